/*
 * Shows hospital departments as a list grouped by initial letter, where the first row of each
 * letter group also shows that letter as a header. It reads two sources: getCount and getItem use
 * the Json array, while getView and the section methods use the bean list. So setData should
 * supply both, with the bean list at least as long as the array. Tapping a row opens
 * TingzhenMessageActivity with that row's bean.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.TingzhenMessageActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DeptListByHospitalBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.List;

public class TingzhenDeptAdapter extends BaseAdapter implements
        SectionIndexer {

    private Activity context;
    private Json[] data;
    private List<DeptListByHospitalBean.DataBean> deptList;

    public TingzhenDeptAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.length;
    }

    @Override
    public Json getItem(int position) {
        // An empty array yields null; otherwise the position must be in range.
        return data.length > 0 ? data[position] : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This holder is dropped when a recycled view already carries one in its tag.
        ViewHolder holder = new ViewHolder();
        final DeptListByHospitalBean.DataBean mContent = deptList.get(position);
        LogTools.d(mContent.toString());
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_dept_list_item, null);
            holder.dept_name = (TextView) convertView.findViewById(R.id.dept_name);
            holder.dept_pinyin_name = (TextView) convertView.findViewById(R.id.dept_pinyin_name);
            holder.vTopline = convertView.findViewById(R.id.top_line);
            holder.mView = convertView;
            convertView.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        // 如果当前位置等于该分类首字母的Char的位置，则该View为A-Z的View，则显示
        int sectionPosition = getPositionForSection(getSectionForPosition(position));
        // Example with sort letters "a", "b", "b": for position 2 the section is 'B' (66), whose
        // first position is 1, so the header is hidden and the top divider shown, while position 1
        // shows the header "b".
        if (position == sectionPosition) {
            holder.dept_pinyin_name.setVisibility(View.VISIBLE);
            holder.dept_pinyin_name.setText(mContent.getSortLetters());
            holder.vTopline.setVisibility(View.GONE);
        } else {
            holder.dept_pinyin_name.setVisibility(View.GONE);
            holder.vTopline.setVisibility(View.VISIBLE);
        }

        holder.dept_name.setText(mContent.getDeptName());
        // The listener is set again on each bind so a recycled row opens the bean for its current
        // position. The "items" extra carries the value UtilsTools.getJson builds from the bean
        // and its class.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TingzhenMessageActivity.class);
                intent.putExtra("items", UtilsTools.getJson(mContent, mContent.getClass()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        public TextView dept_pinyin_name;
        public TextView dept_name;
        public View vTopline;
        public View mView;
    }

    /**
     * Replaces only the bean list; the row count still comes from the Json array.
     */
    public void setDatas(List<DeptListByHospitalBean.DataBean> mdeptList) {
        deptList = mdeptList;
        notifyDataSetChanged();
    }

    public void setData(Json[] data, List<DeptListByHospitalBean.DataBean> mdeptList) {
        this.deptList = mdeptList;
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // The section is the character code of the uppercased first sort letter, so each sort
        // string must be non-empty.
        return deptList.get(position).getSortLetters().toUpperCase().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans from the top, bounded by getCount, and returns the first match, or -1 when no row
        // starts with that letter.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = deptList.get(i).getSortLetters();
            char firstChar = (sortStr.toUpperCase()).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section labels are offered, so an index list has nothing to show.
        return new Object[0];
    }

}
