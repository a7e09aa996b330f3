/*
 * Failure screen after an outpatient payment. It offers a return to the main screen or a second
 * payment attempt. The bean and the amount are read from HomeApplications when the screen is
 * created. The retry sends the same order request as OutPatientPayViewActivity. It differs in
 * three ways: the platform is the literal "app", SPUtils is not written, and the response is not
 * logged. A "200" reply saves the order number and hands the interface fields to
 * UtilsTools.setPay; any other code clears the order number and shows the error.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class OutpatientPayFail extends BaseActivity {

    /**
     * goPay reads only the first entry of this bean's data list, so that list must hold at least
     * one entry when retry is tapped.
     */
    private OutPatientBean outPatientBean;
    /**
     * Replaced in onCreate by the amount stored in the application. It is sent as "" + money, so
     * 20.0 goes out as "20.0".
     */
    private Double money = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        outPatientBean = ((HomeApplications) getApplicationContext()).getOutPatientBean();
        money = ((HomeApplications) getApplicationContext()).getMoney();
    }


    @Override
    public int setLayoutView() {
        return R.layout.activity_outpatient_pay_fail;
    }

    /**
     * The binding class routes both buttons here; any other id does nothing.
     */
    @OnClick({R.id.go_main, R.id.try_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_main:
                goMain();
                break;
            case R.id.try_again:
                goPay();
                break;
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity and removes the screens above
     * it. The main screen's selector is then set to 0, and this screen is closed.
     */
    private void goMain() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        MainActivity.getMainActivity().setSelector(0);
        this.finish();
    }

    private void goPay() {
        HomeApplications homeApplications = (HomeApplications) getApplicationContext();
        // The pay type 2 is stored on the class before the request, matching what the first
        // payment screen stores.
        HomeApplications.setPayType(2);
        // The argument order matches OutPatientPayViewActivity.goPay, except that the platform is
        // fixed to "app".
        AjaxDao.outPatientBankAlipay("2", outPatientBean.getData().get(0).getHos_code(),
                "app",
                outPatientBean.getData().get(0).getOrderId(), outPatientBean.getData().get(0).getPatientID(),
                "" + money, outPatientBean.getData().get(0).getVisitsNumber(),
                outPatientBean.getData().get(0).getPatientName(), ((HomeApplications) getApplicationContext()).getContactNumber(),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        try {
                            // A missing key or an unreadable response throws here. The outer catch
                            // only prints it, so the user gets no message.
                            if (json.getString("code").equals("200")) {
                                ((HomeApplications) getApplicationContext()).setOrderNo(json.getString("orderNo"));

                                UtilsTools.setPay("2", OutpatientPayFail.this, json.getString("interfaceName"),
                                        json.getString("interfaceVersion"),json.getString("queryStr"),
                                        json.getString("signString"),json.getString("keyString"));
                            } else {
                                ((HomeApplications) getApplicationContext()).setOrderNo("");
                                // If the response has no "error" field, the whole response text is
                                // shown instead.
                                try {
                                    ToastTool.show(json.getString("error"));
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    ToastTool.show(json.toString());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new ICallBack() {
                    // Failures of the request itself are logged and their text is shown to the
                    // user.
                    @Override
                    public void result(Json json) {
                        LogTools.d("goPay error:" + json.toString());
                        ToastTool.show(json.toString());
                    }
                });
    }

}
