/*
 * Builds the "mine" tab of the main screen. The layout is inflated and its views are looked up,
 * then each row gets a click handler. Most handlers open another activity; the rest check for an
 * update, share through the WeChat SDK or log out. Every time the fragment resumes, the profile
 * header (avatar, nickname, phone, version) is refreshed from values stored through SPUtils. The
 * update check runs through AjaxDao and may show a fixed-size dialog. Logging out clears the
 * stored values and posts a String event on EventBus so other components can react.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.main.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.FeedbackActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.MyFavouritesActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter.UserModifyPwdActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.AccountBindingActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.AboutActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.DetachActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.SettingActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.SharePopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseFragment;
import com.lanlerex.ihospital_patient_bdrm_new.customView.CustomsDialog;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.model.AppUpdate;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields are filled once by initView and then read by dealView, initData and the dialogs,
 * so initView must run before any of them.
 */
public class Fragment_Mine extends BaseFragment {
    private View fragmentView;

    private TextView management, collection, recording;
    private TextView phone_tv,nick_tv;
    private ImageView head_img;
    private RelativeLayout feedback, updated, setting, zxzh_ll, binding_wechat, about, share, changePassward, exit;
    private TextView versionNum;
    /**
     * Logout confirmation dialog, rebuilt on every tap of the exit row; kept as a field so its own
     * button listeners can close it.
     */
    private CustomsDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout_* attributes are not
        // applied against a container.
        fragmentView = inflater.inflate(R.layout.activity_personal_center1, null);
        // initView has to come first because dealView attaches listeners to the fields it fills;
        // profile data is not loaded here but in onResume, which runs after this.
        initView();
        dealView();
        return fragmentView;
    }

    /**
     * Fills the header from stored values. A stored head image URL wins; otherwise the drawable
     * depends on sex. For example, sex "1" gives patient_head, while "2" or an absent value gives
     * patient_head_female.
     */
    private void initData() {
        // The cast requires the fragment's context to be an Activity; any other Context type
        // throws ClassCastException here.
        String appversionName = St.getAppversionName((Activity) context);
        versionNum.setText("v"+appversionName);
        String phone = SPUtils.getPhone();
        String sex = (String) SPUtils.get(Constant.SEX, "");
        if (!TextUtils.isEmpty((String) SPUtils.get("headimgurl",""))) {
            UtilsTools.setBitmap(head_img, (String) SPUtils.get("headimgurl",""));
        } else {
            if(sex.equals("1")) {
                head_img.setImageDrawable(getResources().getDrawable(R.mipmap.patient_head));
            }else {
                head_img.setImageDrawable(getResources().getDrawable(R.mipmap.patient_head_female));
            }
        }
        // With a nickname, both the nickname and phone are shown. Without one, nick_tv is set to
        // GONE so it takes no space, and only the phone is shown.
        if (!TextUtils.isEmpty((String) SPUtils.get("nickname",""))) {
            nick_tv.setText((String) SPUtils.get("nickname",""));
            nick_tv.setVisibility(View.VISIBLE);
            phone_tv.setText(SPUtils.getPhone());
        } else {
            nick_tv.setVisibility(View.GONE);
            phone_tv.setText(phone);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume means values stored while another screen was in front appear
        // when the user comes back.
        initData();
    }

    private void initView() {
        management = (TextView) fragmentView.findViewById(R.id.management);
        collection = (TextView) fragmentView.findViewById(R.id.collection);
        recording = (TextView) fragmentView.findViewById(R.id.recording);
        phone_tv = (TextView) fragmentView.findViewById(R.id.phone_tv);
        nick_tv = (TextView) fragmentView.findViewById(R.id.nick_tv);
        head_img = (ImageView) fragmentView.findViewById(R.id.head_img);
        feedback = (RelativeLayout) fragmentView.findViewById(R.id.feedback);
        updated = (RelativeLayout) fragmentView.findViewById(R.id.updated);
        setting = (RelativeLayout) fragmentView.findViewById(R.id.setting);
        zxzh_ll = (RelativeLayout) fragmentView.findViewById(R.id.zxzh_ll);
        binding_wechat = (RelativeLayout) fragmentView.findViewById(R.id.binding_wechat);
        about = (RelativeLayout) fragmentView.findViewById(R.id.about);
        share = (RelativeLayout) fragmentView.findViewById(R.id.share);
        versionNum = (TextView) fragmentView.findViewById(R.id.version_num);
        changePassward = (RelativeLayout) fragmentView.findViewById(R.id.change_password);
        exit = (RelativeLayout) fragmentView.findViewById(R.id.exit_login);
    }

    /**
     * Wires every row. Most rows start an activity with an explicit intent; recording only shows a
     * toast, updated runs the version check, share opens a popup and exit asks for confirmation.
     */
    private void dealView() {
        management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PatientManagerActivity.class);
                startActivity(intent);
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SettingActivity.class);
                startActivity(intent);
            }
        });
        zxzh_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetachActivity.class);
                startActivity(intent);
            }
        });
        collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyFavouritesActivity.class);
                startActivity(intent);
            }
        });
        binding_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AccountBindingActivity.class);
                startActivity(intent);
            }
        });
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AboutActivity.class);
                startActivity(intent);
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created on the first tap and reused on later taps.
                if (sharePopupWindow == null)
                    sharePopupWindow = new SharePopupWindow(context);
                // The popup takes two callbacks, one per share choice; the first maps to share(1)
                // and the second to share(2).
                sharePopupWindow.openPopupWindow(share, () -> {
                    share(1);
                }, () -> {
                            share(2);
                        }
                );
            }
        });
        recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No screen is opened for this row; the user only sees a toast message.
                Lt.tss(context,"即将开通，敬请期待!");
            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FeedbackActivity.class);
                startActivity(intent);
            }
        });
        updated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVersion();
            }
        });
        changePassward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserModifyPwdActivity.class);
                startActivity(intent);
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });
    }

    /**
     * 版本更新
     */
    private void getVersion() {
        // The request is asynchronous, so result runs later. The reply is parsed once to check the
        // code and again with Gson to read the data. The server's version string is compared with
        // the local version code by text equality. For example, local "12" and server "12" gives a
        // toast, while server "13" or "11" opens the update dialog.
        AjaxDao.getNewVersion(context, new ICallBack() {
            @Override
            public void result(Json json) {
                if (json.toString() != null) {
                    AppUpdate appUpdate1 = UtilsTools.getBean(json.toString(), AppUpdate.class);
                    // If parsing fails or the code is not 200, nothing is shown to the user at
                    // all.
                    if (appUpdate1 != null && appUpdate1.getCode() == 200) {
                        AppUpdate appUpdate = new Gson().fromJson(json.toString(), AppUpdate.class);
                        if (!UtilsTools.getAPPVersionCode().equals(appUpdate.getData().getVersion())) {
                            upShowDialog(appUpdate);
                        } else {
                            ToastTool.show("已经是最新版本了!");
                        }

                    }
                }
            }
        }, null);

    }

    private void upShowDialog(AppUpdate appUpdate) {
        // The dialog is not cancelable, so back presses and outside taps do not close it; only its
        // two buttons do.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCancelable(false);
        // show() comes before setContentView and the size change, so the window exists when the
        // custom layout and size are applied.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.updata_dialog_layout);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // The size comes from screen fractions; a 1080x1920 screen gives 756 by 960 pixels.
        int screenWidth = (int) (dm.widthPixels * 0.7);
        int screenHeight = (int) (dm.heightPixels * 0.5);
        attributes.width = screenWidth;
        attributes.height = screenHeight;
        window.setAttributes(attributes);
        TextView updata_dialog_lv = ((TextView) window.findViewById(R.id.updata_dialog_lv));
        Button updata_dialog_later_btn = (Button) window.findViewById(R.id.updata_dialog_later_btn);
        Button updata_dialog_updata_btn = (Button) window.findViewById(R.id.updata_dialog_updata_btn);

        // The upgrade notes text comes straight from the server reply.
        updata_dialog_lv.setText(appUpdate.getData().getUpgrade());
        updata_dialog_later_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        updata_dialog_updata_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The dialog is closed first, then an ACTION_VIEW intent hands the download URL to
                // whatever app handles it, usually a browser.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(appUpdate.getData().getDownload_url()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Kept across taps so one popup instance serves every share.
     */
    SharePopupWindow sharePopupWindow = null;

    /**
     * Sends a text message through the WeChat SDK. The witch argument selects the target scene: 1
     * gives scene 0, and any other value gives scene 1.
     */
    private void share(int witch) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = "text";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "text";//描述内容
        byte[] datums = "".getBytes();
        msg.thumbData = datums;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, which the SDK returns in
        // its response so a reply can be matched to this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (witch == 1)
            req.scene = 0;
        else
            req.scene = 1;
        // The request goes through the API object shared by UtilsTools; no result is handled in
        // this method.
        UtilsTools.getApi().sendReq(req);

    }

    /**
     * Each call builds a new CustomsDialog with a title, a message and two text buttons.
     */
    private void setDialog() {
        dialog = new CustomsDialog(context, R.layout.dialog_simple, R.style.customDialog);
        TextView tv_dialog_simple_title = dialog.findViewById(R.id.tv_dialog_simple_title);
        TextView tv_dialog_simple_contentText = dialog.findViewById(R.id.tv_dialog_simple_contentText);
        TextView tv_dialog_simple_cancel = dialog.findViewById(R.id.tv_dialog_simple_cancel);
        TextView tv_dialog_simple_commit = dialog.findViewById(R.id.tv_dialog_simple_commit);
        tv_dialog_simple_contentText.setText("确定要退出登录吗？");
        tv_dialog_simple_title.setText("退出登录");
        tv_dialog_simple_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tv_dialog_simple_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the logout runs, so it is already closed when
                // subscribers handle the event.
                dialog.dismiss();
                exitSignUp();
            }
        });
        dialog.show();
    }
    /**
     * The login flag is written as false before the store is cleared. The plain String
     * "exitSignUp" is then posted on the default EventBus, so only subscribers taking a String (or
     * a supertype) receive it, and they must compare the text to know it is a logout.
     */
    public void exitSignUp() {
        SPUtils.put("isLogin",false);
        SPUtils.clear();
        EventBus.getDefault().post("exitSignUp");
    }
}
