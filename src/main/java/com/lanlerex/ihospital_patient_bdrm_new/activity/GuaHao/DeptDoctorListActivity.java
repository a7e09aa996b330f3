/*
 * Lists the doctors of one hospital department for registration and, for the selected doctor,
 * shows the schedule slots, a profile summary and a favourite toggle. onCreate reads the
 * department from the intent and builds the views, then getDoctorList fetches the doctors, orders
 * them by Haobie and selects the first doctor of the raw response. Each selection, initial or by
 * list click, first updates the shared fields doctorSn, doctorName, haobie and tempHaoBei, then
 * calls getDoctorTime, getCollect and getInfo, whose callbacks redraw their parts of the screen. A
 * response code of "403" from the list or schedule request opens a slider captcha, and its ticket
 * and randstr are passed back into that same request.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.DoctorInfoActivity;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.ListViewAdapter_GuaHao_deptDocList;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDoctorInstroctionBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.RegistrationInformationDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.SysActivityTool;
import com.lanlerex.ihospital_patient_bdrm_new.jsonTools.DealDeptDoctorList;
import com.lanlerex.ihospital_patient_bdrm_new.jsonTools.DealDeptDoctorWorkTimesList;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.CheckNumberTool;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.Doctor;
import com.lanlerex.ihospital_patient_bdrm_new.model.DoctorWorkTime;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.EventBusType;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.PercentLinearLayout;
import com.tencent.captchasdk.TCaptchaDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Overrides setLayoutView and event(String) from BaseActivity, and uses its context field and
 * progress dialog helpers.
 */
public class DeptDoctorListActivity extends BaseActivity {

    /**是否收藏( true 为收藏狀態 ,  false 為未收藏狀態  ) */
    private boolean isCollect = false;
    /**
     * =================================== titlebar view =============================
     */
    private PercentLinearLayout titlebar_contentLayout;
    /**
     * titlebar_titleContentText shows the department name; a click on titlebar_symboltext opens
     * the registration prompt dialog.
     */
    private TextView titlebar_titleContentText, titlebar_symboltext;//标题栏内容
    private ImageView titlebar_back;

    /**
     * contentView is inflated from componentview_guahao_doctorlist and placed inside
     * titlebar_contentLayout; titleView is the title bar added to bodylayout.
     */
    private View contentView, titleView;
    private PercentLinearLayout bodylayout;
    private TextView tv_guahao_doctorlist_docName, tv_guahao_doctorlist_docPosition, tv_guahao_doctorlist_skill, tv_guahao_doctorlist_brief, doctor_info, lingyu;
    private ListView lv_guahao_doctorlist;
    private ImageView doctor_icon, img_guahao_doctorlist_collect;
    private PercentLinearLayout perLinLayout_guahao_doctorlist_intreamentLayout, stars_layout;
    private TextView tvwords;


    /*=======================data variables=========================*/
    private List<DoctorWorkTime.DataBean> docWorkTimeList;
    /**
     * Doctors parsed from the whole doctorList response, in response order; only its null or empty
     * state decides whether the screen stays open.
     */
    private List<Doctor> deptDocList;
    ListViewAdapter_GuaHao_deptDocList adapter;
    private String deptName, hos_code, hos_name;
    private String uid;
    String doctorSn, doctorName, dept_sn;
    private String title;
    private RegistrationInformationDialog registrationDialog;

    /**
     * Avatar URL of the selected doctor, sent with the favourite request; getInfo sets it to an
     * empty string for Haobie "01" and "04".
     */
    private String picture = "";
    String empTitName = "";
    /**
     * Raw JSON of the first schedule response with code "200"; once set, getDoctorTime parses it
     * again instead of sending a new request.
     */
    private String doctorSchedule = null;
    /**
     * Haobie of the selected doctor, read by getInfo and by the generic display check in
     * dealDocWorkTimeInfor.
     */
    String haobie;
    /**
     * The same doctors grouped by Haobie; it backs the list adapter, so list positions index this
     * list.
     */
    List<Doctor> sortDeptDocList;
    /**
     * Holds the same value as haobie; it is passed to dealDocWorkTimeInfor to filter schedule
     * rows.
     */
    String tempHaoBei = "";
    private LinearLayout ll_doctor_icon;

