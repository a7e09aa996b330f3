/*
 * Mutable data holder for one doctor record: twenty String fields, a getter and setter for each,
 * and a toString that prints them all. Nothing is computed or validated. Each setter stores the
 * reference it is given and each getter hands the same reference back, so values leave exactly as
 * they arrived. Fields can be filled in any order, because no method depends on another having run
 * first.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class ExpertDoctor {
    //查询专家信息
    private String DeptCode;
    /**
     * Fields up to Result start with a capital letter and the later ones are lower case with
     * underscores. The two groups are independent: setting doctor_name leaves DoctorZHName
     * untouched, and setting doctor_image leaves ImageUrl untouched. Callers must read from
     * whichever group was actually filled.
     */
    private String DeptName;
    private String Url;
    private String DoctorCode;
    private String DoctorZHName;
    private String DoctorENName;
    private String ImageUrl;
    private String Duty;
    private String Values;
    private String Code;
    private String States;
    private String Result;
    private String certificates;
    private String doctor_name;
    private String doctor_image;
    private String speciality;
    private String doctor_id;
    private String out_call;
    /**
     * resume and learning start as the empty string, while every other field starts as null. A
     * fresh instance therefore returns "" from getResume and getLearning but null from the other
     * getters, unless a caller sets a value.
     */
    private String resume ="";
    private String learning="";

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as the text null. A
        // fresh instance prints DeptCode='null' but resume=''. A new field appears here only if it
        // is added to this chain by hand.
        return "ExpertDoctor{" +
                "DeptCode='" + DeptCode + '\'' +
                ", DeptName='" + DeptName + '\'' +
                ", Url='" + Url + '\'' +
                ", DoctorCode='" + DoctorCode + '\'' +
                ", DoctorZHName='" + DoctorZHName + '\'' +
                ", DoctorENName='" + DoctorENName + '\'' +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", Duty='" + Duty + '\'' +
                ", Values='" + Values + '\'' +
                ", Code='" + Code + '\'' +
                ", States='" + States + '\'' +
                ", Result='" + Result + '\'' +
                ", certificates='" + certificates + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", doctor_image='" + doctor_image + '\'' +
                ", speciality='" + speciality + '\'' +
                ", doctor_id='" + doctor_id + '\'' +
                ", out_call='" + out_call + '\'' +
                ", resume='" + resume + '\'' +
                ", learning='" + learning + '\'' +
                '}';
    }

    public String getLearning() {
        return learning;
    }

    public void setLearning(String learning) {
        this.learning = learning;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getOut_call() {
        return out_call;
    }

    public void setOut_call(String out_call) {
        this.out_call = out_call;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getCertificates() {
        return certificates;
    }

    public void setCertificates(String certificates) {
        this.certificates = certificates;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_image() {
        return doctor_image;
    }

    public void setDoctor_image(String doctor_image) {
        this.doctor_image = doctor_image;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
    public String getDeptCode() {
        return DeptCode;
    }

    /**
     * The assignment needs no this. because the field starts upper case and the parameter lower
     * case, so they do not clash. If the parameter were renamed to DeptCode, the line would assign
     * the parameter to itself and the field would never change.
     */
    public void setDeptCode(String deptCode) {
        DeptCode = deptCode;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getDoctorCode() {
        return DoctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        DoctorCode = doctorCode;
    }

    public String getDoctorZHName() {
        return DoctorZHName;
    }

    public void setDoctorZHName(String doctorZHName) {
        DoctorZHName = doctorZHName;
    }

    public String getDoctorENName() {
        return DoctorENName;
    }

    public void setDoctorENName(String doctorENName) {
        DoctorENName = doctorENName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getDuty() {
        return Duty;
    }

    public void setDuty(String duty) {
        Duty = duty;
    }

    public String getValues() {
        return Values;
    }

    public void setValues(String values) {
        Values = values;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
