/*
 * Wraps one shared AsyncHttpClient. The public methods pick a base URL, with an encrypted path for
 * the Main_Url1 ones, and every request goes through send. send attaches a handler bound to the
 * main Looper so callbacks run on the UI thread. On success it can decrypt the body with
 * AESUtils.DecryptAsDoNet and HomeApplications.key before calling the success callback. Every
 * failure, a decrypt error included, goes through fail. post adapts send's string callbacks to the
 * Json-based ICallBack by parsing the body.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

import android.content.Context;
import android.os.Looper;

import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.utils.AESUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import java.nio.charset.StandardCharsets;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * 网络请求: 表单POST/GET, 回调都在主线程.
 * ajaxPost -> Main_Url, ajaxPost1/ajaxPostDecrypt -> Main_Url1 + 加密路径, ajaxPost2 -> Main_Url2.
 * 失败回调收到 {"code":http状态码或-1,"msg":...}, 失败回调可为null.
 */
public class WebClient {

    /**
     * 每个请求用自己的 HttpContext(读共享的那个): 共用时并发请求会读到别的请求已释放的连接
     * ("Connection has been shut down").
     */
    private static final AsyncHttpClient client = new AsyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
                                                       String contentType, ResponseHandlerInterface responseHandler, Context context) {
            // A BasicHttpContext with a parent keeps its own attributes and only reads through to
            // the shared context. State set while one request runs stays in its child.
            return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
        }
    };

    public static void ajaxPost(Context context, String path, RequestParams params, ICallBack callBack, ICallBack faileBack) {
        // The only entry point that passes a Context on to the client; the others pass null.
        post(context, HomeApplications.Main_Url + path, params, callBack, faileBack, false);
    }

    public static void ajaxPost1(String path, RequestParams params, ICallBack callBack, ICallBack faileBack) {
        post(null, HomeApplications.Main_Url1 + UtilsTools.patchEncrypt(path), params, callBack, faileBack, false);
    }

    public static void ajaxPost2(String path, RequestParams params, ICallBack callBack, ICallBack faileBack) {
        post(null, HomeApplications.Main_Url2 + path, params, callBack, faileBack, false);
    }

    /**
     * 返回内容是加密的, 先解密再交给回调
     */
    public static void ajaxPostDecrypt(String path, RequestParams params, ICallBack callBack, ICallBack faileBack) {
        post(null, HomeApplications.Main_Url1 + UtilsTools.patchEncrypt(path), params, callBack, faileBack, true);
    }

    public static void ajaxPostDecrypt(String path, RequestParams params, final SCallBack callBack, final SCallBack faileBack) {
        // Calls send directly, so the success callback gets the decrypted string without any Json
        // parsing.
        send(false, null, HomeApplications.Main_Url1 + UtilsTools.patchEncrypt(path), null, params, callBack, faileBack, true);
    }

    /**
     * GET一个完整地址, 返回原文
     */
    public static void downLoadPubKey(String url, SCallBack callBack, SCallBack faileBack) {
        send(true, null, url, null, null, callBack, faileBack, false);
    }

    public static void getLDBURL(String url, String sessionKey, String method, String language, SCallBack callBack, SCallBack faileBack) {
        // The three values go out as request headers; send only attaches headers to GET requests.
        Header[] headers = {new BasicHeader("sessionKey", sessionKey), new BasicHeader("method", method),
                new BasicHeader("language", language)};
        send(true, null, url, headers, null, callBack, faileBack, false);
    }

    private static void post(Context context, String url, RequestParams params, final ICallBack callBack,
                             final ICallBack faileBack, boolean decrypt) {
        // The success wrapper is always created but forwards only when callBack is not null. A
        // null faileBack is passed on as null, so fail only logs.
        send(false, context, url, null, params, new SCallBack() {
            @Override
            public void result(String body) {
                if (callBack != null) callBack.result(new Json(body));
            }
        }, faileBack == null ? null : new SCallBack() {
            @Override
            public void result(String body) {
                // body here is the JSON string built by fail, parsed back into a Json.
                faileBack.result(new Json(body));
            }
        }, decrypt);
    }

    private static void send(boolean get, Context context, String url, Header[] headers, RequestParams params,
                             final SCallBack callBack, final SCallBack faileBack, final boolean decrypt) {
        // params is null for GET requests, so it is logged as null.
        LogTools.e("请求:" + url + " " + params);
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(Looper.getMainLooper()) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                // A response with no body becomes an empty string, which is also what gets
                // decrypted when decrypt is set.
                String body = bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
                if (decrypt) {
                    try {
                        body = AESUtils.DecryptAsDoNet(body, HomeApplications.key);
                    } catch (Exception e) {
                        // Reported with the success status code (e.g. 200) and the exception text;
                        // callBack is then skipped.
                        fail(faileBack, statusCode, "decrypt failed: " + e);
                        return;
                    }
                }
                if (callBack != null) callBack.result(body);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable error) {
                // Uses the server's response body as the message if there is one, otherwise the
                // Throwable's text.
                String msg = bytes != null && bytes.length > 0 ? new String(bytes, StandardCharsets.UTF_8) : String.valueOf(error);
                // A status of 0 or less, e.g. when no response arrived, is reported as -1.
                fail(faileBack, statusCode > 0 ? statusCode : -1, msg);
            }
        };
        if (get) {
            client.get(context, url, headers, null, handler);
        } else {
            // client.post here takes no headers, so a header array matters only for GET.
            client.post(context, url, params, handler);
        }
    }

    private static void fail(SCallBack faileBack, int code, String msg) {
        LogTools.e("请求失败:" + code + " " + msg);
        // The failure is logged even when no failure callback is set.
        if (faileBack == null) return;
        Json json = new Json();
        json.setInt("code", code);
        json.setString("msg", msg);
        faileBack.result(json.toString());
    }
}
