/*
 * Reports zero groups and zero children, so an attached expandable list requests no row views; the
 * view methods still return a non-null view if called directly.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * 住院费用详情的二级列表。HospitalCostsActivity 只传入 Activity、没有任何费用数据来源（该页也无入口），
 * 所以这里没有分组，列表只显示表头。按日明细见 OneDayCostExLvAdapter。
 */
public class HospiatalCostsAdapter extends BaseExpandableListAdapter {

    private Activity context;

    public HospiatalCostsAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // Every other lookup depends on this count; with 0, the list does not ask for groups,
        // children or their views.
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled view, or else returns an empty View.
        return convertView != null ? convertView : new View(context);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(context);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
