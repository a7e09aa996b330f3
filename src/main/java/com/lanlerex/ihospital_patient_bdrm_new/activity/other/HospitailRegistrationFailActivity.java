/*
 * Shows why inpatient registration failed, using the "msg" extra as the reason text. Back and
 * retry both just close this screen, while the home button starts MainActivity without finishing
 * this one.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRFailView;

public class HospitailRegistrationFailActivity extends BaseActivity {

    private HRFailView hrFailView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hrFailView = DataBindingUtil.setContentView(this,R.layout.activity_hospitail_registration_fail);
        initView();
        initData();
    }

    private void initData() {
        String msg = getIntent().getStringExtra("msg");
        // A missing extra leaves the reason view empty, as setText receives null.
        hrFailView.reason.setText(msg);
    }

    private void initView() {
        hrFailView.rlBack.setOnClickListener(v->finish());
        hrFailView.retry.setOnClickListener(v->finish());
        hrFailView.goMain.setOnClickListener(v->startActivity(new Intent(context, MainActivity.class)));
    }

    @Override
    public int setLayoutView() {
        return 0;
    }
}
