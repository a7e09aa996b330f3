/*
 * Runs a liveness check and reports its outcome as a JSONObject with string errcode and errmsg
 * keys. A lazily created singleton exposes startLiveCheck, which validates its arguments, fills
 * the static LiveCheckBuilder settings and launches LiveActivity. The listener and init callback
 * it registers turn each outcome into one JSON result for the caller. The codes used are "0" for
 * success with data and hackFaceInfo, "-1" for init or detection failure, "-2" for cancel, "-3"
 * for missing camera permission and "-4" for a checkType outside 1 to 4. setTimeout updates the
 * shared builder timeout.
 */
package cn.org.bjca.livecheckplugin;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import cn.org.bjca.livecheckplugin.callback.InitCallback;
import cn.org.bjca.livecheckplugin.callback.LiveCheckListener;
import cn.org.bjca.livecheckplugin.config.LiveCheckConfig;
import cn.org.bjca.livecheckplugin.ui.LiveActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 活体检测管理类
 */
public class LiveCheckManager {

    public static LiveCheckManager instance;

    private LiveCheckManager() {
    }

    /**
     * Created on the first call and reused after that; the field is public and static, so other
     * code can read or replace it.
     */
    public static LiveCheckManager getInstance() {
        if (instance == null) {
            instance = new LiveCheckManager();
        }
        return instance;
    }

    /**
     * 开启活体检测
     *
     * @param context  上下文
     * @param callback 返回值回调
     * @param checkType 活体验证类型（1~4）
     */
    public void startLiveCheck(final Context context, final int checkType, final LiveCheckCallback callback) {
        // A null context throws at once, before any of the other arguments are checked.
        if (context == null) {
            throw new IllegalArgumentException("Context parameter error");
        }
        // checkType is tested before callback. For example, checkType 0 or 5 with a callback
        // returns errcode "-4" at once, without launching anything.
        if (callback != null && (checkType <= 0 || checkType > 4)) {
            JSONObject result = new JSONObject();
            try {
                result.put("errcode", "-4");
                result.put("errmsg", "参数异常");
            } catch (JSONException e) {
                e.printStackTrace();
                // If the put fails, the callback receives null instead of an object.
                result = null;
            }
            callback.onResult(result);
            return;
        }
        // Without a callback there is nowhere to send a result, so only a toast is shown and
        // nothing is launched.
        if (callback == null) {
            Toast.makeText(context, "参数错误", Toast.LENGTH_LONG).show();
            return;
        }
        // Fixed list of action codes passed to configure, which replaces the builder's static
        // allowedCodes on every call.
        final ArrayList<Integer> allowedCodes = new ArrayList<>();
        allowedCodes.add(Integer.valueOf(1005));
        allowedCodes.add(Integer.valueOf(1000));
        allowedCodes.add(Integer.valueOf(1001));
        allowedCodes.add(Integer.valueOf(1004));

        // The setters run before configure and start, because start launches the activity at once
        // and the statics must already hold this call's values.
        new LiveCheckBuilder()
                .setSkipIntro(true)// 跳过介绍页面
                .setBizId(LiveCheckConfig.bizId)// 业务id
                .setShowHint(true)// 显示提示语
                .setInitCallback(new InitCallback() {
                    @Override
                    public void onInitFailed(Throwable e) {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("errcode", "-1");
                            result.put("errmsg", "初始化失败");
                        } catch (JSONException oe) {
                            oe.printStackTrace();
                            result = null;
                        }
                        callback.onResult(result);
                    }

                    // A successful initialization sends nothing; the caller hears only about an
                    // init failure, the result, an error or a cancel.
                    @Override
                    public void onInitSuccess() {
                    }
                })// 初始化回调
                .setResultCallback(new LiveCheckListener() {

                    @Override
                    public void onSuccess(byte[] mInLiveImageBytes, String mTokenA, byte[] mInHackImageBytes, String mTokenB, byte[] mInHackDataBytes) {
                        JSONObject result = new JSONObject();
                        try {
                            // NO_WRAP keeps the Base64 text on one line. hackFaceInfo joins the
                            // live image, the tokens and the hack image: for example, live "AAA",
                            // tokenA "t1", hack image "BBB" and tokenB "t2" give "AAA,t1_BBB,t2".
                            String data = Base64.encodeToString(mInLiveImageBytes, Base64.NO_WRAP);
                            String hackFaceInfo = data + "," + mTokenA + "_" + Base64.encodeToString(mInHackImageBytes, Base64.NO_WRAP) + "," + mTokenB;
                            result.put("data", data);
                            result.put("hackFaceInfo", hackFaceInfo);
                            result.put("errcode", "0");
                            result.put("errmsg", "成功");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = null;
                        }
                        callback.onResult(result);
                    }

                    @Override
                    public void onError(int code) {
                        // Only two codes produce a result: -10 becomes errcode "-3" and 75003902
                        // becomes "-1"; any other code sends nothing to the callback.
                        if (code == -10) {
                            JSONObject result = new JSONObject();
                            try {
                                result.put("errcode", "-3");
                                result.put("errmsg", "未开启摄像头权限");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                result = null;
                            }
                            callback.onResult(result);
                        } else if (code == 75003902) {
                            JSONObject result = new JSONObject();
                            try {
                                result.put("errcode", "-1");
                                result.put("errmsg", "活体检测失败");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                result = null;
                            }
                            callback.onResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("errcode", "-2");
                            result.put("errmsg", "用户取消操作");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = null;
                        }
                        callback.onResult(result);
                    }

                })// 验证回调 回调接口
                .configure(allowedCodes, checkType, false)// 设置随机动作允许的类型
                .start(context, LiveActivity.class);// 启动
    }

    /**
     * 设置超时时间
     *
     * @param time 超时时间，大于0时生效
     */
    public void setTimeout(int time) {
        // Values of zero or less are ignored, so the earlier timeout stays in place, which is 8 by
        // default.
        if (time > 0) {
            LiveCheckBuilder.timeout = time;
        }
    }
}
