/*
 * Runs the camera screen for ID-card recognition on top of the engine's CameraActivity and reports
 * the fields it reads to the static callback. The launching intent chooses the information side,
 * the emblem side or both. In both-side mode the front result is stored in userInfo, the expected
 * side switches to the back, and the guide picture changes to the emblem; only the back result
 * completes the capture. Completion, the close button and the back key each call
 * callback.onOcrResult and finish, so callback must be assigned before the activity starts. The
 * remaining overrides size the viewfinder and choose the guide picture and text by engine type.
 */
package cn.org.bjca.signet.component.ocr.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import cn.org.bjca.signet.component.ocr.result.OcrResultParams;
import cn.org.bjca.signet.component.ocr.util.ImageUtils;
import cn.org.bjca.signet.component.ocr.util.ResultValidator;
import cn.org.bjca.signet.component.ocr.util.ToastUtils;
import cn.org.bjca.signet.component.ocr.callback.OcrBaseCallBack;
import cn.org.bjca.signet.component.ocr.consts.IDCardSide;
import cn.org.bjca.signet.component.ocr.consts.OcrConsts;

import com.idcard.TFieldID;
import com.idcard.TengineID;
import com.turui.android.activity.CameraActivity;
import com.turui.android.cameraview.FinderView;
import com.turui.engine.EngineConfig;
import com.turui.engine.InfoCollection;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于CameraActivity的身份证识别界面
 * <p>自定义取景框、提示图片和提示文字
 */
public class SimpleCustomUIIDCardActivity extends CameraActivity {
    /**
     * ocr识别回调传递
     */
    public static OcrBaseCallBack callback;
    //自定义数据存储Map
    private Map<String, String> userInfo = new HashMap<String, String>();
    /**
     * The side an engine result must match to be accepted. It starts at the front, and becomes the
     * back when only the emblem side is requested or once the front has been stored in both-side
     * mode.
     */
    private InfoCollection.IDCardType ocrType = InfoCollection.IDCardType.IDFRONT;
    //图像属性
    private int imageProperty = 0;
    /**
     * The side requested by the launching intent, read once in initBaseView; it is BOTH_SIDE when
     * the extra is absent.
     */
    private IDCardSide idCardSide;

