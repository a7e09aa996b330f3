/*
 * Renders a patient's registration cards as rows of registration_card_record_item. Each bound row
 * shows the card number, the creation time formatted from a timestamp as yyyy-MM-dd HH:mm, and the
 * cancel time. It then labels the card as medicare or self-pay from its lookup text. The go-list
 * area opens RegistrationCardGHListActivity with that card's patient id. Field setting is split
 * into two try blocks, so a failure in one group does not stop the other.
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
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.RegistrationCardGHListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.RegistrationCardListBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RCRItemView;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.List;

public class RegistrationCardRecordAdapter extends RecyclerView.Adapter<RegistrationCardRecordAdapter.VH> {

    Context context;
    List<RegistrationCardListBean.DataBean> items;

    public RegistrationCardRecordAdapter(Context context, List<RegistrationCardListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RegistrationCardRecordAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        RCRItemView view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.registration_card_record_item, parent, false);
        return new RegistrationCardRecordAdapter.VH(view.getRoot());
    }

    @Override
    public void onBindViewHolder(RegistrationCardRecordAdapter.VH holder, int position) {
        RCRItemView view = DataBindingUtil.getBinding(holder.itemView);
        // item is effectively final here, so the click lambda below captures this row's record
        // directly.
        RegistrationCardListBean.DataBean item = items.get(position);
        try {
            view.cardNo.setText("就诊卡号：" + item.getP_bar_code());
            // If Stamp2String throws, the catch also skips the cancel time, but the type block
            // below still runs.
            view.createTime.setText("建卡时间：" + UtilsTools.Stamp2String(item.getCreatedAt(), "yyyy-MM-dd HH:mm"));
            view.cancelTime.setText("销卡时间：" + item.getCancel_date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Any lookup text that contains 医保 counts as medicare and yields "1"; anything else
            // yields "0". A null lookup throws here and is caught, which leaves the type views as
            // they already were.
            String isMedicare = item.getResponce_lookup().contains("医保") ? "1" : "0";
            if ("1".equals(isMedicare)) {
                view.typeTv.setText("医保就诊卡");
                view.typeIcon.setText("医保");
                view.typeIcon.setTextColor(context.getResources().getColor(R.color.color_5c));
                view.typeIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.medicare_type_medicare));
            } else {
                view.typeTv.setText("自费就诊卡");
                view.typeIcon.setText("自费/公费");
                view.typeIcon.setTextColor(context.getResources().getColor(R.color.color_A0));
                view.typeIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.medicare_type_own));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.goGhList.setOnClickListener(v -> {
            Intent intent = new Intent(context, RegistrationCardGHListActivity.class);
            // Only the patient id is passed on, not the card itself.
            intent.putExtra("patientId", item.getPatient_id());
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
}
