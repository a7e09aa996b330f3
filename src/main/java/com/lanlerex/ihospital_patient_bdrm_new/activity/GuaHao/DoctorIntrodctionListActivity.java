/*
 * Shows doctor introductions grouped by two levels of departments, with every view driven by a
 * single AjaxDao.getDoctorIntroctionList request that sends the current keyword. With an empty
 * keyword it fills two linked lists, where tapping a first-level department swaps the second-level
 * rows, and tapping a second-level row opens ExpertListActivity with that department's doctors.
 * With a keyword it flattens every doctor in the response into one result list, and tapping a
 * result opens ExpertListActivity with just that doctor. The click handlers read the shared fields
 * bean, childsBeans and fSelectIndex, which each successful response rebuilds together with the
 * adapters.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.DoctorSearchResultAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.FDeptListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.ItemOnClickCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.SDeptListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.ExpertListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDeptIntroductionBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DoctorDeptListView;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生简介列表页面
 */
public class DoctorIntrodctionListActivity extends AppCompatActivity {
    /**
     * Binding created in onCreate; every listener and list setup reads its views, so it must exist
     * before initView runs.
     */
    DoctorDeptListView doctorListView;
    /**
     * Last parsed response, replaced on every callback; the first-level click handler indexes into
     * whichever response arrived most recently.
     */
    NewDeptIntroductionBean bean;
    //搜索关键字
    String keyword = "";
    /**
     * Flat search-result list rebuilt by dealResult on every keyword search.
     */
    ArrayList<NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean> doctors;

    //一级科室列表选中索引
    int fSelectIndex = 0;

