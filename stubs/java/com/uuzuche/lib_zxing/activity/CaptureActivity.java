// Stand-in for com.uuzuche.lib_zxing.activity.CaptureActivity (camera QR scanner, not served by any
// registry): there is no camera, so it closes at once with RESULT_CANCELED and no "result_string".
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
