/*
 * Holds the endpoint URLs for the identity-verification service and maps each face-check run mode
 * to its endpoint. Every mode URL is the service root, plus a shared path, plus a "mode0x.."
 * suffix.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.config;

import cn.org.bjca.identifycore.enums.CtidModelEnum;

import java.util.HashMap;

public class AppConfig {
    //主服务地址
    public static String serverUrl = "https://api.isignet.cn/idsctid/v3";

    //身份认证应用申请接口
    public static String identityApply = serverUrl+"/idspDemo/v2/sdk/identities/apply";

    //运行服务路径
    public static String identifyBaseAddress = "/idspDemo/v2/sdk/identities/";
    //运行模式0x10
    public static String identity_0x10 = serverUrl + identifyBaseAddress + "mode0x10";
    //运行模式0x12
    public static String identity_0x12 = serverUrl + identifyBaseAddress + "mode0x12";
    //运行模式0x40
    public static String identity_0x40 = serverUrl + identifyBaseAddress + "mode0x40";
    //运行模式0x42
    public static String identity_0x42 = serverUrl + identifyBaseAddress + "mode0x42";

    /**
     * 刷脸验证运行模式对应的地址map
     */
    public static HashMap<CtidModelEnum, String> addressMap = new HashMap<>();

    static {
        // The static block fills the map once, at class load. The URL strings were already
        // concatenated when their fields were initialised, so reassigning serverUrl later does not
        // change these map values.
        addressMap.put(CtidModelEnum.MODEL_0X10, identity_0x10);
        addressMap.put(CtidModelEnum.MODEL_0X12, identity_0x12);
        addressMap.put(CtidModelEnum.MODEL_0X40, identity_0x40);
        addressMap.put(CtidModelEnum.MODEL_0X42, identity_0x42);
    }
}
