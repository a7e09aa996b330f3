/*
 * Shows a patient's stored profile, passed in as the "item" JSON extra, and gates a jump to the
 * edit screen. onCreate first reads updateAt from that JSON to decide whether editing is allowed.
 * It then maps the same JSON into PatientDetailInfoBean and fills the bound text views, masking
 * the contact's ID number and turning the patient type code into a label. The update button
 * forwards the caller's identity extras to BookBuildingAllActivity only when canEdit is true.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.BookBuildingAllActivity;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.PatientDetailInfoBean;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.Date;

import org.json.JSONObject;

public class PatientInfoDetailActivity extends BaseActivity {

    @BindView(R.id.home_address)
    TextView homeAddress;
    @BindView(R.id.home_address_detail)
    TextView homeAddressDetail;
    @BindView(R.id.isp)
    TextView isp;
    @BindView(R.id.work_unit)
    TextView workUnit;
    @BindView(R.id.occup)
    TextView occup;
    @BindView(R.id.marital_status)
    TextView maritalStatus;
    @BindView(R.id.country)
    TextView country;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.current_address)
    TextView currentAddress;
    @BindView(R.id.current_address_detail)
    TextView currentAddressDetail;
    @BindView(R.id.current_house_number)
    TextView currentHouseNumber;
    @BindView(R.id.bj_address)
    TextView bjAddress;
    @BindView(R.id.contactName)
    TextView contactName;
    @BindView(R.id.contactCardNo)
    TextView contactCardNo;
    @BindView(R.id.patient_type)
    TextView patientType;

    PatientDetailInfoBean patientDetailInfoBean;
    /**
     * Defaults to true, so a missing or unreadable updateAt leaves editing open.
     */
    private boolean canEdit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String str = getIntent().getStringExtra("item");

        try {
            //更新时间
            long updateAt = new JSONObject(str).getLong("updateAt");
            long currentTime = new Date().getTime();
            // updateAt is treated as epoch milliseconds, like Date.getTime(). Integer division
            // floors to whole days: 29 days 23 hours gives 29 and blocks editing, while exactly 30
            // days gives 30 and allows it.
            long timer = (currentTime - updateAt)/1000/60/60/24;
            if(timer >= 30) {
                canEdit = true;
            } else {
                canEdit = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The JSON is parsed again into the bean, apart from the updateAt read, so a failure above
        // does not stop the views from being filled. The bound views are used here, so they must
        // be ready once super.onCreate returns.
        patientDetailInfoBean = UtilsTools.getBean(str, PatientDetailInfoBean.class);

        homeAddress.setText(patientDetailInfoBean.getHome_street());
        homeAddressDetail.setText(patientDetailInfoBean.getStreet());

        //是否特殊
        isp.setText(patientDetailInfoBean.getIsSpecial());
        workUnit.setText(patientDetailInfoBean.getWorkUnit());
        occup.setText(patientDetailInfoBean.getOccupation());

        //婚姻
        maritalStatus.setText(patientDetailInfoBean.getMarry_code());
        country.setText(patientDetailInfoBean.getCountry());
        nation.setText(patientDetailInfoBean.getNation());

        currentAddress.setText(patientDetailInfoBean.getCurrentAddress());
        currentAddressDetail.setText(patientDetailInfoBean.getCurrentAddressStreet());
        currentHouseNumber.setText(patientDetailInfoBean.getCurrentHouseNumber());

        bjAddress.setText(patientDetailInfoBean.getAddress());
        contactName.setText(patientDetailInfoBean.getContactName());
        // The masking call is wrapped so a failure only leaves this field unset and the patient
        // type below is still shown.
        try {
            contactCardNo.setText(St.mdIdCard(patientDetailInfoBean.getContactCardNo()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only "0" and "1" get their own labels; any other value, null included, is shown as 异地医保.
        String pt = patientDetailInfoBean.getPatientType();
        if("0".equals(pt)) {
            pt = "自费/公费";
        } else if("1".equals(pt)) {
            pt = "北京医保";
        } else {
            pt = "异地医保";
        }
        patientType.setText(pt);

    }

    @Override
    public int setLayoutView() {
        return R.layout.activity_patient_info_detail;
    }

    @OnClick({R.id.back_btn, R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.update:
                updateInfo();
                break;
        }
    }

    /**
     * Forwards uid, idCardType, idCardNo, patientID, phone, authData and modifyInfo unchanged from
     * the incoming intent, so the caller must supply them. patientType comes from the parsed bean,
     * and from is fixed to "3". When editing is blocked, a toast states the 30-day rule instead.
     */
    public void updateInfo() {
        if (canEdit) {
            Intent oldIntent = getIntent();
            Intent intent = new Intent(this, BookBuildingAllActivity.class);
            intent.putExtra("uid", oldIntent.getStringExtra("uid"));
            intent.putExtra("idCardType", oldIntent.getStringExtra("idCardType"));
            intent.putExtra("idCardNo", oldIntent.getStringExtra("idCardNo"));
            intent.putExtra("patientID", oldIntent.getStringExtra("patientID"));
            intent.putExtra("phone", oldIntent.getStringExtra("phone"));
            intent.putExtra("from", "3");//为建档还是修改信息
            intent.putExtra("authData", oldIntent.getStringExtra("authData"));
            intent.putExtra("patientType", patientDetailInfoBean.getPatientType());
            intent.putExtra("modifyInfo", oldIntent.getStringExtra("modifyInfo"));
            startActivity(intent);
        } else {
            ToastTool.show("信息修改成功后，30天内不允许再次修改");
        }

    }
}
