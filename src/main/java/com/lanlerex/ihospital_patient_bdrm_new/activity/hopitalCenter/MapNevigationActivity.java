package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;

/**
 * 医院地图导航：在网页里打开 HomeApplications.hopitalNevigation（/users/hospital/detail/map）。
 */
public class MapNevigationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.map_web);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(HomeApplications.hopitalNevigation);
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_map_nevigation;
    }
}
