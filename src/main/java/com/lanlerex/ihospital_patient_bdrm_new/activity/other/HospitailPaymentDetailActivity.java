/*
 * Displays one inpatient's advance-payment details from the JSON string in the "data" extra,
 * parsed into an AdvancePaymentBean, plus the admission number from "inHospitalNo". The recharge
 * button forwards the same raw extras to HospitailRechargeActivity, including hos_code and
 * hos_name, which this screen does not display.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospitailRechargeActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.AdvancePaymentBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HPDView;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class HospitailPaymentDetailActivity extends BaseActivity {

    private HPDView view;
    AdvancePaymentBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated here by data binding rather than through setLayoutView, which
        // returns 0.
        view = DataBindingUtil.setContentView(context,R.layout.activity_hospotail_payment_detail);
        initView();
        initData();
    }

    private void initData() {
        bean = UtilsTools.getBean(getIntent().getStringExtra("data"),AdvancePaymentBean.class);
        view.name.setText(bean.getData().getName());
        view.hospitailId.setText("住院号:"+getIntent().getStringExtra("inHospitalNo"));
        view.cardId.setText("身份证号："+bean.getData().getSocial_no());
        // The sex value is appended to the label already in the view: "1" adds 男, and any other
        // value, null included, adds 女.
        view.sex.setText(view.sex.getText()+("1".equals(bean.getData().getSex())?"男":"女"));
        view.balance.setText(bean.getData().getYj_je());
    }

    private void initView() {
        view.rlBack.setOnClickListener(v->finish());
        view.recharge.setOnClickListener(v->{
            Intent intent = new Intent(context,HospitailRechargeActivity.class);
            // The unparsed JSON string is passed on, not the bean, so the next screen receives the
            // same text this one parsed.
            intent.putExtra("data",getIntent().getStringExtra("data"));
            intent.putExtra("inHospitalNo",getIntent().getStringExtra("inHospitalNo"));
            intent.putExtra("hos_code",getIntent().getStringExtra("hos_code"));
            intent.putExtra("hos_name",getIntent().getStringExtra("hos_name"));
            startActivity(intent);
        });
    }

    @Override
    public int setLayoutView() {
        return 0;
    }
}
