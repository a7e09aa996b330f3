/*
 * Builds a prompt dialog from a fixed layout, filling in the title, the content and the button
 * labels at construction. button[0] labels the confirm button. A second entry shows the cancel
 * button; without one, cancel is hidden. A click only runs the matching callback, so closing the
 * dialog is up to that callback. show() stretches the window to fill the screen, anchored to the
 * bottom, with no decor padding.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.commonview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback.DialogCallBack;

public class CommonDialog extends Dialog {

    private TextView cancel;
    private TextView confirm;
    private String[] button;
    private DialogCallBack comfirmCallback;
    private DialogCallBack cancelCallback;

    private String title;
    private String content; //dialog内容

    private TextView titleTv;
    private TextView contentTv;

    public CommonDialog(Context context, int themeResId, String title, String content, String[] button, DialogCallBack comfirmCallback,
                        DialogCallBack cancelCallback) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.button = button;
        this.comfirmCallback = comfirmCallback;
        this.cancelCallback = cancelCallback;
        // Views are bound in the constructor, so the labels and listeners are in place before show
        // is called.
        initView();
    }

    private void initView() {
        setContentView(R.layout.go_add_patient_dialog);
        titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText(this.title);
        contentTv = (TextView) findViewById(R.id.content);
        contentTv.setText(this.content);

        confirm = (TextView) findViewById(R.id.confirm);
        cancel = (TextView) findViewById(R.id.cancel);

        // The button array needs at least one entry. With exactly one entry, cancelCallback is
        // never used.
        confirm.setText(button[0]);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comfirmCallback.run();
            }
        });
        if (button.length > 1) {
            cancel.setText(button[1]);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelCallback.run();
                }
            });
        } else {
            cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show(). Clearing the decor padding lets
        // the layout reach the screen edges instead of keeping the theme's inset.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }
}
