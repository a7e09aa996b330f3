package com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback;

/**
 * 图片上传成功后回传图片名（可能不在主线程）。
 */
public interface UploadCallBack {
    void addPicName(String name);
}
