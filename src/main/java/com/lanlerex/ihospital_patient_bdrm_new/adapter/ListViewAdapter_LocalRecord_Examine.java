/*
 * getView and the package-level bindRecord turn one dated group into a row: the date on top and
 * one child row per report, rebuilt on every bind. The check-report adapter reuses bindRecord, and
 * so formatDate, differing only in its from tag. Each report row's click opens the detail screen
 * or the PDF screen depending on whether inspect_id is set.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PDFCheckActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList.ExamineDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewCheckoutBean;

import java.util.List;

/**
 * 检验报告列表（CA 报告，已并入同日的新病理报告）：每行一个日期及其报告，点击报告打开其检验明细或 PDFCheckActivity。
 */
public class ListViewAdapter_LocalRecord_Examine extends BaseAdapter {

	private Context context;
	private List<NewCheckoutBean.DataBean.DatasBean> list;

	public ListViewAdapter_LocalRecord_Examine(Context context, List<NewCheckoutBean.DataBean.DatasBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewCheckoutBean.DataBean.DatasBean item = list.get(position);
		return bindRecord(context, convertView, parent, item.getDate(), item.getReport(), "ca");
	}

	/**
	 * 日期行加其下的报告行。from 和 appcode 交给 PDFCheckActivity 决定取 CA 还是方正的 PDF。
	 */
	static View bindRecord(Context context, View convertView, ViewGroup parent, String date,
						   List<NewCheckoutBean.DataBean.DatasBean.ReportBean> reports, String from) {
		if (convertView == null) {
			// Inflated with the parent for layout params but not attached; a recycled view skips
			// this step.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_local_record, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_record_date)).setText(formatDate(date));
		LinearLayout reportsLl = convertView.findViewById(R.id.ll_record_reports);
		// Clears the previous position's report rows; without this, a recycled view would keep
		// them and append new ones.
		reportsLl.removeAllViews();
		// A null report list leaves only the date showing.
		if (reports != null) {
			for (NewCheckoutBean.DataBean.DatasBean.ReportBean report : reports) {
				View row = LayoutInflater.from(context).inflate(R.layout.item_local_record_report, reportsLl, false);
				((TextView) row.findViewById(R.id.tv_report_name)).setText(report.getItemname());
				row.setOnClickListener(v -> {
					// Any non-empty inspect_id takes the detail path; the PDF path is used only
					// when it is null or empty.
					if (!TextUtils.isEmpty(report.getInspect_id())) {
						context.startActivity(examineDetail(context, report));
						return;
					}
					Intent intent = new Intent(context, PDFCheckActivity.class);
					intent.putExtra("reportsn", report.getReportsn());
					intent.putExtra("from", from);
					// The key is "appCode" with a capital C, while the bean field is appcode.
					intent.putExtra("appCode", report.getAppcode());
					context.startActivity(intent);
				});
				reportsLl.addView(row);
			}
		}
		return convertView;
	}

	/**
	 * 有检验明细的报告打开 ExamineDetailActivity（BS355 为图像报告）。
	 */
	private static Intent examineDetail(Context context, NewCheckoutBean.DataBean.DatasBean.ReportBean report) {
		// Copies eleven string fields of the report into extras under keys equal to the field
		// names; a null field is put as a null extra.
		return new Intent(context, ExamineDetailActivity.class)
				.putExtra("inspect_id", report.getInspect_id()).putExtra("itemname", report.getItemname())
				.putExtra("itemcode", report.getItemcode()).putExtra("datasource", report.getDatasource())
				.putExtra("reporter_name", report.getReporter_name()).putExtra("labdoctor", report.getLabdoctor())
				.putExtra("sampletypename", report.getSampletypename()).putExtra("reportdate", report.getReportdate())
				.putExtra("labdept", report.getLabdept()).putExtra("applydoctor", report.getApplydoctor())
				.putExtra("reportsn", report.getReportsn());
	}

	/**
	 * 20161110 显示为 2016-11-10，其他格式原样显示。
	 */
	static String formatDate(String date) {
		// Only strings of exactly eight digits are split 4/2/2 with dashes; anything of another
		// length or containing other characters, and null, is returned unchanged.
		if (date != null && date.matches("\\d{8}")) {
			return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
		}
		return date;
	}
}
