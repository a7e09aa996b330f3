/*
 * A countdown for a code-request button. It disables the button and shows the seconds left on each
 * tick, then restores the "获取" label and makes it clickable again at the end.
 */
package com.lanlerex.ihospital_patient_bdrm_new.method;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

    private TextView checking;

    public TimeCount(long millisInFuture, long countDownInterval, TextView checking) {
        super(millisInFuture, countDownInterval);
        this.checking = checking;
    }

    @Override
    public void onFinish() {
          checking.setText("获取");
          checking.setTextColor(Color.parseColor("#FFFFFF"));
          checking.setClickable(true);
    }

    @Override
    public void onTick(long l) {
         // Clickability is reset on every tick, so the button stays disabled for the whole
         // countdown until onFinish re-enables it.
         checking.setClickable(false);
         checking.setTextColor(Color.parseColor("#FFFFFF"));

         // Integer division drops the fraction: 59400 ms shows "59秒".
         checking.setText(l/1000+"秒");
    }
}
