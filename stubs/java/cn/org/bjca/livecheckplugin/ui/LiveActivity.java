/*
 * Stand-in for the live-detection engine's face-check screen (cn.org.bjca.livecheckplugin.ui.LiveActivity),
 * which needs a camera and the vendor's detection engine. This plain screen shows a line of text, reports
 * init success, then reports one successful check with a small generated JPEG as the live and anti-attack
 * images through LiveCheckBuilder.resultCallback, and closes. Back reports onCancel.
 */
package cn.org.bjca.livecheckplugin.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import cn.org.bjca.livecheckplugin.LiveCheckBuilder;

import java.io.ByteArrayOutputStream;

public class LiveActivity extends Activity {
    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("人脸识别（模拟）");
        setContentView(text);
        if (LiveCheckBuilder.initCallback != null) {
            LiveCheckBuilder.initCallback.onInitSuccess();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (reported || isFinishing()) {
                    return;
                }
                reported = true;
                Bitmap face = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
                face.eraseColor(Color.LTGRAY);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                face.compress(Bitmap.CompressFormat.JPEG, 80, out);
                byte[] jpeg = out.toByteArray();
                if (LiveCheckBuilder.resultCallback != null) {
                    LiveCheckBuilder.resultCallback.onSuccess(jpeg, "standin-token-a", jpeg, "standin-token-b", new byte[0]);
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (!reported) {
            reported = true;
            if (LiveCheckBuilder.resultCallback != null) {
                LiveCheckBuilder.resultCallback.onCancel();
            }
        }
        super.onBackPressed();
    }
}
