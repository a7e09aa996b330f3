/*
 * Collects a person's name, ID card number and, for BOTH_SIDE or FLAG_SIDE, the card's validity
 * dates, then validates them and sends one OCRParams to the static resultCallback before
 * finishing. The values come from the OCRParams in the launching intent, from the user's typing,
 * or from a camera OCR result. onCreate binds the views, then loadIntentData fills the fields and
 * may lock them. When showPersonInfo is false and the data is complete, loadIntentData submits at
 * once, and it registers every listener. submitInput reads the fields back and checks them for the
 * card side, then calls returnResult, which builds the result and turns a long-term end date into
 * its sent form.
 */
package cn.org.bjca.identifycore.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.org.bjca.identifycore.R;
import cn.org.bjca.identifycore.utils.JsonUtils;
import cn.org.bjca.identifycore.utils.Validator;
import cn.org.bjca.identifycore.callback.IdCardInfoCallBack;
import cn.org.bjca.identifycore.enums.CtidIDCardSide;
import cn.org.bjca.identifycore.params.OCRParams;
import cn.org.bjca.mobile.android.cframework.api.BJCAMobileACFApi;

import java.util.HashMap;

public class IDCardInformationActivity extends Activity{
	/**
	 * Must be set before this activity starts; every success, OCR error and missing-component
	 * result is delivered through it.
	 */
	public static IdCardInfoCallBack resultCallback;
	private TextView cameraRecognitionButton;
	private EditText nameEdit;
	private EditText idCardEdit;
	private TextView startYearView;
	private TextView startMonthView;
	private TextView startDayView;
	private TextView endYearView;
	private TextView endMonthView;
	private TextView endDayView;
	private CheckBox timeCheckBox;
	private TextView errorInfoView;
	private LinearLayout hintInfoLayout;
	private TextView backButton;
	private TextView nextButton;
	private TextView infoTitleView;
	private TextView infoHintView;
	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;
	private View ocrView;

	private CtidIDCardSide cardSide;
	/**
	 * Values read back from the views by submitInput; returnResult reads them from these fields.
	 * Dates are yyyyMMdd and are left empty when any of their parts is blank.
	 */
	private String userName = "";
	private String idCardNumber = "";
	private String startDate = "";
	private String endDate = "";
	/**
	 * Result object filled and sent by returnResult; a new one is created in each onCreate.
	 */
	private OCRParams ocrParams;
	/**
	 * Side code passed to the OCR call: 1 for INFO_SIDE, 0 otherwise. Only 0 makes the handler
	 * parse the validity period.
	 */
	private int ocrSide;
	/**
	 * When false and the prefilled data is complete, loadIntentData submits without waiting for
	 * the user.
	 */
	private boolean showPersonInfo;

