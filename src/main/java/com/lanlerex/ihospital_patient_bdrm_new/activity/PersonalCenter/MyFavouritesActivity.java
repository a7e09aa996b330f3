/*
 * Shows the signed-in user's favourite doctors in a ListView and opens the doctor detail page for
 * a tapped row. The loading dialog opens in onCreate. The list is fetched in onResume, so it loads
 * on first display and again each time the user comes back to the screen, for example after
 * unfavouriting on the detail page. Each reply builds a new adapter from the parsed list; an empty
 * or null list shows the "nothing" view instead.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.ListViewAdapter_PersonalCenter_My_Favourite_Doc;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.jsonTools.DealMyFavouriteDoctor;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.MyFavouriteDoctor;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;

import java.util.ArrayList;

/**
 * @描述: 我的收藏
 */
public class MyFavouritesActivity extends Activity {
    /**
     * Shown once in initData. Each reply closes it, whether the request succeeded or failed.
     */
    private AlphaLoadingDialog dialog;
    private ImageView titlebar_back;
    private ListView listview;
    /**
     * Replaced on every reply. The click listener reads this field when a row is tapped, so
     * positions always refer to the list behind the current adapter.
     */
    private ArrayList<MyFavouriteDoctor> doctors;
    private TextView tvNothing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourites);
        initView();
        initData();
        dealView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so this also makes the first request, after initData has
        // already opened the dialog.
        getmyfavourites();
    }

    /**
     * Replaces the list from the server. A failed request closes the loading dialog and shows why.
     */
    private void getmyfavourites() {
        // The app-wide token and the stored user id select whose favourites are returned.
        String token = HomeApplications.getApplication().getToken();
        String userid = SPUtils.getUid();
        AjaxDao.myfavourties(token, userid, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.d(userid+"我的收藏返回的数据"+json.toString());
                // The raw JSON text is parsed into MyFavouriteDoctor objects by
                // DealMyFavouriteDoctor.
                doctors = new DealMyFavouriteDoctor().dealMayFavouriteDoctor(json.toString());
                // A null or empty result clears the adapter and shows the "nothing" view.
                if (doctors != null && doctors.size() > 0) {
                    tvNothing.setVisibility(View.GONE);
                    // A new adapter is built for every reply instead of updating the old one.
                    ListViewAdapter_PersonalCenter_My_Favourite_Doc adapter = new ListViewAdapter_PersonalCenter_My_Favourite_Doc(MyFavouritesActivity.this, doctors);
                    listview.setAdapter(adapter);
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The extras carry the office and doctor codes, the doctor's name, the
                            // office name, the picture and the job title, so the detail page can
                            // show the doctor before it loads anything.
                            Intent intent = new Intent(MyFavouritesActivity.this, DocInforActivity.class);
                            intent.putExtra("dept_sn", doctors.get(position).getOfficeCode());
                            intent.putExtra("doctorSn", doctors.get(position).getDoctorCode());
                            intent.putExtra("docName", doctors.get(position).getDoctorName());
                            intent.putExtra("OfficeName", doctors.get(position).getOfficeName());
                            intent.putExtra("picture", doctors.get(position).getPicture());
                            intent.putExtra("jobTitle",doctors.get(position).getJobTitle());
                            startActivity(intent);
                        }
                    });
                } else {
                    // Removing the adapter makes sure no entries from an earlier load remain under
                    // the "nothing" view.
                    listview.setAdapter(null);
                    tvNothing.setVisibility(View.VISIBLE);
                }
                dialog.cancelLoadingDialog();
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                dialog.cancelLoadingDialog();
                // The failure reply is shown to the user as raw JSON text.
                ToastTool.show(json.toString());
            }
        });
    }

    private void initView() {
        titlebar_back = (ImageView) findViewById(R.id.titlebar_back);
        listview = (ListView) findViewById(R.id.lv_my_favourites_listview);
        tvNothing = (TextView) findViewById(R.id.nothing_content);
    }

    private void initData() {
        dialog = new AlphaLoadingDialog(this);
        dialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
    }

    private void dealView() {
        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFavouritesActivity.this.finish();
            }
        });
    }
}
