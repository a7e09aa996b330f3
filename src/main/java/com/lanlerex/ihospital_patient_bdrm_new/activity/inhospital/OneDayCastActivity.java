/*
 * Shows a patient's itemized inpatient charges for one day, fetched through AjaxDao.OneDayCost and
 * displayed in a floating-group expandable list with the day's total. A single Calendar holds the
 * selected day: onCreate builds the views, wires the listeners, then steps the calendar back one
 * day so the first query is for yesterday. The previous/next buttons and the date picker all move
 * that Calendar and call loadData, which clears the list, sends the request and fills the list and
 * total from the reply. A request counter lets only the newest request's callbacks change the
 * screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.inhospital;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.OneDayCostExLvAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.model.OneDayCostBean;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OneDayCastActivity extends AppCompatActivity {

    /**
     * The one date the screen works on; setDate shifts it relative to its current value and
     * onDateSet overwrites it, so the day buttons always step from the last shown or picked day.
     */
    private Calendar cal;
    /**
     * Copies of cal's fields taken in setDate, with month zero-based as in Calendar; they are
     * still 0 when initView builds the picker dialog.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private String sdfDate;
    private DatePickerDialog pickerDialog;

    private TextView proDate;
    private LinearLayout datePicker;

    private LinearLayout beforOneDay;
    private LinearLayout afterOneDay;

    private LinearLayout titleLayout;
    private View titleView;
    private TextView titleName;

    private LinearLayout bodyLayout;
    private View bodyView;

    private FloatingGroupExpandableListView listView;
    private OneDayCostExLvAdapter adapter;
    private List<OneDayCostBean.DataBean.ValuesBean> data;

    private TextView costTotal;

    private ImageView backImg;

    private TextView tv_expend;
    private String times = "";
    private String patientId = "";
    /**
     * Incremented once per loadData call; each callback compares the value it captured with the
     * current one, so replies to superseded requests are ignored.
     */
    private int requestSeq;

    private TextView new_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_day_cast);
        // The extras keys "times" and "paitentID" must match what the launching screen puts; both
        // values are sent unchanged with every request.
        times = getIntent().getStringExtra("times");
        patientId = getIntent().getStringExtra("paitentID");
        initView();
        initVariables();
        // Stepping -1 from today makes the first query yesterday's list, matching the tip that
        // same-day lists are not supported.
        setDate(-1);
    }

    private void setDate(int number) {
        // Calendar.add carries across month and year ends, e.g. -1 on the 1st of March gives the
        // last day of February.
        cal.add(Calendar.DATE, number);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // The request uses zero-padded yyyy-MM-dd while the label below is unpadded, so March 5 is
        // sent with 03-05 but shown with 3-5.
        sdfDate = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        // Keeps the dialog's preselected day in step with the day-button navigation.
        pickerDialog.updateDate(year, month, dayOfMonth);
        proDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
        loadData(sdfDate);
    }

    private void loadData(String date) {
        Lt.e("日期是", date);
        Lt.e("次数是", times);
        data.clear();
        // With two quick taps, requests 1 and 2 go out; if reply 1 arrives after request 2 was
        // sent, seq 1 differs from requestSeq 2 and that reply is dropped.
        final int seq = ++requestSeq;
        Lt.e("PatientID", patientId);
        // The same date is sent as both range bounds, so the query covers one day.
        AjaxDao.OneDayCost(OneDayCastActivity.this, patientId, times, date, date, new ICallBack() {
            @Override
            public void result(Json json) {
                //请求成功的操作
                Lt.e("一日清单返回的数据", json.toString());
                if (seq != requestSeq) {
                    return;
                }
                // Only code "200" counts as success; the whole reply is then parsed into
                // OneDayCostBean with Gson.
                if (json.getString("code").equals("200")) {
                    OneDayCostBean bean = new Gson().fromJson(json.toString(), OneDayCostBean.class);
                    if (bean.getData() != null) {
                        listView.setVisibility(View.VISIBLE);
                        // data was cleared when the request was sent, so these rows replace the
                        // previous day's rather than adding to them.
                        data.addAll(bean.getData().getValues());
                        adapter.notifyDataSetChanged();
                        setAllMoney(bean.getData().getDayMoney());
                    } else
                        Toast.makeText(OneDayCastActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {//非200返回码：金额置为0并隐藏列表
                    // Any other code zeroes the total and hides the list instead of showing a
                    // message.
                    setAllMoney("0.00");
                    listView.setVisibility(View.GONE);
                }


            }

        }, new ICallBack() {
            @Override
            public void result(Json json) {
                //带异常的处理
                if (seq != requestSeq) {
                    return;
                }
                // The error path keeps the list visible but empties it and sets the total to "0".
                Toast.makeText(OneDayCastActivity.this, "当天没有清单", Toast.LENGTH_SHORT).show();
                data.clear();
                adapter.notifyDataSetChanged();
                setAllMoney("0");
            }
        });

    }

    private void initVariables() {
        titleName.setText("一日清单");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        datePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.show();
            }
        });

        // sdfDate has not been set yet at this point; setDate(-1), called right after in onCreate,
        // writes the real label.
        proDate.setText(sdfDate);

        beforOneDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(-1);
            }
        });

        afterOneDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(1);
            }
        });
    }

    private void initView() {
        data = new ArrayList<>();

        cal = Calendar.getInstance();
        // Built before setDate has run, so year, month and dayOfMonth are still 0 here; setDate
        // later moves the dialog to the real date with updateDate.
        pickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                proDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // Moving cal to the picked day makes the previous/next buttons continue from it;
                // unlike setDate, this path does not refresh the year, month and dayOfMonth
                // fields.
                cal.set(year, monthOfYear, dayOfMonth);
                //按所选日期加载数据
                loadData(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
            }
        }, year, month, dayOfMonth);
        pickerDialog.getDatePicker().setBackgroundColor(getResources().getColor(R.color.white));

        titleLayout = (LinearLayout) findViewById(R.id.linearlayout_cost_oneDay_cost);
        // The title bar and body layouts are inflated and added to their containers first, because
        // the findViewById calls after each addView look up views that exist only in those
        // inflated layouts.
        titleView = LayoutInflater.from(OneDayCastActivity.this).inflate(R.layout.activity_head_title, null);
        titleLayout.addView(titleView);
        titleName = (TextView) findViewById(R.id.tv_titlebar_title);
        backImg = (ImageView) findViewById(R.id.img_titlebar_back);

        bodyLayout = (LinearLayout) findViewById(R.id.linearlayout_titlebar_contentlayout);
        bodyView = LayoutInflater.from(OneDayCastActivity.this).inflate(R.layout.component_cost_oneday, null);
        bodyLayout.addView(bodyView);

        costTotal = (TextView) findViewById(R.id.tv_component_cost_oneday);
        listView = (FloatingGroupExpandableListView) findViewById(R.id.listview_cost_oneday);
        proDate = (TextView) findViewById(R.id.oneday_date);
        datePicker = (LinearLayout) findViewById(R.id.linearlayout_cost_oneday_datepick);

        beforOneDay = (LinearLayout) findViewById(R.id.cost_oneday_befor);
        afterOneDay = (LinearLayout) findViewById(R.id.cost_oneday_after);

        tv_expend = (TextView) findViewById(R.id.tv_titlebar_expand);
        tv_expend.setVisibility(View.GONE);


        // loadData only changes data in place and never reassigns it, then calls
        // notifyDataSetChanged on this adapter.
        adapter = new OneDayCostExLvAdapter(this, data);
        WrapperExpandableListAdapter wrapperAdapter = new WrapperExpandableListAdapter(adapter);
        listView.setAdapter(wrapperAdapter);

        new_tips = (TextView) findViewById(R.id.new_tips);
        new_tips.setText("仅供参考，以医院实际结算为准\n"
                + "费用计算时间：00:00:00-23:59:59 不支持当日清单查看 ");

    }

    /**
     * Shows the amount text unformatted; callers pass the server's dayMoney or the literals "0.00"
     * and "0".
     */
    public void setAllMoney(String str) {
        costTotal.setText(str + "");
    }


    /**
     * Nothing is reloaded on returning to the screen; data is fetched only from onCreate and the
     * date controls.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }
}
