package com.lanlerex.ihospital_patient_bdrm_new.activity.treatmentmessage;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 就诊信息：主就诊人（SPUtils patientID）近三个月的处方列表（/users/patient/prescriptionList，
 * data[]{Times, Date, DeptName, DoctorName}）。在主就诊人手机号验证后（NewPhoneCertificationActivity go=1）打开。
 */
public class TreatmentListActivity extends BaseActivity {

    private ListView list;
    private TextView nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        list = findViewById(R.id.treatment_list);
        nodata = findViewById(R.id.nodata);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String endDate = format.format(calendar.getTime());
        calendar.add(Calendar.MONTH, -3);
        String startDate = format.format(calendar.getTime());
        showProgressDialog();
        AjaxDao.getTreatmentMessageDataList(SPUtils.getPatientID(), startDate, endDate, json -> {
            cancelProgressDialog();
            List<Map<String, String>> rows = new ArrayList<>();
            if ("200".equals(json.getString("code"))) {
                for (Json item : json.getJSonArray("data")) {
                    Map<String, String> row = new HashMap<>();
                    row.put("title", item.getString("Date") + "  " + item.getString("DeptName"));
                    row.put("doctor", "医生：" + item.getString("DoctorName"));
                    rows.add(row);
                }
            }
            list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                    new String[]{"title", "doctor"}, new int[]{android.R.id.text1, android.R.id.text2}));
            nodata.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }, json -> {
            cancelProgressDialog();
            nodata.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_treatment_list;
    }
}
