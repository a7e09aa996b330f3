/*
 * Shows the lines of an infusion charge detail, one row per entry. Each row holds the item text,
 * unit price, quantity and line amount, copied straight from the entry's getters into four text
 * views. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.model.DemandsNoteTwoEntity;

import java.util.ArrayList;

/**输液详细单适配器*/

public class DetailListAdapter extends BaseAdapter{

    private Context mContext;
    private ArrayList <DemandsNoteTwoEntity .Drtail> mList;

    public DetailListAdapter(Context context) {
        this.mContext=context;
    }

    /**
     * The list is only stored here and nothing is redrawn, so a caller replacing data on an
     * attached adapter must call notifyDataSetChanged itself. A null list shows no rows.
     */
    public void setData(ArrayList<DemandsNoteTwoEntity.Drtail> drlist) {
        this.mList = drlist;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index rather than the entry, so callers of getItem receive an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.detail_list_item,null);
            viewHolder.tvName= (TextView) convertView.findViewById(R.id.drug_name);
            viewHolder.tvMoney= (TextView) convertView.findViewById(R.id.drug_unit_price);
            viewHolder.tvNum= (TextView) convertView.findViewById(R.id.drug_num);
            viewHolder.tvSum= (TextView) convertView.findViewById(R.id.drug_money);
            convertView.setTag(viewHolder);
        }else {
            // A reused row already carries its holder in the tag, so the four view lookups happen
            // once per inflated row.
            viewHolder=(ViewHolder) convertView.getTag();
        }
        DemandsNoteTwoEntity.Drtail dr = mList.get(position);
        viewHolder.tvName.setText(dr.getTicketContent());
        String chargePrice = dr.getChargePrice();
        viewHolder.tvMoney.setText(chargePrice);
        viewHolder.tvNum.setText(dr.getChargeAmount());
        viewHolder.tvSum.setText(dr.getAmountMoney());
        return convertView;
    }

    public class ViewHolder{
        private TextView tvName;
        private TextView tvMoney;
        private TextView tvNum;
        private TextView tvSum;
    }
}
