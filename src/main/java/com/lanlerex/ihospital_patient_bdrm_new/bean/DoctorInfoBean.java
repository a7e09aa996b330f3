/*
 * Carries one doctor's profile response: a String result code, a message and a single nested
 * DataBean of text fields. Neither class has setters or a constructor that takes values, so only
 * reflection can fill the private fields. Each getter returns null for any field left unset.
 * toString nests the DataBean's own string and prints null when no data was set.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

public class DoctorInfoBean {


    /**
     * data : {"doctor_image":"","certificates":"医师资格证","speciality":"高血压内分泌","learning":"","resume":"个人简历","description":null,"office_name":"内分泌"}
     * code : 0
     * msg : 成功
     */
    private String code;
    private DataBean data;
    private String msg;

    @Override
    public String toString() {
        return "DoctorInfoBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Static nested and, like the outer class, does not implement Serializable.
     */
    public static class DataBean {
        @Override
        public String toString() {
            // doctor_image is not part of this string, so a logged bean never shows it.
            return "DataBean{" +
                    "doctor_name='" + doctor_name + '\'' +
                    ", certificates='" + certificates + '\'' +
                    ", speciality='" + speciality + '\'' +
                    ", learning='" + learning + '\'' +
                    ", resume='" + resume + '\'' +
                    ", description='" + description + '\'' +
                    ", office_name='" + office_name + '\'' +
                    '}';
        }

        /**
         * doctor_image :
         * certificates : 医师资格证
         * speciality : 高血压内分泌
         * learning :
         * resume : 个人简历
         * description : null
         * office_name : 内分泌
         */
        private String doctor_name;
        private String doctor_image;
        private String certificates;
        private String speciality;
        private String learning;
        private String resume;
        private String description;
        private String office_name;

        public String getDoctor_image() {
            return doctor_image;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getCertificates() {
            return certificates;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getLearning() {
            return learning;
        }

        public String getResume() {
            return resume;
        }

        /**
         * Declared to return Object although the field is a String, so callers must cast or call
         * toString. A null description comes back as null.
         */
        public Object getDescription() {
            return description;
        }

        public String getOffice_name() {
            return office_name;
        }
    }
}
