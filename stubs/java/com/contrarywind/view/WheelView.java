// Stand-in for com.contrarywind.view.WheelView (Android-PickerView wheel, not served by any
// registry): draws the adapter's items around the current one; a drag moves the current item by
// whole rows (a tap picks the row tapped) and the listener is told the index it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int HALF_VISIBLE = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY, offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2.2f;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** The current item kept inside the adapter's range (it may have shrunk since). */
    private int normalise(int index, int count) {
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight * (2 * HALF_VISIBLE + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        float centre = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centre - itemHeight / 2, getWidth(), centre - itemHeight / 2, paint);
        canvas.drawLine(0, centre + itemHeight / 2, getWidth(), centre + itemHeight / 2, paint);
        int cur = normalise(currentItem, count);
        for (int i = -HALF_VISIBLE - 1; i <= HALF_VISIBLE + 1; i++) {
            int index = cur + i;
            if (cyclic) index = normalise(index, count);
            else if (index < 0 || index >= count) continue;
            float y = centre + i * itemHeight + offset;
            paint.setColor(Math.abs(y - centre) < itemHeight / 2 ? 0xFF2A2A2A : 0xFFA8A8A8);
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                break;
            // A release here jumps straight to whole rows with no fling, while the library's wheel
            // keeps scrolling with inertia after a quick swipe and animates smoothly onto the row.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 拖动按整行移动；点按则选中被点的那一行
                int steps = Math.abs(offset) < itemHeight / 4
                        ? Math.round((event.getY() - getHeight() / 2f) / itemHeight)
                        : Math.round(-offset / itemHeight);
                offset = 0;
                if (count > 0) {
                    currentItem = normalise(normalise(currentItem, count) + steps, count);
                    if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
                }
                invalidate();
                break;
        }
        return true;
    }
}
