/*
 * Shows payment records as RecyclerView rows with amount, title and creation time, and opens
 * PayRecordsDetailsActivity for a tapped row with that record's fields as Intent extras. The
 * adapter owns its list and copies setData's contents into it, so later changes to the caller's
 * list are not shown until setData is called again.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.PayRecordsDetailsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PayRecordsBean;

import java.util.ArrayList;
import java.util.List;

public class PayRecordListAdapter extends RecyclerView.Adapter<PayRecordListAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned copy of the records, created here so it is never null.
     */
    private List<PayRecordsBean.DataEntity.ItemsEntity> datas = new ArrayList<>();

    public PayRecordListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored and the current rows stay; any other list, empty included, replaces
     * the contents and refreshes the view.
     */
    public void setData(List<PayRecordsBean.DataEntity.ItemsEntity> list) {
        if (list != null) {
            datas.clear();
            datas.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_record_list_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PayRecordsBean.DataEntity.ItemsEntity itemsEntity = datas.get(position);
        // Null fields appear as empty text instead of "null".
        holder.tvPayMoney.setText(itemsEntity.getTotal_fee() != null ? itemsEntity.getTotal_fee() : "");
        holder.tvPayName.setText(itemsEntity.getTitle() != null ? itemsEntity.getTitle() : "");
        holder.tvPayTime.setText(itemsEntity.getCreated_at() != null ? itemsEntity.getCreated_at() : "");
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PayRecordsDetailsActivity.class);
                // Extras take the raw getter values, so a null field travels as a null extra even
                // though the row showed it as empty.
                intent.putExtra("type", itemsEntity.getType());
                intent.putExtra("platform", itemsEntity.getPlatform());
                intent.putExtra("tradeStatus", itemsEntity.getTradeStatus());
                intent.putExtra("total_fee", itemsEntity.getTotal_fee());
                intent.putExtra("trade_no", itemsEntity.getTrade_no());
                intent.putExtra("created_at", itemsEntity.getCreated_at());
                intent.putExtra("patient_name", itemsEntity.getPatient_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always equals datas.size().
        return datas.size() != 0 ? datas.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvPayName;
        TextView tvPayTime;
        TextView tvPayMoney;
        View view;
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            tvPayName = (TextView) view.findViewById(R.id.tv_pay_name);
            tvPayTime = (TextView) view.findViewById(R.id.tv_pay_time);
            tvPayMoney = (TextView) view.findViewById(R.id.tv_pay_money);
        }
    }
}
