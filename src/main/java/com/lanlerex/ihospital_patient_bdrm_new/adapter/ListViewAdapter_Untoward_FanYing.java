/*
 * Shows a list of UntowardEffect entries that the user can tick on and off, and reports each
 * change through the EventBus default bus. Each item keeps its own selected flag, which getView
 * reads to choose the text colour and whether the check mark shows. A tap flips that flag and
 * posts ISCLICK when the entry named "其他" becomes selected; every other change posts NOCLICK.
 * Because the flag lives in the data items and not in the views, selection survives row recycling.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.model.UntowardEffect;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The type List view adapter untoward fan ying.
 */
public class ListViewAdapter_Untoward_FanYing extends BaseAdapter {
    /**
     * 点击“其他”时的通知
     */
    public static final String ISCLICK = "isclick";
    /**
     * Posted on any change other than selecting the "其他" entry, including deselecting it.
     */
    public static final String NOCLICK = "noclick";
    private Context context;
    private List<UntowardEffect> data;
    private LayoutInflater inflater;
    private boolean isClick = false;

    /**
     * Instantiates a new List view adapter untoward fan ying.
     *
     * @param data    the data
     * @param context the context
     */
    public ListViewAdapter_Untoward_FanYing(List<UntowardEffect> data,Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list becomes an empty one, so getCount returns 0 and getItem and getView never
        // see null.
        if (null != data) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return null != data ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_list_untoward_fanying, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvItemName.setText(data.get(position).getName());
        // The selected state comes from the data item, so a recycled view is repainted to match
        // the item it now shows.
        if (data.get(position).isClick()) {
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.lightBlue));
            holder.ivItemCheck.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemName.setTextColor(context.getResources().getColor(R.color.wordcolor_dark));
            holder.ivItemCheck.setVisibility(View.GONE);
        }

        // The anonymous listener needs a final reference to this row's holder.
        final ViewHolder finalHolder = holder;
        // The listener is replaced on each bind, so the captured position always matches the item
        // the row currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the selection repaints the row directly instead of calling
                // notifyDataSetChanged, and stores the new flag in the item so later binds show
                // the same state.
                if(!data.get(position).isClick()){
                    finalHolder.tvItemName.setTextColor(context.getResources().getColor(R.color.lightBlue));
                    finalHolder.ivItemCheck.setVisibility(View.VISIBLE);
                    data.get(position).setClick(true);
                    // The name is compared exactly, so the entry must be named "其他" with no extra
                    // spaces for ISCLICK to be posted.
                    if (data.get(position).getName().equals("其他")){
                        EventBus.getDefault().post(ISCLICK);
                    }else {
                        EventBus.getDefault().post(NOCLICK);
                    }

                }else{
                    finalHolder.tvItemName.setTextColor(context.getResources().getColor(R.color.wordcolor_dark));
                    finalHolder.ivItemCheck.setVisibility(View.GONE);

                    data.get(position).setClick(false);
                    // Deselecting always posts NOCLICK, whether or not the item is "其他".
                    EventBus.getDefault().post(NOCLICK);
                }

            }
        });
        return convertView;
    }

    class ViewHolder {
        /**
         * The Tv item name.
         */
        TextView tvItemName;
        /**
         * The Iv item check.
         */
        ImageView ivItemCheck;

        /**
         * Instantiates a new View holder.
         *
         * @param view the view
         */
        public ViewHolder(View view) {
            tvItemName = view.findViewById(R.id.tv_item_name);
            ivItemCheck = view.findViewById(R.id.img_item_check);
        }
    }
}
