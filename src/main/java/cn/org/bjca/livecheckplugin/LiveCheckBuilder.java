/*
 * Collects liveness check settings through chained setters and launches the check activity. Every
 * setter writes a public static field and returns this, so the configuration is global: it
 * outlives the builder instance, and one run's settings stay in place for the next unless
 * overwritten. Defaults are timeout 8, retryCount 1, showHint true and an empty bizId. start
 * records the activity class and launches it, so all settings must be applied before start.
 */
package cn.org.bjca.livecheckplugin;

import android.content.Context;
import android.content.Intent;

import cn.org.bjca.livecheckplugin.callback.InitCallback;
import cn.org.bjca.livecheckplugin.callback.LiveCheckListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 活体检测参数构建类，Builder 模式调用
 */
@SuppressWarnings("rawtypes")
public class LiveCheckBuilder {

    /**
     * 动作码
     */
    public static final int ACTION_CODE_A = 5;
    public static final int ACTION_CODE_B = 6;
    public static final int ACTION_CODE_C = 7;
    public static final int ACTION_CODE_D = 8;
    public static final int ACTION_CODE_E = 9;
    public static final int ACTION_CODE_F = 10;

    /**
     * 初始化结果回调
     */
    public static InitCallback initCallback;

    /**
     * 随机验证动作允许的类型
     */
    public static ArrayList<Integer> allowedCodes = new ArrayList<>();

    /**
     * 活体验证类型
     */
    public static int checkType;

    /**
     * 是否启用缓存
     */
    public static boolean cacheEnabled;

    /**
     * 缓存数据（key 为动作码）
     */
    public static HashMap<Integer, byte[]> frameCache;

    /**
     * 验证结果回调
     */
    public static LiveCheckListener resultCallback;

    /**
     * 启动的 Activity 类
     */
    public static Class activityClass;

    /**
     * 业务id
     */
    public static String bizId = "";

    /**
     * 是否显示提示语
     */
    public static boolean showHint = true;

    /**
     * 是否跳过介绍页面
     */
    public static boolean skipIntro;

    /**
     * 超时时间
     */
    public static int timeout = 8;

    /**
     * 重试次数
     */
    public static int retryCount = 1;

    /**
     * These five statics match the arguments of LiveCheckListener.onSuccess by type and order;
     * this class never writes them.
     */
    public static byte[] liveImageBytes;

    public static String tokenA;

    public static byte[] hackImageBytes;

    public static String tokenB;

    public static byte[] hackDataBytes;

    /**
     * 设置随机动作允许的类型、验证类型及是否启用缓存
     *
     * @param liveCheckActionTypeFlag 允许的动作码列表
     * @param checkType               活体验证类型
     * @param cacheEnabled            是否启用缓存
     */
    public LiveCheckBuilder configure(ArrayList<Integer> liveCheckActionTypeFlag, int checkType, boolean cacheEnabled) {
        // Clears, then copies, so the static list replaces the earlier one and later changes to
        // the caller's list do not reach it.
        allowedCodes.clear();
        allowedCodes.addAll(liveCheckActionTypeFlag);
        LiveCheckBuilder.checkType = checkType;
        LiveCheckBuilder.cacheEnabled = cacheEnabled;
        // A new empty map is created only when caching is on; with caching off, any earlier
        // frameCache stays as it was.
        if (cacheEnabled) {
            frameCache = new HashMap<>();
        }
        return this;
    }

    /**
     * 业务ID
     */
    public LiveCheckBuilder setBizId(String bizId) {
        LiveCheckBuilder.bizId = bizId;
        return this;
    }

    /**
     * 设置验证回调结果
     */
    public LiveCheckBuilder setResultCallback(LiveCheckListener resultCallback) {
        LiveCheckBuilder.resultCallback = resultCallback;
        return this;
    }

    /**
     * 设置初始化回调结果
     */
    public LiveCheckBuilder setInitCallback(InitCallback initCallback) {
        LiveCheckBuilder.initCallback = initCallback;
        return this;
    }

    /**
     * 是否跳过介绍页面
     */
    public LiveCheckBuilder setSkipIntro(boolean skipIntro) {
        LiveCheckBuilder.skipIntro = skipIntro;
        return this;
    }

    /**
     * 是否显示提示语
     */
    public LiveCheckBuilder setShowHint(boolean showHint) {
        LiveCheckBuilder.showHint = showHint;
        return this;
    }

    /**
     * 超时设置
     */
    public LiveCheckBuilder setTimeout(int time) {
        // Stored without a range check, unlike LiveCheckManager.setTimeout, which ignores values
        // of zero or less.
        LiveCheckBuilder.timeout = time;
        return this;
    }

    /**
     * 启动 Activity 跳转
     *
     * @param context       用于启动的 Context
     * @param cls           启动的Activity的类
     */
    public void start(Context context, Class cls) {
        // Stores the class before launching. A non-Activity context generally needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity, and this Intent does not set it.
        activityClass = cls;
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }
}
