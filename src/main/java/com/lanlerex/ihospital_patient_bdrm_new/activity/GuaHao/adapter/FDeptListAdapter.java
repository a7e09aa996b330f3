/*
 * Single-selection list of departments that shows each DataBean's office_name. selectIndex starts
 * at 0, so the first department is highlighted before any tap. A tap passes the bound position and
 * holder to the ItemOnClickCallBack, stores the position as selectIndex, and redraws all rows with
 * notifyDataSetChanged so exactly one row shows the selected style. The callback must be set with
 * addItemOnClickListener before the first tap.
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

import java.util.List;

public class FDeptListAdapter extends RecyclerView.Adapter<FDeptListAdapter.VH>{
    List<NewDeptIntroductionBean.DataBean> data;
    Context context;
    ItemOnClickCallBack itemOnClickCallBack;
    /**
     * Highlighted row index; an empty list shows no highlight, since no row has index 0.
     */
    int selectIndex=0;

    public FDeptListAdapter(Context context, List<NewDeptIntroductionBean.DataBean> data) {
        this.data = data;
        this.context=context;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dept_item_layout, parent, false);
        return new VH(view);
    }


    @Override
    public void onBindViewHolder(VH holder, final int position) {
        NewDeptIntroductionBean.DataBean item = data.get(position);
        holder.name.setText(item.getOffice_name());
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before selectIndex changes, so code reading selectIndex inside the
                // callback still sees the previous row.
                itemOnClickCallBack.itemOnClick(position, holder);
                selectIndex =position;
                notifyDataSetChanged();
            }
        });
        // Runs on each bind, so recycled holders get the style for their current position.
        setSelected(holder, position);

    }

    /**
     * Sets all three properties in both branches. For example, with selectIndex 0, row 0 becomes
     * white with themeBlue text and a visible marker, and every other row becomes bg_f2 with
     * text_h2 and a marker set to GONE.
     */
    public void setSelected(VH holder,int position){

        if(position==selectIndex){
            holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.name.setTextColor(context.getResources().getColor(R.color.themeBlue));
            holder.selected.setVisibility(View.VISIBLE);
        }else {
            holder.ll.setBackgroundColor(context.getResources().getColor(R.color.bg_f2));
            holder.name.setTextColor(context.getResources().getColor(R.color.text_h2));
            holder.selected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll;
        public final TextView name;
        public final View selected;

        public VH(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            selected=view.findViewById(R.id.selected);
            ll = view.findViewById(R.id.ll);
        }
    }

    public void addItemOnClickListener(ItemOnClickCallBack itemOnClickCallBack) {
        this.itemOnClickCallBack = itemOnClickCallBack;
    }
}
