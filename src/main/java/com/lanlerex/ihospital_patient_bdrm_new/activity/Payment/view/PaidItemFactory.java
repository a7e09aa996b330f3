/*
 * Builds the expandable card for one ticket on the paid-detail screen. The card shows ticket id,
 * status, type, item name, address, the given patient name, and one child row per ItemsBean. Each
 * getView call inflates a new view that is not attached to anything and wires two click toggles on
 * it: one shows and hides the card content, the other widens and narrows the address. The address
 * toggle is shown only if a check run after layout finds the address cut off. Apart from the
 * context, no state is shared between calls.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

/**
 * 该类是已缴费界面的明细总单的View
 */
public class PaidItemFactory {
    Context context;

    public PaidItemFactory(Context context) {
        this.context = context;
    }

    public View getView(OutPatientBean.DataBean.TicketArrayBean ticketArrayBean, String pname){
        // With a null root the layout's root layout params are ignored, so the container the
        // caller adds the view to decides its sizing.
        View view = LayoutInflater.from(context).inflate(R.layout.paid_item_layout ,null);
        TextView orderId = view.findViewById(R.id.orderid);
        TextView type = view.findViewById(R.id.type);
        TextView ticket_type = view.findViewById(R.id.ticket_type);
        TextView address = view.findViewById(R.id.address);
        TextView address_show_tv = view.findViewById(R.id.address_show_tv);
        TextView item_name = view.findViewById(R.id.item_name);
        TextView total_money = view.findViewById(R.id.total_money);
        TextView pname2 = view.findViewById(R.id.pname);
        final TextView show_item_detail_tv = view.findViewById(R.id.show_item_detail_tv);
        View line_v = view.findViewById(R.id.line_v);
        final CardView cvContent = view.findViewById(R.id.content);
        LinearLayout contentLl = view.findViewById(R.id.content_ll);
        LinearLayout orderLL = view.findViewById(R.id.order_ll);
        LinearLayout showDetailLL = view.findViewById(R.id.show_detail_ll);
        final LinearLayout address_ll = view.findViewById(R.id.address_ll);
        final ImageView arrow = view.findViewById(R.id.arrow);

        // 判断改收货地址地址是否为空，是则隐藏相关的View
        if(TextUtils.isEmpty(ticketArrayBean.getAddress())){
            line_v.setVisibility(View.GONE);
            address_ll.setVisibility(View.GONE);
        }else {
            line_v.setVisibility(View.VISIBLE);
            address_ll.setVisibility(View.VISIBLE);
        }

        // 收起和展开单据
        showDetailLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the current visibility, so whatever paid_item_layout sets at
                // first decides what the first tap does.
                if(cvContent.getVisibility() == View.VISIBLE){
                    cvContent.setVisibility(View.GONE);
                    arrow.setImageResource(R.mipmap.arr_down_new);
                    show_item_detail_tv.setText("查看详情");
                }else{
                    cvContent.setVisibility(View.VISIBLE);
                    arrow.setImageResource(R.mipmap.arr_up);
                    show_item_detail_tv.setText("收起详情");
                }
            }
        });

        address_show_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expand state is held only in the label text. If the label shows anything
                // other than "展开", a tap goes to the else branch and sets it to "展开" with two
                // lines. A limit of 100 lines stands in for showing the whole address.
                if("展开".equals(address_show_tv.getText().toString())){
                    address_show_tv.setText("收起");
                    address.setMaxLines(100);
                }else{
                    address_show_tv.setText("展开");
                    address.setMaxLines(2);
                }

            }
        });

        UtilsTools.setText(orderId,ticketArrayBean.getTicketId());
        UtilsTools.setText(total_money,ticketArrayBean.getTicketTotal()+"");
        UtilsTools.setText(type,ticketArrayBean.getStatus());
        // These four finished statuses use wordcolor_middle. Any other status, null included since
        // equals(null) is false, uses themeBlue and tints the order row cyan.
        if("已缴费".equals(ticketArrayBean.getStatus()) || "已完成".equals(ticketArrayBean.getStatus()) ||
                "已退款".equals(ticketArrayBean.getStatus()) || "已退费".equals(ticketArrayBean.getStatus())){
            type.setTextColor(context.getResources().getColor(R.color.wordcolor_middle));
        }else{
            type.setTextColor(context.getResources().getColor(R.color.themeBlue));
            orderLL.setBackgroundColor(context.getResources().getColor(R.color.cyan));
        }
        // The patient name comes from the caller, not from the ticket, because TicketArrayBean
        // holds no name here.
        UtilsTools.setText(pname2,pname);
        UtilsTools.setText(address,ticketArrayBean.getAddress());
        UtilsTools.setText(item_name,ticketArrayBean.getItemName());
        UtilsTools.setText(ticket_type,ticketArrayBean.getTicketType());
        // getItems() must be non-null. Child rows are appended in list order below any views the
        // layout already places in content_ll.
        for (int i = 0; i < ticketArrayBean.getItems().size(); i++) {
            contentLl.addView(getChildView(ticketArrayBean.getItems().get(i)));
        }


        // post defers the check until the view has been laid out, because getLayout() returns null
        // before layout and line counts are not yet known.
        address.post(new Runnable() {
            @Override
            public void run() {
                if(address_ll.getVisibility() == View.VISIBLE){
                    // A positive ellipsis count on the last displayed line means the address was
                    // cut short, so the expand toggle is shown. If the text fits, the count is 0
                    // and the toggle is hidden.
                    if(address.getLayout().getEllipsisCount(address.getLineCount() - 1)>0){
                        address_show_tv.setVisibility(View.VISIBLE);
                    }else{
                        address_show_tv.setVisibility(View.GONE);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Builds one line of a ticket: the name, then unit price, quantity and line total, each turned
     * into text by concatenation with "".
     */
    private View getChildView(OutPatientBean.DataBean.TicketArrayBean.ItemsBean itemsBean){
        View childView = LayoutInflater.from(context).inflate(R.layout.paid_item_child_item_layout ,null);
        TextView name = childView.findViewById(R.id.name);
        TextView pmoney = childView.findViewById(R.id.pmoney);
        TextView tmoney = childView.findViewById(R.id.tmoney);
        TextView count = childView.findViewById(R.id.count);
        UtilsTools.setText(name,itemsBean.getTicketContent());
        UtilsTools.setText(pmoney,itemsBean.getChargePrice()+"");
        UtilsTools.setText(count,itemsBean.getChargeAmount()+"");
        UtilsTools.setText(tmoney,itemsBean.getAmountMoney()+"");
        return childView;
    }
}
