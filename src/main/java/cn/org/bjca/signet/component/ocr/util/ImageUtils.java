/*
 * Picks a camera preview size close to the screen, rotates bitmaps, and converts bitmaps to and
 * from Base64 JPEG text. findBestPreviewSize turns the screen size into landscape, and
 * getPreviewSize reads the camera's size list. parseBestSize then picks the nearest entry, and if
 * none is usable, the screen size rounded down to multiples of 8 is used.
 */
package cn.org.bjca.signet.component.ocr.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

public class ImageUtils {

    private static final Pattern COMMA = Pattern.compile(",");

    /**
     * Makes x the longer side, so a 1080x1920 portrait screen becomes 1920x1080 and can be matched
     * against the landscape sizes cameras list.
     */
    public static Point findBestPreviewSize(Camera camera,Context context){
        Point rawSize=new Point();
        Camera.Parameters parameters=camera.getParameters();
        WindowManager windowManager= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        Point screenSize = new Point(d.getWidth(),d.getHeight());
        rawSize.x=screenSize.x;
        rawSize.y=screenSize.y;
        if (screenSize.x < screenSize.y) {
            rawSize.x = screenSize.y;
            rawSize.y = screenSize.x;
        }
        return getPreviewSize(parameters,rawSize);
    }

    private static Point getPreviewSize(Camera.Parameters parameters,Point rawSize){
        Point resultSize=null;
        // Tries the plural list key first, then the single-value key.
        String previewSizeValueString =parameters.get("preview-size-values");

        if (previewSizeValueString == null) {
            previewSizeValueString =parameters.get("preview-size-value");
        }

        if (previewSizeValueString != null) {
            resultSize= parseBestSize(previewSizeValueString, rawSize);
        }

        if (resultSize == null) {
            // Shifting right then left by 3 rounds each side down to a multiple of 8, e.g.
            // 2340x1080 becomes 2336x1080.
            resultSize = new Point((rawSize.x >> 3) << 3, (rawSize.y >> 3) << 3);
        }
        return resultSize;
    }

    /**
     * Distance is |dx| + |dy|; with a 1920x1080 target, 1280x720 scores 1000 and 2048x1152 scores
     * 200, so 2048x1152 wins. An exact match stops the search, and on a tie the earlier entry
     * stays because the test is strictly less than.
     */
    private static Point parseBestSize(CharSequence previewSizeValueString,Point screenRawSize){
        int bestX = 0;
        int bestY = 0;
        int diff = Integer.MAX_VALUE;
        for (String previewSize : COMMA.split(previewSizeValueString)) {
            previewSize = previewSize.trim();
            int dimPosition = previewSize.indexOf('x');
            // Entries without an 'x' separator are skipped.
            if (dimPosition < 0) {
                continue;
            }
            try {
                int newX = Integer.parseInt(previewSize.substring(0, dimPosition));
                int newY = Integer.parseInt(previewSize.substring(dimPosition + 1));
                int newDiff = Math.abs(newX - screenRawSize.x) + Math.abs(newY - screenRawSize.y);
                if (newDiff == 0) {
                    bestX = newX;
                    bestY = newY;
                    break;
                } else if (newDiff < diff) {
                    bestX = newX;
                    bestY = newY;
                    diff = newDiff;
                }
            } catch (NumberFormatException nfe) {
                continue;
            }
        }

        // Null when no entry parsed to positive sizes, which makes getPreviewSize use its rounded
        // fallback.
        if (bestX > 0 && bestY > 0) {
            return new Point(bestX, bestY);
        }
        return null;
    }

    /**
     * Returns a new filtered bitmap; at 90 or 270 degrees its width and height are swapped.
     */
    public static Bitmap rotateBitmap(int degrees,Bitmap bitmap){
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return  Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
    }

    /**
     * Encodes as JPEG at quality 100; a null bitmap gives null. Base64.DEFAULT inserts line breaks
     * into the text, and closing a ByteArrayOutputStream twice has no effect.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null when the bytes are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
