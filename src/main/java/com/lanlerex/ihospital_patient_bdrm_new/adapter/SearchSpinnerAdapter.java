/*
 * Adapts a list of strings into one TextView row per string, for use as a search spinner's
 * entries. The list is held by reference, so the count and the texts follow its current contents,
 * and getItem returns the string itself with the position as its id.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

import java.util.List;

public class SearchSpinnerAdapter extends BaseAdapter {
    private List<String> searchName;
    private Context context;

    public SearchSpinnerAdapter(Context context, List<String> searchName) {
        this.context = context;
        this.searchName = searchName;
    }

    @Override
    public int getCount() {
        // The list must not be null; the count is read from it on each call.
        return searchName.size();
    }

    @Override
    public Object getItem(int position) {
        return searchName.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated only when there is none to reuse; the TextView is then cached in
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_list_search_spinner, null);
            holder.tv_title = (TextView) convertView
                    .findViewById(R.id.textview_item_list_simple);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, since a reused row still shows its previous string.
        holder.tv_title.setText(searchName.get(position));
        return convertView;
    }

    public class ViewHolder{
        public TextView tv_title;
    }

}
