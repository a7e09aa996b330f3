/*
 * Carries one department name, read only through getDeptName.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * 科室列表项（ListViewAdapter_GuaHao_DeptList）。
 */
public class Department {

    private String deptName;

    public String getDeptName() {
        return deptName;
    }
}
