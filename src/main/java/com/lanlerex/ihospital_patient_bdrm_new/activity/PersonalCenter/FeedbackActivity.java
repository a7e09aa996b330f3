/*
 * Collects a feedback report (category, text and up to three pictures) and sends it to the server.
 * onActivityResult adds each picked picture to picUriList and picPathList and shows a thumbnail.
 * On submit, feedback() asks for an upload token for each picture path and uploads the file; each
 * upload callback adds the returned name to images. The last callback to arrive calls postResult,
 * which sends the text, the category, the image names, the app version and the device model. The
 * loading dialog opened by feedback() is closed by postResult's reply or by a failed token
 * request.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.PersonalCenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback.UploadCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.bean.QiNiuUploadBean;
import com.lanlerex.ihospital_patient_bdrm_new.customView.AlphaLoadingDialog;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.QiNiuUtils;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @描述: 意见反馈
 */
public class FeedbackActivity extends Activity {
    private RelativeLayout rlBack;
    private TextView versonNum;
    private EditText feedbackContent;
    private Button mSubmit;
    private RadioGroup item_list;
    private String version;
    /**
     * Parallel to picPathList. Entries are added and never removed, so the thumbnail index, the
     * add-button limit and the upload loop all read the same positions.
     */
    private List<Uri> picUriList;
    private List<String> picPathList;
    private ImageView addPic;
    private LinearLayout picLn;
    /**
     * Names returned by finished uploads. Once one is present for every picked picture, a later
     * submit posts them again without uploading.
     */
    private List<String> images;
    /**
     * Device model and OS release, joined by a space, sent with every report.
     */
    private String osVersion;
    private AlphaLoadingDialog alphaDialog;

