/*
 * Lists hospitals by area name and address. A tap on a row opens GuaHaoDeptListActivity with that
 * hospital's hos_code and hos_name as extras. Each bind stores the current bean as the row's tag,
 * and the click handler reads the bean back from the tag, so a recycled row always opens the
 * hospital it now shows.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoDeptListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.HospitalsBean;

import java.util.List;

public class HospitalListAdapter extends RecyclerView.Adapter<HospitalListAdapter.VH>{

    private Context context;
    private List<HospitalsBean.DataBean> mDatas;

    public HospitalListAdapter(List<HospitalsBean.DataBean> mDatas,Context context) {
        this.context=context;
        this.mDatas=mDatas;
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        vh.name.setText(mDatas.get(i).getArea_name());
        vh.address.setText(mDatas.get(i).getAddress());
        // The tag is overwritten on each bind, which keeps it matched to the row's current item.
        vh.itemView.setTag(mDatas.get(i));
        vh.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, GuaHaoDeptListActivity.class);
            // The values are read from the tag when the tap happens, not from a variable captured
            // at bind time.
            intent.putExtra("hos_code", ((HospitalsBean.DataBean)vh.itemView.getTag()).getHos_code());
            intent.putExtra("hos_name", ((HospitalsBean.DataBean)vh.itemView.getTag()).getHos_name());

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which
            // is not added here, so the adapter expects an Activity context.
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hospital_list_item_layout, parent, false);
        return new
                VH(view);
    }
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView address;
        public VH(View view) {
            super(view);
            name = view.findViewById(R.id.hospital_name);
            address=view.findViewById(R.id.hospital_address);
        }
    }
}
