package com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback;

/**
 * 对话框按钮点击回调。
 */
public interface DialogCallBack {
    void run();
}
