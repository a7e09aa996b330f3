/*
 * Adapts a list of dated groups by passing each group's date and reports to the shared row binder
 * in the examine adapter, tagged "founder" instead of "ca".
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanlerex.ihospital_patient_bdrm_new.bean.FounderCheckouGroupData;

import java.util.List;

/**
 * 检查报告列表（方正，按报告日期分组）：每行一个日期及其报告，点击报告打开 PDFCheckActivity。
 */
public class ListViewAdapter_LocalRecord_Check extends BaseAdapter {

	private Context context;
	private List<FounderCheckouGroupData.DatasBean> list;

	public ListViewAdapter_LocalRecord_Check(Context context, List<FounderCheckouGroupData.DatasBean> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty; getItem and getView are only called for positions below
		// this count.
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
		FounderCheckouGroupData.DatasBean item = list.get(position);
		return ListViewAdapter_LocalRecord_Examine.bindRecord(context, convertView, parent, item.getDate(), item.getReport(), "founder");
	}
}
