/*
 * Holds a reply's message, integer code and UnitModel data payload.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class LooperResponse {
    public String msg = "";
    public int code;
    public UnitModel data;
}
