/*
 * Plain holder of unit_sn, unit_name and dqjzSeq as public Strings, each starting as an empty
 * string rather than null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * 单位
 */
public class UnitModel {
    public String unit_sn = "";
    public String unit_name = "";
    public String dqjzSeq = "";
}
