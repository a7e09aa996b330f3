/*
 * Each call to openPopupWindow inflates a fresh bottom sheet, resets the choice to the first row
 * and keeps the selected channel in payType until the user confirms. The popupWindow field always
 * refers to the most recently opened window, and both the button listeners and dismiss close that
 * window. On confirm, payType is handed to the application object before the caller's callback
 * runs, so anything the callback reads from there sees the new choice.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;

/**
 * 支付方式选择弹框：工行支付(0) 或 支付宝(1)。确认时先把所选渠道写入 HomeApplications.setIcbcPayType，
 * 再执行回调下单（UtilsTools.setPay 按该渠道调起支付）。
 */
public class PayTypePopupWindow {

    private Context context;
    private String goods;   // 1 挂号 2 门诊缴费 3 住院预交金
    private PopupWindow popupWindow;
    /**
     * Holds 0 or 1. Only the row listeners write it and only confirm reads it. It is reset to 0 on
     * every open so an earlier session's choice does not carry over.
     */
    private int payType = 0;

    public PayTypePopupWindow(Context context) {
        // Uses goods "1", which the title logic shows as the registration label.
        this(context, "1");
    }

    public PayTypePopupWindow(Context context, String goods) {
        this.context = context;
        this.goods = goods;
    }

    public void openPopupWindow(View parent, CallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_pay_type, null);
        TextView title = view.findViewById(R.id.pay_title);
        final CheckBox icbcCb = view.findViewById(R.id.icbc_cb);
        final CheckBox zfbCb = view.findViewById(R.id.zfb_cb);
        // Only "3" and "2" get their own titles; every other value, null included, falls through
        // to the registration title.
        title.setText("3".equals(goods) ? "住院预交金充值" : "2".equals(goods) ? "门诊缴费" : "挂号缴费");
        // 勾选框只随所在行切换，保证只选中一项
        icbcCb.setClickable(false);
        zfbCb.setClickable(false);
        payType = 0;
        icbcCb.setChecked(true);
        view.findViewById(R.id.icbc_ll).setOnClickListener(v -> {
            payType = 0;
            icbcCb.setChecked(true);
            zfbCb.setChecked(false);
        });
        view.findViewById(R.id.zfb_ll).setOnClickListener(v -> {
            payType = 1;
            icbcCb.setChecked(false);
            zfbCb.setChecked(true);
        });
        view.findViewById(R.id.pay_cancel).setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.pay_commit).setOnClickListener(v -> {
            popupWindow.dismiss();
            ((HomeApplications) context.getApplicationContext()).setIcbcPayType(payType);
            callBack.run();
        });
        // Focusable so the sheet takes input while shown; it is full width and as tall as its
        // content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background together with setOutsideTouchable lets a tap outside the
        // sheet close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes only the latest opened window, and does nothing before the first open.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public interface CallBack {
        void run();
    }
}
