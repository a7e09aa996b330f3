// Stand-in for com.idcard.TRECAPI (TR OCR engine, not served by any registry): the engine's calls.
package com.idcard;

import android.content.Context;
import android.graphics.Bitmap;

public interface TRECAPI {
    TStatus TR_StartUP(Context context, String engineTimeKey);

    String TR_GetEngineTimeKey();

    String TR_GetUseTimeString();

    TStatus TR_SetSupportEngine(TengineID engineID);

    TStatus TR_SetParam(TParam param, int value);

    TStatus TR_LoadMemBitMap(Bitmap bitmap);

    TStatus TR_RECOCR();

    String TR_GetOCRFieldStringBuf(TFieldID field);

    byte[] TR_GetHeadImgBuf();

    TStatus TR_FreeImage();
}
