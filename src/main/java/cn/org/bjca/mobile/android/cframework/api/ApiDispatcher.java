/*
 * Routes each feature call to a method resolved by reflection. initialize installs the crash
 * handler and fills two static maps from the loader. Each public entry looks up its configured
 * qualified name by feature key, and invoke builds a fresh instance of that class and calls the
 * cached Method with the caller's arguments. The maps are shared static state, so initialize must
 * run before any entry call, and release empties them.
 */
package cn.org.bjca.mobile.android.cframework.api;

import android.content.Context;

import cn.org.bjca.mobile.android.cframework.config.model.InitResult;
import cn.org.bjca.mobile.android.cframework.constants.ApiConstants;
import cn.org.bjca.mobile.android.cframework.crash.CrashHandler;
import cn.org.bjca.mobile.android.cframework.loader.ApiLoader;
import cn.org.bjca.mobile.android.cframework.loader.Logger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ApiDispatcher {

    /**
     * Maps 'class.method' names to the Method objects resolved by ApiLoader.loadMethods.
     */
    private static Map<String, Method> methodHandles = new HashMap<>();
    /**
     * Maps feature keys from ApiConstants.MethodNames to 'class.method' strings; an unregistered
     * key yields null here.
     */
    private static Map<String, String> qualifiedNames = new HashMap<>();


    public static InitResult initialize(Context context) {
        CrashHandler.getInstance().init(context);
        return ApiLoader.loadMethods(context, methodHandles, qualifiedNames);
    }

    /**
     * Empties all three shared tables, so every dispatch entry then finds a null name.
     */
    public static void release() {
        ApiLoader.typeMap.clear();
        qualifiedNames.clear();
        methodHandles.clear();
    }

    /**
     * Each entry passes its key's configured name to invoke; the varargs array becomes the target
     * method's argument list.
     */
    public static void qrScan(Object... args) throws Exception {
        invoke(qualifiedNames.get(ApiConstants.MethodNames.qrScan), args);
    }

    public static void seal(Object... args) throws Exception {
        invoke(qualifiedNames.get(ApiConstants.MethodNames.seal), args);
    }

    public static void pictureSeal(Object... args) throws Exception {
        invoke(qualifiedNames.get(ApiConstants.MethodNames.pictureSeal), args);
    }

    public static void ocr(Object... args) throws Exception {
        invoke(qualifiedNames.get(ApiConstants.MethodNames.ocr), args);
    }

    public static void ocrNew(Object... args) throws Exception {
        invoke(qualifiedNames.get(ApiConstants.MethodNames.ocrNew), args);
    }

    public static void liveCheck(Object... args) throws Exception {
        invoke(qualifiedNames.get(ApiConstants.MethodNames.liveCheck), args);
    }

    public static void cossSdk(Object... args) throws Exception {
        invoke(qualifiedNames.get(ApiConstants.MethodNames.cossSdk), args);
    }

    public static void signetSdk(Object... args) throws Exception {
        invoke(qualifiedNames.get(ApiConstants.MethodNames.signetSdk), args);
    }


    /**
     * All but the last dot-separated part form the class name, e.g. 'a.b.Scan.start' gives class
     * 'a.b.Scan'. A new instance comes from the no-argument constructor on every call, so instance
     * fields do not survive between calls.
     */
    private static void invoke(String key, Object... args) throws Exception {
        try {
            //获取类名和方法名
            String[] strArray = key.split("\\.");
            StringBuffer classNameBuffer = new StringBuffer();
            for (int i = 0; i < strArray.length - 2; i++) {
                classNameBuffer.append(strArray[i]).append(".");
            }
            classNameBuffer.append(strArray[strArray.length - 2]);

            //构建一个实例
            Class<?> mClass = Class.forName(classNameBuffer.toString());
            Object instance = mClass.newInstance();

            //获取方法实例
            Method method = methodHandles.get(key);
            //调用方法
            method.invoke(instance, args);
        } catch (Exception e) {
            // Any failure is logged and rethrown to the caller, including a null key for an
            // unregistered feature and an exception thrown inside the target.
            Logger.logException(e);
            throw e;
        }
    }


}
