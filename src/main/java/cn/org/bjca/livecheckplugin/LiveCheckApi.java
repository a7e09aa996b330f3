/*
 * Adapts LiveCheckManager's JSON callback to Android Handler messages in two styles. Both private
 * methods start a check through the singleton and, when the callback fires, post one Message to
 * the given Handler, so the result is handled on that Handler's thread. The first encodes the
 * outcome in Message.what and puts a text in obj. The second leaves what at 0 and sends a
 * JSONObject whose keys are renamed.
 */
package cn.org.bjca.livecheckplugin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * description: 活体检测统一提供接口
 */
public class LiveCheckApi {

    /**
     * 启动活体检测，结果以 Message.what 区分并通过 Handler 返回
     */
    private void startLiveCheckInvoke(Context context, int checkType, final Handler handler){
        LiveCheckManager.getInstance().startLiveCheck(context, checkType, new LiveCheckCallback() {
            @Override
            public void onResult(JSONObject json) {
                Message message = Message.obtain();
                // Maps manager codes to what values: errcode "-1" becomes what -2, "-2" becomes
                // what -1, and "0" becomes 1 with the data string as obj.
                if("0".equals(json.optString("errcode"))){
                    message.what = 1;
                    message.obj = json.optString("data");
                } else if("-1".equals(json.optString("errcode"))){
                    message.what = -2;
                    // Appends the manager's own errmsg to the looked-up text, so the detail of the
                    // failure is kept.
                    message.obj = LiveCheckConsts.errInfoMap.get("0x12200000") + json.optString("errmsg");
                } else if("-2".equals(json.optString("errcode"))){
                    message.what = -1;
                    message.obj = LiveCheckConsts.errInfoMap.get("0x11000001");
                } else if("-3".equals(json.optString("errcode"))){
                    message.what = -3;
                    message.obj = LiveCheckConsts.errInfoMap.get("0x14100001");
                } else if("-4".equals(json.optString("errcode"))){
                    message.what = -4;
                    message.obj = LiveCheckConsts.errInfoMap.get("0x15100001");
                }
                // Sent even when no branch matched; in that case what stays 0 and obj stays null.
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 设置超时后启动活体检测，结果以 JSONObject 通过 Handler 返回
     */
    private void startLiveCheckFrameWorkInvoke(final Context context, int checkType, int timeout, final Handler handler){
        // Must run before startLiveCheck, because it writes the shared static
        // LiveCheckBuilder.timeout before the activity is launched; a value of zero or less keeps
        // the earlier timeout.
        LiveCheckManager.getInstance().setTimeout(timeout);
        LiveCheckManager.getInstance().startLiveCheck(context, checkType, new LiveCheckCallback() {
            @Override
            public void onResult(JSONObject json) {
                Message message = Message.obtain();
                JSONObject result = new JSONObject();
                try {
                    // Renames errcode, errmsg and data to camel-case keys. optString turns a
                    // missing key into an empty string, so failure results carry an empty
                    // liveCheckImg and hackFaceInfo.
                    result.put("errCode", json.optString("errcode"));
                    result.put("errMsg", json.optString("errmsg"));
                    result.put("liveCheckImg", json.optString("data"));
                    result.put("hackFaceInfo",json.optString("hackFaceInfo"));
                    message.obj = result;
                    handler.sendMessage(message);
                }catch (Exception e){
                    try {
                        // Fallback result with a fixed code and the exception text; it keeps the
                        // same four keys so the receiver always reads one shape.
                        result.put("errCode", "0x12200000");
                        result.put("errMsg", e.getMessage());
                        result.put("liveCheckImg", "");
                        result.put("hackFaceInfo","");
                        message.obj = result;
                        handler.sendMessage(message);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        });
    }

}
