/*
 * Callback that hands one Json result to its implementer.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

public interface ICallBack {
    void result(Json json);
}
