/*
 * Shows short toasts through one shared Toast on the UI thread, so a new message replaces the one
 * on screen instead of queueing behind it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.method;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastBreak {

    /**
     * Created on first use with that caller's context and reused for every later message.
     */
    private static Toast mToast;

    public static void showToast(final String text, final Context context) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast == null) {
                    mToast =Toast.makeText(context, text, Toast.LENGTH_SHORT);
                } else {
                    mToast.setText(text);
                    mToast.setDuration(Toast.LENGTH_SHORT);
                }
                mToast.show();
            }
        });
    }

}
