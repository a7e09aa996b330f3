/*
 * Maps code strings, written in the exact "0x…" form used as keys, to messages. It is filled once
 * in the static block, and get returns null for any other code.
 */
package cn.org.bjca.livecheckplugin;

import java.util.HashMap;
import java.util.Map;

/**
 * 活体检测错误码及提示信息
 */
public class LiveCheckConsts {
    public static final Map<String, String> errInfoMap = new HashMap<>();

    static {
        errInfoMap.put("0x12200000", "异常 : ");
        errInfoMap.put("0x11000001", "用户取消操作");
        errInfoMap.put("0x14100001", "为正确使用功能，请开启相机权限");
        errInfoMap.put("0x15100001", "参数异常");
    }
}