    FDeptListAdapter fDeptListAdapter;
    SDeptListAdapter sDeptListAdapter;
    /**
     * Second-level departments of the selected first-level row; the second-level adapter shows
     * this list and its click handler indexes the same list, so a clicked index maps directly to
     * childsBeans.get(index).
     */
    List<NewDeptIntroductionBean.DataBean.ChildsBean> childsBeans;
    DoctorSearchResultAdapter doctorSearchResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since the listeners attach to views of this binding.
        doctorListView = DataBindingUtil.setContentView(this, R.layout.activity_doctor_introdction_list);
        initView();
        // The first load has an empty keyword, so it shows the department lists rather than search
        // results.
        getDeptList();
    }

    public void initView() {
        doctorListView.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        doctorListView.search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down half of Enter submits; the key-up event falls through to
                // false, so one press sends one request.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // 隐藏键盘
                    android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    // Text taken at submit time; submitting an empty field shows the department
                    // lists again, because getDeptList branches on an empty keyword.
                    keyword = doctorListView.search.getText().toString();
                    getDeptList();
                    return true;
                }
                return false;
            }
        });
        doctorListView.searchCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing both the keyword and the field, then reloading, returns the screen to
                // the two-level lists.
                keyword = "";
                doctorListView.search.setText("");
                getDeptList();
            }
        });
    }

    public void initFListView() {
        doctorListView.flistView.setLayoutManager(new LinearLayoutManager(this));
        doctorListView.flistView.setItemAnimator(new DefaultItemAnimator());
        doctorListView.flistView.setAdapter(fDeptListAdapter);
        // Called on the adapter just built in getDeptList, so each reload attaches a fresh
        // listener to a fresh adapter.
        fDeptListAdapter.addItemOnClickListener(new ItemOnClickCallBack() {
            @Override
            public void itemOnClick(int index, RecyclerView.ViewHolder holder) {
                fSelectIndex = index;
                // For example, tapping row 2 loads bean.getData().get(2).getChilds() into the
                // existing second-level adapter instead of building a new one.
                childsBeans = bean.getData().get(fSelectIndex).getChilds();
                sDeptListAdapter.setData(childsBeans);
                sDeptListAdapter.notifyDataSetChanged();
            }
        });
    }

    public void initSListView() {
        doctorListView.slistView.setLayoutManager(new LinearLayoutManager(this));
        doctorListView.slistView.setItemAnimator(new DefaultItemAnimator());
        doctorListView.slistView.setAdapter(sDeptListAdapter);
        sDeptListAdapter.addItemOnClickListener(new ItemOnClickCallBack() {
            @Override
            public void itemOnClick(int index, RecyclerView.ViewHolder holder) {
                NewDeptIntroductionBean.DataBean.ChildsBean childsBean = childsBeans.get(index);
                Intent intent = new Intent(DoctorIntrodctionListActivity.this, ExpertListActivity.class);
                intent.putParcelableArrayListExtra("doctors", (ArrayList<? extends Parcelable>) childsBean.getDoctors());
                // "list" marks a whole-department launch, as opposed to the single-doctor "only"
                // launch from the search results.
                intent.putExtra("type", "list");
                LogTools.e("科室：" + childsBean.getDoctors().toArray().length);
                startActivity(intent);
            }
        });
    }

    /**
     * doctors is final because the click listener captures it; with 5 results, tapping index 3
     * sends a one-element list holding doctors.get(3).
     */
    public void initDoctorSearchResultView(final ArrayList<NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean> doctors) {
        doctorSearchResultAdapter = new DoctorSearchResultAdapter(this, doctors);
        doctorListView.doctorSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        doctorListView.doctorSearchResultList.setItemAnimator(new DefaultItemAnimator());
        doctorListView.doctorSearchResultList.setAdapter(doctorSearchResultAdapter);
        doctorSearchResultAdapter.addItemOnClickListener(new ItemOnClickCallBack() {
            @Override
            public void itemOnClick(int index, RecyclerView.ViewHolder holder) {
                Intent intent = new Intent(DoctorIntrodctionListActivity.this, ExpertListActivity.class);
                ArrayList<NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean> list = new ArrayList<>();
                list.add(doctors.get(index));
                intent.putParcelableArrayListExtra("doctors", list);
                intent.putExtra("type", "only");
                startActivity(intent);
            }
        });
    }

    private void getDeptList() {
        // Both callbacks close this dialog before touching any views.
        UtilsTools.showProgressDialog(this);
        AjaxDao.getDoctorIntroctionList(keyword, new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();
                bean = UtilsTools.getBean(json.toString(), NewDeptIntroductionBean.class);
                // The lists show only for code "200" with at least one first-level department; an
                // empty data list goes to the no-data view.
                if ("200".equals(bean.getCode()) && bean.getData().size() > 0) {
                    doctorListView.nodata.setVisibility(View.GONE);
                    // The keyword alone decides the layout: empty shows the two-level lists,
                    // non-empty shows the flat search results.
                    if (TextUtils.isEmpty(keyword)) {
                        doctorListView.doctorSearchResultList.setVisibility(View.GONE);
                        doctorListView.listLl.setVisibility(View.VISIBLE);
                        fDeptListAdapter = new FDeptListAdapter(DoctorIntrodctionListActivity.this, bean.getData());
                        // The new first-level adapter highlights row 0, so the selection starts there.
                        fSelectIndex = 0;
                        childsBeans = bean.getData().get(fSelectIndex).getChilds();
                        // Both adapters are rebuilt on every unfiltered load, so initFListView and
                        // initSListView must run after them to bind and attach listeners.
                        sDeptListAdapter = new SDeptListAdapter(DoctorIntrodctionListActivity.this, childsBeans);
                        initFListView();
                        initSListView();
                    } else {
                        doctorListView.listLl.setVisibility(View.GONE);
                        doctorListView.doctorSearchResultList.setVisibility(View.VISIBLE);
                        // Search results come in the same nested shape as the department lists and
                        // are flattened here.
                        dealResult();
                    }
                } else {
                    doctorListView.listLl.setVisibility(View.GONE);
                    doctorListView.doctorSearchResultList.setVisibility(View.GONE);
                    doctorListView.nodata.setVisibility(View.VISIBLE);
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                UtilsTools.cancelProgressDialog();

                // A failed request hides both lists and shows only the no-data view.
                doctorListView.listLl.setVisibility(View.GONE);
                doctorListView.doctorSearchResultList.setVisibility(View.GONE);
                doctorListView.nodata.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 处理搜索列表结果
     */
    private void dealResult() {
        // A new list on each call keeps earlier results from piling up; order follows first-level,
        // then second-level, then doctor order, e.g. A1 with 2 doctors, A2 with 1 and B1 with 1
        // give A1, A1, A2, B1.
        doctors = new ArrayList<>();
        int fdeptSize = bean.getData().size();
        for (int i = 0; i < fdeptSize; i++) {
            NewDeptIntroductionBean.DataBean fdept = bean.getData().get(i);
            int sDeptSize = fdept.getChilds().size();
            for (int j = 0; j < sDeptSize; j++) {
                NewDeptIntroductionBean.DataBean.ChildsBean sdept = fdept.getChilds().get(j);
                int doctorSize = sdept.getDoctors().size();
                for (int k = 0; k < doctorSize; k++) {
                    doctors.add(sdept.getDoctors().get(k));
                }
            }
        }
        LogTools.e("dealResult:" + doctors.toString());
        // Builds a new result adapter over this list each time.
        initDoctorSearchResultView(doctors);
    }

}
