/*
 * Contract for request results: onSuccess gets a parsed JSON object, onFail gets an error message
 * string.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.utils;

import org.json.JSONObject;

public abstract interface ResultCallBack
{
    public abstract void onSuccess(JSONObject jsonObject);

    public abstract void onFail(String errorMessage);
}
