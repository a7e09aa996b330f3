/*
 * Mutable holder for user and order ids plus a running flag.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class LooperModel {
    public String userId = "";
    public String orderId = "";
    public boolean isRunning =true;

}
