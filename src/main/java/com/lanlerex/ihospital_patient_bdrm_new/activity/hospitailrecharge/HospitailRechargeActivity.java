/*
 * Lets a patient enter an amount to prepay into a hospital stay account and then starts a bank
 * payment for it. initData reads the patient record (JSON in the "data" extra), the stay number
 * and the hospital code and name from the intent. initView wires the amount field, the preset
 * buttons and the submit button. The amount watcher caps input at 30000, rounds input with more
 * than two decimals and shows the converted text from UtilsTools.convert. Submitting opens a
 * pay-type popup whose confirm callback runs bankApliy, which writes order details to SPUtils,
 * asks the server for payment parameters and passes them to UtilsTools.setPay.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.PayTypePopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.AdvancePaymentBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRechargeView;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.math.BigDecimal;

public class HospitailRechargeActivity extends BaseActivity {

    private HRechargeView view;

    /**
     * Parsed patient record; its data part supplies the name, patient id and social number sent
     * with the payment.
     */
    AdvancePaymentBean bean;
    String inHospitalNo;
    String hos_code;
    String hos_name;
    /**
     * Text produced by UtilsTools.convert for the current amount; it is reset to empty when the
     * field is cleared.
     */
    String moneyChs;
    double total;

    private PayTypePopupWindow payTypePopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(context, R.layout.activity_hospitail_recharge);

        initView();
        initData();
    }

    private void initData() {
        // Requires a "data" extra holding AdvancePaymentBean JSON with a non-null data part,
        // because the name is read from it right below.
        bean =UtilsTools.getBean( getIntent().getStringExtra("data"),AdvancePaymentBean.class);
        inHospitalNo=getIntent().getStringExtra("inHospitalNo");
        hos_code=getIntent().getStringExtra("hos_code");
        hos_name=getIntent().getStringExtra("hos_name");

        view.name.setText(bean.getData().getName());
        view.zyh.setText(inHospitalNo);
    }

    private void initView() {


        view.moneyEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if(TextUtils.isEmpty(editable.toString())){
                        moneyChs="";
                    }else{
                        total=Double.parseDouble(editable.toString());
                        // Calling setText inside afterTextChanged runs this watcher again with the
                        // new text. For example, typing 35000 rewrites the field to 30000, and the
                        // second pass converts 30000.
                        if(total>30000){
                            view.moneyEd.setText("30000");
                        }else {
                            //进行精度判断，超过2位小数时四舍五入
                            if(editable.toString().indexOf(".")>0&&(editable.toString().length()-1-(editable.toString().indexOf(".")+1))>=2 ){
                                BigDecimal   b   =   BigDecimal.valueOf(total);
                                BigDecimal   money   =   b.setScale(2, BigDecimal.ROUND_HALF_UP);
                                view.moneyEd.setText(money+"");
                            }else {
                                moneyChs= UtilsTools.convert(Double.parseDouble(editable.toString()));

                            }
                        }

                    }
                    // After a rewrite, the nested pass has already set moneyChs, so this outer
                    // pass shows that same value again.
                    view.moneyChs.setText(moneyChs);
                }catch (Exception e){
                    // Parse failures land here, for example a lone "." or "1.2.3"; the converted
                    // label keeps its previous text.
                    e.printStackTrace();
                    ToastTool.show("请输入正确的数字");
                }

            }
        });
        // Preset buttons copy their own label into the field, so the watcher checks and converts
        // it just as if it had been typed.
        view.radioGp.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i==R.id.btn_one){
                view.moneyEd.setText(view.btnOne.getText().toString());

            }else if(i==R.id.btn_two){
                view.moneyEd.setText(view.btnTwo.getText().toString());
            }else if(i==R.id.btn_three){
                view.moneyEd.setText(view.btnThree.getText().toString());
            }
        });
        view.rlBack.setOnClickListener(view -> finish());
        view.commit.setOnClickListener(view -> {
            // Pay type "3" is used both for the popup and for the request made in bankApliy.
            payTypePopupWindow=new PayTypePopupWindow(context,"3");
            payTypePopupWindow.openPopupWindow(HospitailRechargeActivity.this.view.getRoot(), () -> bankApliy("3"));
        });
    }

    private void bankApliy(String payType) {
        // HospitailRechargeSuccessActivity reads HOS_CODE and AMOUNTMONEY back from these entries
        // to query the payment status.
        SPUtils.put(Constant.GOODNAME,payType);
        SPUtils.put(Constant.USERID,bean.getData().getPatient_id());
        SPUtils.put(Constant.HOS_NAME,hos_name);
        SPUtils.put(Constant.HOS_CODE,hos_code);
        // Sends the amount as the field text, already capped or rounded by the watcher, not the
        // parsed total.
        SPUtils.put(Constant.AMOUNTMONEY,view.moneyEd.getText().toString());
        HomeApplications applicationContext = (HomeApplications) this.getApplicationContext();
        HomeApplications.setPayType(3);

        AjaxDao.bankAlipay(payType, ((HomeApplications) this.getApplicationContext()).getPlatForm(), bean.getData().getPatient_id(), view.moneyEd.getText().toString(), bean.getData().getName(), SPUtils.getPhone(), inHospitalNo, bean.getData().getSocial_no(), hos_code, hos_name, json -> {
            try {
                // The order number stored on the application here is the one the success screen
                // later queries.
                if(json.getString("code").equals("200")){
                    ((HomeApplications)getApplicationContext()).setOrderNo(json.getString("orderNo"));
                    UtilsTools.setPay(payType,context,json.getString("interfaceName"),json.getString("interfaceVersion"),json.getString("queryStr"),json.getString("signString"),json.getString("keyString"));
                }else{
                    ((HomeApplications)getApplicationContext()).setOrderNo("");
                    try{
                        // If the reply has no "error" key, the whole reply is shown instead.
                        ToastTool.show(json.getString("error"));
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastTool.show(json.toString());
                    }

                }
            }catch (Exception e){
                // A success reply missing any of the read keys is only logged, and the user sees
                // no message.
                e.printStackTrace();
                LogTools.d("goPay error:"+json.toString());
            }
        }, source -> {
            LogTools.d("goPay error:"+source.toString());
            ToastTool.show(source.toString());
        });
    }

    @Override
    public int setLayoutView() {
        return 0;
    }
}
