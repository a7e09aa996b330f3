// Stand-in for com.wildma.pictureselector.PictureSelector (camera / gallery picture picker, not
// served by any registry): there is no picker, so selectPicture opens nothing and no result comes.
package com.wildma.pictureselector;

import android.app.Activity;

public class PictureSelector {
    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector();
    }

    public void selectPicture(boolean cropEnabled) {
    }
}
