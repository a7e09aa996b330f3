/*
 * Drives a phone-plus-SMS-code check screen whose flow is picked by the "go" intent extra.
 * onCreate reads the extras and the stored uid, wires the views, then sets the code type and any
 * notice text for that flow. The 住院登记 flow locks the phone field, and 绑定微信 shows the stored WeChat
 * profile. Requesting a code starts a 60-second countdown on the request text and calls
 * verifySend. The confirm button validates the input and sends the code to one of three endpoints:
 * account cancellation, WeChat binding or phone authentication.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList.LocalRecordActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.treatmentmessage.TreatmentListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DetachBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.WeChatUserDataBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.CircleImageView;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.TimeCount;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.EventBusType;
import com.lanlerex.ihospital_patient_bdrm_new.utils.StringUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新版手机认证页面
 */
public class NewPhoneCertificationActivity extends BaseActivity {

    /**
     * Stored user id read in initData; it is sent with the phone-authentication request.
     */
    private String uid;
    /**
     * Code type passed to verifySend: "1" for go "1" or "3", "0" for "2", "4" for "detach". Other
     * flows leave it null. A value of "4" also makes cmmit take the cancellation path.
     */
    private String type;
    /**
     * go picks the flow and is read once in initData; contactNumber prefills the phone field.
     */
    private String go, contactNumber;
    private ImageView back_btn;

