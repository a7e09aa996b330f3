/*
 * Resets a forgotten password in two steps: the get-code link checks the phone number and asks the
 * server for a verification code, then the complete button checks all four fields and submits the
 * code, the new password and the phone. onCreate must run initView, initData and dealView in that
 * order, because the countdown is built around the get-code view and the listeners use the bound
 * fields. The shared timeCount starts on any reply to the code request and is ended again on a
 * failed request or a non-"200" reply. A successful reset closes the screen, and every other
 * outcome shows a message and leaves it open.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.TimeCount;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.PwdCheckUtil;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class ForgotPasswordActivity extends Activity {
    private TextView titleBack;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private EditText etPaw;
    private EditText etPawAgain;
    private Button btnModifyPawComplete;
    /**
     * Built once in initData around tvGetCode, so it is null until onCreate has run.
     */
    private TimeCount timeCount;    //获取验证码倒计时

    /**
     * Looks up every view from activity_forgot_password; all later methods assume these fields are
     * set.
     */
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        etPaw = findViewById(R.id.et_paw);
        etPawAgain = findViewById(R.id.et_paw_again);
        btnModifyPawComplete = findViewById(R.id.btn_modify_paw_complete);
        //标题栏 返回
        titleBack = findViewById(R.id.tv_back);
    }
    //    忘记密码事件处理
    public void dealView() {
        // Attaches the back, get-code and complete listeners; it must run after initView or the
        // listeners would be attached to null fields.
        titleBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击重新获取验证码---------------------------------------------------------------------------------------------------------------------------------------
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is trimmed for every check and for the request, so surrounding spaces
                // neither block the request nor reach it; an empty value stops before the format
                // check.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {    //手机号不能为空
                    ToastTool.show("请输入手机号码");
                } else if (UtilsTools.isMobileNO(etPhone.getText().toString().trim())) {
                    sendCode(etPhone.getText().toString().trim());
                } else {
                    ToastTool.show("请输入正确的手机号码");
                }

            }
        });
        //忘记密码--修改完成---------------------------------------------------------------------------------------------------------------------------------------
        btnModifyPawComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and stop at the first failure with one message;
                // emptiness is tested on the raw, untrimmed text.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastTool.show("手机号码不能为空");
                } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastTool.show("验证码不能为空");
                } else if (TextUtils.isEmpty(etPaw.getText().toString())) {
                    ToastTool.show("密码不能为空");
                } else if (TextUtils.isEmpty(etPawAgain.getText().toString())) {
                    ToastTool.show("密码不能为空");
                } else if (etPaw.getText().toString().length() < 8 || etPawAgain.getText().toString().length() < 8) {
                    ToastTool.show("密码不能小于8位数");
                } else if (!etPaw.getText().toString().equals(etPawAgain.getText().toString())) {
                    Lt.tss(ForgotPasswordActivity.this, "两次输入的密码不一致");
                } else if (!TextUtils.isEmpty(PwdCheckUtil.checkPWD(etPaw.getText().toString()))) {
                    ToastTool.show(PwdCheckUtil.checkPWD(etPaw.getText().toString()));
                } else {
                    getModifyComplete();
                }


            }
        });

    }

    //重置密码---------------------------------------------------------------------------------------------------------------------------------------
    private void getModifyComplete() {
        // Hides the soft keyboard before submitting, so the toast or the closing screen is not
        // hidden behind it.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Sends the code and password as typed and the phone trimmed; only a reply code of "200"
        // counts as success and closes the screen, and any other code shows the server's msg.
        AjaxDao.forgetPassword(this, etCode.getText().toString(), etPaw.getText().toString(), etPhone.getText().toString().trim(), new ICallBack() {
            @Override
            public void result(Json result) {
                if ("200".equals(result.getString("code"))) {
                    finish();
                } else {
                    Lt.tss(ForgotPasswordActivity.this, result.getString("msg"));
                }

            }
        }, new ICallBack() {
            // Runs when the request itself fails; it only asks the user to check the network and
            // keeps the screen open for another try.
            @Override
            public void result(Json result) {
                Lt.tss(ForgotPasswordActivity.this, "请检查网络");
            }
        });
    }

    /****
     * 短信验证码
     ****/
    private void sendCode(String phone) {
        AjaxDao.verifySend("", phone, phone, new ICallBack() {
            @Override
            public void result(Json result) {
                // The countdown starts on any reply, before the code is read, and onFinish is
                // called at once when the code is not "200", so only a "200" reply leaves it
                // running.
                timeCount.start();
                if ("200".equals(result.getString("code"))) {
                    ToastTool.show(result.getString("msg"));
                } else {
                    ToastTool.show(result.getString("msg"));
                    timeCount.onFinish();
                }


            }
        }, new ICallBack() {
            @Override
            public void result(Json result) {
                ToastTool.show("网络错误，请检查网络.");
                // A failed request calls onFinish as well, matching the non-"200" path.
                timeCount.onFinish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initView();
        initData();
        dealView();
    }

    public void initData() {
        // On the first call the countdown is built with 60000, 1000 and tvGetCode; a later call
        // reuses it and only calls onFinish on it.
        if (timeCount == null) {
            timeCount = new TimeCount(60000, 1000, tvGetCode);
        } else {
            timeCount.onFinish();
        }
    }
}
