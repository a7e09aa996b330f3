/*
 * Shows popup windows over an Activity's decor view. showDialog fills a layout from
 * DialogLayoutFactory with a title, a message and two buttons, then shows it centred through
 * showPopup. showPopup installs a touch interceptor so that a touch outside dismisses the popup
 * and mainPopup and finishes the Activity. Both popups are kept in static fields, so only the
 * latest dialog is tracked, and dismissDialog and dismissMainPopup clear those fields. The context
 * passed to showDialog and showPopup must be an Activity, because both cast it.
 */
package cn.org.bjca.identifycore.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

public class PopupHelper {
    /**
     * Public so callers can assign it; it is cleared by dismissMainPopup, which the outside-touch
     * handler also calls.
     */
    public static PopupWindow mainPopup;
    private static PopupWindow dialogPopup;

    /**
     * When showAtBottom is false, the popup is centred and shifted down by the view's window y
     * plus its height, e.g. a view at y 200 with height 300 gives an offset of 500. When it is
     * true, the same offset is used only on API 24 and above, and 0 is used below that.
     */
    private static void showPopup(final PopupWindow popupWindow, View view, final Context context, boolean showAtBottom) {
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_OUTSIDE events are consumed; every other event returns false, so the
                // popup handles it normally.
                if (motionEvent.getAction() != MotionEvent.ACTION_OUTSIDE) {
                    return false;
                }
                popupWindow.dismiss();
                PopupHelper.dismissMainPopup();
                ((Activity) context).finish();
                return true;
            }
        });
        popupWindow.update();
        int[] location = new int[2];
        // getLocationInWindow fills {x, y} for the view's top-left corner within its window; only
        // y is used below.
        view.getLocationInWindow(location);
        if (showAtBottom) {
            if (Build.VERSION.SDK_INT >= 24) {
                popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, location[1] + view.getHeight());
            } else {
                popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        } else {
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, location[1] + view.getHeight());
        }
    }

    public static void dismissMainPopup() {
        if (mainPopup != null) {
            mainPopup.dismiss();
            mainPopup = null;
        }
    }

    public static void showDialog(Context context, String title, String message, String positiveText, View.OnClickListener positiveListener, String negativeText, View.OnClickListener negativeListener) {
        // The isFinishing check returns before any window is shown, because adding a window to an
        // Activity that is finishing can throw WindowManager.BadTokenException.
        final View dialogLayout = DialogLayoutFactory.buildDialogLayout(context);
        if (((Activity) context).isFinishing()) {
            return;
        }
        // createPopup already assigns dialogPopup itself; this assignment stores the same object
        // again.
        dialogPopup = createPopup(dialogLayout);
        dialogPopup.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getY() < 0.0f || motionEvent.getY() > ((float) dialogLayout.getHeight()) || motionEvent.getX() < 0.0f || motionEvent.getX() > ((float) dialogLayout.getWidth())) {
                    return true;
                }
                return false;
            }
        });
        dialogPopup.setTouchable(true);
        // Overrides the focusable=true passed to the PopupWindow constructor in createPopup.
        dialogPopup.setFocusable(false);
        dialogPopup.setOutsideTouchable(false);
        showPopup(dialogPopup, dialogLayout, context, false);
        // 视图 id 与 DialogLayoutFactory 中设置的一致
        TextView messageView = (TextView) dialogLayout.findViewById(1342177282);
        // The texts are set after the popup is shown; the views are already on screen, so these
        // changes appear immediately.
        messageView.setText(message);
        messageView.setPadding(50, 5, 50, 5);
        TextView titleView = (TextView) dialogLayout.findViewById(1342177281);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Button positiveButton = (Button) dialogLayout.findViewById(1342177283);
        positiveButton.setText(positiveText);
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        positiveButton.setTextColor(Color.parseColor("#FF3300"));
        positiveButton.setOnClickListener(positiveListener);
        Button negativeButton = (Button) dialogLayout.findViewById(1342177284);
        negativeButton.setText(negativeText);
        negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        negativeButton.setTextColor(Color.parseColor("#3A97EB"));
        negativeButton.setOnClickListener(negativeListener);
    }

    private static PopupWindow createPopup(View view) {
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        dialogPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        return dialogPopup;
    }

    /**
     * The field is set to null after dismissal, so a second call does nothing.
     */
    public static void dismissDialog() {
        if (dialogPopup != null) {
            dialogPopup.dismiss();
            dialogPopup = null;
        }
    }
}
