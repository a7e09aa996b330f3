/*
 * Lists patient Json records as single-choice rows, marking the row at mSelect with a selected
 * checkbox and highlighted background. changeSelected moves the mark and redraws only when the
 * position changes, while setData stores the array without refreshing. Age is read from the
 * record's "age" field and the type badge has no authentication text. getItem returns the
 * position, not the record, so callers map positions back to the array themselves.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;

public class SetMasterAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Null until setData, when getCount reports zero rows.
     */
    private Json items[];
    public SetMasterAdapter(Activity activity){
        this.activity=activity;
    }
    /**
     * Starts at 0, so the first row shows as selected before changeSelected is ever called;
     * setData does not reset it.
     */
    private int mSelect = 0;   //用于记录用户选择的变量
    public void changeSelected(int positon){ //刷新方法
        // Choosing the row already marked does nothing, so no redraw is requested.
        if(positon != mSelect){
            mSelect = positon;
            notifyDataSetChanged();
        }
    }
    public void setData(Json items[]){
        // Stores the reference only; the caller must refresh the list after changing data.
        this.items=items;
    }

    @Override
    public int getCount() {
        return items==null?0:items.length;
    }
    @Override
    public Object getItem(int position) {
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Drawable drawable;
        //判断视图是否存在
        if (convertView == null) {
            // First use of a row: inflate it and cache its views in the tag so reused rows skip
            // the lookups.
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.activity).inflate(
                    R.layout.setmaster_item,null);
            /*实例化listitem*/
            holder.list_item=(LinearLayout)convertView.findViewById(R.id.list_item);
            holder.name= (TextView) convertView.findViewById(R.id.name);
            holder.age= (TextView) convertView.findViewById(R.id.age);
            holder.type= (TextView) convertView.findViewById(R.id.type);
            holder.user_type= (TextView) convertView.findViewById(R.id.user_type);
            holder.cardid= (TextView) convertView.findViewById(R.id.cardid);
            holder.phone= (TextView) convertView.findViewById(R.id.phone);
            holder.sel_btn= (ImageView) convertView.findViewById(R.id.sel_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //判断是否有被选中
        if (mSelect == position) {
            // Both branches set checkbox and background, because a reused row may carry the other
            // state.
            holder.sel_btn.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.f_checkbox_selected));
            holder.list_item.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.setmaster_item));
        }else{
            holder.sel_btn.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.f_checkbox_noselected));
            holder.list_item.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.setmaster_item_un));
        }

        // This row's record; the local name hides the items field for the rest of the method.
        Json items=this.items[position];
        holder.name.setText(items.getString("name"));
        // The age is taken as stored and followed by the years suffix, with no calculation here.
        holder.age.setText(items.getString("age")+"岁");
        //判断性别
        if(items.getString("gender").equals("1")){//男
            // Only gender "1" gets this icon; every other value gets the other one.
            drawable=activity.getResources().getDrawable(R.mipmap.f_m);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.age.setCompoundDrawables(drawable, null, null, null);
        } else{//女
            drawable=activity.getResources().getDrawable(R.mipmap.f_fm);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.age.setCompoundDrawables(drawable, null, null, null);
        }
        //判断就医患者类型：自费、医保
        if(items.getString("patientType").equals("0")){//自费
            // patientType "0" and "2" have their own labels; any other value gets the
            // local-insurance label and style.
            holder.type.setText("自费/公费");
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_A0));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_own));
        }else if(items.getString("patientType").equals("2")){//异地
            holder.type.setText("异地医保");
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_5c));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_medicare));
        }else{//本地医保
            holder.type.setText("北京医保");
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_5c));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_medicare));
        }

        //判断是否主账号
        if(items.getString("isPrimary").equals("0")){//不是主账号
            // isPrimary "0" hides the primary badge; every other value shows it.
            holder.user_type.setVisibility(View.GONE);
        }else{//主账号
            holder.user_type.setVisibility(View.VISIBLE);
        }
        // ID card and phone numbers are shown masked through St.
        holder.cardid.setText(St.mdIdCard(items.getString("idCardNo")));
        holder.phone.setText(St.mdPhone(items.getString("contactNumber")));

        return convertView;
    }
    /**
     * Per-row cache of the views, stored in the row's tag.
     */
    public class ViewHolder {
        private LinearLayout list_item;
        private TextView name,age,type,user_type,cardid,phone;
        private ImageView sel_btn;
    }

}
