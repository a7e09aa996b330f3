/*
 * Joins tag and message with a full-width colon for LogTools.e; tss ignores its context and passes
 * only the message to ToastTool.show.
 */
package com.lanlerex.ihospital_patient_bdrm_new.logTool;

import android.content.Context;

import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;

/**
 * 带标签的日志与短提示，分别交给 LogTools 和 ToastTool。
 */
public class Lt {

    public static void e(String tag, String msg) {
        LogTools.e(tag + "：" + msg);
    }

    public static void tss(Context context, String msg) {
        ToastTool.show(msg);
    }
}
