// Stand-in for com.idcard.TParam (TR OCR engine, not served by any registry): engine settings.
package com.idcard;

public enum TParam {
    T_SET_HEADIMG
}
