/*
 * Lists expert doctors by name and highlights one selected row, which starts at position 0.
 * changeSelected moves the highlight and redraws only when the position differs. getView paints
 * the selected row white with light-blue text, and every other row with a light gray background
 * and gray text.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.model.ExpertDoctor;

import java.util.List;

/**
 * Title:  预约挂号--专家预约  专家列表展示
 */
public class ListViewAdapter_ExpertList extends BaseAdapter {

	/**
	 * The context is used only to inflate rows and to resolve colors.
	 */
	private Context context;
	//专家列表信息
	private List<ExpertDoctor> expertDoctorList;
	//默认选择为第一位
	private int mSelect=0;

	/**
	 * @param context   上下文对象
	 * @param expertDoctorList  专家列表 信息
     */
	public ListViewAdapter_ExpertList(Context context, List<ExpertDoctor> expertDoctorList)
	{
		this.context = context;
		this.expertDoctorList = expertDoctorList;
	}

	/**
	 * 改变位置选择显示
	 * @param position 当前选择的表项位置
     */
	public void changeSelected(int position){

		// An equal position causes no redraw. There is no bounds check, so a position outside the
		// list leaves every row unhighlighted.
		if(position != mSelect){
			mSelect = position;
			notifyDataSetChanged();
		}

	}

	@Override
	public int getCount() {
		return expertDoctorList.size();
	}

	@Override
	public Object getItem(int position) {
		return expertDoctorList.get(position);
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
			convertView= LayoutInflater.from(context).inflate(R.layout.list_item_simple_left_doclist, null);
			//实例化
			holder = new ViewHolder();
			// Only tv is filled and styled below; title is looked up but never given text here.
			holder.tv = (TextView)convertView.findViewById(R.id.tv_list_simple);
			holder.title = (TextView)convertView.findViewById(R.id.tv_list_simple_title);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		String menuText = expertDoctorList.get(position).getDoctor_name();

		//tv赋值
		holder.tv.setText(menuText);
		//添加标记  选择显示颜色变化
		if(mSelect == position){
			// Both branches set the background and the text color because a recycled row keeps the
			// styling of the row it last showed.
			convertView.setBackgroundColor(0xffffffff);
			holder.tv.setTextColor(context.getResources().getColor(R.color.lightBlue));
		}else{
			convertView.setBackgroundResource(R.drawable.bg_gray_back_light);
			holder.tv.setTextColor(context.getResources().getColor(R.color.gray_text_dark_light));
		}
		return convertView;
	}

	class ViewHolder{
		TextView tv;
		TextView title;
	}

}
