package cn.org.bjca.identifycore.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

public class PopupHelper {
    public static PopupWindow mainPopup;
    private static PopupWindow dialogPopup;

    private static void showPopup(final PopupWindow popupWindow, View view, final Context context, boolean showAtBottom) {
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                popupWindow.dismiss();
                PopupHelper.dismissMainPopup();
                ((Activity) context).finish();
                return true;
            }
        });
        popupWindow.update();
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        if (showAtBottom) {
            if (Build.VERSION.SDK_INT >= 24) {
                popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), 80, 0, iArr[1] + view.getHeight());
            } else {
                popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), 80, 0, 0);
            }
        } else {
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), 17, 0, iArr[1] + view.getHeight());
        }
    }

    public static void dismissMainPopup() {
        if (mainPopup != null) {
            mainPopup.dismiss();
            mainPopup = null;
        }
    }

    public static void showDialog(Context context, String str, String str2, String str3, View.OnClickListener onClickListener, String str4, View.OnClickListener onClickListener2) {
        final View buildDialogLayout = DialogLayoutFactory.buildDialogLayout(context);
        if (((Activity) context).isFinishing()) {
            return;
        }
        dialogPopup = createPopup(buildDialogLayout);
        dialogPopup.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getY() < 0.0f || motionEvent.getY() > ((float) buildDialogLayout.getHeight()) || motionEvent.getX() < 0.0f || motionEvent.getX() > ((float) buildDialogLayout.getWidth())) {
                    return true;
                }
                return false;
            }
        });
        dialogPopup.setTouchable(true);
        dialogPopup.setFocusable(false);
        dialogPopup.setOutsideTouchable(false);
        showPopup(dialogPopup, buildDialogLayout, context, false);
        // 视图 id 与 DialogLayoutFactory 中设置的一致
        TextView textView = (TextView) buildDialogLayout.findViewById(1342177282);
        textView.setText(str2);
        textView.setPadding(50, 5, 50, 5);
        TextView textView2 = (TextView) buildDialogLayout.findViewById(1342177281);
        textView2.setText(str);
        textView2.setTextSize(2, 13.0f);
        textView2.setTextColor(-16777216);
        textView2.setTypeface(Typeface.defaultFromStyle(1));
        Button button = (Button) buildDialogLayout.findViewById(1342177283);
        button.setText(str3);
        button.setTextSize(2, 15.0f);
        button.setTextColor(Color.parseColor("#FF3300"));
        button.setOnClickListener(onClickListener);
        Button button2 = (Button) buildDialogLayout.findViewById(1342177284);
        button2.setText(str4);
        button2.setTextSize(2, 15.0f);
        button2.setTextColor(Color.parseColor("#3A97EB"));
        button2.setOnClickListener(onClickListener2);
    }

    private static PopupWindow createPopup(View view) {
        dialogPopup = new PopupWindow(view, -1, -1, true);
        return dialogPopup;
    }

    public static void dismissDialog() {
        if (dialogPopup != null) {
            dialogPopup.dismiss();
            dialogPopup = null;
        }
    }
}
