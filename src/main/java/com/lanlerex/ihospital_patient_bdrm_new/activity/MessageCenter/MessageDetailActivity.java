/*
 * Shows one message whose content, id and title come from the launching Intent extras
 * "MessageContent", "message_id" and "title". The screen is built by inflating a back-button title
 * bar into the content layout and the message body into that bar's content area. onCreate runs
 * initView, initDate, dealView and getData in that order, because the views must exist before the
 * extras toggle them and before texts and listeners are set. A title containing "报告" shows a
 * button that opens the report list. Tapping the content text returns to MainActivity and posts an
 * EventBus event.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.MessageCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.ReportList.LocalRecordActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.httptools.IsConnect;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.widget.PercentLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseActivity {

    private PercentLinearLayout contentLayout;
    private PercentLinearLayout titlebar_contentLayout;
    private TextView tv_component_messagecenter_detail;
    private TextView reprotBtn;
    private TextView tvTitle;
    private ImageView titlebar_back;
    private View titleView;
    private View bodyView;
    private TextView titlebar_titleContentText;
    private TextView titlebar_symboltext;
    private String contentText;
    private String message_id;
    private String title;

    @Override
    public int setLayoutView() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        initDate();

        dealView();

        getData();

    }

    private void initView() {
        contentLayout = (PercentLinearLayout) findViewById(R.id.perLinLayout_messageCenter_detail_contentLayout);
        //设置标题
        titleView = LayoutInflater.from(MessageDetailActivity.this).inflate(R.layout.componentview_main_titlebar_back, null);
        contentLayout.addView(titleView);
        //设置标题内容
        titlebar_contentLayout = (PercentLinearLayout) findViewById(R.id.titlebar_contentLayout);
        titlebar_titleContentText = (TextView) findViewById(R.id.titlebar_titleContentText);
        titlebar_symboltext = (TextView) findViewById(R.id.titlebar_symboltext);
        titlebar_back = (ImageView) findViewById(R.id.titlebar_back);
        //设置主体布局
        bodyView = LayoutInflater.from(MessageDetailActivity.this).inflate(R.layout.componentview_messagecenter_detail, null);
        // Found on bodyView itself because bodyView is not attached yet; the text views below are
        // looked up through the activity only after addView.
        reprotBtn = (TextView) bodyView.findViewById(R.id.report_btn);
        titlebar_contentLayout.addView(bodyView);
        tv_component_messagecenter_detail = (TextView) findViewById(R.id.tv_component_messagecenter_detail);
        tvTitle = (TextView) findViewById(R.id.tv_component_messagecenter_detail_title);


    }



    private void initDate() {
        contentText = getIntent().getStringExtra("MessageContent");
        message_id = getIntent().getStringExtra("message_id");
        title = getIntent().getStringExtra("title");
        // The null check comes first because the extra may be missing. For example, a title "检查报告"
        // shows the button and "通知" hides it.
        if(title != null && title.contains("报告")){
            reprotBtn.setVisibility(View.VISIBLE);
        }else{
            reprotBtn.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank title hides
        // the title view.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
        }
        LogTools.e("message_id===" + message_id);
    }


    private void dealView() {


        tv_component_messagecenter_detail.setText(contentText);
        // INVISIBLE rather than GONE keeps the symbol's space, so the title bar layout does not
        // shift.
        titlebar_symboltext.setVisibility(View.INVISIBLE);
        titlebar_titleContentText.setText("消息详情");
        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDetailActivity.this.finish();
            }
        });
        tvTitle.setText(title);
        //点击跳转报告列表
        reprotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network state is checked before opening the report list, so an offline tap shows
                // a toast instead.
                if (IsConnect.isNetworkConnected(MessageDetailActivity.this)) {
                    Intent intent = new Intent(MessageDetailActivity.this, LocalRecordActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(MessageDetailActivity.this, "网络错误，请检查网络.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_component_messagecenter_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MessageDetailActivity.this, MainActivity.class));
                // Posts the plain string "MessageCenter" on the default bus; only subscribers
                // registered for String events receive it.
                EventBus.getDefault().post("MessageCenter");
            }
        });


    }


    private void getData() {
        String uid = SPUtils.getUid();
        // Both callbacks only log the returned JSON, so nothing on screen depends on this call.
        // The token comes from the application object and the uid from SPUtils.
        AjaxDao.messageDetail(this, HomeApplications.getApplication().getToken(), message_id,uid, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.e(json.toString());
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.e(json.toString());
            }
        });
    }
}
