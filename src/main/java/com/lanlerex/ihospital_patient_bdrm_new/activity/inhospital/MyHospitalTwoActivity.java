/*
 * Shows the patient's hospital-stay summary, with links to the one-day list and the stay notice.
 * onCreate shows a loading dialog, finds the views, wires the click listeners, then calls
 * loadMyhospital. Its callbacks close the dialog and either fill the summary from the first record
 * or switch to the empty-state message. Only a successful load writes the times and paitentID
 * fields, and the one-day list listener reads them, so the two share that state.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.guide.GuideDeailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

/**
 * Description: 住院
 */
public class MyHospitalTwoActivity extends Activity {
	private ImageView title_myhospital_back;
	private AlphaLoadingDialog alphaDialog;

	/**
	 * Both stay empty until loadMyhospital fills them from the first record. They remain empty if
	 * the load fails or returns no records.
	 */
	private String times = "";
	private String paitentID = "";
	private TextView hospital_num;
	private TextView into_time;
	private TextView dept_name;
	private TextView days_num;
	private TextView hospital_time;
	private TextView out_time;
	private TextView doctor_name;
	private TextView nurse_name;

	private RelativeLayout hospital_cast;// 住院费用
	private RelativeLayout oneday;// 当天住院清单
	private RelativeLayout hospital_know;// 住院须知

	private TextView nothing_message;
	private LinearLayout all_message;
	private TextView paitent_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_hospital_two);
		initView();
		dealView();
		loadMyhospital();
	}

	private void initView() {
		alphaDialog = new AlphaLoadingDialog(MyHospitalTwoActivity.this);
		// Shown before any view lookup. Each callback of loadMyhospital dismisses it, so it stays
		// visible until the request answers.
		alphaDialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
		paitent_name = (TextView) findViewById(R.id.paitent_name);
		title_myhospital_back = (ImageView) findViewById(R.id.title_myhospital_back);
		hospital_num = (TextView) findViewById(R.id.hospital_num);
		into_time = (TextView) findViewById(R.id.into_time);
		dept_name = (TextView) findViewById(R.id.dept_name);
		days_num = (TextView) findViewById(R.id.days_num);
		hospital_time = (TextView) findViewById(R.id.hospital_time);
		out_time = (TextView) findViewById(R.id.out_time);
		doctor_name = (TextView) findViewById(R.id.doctor_name);
		nurse_name = (TextView) findViewById(R.id.nurse_name);

		hospital_cast = (RelativeLayout) findViewById(R.id.hospital_cast);
		oneday = (RelativeLayout) findViewById(R.id.oneday);
		hospital_know = (RelativeLayout) findViewById(R.id.hospital_know);
		nothing_message = (TextView) findViewById(R.id.nothing_message);
		all_message = (LinearLayout) findViewById(R.id.all_message);
	}

	private void dealView() {
		// 当天住院清单
		oneday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MyHospitalTwoActivity.this, OneDayCastActivity.class);
				// Sends whatever times and paitentID hold at click time, so a click before a
				// successful load passes empty strings.
				intent.putExtra("times", times);
				intent.putExtra("paitentID", paitentID);
				startActivity(intent);
			}
		});
		// 住院须知
		hospital_know.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(MyHospitalTwoActivity.this, GuideDeailActivity.class);
				// The guide screen receives a fixed id string as its "id" extra.
				intent.putExtra("id", "30002");
				startActivity(intent);
			}
		});

		// 左上角返回
		title_myhospital_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	// 住院记录
	private void loadMyhospital() {

		// userId is sent only when a patient ID is stored. For example, if getPatientID() returns
		// "", the request carries "" as the user id whatever userId is saved.
		AjaxDao.hospitalTrack(this, HomeApplications.getApplication().getToken(),
				!"".equals(SPUtils.getPatientID()) ? (String) SPUtils.get("userId", "") : "", new ICallBack() {

					@Override
					public void result(Json json) {
						// Dismissed before any parsing so that the dialog closes on every
						// response, including error codes.
						alphaDialog.cancelLoadingDialog();
						Lt.e("住院记录返回的数据", json.toString());
						// Both checks are needed: a code of "200" with an empty data array still
						// takes the empty-state branch. Because of the short-circuit, the [0] read
						// below is only reached when the array length is at least 1.
						if (json.getString("code").equals("200") && json.getJSonArray("data").length > 0) {
							all_message.setVisibility(View.VISIBLE);
							nothing_message.setVisibility(View.GONE);
							// data is a list of admission records; the first (the current stay) is
							// shown, and its times and patientID are kept for the one-day list.
							Json data = json.getJSonArray("data")[0];
							paitent_name.setText(data.getString("patientName"));
							hospital_num.setText("住院号  " + data.getString("inHospitalNo"));
							into_time.setText(data.getString("admissionTime") + "入院");
							dept_name.setText(data.getString("deptName"));
							days_num.setText(data.getString("days"));
							hospital_time.setText(data.getString("admissionTime"));
							doctor_name.setText(data.getString("doctorName"));
							times = data.getString("times");
							paitentID = data.getString("patientID");

						} else {
							// Any code other than 200, or an empty data list, hides the details and
							// shows the empty-state message.
							all_message.setVisibility(View.GONE);
							nothing_message.setVisibility(View.VISIBLE);
						}
					}
				}, new ICallBack() {

					@Override
					public void result(Json json) {
						// Shows the same empty state as a non-200 response, so a failed request
						// leaves the empty-state message rather than blank fields.
						alphaDialog.cancelLoadingDialog();
						all_message.setVisibility(View.GONE);
						nothing_message.setVisibility(View.VISIBLE);
					}
				});

	}

}
