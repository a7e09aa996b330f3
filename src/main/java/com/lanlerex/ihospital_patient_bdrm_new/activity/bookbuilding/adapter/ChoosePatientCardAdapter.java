/*
 * Shows a list of patient cards, one row per card, with one row marked as selected by a checkbox
 * image. setData must be called before the list asks for rows, because getCount and getView read
 * items directly. changeSelected stores the chosen position and redraws only when it changes.
 * getView reads that position to pick the checkbox image, and uses the card's patient type to pick
 * the label, the colours and the card-number field.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.AuthenticationUserBean;

import java.util.List;

public class ChoosePatientCardAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first row shows as selected before the user picks anything.
     */
    private int mSelect = 0; //用于记录用户选择
    private Activity activity;
    private List<AuthenticationUserBean.DataBean> items;

    public ChoosePatientCardAdapter(Activity context){
        activity = context;
    }


    /**
     * A tap on the row that is already selected returns early and skips the redraw.
     */
    public void changeSelected(int positon) { //刷新方法
        if(positon != mSelect){
            mSelect = positon;
            notifyDataSetChanged();
        }
    }


    public void setData(List<AuthenticationUserBean.DataBean>  items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // Both branches return the list size, so an empty list gives zero rows.
        return items.size() == 0 ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the card bean; read the bean from the list by
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates a row only when there is nothing to recycle; the holder is stored in the view's
        // tag so the findViewById lookups run once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.choose_patient_item, null);
            holder.list_item = (LinearLayout) convertView.findViewById(R.id.list_item);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.cardid = (TextView) convertView.findViewById(R.id.cardid);
            holder.phone = (TextView) convertView.findViewById(R.id.phone);
            holder.patient_card_type = (TextView) convertView.findViewById(R.id.patient_card_type);
            holder.sel_btn = (ImageView) convertView.findViewById(R.id.sel_btn);
            holder.lv_date = (TextView) convertView.findViewById(R.id.lv_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The checkbox image is set on every bind, because a recycled row still carries the image
        // from the position it showed before.
        if (mSelect == position) {
            holder.sel_btn.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.f_checkbox_selected));
        } else {
            holder.sel_btn.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.f_checkbox_noselected));
        }
        AuthenticationUserBean.DataBean dataBean = items.get(position);
        // The prefix added below depends on the type: "0" is self-pay, "2" is out-of-area
        // insurance, and any other value falls to the local-insurance branch.
        StringBuilder stringBuilder = new StringBuilder("");
        //若是就诊卡
        if(dataBean.getPatientType().equals("0")){
            holder.type.setText("自费");
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_A0));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_own));
            holder.name.setText("自费就诊卡");
            stringBuilder.append("就诊卡号:");
        }else if(dataBean.getPatientType().equals("2")){
            holder.type.setText("异地医保");
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_5c));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_medicare));
            holder.name.setText("异地医保");
            stringBuilder.append("异地医保卡号:");
        }else{
            holder.type.setText("北京医保");
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_5c));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_medicare));
            holder.name.setText("北京医保");
            stringBuilder.append("医保卡号:");
        }
        // Only type "1" shows the medical number; every other type, including unknown ones, shows
        // the bar code. For example, type "2" gives "异地医保卡号:" followed by pBarCode.
        stringBuilder.append("1".equals(dataBean.getPatientType())?dataBean.getMedicalNo():dataBean.getpBarCode());
        holder.cardid.setText(stringBuilder.toString());
        holder.phone.setText("预留手机号："+dataBean.getContactNumber());
        holder.lv_date.setText("建卡时间："+dataBean.getLv_date());
        return convertView;
    }

    /**
     * Caches the row's child views so that binding a row skips the view lookups.
     */
    public class ViewHolder {

        private LinearLayout list_item;
        private TextView name;
        private TextView type;
        private TextView cardid;
        private TextView phone;
        private TextView patient_card_type;
        private ImageView sel_btn;
        private TextView lv_date;

    }

}
