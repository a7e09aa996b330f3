/*
 * Lists departments by name for appointment booking and marks one selected row, which starts at
 * position 0. The selected row gets the bg_themeblue background and white text, and other rows get
 * a white background and gray text. changeSelected stores a new position and calls
 * notifyDataSetChanged, which rebinds the rows so the highlight moves.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.model.Department;

import java.util.ArrayList;

/**
 * 
 * @Title: ListViewAdapter_GuaHao_DeptList.java 
 * @Description: 一级界面   预约挂号--科室列表 
 *
 */
public class ListViewAdapter_GuaHao_DeptList extends BaseAdapter {

	/**
	 * The list is kept by reference, and getCount and getView read it on each call, so later
	 * changes by the caller appear after a refresh.
	 */
	private ArrayList<Department> deptList;
	//默认选择为第一位
	private int mSelect=0;
	private Context context;
	/**
	 * @param context 上下文对象
	 * @param deptList 科室列表
     */
	public ListViewAdapter_GuaHao_DeptList(Context context, ArrayList<Department> deptList)
	{
		this.context = context;
		this.deptList = deptList;
	}

	/**
	 * 刷新数据
	 * @param position 当前选择的表项位置
     */
	public void changeSelected(int position){
		// A position beyond the list is accepted and simply leaves no row highlighted.
		if(position != mSelect){
			mSelect = position;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return deptList.size();
	}

	@Override
	public Object getItem(int position) {
		return deptList.get(position);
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
			convertView= LayoutInflater.from(context).inflate(R.layout.list_item_simple_right, null);
			//实例化 holder 以及 一些属性初始化
			holder = new ViewHolder();
			holder.tv = (TextView)convertView.findViewById(R.id.list_item_simple_right_tv);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		//动态传递数据
		String menuText = deptList.get(position).getDeptName();
		holder.tv.setText(menuText);

		// Both states are applied on every bind; otherwise a recycled view keeps its old colors.
		// For example, after selecting 2, row 0's view is reset to white.
		if(mSelect == position){
			convertView.setBackgroundResource(R.drawable.bg_themeblue);
			holder.tv.setTextColor(context.getResources().getColor(R.color.white));
		}else{
			// A color resource is passed as the background here, which the View accepts as a plain
			// color drawable.
			convertView.setBackgroundResource(R.color.white);
			holder.tv.setTextColor(context.getResources().getColor(R.color.gray_text_dark_light));
		}
		return convertView;
	}

	class ViewHolder{
		TextView tv;
	}

}
