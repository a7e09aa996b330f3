/*
 * Defines the OCR component's result codes, messages and field keys as static constants. Two
 * static blocks map each result code to a display message in errInfoMap and to an integer in
 * errMsgWhatMap, so one code gives matching text and number. The integer indices and the string
 * keys name the same eight identity-card fields, and the string keys add image and raw-result
 * entries. A code missing from either map gives null on lookup.
 */
package cn.org.bjca.signet.component.ocr.consts;

import java.util.HashMap;
import java.util.Map;

public class OcrConsts {
    /**
     * Codes are String values, not parsed integers, so map lookups need the exact text, including
     * the 0x prefix and all eight digits.
     */
    public static final String SUCCESS_CODE = "0x00000000"; // 成功
    public static final String ERR_CODE_USER_CANCEL = "0x11000001"; // 用户取消操作
    public static final String ERR_CODE_EXCEPTION = "0x12200000"; // 异常
    public static final String ERR_CODE_PERMISSION = "0x14100001"; // 授权错误（相机权限问题）
    public static final String ERR_CODE_ENGINE_PERMISSION = "0x14200000"; // OCR引擎为测试版本
    public static final String ERR_CODE_ENGINE_PERMISSION_ASSETS = "0x14200001"; // OCR引擎初始化失败，请检查assets配置文件
    public static final String ERR_CODE_ENGINE_TIMEOUT = "0x14200002"; // OCR引擎时间过期
    public static final String ERR_CODE_ENGINE_INIT_FAIL = "0x14200003"; // OCR引擎初始化失败
    public static final String ERR_CODE_ENGINE_BUILD_FAIL = "0x14200004"; // OCR包名绑定不一致

    /**
     * Both maps are filled once, by the static blocks when the class initializes, and each of the
     * nine codes has one entry in each map.
     */
    public static final Map<String, String> errInfoMap = new HashMap<>(); // 错误信息
    public static final Map<String, Integer> errMsgWhatMap = new HashMap<>(); // 错误码对应的消息what

    static {
        errInfoMap.put(SUCCESS_CODE, "成功");
        errInfoMap.put(ERR_CODE_USER_CANCEL, "用户取消操作");
        // This message ends in " : ", which leaves room for detail text after it.
        errInfoMap.put(ERR_CODE_EXCEPTION, "异常 : ");
        errInfoMap.put(ERR_CODE_PERMISSION, "为正确使用功能，请开启相机权限");
        errInfoMap.put(ERR_CODE_ENGINE_PERMISSION, "OCR为测试版本");
        errInfoMap.put(ERR_CODE_ENGINE_PERMISSION_ASSETS, "OCR引擎初始化失败，请检查assets配置文件");
        errInfoMap.put(ERR_CODE_ENGINE_TIMEOUT, "OCR引擎时间过期");
        errInfoMap.put(ERR_CODE_ENGINE_INIT_FAIL, "OCR引擎初始化失败");
        errInfoMap.put(ERR_CODE_ENGINE_BUILD_FAIL, "OCR包名绑定不一致");
    }

    /**
     * 类型，不要改类型
     * 0 = 姓名
     * 1 = 性别
     * 2 = 民族
     * 3 = 出生年
     * 4 = 家庭住址
     * 5 = 证件号码
     * 6 = 签发机关
     * 7 = 有效期限
     */
    public static final int NAME = 0;
    public static final int SEX = 1;
    public static final int FOLK = 2;
    public static final int BIRTHDAY = 3;
    public static final int ADDRESS = 4;
    public static final int NUM = 5;
    public static final int issue = 6;
    public static final int period = 7;

    /**
     * key 类型
     * USER_NAME, 姓名
     * USER_SEX, 性别
     * USER_FOLK, 民族
     * USER_BIRTHDAY, 出生日期
     * USER_ADDRESS, 住址
     * USER_ID_CARD_NUMBER, 身份证号
     * USER_ID_CARD_ISSUE, 签发机关
     * USER_ID_CARD_PERIOD, 身份证有效期
     * USER_IMAGE_PROPERTY, 原来json 格式返回
     * USER_ID_CARD_HEAD_IMGBASE64, 提取出的人头像照的图像
     * USER_ID_CARD_INFOSIDE_IMGBASE64 人像面的证件照片
     * USER_ID_CARD_FLAGSIDE_IMGBASE64 国徽面的证件照片
     */
    public final static String KEY_ERR_CODE = "ERR_CODE";
    public final static String KEY_ERR_MSG = "ERR_MSG";
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_SEX = "USER_SEX";
    public static final String USER_FOLK = "USER_FOLK";
    public static final String USER_BIRTHDAY = "USER_BIRTHDAY";
    public static final String USER_ADDRESS = "USER_ADDRESS";
    public static final String USER_ID_CARD_NUMBER = "USER_ID_CARD_NUMBER";
    public static final String USER_ID_CARD_ISSUE = "USER_ID_CARD_ISSUE";
    public static final String USER_ID_CARD_PERIOD = "USER_ID_CARD_PERIOD";
    public static final String USER_IMAGE_PROPERTY = "USER_IMAGE_PROPERTY";

    public static final String USER_ID_CARD_HEAD_IMGBASE64 = "USER_ID_CARD_HEAD_IMGBASE64";
    public static final String USER_ID_CARD_INFOSIDE_IMGBASE64 = "USER_ID_CARD_INFOSIDE_IMGBASE64";
    public static final String USER_ID_CARD_FLAGSIDE_IMGBASE64 = "USER_ID_CARD_FLAGSIDE_IMGBASE64";
    // 定义OCR加载工具回传的what
    public static final int T_SET_HEADIMG = 2;

    // OCR相机权限申请
    public static final int REQ_PERMISSION_CAMERA = 0x100;

    static {
        // Success maps to 1. Each failure maps to a distinct negative number from -1 to -8, in the
        // order the codes are declared; for example, ERR_CODE_ENGINE_TIMEOUT gives -6.
        errMsgWhatMap.put(SUCCESS_CODE, 1);
        errMsgWhatMap.put(ERR_CODE_USER_CANCEL, -1);
        errMsgWhatMap.put(ERR_CODE_EXCEPTION, -2);
        errMsgWhatMap.put(ERR_CODE_PERMISSION, -3);
        errMsgWhatMap.put(ERR_CODE_ENGINE_PERMISSION, -4);
        errMsgWhatMap.put(ERR_CODE_ENGINE_PERMISSION_ASSETS, -5);
        errMsgWhatMap.put(ERR_CODE_ENGINE_TIMEOUT, -6);
        errMsgWhatMap.put(ERR_CODE_ENGINE_INIT_FAIL, -7);
        errMsgWhatMap.put(ERR_CODE_ENGINE_BUILD_FAIL, -8);

    }
}
