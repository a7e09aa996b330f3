// Stand-in for com.icbc.paysdk.AliPayAPI (ICBC Alipay payment, not served by any registry): no
// payment can be made, so every order and every result intent answers "6001" (not paid,
// cancelled) to the handler on the main thread.
package com.icbc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.icbc.paysdk.model.ThirdPayReq;

public class AliPayAPI {
    private static final String NOT_PAID = "6001";
    private static final AliPayAPI INSTANCE = new AliPayAPI();

    public static AliPayAPI getInstance() {
        return INSTANCE;
    }

    public void doAliPay2(Activity activity, ThirdPayReq req, IAliPayResultHandler handler) {
        answerNotPaid(handler);
    }

    public void handleIntent(Intent intent, IAliPayResultHandler handler) {
        answerNotPaid(handler);
    }

    private static void answerNotPaid(IAliPayResultHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onResp(NOT_PAID));
    }
}
