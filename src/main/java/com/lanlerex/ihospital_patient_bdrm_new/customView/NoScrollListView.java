/*
 * ListView that ignores the height limit from its parent and measures itself to fit all of its
 * items.
 */
package com.lanlerex.ihospital_patient_bdrm_new.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 无滑动条listview
 */
public class NoScrollListView extends ListView {
	public NoScrollListView(Context context) {
		super(context);
	}

	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 重写父类onMeasure方法
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The incoming height spec is replaced by AT_MOST with the largest size that can be
		// encoded, so the list grows to its content height instead of scrolling.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
