/*
 * Describes one picked image by its id, thumbnail path and original path, with isSelected starting
 * as false.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.io.Serializable;

/**
 * 被选的图片Model
 */
public class UntowardEffectImageItem implements Serializable {
	/**
	 * Kept fixed so that serialized items stay readable after compatible edits to the class.
	 */
	private static final long serialVersionUID = -7188270558443739436L;
	public String imageId; // 图片的ID
	public String thumbnailPath; // 图片的缩略图片路径
	public String sourcePath; // 图片的原图路径

	public boolean isSelected = false;
}
