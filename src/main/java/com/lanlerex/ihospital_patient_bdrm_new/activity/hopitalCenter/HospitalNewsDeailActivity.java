/*
 * Shows a news item's HTML, passed in as the "detail" string extra, inside a WebView, with a back
 * image that closes the screen. onCreate finds the views, reads the extra, and then logs and loads
 * it, so detail must be set before dealView runs.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;

public class HospitalNewsDeailActivity extends Activity{

    private WebView webView;
    private ImageView news_title_deail_back;
    private String detail;
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_news_deail);
        initView();
        initData();
        dealView();
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.tv);
        news_title_deail_back = (ImageView) findViewById(R.id.news_title_deail_back);
    }

    private void initData() {
        detail = getIntent().getStringExtra("detail");
    }

    private void dealView() {

        news_title_deail_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Lt.e("新闻详情的地址", detail);
        setWebView();
    }

    /**
     * 显示webView的方法
     */
    private void setWebView() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser. The cache mode uses cached resources whenever they exist, even
        // stale ones, and goes to the network only otherwise.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        System.out.println("item新闻详情的data" + data);
        // detail is loaded as markup, not as a URL. The base from HomeApplications.serverUrl is
        // what relative links and images in that markup resolve against.
        webView.loadDataWithBaseURL(com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications.serverUrl("", "http://203.0.113.10"), detail, "text/html", "UTF-8", null);
    }
}
