/*
 * Shows a list of doctors handed over in the Intent, plus the details of the selected one. The
 * "doctors" Parcelable list feeds DoctorsListAdapter. SelectIndex starts at 0, so the first
 * doctor's details load at once, and tapping a row sets SelectIndex and fetches again. Details
 * come from AjaxDao.newDoctorIntroduction by doctor id, are parsed as NewDoctorInstroctionBean,
 * and fill the image, name, rank, speciality and resume views. With type "only" the list is hidden
 * but index 0 still loads. When no doctors arrive, the detail area is hidden and the no-data
 * picture is shown.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.DoctorsListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.ItemOnClickCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDeptIntroductionBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDoctorInstroctionBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DoctorListView;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.ArrayList;

public class ExpertListActivity extends Activity {
    DoctorListView doctorListView;
    DoctorsListAdapter doctorsListAdapter;
    ArrayList<Parcelable> doctors;
    /**
     * Index into doctors of the doctor whose details are shown; getDoctorDetail reads it, so it is
     * set before each fetch.
     */
    int SelectIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doctorListView = DataBindingUtil.setContentView(this,R.layout.activity_expert_list);
        String type = getIntent().getStringExtra("type");
        doctorListView.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Every element is cast to DoctorBean in getDoctorDetail, so the caller must put that type
        // in this list.
        doctors=getIntent().getParcelableArrayListExtra("doctors");
        // Only the exact string "only" hides the list; null or any other value shows it.
        if("only".equals(type)){
            doctorListView.doctorList.setVisibility(View.GONE);
        }else {
            doctorListView.doctorList.setVisibility(View.VISIBLE);
        }
        LogTools.e("doctors:::" + (doctors != null ? doctors.size() : 0));
        // The adapter is created before initListView, which attaches it and registers the click
        // callback.
        if (doctors != null && doctors.size() > 0) {
            doctorListView.doctorListView.setVisibility(View.VISIBLE);
            doctorListView.noDataPicLl.setVisibility(View.GONE);
            doctorsListAdapter = new DoctorsListAdapter(ExpertListActivity.this, doctors);
            initListView();
            getDoctorDetail();
        } else {
            doctorListView.doctorListView.setVisibility(View.GONE);
            doctorListView.noDataPicLl.setVisibility(View.VISIBLE);
        }

    }

    private void getDoctorDetail() {
        UtilsTools.showProgressDialog(this);
        // Exceptions from the list lookup or the DoctorBean cast are caught here and only printed.
        try {
            AjaxDao.newDoctorIntroduction(((NewDeptIntroductionBean.DataBean.ChildsBean.DoctorBean)doctors.get(SelectIndex)).getDoctor_id(),null,
                    new ICallBack() {
                        @Override
                        public void result(Json data) {
                            UtilsTools.cancelProgressDialog();
                            LogTools.e("医生介绍:" + data.toString());
                            NewDoctorInstroctionBean newDoctorInstroctionBean = UtilsTools.getBean(data.toString(), NewDoctorInstroctionBean.class);
                            initDoctorView(newDoctorInstroctionBean.getData());
                        }
                    }, new ICallBack() {
                        @Override
                        public void result(Json data) {
                            UtilsTools.cancelProgressDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initDoctorView(NewDoctorInstroctionBean.DataBean data) {
        // Fills the detail pane from the response; a later response overwrites whatever an earlier
        // tap wrote.
        UtilsTools.setBitmap(doctorListView.doctorImg,data.getLitpic());
        doctorListView.doctorName.setText(data.getDoctor_name());
        doctorListView.title.setText(data.getRank());
        doctorListView.specialityContent.setText(data.getSpeciality());
        doctorListView.resumeContent.setText(data.getResume());
    }

    public void initListView() {

        doctorListView.doctorList.setLayoutManager(new LinearLayoutManager(this));
        doctorListView.doctorList.setItemAnimator(new DefaultItemAnimator());
        doctorListView.doctorList.setAdapter(doctorsListAdapter);
        // Each tap starts a new request for the tapped position.
        doctorsListAdapter.addItemOnClickListener(new ItemOnClickCallBack() {
            @Override
            public void itemOnClick(int position, RecyclerView.ViewHolder holder) {
                SelectIndex=position;
                getDoctorDetail();
            }
        });
    }
}
