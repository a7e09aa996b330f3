/*
 * Shows either the hospital's contact details or its introduction on one screen, depending on the
 * integer "type" extra of the launching intent. onCreate builds the views first, and then initData
 * picks the branch. The branch attaches one of the component layouts inflated in initView and
 * fills in the title. getHospitalIntrodec calls AjaxDao.HospitalInfo with a fixed hospital name,
 * and its callback writes the first data record into the text and image views found in initView.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.widget.PercentLinearLayout;

/**
 * 医院介绍页面，医院联系页面
 */
public class HospitalIntroductionActivity extends Activity {


    private int type;//  0是联系我们  1是医院介绍
    private View contactView;//联系我们布局
    private TextView webLinkstTv;
    private TextView tvPhone;
    private View hospitalIntroView;//医院介绍布局
    private TextView text;
    private ImageView imTitle;
    private View bodyView;
    private PercentLinearLayout layoutMain;
    private View titleView;
    private PercentLinearLayout titlebar_contentLayout;
    private ImageView titlebar_back;
    private TextView titlebar_titleContentText;
    private TextView titlebar_symboltext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_introduction);
        // initView must run first, because initData reads titlebar_titleContentText and
        // titlebar_contentLayout and the request callback writes into views looked up there.
        initView();
        initData();
    }

    private void initView() {
        layoutMain = (PercentLinearLayout) findViewById(R.id.layout_HospiatlIntroduction_Main);
        hospitalIntroView = LayoutInflater.from(this).inflate(R.layout.componentview_hospital_center_introduction, null);
        contactView = LayoutInflater.from(this).inflate(R.layout.componentview_hospital_center_contact, null);
        webLinkstTv = (TextView) contactView.findViewById(R.id.web_linkst_tv);
        tvPhone = (TextView) contactView.findViewById(R.id.tv_phone);
        titleView = LayoutInflater.from(HospitalIntroductionActivity.this).inflate(R.layout.componentview_main_titlebar_back, null);
        bodyView = LayoutInflater.from(HospitalIntroductionActivity.this).inflate(R.layout.componentview_hospital_center, null);
        layoutMain.addView(titleView);
        // These lookups run after titleView has been added to layoutMain, so the activity-wide
        // findViewById can reach views of the inflated title bar.
        titlebar_contentLayout = (PercentLinearLayout) findViewById(R.id.titlebar_contentLayout);
        titlebar_back = (ImageView) findViewById(R.id.titlebar_back);
        titlebar_titleContentText = (TextView) findViewById(R.id.titlebar_titleContentText);
        titlebar_symboltext = (TextView) findViewById(R.id.titlebar_symboltext);

        // INVISIBLE rather than GONE keeps the symbol's space in the title bar, so the other title
        // bar views stay where they are.
        titlebar_symboltext.setVisibility(View.INVISIBLE);
        text = (TextView) hospitalIntroView.findViewById(R.id.content_text);
        imTitle = (ImageView) hospitalIntroView.findViewById(R.id.im_title);
    }

    private void initData() {
        // getInt returns 0 when the key is absent, so extras without "type" show the contact page.
        // Any value other than 0 or 1 matches no case: the content area stays empty, but the back
        // button is still wired.
        type = getIntent().getExtras().getInt("type");
        switch (type) {
            case 0:
                getHospitalIntrodec(0);
                titlebar_titleContentText.setText("联系我们");
                titlebar_contentLayout.addView(contactView);
                break;
            case 1:
                titlebar_titleContentText.setText("医院介绍");
                getHospitalIntrodec(1);
                titlebar_contentLayout.addView(hospitalIntroView);
                break;

        }
        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //获取医院的介绍信息的方法
    public void getHospitalIntrodec(final int type) {
        AjaxDao.HospitalInfo(this, "北京大学人民医院", new ICallBack() {
            @Override
            public void result(Json json) {
                // Success needs both code "200" and a non-empty data array, and only element 0 of
                // data is used. Any other outcome shows the server's msg as a long toast.
                if (json.getString("code").equals("200") && json.getJSonArray("data").length > 0) {
                    Json dataItem = json.getJSonArray("data")[0];
                    // Only type 0 fills the contact fields; every other value, including 1, writes
                    // the description text.
                    if (type == 0) {
                        webLinkstTv.setText(dataItem.getString("website"));
                        tvPhone.setText(dataItem.getString("telephone"));
                    }else{
                        text.setText(dataItem.getString("description"));
                    }
                    // The record's logo path is appended to HomeApplications.Main_Url; for
                    // example, a logo of "/img/a.png" loads Main_Url + "/img/a.png". The bundled
                    // hospital_introduce image shows until the logo arrives.
                    Glide.with(HospitalIntroductionActivity.this)
                            .load(HomeApplications.Main_Url + dataItem.getString("logo"))
                            .placeholder(R.mipmap.hospital_introduce)
                            .into(imTitle);
                } else {
                    Toast.makeText(HospitalIntroductionActivity.this, json.getString("msg"), Toast.LENGTH_LONG).show();

                }
            }
        }, null);

    }

}
