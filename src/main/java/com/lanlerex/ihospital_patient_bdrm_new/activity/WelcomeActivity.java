/*
 * A splash screen that waits two seconds, opens MainActivity with a slide transition and then
 * finishes itself. When the launch only brings an existing task to the front, it finishes at once
 * without showing anything.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends Activity {

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        final Intent MainActivityIntent = new Intent(this, MainActivity.class);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                startActivity(MainActivityIntent);
                overridePendingTransition(R.anim.slide_out_from_left_frg,R.anim.slide_from_right_frg);
                finish();
            }
        }, 2000);

    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer drops the pending task, so leaving the screen within the two
        // seconds does not launch MainActivity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
