package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * 在线建档时发现该身份已有就诊卡：提示去“添加就诊人”。确认时才打开 next，
 * 调用方在构造之后往 next 里放的 extras 会一并带上。
 */
public class GoAddPatientDialog extends Dialog {

    public GoAddPatientDialog(Context context, int themeResId, Intent next) {
        super(context, themeResId);
        setContentView(R.layout.go_add_patient_dialog);
        ((TextView) findViewById(R.id.title)).setText("提示");
        ((TextView) findViewById(R.id.content)).setText("系统查询到您已在医院建档，无需重复建档，请直接添加就诊人。");
        TextView confirm = findViewById(R.id.confirm);
        TextView cancel = findViewById(R.id.cancel);
        confirm.setText("去添加");
        cancel.setText("取消");
        confirm.setOnClickListener(v -> {
            dismiss();
            getContext().startActivity(next);
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }
}
