/*
 * Static helpers that use the app Context: root certificate bytes from assets, the app label and
 * the version name. Also decodes Base64 images. The three Context helpers catch every exception,
 * print the stack trace and return an empty array or empty string instead of throwing.
 */
package cn.org.bjca.identifycore.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AppUtils {
    /**
     * assets中内置的CTID根证书（DER）
     */
    private static final String ROOT_CERT_ASSET = "bjca_rootca.cer";

    /**
     * 读取assets中的根证书，name为空时读取默认根证书；读取失败返回空数组
     */
    public static byte[] getRootCert(Context context, String name) {
        String fileName = TextUtils.isEmpty(name) ? ROOT_CERT_ASSET : name;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = context.getAssets().open(fileName);
            // Copies the asset in 1024-byte chunks until read returns -1, so a file of any size is
            // read whole.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Failure is an empty array, not null, so callers must test the length.
            return new byte[0];
        }
        return out.toByteArray();
    }

    public static String getAppName(Context context) {
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Base64图片转Bitmap，非图片数据返回null
     */
    public static Bitmap toBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and unlike the other
        // helpers nothing catches it here.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
