/*
 * Sends a parameter map through NetworkRequest and passes the outcome to the caller's callback. On
 * the success path, the parsed JSON goes to validateReturnCode, which moves to the main thread and
 * accepts only an errCode of "0". A transport failure is forwarded to onFail directly, without
 * that main-thread hop, so it arrives on the network callback thread. Before sending, checkParams
 * turns a null map into an empty one and replaces null values with "".
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpUtil {
    private static String TAG = "HttpNetwork";
    /**
     * Bound to the main looper, so the callbacks posted through it can touch the UI.
     */
    private  static Handler handler = new Handler(Looper.getMainLooper());

    public static void request(final Context context, String url, Map<String, String> params, final ResultCallBack callback) {
        final Map<String, String> checkedParams = checkParams(params);
        NetworkRequest networkRequest = new NetworkRequest();

        networkRequest.execute(url, checkedParams, new ResultCallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                validateReturnCode(context, jsonObject, callback);
            }

            @Override
            public void onFail(String errorMessage) {
                callback.onFail(errorMessage);
            }
        });
    }


    private static void validateReturnCode(final Context context, final JSONObject jsonObject, final ResultCallBack callback) {
        handler.post(new Runnable() {
            public void run() {
                // A response with errCode missing, or with any errCode other than "0", is a
                // failure. For example, {"errCode":"1"} with no errMsg calls onFail("系统异常"). The
                // empty object that NetworkRequest sends after a parse error also ends up here as
                // a failure.
                if ((jsonObject.has("errCode")) && ("0".equals(jsonObject.optString("errCode")))) {
                    callback.onSuccess(jsonObject);
                } else {
                    callback.onFail(jsonObject.optString("errMsg", "系统异常"));
                }
            }
        });
    }

    /**
     * Edits the caller's map in place. Replacing a value for a key that already exists is not a
     * structural change, so the loop over keySet stays valid.
     */
    private static Map<String, String> checkParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        for (Object s : params.keySet()) {
            String key = s.toString();
            // Null values must go, because mapToJson calls startsWith on every value.
            if (params.get(key) == null) {
                params.put(key, "");
            }
        }
        return params;
    }
}
