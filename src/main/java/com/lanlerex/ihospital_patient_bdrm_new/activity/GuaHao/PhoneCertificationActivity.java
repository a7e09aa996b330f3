/*
 * Verifies a phone number with an SMS code and, depending on the caller's "from" extra, either
 * checks the code with the server or submits a new patient record together with it. onCreate binds
 * the views, copies the intent extras into fields, then wires the buttons. The request button
 * calls getVerifyCode, which starts a countdown on that button only after the server accepts the
 * send. The confirm button calls cmmit, which routes "1", "3" and "4" to validPhone and "2" to
 * addPatient; addPatient sends the typed number and code with the stored patient fields. Server
 * replies arrive through pairs of ICallBack, one for a reply and one for an error.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.BuildingFailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.VerificationBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.TimeCount;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.StringUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：手机号注册界面
 */

public class PhoneCertificationActivity extends Activity{

    private ImageView back_btn;// 返回按钮
    private EditText mPhoneEdit;    // 手机号码
    private EditText mVerificationEdit; //验证码输入框
    private TextView mRequestVerifyTxt; // 验证码按扭控件
    private Button mRegistBtn; //注册按钮
    private TextView notice;//声明
    /**
     * Built in the field initializer with this activity as context; only the addPatient path shows
     * and cancels it, while the other requests use the UtilsTools progress dialog.
     */
    private AlphaLoadingDialog loadingDialog = new AlphaLoadingDialog(this);
    /**
     * Routing key for cmmit; initData replaces this default with the "from" extra, which is null
     * when the extra is missing, and a null matches none of cmmit's branches.
     */
    private String from = "-1";

