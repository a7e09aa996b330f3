/*
 * Starts the ID-card OCR screen through an OcrBaseCallBack and passes its result map to an Android
 * Handler as a Message. The public static entry points only call jump on the callback, either with
 * or without a card side and capture mode. Each private helper builds an anonymous callback whose
 * onOcrResult posts to the supplied handler, so the result arrives on the thread that handler is
 * bound to. Two helpers forward the raw map and set the message code from OcrConsts.errMsgWhatMap.
 * The other two copy the map's fields into a JSONObject with camelCase keys.
 */
package cn.org.bjca.signet.component.ocr.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.component.ocr.callback.OcrBaseCallBack;
import cn.org.bjca.signet.component.ocr.consts.IDCardSide;
import cn.org.bjca.signet.component.ocr.consts.OcrConsts;
import cn.org.bjca.signet.component.ocr.consts.PicAnalysisMode;

import java.util.Map;

import org.json.JSONObject;

public class SignetOcrApi {
    /**
     * 启动默认身份证识别，结果通过回调返回
     */
    public static void runCallback(OcrBaseCallBack callback) {
        // No side or capture mode is passed here; jump itself decides which ones are used.
        callback.jump();
    }

    private void useOcrFuncInvoke(Context context, final Handler handler) {
        runCallback(new OcrBaseCallBack(context) {
            @Override
            public void onOcrResult(Map<String, String> map) {
                Message message = Message.obtain();
                // The ERR_CODE string from the result map is looked up in errMsgWhatMap to get the
                // integer what code, and the whole map travels in obj so the receiver can read the
                // fields.
                message.what=OcrConsts.errMsgWhatMap.get(map.get("ERR_CODE"));
                message.obj = map;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 身份证识别-支持：正反、仅正面、仅反面，支持：拍照或扫描
     */
    public static void runCallbackWithMode(IDCardSide idCardSide, PicAnalysisMode picAnalysisMode, OcrBaseCallBack ocrBaseCallBack) {
        ocrBaseCallBack.jump(idCardSide, picAnalysisMode);
    }

    private void useOcrFuncInvoke(final Context context, final int choseIdCardType, PicAnalysisMode picAnalysisMode, final Handler handler) {
        // 1 selects the information side and 2 the emblem side; any other value, such as 0 or 3,
        // asks for both sides.
        IDCardSide idCardType = choseIdCardType == 1 ? IDCardSide.INFO_SIDE :
                choseIdCardType == 2 ? IDCardSide.FLAG_SIDE : IDCardSide.BOTH_SIDE;
        runCallbackWithMode(idCardType, picAnalysisMode, new OcrBaseCallBack(context) {

            @Override
            public void onOcrResult(Map<String, String> map) {
                Message message = Message.obtain();
                message.what=OcrConsts.errMsgWhatMap.get(map.get("ERR_CODE"));
                message.obj = map;
                handler.sendMessage(message);
            }
        });

    }

    /**
     * 身份证识别,可以选择身份证识别的正反面和模式(拍照识别和扫一扫识别)，返回人像和国徽面图像并base64输出
     */
    private void useOcrFuncFrameWorkInvokeNew(final Context context, final int choseIdCardType, final int scanOrTake, final Handler handler) {
        IDCardSide idCardType = choseIdCardType == 1 ? IDCardSide.INFO_SIDE :
                choseIdCardType == 2 ? IDCardSide.FLAG_SIDE : IDCardSide.BOTH_SIDE;
        // 0 means take a photo; every other value, for example 1, selects scanning.
        PicAnalysisMode picAnalysisMode = (scanOrTake == 0) ? PicAnalysisMode.MODE_TAKE : PicAnalysisMode.MODE_SCAN;
        runCallbackWithMode(idCardType, picAnalysisMode, new OcrBaseCallBack(context) {

            @Override
            public void onOcrResult(Map<String, String> map) {
                Message message = Message.obtain();
                // Unlike the map-forwarding helpers, this one never sets what, so the receiver has
                // to tell success from failure by the errCode entry in the JSON.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("errCode", map.get("ERR_CODE"));
                    jsonObject.put("errMsg", map.get("ERR_MSG"));
                    jsonObject.put("userName", map.get("USER_NAME"));
                    jsonObject.put("userIDCardNumber", map.get("USER_ID_CARD_NUMBER"));
                    jsonObject.put("userFolk", map.get("USER_FOLK"));
                    jsonObject.put("userBirthDay", map.get("USER_BIRTHDAY"));
                    jsonObject.put("", map.get(""));
                    jsonObject.put("userAddress", map.get("USER_ADDRESS"));
                    jsonObject.put("userIdCardIssue", map.get("USER_ID_CARD_ISSUE"));
                    jsonObject.put("userIdCardPeriod", map.get("USER_ID_CARD_PERIOD"));
                    // Image entries carry the Base64 text the capture screen put into the map. A
                    // side that was not captured has no entry, and org.json's put with a null
                    // value leaves that key out of the JSON.
                    jsonObject.put("userHeadImg", map.get("USER_ID_CARD_HEAD_IMGBASE64"));
                    jsonObject.put("userIdCardInfoSideImg", map.get("USER_ID_CARD_INFOSIDE_IMGBASE64"));
                    jsonObject.put("userIdCardFlagSideImg", map.get("USER_ID_CARD_FLAGSIDE_IMGBASE64"));
                    jsonObject.put("userImageProperty",map.get("USER_IMAGE_PROPERTY"));
                    message.obj = jsonObject;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    try {
                        jsonObject.put("errCode", "");
                        jsonObject.put("errMsg", e.getMessage());
                        message.obj = jsonObject;
                        handler.sendMessage(message);
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * 身份证识别,可以选择身份证识别的正反面，拍照识别，返回人像和国徽面图像并base64输出
     */
    private void useOcrFuncFrameWorkInvoke(final Context context, final int choseIdCardType, final Handler handler) {
        IDCardSide idCardType = choseIdCardType == 1 ? IDCardSide.INFO_SIDE :
                choseIdCardType == 2 ? IDCardSide.FLAG_SIDE : IDCardSide.BOTH_SIDE;
        // This variant always captures by photo; only the side can be chosen, using the same 1, 2
        // or other mapping as above.
        PicAnalysisMode picAnalysisMode = PicAnalysisMode.MODE_TAKE;
        runCallbackWithMode(idCardType, picAnalysisMode, new OcrBaseCallBack(context) {

            @Override
            public void onOcrResult(Map<String, String> map) {
                Message message = Message.obtain();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("errCode", map.get("ERR_CODE"));
                    jsonObject.put("errMsg", map.get("ERR_MSG"));
                    jsonObject.put("userName", map.get("USER_NAME"));
                    jsonObject.put("userIDCardNumber", map.get("USER_ID_CARD_NUMBER"));
                    jsonObject.put("userFolk", map.get("USER_FOLK"));
                    jsonObject.put("userBirthDay", map.get("USER_BIRTHDAY"));
                    jsonObject.put("", map.get(""));
                    jsonObject.put("userAddress", map.get("USER_ADDRESS"));
                    jsonObject.put("userIdCardIssue", map.get("USER_ID_CARD_ISSUE"));
                    jsonObject.put("userIdCardPeriod", map.get("USER_ID_CARD_PERIOD"));
                    jsonObject.put("userHeadImg", map.get("USER_ID_CARD_HEAD_IMGBASE64"));
                    jsonObject.put("userIdCardInfoSideImg", map.get("USER_ID_CARD_INFOSIDE_IMGBASE64"));
                    jsonObject.put("userIdCardFlagSideImg", map.get("USER_ID_CARD_FLAGSIDE_IMGBASE64"));
                    jsonObject.put("userImageProperty",map.get("USER_IMAGE_PROPERTY"));
                    message.obj = jsonObject;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    try {
                        jsonObject.put("errCode", "");
                        jsonObject.put("errMsg", e.getMessage());
                        message.obj = jsonObject;
                        handler.sendMessage(message);
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                }
            }
        });
    }
}
