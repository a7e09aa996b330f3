/*
 * Verifies the user's identity either through a face liveness check from the BJCA identify SDK or
 * by phone on NewPhoneCertificationActivity. On the live path, startCheck opens a CTID session and
 * caTwoIdentify sends its value, together with type and card number, to the server. If the reply
 * says a face check is needed, the SDK liveness check runs and caCheckIdentify has the server
 * confirm its result. After a pass, when go equals "SetMasterAccountCode", setUsers registers the
 * master account and opens PatientManagerActivity. Otherwise LocalRecordActivity opens with go and
 * contactNumber forwarded. The name and card number come from preferences, or from intent extras
 * in that master-account mode.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.org.bjca.identifycore.callback.IdentifyCallBack;
import cn.org.bjca.identifycore.enums.CtidActionType;
import cn.org.bjca.identifycore.enums.CtidModelEnum;
import cn.org.bjca.identifycore.impl.BJCAIdentifyAPI;
import cn.org.bjca.identifycore.params.BJCAAuthModel;
import cn.org.bjca.identifycore.params.CtidReturnParams;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.NewPhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList.LocalRecordActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CaAuthBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CaCheckIdentifyBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

/**
 * 选择认证方式
 */
public class ChooseCheckMethodActivity extends BaseActivity {

