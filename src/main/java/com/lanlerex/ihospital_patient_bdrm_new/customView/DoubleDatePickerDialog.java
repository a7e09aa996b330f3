/*
 * Dialog holding two date pickers, with the start preset to three months before today and the end
 * to today, and with title, intro and commit views handed to the caller. Only cancel is wired
 * here. A caller attaches its own listener to the submit view and then reads getStartDate and
 * getEndDate, each of which reads its picker afresh and returns a zero-padded year-month-day
 * string.
 */
package com.lanlerex.ihospital_patient_bdrm_new.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

import java.util.Calendar;

/**
 *         日期对话框
 *
 */
public class DoubleDatePickerDialog extends Dialog {
	private DatePicker datePickerStart,datePickerEnd;
	private int year;
	private int monthOfYear;
	private int dayOfMonth;
	private TextView tv_cancel;
	private TextView tv_submit;
	private TextView tv_tittle;
	private TextView tv_intro;
	private String dateStart;
	private String dateEnd;

	public DoubleDatePickerDialog(Context context) {
		super(context,R.style.mydatepickerdialog);
		setContentView(R.layout.dialog_doubledatepickr);
		initView();
		dealView();
	}

	private void initView() {
		tv_cancel = (TextView) findViewById(R.id.tv_dialog_doubleDatePicker_simple_cancel);
		tv_submit = (TextView) findViewById(R.id.tv_dialog_doubleDatePicker_simple_commit);
		tv_tittle = (TextView) findViewById(R.id.tv_dialog_doubleDatePicker_simple_title);
		tv_intro = (TextView) findViewById(R.id.tv_dialog_doubleDatePicker_simple_intro);
		datePickerStart =  (DatePicker) findViewById(R.id.datePickerStart);

		Calendar c = Calendar.getInstance();
		// Calendar months are 0-based, matching DatePicker.updateDate, so month needs no
		// adjustment here.
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// 开始日期默认为三个月前
		int startYear = year;
		int startMonth = month-3;
		// A result that is not positive borrows a year: month index 1 gives 1-3 = -2, which
		// becomes 10 of the previous year. The day of month is carried over unchanged.
		if (startMonth<=0)
		{
			startYear=year-1;
			startMonth=startMonth+12;
		}
		datePickerStart.updateDate(startYear,startMonth,day);

		datePickerEnd =  (DatePicker) findViewById(R.id.datePickerEnd);
		datePickerEnd.updateDate(year,month,day);
	}

	/**
	 * 取消按钮关闭对话框
	 */
	private void dealView() {
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DoubleDatePickerDialog.this.dismiss();
			}
		});
	}

	public View getSubmitBtn() {
		return tv_submit;
	}

	public View getCancelBtn() {
		return tv_cancel;
	}

	/**
	 * The picker's month is 0-based, hence the +1. Month and day values below 10 get a leading
	 * zero, so index 2 and day 5 yield the parts 03 and 05. The year, month and day fields are
	 * shared scratch values that both getters overwrite.
	 */
	public String getStartDate() {
		year = datePickerStart.getYear();
		monthOfYear = datePickerStart.getMonth()+1;
		String monthstring;
		if (monthOfYear<10)
		{
			monthstring="0"+monthOfYear;
		}
		else {
			monthstring=monthOfYear+"";
		}
		dayOfMonth = datePickerStart.getDayOfMonth();
		String dayOfMonthstring;
		if (dayOfMonth<10)
		{
			dayOfMonthstring="0"+dayOfMonth;
		}
		else {
			dayOfMonthstring=dayOfMonth+"";
		}
		dateStart=year+"-"+monthstring+"-"+dayOfMonthstring;

		return dateStart;
	}

	public String getEndDate() {
		year = datePickerEnd.getYear();
		monthOfYear = datePickerEnd.getMonth()+1;
		String monthstring;
		if (monthOfYear<10)
		{
			monthstring="0"+monthOfYear;
		}
		else {
			monthstring=monthOfYear+"";
		}
		dayOfMonth = datePickerEnd.getDayOfMonth();
		String dayOfMonthstring;
		if (dayOfMonth<10)
		{
			dayOfMonthstring="0"+dayOfMonth;
		}
		else {
			dayOfMonthstring=dayOfMonth+"";
		}
		dateEnd=year+"-"+monthstring+"-"+dayOfMonthstring;

		return dateEnd;
	}

	public TextView  getTittle() {
		return tv_tittle;
	}

	public TextView getTv_intro() {
		return tv_intro;
	}
}
