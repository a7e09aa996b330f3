/*
 * Lists the registration cards tied to one patient. onCreate binds the layout, decodes the patient
 * from the JSON string in the "item" extra and then calls initData. initData sets up the vertical
 * list and asks AjaxDao for the cards that match that patient's ID card number. The success
 * callback parses the reply into RegistrationCardListBean and either gives its items to
 * RegistrationCardRecordAdapter or shows the empty view, while the failure callback shows the
 * empty view. A progress dialog spans the request and is cancelled on both paths.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.adapter.RegistrationCardRecordAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PatientListBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.RegistrationCardListBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RCRView;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.SpacesItemDecoration;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.List;

public class RegistrationCardRecordActivity extends BaseActivity {

    private RCRView view;
    RegistrationCardListBean bean;
    List<RegistrationCardListBean.DataBean> items;
    RegistrationCardRecordAdapter adapter;
    PatientListBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this, R.layout.activity_cancel_card_record);
        // Must run before initData, whose query reads the ID card number from this decoded
        // patient.
        data = UtilsTools.getBean(getIntent().getStringExtra("item"), PatientListBean.DataBean.class);
        initData();
    }

    private void initData() {
        view.rlBack.setOnClickListener(v -> finish());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.list.setLayoutManager(mLayoutManager);
        // Adds a spacing of 20 on every side of each row.
        view.list.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
        view.list.setItemAnimator(new DefaultItemAnimator());
        showProgressDialog();
        AjaxDao.queryRegistrationCardList(data.getIdCardNo(), json -> {
            cancelProgressDialog();
            LogTools.e("json:" + json.toString());
            bean = UtilsTools.getBean(json.toString(), RegistrationCardListBean.class);
            items = bean.getData();
            // The list and the empty view are toggled as a pair, so exactly one is visible: a
            // non-empty reply gets a fresh adapter, and an empty one shows noData.
            if (items.size() > 0) {
                adapter = new RegistrationCardRecordAdapter(this, items);
                view.list.setAdapter(adapter);
                view.noData.setVisibility(View.GONE);
                view.list.setVisibility(View.VISIBLE);
            } else {
                view.noData.setVisibility(View.VISIBLE);
                view.list.setVisibility(View.GONE);
            }
        }, json -> {
            cancelProgressDialog();
            view.noData.setVisibility(View.VISIBLE);
            view.list.setVisibility(View.GONE);
        });
    }

    @Override
    public int setLayoutView() {
        return 0;
    }
}