    /**
     * Carries the name and ID number that the liveness check is given; filled at the end of
     * onCreate.
     */
    BJCAAuthModel bjcaAuthModel = new BJCAAuthModel();
    /**
     * Sent unchanged with every caTwoIdentify request.
     */
    String type = "2";
    /**
     * The same mode is used for both initialCtidIdentify and actionCtidIdentify.
     */
    CtidModelEnum selectMode = CtidModelEnum.MODEL_0X42;
    /**
     * go picks where the flow ends, and contactNumber is forwarded there.
     */
    String go, contactNumber, name, cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        go = intent.getStringExtra("go");
        contactNumber = intent.getStringExtra("contactNumber");
        name = (String) SPUtils.get("primaryName", "");
        cardNo = (String) SPUtils.get("primaryIdCardNo", "");
        // In master-account mode the extras "name" and "idCardNo" replace the preference values,
        // and contactNumber is read again.
        if ("SetMasterAccountCode".equals(go)) {
            contactNumber = getIntent().getStringExtra("contactNumber");
            name = getIntent().getStringExtra("name");
            cardNo = getIntent().getStringExtra("idCardNo");
        }
        //设置身份核实信息
        bjcaAuthModel.setName(name);    //姓名
        bjcaAuthModel.setIdNumber(cardNo);  //身份证号
    }

    private void startCheck() {
        // Opens the progress dialog that the later callbacks close on each of their exit paths.
        UtilsTools.showProgressDialog(this);

        // Runs synchronously; the returned value is what the server is sent in caTwoIdentify.
        CtidReturnParams ctidReturnParams = BJCAIdentifyAPI.initialCtidIdentify(this, selectMode, CtidActionType.AUTH_ACTION);
        LogTools.e("ctid:" + ctidReturnParams.toString());
        caTwoIdentify(ctidReturnParams);
    }

    private void caTwoIdentify(CtidReturnParams ctidReturnParams) {
        AjaxDao.caTwoIdentify(ctidReturnParams.getValue(), type, cardNo, new ICallBack() {
            @Override
            public void result(Json json) {
                Log.e("测试 success", json.toString());
                final CaAuthBean bean = UtilsTools.getBean(json.toString(), CaAuthBean.class);
                // A reply that fails to parse is shown raw and ends the flow.
                if (bean == null) {
                    UtilsTools.cancelProgressDialog();
                    ToastTool.show(json.toString());
                    return;
                }
                Log.e("测试 success", bean.toString());
                // Here the code is compared as an int, while setUsers compares the string "200".
                if (200 == bean.getCode()) {
                    // The progress dialog stays open while the SDK runs; the server's
                    // authResultInfo is handed to the SDK.
                    if (bean.getNeedFace()) {
                        actionCtidIdentify(bean.getData().getAuthResultInfo());
                    } else {
                        // Without a face check the flow ends the same way as after a passed check
                        // in caCheckIdentify.
                        if ("SetMasterAccountCode".equals(go)) {
                            UtilsTools.cancelProgressDialog();
                            setUsers();
                        } else {
                            UtilsTools.cancelProgressDialog();
                            Intent intent = new Intent(context, LocalRecordActivity.class);
                            intent.putExtra("go", go);
                            intent.putExtra("contactNumber", contactNumber);
                            startActivity(intent);
                        }
                    }
                } else {
                    UtilsTools.cancelProgressDialog();
                    ToastTool.show(bean.getMsg());
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
                ToastTool.show(json.toString());
            }
        });
    }

    //活体检测
    private void actionCtidIdentify(String authResultInfo) {
        BJCAIdentifyAPI.actionCtidIdentify(this, authResultInfo, selectMode, CtidActionType.AUTH_ACTION, bjcaAuthModel, false, new IdentifyCallBack(this) {
            @Override
            public void onIdentifyCallBack(CtidReturnParams ctidReturnParams) {
                LogTools.e("测试 ctidReturnParams:" + ctidReturnParams.toString());
                // The progress dialog closes as soon as the SDK returns, before the second server
                // check starts.
                UtilsTools.cancelProgressDialog();
                // Only the status "0x0000" continues to the server check; any other status shows
                // the SDK's message.
                if ("0x0000".equals(ctidReturnParams.getStatus())) {
                    //核对公安局人脸
                    caCheckIdentify(ctidReturnParams);
                } else {//活体核实失败
                    ToastTool.show(ctidReturnParams.getMessage());
                }
            }

            @Override
            public void onPreExecute() {

            }
        });
    }

    //公安局人脸核验
    private void caCheckIdentify(CtidReturnParams ctidReturnParams) {
        // Sends the SDK result value and the card number.
        AjaxDao.caCheckTwoIdentifyRealPeople(ctidReturnParams.getValue(), cardNo, new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
                final CaCheckIdentifyBean bean = UtilsTools.getBean(json.toString(), CaCheckIdentifyBean.class);
                LogTools.e("公安局核验：" + bean.toString());
                // Success branches the same way as the no-face case in caTwoIdentify.
                if (bean.getCode() == 200) {
                    if ("SetMasterAccountCode".equals(go)) {
                        setUsers();
                    } else {
                        Intent intent = new Intent(context, LocalRecordActivity.class);
                        intent.putExtra("go", go);
                        intent.putExtra("contactNumber", contactNumber);
                        startActivity(intent);
                    }
                } else {
                    ToastTool.show(bean.getMsg());
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
                ToastTool.show(json.toString());
            }
        });
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_choose_check_method;
    }

    @OnClick({R.id.live, R.id.back_btn, R.id.message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.live:
                startCheck();
                break;
            case R.id.message:
                Intent intent = new Intent(context, NewPhoneCertificationActivity.class);
                intent.putExtra("go", go);
                // Extras are re-read from the launching intent instead of the fields, so the
                // preference-based card number is not forwarded.
                intent.putExtra("contactNumber", getIntent().getStringExtra("contactNumber"));
                intent.putExtra("idCardNo", getIntent().getStringExtra("idCardNo"));
                startActivity(intent);
                break;
        }
    }

    private void setUsers() {
        String uid = SPUtils.getUid();
        // Phone and card number come straight from the intent extras; the local cardNo hides the
        // field.
        String number = getIntent().getStringExtra("contactNumber");
        String cardNo = getIntent().getStringExtra("idCardNo");
        AjaxDao.masterAccount(number, uid, cardNo, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.e("设置主账户返回的数据1" + json.toString());
                // The server's msg is toasted on both outcomes; only success opens
                // PatientManagerActivity and closes this screen.
                if (json.getString("code").equals("200")) {
                    Lt.tss(ChooseCheckMethodActivity.this, json.getString("msg"));
                    startActivity(new Intent(ChooseCheckMethodActivity.this, PatientManagerActivity.class));
                    finish();
                } else {
                    Lt.tss(ChooseCheckMethodActivity.this, json.getString("msg"));
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // Only this failure callback closes the progress dialog; callers have already
                // closed it before setUsers runs.
                UtilsTools.cancelProgressDialog();
                ToastTool.show(json.toString());
            }
        });
    }
}
