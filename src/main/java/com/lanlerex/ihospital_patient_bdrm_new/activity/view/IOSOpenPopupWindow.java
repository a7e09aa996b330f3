package com.lanlerex.ihospital_patient_bdrm_new.activity.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * 仿 iOS 底部选项弹框（添加就诊人）：第一项“已有就诊卡，绑定就诊人”，第二项“首次就诊，在线建档”，
 * 另有取消。firstTreatmentStr 是首诊提示语，非空时显示在选项上方。
 */
public class IOSOpenPopupWindow {

    private Context context;
    private PopupWindow popupWindow;
    private String firstTreatmentStr;

    public IOSOpenPopupWindow(Context context) {
        this.context = context;
    }

    public void setFirstTreatmentStr(String firstTreatmentStr) {
        this.firstTreatmentStr = firstTreatmentStr;
    }

    public void openPopupWindow(View parent, CallBack first, CallBack second) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_ios_open, null);
        TextView notice = view.findViewById(R.id.tv_first_treatment);
        if (TextUtils.isEmpty(firstTreatmentStr)) {
            notice.setVisibility(View.GONE);
        } else {
            notice.setVisibility(View.VISIBLE);
            notice.setText(Html.fromHtml(firstTreatmentStr));
        }
        view.findViewById(R.id.tv_have_card).setOnClickListener(v -> {
            popupWindow.dismiss();
            first.run();
        });
        view.findViewById(R.id.tv_first_visit).setOnClickListener(v -> {
            popupWindow.dismiss();
            second.run();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface CallBack {
        void run();
    }
}
