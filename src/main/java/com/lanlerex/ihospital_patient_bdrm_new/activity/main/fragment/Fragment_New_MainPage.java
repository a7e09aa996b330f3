/*
 * Builds the home screen: it inflates the layout, binds views through the generated binder,
 * fetches banner data and starts an image carousel, and routes taps on the tiles and banner slides
 * to other activities. Each tap reads the stored "isLogin" flag from SPUtils, and entries that
 * need a user send guests to the login screen instead. bannerBean and bannerImageUrls are filled
 * together in the banner callback, so carousel position i matches data item i when a slide is
 * tapped. Each onResume resets the notice strip to its empty text and then asks the server for the
 * latest notice for the stored uid.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.ChooseHospitalActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.DeptListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.DoctorIntrodctionListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.NewPhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.TingZhenDeptListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Login.NewLoginActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.MessageCenter.MessageCenterActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.NewsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.WaitActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.guide.GuideActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.HospitalCenterActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hopitalCenter.HospitalNewsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.hospitailrecharge.HospotailRechargeQueryActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.ChooseCheckMethodActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.HospitailRegistrationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.treatmentmessage.TreatmentListActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseFragment;
import com.lanlerex.ihospital_patient_bdrm_new.bean.BannerBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NoticeMessageBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.GlideImageLoader;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.lanlerex.ihospital_patient_bdrm_new.widget.NoMasterDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class Fragment_New_MainPage extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.red_dot)
    ImageView redDot;
    @BindView(R.id.tiny_red_dot)
    ImageView tinyRedDot;
    @BindView(R.id.message_notice_tv)
    TextView messageNoticeTv;
    @BindView(R.id.message_notice_time_tv)
    TextView messageNoticeTimeTv;
    @BindView(R.id.message_notice_ll_arrow)
    LinearLayout messageNoticeLlArrow;
    @BindView(R.id.latest_message)
    LinearLayout latestMessage;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; a second unbind
     * throws.
     */
    Unbinder unbinder;
    private View fragmentView;
    /**
     * Shown only by masterInfo when the server answers with a code other than "200".
     */
    private NoMasterDialog dialog;

    /**
     * Set when the banner response arrives; the banner click listener indexes its data list by
     * carousel position.
     */
    private BannerBean bannerBean;

    /**
     * Created anew in initView on each view creation, so a re-created view does not append to an
     * earlier list.
     */
    List<String> bannerImageUrls;

    private NoticeMessageBean messageBean = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.new_main_page_frg, null);
        // Fields are bound before initView and getBannerData, and initView must run before
        // getBannerData because the banner callback appends to the list it creates.
        unbinder = ButterKnife.bind(this, fragmentView);
        initView();
        getBannerData();
        return fragmentView;
    }

    private void initView() {
        dialog = new NoMasterDialog(context);
        bannerImageUrls = new ArrayList<>();
    }

    /**
     * Called only from the banner response callback, after the URL list is filled; any exception
     * is printed and swallowed, so a failing setter leaves the carousel unstarted.
     */
    private void initBaner() {
        try {
            //设置banner样式
            banner.setBannerStyle(1);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合

            banner.setImages(bannerImageUrls);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.DepthPage);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置
            banner.setIndicatorGravity(6);
            //设置点击监听
            banner.setOnBannerListener(position -> {
                // Read on each tap rather than cached, so a login made elsewhere applies at once;
                // a missing key counts as logged out.
                boolean isLogined = (boolean) SPUtils.get("isLogin", false);
                if (isLogined) {
                    // Type codes: "0" hospital choice, "1" guide, "2" patient manager with "op",
                    // "3" treatment list, "4" patient manager or a web page; any other value sets
                    // the intent to null and nothing starts.
                    String type = bannerBean.getData().get(position).getType();
                    Intent intent = new Intent();
                    if ("0".equals(type)) {
                        intent.setClass(context, ChooseHospitalActivity.class);
                    } else if ("1".equals(type)) {
                        intent.setClass(context, GuideActivity.class);
                    } else if ("2".equals(type)) {
                        // A new Intent replaces the empty one here because the target needs an
                        // extra, and the fixed text becomes the "guahao" extra.
                        intent = new Intent(getActivity(), PatientManagerActivity.class);
                        intent.putExtra("guahao", "op");
                    } else if ("3".equals(type)) {
                        intent.setClass(context, TreatmentListActivity.class);
                    } else if ("4".equals(type)) {
                        LogTools.e(bannerBean.getData().get(position).toString());
                        // Names containing this fixed text open the patient manager instead of a
                        // web page.
                        if(bannerBean.getData().get(position).getName().contains("流调")){
                            intent = new Intent(getActivity(), PatientManagerActivity.class);
                            intent.putExtra("guahao", "流调表");
                        }else{
                            intent = new Intent(getActivity(), NewsActivity.class);
                            // The stored phone is appended as a query: a new_url of "A" and a
                            // phone of "P" give "A?phone=P".
                            intent.putExtra("url", bannerBean.getData().get(position).getNew_url() + "?phone=" + SPUtils.getPhone());
                            intent.putExtra("type", "4");
                        }
                    } else {
                        intent = null;
                    }
                    if (intent != null) context.startActivity(intent);
                } else {
                    // Guests go to login for every slide type.
                    context.startActivity(new Intent(context, NewLoginActivity.class));
                }

            });
            //开始执行轮播任务
            banner.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBannerData() {
        // The error callback is empty, so a failed request leaves the carousel unconfigured and
        // unstarted.
        AjaxDao.getBannerData(response -> {
            bannerBean = UtilsTools.getBean(response.toString(), BannerBean.class);
            // URLs are appended in response order, which keeps slide position equal to the index
            // into bannerBean's data list.
            for (int i = 0; i < bannerBean.getData().size(); i++) {
                bannerImageUrls.add(bannerBean.getData().get(i).getQiNiuUrl());
            }
            initBaner();
        }, e -> {

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.mz_gaohao, R.id.hzxx, R.id.check_report, R.id.mzjf, R.id.zyyjf, R.id.xkjl,
            R.id.go_message_header, R.id.jzxx, R.id.jzzn, R.id.zydj, R.id.zjjs, R.id.tzxx, R.id.ksjs, R.id.yydh, R.id.yyxw, R.id.yyjs,
            R.id.latest_message})
    public void onViewClicked(View view) {
        boolean isLogined = (boolean) SPUtils.get("isLogin", false);
        Intent intent = null;
        // false: the entry needs a logged-in user
        boolean canLook = true;
        boolean isSmall = false;
        switch (view.getId()) {
            case R.id.mz_gaohao:
                canLook = false;
                intent = new Intent(context, ChooseHospitalActivity.class);
                break;
            case R.id.hzxx:
                canLook = false;
                intent = new Intent(getActivity(), WaitActivity.class);
                break;
            case R.id.check_report:
                canLook = false;
                // No intent is built here. When logged in, masterInfo starts the next screen after
                // its request returns; when logged out, the login branch below runs.
                if (isLogined) {
                    masterInfo(1);
                }
                break;
            case R.id.mzjf:
                canLook = false;
                intent = new Intent(getActivity(), PatientManagerActivity.class);
                intent.putExtra("guahao", "op");
                break;
            case R.id.zyyjf:
                intent = new Intent(context, HospotailRechargeQueryActivity.class);
                break;
            case R.id.xkjl:
                intent = new Intent(context, PatientManagerActivity.class);
                intent.putExtra("guahao", "销卡记录");
                break;
            case R.id.go_message_header:
                canLook = false;
                intent = new Intent(getActivity(), MessageCenterActivity.class);
                break;
            case R.id.latest_message:
                canLook = false;
                intent = new Intent(getActivity(), MessageCenterActivity.class);
                break;
            case R.id.jzxx:
                canLook = false;
                if (isLogined) {
                    masterInfo(2);
                }
                break;
            case R.id.jzzn:
                intent = new Intent(context, GuideActivity.class);
                break;
            case R.id.zydj:
                canLook = false;
                intent = new Intent(context, HospitailRegistrationActivity.class);
                break;
            case R.id.zjjs:
                intent = new Intent(context, DoctorIntrodctionListActivity.class);
                intent.putExtra("type", "1");
                break;
            case R.id.tzxx:
                intent = new Intent(context, TingZhenDeptListActivity.class);
                break;
            case R.id.ksjs:
                intent = new Intent(context, DeptListActivity.class);
                intent.putExtra("type", "0");
                break;
            case R.id.yydh:
                // This entry opens the mini program instead of an activity, and canLook stays
                // true, so it needs no login.
                isSmall = true;
                break;
            case R.id.yyxw:
                intent = new Intent(context, HospitalNewsActivity.class);
                break;
            case R.id.yyjs:
                intent = new Intent(context, HospitalCenterActivity.class);
                intent.putExtra("type", 1);
                break;
            default:
                // An unknown id sends guests to login and does nothing for logged-in users,
                // because the intent stays null.
                canLook = false;
                break;
        }
        if (!isLogined && !canLook) {
            getActivity().startActivity(new Intent(context, NewLoginActivity.class));
        } else {
            if (isSmall) {
                // Checked before the intent, so the mini program path never starts an activity.
                UtilsTools.goMiniProgram();
            } else if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The notice strip is reset to its empty state before the async fetch; if the fetch brings
        // no content, this state remains.
        tinyRedDot.setVisibility(View.GONE);
        messageNoticeLlArrow.setVisibility(View.GONE);
        messageNoticeTv.setText("这里是您的消息中心，现在暂时还没有消息");
        getNoticeMessage();
        // Driven by an application-wide flag. INVISIBLE keeps the dot's space in the layout,
        // whereas GONE is used for the tiny dot.
        if (HomeApplications.hasUnreadMessage()) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * flag 1 opens ChooseCheckMethodActivity with go "3", and flag 2 opens
     * NewPhoneCertificationActivity with go "1". Both receive the stored "primaryPhone" (empty by
     * default) as contactNumber. No error callback is given.
     */
    private void masterInfo(int flag) {
        AjaxDao.getMasterInfo(SPUtils.getUid(), response -> {
            // The code is compared as a string, so only the text "200" counts as success;
            // otherwise the server's msg is shown in the dialog.
            if (response.getString("code").equals("200")) {
                Intent intent = new Intent();
                if (flag == 1) {
                    intent = new Intent(context, ChooseCheckMethodActivity.class);
                    intent.putExtra("go", "3");
                } else if (flag == 2) {
                    intent = new Intent(context, NewPhoneCertificationActivity.class);
                    intent.putExtra("go", "1");
                }
                intent.putExtra("contactNumber", (String) SPUtils.get("primaryPhone", ""));
                startActivity(intent);
            } else {
                dialog.setContent(response.getString("msg"));
                dialog.show();
            }
        }, null);
    }

    private void getNoticeMessage() {
        // An empty uid skips the request, leaving the reset strip from onResume.
        if (!TextUtils.isEmpty(SPUtils.getUid())) {
            AjaxDao.getNoticeMessage(SPUtils.getUid(), response -> {
                try {
                    messageBean = UtilsTools.getBean(response.toString(), NoticeMessageBean.class);
                    // Only a non-empty message content updates the strip; the tiny dot shows when
                    // the message is unread.
                    if (messageBean.getData() != null && !TextUtils.isEmpty(messageBean.getData().getMessageContent())) {
                        tinyRedDot.setVisibility(messageBean.getData().isIsRead() ? View.GONE : View.VISIBLE);
                        messageNoticeLlArrow.setVisibility(View.VISIBLE);
                        messageNoticeTv.setText(messageBean.getData().getMessageContent());
                        messageNoticeTimeTv.setText(UtilsTools.parseData(messageBean.getData().getCreated_at()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, null);
        }
    }
}
