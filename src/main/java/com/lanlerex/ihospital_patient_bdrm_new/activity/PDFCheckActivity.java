/*
 * Shows a report PDF named by the "reportsn" extra. It reuses a file already stored as reportsn +
 * ".pdf" when one exists and downloads the report otherwise. The isFounder flag, fixed in onCreate
 * before getData runs, decides which server call fetches the Base64 content and which of the two
 * PDF views, from different libraries, shows it. Every download path closes the progress dialog
 * opened in getData, whether the reply succeeds, fails to parse or the request fails.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.alipay.Base64;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PDFCheckActivity extends BaseActivity {

    @BindView(R.id.pdfview1)
    PDFView pdfview1;
    @BindView(R.id.pdfview2)
    com.joanzapata.pdfview.PDFView pdfview2;

    private String reportsn;
    private String from;
    private String appCode = "";
    /**
     * true selects getFounderCheckoutDetailData and pdfview1; false selects GetLisReportImage and
     * pdfview2.
     */
    private boolean isFounder=false;


    @Override
    public int setLayoutView() {
        return R.layout.activity_pdfcheck;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        reportsn = getIntent().getStringExtra("reportsn");
        from = getIntent().getStringExtra("from");
        // appCode may become null here; TextUtils.isEmpty below accepts null, so equals is never
        // called on it.
        appCode = getIntent().getStringExtra("appCode");

        // from sets a default and a non-empty appCode can override it. With from "ca" and appCode
        // "APP004" the flag ends true, any from with appCode "CA" ends false, and other codes keep
        // the default.
        if("ca".equals(from)){
            isFounder =false;
        }else {
            isFounder =true;
        }
        if(!TextUtils.isEmpty(appCode)){
            if(appCode.equals("APP003")||appCode.equals("APP004")||appCode.equals("APP008") ){
                isFounder =true;
            }else if(appCode.equals("CA")){
                isFounder =false;
            }
        }
        LogTools.d(appCode+" isFounder:"+isFounder);
        getData();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        LogTools.d("reportsn：" + reportsn);
        // The stored file is keyed only by the report number, so a file saved by either branch is
        // reused whatever isFounder is.
        if (UtilsTools.fileIsExist(reportsn + ".pdf")) {
            LogTools.d("file is exits");
            display(UtilsTools.getFile(reportsn + ".pdf"));
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("iwsNo", reportsn);
            UtilsTools.showProgressDialog(this);
            if (!isFounder) {
                //CA专用
                AjaxDao.GetLisReportImage(reportsn, new ICallBack() {
                    @Override
                    public void result(Json result) {
                        LogTools.d("CA:reportsn：" + reportsn + "  " + result.toString());
                        UtilsTools.cancelProgressDialog();
                        try {
                            JSONObject json = new JSONObject(result.toString());
                            if (json.getString("code").equals("200")) {
                                File file = UtilsTools.byte2File(Base64.decode(json.getJSONObject("data").getString("content")), reportsn + ".pdf");
                                display(file);
                            } else {
                                ToastTool.show(json.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastTool.show("获取数据失败，请稍后再试。");
                            UtilsTools.cancelProgressDialog();
                        }
                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json result) {
                        LogTools.d(result.toString());
                        UtilsTools.cancelProgressDialog();
                    }
                });
            } else {

                // Here data itself is the Base64 string; a code other than "200" shows nothing,
                // and the dialog has already been closed.
                AjaxDao.getFounderCheckoutDetailData(reportsn, new ICallBack() {
                    @Override
                    public void result(Json result) {
                        UtilsTools.cancelProgressDialog();
                        try {
                            JSONObject json = new JSONObject(result.toString());
                            if (json.getString("code").equals("200")) {
                                File file = UtilsTools.byte2File(Base64.decode(json.getString("data")), reportsn + ".pdf");
                                display(file);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastTool.show("获取数据失败，请稍后再试。");
                            UtilsTools.cancelProgressDialog();
                        }

                    }
                }, new ICallBack() {
                    @Override
                    public void result(Json result) {
                        LogTools.d(result.toString());
                        UtilsTools.cancelProgressDialog();
                    }
                });
            }
        }
    }

    /**
     * Shows one viewer and hides the other, then loads the file with default page 0 for pdfview1
     * and 1 for pdfview2; any exception while loading is only logged.
     */
    private void display(File file) {

        try {
            if (isFounder) {
                pdfview1.setVisibility(View.VISIBLE);
                pdfview2.setVisibility(View.GONE);
                pdfview1.fromFile(file).defaultPage(0).enableSwipe(true).load();
            } else {
                pdfview2.setVisibility(View.VISIBLE);
                pdfview1.setVisibility(View.GONE);
                pdfview2.fromFile(file).defaultPage(1).enableSwipe(true).load();
            }


        } catch (Exception e) {
            e.printStackTrace();
            LogTools.d(e.toString());

        }
    }
}
