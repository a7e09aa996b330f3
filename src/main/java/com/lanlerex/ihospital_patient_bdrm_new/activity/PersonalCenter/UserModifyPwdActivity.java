/*
 * Lets a logged-in user change the password. The three input fields are masked, and the confirm
 * button runs a chain of checks that stops at the first failure with a toast. Input that passes
 * every check goes to AjaxDao.changePassword with the token, the stored uid, the new password and
 * the old one. A reply with code "200" clears the stored login flag, opens MainActivity and closes
 * this screen. Any other code shows the server message and leaves the form open for another try.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.PwdCheckUtil;

public class UserModifyPwdActivity extends Activity {

    private EditText mOldPaw, mNewPwd, mConfirmPwd;
    private Button affirmModify;
    private String uid;
    private TextView tvTitleBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_modify_pwd);

        initView();
        initData();
        dealView();
    }

    public void initView() {
        mOldPaw = (EditText) findViewById(R.id.et_oldpaw);
        mNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        mConfirmPwd = (EditText) findViewById(R.id.et_confirm_pwd);
        affirmModify = (Button) findViewById(R.id.btn_affirm_modify);
        tvTitleBack = (TextView) findViewById(R.id.tv_back);
    }

    public void initData() {
        // Read once when the screen is created and reused for every submit.
        uid = SPUtils.getUid();
        // Masking is set in code, so the fields hide their input whatever the layout declares.
        mNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());   //设置密码
        mConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());   //设置密码
        mOldPaw.setTransformationMethod(PasswordTransformationMethod.getInstance());   //设置密码
    }

    public void dealView() {
        tvTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        affirmModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order: old password empty, new password empty, new
                // password under 8 characters, confirm empty, mismatch, then PwdCheckUtil. For a
                // new password of "abc", the length message shows and the confirm field is not
                // checked.
                if (TextUtils.isEmpty(mOldPaw.getText().toString())) {
                    Lt.tss(UserModifyPwdActivity.this, "密码不能为空");
                } else if (TextUtils.isEmpty(mNewPwd.getText().toString())) {
                    Lt.tss(UserModifyPwdActivity.this, "请输入新密码");
                } else if (mNewPwd.getText().toString().length() < 8) {
                    Lt.tss(UserModifyPwdActivity.this, "密码不能小于8位");
                } else if (TextUtils.isEmpty(mConfirmPwd.getText().toString())) {
                    Lt.tss(UserModifyPwdActivity.this, "请再次输入密码");
                } else if (!mNewPwd.getText().toString().equals(mConfirmPwd.getText().toString())) {
                    Lt.tss(UserModifyPwdActivity.this, "2次输入的密码不一致");
                } else if (!TextUtils.isEmpty(PwdCheckUtil.checkPWD(mNewPwd.getText().toString()))) {
                    Lt.tss(UserModifyPwdActivity.this, PwdCheckUtil.checkPWD(mNewPwd.getText().toString()));
                } else {
                    changePassword(uid, mNewPwd.getText().toString(), mOldPaw.getText().toString());
                }
            }
        });
    }

    /**
     * 修改登陆密码
     */
    private void changePassword(String uid, String newPwd, String oldPwd) {
        // The new password comes before the old one in the argument order.
        AjaxDao.changePassword(UserModifyPwdActivity.this, HomeApplications.getApplication().getToken(), uid, newPwd, oldPwd,
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        Lt.e("修改密码返回的数据", json.toString());
                        if (json.getString("code").equals("200")) {
                            Lt.tss(UserModifyPwdActivity.this, "修改成功！");
                            // MainActivity is started from this activity before finish, so the new
                            // screen opens while this one closes.
                            exitSignUp();
                            finish();
                        } else {
                            Lt.tss(UserModifyPwdActivity.this, json.getString("msg")+",修改失败。");
                        }
                    }
                }, null);
    }

    /**
     * 退出登陆并跳转主界面
     */
    public void exitSignUp() {
        SPUtils.put("isLogin", false);

        Intent wantActivity = new Intent(UserModifyPwdActivity.this, MainActivity.class);
        startActivity(wantActivity);
    }
}
