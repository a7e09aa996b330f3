/*
 * Decides on each finger lift from the vertical distance since the press. The refreshing and
 * loading flags stay set until the owner calls stopRefresh or stopLoadMore. Every event is still
 * passed to ListView, so normal scrolling is unaffected.
 */
package com.lanlerex.ihospital_patient_bdrm_new.widget.xListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 支持下拉刷新、上拉加载更多的 ListView：在顶部下拉或在底部上拉超过 60dp 后松手，
 * 回调 onRefresh / onLoadMore，直到调用 stopRefresh / stopLoadMore 前不会重复回调。
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing, loading;
    /**
     * -1 means no press is recorded, so an up event without a matching down counts as zero
     * distance.
     */
    private float downY = -1;
    private final float threshold;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 60dp to pixels; for example, density 2.0 gives 120 px.
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = downY < 0 ? 0 : ev.getY() - downY;
                downY = -1;
                if (listener != null) {
                    // Positive dy is a downward drag: pressing at y = 100 and lifting at 250, with
                    // a 120 px threshold, triggers a refresh if the list is at its top.
                    if (dy > threshold && pullRefreshEnable && !refreshing && atTop()) {
                        refreshing = true;
                        listener.onRefresh();
                    } else if (-dy > threshold && pullLoadEnable && !loading && atBottom()) {
                        loading = true;
                        listener.onLoadMore();
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        // An empty list counts as both top and bottom; otherwise the first item must be visible
        // with its top not above the top padding.
        return getChildCount() == 0 || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
    }

    private boolean atBottom() {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        // The last adapter item must be visible with its bottom within the bottom padding.
        return getChildCount() == 0 || (getLastVisiblePosition() == count - 1
                && getChildAt(getChildCount() - 1).getBottom() <= getHeight() - getPaddingBottom());
    }
}
