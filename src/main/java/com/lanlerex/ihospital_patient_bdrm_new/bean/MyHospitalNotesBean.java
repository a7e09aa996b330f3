/*
 * Holds a name, an in-hospital number string and a list of MyHospitalDate entries, with
 * hand-written getters and setters. All fields start null until they are set.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

/**
 * 住院病历
 */

public class MyHospitalNotesBean {

    private String name;
    private String inHospitalNumber;
    private List<MyHospitalDate> myHospitalDates;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInHospitalNumber() {
        return inHospitalNumber;
    }

    public void setInHospitalNumber(String inHospitalNumber) {
        this.inHospitalNumber = inHospitalNumber;
    }

    public List<MyHospitalDate> getMyHospitalDates() {
        return myHospitalDates;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getMyHospitalDates.
     */
    public void setMyHospitalDates(List<MyHospitalDate> myHospitalDates) {
        this.myHospitalDates = myHospitalDates;
    }
}
