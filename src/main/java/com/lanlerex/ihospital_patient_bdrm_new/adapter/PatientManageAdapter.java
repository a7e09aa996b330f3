/*
 * Binds an array of patient Json records to RecyclerView rows showing name, age with a gender
 * icon, a patient-type badge that also reflects authentication, a primary-account highlight, and
 * ID card and phone numbers masked through St. setData only stores the array reference and does
 * not notify the adapter, so the caller must trigger the refresh. Tapping a row hands that row's
 * Json to the ItemClickListener given at construction. The age is worked out here by countAge from
 * the birthDay field rather than read from the record.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

/**
 * 描述：患者管理适配器
 */
public class PatientManageAdapter extends RecyclerView.Adapter<PatientManageAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Null until setData is called, in which case getItemCount reports zero rows.
     */
    private Json items[];
    private ItemClickListener itemClickListener;

    public PatientManageAdapter(Activity activity, ItemClickListener itemClickListener){
        this.activity=activity;
        this.itemClickListener=itemClickListener;
    }
    /**
     * Stores the reference only; no notify call is made here.
     */
    public void setData(Json items[]){
        this.items=items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters with attach set to false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.patient_manage_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener created below can capture this row's record.
        final Json item=items[position];
        // Records without the key count as authenticated; the value is only replaced when the key
        // is found.
        boolean isAuth=true;
        try {
            // Searches the record's string form for the key name; a match at index 0 is not
            // counted.
            if(item.toString().indexOf("isAuth")>0){
                isAuth=item.getBoolean("isAuth");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.name.setText(item.getString("name"));
        //判断性别
        if(item.getString("gender").equals("1")){//男
            // Only a gender of exactly "1" reaches this branch; every other value gets the other
            // icon.
            Drawable drawable=activity.getResources().getDrawable(R.mipmap.f_m);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.age.setCompoundDrawables(drawable, null, null, null);
        } else{//女
            Drawable drawable=activity.getResources().getDrawable(R.mipmap.f_fm);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.age.setCompoundDrawables(drawable, null, null, null);
        }
        // The whole birthDay is passed on; countAge reads the year from its first four characters.
        holder.age.setText(countAge(item.getString("birthDay"))+"岁");

        //判断就医患者类型：自费、医保
        if(item.getString("patientType").equals("0")){//自费
            // patientType "0" lands here, "2" takes the next branch, and every other value falls
            // to the local-insurance branch; in each, a false isAuth selects the unauthenticated
            // label.
            if(isAuth==false){
                holder.type.setText("自费未认证");
            }else{
                holder.type.setText("自费/公费");
            }
            // Colour and background are set in every branch because a recycled holder may carry
            // the previous row's style.
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_A0));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_own));
        }else if(item.getString("patientType").equals("2")){//异地
            if(isAuth==false){
                holder.type.setText("异地医保未认证");
            }else{
                holder.type.setText("异地医保");
            }
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_5c));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_medicare));
        }else{//本地医保
            if(isAuth==false){
                holder.type.setText("北京医保未认证");
            }else{
                holder.type.setText("北京医保");
            }
            holder.type.setTextColor(activity.getResources().getColor(R.color.color_5c));
            holder.type.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.medicare_type_medicare));
        }

        //判断是否主账号
        if(item.getString("isPrimary").equals("0")){//不是主账号
            // isPrimary "0" hides the badge and whitens the header; any other value counts as
            // primary. Both branches set both properties for the same reuse reason.
            holder.user_type.setVisibility(View.GONE);
            holder.header.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }else{//主账号
            holder.user_type.setVisibility(View.VISIBLE);
            holder.header.setBackgroundColor(activity.getResources().getColor(R.color.themeBlue));
        }
        holder.cardid.setText(St.mdIdCard(item.getString("idCardNo")));
        holder.phone.setText(St.mdPhone(item.getString("contactNumber")));

        // A fresh listener is attached on each bind, so a recycled holder reports its current
        // record rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.OnItemClickListener(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.length;
    }

    /**
     * 计算年龄
     */
    private int countAge(String birthStr) {
        // Age is the current calendar year minus the birth year, so month and day are ignored and
        // someone whose birthday is still ahead this year is counted a year older. A null birthStr
        // or non-digit year is caught like any other exception and returns 0.
        Date date = new Date();
        // The current year comes from the default time zone when formatted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String dateS = sdf.format(date);
        int age=0;
        try {
            int year = Integer.parseInt(dateS);
            String birthS = birthStr;
            // This needs at least four characters; a shorter string leaves the age at zero.
            int birth = Integer.parseInt(birthS.substring(0, 4));
            age = year - birth;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }


    /**
     * Looks up the row's views once per holder so binding only sets their contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name,age,type,user_type,cardid,phone;
        private TextView cancelled_tv;
        private View header;
        public ViewHolder(View view){
            super(view);
            name= (TextView) view.findViewById(R.id.name);
            age= (TextView) view.findViewById(R.id.age);
            type= (TextView) view.findViewById(R.id.type);
            user_type= (TextView) view.findViewById(R.id.user_type);
            cardid= (TextView) view.findViewById(R.id.cardid);
            phone= (TextView) view.findViewById(R.id.phone);

            header = view.findViewById(R.id.header);
            cancelled_tv= (TextView) view.findViewById(R.id.cancelled_tv);

        }
    }

    /**
     * Callback receiving the Json record of the tapped row.
     */
    public interface ItemClickListener{
        public void OnItemClickListener(final Json item);
    }

}
