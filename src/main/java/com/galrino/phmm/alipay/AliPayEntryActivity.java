/*
 * Takes a payment result from the pay SDK, shows a status text, then sends the user to a success
 * or failure screen and closes itself. onCreate and onNewIntent pass the incoming intent to
 * AliPayAPI, which calls back onResp with a result status. onResp turns that status into a
 * tranCode, and setCallResult chooses the target activity from the pay type held by the
 * HomeApplications object. The back key leaves this screen for MainActivity instead.
 */
package com.galrino.phmm.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.GuaHaoResultStateFailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutpatientPayFail;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospitailRechargeFailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospitailRechargeSuccessActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutpatientPaySuccess;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.icbc.paysdk.AliPayAPI;
import com.icbc.paysdk.IAliPayResultHandler;
import com.galrino.phmm.R;

@Deprecated
public class AliPayEntryActivity extends Activity implements IAliPayResultHandler
{

    TextView result_text;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result_handler_layout);
        result_text= (TextView)findViewById(R.id.pay_result);
        
        // When the SDK singleton is missing there is nothing to read the result, so the activity
        // closes without showing a status; otherwise handleIntent reports back through onResp.
        if(AliPayAPI.getInstance()!=null)
            AliPayAPI.getInstance().handleIntent(getIntent(), this);
        else
            finish();
        LogTools.e("AliPayEntryActivity");
        
    }
    
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // first launched the activity.
        setIntent(intent);
        if(AliPayAPI.getInstance()!=null)
            AliPayAPI.getInstance().handleIntent(intent, this);
    }

    @Override
    public void onResp(String resultStatus) 
    {
        // Only "9000" counts as success and only "6001" as cancel; any other status, null
        // included, falls through to failure with tranCode "2".
        if ("9000".equals(resultStatus)) {
            result_text.setText("支付成功");
            setCallResult("1");
        } else if ("6001".equals(resultStatus)) {
            result_text.setText("支付取消");
            setCallResult("3");
        }else {
            result_text.setText("支付失败");
            setCallResult("2");
        }
    }
    
    /**
     * 设置回到调用页面的参数
     * @param tranCode 1 成功 2 失败 3 取消
     */
    private void setCallResult(String tranCode) 
    {
        LogTools.e("AliPayEntryActivity setCallResult:"+tranCode);
        Intent intent = null;
        HomeApplications application = (HomeApplications) getApplicationContext();
        // payType 1 routes to the GuaHao result activities, 3 to the HospitailRecharge ones, and
        // any other value to the outpatient pay ones.
        int payType = application.getPayType();
        if ("1".equals(tranCode)) {
            if (payType == 1) {
                                 intent = new Intent(this,GuaHaoResultStateActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("patientType", "0");
            } else if (payType == 3) {
                intent = new Intent(this, HospitailRechargeSuccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent = new Intent(this, OutpatientPaySuccess.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else {
            // Failure ("2") and cancel ("3") open the same screens; only the tranCode extra added
            // below tells them apart.
            if (payType == 1) {
                intent = new Intent(this, GuaHaoResultStateFailActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("patientType", "-1");
                intent.putExtra("msg", "缴费失败");
            } else if (payType == 3) {
                intent = new Intent(this, HospitailRechargeFailActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent = new Intent(this, OutpatientPayFail.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
        // Every branch above assigns intent, so it is non-null here, and the tranCode extra goes
        // to every target.
        intent.putExtra("tranCode", tranCode);
        startActivity(intent);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above the target if it is already in the
        // task, and finish removes this result page.
        finish();
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled (repeat count 0); held-key repeats go to the
        // default handler. It reopens MainActivity, sets its selector to 0, and returns true to
        // consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent(AliPayEntryActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            MainActivity.getMainActivity().setSelector(0);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
