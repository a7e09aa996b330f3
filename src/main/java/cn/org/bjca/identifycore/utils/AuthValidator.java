/*
 * Helpers for identity checks: Gson serialisation, testing whether the live-check plugin class can
 * be loaded, and checking that a BJCAAuthModel is either completely empty or completely and
 * validly filled. Field validity itself is decided by Validator's name, ID number and date checks.
 */
package cn.org.bjca.identifycore.utils;

import android.text.TextUtils;

import cn.org.bjca.identifycore.constants.PluginClassNames;
import cn.org.bjca.identifycore.params.BJCAAuthModel;

import com.google.gson.Gson;

public class AuthValidator {
    private static final char[] DICT = "0123456789ABCDEF".toCharArray();

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * Returns false only on ClassNotFoundException; when the class is found, Class.forName also
     * initialises it, and any other error it raises propagates to the caller.
     */
    public static boolean isLiveCheckAvailable() {
        boolean isLoaded = true;
        try {
            Class.forName(PluginClassNames.liveCheckApiClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            isLoaded = false;
        }
        return isLoaded;
    }

    /**
     * With noValidity true, only name and ID number count and any validity dates are ignored;
     * otherwise all four fields count. Either way, an all-empty model passes and a partly filled
     * one fails, e.g. a name with an empty ID number returns false.
     */
    public static boolean validateAuthModel(BJCAAuthModel model, boolean noValidity) {
        if (noValidity) {
            if (TextUtils.isEmpty(model.getName()) && TextUtils.isEmpty(model.getIdNumber())) {
                return true;
            }
            if (!TextUtils.isEmpty(model.getName()) && Validator.isValidName(model.getName()) && !TextUtils.isEmpty(model.getIdNumber()) && Validator.isValidIdNumber(model.getIdNumber())) {
                return true;
            }
            return false;
        } else if (TextUtils.isEmpty(model.getName()) && TextUtils.isEmpty(model.getIdNumber()) && TextUtils.isEmpty(model.getValidFrom()) && TextUtils.isEmpty(model.getValidEnd())) {
            return true;
        } else {
            // All four emptiness checks come before the Validator calls, so because && stops at
            // the first false, the validators only ever see non-empty strings.
            if (!TextUtils.isEmpty(model.getName()) && !TextUtils.isEmpty(model.getIdNumber()) && !TextUtils.isEmpty(model.getValidFrom()) && !TextUtils.isEmpty(model.getValidEnd()) && Validator.isValidName(model.getName()) && Validator.isValidIdNumber(model.getIdNumber()) && Validator.isValidDate(model.getValidFrom()) && Validator.isValidDate(model.getValidEnd())) {
                return true;
            }
            return false;
        }
    }
}
