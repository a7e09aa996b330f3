/*
 * Turns a doctor schedule response into its list of DataBean entries by handing the whole string
 * to UtilsTools.getBean, then reading getData. It returns null on any exception.
 */
package com.lanlerex.ihospital_patient_bdrm_new.jsonTools;

import com.lanlerex.ihospital_patient_bdrm_new.model.DoctorWorkTime;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.List;

/**
 *@describe  处理时间排班列表
 **/

public class DealDeptDoctorWorkTimesList {


    public List<DoctorWorkTime.DataBean> dealDeptDoctorWorkTimelist(String result){
        DoctorWorkTime doctorWorkTime=null;
        try {
            // If getBean returns null, getData throws NullPointerException. The broad catch turns
            // that into a null result too.
            doctorWorkTime= UtilsTools.getBean(result, DoctorWorkTime.class);
            List<DoctorWorkTime.DataBean> data = doctorWorkTime.getData();

            return data;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }






}
