/*
 * Stores one MainActivity in a static field; each setMainActivity call replaces the previous
 * instance.
 */
package com.lanlerex.ihospital_patient_bdrm_new.homeApplication;

import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;

/**
 * 保存当前的首页实例。
 */
public class Contexts {

    private static MainActivity mainActivity;

    public static void setMainActivity(MainActivity activity) {
        mainActivity = activity;
    }
}
