/*
 * Marked deprecated. The screen only supplies activity_book_building_online_fail through
 * setLayoutView and has no behaviour of its own.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.os.Bundle;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;

@Deprecated
public class BookBuildingOnlineFailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_book_building_online_fail;
    }
}
