/*
 * Touches the app's external pictures directory at startup; the returned File, which is null when
 * storage is unavailable, is not kept.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import android.content.Context;
import android.os.Environment;

/**
 * 图片工具，启动时准备应用自己的图片目录。
 */
public class PictureUtil {

    public static void initData(Context context) {
        // getExternalFilesDir 会在目录不存在时创建它
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }
}
