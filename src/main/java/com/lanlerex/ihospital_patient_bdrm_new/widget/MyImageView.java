/*
 * Shows a gallery image centered and scaled to fit, capped at the image's own pixel size.
 */
package com.lanlerex.ihospital_patient_bdrm_new.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 画廊中的图片：居中等比显示，最大不超过图片本身的宽高，不放大失真。
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context, int imageWidth, int imageHeight) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        // Android applies setMaxWidth and setMaxHeight only when adjustViewBounds is true.
        setAdjustViewBounds(true);
        setMaxWidth(imageWidth);
        setMaxHeight(imageHeight);
    }
}
