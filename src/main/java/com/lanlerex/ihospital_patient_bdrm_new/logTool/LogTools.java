/*
 * Logs error and debug messages under one fixed tag, only while the application's debug flag was
 * on when this class loaded. Messages longer than 4000 characters are sent as several consecutive
 * entries.
 */
package com.lanlerex.ihospital_patient_bdrm_new.logTool;

import android.util.Log;

import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;

public class LogTools {

    private static String TAG = "测试";
    /**
     * The flag is read once, during class initialisation, so later changes to
     * HomeApplications.debug have no effect.
     */
    private static boolean isOpen = HomeApplications.debug;

    /**
     * 输出Error log，超过4000字符时分段输出
     *
     * @param s
     */
    public static void e(String s) {
        if (isOpen) {
            // Chunks are 4000 characters long, with a shorter last one. For 9000 characters: i=0
            // logs [0,4000), i=4000 logs [4000,8000), and i=8000 fails i+4000<9000, so it logs
            // [8000,9000). A null s throws NullPointerException.
            if (s.length() > 4000) {
                for (int i = 0; i < s.length(); i += 4000) {
                    if (i + 4000 < s.length()) {
                        Log.e(TAG, s.substring(i, i + 4000));
                    } else {
                        Log.e(TAG, s.substring(i, s.length()));
                    }
                }
            } else
                Log.e(TAG, s);
        }
    }

    /**
     * 输出Debug log，超过4000字符时分段输出
     *
     * @param s
     */
    public static void d(String s) {
        // Same chunking as e, at debug level.
        if (isOpen) {
            if (s.length() > 4000) {
                for (int i = 0; i < s.length(); i += 4000) {
                    if (i + 4000 < s.length()) {
                        Log.d(TAG, s.substring(i, i + 4000));
                    } else {
                        Log.d(TAG, s.substring(i, s.length()));
                    }
                }
            } else
                Log.d(TAG, s);
        }
    }

}
