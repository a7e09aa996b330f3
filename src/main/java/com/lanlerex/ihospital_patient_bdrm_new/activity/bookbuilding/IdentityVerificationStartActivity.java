/*
 * Runs a face-verification step before the user moves on to book building. getData copies the
 * patient's name, sex, birthday, card number and origin from the launching intent, seeds
 * bjcaAuthModel and sets the prompt text. Tapping start_check initialises the identify SDK and
 * sends its value to the server through AjaxDao.caTwoIdentify. If the reply asks for a face check,
 * actionCtidIdentify runs the SDK face action and caCheckIdentify posts its result to
 * caCheckTwoIdentifyRealPeople. Either success path opens BookBuildingAllActivity with the patient
 * extras, while a failed server check opens IdentityVerificationFailActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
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
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CaAuthBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CaCheckIdentifyBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class IdentityVerificationStartActivity extends BaseActivity {
    @BindView(R.id.name)
    TextView nameTv;
    /**
     * name, sex, birthday and cardNo are filled from the launching intent in getData and forwarded
     * unchanged to BookBuildingAllActivity; cardNo is also sent with both server checks.
     */
    String name, sex, birthday,cardNo,from;
    /**
     * Holds the name and ID number set in getData and is handed to the SDK face action as its auth
     * model.
     */
    BJCAAuthModel bjcaAuthModel=new BJCAAuthModel();
    /**
     * Passed unchanged as the type parameter of every caTwoIdentify request.
     */
    String type="2";

    /**
     * Shared by initialCtidIdentify and actionCtidIdentify, so both SDK calls run in the same
     * mode.
     */
    CtidModelEnum selectMode= CtidModelEnum.MODEL_0X42;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, since getData writes to the bound nameTv.
        getData();
    }

    private void getData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        birthday = intent.getStringExtra("birthday");
        cardNo = intent.getStringExtra("cardNo");
        from=intent.getStringExtra("from");
        bjcaAuthModel.setName(name);
        bjcaAuthModel.setIdNumber(cardNo);
        nameTv.setText("请刷脸以确认是"+name+"本人操作");
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_identity_verification_start;
    }
    /**
     * Shows the progress dialog, then initialises the SDK for an auth action and passes the result
     * straight to the server; the dialog stays up until a later callback cancels it.
     */
    private void startCheck() {
        UtilsTools.showProgressDialog(this);
        //初始化
        CtidReturnParams ctidReturnParams =  BJCAIdentifyAPI.initialCtidIdentify(this, selectMode, CtidActionType.AUTH_ACTION);
        caTwoIdentify(ctidReturnParams);
    }
    private void caTwoIdentify(CtidReturnParams ctidReturnParams) {
        // Sends the SDK init value, type and card number; the first callback handles a reply, the
        // second handles a request failure by hiding the dialog and showing the raw payload.
        AjaxDao.caTwoIdentify(ctidReturnParams.getValue(), type, cardNo, new ICallBack() {
            @Override
            public void result(Json data) {
                // A reply that cannot be parsed into CaAuthBean yields null, and the raw payload
                // is shown instead.
                CaAuthBean bean= UtilsTools.getBean(data.toString(),CaAuthBean.class);
                if (bean == null) {
                    UtilsTools.cancelProgressDialog();
                    ToastTool.show(data.toString());
                    return;
                }
                LogTools.e("测试 success"+data.toString());

                LogTools.e("测试 success"+bean.toString());

                // Only code 200 continues; any other code hides the dialog and shows the server
                // message.
                if(200==bean.getCode()){
                    //判断是否需要人脸识别。true   false
                    if(bean.getNeedFace()){//需要
                        // When a face check is needed the dialog stays open, and the
                        // authResultInfo from the reply seeds the SDK face action.
                        LogTools.e("测试 success1");
                        //Ca：BJCA身份识别——人脸识别操作
                        actionCtidIdentify(bean.getData().getAuthResultInfo());
            } else {
                        LogTools.e("测试 success2");
                        UtilsTools.cancelProgressDialog();
                        // No face check is needed, so the flow goes straight to book building;
                        // identity is taken from this activity's own launch intent and from is
                        // fixed at "1".
                        Intent intent =new Intent(IdentityVerificationStartActivity.this, BookBuildingAllActivity.class);
                        intent.putExtra("name",name);
                        intent.putExtra("sex",sex);
                        intent.putExtra("birthday",birthday);
                        intent.putExtra("cardNo",cardNo);
                        LogTools.e("identity2:"+getIntent().getStringExtra("identity"));
                        intent.putExtra("identity",getIntent().getStringExtra("identity"));
                        intent.putExtra("from","1");
                        startActivity(intent);
                    }
        } else {
                    UtilsTools.cancelProgressDialog();
                    ToastTool.show(bean.getMsg());
        }
            }
        }, new ICallBack() {
            @Override
            public void result(Json data) {
                UtilsTools.cancelProgressDialog();
                ToastTool.show(data.toString());
            }
        });
    }

    /**
     * Starts the SDK face action with the server's authResultInfo, the same mode used at init, and
     * the patient name and ID held in bjcaAuthModel.
     */
    private void actionCtidIdentify(String authResultInfo) {
        BJCAIdentifyAPI.actionCtidIdentify(this, authResultInfo, selectMode, CtidActionType.AUTH_ACTION, bjcaAuthModel, false, new IdentifyCallBack(this) {
            @Override
            public void onPreExecute() {
            }
            @Override
            public void onIdentifyCallBack(CtidReturnParams ctidReturnParams) {
                //回调
                LogTools.e("测试 ctidReturnParams:"+ctidReturnParams.toString());
                UtilsTools.cancelProgressDialog();
                // Only the status string "0x0000" moves on to the server-side check; any other
                // status shows the SDK message.
                if("0x0000".equals(ctidReturnParams.getStatus())){
                    //人脸成功
                    caCheckIdentify(ctidReturnParams);
                }else {
                UtilsTools.cancelProgressDialog();
                    ToastTool.show(ctidReturnParams.getMessage());
                }
            }
        });
    }
    private void caCheckIdentify(CtidReturnParams ctidReturnParams) {
        // Sends the face result value together with the card number for a second server check; the
        // dialog is cancelled before the reply is parsed, so both branches below run with it
        // hidden.
        AjaxDao.caCheckTwoIdentifyRealPeople(ctidReturnParams.getValue(), cardNo, new ICallBack() {
            @Override
            public void result(Json data) {
                UtilsTools.cancelProgressDialog();
                CaCheckIdentifyBean caCheckIdentifyBean = UtilsTools.getBean(data.toString(), CaCheckIdentifyBean.class);
                LogTools.e("公安局核验："+caCheckIdentifyBean.toString());
                // Code 200 opens book building with the same extras as the no-face path; otherwise
                // the message is shown and also passed as "msg" to the failure screen.
                if(caCheckIdentifyBean.getCode()==200){
                    Intent intent =new Intent(IdentityVerificationStartActivity.this, BookBuildingAllActivity.class);
                    intent.putExtra("name",name);
                    intent.putExtra("sex",sex);
                    intent.putExtra("birthday",birthday);
                    intent.putExtra("cardNo",cardNo);
                    intent.putExtra("identity",getIntent().getStringExtra("identity"));
                    intent.putExtra("from","1");
                    startActivity(intent);
                }else {
                    ToastTool.show(caCheckIdentifyBean.getMsg());
                    Intent intent =new Intent(IdentityVerificationStartActivity.this, IdentityVerificationFailActivity.class);
                    intent.putExtra("msg",caCheckIdentifyBean.getMsg());
                    startActivity(intent);
                }

            }
        }, new ICallBack() {
            @Override
            public void result(Json data) {

                UtilsTools.cancelProgressDialog();
                ToastTool.show(data.toString());
            }
        });

            }
    /**
     * Both buttons share one handler routed by view id: start_check begins the flow and back_btn
     * closes this screen.
     */
    @OnClick({R.id.start_check,R.id.back_btn})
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
}
