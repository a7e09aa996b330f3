// Stand-in for com.wildma.pictureselector.PictureSelector (camera / gallery picture picker, not
// served by any registry): there is no picker screen; selectPicture asks the system for an image
// (ACTION_GET_CONTENT) for result, and the answer is expected to carry a PictureBean as the
// "picture_result" extra, as the library's picker returns it.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    public void selectPicture(boolean cropEnabled) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
