/*
 * Lists the entries of an outpatient payment record and lets the user go on to pay. initData reads
 * an OutPatientBean from the "data" extra and an int from the "position" extra, which defaults to
 * -1. The adapter receives both values. Only when no position is given does the screen show the
 * first entry's total and the pay control. goPay hands the amount, the bean and pay type 2 to the
 * application object and opens OutPatientPayViewActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.adapter.PayDetailAdpater;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OutPatientBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.utils.SpacesItemDecoration;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PayDetailActivity extends BaseActivity {
    private OutPatientBean outPatientBean;
    private int position;
    /**
     * Stays 0.0 unless initData takes the no-position branch, so goPay sends whatever value this
     * holds at click time.
     */
    private Double money = 0.0;
    @BindView(R.id.list)
    XRecyclerView list;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.go_pay_ll)
    LinearLayout goPayLl;

    @Override
    public int setLayoutView() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initData has to run first, because the adapter needs the bean and position that it reads
        // from the intent.
        list.setAdapter(new PayDetailAdpater(PayDetailActivity.this, outPatientBean, position));
    }


    private void initData() {
        list.addItemDecoration(new SpacesItemDecoration(0, 50));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setPullRefreshEnabled(false);
        list.setLoadingMoreEnabled(false);
        outPatientBean = getIntent().getParcelableExtra("data");
        // -1 marks a launch without a position, and it selects the branch below.
        position = getIntent().getIntExtra("position", -1);
        // without a position, show the first entry's total and the pay button
        if (position == -1) {
            // Parses the first entry's total as text, so a total of "12.5" is shown as ¥12.5. A
            // non-numeric total throws NumberFormatException, and an empty data list throws on
            // get(0).
            money = Double.valueOf(outPatientBean.getData().get(0).getTotalPay());
            totalMoney.setText("¥" + money);
            goPayLl.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.ll_guahao_back, R.id.go_pay_tv})
    public void onViewClicked(View view) {
        // Both bound ids reach this method, so the view id decides between closing the screen and
        // starting payment.
        switch (view.getId()) {
            case R.id.ll_guahao_back:
                finish();
                break;
            case R.id.go_pay_tv:
                goPay();
                break;
        }

    }

    /**
     * The values are stored on the application object rather than as intent extras, so they stay
     * set there until another screen overwrites them.
     */
    private void goPay() {
       ((HomeApplications) getApplicationContext()).setMoney(money);
       ((HomeApplications) getApplicationContext()).setOutPatientBean(outPatientBean);
        ((HomeApplications) getApplicationContext()).setPayType(2);
        Intent intent = new Intent(PayDetailActivity.this, OutPatientPayViewActivity.class);
        startActivity(intent);
    }
}
