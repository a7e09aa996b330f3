/*
 * Shows label and value rows from two fixed parallel arrays, row i pairing name[i] with detail[i].
 * getItem and getItemId return the position.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class PaymentHistoryDetailAdapter extends BaseAdapter {

	/**
	 * Labels and values are paired by index, so both arrays must keep the same order and length.
	 */
	private String[] name = new String[]{"凭证单号","缴费时间","支付方式","住院号","患者姓名","病区","科室","充值金额"};
	private String[] detail = new String[]{"383773230032938","2016-08-15 12:00","支付宝","1009660","李四","7c病房","神经外科","￥0.02"};
	private Activity mContext;
	public PaymentHistoryDetailAdapter(Activity context){
		mContext = context;
	}
	@Override
	public int getCount() {
		// Hard-coded to eight, matching both array lengths; a position past the shorter array
		// would throw in getView.
		return 8;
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
		// Rows are inflated once, and their two TextViews are cached in the tag for reuse.
		if(convertView==null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.payment_history_detail_item, null);
			vh = new ViewHolder();
			vh.tvName = (TextView)convertView.findViewById(R.id.detail_item_name);
			vh.tvContent = (TextView)convertView.findViewById(R.id.detail_item_content);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder)convertView.getTag();
		}
		vh.tvName.setText(name[position]);
		vh.tvContent.setText(detail[position]);
		return convertView;
	}
	
	
	class ViewHolder{
		private TextView tvName;
		private TextView tvContent;
	}

}
