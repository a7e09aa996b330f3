/*
 * Fills each row of a list of favourite doctors from a shared list of MyFavouriteDoctor records.
 * getView reads the record at the row's position, puts its name, job title and office name into
 * three text views and loads its picture into an ImageView through Glide. Row views are inflated
 * once, and their child views are cached in a ViewHolder stored as the view's tag so recycled rows
 * skip the findViewById lookups.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.model.MyFavouriteDoctor;

import java.util.ArrayList;

public class ListViewAdapter_PersonalCenter_My_Favourite_Doc extends BaseAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference, so getCount and getView always read its current
     * contents.
     */
    private ArrayList<MyFavouriteDoctor> doctors;

    public ListViewAdapter_PersonalCenter_My_Favourite_Doc(Context context, ArrayList<MyFavouriteDoctor> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public Object getItem(int position) {
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the root layout parameters of the row layout are
            // not applied by the inflater.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_my_favourites_block, null);
            holder = new ViewHolder();
            holder.tv_listItem_myfavouritedoc_dept = (TextView) convertView.findViewById(R.id.tv_listItem_myfavouritedoc_dept);
            holder.tv_listItem_myfavouritedoc_docname = (TextView) convertView.findViewById(R.id.tv_listItem_myfavouritedoc_docname);
            holder.tv_listItem_myfavouritedoc_docposition = (TextView) convertView.findViewById(R.id.tv_listItem_myfavouritedoc_docposition);
            holder.doctorIcon = (ImageView) convertView.findViewById(R.id.doctor_favourrites);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder as a tag, so all fields below are
            // simply overwritten with the new position's data.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_listItem_myfavouritedoc_docname.setText(doctors.get(position).getDoctorName());
        holder.tv_listItem_myfavouritedoc_docposition.setText(doctors.get(position).getJobTitle());
        holder.tv_listItem_myfavouritedoc_dept.setText(doctors.get(position).getOfficeName());
        LogTools.e("图片的url是＋" + position + "   "+ doctors.get(position).getPicture());

        // The bundled doctor head image shows while the picture loads and also replaces it if the
        // load fails, so a recycled row does not keep showing the previous doctor's picture.
        Glide.with(context)
                .load(doctors.get(position).getPicture())
                .placeholder(R.mipmap.doctor_head200)
                .error(R.mipmap.doctor_head200)
                .into(holder.doctorIcon);

        return convertView;
    }


    class ViewHolder {
        ImageView doctorIcon;
        TextView tv_listItem_myfavouritedoc_docname,
                tv_listItem_myfavouritedoc_dept,
                tv_listItem_myfavouritedoc_docposition, tv_listItem_myfavouritedoc_skill;
    }
}
