/*
 * Holds one doctor search result as eight String fields: _id, DoctorCode, DoctorName, pyCode,
 * nameEn, departmentId and two timestamps, with plain accessors and a one-line toString. Unlike
 * the other models in this package, it is not Serializable.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class SearchDoctors {

    private String _id;
    private String DoctorCode;
    private String DoctorName;
    private String pyCode;
    private String nameEn;
    private String departmentId;
    private String updated_at;
    private String created_at;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDoctorCode() {
        return DoctorCode;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setDoctorCode(String DoctorCode) {
        this.DoctorCode = DoctorCode;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String DoctorName) {
        this.DoctorName = DoctorName;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public String toString() {
        // Unset fields print in quotes as the word null, for example _id='null'.
        return "SearchDoctors{" +
                "_id='" + _id + '\'' +
                ", DoctorCode='" + DoctorCode + '\'' +
                ", DoctorName='" + DoctorName + '\'' +
                ", pyCode='" + pyCode + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", created_at='" + created_at + '\'' +
                '}';
    }
}
