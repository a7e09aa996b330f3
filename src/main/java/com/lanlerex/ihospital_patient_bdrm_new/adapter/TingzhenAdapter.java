/*
 * Fills a list of suspended-clinic entries, one row per Json element, and reuses row views through
 * a holder stored in the view tag. Callers hand the array in with setData before the list is
 * shown, because getCount reads its length directly.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;

public class TingzhenAdapter extends BaseAdapter {

    private Context mContext;
    private Json[] entity;

    public TingzhenAdapter(Context context ) {
        mContext = context;
    }

    public void setData(Json[] entity) {
        this.entity = entity;
    }

    @Override
    public int getCount() {
        // Returns the array length, so an empty array gives 0 rows; the array must already have
        // been set.
        return entity.length == 0 ? 0 : entity.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the Json element, so callers receive an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A new row is inflated and its five text views are looked up once and kept in the tag; a
        // recycled row takes the holder back from its tag and skips the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.tingzhen_list_item, null);
            viewHolder.tvdeptName = (TextView) view.findViewById(R.id.dept_name);
            viewHolder.tvName = (TextView) view.findViewById(R.id.doctorName);
            viewHolder.tvRequirDate = (TextView) view.findViewById(R.id.tingzhen_date);
            viewHolder.tvGoodAt = (TextView) view.findViewById(R.id.doctor_goodat);
            viewHolder.tvType = (TextView) view.findViewById(R.id.type_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        Json data = entity[position];

        // 在这里绑定数据
        if (data.getString("doctor_name") != null) {
            // Every space is stripped from the doctor name, so "A B" becomes "AB". A field that is
            // null leaves whatever text the recycled row showed last.
            viewHolder.tvName.setText(data.getString("doctor_name").replaceAll(" ", ""));
        }
        if(data.getString("dept_name") != null){
            viewHolder.tvdeptName.setText("科室名称："+data.getString("dept_name"));
        }
        if(data.getString("request_date") != null){
            // The half-day value is appended after two spaces and has no null check of its own.
            viewHolder.tvRequirDate.setText("停诊时间："+data.getString("request_date")+"  " + data.getString("ampm"));
        }
        if (data.getString("specializes") != null) {
            viewHolder.tvGoodAt.setText("擅长："+data.getString("specializes"));
        }
        viewHolder.tvType.setText(data.getString("clinic_type"));

        return view;
    }

    private class ViewHolder {
        private TextView tvName;
        private TextView tvRequirDate;
        private TextView tvGoodAt;
        private TextView tvType;
        private TextView tvdeptName;
    }

}
