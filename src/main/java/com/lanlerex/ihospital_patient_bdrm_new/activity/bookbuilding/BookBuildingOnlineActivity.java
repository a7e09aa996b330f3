/*
 * Runs the online identity check that starts patient record creation. A click on start_check
 * initialises the identify SDK, an AjaxDao request turns the SDK value into auth info, and the SDK
 * then performs the identity action. A second request checks the resulting value, and a final
 * request looks up existing patients by ID number and name. Each step starts the next one only
 * from its success callback, so the chain stops at the first failure and shows a toast. The last
 * step either fills the shared inToGH intent and shows the add-patient dialog, or opens the
 * identity verification screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.view.GoAddPatientDialog;
import com.lanlerex.ihospital_patient_bdrm_new.base.AuthenticationUserBean;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CaAuthBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CaCheckIdentifyBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class BookBuildingOnlineActivity extends BaseActivity {
    /**
     * Auth model passed into the SDK identify action; nothing in this class fills it in.
     */
    BJCAAuthModel bjcaAuthModel = new BJCAAuthModel();
    /**
     * type and certificateNo are sent unchanged as the second and third arguments of the
     * caTwoIdentify request.
     */
    String type = "1";
    String certificateNo = "";

    /**
     * The same mode goes to both the SDK init call and the SDK action call.
     */
    CtidModelEnum selectMode = CtidModelEnum.MODEL_0X40;
    /**
     * Built in onCreate and handed to the dialog; authenticationUser later adds the patient extras
     * to this same instance.
     */
    Intent inToGH;
    GoAddPatientDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is created first because the dialog constructor receives it.
        inToGH = new Intent(this, GuaHaoAddPersonActivity.class);
        dialog = new GoAddPatientDialog(this, R.style.CustomDialogStyle1, inToGH);
    }

    /**
     * 开始识别
     */
    private void startCheck() {
        UtilsTools.showProgressDialog(this);
        // Initialises the SDK for an auth action; the value in the returned params is what the
        // next request sends.
        CtidReturnParams ctidReturnParams = BJCAIdentifyAPI.initialCtidIdentify(this, selectMode, CtidActionType.AUTH_ACTION);
        LogTools.e("初始化:" + ctidReturnParams.toString());
        caTwoIdentify(ctidReturnParams);
    }

    /**
     * 启动核验
     *
     * @param ctidReturnParams
     */
    private void caTwoIdentify(CtidReturnParams ctidReturnParams) {
        LogTools.e("身份证识别启动");
        // The success callback parses the response into CaAuthBean. A body that cannot be parsed
        // is shown raw as a toast, and the chain stops.
        AjaxDao.caTwoIdentify(ctidReturnParams.getValue(), type, certificateNo, json -> {
            LogTools.e("身份证识别启动1：" + json.toString());
            UtilsTools.cancelProgressDialog();
            CaAuthBean caAuthBean = null;
            try {
                caAuthBean = UtilsTools.getBean(json.toString(), CaAuthBean.class);
                LogTools.e("启动核验:" + caAuthBean.toString());
            } catch (Exception e) {
                e.printStackTrace();
                LogTools.e("启动核验error:" + e.toString());
                ToastTool.show(json.toString());
                return;
            }
            // Only code 200 moves on, handing authResultInfo from the response data to the SDK
            // action; any other code shows the response msg.
            if (200 == caAuthBean.getCode()) {
                LogTools.e("启动核验1");
                actionCtidIdentify(caAuthBean.getData().getAuthResultInfo());
            } else {
                LogTools.e("启动核验2");
                ToastTool.show(caAuthBean.getMsg());
            }
        }, json -> {
            // Request failure path: closes the progress dialog and shows the error JSON.
            UtilsTools.cancelProgressDialog();
            ToastTool.show(json.toString());
        });
    }

    /**
     * 启动核验
     */
    private void actionCtidIdentify(String value) {
        UtilsTools.showProgressDialog(this);
        LogTools.e("启动核验3");
        // The SDK reports its outcome through onIdentifyCallBack below; onPreExecute does nothing.
        BJCAIdentifyAPI.actionCtidIdentify(this, value, selectMode, CtidActionType.AUTH_ACTION, bjcaAuthModel, false, new IdentifyCallBack(this) {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onIdentifyCallBack(CtidReturnParams params) {
                LogTools.e("启动核验:" + params.toString());
                UtilsTools.cancelProgressDialog();
                // Only status "0x0000" continues to the data check with the returned params; any
                // other status shows the SDK message.
                if ("0x0000".equals(params.getStatus())) {
                    caCheckIdentify(params);
                } else {
                    UtilsTools.cancelProgressDialog();
                    ToastTool.show(params.getMessage());
                }
            }
        });
        UtilsTools.cancelProgressDialog();
    }

    /**
     * 公安局核验数据界面
     *
     * @param params
     */
    private void caCheckIdentify(CtidReturnParams params) {
        LogTools.e("公安局核验数据界面");
        // Sends the SDK result value; code 200 in the parsed CaCheckIdentifyBean moves on to the
        // patient lookup with its data, and anything else shows msg.
        AjaxDao.caCheckDataIdentify(params.getValue(), json -> {
            LogTools.e("公安局核验数据界面:" + json.toString());
            UtilsTools.cancelProgressDialog();
            CaCheckIdentifyBean caCheckIdentifyBean = UtilsTools.getBean(json.toString(), CaCheckIdentifyBean.class);
            if (200 == caCheckIdentifyBean.getCode()) {
                authenticationUser(caCheckIdentifyBean);
            } else {
                ToastTool.show(caCheckIdentifyBean.getMsg());
            }
        }, json -> {
            UtilsTools.cancelProgressDialog();
            ToastTool.show(json.toString());
        });
    }

    /**
     * start_check begins the identity chain; back_btn just closes the screen.
     */
    @OnClick({R.id.start_check, R.id.back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_check:
                startCheck();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * 获取就诊人信息
     *
     * @param caCheckIdentifyBean
     */
    private void authenticationUser(CaCheckIdentifyBean caCheckIdentifyBean) {
        // 获取就诊人信息
        AjaxDao.authenticationUser(caCheckIdentifyBean.getData().getIdNumber(),
                caCheckIdentifyBean.getData().getName(),
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // Lookup success callback, reached only after both identity steps
                        // succeeded.
                        LogTools.e("authenticationUser:" + json.toString());
                        UtilsTools.cancelProgressDialog();
                        AuthenticationUserBean userBean = UtilsTools.getBean(json.toString(), AuthenticationUserBean.class);
                        // Code "200" sends the user to the add-family-member path; any other code
                        // opens identity verification for a new record.
                        if (userBean.getCode().equals("200")) {
                            // 用户已存在，去添加家庭成员
                            inToGH.putExtra("name", caCheckIdentifyBean.getData().getName());
                            inToGH.putExtra("sex", caCheckIdentifyBean.getData().getSex());
                            inToGH.putExtra("birthday", caCheckIdentifyBean.getData().getBirthday());
                            inToGH.putExtra("cardNo", caCheckIdentifyBean.getData().getIdNumber());
                            // Only the first record of the lookup result supplies patientType,
                            // pBarCode and medicalNo.
                            inToGH.putExtra("patientType", userBean.getData().get(0).getPatientType());
                            // 卡号
                            inToGH.putExtra("pBarCode", userBean.getData().get(0).getpBarCode());
                            inToGH.putExtra("medicalNo", userBean.getData().get(0).getMedicalNo());
                            // The extras are set on inToGH, the intent given to the dialog in
                            // onCreate, before the dialog is shown.
                            inToGH.putExtra("from", "在线建档");
                            dialog.show();
                        } else {
                            // Carries the verified name, sex, birthday and ID number, forwards
                            // this screen's own "identity" extra, and sets from to "1".
                            Intent intent = new Intent(BookBuildingOnlineActivity.this, IdentityVerificationStartActivity.class);
                            intent.putExtra("name", caCheckIdentifyBean.getData().getName());
                            intent.putExtra("sex", caCheckIdentifyBean.getData().getSex());
                            intent.putExtra("birthday", caCheckIdentifyBean.getData().getBirthday());
                            intent.putExtra("cardNo", caCheckIdentifyBean.getData().getIdNumber());
                            LogTools.e("identity1:" + getIntent().getStringExtra("identity"));
                            intent.putExtra("identity", getIntent().getStringExtra("identity"));
                            intent.putExtra("from", "1");
                            startActivity(intent);
                        }
                    }
                },
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // Lookup failure: closes the progress dialog and shows the error JSON.
                        UtilsTools.cancelProgressDialog();
                        ToastTool.show(json.toString());
                    }
                });
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_book_building_online;
    }
}
