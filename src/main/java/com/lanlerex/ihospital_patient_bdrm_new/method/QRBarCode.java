/*
 * Encodes text as a CODE_128 barcode with ZXing and copies the bit matrix into an ARGB_8888
 * bitmap, with set bits black and unset bits white. CreateOneDCode fixes the size at 500 by 200.
 */
package com.lanlerex.ihospital_patient_bdrm_new.method;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

/**
 * 生成一维条码（CODE_128）图片，用于就诊卡号展示。
 */
public class QRBarCode {

    public Bitmap CreateOneDCode(String content) throws WriterException {
        return CreateOneDCodeSize(content, 500, 200);
    }

    public Bitmap CreateOneDCodeSize(String content, int width, int height) throws WriterException {
        if (content == null || content.length() == 0) {
            throw new WriterException("条码内容为空");
        }
        BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height);
        // Sizes come from the matrix rather than the requested width and height, so the pixel
        // array always fits what the encoder returned.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major index: with w = 500, the pixel at x = 3, y = 1 goes to index 503.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
