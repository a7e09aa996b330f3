/*
 * Lets the user re-check an order whose payment result is not yet confirmed. onCreate takes the
 * order number and a type code from the application object, and the hospital code, amount, patient
 * type and zero-register flag from intent extras. The query control sends these to
 * AjaxDao.queryICBCStatus with a progress dialog shown. On a "200" code the user is sent to a
 * result screen chosen by type: "3" opens the inpatient deposit success screen, "2" opens the
 * outpatient success screen, and any other value opens the registration result with the patient
 * type and zero-register extras.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospitailRechargeSuccessActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class PayStatusAbnormalActivity extends BaseActivity {

    public TextView title;
    /**
     * Read from the application's goods name; it chooses both the page title and the screen opened
     * after a successful query.
     */
    String type;
    public String orderNo, hos_code, amountMoney, patientType, zeroRegister;
    @Override
    public int setLayoutView() {
        return R.layout.activity_pay_status_abnormal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any extra that is missing stays null and is passed on as null to the query and the
        // result screen.
        try {
            orderNo = ((HomeApplications) getApplicationContext()).getOrderNo();
            hos_code = getIntent().getStringExtra("hos_code");
            amountMoney = getIntent().getStringExtra("amountMoney");
            patientType = getIntent().getStringExtra("patientType");
            zeroRegister = getIntent().getStringExtra("zeroRegister");
        } catch (Exception e) {
            e.printStackTrace();
        }
        title = findViewById(R.id.title);
        type = ((HomeApplications) getApplicationContext()).getGoodsName();
        // Only type "3" changes the title; other types keep the title from the layout.
        if ("3".equals(type))
            title.setText("住院预缴金缴费结果");

    }

    @OnClick(R.id.query_tv)
    public void onViewClicked() {
        UtilsTools.showProgressDialog(PayStatusAbnormalActivity.this);
        // The query uses the type and order number stored on the application object, so they must
        // be set before this screen opens.
        AjaxDao.queryICBCStatus(type, orderNo, hos_code, amountMoney,  json -> {
            UtilsTools.cancelProgressDialog();
            // 未支付的订单停留在本页，只提示服务器原因
            if (!"200".equals(json.getString("code"))) {
                ToastTool.show(json.getString("msg"));
                return;
            }
            // This branch runs only for a "200" code, so the result screen opens only after the
            // server reports success.
            if ("3".equals(type))
                startActivity(new Intent(context, HospitailRechargeSuccessActivity.class));
            else if("2".equals(type))
                startActivity(new Intent(context, OutpatientPaySuccess.class));
            else {
                // For registration results the patient type and zero-register flag are forwarded
                // unchanged from this screen's own intent.
                Intent intent = new Intent(context, GuaHaoResultStateActivity.class);
                try {
                    intent.putExtra("patientType", patientType);
                    intent.putExtra("zeroRegister", zeroRegister);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
            }
        }, json -> {
            // A failed request only closes the dialog and shows nothing, so the user stays on this
            // page and can query again.
            UtilsTools.cancelProgressDialog();
        });


    }
}
