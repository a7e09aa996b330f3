// Stand-in for com.turui.android.cameraview.CameraView (TR OCR camera preview, not served by any
// registry): no camera, a black area holding the FinderView.
package com.turui.android.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    private final FinderView finderView;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        finderView = new FinderView(context);
        addView(finderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FinderView getFinderView() {
        return finderView;
    }
}
