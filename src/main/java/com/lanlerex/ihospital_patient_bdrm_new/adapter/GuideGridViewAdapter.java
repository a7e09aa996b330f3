/*
 * Backs a grid of guide entries, one cell per rule in the list given to the constructor, with each
 * cell showing the rule's title. Tapping a cell starts GuideDeailActivity and passes that rule's
 * type id and link URL as the extras "id" and "linkUrl". Cells are recycled through a ViewHolder
 * kept in the view's tag, so only a newly inflated cell looks up its TextView.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.guide.GuideDeailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.model.GuideListEntity;

import java.util.List;

/**
 * Title:  就诊指南
 * Note: 二级界面  就诊指南，二级界面
 */
public class GuideGridViewAdapter extends BaseAdapter {

	/**
	 * The list is kept by reference, and getCount and getView read it on each call, so changes the
	 * caller makes to it appear once the grid is refreshed.
	 */
	private List<GuideListEntity.Data.Rule> list;
	private Context context;

	/**
	 *
	 * @param list  传递的list集合
	 * @param context  上下文对象
     */
	public GuideGridViewAdapter(List<GuideListEntity.Data.Rule> list,Context context)
	{
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public GuideListEntity.Data.Rule getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null)
		{
			holder = new ViewHolder();
			//装载GridView上每个Item的显示容器cell
			convertView = LayoutInflater.from(context).inflate(R.layout.item_guide_child,null);

			holder.tvName = (TextView)convertView.findViewById(R.id.guideChildTv);
			// This is stored only when the cell is first inflated; the click below uses the id
			// read for the current position instead.
			holder.typeID = list.get(position).getTypeID();
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		// These values are read for the current position on every call. The listener below
		// captures them and is set again each time, so a recycled cell opens the row it now shows.
		final String id = list.get(position).getTypeID();
		final String linkUrl = list.get(position).getLinkUrl();

		/**
		 * 点击打开指南详情
		 */
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,GuideDeailActivity.class);
				intent.putExtra("id",id);
				intent.putExtra("linkUrl",linkUrl);
				context.startActivity(intent);
			}
		});
		holder.tvName.setText(list.get(position).getTitle());

		return convertView;
	}

	class ViewHolder{
		public String typeID;
		public TextView tvName;
	}

}
