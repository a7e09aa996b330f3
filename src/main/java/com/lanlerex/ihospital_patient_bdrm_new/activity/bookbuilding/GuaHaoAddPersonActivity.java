/*
 * Collects a patient's name, ID type, ID number, sex and birthday, checks them, and sends the ID
 * number and name to AjaxDao.authenticationUser. On a 200 code with non-empty data, the raw JSON
 * is handed to ChoosePatientCardActivity. onCreate must run initView before dealView, because
 * dealView attaches listeners to the views and the dialog that initView looks up and builds. The
 * shared fields cardType ("01" or "99") and sex ("1" or "2") are written by the dialog clicks, the
 * radio listener, the ID-number watcher and the intent prefill, and are read only when the commit
 * button is pressed.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.AuthenticationUserBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class GuaHaoAddPersonActivity extends Activity {

    private RadioGroup card_select;
    private RadioButton myself_card,yibao_card;
    private EditText personName,addpersonBirthday,idNum,yibaoNum;
    private TextView tv_content;
    private RadioGroup rgSex;
    private RadioButton rbFemale, rbMale;
    /**
     * name, cardNum and birthday are filled only in the commit handler, right before the network
     * call.
     */
    private String name = null;
    private String cardNum = null;
    /**
     * "1" means male and "2" female; it stays null until a radio is checked or a value is derived,
     * and submit rejects null.
     */
    private String sex = null;
    private ImageView titlebar_back;
    private TextView idType;
    private View dialogView;
    private TextView tvChooseType;
    private TextView tvOther;
    private TextView tvCancel;
    private Dialog dialogCardType;
    private ImageView example_img;
    private Button commitBtn;
    /**
     * "01" comes from the first dialog option and "99" from the other one; dealView sets "01" as
     * the default, so after onCreate this is non-null.
     */
    private String cardType = null;
    private String birthday = null;
    private String yibaoType = "", yibaoNumText;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gua_hao_add_person);
        initView();
        dealView();
        // ADJUST_PAN pans the window to keep the focused field above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        UtilsTools.ajaxDaoShowNoticeDialog("998",tv_content,this);
        UtilsTools.ajaxDaoShowNoticeDialog("997",this);
        // This runs after dealView, so the prefilled cardType and checked radio overwrite the
        // defaults set there; setChecked also fires the rgSex listener.
        getDataFromIntent();

    }
    private void getDataFromIntent() {
        // getStringExtra returns null when an extra is absent, so calling equals on it throws; the
        // catch swallows this, and a plain launch just shows the empty form.
        try {
            if (getIntent().getStringExtra("from").equals("在线建档")) {
                cardType = "01";
                idType.setTextColor(getResources().getColor(R.color.wordcolor_dark));
                idType.setText("居民身份证");
                personName.setText(getIntent().getStringExtra("name"));
                addpersonBirthday.setText(getIntent().getStringExtra("birthday"));
                idNum.setText(getIntent().getStringExtra("cardNo"));
                // The sex extra counts as male when it is "男" or "1"; any other value becomes
                // female.
                if (getIntent().getStringExtra("sex").equals("男") || getIntent().getStringExtra("sex").equals("1")) {
                    sex = "1";
                    rbMale.setChecked(true);
                } else {
                    sex = "2";
                    rbFemale.setChecked(true);
                }
                // Both radios become unclickable, so the sex taken from the intent cannot be
                // changed.
                rbMale.setClickable(false);
                rbFemale.setClickable(false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(){
        titlebar_back = findViewById(R.id.back_btn);
        personName = findViewById(R.id.et_component_guahao_addperson_personName);
        rgSex = findViewById(R.id.rg_guahaoAddperson_sex);
        card_select = (RadioGroup) findViewById(R.id.card_select);
        myself_card = (RadioButton) findViewById(R.id.myself_card);
        yibao_card = (RadioButton) findViewById(R.id.yibao_card);
        rbMale = findViewById(R.id.rb_guahaoAddperson_male);
        rbFemale = findViewById(R.id.rb_guahaoAddperson_female);
        tv_content = (TextView) findViewById(R.id.tv_content);
        yibaoNum = (EditText) findViewById(R.id.yibao_num);
        example_img = (ImageView) findViewById(R.id.example_img);
        // This trims leading and trailing spaces on every change. The setText call fires the
        // watcher again, but the second pass has nothing to trim, so it stops there. For example,
        // " 123 " becomes "123" with the cursor at 3.
        yibaoNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String contents = yibaoNum.getText().toString().trim();
                if (!contents.equals(yibaoNum.getText().toString())) {
                    yibaoNum.setText(contents);
                    yibaoNum.setSelection(yibaoNum.getText().toString().length());
                }
            }
        });

        idNum = findViewById(R.id.et_component_guahao_addperson_idNum);
        idType = findViewById(R.id.et_component_guahao_addperson_idType);
        // idType is disabled, so its text comes only from code: a dialog pick, the default in
        // dealView, or the intent prefill.
        idType.setEnabled(false);
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_login_card_type, null);
        tvChooseType = dialogView.findViewById(R.id.tv_dialog_card_type_identifyCard);
        tvOther = dialogView.findViewById(R.id.other);
        tvCancel = dialogView.findViewById(R.id.cancel);
        // The dialog is built once and reused. Touching outside does not cancel it, so it closes
        // only through one of its three options.
        dialogCardType = new Dialog(this,R.style.customDialog);
        dialogCardType.setContentView(dialogView);
        dialogCardType.setCanceledOnTouchOutside(false);

        addpersonBirthday = findViewById(R.id.et_component_guahao_addperson_birthday);
        commitBtn = findViewById(R.id.et_component_guahao_addperson_commit);
    }

    private void dealView() {
        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This keeps sex in step with the checked radio, including checks made by code through
        // rgSex.check or setChecked.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbMale.getId()) {
                    sex = "1";
                } else if (checkedId == rbFemale.getId()) {
                    sex = "2";
                }
            }
        });

        idType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCardType.show();
            }
        });
        // Each option copies its own label into idType and sets the matching cardType, "01" here
        // and "99" for tvOther below.
        tvChooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCardType.dismiss();
                idType.setText(tvChooseType.getText().toString());
                cardType = "01";
                idType.setTextColor(getResources().getColor(R.color.wordcolor_dark));
            }
        });
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCardType.dismiss();
                idType.setText(tvOther.getText().toString());
                cardType = "99";
                idType.setTextColor(getResources().getColor(R.color.wordcolor_dark));
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCardType.dismiss();
            }
        });

        idNum.addTextChangedListener(new CerdenNoCharge());

        // Defaulting to the first option means idType is non-empty and cardType is "01" before the
        // user ever opens the dialog.
        idType.setText(tvChooseType.getText().toString());
        cardType = "01";
        idType.setTextColor(getResources().getColor(R.color.wordcolor_dark));


        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order, and the first failure shows a toast and returns, so at
                // most one message appears per tap.
                if (TextUtils.isEmpty(idType.getText().toString().trim())) {

                    ToastTool.show("请选择身份证类型");
                    return;
                }
                //填入信息合法性检查
                if (personName.getText().toString().equals("")) {
                    Toast.makeText(GuaHaoAddPersonActivity.this, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (idNum.getText().toString().equals("")) {
                    Toast.makeText(GuaHaoAddPersonActivity.this, "请填写证件号", Toast.LENGTH_SHORT).show();
                    return;
                }
                //检查性别
                if (sex == null) {
                    Toast.makeText(GuaHaoAddPersonActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addpersonBirthday.getText().toString().equals("") || addpersonBirthday.getText().equals(null)) {
                    ToastTool.show("请填写出生日期");
                    return;
                }
                // The length rule applies only to type "01": 15 or 18 characters. A 17-character
                // number is rejected, while a type "99" number of any non-empty length passes.
                if (!idNum.getText().toString().equals("")) {
                    String chardnum = idNum.getText().toString();
                    if (cardType == null) {

                        ToastTool.show("请选择身份证类型");
                        return;
                    }

                    if (cardType.equals("01")) {
                        if (chardnum.length() != 15 && chardnum.length() != 18) {
                            Toast.makeText(GuaHaoAddPersonActivity.this, "身份证号码长度应该为15位或18位。", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                }

                name = personName.getText().toString();
                // Only type "01" numbers go through normalizeIdNumber; other types are sent
                // exactly as typed.
                if (cardType.equals("01")) {
                    cardNum = normalizeIdNumber(idNum.getText().toString());
                } else {
                    cardNum = idNum.getText().toString();
                }

                birthday = addpersonBirthday.getText().toString();

                // Only cardNum and name reach the server; birthday and sex stay in fields and are
                // not passed.
                authenticationUser(cardNum, name);

            }
        });

    }

    /**
     * Shows a progress dialog and passes two callbacks, the first for success and the second for
     * failure; each of them cancels the progress dialog.
     */
    private void authenticationUser(String cardNumber, String userName) {
        UtilsTools.showProgressDialog(this);
        AjaxDao.authenticationUser(cardNumber, userName, new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
                LogTools.e("authenticationUser111:" + json.toString());

                AuthenticationUserBean userBean = UtilsTools.getBean(json.toString(), AuthenticationUserBean.class);
                // Success needs code "200" and a non-empty data list. The whole JSON string is
                // forwarded with "from" set to "2"; otherwise the server's msg is shown as a
                // toast.
                if (userBean.getCode().equals("200") && userBean.getData().size() > 0) {
                    Intent intent = new Intent(GuaHaoAddPersonActivity.this, ChoosePatientCardActivity.class);
                    intent.putExtra("authenticationUser", json.toString());
                    intent.putExtra("from","2");
                    startActivity(intent);

                } else {
                    ToastTool.show(userBean.getMsg());
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // On failure, the raw JSON text is shown to the user.
                ToastTool.show(json.toString());
                UtilsTools.cancelProgressDialog();
            }
        });
    }


    /**
     * Uppercases only a lowercase x at index 17 of an 18-character number, so 17 digits plus "x"
     * become the same digits plus "X"; every other input is returned unchanged.
     */
    private String normalizeIdNumber(String nums) {
        // 15位身份证没有校验位，只处理18位的小写x
        if(nums.length() == 18 && nums.substring(17,18).equals("x")){
            return nums.substring(0,17)+"X";
        }
        return nums;
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and returns false without passing the key to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Watches idNum and acts only while idType reads "身份证". It caps the input at 18 characters,
     * and at exactly 18 it fills the birthday from characters 6–13 and the sex from the character
     * at index 16.
     */
    class CerdenNoCharge implements TextWatcher {
        private int editStart;
        private int editEnd;
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;//存储改变前的字符
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            //输入类型为“身份证”时，说明输入的是18位居民身份证
            if ("身份证".equals(idType.getText().toString())){
                // The selection is read before editing, because setText moves the cursor and it
                // must be restored afterwards.
                editStart = idNum.getSelectionStart();
                editEnd = idNum.getSelectionEnd();
                //输入的字数大于18位数时，删除多余字符
                if (temp.length() >18){
                    ToastTool.show("你输入的字数已经超过了限制！");
                    //在删除多余字符的同时，获取到光标的位置，在setText()后恢复光标位置
                    s.delete(editStart-1, editEnd);
                    int editStart=this.editStart;
                    idNum.setText(s);
                    idNum.setSelection(editStart);
                } else if (temp.length()==18){
                    //当输入18位后，进行自动完成出生日期和性别的操作
                    //且使性别输入框不能编辑
                    String number=idNum.getText().toString();
                    // Indexes 6–9 give the year, 10–11 the month and 12–13 the day, joined with no
                    // separators, so year 1990, month 03 and day 07 become "19900307".
                    String year=number.substring(6,10);
                    String month=number.substring(10,12);
                    String day=number.substring(12,14);
                    addpersonBirthday.setText(year+month+day);
                    try {
                        // An even digit at index 16 means female ("2") and an odd digit means male
                        // ("1"). A non-digit makes parseInt throw, which shows the format toast
                        // and leaves sex unchanged.
                        String substring = number.substring(16, 17);
                        int i = Integer.parseInt(substring);
                        if (isOddEven(i)){
                            sex="2";
                            rgSex.check(rbFemale.getId());
                        }else {
                            sex="1";
                            rgSex.check(rbMale.getId());
                        }
                        // Once sex is derived from the number, the radios are locked so the two
                        // cannot disagree.
                        rbMale.setClickable(false);
                        rbFemale.setClickable(false);
                    } catch (Exception e) {
                        ToastTool.show("您输入的格式不正确");
                    }

                }
            }
        }
    }
    /**
     * 判断身份证倒数第二位是否是奇数或偶数
     * @param number 身份证倒数第二位
     * @return 偶数则为true，奇数则为false
     */
    private boolean isOddEven(int number){
        // 4 gives true, which means female; 7 gives false, which means male.
        return number%2==0;
    }
}
