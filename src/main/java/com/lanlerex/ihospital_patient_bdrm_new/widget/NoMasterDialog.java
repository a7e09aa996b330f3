/*
 * Shows a one-button CommonDialog whose text is whatever setContent stored, which is empty by
 * default.
 */
package com.lanlerex.ihospital_patient_bdrm_new.widget;

import android.content.Context;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.CommonDialog;

/**
 * 没有主账号信息时的提示，内容由服务器返回，只有"确定"按钮。
 */
public class NoMasterDialog {

    private final Context context;
    private String content = "";
    private CommonDialog dialog;

    public NoMasterDialog(Context context) {
        this.context = context;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void show() {
        // A new dialog is built on each show, so setContent must be called first; the lambda reads
        // the dialog field when clicked, and by then it holds this instance.
        dialog = new CommonDialog(context, R.style.CustomDialogStyle1, "提示", content, new String[]{"确定"},
                () -> dialog.dismiss(), null);
        dialog.show();
    }
}
