// Stand-in for com.idcard.TStatus (TR OCR engine, not served by any registry): the engine's call status.
package com.idcard;

public enum TStatus {
    TR_OK, TR_FAIL, TR_TIME_OUT, TR_BUILD_ERR
}
