/*
 * Supplies full-size report images to a Gallery. Each time a page is shown, the image is decoded
 * from the report entry's string through St.stringtoBitmap. Each call builds a new MyImageView
 * given the decoded bitmap's width and height; convertView is not reused.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ExamineDetailBean;
import com.lanlerex.ihospital_patient_bdrm_new.widget.MyImageView;

import java.util.List;

/**
 * 放大查看检查单里面的图片
 */
public class GalleryAdapter extends BaseAdapter {
	private Context context;
	private Bitmap bmp;
	private List<ExamineDetailBean.DataEntity> images;
	public GalleryAdapter(Context context) {
		this.context = context;
	}

	public void setData(Bitmap bmp) {
		this.bmp = bmp;
	}

	public void setDatas(List<ExamineDetailBean.DataEntity> report_image) {
		this.images = report_image;

	}

	@Override
	public int getCount() {
		// Reads images directly, so setDatas must be called before the adapter is attached.
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		/**
		 * 要显示的图片
		 */
		Bitmap bmp = St.stringtoBitmap(images.get(position).getReport_image());

		final MyImageView imageView = new MyImageView(context,
				bmp.getWidth(), bmp.getHeight());
		// MATCH_PARENT in both directions makes each image take the whole gallery cell.
		imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT));
		imageView.setImageBitmap(bmp);
		return imageView;
	}
}
