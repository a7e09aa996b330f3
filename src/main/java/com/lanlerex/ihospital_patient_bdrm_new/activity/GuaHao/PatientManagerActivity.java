/*
 * Shows the patients registered under the stored phone number and lets the user act on one of
 * them. The action is chosen by the "guahao" intent extra, which is kept in from. onCreate
 * requests a notice text, finds the views, reads the extra and wires the buttons. onResume and
 * pull-to-refresh both call getList, which caches the response, rebuilds the adapter and, through
 * haveMaster, updates size and the primary-patient button. Tapping an item returns it as a result,
 * opens outpatient payment, runs the survey request, opens the card record or opens the detail
 * screen. Adding a patient is refused once five are listed.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.NewsActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.OutpatientPaymentActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.GuaHaoAddPersonActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.IdentityChooseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.RegistrationCardRecordActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.IOSOpenPopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.PatientManageAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NoticeBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PatientListBean;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.SpacesItemDecoration;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 就诊人管理
 */
public class PatientManagerActivity extends BaseActivity {
    private TextView master_account;
    private TextView add_patient; //添加
    private TextView nothing;
    private TextView title;
    private ImageView back_btn;
    /**
     * initData overwrites this default with the extra, so it can become null. Every comparison
     * puts the constant first, so a null or unmatched value falls through to the detail-screen
     * branch.
     */
    private String from = "";//由哪里跳转过来 guahao  选择就医人
    private PatientManageAdapter adapter;
    private XRecyclerView patient_list;
    /**
     * Filled asynchronously by the "107" notice request, so it may still be null when the add
     * popup opens.
     */
    private String firstTreatmentStr;
    private IOSOpenPopupWindow iosOpenPopupWindow;
    /**
     * "1" means no primary patient exists yet and "2" means one exists and can be switched.
     * haveMaster sets it, and it is passed to SetMasterAccountActivity.
     */
    String checkType = "1";
   LinearLayout notice_ll;

    @Override
    public int setLayoutView() {
        return R.layout.activity_patient_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fired before the views are found. Its callback only stores firstTreatmentStr and touches
        // no view.
        ajaxDaoGetShowNoticeText("107");
        initView();
        initData();
        dealView();
    }
    /**
     * Patient count from the last non-empty list. It stays 0 until then and keeps its previous
     * value if a later list comes back empty, because haveMaster is not called in that case.
     */
    private int size;
    private void initData() {
        from = getIntent().getStringExtra("guahao");
        // Outpatient-payment mode hides the add button and the notice bar, shows notice "902" and
        // explains in the empty text where patients must be added first.
        if ("op".equals(from)) {
            title.setText("选择就诊人");
            add_patient.setVisibility(View.INVISIBLE);
            UtilsTools.ajaxDaoShowNoticeDialog("902", this);
            nothing.setText("无就诊人数据！\n请去“我的”-->“就诊人管理”-->添加就诊人后才能进行门诊缴费。");
            notice_ll.setVisibility(View.GONE);
        } else if ("流调表".equals(from)) {
            title.setText("选择就诊人");
        } else if ("zydj".equals(from)) {
            title.setText("选择就诊人");
        }
        iosOpenPopupWindow = new IOSOpenPopupWindow(this);
    }

    public void ajaxDaoGetShowNoticeText(String ID) {
        AjaxDao.RegisterCueWords(this, ID, new ICallBack() {
            @Override
            public void result(Json json) {
                // The prompt text is stored only on code "200". Any other response leaves
                // firstTreatmentStr unchanged.
                if ("200".equals(json.getString("code"))) {
                    NoticeBean NoticeBean = UtilsTools.getBean(json.toString(), com.lanlerex.ihospital_patient_bdrm_new.bean.NoticeBean.class);
                    firstTreatmentStr = NoticeBean.getData().getPromptContent();
                }
            }
        }, null);
    }

