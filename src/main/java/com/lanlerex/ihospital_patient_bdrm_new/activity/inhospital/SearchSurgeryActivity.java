/*
 * Shows the surgery information query screen: it sets the title bar text and makes the back area
 * close the Activity. onCreate runs initView before createParamater because both fields are
 * assigned only by the findViewById lookups in initView.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class SearchSurgeryActivity extends AppCompatActivity {

    public TextView titleName;
    public RelativeLayout backRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_surgery);
        initView();
        createParamater();
    }

    private void createParamater() {
        titleName.setText("手术信息查询");
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView() {
        titleName = (TextView) findViewById(R.id.title_bar_content_tv);
        // The whole RelativeLayout, not just an icon, is the click target for going back.
        backRl = (RelativeLayout) findViewById(R.id.title_bar_back_rl);
    }
}
