// Stand-in for com.turui.engine.EngineConfig (TR OCR camera settings, not served by any
// registry): the settings a CameraActivity reads from its intent.
package com.turui.engine;

import com.idcard.TRECAPI;
import com.idcard.TengineID;

import java.io.Serializable;

public class EngineConfig implements Serializable {
    public enum EngingModeType {SCAN, TAKE}

    public enum TipBitmapType {IDCARD_PORTRAIT, IDCARD_EMBLEM, NONE}

    public enum ScreenOrientationType {PORTRAIT}

    private final TRECAPI engine;
    private final TengineID tengineID;
    private EngingModeType engingModeType = EngingModeType.TAKE;
    private TipBitmapType tipBitmapType = TipBitmapType.NONE;
    private ScreenOrientationType screenOrientationType = ScreenOrientationType.PORTRAIT;
    private boolean checkCopyOfIdcard, mattingOfIdcard, logcatEnable;
    private int resultCode;

    public EngineConfig(TRECAPI engine, TengineID tengineID) {
        this.engine = engine;
        this.tengineID = tengineID;
    }

    public TengineID getTengineID() {
        return tengineID;
    }

    public void setEngingModeType(EngingModeType engingModeType) {
        this.engingModeType = engingModeType;
    }

    public TipBitmapType getTipBitmapType() {
        return tipBitmapType;
    }

    public void setTipBitmapType(TipBitmapType tipBitmapType) {
        this.tipBitmapType = tipBitmapType;
    }

    public void setCheckCopyOfIdcard(boolean checkCopyOfIdcard) {
        this.checkCopyOfIdcard = checkCopyOfIdcard;
    }

    public void setScreenOrientationType(ScreenOrientationType screenOrientationType) {
        this.screenOrientationType = screenOrientationType;
    }

    public void setbMattingOfIdcard(boolean mattingOfIdcard) {
        this.mattingOfIdcard = mattingOfIdcard;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setLogcatEnable(boolean logcatEnable) {
        this.logcatEnable = logcatEnable;
    }
}
