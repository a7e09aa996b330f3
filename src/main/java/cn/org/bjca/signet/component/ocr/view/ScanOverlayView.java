/*
 * Draws a tinted mask over the camera preview around a fixed viewfinder rectangle that spans
 * 10–90% of the screen width and 25–55% of its height. When no bitmap is set, it also draws blue
 * corner marks. The screen size is read once in the constructor, while the mask's outer bands fill
 * whatever canvas onDraw receives.
 */
package cn.org.bjca.signet.component.ocr.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle with corner marks and partial transparency outside it.
 */
public final class ScanOverlayView extends View {

    private static final int ALPHA = 255; //数值越大（1-255），越不透明

    private Bitmap bitmap;
    private final Paint paint = new Paint();
    private final int maskColor;
    private final int frameColor;
    private int screenWidth;
    private int screenHeight;

    // This constructor is used when the class is built from an XML resource.
    public ScanOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = getResources();
        // Both colours are black: the mask is about 40% opaque (0x66 of 0xFF) and the frame colour
        // about 69% (0xB0).
        maskColor = 0x66000000;
        frameColor = 0xB0000000;

        // The rectangle is measured from the display, not from this view, so it stays placed by
        // screen size even if the view is smaller.
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        //得到屏幕的宽度和高度
        this.screenWidth = wm.getDefaultDisplay().getWidth();
        this.screenHeight = wm.getDefaultDisplay().getHeight();


    }

    @Override
    public void onDraw(Canvas canvas) {
        // For a 1080x1920 screen this gives top 480, bottom 1056, left 108, right 972.
        int middleTop = (int)(0.25*screenHeight);
        int middleBottom = (int)(0.55*screenHeight);
        int middleLeft = (int)(0.1*screenWidth);
        int middleRight = (int)(0.9*screenWidth);

        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(bitmap != null ? frameColor : maskColor);
        // Four bands cover the top, left, right and bottom of the clear window; the +1 offsets
        // keep the right and bottom window edges uncovered.
        canvas.drawRect(0, 0, width,middleTop, paint);
        canvas.drawRect(0, middleTop, middleLeft, middleBottom + 1, paint);
        canvas.drawRect(middleRight + 1, middleTop, width, middleBottom + 1, paint);
        canvas.drawRect(0, middleBottom + 1, width, height, paint);

        if (bitmap != null) {

            paint.setAlpha(ALPHA);
        }
        else {

            // Each corner is two 5-pixel-thick bars 40 pixels long; on a 1080x1920 screen the
            // top-left vertical bar covers x 108–113, y 480–520.
            paint.setColor(0xFF0073C8); //corner color
            //四个直角
            canvas.drawRect(middleLeft, middleTop, middleLeft + 5, middleTop + 40, paint);
            canvas.drawRect(middleLeft, middleTop, middleLeft + 40, middleTop + 5, paint);

            canvas.drawRect(middleRight - 5, middleTop, middleRight + 1, middleTop + 40, paint);
            canvas.drawRect(middleRight - 40, middleTop, middleRight, middleTop + 5, paint);

            // The bottom bars end at middleBottom + 1, the same edge where the lower mask band
            // starts.
            canvas.drawRect(middleLeft, middleBottom - 39, middleLeft + 5, middleBottom + 1, paint);
            canvas.drawRect(middleLeft, middleBottom - 5, middleLeft + 40, middleBottom + 1, paint);

            canvas.drawRect(middleRight - 5, middleBottom - 39, middleRight + 1, middleBottom + 1, paint);
            canvas.drawRect(middleRight - 40, middleBottom - 5, middleRight, middleBottom + 1, paint);

        }
    }
}
