/*
 * Parses a favourite doctor response. When "code" is 200, the "data" array is handed to Gson to
 * build an ArrayList of MyFavouriteDoctor. It returns null for null input, for a non-200 code, or
 * for a JSONException.
 */
package com.lanlerex.ihospital_patient_bdrm_new.jsonTools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlerex.ihospital_patient_bdrm_new.model.MyFavouriteDoctor;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealMyFavouriteDoctor {

    public ArrayList<MyFavouriteDoctor> dealMayFavouriteDoctor(String json){
        ArrayList<MyFavouriteDoctor> list=new ArrayList<>();
        try {
            if (json!=null){
            JSONObject jb=new JSONObject(json);
            if (jb.getInt("code")==200){
                 JSONArray jArray = jb.getJSONArray("data");
                 // The anonymous TypeToken subclass keeps the full generic type
                 // ArrayList<MyFavouriteDoctor>. A plain class literal loses the element type
                 // through erasure, so Gson would not know what to build.
                 Type listStudentType=new TypeToken<ArrayList<MyFavouriteDoctor>>(){}.getType();
                 Gson gson=new Gson();
                 String json_localArray = jArray.toString();
                 list= gson.fromJson(json_localArray,listStudentType);
                 return list;
                }
            }else {
                // Null input returns null directly. A non-200 code falls through to the final
                // return null.
                return null;
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return null;

    }
}
