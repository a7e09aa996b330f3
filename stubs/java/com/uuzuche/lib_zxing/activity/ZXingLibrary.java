// Stand-in for com.uuzuche.lib_zxing.activity.ZXingLibrary (QR scanner, not served by any
// registry): the scanner needs no display set-up here.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
