/*
 * Shows the details of one lab test report. onCreate binds the views and opens a loading dialog,
 * then reads the report keys from the Intent extras and reads the app's version name. It then
 * posts a request to AjaxDao.inspectDetail with the token, the stored user id, those keys and the
 * version. A successful reply with datasource "BS355" fills a gallery of report images, where a
 * long press saves an image to the device gallery. Any other datasource fills a list from the
 * first data entry's subItem array, and setView fills the header. On API 23 and above, scrolling
 * shows titlebar1 past 90 dp, and onTouch keeps pinch state that resizes the selected gallery
 * view.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.GalleryAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.ListViewAdapter_ExamineDetail;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ExamineDetailBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.ExamineItemDetail;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.widget.MyGallery;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** 
 * 功    能:检验详情
 * */
public class ExamineDetailActivity extends Activity implements View.OnTouchListener{
	private ImageView title_back;
	private TextView tv_inspection_report_name,tv_inspection_report_sex,tv_inspection_report_applytime,
			tv_inspection_report_sample,tv_inspection_report_age,tv_inspection_report_reporttime;
	private TextView tv_inspection_report_VerifyPersonName,tv_inspection_report_ReportDoctorName,tv_inspection_report_ReportDate,tvSave;
	private String _id;
	private String inspect_id,version;
	private AlphaLoadingDialog dialog;
	private TextView titlebar_titleContentText;
	private Map<String, String> paramsMap;
	private ScrollView scroll;
	private LinearLayout titlebar1,titlebar2;
	private ListView listview;
	private String itemcode,itemname,datasource,labdoctor,reporter_name;
	private LinearLayout tableInsMain,mygallery_ll;
	private TextView tv_inspection_report_sqks,tv_inspection_report_sqys,tv_inspection_report_bgh,tv_inspection_report_content;
	private MyGallery gallery;
	private GalleryAdapter mAdapter;
	/**
	 * Set only in the BS355 branch of the response; the long-press listener indexes this same
	 * list, so gallery positions match list positions.
	 */
	private List<ExamineDetailBean.DataEntity> images;
	/**
	 * Created on the thread that constructs the activity, so runnables posted through it run on
	 * that thread's looper.
	 */
	private Handler handler = new Handler();

