/*
 * Shows the outpatient bill amount, patient name and bar code taken from the HomeApplications
 * object, and lets the user pick one of two payment rows and start payment. The chosen row is
 * stored in the application through setIcbcPayType: 0 for the icbc row, 1 for the zfb row, and 0
 * is set once onCreate finishes. The pay button runs goPay. goPay writes the amount and hospital
 * code to SPUtils and asks the server for an order through AjaxDao.outPatientBankAlipay. On code
 * "200" the returned order number is saved in the application and the returned interface fields go
 * to UtilsTools.setPay. Any other code clears the order number and shows the error.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class OutPatientPayViewActivity extends BaseActivity {

    /**
     * The binding class fills these four views and requires each of them to exist in the layout.
     */
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id)
    TextView id;
    /**
     * These rows take the taps that choose the payment method; the checkboxes beside them only
     * show the choice.
     */
    private LinearLayout icbc_ll;
    private LinearLayout zfb_ll;
    private LinearLayout pay_ll;
    private LinearLayout cancel_ll;
    private CheckBox icbc_cb;
    private CheckBox zfb_cb;
    /**
     * onCreate and goPay read only the first entry of this bean's data list, so that list needs at
     * least one entry.
     */
    private OutPatientBean outPatientBean;
    /**
     * Sent to the server as "" + tmoney, so a value of 12.5 goes out as the string "12.5".
     */
    private Double tmoney = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean and the amount must be read before the text is set, because the next three
        // lines use them.
        outPatientBean = ((HomeApplications) getApplication()).getOutPatientBean();
        tmoney = ((HomeApplications) getApplication()).getMoney();
        // String.valueOf on a Double always prints a decimal part, so an amount of 30 is shown as
        // "30.0".
        UtilsTools.setText(money, String.valueOf(tmoney));
        UtilsTools.setText(name, outPatientBean.getData().get(0).getPatientName());
        UtilsTools.setText(id, outPatientBean.getData().get(0).getP_bar_code());

        icbc_ll = (LinearLayout) findViewById(R.id.icbc_ll);
        zfb_ll = (LinearLayout) findViewById(R.id.zfb_ll);
        pay_ll = (LinearLayout) findViewById(R.id.pay_ll);
        cancel_ll = (LinearLayout) findViewById(R.id.cancel_ll);
        icbc_cb = (CheckBox) findViewById(R.id.icbc_cb);
        // The checkbox is disabled and not clickable, so a tap on the box itself changes nothing
        // and only the row listeners below can check it.
        icbc_cb.setEnabled(false);
        icbc_cb.setClickable(false);
        zfb_cb = (CheckBox) findViewById(R.id.zfb_cb);
        zfb_cb.setEnabled(false);
        zfb_cb.setClickable(false);
        // Each row listener checks its own box, unchecks the other and records the pay type, so
        // exactly one method is marked after a tap.
        icbc_ll.setOnClickListener(view -> {
            icbc_cb.setChecked(true);
            zfb_cb.setChecked(false);
            ((HomeApplications) context.getApplicationContext()).setIcbcPayType(0);

        });
        zfb_ll.setOnClickListener(view -> {
            icbc_cb.setChecked(false);
            zfb_cb.setChecked(true);
            ((HomeApplications) context.getApplicationContext()).setIcbcPayType(1);
        });
        ((HomeApplications) context.getApplicationContext()).setIcbcPayType(0);

    }


    @Override
    public int setLayoutView() {
        return R.layout.activity_out_patient_pay_view;
    }


    /**
     * Both ids are wired to this method by the binding class. Any other view id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.ll_guahao_back, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_guahao_back:
                finish();
                break;
            case R.id.pay:
                goPay();
                break;
        }
    }

    private void goPay() {
        // These values are written before the request is sent, so later screens can read them from
        // SPUtils whatever the server answers.
        SPUtils.put(Constant.GOODNAME, "2");
        SPUtils.put(Constant.AMOUNTMONEY, tmoney);
        SPUtils.put(Constant.HOS_CODE, outPatientBean.getData().get(0).getHos_code());
        HomeApplications homeApplications = (HomeApplications) getApplicationContext();
        // setPayType is called on the class, not on the instance fetched on the line above; the
        // value 2 is stored application-wide.
        HomeApplications.setPayType(2);
        // The arguments are passed in this order: the literal "2", hospital code, platform, order
        // id, patient id, amount as a string, visit number, patient name, contact number, then the
        // success callback and the failure callback.
        AjaxDao.outPatientBankAlipay("2", outPatientBean.getData().get(0).getHos_code(),
                ((HomeApplications) getApplicationContext()).getPlatForm(),
                outPatientBean.getData().get(0).getOrderId(), outPatientBean.getData().get(0).getPatientID(),
                "" + tmoney, outPatientBean.getData().get(0).getVisitsNumber(),
                outPatientBean.getData().get(0).getPatientName(), ((HomeApplications) getApplicationContext()).getContactNumber(),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        try {
                            LogTools.e("门诊缴费订单:" + json.toString());

                            // If a key is missing or the response cannot be read, getString can
                            // throw. The outer catch then only prints the stack trace, and the
                            // user sees no message.
                            if (json.getString("code").equals("200")) {
                                ((HomeApplications) getApplicationContext()).setOrderNo(json.getString("orderNo"));

                                UtilsTools.setPay("2", OutPatientPayViewActivity.this, json.getString("interfaceName"),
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
                    // The second callback handles failures of the request itself, not responses
                    // with a non-200 code.
                    @Override
                    public void result(Json json) {
                        // Network failures are logged and shown to the user.
                        LogTools.d("goPay error:" + json.toString());
                        ToastTool.show(json.toString());
                    }
                });
    }

}
