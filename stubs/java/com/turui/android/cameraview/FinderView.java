// Stand-in for com.turui.android.cameraview.FinderView (TR OCR viewfinder, not served by any
// registry): draws the tip text and tip image; the frame-size and colour settings are accepted.
package com.turui.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "";
    private Bitmap tipBitmap;

    public FinderView(Context context) {
        this(context, null);
    }

    public FinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTipBitmapToRect(Bitmap bitmap) {
        tipBitmap = bitmap;
        invalidate();
    }

    public void setTipText(String text) {
        tipText = text == null ? "" : text;
        invalidate();
    }

    public void setmIsShowAlignmentLine(boolean show) {
    }

    public void setRectCenterXPercent(int percent) {
    }

    public void setRectCenterYPercent(int percent) {
    }

    public void setRectPortraitWidthPercent(int percent) {
    }

    public void setRectPortraitHeightPercentByWidth(int percent) {
    }

    public void setRectLandscapeWidthPercent(int percent) {
    }

    public void setRectLandscapeHeightPercentByWidth(int percent) {
    }

    public void setmCornerColor(int color) {
    }

    public void setmAlignmentColor(int color) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tipBitmap != null) {
            canvas.drawBitmap(tipBitmap, (getWidth() - tipBitmap.getWidth()) / 2f, (getHeight() - tipBitmap.getHeight()) / 2f, null);
        }
        canvas.drawText(tipText, getWidth() / 2f, getHeight() * 0.8f, paint);
    }
}
