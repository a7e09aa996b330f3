/*
 * Lists the sub-items of a lab report from an array of Json objects, one row per element, with
 * alternating row backgrounds. Each row shows the sub-item name, a result cell, a reference range
 * built from the min and max fields, and the unit. The result cell shows either the text result or
 * the numeric result, and its weight and color depend on the normalflagname field, where "↑" and
 * "↓" get fixed colors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;

/**
 * Title:  检验报告明细列表 的适配器
 *
 */
public class ListViewAdapter_ExamineDetail extends BaseAdapter {

	/**
	 * getCount and getView index this array directly, so it must be non-null before the list
	 * draws.
	 */
	Json[] subItem ;
	private Context context;

	/**
	 * @param context 上下文对象
	 * @param subItem  json对象
     */
	public ListViewAdapter_ExamineDetail(Context context, Json[] subItem) {
		this.context = context;
		this.subItem = subItem;
	}

	@Override
	public int getCount() {
		return subItem.length;
	}

	@Override
	public Object getItem(int position) {
		return subItem[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			//装载ListView上每个Item的显示容器cell
			convertView= LayoutInflater.from(context).inflate(R.layout.item_list_examine_detail, null);
			/**
			 *实例化 holder 以及 一些属性初始化
			 */
			holder = new ViewHolder();
			holder.tv_checkProject = (TextView)convertView.findViewById(R.id.tv_item_list_examine_detail_checkProject);
			holder.tv_checkNo = (TextView)convertView.findViewById(R.id.tv_item_list_examine_detail_checkNo);
			holder.tv_referenceNo = (TextView)convertView.findViewById(R.id.tv_item_list_examine_detail_referenceNo);
			holder.tv_reportResult = (TextView)convertView.findViewById(R.id.tv_item_list_examine_detail_reportResult);
			holder.examine_item = (LinearLayout) convertView.findViewById(R.id.examine_item);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Even positions get gray_back and odd positions get white, so rows 0, 1 and 2 are gray,
		// white and gray. Both branches set a color because a recycled row would otherwise keep
		// its old one.
		if(position%2 == 0){
			holder.examine_item.setBackgroundColor(context.getResources().getColor(R.color.gray_back));
		}else{
			holder.examine_item.setBackgroundColor(context.getResources().getColor(R.color.white));
		}
		/**
		 * 传递数据
		 */
		Json subJson = subItem[position];
		holder.tv_checkProject.setText(subJson.getString("subitemname"));
		String numResult = subJson.getString("numresult");
		String referenceMin = subJson.getString("referencemin");
		// When numresult is empty, the text result is shown with the flag appended, in normal
		// weight.
		if(TextUtils.isEmpty(numResult) && TextUtils.isEmpty(numResult)){
			holder.tv_checkNo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			holder.tv_checkNo.setText(subJson.getString("textresult") + subJson.getString("normalflagname"));
			// The dark color is set first so that a recycled row drops an earlier red or blue.
			// Only "↑" and "↓" then override it.
			holder.tv_checkNo.setTextColor(context.getResources().getColor(R.color.wordcolor_dark));
			if(subJson.getString("normalflagname").equals("↑"))
				holder.tv_checkNo.setTextColor(0xffff0000);
			else if("↓".equals(subJson.getString("normalflagname")))
				holder.tv_checkNo.setTextColor(0xff0000ff);
		}else{
			// A "-" flag shows the numeric result alone in normal weight. Any other flag,
			// including an empty one, is appended to the number in bold.
			if(subJson.getString("normalflagname").equals("-")){
				holder.tv_checkNo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				holder.tv_checkNo.setText(subJson.getString("numresult"));
				holder.tv_checkNo.setTextColor(context.getResources().getColor(R.color.wordcolor_dark));
			}else{
				holder.tv_checkNo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				holder.tv_checkNo.setTextColor(context.getResources().getColor(R.color.wordcolor_dark));
				if(subJson.getString("normalflagname").equals("↑"))
					holder.tv_checkNo.setTextColor(0xffff0000);
				else if("↓".equals(subJson.getString("normalflagname")))
					holder.tv_checkNo.setTextColor(0xff0000ff);
				holder.tv_checkNo.setText(subJson.getString("numresult") + subJson.getString("normalflagname"));
			}
		}
		LogTools.d(holder.tv_checkNo.getText().toString());
		// If both bounds are empty, referencetext is used. Only a max gives " < max", only a min
		// gives " > min", and both give "min ~ max"; for example, min 3.5 and max 5.5 show "3.5 ~
		// 5.5".
		if(TextUtils.isEmpty(referenceMin) && TextUtils.isEmpty(subJson.getString("referencemax"))){
			holder.tv_referenceNo.setText(subJson.getString("referencetext"));
		}else if(TextUtils.isEmpty(referenceMin)){
			holder.tv_referenceNo.setText(" < " + subJson.getString("referencemax"));
		}else if(TextUtils.isEmpty(subJson.getString("referencemax"))){
			holder.tv_referenceNo.setText(" > " + subJson.getString("referencemin"));
		}else{
			holder.tv_referenceNo.setText(subJson.getString("referencemin") + " ~ " + subJson.getString("referencemax"));
		}
		// The unit is written into the view named reportResult.
		holder.tv_reportResult.setText(subJson.getString("unit"));

		return convertView;
	}

	class ViewHolder{
		LinearLayout examine_item;
		TextView tv_checkProject;
		TextView tv_checkNo;
		TextView tv_referenceNo;
		TextView tv_reportResult;
	}

}
