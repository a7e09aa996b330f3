/*
 * Parses a registration response. When "code" is 200, Gson builds a GuaHaoInfor from the "data"
 * object; otherwise the result is null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.jsonTools;

import com.google.gson.Gson;
import com.lanlerex.ihospital_patient_bdrm_new.model.GuaHaoInfor;

import org.json.JSONException;
import org.json.JSONObject;

public class DealGuaHao {

    public GuaHaoInfor dealGuaHao(String json){
        // This initial instance is never returned. Each path either returns the Gson result or
        // null.
        GuaHaoInfor guaHaoInfor=new GuaHaoInfor();

        try {
            JSONObject jb = new JSONObject(json);
            int code = jb.getInt("code");
            if (code==200){
                    JSONObject object = jb.getJSONObject("data");
                    Gson gson = new Gson();
                    String gs_json = object.toString();
                    // Gson raises its own unchecked exceptions, not JSONException, so a type
                    // mismatch here is not caught by this method.
                    guaHaoInfor = gson.fromJson(gs_json, GuaHaoInfor.class);
                    return guaHaoInfor;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;
    }
}
