/*
 * Shows one payment record's details: the amount, status, category, time, channel, voucher number
 * and patient name come from string extras, and the patient ID comes from stored preferences. The
 * labels are filled only when a patient ID is stored. Both the header back bar and a separate back
 * control close the screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;

public class PayRecordsDetailsActivity extends Activity {
    private TextView tvTransactionAmount;
    private TextView tvTransactionPay;
    private TextView tvCostCategory;
    private TextView tvPatientId;
    private TextView tvPatientName;
    private TextView tvVoucherNo;
    private TextView tvTransactionTime;
    private TextView tvTransactionWay;
    private TextView tvTransactionBack;
    private LinearLayout llBack;
    private String type;
    private String created_at;
    private String platform;
    private String trade_no;
    private String patient_name;
    private String total_fee;
    private String tradeStatus;
    private String patientID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_records_details);
        initView();
        initData();
        dealView();
    }

    private void initView() {
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvTransactionAmount = (TextView) this.findViewById(R.id.tv_transaction_amount);
        // Despite its name, this label shows the tradeStatus extra.
        tvTransactionPay = (TextView) this.findViewById(R.id.tv_transaction_status);
        tvCostCategory = (TextView) this.findViewById(R.id.tv_cost_category);
        tvTransactionTime = (TextView) this.findViewById(R.id.tv_transaction_time);
        tvTransactionWay = (TextView) this.findViewById(R.id.tv_transaction_way);
        tvVoucherNo = (TextView) this.findViewById(R.id.tv_voucher_no);
        tvPatientName = (TextView) this.findViewById(R.id.tv_patient_name);
        tvPatientId = (TextView) this.findViewById(R.id.tv_patient_id);
        tvTransactionBack= (TextView) this.findViewById(R.id.tv_transaction_back);

    }

    private void initData() {
        // Each value is a string extra set by the caller. A missing extra gives null, and setText
        // shows it as empty.
        type = getIntent().getStringExtra("type");
        created_at = getIntent().getStringExtra("created_at");
        platform = getIntent().getStringExtra("platform");
        trade_no = getIntent().getStringExtra("trade_no");
        patient_name = getIntent().getStringExtra("patient_name");
        total_fee = getIntent().getStringExtra("total_fee");
        tradeStatus = getIntent().getStringExtra("tradeStatus");
        // If no patient ID is stored, none of the labels are set, and the layout's default texts
        // stay on screen.
        if (!"".equals(SPUtils.getPatientID())) {
            // The patient ID comes from preferences, not from the intent, so it is the current
            // patient's ID.
            patientID = SPUtils.getPatientID();
            tvTransactionAmount.setText(total_fee);
            tvTransactionPay.setText(tradeStatus);
            tvCostCategory.setText(type);
            tvTransactionTime.setText(created_at);
            tvTransactionWay.setText(platform);
            tvVoucherNo.setText(trade_no);
            tvPatientName.setText(patient_name);
            tvPatientId.setText(patientID);
        }


    }

    private void dealView() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayRecordsDetailsActivity.this.finish();
            }
        });
        // The second back control does the same as the header bar and closes the screen.
        tvTransactionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayRecordsDetailsActivity.this.finish();
            }
        });
    }
}
