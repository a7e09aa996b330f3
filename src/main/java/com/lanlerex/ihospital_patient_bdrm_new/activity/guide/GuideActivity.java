package com.lanlerex.ihospital_patient_bdrm_new.activity.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.GuideGridViewAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.model.GuideListEntity;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 就医指南：按分组列出指南（/hospital/rule/group-list，data[]{typeName, rules[]{title, linkUrl, typeID}}），
 * 每组一个标题和一个网格，点击一条由 GuideGridViewAdapter 打开 GuideDeailActivity。
 */
public class GuideActivity extends BaseActivity {

    private LinearLayout container;
    private TextView nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        container = findViewById(R.id.guide_container);
        nodata = findViewById(R.id.nodata);
        getGuide();
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_guide;
    }

    private void getGuide() {
        showProgressDialog();
        AjaxDao.guide(this, "", json -> {
            cancelProgressDialog();
            container.removeAllViews();
            Json[] groups = "200".equals(json.getString("code")) ? json.getJSonArray("data") : new Json[0];
            for (Json group : groups) {
                List<GuideListEntity.Data.Rule> rules = new ArrayList<>();
                for (Json rule : group.getJSonArray("rules")) {
                    rules.add(UtilsTools.getBean(rule.toString(), GuideListEntity.Data.Rule.class));
                }
                View item = LayoutInflater.from(this).inflate(R.layout.item_guide_group, container, false);
                ((TextView) item.findViewById(R.id.guide_group_title)).setText(group.getString("typeName"));
                ((GridView) item.findViewById(R.id.guide_group_grid)).setAdapter(new GuideGridViewAdapter(rules, this));
                container.addView(item);
            }
            nodata.setVisibility(groups.length == 0 ? View.VISIBLE : View.GONE);
        }, json -> {
            cancelProgressDialog();
            nodata.setVisibility(View.VISIBLE);
        });
    }
}
