/*
 * Shows the doctors who have schedules in one department and, for the selected doctor, the
 * profile, favourite state and bookable time slots. onCreate builds the layout, reads the
 * department code and name from the Intent, and calls getDoctorList. The first doctor in the
 * response is preselected, and three independent requests follow: getDoctorTime, getCollect and
 * getInfo. The fields doctorSn, doctorName, haobie and empTitName hold the current selection; a
 * tapped row overwrites them and repeats the three requests. A server code "403" opens a slider
 * captcha, and the request is retried with its ticket.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
 * 功能：获取当前科室的所有排班的医生
 */
public class MouthDeptDoctorListActivity extends BaseActivity {
    private ImageView titlebar_back;  //后退
    private   View titleView;// //获取自定义标题栏头部布局
    /**
     * Doctors parsed from the doctor-list response; setDocGroup regroups them into
     * sortDeptDocList, which is the list actually shown.
     */
    private List<Doctor> deptDocList;   // 科室医生排班对象
    private TextView titlebar_titleContentText;
    private TextView titlebar_symboltext;
    private PercentLinearLayout bodylayout;
    private View contentView;
    String doctorName;
    private PercentLinearLayout titlebar_contentLayout;
    private TextView tv_guahao_doctorlist_docName;
    private TextView tv_guahao_doctorlist_brief;  // 排班信息---
    private ListView lv_guahao_doctorlist;
    private ImageView img_guahao_doctorlist_collect;
    private TextView tvwords;
    private TextView doctor_info;
    private PercentLinearLayout perLinLayout_guahao_doctorlist_intreamentLayout;// 布局--
    private ImageView doctor_icon;
    private TextView tv_guahao_doctorlist_docPosition,tv_guahao_doctorlist_skill,lingyu ;
    private String uid;
    String dept_sn;
    private String deptName,title;
    /**
     * Whether the current doctor is a favourite. getCollect sets it from the server, and
     * collectDoctor inverts it locally after each successful toggle request.
     */
    private boolean isCollect=false;

    private RegistrationInformationDialog registrationDialog;
    /**
     * Photo URL of the selected doctor. getInfo fills it for haobie 02 and 03 and empties it for
     * 01 and 04; it is sent along when the doctor is added to favourites.
     */
    private String picture="";
    private PercentLinearLayout stars_layout;
    /**
     * Current selection shared by the request callbacks. It is first set from the first doctor in
     * the response, then from each tapped list row.
     */
    String doctorSn,haobie;
    String empTitName="";
    private LinearLayout ll_doctor_icon,noDataLL;
    private ScrollView hasDataSV;

