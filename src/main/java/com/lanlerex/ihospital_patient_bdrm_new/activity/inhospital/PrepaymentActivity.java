/*
 * Shows the prepayment screen, whose only behaviour here is a back image that closes the Activity.
 * initView must look up the ImageView before createParamater attaches the listener, otherwise
 * backImg is still null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * 预缴款
 */
public class PrepaymentActivity extends Activity {

    public ImageView backImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepayment);
        initView();
        createParamater();
    }

    private void createParamater(){
        //返回
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initView(){
        // The back image id is the same one PaymentHistoryActivity looks up in its own layout.
        backImg=(ImageView)findViewById(R.id.activity_prepayment_back_img);
    }
}
