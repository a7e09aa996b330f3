/*
 * Shows the static hospital-stay notice screen; its only behaviour is a back image that finishes
 * the activity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Description: 住院须知界面
 */
public class InHosToKnowActivity extends Activity {

	/**
	 * 返回按钮
	 */
	public ImageView backImg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView((R.layout.activity_in_hos_to_know));
		// Runs first so that backImg is found before createParamater sets its click listener.
		initView();
		createParamater();
	}

	private void createParamater() {

		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 初始化界面布局参数
	 */
	private void initView() {
		backImg = (ImageView) findViewById(R.id.activity_prepayment_back_img);
	}

}