    /**
     * Time slots parsed from the last schedule response; dealDocWorkTimeInfor filters them by
     * doctor name and haobie.
     */
    private List<DoctorWorkTime.DataBean> docWorkTimeList;
    /**
     * Raw JSON text of the last schedule response.
     */
    private String doctorSchedule = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in the shared booking activity list; the back button removes the
        // entry at index 0 of that list.
        SysActivityTool.getInstance().addToGuahaoList(this);
        // The order matters. initView must attach the inflated layouts before any lookup, and
        // initData must set deptName before dealView puts it in the title. initData must also
        // create sortDeptDocList before the doctor-list response arrives.
        initView();
        initData();
        dealView();
        // A null ticket and random string mean the first request is sent without captcha data.
        getDoctorList(null,null);
    }
    /**
     * 初始化组件
     */
    private void initView() {
        /*=============================初始化组件==========================================*/
        bodylayout = (PercentLinearLayout) findViewById(R.id.perLinLayout_GuaHao_doctorlist_bodylayout);     //获取自定义头部+尾部布局

        /*=============================添加给定的自定义布局文件=======================================*/
        //1.获取主布局添加的内容布局
        contentView = LayoutInflater.from(this).inflate(R.layout.componentview_guahao_doctorlist,null);
        //2.获取头部布局
        titleView = LayoutInflater.from(this).inflate(R.layout.componentview_main_titlebar_back, null);
        //3.把头部添加到内容布局
        bodylayout.addView(titleView);
        // These lookups go through the activity, so they succeed only because titleView was
        // attached to bodylayout just above.
        titlebar_back = (ImageView) findViewById(R.id.titlebar_back);
        titlebar_titleContentText = (TextView) findViewById(R.id.titlebar_titleContentText);
        titlebar_symboltext = (TextView)findViewById(R.id.titlebar_symboltext);
        titlebar_contentLayout = (PercentLinearLayout) findViewById(R.id.titlebar_contentLayout);
        //4.把内容布局添加到标题栏的内容区域
        titlebar_contentLayout.addView(contentView);
        /*===================================添加给定的自定义布局文件=======================================*/

        /*===================================初始化组件=======================================*/
        tv_guahao_doctorlist_docName = (TextView) findViewById(R.id.tv_guahao_doctorlist_docName);
        doctor_icon=(ImageView)findViewById(R.id.doctor_icon);
        tv_guahao_doctorlist_docPosition=(TextView)findViewById(R.id.tv_guahao_doctorlist_docPosition);
        tv_guahao_doctorlist_skill=(TextView)findViewById(R.id.tv_guahao_doctorlist_skill);
        lingyu=(TextView)findViewById(R.id.lingyu);
        tv_guahao_doctorlist_brief = (TextView) findViewById(R.id.tv_guahao_doctorlist_brief);
        lv_guahao_doctorlist = (ListView) findViewById(R.id.lv_guahao_doctorlist);              // 所有科室医生
        img_guahao_doctorlist_collect = (ImageView) findViewById(R.id.img_guahao_doctorlist_collect);
        perLinLayout_guahao_doctorlist_intreamentLayout = (PercentLinearLayout) findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);// 布局

        tvwords = (TextView) findViewById(R.id.go_time_words);
        doctor_info = (TextView) findViewById(R.id.doctor_info);
        tvwords.setVisibility(View.VISIBLE);
        stars_layout=(PercentLinearLayout)findViewById(R.id.stars_layout);
        // These three are looked up on contentView directly rather than through the activity.
        ll_doctor_icon=(LinearLayout)contentView.findViewById(R.id.ll_doctor_icon);
        noDataLL = (LinearLayout)contentView.findViewById(R.id.nodata_ll);
        hasDataSV = (ScrollView)contentView.findViewById(R.id.hasdata_sv);
    }
    /**
     * EventBus subscriber: when a registration-success event is posted, this list screen closes
     * itself.
     */
    @Override
    @Subscribe
    public void event(String type) {
        if (type.equals(EventBusType.GUAHAOSUCCESS)){
            finish();
        }
    }
    /**
     *
     * 功能：动态处理组件
     *
     */
    private void dealView() {
        // 显示标题栏右侧图标
        titlebar_symboltext.setVisibility(View.VISIBLE);

        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the entry at index 0 of the shared booking activity list before closing.
                SysActivityTool.getInstance().getGuahaoActivityList().remove(0);
                finish();
            }
        });

        // deptName comes from the Intent extra "nameEn" read in initData.
        titlebar_titleContentText.setText(deptName);

        // Each tap fetches the registration notice text from the server again and shows it in a
        // dialog; nothing is cached.
        titlebar_symboltext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });
        // Makes the injected content fill the title bar's content area in both directions.
        PercentLinearLayout.LayoutParams params =new  PercentLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(params);

        img_guahao_doctorlist_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Passes the fields as they are at tap time, so it acts on whichever doctor was
               // selected last; picture is empty for haobie 01 and 04.
               collectDoctor(doctorSn,doctorName,dept_sn,deptName,picture,empTitName);
            }
        });
        doctor_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens the detail page for the current selection, identified by doctorSn and
                // dept_sn.
                Intent intent = new Intent();
                intent.setClass(MouthDeptDoctorListActivity.this, DoctorInfoActivity.class);
                intent.putExtra("doctorSn",doctorSn);
                intent.putExtra("dept_sn",dept_sn);
                intent.putExtra("deptName",deptName);
                intent.putExtra("doctorName",doctorName);
                startActivity(intent);
            }
        });
    }
    private void loadDialog() {

        // Thin wrapper, so the title-bar click only triggers the notice request in
        // getDeptDocCueWords.
        getDeptDocCueWords();

    }
    /**
     *
     * 功能：初始化数据数据
     *
     */
    private void initData() {
        // Reads the saved user id once. getDoctorTime, collectDoctor and getCollect send this
        // cached value, while getDoctorList reads it again itself.
        uid = SPUtils.getUid();
        // 获取前一个页面传递过来的数据
        dept_sn = getIntent().getStringExtra("departmentId");
        deptName = getIntent().getStringExtra("nameEn");
        // Created here, before the first response, because setDocGroup only appends to it and the
        // adapter and the click handler index into it.
        sortDeptDocList = new ArrayList<Doctor>();


    }

    /**
     * Loads the department's doctors, builds the grouped list and preselects a doctor. ticket and
     * randstr are null on the first call and carry the captcha result on a retry from
     * showVerifyDialog.
     */
    private void getDoctorList(String ticket,String randstr) {
        showProgressDialog();   // 显示进度条
        // The returned token is not used here.
        HomeApplications.getApplication().getToken();
        AjaxDao.doctorList(this, "",  SPUtils.getUid(),dept_sn, ticket, randstr,

                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // A 403 means the server wants a captcha; the dialog's callback calls this
                        // method again with the ticket.
                        if("403".equals(json.getString("code"))){
                            cancelProgressDialog(); // 取消提示框
                            showVerifyDialog("医生列表");
                        }else{
                            deptDocList = new DealDeptDoctorList().dealDeptDoctorList(json.toString());

                            // The preselection uses the first element of the raw "doctor" array,
                            // taken before setDocGroup reorders anything, so it can differ from
                            // the first row shown.
                            Json[] data = json.getJSon("data").getJSonArray("doctor");
                            if (data.length != 0 && data != null && !data.equals("")) {
                                doctorSn =  data[0].getString("DoctorCode");
                                doctorName =  data[0].getString("DoctorName");
                                empTitName=data[0].getString("empTitName");
                                haobie = data[0].getString("Haobie");
                                // The three follow-up requests run independently, and each updates
                                // its own part of the screen when it answers.
                                getDoctorTime(null,null);
                                getCollect(doctorSn, dept_sn);
                                getInfo(doctorSn);


                            }

                            if (deptDocList != null) {
                                if (deptDocList.size() != 0) {

                                    // Fills sortDeptDocList with the doctors grouped by haobie.
                                    // The adapter and the click handler both use that list, so a
                                    // row index maps to the same doctor in both.
                                    setDocGroup(deptDocList);

                                    final ListViewAdapter_GuaHao_deptDocList list = new ListViewAdapter_GuaHao_deptDocList(MouthDeptDoctorListActivity.this, sortDeptDocList);
                                    lv_guahao_doctorlist.setDivider(null);
                                    lv_guahao_doctorlist.setSelector(R.drawable.selector_lv_item_gray);//设置点击效果
                                    lv_guahao_doctorlist.setDrawSelectorOnTop(false);
                                    lv_guahao_doctorlist.setAdapter(list);
                                    lv_guahao_doctorlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                                            // The progress dialog shown here is dismissed by the
                                            // callbacks of getDoctorTime.
                                            showProgressDialog();   // 显示进度条

                                            // Highlights the tapped row, then replaces the shared
                                            // selection fields before the three requests read
                                            // them.
                                            list.changeSelected(index);

                                            doctorSn = sortDeptDocList.get(index).getDoctorCode();   // 医生工号
                                            haobie = sortDeptDocList.get(index).getHaobie();
                                            doctorName = sortDeptDocList.get(index).getDoctorName();
                                            empTitName=sortDeptDocList.get(index).getEmpTitName();
                                            getDoctorTime(null,null);// 获取本科室单个医生排班信息

                                            getCollect(doctorSn, dept_sn);

                                            getInfo(doctorSn);

                                        }

                                    });

                                } else {
                                    // A response that parses to an empty list closes the screen; a
                                    // null parse result (below) does the same with a different
                                    // message.
                                    cancelProgressDialog(); // 取消提示框
                                    ToastTool.show("当前科室没有排班医生！");
                                    finish();
                                }

                            } else {
                                cancelProgressDialog(); // 取消提示框
                                ToastTool.show("该科室暂未排班");
                                finish();

                            }
                            // Also reached on the non-empty path, so the progress dialog is
                            // dismissed once the list is in place.
                            cancelProgressDialog(); // 取消提示框
                        }
                    }
                },
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // On request failure, only the progress dialog is dismissed; the screen
                        // stays open with no doctors listed.
                        cancelProgressDialog(); // 取消提示框

                    }
                });
    }

    /**
     * 查看医生简介
     * @param doctorSn
     */
    final void getInfo(final String doctorSn) {
        AjaxDao.newDoctorIntroduction(null,
                doctorSn,

                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        LogTools.e("医生数据:"+doctorSn+":" +json.toString());
                                                if (json.getString("code").equals("200")) {

                                                    final NewDoctorInstroctionBean new_doctorInstroctionBean   = UtilsTools.getBean(json.toString(), NewDoctorInstroctionBean.class);
                                                    // Reads the haobie field when the response arrives,
                                                    // so the layout follows the selection current at
                                                    // that moment. For 01 and 04, the photo, position,
                                                    // rating, skill and field-label views are hidden and
                                                    // picture is cleared.
                                                    if("01".equals(haobie)||"04".equals(haobie)){//号级
                                                        picture="";
                                                        ll_doctor_icon.setVisibility(View.GONE);
                                                        tv_guahao_doctorlist_docPosition.setVisibility(View.GONE);
                                                        stars_layout.setVisibility(View.GONE);
                                                        tv_guahao_doctorlist_skill.setVisibility(View.GONE);
                                                        lingyu.setVisibility(View.GONE);
                                                    }if("02".equals(haobie) ){//专家
                                                        ll_doctor_icon.setVisibility(View.VISIBLE);
                                                        tv_guahao_doctorlist_skill.setVisibility(View.VISIBLE);
                                                        lingyu.setVisibility(View.VISIBLE);
                                                        tv_guahao_doctorlist_docPosition.setVisibility(View.VISIBLE);
                                                        stars_layout.setVisibility(View.VISIBLE);

                                                        picture=new_doctorInstroctionBean.getData().getLitpic();
                                                        // Glide shows the doctor_head200 image when the URL
                                                        // is null or the load fails.
                                                        Glide
                                                                .with(MouthDeptDoctorListActivity.this)
                                                                .load(new_doctorInstroctionBean.getData().getLitpic())
                                                                .error(R.mipmap.doctor_head200)
                                                                .fallback(R.mipmap.doctor_head200)
                                                                .into(doctor_icon);
                                                        tv_guahao_doctorlist_skill.setText(new_doctorInstroctionBean.getData().getSpeciality());
                                                        tv_guahao_doctorlist_docPosition.setText(new_doctorInstroctionBean.getData().getRank());
                                                    }else if("03".equals(haobie) ){// 专客
                                                        // Same as the 02 branch, except that the photo
                                                        // container's visibility is left as it was.
                                                        tv_guahao_doctorlist_skill.setVisibility(View.VISIBLE);
                                                        lingyu.setVisibility(View.VISIBLE);
                                                        tv_guahao_doctorlist_docPosition.setVisibility(View.VISIBLE);
                                                        stars_layout.setVisibility(View.VISIBLE);
                                                        picture=new_doctorInstroctionBean.getData().getLitpic();
                                                        Glide
                                                                .with( MouthDeptDoctorListActivity.this )
                                                                .load(new_doctorInstroctionBean.getData().getLitpic())
                                                                .error(R.mipmap.doctor_head200)
                                                                .fallback(R.mipmap.doctor_head200)
                                                                .into(doctor_icon);
                                                        tv_guahao_doctorlist_skill.setText(new_doctorInstroctionBean.getData().getSpeciality());
                                                        tv_guahao_doctorlist_docPosition.setText(new_doctorInstroctionBean.getData().getRank());
                                                    }
                                                }else{

                                                    // On a non-200 answer, the placeholder photo is
                                                    // shown, the profile texts are blanked and the field
                                                    // label is hidden.
                                                    Glide.with(MouthDeptDoctorListActivity.this).load(R.mipmap.doctor_head200).into(doctor_icon);
                                                    tv_guahao_doctorlist_docPosition.setText("");
                                                    tv_guahao_doctorlist_skill.setText("");
                                                    lingyu.setVisibility(View.GONE);
                                                }

                    }
                },
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // A network failure is only logged; the profile area keeps its previous
                        // content.
                        Lt.e("医生信息返回的数据", json.toString());
                    }
                });
    }


    /**
     * 根据DoctorSn 医生排班信息
     */
    final void getDoctorTime(String ticket,String randstr) {
        // Fetches the schedule for the current doctorSn and haobie in dept_sn and renders it.
        // ticket and randstr carry a captcha result on a retry.
        String token = HomeApplications.getApplication().getToken();
        doctorSchedule = null;
        if (doctorSchedule == null) {

            // In this call, randstr is passed before ticket.
            AjaxDao.doctorSchedule(this, token, uid, dept_sn, doctorSn,haobie, randstr,ticket,
                    new ICallBack() {

                        @Override

                        public void result(Json json) {
                            if("403".equals(json.getString("code"))){
                                cancelProgressDialog();
                                // The captcha callback routes "排班" back to this method with the
                                // ticket.
                                showVerifyDialog("排班");
                            }else{
                                doctorSchedule = json.toString();
                                // Dismisses the dialog shown by getDoctorList or by the row click.
                                cancelProgressDialog();
                                if(doctorSchedule!=null) {
                                    docWorkTimeList =new DealDeptDoctorWorkTimesList().dealDeptDoctorWorkTimelist(doctorSchedule);
                                }
                                if(docWorkTimeList==null){
                                    ToastTool.show(" 医生排班列表为空 !");
                                }

                                // Passes the current name and haobie fields, which
                                // dealDocWorkTimeInfor uses to filter the slots.
                                dealDocWorkTimeInfor(doctorName,haobie);
                            }

                        }

                    },
                    new ICallBack() {  // 服务器错误时执行
                        @Override
                        public void result(Json json) {
                            // On a server error, the same message as for an empty schedule is
                            // shown and the slot area is left unchanged.
                            ToastTool.show(" 医生排班列表为空 !");
                            cancelProgressDialog();
                        }
                    });

        } else {
            cancelProgressDialog();
            if(doctorSchedule!=null) {
                docWorkTimeList =new DealDeptDoctorWorkTimesList().dealDeptDoctorWorkTimelist(doctorSchedule);
            }
            if(docWorkTimeList==null){
                ToastTool.show(" 医生排班列表为空 !");
            }

            dealDocWorkTimeInfor(doctorName,haobie);
        }

    }

    /**
     * 功能：完成高复用性组件的动态生产及view的显示
     * @param doctorName
     */
    private void dealDocWorkTimeInfor(String doctorName,String haobie) {
        // Renders the header and one row per slot for the doctor whose name and haobie are given.
        LogTools.e("haobei:"+haobie);
        LogTools.e("doctorSn:"+doctorSn);
        final String docName = doctorName;
        final String h_bie = haobie; // 号别

        tv_guahao_doctorlist_docName.setText(docName);
        // The literal "医生" (doctor) as the name hides the rating stars.
        if ("医生".equals(docName)){
            stars_layout.setVisibility(View.GONE);
        }else {
            stars_layout.setVisibility(View.VISIBLE);
        }
        if (docWorkTimeList != null && docWorkTimeList.size() != 0) {
            noDataLL.setVisibility(View.GONE);
            hasDataSV.setVisibility(View.VISIBLE);
            //根据doctorName+Haobie过滤该特定医生的排班
            List<DoctorWorkTime.DataBean> subBeans = new ArrayList<>();
            // The schedule can contain other doctors. Only entries whose name and haobie both
            // equal the arguments are kept, so two doctors who share a name but not a haobie stay
            // apart.
            for (int i = 0; i < docWorkTimeList.size(); i++) {
                String docName1 = docWorkTimeList.get(i).getDoctorName();
                String h_bie1 = docWorkTimeList.get(i).getHaobie();
                if (docName1.equals(docName) && h_bie1.equals(h_bie)) {
                    subBeans.add(docWorkTimeList.get(i));
                }
            }
            if(subBeans.size()>0){
                // A doctorSn of "-1" or a haobie of 04 switches the header to a general notice.
                // The name line says slots within 8 days can be booked and the number is collected
                // at the hospital on the visit day, and the profile views are hidden.
                if("-1".equals(doctorSn)||"04".equals(haobie)) {
                    ll_doctor_icon.setVisibility(View.GONE);
                    tv_guahao_doctorlist_docPosition.setVisibility(View.GONE);
                    tv_guahao_doctorlist_docName.setText("可预约8天内的号源，就诊当天请到院取号分诊");
                    stars_layout.setVisibility(View.GONE);
                    doctor_info.setVisibility(View.GONE);
                    tv_guahao_doctorlist_docName.setTextColor(getResources().getColor(R.color.wordcolor_middle));
                    tv_guahao_doctorlist_skill.setVisibility(View.GONE);
                    lingyu.setVisibility(View.GONE);
                }else{
                    ll_doctor_icon.setVisibility(View.VISIBLE);
                    tv_guahao_doctorlist_docPosition.setVisibility(View.VISIBLE);
                    stars_layout.setVisibility(View.VISIBLE);
                    doctor_info.setVisibility(View.VISIBLE);
                    tv_guahao_doctorlist_docName.setTextColor(getResources().getColor(R.color.wordcolor_dark));
                    // Restores the name and the dark colour, in case a previous selection replaced
                    // them with the notice.
                    tv_guahao_doctorlist_docName.setText(docName);
                }
                // Clears the brief text and then the slot rows of the previous doctor before the
                // new rows are added.
                tv_guahao_doctorlist_brief.setText("");
                // 添加数据----
                perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();

                List<DoctorWorkTime.DataBean> beanList = new ArrayList<>();
                List<View> viewList = new ArrayList<>();
                // beanList and viewList are filled in the same loop, so index y in the next loop
                // pairs each row view with its own slot.
                for (int i = 0; i < subBeans.size(); i++) {
                    DoctorWorkTime.DataBean doctorWorkTimeBean = subBeans.get(i);
                    beanList.add(doctorWorkTimeBean);
                    View component_guahao_doc_time = LayoutInflater.from(this).inflate(R.layout.componentview_guahao_information_chooseperson_intreattime, null);

                    perLinLayout_guahao_doctorlist_intreamentLayout.addView(component_guahao_doc_time);
                    viewList.add(component_guahao_doc_time);
                    TextView workTime = (TextView) component_guahao_doc_time.findViewById(R.id.tv_component_guahao_information_chooseperson_intreattime_time);
                    // The row text drops the first five characters of the date text, so a
                    // "yyyy-MM-dd" value keeps "MM-dd". It also drops the first two characters of
                    // the weekday value and appends the AM/PM field.
                    workTime.setText((doctorWorkTimeBean.getRequestDate_text().substring(5,doctorWorkTimeBean.getRequestDate_text().length())) + "  周" + doctorWorkTimeBean.getWeek_day().substring(2,doctorWorkTimeBean.getWeek_day().length()) + "  " + doctorWorkTimeBean.getAmpm());

                }
                for (int y = 0; y < viewList.size(); y++) {
                    DoctorWorkTime.DataBean temBean = beanList.get(y);
                    try {
                        // Passes the slot's open flag, reserve count, overdue value and fee
                        // together with the row view it belongs to.
                        CheckNumberTool checkNumberTool = new CheckNumberTool(viewList.get(y), MouthDeptDoctorListActivity.this, temBean);
                        checkNumberTool.checkNumberAndRefreshView(beanList.get(y).getOpenFlagtz(), beanList.get(y).getReserveNum(), beanList.get(y).getIsOverdue(), beanList.get(y).getRegisterFee());
                    } catch (Exception NullPointerException) {
                        CheckNumberTool checkNumberTool = new CheckNumberTool(viewList.get(y), MouthDeptDoctorListActivity.this, temBean);
                        checkNumberTool.checkNumberAndRefreshView(beanList.get(y).getOpenFlagtz(), beanList.get(y).getReserveNum(), 0, beanList.get(y).getRegisterFee());
                        NullPointerException.printStackTrace();
                    }
                }
            }else{
                // The schedule exists but has no slots for this doctor: the rows are cleared and a
                // toast is shown, while the data area stays visible.
                perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();
                ToastTool.show("没有排班医生！");

            }
        } else {

            // An empty or null schedule swaps the scroll view for the no-data layout.
            perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();

            noDataLL.setVisibility(View.VISIBLE);
            hasDataSV.setVisibility(View.GONE);
        }
    }

    /**
     * 收藏/取消收藏医生
     * @param doctorCode
     */
    private void collectDoctor(String doctorCode,String doctorName,String deptCode,String deptName,String picUrl,String jobTitle ){

        // The request is the same whether adding or removing. On a 200 answer, the local flag and
        // icon are inverted: favourite02 means collected and favourite01 means not collected,
        // matching getCollect.
        LogTools.d("DeptDoctorListActivity:"+doctorCode+" "+doctorName+"  "+deptCode+" "+deptName);
        AjaxDao.collect(HomeApplications.getApplication().getToken(), uid, doctorCode, doctorName, deptCode, deptName,picUrl,jobTitle,
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        if (json.getString("code").equals("200")) {
                            Lt.e("收藏医生返回的数据", json.toString());
                            if(isCollect){
                                isCollect=false;
                                img_guahao_doctorlist_collect.setImageResource(R.mipmap.doc_home_favourite01);
                                ToastTool.show("取消收藏");
                            }else{
                                isCollect=true;
                                img_guahao_doctorlist_collect.setImageResource(R.mipmap.doc_home_favourite02);
                                ToastTool.show("收藏成功");
                            }


                        }else {
                            // Other codes show the server's msg and leave the state unchanged; no
                            // failure callback is given.
                            ToastTool.show(json.getString("msg"));
                        }
                    }
                },
                null);

    }

    // 查询是否有已经收藏该医生
    final void getCollect(String doctorCode, String deptCode){
        // Asks whether the user already has this doctor as a favourite, then sets isCollect and
        // the icon. A non-200 answer leaves both as they were for the previous doctor.
        AjaxDao.doctorCollect(HomeApplications.getApplication().getToken(),uid, doctorCode,deptCode,
                new ICallBack(){
                    @Override
                    public void result(Json json) {
                        if (json.getString("code").equals("200")) {
                            Lt.e("检查医生是否收藏过", json.toString());
                            if(json.getJSon("data").getInt("isCollect")==1){
                                img_guahao_doctorlist_collect.setImageResource(R.mipmap.doc_home_favourite02);
                                isCollect=true;
                            }else {
                                img_guahao_doctorlist_collect.setImageResource(R.mipmap.doc_home_favourite01);
                                isCollect=false;
                            }
                        }
                    }
                },
                null);
    }




    /**
     * 按号别对医生分组排序
     *
     */
    private void setDocGroup(List<Doctor> list) {

        // Stable grouping by haobie in the order 01, 02, 03, 04; doctors with an empty code or
        // another haobie are dropped. For example, [A 02, B 01, C 04, D 02, E 05] yields B, A, D,
        // C.
        List<Doctor> orderlist1 = new ArrayList<Doctor>();
        List<Doctor> orderlist2 =new ArrayList<Doctor>();
        List<Doctor> orderlist3 =new ArrayList<Doctor>();
        List<Doctor> orderlist4 =new ArrayList<Doctor>();

        for(int i = 0;i<list.size();i++){
            LogTools.d(list.get(i).toString());
            if(!TextUtils.isEmpty(list.get(i).getDoctorCode())){
                if(list.get(i).getHaobie().equals("01")){// 号
                    orderlist1.add(list.get(i));
                }else if(list.get(i).getHaobie().equals("02")){// 专家
                    orderlist2.add(list.get(i));
                }else if(list.get(i).getHaobie().equals("03")){// 专客
                    orderlist3.add(list.get(i));
                }else if(list.get(i).getHaobie().equals("04")){// 旧号

                    LogTools.e(list.get(i).toString());
                    orderlist4.add(list.get(i));
                }
            }
        }
        // Appends to whatever sortDeptDocList already holds; nothing here clears it.
        sortDeptDocList.addAll(orderlist1);
        sortDeptDocList.addAll(orderlist2);
        sortDeptDocList.addAll(orderlist3);
        sortDeptDocList.addAll(orderlist4);
    }

    /**
     * Display order of the doctor list, created in initData and filled by setDocGroup.
     */
    List<Doctor> sortDeptDocList;

    //预约挂号提示语
    public void getDeptDocCueWords(){

        // Requests notice text for the fixed type "11". On a 200 answer, the promptContent field
        // is passed to a new dialog together with the guahao_title string and the tag
        // "registered".
        AjaxDao.RegisterCueWords(MouthDeptDoctorListActivity.this,"11",
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        if (json.getString("code").equals("200")) {
                            Log.e("预约挂号提示语-----",json.toString());
                            Json data = json.getJSon("data");
                            title = data.getString("promptContent");
                            registrationDialog = new RegistrationInformationDialog(MouthDeptDoctorListActivity.this, title, getString(R.string.guahao_title), "registered");
                            registrationDialog.show();

                        }else{
                            Toast.makeText(MouthDeptDoctorListActivity.this,json.getString("msg"),Toast.LENGTH_LONG).show();
                        }
                    }
                },
                null);
    }
    // 滑块验证框
    private void showVerifyDialog(String content) {
        // Slider captcha. A ret of 0 means passed, and its ticket and randstr are resent by the
        // request named in content: "排班" retries getDoctorTime and anything else retries
        // getDoctorList. Any other ret does nothing, and the caller has already dismissed the
        // progress dialog.
        TCaptchaDialog tCaptchaDialog = new TCaptchaDialog(context, HomeApplications.VERIFYAPPID, object -> {
            LogTools.e("滑块："+object.toString());
            try {
                if (object.getInt("ret") == 0) {
                    String ticket = object.getString("ticket");
                    String randstr = object.getString("randstr");
                    if("排班".equals(content)){
                        getDoctorTime(ticket,randstr);
                    }else{
                        getDoctorList(ticket,randstr);
                    }
                }
            } catch (JSONException e) {
                // A missing field in the captcha result is only logged, and no retry happens.
                e.printStackTrace();
            }
        }, "");
        tCaptchaDialog.show();
    }
    @Override
    public int setLayoutView() {
        // This layout must contain the perLinLayout_GuaHao_doctorlist_bodylayout container that
        // initView looks up.
        return R.layout.activity_dept_doctor_list;
    }
}
