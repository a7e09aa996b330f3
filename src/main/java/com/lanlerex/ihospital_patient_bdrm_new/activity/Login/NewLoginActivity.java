/*
 * Runs the patient login screen, which offers three ways to sign in: account and password, phone
 * and SMS code, and WeChat. Button clicks and the keyboard Done action both lead into clickLogin,
 * which reads the label of login_type to choose login or verifyLogin. WeChat login runs through
 * wxLogin when an EventBus string event arrives. A successful response goes to initLoginData to
 * save the token and user fields, then getPatitentListData starts, and the screen moves to
 * MainActivity, or to the password notice dialog after a password login. The agreement checkbox
 * must be ticked before the password or code request is sent and before WeChat authorization
 * starts.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.ForgotPasswordActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.NewPhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.UserModifyPwdActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.RegisterActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.AgreementActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.LoginBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PatientListBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.WeChatUserDataBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.TimeCount;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.AESUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.EventBusType;
import com.lanlerex.ihospital_patient_bdrm_new.utils.PwdCheckUtil;
import com.lanlerex.ihospital_patient_bdrm_new.utils.StringUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.galrino.phmm.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class NewLoginActivity extends BaseActivity {
    private TextView titleBack;
    private EditText user_name_id;
    private EditText new_login_password;
    private TextView forget_password;
    private TextView new_login_btn;
    private TextView  regist_btn;
    private TextView notice_tv;
    private CheckBox agree;
    /**
     * Hold the values from the last submit. In code mode, password holds the SMS code, not a
     * password.
     */
    private String phone = "";
    private String password = "";
    private ImageView show_pwd;
    private ImageView clear;
    private ImageView weChat;
    /**
     * Tracks whether the password field is in visible-text mode. The show_pwd click flips it and
     * picks the icon and input type from it.
     */
    private boolean isShow = false;//密码默认不显示
    /**
     * The text of login_type marks the current mode. "验证码登录" means the password form is showing,
     * and "密码登录" means the code form is showing.
     */
    private TextView tvLogin,login_type,tv_get_code;
    private EditText verify_code_tv,phone_tv;
    private LinearLayout password_login_ll,verify_login_ll;
    @Override
    public int setLayoutView() {
        return R.layout.activity_new_login;

    }

    /**
     * initView must run before dealView, because dealView attaches listeners to views that
     * initView looks up. The prompt request is sent last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        dealView();
        getLoginCueWords();
    }

        /**
         * Looks up every view and wires the mode switch, clear, show-password, WeChat and get-code
         * listeners. It ends with initTextView, which needs notice_tv already assigned.
         */
        private void initView() {
            titleBack = findViewById(R.id.activity_new_login_back);
            user_name_id = findViewById(R.id.user_name_id);
            new_login_password = findViewById(R.id.new_login_password);
            forget_password = findViewById(R.id.forget_password);
            new_login_btn = findViewById(R.id.new_login_btn);
            tvLogin=findViewById(R.id.tv_login);
            regist_btn = findViewById(R.id.regist_btn);
            notice_tv = findViewById(R.id.notice_tv);
            agree = findViewById(R.id.agree);
            show_pwd = findViewById(R.id.show_pwd);
            clear = findViewById(R.id.clear);
            weChat = findViewById(R.id.wechat_icon);
            login_type = findViewById(R.id.login_type);
            tv_get_code = findViewById(R.id.tv_get_code);
            verify_code_tv = findViewById(R.id.verify_code_tv);
            phone_tv = findViewById(R.id.phone_tv);
            password_login_ll = findViewById(R.id.password_login_ll);
            verify_login_ll = findViewById(R.id.verify_login_ll);
            // Each tap swaps between the password form and the code form through changeLoginType.
            login_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeLoginType();
                }
            });
            // Empties the password and hides the clear icon. It shows again only when
            // afterTextChanged sees non-empty text.
            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new_login_password.setText("");
                    clear.setVisibility(View.GONE);
                }
            });
            //切换密码显示状态
            show_pwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping first means the first tap, from the default false, shows the
                    // password as plain text.
                    isShow = !isShow;
                    if (isShow) {
                        show_pwd.setImageDrawable(getResources().getDrawable(R.drawable.show_pwd));
                        new_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        show_pwd.setImageDrawable(getResources().getDrawable(R.drawable.hide_pwd));
                        new_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    // Changing the input type moves the caret, so it is put back at the end of the
                    // current text.
                    new_login_password.setSelection(new_login_password.getText().toString().length());
                }
            });
            new_login_password.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The icon is only ever shown here. Deleting the text by hand leaves it
                    // visible until the clear icon is tapped.
                    if (s.toString().length()>0){
                        clear.setVisibility(View.VISIBLE);
                    }
                }
            });
            weChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // WeChat authorization starts only after the agreement is ticked. The result
                    // comes back later as an event handled in event.
                    if (agree.isChecked()) {
                        Intent intent = new Intent(NewLoginActivity.this, WXEntryActivity.class);
                        // Sets the WeChat purpose on the application before WXEntryActivity
                        // starts, so that activity can read it.
                        HomeApplications.getApplication().setWechatType("微信登录");
                        startActivity(intent);
                    } else {
                        ToastTool.show("请先阅读须知并同意《服务协议》、《隐私政策》。");
                    }
                }
            });
            tv_get_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks the phone number format before any request. On a bad number it shows
                    // a toast, and no countdown or request starts.
                    if (StringUtils.checkPhoneNum(phone_tv.getText().toString())) {
                        getVerifyCode();
                    } else {
                        ToastTool.show("请输入正确的手机号！");
                    }
                }
            });
            initTextView();
        }

        private void dealView() {
            titleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The Done key on the password field hides the keyboard and submits, the same as
            // pressing the login button. Returning true consumes the action, and other actions
            // fall through.
            new_login_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) { // 隐藏键盘
                        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        clickLogin();
                        return true;
                    }
                    return false;
                }
            });
            //登录
            new_login_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        clickLogin();
                }
            });

            //忘记密码
            forget_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(NewLoginActivity.this, ForgotPasswordActivity.class));
                }
            });

            //注册
            regist_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(NewLoginActivity.this, RegisterActivity.class));
                }
            });

        }
    /**
     * Chooses the login path from the mode label. With "验证码登录" showing, it validates user_name_id
     * and new_login_password and calls login. Otherwise it validates phone_tv and verify_code_tv
     * and calls verifyLogin. The checks run in order and stop at the first failure. For example,
     * an empty account with an unticked box only shows "账号不能为空".
     */
    private void clickLogin(){
        if (login_type.getText().toString().equals("验证码登录")){
            phone = user_name_id.getText().toString();
            if (phone.length() == 0) {
                ToastTool.show("账号不能为空");
            } else if (new_login_password.getText().toString().length() == 0) {
                ToastTool.show("密码不能为空");
            } else if (!agree.isChecked()) {
                ToastTool.show("请先阅读须知并同意《服务协议》、《隐私政策》。");
            } else {
                password = new_login_password.getText().toString();
                login(phone, password);
            }
        }else {
            phone = phone_tv.getText().toString();
            if (phone.length() == 0) {
                ToastTool.show("手机号不能为空");
            } else if (verify_code_tv.getText().toString().length() == 0) {
                ToastTool.show("验证码不能为空");
            } else if (!agree.isChecked()) {
                ToastTool.show("请先阅读须知并同意《服务协议》、《隐私政策》。");
            } else {
                // The SMS code goes through the password field and parameter, so verifyLogin
                // receives it as its second argument.
                password = verify_code_tv.getText().toString();
                verifyLogin(phone, password);
            }
        }
    }

        private void login(String usernameNo, String password) {
            try {
                showProgressDialog();
                // The password is AES-encrypted with the application key before it is sent. "0" is
                // passed as the login-type argument, while verifyLogin uses "1" and wxLogin uses
                // "2".
                AjaxDao.login(usernameNo, AESUtils.EncryptAsDoNet(password, HomeApplications.key), "0", new ICallBack() {
                            @Override
                            public void result(Json json) {
                                LogTools.e("login");
                                // The raw response is stored under "login" before it is parsed, so
                                // an error response is stored too.
                                SPUtils.put("login", json.toString());

                                cancelProgressDialog();
                                try {
                                    LoginBean loginBean = UtilsTools.getBean(json.toString(), LoginBean.class);
                                    if (loginBean != null && "200".equals(loginBean.getCode())) {
                                        initLoginData(loginBean);
                                        // This must follow initLoginData, because
                                        // getPatitentListData reads the "phone" value that
                                        // initLoginData has just written.
                                        getPatitentListData();
                                        // The entered password is checked again after success. If
                                        // checkPWD returns any text, the blocking notice dialog
                                        // appears instead of going straight to MainActivity.
                                        if (!TextUtils.isEmpty(PwdCheckUtil.checkPWD(new_login_password.getText().toString()))) {
                                            showNoticeDialog();
                                        } else {
                                            startActivity(new Intent(NewLoginActivity.this, MainActivity.class));
                                            finish();
                                        }
                                    } else {
                                        // Any code other than "200" shows the server message. An
                                        // exception from parsing is caught below and only printed.
                                        ToastTool.show(loginBean.getMsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        },
                        new ICallBack() {
                            @Override
                            public void result(Json json) {
                                // The failure callback closes the progress dialog and shows the
                                // network message. The form stays as it is, so the user can try
                                // again.
                                cancelProgressDialog();
                                Lt.tss(NewLoginActivity.this,"登录失败,请检查网络环境");
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    private void verifyLogin(String usernameNo, String password) {
        try {
            LogTools.e("verifyLogin");
            showProgressDialog();
            // Unlike login, the code is sent without encryption. Success leads straight to
            // MainActivity with no password-strength notice.
            AjaxDao.verifyLogin(usernameNo, password, "1",
                    new ICallBack() {
                        @Override
                        public void result(Json json) {
                            LogTools.e("verifyLogin");
                            SPUtils.put("login", json.toString());

                            cancelProgressDialog();
                            try {
                                LoginBean loginBean = UtilsTools.getBean(json.toString(), LoginBean.class);
                                if (loginBean != null && "200".equals(loginBean.getCode())) {
                                    initLoginData(loginBean);
                                    getPatitentListData();
                                    startActivity(new Intent(NewLoginActivity.this, MainActivity.class));
                                    finish();
                                } else {
                                    ToastTool.show(loginBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    },
                    //登录失败
                    new ICallBack() {
                        @Override
                        public void result(Json json) {
                            cancelProgressDialog();
                            Lt.tss(NewLoginActivity.this,"登录失败,请检查网络环境");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //用户更改密码通知
    private void showNoticeDialog() {
        // The dialog cannot be cancelled, so the user must press one of its two buttons. Each
        // button finishes this activity.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        // show() comes before setContentView on the dialog's window, so the custom layout replaces
        // the built AlertDialog content. The size is set after that.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.passworld_notice_dialog_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // The size comes from the screen. For example, a 1080x2340 screen gives 972 pixels wide
        // and 936 tall, with the fractions cut off by the int cast.
        params.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
        params.height = (int) (d.heightPixels * 0.4); // 高度设置为屏幕的0.4
        window.setAttributes(params);
        Button laterBtn = (Button) window.findViewById(R.id.updata_dialog_later_btn);
        Button updateBtn = (Button) window.findViewById(R.id.updata_dialog_updata_btn);
        //监听
        laterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(NewLoginActivity.this, MainActivity.class));
                finish();
            }
        });
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(NewLoginActivity.this, UserModifyPwdActivity.class));
                finish();
            }
        });

    }

    //登录成功后去查询患者列表
    private void getPatitentListData() {
        // Uses the phone saved by initLoginData. The callers start MainActivity and finish right
        // after this call, so the result arrives after navigation has begun.
        AjaxDao.patientList((String) SPUtils.get("phone", ""),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // The raw list is stored in any case. The primary patient is set only when
                        // the code is "200".
                        SPUtils.put("PatitentList", json.toString());
                        LogTools.e("测试！！！：" + json.toString());
                        PatientListBean patientListBean = UtilsTools.getBean(json.toString(), PatientListBean.class);

                        if (patientListBean != null && "200".equals(patientListBean.getCode())) {
                            UtilsTools.setPrimaryPatient(patientListBean);
                        }
                    }
                },
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // The failure path closes the progress dialog and only logs. Login is not
                        // undone.
                        cancelProgressDialog();
                        LogTools.d("未获取到患者信息");
                    }
                });

    }

    //输入框点击其他位置自动收起键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the ACTION_DOWN event can hide the keyboard. It still goes on to
        // super.dispatchTouchEvent, so views receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();      // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideInput(v, ev)) { // 判断用户点击的是否是输入框以外的区域
                InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {                          // 收起键盘
                    // The keyboard is hidden using the token of the focused field.
                    // isShouldHideInput has already made sure v is a non-null EditText.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            return super.dispatchTouchEvent(ev);

        }else {
            // Other actions take the same steps the platform's Activity dispatch takes: the window
            // gets the event first, then onTouchEvent.
            if (getWindow().superDispatchTouchEvent(ev)){
                return true;
            }
            return onTouchEvent(ev);
    }
    }
    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};  //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];  //得到输入框左上角的坐标
            int top = leftTop[1];
            int bottom = top + v.getHeight();   //得到输入框右下角的坐标
            int right = left + v.getWidth();
            // For a field at left 40, top 300, 600 wide and 100 tall, the box is x 40–640 and y
            // 300–400. A tap at (100, 450) returns true, so the keyboard is hidden.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);  //判断点击位置是否是在输入框区域
        }
        return false;
    }
    //获取登录提示语
    public void getLoginCueWords() {
        // Fetches prompt text "01" for tvLogin. With a null failure callback, a network failure
        // leaves the label unchanged.
        AjaxDao.RegisterCueWords(NewLoginActivity.this, "01",
                new ICallBack() {
                    @Override
                    public void result(Json json) {

                        // A "200" code fills tvLogin from data.promptContent. Any other code shows
                        // the server's msg as a toast.
                        if ("200".equals(json.getString("code"))) {
                            Json data = json.getJSon("data");
                            UtilsTools.setText(tvLogin,data.getString("promptContent"));
                        } else {
                            ToastTool.show(json.getString("msg"));
                        }
                    }
                }, null);
    }
    private void initTextView(){
        //创建一个SpannableStringBuilder对象,放入协议提示文字
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span indices below depend on this exact text. "《隐私政策》" takes characters 9–14 and
        // "《服务协议》" takes characters 16–21. Changing the wording means recounting the indices.
        ssb.append("我已阅读须知并同意《隐私政策》及《服务协议》。");
        ClickableSpan clickableSpanService = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NewLoginActivity.this, AgreementActivity.class);
                intent.putExtra("type","0");
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NewLoginActivity.this, AgreementActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        };
        // The end index is exclusive. Range 9–15 is the privacy title, which opens
        // AgreementActivity with type "0". Range 16–22 is the service title, which opens it with
        // type "1".
        ssb.setSpan(clickableSpanService,9,15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpanPrivacy,16,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        NoUnderLineSpan noUnderClickable1=new NoUnderLineSpan();
        NoUnderLineSpan noUnderClickable2=new NoUnderLineSpan();
        ssb.setSpan(noUnderClickable1,9,15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(noUnderClickable2,16,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same two ranges also get a NoUnderLineSpan and a blue colour, so each title looks
        // like a single link.
        ForegroundColorSpan foregroundColorClickable1=new ForegroundColorSpan(Color.parseColor("#3CA0FF"));
        ForegroundColorSpan foregroundColorClickable2=new ForegroundColorSpan(Color.parseColor("#3CA0FF"));
        ssb.setSpan(foregroundColorClickable1,9,15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(foregroundColorClickable2,16,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Clickable spans respond only when a LinkMovementMethod is set. A highlight colour of 0
        // is transparent, so no background flashes when a link is tapped.
        notice_tv.setMovementMethod(LinkMovementMethod.getInstance()); //实现点击效果
        notice_tv.setHighlightColor(0);
        notice_tv.setText(ssb);
    }

    /**
     * Receives EventBus string events. Only the WeChat-login and bind-success messages start
     * wxLogin, and other messages are only logged.
     */
    @Subscribe
    @Override
    public void event(String msg) {
        LogTools.e("event:"+msg);
        if (msg.equals(EventBusType.WECHATLOGIN) || msg.equals(EventBusType.BINDWECHATSUCCESS)) {
            wxLogin();
        }
    }
    private void wxLogin() {
        try {
            // Reads the stored WeChat user data. If it is missing or cannot be parsed, the
            // exception is caught below, and no request or dialog starts.
            String wxData = SPUtils.getWeChatData();
            LogTools.e("WX1:" + wxData.toString());
            WeChatUserDataBean weChatUserDataBean=UtilsTools.getBean(wxData,WeChatUserDataBean.class);
            WeChatUserDataBean.DataBean dataBean = weChatUserDataBean.getData();
            UtilsTools.showProgressDialog(NewLoginActivity.this);
            // Sends the WeChat openid, nickname, avatar URL and unionid with login type "2". The
            // raw string response is parsed with JSONObject rather than Json.
            AjaxDao.wxLogin(dataBean.getOpenid(),dataBean.getNickname(),dataBean.getHeadimgurl()
                    ,dataBean.getUnionid(),"2", new SCallBack() {
                        @Override
                        public void result(String s) {
                            cancelProgressDialog();
                            try {
                                JSONObject jsonObject=new JSONObject(s);
                                String code=jsonObject.getString("code");
                                // A "200" code follows the same path as the other logins: store
                                // the response, save the login data, fetch patients, open
                                // MainActivity and finish.
                                if ("200".equals(code)){
                                SPUtils.put("login", s.toString());
                                UtilsTools.cancelProgressDialog();
                                LoginBean loginBean = UtilsTools.getBean(s.toString(), LoginBean.class);
                                if (loginBean != null && "200".equals(loginBean.getCode())) {
                                    initLoginData(loginBean);
                                    getPatitentListData();
                                    startActivity(new Intent(NewLoginActivity.this, MainActivity.class));
                                    finish();
                                } else {
                                    ToastTool.show(loginBean.getMsg());
                                }
                                }else if ("302".equals(code)){
                                  ToastTool.show(jsonObject.getString("msg"));
                                    Intent intent=new Intent(NewLoginActivity.this, NewPhoneCertificationActivity.class);
                                    intent.putExtra("go","绑定微信");
                                    startActivity(intent);
                                }else {
                                    ToastTool.show(jsonObject.getString("msg"));

                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }, new SCallBack() {
                        @Override
                        public void result(String s) {
                            cancelProgressDialog();
                            Lt.tss(NewLoginActivity.this,"登录失败,请检查网络环境");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLoginData(LoginBean loginBean) {
        // The token is held on the application object, and the user fields go to SPUtils.
        // getPatitentListData depends on the "phone" key written here.
        HomeApplications.getApplication().setToken(loginBean.getData().getToken());
        SPUtils.put("isLogin", true);
        SPUtils.put("userId", loginBean.getData().get_id());
        SPUtils.put("phone", loginBean.getData().getContactNumber());
        SPUtils.put("contactNumber", loginBean.getData().getContactNumber());
        SPUtils.put("password", loginBean.getData().getPassword());
        // The four WeChat-related fields are in their own try block. If one of them throws, the
        // values already saved above are kept.
        try {
            SPUtils.put("loginType",loginBean.getData().getLoginType());
            SPUtils.put("openid",loginBean.getData().getOpenid());
            SPUtils.put("headimgurl",loginBean.getData().getHeadimgurl());
            SPUtils.put("nickname",loginBean.getData().getNickname());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void changeLoginType(){
        // Swaps the label, both forms and the forgot-password link. INVISIBLE keeps the link's
        // space in the code form, so the layout does not move.
        if ("验证码登录".equals(login_type.getText().toString())){
            login_type.setText("密码登录");
            verify_login_ll.setVisibility(View.VISIBLE);
            password_login_ll.setVisibility(View.GONE);
            forget_password.setVisibility(View.INVISIBLE);
        }else {
            login_type.setText("验证码登录");
            verify_login_ll.setVisibility(View.GONE);
            password_login_ll.setVisibility(View.VISIBLE);
            forget_password.setVisibility(View.VISIBLE);
        }
    }
    //获取验证码请求并倒计时
    private void getVerifyCode(){
        String phoneNumber = phone_tv.getText().toString();
        // The countdown object is built with 60000 and 1000 and the get-code view. It is started
        // only when a response arrives, and the later onFinish calls end it early.
        final TimeCount timer = new TimeCount(60000, 1000, tv_get_code);
        UtilsTools.showProgressDialog(this);
        AjaxDao.verifySend("", phoneNumber,phoneNumber,new ICallBack() {
                    @Override
                    public void result(Json json) {
                        String toastMsg = "验证码发送失败";
                        String msg = "";
                        UtilsTools.cancelProgressDialog();
                        try {
                            LogTools.e("测试："+json.toString());
                            if (json.toString()!=null){
                                // The countdown starts before the response is parsed. The steps
                                // below stop it again if the code is not 200 or no message can be
                                // read.
                                timer.start();
                                JSONObject response = new JSONObject(json.toString());
                                msg = response.getString("msg");
                                // A non-200 code keeps the server message for the toast but ends
                                // the countdown, so the user can ask for a code again.
                                if (!(response.getInt("code") == 200)){
                                    timer.onFinish();
                                }
                            }else {
                                msg = "网络错误，请检查网络.";
                                timer.onFinish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }catch (ClassCastException e){
                            e.printStackTrace();
                        }finally {
                            // 没有拿到提示信息时停止倒计时，使用默认提示
                            if (TextUtils.isEmpty(msg)){
                                timer.onFinish();
                            }else {
                                toastMsg = msg;
                            }
                        }
                        Toast.makeText(NewLoginActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
                    }
                },
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        UtilsTools.cancelProgressDialog();
                        Toast.makeText(NewLoginActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                        // On a request failure, the progress dialog closes, a toast shows, and the
                        // countdown object's onFinish runs, even though this path never started
                        // it.
                        timer.onFinish();
                    }
                });
    }

}
