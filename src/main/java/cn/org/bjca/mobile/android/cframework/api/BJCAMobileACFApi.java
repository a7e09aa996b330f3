/*
 * Public facade over ApiDispatcher. apiInit sets up the crash handler and the reflective method
 * table, each api* call forwards its arguments unchanged to the matching dispatcher entry, and
 * release clears the tables. apiInit must be called first; its InitResult reports whether
 * methods.xml was read and which configured classes failed to resolve.
 */
package cn.org.bjca.mobile.android.cframework.api;

import android.content.Context;

import cn.org.bjca.mobile.android.cframework.config.model.InitResult;

/**
 * 封装组件的SDK API接口
 */
public class BJCAMobileACFApi {

    /**
     * 初始化组件
     *
     * @param context 上下文
     */
    public static InitResult apiInit(Context context) {
        // Code 0 means the file was parsed even if some entries failed; check getFailedMethods for
        // those.
        return ApiDispatcher.initialize(context);
    }

    /**
     * 二维码扫描组件功能
     */
    public static void apiQrScan(Object... args) throws Exception {
        // Arguments must match, in order and type, the params listed for this key in methods.xml,
        // because they go straight to Method.invoke.
        ApiDispatcher.qrScan(args);
    }


    /**
     * 活体检测组件功能
     */
    public static void apiLiveCheck(Object... args) throws Exception {
        ApiDispatcher.liveCheck(args);
    }


    /**
     * 电子印章组件功能
     */
    public static void apiSeal(Object... args) throws Exception {
        ApiDispatcher.seal(args);
    }


    /**
     * 图片盖章组件功能
     */
    public static void apiPictureSeal(Object... args) throws Exception {
        ApiDispatcher.pictureSeal(args);
    }


    /**
     * OCR识别组件功能
     */
    public static void apiOcr(Object... args) throws Exception {
        ApiDispatcher.ocr(args);
    }

    /**
     * OCR识别组件功能（新接口）
     */
    public static void apiOcrNew(Object... args) throws Exception {
        ApiDispatcher.ocrNew(args);
    }

    /**
     * COSSSDK功能
     */
    public static void apiCossSDK(Object... args) throws Exception {
        ApiDispatcher.cossSdk(args);
    }

    /**
     * Signet SDK功能
     */
    public static void apiSignetSDK(Object... args) throws Exception {
        ApiDispatcher.signetSdk(args);
    }


    /**
     * 释放API模块内存资源
     */
    public static void release() {
        ApiDispatcher.release();
    }


}
