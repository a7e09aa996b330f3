/*
 * Confirms an outpatient payment with the server. It shows a timer progress dialog, waits five
 * seconds, then queries the status of the order. The order number comes from the application, and
 * the amount and hospital code come from SPUtils. A "200" code leaves the layout as it is. Any
 * other code rewrites the title and text to a failure message and opens PayStatusAbnormalActivity,
 * and a failed request opens that screen too. The shared Handler holds the delayed query, and
 * onDestroy clears it so the query does not start after the screen has gone. The two buttons lead
 * to the main screen or back to the outpatient payment list.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ICBCPayResultBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class OutpatientPaySuccess extends BaseActivity {

    /**
     * Filled by the binding class. Both views are rewritten only when the status query returns a
     * code other than "200".
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    private OutPatientBean outPatientBean;
    private String orderId;
    private String money;
    private String hos_code;
    private ICBCPayResultBean icbcPayResultBean;
    /**
     * Created without a looper argument, this Handler uses the looper of the thread that builds
     * the activity, so the delayed query runs on that thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outPatientBean = ((HomeApplications) getApplicationContext()).getOutPatientBean();
        orderId = ((HomeApplications) getApplicationContext()).getOrderNo();
        // If no amount is stored, SPUtils.get returns the default "0"; the result is cast to
        // String.
        money = (String) SPUtils.get(Constant.AMOUNTMONEY, "0");
        hos_code = (String) SPUtils.get(Constant.HOS_CODE, "0");
        orderId = ((HomeApplications) getApplicationContext()).getOrderNo();
        // checkStatus has to run after the fields are set, because its delayed runnable reads
        // orderId, hos_code and money.
        checkStatus();
    }

    private void checkStatus() {
        // The dialog opens before the five-second wait, and both callbacks below close it.
        UtilsTools.showTimerProgressDialog(this);
        // The status query is delayed by 5000 ms, so the earliest request goes out five seconds
        // after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AjaxDao.queryICBCStatus("2", orderId, hos_code, money, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // The dialog is closed before parsing, so it still closes if parsing or a
                        // later step throws.
                        UtilsTools.cancelTimerProgressDialog();

                        try {
                            LogTools.d("getOutPatientStatus:" + json.toString());
                            // A parse error or a null bean lands in the catch below, which only
                            // prints it and leaves the screen unchanged.
                            icbcPayResultBean = UtilsTools.getBean(json.toString(), ICBCPayResultBean.class);
                            // The constant is written first, so a null code counts as a failure
                            // instead of throwing.
                            if ("200".equals(icbcPayResultBean.getCode())) {

                            } else {
                                // The text is changed before the abnormal screen opens, so
                                // returning to this screen shows the failure message.
                                title.setText("支付失败");
                                content.setText("本次缴费出现异常，如已缴纳费用，退款将于7-15个工作日自动返回原账户。点击回到门诊缴费列表或返回首页继续缴费。或持相关单据至医院窗口缴费。");
                                openPayStatusAbnormal();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // On a network failure the dialog closes and the abnormal-status screen
                        // opens, as for any code other than "200".
                        UtilsTools.cancelTimerProgressDialog();
                        openPayStatusAbnormal();
                    }
                });
            }
        }, 5000);
    }

    /**
     * Reads the hospital code and amount again from SPUtils with an empty-string default. It also
     * passes a fixed label as "from", so the next screen knows where the user came from.
     */
    private void openPayStatusAbnormal() {
        Intent intent = new Intent(context, PayStatusAbnormalActivity.class);
        intent.putExtra("hos_code", (String) SPUtils.get(Constant.HOS_CODE, ""));
        intent.putExtra("amountMoney", (String) SPUtils.get(Constant.AMOUNTMONEY, ""));
        intent.putExtra("from", "门诊缴费");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback and message, including the delayed status
        // query if it has not run yet.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public int setLayoutView() {
        return R.layout.activity_outpatient_pay_success;
    }


    /**
     * The binding class routes both buttons here; any other id does nothing.
     */
    @OnClick({R.id.go_main, R.id.go_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_main:
                goMain();
                break;
            case R.id.go_list:
                goList();
                break;
        }
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        MainActivity.getMainActivity().setSelector(0);
        this.finish();
    }

    /**
     * Opens the payment list with the patient ID and type taken from the application. CLEAR_TOP
     * removes the screens above an existing list screen.
     */
    private void goList() {
        Intent intent = new Intent(this, OutpatientPaymentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("patientID", ((HomeApplications) getApplication()).getPatientID());
        intent.putExtra("patientType", ((HomeApplications) getApplication()).getPatientType());
        startActivity(intent);
        this.finish();
    }

}
