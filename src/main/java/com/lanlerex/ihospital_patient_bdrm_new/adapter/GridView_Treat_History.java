/*
 * Shows a patient's past visits as grid cards. Each card reads the visit date, patient name and
 * department from one Json record under the keys RequestDate, patient_name and deptName. One card
 * is highlighted at a time: mSelect holds its index, starts at 0 so the first card is lit, and
 * changeSelected moves it. The array is fixed at construction and must not be null, since getCount
 * reads its length.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;

//就诊历史gridView，
public class GridView_Treat_History extends BaseAdapter{

    private Context context;
    private Json[] treatManTimeList;
    /**
     * getView compares each position against this index to choose the card style.
     */
    private int mSelect = 0;   //选中项

    public void changeSelected(int positon) {
        // Redraws only when the index changes, so selecting the already highlighted card does
        // nothing.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }


    public GridView_Treat_History(Context context,Json[] treatManTimeList){
        this.context=context;
        this.treatManTimeList=treatManTimeList;
    }

    @Override
    public int getCount() {
        return treatManTimeList.length;
    }

    @Override
    public Object getItem(int position) {
        return treatManTimeList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder=null;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_gridview_treat_history,null);
            viewHolder=new ViewHolder();
            viewHolder.tvName=(TextView)convertView.findViewById(R.id.tv_component_gridtreatHistory_name);
            viewHolder.tvTime=(TextView)convertView.findViewById(R.id.tv_component_gridtreatHistory_time);
            viewHolder.tvDept=(TextView)convertView.findViewById(R.id.tv_component_gridtreatHistory_dept);
            viewHolder.lv=(LinearLayout)convertView.findViewById(R.id.linearlayout_item_gv_treat_history);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // The date gets a fixed label prefix and the name two trailing spaces before display.
        viewHolder.tvTime.setText("就诊日期: " + treatManTimeList[position].getString("RequestDate"));
        viewHolder.tvName.setText(treatManTimeList[position].getString("patient_name") + "  ");
        viewHolder.tvDept.setText(treatManTimeList[position].getString("deptName"));

        // 选中项与未选中项的样式
        if(mSelect==position){
            // This branch and the else both set the background and all three text colours, so a
            // recycled card never keeps the style of the card it showed before. For example, after
            // changeSelected(2), card 2 gets shape6_3 with white text and every other card gets
            // shape6_2 with grey text.
            viewHolder.lv.setBackgroundResource(R.drawable.shape6_3);
            viewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tvDept.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            viewHolder.lv.setBackgroundResource(R.drawable.shape6_2);
            viewHolder.tvTime.setTextColor(context.getResources().getColor(R.color.gray_text_dark_light));
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.gray_text_dark_light));
            viewHolder.tvDept.setTextColor(context.getResources().getColor(R.color.gray_text_dark_light));
        }
        return convertView;
    }


    class ViewHolder{
        public TextView tvName;
        public TextView tvDept;
        public TextView tvTime;
        public LinearLayout lv;
    }
}
