/*
 * Supplies the choices for the reminder-time popup: a fixed list of ten rows, each a single text
 * view showing a label built from its position. Rows are inflated once and their text view is
 * cached in a ViewHolder tag for reuse.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class MedicationRepeatRemindTimeListAdapter extends BaseAdapter {

    private Context context;

    public MedicationRepeatRemindTimeListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list always has 10 rows, positions 0 to 9.
        return 10;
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

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_medication_repeat_remind_time_list_adapter, null);
            holder = new ViewHolder();
            holder.tvRepeatNumItem = (TextView) convertView.findViewById(R.id.tv_repeat_num_item);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label ends with the position, so row 3 shows "8:00-----3"; the picker copies this
        // text into the reminder row unchanged.
        holder.tvRepeatNumItem.setText("8:00-----" + position);

        return convertView;
    }

    public class ViewHolder {
        public TextView tvRepeatNumItem;
    }
}
