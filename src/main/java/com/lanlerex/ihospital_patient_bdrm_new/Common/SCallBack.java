/*
 * Callback that hands one raw string result to its implementer.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

public interface SCallBack {
    void result(String returnstr);
}
