package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.HospitalNewsAdpater;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院新闻列表（/hospital/NewsList，data[]{image, title, author, create_date, url, content, created}），
 * 由 HospitalNewsAdpater 按日期倒序显示，点击打开 HospitalNewsDeailActivity。
 */
public class HospitalNewsActivity extends BaseActivity {

    private ListView newsList;
    private TextView nodata;
    private HospitalNewsAdpater adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.news_title_back).setOnClickListener(v -> finish());
        newsList = findViewById(R.id.news_list);
        nodata = findViewById(R.id.nodata);
        adapter = new HospitalNewsAdpater(this, newsList);
        newsList.setAdapter(adapter);
        getNews();
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_hospital_news;
    }

    private void getNews() {
        showProgressDialog();
        AjaxDao.hospitalNews(this, HomeApplications.getApplication().getToken(), json -> {
            cancelProgressDialog();
            List<JSONObject> list = new ArrayList<>();
            if ("200".equals(json.getString("code"))) {
                for (Json item : json.getJSonArray("data")) {
                    list.add(item.get());
                }
            }
            adapter.setDate(list);
            adapter.notifyDataSetChanged();
            nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }, json -> {
            cancelProgressDialog();
            nodata.setVisibility(View.VISIBLE);
        });
    }
}
