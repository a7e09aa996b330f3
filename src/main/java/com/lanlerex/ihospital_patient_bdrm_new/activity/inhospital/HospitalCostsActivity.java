/*
 * Shows a hospital cost details screen: an expandable cost list with a header row, fed by
 * HospiatalCostsAdapter through the floating-group wrapper, plus a back image that closes the
 * screen. onCreate inflates the layout, then initView finds and wires the views before
 * createParamater attaches the back listener.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.HospiatalCostsAdapter;

/**
 * Description: 费用详情界面
 */
public class HospitalCostsActivity extends Activity {

	/**
	 * 返回按钮
	 */
	public ImageView backImg;

	/**
	 * 费用列表
	 */
	private FloatingGroupExpandableListView costListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView((R.layout.activity_hospital_costs));
		// Must run before createParamater, because backImg is only assigned in initView; reversing
		// the calls would throw a NullPointerException on setOnClickListener.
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
	 * 初始化布局参数
	 */
	private void initView() {
		costListView = (FloatingGroupExpandableListView) findViewById(R.id.costs_list);
		View headerView = getLayoutInflater().inflate(
				R.layout.hospital_costs_activity_list_header, costListView,
				false);
		// The header is added before setAdapter, because older Android ListView versions reject
		// addHeaderView once an adapter is set.
		costListView.addHeaderView(headerView);
		HospiatalCostsAdapter adapter = new HospiatalCostsAdapter(
				HospitalCostsActivity.this);
		// The floating-group list is given the cost adapter wrapped, not the adapter itself.
		WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(
				adapter);
		costListView.setAdapter(wrapperAdapter);
		backImg = (ImageView) findViewById(R.id.activity_prepayment_back_img);
	}

}
