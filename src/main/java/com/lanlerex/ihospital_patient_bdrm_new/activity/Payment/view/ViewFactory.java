/*
 * Builds the ticket views shown inside each PayDetailAdpater row. getChildView inflates one ticket
 * card, fills its id, total, type and item name, and wires a tap on show_detail_ll to show or hide
 * the card's content area. It then calls addView to fill that area with one line per ItemsBean.
 * Each call creates new, unattached views, and only the context is kept between calls.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

/**
 * 该类用于获取childView，并完成小ITEM点击数据
 */
public class ViewFactory {

    private Context context;

    public ViewFactory(Context context) {
        this.context = context;
    }

    public View getChildView(OutPatientBean.DataBean.TicketArrayBean ticketArrayBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_detail_item_layout, null);
        TextView id = view.findViewById(R.id.id);
        TextView total_money = view.findViewById(R.id.total_money);
        TextView type = view.findViewById(R.id.type);
        TextView item_name = view.findViewById(R.id.item_name);
        LinearLayout ll = view.findViewById(R.id.show_detail_ll);
        LinearLayout content = view.findViewById(R.id.content);
        ImageView Arrow = view.findViewById(R.id.arrow);

        // A failure in any getter is printed and swallowed, so the card is still returned with
        // whichever fields were set before the failure.
        try {
            UtilsTools.setText(id, ticketArrayBean.getTicketId());
            UtilsTools.setText(total_money, ticketArrayBean.getTicketTotal() + "");
            UtilsTools.setText(type, ticketArrayBean.getTicketType());
            UtilsTools.setText(item_name, ticketArrayBean.getItemName());
        }catch (Exception e){
            e.printStackTrace();
        }

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Whether content starts open depends on the layout, and each tap flips the
                    // current state.
                    if (content.getVisibility() == View.VISIBLE) {
                        content.setVisibility(View.GONE);
                        Arrow.setImageResource(R.mipmap.arr_down);
                    } else {
                        content.setVisibility(View.VISIBLE);
                        Arrow.setImageResource(R.mipmap.arr_up);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Item lines are added whether or not content is visible, so the toggle only shows or
        // hides them and never rebuilds them.
        addView(content, ticketArrayBean);
        return view;
    }

    //添加小条目里面的缴费数据
    public void addView(LinearLayout linearLayout, OutPatientBean.DataBean.TicketArrayBean ticketArrayBean) {
        // addView appends without clearing the container, so calling it twice for the same ticket
        // doubles the lines.
        for (int i = 0; i < ticketArrayBean.getItems().size(); i++) {
            OutPatientBean.DataBean.TicketArrayBean.ItemsBean data = ticketArrayBean.getItems().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.pay_detail_item_content_laoyut, null);
            TextView name = view.findViewById(R.id.name);
            // The item name and its ybType are joined with two spaces; a null getter result shows
            // as the word null.
            UtilsTools.setText(name, data.getTicketContent() + "  " + data.getYbType());
            UtilsTools.setLastTextStyle(context,name);
            TextView price = view.findViewById(R.id.price);
            TextView num = view.findViewById(R.id.num);
            TextView tprice = view.findViewById(R.id.tprice);
            // Amounts take a ¥ prefix and the quantity an x prefix, for example price 12.5, amount
            // 2 and money 25.0 show as "¥12.5", "x2" and "¥25.0". The line total is read from the
            // data, not computed here.
            UtilsTools.setText(price, "¥" + data.getChargePrice());
            UtilsTools.setText(num, "x" + data.getChargeAmount());
            UtilsTools.setText(tprice, "¥" + data.getAmountMoney());
            linearLayout.addView(view);
        }
    }
}
