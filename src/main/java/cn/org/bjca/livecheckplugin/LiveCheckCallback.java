package cn.org.bjca.livecheckplugin;

import org.json.JSONObject;

/**
 * description: 回调值统一
 */
public interface LiveCheckCallback {
    /**
     * 返回回调值
     *
     * @param json 封装返回值
     */
    void onResult(JSONObject json);
}
