/*
 * Shows the patient's current admission record and the supervising doctor's name, loaded by two
 * chained server calls. onCreate builds the views, wires the listeners and shows a loading dialog,
 * then initData posts the admission request on the main handler. getSupervisorDoctorInfo runs only
 * after the admission call returns code "200" and its fields are filled. The dialog stays up until
 * that second call answers or a step fails. Both requests send the application token and the
 * userId stored in SPUtils, which defaults to an empty string.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InHisDetailActivity extends Activity {

	private View contentView = null;
	private LinearLayout titlebar_contentlayout = null;
	private LinearLayout bodylayout;
	private View titlebar;
	private ImageView img_titlebar_back;
	private TextView tv_titlebar_title;
	private TextView tv_titlebar_expand;
	private LinearLayout strokeLine;
	private LinearLayout strokeLine2;
	private LinearLayout strokeLine3;

	private TextView dept_name;
	private TextView visit_no;
	private TextView bed_no;
	private TextView chief_content;
	private TextView diagnosisc_ontent;
	private TextView ward_dept;
	private TextView attending_doctor;
	private TextView diagnosis_date;
	private TextView disease_name;

	private AlphaLoadingDialog alphaLoadingDialog;

	private String date;

	private String listId;

	/**
	 * Created during activity construction on the main thread, so the posted Runnables run on the
	 * UI thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_in_his_detail);
		initView();
		dealView();
		initData();
	}

	private void initView() {
		listId = getIntent().getStringExtra("listId");
		// 头部
		titlebar = LayoutInflater.from(this).inflate(R.layout.activity_head_title, null);
		bodylayout = (LinearLayout) findViewById(R.id.linearlayout_his_detail_bodylayout);
		bodylayout.addView(titlebar);
		// 内容视图
		titlebar_contentlayout = (LinearLayout) findViewById(R.id.linearlayout_titlebar_contentlayout);

		tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);// 标题栏标题
		img_titlebar_back = (ImageView) findViewById(R.id.img_titlebar_back); // 标题栏返回
		tv_titlebar_expand = (TextView) findViewById(R.id.tv_titlebar_expand); // 标题栏全部

		// The same pattern applies to the detail body: the text views below can only be found once
		// contentView is attached.
		contentView = LayoutInflater.from(this).inflate(R.layout.component_in_his_detail_activity, null);
		titlebar_contentlayout.addView(contentView);

		strokeLine = (LinearLayout) findViewById(R.id.stroke_line);
		strokeLine2 = (LinearLayout) findViewById(R.id.stroke_line2);
		strokeLine3 = (LinearLayout) findViewById(R.id.stroke_line3);

		dept_name = (TextView) findViewById(R.id.dept_name);
		visit_no = (TextView) findViewById(R.id.visit_no);
		bed_no = (TextView) findViewById(R.id.bed_no);
		chief_content = (TextView) findViewById(R.id.chief_content);
		diagnosisc_ontent = (TextView) findViewById(R.id.diagnosisc_ontent);
		ward_dept = (TextView) findViewById(R.id.ward_dept);
		attending_doctor = (TextView) findViewById(R.id.attending_doctor);
		diagnosis_date = (TextView) findViewById(R.id.diagnosis_date);
		disease_name = (TextView) findViewById(R.id.disease_name);

	}

	private void dealView() {
		tv_titlebar_title.setText("住院跟踪");
		img_titlebar_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Opens the one-day list without any extras, whereas the entry from MyHospitalTwoActivity
		// passes times and paitentID.
		tv_titlebar_expand.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(InHisDetailActivity.this, OneDayCastActivity.class);
				startActivity(intent);
			}
		});
		strokeLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		strokeLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		strokeLine3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		alphaLoadingDialog = new AlphaLoadingDialog(this);
		// Only the request callbacks in initData and getSupervisorDoctorInfo cancel this dialog,
		// so every path through them has to end in cancelLoadingDialog.
		alphaLoadingDialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);

	}

	private void initData() {

		// A zero delay still defers the request until onCreate has returned and the main message
		// loop takes its next message.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// The first ICallBack parses the response. The second one only dismisses the
				// dialog.
				AjaxDao.admissionRecord(InHisDetailActivity.this, HomeApplications.getApplication().getToken(),
						(String) SPUtils.get("userId", ""), new ICallBack() {

							@Override
							public void result(Json json) {
								Log.e("住院跟踪", json.toString());
								if (json.toString() == null) {
									Toast.makeText(InHisDetailActivity.this, "网络错误，请检查网络.", Toast.LENGTH_LONG)
											.show();
								} else {
									try {
										JSONObject obj = new JSONObject(json.toString());
										// The code is compared as a string. Any other value closes
										// the dialog and shows the server's msg text.
										if ("200".equals(obj.getString("code"))) {
											JSONArray array = obj.getJSONArray("data");
											// Only the first admission record is shown. An empty
											// data array makes getJSONObject(0) throw a
											// JSONException, which the catch below handles by
											// closing the dialog. A missing key in getString
											// likewise aborts after the fields set so far and
											// skips the doctor lookup.
											JSONObject dataobj = array.getJSONObject(0);
											dept_name.setText(dataobj.getString("deptName"));
											visit_no.setText(dataobj.getString("visitNo"));
											bed_no.setText(dataobj.getString("bedNo"));
											chief_content.setText(dataobj.getString("chiefContent"));
											diagnosisc_ontent.setText(dataobj.getString("diagnosisContent"));
											ward_dept.setText(dataobj.getString("wardDept"));
											diagnosis_date.setText(dataobj.getString("diagnosisDate"));
											disease_name.setText(dataobj.getString("diseaseName"));
											// Chained here, so the doctor request is sent only
											// after a successful admission response. The loading
											// dialog is left open for that request to close.
											getSupervisorDoctorInfo();

										} else {
											alphaLoadingDialog.cancelLoadingDialog();
											Toast.makeText(InHisDetailActivity.this, obj.getString("msg"),
													Toast.LENGTH_LONG).show();
										}
									} catch (JSONException e) {
										alphaLoadingDialog.cancelLoadingDialog();
										e.printStackTrace();
									}
								}

							}
						}, new ICallBack() {

							@Override
							public void result(Json json) {
								alphaLoadingDialog.cancelLoadingDialog();
							}
						});
			}
		}, 0);

	}

	private void getSupervisorDoctorInfo() {
		// Posted 100 ms later on the same handler instead of being called directly.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				AjaxDao.supervisorDoctorInfo(InHisDetailActivity.this, HomeApplications.getApplication().getToken(),
						(String) SPUtils.get("userId", ""), new ICallBack() {

							@Override
							public void result(Json json) {
								// Closed first, so the dialog goes away whatever this response
								// holds, including an error code or malformed JSON.
								alphaLoadingDialog.cancelLoadingDialog();
								Log.e("主管医生", json.toString());
								if (json.toString() == null) {
									Toast.makeText(InHisDetailActivity.this, "网络错误，请检查网络.", Toast.LENGTH_LONG)
											.show();
								} else {
									try {
										JSONObject obj = new JSONObject(json.toString());
										if ("200".equals(obj.getString("code"))) {
											// Unlike the admission response, data here is a single
											// object rather than an array.
											JSONObject dataobj = obj.getJSONObject("data");

											attending_doctor.setText(dataobj.getString("doctorName"));
										} else {
											Toast.makeText(InHisDetailActivity.this, obj.getString("msg"),
													Toast.LENGTH_LONG).show();
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}

							}
						}, new ICallBack() {

							@Override
							public void result(Json json) {
								alphaLoadingDialog.cancelLoadingDialog();
							}
						});
			}
		}, 100);

	}

}
