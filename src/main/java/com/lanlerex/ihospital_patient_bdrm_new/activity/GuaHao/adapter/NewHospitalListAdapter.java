/*
 * Shows the same hospital rows as HospitalListAdapter, but a tap is reported to the CallBack
 * passed to the constructor instead of opening a screen. The position is read with
 * getAdapterPosition when the tap happens, so it reflects later inserts or removes. It can be
 * RecyclerView.NO_POSITION (-1) when the holder has no bound position, and that value is passed on
 * as it is.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.HospitalsBean;

import java.util.List;

public class NewHospitalListAdapter extends RecyclerView.Adapter<NewHospitalListAdapter.VH> {

    private Context context;
    private List<HospitalsBean.DataBean> mDatas;
    private CallBack callBack;

    public NewHospitalListAdapter(List<HospitalsBean.DataBean> mDatas, Context context, CallBack callBack) {
        this.context = context;
        this.mDatas = mDatas;
        // callBack is called on every tap without a null check, so the constructor must receive a
        // non-null callback.
        this.callBack = callBack;
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        vh.name.setText(mDatas.get(i).getArea_name());
        vh.address.setText(mDatas.get(i).getAddress());
        vh.itemView.setTag(mDatas.get(i));

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at the time of the tap rather than the bind-time index i.
                callBack.run(vh.getAdapterPosition());
            }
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
            address = view.findViewById(R.id.hospital_address);
        }
    }

    /**
     * Receives the adapter position of the tapped hospital row.
     */
    public interface CallBack {
        void run(int i);
    }

}
