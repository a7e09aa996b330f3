/*
 * Loads the hospital list once in onCreate and shows it in a RecyclerView. It switches to the
 * nodata view when the list is missing or empty.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.HospitalListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.HospitalsBean;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.List;

/**
 * 预约挂号第一步：选择院区。点击一行由 HospitalListAdapter 打开 GuaHaoDeptListActivity(hos_code, hos_name)。
 */
public class ChooseHospitalActivity extends BaseActivity {

    private RecyclerView hospitalList;
    private TextView nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups run right after super.onCreate, so the layout from setLayoutView must
        // already be in place.
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        hospitalList = findViewById(R.id.hospital_list);
        nodata = findViewById(R.id.nodata);
        hospitalList.setLayoutManager(new LinearLayoutManager(this));
        getHospitals();
    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_choose_hospital;
    }

    private void getHospitals() {
        showProgressDialog();
        AjaxDao.queryHospitals(json -> {
            cancelProgressDialog();
            List<HospitalsBean.DataBean> beans = null;
            try {
                // A parse error leaves beans null, which shows the empty state rather than an
                // error.
                beans = UtilsTools.getBean(json.toString(), HospitalsBean.class).getData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean empty = beans == null || beans.isEmpty();
            // Exactly one of nodata and the list is visible.
            nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
            hospitalList.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (!empty) {
                // The adapter is only set for a non-empty list.
                hospitalList.setAdapter(new HospitalListAdapter(beans, this));
            }
        }, json -> {
            // On failure the dialog is dismissed too, but both views stay as they were and nothing
            // retries.
            cancelProgressDialog();
            ToastTool.show("网络错误，请检查网络.");
        });
    }
}
