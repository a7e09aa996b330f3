// Stand-in for com.icbc.paysdk.ICBCAPI (ICBC WeChat / UnionPay payment, not served by any
// registry): no payment page opens and nothing is paid; the app has no ICBC result handler, so
// the order simply stays unpaid on the server.
package com.icbc.paysdk;

import android.content.Context;
import android.util.Log;

import com.icbc.paysdk.model.PayReq;

public class ICBCAPI {
    private static final ICBCAPI INSTANCE = new ICBCAPI();

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    public void sendReq(Context context, PayReq req) {
        Log.i("ICBCAPI", "stand-in: payment not made, order left unpaid");
    }
}
