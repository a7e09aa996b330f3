/*
 * Holds a response made of a code, a message and a list of patient records, with read-only
 * accessors. Each nested record returns its stored fields as they are, except two derived values:
 * gender comes from the ID card number when that call succeeds, and age is computed from the birth
 * year. No setters or constructors are declared, so the private fields can only be filled by
 * reflection.
 */
package com.lanlerex.ihospital_patient_bdrm_new.base;

import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AuthenticationUserBean {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "AuthenticationUserBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * One patient record in the response list. Its fields are read through getters only.
     */
    public static class DataBean {
        private String contactNumber;
        private String idCardType;
        private String idCardNo;
        private String insurl_code;
        private String gender;
        private String birthDay;
        private String patientID;
        private String patientType;
        private String pBarCode;
        private String medicalNo;
        private String name;
        private String lv_date;

        public String getLv_date() {
            return lv_date;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getIdCardType() {
            return idCardType;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getInsurl_code() {
            return insurl_code;
        }

        /**
         * Tries UtilsTools.findSex on idCardNo first. The stored gender field is returned only
         * when that call throws, so a non-throwing result always wins over the stored value.
         */
        public String getGender() {
            try {
                return UtilsTools.findSex(idCardNo);
            }catch (Exception e){
                return gender;
            }
        }
        

        public String getBirthDay() {
            return birthDay;
        }

        public String getPatientID() {
            return patientID;
        }

        public String getPatientType() {
            return patientType;
        }

        public String getpBarCode() {
            return pBarCode;
        }

        public String getMedicalNo() {
            return medicalNo;
        }

        public String getName() {
            return name;
        }

        public String getPatientTypeName() {
            return patientTypeName;
        }

        /**
         * Declared after its getter but otherwise like the other fields, with no setter and no
         * derivation.
         */
        private String patientTypeName;

        /**
         * Subtracts the leading four characters of birthDay, read as a year, from the current year
         * formatted as "yyyy". Only the years are compared; month and day are ignored.
         */
        public int getAge(){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            int now = 0;
            // Stays 0 when either parse throws (null birthDay, fewer than four characters, or
            // non-digits), so failures return 0 after printing the stack trace.
            int birth =0;
            try {
                now = Integer.parseInt(simpleDateFormat.format(new Date()));
                birth=Integer.parseInt(birthDay.substring(0,4));
                birth=now-birth;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return birth;
        }
        
        
        @Override
        public String toString() {
            // Prints the raw gender field, not the value from getGender(), so the two can differ.
            return "DataBean{" +
                    "contactNumber='" + contactNumber + '\'' +
                    ", idCardType='" + idCardType + '\'' +
                    ", idCardNo='" + idCardNo + '\'' +
                    ", insurl_code='" + insurl_code + '\'' +
                    ", gender='" + gender + '\'' +
                    ", birthDay='" + birthDay + '\'' +
                    ", patientID='" + patientID + '\'' +
                    ", patientType='" + patientType + '\'' +
                    ", pBarCode='" + pBarCode + '\'' +
                    ", medicalNo='" + medicalNo + '\'' +
                    ", name='" + name + '\'' +
                    ", lv_date='" + lv_date + '\'' +
                    ", patientTypeName='" + patientTypeName + '\'' +
                    '}';
        }
        
    }
}
