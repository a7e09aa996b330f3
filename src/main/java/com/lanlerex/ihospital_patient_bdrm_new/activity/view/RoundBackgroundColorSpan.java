/*
 * Measures and paints a run of text as a filled, outlined rounded box whose pixel sizes come from
 * screen density, read once in the constructor. getSize reserves the text width plus both
 * paddings, and draw paints the box over exactly that width before drawing the text inside it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景 span：文字画在带描边的圆角矩形里，左右各留 padding。
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int strokeColor;
    private float padding;
    private float radius;
    private float strokeWidth;

    public RoundBackgroundColorSpan(Context context, int bgColor, int strokeColor) {
        this.bgColor = bgColor;
        this.strokeColor = strokeColor;
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 this gives padding 8px, radius 6px and stroke 2px.
        padding = 4 * density;
        radius = 3 * density;
        strokeWidth = density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span widens the line without changing its height; 40px of
        // text at density 2 reserves 56px.
        return (int) (paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        float width = paint.measureText(text, start, end) + 2 * padding;
        // Inset by half the stroke on each side so the outline stays inside the reserved width
        // (x+1 to x+55 in that example); vertically it runs from the font's ascent to its descent
        // around baseline y.
        RectF rect = new RectF(x + strokeWidth / 2, y + paint.ascent(), x + width - strokeWidth / 2, y + paint.descent());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Colour and style are restored before the text is drawn so the text uses the caller's
        // settings.
        paint.setStyle(style);
        paint.setColor(color);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
