/*
 * Failure screen with three buttons routed through onViewClicked. Try-again and back both finish
 * it, returning to whichever screen started it, while the patient-list button opens
 * PatientManagerActivity with an empty "guahao" extra.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;

public class IdentityVerificationFailActivity extends BaseActivity {
    private String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msg = getIntent().getStringExtra("msg");
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_identity_verification_fail;
    }

    @OnClick({R.id.try_again, R.id.go_patientlist, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.try_again:
                this.finish();
                break;
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.go_patientlist:
                //跳转到就诊人
                Intent intent = new Intent(context, PatientManagerActivity.class);
                intent.putExtra("guahao", "");
                startActivity(intent);
                break;
        }
    }
}