    private EditText mPhoneEdit, mVerificationEdit;
    private Button mRegistBtn;
    private TextView mRequestVerifyTxt;
    //点击就诊就诊人显示的提示
    private TextView notice;
    //微信用户信息布局
    private LinearLayout wechat_user_ll;
    //微信头像
    private CircleImageView head_img;
    //微信昵称
    private TextView nick_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run before dealView and the go branches, since both use the views.
        // initData must run before dealView, which copies contactNumber into the phone field.
        initData();
        initView();
        dealView();
        //就诊人手机认证
        if ("1".equals(go)) {//1 跳转就诊列表
            // Passes a notice code and the notice view to UtilsTools; go "3" skips this and only
            // sets the type.
            UtilsTools.ajaxDaoShowNoticeDialog("905", notice, this);
            type = "1";
        } else if ("2".equals(go)) {
            UtilsTools.ajaxDaoShowNoticeDialog("904", notice, this);
            type = "0";
        } else if ("3".equals(go)) {
            type = "1";
        } else if ("detach".equals(go)) {//注销
            UtilsTools.ajaxDaoShowNoticeDialog("111", notice, this);
            type = "4";
        } else if (go.equals("住院登记")) {//住院登记页面

            // Reads contactNumber again and disables the field, so the number used later is the
            // one the caller passed in.
            contactNumber = getIntent().getStringExtra("contactNumber");
            LogTools.e("手机号：" + contactNumber);

            mPhoneEdit.setEnabled(false);
            mPhoneEdit.setText(contactNumber);
        } else if ("绑定微信".equals(go)) {
            initWechat();
        }


    }

    /**
     * Shows the WeChat block and fills the avatar and nickname from the WeChat JSON kept in
     * SPUtils. Any exception, such as from a null data object, is caught, so the phone field is
     * still enabled afterwards.
     */
    private void initWechat() {
        try {

            wechat_user_ll = findViewById(R.id.wechat_user_ll);
            head_img = findViewById(R.id.head_img);
            nick_tv = findViewById(R.id.nick_tv);

            //展示用户信息
            wechat_user_ll.setVisibility(View.VISIBLE);
            WeChatUserDataBean weChatUserDataBean = UtilsTools.getBean(SPUtils.getWeChatData(), WeChatUserDataBean.class);
            UtilsTools.setBitmap(head_img, weChatUserDataBean.getData().getHeadimgurl());
            nick_tv.setText(weChatUserDataBean.getData().getNickname());
        } catch (Exception e) {
            e.printStackTrace();
        }


        mPhoneEdit.setEnabled(true);
    }

    private void initData() {

        go = getIntent().getStringExtra("go");
        uid = SPUtils.getUid();
        //住院登记业务需要
        contactNumber = getIntent().getStringExtra("contactNumber");
    }

    private void initView() {

        back_btn = findViewById(R.id.back_btn);
        mPhoneEdit = findViewById(R.id.phone_num_edit);
        mVerificationEdit = findViewById(R.id.verification_edit);
        mRequestVerifyTxt = findViewById(R.id.request_verification);
        notice = findViewById(R.id.notice);
        mRegistBtn = findViewById(R.id.enter_btn);
    }

    private void dealView() {
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPhoneEdit.setText(contactNumber);
        //获取验证码
        mRequestVerifyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is checked before anything else, so an invalid number starts no
                // countdown and sends no request.
                if (!StringUtils.checkPhoneNum(mPhoneEdit.getText().toString())) {
                    ToastTool.show("请输入正确的手机号！");
                    return;
                }

                    getVerifyCode();


            }
        });
        //确认
        mRegistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cmmit();
            }
        });
    }

    /**
     * Checks run in this order: empty phone, length of 11, UtilsTools.isMobileNO, then empty code.
     * Each has its own toast, and the first failure stops the method. Routing tests type before
     * go, so a "detach" screen cancels the account and 绑定微信 binds WeChat. Every other go,
     * including 住院登记 and SetMasterAccountCode, goes to checkVerifyCode.
     */
    private void cmmit() {
        String verifyCode = mVerificationEdit.getText().toString();
        String phone = mPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.length() != 11) {
            Toast.makeText(this, "输入手机号码不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!UtilsTools.isMobileNO(phone)) {
            Toast.makeText(this, "手机号码无效,请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("4".equals(type)) {
            //注销
            goDetach();
        } else if ("绑定微信".equals(go)) {
            bindingWX();
        } else {
            //其他
            checkVerifyCode();
        }


    }

    /**
     * Rebuilds the stored WeChat profile and sends its openid, nickname, avatar URL and unionid
     * with the typed phone and code.
     */
    private void bindingWX() {

        String jsonString = SPUtils.getWeChatData();
        LogTools.e("WX1:" + jsonString.toString());
        WeChatUserDataBean weChatUserDataBean = UtilsTools.getBean(jsonString, WeChatUserDataBean.class);
        WeChatUserDataBean.DataBean data = weChatUserDataBean.getData();

        //绑定的操作
        UtilsTools.showProgressDialog(this);
        AjaxDao.bindingWeChat(mPhoneEdit.getText().toString(),
                mVerificationEdit.getText().toString(),
                data.getOpenid(),
                data.getNickname(),
                data.getHeadimgurl(),
                data.getUnionid(),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        UtilsTools.cancelProgressDialog();
                        if ("200".equals(json.getString("code"))) {
                            //绑定 通知
                            EventBus.getDefault().post(EventBusType.BINDWECHATSUCCESS);
                            finish();

                        } else {
                            ToastTool.show(json.getString("msg"));
                        }
                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        UtilsTools.cancelProgressDialog();
                        ToastTool.show("网络错误，请检查网络.");
                    }
                });


    }


    //注销
    private void goDetach() {
        UtilsTools.showProgressDialog(this);
        // Sends the phone stored in SPUtils, not the typed one, with the code. The server msg is
        // toasted whether or not the code was 200.
        AjaxDao.cancellRegistered(SPUtils.getPhone(),
                mVerificationEdit.getText().toString(),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        UtilsTools.cancelProgressDialog();
                        DetachBean detachBean = UtilsTools.getBean(json.toString(), DetachBean.class);
                        if ("200".equals(detachBean.getCode())) {
                            // On 200 it brings MainActivity to the top with CLEAR_TOP, selects its
                            // first tab through the static MainActivity reference, then logs out
                            // via exitSignUp.
                            startActivity(new Intent(NewPhoneCertificationActivity.this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            MainActivity.getMainActivity().setSelector(0);
                            exitSignUp();
                        }
                        ToastTool.show(detachBean.getMsg());
                        LogTools.e("注销:" + json);
                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // A network failure shows the raw payload text.
                        ToastTool.show(json.toString());
                        UtilsTools.cancelProgressDialog();
                    }
                });
    }

    //验证验证码
    private void checkVerifyCode() {
        UtilsTools.showProgressDialog(this);
        // Sends the typed phone, the number the code went to. Every 200 response ends with
        // finish(). The go branches only decide what opens first, and "2" just closes.
        AjaxDao.newAuthentication(mVerificationEdit.getText().toString(),
                uid,
                mPhoneEdit.getText().toString(),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        UtilsTools.cancelProgressDialog();
                        try {
                            JSONObject object = new JSONObject(json.toString());
                            if (object.getString("code").equals("200")) {
                                if ("1".equals(go)) {
                                    startActivity(new Intent(NewPhoneCertificationActivity.this, TreatmentListActivity.class));
                                } else if ("2".equals(go)) {
                                } else if ("3".equals(go)) {
                                    startActivity(new Intent(NewPhoneCertificationActivity.this, LocalRecordActivity.class));
                                } else if (go.equals("住院登记")) {
                                    // Hands RESULT_OK back to the caller in the 住院登记 flow; the
                                    // finish() after the branches runs as well.
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else if ("SetMasterAccountCode".equals(go)) {//设置主账号
                                    // Only starts the master-account request; the finish() below
                                    // runs as soon as setUsers returns.
                                    setUsers();
                                }
                                finish();
                            } else {
                                ToastTool.show(object.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON or lacks code or msg ends here and is only
                            // logged; the dialog was already cancelled above.
                            e.printStackTrace();
                            UtilsTools.cancelProgressDialog();
                        }
                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        UtilsTools.cancelProgressDialog();
                        // A network failure shows the payload text as the toast.
                        ToastTool.show(json.toString());
                    }
                });
    }

    //获取验证码 倒计时器
    private void getVerifyCode() {
        UtilsTools.showProgressDialog(this);
        String acph = mPhoneEdit.getText().toString();

        // The countdown (60000 ms, ticking every 1000 ms) starts before the request is sent. Every
        // failure path below calls verifyTimer.onFinish(). verifySend gets the type, the stored
        // phone and the typed phone.
        final TimeCount verifyTimer = new TimeCount(60000, 1000, mRequestVerifyTxt);

        verifyTimer.start();
        AjaxDao.verifySend(type, SPUtils.getPhone(), acph,
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // Worked cases: {"code":200,"msg":"ok"} keeps the timer running and toasts
                        // "ok". {"code":500,"msg":"x"} ends the timer and toasts "x". A body
                        // without msg throws, leaves toastMsg empty, and falls through to the
                        // default text.
                        String message = "验证码发送失败";
                        UtilsTools.cancelProgressDialog();
                        String toastMsg = "";
                        try {
                            if (json.toString() == null) {
                                toastMsg = "网络错误，请检查网络.";
                                verifyTimer.onFinish();
                                message = "网络错误，请检查网络.";
                            } else {
                                JSONObject jb = new JSONObject(json.toString());
                                LogTools.e("测试：" + jb.toString());
                                String msg = jb.getString("msg");
                                int code = jb.getInt("code");
                                toastMsg = msg;
                                if (code != 200) {
                                    verifyTimer.onFinish();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // An empty toastMsg means no usable reply, including code 200 with an
                            // empty msg. In that case the timer is ended and the default failure
                            // text is kept.
                            if (!TextUtils.isEmpty(toastMsg)) {
                                message = toastMsg;
                            } else {
                                verifyTimer.onFinish();
                            }
                        }

                        ToastTool.show(message);
                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json json) {
                        UtilsTools.cancelProgressDialog();
                        // The error callback always shows the fixed failure text and ends the
                        // countdown.
                        Toast.makeText(NewPhoneCertificationActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                        verifyTimer.onFinish();
                    }
                });
    }
//设置主账号
    private void setUsers() {

        // Uses the stored uid with contactNumber and idCardNo taken straight from the intent. On
        // 200 it opens PatientManagerActivity and closes. A failed request shows its msg.
        String uid = SPUtils.getUid();

        AjaxDao.masterAccount(getIntent().getStringExtra("contactNumber"),uid, getIntent().getStringExtra("idCardNo"),
                new ICallBack() {

                    @Override
                    public void result(Json json) {

                        LogTools.e("设置主账户返回的数据1" + json.toString());
                        if (json.getString("code").equals("200")) {
                            Lt.tss(NewPhoneCertificationActivity.this, json.getString("msg"));
                            startActivity(new Intent(NewPhoneCertificationActivity.this, PatientManagerActivity.class));
                            finish();
                        } else {
                            Lt.tss(NewPhoneCertificationActivity.this, json.getString("msg"));
                        }
                    }
                },
                json -> Lt.tss(NewPhoneCertificationActivity.this, json.getString("msg")));
    }

    /**
     * 退出登录
     */
    public void exitSignUp() {
        // Writes isLogin false, then clears SPUtils storage, then posts the plain string
        // "exitSignUp" on the default EventBus so subscribers can act on the logout.
        SPUtils.put("isLogin", false);
        SPUtils.clear();
        EventBus.getDefault().post("exitSignUp");
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_new_phone_certification;
    }
}
