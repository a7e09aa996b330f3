/*
 * Shows a fixed-size, centred loading dialog built by CustomsDialog and starts the animated
 * drawable in its image view; cancelLoadingDialog closes it and clears the reference so that the
 * next showLoadingDialog call builds a fresh one.
 */
package com.lanlerex.ihospital_patient_bdrm_new.customView;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class AlphaLoadingDialog {
    private CustomsDialog customsDialog = null;
    private Context context = null;

    public AlphaLoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * Width and height are in dp and are scaled to pixels by CustomsDialog; while a dialog is
     * still held, further calls do nothing.
     */
    public void showLoadingDialog(int width, int height) {
        if (customsDialog == null) {
            customsDialog = new CustomsDialog(context, width, height, R.layout.dialog_loading, R.style.customDialog);
            Window dialogWindow = customsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.alpha = 1f;
            dialogWindow.setAttributes(lp);
            customsDialog.setCanceledOnTouchOutside(false);
            customsDialog.show();

            //启动动画
            ImageView iv_dialog_loading = customsDialog.findViewById(R.id.iv_dialog_loading);
            Drawable loadingDra = iv_dialog_loading.getDrawable();
            // The drawable in the layout's image view must implement Animatable, or this cast
            // throws.
            Animatable anima = (Animatable) loadingDra;
            anima.start();
        }
    }

    public CustomsDialog getDialog() {
        return customsDialog;
    }

    /**
     * 取消加载Loading
     */
    public void cancelLoadingDialog() {
        // Calling this before any show makes cancel fail on null; the exception is caught and
        // printed.
        try {
            customsDialog.cancel();
            customsDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
