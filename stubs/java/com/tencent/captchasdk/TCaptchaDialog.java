// Stand-in for com.tencent.captchasdk.TCaptchaDialog (Tencent slider captcha, not served by any
// registry): no captcha service is reachable, so show() shows nothing and reports a pass (ret 0)
// with a ticket and randstr marked as the stand-in's; the server decides what they are worth.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class TCaptchaDialog extends Dialog {
    private final String appId;
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String jsonString) {
        super(context);
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject result = new JSONObject();
                result.put("ret", 0);
                result.put("appid", appId);
                result.put("ticket", "standin-ticket");
                result.put("randstr", "standin");
                listener.onVerifyCallback(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}
