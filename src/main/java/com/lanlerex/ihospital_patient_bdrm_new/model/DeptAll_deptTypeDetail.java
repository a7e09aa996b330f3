/*
 * Groups one department type, given by its id, Sn and name, with a list of DeptAll_deptDetail
 * entries; the four values are set independently and none is derived from another.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.util.List;

public class DeptAll_deptTypeDetail {

    private String deptType_id;
    private String deptTypeSn;
    private String deptTypeName;
    /**
     * getDept returns this list itself, so changes made through it affect this object; it stays
     * null until setDept is called.
     */
    private List<DeptAll_deptDetail> dept;

    public String getDeptType_id() {
        return deptType_id;
    }

    public void setDeptType_id(String deptType_id) {
        this.deptType_id = deptType_id;
    }

    public String getDeptTypeSn() {
        return deptTypeSn;
    }

    public void setDeptTypeSn(String deptTypeSn) {
        this.deptTypeSn = deptTypeSn;
    }

    public String getDeptTypeName() {
        return deptTypeName;
    }

    public void setDeptTypeName(String deptTypeName) {
        this.deptTypeName = deptTypeName;
    }

    public List<DeptAll_deptDetail> getDept() {
        return dept;
    }

    public void setDept(List<DeptAll_deptDetail> dept) {
        this.dept = dept;
    }

    /**
     * dept is appended through List.toString, which calls toString on each element, or prints null
     * when no list is set.
     */
    @Override
    public String toString() {
        return "DeptAll_deptTypeDetail{" +
                "deptType_id='" + deptType_id + '\'' +
                ", deptTypeSn='" + deptTypeSn + '\'' +
                ", deptTypeName='" + deptTypeName + '\'' +
                ", dept=" + dept +
                '}';
    }
}
