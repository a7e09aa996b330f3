/*
 * First step of the stay recharge flow: the user picks a hospital area and types or scans a stay
 * number, then the stay record is looked up and HospitailPaymentDetailActivity is opened with it.
 * gethospitailDatas loads the hospital list and preselects its first entry. choooseHospotail opens
 * a picker over that list, or reloads the list if it has not arrived. The camera button requests
 * permission or opens the scanner, whose result fills the number field. queryData checks both
 * fields, calls queryAdvancePayment and, on success, forwards the raw JSON with the stay number,
 * hos_code and hos_name under the same extra keys HospitailRechargeActivity reads.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonSyntaxException;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.HospitailPaymentDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.ChooseHospitailPopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.AdvancePaymentBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.HospitalsBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRPView;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.List;

public class HospotailRechargeQueryActivity extends BaseActivity {

    private HRPView view;
    ChooseHospitailPopupWindow popupWindow;
    /**
     * Request code for the scanner, matched in onActivityResult.
     */
    public static int REQUEST_SCAN=767;
    /**
     * Null until the hospital list reply arrives; choooseHospotail uses this to decide whether to
     * reload.
     */
    List<HospitalsBean.DataBean> beans;
    String hos_code;
    String hos_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is sent before the binding is assigned. Its reply writes to view, so that
        // reply must not arrive before setContentView returns.
        gethospitailDatas();
        view = DataBindingUtil.setContentView(this,R.layout.activity_hospotail_registration_payment);
        initView();
        initData();

        getNotice();
    }

    private void getNotice() {
        UtilsTools.ajaxDaoShowNoticeDialog("15", view.notice, this);
    }

    private void gethospitailDatas() {
        AjaxDao.queryHospitals(json -> {
                try{
                    // Only JSON syntax errors are caught; an empty list makes get(0) throw
                    // instead.
                    beans= UtilsTools.getBean(json.toString(),HospitalsBean.class).getData();
                    view.hospitailName.setText(beans.get(0).getArea_name());
                    hos_code=beans.get(0).getHos_code();
                    hos_name=beans.get(0).getArea_name();
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }

        }, source -> ToastTool.show(source.toString()));
    }

    private void choooseHospotail() {
        if(beans==null){
            // No list yet, so it reloads; the picker opens only on a later tap, after the list has
            // arrived.
            gethospitailDatas();
        }else {
            popupWindow=new ChooseHospitailPopupWindow(context,beans);
            popupWindow.openPopupWindow(this.view.getRoot(), position -> {
                // Name and code are set together from the same position so hos_code always matches
                // the shown area.
                view.hospitailName.setText(beans.get(position).getArea_name());
                hos_code=beans.get(position).getHos_code();
                hos_name=beans.get(position).getArea_name();
            });
        }
    }

    private void initView() {

        view.rlBack.setOnClickListener(view -> {
            finish();
        });

        view.chooseHospitail.setOnClickListener(view -> {

            choooseHospotail();
        });
        view.hospitailName.setOnClickListener(view -> {

            choooseHospotail();
        });

        view.erweima.setOnClickListener(view -> {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is not granted, this tap only asks for it; the scanner opens
                // on a later tap once it is granted.
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                Intent intent = new Intent(context, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });

        view.commit.setOnClickListener(view -> {

            queryData();
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_SCAN&&resultCode ==RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The scanned text arrives under the "result_string" extra and replaces whatever was
            // typed.
            String scanResult = bundle.getString("result_string");
            view.pbCodeEd.setText(scanResult);
        }
    }

    private void queryData() {

        // Checks the shown area name; it is only set together with hos_code, so a non-empty name
        // means a code was chosen.
        if(TextUtils.isEmpty(view.hospitailName.getText())){
            ToastTool.show("请选择院区");
        }else  if(TextUtils.isEmpty(view.pbCodeEd.getText())){
            ToastTool.show("请填写住院号");
        }else {

            AjaxDao.queryAdvancePayment(view.pbCodeEd.getText().toString(), hos_code, json -> {
                    AdvancePaymentBean bean =UtilsTools.getBean( json.toString(),AdvancePaymentBean.class);

                    // Same two-level check as the balance query: outer "200" for the request,
                    // inner "0" for the record.
                    if("200".equals(bean.getCode())){
                        if("0".equals(bean.getData().getCode())){
                            Intent intent = new Intent(context, HospitailPaymentDetailActivity.class);
                            // Forwards the raw reply JSON rather than the parsed bean; the
                            // receiving screen parses it itself.
                            intent.putExtra("data",json.toString());
                            intent.putExtra("inHospitalNo",view.pbCodeEd.getText().toString());
                            intent.putExtra("hos_code",hos_code);
                            intent.putExtra("hos_name",hos_name);
                            startActivity(intent);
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
    }

    private void initData() {

    }
    @Override
    public int setLayoutView() {
        return 0;
    }
}