	/**
	 * End-date text colors: gray while long-term is checked, dark otherwise.
	 */
	private String grayColor = "#A2A2A2";
	private String darkColor = "#4A4A4A";
	private String defaultFlag = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Created before loadIntentData runs, because it may reach returnResult at once and that
		// method needs an object to fill.
		ocrParams = new OCRParams();
		setContentView(R.layout.ocr_info);
		// Views must be bound before loadIntentData writes into them.
		bindViews();
		loadIntentData();
	}

	private void loadIntentData(){
		// Without extras there is no card side or params to work with, so the screen closes at
		// once.
		Bundle intentBundle = this.getIntent().getExtras();
		if (intentBundle == null){
			this.finish();
			return;
		}
		cardSide = (CtidIDCardSide)intentBundle.getSerializable("IDCardSide");
		showPersonInfo = intentBundle.getBoolean("showPersonInfo");
		// The extras must carry this OCRParams; its fields seed the form.
		OCRParams params = (OCRParams) intentBundle.getSerializable("mOCRParams");

		String name = params.getUserName();
		String idCardNumber = params.getUserIDCardNumber();
		String bgDate = params.getStartDate();
		String endtDate = params.getEndDate();
		nameEdit.setText(name);
		idCardEdit.setText(idCardNumber);
		//双面或国徽面识别时填入已有的有效期起始日期
		if ((CtidIDCardSide.BOTH_SIDE.equals(cardSide) || CtidIDCardSide.FLAG_SIDE.equals(cardSide)) && !TextUtils.isEmpty(bgDate)){
			// Stored dates are yyyyMMdd, so "20200115" shows as 2020 / 01 / 15.
			startYearView.setText(bgDate.substring(0, 4));
			startMonthView.setText(bgDate.substring(4, 6));
			startDayView.setText(bgDate.substring(6, 8));
		}
		if ((CtidIDCardSide.BOTH_SIDE.equals(cardSide) || CtidIDCardSide.FLAG_SIDE.equals(cardSide)) && !TextUtils.isEmpty(endtDate)){
			// An end date containing either character of 长期 means no expiry, so the end fields are
			// blanked and the box is checked and locked. The checkbox listener is registered
			// further down, so setLongTerm does not run here and the text colors stay as they are.
			if (endtDate.contains("长") || endtDate.contains("期")){
				endYearView.setText("");
				endMonthView.setText("");
				endDayView.setText("");
				timeCheckBox.setChecked(true);
				timeCheckBox.setEnabled(false);
			}
			else{
				endYearView.setText(endtDate.substring(0, 4));
				endMonthView.setText(endtDate.substring(4, 6));
				endDayView.setText(endtDate.substring(6, 8));
			}
		}
		//仅人像面信息且姓名、证件号已有时，锁定输入并隐藏拍照识别按钮
		if (CtidIDCardSide.INFO_SIDE.equals(cardSide) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCardNumber)){
			// submitInput may finish the activity through returnResult. If validation fails it
			// only shows a toast, and the fields below are locked either way.
			if (!showPersonInfo) {
				submitInput();
			}
			nameEdit.setEnabled(false);
			idCardEdit.setEnabled(false);

			infoTitleView.setText("确认身份信息");
			infoHintView.setText("请确认身份信息无误");
			cameraRecognitionButton.setVisibility(View.GONE);
		}
		//双面或国徽面模式且信息齐全时，不要求展示信息则直接提交
		if ((CtidIDCardSide.BOTH_SIDE.equals(cardSide) ||CtidIDCardSide.FLAG_SIDE.equals(cardSide)) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCardNumber) && !TextUtils.isEmpty(bgDate) && !TextUtils.isEmpty(endtDate)) {
			// Complete here means name, number and both dates are non-empty. The same
			// submit-then-lock order applies, and every date view and the checkbox are disabled as
			// well.
			if (!showPersonInfo) {
				submitInput();
			}
			nameEdit.setEnabled(false);
			idCardEdit.setEnabled(false);
			startYearView.setEnabled(false);
			startMonthView.setEnabled(false);
			startDayView.setEnabled(false);
			endYearView.setEnabled(false);
			endMonthView.setEnabled(false);
			endDayView.setEnabled(false);
			timeCheckBox.setEnabled(false);
			infoTitleView.setText("确认身份信息");
			infoHintView.setText("请确认身份信息无误");
			cameraRecognitionButton.setVisibility(View.GONE);
		}
		errorInfoView.setVisibility(View.GONE);

		// Portrait-side mode hides the date rows and the OCR view, and submitInput checks no dates
		// for this side.
		if (cardSide.equals(CtidIDCardSide.INFO_SIDE)) {
			startDateLayout.setVisibility(View.GONE);
			endDateLayout.setVisibility(View.GONE);
			ocrView.setVisibility(View.GONE);
		}

		//拍照识别
		cameraRecognitionButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v){
						// Recomputed on every tap from the current card side.
						if (CtidIDCardSide.INFO_SIDE.equals(cardSide)){
							ocrSide = 1;
						}else{
							ocrSide = 0;
						}
						//组件名包含SignetOcrApi时返回错误信息，否则调用OCR识别
						try{
							// apiInit is run again on each tap to read which component methods
							// failed to load.
							String failedMethods = BJCAMobileACFApi.apiInit(IDCardInformationActivity.this).failedMethodsText();
							// A failed SignetOcrApi is reported as a missing OCR component (0x0013),
							// the same result as any exception below.
							if (failedMethods.contains("SignetOcrApi")) {
								OCRParams params = new OCRParams();
								params.setErrCode("0x0013");
								params.setErrMsg("未找到OCR组件包");
								resultCallback.onOcrResult(params);
							}else{
								// The Handler is created inside onClick on the UI thread, so
								// handleMessage can update the views directly.
								BJCAMobileACFApi.apiOcr(IDCardInformationActivity.this, ocrSide, new Handler() {
									@Override
									public void handleMessage(Message msg) {
										super.handleMessage(msg);
										// msg.obj's text is parsed as JSON before the switch on
										// msg.what.
										OCRParams bJCAOcrResult = JsonUtils.fromJson2(msg.obj.toString(),OCRParams.class);
										switch (msg.what) {
											//解析成功
											case 0:
												// Only this OCR success code fills the form. Any
												// other code is copied into a new OCRParams and sent
												// to resultCallback, and the screen stays open.
												if ("0x00000000".equals(bJCAOcrResult.getErrCode())) {
													if (msg.obj.toString() == null) {
														return;
													}
													if (ocrSide == 0) {
														// The period is reduced to digits, so
														// "2015.03.01-2035.03.01" becomes
														// "2015030120350301": characters 0-7 are the start
														// date and 8-15 the end date.
														String tempEndDate = bJCAOcrResult.getUserIdCardPeriod().replace(".", "").replace("-", "");
														if (!(tempEndDate.contains("长") || tempEndDate.contains("期"))){
															// Shorter strings are padded to 16 so the substring
															// calls below stay in range.
															if (tempEndDate.length() < 16){
																tempEndDate = Validator.padToLength(tempEndDate, 16);
															}
														}
														// For a long-term card, "2015.03.01-长期" becomes
														// "20150301" once 长 and 期 are removed, then it is
														// padded to 16. Only the start fields are filled,
														// and setLongTerm(true) checks the box and blanks
														// the end fields.
														if (tempEndDate.contains("长") || tempEndDate.contains("期")){
															tempEndDate = tempEndDate.replace("长", "").replace("期", "");
															tempEndDate = Validator.padToLength(tempEndDate, 16);
															setLongTerm(true);
														} else{
															endYearView.setText(tempEndDate.substring(8, 12));

															endMonthView.setText(tempEndDate.substring(12, 14));

															endDayView.setText(tempEndDate.substring(14, 16));
														}
														startYearView.setText(tempEndDate.substring(0, 4));
														startMonthView.setText(tempEndDate.substring(4, 6));
														startDayView.setText(tempEndDate.substring(6, 8));
													}
													// Name and number are filled for both ocrSide
													// values.
													nameEdit.setText(bJCAOcrResult.getUserName());
													idCardEdit.setText(bJCAOcrResult.getUserIDCardNumber());

												} else {
													OCRParams params = new OCRParams();
													params.setErrCode(bJCAOcrResult.getErrCode());
													params.setErrMsg(bJCAOcrResult.getErrMsg());
													resultCallback.onOcrResult(params);
												}
												break;

											case -3:
												// 解析异常，参照ERR_MSG
												HashMap map = (HashMap) msg.obj;
												Toast.makeText(IDCardInformationActivity.this, map.get("ERR_MSG").toString(), Toast.LENGTH_SHORT).show();
												break;

											default:
												// Any other code only shows msg.obj's text; nothing
												// reaches resultCallback.
												Toast.makeText(IDCardInformationActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
												break;
										}
									}
								});
							}
						} catch (Exception e){
							OCRParams params = new OCRParams();
							params.setErrCode("0x0013");
							params.setErrMsg("未找到OCR组件包");
							resultCallback.onOcrResult(params);
							e.printStackTrace();
						}

					}
				}
		);

		idCardEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// On losing focus, the number is compared with Validator.normalizeIdCard's output,
				// and any difference swaps the hint for the error text. Regaining focus swaps them
				// back.
				if (!hasFocus) {
					String idCard = idCardEdit.getText().toString();
					//判断身份证号校验是否合法
					String tempCard = Validator.normalizeIdCard(idCard, false);
					if (!(tempCard.equals(idCard))) {
						hintInfoLayout.setVisibility(View.GONE);
						errorInfoView.setVisibility(View.VISIBLE);
					}
				} else {
					errorInfoView.setVisibility(View.GONE);
					hintInfoLayout.setVisibility(View.VISIBLE);

				}

			}

		});

		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				finish();
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				submitInput();
			}
		});

		// User taps and the OCR handler's setLongTerm(true) both reach this listener. setLongTerm
		// then calls setChecked with the same value, which does not fire a second change, so there
		// is no loop.
		timeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				setLongTerm(isChecked);
			}
		});
	};

	/**
	 * 提交用户输入的信息
	 */
	private void submitInput() {

		userName = nameEdit.getText().toString().trim();
		idCardNumber = idCardEdit.getText().toString().trim();
		String startYear = startYearView.getText().toString().trim();
		String startMonth = startMonthView.getText().toString().trim();
		String startDay = startDayView.getText().toString().trim();
		String endYear = endYearView.getText().toString().trim();
		String endMonth = endMonthView.getText().toString().trim();
		String endDay = endDayView.getText().toString().trim();
		// Reset first so a date with any blank part is sent empty; for example, year 2020, month
		// 01 and a blank day give no start date.
		startDate = "";
		endDate = "";
		if ((!TextUtils.isEmpty(startYear)) && (!TextUtils.isEmpty(startMonth)) && (!TextUtils.isEmpty(startDay))){
			startDate = startYear + startMonth + startDay;
		}
		if ((!TextUtils.isEmpty(endYear)) && (!TextUtils.isEmpty(endMonth)) && (!TextUtils.isEmpty(endDay))) {
			endDate = endYear + endMonth + endDay;
		}
		//当前只有第二代身份证信息时
		if (cardSide.equals(CtidIDCardSide.INFO_SIDE)){
			if ((TextUtils.isEmpty(userName)) || !(Validator.isValidName(userName)) || (TextUtils.isEmpty(idCardNumber)) || !(Validator.isValidIdCard(idCardNumber))) {
				//返回错误信息
				if (TextUtils.isEmpty(userName)) {
					Toast.makeText(IDCardInformationActivity.this, "请输入姓名",
							Toast.LENGTH_SHORT).show();
				} else if (!(Validator.isValidName(userName))) {
					Toast.makeText(IDCardInformationActivity.this, "姓名不正确",
							Toast.LENGTH_SHORT).show();
				}else if (TextUtils.isEmpty(idCardNumber)) {
					Toast.makeText(IDCardInformationActivity.this, "请输入证件号",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(IDCardInformationActivity.this, "证件号不正确，支持数字、英文大写X",
							Toast.LENGTH_SHORT).show();
				}
			} else{
				returnResult(true);
				return;
			}
		}

		//当前是双面或国徽面模式时
		if (cardSide.equals(CtidIDCardSide.BOTH_SIDE) || cardSide.equals(CtidIDCardSide.FLAG_SIDE)){
			if ((TextUtils.isEmpty(userName))) {
				Toast.makeText(IDCardInformationActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
			}else if (!(Validator.isValidName(userName))) {
				Toast.makeText(IDCardInformationActivity.this, "姓名不正确", Toast.LENGTH_SHORT).show();
			} else if ((TextUtils.isEmpty(idCardNumber))) {
				Toast.makeText(IDCardInformationActivity.this, "请输入证件号", Toast.LENGTH_SHORT).show();
			}else if (!(Validator.isValidIdCard(idCardNumber))) {
				Toast.makeText(IDCardInformationActivity.this, "证件号不正确，支持数字、英文大写X", Toast.LENGTH_SHORT).show();
			}else if ((TextUtils.isEmpty(startDate)) || ((TextUtils.isEmpty(endDate)) && !(timeCheckBox.isChecked()))) {
				Toast.makeText(IDCardInformationActivity.this, "日期格式应为 yyyy年mm月dd日", Toast.LENGTH_SHORT).show();
			}else if ((TextUtils.isEmpty(userName)) || !(Validator.isValidName(userName)) || (TextUtils.isEmpty(idCardNumber)) || !(Validator
					.isValidIdCard(idCardNumber)) || (TextUtils.isEmpty(startDate)) || ((TextUtils
					.isEmpty(endDate)) && !(timeCheckBox.isChecked()))) {
			} else{
				// false selects the branch of returnResult that also sends the dates.
				returnResult(false);
			}
		}

	}

	/**
	 * Keeps the checkbox and the enabled state and color of the three end-date views in step.
	 * Checking also clears the end fields, while unchecking leaves them empty for the user to
	 * fill.
	 */
	private void setLongTerm(boolean isChecked){
		timeCheckBox.setChecked(isChecked);
		endYearView.setEnabled(!isChecked);
		endMonthView.setEnabled(!isChecked);
		endDayView.setEnabled(!isChecked);
		if(isChecked){
			endYearView.setTextColor(Color.parseColor(grayColor));
			endMonthView.setTextColor(Color.parseColor(grayColor));
			endDayView.setTextColor(Color.parseColor(grayColor));
			endYearView.setText("");
			endMonthView.setText("");
			endDayView.setText("");
		}else{
			endYearView.setTextColor(Color.parseColor(darkColor));
			endMonthView.setTextColor(Color.parseColor(darkColor));
			endDayView.setTextColor(Color.parseColor(darkColor));
		}
	}

	/**
	 * onlyGetInfo true sends only name and number, checking both again; false also sends the
	 * dates. In both cases normalizeEndDate runs, resultCallback receives the object and the
	 * activity finishes.
	 */
	private void returnResult(boolean onlyGetInfo){
		if (onlyGetInfo){
			if (!(Validator.isValidName(userName))){
				Toast.makeText(IDCardInformationActivity.this, "姓名输入格式错误", Toast.LENGTH_SHORT).show();
				return;
			}
			if (!(Validator.isValidIdCard(idCardNumber))){
				Toast.makeText(IDCardInformationActivity.this, "身份证号码输入有误", Toast.LENGTH_SHORT).show();
				return;
			}
			// This screen reports success as 0x0000, unlike the OCR's 0x00000000.
			ocrParams.setErrCode("0x0000");
			ocrParams.setErrMsg("成功");
			ocrParams.setUserName(userName);
			ocrParams.setUserIDCardNumber(idCardNumber);

		}else{
			ocrParams.setUserName(userName);
			ocrParams.setUserIDCardNumber(idCardNumber);
			ocrParams.setStartDate(startDate);
			if (!TextUtils.isEmpty(endDate)){
				ocrParams.setEndDate(endDate);
			}else{
				// An empty end date reaches here only when the long-term box was checked, because
				// submitInput requires that.
				ocrParams.setEndDate("长期");
			}

			ocrParams.setErrCode("0x0000");
			ocrParams.setErrMsg("成功");

		}
		resultCallback.onOcrResult(normalizeEndDate(ocrParams));
		finish();
	}

	private OCRParams normalizeEndDate(OCRParams ocrParams) {
		// Turns the long-term marker into eight zeros, so a checked long-term box is sent as end
		// date 00000000; other end dates pass through unchanged.
		if ("长期".equals(ocrParams.getEndDate())){
			ocrParams.setEndDate("00000000");
		}
		return  ocrParams;
	}

	/**
	 * The IDs come from the ocr_info layout that onCreate sets just before this call.
	 */
	private void bindViews(){
		errorInfoView = (TextView) findViewById(R.id.error_info);
		hintInfoLayout = (LinearLayout) findViewById(R.id.bjca_hint_info);
		nextButton = (TextView) findViewById(R.id.bjca_head_next);
		backButton = (TextView) findViewById(R.id.bjca_head_back);
		infoTitleView = (TextView) findViewById(R.id.logoinfo1);
		infoHintView = (TextView) findViewById(R.id.logoinfo2);
		startDateLayout = (LinearLayout) findViewById(R.id.bjca_ocr_startDate);
		endDateLayout = (LinearLayout) findViewById(R.id.bjca_ocr_endDate);
		cameraRecognitionButton = (TextView) findViewById(R.id.bjca_ocr_cameraRecognition);
		ocrView = (View) findViewById(R.id.bjca_ocr_view);

		nameEdit = (EditText) findViewById(R.id.bjca_ocr_name);
		idCardEdit = (EditText) findViewById(R.id.bjca_ocr_idcard);
		startYearView = (TextView) findViewById(R.id.bjca_ocr_from_year);
		startMonthView = (TextView) findViewById(R.id.bjca_ocr_from_month);
		startDayView = (TextView) findViewById(R.id.bjca_ocr_from_day);
		endYearView = (TextView) findViewById(R.id.bjca_ocr_end_year);
		endMonthView = (TextView) findViewById(R.id.bjca_ocr_end_month);
		endDayView = (TextView) findViewById(R.id.bjca_ocr_end_day);
		timeCheckBox = (CheckBox) findViewById(R.id.timecheckBox);
	}

}
