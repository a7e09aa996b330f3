package com.lanlerex.ihospital_patient_bdrm_new.activity.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

/**
 * 指南详情：extra linkUrl 非空时直接打开该网页；否则按 extra id 请求 /users/rule/detail/{id}，
 * 显示 data.title 和 data.content（HTML）。
 */
public class GuideDeailActivity extends BaseActivity {

    private WebView webView;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        title = findViewById(R.id.title);
        webView = findViewById(R.id.guide_web);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String linkUrl = getIntent().getStringExtra("linkUrl");
        if (!TextUtils.isEmpty(linkUrl)) {
            webView.loadUrl(linkUrl);
        } else {
            getDetail(getIntent().getStringExtra("id"));
        }
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_guide_deail;
    }

    private void getDetail(String id) {
        showProgressDialog();
        AjaxDao.guideDetail(this, HomeApplications.getApplication().getToken(), id, json -> {
            cancelProgressDialog();
            if ("200".equals(json.getString("code"))) {
                Json data = json.getJSon("data");
                title.setText(data.getString("title"));
                webView.loadDataWithBaseURL(null, data.getString("content"), "text/html", "UTF-8", null);
            } else {
                ToastTool.show(json.getString("msg"));
            }
        }, json -> cancelProgressDialog());
    }
}
