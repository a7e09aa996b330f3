/*
 * Lazily created single helper for camera setup: it logs the focus modes a camera supports and
 * provides a comparator that orders preview sizes by width alone.
 */
package cn.org.bjca.signet.component.ocr.util;

import android.hardware.Camera;
import android.util.Log;

import java.util.Comparator;
import java.util.List;

public class CameraHelper {
    private static final float TOLERANCE = 0.2F;
    private static final String TAG = CameraHelper.class.getSimpleName();

    private static CameraHelper instance = null;
    private SizeComparator sizeComparator = new SizeComparator();

    private CameraHelper() {}

    /**
     * Creates the instance on the first call and returns that same instance on later calls.
     */
    public static CameraHelper getInstance() {
        if (null == instance) {
            instance = new CameraHelper();
        }

        return instance;
    }

    public void logFocusModes(Camera.Parameters parameters) {
        List<String> focusModes = parameters.getSupportedFocusModes();
        for (String item : focusModes) {
            Log.i(TAG, "focusModes--" + item);
        }
    }



    /**
     * Orders sizes by ascending width only, so 1280x720 and 1280x960 compare as equal (0).
     */
    public class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width == rhs.width) {
                return 0;
            }
            else if (lhs.width > rhs.width) {
                return 1;
            }
            else {
                return -1;
            }
        }
    }
}
