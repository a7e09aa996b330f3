/*
 * After a recharge payment, waits five seconds and then asks the server for the bank payment
 * status of the order number stored on the application, using the hospital code and amount that
 * HospitailRechargeActivity saved in SPUtils. A timed progress dialog covers the wait and is
 * closed on either reply. A "200" result fills the binding and calls queryYE to fetch and show the
 * remaining prepaid balance. Any other result or a request failure opens PayStatusAbnormalActivity
 * with the same hospital code and amount. onDestroy removes a query that is still waiting.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.PayStatusAbnormalActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.AdvancePaymentBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ICBCPayResultBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RechargeSuccessView;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class HospitailRechargeSuccessActivity extends BaseActivity {

    RechargeSuccessView view;

    private ICBCPayResultBean icbcPayResultBean;
    /**
     * Created when the activity is constructed on the main thread, so the delayed query is posted
     * back on that thread.
     */
    private Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this,R.layout.activity_hospitail_recharge_success);

        // queryData only schedules the request; the dialog shown next covers the five-second
        // delay.
        queryData();
        UtilsTools.showTimerProgressDialog(this);
        initView();
    }

    private void initView() {
        view.goMain.setOnClickListener(view -> {
            goMain();
        });
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        MainActivity.getMainActivity().setSelector(0);
        finish();
    }

    private void queryData(){
   handler.postDelayed(() ->
                AjaxDao.queryICBCStatus("3", ((HomeApplications) getApplication()).getOrderNo(), (String) SPUtils.get(Constant.HOS_CODE,""), (String) SPUtils.get(Constant.AMOUNTMONEY,""), json -> {
                       UtilsTools.cancelTimerProgressDialog();
                        icbcPayResultBean= UtilsTools.getBean(json.toString(),ICBCPayResultBean.class);
                        // The null check also covers a reply that could not be parsed into
                        // ICBCPayResultBean.
                        if(icbcPayResultBean != null && "200".equals(icbcPayResultBean.getCode())){
                            view.setData(icbcPayResultBean.getData());
                            queryYE();
                        }else {
                            // This screen stays open below the abnormal-status screen.
                            openPayStatusAbnormal();
                        }
                }, source -> {
                    UtilsTools.cancelTimerProgressDialog();
                    openPayStatusAbnormal();
                }),5000);
    }

    private void openPayStatusAbnormal() {
        Intent intent = new Intent(context, PayStatusAbnormalActivity.class);
        intent.putExtra("hos_code", (String) SPUtils.get(Constant.HOS_CODE,""));
        intent.putExtra("amountMoney", (String) SPUtils.get(Constant.AMOUNTMONEY,""));
        startActivity(intent);
    }

    private void queryYE() {
        // Uses the stay number and hospital code returned in the payment result, not the values
        // saved in SPUtils.
        AjaxDao.queryAdvancePayment(icbcPayResultBean.getData().getInHospitalNo(), icbcPayResultBean.getData().getHos_code(), json -> {
                AdvancePaymentBean bean =UtilsTools.getBean( json.toString(),AdvancePaymentBean.class);

                // Two levels of code: the outer "200" and the inner "0" must both match for the
                // balance to show. Otherwise the message from the level that failed is shown.
                if("200".equals(bean.getCode())){
                    if("0".equals(bean.getData().getCode())){


                        view.yuE.setText(bean.getData().getYj_je());
                    }else {

                        ToastTool.show(bean.getData().getMsg());
                    }

                }else {

                    ToastTool.show(bean.getMsg());
                }
        }, source -> {
                ToastTool.show(source.toString());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a query still waiting out its five-second delay is removed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int setLayoutView() {
        return 0;
    }
}
