/*
 * A countdown that writes the time left, as minutes and zero-padded seconds, into a text view on
 * each tick, and switches the row to an ended state when it finishes. type "1" selects one set of
 * views and any other type a second set. The first constructor fills the views used for "1" and
 * the second those used otherwise, so type must match the constructor, or onFinish meets null
 * views.
 */
package com.lanlerex.ihospital_patient_bdrm_new.method;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class GuaHaoReportTimer extends CountDownTimer {

    private TextView tvItemPayTxt;//挂号 前文字
    private TextView tvItemPayTime;//挂号时间
    private TextView tvPay;
    private TextView tvStatus;
    private String mStatus;
    private String type;
    private TextView tvTreatmentStatus;
    private TextView tvGotoPay;

    public GuaHaoReportTimer(long millisInFuture, int countDownInterval, TextView tvItemPayTxt, TextView tvItemPayTime, TextView tvPay, TextView tvStatus, String status, String type) {
        super(millisInFuture, countDownInterval);
        this.tvItemPayTxt = tvItemPayTxt;
        this.tvItemPayTime = tvItemPayTime;
        this.tvStatus = tvStatus;
        this.tvPay = tvPay;
        this.mStatus = status;
        this.type = type;

    }
    //构造方法重载2
    public GuaHaoReportTimer(long millisInFuture, int countDownInterval, TextView tvItemPayTime, String type, TextView tvTreatmentStatus, TextView tvGotoPay) {
        super(millisInFuture, countDownInterval);
        this.tvItemPayTime = tvItemPayTime;
        this.tvTreatmentStatus = tvTreatmentStatus;
        this.tvGotoPay=tvGotoPay;
        this.type = type;
    }



    @Override
    public void onFinish() {

        if ("1".equals(type)){
            tvItemPayTxt.setVisibility(View.GONE);
            tvItemPayTime.setVisibility(View.GONE);
            tvStatus.setText(mStatus);
            tvStatus.setTextColor(Color.parseColor("#505050"));
            tvPay.setText("再次挂号");
        }else {
            tvTreatmentStatus.setText("已作废");
            tvTreatmentStatus.setTextColor(Color.parseColor("#505050"));
            tvGotoPay.setText("再次挂号");
            tvItemPayTime.setText("时间已结束");
        }

    }

    /**
     * Kept across ticks and overwritten on every tick.
     */
    private String ts;
    private long MM = 0;
    private long ss = 0;
    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125500 ms gives backss 125, so MM is 2, ss is 5 and ts is "05", displayed as
        // "2分05秒". Minutes are not padded.
        long backss = millisUntilFinished / 1000;

        MM = backss / 60;
        ss = backss % 60;

        if (ss < 10) {
            ts = "0" + ss;
        } else {
            ts = "" + ss;
        }

        // Types other than "1" get a "支付剩余时间" prefix before the time.
        if (!"1".equals(type)){
            tvItemPayTime.setText("支付剩余时间"+"    "+MM + "分" + ts + "秒");
        }else {
            tvItemPayTime.setText(MM + "分" + ts + "秒");
        }

    }

}
