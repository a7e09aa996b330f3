/*
 * Shows long, centred toasts with custom layouts, one on a dark background and one in the theme
 * colour. InitToastTool must store a context before the first show or showTheme call. Each toast
 * and its text view are built once, on first use, and then only have their text replaced.
 */
package com.lanlerex.ihospital_patient_bdrm_new.method;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class ToastTool {

	private static Context context;
	private static Toast toastBg;// 黑色背景toast
	private static TextView tvBg;

	private static Toast toastTheme;// 主题色背景toast
	private static TextView tvTheme;

	/**
	 * Must run before the first show or showTheme call; the context stays in a static field for
	 * the life of the process.
	 */
	public static void InitToastTool(Context context) {
		ToastTool.context = context;
	}

	public static void show(String message) {
		// Built only on the first call. Layout, duration and gravity are fixed then, and later
		// calls just swap the text.
		if (toastBg == null) {
			toastBg = new Toast(context);

			toastBg.setDuration(Toast.LENGTH_LONG);// 设置显示的时长
			View view = LayoutInflater.from(context).inflate(
					R.layout.toast_layout, null);
			toastBg.setView(view);
			tvBg = (TextView) view.findViewById(R.id.message);
			toastBg.setGravity(Gravity.CENTER, 0, 0);
		}

		tvBg.setText(message);

		toastBg.show();
	}

	/**
	 * Same lazy pattern with its own instance and layout, so the two styles never overwrite each
	 * other's view.
	 */
	public static void showTheme(String message) {
		if (toastTheme == null) {
			toastTheme = new Toast(context);
			
			toastTheme.setDuration(Toast.LENGTH_LONG);//设置显示的时长
			View view = LayoutInflater.from(context).inflate(
					R.layout.theme_toast_layout, null);
			toastTheme.setView(view);
			tvTheme = (TextView) view.findViewById(R.id.message);
			toastTheme.setGravity(Gravity.CENTER, 0, 0);
		}

		tvTheme.setText(message);

		toastTheme.show();
	}

}
