/*
 * Stores and reads key/value pairs in the private SharedPreferences file "share_data", and adds
 * key constants and shortcut getters for login and patient fields. init must run first with a
 * Context, because clear(), put, get and every shortcut getter use the static context field;
 * remove, clear(Context), contains and getAll take their own Context instead. put picks the typed
 * editor method from the value's runtime class and writes through SharedPreferencesCompat, which
 * calls apply when it can find it and commit otherwise. get picks the typed read from the
 * default's class, so the default fixes the expected type.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {

    /**
     * Kept statically for the life of the process. Until init sets it, methods that use it throw
     * NullPointerException.
     */
    private static Context context;

    public static void init(Context context) {
        SPUtils.context = context;
    }

    /**
     * Unlike clear(Context), this uses commit, which writes synchronously before it returns.
     */
    public static void clear() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    /**
     * 存储
     */
    public static void put(String key, Object object) {

        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Types without a branch, such as Double, reach the last branch and are stored as their
        // toString text. So 1.5 is saved as the string "1.5" and must be read back with a String
        // default. A null object throws NullPointerException in that branch.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        else {
            editor.putString(key, object.toString());
        }

        // The change is visible to later get calls in this process at once, even when the disk
        // write runs asynchronously through apply.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 获取保存的数据
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // Reading a key stored with another type makes SharedPreferences throw ClassCastException.
        // For example, put("age", 5) followed by get("age", "") throws.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // Reached for a null default or a default of a type with no branch, such as Double.
        return null;
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        // Uses the Context the caller passes rather than the static one, so this works before
        // init.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // Asynchronous counterpart of clear(), when apply is available.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The values in the map are the stored typed objects. SharedPreferences requires callers
        // not to modify this map.
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used. A null value means Editor has no
         * public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clazz = SharedPreferences.Editor.class;
                return clazz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            // If invoking apply fails, the code falls through to commit, so the edit is still
            // written, only synchronously.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }

    /**
     * 获取姓名
     */
    public static String getName() {
        // Each shortcut getter reads a String under a fixed key with "" as the default. A missing
        // entry gives "", and an entry stored as another type throws ClassCastException.
        return (String) get("name", "");
    }

    /**
     * 获取用户id
     */
    public static String getUid() {
        return (String) get("userId", "");
    }

    /**
     * 获取年龄
     */
    public static String getAge() {
        return (String) get("age", "");
    }

    /**
     * 获取就诊人列表
     */
    public static String getPatitentList() {
        return (String) get("PatitentList", "");
    }

    /**
     * 获取手机号
     */
    public static String getPhone() {
        return (String) get("phone", "");
    }

    /**
     * 获取PatientID
     */
    public static String getPatientID() {
        return (String) get("patientID", "");
    }

    /**
     * 关系
     */
    public static String getRelationship() {
        return (String) get("relationship", "");
    }

    /**
     * 生日
     */
    public static String getBirthday() {
        return (String) get("birthday", "");
    }

    /**
     * Key names for stored entries. Several match the literals the getters pass to get, such as
     * age, name, phone and patientID.
     */
    public final static String age = "age";
    public final static String login = "login";
    public final static String patiten_data = "patiten_data";
    public final static String patientType = "patientType";
    public final static String PatitentList = "PatitentList";

    public final static String userId = "userId";
    public final static String nickname = "nickname";
    public final static String token = "token";
    public final static String exit = "exit";
    public final static String phone = "phone";//登录账户手机号

    public final static String name = "name";//就诊人姓名
    public final static String patientID = "patientID";
    public final static String password = "password";
    public final static String relationship = "relationship";
    public final static String primaryName = "primaryName";
    public final static String primaryPhone = "primaryPhone";
    public final static String primaryIdCardNo = "primaryIdCardNo";//就诊人身份证号
    public final static String birthday = "birthday";
    public final static String sexCode = "sexCode";
    public final static String isLogin = "isLogin";
    public final static String updateVersion = "updateVersion";
    public final static String loginType = "loginType";

    public final static String openid = "openid";
    public final static String unionid = "unionid";
    public final static String headimgurl = "headimgurl";
    public final static String PUB = "pub";

    public final static String socialNo = "socialNo";//就诊人社保卡

    public final static String havePrimary = "havePrimary";


    public final static String p_bar_code = "p_bar_code";//就诊人条形码

    public final static String contactNumber = "contactNumber";


    /**
     * 获取就诊人条形码
     */
    public static String getP_bar_code() {
        // The key matches p_bar_code below, so the barcode must be stored as a String.
        return (String) get("p_bar_code", "");
    }

    public static String getSocialNo() {//就诊人社保卡号
        return (String) get("socialNo", "");
    }

    /**
     * 获取登录信息
     */
    public static String getLoginData() {
        return (String) get("login", "");
    }

    /**
     * 获取就诊人数据
     */
    public static String getPatientListData() {
        return (String) get("patiten_data", "");
    }

    /**
     * 本人是否有在就诊人列表中
     */
    public static boolean havePrimary() {
        // The false default sends get into its boolean branch, and the cast unboxes the result. A
        // value stored under this key as another type throws ClassCastException.
        return (boolean) get("havePrimary", false);
    }


    /**
     * Key that getWeChatData reads. Its value must be stored as a String.
     */
    public final static String WeChatUserData = "WeChatUserData";

    /**
     * 获取微信用户数据列表
     */
    public static String getWeChatData() {
        return (String) get("WeChatUserData", "");
    }


}
