/*
 * Shows the details of one registration record, which arrives as the parcelable intent extra
 * "data" with an optional "from" tag. onCreate must run initView, initData and dealView in that
 * order: views are bound, then filled from the record, then given click handlers. getStatus maps
 * the record's status code to a label and, through setSureType, to the caption of a single action
 * button. That button's click handler later branches on the caption text to rebook, to cancel
 * after a confirm dialog, or to open payment. The pending-payment state starts a countdown timer
 * that onDestroy cancels, and two asynchronous server calls fill the insurance label and the hint
 * text after the screen is shown.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.WriterException;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.PayTypePopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewGuaHaoListBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.CustomsDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.GuaHaoReportTimer;
import com.lanlerex.ihospital_patient_bdrm_new.method.QRBarCode;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.Date;

/**
 * @Description 挂号记录详情
 */
public class GuaHaoRecordDetailsActivity extends Activity{

    private LinearLayout llBack;
    private LinearLayout doctor_name_ll;
    private TextView tvRemainingTime;
    private TextView tvAppointmentNum;//预约号码
    private TextView tvTreatmentStatus;//就诊状态
    private ImageView imCode;
    private LinearLayout code_ll;
    private TextView tvCode;
    private TextView tvPatientName;//就诊人
    private TextView tvTreatmentTime;//就诊时间
    private TextView tvTreatmentDept;//就诊科室
    private TextView hos_name;//就诊医院
    private TextView tvAddr;//就诊地址
    private TextView tvNumber;//看诊类别
    private TextView tv_medicare;//医保类型
    private TextView tvServiceCharge;//挂号费用
    private TextView tvTreatmentNum;//就诊号码
    private TextView tv_treatment_doctor_name;//就诊医生
    private TextView tvWaitTime;//预约取号时间
    private TextView tvGotoPay;//去缴费
    private TextView tvCueWords;//就诊提示语
    private TextView orderTime;//挂号时间
    private TextView doc_name;//医生名字
    private QRBarCode qrBarCode;
    /**
     * initData overwrites this with getStringExtra, so it can become null; every check uses
     * "销卡".equals(from), which stays false for null.
     */
    private String from="";//从哪里跳转过来的
    /**
     * Only created for status "1" in getStatus, so it stays null for every other status.
     */
    private GuaHaoReportTimer timer;
    private NewGuaHaoListBean.DataBean.ItemsBean itemData;
    private CustomsDialog dialog;
    /**
     * Timestamps from the record, in milliseconds, used only to size the payment countdown; if a
     * read throws NumberFormatException the field keeps its previous value, 0 on first use.
     */
    private long createdTime, nowTime;
    /**
     * Created on each pay click and dismissed inside the bankApliy response callback.
     */
    private PayTypePopupWindow payTypePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gua_hao_record_details);
        initView();
        // initData reads the views bound by initView and sets itemData, which the checks below
        // depend on, so this order cannot be swapped.
        initData();
        dealView();

        //未实名认证时弹出提示
        if (!itemData.isAuth() && !"销卡".equals(from)) {
            UtilsTools.ajaxDaoShowNoticeDialog("108",tvCode,this);
        }

        // Runs after getStatus has set the caption, so a fee of exactly "0" hides the action
        // button whatever the status; a value like "0.00" would not match.
        if ("0".equals(itemData.getRegisterFee())){
            tvGotoPay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the text views of a finished activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        llBack = (LinearLayout) findViewById(R.id.ll_guahao_details_back);
        doctor_name_ll = (LinearLayout) findViewById(R.id.doctor_name_ll);
        tvRemainingTime = (TextView) findViewById(R.id.tv_remaining_time);
        tvAppointmentNum = (TextView) findViewById(R.id.tv_appointment_num);
        tvTreatmentStatus = (TextView) findViewById(R.id.tv_treatment_status);
        imCode = (ImageView) findViewById(R.id.im_code);
        code_ll = (LinearLayout) findViewById(R.id.code_ll);
        tvCode = (TextView) findViewById(R.id.tv_code);
        tvPatientName = (TextView) findViewById(R.id.tv_patient_name);
        tvTreatmentTime = (TextView) findViewById(R.id.tv_treatment_time);
        tvTreatmentDept = (TextView) findViewById(R.id.tv_treatment_dept);
        hos_name = (TextView) findViewById(R.id.hos_name);
        tvAddr = (TextView) findViewById(R.id.tv_addr);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvServiceCharge = (TextView) findViewById(R.id.tv_service_charge);
        tvTreatmentNum = (TextView) findViewById(R.id.tv_treatment_num);
        tv_treatment_doctor_name = (TextView) findViewById(R.id.tv_treatment_doctor_name);
        tvWaitTime = (TextView) findViewById(R.id.tv_wait_time);
        tvGotoPay = (TextView) findViewById(R.id.tv_goto_pay);
        tvCueWords = (TextView) findViewById(R.id.tv_cue_words);
        orderTime = (TextView) findViewById(R.id.order_time);
        doc_name = (TextView) findViewById(R.id.doc_name);
        tv_medicare = (TextView) findViewById(R.id.tv_medicare);
    }


    private void initData() {
        qrBarCode=new QRBarCode();
        itemData = getIntent().getParcelableExtra("data");
        from = getIntent().getStringExtra("from");

        // The "销卡" entry hides both the action button and the hint line, even though isMedicare
        // still requests the hint text later.
        if ("销卡".equals(from)) {
            tvGotoPay.setVisibility(View.GONE);
            tvCueWords.setVisibility(View.GONE);
        }

        //普通门诊不显示这个医生
        if ("医生".equals(itemData.getDoctorName()) || "普通门诊".equals(itemData.getCardType())) {
            doctor_name_ll.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(itemData.getSearchCode())) {
            tvAppointmentNum.setText("预约号码：" + itemData.getSearchCode());
        }

        tvWaitTime.setText(itemData.getVisitingTime());

        try {
            createdTime = itemData.getCreated_at();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ;
        try {
            nowTime = itemData.getNowTime();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ;
        // Left blank here; for status "1" the countdown started in getStatus fills it.
        tvRemainingTime.setText("");

        // getRegisterDate is treated as epoch milliseconds and formatted by UtilsTools with
        // pattern selector "1".
        orderTime.setText(UtilsTools.getTime(new Date(itemData.getRegisterDate()), "1"));
        // Must come after createdTime and nowTime are read, because the pending-payment case
        // computes the timer length from them.
        getStatus();

        try {
            hos_name.setText(itemData.getHos_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvPatientName.setText(itemData.getPatient_name());
        tvTreatmentTime.setText(itemData.getVisitsDate());
        tvTreatmentDept.setText(itemData.getDeptName());
        tvAddr.setText(itemData.getPlaceOfVisit());
        tvNumber.setText(itemData.getCardType());
        tv_treatment_doctor_name.setText(itemData.getDoctorName());
        tvServiceCharge.setText(itemData.getRegisterFee()+"元");
        // An empty sequence number shows a single space instead of a bare "号".
        if (TextUtils.isEmpty(itemData.getSequenceNumber())) {
            tvTreatmentNum.setText(" ");
        } else {
            tvTreatmentNum.setText(itemData.getSequenceNumber()+"号");
        }
        try {
            tv_treatment_doctor_name.setText(itemData.getDoctorName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(itemData.getDoctorName())) {
            doc_name.setText(" ");
        } else {
            doc_name.setText(itemData.getDoctorName());
        }
        //判断是不是医保
        isMedicare(itemData.getPatient_id());

        try {
            // The patient id is the default barcode value, and setCode replaces it with PBarCode
            // when that is non-empty.
            setCode(itemData.getPatient_id(),itemData.getPBarCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses PBarCode over the patient id when it is non-empty; for example, code "P1" with
     * PBarCode "" encodes "P1". A one-dimensional barcode and its text are shown only for
     * authenticated records or the "销卡" entry; otherwise a placeholder image and instructions to
     * authenticate are shown. Barcode errors are logged and leave the previous image in place.
     */
    private void setCode(String code,String PBarCode){
        try {
            if (!TextUtils.isEmpty(PBarCode)){
                code = PBarCode;
            }
            LogTools.e("oneCoedeNum:"+code+":"+ ("销卡".equals(from)));
            try {
                if (itemData.isAuth() || "销卡".equals(from)) {
                    LogTools.e("oneCoedeNum1");
                    imCode.setImageBitmap(qrBarCode.CreateOneDCode(code));
                    tvCode.setText(code);
                } else {
                    LogTools.e("oneCoedeNum2");
                    imCode.setImageResource(R.mipmap.noimage);
                    tvCode.setText("请持有效证件到门诊自助机办理实名认证后无需取号直接就诊。");
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a "200" response changes the screen. patientType "0" selects the self-pay label and
     * hint key "13"; any other value selects hint key "21", and "1" and other values get different
     * labels. For example, "2" shows "异地医保" and requests hint "21".
     */
    private void isMedicare(String userId) {
        AjaxDao.medicareUser(userId, new ICallBack() {
            @Override
            public void result(Json json) {
                Lt.e("判断是不是医保返回的数据", json.toString());
                if (json.getString("code").equals("200")) {
                    //patientType:0 自费/公费, 1 北京医保, 其他 异地医保
                    String patientType = json.getJSon("data").getString("patientType");
                    tv_medicare.setText(patientType.equals("0") ? "自费/公费" : patientType.equals("1") ? "北京医保" : "异地医保");

                    getHuaHuaInfoCueWords(patientType.equals("0") ? "13" : "21");
                }
            }
        }, null);
    }

    private void dealView() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The handler decides from the button's current caption, so whatever last set that text
        // (getStatus, setSureType, the countdown timer or cancelGuahao) decides what a tap does.
        tvGotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("再次挂号".equals(tvGotoPay.getText().toString())) {
                    // One department code opens MouthDeptDoctorListActivity and all others open
                    // DeptDoctorListActivity, with the same two extras.
                    if (itemData.getDeptSn().equals("1120200")) {
                        Intent intent = new Intent(GuaHaoRecordDetailsActivity.this, MouthDeptDoctorListActivity.class);
                        intent.putExtra("departmentId", itemData.getDeptSn());
                        intent.putExtra("nameEn", itemData.getDeptName());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(GuaHaoRecordDetailsActivity.this, DeptDoctorListActivity.class);
                        intent.putExtra("departmentId", itemData.getDeptSn());
                        intent.putExtra("nameEn", itemData.getDeptName());
                        startActivity(intent);
                    }

                } else if ("退号".equals(tvGotoPay.getText().toString())) {
                    setDialog(tvTreatmentStatus, tvGotoPay, tvRemainingTime);
                } else if ("去缴费".equals(tvGotoPay.getText().toString())) {
                    // The reservation id, hospital code and fee are stored on the application
                    // object before the payment popup opens.
                    HomeApplications.getApplication().setReservationData(itemData.getReservation_id(),itemData.getHos_code(),itemData.getRegisterFee());
                            payTypePopupWindow = new PayTypePopupWindow(GuaHaoRecordDetailsActivity.this);
                            // The popup is anchored at the appointment number view, and choosing a
                            // method in it runs bankApliy.
                            payTypePopupWindow.openPopupWindow(tvAppointmentNum, () -> bankApliy());

                }
            }
        });

    }

    //获得挂号状态
    private void getStatus() {
        //1 待缴费 2 已退号 3 已作废 4 待就诊 5 已取号 6 已过期
        // 10 爽约

        switch (itemData.getReserverStauts() == null ? "" : itemData.getReserverStauts()) {
            case "1":
                tvTreatmentStatus.setText("待缴费");
                setSureType("待缴费");
                // 30分钟内未缴费，转换成毫秒
                timer = new GuaHaoReportTimer(30 * 60 * 1000 - (nowTime - createdTime), 1000, tvRemainingTime, "2", tvTreatmentStatus, tvGotoPay);
                timer.start();
                break;
            case "2":
                tvTreatmentStatus.setText("已退号");
                tvTreatmentStatus.setTextColor(getResources().getColor(R.color.text_h1));
                tvRemainingTime.setVisibility(View.GONE);
                setSureType("已退号");
                break;
            case "3":
                tvTreatmentStatus.setText("已作废");
                tvTreatmentStatus.setTextColor(getResources().getColor(R.color.text_h1));
                tvRemainingTime.setVisibility(View.GONE);
                setSureType("已作废");
                break;
            case "4":
                tvTreatmentStatus.setText("待就诊");
                tvRemainingTime.setVisibility(View.GONE);
                setSureType("待就诊");
                break;
            case "5":
                tvTreatmentStatus.setText("已取号");
                tvTreatmentStatus.setTextColor(getResources().getColor(R.color.text_h1));
                tvRemainingTime.setVisibility(View.GONE);
                setSureType("已取号");
                break;
            case "6":
                tvTreatmentStatus.setText("已过期");
                tvTreatmentStatus.setTextColor(getResources().getColor(R.color.text_h1));
                tvRemainingTime.setVisibility(View.GONE);
                setSureType("已过期");
                break;
            case "10":
                tvTreatmentStatus.setText("爽约");
                tvTreatmentStatus.setTextColor(getResources().getColor(R.color.text_h1));
                tvRemainingTime.setVisibility(View.GONE);
                // Unlike the other cases, this one sets the caption directly because setSureType
                // has no case for "爽约".
                tvGotoPay.setText("再次挂号");
                break;
        }
    }

    //设置确定type
    public void setSureType(String timeStatus) {
        // Maps a status label to the button caption: pending payment leads to pay, awaiting visit
        // leads to cancel, and the four closed states lead to rebooking; any other label leaves
        // the caption unchanged.
        switch (timeStatus) {
            case "待缴费":
                tvGotoPay.setText("去缴费");
                break;
            case "待就诊":
                tvGotoPay.setText("退号");
                break;
            case "已退号":
            case "已作废":
            case "已取号":
            case "已过期":
                tvGotoPay.setText("再次挂号");
                break;
        }
    }

    //退号
    private void cancelGuahao(TextView tv, TextView btn, TextView tvTime) {
        // Sends the stored user id, the visit date and the reservation id. Success rewrites the
        // three given views so the next tap rebooks; failure only shows a toast and leaves the
        // screen unchanged.
        AjaxDao.CancelRegister(SPUtils.getUid(), itemData.getVisitsDate(), itemData.getReservation_id(), new ICallBack() {
            @Override
            public void result(Json json) {
                Lt.e("取消挂号返回的数据", json.toString());
                if ("200".equals(json.getString("code"))) {
                    Lt.tss(GuaHaoRecordDetailsActivity.this, "退号成功");
                    tv.setText("已退号");
                    btn.setText("再次挂号");
                    // Reuses the countdown line, which getStatus hid for status "4", to show the
                    // refund notice, so it is made visible again.
                    tvTime.setText("已退号，费用将在7-15个工作日内原路退回");
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    Lt.tss(GuaHaoRecordDetailsActivity.this, "退号失败");
                }
            }
        }, null);
    }

    /**
     * 工商银行支付
     */
    private void bankApliy() {
        // These values are saved to preferences before the request, so they are stored even if the
        // request fails.
        SPUtils.put(Constant.GOODNAME, "1");//商品名称
        SPUtils.put(Constant.SEARCHCODE, itemData.getSearchCode());//就诊预约号
        SPUtils.put(Constant.USERID, itemData.getPatient_id());
        SPUtils.put(Constant.HOS_NAME, itemData.getHos_name());
        SPUtils.put(Constant.HOS_CODE, itemData.getHos_code());
        HomeApplications applicationContext = (HomeApplications) getApplicationContext();
        // Records payment type 1 on the application before the request starts.
        HomeApplications.setPayType(1);
        AjaxDao.bankAlipay(itemData.getPatient_id(), "1", ((HomeApplications) getApplicationContext()).getPlatForm(), itemData.getSearchCode(), itemData.getHos_name(),itemData.getHos_code(),  new ICallBack() {
            @Override
            public void result(Json json) {
                try {
                    // Closes the method popup whatever the outcome; any exception from dismiss is
                    // caught so the response is still handled.
                    payTypePopupWindow.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // 返回数据含签名和密钥，只记录返回码
                LogTools.e("工商银行支付返回的数据-----" + json.getString("code"));
                if (json.toString() != null) {
                    // On "200", saves the server's order number and passes the interface name,
                    // version, query string, signature and key to UtilsTools.setPay. On any other
                    // code, clears the order number and shows "error", falling back to the whole
                    // response if reading it throws.
                    if (json.getString("code").equals("200")) {
                        ((HomeApplications) getApplicationContext()).setOrderNo(json.getString("orderNo"));
                        UtilsTools.setPay("1", GuaHaoRecordDetailsActivity.this, json.getString("interfaceName"), json.getString("interfaceVersion"), json.getString("queryStr"), json.getString("signString"), json.getString("keyString"));
                    } else {
                        //付款失败
                        ((HomeApplications) getApplicationContext()).setOrderNo("");
                        try {
                            ToastTool.show(json.getString("error"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastTool.show(json.toString());
                        }
                    }
                } else {
                    Lt.e("工商银行支付返回的数据-----", "数据为空");
                }
            }
        }, json -> ToastTool.show(json.toString()));
    }

    /**
     * 获取提示语
     */
    public void getHuaHuaInfoCueWords(String num) {
        // num is the key chosen in isMedicare, "13" or "21"; a "200" response fills the hint line
        // with promptContent, and any other response shows the server's msg as a long toast.
        AjaxDao.RegisterCueWords(this, num, new ICallBack() {
            @Override
            public void result(Json json) {
                if ("200".equals(json.getString("code"))) {
                    Log.e("挂号详情提示语-----", json.toString());
                    Json obj = json.getJSon("data");
                    tvCueWords.setText(obj.getString("promptContent"));
                } else {
                    Toast.makeText(GuaHaoRecordDetailsActivity.this, json.getString("msg"), Toast.LENGTH_LONG).show();
                }
            }
        }, null);
    }

    /**
     * A new dialog replaces the field on each cancel tap. Cancel only closes it; confirm closes it
     * first and then sends the cancel request with the same three views, which cancelGuahao
     * updates on success.
     */
    private void setDialog(TextView tv, TextView tv1, TextView tvTime) {
        //设置dialog
        dialog = new CustomsDialog(this, R.layout.dialog_simple, R.style.customDialog);
        TextView title = (TextView) dialog.findViewById(R.id.tv_dialog_simple_title);
        TextView contentText = (TextView) dialog.findViewById(R.id.tv_dialog_simple_contentText);
        TextView cancelbtn = (TextView) dialog.findViewById(R.id.tv_dialog_simple_cancel);
        TextView submit = (TextView) dialog.findViewById(R.id.tv_dialog_simple_commit);
        contentText.setText("确定要退号吗？");
        title.setText("退号");
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                cancelGuahao(tv, tv1, tvTime);
            }
        });
        dialog.show();

    }
}
