// Stand-in for com.tencent.captchasdk.TCaptchaVerifyListener (Tencent captcha, not served by any
// registry): gets the captcha result {ret, ticket, randstr}.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject jsonObject);
}
