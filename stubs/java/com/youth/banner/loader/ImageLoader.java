// Stand-in for com.youth.banner.loader.ImageLoader (youth Banner, not served by any registry): the
// app's loader puts each banner image into the ImageView the Banner gives it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
