/*
 * Checks the app's network core against the test server: the path cipher once the published key is
 * stored, a banner request, a log-in with an AES-encrypted password (first right, then wrong), and
 * the failure callback with its status code. Each call's callback writes its reply into the
 * one-slot `reply` field, and `waitFor` polls until that slot is filled. The published key must be
 * in `SPUtils` before any encrypted call, which is why two of the tests first wait for it.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.text.TextUtils;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.Common.WebClient;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.AESUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import com.loopj.android.http.RequestParams;

import org.junit.Test;

/** The network core: WebClient's forms, the path cipher with the published key, and the encrypted fields and replies. */
public class NetworkTest extends AppTest {

    /**
     * A one-slot array so callback lambdas can store the reply. JUnit 4 makes a new instance for
     * each test method, so the slot starts empty in every test.
     */
    private final Json[] reply = new Json[1];

    @Test
    public void pathsAreEncryptedWithThePublishedKeyAndAnswered() {
        // HomeApplications.onCreate fetches pub.key and hands it to the shadow library.
        waitFor("the published key", () -> !TextUtils.isEmpty((String) SPUtils.get("pub", "")));
        // Once the key is loaded, the encrypted path must differ from the plain one.
        assertNotEquals("/service/bannerList", UtilsTools.patchEncrypt("/service/bannerList"));
        AjaxDao.getBannerData(json -> reply[0] = json, null);
        waitFor("the banners", () -> reply[0] != null);
        // The code is compared as the string "200", as `getString` returns it.
        assertEquals("200", reply[0].getString("code"));
        assertFalse(reply[0].getJSonArray("data").length == 0);
    }

    @Test
    public void encryptedPasswordIsCheckedAndTheEncryptedReplyDecrypted() throws Exception {
        waitFor("the published key", () -> !TextUtils.isEmpty((String) SPUtils.get("pub", "")));
        // The password is encrypted with `HomeApplications.key` before it is sent, as the server
        // expects.
        AjaxDao.login("13800000001", AESUtils.EncryptAsDoNet("123456", HomeApplications.key), "0", json -> reply[0] = json, null);
        waitFor("the log-in reply", () -> reply[0] != null);
        assertEquals("200", reply[0].getString("code"));
        // Clearing the slot makes the next wait stop on the second reply rather than on the first,
        // which is still there.
        reply[0] = null;
        AjaxDao.login("13800000001", AESUtils.EncryptAsDoNet("654321", HomeApplications.key), "0", json -> reply[0] = json, null);
        waitFor("the refusal", () -> reply[0] != null);
        // A wrong password still yields a reply through the success callback, carrying the refusal
        // message in `msg`.
        assertEquals("账号或密码错误", reply[0].getString("msg"));
    }

    @Test
    public void failureCallbackGetsCodeAndMessage() {
        // The missing file makes the download fail. The failure callback's result is wrapped in a
        // `Json`, and its `code` is read as the integer 404.
        WebClient.downLoadPubKey(HomeApplications.Main_Url1 + "/no-such-file", null, result -> reply[0] = new Json(result));
        waitFor("the failure", () -> reply[0] != null);
        assertEquals(404, reply[0].getInt("code"));
        // A null failure callback is allowed.
        WebClient.ajaxPost1("/no/such/path", new RequestParams(), null, null);
    }
}
