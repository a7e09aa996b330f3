/*
 * Shows hospital news items, held as JSONObjects, in a ListView. setDate replaces the list and
 * sorts it newest first by the "created" string. getView then fills each row with an image loaded
 * through Glide, a title, the author and the create date. A tap on a row opens
 * HospitalNewsDeailActivity with the item's "content" text as the "detail" extra. The constructor
 * also attaches a scroll listener to the given ListView, which records in mFirstTop,
 * mFirstPosition and isScrollDown whether the last scroll moved down.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlerex.ihospital_patient_bdrm_new.Common.DateHelper;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.HospitalNewsDeailActivity;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医院新闻列表
 */

public class HospitalNewsAdpater extends BaseAdapter{
    private ListView mListView;
    /**
     * The list starts empty, so getCount returns 0 until setDate is called.
     */
    private List<JSONObject>list=new ArrayList<JSONObject>();
    private Context context;
    private Animation animation;
    public HospitalNewsAdpater(Context context,ListView mListView) {
        this.context=context;
        this.mListView=mListView;
        // setOnScrollListener replaces any listener already on this ListView, and from here on its
        // scroll events feed the fields declared below the listener.
        this.mListView.setOnScrollListener(mOnScrollListener);
        animation = AnimationUtils.loadAnimation(context,R.anim.bottom_in_anim);
    }

    /**
     * The caller's list is kept and sorted in place, so the caller sees the new order too. Nothing
     * here notifies the ListView, so a redraw needs notifyDataSetChanged.
     */
    public void setDate(List<JSONObject>list)
    {
        this.list=list;
        sortFromDate();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null)
        {
            holder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.hospital_new_list_item, null);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        // The views are looked up again on every call, even for recycled rows, so the holder only
        // carries them within this call.
        holder.imageView=(ImageView)convertView.findViewById(R.id.item_image);
        holder.titleName=(TextView)convertView.findViewById(R.id.news_title);
        holder.content=(TextView)convertView.findViewById(R.id.news_content);
        holder.time=(TextView)convertView.findViewById(R.id.news_time);
        // Each field stays null when its key is missing; the other fields are still read. A null
        // value then shows as empty text.
        String image = null, title = null,content=null,time=null,detail=null;
        try {
             image=list.get(position).optString("image", null);
             title=list.get(position).optString("title", null);
             // The "author" value goes into the view named content. The item's "content" text is
             // only passed on when the row is tapped.
             content=list.get(position).optString("author", null);
             time=list.get(position).optString("create_date", null);
             detail=list.get(position).optString("content", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The image path is appended to the base string returned by serverUrl. When the item has
        // no "image", the concatenation adds the text null.
        Glide.with(context).load(com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications.serverUrl("/img", "http://203.0.113.10:9103")+image).into(holder.imageView);

        holder.titleName.setText(title);
        holder.content.setText(content);
        holder.time.setText(time);
        final String newDetail=detail;
        // A new listener is set on every call, so a recycled row opens the detail of the item it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent=new Intent(context, HospitalNewsDeailActivity.class);
                intent.putExtra("detail",newDetail);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
      private class ViewHolder{
          private ImageView imageView;
          private TextView titleName;
          private TextView content;
          private TextView time;
      }

    AbsListView.OnScrollListener mOnScrollListener=new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            View topChild = view.getChildAt(0);
            // With no child views, for example while the list is empty, nothing is recorded and
            // the last values stay.
            if (topChild == null) {
                return;
            }
            int firstTop = topChild.getTop();
            // The flag is true when the first visible index grew, or when the first child's top
            // moved up. For example, index 3 to 4 sets it, and so does index 3 staying put while
            // top goes from -10 to -25. Equal index and top leave it false.
            isScrollDown = firstVisibleItem>mFirstPosition||mFirstTop>firstTop;
            mFirstTop = firstTop;
            mFirstPosition = firstVisibleItem;
        }
    };

    private int mFirstTop = 0;
    private int mFirstPosition = 0;
    private boolean isScrollDown;
    //按日期由大到小进行排序
    private void sortFromDate()
    {
        // Newest first: later dates sort ahead, equal dates compare equal, and items without a
        // "created" date sort last.
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject js1, JSONObject js2) {
                Date dt1=createdDate(js1);
                Date dt2=createdDate(js2);
                LogTools.e(" date1 -- "+dt1);
                // With dt1 missing and dt2 present, the result is 1, so js1 moves behind js2. With
                // dt1 present and dt2 missing, the result is -1.
                if (dt1 == null || dt2 == null) {
                    return dt1 == null ? (dt2 == null ? 0 : 1) : -1;
                }
                // The arguments are swapped to sort in descending order: when dt2 is later, the
                // result is positive and js2 goes first.
                return dt2.compareTo(dt1);
            }
        });
    }

    /**
     * getString throws JSONException when the "created" key is absent, and that case yields null.
     * Whatever DateHelper.stringToDate returns is passed through unchanged.
     */
    private static Date createdDate(JSONObject js) {
        try {
            return DateHelper.stringToDate(js.getString("created"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


}
