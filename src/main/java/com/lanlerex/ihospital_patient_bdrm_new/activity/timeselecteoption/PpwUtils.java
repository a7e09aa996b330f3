package com.lanlerex.ihospital_patient_bdrm_new.activity.timeselecteoption;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * 通用弹出框：内容视图在上、底部视图在下，一起放进 PopupWindow。子类在 createParameter/initView 里
 * 配置两个视图；show 把弹框显示在锚点下方，点外部可关闭。
 */
public abstract class PpwUtils {

    private PopupWindow popupWindow;

    public PpwUtils(Context context, View contentView, View footerView) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(footerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        createParameter(contentView, footerView);
        initView(contentView, footerView);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setOutsideTouchable(true);
    }

    protected abstract void createParameter(View contentView, View footerView);

    protected abstract void initView(View contentView, View footerView);

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
