/*
 * Shows the inpatient registration success screen with two exits: back finishes this activity, and
 * the home button starts MainActivity without finishing it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRSuccessView;

public class HospitailRegistrationSuccessActivity extends BaseActivity {

    HRSuccessView hrSuccessView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hrSuccessView = DataBindingUtil.setContentView(this, R.layout.activity_hospitail_registration_success);
        initOnclick();
    }

    private void initOnclick() {
        hrSuccessView.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hrSuccessView.goMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MainActivity.class));
            }
        });
    }

    @Override
    public int setLayoutView() {
        // Returns 0 because the layout comes from data binding in onCreate.
        return 0;
    }
}
