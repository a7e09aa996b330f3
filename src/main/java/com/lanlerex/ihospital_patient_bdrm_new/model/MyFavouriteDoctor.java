/*
 * Mutable holder for one saved-doctor entry: nine String fields, each with a getter and setter,
 * and a toString that prints them all. Nothing is validated or derived, so values come back
 * exactly as set. Every field is null until its setter runs.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class MyFavouriteDoctor {
    private String collection_id;
    private String DoctorCode;
    private String DoctorName;
    private String JobTitle;
    private String OfficeName;
    private String dept_id;
    private String OfficeCode;
    private String deptType_id;
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public String getDoctorCode() {
        return DoctorCode;
    }

    /**
     * The field starts upper case and the parameter lower case, so plain assignment reaches the
     * field. Renaming the parameter to DoctorCode would make the line assign it to itself and
     * leave the field unchanged. The same holds for the other capitalised setters here.
     */
    public void setDoctorCode(String doctorCode) {
        DoctorCode = doctorCode;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public String getOfficeName() {
        return OfficeName;
    }

    public void setOfficeName(String officeName) {
        OfficeName = officeName;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getOfficeCode() {
        return OfficeCode;
    }

    public void setOfficeCode(String officeCode) {
        OfficeCode = officeCode;
    }

    public String getDeptType_id() {
        return deptType_id;
    }

    public void setDeptType_id(String deptType_id) {
        this.deptType_id = deptType_id;
    }

    @Override
    public String toString() {
        // Each value is printed in single quotes, with null shown as the text null. A fresh
        // instance prints collection_id='null' through picture='null'.
        return "MyFavouriteDoctor{" +
                "collection_id='" + collection_id + '\'' +
                ", DoctorCode='" + DoctorCode + '\'' +
                ", DoctorName='" + DoctorName + '\'' +
                ", JobTitle='" + JobTitle + '\'' +
                ", OfficeName='" + OfficeName + '\'' +
                ", dept_id='" + dept_id + '\'' +
                ", OfficeCode='" + OfficeCode + '\'' +
                ", deptType_id='" + deptType_id + '\'' +
                ", picture='" + picture + '\'' +
                '}';
    }
}
