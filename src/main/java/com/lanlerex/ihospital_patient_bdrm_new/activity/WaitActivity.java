/*
 * Shows the patient's current queue position, fetched through AjaxDao.currentNumber with the
 * stored patient id. getData runs once on create and again on each refresh click, and intiData
 * fills either the no-data panel or the detail panel from the reply. A 60-second CountDownTimer
 * locks the refresh button after each refresh click and counts down on its label. The annotated
 * fields are bound by WaitActivity_ViewBinding, and setLayoutView supplies the layout resource to
 * BaseActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitActivity extends BaseActivity {


    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.dept_name)
    TextView deptName;
    @BindView(R.id.doctor_name)
    TextView doctorName;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.dept_num)
    TextView deptNum;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.has_data_ll)
    LinearLayout hasDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.wn_tv)
    TextView wnTv;

    private CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load runs before the timer exists and does not start it, so the refresh button
        // can be used right after the screen opens.
        getData();

        timer = new CountDownTimer(60 * 1000, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {

                refresh.setClickable(false);
                refresh.setBackground(getResources().getDrawable(R.drawable.shape3_4));
                // The label shows whole seconds left while the button cannot be clicked: for
                // example, 45300 ms left gives "45s".
                refresh.setText(millisUntilFinished / 1000 + "s");

            }

            @Override
            public void onFinish() {

                // Restores the clickable "刷新" state once the minute has passed.
                refresh.setBackground(getResources().getDrawable(R.drawable.shape3));
                refresh.setClickable(true);
                refresh.setText("刷新");
            }
        };


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops the countdown once the screen is gone. While only hidden it runs on and
            // unlocks the refresh button itself. Any exception is printed and ignored.
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back_btn, R.id.refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.refresh:
                getData();
                timer.start();
                break;
        }
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_wait;
    }


    public void getData() {

        // The progress dialog is cancelled in both callbacks. On failure, the data shown before
        // stays as it was.
        UtilsTools.showProgressDialog(this);

        AjaxDao.currentNumber(SPUtils.getPatientID(), new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
                intiData(json.toString());
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
            }
        });

    }

    /**
     * If the text is not valid JSON, jsonObject stays null and the later getString throws. The
     * general catch swallows that, so the views are left unchanged.
     */
    private void intiData(String jsonStr) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Code "500" is the only value that selects the no-data panel. Any other code is
            // treated as success, and the fields are read from the "data" object.
            if (jsonObject.getString("code").equals("500")) {
                noDataLl.setVisibility(View.VISIBLE);
                hasDataLl.setVisibility(View.GONE);
            } else {
                noDataLl.setVisibility(View.GONE);
                hasDataLl.setVisibility(View.VISIBLE);
                // Fields are filled one at a time, so a missing key throws part-way, leaving the
                // earlier fields updated and the rest unchanged.
                deptName.setText("科室：" + jsonObject.getJSONObject("data").getString("DeptName"));
                doctorName.setText("医生：" + jsonObject.getJSONObject("data").getString("DoctorName"));
                num.setText(jsonObject.getJSONObject("data").getString("serialNumber"));
                deptNum.setText(jsonObject.getJSONObject("data").getString("Room"));
                card.setText(jsonObject.getJSONObject("data").getString("ghSequence"));
                type.setText(jsonObject.getJSONObject("data").getString("cardType"));
                wnTv.setText(jsonObject.getJSONObject("data").getString("waitingNumber"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
