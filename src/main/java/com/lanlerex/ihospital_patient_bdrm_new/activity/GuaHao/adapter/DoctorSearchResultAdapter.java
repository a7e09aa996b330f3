/*
 * Shows doctor search results in a RecyclerView, with one row per DoctorBean giving the doctor's
 * name, rank and department. A tap on a row passes the position and holder captured when the row
 * was bound to the ItemOnClickCallBack, then redraws every row. The callback must be set through
 * addItemOnClickListener before any row is tapped, because the click handler calls it without a
 * null check.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDeptIntroductionBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;

import java.util.ArrayList;

public class DoctorSearchResultAdapter extends RecyclerView.Adapter<DoctorSearchResultAdapter.VH> {
    ArrayList<NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean> data;
    Context context;
    ItemOnClickCallBack itemOnClickCallBack;


    public DoctorSearchResultAdapter(Context context, ArrayList<NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean> data) {
        // data must be non-null here, since its size is read for the log line.
        LogTools.e("DoctorSearchResultAdapter:" + data.size());
        // The caller's list is kept by reference, so later changes to it appear after a notify
        // call.
        this.data = data;
        this.context = context;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_search_result_item_layout, parent, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(VH holder, final int position) {
        NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean item = data.get(position);
        holder.name.setText(item.getDoctor_name());
        holder.title.setText(item.getRank());
        holder.dept.setText(item.getDepartment());
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not looked up at the
                // time of the tap.
                itemOnClickCallBack.itemOnClick(position, holder);
                // Rebinds every visible row after the callback returns.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll;
        public final TextView name;
        public final TextView title;
        public final TextView dept;

        public VH(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            title = view.findViewById(R.id.title);
            dept = view.findViewById(R.id.dept);
            ll = view.findViewById(R.id.ll);
        }
    }

    /**
     * Replaces any earlier callback; only one listener is held at a time.
     */
    public void addItemOnClickListener(ItemOnClickCallBack itemOnClickCallBack) {
        this.itemOnClickCallBack = itemOnClickCallBack;
    }
}
