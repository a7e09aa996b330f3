/*
 * Builds a new bottom-anchored, focusable popup on each open. Two option rows close it and then
 * run their own callback, and the cancel row only closes it. The window is stored before it is
 * shown so the listeners, which run later, can dismiss it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * 分享弹框：微信好友 / 朋友圈 / 取消。选项只关闭弹框并执行回调，
 * 实际的微信 SDK 调用（SendMessageToWX）由调用方完成。
 */
public class SharePopupWindow {

    private Context context;
    private PopupWindow popupWindow;

    public SharePopupWindow(Context context) {
        this.context = context;
    }

    public void openPopupWindow(View parent, CallBack friend, CallBack moments) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_share, null);
        view.findViewById(R.id.share_wechat).setOnClickListener(v -> {
            popupWindow.dismiss();
            // Dismissed first so the callback runs with the sheet already closed.
            friend.run();
        });
        view.findViewById(R.id.share_moments).setOnClickListener(v -> {
            popupWindow.dismiss();
            moments.run();
        });
        view.findViewById(R.id.share_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background with outside touch enabled lets a tap outside the sheet close
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface CallBack {
        void run();
    }
}