    private void initView() {
        master_account = findViewById(R.id.master_account);
        add_patient = findViewById(R.id.add_patient);
        nothing = findViewById(R.id.nothing);
        title = findViewById(R.id.title);
        notice_ll=findViewById(R.id.notice_ll);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        patient_list = findViewById(R.id.patient_list);
        patient_list.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-to-refresh is enabled, which is why onLoadMore does nothing.
        patient_list.setLoadingMoreEnabled(false);
        patient_list.setPullRefreshEnabled(true);
        patient_list.addItemDecoration(new SpacesItemDecoration(10, 10, 10, 20));
        patient_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the whole list. getList calls refreshComplete to stop the
                // refresh indicator.
                getList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        back_btn = (ImageView) findViewById(R.id.back_btn);
    }
    /**
     * Latest patient array from getList. getAdaoter hands it to each new adapter.
     */
    private Json[] data;
    /**
     * A new adapter is built on every successful non-empty load, so the click handler always sees
     * the current from value.
     */
    private PatientManageAdapter getAdaoter() {
        adapter = new PatientManageAdapter(this, json -> {
            // Picking a patient for registration returns its JSON as "item" with RESULT_OK and
            // closes this screen.
            if ("guahao".equals(from)) {
                Intent intent = new Intent();
                intent.putExtra("item", json.toString());
                setResult(RESULT_OK, intent);
                finish();
            } else if ("op".equals(from)) {
                Intent intent = new Intent(context, OutpatientPaymentActivity.class);
                Json JSONData = new Json(json.toString());
                intent.putExtra("patientID", JSONData.getString("patientID"));
                intent.putExtra("patientType", JSONData.getInt("patientType"));
                ((HomeApplications) getApplication()).setPatientID(JSONData.getString("patientID"));
                ((HomeApplications) getApplication()).setPatientType(JSONData.getInt("patientType"));
                ((HomeApplications) getApplication()).setContactNumber(JSONData.getString("contactNumber"));
                startActivity(intent);
            } else if ("流调表".equals(from)) {
                // The progress dialog stays up until one of the two callbacks dismisses it. On
                // success the response opens NewsActivity with type "5" and this screen finishes.
                // On failure the dialog is only dismissed.
                UtilsTools.showProgressDialog(this);
                LogTools.e("测试--" + "流调表");
                AjaxDao.getSonicWisdom(json.getString("idCardNo"), json.getString("patientID"),
                        json.getString("contactNumber"), json.getString("currentAddressStreet"),
                        json.getString("name"), json.getString("addressCode"), new ICallBack() {
                            @Override
                            public void result(Json json) {
                                UtilsTools.cancelProgressDialog();
                                LogTools.e("测试--" + json.toString());
                                Intent intent = new Intent(PatientManagerActivity.this, NewsActivity.class);
                                intent.putExtra("ldbData", json.toString());
                                intent.putExtra("type", "5");
                                startActivity(intent);
                                finish();
                            }
                        }, new ICallBack() {
                            @Override
                            public void result(Json json) {
                                UtilsTools.cancelProgressDialog();
                            }
                        });


            } else if ("zydj".equals(from)) {
                // Same result contract as the "guahao" branch: the patient JSON is returned as
                // "item" with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("item", json.toString());
                setResult(RESULT_OK, intent);
                finish();
            } else if ("销卡记录".equals(from)) {
                Intent intent = new Intent(context, RegistrationCardRecordActivity.class);
                intent.putExtra("item", json.toString());
                startActivity(intent);
                finish();
            } else {
                // Default branch: opens the detail screen without finishing, so the user can come
                // back to the list.
                Intent intent = new Intent(PatientManagerActivity.this, ManageDetailActivity.class);
                intent.putExtra("item", json.toString());
                startActivity(intent);
            }
        });
        adapter.setData(data);
        return adapter;
    }

    private void dealView() {
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        master_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PatientManagerActivity.this, SetMasterAccountActivity.class);
                intent.putExtra("checkType",checkType);
                startActivity(intent);
            }
        });
        add_patient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows at most five patients: with size 4 the popup opens, and with size 5 the
                // toast is shown. The popup's two callbacks lead to two different add flows.
                if(size < 5){
                     iosOpenPopupWindow.setFirstTreatmentStr(firstTreatmentStr); iosOpenPopupWindow.openPopupWindow(add_patient, new IOSOpenPopupWindow.CallBack() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(PatientManagerActivity.this, GuaHaoAddPersonActivity.class);
                            startActivity(intent);
                        }
                    }, new IOSOpenPopupWindow.CallBack() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(PatientManagerActivity.this, IdentityChooseActivity.class);
                            startActivity(intent);
                        }
                    });
                }else{
                    ToastTool.show("一个账号只可添加五个就诊人!");
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so patients added or changed on screens opened from here appear
        // on return.
        getList();
    }

    private void getList() {
        AjaxDao.patientList(SPUtils.getPhone(), new ICallBack() {
            @Override
            public void result(Json json) {
                // Called before the response is checked, so the refresh indicator stops even when
                // the request reports an error.
                patient_list.refreshComplete();
                PatientListBean patientListBean = UtilsTools.getBean(json.toString(), PatientListBean.class);
                // Only a parsed response with code "200" is cached under "PatitentList" and used
                // to update the primary patient. Anything else shows the server's msg.
                if (patientListBean != null && "200".equals(patientListBean.getCode())) {
                    SPUtils.put("PatitentList",json.toString());
                    UtilsTools.setPrimaryPatient(patientListBean);
                    data = json.getJSonArray("data");
                    // A non-empty list shows the list, updates the primary-patient button and
                    // installs a fresh adapter. An empty list shows the empty text and hides both
                    // the list and the button.
                    if (data.length != 0) {
                        nothing.setVisibility(View.GONE);
                        patient_list.setVisibility(View.VISIBLE);
                        haveMaster(data);
                        patient_list.setAdapter(getAdaoter());

                    } else {
                        nothing.setVisibility(View.VISIBLE);
                        patient_list.setVisibility(View.INVISIBLE);
                        master_account.setVisibility(View.GONE);
                    }
                } else {
                    Lt.tss(PatientManagerActivity.this, json.getString("msg"));
                }
            }
        }, null);
    }

    /**
     * Records the count for the add limit and sets the button from whether any patient has
     * isPrimary "1". Example: 3 patients, none primary, gives "设置主就诊人" with checkType "1". One
     * primary among 3 gives "切换主就诊人" with checkType "2". A single patient who is already primary
     * hides the button.
     */
    private void haveMaster(Json[] data) {
        boolean ISHaveMaster = false;
        size = data.length;
        for (int j = 0; j < data.length; j++) {
            // The loop does not stop at the first match. Extra matches leave the flag true, so the
            // result is the same.
            if ("1".equals(data[j].getString("isPrimary"))) {
                ISHaveMaster = true;
            }
        }

        if (!ISHaveMaster) {
            master_account.setVisibility(View.VISIBLE);
            master_account.setText("设置主就诊人");
            checkType = "1";
        } else {
            if (data.length > 1) {
                master_account.setVisibility(View.VISIBLE);
                master_account.setText("切换主就诊人");
                checkType = "2";
            } else {
                master_account.setVisibility(View.GONE);
            }
        }

    }


}
