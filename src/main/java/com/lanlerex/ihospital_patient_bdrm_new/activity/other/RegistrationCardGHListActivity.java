/*
 * Lists the registration records for the patient named by the "patientId" extra. initView prepares
 * a vertical RecyclerView with spacing and default animations, and then initData requests the
 * records. The reply is parsed into a RegistrationCardGHDataBean, and its nested data list decides
 * the view state. A non-empty list gets a new RegistrationCardGHRecordAdapter and is shown with
 * the empty view hidden; an empty list or a failed request shows the empty view and hides the
 * list.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.adapter.RegistrationCardGHRecordAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewGuaHaoListBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.RegistrationCardGHDataBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RCGHlistView;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.SpacesItemDecoration;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.List;

public class RegistrationCardGHListActivity extends BaseActivity {

    RCGHlistView view;
    String patientId;
    RegistrationCardGHDataBean bean;
    List<NewGuaHaoListBean.DataBean.ItemsBean> datas;
    RegistrationCardGHRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = DataBindingUtil.setContentView(this,R.layout.activity_registration_card_ghlist);
        // Read before initData, which sends it to the server unchanged; a missing extra is passed
        // on as null.
        patientId = getIntent().getStringExtra("patientId");
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.list.setLayoutManager(layoutManager);
        view.list.addItemDecoration(new SpacesItemDecoration(0,20,0,20));
        view.list.setItemAnimator(new DefaultItemAnimator());
        view.rlBack.setOnClickListener(v->finish());
    }

    private void initData() {
        LogTools.e("patientId:"+patientId);
        AjaxDao.queryRegistrationCardGHList(patientId,json -> {
            LogTools.e("GHList1:"+json.toString());
            bean = UtilsTools.getBean(json.toString(),RegistrationCardGHDataBean.class);
            datas = bean.getData().getData();
            // With zero records, for example a reply whose nested data array is empty, no adapter
            // is set and only the empty view shows.
            if (datas.size()>0){
                // A fresh adapter is built for each successful reply rather than updating an
                // existing one.
                adapter = new RegistrationCardGHRecordAdapter(context,datas);
                view.list.setAdapter(adapter);
                view.noData.setVisibility(View.GONE);
                view.list.setVisibility(View.VISIBLE);
            } else {
                view.noData.setVisibility(View.VISIBLE);
                view.list.setVisibility(View.GONE);
            }
            LogTools.e("GHList2:"+datas.toString());
        },json -> {
            // Errors are logged and treated like an empty result.
            LogTools.e("GHList error:"+json);
            view.noData.setVisibility(View.VISIBLE);
            view.list.setVisibility(View.GONE);
        });

    }

    @Override
    public int setLayoutView() {
        return 0;
    }
}
