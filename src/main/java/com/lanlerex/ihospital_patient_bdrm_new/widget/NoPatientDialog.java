/*
 * Builds the two-button prompt once in the constructor, so repeated show calls reuse the same
 * CommonDialog.
 */
package com.lanlerex.ihospital_patient_bdrm_new.widget;

import android.app.Activity;
import android.content.Intent;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.CommonDialog;

/**
 * 没有就诊人时的提示，"去添加"打开就诊人管理。
 */
public class NoPatientDialog {

    private CommonDialog dialog;

    public NoPatientDialog(final Activity activity) {
        // The lambdas read the dialog field only when clicked, after the constructor has assigned
        // it, so they can refer to the dialog being built.
        dialog = new CommonDialog(activity, R.style.CustomDialogStyle1, "提示", "您还没有就诊人，请先添加就诊人",
                new String[]{"去添加", "取消"}, () -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, PatientManagerActivity.class));
        }, () -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
