/*
 * Lists sub-department entries in a RecyclerView and keeps track of one selected row. A tap passes
 * the position and holder to the registered callback, stores that position as the selection and
 * redraws every row, so only the selected row shows the theme colour and its marker. setData swaps
 * in a new list and clears the selection.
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

public class SDeptListAdapter extends RecyclerView.Adapter<SDeptListAdapter.VH> {
    Context context;
    /**
     * Position of the highlighted row; -1 matches no position, so after construction or setData
     * every row is drawn unselected.
     */
    int selectIndex = -1;
    List<NewDeptIntroductionBean.DataBean.ChildsBean> data;
    ItemOnClickCallBack itemOnClickCallBack;

    public SDeptListAdapter(Context context, List<NewDeptIntroductionBean.DataBean.ChildsBean> data) {
        this.data = data;
        this.context = context;
    }

    public void setData(List<NewDeptIntroductionBean.DataBean.ChildsBean> data) {
        this.data = data;
        // Reset here because the old index would otherwise point at an unrelated entry in the new
        // list.
        selectIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dept_item_layout, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        NewDeptIntroductionBean.DataBean.ChildsBean bean = data.get(position);
        holder.name.setText(bean.getOffice_name());
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before selectIndex changes, so while it runs the previous
                // selection is still stored.
                itemOnClickCallBack.itemOnClick(position, holder);
                selectIndex = position;
                // A full refresh rebinds the previously selected row as well, so it loses its
                // highlight and not only the tapped row changes.
                notifyDataSetChanged();
            }
        });
        // Applied on every bind because holders are recycled; a reused holder would otherwise keep
        // the colour and marker of the row it showed before.
        setSelected(holder, position);
    }

    /**
     * For example, with selectIndex 2, row 2 gets themeBlue and a visible marker, while rows 0, 1
     * and 3 get text_h2 and a GONE marker that takes no layout space.
     */
    public void setSelected(VH holder, int position) {
        if (position == selectIndex) {
            holder.name.setTextColor(context.getResources().getColor(R.color.themeBlue));
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.text_h2));
            holder.selected.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds a single callback; calling this again replaces the earlier one.
     */
    public void addItemOnClickListener(ItemOnClickCallBack itemOnClickCallBack) {
        this.itemOnClickCallBack = itemOnClickCallBack;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View selected;
        public final LinearLayout ll;

        public VH(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            selected = itemView.findViewById(R.id.selected);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
        }
    }


}
