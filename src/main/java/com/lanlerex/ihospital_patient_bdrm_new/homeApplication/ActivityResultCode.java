/*
 * Holds one static, non-final result code, 5, which any class can read or reassign.
 */
package com.lanlerex.ihospital_patient_bdrm_new.homeApplication;

public class ActivityResultCode {
    public static int SetMasterAccountCode = 5;
}
