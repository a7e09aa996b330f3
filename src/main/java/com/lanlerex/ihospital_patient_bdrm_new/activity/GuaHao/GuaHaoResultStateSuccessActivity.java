/*
 * Shows a successful registration from the response JSON passed in the "prepaymentEntity" extra.
 * initView parses that JSON, binds its data to the layout and picks the headline from patientType
 * and zeroRegister. dealView then sets the success texts, requests the cue word for the guide view
 * and wires the two buttons that return to MainActivity on a chosen tab. onCreate runs these steps
 * in that order and then shows a notice dialog.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.GuaHaoSuccessView;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.PrepaymentEntity;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

/**
 * GuaHaoResultStateSuccessActivity  挂号成功activity
 *
 */
public class GuaHaoResultStateSuccessActivity extends AppCompatActivity {

    /**
     * Set in onCreate before either setup method runs; both setup methods and the cue-word
     * callback write through it.
     */
    GuaHaoSuccessView viewDataBinding;
    String patientType;

    boolean zeroRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gua_hao_result_state_success);
        initView();
        dealView();
        UtilsTools.showNoticeMainDialog("为使您入院流程更加顺畅，避免人员聚集增加感染风险，请您务必在就诊前24小时登录APP首页，填报《呼吸道传染病流行病学史调查表》", "温馨提示", this);
    }


    /**
     * initView  初始视图
     */
    private void initView() {
        String prepaymentEntityJson = getIntent().getStringExtra("prepaymentEntity");
        patientType = getIntent().getStringExtra("patientType");
        zeroRegister = getIntent().getBooleanExtra("zeroRegister", false);
        // The extra holds the raw response that GuaHaoResultStateActivity forwards only after
        // checking for non-null data and code "200"; it is parsed again here, and its data is
        // bound as payData.
        PrepaymentEntity prepaymentEntity = UtilsTools.getBean(prepaymentEntityJson.toString(), PrepaymentEntity.class);
        viewDataBinding.setPayData(prepaymentEntity.getData());
        if (patientType.equals("0"))
            viewDataBinding.tvRegistrationSuccess.setText(prepaymentEntity.getData().getPatient_name() + ",您已成功预约挂号");
        else
            viewDataBinding.tvRegistrationSuccess.setText("您已成功预约，请持医保卡到自助机进行交费取号！");
        // Checked after the patientType branch, so a zeroRegister screen shows the test-booking
        // text whatever patientType is.
        if (zeroRegister) {
            viewDataBinding.tvRegistrationSuccess.setText("您已成功预约核酸检测，请到医院门诊楼外北侧核酸检测开单处开具检测单");
        }
    }

    /**
     * dealView   处理视图
     */
    private void dealView() {
        // Reads the patientType set by initView, so initView must run first; any value other than
        // "0" gets the medical-insurance texts.
        viewDataBinding.tvSusscesMessage.setText(patientType.equals("0") ? "预约成功!" : "医保预约成功!");
        viewDataBinding.contentMessage.setText(patientType.equals("0") ? "预约成功" : "医保预约成功");
        if (patientType.equals("0")) {  //预约
            getHuaHuaInfoCueWords("31");
        } else {    //医保预约
            getHuaHuaInfoCueWords("32");
        }
        viewDataBinding.tvBackMain.setOnClickListener(new BackMainButtonClickListener());
        viewDataBinding.tvGuahao.setOnClickListener(new SubScribeButtonClickListener());
    }

    /**
     * BackMainButtonClickListener   返回主视图监听
     *
     */
    class BackMainButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // 回到首页
            Intent tomainactivity = new Intent(GuaHaoResultStateSuccessActivity.this, MainActivity.class);
            // CLEAR_TOP brings back an existing MainActivity; tab 0 is chosen here and tab 1 in
            // the registration listener.
            tomainactivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(tomainactivity);
            // 首页
            MainActivity.getMainActivity().setSelector(0);
            finish();
        }
    }

    /**
     * SubScribeButtonClickListener  预约监听类
     *
     */
    class SubScribeButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent tomainactivity = new Intent(GuaHaoResultStateSuccessActivity.this, MainActivity.class);
            tomainactivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(tomainactivity);
            // 挂号
            MainActivity.getMainActivity().setSelector(1);
            finish();
        }
    }


    /**
     * 得到挂号信息提示语
     */
    public void getHuaHuaInfoCueWords(String cueCode) {
        // zeroRegister replaces the "31" or "32" code from dealView with "109".
        if (zeroRegister) {
            cueCode = "109";
        }
        AjaxDao.RegisterCueWords(this, cueCode, new ICallBack() {
            @Override
            public void result(Json json) {
                // Only a "200" reply fills the guide text from data.promptContent; otherwise the
                // server msg is toasted, and no error callback is given.
                if ("200".equals(json.getString("code"))) {
                    Log.e("挂号详情提示语-----", json.toString());
                    Json data = json.getJSon("data");
                    viewDataBinding.guide.setText(data.getString("promptContent"));

                } else {
                    ToastTool.show(json.getString("msg"));
                }
            }
        }, null);
    }
}
