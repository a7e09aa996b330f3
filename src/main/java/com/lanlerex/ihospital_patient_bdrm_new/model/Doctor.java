/*
 * Carries a doctor's Haobie, code, name, empTitName and CardType as strings, plus a show flag that
 * starts false and changes only through setShow.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class Doctor {
    private String Haobie;
    private String DoctorCode;
    private String DoctorName;
    private String empTitName;
    private String CardType;

    /**
     * Starts false on every new instance; unlike the other fields it is a primitive, so it is
     * never null.
     */
    private boolean show = false;

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    /**
     * Includes show alongside the string fields, so two Doctors with equal data but different
     * flags print differently; null strings print as 'null'.
     */
    @Override
    public String toString() {
        return "Doctor{" +
                "Haobie='" + Haobie + '\'' +
                ", DoctorCode='" + DoctorCode + '\'' +
                ", DoctorName='" + DoctorName + '\'' +
                ", empTitName='" + empTitName + '\'' +
                ", CardType='" + CardType + '\'' +
                ", show=" + show +
                '}';
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getEmpTitName() {
        return empTitName;
    }

    public void setEmpTitName(String empTitName) {
        this.empTitName = empTitName;
    }

    public String getDoctorCode() {
        return DoctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        DoctorCode = doctorCode;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getHaobie() {
        return Haobie;
    }

    public void setHaobie(String haobie) {
        this.Haobie = haobie;
    }


}
