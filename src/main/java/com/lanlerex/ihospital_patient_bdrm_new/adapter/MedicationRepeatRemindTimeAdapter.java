/*
 * Lists repeatNum reminder rows, each with a label and a time that starts at 7:00. Tapping a row's
 * time opens a PpwUtils popup anchored at that row's layout, with a time list backed by
 * MedicationRepeatRemindTimeListAdapter and a footer button. Choosing a time copies that row's
 * text into the tapped time view and closes the popup, and the footer button only closes it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.timeselecteoption.PpwUtils;

/**
 * The type Medication repeat remind time adapter.
 */
public class MedicationRepeatRemindTimeAdapter extends BaseAdapter {

    private Context context;

    /**
     * Sets the row count; 0 gives an empty list.
     */
    private int repeatNum = 0;

    /**
     * Instantiates a new Medication repeat remind time adapter.
     *
     * @param context   the context
     * @param repeatNum the repeat num
     */
    public MedicationRepeatRemindTimeAdapter(Context context, int repeatNum) {
        this.context = context;
        this.repeatNum = repeatNum;
    }

    @Override
    public int getCount() {
        return repeatNum;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_medication_repeat_remind_time_adapter, null);
            holder = new ViewHolder();
            holder.tvRepeatNum = (TextView) convertView.findViewById(R.id.tv_repeat_num);
            holder.tvRepeatTime = (TextView) convertView.findViewById(R.id.tv_repeat_time);
            holder.rlList = (RelativeLayout) convertView.findViewById(R.id.rl_list);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label uses the 0-based position, so the first row reads 第0次.
        holder.tvRepeatNum.setText("第" + position + "次");
        // Every bind sets the time back to 7:00, so a time chosen earlier is overwritten when the
        // row is bound again.
        holder.tvRepeatTime.setText("7:00");

        // A new time-list adapter is made on each bind and kept in one shared field; chooseTime
        // uses whichever one was created last.
        timeList = new MedicationRepeatRemindTimeListAdapter(context);
        final ViewHolder mViewHolder = holder;
        holder.tvRepeatTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseTime(mViewHolder.rlList, mViewHolder.tvRepeatTime);
            }
        });

        return convertView;
    }

    private MedicationRepeatRemindTimeListAdapter timeList;

    /**
     * Builds a new popup on each call from the time-list layout and a footer layout and shows it
     * at rlayout. The chosen time is written into tvTime, the view captured when the row was
     * bound.
     */
    private void chooseTime(RelativeLayout rlayout, final TextView tvTime) {

        View timeChooser = LayoutInflater.from(
                context).inflate(R.layout.id_type_time_choose_layout, null);
        View timeFooter = LayoutInflater.from(context).inflate(R.layout.item_bottom_layout, null);

        // Both PpwUtils hooks are left empty, so all setup of the two views happens below.
        final PpwUtils ppwUtils = new PpwUtils(context, timeChooser, timeFooter) {
            @Override
            protected void createParameter(View contentView, View footerView) {

            }

            @Override
            protected void initView(View contentView, View footerView) {

            }
        };

        ListView lvTimeList = (ListView) timeChooser.findViewById(R.id.lv_time_list);
        TextView btnTimeType = (TextView) timeFooter.findViewById(R.id.btn_time_type);

        lvTimeList.setAdapter(timeList);
        // The chosen row's own text view supplies the time, so whatever the list adapter shows is
        // copied as-is.
        lvTimeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ppwUtils.dismiss();
                TextView tvRepeatNumItem = (TextView) view.findViewById(R.id.tv_repeat_num_item);
                tvTime.setText(tvRepeatNumItem.getText());
            }
        });

        btnTimeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ppwUtils.dismiss();
            }
        });


        // The popup is anchored at the tapped row's layout.
        ppwUtils.show(rlayout);

    }


    /**
     * The type View holder.
     */
    public final class ViewHolder {
        /**
         * The Tv repeat time.
         */
        public TextView tvRepeatTime;
        /**
         * The Rl list.
         */
        public RelativeLayout rlList;
        /**
         * The Tv repeat num.
         */
        public TextView tvRepeatNum;
    }


}
