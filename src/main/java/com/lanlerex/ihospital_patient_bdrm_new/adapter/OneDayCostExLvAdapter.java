/*
 * Feeds an ExpandableListView with one day's cost breakdown. Each group is a ValuesBean showing
 * its ticket type and formatted total price. Each child is one entry of that group's items list,
 * showing project name, insurance type, unit price, quantity and amount. The list given to the
 * constructor is held by reference, not copied, so its contents at draw time decide what appears.
 * Group and child ids are plain positions, hasStableIds reports false and no child can be
 * selected.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital.OneDayCastActivity;
import com.lanlerex.ihospital_patient_bdrm_new.model.OneDayCostBean;
import com.lanlerex.ihospital_patient_bdrm_new.utils.StringUtils;

import java.util.List;

/**
 *  日消费费用详情 二级列表
 */
public class OneDayCostExLvAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Groups to show; null yields zero groups in getGroupCount, and the other methods are only
     * reached for positions below that count.
     */
    private List<OneDayCostBean.DataBean.ValuesBean> data;

    /**
     * The constructor takes OneDayCastActivity specifically but keeps it only as a Context for
     * inflating rows.
     */
    public OneDayCostExLvAdapter(OneDayCastActivity context, List<OneDayCostBean.DataBean.ValuesBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getGroupCount() {
        //分类数量
        return data == null ? 0 : data.size();
    }


    /**
     * A group whose items list is null reports zero children, so getChild and getChildView are
     * never asked for it.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        //每一个分类的数量
        return data.get(groupPosition).getItems() == null ? 0 : data.get(groupPosition).getItems().size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the raw item bean at that position within the group's items list.
        return data.get(groupPosition).getItems().get(childPosition);
    }


    @Override
    public long getGroupId(int groupPosition) {
        //分类的ID
        return groupPosition;
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {
        //每一个分类里面具体内容的ID
        return childPosition;
    }


    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they cannot identify the same row once the data is reordered
        // or replaced.
        return false;
    }


    @Override
    //分类item的view
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows are inflated once and then reused; their views are found again on every call
        // because no holder is cached for groups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.hospital_costs_activity_list_group_item, null);
        }
        TextView groupTextView = (TextView) convertView.findViewById(R.id.sample_activity_list_group_item_text);
        groupTextView.setText(data.get(groupPosition).getTicketType() + "");

        TextView sample_activity_list_group_price_text = (TextView) convertView.findViewById(R.id.sample_activity_list_group_price_text);
        // The total price string is parsed to a float before formatting, so it must hold a number;
        // non-numeric text makes Float.parseFloat throw NumberFormatException and null makes it
        // throw NullPointerException.
        sample_activity_list_group_price_text.setText(StringUtils.formatMoney(Float.parseFloat(data.get(groupPosition).getProjectTotalPrice())));

        ImageView mExpandedImage = (ImageView) convertView.findViewById(R.id.sample_activity_list_group_expanded_image);

        // The arrow is set on every call because a reused row may still show the other state.
        if (isExpanded) {
            mExpandedImage.setImageResource(R.mipmap.arr_down);
        } else {
            mExpandedImage.setImageResource(R.mipmap.arr_right);
        }

        return convertView;
    }


    @Override
    //设置第二层每一个Item的view
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        // ChildHolder keeps the five TextViews in the row's tag, so a reused child row skips the
        // findViewById lookups.
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = View.inflate(context, R.layout.hospital_costs_activity_list_child_item, null);
            childHolder.projectName = (TextView)convertView.findViewById(R.id.item_cost_details_child_projectName_tv);
            childHolder.ybType = (TextView)convertView.findViewById(R.id.item_cost_details_child_ybType_tv);
            childHolder.price = (TextView)convertView.findViewById(R.id.item_cost_details_child_price_tv);
            childHolder.amount = (TextView)convertView.findViewById(R.id.item_cost_details_child_amount_tv);
            childHolder.money = (TextView)convertView.findViewById(R.id.item_cost_details_child_money_tv);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder)convertView.getTag();
        }
        // Prefixing "" turns each value into text; a null field is shown as the word "null" rather
        // than throwing.
        childHolder.projectName.setText(""+data.get(groupPosition).getItems().get(childPosition).getProjectName());
        childHolder.ybType.setText(""+data.get(groupPosition).getItems().get(childPosition).getYbType());
        // Without a unit only the unit price is shown; with one the two are joined, so a unit
        // price of 12.5 and unit "bag" display as "12.5/bag".
        if(data.get(groupPosition).getItems().get(childPosition).getUnit() == null || data.get(groupPosition).getItems().get(childPosition).getUnit().equals("")){
            childHolder.price.setText(""+data.get(groupPosition).getItems().get(childPosition).getUnitPrice());
        }else{
            childHolder.price.setText(""+data.get(groupPosition).getItems().get(childPosition).getUnitPrice() +"/"+ data.get(groupPosition).getItems().get(childPosition).getUnit());
        }
        childHolder.amount.setText(""+data.get(groupPosition).getItems().get(childPosition).getQuantity());
        childHolder.money.setText(""+data.get(groupPosition).getItems().get(childPosition).getAmountMoney());
        return convertView;
    }

    /**
     * 如果要响应子项的点击事件  必须覆盖此方法 返回true
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means taps on child rows are not delivered as child clicks.
        return false;
    }

    /**
     * Per-row cache of the child item's TextViews, stored in the row view's tag.
     */
    class ChildHolder{
        private TextView projectName;
        private TextView ybType;
        private TextView price;
        private TextView amount;
        private TextView money;
    }
}
