/*
 * Groups the feature keys, status codes and XML attribute names shared by the dispatcher and the
 * loader.
 */
package cn.org.bjca.mobile.android.cframework.constants;

public interface ApiConstants {

    /**
     * 方法名称
     */
    interface MethodNames {
        /**
         * These strings must equal the key attributes of method elements in methods.xml, or that
         * feature's dispatch finds no name.
         */
        String qrScan = "apiQrScan";
        String liveCheck = "apiLiveCheck";
        String seal = "apiSeal";
        String pictureSeal = "apiPictureSeal";
        String ocr = "apiOcr";
        String ocrNew = "apiOcrNew";
        String signetSdk = "apiSignetSDK";
        String cossSdk = "apiCossSDK";
    }

    /**
     * 错误码
     */
    interface ErrorCodes {
        int success = 0;
        int failure = 304087040;
    }

    interface Placeholders {
        String keyAttribute = "key";
        String emptyMessage = "";
    }
}
