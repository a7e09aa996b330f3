/*
 * Shows the error message passed in the "msg" extra, leaving the text view empty when the extra is
 * missing, and offers one button back to MainActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;

public class MedicareFailActivity extends Activity {
    private TextView error_message;
    private TextView tv_back_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicare_fail);
        initView();
    }

    private void initView() {
        String message = getIntent().getStringExtra("msg");
        error_message = (TextView) findViewById(R.id.error_message);
        tv_back_main = (TextView) findViewById(R.id.tv_back_main);
        error_message.setText(message);

        tv_back_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen does not call finish itself; FLAG_ACTIVITY_CLEAR_TOP removes it when
                // a MainActivity instance is already lower in the task, and setSelector is then
                // called with 0.
                startActivity((new Intent(MedicareFailActivity.this, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                MainActivity.getMainActivity().setSelector(0);
            }
        });
    }
}
