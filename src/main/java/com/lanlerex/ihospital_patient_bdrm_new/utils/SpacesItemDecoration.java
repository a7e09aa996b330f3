/*
 * Gives every item the same fixed pixel offsets on all four sides.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目四周留白（像素）。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int left, top, right, bottom;

    /**
     * 左右各 leftRight，上下各 topBottom。
     */
    public SpacesItemDecoration(int leftRight, int topBottom) {
        // Repeats each value for the opposite side.
        this(leftRight, topBottom, leftRight, topBottom);
    }

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets add up between neighbours: with topBottom 10, rows sit 20 px apart but only 10
        // px from the list edges.
        outRect.set(left, top, right, bottom);
    }
}
