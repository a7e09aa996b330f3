// Stand-in for com.idcard.TRECAPIImpl (TR OCR engine, native and licensed, not served by any
// registry): there is no licence, so the licence check TR_StartUP refuses (TR_FAIL), the use-time
// string carries no "授权版本" marker, and every later call fails with no result.
package com.idcard;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.Serializable;

public class TRECAPIImpl implements TRECAPI, Serializable {
    @Override
    public TStatus TR_StartUP(Context context, String engineTimeKey) {
        return TStatus.TR_FAIL;
    }

    @Override
    public String TR_GetEngineTimeKey() {
        return "";
    }

    @Override
    public String TR_GetUseTimeString() {
        return "未授权";
    }

    @Override
    public TStatus TR_SetSupportEngine(TengineID engineID) {
        return TStatus.TR_FAIL;
    }

    @Override
    public TStatus TR_SetParam(TParam param, int value) {
        return TStatus.TR_FAIL;
    }

    @Override
    public TStatus TR_LoadMemBitMap(Bitmap bitmap) {
        return TStatus.TR_FAIL;
    }

    @Override
    public TStatus TR_RECOCR() {
        return TStatus.TR_FAIL;
    }

    @Override
    public String TR_GetOCRFieldStringBuf(TFieldID field) {
        return null;
    }

    @Override
    public byte[] TR_GetHeadImgBuf() {
        return null;
    }

    @Override
    public TStatus TR_FreeImage() {
        return TStatus.TR_OK;
    }
}
