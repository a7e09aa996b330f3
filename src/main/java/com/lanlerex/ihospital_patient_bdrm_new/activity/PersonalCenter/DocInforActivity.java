/*
 * Shows one doctor's details screen: name, department, photo, speciality, résumé, schedule slots
 * and a favourite toggle. Identifiers and display values come from intent extras in initData.
 * onCreate then fills the static views and starts three independent server requests (schedule,
 * favourite status, introduction), whose callbacks update the views in whatever order they return.
 * A schedule answer of 403 opens a slider captcha, and its ticket and random string are sent with
 * a repeated schedule request. A loading dialog opened in initData is closed by the schedule or
 * favourite callbacks, and the isCollect flag holds the favourite state that the collect button
 * flips.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NewDoctorInstroctionBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.SysActivityTool;
import com.lanlerex.ihospital_patient_bdrm_new.jsonTools.DealDeptDoctorWorkTimesList;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.CheckNumberTool;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.DoctorWorkTime;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.PercentLinearLayout;
import com.tencent.captchasdk.TCaptchaDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound in initView and extras are read in initData, both before any request starts, so
 * network callbacks can use these fields.
 */
public class DocInforActivity extends BaseActivity {


    /**
     * Root container from the activity layout; the title bar is inflated into it, and the body is
     * nested inside the title bar's content layout.
     */
    private PercentLinearLayout contentLayout;
    // titleview
    private View titleView;
    /**
     * Holds the inflated body, so the body's views can be found only after this layout is
     * attached.
     */
    private PercentLinearLayout titlebar_contentLayout;
    private ImageView titlebar_back;
    private TextView titlebar_titleContentText;
    private TextView titlebar_symboltext;

    private View bodyView;
    private TextView tv_guahao_doctorlist_docName;
    private TextView tv_guahao_doctorlist_docPosition;
    private TextView tv_guahao_doctorlist_skill;
    private TextView lingyu;
    private TextView doc_info;
    private ImageView img_guahao_doctorlist_collect;
    private TextView tv_guahao_doctorlist_brief;
    /**
     * Rebuilt by dealDocWorkTimeInfor, which removes all its rows before adding one row per
     * matching schedule entry.
     */
    private PercentLinearLayout perLinLayout_guahao_doctorlist_intreamentLayout;
    private ImageView tvDoctoerHead;


    // 医生姓名、科室名称、头像、职称
    private String docName;
    private String OfficeName;
    private String picture;
    private String jobTitle;

    // 科室编号
    private String dept_sn;
    // 医生编号
    private String doctorSn;

    /**
     * Every entry parsed from the schedule response, for all doctors; dealDocWorkTimeInfor keeps
     * only entries whose doctor name equals docName.
     */
    private List<DoctorWorkTime.DataBean> docWorkTimeList;
    /**
     * Raw schedule response text. While it is null, getDoctorTime sends a network request; once
     * set, later calls reparse this cached text instead of requesting again.
     */
    private String doctorSchedule = null;
    private AlphaLoadingDialog dialog;
    /**
     * Local favourite state, set by the server check in getCollect and flipped by each successful
     * collect request; it chooses the icon and toast.
     */
    private boolean isCollect = false;
    private String uid;

    // 存放排班条目视图
    private List<View> workTimeViewList;
    // 当前医生的所有排班
    private ArrayList<DoctorWorkTime.DataBean> allDocWorkTimeList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in the shared list; the back button removes the entry at index 0
        // of that list.
        SysActivityTool.getInstance().addToGuahaoList(this);
        initView();// 初始化总体布局
        initData();
        dealView();
        // The first request carries no captcha values; a ticket and random string are only
        // supplied after a 403 answer.
        getDoctorTime(null, null);

