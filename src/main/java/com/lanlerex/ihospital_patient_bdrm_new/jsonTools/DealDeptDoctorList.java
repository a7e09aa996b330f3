/*
 * Turns a department doctor response into a list of Doctor objects. It expects a top-level "code"
 * and, when code is 200, a "data" object holding a "doctor" array. It returns null for null input,
 * for any other code, or when a required field fails to parse. An empty array gives an empty list.
 */
package com.lanlerex.ihospital_patient_bdrm_new.jsonTools;

import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.model.Doctor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *@describe  处理某科室doctor列表数据
 **/

public class DealDeptDoctorList {


    public List<Doctor> dealDeptDoctorList(String result){
        List<Doctor> doctorList=new ArrayList<Doctor>();
        if(result!=null){
            try {
                JSONObject jb = new JSONObject(result);
                int code = jb.getInt("code");
                if (code == 200) {
                    //得到data内部的对象
                    JSONObject data = jb.getJSONObject("data");
                    //得到docotor集合对象
                    JSONArray docotorlist = data.getJSONArray("doctor");
                    for (int i = 0; i < docotorlist.length(); i++) {
                        // This call sits inside the loop, so the whole array is logged once per
                        // element; n doctors produce n identical log lines.
                        LogTools.e("医生排班返回的数据: JSONArray"+docotorlist.toString());
                        JSONObject docotorOneObject= (JSONObject) docotorlist.get(i);
                        Doctor doctor_info=new Doctor();
                            // Haobie, DoctorCode and DoctorName are required. If any is missing,
                            // the JSONException reaches the outer catch, the partly built list is
                            // dropped, and the method returns null.
                            doctor_info.setHaobie(docotorOneObject.getString("Haobie"));
                            doctor_info.setDoctorCode(docotorOneObject.getString("DoctorCode"));
                            doctor_info.setDoctorName(docotorOneObject.getString("DoctorName"));
                        // empTitName and CardType are optional. Each has its own try, so a missing
                        // key leaves that field unset and the doctor is still added.
                        try {
                            doctor_info.setEmpTitName(docotorOneObject.getString("empTitName"));
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        try {
                            doctor_info.setCardType(docotorOneObject.getString("CardType"));
                        }catch (JSONException e){
                            e.printStackTrace();
                        }

                        doctorList.add(doctor_info);
                    }
                   return doctorList;
                } else {
                    return null;
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        // Reached for null input and after any caught parse failure.
        return null;
    }




}
