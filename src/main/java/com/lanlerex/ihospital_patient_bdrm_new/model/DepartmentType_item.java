/*
 * Pairs a department type id with its name. The no-argument constructor leaves both null for the
 * setters to fill later, while the two-argument constructor sets both at once.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class DepartmentType_item {

    private String deptType_id;
    private String deptTypeName;

    public String getDeptType_id() {
        return deptType_id;
    }

    public void setDeptType_id(String deptType_id) {
        this.deptType_id = deptType_id;
    }

    public String getDeptTypeName() {
        return deptTypeName;
    }

    public void setDeptTypeName(String deptTypeName) {
        this.deptTypeName = deptTypeName;
    }

    public DepartmentType_item() {
    }

    public DepartmentType_item(String deptType_id, String deptTypeName) {
        this.deptType_id = deptType_id;
        this.deptTypeName = deptTypeName;
    }

    /**
     * Wraps each value in single quotes; a null field prints as 'null', so the output cannot tell
     * null from the text null.
     */
    @Override
    public String toString() {
        return "DepartmentType_item{" +
                "deptType_id='" + deptType_id + '\'' +
                ", deptTypeName='" + deptTypeName + '\'' +
                '}';
    }
}
