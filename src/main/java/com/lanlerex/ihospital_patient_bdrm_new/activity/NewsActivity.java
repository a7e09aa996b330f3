/*
 * Shows a web page in an embedded WebView and takes the title and the page to load from the
 * launching intent. The "type" extra picks the title. Type "5" instead builds a signed address and
 * headers from the JSON in the "ldbData" extra, and any non-empty "url" extra is loaded after
 * that. The WebViewClient from initWebView shows a progress dialog while each page loads and
 * cancels loads on SSL errors. It also watches loaded resources for "hospital-success" and, when
 * the "go" extra is "GH", hands over to ChooseHospitalActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.ChooseHospitalActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.SonicWisdomBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.HashMap;
import java.util.Map;

public class NewsActivity extends BaseActivity {

    @BindView(R.id.wb)
    WebView web_content;
    /**
     * The default "-1" lasts only until onCreate reads the intent, which may set it to null; null
     * matches neither "4" nor "5" and falls through to the news title.
     */
    String type = "-1";
    /**
     * Set from the intent; only the value "GH" changes behaviour, in onLoadResource.
     */
    String go = null;
    @BindView(R.id.titlebar_titleContentText)
    TextView titlebarTitleContentText;

    @Override
    public int setLayoutView() {
        return R.layout.activity_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is set up before anything is loaded, so the client and the settings also
        // apply to the first page.
        initWebView();
        // Any exception here is only printed. For example, a missing "ldbData" extra makes initLDB
        // call toString on null, and then nothing is loaded.
        try {
            type = getIntent().getStringExtra("type");
            go = getIntent().getStringExtra("go");
            if ("4".equals(type)) {
                titlebarTitleContentText.setText("信息采集");
                LogTools.e("网页:" + go);
            } else if ("5".equals(type)) {
                initLDB();
            } else {
                titlebarTitleContentText.setText("新闻");
            }
            // This is checked for every type; with type "5" this second load replaces the signed
            // request made by initLDB.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
                web_content.loadUrl(getIntent().getStringExtra("url"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the address from the bean's web URL plus institution_id, iv (taken from the request
     * id) and encrypted_data parameters. It sends the timestamp and an Authorization header of the
     * form "SaiMac appId:signature" with that address.
     */
    private void initLDB() {
        titlebarTitleContentText.setText("信息采集");
        // A null bean or a missing data object makes the next line throw, and the catch in
        // onCreate absorbs it.
        SonicWisdomBean bean = UtilsTools.getBean(getIntent().getStringExtra("ldbData").toString(), SonicWisdomBean.class);
        String url = bean.getData().getWebUrl() + "?institution_id=" + bean.getData().getInstitution_id() + "&iv=" + bean.getData().getParams().getRequest_id() + "&encrypted_data=" + bean.getData().getEncrypted_data();
        Map<String, String> extraHeaders = new HashMap<String, String>();   //以Map的形式来存储
        extraHeaders.put("x-sai-timestamp", bean.getData().getTimestamp());
        extraHeaders.put("Authorization", "SaiMac " + bean.getData().getAppId() + ":" + bean.getData().getSignature());
        web_content.loadUrl(url, extraHeaders);
    }

    /**
     * web_content must already be bound here. The settings give a 20 * 1024 * 1024 = 20971520 byte
     * app cache, DOM storage and JavaScript, turn off local file access, and fit the page to the
     * screen width with zoom allowed.
     */
    private void initWebView() {
        web_content.requestFocus();
        web_content.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings settings = web_content.getSettings();


        settings.setAppCachePath(context.getFilesDir().getAbsolutePath() + "cache/");
        settings.setAppCacheMaxSize(20 * 1024 * 1024);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptCanOpenWindowsAutomatically(true);


        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAppCacheEnabled(true);//允许文件写入手机，让文件缓存
        settings.setLoadsImagesAutomatically(true);//是否自动加载图片
//     设置是否支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);


        web_content.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                LogTools.e("shouldOverrideUrlLoading");
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                UtilsTools.cancelProgressDialog();
                super.onPageFinished(view, url);
                LogTools.e("onPageFinished");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogTools.e("onPageStarted");
                // Each page start opens the progress dialog and each page finish closes it, so
                // these two callbacks must stay paired.
                UtilsTools.showProgressDialog(NewsActivity.this);
                super.onPageStarted(view, url, favicon);
            }

            // Returning false lets the WebView follow in-page links itself. The default
            // request overload forwards to this method, so both paths end here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogTools.e("shouldOverrideUrlLoading");
                return false;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                LogTools.e("shouldOverrideKeyEvent");
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                LogTools.e("onLoadResource");
                // This fires for every resource, not only the main page, so any request whose URL
                // contains "hospital-success" triggers the check; with a go value other than "GH"
                // it is only logged.
                if (url.indexOf("hospital-success") > -1) {
                    LogTools.e("网址变化:" + url);
                    if ("GH".equals(go)) {
                        startActivity(new Intent(context, ChooseHospitalActivity.class));
                        finish();
                    }
                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogTools.e("onReceivedSslError");
                // Cancelling the handler stops the load instead of continuing past the certificate
                // error.
                handler.cancel();
                super.onReceivedSslError(view, handler, error);
            }


        });
    }


    /**
     * Bound to the title bar's back view through NewsActivity_ViewBinding; it only closes the
     * screen.
     */
    @OnClick(R.id.titlebar_back)
    public void onViewClicked() {
        finish();
    }
}
