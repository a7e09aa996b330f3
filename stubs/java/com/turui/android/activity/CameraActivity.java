// Stand-in for com.turui.android.activity.CameraActivity (TR OCR camera screen, not served by any
// registry): builds a camera area and a close button in code (the subclass's custom layout is not
// used) and lets the subclass set up its viewfinder; there is no camera, so nothing is ever decoded.
package com.turui.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.idcard.TengineID;
import com.turui.android.cameraview.CameraView;
import com.turui.android.cameraview.FinderView;
import com.turui.engine.EngineConfig;
import com.turui.engine.InfoCollection;

public abstract class CameraActivity extends Activity {
    protected CameraView cameraView;
    protected EngineConfig engineConfig;
    protected View closeButton;
    protected Dialog tipDialog;
    protected Bitmap takeBitmap;
    protected TengineID tengineID = TengineID.TIDCARD2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engineConfig = (EngineConfig) getIntent().getSerializableExtra(EngineConfig.class.getSimpleName());
        if (engineConfig != null) tengineID = engineConfig.getTengineID();
        FrameLayout root = new FrameLayout(this);
        cameraView = new CameraView(this);
        root.addView(cameraView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        closeButton = close;
        setContentView(root);
        setWidthHeight(cameraView.getFinderView());
        setTipText(cameraView.getFinderView());
        initBaseView();
    }

    protected abstract int getCustomContentView();

    protected void initBaseView() {
    }

    protected abstract boolean decodeSuccess(EngineConfig.EngingModeType engingModeType, InfoCollection results);

    protected abstract void decodeException(EngineConfig.EngingModeType engingModeType, Exception e);

    protected abstract boolean decodeFail(EngineConfig.EngingModeType engingModeType);

    /** Would restart recognition after ms; with no camera there is nothing to restart. */
    protected void restartDelayMS(int ms) {
    }

    public Point getScreenResolution(Context context) {
        return new Point(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
    }

    protected FinderView setWidthHeight(FinderView finder) {
        return finder;
    }

    protected FinderView setTipText(FinderView finder) {
        return finder;
    }
}
