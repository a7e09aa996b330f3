/*
 * Data goes from OutPatientBean to one DataBean per row. Each row holds one ViewFactory child view
 * per TicketArrayBean in the DataBean, and ViewFactory in turn adds one line per ItemsBean. The
 * total under the tickets comes from the DataBean's getArrayTotal(), not from summing the
 * children.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.view.ViewFactory;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;

/**
 * Shows each DataBean's tickets followed by its total. When selectedIndex is not -1, it shows
 * only the DataBean at index selectedIndex, as a single row.
 */
public class PayDetailAdpater extends RecyclerView.Adapter<PayDetailAdpater.Viewholder> {
    private Context context;
    /**
     * One ViewFactory built from the adapter's context serves every row, and it keeps no per-row
     * state.
     */
    private ViewFactory viewFactory;
    private OutPatientBean outPatientBean;
    // -1 则将所有的数据添加进去
    // 传值 则只添加选中的条目的数据
    private int selectedIndex = -1;

    /**
     * selectedIndex must be -1 or a valid index into outPatientBean.getData().
     */
    public PayDetailAdpater(Context context, OutPatientBean outPatientBean, int selectedIndex) {
        this.context = context;
        // The factory must exist before the first bind, which is why it is created in the
        // constructor.
        viewFactory = new ViewFactory(context);
        this.outPatientBean = outPatientBean;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_detail_adapter_layout, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(final Viewholder viewholder, int position) {
        OutPatientBean.DataBean dataBean;
        //如果传来参数了则只显示该条数据
        if (selectedIndex != -1){
            // With selectedIndex set, position is ignored. getItemCount returns 1, so this runs
            // for position 0 only.
            dataBean = outPatientBean.getData().get(selectedIndex);
        }
        //没有传参数则显示当前列的数据
        else {
            dataBean  = outPatientBean.getData().get(position);
        }
        // Holders are recycled, so the container is cleared first; without this, a reused row
        // would keep the previous entry's tickets and add the new ones after them.
        viewholder.adapterContent.removeAllViews();
        // Tickets are added in list order, for example three tickets give three stacked child
        // views. getTicketArray() must be non-null.
        for (int i = 0; i < dataBean.getTicketArray().size(); i++) {
            viewholder.adapterContent.addView(viewFactory.getChildView(dataBean.getTicketArray().get(i)));
        }
        // The total shows as text through string concatenation, for example a total of 58.0 shows
        // as "58.0".
        viewholder.totalMoney.setText(dataBean.getArrayTotal() + "");
    }

    @Override
    public int getItemCount() {
        //如果有传参数则说明是要获取指定条目的数据，则列表数量为1
        return selectedIndex != -1 ? 1 : outPatientBean.getData().size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_content)
        LinearLayout adapterContent;
        @BindView(R.id.total_money)
        TextView totalMoney;

        public Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