    /**
     * Set by the radio group's listener to the checked button's place in the group, 1 to 5, as
     * getFeedBackName expects.
     */
    private int checkID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
        initData();
        dealView();
        // Runs after dealView, so the radio listener is already attached when the first category
        // is checked by default.
        item_list.check(R.id.item_one);
        osVersion = Build.MODEL + " " + Build.VERSION.RELEASE;
        LogTools.e(osVersion);
    }

    /**
     * 初始化view
     */
    public void initView() {
        picUriList = new ArrayList<>();
        picPathList = new ArrayList<>();
        images = new ArrayList<>();
        rlBack = this.findViewById(R.id.rl_back);
        versonNum = this.findViewById(R.id.feedback_tv_version_number);
        feedbackContent = this.findViewById(R.id.feedback_edtTxt);
        mSubmit = this.findViewById(R.id.feedback_tv_commit);
        item_list = this.findViewById(R.id.item_list);
        addPic = this.findViewById(R.id.add_pic);
        picLn = this.findViewById(R.id.pic_ln);
        alphaDialog = new AlphaLoadingDialog(this);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        getVersion();
    }

    /**
     * 处理view
     */
    public void dealView() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackActivity.this.finish();
            }
        });
        // The lambda's checkID parameter is the checked button's view id and hides the field of
        // the same name. The field gets the button's index in the group plus one, so the third
        // child gives 3.
        item_list.setOnCheckedChangeListener((radioGroup, checkID) -> this.checkID = radioGroup.indexOfChild(radioGroup.findViewById(checkID)) + 1);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text only shows a toast. Nothing is uploaded or sent.
                if (feedbackContent.getText().toString() == null || feedbackContent.getText().toString().equals(""))
                    Lt.tss(FeedbackActivity.this, "反馈内容不能为空");
                else
                    feedback();
            }
        });
        addPic.setOnClickListener(view -> {
            // Request code 21 is the one onActivityResult checks. selectPicture(false) is passed
            // unchanged to the selector library.
            PictureSelector
                    .create(this, 21)
                    .selectPicture(false);
        });
    }

    /**
     * Adds a thumbnail only for the newest entry in picUriList, so it must be called once after
     * each pick. Calling it twice for one pick would add a duplicate view.
     */
    private void refreshPicLn() {
        if (picUriList.size() >= 1) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Copies the add button's size and padding so the thumbnails line up with it in picLn.
            layoutParams.width = addPic.getLayoutParams().width;
            layoutParams.height = addPic.getLayoutParams().height;
            imageView.setLayoutParams(layoutParams);
            imageView.setPadding(addPic.getPaddingLeft(), addPic.getPaddingTop(), addPic.getPaddingRight(), addPic.getPaddingBottom());
            imageView.setImageURI(picUriList.get(picUriList.size() - 1));
            // The tag is the picture's index in both lists. The first pick gets 0.
            imageView.setTag(picUriList.size() - 1);
            picLn.addView(imageView);
        }
        // After the third pick the add button is hidden, so no more pictures can be added from the
        // screen.
        if (picUriList.size() == 3)
            addPic.setVisibility(View.GONE);
    }

    /**
     * Uploads every picked picture, then posts the feedback once all names are back. With no
     * pictures it posts at once. The loading dialog stays up until postResult gets a reply
     * or a token request fails.
     */
    private void feedback() {
        alphaDialog.showLoadingDialog(HomeApplications.dialogWidth, HomeApplications.dialogHeight);
        // Example: two pictures upload and the post fails, so images holds 2 of 2 and the next
        // submit posts again without uploading. If a third picture is added before that submit, 2
        // no longer equals 3, so images is cleared and all three are uploaded again.
        if (images.size() > 0 && images.size() == picPathList.size()) {
            postResult();
        } else {
            images.clear();
            if (picPathList.size() >= 1) {
                for (int i = 0; i < picPathList.size(); i++) {
                    // Key is the fixed prefix plus the current milliseconds, offset by the index
                    // so that pictures handled in the same millisecond get different keys.
                    String key = "H02110001" + (new Date().getTime() + i);
                    // The loop index is copied into an effectively final local so the anonymous
                    // callbacks can read the matching path.
                    int finalN = i;
                    AjaxDao.getQiNiuToken(key, new ICallBack() {
                        @Override
                        public void result(Json json) {
                            // The token response is parsed into QiNiuUploadBean, and its token
                            // authorises the upload of this one key.
                            QiNiuUploadBean bean = UtilsTools.getBean(json.toString(), QiNiuUploadBean.class);
                            QiNiuUtils.uploadfile(picPathList.get(finalN),
                                    key,
                                    bean.getData().getToken(), new UploadCallBack() {
                                        @Override
                                        public void addPicName(String s) {
                                            // Names are stored in the order the uploads finish,
                                            // which can differ from the order the pictures were
                                            // picked.
                                            images.add(s);
                                            // Only the callback that brings the count up to the
                                            // number of paths triggers the post. runOnUiThread
                                            // runs postResult on the main thread, whatever thread
                                            // the upload callback uses, because postResult reads
                                            // the EditText and closes the dialog.
                                            if (images.size() == picPathList.size())
                                                FeedbackActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        postResult();
                                                    }
                                                });
                                        }
                                    });
                        }
                    }, new ICallBack() {
                        @Override
                        public void result(Json json) {
                            // A failed token request closes the dialog and reports failure for
                            // that one picture. Any other uploads still run.
                            alphaDialog.cancelLoadingDialog();
                            Lt.tss(FeedbackActivity.this, "反馈失败");
                        }
                    });
                }
            } else
                postResult();
        }
    }

    private void postResult() {
        // The phone number and the stored "name" value, which is empty if unset, identify the
        // sender.
        String phone = SPUtils.getPhone();
        String name = (String) SPUtils.get("name", "");
        // The category sent is the label for the current checkID. The image names go as an array,
        // which is empty when no picture was picked.
        AjaxDao.Feedback(version, feedbackContent.getText().toString(), "APP", phone, name, "Android", getFeedBackName(checkID), images.toArray(new String[images.size()]), osVersion, new ICallBack() {
            @Override
            public void result(Json json) {
                alphaDialog.cancelLoadingDialog();
                // Only code "200" counts as success and closes the screen. Otherwise the server's
                // msg is shown and the typed text and pictures stay on screen for another try.
                if (json.getString("code").equals("200")) {
                    Lt.e("意见反馈----", json.toString());
                    Lt.tss(FeedbackActivity.this, "反馈成功");
                    FeedbackActivity.this.finish();
                } else
                    Lt.tss(FeedbackActivity.this, json.getString("msg"));
            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {
                // Transport failure only closes the dialog and logs the response. The user gets no
                // toast here.
                alphaDialog.cancelLoadingDialog();
                Lt.e("意见反馈失败----", json.toString());
            }
        });
    }

    /**
     * 获取当前版本
     */
    private void getVersion() {
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // versionName is sent with each report and shown with a "v" prefix. If the lookup
            // throws, version stays null and the label keeps its layout text.
            version = pinfo.versionName;
            versonNum.setText("v" + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 21 is handled. Any non-null data for it is read as a picked picture,
        // and the PictureBean comes from the "picture_result" extra.
        if (requestCode == 21 && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // The URI is used for the thumbnail and the path for the upload. Both lists grow
            // together, so their indexes match.
            picUriList.add(pictureBean.getUri());
            picPathList.add(pictureBean.getPath());
            refreshPicLn();
        }
    }

    /**
     * Maps the 1-based category index from the radio listener to the label sent to the server. Any
     * value outside 1 to 5 falls back to the first label, the same as case 1.
     */
    public String getFeedBackName(int checkID) {
        String name = "功能异常";
        switch (checkID) {
            case 1:
                name = "功能异常";
                break;
            case 2:
                name = "体验问题";
                break;
            case 3:
                name = "意见";
                break;
            case 4:
                name = "注销账号";
                break;
            case 5:
                name = "其他";
                break;
            default:
                break;
        }
        return name;
    }
}
