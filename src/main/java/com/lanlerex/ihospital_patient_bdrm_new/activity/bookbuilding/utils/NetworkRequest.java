/*
 * POSTs a parameter map as a JSON body through OkHttp, asynchronously, and hands the parsed JSON
 * object to the callback. Each execute call builds a new client with 60-second timeouts and no
 * retry on connection failure. A transport error goes to onFail with the exception text. A body
 * that is not a JSON object goes to onSuccess as an empty object. Both callbacks run on OkHttp's
 * callback thread, not the main thread.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.utils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetworkRequest {
    /**
     * A new client is built on every call, so calls share no connection pool.
     */
    private OkHttpClient getClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
    }

    private RequestBody getRequestBody(Map<String, String> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mapToJson(params).toString());
    }

    public void execute(String url, Map<String, String> params, final ResultCallBack resultCallBack) {
        OkHttpClient client = getClient();

        RequestBody requestBody = getRequestBody(params);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .method("POST", requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            public void onFailure(Call call, IOException e) { //请求失败
                resultCallBack.onFail(e.toString());
            }

            public void onResponse(Call call, Response response) throws IOException { //请求成功
                try {
                    // The HTTP status is not checked, so an error response with a JSON body still
                    // reaches onSuccess.
                    String result = response.body().string();
                    System.out.println("xxxxxxxxxxxxxx"+result);
                    JSONObject jsonObject = new JSONObject(result);
                    resultCallBack.onSuccess(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is reported as success with an empty object; HttpUtil then
                    // treats it as a failure because errCode is missing.
                    resultCallBack.onSuccess(new JSONObject());
                }
            }
        });
    }

    /**
     * A value wrapped in [ ] is embedded as a JSON array and one wrapped in { } as a nested
     * object; anything else is stored as a string. For example, "[1,2]" becomes an array and "abc"
     * stays a string. A bracketed value that fails to parse is left out. A null value is not
     * allowed, because startsWith is called on it.
     */
    public static JSONObject mapToJson(Map<String, String> map) {
        JSONObject json = new JSONObject();
        if (map == null) {
            return json;
        }
        for (String key : map.keySet()) {
            try {
                if (map.get(key).startsWith("[") && map.get(key).endsWith("]")) {
                    json.put(key, new JSONArray(map.get(key)));
                    continue;
                }
                if (map.get(key).startsWith("{") && map.get(key).endsWith("}")) {
                    json.put(key, new JSONObject(map.get(key)));
                    continue;
                }
                json.put(key, map.get(key));
            } catch (JSONException e) {
            }
        }
        return json;
    }
}
