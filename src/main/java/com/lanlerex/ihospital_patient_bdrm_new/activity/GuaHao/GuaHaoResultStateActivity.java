/*
 * Shows a waiting screen after a registration, then hands off to a result screen. Each onStart
 * reads the reservation id, hospital code and amount from the application object and shows a timed
 * progress dialog. The first start also sends a bank status query whose replies are ignored, and
 * schedules a server query for the reservation's state 5000 ms later. That reply picks the
 * success, payment-abnormal or failure activity, and this activity then finishes. onStop hides the
 * dialog, onDestroy drops the pending query, and the buttons and back key return to MainActivity
 * on a chosen tab.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.PayStatusAbnormalActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.PrepaymentEntity;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.EventBusType;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.PercentLinearLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GuaHaoResultStateActivity extends Activity {

    private TextView tv_registration_success; // 恭喜你预约成功
    private TextView tv_document_number; // 病历号
    private TextView tv_appointment_date; // 预约就诊日期
    private TextView tv_address; // 就诊位置
    private TextView tv_departments; // 科室
    private TextView tv_physicians_name; // 医生姓名
    private TextView tv_numeral; // 就诊号
    private TextView tv_appointment; // 预约类型
    private TextView tv_content_doctor_notes; // 医生备注。
    private TextView tv_haobie; // 号别
    private TextView tv_free; // 预约费用
    private TextView tv_back_main; // 回首页
    private TextView tv_guahao; // 我要挂号

    private LinearLayout bodylayout;
    private LinearLayout successLL;
    private LinearLayout failureLL;
    private View titleView;
    private ImageView titlebar_back;
    private View bodyView;
    private PercentLinearLayout titlebar_contentLayout;
    private TextView titlebar_titleContentText;
    private TextView tv_sussces_message;
    private TextView content_message;
    // 挂号提示语
    private TextView guide;

    private Map<String, String> stateInfo;
    private String reservation_id;           // 预约单号
    private String hos_code;
    private String amountMoney;
    String patientType = "";    //0为普通预约，1为医保预约
    /**
     * When true, it sends the user to the success screen whatever the pay status, and it switches
     * the cue-word code to "109".
     */
    Boolean zeroRegister = false;

    private Handler handler = new Handler();
    /**
     * Set by the first initData, so later restarts only show the dialog again and do not queue
     * another delayed state query on the handler.
     */
    private boolean queryScheduled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gua_hao_result_state);

        this.initView();
        this.dealView();

        // Posted as soon as the screen is created, before the delayed state query has answered.
        EventBus.getDefault().post(EventBusType.GUAHAOSUCCESS);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation. Each return to the foreground opens the
        // dialog; the delayed query is scheduled only once.
        this.initData();
    }

    //初始化界面
    @SuppressWarnings("WrongConstant")
    private void initView() {
        try {
            // Both extras must be read before dealView, which picks its texts from patientType; a
            // missing boolean extra leaves zeroRegister false.
            patientType = getIntent().getStringExtra("patientType");
            zeroRegister = getIntent().getBooleanExtra("zeroRegister", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bodylayout = findViewById(R.id.perLinLayout_guahao_result_state_bodylayout);
        titleView = LayoutInflater.from(this).inflate(R.layout.componentview_main_titlebar_back, null);
        bodyView = LayoutInflater.from(this).inflate(R.layout.componentview_guahao_payment_success, null);
        // The lookups below go through the activity's window, so each inflated view has to be
        // attached first: the title bar here, then bodyView into the title bar's content layout
        // before its text views are found.
        bodylayout.addView(titleView);

        titlebar_contentLayout = findViewById(R.id.titlebar_contentLayout);

        titlebar_back = findViewById(R.id.titlebar_back);
        // The back arrow is hidden, so the screen is left through the two buttons or the back key.
        titlebar_back.setVisibility(View.GONE);

        titlebar_titleContentText = findViewById(R.id.titlebar_titleContentText);
        titlebar_contentLayout.addView(bodyView);
        this.tv_registration_success = findViewById(R.id.tv_registration_success); //恭喜你预约成功
        this.tv_document_number = findViewById(R.id.tv_document_number); // 病历号
        this.tv_appointment_date = findViewById(R.id.tv_appointment_date); // 预约就诊日期
        this.tv_address = findViewById(R.id.tv_address); // 就诊位置
        this.tv_departments = findViewById(R.id.tv_departments); // 科室
        this.tv_physicians_name = findViewById(R.id.tv_physicians_name); // 医生姓名
        this.tv_numeral = findViewById(R.id.tv_numeral); // 就诊号
        this.tv_appointment = findViewById(R.id.tv_appointment); // 预约类型
        this.tv_content_doctor_notes = findViewById(R.id.tv_content_doctor_notes); // 医生备注。
        this.tv_haobie = findViewById(R.id.tv_haobie); // 号别
        this.tv_free = findViewById(R.id.tv_free); // 费用
        this.tv_back_main = findViewById(R.id.tv_back_main); // 回首页
        this.tv_guahao = findViewById(R.id.tv_guahao); // 我要挂号
        this.tv_sussces_message = findViewById(R.id.tv_sussces_message); // 预约成功/医保预约成功!
        this.content_message = findViewById(R.id.content_message); // 预约成功/医保预约成功!
        this.guide = findViewById(R.id.guide); // 挂号提示语
        this.successLL = findViewById(R.id.perLinLayout_component_guahao_payment_success_2_prepayment);
        this.failureLL = findViewById(R.id.failure_ll);
    }


    /**
     * initData  数据交互查询
     *
     */
    private void initData() {
        // These are stored in fields before GuahaoInfo runs because checkICBCPayStatus sends
        // hos_code and amountMoney. The delayed request reads reservation_id from the field only
        // when it fires, so a restart inside the 5 s window changes the id it sends.
        this.reservation_id = HomeApplications.getApplication().getReservation_id(); //预约单号
        this.hos_code = HomeApplications.getApplication().getHos_code();
        this.amountMoney = HomeApplications.getApplication().getAmountMoney();
        UtilsTools.showTimerProgressDialog(this);//加载特定的Dialog

        if (!queryScheduled) {
            queryScheduled = true;
            GuahaoInfo();
        }
    }


    /**
     * GuahaoInfo   获取挂号数据
     */
    private void GuahaoInfo() {
        // Token and login name are captured now, while reservation_id is read only when the
        // delayed task executes.
        String tokenMessage = HomeApplications.getApplication().getToken();
        String currentLoginName = SPUtils.getUid();
        // Sent at once, 5 s before the state query; both of its callbacks are empty, so its reply
        // never affects which screen is opened.
        checkICBCPayStatus();


        // Runs 5000 ms after scheduling; onDestroy removes this callback if the activity is
        // destroyed first, and then no state request is sent.
        handler.postDelayed(() -> AjaxDao.successState(tokenMessage, currentLoginName, reservation_id, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.e("测试挂号数据:" + json.toString());
                PrepaymentEntity prepaymentEntity = UtilsTools.getBean(json.toString(), PrepaymentEntity.class);
                // The success and abnormal screens need a parsed entity, non-null data and code
                // "200"; anything else, including a parse that returned null, leads to the failure
                // screen.
                if (prepaymentEntity != null && prepaymentEntity.getData() != null && "200".equals(prepaymentEntity.getCode())) {
                    boolean isPayStatus = prepaymentEntity.getData().isPayStatus();
                    // Evaluated as (patientType "0" and paid) or zeroRegister or patientType "1".
                    // Example: patientType "0", isPayStatus false and zeroRegister true still
                    // opens the success screen, which receives the whole raw JSON and parses it
                    // again.
                    if (patientType.equals("0") && isPayStatus || zeroRegister || patientType.equals("1")) {
                        Intent intent = new Intent(GuaHaoResultStateActivity.this, GuaHaoResultStateSuccessActivity.class);
                        intent.putExtra("prepaymentEntity", json.toString());
                        intent.putExtra("patientType", patientType);
                        intent.putExtra("zeroRegister", zeroRegister);
                        startActivity(intent);
                    } else if (patientType.equals("0") && !isPayStatus) {
                        Intent intent = new Intent(GuaHaoResultStateActivity.this, PayStatusAbnormalActivity.class);
                        intent.putExtra("hos_code", prepaymentEntity.getData().getHos_code());
                        intent.putExtra("amountMoney", prepaymentEntity.getData().getRegisterFee());
                        intent.putExtra("patientType", patientType);
                        intent.putExtra("zeroRegister", zeroRegister);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(GuaHaoResultStateActivity.this, GuaHaoResultStateFailActivity.class);
                    // Prefers the entity's msg; when parsing returned null, the message is read
                    // from the raw JSON instead.
                    intent.putExtra("msg", prepaymentEntity != null ? prepaymentEntity.getMsg() : json.getString("msg"));
                    startActivity(intent);
                }
                // Every response outcome finishes this waiting screen, including the case where no
                // result screen was started.
                finish();
            }
        }, json -> {
            // Error callback: any failed request is shown on the failure screen with a fixed
            // network-error message.
            Intent intent = new Intent(GuaHaoResultStateActivity.this, GuaHaoResultStateFailActivity.class);
            intent.putExtra("msg", "网络异常，请稍后查询");
            startActivity(intent);

            finish();
        }), 5000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogTools.e("onStop");
        // This only hides the dialog; onStart shows it again, but the state query is not scheduled
        // a second time.
        UtilsTools.cancelTimerProgressDialog(); // 取消加载特定的Dialog
    }

    //得到挂号信息提示语
    public void getHuaHuaInfoCueWords(String code) {
        // zeroRegister overrides the caller's code, so the "31" or "32" chosen in dealView is
        // replaced by "109".
        if (zeroRegister) {
            code = "109";
        }
        AjaxDao.RegisterCueWords(this, code, new ICallBack() {
            @Override
            public void result(Json json) {
                // On "200" the prompt text from data.promptContent fills the guide view; any other
                // code only shows the server msg as a toast, and no error callback is passed.
                if ("200".equals(json.getString("code"))) {
                    Log.e("挂号详情提示语-----", json.toString());
                    Json data = json.getJSon("data");
                    guide.setText(data.getString("promptContent"));
                } else {
                    ToastTool.show(json.getString("msg"));
                }
            }
        }, null);
    }

    private void dealView() {
        // Runs after initView because it reads patientType; every value other than "0" gets the
        // medical-insurance wording.
        this.tv_sussces_message.setText(patientType.equals("0") ? "预约成功!" : "医保预约成功!");
        this.content_message.setText(patientType.equals("0") ? "预约成功" : "医保预约成功");
        this.titlebar_titleContentText.setText("挂号结果");
        if (patientType.equals("0")) {  //预约
            getHuaHuaInfoCueWords("31");
        } else {    //医保预约
            getHuaHuaInfoCueWords("32");
        }
        this.tv_back_main.setOnClickListener(new BackMainButtonClickListener());
        this.tv_guahao.setOnClickListener(new subScribeButtonClickListener());
    }

    class BackMainButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(GuaHaoResultStateActivity.this, MainActivity.class);
            // CLEAR_TOP removes the activities above an existing MainActivity in the task; the tab
            // is then chosen through its static instance, 0 here and 1 in the registration
            // listener.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // 首页
            MainActivity.getMainActivity().setSelector(0);
            finish();
        }
    }

    /**
     * subScribeButtonClickListener 我要挂号
     */
    class subScribeButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent tomainactivity = new Intent(GuaHaoResultStateActivity.this, MainActivity.class);
            tomainactivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(tomainactivity);
            // 挂号
            MainActivity.getMainActivity().setSelector(1);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The menu key falls through to super unchanged.
            case KeyEvent.KEYCODE_MENU:
                break;
            case KeyEvent.KEYCODE_BACK:
                // Does the same navigation as the home button, but returns false without calling
                // super or finish.
                Intent tomainactivity = new Intent(GuaHaoResultStateActivity.this, MainActivity.class);
                tomainactivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(tomainactivity);
                MainActivity.getMainActivity().setSelector(0);
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogTools.e("GuaHaoResultStateActivity onDestroy");
        // Clears the pending delayed state query, so it cannot start a screen from a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * checkICBCPayStatus  检查工行状态
     */
    private void checkICBCPayStatus() {
        // Goods name and order number come from the application object; bankApliy in the failure
        // screen sets that order number after a successful payment request.
        String goodsName = ((HomeApplications) getApplicationContext()).getGoodsName();
        String orderNo = ((HomeApplications) getApplicationContext()).getOrderNo();
        // Both callbacks are empty, so this screen does not use the result of this call.
        AjaxDao.queryICBCStatus(goodsName, orderNo, hos_code, amountMoney, json -> {
        }, json -> {
        });
    }
}
