/*
 * Shows each Doctor as one row with the name, optionally followed by the title on a second line,
 * and paints the row at mSelect as highlighted. changeSelected is the only way to move the
 * highlight, and it refreshes the list only when the index actually changes.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.model.Doctor;

import java.util.List;

/**
 * 预约挂号--科室排班医生列表（已按号别排序）。默认选中第一位医生，changeSelected 移动高亮。
 */
public class ListViewAdapter_GuaHao_deptDocList extends BaseAdapter {

	private List<Doctor> docList;
	//默认选择为第一位
	private int mSelect = 0;
	private Context context;

	public ListViewAdapter_GuaHao_deptDocList(Context context, List<Doctor> docList) {
		this.context = context;
		// The list is kept by reference and must be non-null, because getCount reads its size
		// directly.
		this.docList = docList;
	}

	public void changeSelected(int position) {
		if (position != mSelect) {
			mSelect = position;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return docList.size();
	}

	@Override
	public Object getItem(int position) {
		return docList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent; the holder caches the single TextView so recycled rows
			// skip findViewById.
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_simple_right, null);
			holder = new ViewHolder();
			holder.tv = (TextView) convertView.findViewById(R.id.list_item_simple_right_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Doctor doctor = docList.get(position);
		String title = doctor.getEmpTitName();
		// A null or empty title shows just the name; otherwise the name and title appear on two
		// lines.
		holder.tv.setText(TextUtils.isEmpty(title) ? doctor.getDoctorName() : doctor.getDoctorName() + "\n" + title);
		// Both branches set the background and the text colour, so a recycled row that was
		// highlighted is repainted plain.
		if (mSelect == position) {
			convertView.setBackgroundResource(R.drawable.bg_themeblue);
			holder.tv.setTextColor(context.getResources().getColor(R.color.white));
		} else {
			convertView.setBackgroundResource(R.color.white);
			holder.tv.setTextColor(context.getResources().getColor(R.color.gray_text_dark_light));
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv;
	}
}
