/*
 * Shows a fixed two-row list in which each row has a single text view holding the same medication
 * advice sentence, prefixed by the row's position. Rows are inflated once and their text view is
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

/**
 * The type Medication guide item adapter.
 */
public class MedicationGuideItemAdapter extends BaseAdapter {

    private Context context;

    /**
     * Instantiates a new Medication guide item adapter.
     *
     * @param context the context
     */
    public MedicationGuideItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count is fixed at 2 and does not depend on any data.
        return 2;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_medication_guide_item_adapter, null);
            holder = new ViewHolder();

            holder.tvTitleItem = (TextView) convertView.findViewById(R.id.tv_title_item);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The prefix uses the 0-based position, so the rows read "0." and "1.".
        holder.tvTitleItem.setText(position + ".如正在服用其他感冒药，抗过敏药，肌松药，镇静剂，安眠药物和强止痛药，请告知医生。");


        return convertView;
    }

    /**
     * The type View holder.
     */
    public class ViewHolder {
        /**
         * The Tv title item.
         */
        public TextView tvTitleItem;

    }
}