    /**
     * Shown when the schedule has entries but none belong to the selected doctor.
     */
    private TextView no_data_notic_tv;

    /**
     * noDataLL and hasDataSV are swapped depending on whether the schedule list has any entry.
     */
    private LinearLayout noDataLL;
    private ScrollView hasDataSV;

    @Override
    public int setLayoutView() {
        return R.layout.activity_dept_doctor_list;
    }

    /**
     * Order matters: initData must run before dealView, which sets the title from deptName, and
     * initView must run before both because they attach listeners to the views it finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to SysActivityTool's registration list, whose entry at index 0 the
        // back button removes.
        SysActivityTool.getInstance().addToGuahaoList(this);
        hos_code = getIntent().getStringExtra("hos_code");
        hos_name = getIntent().getStringExtra("hos_name");
        initView();
        initData();
        dealView();
        //加载科室下的医生列表
        getDoctorList(null, null);
    }

    /**
     * EventBus subscriber; when the GUAHAOSUCCESS string is posted, this screen closes.
     */
    @Override
    @Subscribe
    public void event(String s) {
        if (s.equals(EventBusType.GUAHAOSUCCESS)) {
            finish();
        }
    }

    private void initView() {
        //绑定titlebar  及 各个 入参
        bodylayout = findViewById(R.id.perLinLayout_GuaHao_doctorlist_bodylayout);
        // contentView is inflated without a parent, so its children are not reachable through the
        // activity's findViewById until it is attached.
        contentView = LayoutInflater.from(this).inflate(R.layout.componentview_guahao_doctorlist, null);
        titleView = LayoutInflater.from(this).inflate(R.layout.componentview_main_titlebar_back, null);
        // titleView must be attached before the next lookups, which find its views through the
        // activity.
        bodylayout.addView(titleView);
        titlebar_back = findViewById(R.id.titlebar_back);
        titlebar_titleContentText = findViewById(R.id.titlebar_titleContentText);
        titlebar_symboltext = findViewById(R.id.titlebar_symboltext);
        // contentView is not attached yet, so this view is looked up on contentView itself.
        no_data_notic_tv = contentView.findViewById(R.id.no_data_notic_tv);

        titlebar_contentLayout = findViewById(R.id.titlebar_contentLayout);
        // From here on, activity-level findViewById also reaches views inside contentView, which
        // the following lookups rely on.
        titlebar_contentLayout.addView(contentView);
        tv_guahao_doctorlist_docName = findViewById(R.id.tv_guahao_doctorlist_docName);
        doctor_icon = findViewById(R.id.doctor_icon);
        tv_guahao_doctorlist_docPosition = findViewById(R.id.tv_guahao_doctorlist_docPosition);
        tv_guahao_doctorlist_skill = findViewById(R.id.tv_guahao_doctorlist_skill);
        lingyu = findViewById(R.id.lingyu);
        tv_guahao_doctorlist_brief = findViewById(R.id.tv_guahao_doctorlist_brief);
        doctor_info = findViewById(R.id.doctor_info);
        lv_guahao_doctorlist = findViewById(R.id.lv_guahao_doctorlist);
        img_guahao_doctorlist_collect = findViewById(R.id.img_guahao_doctorlist_collect);
        perLinLayout_guahao_doctorlist_intreamentLayout = findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);
        tvwords = findViewById(R.id.go_time_words);
        // Visible at start; dealDocWorkTimeInfor hides it when the selected doctor has no slots.
        tvwords.setVisibility(View.VISIBLE);
        stars_layout = findViewById(R.id.stars_layout);
        ll_doctor_icon = contentView.findViewById(R.id.ll_doctor_icon);


