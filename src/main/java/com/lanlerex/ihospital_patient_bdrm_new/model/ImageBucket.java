/*
 * Mutable group of images: a name, a count, a selection flag and list.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.util.List;

public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public boolean selected = false;

    public List<UntowardEffectImageItem> imageList;
}
