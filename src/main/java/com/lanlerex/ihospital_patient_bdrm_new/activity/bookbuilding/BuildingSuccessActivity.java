/*
 * Success screen after a record is created. It fills content through a notice request and offers a
 * back button and a finish button that returns to the patient manager.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class BuildingSuccessActivity extends BaseActivity {

    @BindView(R.id.content)
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes "103", the content TextView to fill and this activity to the shared notice
        // helper.
        UtilsTools.ajaxDaoShowNoticeDialog("103", content,this);
    }

    @OnClick({R.id.back_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.finish_btn:
                // CLEAR_TOP drops any activities above an existing PatientManagerActivity in the
                // task, and this screen then finishes.
                startActivity(new Intent(this, PatientManagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
        }
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_building_success;
    }
}
