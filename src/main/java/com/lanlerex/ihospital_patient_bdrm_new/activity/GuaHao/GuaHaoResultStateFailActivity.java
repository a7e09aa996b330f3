/*
 * Shows why a registration failed and lets the user leave or retry payment. The reason comes from
 * the "msg" extra, replaced by a fixed payment text when a "tranCode" extra maps to one. Only the
 * exact reason "缴费失败" shows the retry button, which opens a pay-type popup. Choosing from the
 * popup calls bankApliy, which builds a bank payment request from SPUtils values, stores the
 * returned order number on the application object and passes the signing fields to
 * UtilsTools.setPay. The back key, the back button and the home button all lead to goMain.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.PayTypePopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.GuaHaoFailView;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class GuaHaoResultStateFailActivity extends AppCompatActivity {

    private String pid;
    /**
     * goodsName is kept in a field because the success callback of bankApliy passes it to setPay.
     */
    private String goodsName;
    private String searchCode;
    /**
     * Kept so that the bankApliy response can dismiss the popup that started it; each retry click
     * creates a new popup.
     */
    private PayTypePopupWindow payTypePopupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuaHaoFailView viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gua_hao_result_state_fail);
        String msg = getIntent().getStringExtra("msg");

        viewDataBinding.content.setText("挂号失败，失败原因：" + msg);
        try {
            String tranCode = getIntent().getStringExtra("tranCode");
            String msg2 = "";
            // Example: tranCode "3" replaces the text with the abandoned-payment reason; a missing
            // tranCode is null, matches no case and keeps the msg text.
            if ("2".equals(tranCode)) {
                msg2 = "支付失败";
            } else if ("3".equals(tranCode) || "4".equals(tranCode)) {
                msg2 = "支付失败,客户放弃支付";
            }
            // 仅在支付结果码给出原因时覆盖传入的失败原因
            if (!msg2.isEmpty()) {
                viewDataBinding.content.setText("挂号失败，失败原因：" + msg2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check uses the original msg extra, so a tranCode override of the displayed text does
        // not change whether retry appears.
        if ("缴费失败".equals(msg)) {
            viewDataBinding.tryAgain.setVisibility(View.VISIBLE);
        }
        viewDataBinding.tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payTypePopupWindow = new PayTypePopupWindow(GuaHaoResultStateFailActivity.this);
                // The retry button anchors the popup, and choosing a pay type in it calls
                // bankApliy.
                payTypePopupWindow.openPopupWindow(viewDataBinding.tryAgain, () -> bankApliy());

            }
        });
        viewDataBinding.goMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
        viewDataBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
    }

    /**
     * Clears the activities above MainActivity, selects its first tab through the static instance
     * and finishes this screen.
     */
    public void goMain() {
        Intent intent = new Intent( GuaHaoResultStateFailActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // 首页
        MainActivity.getMainActivity().setSelector(0);
        finish();
    }

    /**
     * bankApliy   银行apiliy
     */
    private void bankApliy() {
        HomeApplications homeApplications = (HomeApplications) getApplicationContext();
        // Pay type 1 is recorded on the application class before the request is sent.
        HomeApplications.setPayType(1);
        // Every request value comes from SPUtils with an empty-string default, so a missing key
        // sends an empty value.
        goodsName = SPUtils.get(Constant.GOODNAME, "").toString();
        searchCode = SPUtils.get(Constant.SEARCHCODE, "").toString();
        pid = SPUtils.get(Constant.USERID, "").toString();
        String hosName = SPUtils.get(Constant.HOS_NAME, "").toString();
        String hosCode = SPUtils.get(Constant.HOS_CODE, "").toString();
        AjaxDao.bankAlipay(pid, goodsName, ((HomeApplications) getApplicationContext()).getPlatForm(), searchCode, hosName,hosCode, new ICallBack() {
            @Override
            public void result(Json json) {
                try {
                    // Any exception from dismissing is only printed, so handling of the response
                    // continues.
                    payTypePopupWindow.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (json.toString() != null) {
                    LogTools.d("工商银行支付返回的数据-----" + json.toString());
                    // On "200" the order number is saved for the bank status query that reads
                    // getOrderNo, and the interface name, version, query string, signature and key
                    // go to setPay.
                    if (json.getString("code").equals("200")) {

                        ((HomeApplications)getApplicationContext()).setOrderNo(json.getString("orderNo"));
                        UtilsTools.setPay(goodsName,GuaHaoResultStateFailActivity.this,json.getString("interfaceName"),json.getString("interfaceVersion"),json.getString("queryStr"),json.getString("signString"),json.getString("keyString"));
                    } else {
                        ((HomeApplications)getApplicationContext()).setOrderNo("");
                        try {
                            ToastTool.show(json.getString("error"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastTool.show(json.toString());
                        }
                    }
                } else {
                    Lt.e("工商银行支付返回的数据-----", "数据为空");
                }

            }
        }, json -> ToastTool.show(json.toString()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                break;
            case KeyEvent.KEYCODE_BACK:
                goMain();
                // Back behaves like the home button and returns false without calling super.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
