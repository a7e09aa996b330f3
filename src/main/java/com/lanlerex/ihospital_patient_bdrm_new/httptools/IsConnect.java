/*
 * Reports connected only when St.getNetWorkType returns above zero; zero or below means none.
 */
package com.lanlerex.ihospital_patient_bdrm_new.httptools;

import android.content.Context;

import com.lanlerex.ihospital_patient_bdrm_new.Common.St;

/**
 * 判断当前是否有可用网络。
 */
public class IsConnect {

    public static boolean isNetworkConnected(Context context) {
        return St.getNetWorkType(context) > 0;
    }
}
