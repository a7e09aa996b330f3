/*
 * Shown after a failed stay recharge. "Try again" only closes this screen, returning to the
 * previous one, and the other button returns to the main screen with tab 0 selected.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRFView;

public class HospitailRechargeFailActivity extends BaseActivity {

    HRFView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this,R.layout.activity_hospitail_recharge_fail);

        initView();
    }

    private void initView() {
        view.tryAgain.setOnClickListener(view -> {
            finish();
        });
        view.goMain.setOnClickListener(view -> {
            goMain();
        });
    }

    private void goMain() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and removes the
        // screens above it. setSelector then runs on the instance returned by getMainActivity, so
        // that instance must be non-null.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        MainActivity.getMainActivity().setSelector(0);
        finish();
    }

    @Override
    public int setLayoutView() {
        return 0;
    }
}
