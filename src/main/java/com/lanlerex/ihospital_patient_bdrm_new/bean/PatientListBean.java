/*
 * Holds the patient list reply plus a local selection kept in each item's checked flag.
 * AddAllPatientItem puts a catch-all entry first, setDataChecked moves the selection, and the
 * getSelect methods read the first checked entry, turning null values into "" or "false".
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 就诊人列表（/users/patient/newEncrypPatientList），原文存于 SPUtils "PatitentList"。
 * checked 只在本地记录挂号记录筛选框的选中项。
 */
@Data
public class PatientListBean {

    private String code;
    private List<DataBean> data;

    /** 在最前面加一项选中的"全部就诊人"（patientID 为空串，即不按就诊人筛选）。 */
    public void AddAllPatientItem() {
        // A null list becomes empty, so the catch-all entry can still be shown on its own.
        if (data == null) {
            data = new ArrayList<>();
        }
        DataBean all = new DataBean();
        all.setName("全部就诊人");
        all.setPatientID("");
        all.setChecked(true);
        // Clears every existing mark so the new first entry is the only checked one; a second call
        // adds another catch-all entry in front.
        for (DataBean bean : data) {
            bean.setChecked(false);
        }
        data.add(0, all);
    }

    /** 只选中第 position 项。 */
    public void setDataChecked(int position) {
        // Needs data to be non-null; a position outside 0 to size-1 leaves nothing checked.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(i == position);
        }
    }

    private DataBean getSelect() {
        if (data != null) {
            for (DataBean bean : data) {
                if (bean.isChecked()) {
                    return bean;
                }
            }
        }
        // With data null or nothing checked, an empty DataBean stands in, so the getters below
        // return "" and "false" instead of failing.
        return new DataBean();
    }

    public String getSelectName() {
        String name = getSelect().getName();
        return name == null ? "" : name;
    }

    public String getSelectPid() {
        String pid = getSelect().getPatientID();
        return pid == null ? "" : pid;
    }

    /** "true"/"false"，交给 Boolean.valueOf。 */
    public String getSelectAuth() {
        // Boolean.TRUE.equals counts a null isAuth as false.
        return String.valueOf(Boolean.TRUE.equals(getSelect().getIsAuth()));
    }

    @Data
    public static class DataBean {
        private String name;
        private String gender;
        private String age;
        private String birthDay;
        private String idCardNo;
        private String pBarCode;
        private String patientID;
        private String isPrimary;
        private String patientType;
        private String contactNumber;
        private Boolean isAuth;
        private boolean checked;
    }
}
