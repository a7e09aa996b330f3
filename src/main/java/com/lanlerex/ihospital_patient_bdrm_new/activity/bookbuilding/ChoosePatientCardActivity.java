/*
 * Lets the user pick one of the patient records passed in as JSON. It then asks the backend to
 * authenticate that record and, on success, opens BookBuildingAllActivity with the record and
 * response data. onCreate parses the "authenticationUser" extra into a list, builds views and
 * listeners, and preselects the first record. List clicks update both the adapter highlight and
 * selectItem, and the enter_set button sends selectItem to authPatient.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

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
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.adapter.ChoosePatientCardAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.base.AuthenticationUserBean;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.List;

public class ChoosePatientCardActivity extends BaseActivity {
    private ListView master_list;

    private ImageView back_btn;
    private TextView enter_set;
    /**
     * Card type sent with every authPatient request and forwarded to the next screen.
     */
    String cardType = "01";


    private ChoosePatientCardAdapter adapter;

    /**
     * Record currently chosen: set to the first element in onCreate and replaced on each list
     * click.
     */
    private AuthenticationUserBean.DataBean selectItem;
    private List<AuthenticationUserBean.DataBean> dataBeans;

    /**
     * Read from the incoming intent and passed on unchanged to BookBuildingAllActivity.
     */
    private String from;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception here, such as a missing extra or an empty list, is only printed. With an
        // empty list, get(0) throws after the adapter is attached, so selectItem stays null and
        // enter_set does nothing.
        try {
            AuthenticationUserBean authenticationUserBean = UtilsTools.getBean(getIntent().getStringExtra("authenticationUser"), AuthenticationUserBean.class);
            dataBeans = authenticationUserBean.getData();
            from = getIntent().getStringExtra("from");
            LogTools.e(dataBeans.toString());
            // initView must run before dealView and setData, because both use the views and the
            // adapter it creates.
            initView();
            dealView();
            adapter.setData(dataBeans);
            master_list.setAdapter(adapter);
            selectItem = dataBeans.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        adapter = new ChoosePatientCardAdapter(this);
        back_btn = findViewById(R.id.back_btn);
        master_list = findViewById(R.id.master_list);
        enter_set = findViewById(R.id.enter_set);

    }

    private void dealView() {
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        master_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the adapter's highlight and selectItem on the same position.
                adapter.changeSelected(position);
                LogTools.e("00" + dataBeans.get(position));
                selectItem = dataBeans.get(position);
            }
        });

        enter_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers the case where onCreate never set a selection.
                if (selectItem == null) {
                    return;
                }
                // The number sent depends on patientType: "1" sends medicalNo, and any other value
                // sends pBarCode; for example, type "2" with pBarCode "B7" sends "B7".
                authPatient(selectItem.getName(),
                        selectItem.getIdCardNo(),
                        selectItem.getPatientType().equals("1") ? selectItem.getMedicalNo() : selectItem.getpBarCode(),
                        cardType,
                        selectItem.getPatientType());
            }
        });

    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_choose_patient_card;
    }

    /**
     * yibaoNumText is the number chosen by the caller, and yibaoType is the record's patientType.
     */
    private void authPatient(String name, String cardNum, String yibaoNumText, String cardType, String yibaoType) {
        // 建档认证，并携带数据，准备建档
        UtilsTools.showProgressDialog(this);
        AjaxDao.authPatient(name,
                cardNum,
                yibaoNumText,
                cardType,
                yibaoType,
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        UtilsTools.cancelProgressDialog();
                        // Only code "200" continues: the full response JSON goes on as authData,
                        // while patientID, pBarCode and contactNumber are copied from its data
                        // object.
                        if (json.getString("code").equals("200")) {
                            LogTools.e("测试 authData:" + json.toString());
                            Json data = json.getJSon("data");
                            String uid = SPUtils.getUid();
                            Intent intent = new Intent(ChoosePatientCardActivity.this, BookBuildingAllActivity.class);
                            intent.putExtra("uid", uid);
                            intent.putExtra("authData", json.toString());
                            intent.putExtra("from", from);
                            intent.putExtra("name", name);
                            intent.putExtra("cardType", cardType);
                            intent.putExtra("cardNum", cardNum);
                            // gender and birthDay are read from selectItem when the response
                            // arrives, not when the request was sent.
                            intent.putExtra("gender", selectItem.getGender());
                            intent.putExtra("birthDay", selectItem.getBirthDay());
                            intent.putExtra("patientType", yibaoType);
                            // medicalNo carries whichever number was sent, so it may hold a
                            // pBarCode.
                            intent.putExtra("medicalNo", yibaoNumText);
                            intent.putExtra("patientID", data.getString("patientID"));
                            intent.putExtra("pBarCode", data.getString("pBarCode"));
                            // This screen sets modifyInfo to "1".
                            intent.putExtra("modifyInfo", "1");
                            intent.putExtra("contactNumber", data.getString("contactNumber"));
                            startActivity(intent);

                        } else {
                            ToastTool.show(json.getString("msg"));
                        }
                    }
                },
                new ICallBack() {
                    @Override
                    public void result(Json json) {
                        // Request failure only closes the progress dialog and logs; the user sees
                        // no message.
                        UtilsTools.cancelProgressDialog();
                        LogTools.e("result" + json.toString());
                    }
                });
    }
}
