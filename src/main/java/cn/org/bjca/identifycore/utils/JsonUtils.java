/*
 * Gson wrappers that print exceptions and swallow them: serialising falls back to "{}", parsing
 * falls back to null, and fromJson2 simply delegates to fromJson.
 */
package cn.org.bjca.identifycore.utils;

import com.google.gson.Gson;

public class JsonUtils {
    public static String toJson(Object object) {
        try {
            return new Gson().toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // A null json makes trim() throw; the catch then returns null, just as it does for
            // malformed input.
            return new Gson().fromJson(json.trim(), clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromJson2(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }
}
