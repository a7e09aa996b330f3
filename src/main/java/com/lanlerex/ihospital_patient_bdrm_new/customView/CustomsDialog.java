/*
 * Dialog subclass that sets its content layout and theme, then converts its window size from dp to
 * pixels using the screen density and centres it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 定制大小及位置的Dialog
 */
public class CustomsDialog extends Dialog {

	private static int default_width = 300; // 默认宽度
	private static int default_height = 220;// 默认高度

	public CustomsDialog(Context context, int layout, int style) {
		// Uses the 300 by 220 dp defaults, which are static and shared by every instance built
		// this way.
		this(context, default_width, default_height, layout, style);
	}

	public CustomsDialog(Context context, int width, int height, int layout,
			int style) {
		super(context, style);

		setContentView(layout);

		// set window params
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// set width,height by density and gravity
		float density = getDensity(context);
		// The cast truncates: 300 dp at density 2.0 gives 600 px, and 220 dp gives 440 px.
		params.width = (int) (width * density);
		params.height = (int) (height * density);
		params.gravity = Gravity.CENTER;

		window.setAttributes(params);
	}

	private float getDensity(Context context) {
		Resources resources = context.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		return dm.density;
	}

}
