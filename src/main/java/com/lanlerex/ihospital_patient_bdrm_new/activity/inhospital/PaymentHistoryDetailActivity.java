/*
 * Shows prepayment history details in a ListView whose adapter is created from this Activity
 * alone, so no intent extras or other data are passed in. No click listeners are set up.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.PaymentHistoryDetailAdapter;

/**
 * 预缴历史信息
 */
public class PaymentHistoryDetailActivity extends Activity {


    private PaymentHistoryDetailAdapter adapter;
    private ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history_detail);
        initView();
    }

    private void initView(){
        adapter=new PaymentHistoryDetailAdapter(this);
        listView=(ListView)findViewById(R.id.history_detail_list);
        listView.setAdapter(adapter);

    }

}
