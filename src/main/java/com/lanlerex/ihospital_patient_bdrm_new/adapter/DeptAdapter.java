/*
 * Binds a hospital's department list to rows. The first row of each group sharing an upper-cased
 * first sort letter gets a letter header; every other row gets a thin divider line instead. The
 * owner supplies the list through setDatas, and until then getCount reports zero. A tap on a row
 * hands that row's department and the constructor's gojump value to the ItemClickCallback.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DeptListByHospitalBean;

import java.util.List;

//(病人端)  科室Adapter
public class DeptAdapter extends BaseAdapter implements SectionIndexer {

    private Activity context;
    private List<DeptListByHospitalBean.DataBean> deptList;
    /**
     * Passed unchanged to the callback as callBackType on every tap.
     */
    private int gojump;
    ItemClickCallback clickCallback;

    public DeptAdapter(Activity context, int gojump, ItemClickCallback callback){
        super();
        this.context=context;
        this.gojump=gojump;
        clickCallback = callback;
    }

    public interface ItemClickCallback{ void run(DeptListByHospitalBean.DataBean dept, int callBackType); }

    @Override
    public int getCount() {
        return deptList==null?0:deptList.size();
    }

    public DeptListByHospitalBean.DataBean getItem(int position) {
        return deptList.size() > 0 ? deptList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder=new ViewHolder();
        final DeptListByHospitalBean.DataBean data = deptList.get(position);
        if(convertView==null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_dept_list_item, null);
            viewHolder.dept_name= (TextView) convertView.findViewById(R.id.dept_name);
            viewHolder.dept_pinyin_name = (TextView) convertView.findViewById(R.id.dept_pinyin_name);
            viewHolder.vTopline = convertView.findViewById(R.id.top_line);
            viewHolder.mView = convertView;
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) convertView.getTag();
        }
        // Sections are character codes, and a row opens a group when it is the first index with
        // its own code. For example, sort letters "A", "a", "B" give 65, 65, 66, so rows 0 and 2
        // get headers and row 1 gets the divider. Each letter's departments must be adjacent in
        // the list, because a later run of the same letter gets no header.
        final int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.dept_pinyin_name.setVisibility(View.VISIBLE);
            viewHolder.dept_pinyin_name.setText(data.getSortLetters());
            viewHolder.vTopline.setVisibility(View.GONE);
        } else {
            viewHolder.dept_pinyin_name.setVisibility(View.GONE);
            viewHolder.vTopline.setVisibility(View.VISIBLE);
        }
        final DeptListByHospitalBean.DataBean dept = getItem(position);
        if(gojump==1){
            viewHolder.dept_name.setText(dept.getOffice_name());
        }else if(gojump==2){
            viewHolder.dept_name.setText(dept.getOffice_name());
        }else if(gojump==0){
            viewHolder.dept_name.setText(dept.getOffice_name());
        }
        // The listener is set again on every bind because a recycled row would otherwise report
        // the department it showed earlier.
        viewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallback.run(dept, gojump);
            }
        });
        return convertView;
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered; getView calls the position and section lookups directly.
        return new Object[0];
    }

    public void setDatas(List<DeptListByHospitalBean.DataBean> deptList){
        this.deptList=deptList;
        notifyDataSetChanged();
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan from the top, returning -1 when no department starts with that character.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = deptList.get(i).getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Each department needs a non-empty sort-letter string, since the first character is read
        // without a check.
        return deptList.get(position).getSortLetters().toUpperCase().charAt(0);
    }

    class ViewHolder{
        public TextView dept_name;
        public TextView dept_pinyin_name;
        public View vTopline;
        public View mView;
    }
}
