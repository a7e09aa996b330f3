/*
 * Builds the message-centre list, one row per MessageCenterListData.DataBean, showing its type as
 * the title, its creation time as a date and its content. A read flag on each bean picks a lighter
 * text colour and the message_center1 background, while unread messages get a darker colour and
 * the message_center background. Tapping a row's background layout opens MessageDetailActivity
 * with that message's content, id and type.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.MessageCenter.MessageDetailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.MessageCenterListData;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.PercentLinearLayout;

import java.util.ArrayList;

public class List_AceMesCenter_News extends BaseAdapter {

    private ArrayList<MessageCenterListData.DataBean> dataBeans;
    private Context context;
    /**
     * Read messages use rgb(121,121,121), a lighter grey than the rgb(66,66,66) used for unread
     * ones, so read rows look faded.
     */
    private int colorRead;
    private int colorNormal;

    public List_AceMesCenter_News(ArrayList<MessageCenterListData.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
        colorRead = Color.rgb(121,121,121);
        colorNormal = Color.rgb(66,66,66);
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the position, not the bean, so callers must read the bean from their own
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // The bean is looked up before the view is chosen so every field below comes from the same
        // record.
        MessageCenterListData.DataBean bean = dataBeans.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_message_center_block, null);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_listItem_mesCenter_title);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_listItem_mesCenter_time);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_listItem_mesCenter_content);
            holder.item_bg=  (PercentLinearLayout) convertView.findViewById(R.id.item_bg);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both colours and the background are set in both branches, so a recycled row never keeps
        // the read or unread look of its previous message.
        if (bean.isIsRead()){
            holder.tvTitle.setTextColor(colorRead);
            holder.tvContent.setTextColor(colorRead);
            holder.item_bg.setBackground(context.getResources().getDrawable(R.drawable.message_center1));
        }else{
            holder.tvTitle.setTextColor(colorNormal);
            holder.tvContent.setTextColor(colorNormal);
            holder.item_bg.setBackground(context.getResources().getDrawable(R.drawable.message_center));
        }
        holder.tvTitle.setText(bean.getMessageType());
        // created_at must be a numeric string; it is parsed as a long and passed to
        // UtilsTools.Stamp2String with the pattern yyyy-MM-dd. A non-numeric value throws
        // NumberFormatException while binding.
        holder.tvTime.setText(UtilsTools.Stamp2String(Long.parseLong(bean.getCreated_at()), "yyyy-MM-dd"));
        holder.tvContent.setText(bean.getMessageContent());
        // The listener goes on item_bg, not on the row itself. It is replaced on each bind so the
        // position matches the shown message; the detail screen gets content, id and the message
        // type as its title.
        holder.item_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MessageDetailActivity.class);
                intent.putExtra("MessageContent",dataBeans.get(position).getMessageContent());
                intent.putExtra("message_id",dataBeans.get(position).get_id());
                intent.putExtra("title",dataBeans.get(position).getMessageType());
                context.startActivity(intent);

            }
        });


        return convertView;
    }

    class ViewHolder {
        public TextView tvContent;
        public TextView tvTime;
        public TextView tvTitle;
        public PercentLinearLayout item_bg;
    }

}
