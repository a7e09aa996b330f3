/*
 * Shows each doctor entry as a row with the doctor name and office name, and opens
 * DoctorInfoActivity for the row that is tapped. onCreateViewHolder inflates the row layout and VH
 * caches its two text views. onBindViewHolder fills them from the entry at that position and
 * stores the entry in the row's tag, and the click handler reads the tag back to build the intent
 * extras. The constructor keeps the list reference as given, so changes made to that list later
 * show up in getItemCount and in binding.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.DoctorInfoActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DoctorListBean;

import java.util.List;

/**
 * 专家团队
 */
public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.VH> {
    //声明API解析的类
    private List<DoctorListBean.DataBean> mDatas;
    /**
     * Used only to start DoctorInfoActivity from a row click.
     */
    private Context context;

    //VH继承viewholder
    public static class VH extends RecyclerView.ViewHolder {

        //声明控件TextView
        public final TextView name;
        public final TextView deptName;

        public VH(View itemView) {
            super(itemView);
            //绑定控件
            name=(TextView)itemView.findViewById(R.id.name);
            deptName=(TextView)itemView.findViewById(R.id.dept_name);
        }
    }

    //构造函数，传入数据
    public DoctorListAdapter(List<DoctorListBean.DataBean> data,Context context) {
        this.context=context;this.mDatas=data;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定Rv的每个子View的布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_list_item, parent, false);
        //创建VH，并且返回
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        //为Rv的每个子View填充数据
        holder.name.setText(mDatas.get(position).getDoctor_name());
        holder.deptName.setText(mDatas.get(position).getOffice_name());
        //把当前数据保存在itemView的tag中，告诉系统来自于那个数据
        holder.itemView.setTag(mDatas.get(position));
        //设置点的监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,DoctorInfoActivity.class);
                intent.putExtra("doctorSn",((DoctorListBean.DataBean) holder.itemView.getTag()).getDoctorSn());
                // No department code is available in the entry, so an empty string is sent and
                // only the office name below describes the department.
                intent.putExtra("dept_sn","");
                intent.putExtra("deptName",((DoctorListBean.DataBean) holder.itemView.getTag()).getOffice_name());
                intent.putExtra("doctorName",((DoctorListBean.DataBean) holder.itemView.getTag()).getDoctor_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        //返回数据的数量
        return mDatas.size();
    }
}
