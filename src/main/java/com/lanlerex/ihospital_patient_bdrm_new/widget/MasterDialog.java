/*
 * Shows a fixed two-button notice in the customDialog style: one button reports to a
 * ClickCallBack, and the other only closes the dialog.
 */
package com.lanlerex.ihospital_patient_bdrm_new.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class MasterDialog extends Dialog {

    private ClickCallBack callBack;

    private TextView im_know, no_tips;

    public MasterDialog(Context context) {
        super(context, R.style.customDialog);
        setContentView(R.layout.master_dialog);
        im_know = findViewById(R.id.im_know);
        no_tips = findViewById(R.id.no_tips);
        // This tap does not dismiss; closing is left to the callback, and taps before setCallBack
        // do nothing.
        im_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack != null){
                    callBack.enterCilck();
                }
            }
        });
        // Closes the dialog without notifying the callback.
        no_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setCallBack(ClickCallBack callBack){
        this.callBack = callBack;
    }

    public interface ClickCallBack{
        void enterCilck();
    }

}
