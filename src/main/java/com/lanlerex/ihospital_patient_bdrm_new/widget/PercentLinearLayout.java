/*
 * Adds nothing to LinearLayout's measuring; the three constructors only forward their arguments.
 */
package com.lanlerex.ihospital_patient_bdrm_new.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面骨架用的线性布局（头部 + 内容 + 尾部），子控件按 LinearLayout 规则排布。
 */
public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context) {
        super(context);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only width and height can be given here, and generateLayoutParams is not overridden, so
     * children inflated from XML still get plain LinearLayout.LayoutParams.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
