/*
 * Thin wrapper over android.util.Log with one fixed tag. The public enabled flag silences debug,
 * error and exception output, while info logs regardless.
 */
package cn.org.bjca.mobile.android.cframework.loader;

import android.util.Log;

public class Logger {
    // 是否打印日志
    public static boolean enabled = true;

    private static String TAG = "BJCAMobileAndroidComponentFrameWork";

    public static void debug(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void logException(Exception e) {
        if (enabled) {
            // 异常信息可能为null（如InvocationTargetException），Log.e不接受null
            Log.e(TAG, String.valueOf(e.getMessage()));
            // The stack trace goes to standard error rather than through the tag.
            e.printStackTrace();
        }
    }
}
