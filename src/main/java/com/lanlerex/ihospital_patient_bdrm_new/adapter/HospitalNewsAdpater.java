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
    private List<JSONObject>list=new ArrayList<JSONObject>();
    private Context context;
    private Animation animation;
    /**
     * Registers this adapter's own scroll listener on the ListView, replacing any listener set on
     * it before, since a ListView holds only one.
     */
    public HospitalNewsAdpater(Context context,ListView mListView) {
        this.context=context;
        this.mListView=mListView;
        this.mListView.setOnScrollListener(mOnScrollListener);
        animation = AnimationUtils.loadAnimation(context,R.anim.bottom_in_anim);
    }

    /**
     * Sorting runs in place on the list passed in, so the caller's list is reordered newest first
     * as well.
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
        // These lookups run on every call, recycled or not; the holder only spares allocating a
        // new tag.
        holder.imageView=(ImageView)convertView.findViewById(R.id.item_image);
        holder.titleName=(TextView)convertView.findViewById(R.id.news_title);
        holder.content=(TextView)convertView.findViewById(R.id.news_content);
        holder.time=(TextView)convertView.findViewById(R.id.news_time);
        // Each field starts as null. The first missing key throws and stops the remaining reads,
        // e.g. a missing "author" leaves time and detail null. A null value then shows as empty
        // text.
        String image = null, title = null,content=null,time=null,detail=null;
        try {
             image=list.get(position).getString("image");
             title=list.get(position).getString("title");
             content=list.get(position).getString("author");
             time=list.get(position).getString("create_date");
             // The value is discarded, but a missing "url" still throws and leaves detail null.
             list.get(position).getString("url");
             detail=list.get(position).getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The image path is appended to a fixed host. A null image turns into the text "null" in
        // the URL.
        Glide.with(context).load(com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications.serverUrl("/img", "http://203.0.113.10:9103")+image).into(holder.imageView);

        holder.titleName.setText(title);
        holder.content.setText(content);
        holder.time.setText(time);
        // Copied into a final local so the anonymous click listener can capture it.
        final String newDetail=detail;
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

        // The list counts as scrolling down when the first visible index grew, or the same row's
        // top moved up. getChildAt(0) is null when no rows are shown.
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            View topChild = view.getChildAt(0);
            if (topChild == null) {
                return;
            }
            int firstTop = topChild.getTop();
            isScrollDown = firstVisibleItem>mFirstPosition||mFirstTop>firstTop;
            mFirstTop = firstTop;
            mFirstPosition = firstVisibleItem;
        }
    };

    /**
     * These values only carry state from one onScroll call to the next.
     */
    private int mFirstTop = 0;
    private int mFirstPosition = 0;
    private boolean isScrollDown;
    //按日期由大到小进行排序
    private void sortFromDate()
    {
        // Newest first: the comparator returns 1 when the first date is earlier, so that item
        // sorts after. Every other case returns -1, including equal dates and a missing "created".
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject js1, JSONObject js2) {
                String date1 = null;
                String date2 = null;
                try {
                    date1 = js1.getString("created");
                    date2=js2.getString("created");
                    Date dt1=DateHelper.stringToDate(date1);
                    Date dt2=DateHelper.stringToDate(date2);
                    LogTools.e(" date1 -- "+dt1);
                    if (dt1.before(dt2)) {
                        return 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return -1;
            }
        });
    }


}
