/*
 * Single-selection list of doctor names, used for one side of a selection screen. Items are stored
 * as Parcelable and cast to DoctorBean when bound, so every element must be a DoctorBean or
 * binding throws ClassCastException. selectIndex starts at 0, so the first row is highlighted at
 * first. A tap reports the row to the ItemOnClickCallBack, moves selectIndex to it and redraws
 * every row, so the row that was highlighted before loses its highlight.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDeptIntroductionBean;

import java.util.ArrayList;

public class DoctorsListAdapter extends RecyclerView.Adapter<DoctorsListAdapter.VH>{
    ArrayList<Parcelable> data;
    Context context;
    ItemOnClickCallBack itemOnClickCallBack;
    /**
     * Index of the highlighted row; with an empty list no row matches it.
     */
    int selectIndex=0;

    public DoctorsListAdapter(Context context, ArrayList<Parcelable> data) {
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
        NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean item =(NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean) data.get(position);
        holder.name.setText(item.getDoctor_name());
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before selectIndex changes and before the redraw. It must have
                // been set with addItemOnClickListener, because it is called without a null check.
                itemOnClickCallBack.itemOnClick(position, holder);
                selectIndex =position;
                notifyDataSetChanged();
            }
        });
        // Applied on every bind, because recycled holders keep whatever colours they showed last.
        setSelected(holder, position);

    }

    /**
     * Both branches set the background, the text colour and the marker, so a reused holder never
     * keeps another row's state. For example, with selectIndex 2, row 2 gets a white background,
     * themeBlue text and a visible marker. Rows 0, 1 and 3 get bg_f2, text_h2 and a marker set to
     * GONE.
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
