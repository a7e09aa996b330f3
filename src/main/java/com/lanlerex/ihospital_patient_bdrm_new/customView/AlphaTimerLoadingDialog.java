/*
 * Shows a full-screen dialog with a Glide-loaded animated image and a countdown label that a Timer
 * updates every 1.5 seconds, and the dialog closes itself once the count runs out. The timer
 * thread only posts work to the UI thread through the Activity, so the context passed in must be
 * an Activity. cancelTimerLoadingDialog, called by the countdown or by the caller, releases both
 * the dialog and the timer.
 */
package com.lanlerex.ihospital_patient_bdrm_new.customView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanlerex.ihospital_patient_bdrm_new.R;

import java.util.Timer;
import java.util.TimerTask;

public class AlphaTimerLoadingDialog {
    private Dialog customsDialog = null;
    private Context context = null;
    private ImageView iv_dialog_loading;
    private TextView timer_tv;
    private Timer timer;
    private int num;

    public AlphaTimerLoadingDialog(Context context) {
        this.context = context;
    }

    public void showTimerLoadingDialog() {
        if (customsDialog == null) {
            customsDialog = new Dialog(context, R.style.customDialog);
            customsDialog.setContentView(R.layout.dialog_timer_loading);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Window dialogWindow = customsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window is sized to the whole display in pixels, so the dialog covers the screen.
            lp.height = wm.getDefaultDisplay().getHeight();
            lp.width = wm.getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(lp);
            customsDialog.setCanceledOnTouchOutside(false);
            customsDialog.show();

            //启动动画
            iv_dialog_loading = customsDialog.findViewById(R.id.iv_dialog_loading);
            timer_tv = customsDialog.findViewById(R.id.timer_tv);
            Glide.with(context).load(R.drawable.timer).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_dialog_loading);

            //倒计时
            num = 6;
            if (timer == null) {
                timer = new Timer();
            }
            // The task runs first with no delay, then every 1500 ms. The label shows 6, 5, 4, 3,
            // 2, 1 over six ticks. On the seventh tick, about 9 seconds in, num is 0, so the
            // dialog and the timer are cancelled.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(() -> {
                        if (num <= 0) {
                            cancelTimerLoadingDialog();
                        }
                        timer_tv.setText(num-- + "");
                    });
                }
            }, 0, 1500);
        }
    }

    public Dialog getDialog() {
        return customsDialog;
    }

    /**
     * 取消加载Loading
     */
    public void cancelTimerLoadingDialog() {
        // Each release step has its own try, so a missing dialog, as before any show, does not
        // stop the timer from being cancelled.
        try {
            customsDialog.cancel();
            customsDialog = null;
            iv_dialog_loading = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            timer.cancel();
            timer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
