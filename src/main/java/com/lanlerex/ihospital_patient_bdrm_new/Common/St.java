/*
 * Static helpers for masking numbers, checking ID format, reading network state, and turning
 * Base64 text into bitmaps and saving them. Masking and ID checks are handed to UtilsTools.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.util.Base64;

import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

/**
 * 常用小工具：号码打码、证件校验、网络状态、Base64 图片。
 */
public class St {

    /**
     * 手机号打码，11 位时保留前 3 后 4，例如 13800001234 -> 138****1234；其他长度按证件号规则。
     */
    public static String mdPhone(String phone) {
        // Null also skips this branch and goes to setCardNo.
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return UtilsTools.setCardNo(phone);
    }

    /**
     * 证件号打码，保留前 4 后 4。
     */
    public static String mdIdCard(String idCard) {
        return UtilsTools.setCardNo(idCard);
    }

    /**
     * 15/18 位身份证号格式校验，空值不通过。
     */
    public static boolean IDNumByRegex(String idNum) {
        // The null test comes first, so isIDCard never receives null.
        return idNum != null && UtilsTools.isIDCard(idNum);
    }

    /**
     * 网络类型：0 无网络，1 WIFI，2 其他（移动网络等）。
     */
    public static int getNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network and gives 0.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than TYPE_WIFI counts as 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /**
     * Base64 字符串（可带 data:image/...;base64, 前缀）转图片，解析失败返回 null。
     */
    public static Bitmap stringtoBitmap(String string) {
        try {
            if (string.startsWith("data:")) {
                // Keeps only what follows the first comma, so "data:image/png;base64,AAAA" becomes
                // "AAAA".
                string = string.substring(string.indexOf(',') + 1);
            }
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把图片存入系统相册并提示结果。
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        String url = null;
        if (bitmap != null) {
            // insertImage returns the new item's URI string, or null on failure. The millisecond
            // timestamp makes each title different.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "report_" + System.currentTimeMillis(), null);
        }
        ToastTool.show(url != null ? "图片已保存到相册" : "图片保存失败");
    }

    public static String getAppversionName(Activity activity) {
        return UtilsTools.getAPPVersionCode();
    }
}
