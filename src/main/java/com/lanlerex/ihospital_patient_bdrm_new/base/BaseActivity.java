/*
 * onCreate sets context, asks the subclass for a layout, binds views only when a layout is given,
 * and registers with EventBus; onDestroy unregisters.
 */
package com.lanlerex.ihospital_patient_bdrm_new.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：setLayoutView 返回非 0 时设置布局并绑定 ButterKnife（返回 0 的页面自己用
 * DataBinding 设置布局），并在页面存活期间接收 EventBus 的字符串事件。
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Activity context;

    public abstract int setLayoutView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setLayoutView so subclasses can already use it there.
        context = this;
        int layout = setLayoutView();
        if (layout != 0) {
            setContentView(layout);
            // Must follow setContentView, because binding looks up views in the inflated layout.
            ButterKnife.bind(this);
        }
        // Registration needs at least one @Subscribe method, and the base event method supplies
        // one for every subclass.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * EventBus 字符串事件，需要的页面重写
     */
    @Subscribe
    public void event(String msg) {
    }

    public void showProgressDialog() {
        UtilsTools.showProgressDialog(this);
    }

    public void cancelProgressDialog() {
        UtilsTools.cancelProgressDialog();
    }
}
