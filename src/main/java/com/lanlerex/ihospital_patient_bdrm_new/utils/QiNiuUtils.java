/*
 * Creates one shared OkHttp client and upload URL, lazily if init was not called, then sends each
 * file as an asynchronous multipart form. Failures and non-success responses are only logged. On
 * success, the stored key is read from the reply and handed to the callback on the main thread.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import android.os.Handler;
import android.os.Looper;

import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback.UploadCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 七牛表单上传：multipart POST（token、key、file）到上传地址，成功后回传图片名。
 * 设置系统属性 hospital.server 时上传到测试服务器的 /qiniu/upload。
 */
public class QiNiuUtils {

    private static OkHttpClient client;
    private static String uploadUrl;

    public static void init() {
        client = new OkHttpClient();
        uploadUrl = HomeApplications.serverUrl("/qiniu/upload", "https://upload.qiniup.com");
    }

    /**
     * 只在上传成功时回调，回调在主线程。
     */
    public static void uploadfile(String path, final String key, String token, final UploadCallBack callBack) {
        if (client == null) {
            init();
        }
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        client.newCall(new Request.Builder().url(uploadUrl).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Lt.e("七牛上传失败", String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and closes the body, so it can be called only once per response.
                String reply = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    Lt.e("七牛上传失败", response.code() + " " + reply);
                    return;
                }
                // 七牛返回 {"hash":..,"key":..}，以返回的 key 为图片名
                String name = key;
                try {
                    // optString falls back to the requested key if the reply has no key field; a
                    // reply that is not JSON also keeps the requested key.
                    name = new JSONObject(reply).optString("key", key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String picName = name;
                // OkHttp runs onResponse on a worker thread, so the callback is posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(() -> callBack.addPicName(picName));
            }
        });
    }
}
