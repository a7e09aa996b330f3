/*
 * Binds each card type's name into a one-TextView row and calls the dialog's callback with that
 * entry when the row is tapped. The list and the callback both come from CardTypeDialog.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.view.CardTypeDialog;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CardTypeBean;

import java.util.List;

public class CardTypeListAdapter extends RecyclerView.Adapter<CardTypeListAdapter.VH> {

    Context context;
    List<CardTypeBean.DataBean> data;
    CardTypeDialog.CallBack callBack;

    public CardTypeListAdapter(Context context, List<CardTypeBean.DataBean> data, CardTypeDialog.CallBack callBack) {
        this.context = context;
        this.data = data;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_card_type_select_item_layout, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The click listener captures position as of this bind, so it reports the entry shown in
        // this row; a later rebind replaces the listener.
        holder.item.setText(data.get(position).getName());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.run(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's text view, looked up once when the holder is created.
     */
    public static class VH extends RecyclerView.ViewHolder {

        TextView item;

        public VH(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item_tv);
        }
    }
}
