/*
 * Shows one bound patient's details, parsed from the JSON text in the "item" extra, and lets the
 * user complete or view the profile, see the barcode and delete the binding. On open, authPatient
 * sends the patient's identity fields through AjaxDao; on a code 200 reply it keeps the whole
 * reply in authData, which both navigation buttons later pass on. initData uses isPerfect to
 * choose which button appears and the optional isAuth flag to decide whether to hide the barcode
 * area. dealView then reads that flag to decide whether to draw the barcode. Deletion asks for
 * confirmation in a CommonDialog before calling AjaxDao.dePatient.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.WriterException;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.BookBuildingAllActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.CommonDialog;
import com.lanlerex.ihospital_patient_bdrm_new.activity.commonview.callback.DialogCallBack;
import com.lanlerex.ihospital_patient_bdrm_new.adapter.ManageDetailAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.QRBarCode;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import org.json.JSONException;

public class ManageDetailActivity extends Activity {

    private TextView go_complete;
    private TextView check_more;
    private RelativeLayout check_more_ll;
    private TextView code_num;
    private LinearLayout code_ll;
    private TextView delete_patient;
    private ListView manage_detail;
    private ImageView tv_code;
    private ImageView back_btn;
    private TextView content;
    private ManageDetailAdapter adapter;
    private Json item;
    private TextView date;
    private CommonDialog commonDialog;
    /**
     * Stays true unless the item JSON carries an isAuth field set to false; dealView draws the
     * barcode only while it is true.
     */
    private boolean isAuth = true;
    /**
     * Overwritten from the item; 0 shows the complete-profile button, and any other value shows
     * the view-more row.
     */
    private int isPerfect = 1;
    /**
     * Null until an authPatient reply with code 200 arrives; the click handlers read this field at
     * click time, not when they are set up.
     */
    private String authData;
    String idCardType, idCardNo, patientID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_detail);
        ButterKnife.bind(this);
        // initView must run before initData, which changes view visibility, and initData must run
        // before dealView, which reads item and isAuth.
        initView();
        initData();
        dealView();
    }

    private void initData() {
        final String itemData = getIntent().getStringExtra("item");
        item = new Json(itemData);
        isPerfect = item.getInt("isPerfect");
        idCardType = item.getString("idCardType");
        idCardNo = item.getString("idCardNo");
        patientID = item.getString("patientID");
        if (isPerfect == 0) {
            go_complete.setVisibility(View.VISIBLE);
            // Opens the profile builder with modifyInfo "1"; the view-more branch below sends the
            // same extras plus the raw item text, with modifyInfo "0".
            go_complete.setOnClickListener(v -> {
                Intent intent = new Intent(this, BookBuildingAllActivity.class);
                intent.putExtra("uid",  SPUtils.getUid());
                intent.putExtra("idCardType", idCardType);
                intent.putExtra("idCardNo",  idCardNo);
                intent.putExtra("patientID",  patientID);
                intent.putExtra("phone",  SPUtils.getPhone());
                intent.putExtra("from", "3");
                intent.putExtra("authData", authData);
                intent.putExtra("modifyInfo",  "1");
                startActivity(intent);
            });
        } else {
            check_more_ll.setVisibility(View.VISIBLE);
            check_more.setOnClickListener(v -> {
                Intent intent = new Intent(this, PatientInfoDetailActivity.class);
                intent.putExtra("item", itemData);
                intent.putExtra("uid",  SPUtils.getUid());
                intent.putExtra("idCardType", idCardType);
                intent.putExtra("idCardNo",  idCardNo);
                intent.putExtra("patientID",  patientID);
                intent.putExtra("phone",  SPUtils.getPhone());
                intent.putExtra("from", "3");
                intent.putExtra("authData", authData);
                intent.putExtra("modifyInfo",  "0");
                startActivity(intent);
            });
        }
        // Started during setup so that authData can be filled before the user taps either button.
        authPatient(item.getString("name"), item.getString("idCardNo"), item.getString("medicalNo"), item.getString("idCardType"), item.getString("patientType"));

        try {
            LogTools.e("isAuth:" + itemData);
            // A plain text search on the raw JSON: if "isAuth" does not appear after the first
            // character, the flag is set to true without being read.
            if (itemData.indexOf("isAuth") > 0) {
                isAuth = item.getBoolean("isAuth");
                if (!isAuth) {
                    // An unauthenticated patient gets no barcode area, and the notice helper is
                    // given key "105" and the content view.
                    code_ll.setVisibility(View.GONE);
                    UtilsTools.ajaxDaoShowNoticeDialog("105", content, this);
                }

            } else
                isAuth = true;
        } catch (JSONException e) {
            // A JSONException in this block is only printed; isAuth then keeps the value it
            // already had.
            e.printStackTrace();
        }
    }

    private void initView() {
        adapter = new ManageDetailAdapter(this);
        code_ll = (LinearLayout) findViewById(R.id.code_ll);
        back_btn = (ImageView) findViewById(R.id.back_btn);
        tv_code = (ImageView) findViewById(R.id.tv_code);
        code_num = (TextView) findViewById(R.id.code_num);
        content = (TextView) findViewById(R.id.content);
        check_more = (TextView) findViewById(R.id.check_more);
        check_more_ll = (RelativeLayout) findViewById(R.id.check_more_ll);
        go_complete = (TextView) findViewById(R.id.go_complete);
        manage_detail = (ListView) findViewById(R.id.manage_detail);
        date = (TextView) findViewById(R.id.date);
        delete_patient = (TextView) findViewById(R.id.delete_patient);

    }

    private void dealView() {
        QRBarCode qrBarCode = new QRBarCode();
        try {
            // The barcode bitmap is drawn only for authenticated patients, but the number text
            // below is always set.
            if (isAuth)
                tv_code.setImageBitmap(qrBarCode.CreateOneDCode(item.getString("pBarCode")));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        code_num.setText(item.getString("pBarCode"));
        // createdAt is read as a long timestamp and formatted as a date without time, for example
        // "2020-01-31".
        date.setText("就诊人绑定日期：" + UtilsTools.Stamp2String(item.getLong("createdAt"), "yyyy-MM-dd"));
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter.setData(item);
        manage_detail.setAdapter(adapter);
        delete_patient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delePatient();
            }
        });

    }

    //删除就诊人
    private void delePatient() {
        // The warning states a once-per-180-days deletion limit, but nothing here checks it; only
        // the reply code decides what happens next.
        commonDialog = new CommonDialog(this, R.style.CustomDialogStyle1, "提示", "每个账号180日仅可删除一次就诊人，请您谨慎操作!", new String[] { "确定", "取消" }, new DialogCallBack() {
            @Override
            public void run() {
                String uid = SPUtils.getUid();
                // The patient is identified by contact number, the logged-in uid and ID card
                // number, and no failure callback is passed.
                AjaxDao.dePatient(item
                        .getString("contactNumber"), uid, item
                        .getString("idCardNo"), new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // On success the message is shown and the screen closes; on any other code
                        // the message is shown and only the dialog is dismissed, so the user stays
                        // on this page.
                        if (json.getString("code").equals("200")) {
                            Lt.tss(ManageDetailActivity.this, json.getString("msg"));
                            ManageDetailActivity.this.finish();

                        } else {
                            Lt.tss(ManageDetailActivity.this, json.getString("msg"));
                            commonDialog.dismiss();
                        }
                    }
                }, null);
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    /**
     * Sends the patient's identity fields for authentication; the failure callback is empty, so a
     * failed request leaves authData unset and shows nothing.
     */
    private void authPatient(String name, String idCardNo, String medicalNo, String idCardType, String patientType) {
        AjaxDao.authPatient(name, idCardNo, medicalNo, idCardType, patientType, new ICallBack() {
            @Override
            public void result(Json json) {
                LogTools.e("authPatient：" + json.toString());
                if (json.getString("code").equals("200")) {
                    // The whole reply is kept as text and forwarded as the authData extra by both
                    // navigation buttons.
                    authData = json.toString();
                } else {
                    ToastTool.show(json.getString("msg"));
                }

            }
        }, new ICallBack() {
            @Override
            public void result(Json json) {

            }
        });
    }
}
