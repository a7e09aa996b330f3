/*
 * Shows the prepayment history as a divider-free list backed by PaymentHistoryAdapter, which is
 * given only this Activity and no data from here. onCreate must run initView before
 * createParamater, since the back listener is attached to the ImageView that initView looks up;
 * tapping it closes the screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.PaymentHistoryAdapter;

/**
 * 预缴款历史
 */
public class PaymentHistoryActivity extends Activity {

    private PaymentHistoryAdapter adapter;
    private ListView listView;
    public ImageView backImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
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
        adapter=new PaymentHistoryAdapter(this);
        listView=(ListView) findViewById(R.id.payment_history_list);
        listView.setAdapter(adapter);
        // Passing null removes the separators between rows.
        listView.setDivider(null);
        backImg=(ImageView)findViewById(R.id.activity_prepayment_back_img);
    }
}
