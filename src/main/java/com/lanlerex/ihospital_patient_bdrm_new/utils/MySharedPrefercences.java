/*
 * Opens the private "config" preferences through the application context, so the static field
 * never holds an activity; call init first.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置文件 "config" 的持有者，应用启动时初始化。
 */
public class MySharedPrefercences {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }
}
