/*
 * A BaseAdapter that always reports three rows inflated from one layout, with no data behind them.
 * Each row's see-detail area opens PaymentHistoryDetailActivity with no extras, and getItem and
 * getItemId both return the position.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.PaymentHistoryDetailActivity;

public class PaymentHistoryAdapter extends BaseAdapter{
	

	private Activity mContext;
	
	public PaymentHistoryAdapter(Activity context){
		mContext = context;
	}
	
	@Override
	public int getCount() {
		// The row count is fixed at three whatever the list shows.
		return 3;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// The holder caches only the see-detail area, found once per inflated row.
		if(convertView==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.payment_history_list_item, null);
			vh = new ViewHolder();
			vh.seeDetail = (RelativeLayout)convertView.findViewById(R.id.see_detail);
			
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder)convertView.getTag();
		}
		// The listener is replaced on every bind; because the intent carries nothing about the
		// position, every row opens the same screen.
		vh.seeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent intent = new Intent(mContext,PaymentHistoryDetailActivity.class);
                mContext.startActivity(intent);
                    
            }   
    });
		return convertView;
	}
	
	
	class ViewHolder{
		private RelativeLayout seeDetail;
	}
}
