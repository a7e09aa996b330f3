/*
 * Lists doctors that match a typed keyword. keyword starts null, and onCreate loads the list with
 * it. Pressing Enter stores the field's text and reloads, while the cancel button clears both
 * keyword and field and reloads. Each load shows a progress dialog and calls
 * AjaxDao.getDoctorList. On success it either builds a new DoctorListAdapter for the RecyclerView
 * or swaps in the no-data text when the list is empty. keyword is state shared with
 * getDoctorListData, so it is always set before that call.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.adapter.DoctorListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.bean.DoctorListBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DoctorSearchView;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

public class DoctorSearchActivity extends AppCompatActivity {
    DoctorSearchView doctorSearchView;
    /**
     * Read by getDoctorListData on every load; null is what the first load and the cancel button
     * pass.
     */
    String keyword=null;
    DoctorListBean doctorListBean;
    DoctorListAdapter doctorListAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doctorSearchView = DataBindingUtil.setContentView(this,R.layout.activity_doctor_search);
        initView();
        getDoctorListData();
    }

    private void initView() {

        doctorSearchView.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        doctorSearchView.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before the reload so the request no longer carries the old text;
                // setText(null) also empties the field.
                keyword=null;
                doctorSearchView.search.setText(keyword);
                getDoctorListData();
            }
        });
        doctorSearchView.search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter acts, so one key press (down plus up) runs one
                // search. Returning true consumes the Enter, and every other key returns false so
                // the field still handles it.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //先隐藏键盘，再进行查询操作
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0); //强制隐藏键盘
                    }
                    // The field text is copied into keyword before the reload, since
                    // getDoctorListData reads the field, not the view.
                    keyword=doctorSearchView.search.getText().toString();
                    getDoctorListData();
                    return true;
                }
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The layout manager must be attached before an adapter can lay out rows; its orientation
        // is set to vertical right after.
        doctorSearchView.docList.setLayoutManager(linearLayoutManager);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        doctorSearchView.docList.setItemAnimator(new DefaultItemAnimator());
    }

    private void getDoctorListData() {
        UtilsTools.showProgressDialog(this);
        AjaxDao.getDoctorList(keyword,new ICallBack() {

            @Override
            public void result(Json data) {
                UtilsTools.cancelProgressDialog();
                doctorListBean= UtilsTools.getBean(data.toString(),DoctorListBean.class);
                // A new adapter is built on every load, so results replace the previous list
                // rather than being appended.
                if(doctorListBean.getData().size()>0){
                    doctorSearchView.docList.setVisibility(View.VISIBLE);
                    doctorSearchView.nodataTv.setVisibility(View.GONE);

                    LogTools.e("doctor list "+doctorListBean.getData().toString());
                    doctorListAdapter=new DoctorListAdapter(doctorListBean.getData(),DoctorSearchActivity.this);
                    doctorSearchView.docList.setAdapter(doctorListAdapter);
                }else{
                    doctorSearchView.docList.setVisibility(View.GONE);
                    doctorSearchView.nodataTv.setVisibility(View.VISIBLE);
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json data) {
                // On failure only the dialog is dismissed; the list and no-data views keep their
                // previous state.
                UtilsTools.cancelProgressDialog();
            }
        });
    }
}
