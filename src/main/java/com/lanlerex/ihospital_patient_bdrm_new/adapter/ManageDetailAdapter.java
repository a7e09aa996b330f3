/*
 * Shows a patient's details as a fixed label/value list built from a Json record. setData fills a
 * value array whose indices match the labels: name, gender, age, birth date, masked ID number,
 * masked phone number, patient type and visit card number. An isAuth flag from the record decides
 * whether the card row appears and whether the type row shows the patient type or the
 * unauthenticated label. setData must run before the list is shown, because content stays null
 * until then.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

public class ManageDetailAdapter extends BaseAdapter {

    private Activity activity;

    /**
     * The order of these labels fixes the index of each value in content; getCount drops the last
     * one, the card number, when the patient is not authenticated.
     */
    private String[] name = {"姓名", "性别", "年龄", "出生日期", "证件号", "手机号", "就诊人类型", "就诊卡号"};

    private String[] content;

    /**
     * Defaults to true, so all eight rows show unless the record says otherwise.
     */
    private boolean isAuth = true;

    public ManageDetailAdapter(Activity activity){
        this.activity = activity;
    }


    public void  setData(Json json){


        try{
            LogTools.d(json.toString());
            LogTools.d(json.toString().indexOf("isAuth")+ "");

            // isAuth is read only if that key appears somewhere in the record's text; otherwise
            // the patient counts as authenticated.
            if (json.toString().indexOf("isAuth")>0){
                isAuth = json.getBoolean("isAuth");
            }else {
                isAuth = true;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
        // A fresh array per call keeps values from an earlier record from surviving.
        content = new String[name.length];
        content[0] = json.getString("name");
        // Only "1" maps to 男; any other gender value, including an empty one, shows 女.
        if (json.getString("gender").equals("1")) {
            content[1] = "男";
        } else {
            content[1] = "女";
        }
        String birthDay = json.getString("birthDay");
        try {
            LogTools.e(birthDay);
        }catch (Exception e){
            e.printStackTrace();
        }
        content[3] = birthDay;
        // Age is set after the birth date because it is derived from it.
        content[2] = countAge(content[3]) + "岁";
        content[4] = St.mdIdCard(json.getString("idCardNo"));
        content[5] = St.mdPhone(json.getString("contactNumber"));
        // Patient type "0" gives 自费/公费, "1" gives 北京医保, any other value gives 异地医保.
        content[6] = json.getString("patientType").equals("0") ? "自费/公费" : json.getString("patientType").equals("1") ? "北京医保" : "异地医保";
        // An unauthenticated patient shows 未认证 instead of the type, and content[7] stays null;
        // that row is hidden by getCount.
        if (!isAuth){
            content[6] = "未认证";
        }
        if (isAuth){
            LogTools.e(json.toString());
            content[7] = json.getString("pBarCode");
        }
    }

    /**
     * Age counts whole calendar years only: the current year minus the first four characters of
     * the birthday, ignoring month and day. A birthday starting "1990" gives the same age whether
     * it falls on 1 January or 31 December. A birthday that is too short or not numeric leaves the
     * age at 0.
     */
    private int countAge(String birthday) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy");
        int age = 0;
        try {
            age = Integer.parseInt(sf.format(new Date())) - Integer.parseInt(birthday.substring(0, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }

    @Override
    public int getCount() {
        // The last row, the visit card number, is hidden when the patient is not authenticated.
        return isAuth ? name.length:name.length - 1;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView;
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.manage_detail_item, null);
            holder.item_name = (TextView) convertView.findViewById(R.id.item_name);
            holder.item_detail = (TextView) convertView.findViewById(R.id.item_detail);
            convertView.setTag(holder);
        } else {
            convertView = view;
            holder = (ViewHolder) convertView.getTag();
        }

        holder.item_name.setText(name[i]);
        holder.item_detail.setText(content[i]);
        return convertView;
    }

    public class ViewHolder {
        private TextView item_name;
        private TextView item_detail;
    }
}
