/*
 * Confirms and submits an outpatient appointment for the schedule slot passed in the intent, on
 * behalf of a patient chosen from the account's patient list. onCreate runs initView, then
 * initData, then dealView: the views are built, the slot is read and the patient list fetched, and
 * the slot text and click handlers are bound. Each patient load, whether from the list or the
 * picker, refreshes the payment radio buttons, the prompt text and the multi-card check, and that
 * check sets isForce. Submit is gated by the canSubmit flag and goes to a card-cancellation dialog
 * while isForce is 1. Otherwise it calls the zero-fee or the normal registration endpoint, and a
 * self-pay success continues to bankApliy.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.BookBuildingAllActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.CommonDialog;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.PayTypePopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.MultiPatientCardBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.RegisterBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.SysActivityTool;
import com.lanlerex.ihospital_patient_bdrm_new.jsonTools.DealGuaHao;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.DoctorWorkTime;
import com.lanlerex.ihospital_patient_bdrm_new.model.GuaHaoInfor;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.EventBusType;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import org.greenrobot.eventbus.Subscribe;

public class GuaHaoInformationActivity extends BaseActivity {
    /**
     * The selected patient's patientType, written only by getList and the picker result. "0"
     * selects the self-pay flows and prompt code "12"; any other value selects the other flows and
     * prompt code "23".
     */
    private String medicareType;
    private LinearLayout contentLayout;
    private View titleView, bodyView;
    private ImageView titlebar_back;
    private TextView titlebar_titleContentText;
    private LinearLayout titlebar_contentLayout;
    private TextView changePerson;
    private TextView tv_component_guahao_information_orderDate;
    private TextView tv_component_guahao_information_department;
    private TextView tv_component_guahao_information_docNameAndPosition;
    private TextView tv_component_guahao_information_num;
    private TextView tv_component_guahao_information_money;
    private TextView tv_component_guahao_information_person;
    private TextView tv_component_guahao_information_haobie;
    private TextView hop_name,tips;
    private String patientID;
    private TextView cards;

    private TextView tv_component_guahao_information_commit;
    /**
     * The schedule slot deserialized from the "docWorkTime_info" extra. dealView and registered
     * read it directly, so the extra must be present when the activity starts.
     */
    private DoctorWorkTime.DataBean currentDocWorkTime_workInfor;
    /**
     * Gates the submit button. The click handler clears it before doing any work, and canSubmit()
     * sets it again from onResume, the dialog's "取消" button and every failure callback.
     */
    private boolean canSubmit;
    /**
     * Starts at 1 and is set to -1 only when a code-200 response parses to no GuaHaoInfor. It is
     * then passed to GuaHaoResultActivity.
     */
    private int paySignal = 1;
    private GuaHaoInfor guaHaoInfor;
    private String msg = null;
    private String idCardNo, idCardType;
    private TextView tv_ampm;
    private TextView patient_type_tv;
    private String patientTypeStr;
    private PayTypePopupWindow payTypePopupWindow;
    private RegisterBean registerBean;
    private String contactNumber;
    public RadioGroup jfRG;
    public RadioButton yibao_rb, zifei_rb, gongliao_rb;
    public TextView notice;
    /**
     * 1 diverts submit to the card-cancellation dialog. It is written only by
     * queryPatitentCardsType, and every failure path there sets it to 0.
     */
    public int isForce = 0;
    private String medicalNo;
    CommonDialog commonDialog;
    /**
     * The JSON string of the current patient: the first list entry or the picker's "item" extra.
     * It is passed to the cancellation screen.
     */
    public String usePatient = "";
    /**
     * The last parsed multi-card query result, sent as "cardData" to the cancellation screen.
     */
    MultiPatientCardBean bean;
    /**
     * Request code for the cancellation screen, 0x100 = 256. It differs from request code 0, which
     * the patient picker uses, so onActivityResult can tell the two apart.
     */
    public static int CANCELLATIONCARD = 0x100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds this activity to the shared list that the back button later edits.
        SysActivityTool.getInstance().addToGuahaoList(this);
        // initView must run first because dealView binds to these views. getList's asynchronous
        // callback also writes into them.
        initView();
        initData();
        dealView();
    }

    private void initView() {
        contentLayout = (LinearLayout) findViewById(R.id.perLinLayout_Guahao_information_contentLayout);
        // The title bar and the body are inflated separately. The body is later nested inside the
        // title bar's content area, not added directly to contentLayout.
        titleView = LayoutInflater.from(this).inflate(R.layout.componentview_main_titlebar_back, null);
        bodyView = LayoutInflater.from(this).inflate(R.layout.componentview_guahao_information, null);
        contentLayout.addView(titleView);

        // These lookups go through the activity, so they succeed only because titleView was
        // attached to contentLayout on the line above.
        titlebar_contentLayout = (LinearLayout) findViewById(R.id.titlebar_contentLayout);
        titlebar_back = (ImageView) findViewById(R.id.titlebar_back);
        titlebar_titleContentText = (TextView) findViewById(R.id.titlebar_titleContentText);

        // Once bodyView is attached here, its ids can be found from the activity, which the
        // lookups below rely on. A few of them query bodyView directly instead.
        titlebar_contentLayout.addView(bodyView);
        changePerson = (TextView) findViewById(R.id.perReLayout_component_guahao_information_changePerson);
        tv_component_guahao_information_orderDate = (TextView) findViewById(R.id.tv_component_guahao_information_orderDate);
        tv_component_guahao_information_department = (TextView) findViewById(R.id.tv_component_guahao_information_department);
        tv_component_guahao_information_docNameAndPosition = (TextView) findViewById(R.id.tv_component_guahao_information_docNameAndPosition);
        tv_component_guahao_information_num = (TextView) findViewById(R.id.tv_component_guahao_information_num);
        tv_component_guahao_information_money = (TextView) findViewById(R.id.tv_component_guahao_information_money);
        tv_component_guahao_information_person = bodyView.findViewById(R.id.tv_component_guahao_information_person);


        tv_component_guahao_information_commit = (TextView) findViewById(R.id.tv_component_guahao_information_commit);
        tv_component_guahao_information_haobie = (TextView) findViewById(R.id.tv_component_guahao_information_haobie);
        hop_name = (TextView) findViewById(R.id.hop_name);
        tips = (TextView) findViewById(R.id.tips);//预约挂号注意事项
        cards = (TextView) bodyView.findViewById(R.id.cards);
        tv_ampm = (TextView) findViewById(R.id.tv_ampm);
        patient_type_tv = (TextView) findViewById(R.id.patient_type_tv);
        notice = (TextView) findViewById(R.id.notice);
        jfRG = findViewById(R.id.jiaofei_rg);
        yibao_rb = findViewById(R.id.yibao_rb);
        zifei_rb = findViewById(R.id.zifei_rb);
        gongliao_rb = findViewById(R.id.gongliao_rb);
    }

    private void initData() {
        currentDocWorkTime_workInfor = (DoctorWorkTime.DataBean) getIntent().getSerializableExtra("docWorkTime_info");
        // Looks up the patient list by the phone number saved in SPUtils. The callback fills every
        // patient field, so they stay null until it returns.
        getList(SPUtils.getPhone());
    }

    @Subscribe
    @Override
    public void event(String eventType) {
        // Closes this screen when a successful-registration event is posted on the event bus.
        if (eventType.equals(EventBusType.GUAHAOSUCCESS)) {//挂号成功关闭当前页面
            finish();
        }
    }

    private void dealView() {
        jfRG.setOnCheckedChangeListener((group, checkedId) -> {
        });

        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the element at index 1 of the shared guahao activity list before this
                // screen finishes.
                SysActivityTool.getInstance().getGuahaoActivityList().remove(1);
                GuaHaoInformationActivity.this.finish();
            }
        });
        titlebar_titleContentText.setText("预约挂号");

        tv_component_guahao_information_orderDate.setText(currentDocWorkTime_workInfor.getRequestDate_text());
        tv_component_guahao_information_department.setText(currentDocWorkTime_workInfor.getDeptName());
        // A doctorSn of "-1" shows "普通门诊" instead of a doctor name, followed by two spaces and the
        // title. For example, doctorSn "-1" with title "主治医师" gives "普通门诊  主治医师".
        tv_component_guahao_information_docNameAndPosition.setText(("-1".equals(currentDocWorkTime_workInfor.getDoctorSn()) ? "普通门诊" : currentDocWorkTime_workInfor.getDoctorName()) + "  " + currentDocWorkTime_workInfor.getEmpTitName());
        tv_component_guahao_information_num.setText(currentDocWorkTime_workInfor.getAddress());
        // The fee string is shown as returned, with the yuan sign prefixed: "10" becomes "¥10".
        tv_component_guahao_information_money.setText("¥" + currentDocWorkTime_workInfor.getRegisterFee());
        hop_name.setText(currentDocWorkTime_workInfor.getHos_name());
        tv_component_guahao_information_haobie.setText(currentDocWorkTime_workInfor.getCardType());

        tv_ampm.setText(currentDocWorkTime_workInfor.getAmpm());
        changePerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "guahao" extra is set on the picker request. Its chosen patient returns
                // through onActivityResult with request code 0.
                Intent intent = new Intent(GuaHaoInformationActivity.this, PatientManagerActivity.class);
                intent.putExtra("guahao", "guahao");
                startActivityForResult(intent, 0);

            }
        });

        tv_component_guahao_information_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the request, so taps while the request is in flight
                // do nothing. Success paths leave it cleared until onResume runs on return.
                if (canSubmit) {
                    canSubmit=false;
                    tv_component_guahao_information_commit.setText("确认中");
                    // With isForce 1, the cancellation prompt is shown instead of registering. The
                    // button keeps its "确认中" text until the prompt's "取消" or onResume calls
                    // canSubmit().
                    if (isForce == 1) {
                        showCommonDialog();
                    } else {
                        registered();
                    }

                }

            }
        });


    }

    /**
     * Builds a two-button prompt about holding several visit cards. It is shown from both the
     * submit handler and registered whenever isForce is 1.
     */
    private void showCommonDialog() {
        String[] btn_name = new String[]{"去注销", "取消"};
        // "去注销" opens CancellationCardsActivity with the card data and the current patient JSON.
        // "取消" closes the dialog and re-enables submit.
        commonDialog = new CommonDialog(context, R.style.CustomDialogStyle1, "提示", "系统查询到您名下有多张就诊卡，因医院用户信息管理规定要求，建议您注销未使用的就诊卡。", btn_name, () -> {
            commonDialog.dismiss();
            // isForce is checked again when the button is clicked. If a card query has reset it to
            // 0 in the meantime, this button only dismisses the dialog.
            if (isForce == 1) {
                Intent intent = new Intent(context, CancellationCardsActivity.class);
                intent.putExtra("cardData", bean);
                intent.putExtra("usePatient", usePatient);
                // The result comes back with CANCELLATIONCARD, and onActivityResult then queries
                // the cards again.
                startActivityForResult(intent, CANCELLATIONCARD);
            }

        }, () -> {
            commonDialog.dismiss();
            canSubmit();
        });
        commonDialog.show();
    }

    /**
     * Re-enables submitting and restores the "提交" label that the click handler replaced.
     */
    private void canSubmit() {
        canSubmit = true;
        tv_component_guahao_information_commit.setText("提交");
    }

    /**
     * Repeats the isForce check, then shows a progress dialog and builds the request from the slot
     * and the current patient fields.
     */
    private void registered() {
        if (isForce == 1) {
                 showCommonDialog();
        } else {
            showProgressDialog();
            String token = HomeApplications.getApplication().getToken();
            String uid = SPUtils.getUid();
            String deptName = currentDocWorkTime_workInfor.getDeptName();
            String cardCode = currentDocWorkTime_workInfor.getCardCode();
            String cardType = currentDocWorkTime_workInfor.getCardType();
            String haobie = currentDocWorkTime_workInfor.getHaobie();
            String admitNum = currentDocWorkTime_workInfor.getAdmitNum();
            String ampm = currentDocWorkTime_workInfor.getAmpm();
            String deptSn = currentDocWorkTime_workInfor.getDeptSn();
            String doctorName = currentDocWorkTime_workInfor.getDoctorName();
            String doctorSn = currentDocWorkTime_workInfor.getDoctorSn();
            String empTitName = currentDocWorkTime_workInfor.getEmpTitName();
            String registerFee = currentDocWorkTime_workInfor.getRegisterFee();
            String requestDate = currentDocWorkTime_workInfor.getRequestDate();
            String requestDate_text = currentDocWorkTime_workInfor.getRequestDate_text();
            String reserveNum = currentDocWorkTime_workInfor.getReserveNum();
            String week_day = currentDocWorkTime_workInfor.getWeek_day();

            String hos_name = currentDocWorkTime_workInfor.getHos_name();
            String hos_code = currentDocWorkTime_workInfor.getHos_code();
            // The zero-fee endpoint is used only when registerFee is exactly the string "0" and
            // deptSn equals "1010703". A fee of "0.00", or any other department, goes to the
            // normal register call.
            if ("0".equals(registerFee) && "1010703".equals(deptSn))
            {
                AjaxDao.zeroRegister(patientID, token, uid, deptName, cardCode,
                        cardType, haobie, admitNum, ampm, deptSn, doctorName, doctorSn,
                        empTitName, registerFee, requestDate, requestDate_text, reserveNum, week_day, medicareType, contactNumber, idCardNo, hos_name, hos_code,
                        new ICallBack() {
                            @Override
                            public void result(Json json) {
                                // An empty response string re-enables submit without changing
                                // screens.
                                if (!TextUtils.isEmpty(json.toString())) {
                                    LogTools.e(" 挂号的jsonStr == " + json.toString());
                                    if (json.getString("code").equals("200")) {//挂号成功
                                        // Stores the order number, hospital code and fee on the
                                        // application object before the result screen opens.
                                        HomeApplications.getApplication().setReservationData(json.getString("orderNo"), hos_code, registerFee);
                                        //跳转预约详情页
                                        Intent intent1 = new Intent(GuaHaoInformationActivity.this, GuaHaoResultStateActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent1.putExtra("patientType", medicareType);
                                        intent1.putExtra("zeroRegister", true);
                                        GuaHaoInformationActivity.this.startActivity(intent1);
                                    } else {
                                        //跳转挂号失败页
                                        Intent intent = new Intent(GuaHaoInformationActivity.this, ZeroGuaHaoSuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("isSuccess", false);
                                        intent.putExtra("msg", json.getString("msg"));
                                        startActivity(intent);
                                    }
                                } else {
                                    canSubmit();
                                }

                                // Reached in every branch, so the progress dialog closes whatever
                                // the response held.
                                cancelProgressDialog();
                            }
                        }, new ICallBack() {
                            @Override
                            public void result(Json json) {
                                // A failed request leaves the screen usable: submit is re-enabled
                                // and the progress dialog closed.
                                canSubmit();
                                cancelProgressDialog();
                            }
                        });

            } else {



                AjaxDao.register(patientID, token, uid, deptName, cardCode,
                        cardType, haobie, admitNum, ampm, deptSn, doctorName, doctorSn,
                        empTitName, registerFee, requestDate, requestDate_text, reserveNum,
                        week_day, medicareType, contactNumber, idCardNo, hos_name, hos_code, new ICallBack() {
                            @Override
                            public void result(Json json) {
                                if (!TextUtils.isEmpty(json.toString())) {
                                    LogTools.e(" 挂号的jsonStr == " + json.toString());
                                    // Kept in the msg field so that the failure screens below can
                                    // show it.
                                    msg = json.getString("msg");
                                    Gson gn = new Gson();
                                    // The same response is parsed twice. Gson gives registerBean,
                                    // whose data and msg are used, and DealGuaHao gives the
                                    // reservation id.
                                    registerBean = gn.fromJson(json.toString(), RegisterBean.class);
                                    if (json.getString("code").equals("200")) {//挂号成功
                                        RegisterBean.DataEntity data = registerBean.getData();
                                        guaHaoInfor = new DealGuaHao().dealGuaHao(json.toString());//获取挂号信息
                                        if (guaHaoInfor != null) {
                                            HomeApplications.getApplication().setReservationData(guaHaoInfor.getReservation_id(), hos_code, registerFee);
                                            // For self-pay ("0") the pay popup opens, and its
                                            // action calls bankApliy with pay type "1". Other
                                            // patient types go straight to the result screen.
                                            if (medicareType.equals("0")) {
                                                payTypePopupWindow = new PayTypePopupWindow(context);
                                                payTypePopupWindow.openPopupWindow(contentLayout, () -> {
                                                    bankApliy(data, "1");
                                                });
                                            } else {
                                                //跳转预约详情页
                                                Intent intent1 = new Intent(GuaHaoInformationActivity.this, GuaHaoResultStateActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent1.putExtra("patientType", medicareType);
                                                startActivity(intent1);
                                            }
                                        } else {
                                            // A code-200 response that DealGuaHao could not turn
                                            // into a GuaHaoInfor is treated as a failure. The
                                            // failure screen is chosen by medicareType.
                                            paySignal = -1;
                                            if (medicareType.equals("0")) {
                                                //跳转挂号失败页
                                                Intent intent = new Intent(GuaHaoInformationActivity.this, GuaHaoResultActivity.class);
                                                intent.putExtra("paySignal", paySignal);
                                                Bundle bundle = new Bundle();
                                                // guaHaoInfor is null in this branch, so the bundle
                                                // carries a null value.
                                                bundle.putSerializable("GuaHaoInfor", guaHaoInfor);
                                                intent.putExtras(bundle);
                                                intent.putExtra("haobie", "");
                                                intent.putExtra("msg", msg);
                                                startActivity(intent);
                                            } else {
                                                //跳转挂号失败页
                                                Intent intent = new Intent(GuaHaoInformationActivity.this, MedicareFailActivity.class);
                                                intent.putExtra("msg", msg);
                                                startActivity(intent);
                                            }
                                        }
                                    } else if (json.getString("code").equals("300")) {
                                        ToastTool.show(registerBean.getMsg() + "!");
                                        goCompleteActivity();
                                    } else {
                                        // Any other code shows the server message and re-enables
                                        // submit.
                                        ToastTool.show(registerBean.getMsg());
                                        canSubmit();
                                    }
                                } else {
                                    canSubmit();
                                }
                                cancelProgressDialog();
                            }
                        }, new ICallBack() {
                            @Override
                            public void result(Json json) {
                                // Network or request failure: submit is re-enabled and the
                                // progress dialog closed.
                                canSubmit();
                                cancelProgressDialog();
                            }
                        });
            }
        }
    }

    //跳转完善信息页面
    public void goCompleteActivity() {
        // The name comes from the patient name on screen. The ID number, medical number, ID type
        // and patient type come from the fields set by the last patient load.
        authPatient(this.tv_component_guahao_information_person.getText().toString(), idCardNo, medicalNo, idCardType, patientTypeStr);
    }

    //验证患者信息
    private void authPatient(String patientName, String idCardNo, String pCode, String idCardType, String pType) {
        // Code 200 opens BookBuildingAllActivity with modifyInfo "1", from "3" and the raw
        // response as authData. Other codes show msg and re-enable submit, and the error callback
        // also re-enables it.
        AjaxDao.authPatient(patientName, idCardNo, pCode, idCardType, pType, new ICallBack() {
            @Override
            public void result(Json json) {

                if (json.getString("code").equals("200")) {

                    String str_authPatientInfo = json.toString();
                    LogTools.e("authPatient:" + json.toString());

                    Intent intent = new Intent(GuaHaoInformationActivity.this, BookBuildingAllActivity.class);
                    intent.putExtra("modifyInfo", "1");
                    intent.putExtra("uid", SPUtils.getUid());
                    intent.putExtra("idCardType", GuaHaoInformationActivity.this.idCardType);
                    intent.putExtra("phone", SPUtils.getPhone());
                    intent.putExtra("idCardNo", GuaHaoInformationActivity.this.idCardNo);
                    intent.putExtra("patientID", patientID);
                    intent.putExtra("authData", str_authPatientInfo);
                    intent.putExtra("modifyInfo", "1");
                    intent.putExtra("from", "3");
                    startActivity(intent);
                } else {
                    ToastTool.show(json.getString("msg"));
                    canSubmit();
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                canSubmit();
            }
        });

    }

    /**
     * Saves the pay type, search code, patient id and hospital name and code in SPUtils, and sets
     * the global pay type to 1, before requesting payment parameters for the registration.
     */
    private void bankApliy(RegisterBean.DataEntity dataEntity, String payTyep) {
        SPUtils.put(Constant.GOODNAME, payTyep);
        SPUtils.put(Constant.SEARCHCODE, dataEntity.getSearchCode());
        SPUtils.put(Constant.USERID, dataEntity.getPatient_id());
        SPUtils.put(Constant.HOS_NAME, dataEntity.getHos_name());
        SPUtils.put(Constant.HOS_CODE, dataEntity.getHos_code());
        HomeApplications application = (HomeApplications) getApplicationContext();
        HomeApplications.setPayType(1);
        AjaxDao.bankAlipay(dataEntity.getPatient_id(), payTyep, ((HomeApplications) getApplicationContext()).getPlatForm(), dataEntity.getSearchCode(), dataEntity.getHos_name(), dataEntity.getHos_code(), new ICallBack() {
            @Override
            public void result(Json json) {
                // The pay popup closes as soon as any response arrives on the success callback.
                payTypePopupWindow.dismiss();

                if (json.toString() != null) {
                    // Code 200 saves orderNo and passes the five signing fields to
                    // UtilsTools.setPay. Any other code clears orderNo and shows the "error"
                    // field.
                    if (json.getString("code").equals("200")) {
                        ((HomeApplications) getApplicationContext()).setOrderNo(json.getString("orderNo"));
                        UtilsTools.setPay(payTyep, context, json.getString("interfaceName"),
                                json.getString("interfaceVersion"), json.getString("queryStr"),
                                json.getString("signString"), json.getString("keyString"));
                    } else {
                        ((HomeApplications) getApplicationContext()).setOrderNo("");
                        // If reading "error" throws, the whole response JSON is shown instead.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return from the picker, payment, cancellation or result
        // screens, so a disabled submit button is always re-enabled here.
        canSubmit();
    }

    public void getGuaHuaInfoCueWords(String patientType) {//12 自费 23医保
        // Puts data.promptContent into the tips view on code 200 and shows msg otherwise. No error
        // callback is given.
        AjaxDao.RegisterCueWords(this, patientType, new ICallBack() {
            @Override
            public void result(Json json) {
                if ("200".equals(json.getString("code"))) {
                    Json jsonData = json.getJSon("data");
                    tips.setText(jsonData.getString("promptContent"));
                } else {
                    ToastTool.show(json.getString("msg"));
                }
            }
        }, null);
    }

    /**
     * 查询患者列表
     */
    private void getList(String phone) {
        AjaxDao.patientList(phone, new ICallBack() {
            @Override
            public void result(Json json) {
                // On code 200 the whole response is cached under "PatitentList", but only the
                // first entry is used. An empty list leaves the patient fields null and the views
                // unchanged.
                if (json.getString("code").equals("200")) {
                    Json[] datas = json.getJSonArray("data");
                    SPUtils.put("PatitentList", json.toString());
                    if (datas.length != 0) {
                        usePatient = datas[0].toString();
                        medicareType = datas[0].getString("patientType");
                        contactNumber = datas[0].getString("contactNumber");//联系电话
                        String pname = datas[0].getString("name");
                        String pBarCode = datas[0].getString("pBarCode");
                        idCardNo = datas[0].getString("idCardNo");//身份证号
                        patientID = datas[0].getString("patientID");
                        medicalNo = datas[0].getString("medicalNo");
                        idCardType = datas[0].getString("idCardType");
                        patientTypeStr = datas[0].getString("patientType");
                        cards.setText(pBarCode);
                        tv_component_guahao_information_person.setText(pname);
                        //设置支付方式
                        setPatientTypeRB();
                        // "0" maps to "12". Every other value, including "1", maps to "23".
                        getGuaHuaInfoCueWords(medicareType.equals("0")?"12":"23");//12 自费 23医保
                        queryPatitentCardsType();
                    }
                } else {
                    ToastTool.show(json.getString("msg"));
                }
            }
        }, null);
    }

    //设置支付方式
    private void setPatientTypeRB() {
        // "1" shows 医保 with the medical-insurance button checked and the public-expense button
        // hidden. "0" shows 自费 with self-pay checked and the insurance button hidden. Any other
        // value leaves the radios as they were.
        if (medicareType.equals("1")) {
            patient_type_tv.setText("医保");
            yibao_rb.setChecked(true);//默认选中医保
            yibao_rb.setVisibility(View.VISIBLE);
            gongliao_rb.setVisibility(View.GONE);
        } else if (medicareType.equals("0")) {
            patient_type_tv.setText("自费");
            zifei_rb.setChecked(true);
            yibao_rb.setVisibility(View.GONE);
            gongliao_rb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the patient picker. Its "item" extra is a patient JSON with the same
        // keys as a list entry. It replaces every patient field and repeats the refresh that
        // getList performs.
        if (requestCode==0&&resultCode==Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("item") != null) {
                    usePatient = data.getStringExtra("item");
                    Json json = new Json(usePatient);
                    //姓名
                    String pname = json.getString("name");
                    //就诊人类型
                    medicareType = json.getString("patientType");
                    //病历号
                    String pBarCode = json.getString("pBarCode");
                    //联系电话
                    contactNumber = json.getString("contactNumber");
                    medicalNo = json.getString("medicalNo");
                    contactNumber = json.getString("contactNumber");
                    //证件类型
                    idCardType = json.getString("idCardType");
                    patientID = json.getString("patientID");
                    patientTypeStr = json.getString("patientType");

                    tv_component_guahao_information_person.setText(pname);
                    idCardNo = json.getString("idCardNo");
                    cards.setText(pBarCode);
                    //设置支付方式
                    setPatientTypeRB();
                    getGuaHuaInfoCueWords(medicareType.equals("0")?"12":"23");//12 自费 23医保
                    queryPatitentCardsType();

                }
            }

        } else if (requestCode == CANCELLATIONCARD && resultCode == Activity.RESULT_OK) {
            // Returning from the cancellation screen queries the cards again, which can reset
            // isForce and let submit go through.
            queryPatitentCardsType();
        }


    }

    private void queryPatitentCardsType() {
        showProgressDialog();
        // Queries by the current patient's idCardNo and patientID. A non-empty cardPrompt is shown
        // in the notice view, and an empty one hides it.
        AjaxDao.queryMultiPatientCard(idCardNo, patientID, (json) -> {
            cancelProgressDialog();
            try {
                bean = UtilsTools.getBean(json.toString(), MultiPatientCardBean.class);
                LogTools.e("queryMultiPatientCard:" + bean.toString());
                if (!TextUtils.isEmpty(bean.getData().getCardPrompt())) {
                    notice.setText(bean.getData().getCardPrompt());
                    notice.setVisibility(View.VISIBLE);
                } else {
                    notice.setVisibility(View.GONE);
                }

                // A "403" code always clears the forced-cancellation flag. Otherwise the server's
                // isForce is used. Any parse exception resets isForce to 0.
                if ("403".equals(bean.getCode())) {
                    isForce = 0;
                } else {
                    isForce = bean.getData().getIsForce();
                }

            } catch (Exception e) {
                e.printStackTrace();
                isForce = 0;
            }

        }, (json) -> {
            // On the error callback, forced cancellation is switched off so a failed check does
            // not block submitting.
            isForce = 0;
            cancelProgressDialog();
        });

    }

    @Override
    public int setLayoutView() {
        // The layout must contain perLinLayout_Guahao_information_contentLayout, which initView
        // looks up first.
        return R.layout.activity_gua_hao_information;
    }
}
