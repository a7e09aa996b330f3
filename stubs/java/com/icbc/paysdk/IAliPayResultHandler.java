// Stand-in for com.icbc.paysdk.IAliPayResultHandler (ICBC payment SDK, not served by any
// registry): gets the Alipay result status ("9000" paid, "6001" cancelled, others failed).
package com.icbc.paysdk;

public interface IAliPayResultHandler {
    void onResp(String resultStatus);
}
