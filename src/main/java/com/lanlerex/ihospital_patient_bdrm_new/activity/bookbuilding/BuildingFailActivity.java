/*
 * Shows why creating a record failed, taking the reason from the "msg" extra and a heading from
 * the "title" extra. Its buttons either close the screen or return to the main screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.BuildFailView;

public class BuildingFailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is set here directly, since this class extends plain Activity
        // rather than BaseActivity.
        BuildFailView view = DataBindingUtil.setContentView(this, R.layout.activity_building_fail);
        String msg = getIntent().getStringExtra("msg");
        view.content.setText("在线建档失败，失败原因：" + msg);
        view.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        view.goMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
        // The text set here replaces the content set above, prefixing the reason with the title
        // plus the failure suffix.
        try {
            String title = getIntent().getStringExtra("title") + "失败";
            view.title.setText(title);
            view.content.setText(title + "，失败原因：" + msg);
        } catch (Exception e) {

        }
    }

    /**
     * Brings MainActivity forward with CLEAR_TOP, calls setSelector(0) on the instance from
     * getMainActivity, then finishes this screen.
     */
    public void goMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        MainActivity.getMainActivity().setSelector(0);
        finish();
    }
}