        // The favourite check and the introduction request run alongside the schedule request, so
        // their callbacks may arrive in any order.
        isCollect(doctorSn, dept_sn);
        getDoctorInfo();

    }

    // ------------------------------------------------------------------------------------------------------------------------
    // 界面控件初始化
    private void initView() {

        // Relies on the layout from setLayoutView already being in place, or this lookup finds
        // nothing.
        contentLayout = findViewById(R.id.perLinLayout_doc_infor_contentLayout);

        titleView = LayoutInflater.from(this).inflate(R.layout.componentview_main_titlebar_back, null);
        // The title bar must be attached before the lookups below, because the activity's
        // findViewById only searches views already in its hierarchy.
        contentLayout.addView(titleView);

        titlebar_contentLayout = findViewById(R.id.titlebar_contentLayout);
        titlebar_back = findViewById(R.id.titlebar_back);
        titlebar_titleContentText = findViewById(R.id.titlebar_titleContentText);
        titlebar_symboltext = findViewById(R.id.titlebar_symboltext);

        bodyView = LayoutInflater.from(this).inflate(R.layout.componentview_personalcenter_doctorinfor, null);
        // After the body is attached, the body's views can be found through the activity, as the
        // lookups below do.
        titlebar_contentLayout.addView(bodyView);

        tv_guahao_doctorlist_docName = findViewById(R.id.tv_guahao_doctorlist_docName);//姓名
        tv_guahao_doctorlist_docPosition = findViewById(R.id.tv_guahao_doctorlist_docPosition);//职称
        tv_guahao_doctorlist_skill = findViewById(R.id.tv_guahao_doctorlist_skill);//擅长
        lingyu = findViewById(R.id.lingyu);//擅长
        doc_info = findViewById(R.id.doc_info);//简介
        tv_guahao_doctorlist_brief = findViewById(R.id.tv_guahao_doctorlist_brief);//简介
        img_guahao_doctorlist_collect = findViewById(R.id.img_guahao_doctorlist_collect);
        perLinLayout_guahao_doctorlist_intreamentLayout = findViewById(R.id.perLinLayout_guahao_doctorlist_intreamentLayout);
        tvDoctoerHead = findViewById(R.id.doctor_head);

    }

    // ------------------------------------------------------------------------------------------------------------------------
    // 数据初始化
    private void initData() {
        // 获取上个页面传入的数据
        doctorSn = getIntent().getStringExtra("doctorSn");
        dept_sn = getIntent().getStringExtra("dept_sn");
        // A missing extra yields null; with a null docName, no schedule entry's name matches, so
        // the schedule area reports that there is no doctor on duty.
        docName = getIntent().getStringExtra("docName");
        OfficeName = getIntent().getStringExtra("OfficeName");
        jobTitle = getIntent().getStringExtra("jobTitle");
        picture = getIntent().getStringExtra("picture");

        // 从sp中获取用户uid
        uid = SPUtils.getUid();

        // 排班条目视图及对应数据
        workTimeViewList = new ArrayList<>();
        // Both lists grow in step, with one row view and one entry appended together, so index k
        // in one matches index k in the other.
        allDocWorkTimeList = new ArrayList<>();

        // 加载框
        dialog = new AlphaLoadingDialog(this);
        // Shown here and cancelled by whichever comes first: a schedule response other than 403,
        // a collect check with code 200, or a failed collect check.
        dialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);

    }


    // ------------------------------------------------------------------------------------------------------------------------
    // 给控件设置数据
    private void dealView() {
        // 标题部分
        titlebar_titleContentText.setText("医生");

        // The position text is given the department name extra; jobTitle is only sent with the
        // collect request.
        tv_guahao_doctorlist_docPosition.setText(OfficeName);

        tv_guahao_doctorlist_docName.setText(docName);

        // 加载并显示医生头像
        Glide.with(this)
                .load(picture)
                .placeholder(R.mipmap.doctor_head200)
                .error(R.mipmap.doctor_head200)
                .into(tvDoctoerHead);

        // INVISIBLE hides the title's right-hand symbol but keeps its space in the layout.
        titlebar_symboltext.setVisibility(View.INVISIBLE);
        
        // 返回按钮功能
        titlebar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at index 0 of the shared list, then closes this screen.
                SysActivityTool.getInstance().getGuahaoActivityList().remove(0);
                finish();
            }
        });

        // 收藏
        img_guahao_doctorlist_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is not changed here; it changes only when the server's response
                // arrives.
                collectDoctor();
            }
        });

    }

    // ------------------------------------------------------------------------------------------------------------------------
    // 获取医生排班列表
    private void getDoctorTime(String ticket, String randStr) {

        String deviceUUid = HomeApplications.getApplication().getToken();

        // Null means no usable schedule yet: a 403 answer does not store the response, so the
        // captcha retry also reaches this network branch.
        if (doctorSchedule == null) {
            AjaxDao.doctorSchedule(this, "", SPUtils.getUid(), dept_sn, doctorSn, randStr, ticket, new ICallBack() {
                @Override
                public void result(Json json) {
                    String code = json.getString("code");
                    // The loading dialog stays open while the captcha is shown; a successful
                    // captcha calls this method again with its values.
                    if ("403".equals(code)) {
                        showVerifyDialog("排班");
                    } else {
                        // 将医生排班列表返回数据 赋值给doctorSchedule成员变量
                        doctorSchedule = json.toString();
                        dialog.cancelLoadingDialog();
                        // 如果doctorSchedule不空，则对数据进行解析存放在医生实体bean类 docWorkTimeList中
                        if (doctorSchedule != null) {
                            docWorkTimeList = new DealDeptDoctorWorkTimesList().dealDeptDoctorWorkTimelist(doctorSchedule);
                        }

                        // Runs even if parsing produced a null list; dealDocWorkTimeInfor then
                        // shows the empty-list toast.
                        dealDocWorkTimeInfor();
                    }
                }

            }, null);


        } else {
            // Cached branch: reparses the stored text rather than reusing docWorkTimeList, then
            // renders it again.
            Lt.e("医生排班返回的数据" , doctorSchedule);

            dialog.cancelLoadingDialog();
            if (doctorSchedule != null) {
                docWorkTimeList = new DealDeptDoctorWorkTimesList().dealDeptDoctorWorkTimelist(doctorSchedule);
            }

            if(docWorkTimeList != null){
                LogTools.e(" 医生排班列表－－－－－－" + docWorkTimeList);
            }else {
                LogTools.e(" 医生排班列表为空 !");
            }

            dealDocWorkTimeInfor();
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // 医生收藏
    private void collectDoctor() {

        String deviceUUid = HomeApplications.getApplication().getToken();

        // The same request is used to add and to remove a favourite; on success, the local flag
        // decides which one happened. Example: isCollect false and code "200" gives isCollect
        // true, the collect_after icon and the 收藏成功 toast.
        AjaxDao.collect(deviceUUid, uid, doctorSn, docName, dept_sn, OfficeName, picture, jobTitle, new ICallBack() {
            @Override
            public void result(Json json) {
                Lt.e("收藏医生返回的数据", uid + ":" + json.toString());
                String code = json.getString("code");
                if (code.equals("200")) {
                    if (isCollect) {
                        isCollect = false;
                        img_guahao_doctorlist_collect.setImageResource(R.mipmap.collect_before);
                        ToastTool.show("取消收藏");
                    } else {
                        isCollect = true;
                        img_guahao_doctorlist_collect.setImageResource(R.mipmap.collect_after);
                        ToastTool.show("收藏成功");
                    }
                } else {
                    // Any code other than "200" leaves the flag and icon unchanged; the failure
                    // callback below also changes nothing.
                    ToastTool.show("收藏失败");
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {

            }
        });
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // 检查是否已收藏，设置收藏按钮显示
    private void isCollect(String doctorSn, String dept_sn) {
        Lt.e("检查医生是否收藏过", uid + "检查医生是否收藏过:" + doctorSn + ":" + dept_sn);
        // Only logs, then delegates to getCollect.
        getCollect(doctorSn, dept_sn);
    }

    private void getCollect(String doctorSn, String dept_sn) {
        String deviceUUid = HomeApplications.getApplication().getToken();

        AjaxDao.doctorCollect(deviceUUid, uid, doctorSn, dept_sn, new ICallBack() {
            @Override
            public void result(Json json) {
                Lt.e("检查医生是否收藏过", "检查医生是否收藏过:" + json.toString());
                try {
                    if (json.toString() != null) {
                        // Reparses the response into an org.json object to read code as an int; a
                        // missing code, data or isCollect throws JSONException, which is caught
                        // here and leaves the icon and dialog as they were.
                        JSONObject jsonObject = new JSONObject(json.toString());
                        if (jsonObject.getInt("code") == 200) {
                            // A value of 1 means collected; any other value is treated as not
                            // collected.
                            int isCollect = jsonObject.getJSONObject("data").getInt("isCollect");
                            if (isCollect == 1) {
                                img_guahao_doctorlist_collect.setImageResource(R.mipmap.collect_after);
                                DocInforActivity.this.isCollect = true;

                            } else {
                                img_guahao_doctorlist_collect.setImageResource(R.mipmap.collect_before);
                                DocInforActivity.this.isCollect = false;
                            }
                            // In this callback the dialog is cancelled only when code is 200.
                            dialog.cancelLoadingDialog();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // On a failed request the dialog is closed as well, so a failing favourite check
                // cannot leave it open.
                dialog.cancelLoadingDialog();
            }
        });
    }


    // ------------------------------------------------------------------------------------------------------------------------
    // 处理医生排班
    private void dealDocWorkTimeInfor() {
        // A null or empty schedule gives a toast and an empty schedule area.
        if (docWorkTimeList != null && docWorkTimeList.size() != 0) {
            List<DoctorWorkTime.DataBean> thisDocWorkTimeList = new ArrayList<DoctorWorkTime.DataBean>();// 存放当前医生的排班
            for (int i = 0; i < docWorkTimeList.size(); i++) {
                // Filters by exact name match, not by doctorSn. Example: of 5 entries, 2 whose
                // doctor name equals docName produce 2 rows.
                if (docWorkTimeList.get(i).getDoctorName().equals(docName)) {
                    thisDocWorkTimeList.add(docWorkTimeList.get(i));
                }
            }

            if (thisDocWorkTimeList.size() > 0) {
                // 清空控件
                perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();

                for (int j = 0; j < thisDocWorkTimeList.size(); j++) {
                    final DoctorWorkTime.DataBean docWorkTime = thisDocWorkTimeList.get(j);// 获取item
                    allDocWorkTimeList.add(docWorkTime);

                    // 时间
                    View view = LayoutInflater.from(this).inflate(R.layout.componentview_guahao_information_chooseperson_intreattime, null);
                    perLinLayout_guahao_doctorlist_intreamentLayout.addView(view);
                    workTimeViewList.add(view);
                    TextView tv_component_guahao_information_chooseperson_intreattime_time = view.findViewById(R.id.tv_component_guahao_information_chooseperson_intreattime_time);
                    // The row label is the date text, week day and morning/afternoon value joined
                    // by single spaces.
                    tv_component_guahao_information_chooseperson_intreattime_time.setText(docWorkTime.getRequestDate_text() + " " + docWorkTime.getWeek_day() + " " + docWorkTime.getAmpm());

                }
                // 根据号源情况刷新每个排班条目
                for (int k = 0; k < workTimeViewList.size(); k++) {
                    // Takes the entry at the same index as the row view, which matches because
                    // both lists are appended together.
                    DoctorWorkTime.DataBean workTime=  allDocWorkTimeList.get(k);// 当前排班条目
                  try {
                      // Each row is refreshed from its entry's open flag, reserve count, overdue
                      // value and registration fee.
                      new CheckNumberTool(workTimeViewList.get(k), this,workTime)
                              .checkNumberAndRefreshView(allDocWorkTimeList.get(k).getOpenFlagtz(),
                                      allDocWorkTimeList.get(k).getReserveNum(), allDocWorkTimeList.get(k).getIsOverdue(), allDocWorkTimeList.get(k).getRegisterFee());

                  }catch (Exception e){
                      // If the first attempt throws for any reason, the row is refreshed again
                      // with an overdue value of 0; an exception from this retry is not caught.
                      new CheckNumberTool(workTimeViewList.get(k), this,workTime)
                              .checkNumberAndRefreshView(allDocWorkTimeList.get(k).getOpenFlagtz(),
                                      allDocWorkTimeList.get(k).getReserveNum(), 0, allDocWorkTimeList.get(k).getRegisterFee());
                      e.printStackTrace();
                  }

                }
            } else {

                // 清空控件
                perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();
                // The schedule had entries, but none with this doctor's name.
                ToastTool.show("没有排班医生！");

            }

        } else {
            ToastTool.show("该医生排班列表为空!");
            perLinLayout_guahao_doctorlist_intreamentLayout.removeAllViews();
        }
    }

    @Override
    public int setLayoutView() {
        // Supplies the layout that holds the perLinLayout_doc_infor_contentLayout container used
        // by initView.
        return R.layout.activity_doc_infor;
    }

    private void getDoctorInfo() {
        // The first argument is null, so the doctor is identified only by doctorSn.
        AjaxDao.newDoctorIntroduction(null, doctorSn, new ICallBack() {
            @Override
            public void result(Json json) {
                if (json.getString("code").equals("200")) {
                    // Only a "200" code is parsed; any other code, or the empty failure callback,
                    // leaves the speciality and résumé views as the layout defines them.
                    NewDoctorInstroctionBean docDetails  = UtilsTools.getBean(json.toString(), NewDoctorInstroctionBean.class);

                    // 加载并显示医生头像
                    Glide.with(DocInforActivity.this)
                            .load(picture)
                            .placeholder(R.mipmap.doctor_head200)
                            .error(R.mipmap.doctor_head200)
                            .into(tvDoctoerHead);
                    // The speciality label and text are shown only when the speciality is
                    // non-empty.
                    if (!TextUtils.isEmpty(docDetails.getData().getSpeciality())) {
                        lingyu.setVisibility(View.VISIBLE);
                        tv_guahao_doctorlist_skill.setVisibility(View.VISIBLE);
                        tv_guahao_doctorlist_skill.setText(docDetails.getData().getSpeciality());

                    }

                    // The résumé label and text are likewise shown only when the résumé is
                    // non-empty.
                    if (!TextUtils.isEmpty(docDetails.getData().getResume())) {
                        doc_info.setVisibility(View.VISIBLE);
                        tv_guahao_doctorlist_brief.setVisibility(View.VISIBLE);
                        tv_guahao_doctorlist_brief.setText(docDetails.getData().getResume());
                    }
                }
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {

            }
        });
    }

    /**
     * 验证码对话框
     * type：触发验证的请求类型
     */
    private void showVerifyDialog(String type) {
        // The callback receives the captcha result as a JSON object.
        new TCaptchaDialog(context, HomeApplications.VERIFYAPPID, object -> {
            LogTools.e("滑块：" + object.toString());
            try {
                int ret = object.getInt("ret");
                // Only ret 0 continues; any other value does nothing, so the schedule stays
                // unloaded and the loading dialog stays open.
                if (ret == 0) {
                    String ticket = object.getString("ticket");
                    String randstr = object.getString("randstr");
                    // Only the schedule type triggers a retry; any other type string is ignored.
                    if ("排班".equals(type)) {
                        // doctorSchedule is still null here, so this sends a new network request
                        // with the captcha values; another 403 shows the captcha again.
                        getDoctorTime(ticket, randstr);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, "").show();
    }


}