	/**
	 * Static and public, so every instance shares these and they hold the display size read by the
	 * most recently created activity.
	 */
	public static int screenHeight;
	public static int screenWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_examine_detail);

		screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
		initView();
		initDate();
		// Fills version, which the posted request reads from the field when the request runs.
		getVersion();
		dealView();

		loadLocalImage();
	}

	private void initView() {

		title_back = (ImageView) findViewById(R.id.titlebar_back);
		tv_inspection_report_name = (TextView)findViewById(R.id.tv_inspection_report_name);//姓名
		tv_inspection_report_sex = (TextView)findViewById(R.id.tv_inspection_report_sex);//性别
		tv_inspection_report_applytime = (TextView)findViewById(R.id.tv_inspection_report_applytime);//申请时间
		tv_inspection_report_sample = (TextView)findViewById(R.id.tv_inspection_report_sample);//标本
		tv_inspection_report_age = (TextView)findViewById(R.id.tv_inspection_report_age);//年龄
		tv_inspection_report_reporttime = (TextView)findViewById(R.id.tv_inspection_report_reporttime);//报告时间
		tv_inspection_report_VerifyPersonName = (TextView)findViewById(R.id.tv_inspection_report_VerifyPersonName);//检查医生
		tv_inspection_report_ReportDoctorName = (TextView)findViewById(R.id.tv_inspection_report_ReportDoctorName);//审核医生
		tv_inspection_report_ReportDate = (TextView)findViewById(R.id.tv_inspection_report_ReportDate);//采样时间
		titlebar_titleContentText = (TextView)findViewById(R.id.titlebar_titleContentText);
		tv_inspection_report_sqks = (TextView)findViewById(R.id.tv_inspection_report_sqks);
		tv_inspection_report_sqys = (TextView)findViewById(R.id.tv_inspection_report_sqys);
		tv_inspection_report_bgh = (TextView)findViewById(R.id.tv_inspection_report_bgh);
		scroll = (ScrollView) findViewById(R.id.scroll);
		titlebar1 = (LinearLayout) findViewById(R.id.titlebar1);
		titlebar2 = (LinearLayout) findViewById(R.id.titlebar2);
		listview = (ListView)findViewById(R.id.lvInsDetails);
		tableInsMain = (LinearLayout) findViewById(R.id.tableInsMain);
		tvSave = ((TextView)findViewById(R.id.tv_save));
		mygallery_ll = (LinearLayout) findViewById(R.id.mygallery_ll);

		gallery = (MyGallery) findViewById(R.id.mygallery);
		gallery.setVerticalFadingEdgeEnabled(false);
		gallery.setHorizontalFadingEdgeEnabled(false);

		listview.setDivider(null);
		listview.setClickable(false);

		dialog = new AlphaLoadingDialog(this);
		// The dialog opens at once. Either callback of inspectDetail closes it.
		dialog.showLoadingDialog(HomeApplications.dialogWidth,HomeApplications.dialogHeight);


		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
					// dpTopx(90) at density 2.0 gives 180 px, so a scrollY of 181 shows titlebar1
					// and 180 or less hides it; below API 23 no listener is set and titlebar1
					// keeps its layout visibility.
					if (scrollY>dpTopx(90)){
						stopSlide(true);
					}else {
						stopSlide(false);
					}
				}
			});
		}
	}

	/**
	 * 显示或隐藏titleBar
	 * @param isShow
	 */
	private void stopSlide(boolean isShow){
		if (isShow){
			titlebar1.setVisibility(View.VISIBLE);
		}else {
			titlebar1.setVisibility(View.GONE);
		}
	}

	/**
	 * dp转px
	 * @param dpValue
	 * @return
	 */
	private int dpTopx(int dpValue){
		float scale=getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dp at
		// density 1.5 is 4.5 + 0.5 = 5.0, which gives 5.
		return (int) (dpValue * scale + 0.5f);
	}

	private void initDate() {
		// These extras are the request parameters later sent to inspectDetail; they are read once
		// here and kept in fields.
		inspect_id = getIntent().getStringExtra("inspect_id");
		reporter_name = getIntent().getStringExtra("reporter_name");
		itemname = getIntent().getStringExtra("itemname");
		labdoctor = getIntent().getStringExtra("labdoctor");
		itemcode = getIntent().getStringExtra("itemcode");
		datasource = getIntent().getStringExtra("datasource");
		titlebar_titleContentText.setText(itemname);
		tv_inspection_report_VerifyPersonName.setText(labdoctor);
		LogTools.e(" 检验医师＝＝＝＝＝＝＝"+reporter_name);
		tv_inspection_report_ReportDoctorName.setText(reporter_name);

		mAdapter = new GalleryAdapter(this);

		gallery.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// The stored image string is decoded to a Bitmap only when a long press happens.
				// Returning false leaves the long press unconsumed.
				Bitmap bitmap = St.stringtoBitmap(images.get(position).getReport_image());
				St.saveImageToGallery(ExamineDetailActivity.this,bitmap);
				return false;
			}
		});
	}

	private void dealView() {
		title_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void loadLocalImage() {
		examineDetail();
	}

	private void examineDetail() {
		// Token and user id are read at post time and captured by the runnable, while inspect_id,
		// itemname, itemcode, datasource and version are read from the fields when it runs.
		final String token = HomeApplications.getApplication().getToken();
		final String uid = (String) SPUtils.get("userId","");
		// A zero delay still queues the request behind the current message, so it starts after
		// onCreate has returned.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				AjaxDao.inspectDetail(ExamineDetailActivity.this, token, uid, inspect_id, itemname, itemcode, datasource, version, new ICallBack() {
					@Override
					public void result(Json json) {
						Lt.e("检验详情返回的数据", json.toString());
						// The code is compared as a string; any value other than "200" is passed
						// straight to Lt.tss.
						if(json.getString("code").equals("200")){
							Gson gson = new Gson();
							// This parse is used only to test for null; a null result shows the
							// network error toast and skips both branches.
							ExamineItemDetail fromJson = gson.fromJson(json.toString(), ExamineItemDetail.class);
							if(fromJson == null) {
								ToastTool.show("网络错误，请检查网络.");
							} else {
								Json[] jsonsTemp = json.getJSonArray("data");
								// The datasource check comes before the length check, so a BS355
								// reply shows the gallery even with an empty data array. The reply
								// is parsed again into ExamineDetailBean to get the image entries.
								if(datasource.equals("BS355")){
									ExamineDetailBean fromJson2 = gson.fromJson(json.toString(), ExamineDetailBean.class);
									images = fromJson2.getData();
									mygallery_ll.setVisibility(View.VISIBLE);
									tableInsMain.setVisibility(View.GONE);
									mAdapter.setDatas(images);
									gallery.setAdapter(mAdapter);
								}else if (jsonsTemp.length > 0) {
									mygallery_ll.setVisibility(View.GONE);
									tableInsMain.setVisibility(View.VISIBLE);
									// Only the first data entry is used; its subItem rows become
									// the list rows, and its samplingtime and receivetime go to
									// setView.
									Json[] subItem = jsonsTemp[0].getJSonArray("subItem");
									ListViewAdapter_ExamineDetail listViewAdapter_ExamineDetail = new ListViewAdapter_ExamineDetail(ExamineDetailActivity.this,subItem);
									listview.setAdapter(listViewAdapter_ExamineDetail);
									setView(jsonsTemp[0].getString("samplingtime"),jsonsTemp[0].getString("receivetime"));
								}
							}
						}else{
							Lt.tss(ExamineDetailActivity.this, json.getString("code"));
						}
						// Runs after every success-callback outcome, including non-200 codes and
						// the null-parse case.
						dialog.cancelLoadingDialog();
					}

				}, new ICallBack() {
					@Override
					public void result(Json json) {
						Lt.tss(ExamineDetailActivity.this, json.getString("code"));
						dialog.cancelLoadingDialog();
					}
				});
			}
		}, 0);
	}

	/**
	 * 获取数据后设置布局
	 */
	private void setView(String samplingtime,String receivetime){
		// Name and sex come from the stored profile in SPUtils, not from the response; a sexCode
		// of "1" shows 男, and any other value, including empty, shows 女.
		tv_inspection_report_name.setText((String) SPUtils.get("name",""));
		if (((String) SPUtils.get("sexCode","")).equals("1")){
			tv_inspection_report_sex.setText("男");
		}else {
			tv_inspection_report_sex.setText("女");
		}
		tv_inspection_report_sample.setText(getIntent().getStringExtra("sampletypename"));

		String birthday = SPUtils.getBirthday();
		Lt.e("获取到的生日是",birthday);
		if (!TextUtils.isEmpty(birthday)){
			Calendar calendar = Calendar.getInstance();

			// Age is set only when a stored birthday exists; otherwise the view keeps its layout
			// text.
			tv_inspection_report_age.setText(SPUtils.getAge());
		}
		String reportdate = getIntent().getStringExtra("reportdate");
		if (reportdate!=null){
			// Times are cut to their first 16 characters, so "yyyy-MM-dd HH:mm:ss" becomes
			// "yyyy-MM-dd HH:mm". A value shorter than 16 characters is not shown at all.
			if (reportdate.length()>=16){
				tv_inspection_report_reporttime.setText(reportdate.substring(0,16));//报告时间
			}
		}
		if (receivetime!=null){
			if (receivetime.length()>=16){
				tv_inspection_report_applytime.setText(receivetime.substring(0,16));//申请单时间
			}
		}
		tv_inspection_report_sqks.setText(getIntent().getStringExtra("labdept"));//申请科室
		if (samplingtime!=null){
			if (samplingtime.length()>=16){
				tv_inspection_report_ReportDate.setText(samplingtime.substring(0, 16));//采样时间
			}
		}
		tv_inspection_report_sqys.setText(getIntent().getStringExtra("applydoctor"));//申请医生
		tv_inspection_report_bgh.setText(getIntent().getStringExtra("reportsn"));//报告单号
	}

	// 触碰两点间距离
	private float spacing(MotionEvent event) {
		// Distance between the first two pointers: points (0,0) and (30,40) give 50. It needs at
		// least two pointers, and it is called on a second pointer going down and on moves while
		// scaling.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Pinch state shared across calls to onTouch: isScale marks an active two-finger gesture, and
	 * beforeLenght holds the last applied finger distance.
	 */
	private boolean isScale = false;// 判断是否多点触摸，即放大
	private float beforeLenght = 0.0f; // 两触点距离
	private float afterLenght = 0.0f; // 两触点距离
	private float currentScale = 1.0f;
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.i("检查报告图片点击------", "touched---------------");
		int action = event.getAction();
		// Masking strips the pointer index from the action, so a second, third or later finger
		// going down or up matches these cases.
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_POINTER_DOWN:
				beforeLenght = spacing(event);
				// Fingers 5 px apart or closer do not start scaling.
				if (beforeLenght > 5f) {
					isScale = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (isScale) {
					afterLenght = spacing(event);
					if(afterLenght < 5f){
						return false;
					}
					float gapLenght = afterLenght - beforeLenght;
					if (gapLenght == 0) {
						return false;
					}
					// Finger distance must change by more than 5 px: from 100 to 527 the gap is
					// 427, scaleRate is 427 / 854 = 0.5, currentScale goes from 1.0 to 1.5, and
					// the selected view becomes 720 by 1281 px.
					if (Math.abs(gapLenght) > 5f) {
						float scaleRate = gapLenght / 854;// 每次偏移得到的缩放的百分比

						Animation scaleAnimation = new ScaleAnimation(currentScale, currentScale + scaleRate,
								currentScale, currentScale + scaleRate, Animation.RELATIVE_TO_SELF, 0.5f,
								Animation.RELATIVE_TO_SELF, 0.5f);

						scaleAnimation.setDuration(100);// 缩放时间
						scaleAnimation.setFillAfter(true);
						scaleAnimation.setFillEnabled(true);
						// Only this line changes currentScale, so the scale carries over from one
						// pinch to the next.
						currentScale = currentScale + scaleRate;
						gallery.getSelectedView().setLayoutParams(
								new Gallery.LayoutParams(
										(int) (currentScale * 480),
										(int) (currentScale * 854)));
						// Updated only when a step is applied, so moves of 5 px or less add up
						// until the total passes 5 px.
						beforeLenght = afterLenght;
					}
					// While scaling, any move that reaches this point is consumed, including moves
					// too small to resize.
					return true;
				}
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// Any finger lifting ends scaling, even if two fingers remain down.
				isScale = false;
				break;
		}
		return false;
	}

	/**
	 * 获取版本号
	 */
	private void getVersion() {
		try {
			PackageManager manager = this.getPackageManager(); // 得到手机管理者
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			// If the lookup throws, version stays null and the request is sent with it as it is.
			version = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
