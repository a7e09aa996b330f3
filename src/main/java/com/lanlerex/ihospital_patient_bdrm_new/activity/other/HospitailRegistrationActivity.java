/*
 * Runs inpatient registration for a chosen patient in three result-driven steps. Tapping the
 * choose button, the name or the barcode field opens the patient picker; its result fills the name
 * and barcode and stores the patient's contact number. Commit requires both fields to be non-empty
 * and then opens phone verification for that contact number. A successful verification triggers a
 * server check with the name, the barcode and the logged-in user's phone. Code "200" opens the
 * registration detail screen with the raw reply; any other code shows the server message.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.NewPhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ZYPatientCheckBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRView;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import org.json.JSONObject;

public class HospitailRegistrationActivity extends BaseActivity {

    /**
     * Request codes let onActivityResult tell the returning screens apart; the picker and
     * verification codes are public.
     */
    private final int REQUEST_SCAN = 123;
    public static final int REQUEST_CHOOSE_PATIENT = 124;
    public static final int REQUEST_PHONE_VERIFY = 125;
    HRView hrView;
    /**
     * Contact number of the last chosen patient; null until the picker returns, and sent to the
     * verification screen as contactNumber.
     */
    private String verifyPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hrView = DataBindingUtil.setContentView(this, R.layout.activity_hospitail_registration);
        initView();
        getNotice();
    }

    /**
     * 查询那须提交提示
     */
    private void getNotice() {
        UtilsTools.ajaxDaoShowNoticeDialog("112", hrView.notice, this);
    }

    private void initView() {
        hrView.choosePatient.setOnClickListener(v -> choosePatientActivity());
        hrView.name.setOnClickListener(v -> choosePatientActivity());
        hrView.pbCodeEd.setOnClickListener(v -> choosePatientActivity());
        hrView.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hrView.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPatientInfo();
            }
        });
    }

    /**
     * 选择患者
     * */
    private void choosePatientActivity() {
        Intent intent = new Intent(context, PatientManagerActivity.class);
        intent.putExtra("guahao","zydj");
        startActivityForResult(intent, REQUEST_CHOOSE_PATIENT, null);
    }

    private void checkPatientInfo() {
        // Both fields must be non-empty; the picker result fills them together.
        if (TextUtils.isEmpty(hrView.name.getText().toString()) || TextUtils.isEmpty(hrView.pbCodeEd.getText().toString())) {
            ToastTool.show("请选择就诊人");
        } else {
            goPhoneVerifyActivity();
        }
    }


    private void goPhoneVerifyActivity() {
        Intent intent = new Intent(this, NewPhoneCertificationActivity.class);
        intent.putExtra("go", "住院登记");
        intent.putExtra("contactNumber", verifyPhone);
        startActivityForResult(intent, REQUEST_PHONE_VERIFY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // One try covers every branch, so a missing extra or JSON key is printed and dropped. In
        // the picker branch, fields set before the failing key keep their new values: a reply
        // lacking "name" still updates verifyPhone and the barcode.
        try {
            if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result_string");
                hrView.pbCodeEd.setText(scanResult);
            } else if (requestCode == REQUEST_CHOOSE_PATIENT && resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                JSONObject obj = new JSONObject(bundle.getString("item"));
                verifyPhone = obj.getString("contactNumber");
                hrView.pbCodeEd.setText(obj.getString("pBarCode"));
                hrView.name.setText(obj.getString("name"));
            } else if (requestCode == REQUEST_PHONE_VERIFY && resultCode == RESULT_OK) {
                // The progress dialog is hidden in both callbacks, so it closes whether the check
                // succeeds or fails.
                showProgressDialog();
                // The check sends the logged-in user's stored phone, not the patient contact
                // number held in verifyPhone.
                AjaxDao.zyPatientCheck(hrView.name.getText().toString(), hrView.pbCodeEd.getText().toString(), SPUtils.getPhone(), new ICallBack() {
                    @Override
                    public void result(Json json) {
                        cancelProgressDialog();
                        ZYPatientCheckBean bean = UtilsTools.getBean(json.toString(), ZYPatientCheckBean.class);
                        LogTools.e(bean.toString());
                        // Only code "200" proceeds, sending the raw reply and the barcode to the
                        // detail screen; any other code, for example "500", shows the reply's msg
                        // in a dialog titled 查询失败.
                        if (bean.getCode().equals("200")) {
                            Intent intent = new Intent(context,HospitailRegistrationDetailActivity.class);
                            intent.putExtra("data",json.toString());
                            intent.putExtra("pBarCode",hrView.pbCodeEd.getText().toString());
                            startActivity(intent);
                        } else {
                            UtilsTools.showNoticeMainDialog(bean.getMsg(), "查询失败", context);
                        }
                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        cancelProgressDialog();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setLayoutView() {
        // Returns 0 because the layout is set by data binding in onCreate.
        return 0;
    }
}
