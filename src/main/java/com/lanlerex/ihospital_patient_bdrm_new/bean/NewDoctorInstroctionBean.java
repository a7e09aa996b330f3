/*
 * Models a doctor-introduction response: a code, a message and one doctor record whose ten string
 * fields match those of NewDeptIntroductionBean's DoctorBean. The fields are private and have
 * getters only, so they are filled by direct field writes. This record is not Parcelable and
 * cannot be put into an Intent as it is.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

public class NewDoctorInstroctionBean {

    private String code;
    private String msg;
    /**
     * A single record rather than a list; null when the response carried no data.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "NewDoctorInstroctionBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Has the same field names as DoctorBean but is a separate class, so code expecting one cannot
     * take the other without copying each field.
     */
    public static class DataBean {

        private String doctor_id;
        private String category_id;
        private String doctor_name;
        private String doctorSn;
        private String department;
        private String speciality;
        private String litpic;
        private String rank;
        private String resume;
        private String pinyin_title;

        /**
         * Prints all ten fields, so the outer toString shows the full doctor record.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "doctor_id='" + doctor_id + '\'' +
                    ", category_id='" + category_id + '\'' +
                    ", doctor_name='" + doctor_name + '\'' +
                    ", doctorSn='" + doctorSn + '\'' +
                    ", department='" + department + '\'' +
                    ", speciality='" + speciality + '\'' +
                    ", litpic='" + litpic + '\'' +
                    ", rank='" + rank + '\'' +
                    ", resume='" + resume + '\'' +
                    ", pinyin_title='" + pinyin_title + '\'' +
                    '}';
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getDoctorSn() {
            return doctorSn;
        }

        public String getDepartment() {
            return department;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getLitpic() {
            return litpic;
        }

        public String getRank() {
            return rank;
        }

        public String getResume() {
            return resume;
        }

        public String getPinyin_title() {
            return pinyin_title;
        }
    }
}