    @Override
    protected int getCustomContentView() {
        return R.layout.activity_simple_customui_idcard;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        //读取需识别的身份证面并设置提示图片
        if (getIntent().getSerializableExtra("IDCardSide") == null)
            idCardSide = IDCardSide.BOTH_SIDE;
        else
            idCardSide = (IDCardSide) getIntent().getSerializableExtra("IDCardSide");
        if (IDCardSide.FLAG_SIDE.equals(idCardSide))
            ocrType = InfoCollection.IDCardType.IDBACK;
        // The first guide picture comes from the engine configuration; the emblem picture is
        // swapped in later only by the both-side flow in decodeSuccess.
        setTipBitmap(cameraView.getFinderView(), engineConfig.getTipBitmapType());
        //关闭识别页面
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing reports through the same callback as a finished capture, overwriting
                // ERR_CODE and ERR_MSG; any front-side fields already in userInfo are sent along
                // with it.
                userInfo.put("ERR_CODE", "");
                userInfo.put("ERR_MSG", OcrConsts.errInfoMap.get(""));
                callback.onOcrResult(userInfo);
                finish();
            }
        });
    }

    @Override
    protected boolean decodeSuccess(EngineConfig.EngingModeType engingModeType, InfoCollection results) {
        // The take-mode progress dialog is dismissed whether or not the frame is accepted.
        if (engingModeType == EngineConfig.EngingModeType.TAKE && tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (null != results) {
            // The bean is built for every result, but only ResultValidator in the both-side front
            // step reads it.
            OcrResultParams ocrResultParams = buildResultParams(results);
            // 识别结束，处理结果
            if (results.getIdCardType() == InfoCollection.IDCardType.IDNONE) {
                ToastUtils.showToast(this, "");
            } else if (ocrType != results.getIdCardType()) {//正反面错误
                if (ocrType == InfoCollection.IDCardType.IDFRONT)
                    ToastUtils.showToast(this, "");
                else if (ocrType == InfoCollection.IDCardType.IDBACK)
                    ToastUtils.showToast(this, "");
            } else if (results.getIdCardType() == InfoCollection.IDCardType.IDFRONT && idCardSide.equals(IDCardSide.BOTH_SIDE)) {
                try {
                    // The front is stored and the flow moves to the back only when isValid returns
                    // false. When it returns true nothing is stored, and the front is expected
                    // again on the next frame. An IllegalAccessException from the validator is
                    // printed and handled the same way as true.
                    if (!ResultValidator.isValid(ocrResultParams)) {
                        ocrType = InfoCollection.IDCardType.IDBACK;
                        putFrontSideInfo(results);
                        // The front image property is recorded here, so the back step's zero check
                        // keeps it.
                        imageProperty = results.getImageProperty();
                        setTipBitmap(cameraView.getFinderView(), EngineConfig.TipBitmapType.IDCARD_EMBLEM);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                // Reached for a matching side that ends the capture: either a single requested
                // side, or the back after the front in both-side mode.
                if (results.getIdCardType() == InfoCollection.IDCardType.IDFRONT) {
                    putFrontSideInfo(results);
                    // Zero means no property has been recorded yet, so in both-side mode the
                    // front's value wins over the back's.
                    if (imageProperty == 0)
                        imageProperty = results.getImageProperty();
                } else {
                    putBackSideInfo(results);
                    if (imageProperty == 0)
                        imageProperty = results.getImageProperty();
                }
                userInfo.put("USER_IMAGE_PROPERTY", String.valueOf(imageProperty));
                // The engine result is also attached to the launching intent as the info extra and
                // returned with the configured result code, for callers that read activity results
                // instead of the callback.
                Intent data = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", results);
                data.putExtras(bundle);
                setResult(engineConfig.getResultCode(), data);
                // callback.onOcrResult receives the live userInfo map, not a copy.
                callback.onOcrResult(userInfo);
                finish();
            }

            // 旋转图像
            if (results.getImageRotate() == 0) {
            } else if (results.getImageRotate() == 1) {
            } else if (results.getImageRotate() == 2) {
            }
        }

        // In scan mode every decoded frame, whether accepted or rejected, schedules the next
        // attempt after 1000 ms; take mode schedules nothing here.
        if (engingModeType == EngineConfig.EngingModeType.SCAN) {
            //扫描模式，间隔1秒钟自动进行下一次识别
            restartDelayMS(1000);
        }
        // Every branch returns true, including the ones that reject the side.
        return true;
    }

    /**
     * 从识别结果组装参数
     */
    private OcrResultParams buildResultParams(InfoCollection results) {
        // Copies the eight engine fields into a bean that only ResultValidator uses.
        OcrResultParams ocrResultParams = new OcrResultParams();
        ocrResultParams.setUserName(results.getFieldString(TFieldID.NAME));
        ocrResultParams.setUserSex(results.getFieldString(TFieldID.SEX));
        ocrResultParams.setUserFolk(results.getFieldString(TFieldID.FOLK));
        ocrResultParams.setUserBirthday(results.getFieldString(TFieldID.BIRTHDAY));
        ocrResultParams.setUserAddress(results.getFieldString(TFieldID.ADDRESS));
        ocrResultParams.setUserNum(results.getFieldString(TFieldID.NUM));
        ocrResultParams.setUserIdCardIssue(results.getFieldString(TFieldID.ISSUE));
        ocrResultParams.setUserIdCardPeriod(results.getFieldString(TFieldID.PERIOD));
        return ocrResultParams;
    }

    private void putBackSideInfo(InfoCollection results) {
        // The back side adds its ISSUE and PERIOD fields and the current take bitmap as Base64,
        // and overwrites ERR_CODE and ERR_MSG.
        userInfo.put("USER_ID_CARD_ISSUE", results.getFieldString(TFieldID.ISSUE));
        userInfo.put("USER_ID_CARD_PERIOD", results.getFieldString(TFieldID.PERIOD));
        userInfo.put("USER_ID_CARD_FLAGSIDE_IMGBASE64", ImageUtils.bitmapToBase64(takeBitmap));
        userInfo.put("ERR_CODE", "");
        userInfo.put("ERR_MSG", OcrConsts.errInfoMap.get(""));
    }

    private void putFrontSideInfo(InfoCollection results) {
        // The front fields and the current take bitmap go into userInfo under the keys the result
        // consumers read. ERR_CODE and ERR_MSG are overwritten on every call.
        userInfo.put("USER_NAME", results.getFieldString(TFieldID.NAME));
        userInfo.put("", results.getFieldString(TFieldID.SEX));
        userInfo.put("USER_FOLK", results.getFieldString(TFieldID.FOLK));
        userInfo.put("USER_BIRTHDAY", results.getFieldString(TFieldID.BIRTHDAY));
        userInfo.put("USER_ADDRESS", results.getFieldString(TFieldID.ADDRESS));
        userInfo.put("USER_ID_CARD_NUMBER", results.getFieldString(TFieldID.NUM));
        userInfo.put("USER_ID_CARD_INFOSIDE_IMGBASE64", ImageUtils.bitmapToBase64(takeBitmap));
        userInfo.put("ERR_CODE", "");
        userInfo.put("ERR_MSG", OcrConsts.errInfoMap.get(""));
    }

    @Override
    protected void decodeException(EngineConfig.EngingModeType engingModeType, Exception e) {

    }

    @Override
    protected boolean decodeFail(EngineConfig.EngingModeType engingModeType) {
        if (engingModeType == EngineConfig.EngingModeType.TAKE && tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // A failed photo ends the activity without calling callback; a failed scan returns false
        // and does not close the screen here.
        if (engingModeType == EngineConfig.EngingModeType.TAKE) {
            // 拍摄失败，直接退出
            finish();
            return true;
        }
        return false;
    }

    /**
     * 设置取景框提示图片，仅用于身份证识别
     */
    protected FinderView setTipBitmap(FinderView finder, EngineConfig.TipBitmapType tipBitmapType) {
        // Guide pictures are set only for the TIDCARD2 engine; for other engines the finder is
        // returned as it is.
        if (tengineID != TengineID.TIDCARD2) {
            return finder;
        }

        int resID = 0;
        // The NONE check reads the configuration, while the picture choice follows the argument.
        // This lets the both-side flow switch to the emblem even when the configured type was the
        // portrait. When engineConfig is null or set to NONE, resID stays 0 and is passed to
        // decodeResource unchanged.
        if (null != engineConfig && engineConfig.getTipBitmapType() != EngineConfig.TipBitmapType.NONE) {
            if (tipBitmapType == EngineConfig.TipBitmapType.IDCARD_PORTRAIT) {
                resID = com.turui.android.cameraview.R.drawable.tip_idcard_portrait;
            } else if (tipBitmapType == EngineConfig.TipBitmapType.IDCARD_EMBLEM) {
                resID = com.turui.android.cameraview.R.drawable.tip_idcard_emblem;
            } else {
                // 其他类型不设置提示图片
                return finder;
            }
        }
        try {
            // Any failure while decoding or applying the bitmap is printed, and the finder is
            // still returned.
            finder.setTipBitmapToRect(BitmapFactory.decodeResource(getResources(), resID));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return finder;
    }

    @Override
    public android.graphics.Point getScreenResolution(Context context) {
        android.graphics.Point outPoint = new android.graphics.Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            // Display.getRealMetrics is reached through reflection and gives the full panel size
            // including system bars. On any failure the point stays at 0 by 0.
            Class<?> displayClass = Class.forName("android.view.Display");
            Method getRealMetrics = displayClass.getMethod("getRealMetrics", DisplayMetrics.class);
            getRealMetrics.invoke(defaultDisplay, realDisplayMetrics);
            outPoint.x = realDisplayMetrics.widthPixels;
            outPoint.y = realDisplayMetrics.heightPixels;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return outPoint;
    }

    @Override
    protected FinderView setWidthHeight(FinderView finder) {
        boolean isLandscape = false;
        // The screen is measured only when landscape orientation is requested, and a ratio above
        // 1.78 counts as wide. For example, 2340 by 1080 gives about 2.17, so the landscape width
        // drops from 66 to 60 percent. 1920 by 1080 gives about 1.778 and keeps 66. A 0 by 0
        // resolution gives NaN, which is not above 1.78.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            android.graphics.Point point = getScreenResolution(this);
            isLandscape = Math.max(point.x, point.y) / (float) Math.min(point.x, point.y) > 1.78f;//横屏宽屏
        }
        int widthPercentLandscape = 66;
        if (isLandscape)
            widthPercentLandscape = 60;
        if (tengineID == TengineID.TIDLPR) {
            // 车牌识别取景框
            // 不显示辅助线
            finder.setmIsShowAlignmentLine(false);
            finder.setRectCenterXPercent(50);
            finder.setRectCenterYPercent(60);
            //宽度占比
            finder.setRectPortraitWidthPercent(60);
            // 根据宽度设置高度
            finder.setRectPortraitHeightPercentByWidth(55);
            // 宽度占比
            finder.setRectLandscapeWidthPercent(35);
            // 根据宽度设置高度
            finder.setRectLandscapeHeightPercentByWidth(55);
        } else if (tengineID == TengineID.TIDJSZCARD) {
            // 驾驶证正本识别取景框
            finder.setRectPortraitWidthPercent(85);
            finder.setRectPortraitHeightPercentByWidth(67);

            // These license frames widen the landscape rectangle by 2 points, giving 68 or 62
            // percent.
            widthPercentLandscape += 2;
            finder.setRectLandscapeWidthPercent(widthPercentLandscape);
            finder.setRectLandscapeHeightPercentByWidth(67);
        } else if (tengineID == TengineID.TIDXSZCARD) {
            // 行驶证正本识别取景框
            finder.setRectPortraitWidthPercent(85);
            finder.setRectPortraitHeightPercentByWidth(67);

            widthPercentLandscape += 2;
            finder.setRectLandscapeWidthPercent(widthPercentLandscape);
            finder.setRectLandscapeHeightPercentByWidth(67);
        } else if (tengineID == TengineID.TIDBIZLIC) {
            // 营业执照识别取景框
            finder.setRectCenterXPercent(50);
            finder.setRectCenterYPercent(50);

            finder.setRectPortraitWidthPercent(85);
            // At 130 percent of the width, this frame is taller than it is wide in portrait.
            finder.setRectPortraitHeightPercentByWidth(130);

            widthPercentLandscape += 2;
            finder.setRectLandscapeWidthPercent(widthPercentLandscape);
            finder.setRectLandscapeHeightPercentByWidth(67);
        } else {
            // 其他类型使用默认取景框
            finder.setRectCenterXPercent(50);
            finder.setRectCenterYPercent(45);

            //宽度占比
            finder.setRectPortraitWidthPercent(85);
            finder.setRectPortraitHeightPercentByWidth(63);

            finder.setRectLandscapeWidthPercent(widthPercentLandscape);
            //按宽高比
            finder.setRectLandscapeHeightPercentByWidth(63);

            finder.setmCornerColor(Color.rgb(16, 117, 223));
            finder.setmAlignmentColor(Color.rgb(16, 117, 223));
        }

        // 横屏下居中显示
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && tengineID != TengineID.TIDLPR) {
            // In landscape this centering overrides the per-type centre set above, except for the
            // plate frame, which keeps 50 by 60.
            finder.setRectCenterXPercent(50);
            finder.setRectCenterYPercent(50);
        }
        return finder;
    }

    @Override
    protected FinderView setTipText(FinderView finder) {
        // Engine types not listed here keep whatever tip text the finder already has.
        if (tengineID == TengineID.TIDLPR) {
            finder.setTipText("");
        } else if (tengineID == TengineID.TIDBANK) {
            finder.setTipText("将银行卡放入框内，并对齐四周边框");
        } else if (tengineID == TengineID.TIDCARD2) {
            finder.setTipText("");
        } else if (tengineID == TengineID.TIDXSZCARD) {
            finder.setTipText("将行驶证放入框内，并对齐四周边框");
        } else if (tengineID == TengineID.TIDJSZCARD) {
            finder.setTipText("");
        } else if (tengineID == TengineID.TIDTICKET) {
            finder.setTipText("");
        } else if (tengineID == TengineID.TIDSSCCARD) {
            finder.setTipText("");
        } else if (tengineID == TengineID.TIDPASSPORT) {
            finder.setTipText("");
        } else if (tengineID == TengineID.TIDBIZLIC) {
            finder.setTipText("");
        } else if (tengineID == TengineID.TIDEEPHK) {
            finder.setTipText("");
        }
        return finder;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports through callback like the close button, and the event is still
        // passed on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            userInfo.put("ERR_CODE", "");
            userInfo.put("ERR_MSG", OcrConsts.errInfoMap.get(""));
            callback.onOcrResult(userInfo);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
