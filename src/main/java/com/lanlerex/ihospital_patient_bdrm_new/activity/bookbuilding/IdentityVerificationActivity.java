/*
 * Supplies only its layout, R.layout.activity_identity_verification, to BaseActivity through
 * setLayoutView; onCreate adds nothing beyond the superclass.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.os.Bundle;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;

@Deprecated
public class IdentityVerificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_identity_verification;
    }
}
