/*
 * Lists department type names and highlights the selected one, which starts at position 0. The
 * selected row uses bg_themeblue with white text, and the others use bg_gray_back_light with
 * gray_text_dark. changeSelected stores a new position and calls notifyDataSetChanged, which
 * rebinds the visible rows through getView so the highlight follows the selection.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.model.DepartmentType_item;

import java.util.List;

/**
 * Title:  预约挂号--科室菜单列表 的适配器
 */
public class ListViewAdapter_GuaHao_DeptTypeList extends BaseAdapter{
    //科室下属列表
    private List<DepartmentType_item> deptTypeList;
    //默认选项为第一位
    private int mSelect=0;
    /**
     * The context is used only to inflate rows and to resolve text colors.
     */
    private Context context;

    /**
     *
     * @param context 上下文对象
     * @param deptTypeList 科室类型列表  数据传递
     */
    public ListViewAdapter_GuaHao_DeptTypeList(Context context,List<DepartmentType_item> deptTypeList)
    {
        this.context = context;
        this.deptTypeList = deptTypeList;
    }

    /**
     * 数据刷新
     * @param position 当前选择的表项位置
     */
    public void changeSelected(int position){
        // Passing the current position does nothing, so repeated taps on the same row cause no
        // redraw. The position is not range-checked.
        if(position != mSelect){
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return deptTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return deptTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row is inflated and has its TextView looked up; a recycled row reuses the
        // holder stored in its tag.
        if(convertView == null){
            //装载ListView上每个Item的显示容器cell
            convertView= LayoutInflater.from(context).inflate(R.layout.list_item_simple_left, null);
            holder = new ViewHolder();
            holder.tv = (TextView)convertView.findViewById(R.id.tv_list_simple);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        String menuText = deptTypeList.get(position).getDeptTypeName();

        holder.tv.setText(menuText);
        //添加标记  选择显示颜色变化
        if(mSelect == position){
            // Both branches set the background and the text color, since a recycled row would
            // otherwise show the selection styling of another position.
            convertView.setBackgroundResource(R.drawable.bg_themeblue);
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            convertView.setBackgroundResource(R.drawable.bg_gray_back_light);
            holder.tv.setTextColor(context.getResources().getColor(R.color.gray_text_dark));
        }
        return convertView;
    }

    class ViewHolder{
        TextView tv;
    }

}
