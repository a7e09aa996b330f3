/*
 * Turns every fling into one DPAD key press, so a fling moves the gallery by a single item.
 */
package com.lanlerex.ihospital_patient_bdrm_new.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 报告图片画廊：一次滑动只翻一页。
 */
public class MyGallery extends Gallery {

    public MyGallery(Context context) {
        super(context);
    }

    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 向右滑看上一张，向左滑看下一张
        int keyCode = velocityX > 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        onKeyDown(keyCode, null);
        // Returning true consumes the fling, so Gallery's own momentum scroll, which could skip
        // several items, never runs.
        return true;
    }
}
