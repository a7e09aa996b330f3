/*
 * Renders appointment records from NewGuaHaoListBean into rows of
 * registration_card_guahao_record_item through data binding. onCreateViewHolder inflates a binding
 * whose root becomes the holder's item view. onBindViewHolder gets that binding back with
 * getBinding and fills the patient, visit time, department and code fields. It also sets the
 * insurance badge, passes the status code to setStatus, and makes the detail area open
 * GuaHaoRecordDetailsActivity for that record.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoRecordDetailsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewGuaHaoListBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RCGHRItemView;

import java.util.List;

public class RegistrationCardGHRecordAdapter extends RecyclerView.Adapter<RegistrationCardGHRecordAdapter.VH> {

    Context context;
    List<NewGuaHaoListBean.DataBean.ItemsBean> items;

    public RegistrationCardGHRecordAdapter(Context context, List<NewGuaHaoListBean.DataBean.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RegistrationCardGHRecordAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        RCGHRItemView view = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.registration_card_guahao_record_item, parent, false);
        return new RegistrationCardGHRecordAdapter.VH(view.getRoot());
    }

    @Override
    public void onBindViewHolder(RegistrationCardGHRecordAdapter.VH holder, int position) {
        // getBinding works here because every item view was created by DataBindingUtil.inflate in
        // onCreateViewHolder.
        RCGHRItemView view = DataBindingUtil.getBinding(holder.itemView);
        view.patientName.setText(items.get(position).getPatient_name());
        view.visitTime.setText("就诊时间：" + items.get(position).getVisitsDate());
        view.dept.setText(items.get(position).getDeptName());
        view.num.setText(items.get(position).getSearchCode());
        // Only the exact string "1" counts as insured. Any other value, null included, shows 非医保
        // with the own-pay background, because "1".equals(null) is false.
        view.patientType.setText("1".equals(items.get(position).getPatientType()) ? "医保" : "非医保");
        view.patientType.setBackgroundResource("1".equals(items.get(position).getPatientType()) ? R.drawable.medicare_type_medicare : R.drawable.medicare_type_own);
        setStatus(holder, items.get(position).getReserverStauts());
        // The listener captures position at bind time and reads the list again on click, so the
        // record sent is whatever sits at that index at that moment.
        view.goDetailLl.setOnClickListener(v -> {
            Intent intent = new Intent(context, GuaHaoRecordDetailsActivity.class);
            intent.putExtra("data", items.get(position));
            // Passes the fixed label 销卡 as "from", alongside the record in "data".
            intent.putExtra("from", "销卡");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Maps status code strings to labels. An unlisted or null code clears typeIcon's text.
     */
    private void setStatus(RegistrationCardGHRecordAdapter.VH holder, String status) {
        RCGHRItemView view = DataBindingUtil.getBinding(holder.itemView);
        // A switch on a null String would throw NullPointerException, so null is mapped to "" and
        // falls to default. For example, "10" shows 爽约, while "7" blanks the label.
        switch (status == null ? "" : status) {
            case "1":
                view.typeIcon.setText("待缴费");
                break;
            case "2":
                view.typeIcon.setText("已退号");
                break;
            case "3":
                view.typeIcon.setText("已作废");
                break;
            case "4":
                view.typeIcon.setText("待就诊");
                break;
            case "5":
                view.typeIcon.setText("已取号");
                break;
            case "10":
                view.typeIcon.setText("爽约");
                break;
            case "6":
                view.typeIcon.setText("已过期");
                break;
            default:
                view.typeIcon.setText("");
                break;
        }
    }
}
