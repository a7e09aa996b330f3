/*
 * Binds appointment records into RecyclerView rows and drives the actions each row offers.
 * onBindViewHolder fills the text views, then setStatus turns the record's status code into a
 * label, colours and button texts. For a pending-payment row it starts a 30-minute countdown, kept
 * both on the holder and in countDownMap. The pay button's current text decides its action: it
 * either reopens a department's doctor list or opens a payment popup that leads to bankApliy. The
 * cancel button goes through setDialog to cancelGuahao, which updates the record and the row's
 * views on success. Each bind cancels the holder's old timer before setStatus may start a new one,
 * so a reused row never has two countdowns writing to it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.DeptDoctorListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoRecordDetailsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.MouthDeptDoctorListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.PayTypePopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewGuaHaoListBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.CustomsDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.GuaHaoReportTimer;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GuaHaoRecordListAdapter extends RecyclerView.Adapter<GuaHaoRecordListAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's own list reference, so rows reflect that
     * list's current contents whenever the adapter is notified.
     */
    private List<NewGuaHaoListBean.DataBean.ItemsBean> itemData = new ArrayList<>();
    private Context context;
    /**
     * Replaced with a new popup on every pay click that is not a re-registration.
     */
    private PayTypePopupWindow payTypePopupWindow;
    /**
     * The confirm-dialog click handlers reach the dialog through this field, so each call to
     * setDialog points them at the newest dialog.
     */
    private CustomsDialog dialog;
    /**
     * Holds every countdown started for a pending-payment row, keyed by the position it was bound
     * at, so cancelAllTimers can reach timers whose holders were recycled. Binding the same
     * position again replaces the stored entry, and cancelled timers are never removed.
     */
    private SparseArray<GuaHaoReportTimer> countDownMap = new SparseArray<>();
    /**
     * createdTime and nowTime are scratch values, written and read only inside the pending-payment
     * case of setStatus.
     */
    private long createdTime;
    private long nowTime;
    /**
     * visitsDateText and ampm are shared by every bind, so at any moment they hold only the last
     * bound row's values.
     */
    private String visitsDateText;
    private String ampm;

    /**
     * Both arguments are used as given; the list must not be null, since getItemCount calls size
     * on it.
     */
    public GuaHaoRecordListAdapter(Context context,List<NewGuaHaoListBean.DataBean.ItemsBean> orderItemData) {
        this.context = context;
        this.itemData = orderItemData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout parameters on the item layout's root are not applied, so
        // the row uses the RecyclerView's default item size.
        View view = LayoutInflater.from(context).inflate(R.layout.guahao_record_list_adapter, null);  //Item的布局
        return new ViewHolder(view);  //返回ViewHolder的实例
    }

    /**
     * Records the highest position bound so far in lastPosition. For example, binding 0, 1, 5, 3
     * leaves it at 5. Both bounds start at 0 and positions are never negative, so firstPositiont
     * can only be set to 0.
     */
    private void setPosition(int position) {
        if (position >= lastPosition) {
            lastPosition = position;
        } else if (position <= firstPositiont) {
            firstPositiont = position;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        setPosition(position);
        // The click handlers below read itemData again at this captured position, not at the
        // holder's current position.
        final NewGuaHaoListBean.DataBean.ItemsBean itemsBean = itemData.get(position);
        // 当view重用时,停止倒计时
        holder.cancelTimer();

        // Both values are stored in the shared fields and used right away in the visit-time text.
        visitsDateText = itemsBean.getVisitsDate().isEmpty() ? "" : itemsBean.getVisitsDate();
        ampm = itemsBean.getAmpm().isEmpty() ? "" : itemsBean.getAmpm();

        LogTools.e("item" + itemsBean.toString());
        holder.position = position;

        holder.tvTime.setText("就诊时间：" + visitsDateText + "    " + ampm);
        holder.tvNumber.setText(itemsBean.getSearchCode() != null ? itemsBean.getSearchCode() : "");
        holder.channel_type.setText(itemsBean.getReqType());
        holder.hos_name.setText(itemsBean.getHos_name());

        String string = itemsBean.getRemark() != null ? itemsBean.getRemark() : "";

        SpannableStringBuilder style=new SpannableStringBuilder();
        style.append(string);

        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#505050"));
        // Colours up to the first five characters of the remark; an empty remark gets no span.
        if (style.length() > 0) {
            style.setSpan(foregroundColorSpan,0,Math.min(5, style.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //配置给TextView
        holder.remark.setHighlightColor(Color.TRANSPARENT);
        holder.remark.setText(style);

        holder.doctor_name.setText(itemsBean.getDoctorName() + " ｜ " + itemsBean.getCardType());
        holder.tvDept.setText(itemsBean.getDeptName() != null ? itemsBean.getDeptName() : "");
        holder.tvDocoter.setText(itemsBean.getPatient_name() != null ? itemsBean.getPatient_name() : "");
        // registerDate is taken as milliseconds since the epoch; UtilsTools formats it with mode
        // "1".
        holder.order_create_time.setText(UtilsTools.getTime(new Date(itemsBean.getRegisterDate()),"1"));
        holder.order_fee.setText(itemsBean.getRegisterFee() + "元");

        // Only rows whose request type is "手机APP" open the detail screen; tapping any other row
        // does nothing.
        holder.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("手机APP".equals(itemsBean.getReqType())) {
                    Intent mIntent = new Intent(context, GuaHaoRecordDetailsActivity.class);
                    // The record must be Parcelable, or this cast throws ClassCastException when
                    // the row is tapped.
                    mIntent.putExtra("data", (Parcelable) itemData.get(position));
                    context.startActivity(mIntent);
                }
            }
        });

        setMedicareType(holder, itemsBean.getPatientType(), itemsBean.isAuth());


        // The holder's views are handed on so a successful cancellation can update this row in
        // place, without rebinding.
        holder.tvCancelPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialog(itemsBean, itemData.get(position).getVisitsDate(), itemData.get(position).getReservation_id(), holder.tvStatus, holder.tvItemPayTxt, holder.tvItemPayTime, holder.tvPay, holder.tvCancelPay);
            }
        });


        // The action depends on the button's current text, which setStatus set at bind time and
        // cancelGuahao may have changed since.
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("再次挂号".equals(holder.tvPay.getText().toString())) {
                    // Department "1120200" opens MouthDeptDoctorListActivity; every other
                    // department opens DeptDoctorListActivity. Both get the same department id and
                    // name extras.
                    if(itemData.get(position).getDeptSn().equals("1120200")) {
                        Intent mIntent = new Intent(context, MouthDeptDoctorListActivity.class);
                        mIntent.putExtra("departmentId",itemData.get(position).getDeptSn());//科室Id
                        mIntent.putExtra("nameEn",itemData.get(position).getDeptName());//科室名字
                        context.startActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(context, DeptDoctorListActivity.class);
                        mIntent.putExtra("departmentId",itemData.get(position).getDeptSn());//科室Id
                        mIntent.putExtra("nameEn",itemData.get(position).getDeptName());//科室名字
                        context.startActivity(mIntent);
                    }
                } else {
                    // The reservation id, hospital code and fee are stored on the application
                    // before the popup opens, so they are already set when the chosen pay type
                    // runs bankApliy.
                    HomeApplications.getApplication().setReservationData(itemsBean.getReservation_id(), itemsBean.getHos_code(), itemsBean.getRegisterFee());
                    payTypePopupWindow = new PayTypePopupWindow(context);
                    payTypePopupWindow.openPopupWindow(holder.tvPay, () -> bankApliy(itemsBean));
                }
            }
        });

        // Runs after the listeners are set; it decides the button texts those listeners branch on.
        setStatus(position, itemsBean.getReserverStauts(), holder);

        // Rows from other channels lose every action. INVISIBLE keeps the buttons' space in the
        // layout, while the reservation-number row is removed with GONE. App rows show tvPay
        // again, because a recycled holder may have hidden it.
        if(!"手机APP".equals(itemsBean.getReqType())) {
            holder.tvCancelPay.setVisibility(View.INVISIBLE);
            holder.tvPay.setVisibility(View.INVISIBLE);
            holder.yyhmll.setVisibility(View.GONE);
            holder.tvItemPayTime.setVisibility(View.INVISIBLE);
        } else {
            holder.yyhmll.setVisibility(View.VISIBLE);
            holder.tvPay.setVisibility(View.VISIBLE);
        }

        // A fee of "0" hides both buttons whatever the channel or status. This runs last, so it
        // overrides what setStatus and the channel check set.
        if("0".equals(itemsBean.getRegisterFee())) {
            holder.tvCancelPay.setVisibility(View.GONE);
            holder.tvPay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return itemData.size();
    }

    /**
     * Maps the record's status code to the row's label, colour and buttons. The pay-button text
     * chosen here later decides both the cancel button's text and the pay button's click action.
     */
    private void setStatus(int position, String status, ViewHolder holder) {
        // A null status is taken as an unlisted one. Statuses outside these cases change nothing,
        // so the views keep whatever the previous binding of this holder set.
        switch (status == null ? "" : status) {
            case "1":    //待缴费
                holder.tvItemPayTime.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("待缴费");
                holder.tvItemPayTime.setBackgroundResource(R.color.transparent);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.lightBlue));
                holder.tvPay.setText("去缴费");
                holder.tvItemPayTxt.setText("支付剩余时间");
                holder.tvItemPayTxt.setVisibility(View.VISIBLE);
                createdTime = itemData.get(position).getCreated_at();
                nowTime = itemData.get(position).getNowTime();

                GuaHaoReportTimer t;
                // The remaining time is 30 minutes minus the time since creation, with both bean
                // values taken as milliseconds, and the timer ticks once a second. For example,
                // created_at 1,000,000 and nowTime 1,600,000 give 600,000 ms elapsed, so 1,800,000
                // − 600,000 = 1,200,000 ms (20 minutes) remain.
                t = new GuaHaoReportTimer(30 * 60 * 1000 - (nowTime - createdTime), 1000, holder.tvItemPayTxt, holder.tvItemPayTime, holder.tvPay, holder.tvStatus, "已作废","1");
                t.start();

                // Stored on the holder so the next bind of this view can cancel it, and in
                // countDownMap so cancelAllTimers can reach it.
                holder.timer = t;
                countDownMap.put(position, t);
                break;
            case "2":    //已退号
                holder.tvStatus.setText("已退号");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_h1));
                holder.tvItemPayTxt.setVisibility(View.INVISIBLE);
                holder.tvItemPayTime.setVisibility(View.INVISIBLE);
                holder.tvPay.setText("再次挂号");
                break;
            case "3":    //已作废
                holder.tvStatus.setText("已作废");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_h1));
                holder.tvItemPayTxt.setVisibility(View.INVISIBLE);
                holder.tvItemPayTime.setVisibility(View.INVISIBLE);
                holder.tvPay.setVisibility(View.VISIBLE);
                holder.tvPay.setText("再次挂号");
                break;
            case "4":    //待就诊
                holder.tvStatus.setText("待就诊");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.lightBlue));
                holder.tvItemPayTxt.setVisibility(View.INVISIBLE);
                holder.tvItemPayTime.setVisibility(View.INVISIBLE);
                holder.tvPay.setText("再次挂号");
                break;
            case "5":    //已取号
                holder.tvStatus.setText("已取号");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_h1));
                holder.tvItemPayTxt.setVisibility(View.INVISIBLE);
                holder.tvItemPayTime.setVisibility(View.INVISIBLE);
                holder.tvPay.setText("再次挂号");
                break;
            case "6":    //已过期
                holder.tvStatus.setText("已过期");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_h1));
                holder.tvItemPayTxt.setVisibility(View.INVISIBLE);
                holder.tvItemPayTime.setVisibility(View.INVISIBLE);
                holder.tvPay.setText("再次挂号");
                break;
            case "10":    //已爽约
                holder.tvStatus.setText("爽约");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_h1));
                holder.tvItemPayTxt.setVisibility(View.INVISIBLE);
                holder.tvItemPayTime.setVisibility(View.INVISIBLE);
                holder.tvPay.setText("再次挂号");
                break;
        }

        // Decided from the texts now shown, so unlisted statuses reuse the previous binding's
        // texts. A pending-payment row gets "取消预约" and a waiting-for-visit row gets "退号"; both
        // open the same refund dialog.
        if ("去缴费".equals(holder.tvPay.getText())) {
            holder.tvCancelPay.setVisibility(View.VISIBLE);
            holder.tvCancelPay.setBackgroundResource(R.drawable.shape_strokegray_r4);
            holder.tvCancelPay.setText("取消预约");
            holder.tvCancelPay.setVisibility(View.VISIBLE);
        } else if (holder.tvStatus.getText().toString().equals("待就诊")) {
            holder.tvCancelPay.setVisibility(View.VISIBLE);
            holder.tvCancelPay.setBackgroundResource(R.drawable.shape_strokegray_r4);
            holder.tvCancelPay.setText("退号");
        } else {
            holder.tvCancelPay.setVisibility(View.INVISIBLE);
        }
    }

    private int firstPositiont = 0;
    private int lastPosition = 0;

    /**
     * Caches the row's views at inflation so binding doesn't search the layout again. timer links
     * the row to the countdown currently writing into it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTime, tvNumber, tvDocoter, tvDept, tvStatus, tvPay, tvCancelPay, tvItemPayTxt, tvItemPayTime, tvMedicareType, order_fee, hos_name, doctor_name, order_create_time, channel_type, remark;
        LinearLayout yyhmll;

        ImageView ivIcon;

        RelativeLayout relative;
        int position;

        /*计时器*/
        GuaHaoReportTimer timer = null;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            tvTime = (TextView) view.findViewById(R.id.tv_item_register_record_time);
            tvNumber = (TextView) view.findViewById(R.id.tv_item_register_record_number);
            channel_type = (TextView) view.findViewById(R.id.channel_type);
            tvStatus = (TextView) view.findViewById(R.id.tv_item_register_record_status);
            tvDept = (TextView) view.findViewById(R.id.tv_item_register_record_dept);
            tvDocoter = (TextView) view.findViewById(R.id.tv_item_register_record_doctorName);
            tvPay = (TextView) view.findViewById(R.id.tv_item_register_record_pay);
            tvCancelPay = (TextView) view.findViewById(R.id.tv_item_register_record_cancel_pay);
            tvItemPayTxt = (TextView) view.findViewById(R.id.tv_item_pay_txt);
            tvItemPayTime = (TextView) view.findViewById(R.id.tv_item_pay_time);

            ivIcon = (ImageView) view.findViewById(R.id.iv_item_register_record_icon);
            relative = (RelativeLayout) view.findViewById(R.id.relative);
            tvMedicareType = view.findViewById(R.id.medicare_type);
            order_fee = view.findViewById(R.id.order_fee);
            hos_name = view.findViewById(R.id.hos_name);
            doctor_name = view.findViewById(R.id.doctor_name);
            order_create_time = view.findViewById(R.id.order_create_time);
            remark = view.findViewById(R.id.remark);
            yyhmll = view.findViewById(R.id.yyhmll);
        }

        // 停止倒计时
        public void cancelTimer() {
            if (timer != null) {
                try {
                    // The reference is cleared in finally, so even a cancel that throws leaves the
                    // holder with no timer.
                    timer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    timer = null;
                }
            }
        }
    }

    /**
     * Sends the cancellation with the stored user id, visit date and reservation id. On code "200"
     * it marks the record as status "2" and changes the passed views the same way setStatus case
     * "2" does, and also hides the cancel button. Any other code shows the server's "msg"; the
     * second callback only logs.
     */
    private void cancelGuahao(final NewGuaHaoListBean.DataBean.ItemsBean itemsBean, String visits_date, String register_code, TextView tvStatus, TextView tvItemPayTxt, TextView tvItemPayTime, TextView tvPay, TextView tvCancelPay) {
        AjaxDao.CancelRegister(SPUtils.getUid(), visits_date, register_code, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        if ("200".equals(json.getString("code"))) {
                            // Updating the record matters because a later rebind reads its status;
                            // without this, scrolling away and back would show the old status
                            // again.
                            itemsBean.setReserverStauts("2");
                            Lt.tss(context, "退号成功");

                            tvStatus.setText("已退号");
                            tvStatus.setTextColor(context.getResources().getColor(R.color.text_h1));
                            tvItemPayTxt.setVisibility(View.INVISIBLE);
                            tvItemPayTime.setVisibility(View.INVISIBLE);

                            tvPay.setText("再次挂号");
                            tvCancelPay.setVisibility(View.INVISIBLE);
                        } else {
                            ToastTool.show(json.getString("msg"));
                        }
                    }
                },
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        LogTools.e("取消挂号返回的数据:" + json.toString());
                    }
                });
    }

    // 发起在线支付
    private void bankApliy(NewGuaHaoListBean.DataBean.ItemsBean itemData) {

        SPUtils.put(Constant.GOODNAME, "1");

        SPUtils.put(Constant.SEARCHCODE, itemData.getSearchCode());
        SPUtils.put(Constant.USERID, itemData.getPatient_id());//用户Id

        SPUtils.put(Constant.HOS_NAME, itemData.getHos_name());
        SPUtils.put(Constant.HOS_CODE, itemData.getHos_code());


        final HomeApplications app = (HomeApplications) context.getApplicationContext();
        HomeApplications.setPayType(1);

        LogTools.e("bankApliy:" + app.getPlatForm());

        // On code "200" the order number is kept on the application and the returned interface
        // name, version, query string, signature and key go to UtilsTools.setPay. Any other code
        // clears the order number and shows "error", falling back to the whole response if reading
        // it throws.
        AjaxDao.bankAlipay(itemData.getPatient_id(), "1", app.getPlatForm(), itemData.getSearchCode(), itemData.getHos_name(), itemData.getHos_code(), new ICallBack() {
            @Override
            public void result(Json json) {
                if (json.toString() != null) {
                    LogTools.e("工商银行支付返回的数据-----" + json.toString());
                    if (json.getString("code").equals("200")) {
                        try {
                            app.setOrderNo(json.getString("orderNo"));
                            UtilsTools.setPay("1", context, json.getString("interfaceName"), json.getString("interfaceVersion"), json.getString("queryStr"), json.getString("signString"), json.getString("keyString"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        app.setOrderNo("");
                        try {
                            ToastTool.show(json.getString("error"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastTool.show(json.toString());
                        }
                    }
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // The failure callback logs the response and shows it whole as a toast.
                LogTools.e("bankApliy:" + json.toString());
                ToastTool.show(json.toString());
            }
        });

    }

    // 将countDownMap内所有的计时器取消掉
    public void cancelAllTimers() {
        if (countDownMap.size() == 0) {
            return;
        }
        for (int i = 0; i < countDownMap.size(); i++) {
            GuaHaoReportTimer temp = countDownMap.get(countDownMap.keyAt(i));
            if (temp != null) {
                try {
                    temp.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a new confirm dialog on each click. The close button only cancels the dialog; the
     * confirm button dismisses it first and then starts cancelGuahao, so the network call happens
     * only after confirmation. The title reads "退号" even when the button said "取消预约".
     */
    private void setDialog(final NewGuaHaoListBean.DataBean.ItemsBean itemsBean, final String visits_date, final String register_code, final TextView tvStatus, final TextView tvItemPayTxt, final TextView tvItemPayTime, final TextView tvPay, final TextView tvCancelPay) {
        dialog = new CustomsDialog(context, R.layout.dialog_simple, R.style.customDialog);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_dialog_simple_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_dialog_simple_contentText);
        TextView tv_close = (TextView) dialog.findViewById(R.id.tv_dialog_simple_cancel);
        TextView tv_open = (TextView) dialog.findViewById(R.id.tv_dialog_simple_commit);
        tv_content.setText("确定要退号吗？");
        tv_title.setText("退号");
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cancelGuahao(itemsBean, visits_date, register_code, tvStatus, tvItemPayTxt, tvItemPayTime, tvPay, tvCancelPay);
            }
        });
        dialog.show();
    }

    /**
     * 设置医保卡信息
     */
    private void setMedicareType(ViewHolder holder, String patientType, boolean isAuth) {
        // Unauthenticated records always show "未认证". Among authenticated ones, "0" and "2" have
        // their own labels and every other type falls to "北京医保". patientType must not be null when
        // isAuth is true, since equals is called on it.
        if (isAuth) {
            if (patientType.equals("0")) {
                holder.tvMedicareType.setText("自费/公费");
            } else if (patientType.equals("2")) {
                holder.tvMedicareType.setText("异地医保");
            } else {
                holder.tvMedicareType.setText("北京医保");
            }
        } else {
            holder.tvMedicareType.setText("未认证");
        }
    }

}
