/*
 * Shows a short toast from any thread by posting it to the UI thread, so the context passed in
 * must be an Activity, since it is cast to one.
 */
package cn.org.bjca.signet.component.ocr.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(final Context context, final String message) {
        Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