    /**
     * Patient details copied from string extras with the same key names in initData; cmmit
     * forwards most of them to addPatient.
     */
    private String name;
    private String cardType;
    private String phone;
    private String cardNum;
    private String gender;
    private String birthDay;
    private String patientType;
    private String medicalNo;
    private String patientID;
    private String pBarCode;
    private String country;
    private String nation;
    private String address;
    private String contactName;
    private String contactCardNo;
    private String currentAddress;
    private String currentAddressStreet;
    private String uid;
    private String sex;//性别
  private String birthday;//出生日期
  private String cardNo;//身份证号码
  private String street;
  private String isSpecial;
  private String marryCode;// 婚姻情况
  private String occupation;//职业
  private String workUnit;//工作单位
  private String homeStreet;//住所
  private String idCardType;//家属身份证类型
  private String idCardNo;//家属身份证号码
  private String currentHouseNumber;
  private String modifyInfo;
  /**
   * Used in dealView to prefill the phone field.
   */
  private String contactNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_certification);
        initView();
        // Any exception escaping initData is swallowed so the views are still wired; fields not
        // yet read stay null.
        try {
            initData();
        } catch (Exception e) {
        }
        dealView();
        // Runs after initView so the notice view is already bound when it is handed to the helper
        // with "900".
        UtilsTools.ajaxDaoShowNoticeDialog("900", notice, PhoneCertificationActivity.this);
    }

    private void initData(){
      // Read outside any try block, so a failure here reaches onCreate's catch and skips every
      // later extra.
      from = getIntent().getStringExtra("from");
      try {
	      name = getIntent().getStringExtra("name");
	      cardNum = getIntent().getStringExtra("cardNum");
	      cardType = getIntent().getStringExtra("cardType");
	      uid = getIntent().getStringExtra("uid");
	      birthDay = getIntent().getStringExtra("birthDay");
	      patientID = getIntent().getStringExtra("patientID");
	      pBarCode = getIntent().getStringExtra("pBarCode");
	      contactNumber = getIntent().getStringExtra("contactNumber");
	      gender = getIntent().getStringExtra("gender");
	      patientType =   getIntent().getStringExtra("patientType");
	      medicalNo =   getIntent().getStringExtra("medicalNo");
	      // An empty or missing uid extra falls back to the uid stored in SPUtils, which
	      // validPhone and addPatient then use.
	      if (TextUtils.isEmpty(uid)){
	        uid = SPUtils.getUid();
        }
      } catch (Exception e){
	      e.printStackTrace();
      }

		country = getIntent().getStringExtra("country");
		nation = getIntent().getStringExtra("nation");
		address = getIntent().getStringExtra("address");
		contactName = getIntent().getStringExtra("contactName");
		contactCardNo = getIntent().getStringExtra("contactCardNo");
		currentAddress = getIntent().getStringExtra("currentAddress");
		currentAddressStreet = getIntent().getStringExtra("currentAddressStreet");
	    currentHouseNumber = getIntent().getStringExtra("currentHouseNumber");
	  try {
		  sex = getIntent().getStringExtra("sex");
		  birthday = getIntent().getStringExtra("birthday");
		  cardNo = getIntent().getStringExtra("cardNo");
		  street = getIntent().getStringExtra("street");
		  isSpecial = getIntent().getStringExtra("isSpecial");
		  marryCode = getIntent().getStringExtra("marryCode");
		  occupation = getIntent().getStringExtra("occupation");
		  workUnit = getIntent().getStringExtra("workUnit");
		  homeStreet = getIntent().getStringExtra("homeStreet");
		  // Reads cardType again from the same key, so it ends up with the same value as the
		  // earlier read.
		  cardType = getIntent().getStringExtra("cardType");
	  } catch (Exception e){
        e.printStackTrace();
      }

	  try {
	  	idCardType = getIntent().getStringExtra("idCardType");
	  	idCardNo = getIntent().getStringExtra("idCardNo");
	  	phone = getIntent().getStringExtra("phone");
	  } catch (Exception e){
		  e.printStackTrace();
	  }

    }

    private void initView(){
        back_btn = (ImageView)findViewById(R.id.back_btn);
        mPhoneEdit = (EditText)findViewById(R.id.phone_num_edit);
        mVerificationEdit = (EditText)findViewById(R.id.verification_edit);
        mRequestVerifyTxt = (TextView)findViewById(R.id.request_verification);
        notice = (TextView) findViewById(R.id.notice);
        mRegistBtn = (Button)findViewById(R.id.enter_btn);

    }

    /**
     * Must run after initView, since every listener and the prefill act on views that initView
     * binds.
     */
    private void dealView(){
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the contactNumber extra is absent this is null and the field shows empty.
        mPhoneEdit.setText(contactNumber);
        mRequestVerifyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code request is sent only when StringUtils.checkPhoneNum accepts the current
                // text; otherwise only a toast is shown.
                if(StringUtils.checkPhoneNum(mPhoneEdit.getText().toString())){
                    getVerifyCode();
                }else{
                    ToastTool.show("请输入正确的手机号！");
                }
            }
        });
        mRegistBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                cmmit();
            }
        });
    }


    /**
     * 向服务器发送验证码
     */
    private void validPhone(){
        // An empty code stops here, before any request, for every caller.
        if(TextUtils.isEmpty(mVerificationEdit.getText().toString())){
            ToastTool.show("验证码不能为空！");
            return;
        }
        // Sends the check only when from is neither "1" nor "3", giving the server the typed code,
        // the uid and the typed number.
        if(!"1".equals(from) && !"3".equals(from)){
            AjaxDao.newAuthentication(mVerificationEdit.getText().toString(), uid, mPhoneEdit.getText().toString(), new ICallBack() {
                @Override
                public void result(Json json) {
                    UtilsTools.cancelProgressDialog();
                    // The reply is parsed into VerificationBean; code "200" closes this screen,
                    // and any other code shows the server's message.
                    VerificationBean bean = UtilsTools.getBean(json.toString(),VerificationBean.class);

					LogTools.e("测试验证码:" + mPhoneEdit.getText().toString() + ":" +json.toString());
                    if(bean.getCode().equals("200")){
                        finish();

                    }else {
                        ToastTool.show(bean.getMsg());
                    }
                }
            }, new ICallBack() {
                @Override
                public void result(Json json) {
                    // Error replies show the raw reply text and cancel the shared UtilsTools
                    // progress dialog.
                    LogTools.e("测试error:" + json.toString());
                    ToastTool.show(json.toString());
                    UtilsTools.cancelProgressDialog();
                }
            });
        }
    }

    /**
     * Dispatches on from: "1" and "4" go straight to validPhone, "3" first loads the modifyInfo
     * extra and then calls validPhone, and "2" validates the input locally before calling
     * addPatient.
     */
    private void cmmit() {
		LogTools.e("11111----" + from);
        if("1".equals(from) || "4".equals(from)){
	        validPhone();
        }else if("2".equals(from)){

            final String code = mVerificationEdit.getText().toString();
            String telNum = mPhoneEdit.getText().toString();
            // Checks run in the order empty, length, pattern, and the first failure shows its
            // toast and returns; for example, a 10-digit entry fails the length check before
            // UtilsTools.isMobileNO is reached.
            if(TextUtils.isEmpty(telNum)){
                Toast.makeText(this,"输入手机号",Toast.LENGTH_SHORT).show();
                return;
            }else {
                if (telNum.length() != 11) {
                    Toast.makeText(PhoneCertificationActivity.this, "输入手机号码不正确", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (!UtilsTools.isMobileNO(telNum)) {
                        Toast.makeText(PhoneCertificationActivity.this, "手机号码无效,请重新输入", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // The code is only checked for emptiness here; the server decides whether it matches.
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(PhoneCertificationActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }

            // Shown before the request and cancelled in both of addPatient's callbacks.
            loadingDialog.showLoadingDialog(200, 200);

		        // Re-reads seven address and contact extras from the same intent, so they get the
		        // same values initData already stored.
		        try {
							country = getIntent().getStringExtra("country");
							nation = getIntent().getStringExtra("nation");
							address = getIntent().getStringExtra("address");
							contactName = getIntent().getStringExtra("contactName");
							contactCardNo = getIntent().getStringExtra("contactCardNo");
							currentAddress = getIntent().getStringExtra("currentAddress");
							currentAddressStreet = getIntent().getStringExtra("currentAddressStreet");
		        } catch (Exception e){
			        e.printStackTrace();
		        }

				// The phone argument is telNum from the edit field, not the phone field read from
				// the intent.
				addPatient(uid,code, name,cardType,telNum,cardNum,gender,birthDay,  patientType, medicalNo, patientID, pBarCode, country, nation, address, contactName, contactCardNo, currentAddress, currentAddressStreet, isSpecial, street, marryCode, occupation, workUnit, homeStreet, currentHouseNumber);

        }else if("3".equals(from)){
            modifyInfo = getIntent().getStringExtra("modifyInfo");
            validPhone();
        }
    }

  /**
   * Forwards every value unchanged to AjaxDao.addpatient; none of the parameters is used by the
   * callbacks.
   */
  private void addPatient(String uid, String code, String name, String cardType, String phone, String cardNum, String gender, String birthDay, String patientType, String medicalNo, String patientID, String pBarCode, String country, String nation, String address, String contactName, String contactCardNo, String currentAddress, String currentAddressStreet, String isSpecial, String street, String marryCode, String occupation, String workUnit, String homeStreet, final String currentHouseNumber) {
		AjaxDao.addpatient(uid,code, name,cardType,phone,cardNum,gender,birthDay, patientType, medicalNo, patientID, pBarCode, country, nation, address, contactName, contactCardNo, currentAddress, currentAddressStreet, isSpecial, street, marryCode, occupation, workUnit, homeStreet, currentHouseNumber, new ICallBack() {
            @Override
            public void result(Json json) {
                loadingDialog.cancelLoadingDialog();
                if (json.getString("code").equals("200")) {
                    // FLAG_ACTIVITY_CLEAR_TOP closes any screens above an existing
                    // PatientManagerActivity in the task instead of stacking a new copy on top.
                    startActivity(new Intent(PhoneCertificationActivity.this, PatientManagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    // Any code other than "200" shows the raw reply and opens BuildingFailActivity
                    // with the server's msg and a fixed title.
                    ToastTool.show(json.toString());
                    startActivity(new Intent(PhoneCertificationActivity.this, BuildingFailActivity.class).putExtra("msg",json.getString("msg")).putExtra("title","绑定就诊人"));
                }

            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // Network errors only dismiss the loading dialog and toast the raw reply, leaving
                // the user on this screen to retry.
                loadingDialog.cancelLoadingDialog();
                ToastTool.show(json.toString());
            }
        });
  }

    /**
     * The number in the phone field is passed as both the second and third arguments to
     * verifySend, after an empty first one.
     */
    private void getVerifyCode(){
        UtilsTools.showProgressDialog(this);
        String phone = mPhoneEdit.getText().toString();

        // A new timer is created for each request and tied to the request button; it starts only
        // when the reply has code 200, and every failure path calls onFinish on it instead.
        final TimeCount verifyTimer = new TimeCount(60000,1000,mRequestVerifyTxt);
        AjaxDao.verifySend("",phone,phone, new ICallBack() {
            @Override
            public void result(Json json) {
	          UtilsTools.cancelProgressDialog();
	          // errorMsg is set only in the null-reply branch; msg starts as the failure text and
	          // is replaced by the server's msg once the reply parses.
	          String errorMsg = "";
	          String msg = "验证码发送失败";
	          try {
                LogTools.e("测试：" + json.toString());
                        if (json.toString() == null) {
                          errorMsg = "网络错误，请检查网络.";
                          verifyTimer.onFinish();
                          msg = "网络错误，请检查网络.";
                        } else {
                          JSONObject jsonObjectAll = new JSONObject(json.toString());
                          msg = jsonObjectAll.getString("msg");
                          boolean isSuccess = (jsonObjectAll.getInt("code") == 200);
                          if (isSuccess) {
                            // 验证码发送成功，开始计时
                            verifyTimer.start();
                          } else {
                            verifyTimer.onFinish();
                          }
                        }
	          } catch (JSONException e) {
	            // A reply that is not valid JSON, or that lacks code or msg, lands here; msg is
	            // cleared so the check below stops the timer and shows the default failure text.
	            e.printStackTrace();
	            msg = "";
	          } catch (ClassCastException e) {
	            e.printStackTrace();
	            msg = "";
	          } catch (Throwable e) {
	            // Any other throwable stops the timer unless the null-reply branch already set
	            // errorMsg, then propagates out of this callback.
	            if (TextUtils.isEmpty(errorMsg)) {
	              verifyTimer.onFinish();
	            }
	            throw e;
	          }
                // Example: code 500 with msg "busy" stops the timer in the else branch and toasts
                // "busy", while code 200 with an empty msg starts the timer, gets stopped again
                // here and toasts the default text.
                if (TextUtils.isEmpty(errorMsg)) {
                	if (TextUtils.isEmpty(msg)){
                		verifyTimer.onFinish();
                		msg = "验证码发送失败";
	                }
	              Toast.makeText(PhoneCertificationActivity.this, msg, Toast.LENGTH_SHORT).show();
                } else {
	              Toast.makeText(PhoneCertificationActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // A failed send leaves the button's timer stopped so the user can request again.
                UtilsTools.cancelProgressDialog();
                Toast.makeText(PhoneCertificationActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                verifyTimer.onFinish();
            }
        });
    }



}
