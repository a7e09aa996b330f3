/*
 * Registers a new patient account from a phone number, an SMS verification code and a password.
 * initView wires up the back button, the two agreement links, the code-request link, the agreement
 * checkbox and the register button. regist checks the inputs in a fixed order and passes them to
 * isRegister, which posts them through AjaxDao and closes the screen when the server answers code
 * "200". getVerifyCode asks the server to send a code and runs a 60-second TimeCount on the
 * request link, ending it early when the send fails. The loading dialog is the state that regist
 * and the network callbacks share.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.PasswordTools;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.AgreementActivity;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.TimeCount;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.PwdCheckUtil;
import com.lanlerex.ihospital_patient_bdrm_new.utils.StringUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 注册用登录
 * */
public class RegisterActivity extends FragmentActivity {
    private RelativeLayout mBackRy;
    private EditText mPhoneEdit;
    private EditText mVerificationEdit;
    private EditText mPasswordEdit;
    private TextView mRequestVerifyTxt;
    private Button mRegistBtn;
    private TextView ysxy;
    private TextView yhxy;
    private TextView notice;
    private CheckBox agree;
    /**
     * Built when the activity object is created, before onCreate runs. regist shows it and
     * isRegister's callbacks cancel it, so one instance serves every attempt on this screen.
     */
    private AlphaLoadingDialog loadingDialog = new AlphaLoadingDialog(RegisterActivity.this);

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        this.initView();
        UtilsTools.ajaxDaoShowNoticeDialog("901", notice, RegisterActivity.this);
    }

    private void initView () {
        mBackRy = (RelativeLayout) findViewById(R.id.title_back_rl);
        mPhoneEdit = (EditText) findViewById(R.id.phone_num_edit);
        mVerificationEdit = (EditText) findViewById(R.id.verification_edit);
        mPasswordEdit = (EditText) findViewById(R.id.pswd_edit);
        agree = (CheckBox) findViewById(R.id.agree);
        mRequestVerifyTxt = (TextView) findViewById(R.id.request_verification);
        notice = (TextView) findViewById(R.id.notice);
        ysxy = (TextView) findViewById(R.id.ysxy);
        yhxy = (TextView) findViewById(R.id.yhxy);
        mRegistBtn = (Button) findViewById(R.id.login_btn);
        mBackRy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick ( View v ) {
                finish();
            }
        });
        ysxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View view ) {
                Intent intent = new Intent(RegisterActivity.this, AgreementActivity.class);
                // Both agreement links open the same AgreementActivity and differ only in the
                // "type" extra, "0" here and "1" below.
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });

        yhxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View view ) {
                Intent intent = new Intent(RegisterActivity.this, AgreementActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        mRequestVerifyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View view ) {
                // A code is requested only when StringUtils.checkPhoneNum accepts the current
                // text; otherwise the click does nothing here.
                if (StringUtils.checkPhoneNum(mPhoneEdit.getText().toString())) {
                    getVerifyCode();
                }

            }
        });
        mRegistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick ( View view ) {
                regist();
            }
        });
        agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged ( CompoundButton buttonView, boolean isChecked ) {
                // The register button is enabled and drawn with shape3 only while the agreement
                // box is ticked, and greyed out with shape3_4 otherwise.
                mRegistBtn.setBackgroundResource(isChecked ? R.drawable.shape3 : R.drawable.shape3_4);
                mRegistBtn.setEnabled(isChecked);

            }
        });

    }

    private void regist () {
        // Checked again here even though the button is disabled while unticked, so the rule holds
        // whatever state the button starts in.
        if (!agree.isChecked()) {
            ToastTool.show("请点击同意");
            return;
        }
        // userName holds the password field's text and password2 holds the verification code;
        // isRegister receives them in the order (code, phone, password).
        String userName = mPasswordEdit.getText().toString();
        String password2 = mVerificationEdit.getText().toString();
        String Phone = mPhoneEdit.getText().toString();
        // A password must be 6 to 20 characters with no whitespace and no CJK ideographs from
        // U+4E00 to U+9FA5: "abc123" passes, while "abc 12" and "abc12" fail.
        Pattern p = Pattern.compile("^[^\\s\\u4e00-\\u9fa5]{6,20}$");
        Matcher m = p.matcher(mPasswordEdit.getText().toString());
        //判断输入的手机号是否正确
        if (TextUtils.isEmpty(Phone)) {
            Toast.makeText(this, "输入手机号", Toast.LENGTH_SHORT).show();
            return;
        } else if (Phone.length() != 11) {
            Toast.makeText(this, "输入手机号码不正确", Toast.LENGTH_SHORT).show();
            return;
        } else if (!UtilsTools.isMobileNO(Phone)) {
            Toast.makeText(this, "手机号码无效,请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(password2)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!m.matches()) {
            Toast.makeText(this, "您输入的密码包含非法字符,请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        // A non-empty result from PwdCheckUtil.checkPWD is used as the error message and stops
        // registration; it is computed twice, once for the test and once for the toast.
        if (!TextUtils.isEmpty(PwdCheckUtil.checkPWD(mPasswordEdit.getText().toString()))) {
            Toast.makeText(this, PwdCheckUtil.checkPWD(mPasswordEdit.getText().toString()), Toast.LENGTH_SHORT).show();
            return;
        }
        // PasswordTools.chargeString has the last word: when it returns false, registration stops
        // without a message from this method.
        if (!PasswordTools.chargeString(this, mPasswordEdit.getText().toString())) return;
        if (!(TextUtils.isEmpty(userName)) && !(TextUtils.isEmpty(password2))) {
            // The dialog is cancelled in both of isRegister's callbacks.
            loadingDialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
            isRegister(password2, Phone, userName);
        }
    }

    private void getVerifyCode () {
        final String phoneNum = mPhoneEdit.getText().toString();
        // Runs 60000 ms in 1000 ms steps and is drawn on the request link. A new one is created
        // for each request but started only when the send callback runs.
        final TimeCount verifyTimer = new TimeCount(60000, 1000, mRequestVerifyTxt);

        AjaxDao.verifySend("", phoneNum, phoneNum, new ICallBack() {
            @Override
            public void result ( Json json ) {
                String msg = "";
                JSONObject jsonObject;
                // The countdown starts for any server reply, and onFinish is then called directly
                // to end it when the reply is not a success.
                verifyTimer.start();
                try {
                    if (json.toString() != null) {
                        LogTools.e("验证码:" + json.toString());
                        jsonObject = new JSONObject(json.toString());
                        msg = jsonObject.getString("msg");
                        // Any code other than 200 ends the countdown early, but msg still holds
                        // the server's text, which is shown below.
                        if (jsonObject.getInt("code") != 200) {
                            verifyTimer.onFinish();
                        }
                    } else {
                        msg = "网络错误，请检查网络.";
                        verifyTimer.onFinish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } finally {
                    // msg stays empty when parsing throws or the reply has no "msg" key. In that
                    // case the finally block ends the countdown and puts in the generic failure
                    // text.
                    if (TextUtils.isEmpty(msg)) {
                        verifyTimer.onFinish();
                        msg = "验证码发送失败";
                    }
                }
                ToastTool.show(msg);

            }
        }, new ICallBack() {
            @Override
            public void result ( Json json ) {
                // On a network failure the countdown was never started, but onFinish still resets
                // the link.
                ToastTool.show("网络错误，请检查网络.");
                verifyTimer.onFinish();
            }
        });
    }

    private void isRegister ( String pwd1, String phone, String pwd2 ) {

        AjaxDao.isRegisterd(pwd1, phone, pwd2, UtilsTools.getSystemVersion(), new ICallBack() {
            @Override
            public void result ( Json json ) {
                loadingDialog.cancelLoadingDialog();
                // The code is compared as a string, so only "200" succeeds. On success the
                // server's msg is shown and finish returns to the previous screen; any other code
                // keeps the form open for another try.
                if (json.getString("code").equals("200")) {
                    Lt.e("注册返回的数据", json.toString());
                    Lt.tss(RegisterActivity.this, json.getString("msg"));
                    finish();
                } else {
                    ToastTool.show(json.getString("msg"));
                }

            }
        }, new ICallBack() {
            @Override
            public void result ( Json json ) {
                // The network error path also cancels the dialog, so the dialog never stays up
                // after a failed request.
                loadingDialog.cancelLoadingDialog();
                ToastTool.show("网络错误，请检查网络.");
                LogTools.e("注册报错:" + json.toString());
            }
        });
    }


}