        noDataLL = contentView.findViewById(R.id.nodata_ll);
        hasDataSV = contentView.findViewById(R.id.hasdata_sv);
    }


    /**
     * 事件处理
     */
    private void dealView() {
        titlebar_symboltext.setVisibility(View.VISIBLE);
        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at index 0 of the registration activity list before closing.
                SysActivityTool.getInstance().getGuahaoActivityList().remove(0);
                finish();
            }
        });
        titlebar_titleContentText.setText(deptName);
        titlebar_symboltext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadDialog();
            }
        });
        // Makes the inserted content fill titlebar_contentLayout in both directions.
        contentView.setLayoutParams(new PercentLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //医生收藏按钮
        img_guahao_doctorlist_collect.setOnClickListener(new View.OnClickListener() {
            // The same collect request serves both adding and removing a favourite; collectDoctor
            // picks the resulting icon from isCollect, and the fields are read at click time, so
            // the latest selection is sent.
            @Override
            public void onClick(View v) {
                //收藏
                collectDoctor(doctorSn, doctorName, dept_sn, deptName, picture, empTitName);
            }
        });
        //医生简介
        doctor_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the currently selected doctor and department to DoctorInfoActivity, read
                // from the fields at click time.
                Intent intent = new Intent();
                intent.setClass(context, DoctorInfoActivity.class);
                intent.putExtra("doctorSn", doctorSn);
                intent.putExtra("dept_sn", dept_sn);
                intent.putExtra("deptName", deptName);
                intent.putExtra("doctorName", doctorName);
                startActivity(intent);
            }
        });

    }

    /**
     * Only delegates; the dialog is built after the prompt text arrives in getDeptDocCueWords.
     */
    private void loadDialog() {
        getDeptDocCueWords();
    }

    private void initData() {
        // uid from SPUtils identifies the user in the schedule, collect and favourite-status
        // requests.
        uid = SPUtils.getUid();
        dept_sn = getIntent().getStringExtra("departmentId");
        // The "nameEn" extra becomes the department name shown in the title bar and sent with the
        // favourite and doctor info requests.
        deptName = getIntent().getStringExtra("nameEn");
        // Created once here so setDocGroup can append to it.
        sortDeptDocList = new ArrayList<>();
    }


    /**
     * 获取科室的医生列表
     */
    private void getDoctorList(String ticket, String randstr) {
        // ticket and randstr are null on the first call and carry the captcha result when called
        // again from showVerifyDialog.
        showProgressDialog();
        AjaxDao.doctorList(this, "", SPUtils.getUid(), dept_sn, ticket, randstr, result -> {
            // Code "403" means verification is required: nothing is parsed and the captcha opens
            // with a type other than "排班", so its retry comes back here.
            if ("403".equals(result.getString("code"))) {
                LogTools.e("数据:" + result.toString());
                showVerifyDialog("医生列表");
            } else {
                deptDocList = new DealDeptDoctorList().dealDeptDoctorList(result.toString());
                Json json = result.getJSon("data");
                Json[] jsons = json.getJSonArray("doctor");
                // When the raw array has entries, the three requests for its first doctor start
                // before the list view is set up.
                if (jsons != null && jsons.length != 0 && !jsons.equals("")) {
                    // The first selected doctor comes from the raw "doctor" array, not from
                    // sortDeptDocList.
                    doctorSn = jsons[0].getString("DoctorCode");
                    doctorName = jsons[0].getString("DoctorName");
                    empTitName = jsons[0].getString("empTitName");
                    tempHaoBei = haobie = jsons[0].getString("Haobie");
                    // The three requests run independently; their callbacks may arrive in any
                    // order and each redraws only its own views.
                    getDoctorTime(null, null);
                    getCollect(doctorSn, dept_sn);
                    getInfo(doctorSn);
                }
                // A null parse result closes the screen with a "not yet scheduled" toast; an empty
                // list closes it with a "no scheduled doctors" toast.
                if (deptDocList != null) {
                    if (deptDocList.size() != 0) {
                        setDocGroup(deptDocList);
                        // The adapter is built on sortDeptDocList, so the click position i below
                        // indexes that list, not deptDocList.
                        adapter = new ListViewAdapter_GuaHao_deptDocList(context, sortDeptDocList);
                        lv_guahao_doctorlist.setDivider(null);
                        lv_guahao_doctorlist.setSelector(R.drawable.selector_lv_item_gray);
                        lv_guahao_doctorlist.setDrawSelectorOnTop(false);
                        lv_guahao_doctorlist.setAdapter(adapter);
                        lv_guahao_doctorlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The dialog is cancelled later by a getDoctorTime or getInfo
                                // callback.
                                showProgressDialog();
                                // Passes the clicked position to the adapter before the selection
                                // fields change.
                                adapter.changeSelected(i);
                                // The fields are updated before the requests, because their
                                // callbacks read doctorSn, doctorName, haobie and tempHaoBei when
                                // they run.
                                doctorSn = sortDeptDocList.get(i).getDoctorCode();
                                haobie = sortDeptDocList.get(i).getHaobie();
                                doctorName = sortDeptDocList.get(i).getDoctorName();
                                empTitName = sortDeptDocList.get(i).getEmpTitName();
                                tempHaoBei = sortDeptDocList.get(i).getHaobie();
                                getDoctorTime(null, null);
                                getCollect(doctorSn, dept_sn);
                                getInfo(doctorSn);
                            }
                        });
                    } else {
                        ToastTool.show("当前科室没有排班医生！");
                        finish();
                    }
                } else {
                    ToastTool.show("该科室暂未排班");
                    finish();
                }
            }
            // Runs after both branches; the error callback cancels the dialog as well.
            cancelProgressDialog();
        }, error -> cancelProgressDialog());
    }

    /**
     * 弹出滑块验证的 dialog
     *
     * @param type
     */
    private void showVerifyDialog(String type) {
        // Opens the captcha SDK dialog with the app id from HomeApplications; its result is a
        // JSONObject read below.
        new TCaptchaDialog(context, HomeApplications.VERIFYAPPID, result -> {

            LogTools.e("滑块：" + result.toString());
            try {
                // Only ret 0 leads to a retry; any other value closes the flow without repeating
                // the request. Type "排班" retries the schedule request, any other type, such as
                // "医生列表", retries the doctor list.
                if (result.getInt("ret") == 0) {
                    String ticket = result.getString("ticket");
                    String randstr = result.getString("randstr");
                    if ("排班".equals(type)) {
                        getDoctorTime(ticket, randstr);
                    } else {
                        // doctorList takes the ticket as its fourth argument, with randstr after
                        // it.
                        getDoctorList(ticket, randstr);
                    }
                }
            } catch (JSONException e) {
                // A result missing one of the keys is only logged, so no retry happens.
                e.printStackTrace();
            }

        }, "").show();
    }

    /**
     * 获取医生的详细信息
     *
     * @param doctorsn
     */
    final void getInfo(String doctorsn) {
        // The argument only selects the doctor; the callback branches on the haobie field as it is
        // when the response arrives.
        UtilsTools.showProgressDialog(this);
        //获取医生详情
        AjaxDao.newDoctorIntroduction(null, doctorsn, new ICallBack() {
            @Override
            public void result(Json json) {
                cancelProgressDialog();
                // Any code other than "200" takes the default path below, which resets the avatar
                // and the text fields.
                if (json.getString("code").equals("200")) {
                    NewDoctorInstroctionBean doctorInstroctionBean = UtilsTools.getBean(json.toString(),
                            NewDoctorInstroctionBean.class);
                    // "01" or "04" hide the avatar, title, stars, speciality and field views and
                    // clear picture; "02" shows them all and loads the profile; "03" does the same
                    // as "02" but leaves ll_doctor_icon's visibility as it was. Any other value
                    // changes nothing.
                    if ("01".equals(haobie) || "04".equals(haobie)) {
                        picture = "";
                        //医生患者的头像
                        ll_doctor_icon.setVisibility(View.GONE);
                        //医生的职称
                        tv_guahao_doctorlist_docPosition.setVisibility(View.GONE);
                        //医生评星
                        stars_layout.setVisibility(View.GONE);
                        //医生的擅长
                        tv_guahao_doctorlist_skill.setVisibility(View.GONE);
                        //医生的领域
                        lingyu.setVisibility(View.GONE);
                    } else if ("02".equals(haobie)) {
                        ll_doctor_icon.setVisibility(View.VISIBLE);
                        tv_guahao_doctorlist_skill.setVisibility(View.VISIBLE);
                        lingyu.setVisibility(View.VISIBLE);
                        tv_guahao_doctorlist_docPosition.setVisibility(View.VISIBLE);
                        stars_layout.setVisibility(View.VISIBLE);
                        //医生的头像
                        picture = doctorInstroctionBean.getData().getLitpic();
                        // Glide shows doctor_head200 when the load fails (error) or when the URL
                        // is null (fallback).
                        Glide.with(context).load(doctorInstroctionBean.getData().getLitpic()).
                                error(R.mipmap.doctor_head200).fallback(R.mipmap.doctor_head200).into(doctor_icon);
                        tv_guahao_doctorlist_skill.setText(doctorInstroctionBean.getData().getSpeciality());
                        tv_guahao_doctorlist_docPosition.setText(doctorInstroctionBean.getData().getRank());
                    } else if ("03".equals(haobie)) {
                        tv_guahao_doctorlist_skill.setVisibility(View.VISIBLE);
                        lingyu.setVisibility(View.VISIBLE);
                        tv_guahao_doctorlist_docPosition.setVisibility(View.VISIBLE);
                        stars_layout.setVisibility(View.VISIBLE);
                        //医生的头像
                        picture = doctorInstroctionBean.getData().getLitpic();
                        Glide.with(context).load(doctorInstroctionBean.getData().getLitpic()).
                                error(R.mipmap.doctor_head200).fallback(R.mipmap.doctor_head200).into(doctor_icon);
                        tv_guahao_doctorlist_skill.setText(doctorInstroctionBean.getData().getSpeciality());
                        tv_guahao_doctorlist_docPosition.setText(doctorInstroctionBean.getData().getRank());
                    }
                } else {
                    //默认设置  如果查询失败
                    Glide.with(context).load(R.mipmap.doctor_head200).into(doctor_icon);
                    tv_guahao_doctorlist_docPosition.setText("");
                    tv_guahao_doctorlist_skill.setText("");
                    lingyu.setVisibility(View.GONE);
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                cancelProgressDialog();
                // Network errors are only logged after the dialog is cancelled; the views keep
                // their previous content.
                Lt.e("医生信息返回的数据", json.toString());
            }
        });
    }


    /**
     * 获取医生排班信息
     */
    final void getDoctorTime(String ticket, String randstr) {
        // The request carries doctorSn, but once a "200" response is cached it is reused for every
        // later doctor, whose rows are then picked out by name and Haobie in dealDocWorkTimeInfor.
        if (doctorSchedule == null) {
            //医生排班
            AjaxDao.doctorSchedule(this, "", uid, dept_sn, doctorSn, randstr, ticket, new ICallBack() {
                @Override
                public void result(Json json) {
                    LogTools.e("医生排班返回的数据:" + json);
                    // "403" cancels the dialog and opens the captcha with type "排班", which calls
                    // this method again with the ticket.
                    if ("403".equals(json.getString("code"))) {
                        cancelProgressDialog();
                        showVerifyDialog("排班");
                    } else {
                        String schedule = json.toString();
                        // Only a "200" response is cached; any other response is still parsed for
                        // this call but will be requested again next time.
                        if ("200".equals(json.getString("code"))) {
                            doctorSchedule = schedule;
                        }
                        cancelProgressDialog();
                        if (schedule != null) {
                            docWorkTimeList = new DealDeptDoctorWorkTimesList().dealDeptDoctorWorkTimelist(schedule);
                        }
                        // A null list only raises a toast; dealDocWorkTimeInfor still runs and
                        // shows the no-data layout.
                        if (docWorkTimeList == null) {
                            ToastTool.show(" 医生排班列表为空 !");
                        }
                        dealDocWorkTimeInfor(doctorName, tempHaoBei);
                    }

                }
            }, new ICallBack() {
                @Override
                public void result(Json json) {
                    // Request errors raise the empty-schedule toast and leave the previous rows on
                    // screen.
                    ToastTool.show(" 医生排班列表为空 !");
                    cancelProgressDialog();
                }
            });
        } else {
            cancelProgressDialog();
            if (doctorSchedule != null) {
                docWorkTimeList = new DealDeptDoctorWorkTimesList().dealDeptDoctorWorkTimelist(doctorSchedule);
            }

            if (docWorkTimeList == null) {
                ToastTool.show(" 医生排班列表为空!");
            }
            dealDocWorkTimeInfor(doctorName, tempHaoBei);
        }

    }

    /**
     * 处理 医生排班数据
     *
     * @param doc_name 医生名称
     */
    private void dealDocWorkTimeInfor(String doc_name, String haobie) {
        // Reads the doctorName field for the header rather than doc_name; the star visibility set
        // here may be overridden by the branches below.
        tv_guahao_doctorlist_docName.setText(doctorName);
        if ("医生".equals(doctorName)) {
            //医生的星级
            stars_layout.setVisibility(View.GONE);
        } else {
            stars_layout.setVisibility(View.VISIBLE);
        }
        // Three outcomes: no schedule entries show noDataLL; entries with none for this doctor
        // show no_data_notic_tv; matching entries become rows.
        if (docWorkTimeList != null && docWorkTimeList.size() != 0) {

            noDataLL.setVisibility(View.GONE);
            hasDataSV.setVisibility(View.VISIBLE);

            List<DoctorWorkTime.DataBean> needList = new ArrayList<>();
            for (int i = 0; i < docWorkTimeList.size(); i++) {
                String docName = docWorkTimeList.get(i).getDoctorName();
                String docHaobie = docWorkTimeList.get(i).getHaobie();
                // A row is kept only when both the doctor name and the Haobie match, so a doctor
                // listed under "02" and "03" sees only the rows for the Haobie being shown.
                if (docName.equals(doc_name) && docHaobie.equals(haobie)) {
                    needList.add(docWorkTimeList.get(i));
                }
            }
            if (needList.size() > 0) {
                tvwords.setVisibility(View.VISIBLE);
                no_data_notic_tv.setVisibility(View.GONE);
                // Generic display when doctorSn is "-1" or the selected Haobie is "04": the header
                // shows a fixed notice text instead of the name, and the profile views and info
                // link are hidden.
                if (!"-1".equals(doctorSn) && !"04".equals(this.haobie)) {
                    ll_doctor_icon.setVisibility(View.VISIBLE);
                    //医生的职称
                    tv_guahao_doctorlist_docPosition.setVisibility(View.VISIBLE);
                    //医生评星
                    stars_layout.setVisibility(View.VISIBLE);
                    //简介
                    doctor_info.setVisibility(View.VISIBLE);
                    tv_guahao_doctorlist_docName.setTextColor(getResources().getColor(R.color.wordcolor_dark));
                    tv_guahao_doctorlist_docName.setText(doctorName);
                } else {
                    ll_doctor_icon.setVisibility(View.GONE);
                    //医生的职称
                    tv_guahao_doctorlist_docPosition.setVisibility(View.GONE);
                    tv_guahao_doctorlist_docName.setText("可预约8天内的号源，就诊当天请到院取号分诊");
                    //医生评星
                    stars_layout.setVisibility(View.GONE);
                    //简介
                    doctor_info.setVisibility(View.GONE);
                    tv_guahao_doctorlist_docName.setTextColor(getResources().getColor(R.color.wordcolor_middle));
                    //医生的擅长
                    tv_guahao_doctorlist_skill.setVisibility(View.GONE);
                    //医生的领域
                    lingyu.setVisibility(View.GONE);
                }
                // The brief text and previous slot rows are cleared before the new rows are built.
                tv_guahao_doctorlist_brief.setText("");
                perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();
                // bed and bef are parallel: index i of each refers to the same slot and the same
                // inflated row.
                List<DoctorWorkTime.DataBean> bed = new ArrayList<>();
                List<View> bef = new ArrayList<>();

                for (int i = 0; i < needList.size(); i++) {
                    DoctorWorkTime.DataBean needDoctorWorkTimeInfo = needList.get(i);
                    bed.add(needDoctorWorkTimeInfo);
                    View component_choose_time = LayoutInflater.from(this).inflate(R.layout.componentview_guahao_information_chooseperson_intreattime, null);
                    perLinLayout_guahao_doctorlist_intreamentLayout.addView(component_choose_time);
                    bef.add(component_choose_time);
                    TextView tv_componentview_chooue_person_intreattime_time = component_choose_time.findViewById(R.id.tv_component_guahao_information_chooseperson_intreattime_time);
                    // The label is the date text without its first five characters, then "周" with
                    // week_day minus its first two characters, then ampm; the texts must be at
                    // least five and two characters long.
                    tv_componentview_chooue_person_intreattime_time.setText(needDoctorWorkTimeInfo.getRequestDate_text().substring(5, needDoctorWorkTimeInfo.getRequestDate_text().length()) + "  " + "周" + needDoctorWorkTimeInfo.getWeek_day().substring(2, needDoctorWorkTimeInfo.getWeek_day().length()) + "  " + needDoctorWorkTimeInfo.getAmpm());

                }
                for (int i = 0; i < bef.size(); i++) {
                    DoctorWorkTime.DataBean be = bed.get(i);
                    try {
                        // CheckNumberTool receives the row view and its slot, then refreshes the
                        // row from the open flag, reserve count, overdue value and fee.
                        CheckNumberTool checkNumberTool = new CheckNumberTool(bef.get(i), this, be);
                        checkNumberTool.checkNumberAndRefreshView(needList.get(i).getOpenFlagtz(), needList.get(i).getReserveNum(), needList.get(i).getIsOverdue(), needList.get(i).getRegisterFee());
                    } catch (Exception e) {
                        CheckNumberTool checkNumberTool = new CheckNumberTool(bef.get(i), this, be);
                        checkNumberTool.checkNumberAndRefreshView(needList.get(i).getOpenFlagtz(), needList.get(i).getReserveNum(), 0, needList.get(i).getRegisterFee());
                        e.printStackTrace();
                    }
                }
            } else {
                // The schedule has entries but none belong to this doctor, so the rows are cleared
                // and the notice is shown.
                perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();
                tvwords.setVisibility(View.GONE);
                no_data_notic_tv.setVisibility(View.VISIBLE);
            }

        } else {
            // No schedule entries at all: rows are cleared and the no-data layout replaces the
            // scroll view.
            perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();
            noDataLL.setVisibility(View.VISIBLE);
            hasDataSV.setVisibility(View.GONE);
        }

    }


    /**
     * collect doctor
     *
     * @param doctorCode
     * @param doctorName
     * @param deptCode
     * @param deptName
     */
    private void collectDoctor(String doctorCode, String doctorName, String deptCode, String deptName, String imgurl, String title) {
        // On "200", the local isCollect flag is flipped and the icon follows it: favourite02 for
        // collected, favourite01 for not. This relies on getCollect having set isCollect for the
        // current doctor; other codes show the server msg.
        AjaxDao.collect("", uid, doctorCode, doctorName, deptCode, deptName, imgurl, title, new ICallBack() {
            @Override
            public void result(Json json) {
                if (json.getString("code").equals("200")) {
                    if (isCollect) {
                        //取消收藏
                        isCollect = false;
                        img_guahao_doctorlist_collect.setImageResource(R.mipmap.doc_home_favourite01);
                        ToastTool.show("取消收藏");
                    } else {
                        //进行了收藏 更换图片
                        isCollect = true;
                        img_guahao_doctorlist_collect.setImageResource(R.mipmap.doc_home_favourite02);
                        ToastTool.show("收藏成功");
                    }
                } else {
                    ToastTool.show(json.getString("msg"));
                }
            }
        }, null);
    }

    /**
     * 医生是否被收藏了
     *
     * @param doctorcode
     * @param deptcode
     */
    final void getCollect(String doctorcode, String deptcode) {
        // A response of isCollect 1 counts as collected and any other value as not; a non-"200"
        // reply leaves the icon and flag from the previous doctor unchanged.
        AjaxDao.doctorCollect("", uid, doctorcode, deptcode, new ICallBack() {
            @Override
            public void result(Json json) {
                if (json.getString("code").equals("200")) {
                    Json data = json.getJSon("data");
                    // This local variable shadows the field, so the field is written through
                    // DeptDoctorListActivity.this.
                    int isCollect = data.getInt("isCollect");
                    if (isCollect == 1) {
                        //已收藏
                        img_guahao_doctorlist_collect.setImageResource(R.mipmap.doc_home_favourite02);
                        DeptDoctorListActivity.this.isCollect = true;
                    } else {
                        //未收藏
                        img_guahao_doctorlist_collect.setImageResource(R.mipmap.doc_home_favourite01);
                        DeptDoctorListActivity.this.isCollect = false;
                    }
                }
            }
        }, null);
    }

    /**
     * 将需要的医生分别加入到指定的List
     *
     * @param list
     */
    private void setDocGroup(List<Doctor> list) {
        // Groups by Haobie in the order "01", "02", "03", "04" while keeping the response order
        // inside each group. Example: [A "03", B "01", C "02", D with empty DoctorCode, E "05"]
        // appends [B, C, A]; D and E are dropped.
        List<Doctor> haobie01 = new ArrayList<>();
        List<Doctor> haobie02 = new ArrayList<>();
        List<Doctor> haobie03 = new ArrayList<>();
        List<Doctor> haobie04 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LogTools.d(list.get(i).toString());
            // Entries with an empty or null DoctorCode never reach the list.
            if (!TextUtils.isEmpty(list.get(i).getDoctorCode())) {
                if (list.get(i).getHaobie().equals("01")) {
                    haobie01.add(list.get(i));
                } else if (list.get(i).getHaobie().equals("02")) {
                    haobie02.add(list.get(i));
                } else if (list.get(i).getHaobie().equals("03")) {
                    haobie03.add(list.get(i));
                } else if (list.get(i).getHaobie().equals("04")) {
                    haobie04.add(list.get(i));

                }
            }

        }
        // Appends without clearing, so the list keeps any earlier content.
        sortDeptDocList.addAll(haobie01);
        sortDeptDocList.addAll(haobie02);
        sortDeptDocList.addAll(haobie03);
        sortDeptDocList.addAll(haobie04);
    }

    /**
     * 获取挂号相关提示
     */
    public void getDeptDocCueWords() {

        // Requests the prompt with type "11"; on "200" its promptContent becomes the text of a
        // RegistrationInformationDialog tagged "registered", and other codes show the server msg
        // as a long toast.
        AjaxDao.RegisterCueWords(this, "11", new ICallBack() {
            @Override
            public void result(Json json) {
                if (json.getString("code").equals("200")) {
                    Json data = json.getJSon("data");
                    title = data.getString("promptContent");
                    registrationDialog = new RegistrationInformationDialog(context, title, getString(R.string.guahao_title), "registered");
                    registrationDialog.show();
                } else {
                    Toast.makeText(context, json.getString("msg"), Toast.LENGTH_LONG).show();
                }
            }
        }, null);
    }

}
