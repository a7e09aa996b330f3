/*
 * Shows the outcome of an appointment booking from the intent extras. isSuccess chooses the title
 * text and the header colours: themeBlue on success, or wordcolor_light on failure, where the
 * message row is also made visible and filled with msg. The annotated view fields must already be
 * bound when initView runs, and onCreate calls super.onCreate before it. The back button returns
 * to MainActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;

public class ZeroGuaHaoSuccessActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_ll)
    LinearLayout titleLl;
    @BindView(R.id.error_message)
    TextView errorMessage;
    @BindView(R.id.msg_ll)
    LinearLayout msgLl;
    private String orderNo;
    private String msg;
    private boolean isSuccess;
    @BindView(R.id.result_title)
    TextView resultTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to false, so the screen then shows the failure layout.
        isSuccess = this.getIntent().getBooleanExtra("isSuccess", false);
        msg = this.getIntent().getStringExtra("msg");
        orderNo = this.getIntent().getStringExtra("orderNo");
        initView();
    }

    private void initView() {
        if (isSuccess) {
            title.setText("预约成功");
            resultTitle.setBackgroundColor(getResources().getColor(R.color.themeBlue));
            titleLl.setBackgroundColor(getResources().getColor(R.color.themeBlue));
        } else {
            title.setText("预约失败");
            resultTitle.setBackgroundColor(getResources().getColor(R.color.wordcolor_light));
            titleLl.setBackgroundColor(getResources().getColor(R.color.wordcolor_light));
            msgLl.setVisibility(View.VISIBLE);
            // msg may be null when the extra is absent; the message row is then shown without
            // text.
            errorMessage.setText(msg);
        }
    }

    @OnClick(R.id.tv_back_main)
    public void onViewClicked() {
        // CLEAR_TOP brings the existing MainActivity forward and removes the activities above it.
        // setSelector(0) is then called on the instance returned by the static getMainActivity().
        this.startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        MainActivity.getMainActivity().setSelector(0);
    }


    @Override
    public int setLayoutView() {
        return R.layout.activity_zero_gua_hao_success;
    }
}
