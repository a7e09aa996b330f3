/*
 * Holds a hospital's department list response: an int result code, a message and an ArrayList of
 * department entries, each of which may carry its own list of schedule slots. All three types only
 * store and return values with no logic. Any field the filler never set stays null, or 0 for the
 * int fields. The outer class and both nested classes implement Serializable, so the whole tree
 * can be passed as one object as long as the list instances inside it are serializable too.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeptListByHospitalBean implements Serializable{

    /**
     * data : [{"office_name":"急诊科","office_info":"","office_id":"1"},{"office_name":"妇产科","office_info":"","office_id":"2"}]
     * code : 0
     * msg : 成功
     */

    private int code;
    private String msg;
    /**
     * Declared as ArrayList rather than List, so setData only accepts an ArrayList. getData hands
     * back the stored instance itself, so changes made through it alter this bean.
     */
    private ArrayList<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and serialized without an outer DeptListByHospitalBean.
     * It keeps deptName and office_name, and _id and office_id, as separate fields. No getter
     * falls back from one to the other, so a caller reads whichever one the response filled and
     * gets null for the rest.
     */
    public static class DataBean implements Serializable {

        private String deptName;
        private String office_name;
        private String office_id;
        private String characteristic;
        private String pyCode;
        private String _id;
        private int is_prompt;//1有提示，0没提示
        private String prompt;//"prompt":"内分泌疾病是外源性因素、遗传因素、免疫因素、内源性因素、环境因素共同作用的结果",
        private String DoctorCode;
        private String DoctorName;
        private String office_info;
        private String sortLetters;
        /**
         * Schedule entries under this department. The field is declared as List, so serializing
         * the bean works only if the list stored here is a serializable implementation; each Item
         * itself is Serializable.
         */
        private List<Item> datas;

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        /**
         * Returns the raw int, so a response that never set it reads as 0, the same as the
         * explicit no-prompt value.
         */
        public int getIs_prompt() {
            return is_prompt;
        }

        public void setIs_prompt(int is_prompt) {
            this.is_prompt = is_prompt;
        }

        public List<Item> getDatas() {
            return datas;
        }

        public void setDatas(List<Item> datas) {
            this.datas = datas;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getOffice_name() {
            return office_name;
        }

        public void setOffice_name(String office_name) {
            this.office_name = office_name;
        }

        public String getOffice_info() {
            return office_info;
        }

        public void setOffice_info(String office_info) {
            this.office_info = office_info;
        }

        public String getOffice_id() {
            return office_id;
        }

        public void setOffice_id(String office_id) {
            this.office_id = office_id;
        }

        public String getCharacteristic() {
            return characteristic;
        }

        public void setCharacteristic(String characteristic) {
            this.characteristic = characteristic;
        }

        public String getPyCode() {
            return pyCode;
        }

        public void setPyCode(String pyCode) {
            this.pyCode = pyCode;
        }

        public String getDoctorCode() {
            return DoctorCode;
        }

        public void setDoctorCode(String doctorCode) {
            DoctorCode = doctorCode;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String doctorName) {
            DoctorName = doctorName;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }

    /**
     * ampm : A
     * doctor_sn : 07
     * code : THA-07-1
     * remain : 10
     * price : 14
     * remain_1 : 10
     * specializes :
     * end_date : 20170521200000
     * open_flag : 1
     * request_date : 20170520080000
     * dept_name : 联合门诊
     */

    public static class Item implements Serializable {
        /**
         * Every field is a String, including remain, price and the date fields that the sample
         * shows as digits. Arithmetic or ordering therefore needs parsing first, and the caller
         * must handle a null or non-numeric value.
         */
        private String ampm;
        private String doctor_sn;
        private String clinic_type;
        private String code;
        private String remain;
        private String price;
        private String remain_1;
        private String specializes;
        private String end_date;
        private String doctor_name;
        private String open_flag;
        private String request_date;
        private String dept_name;



        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getRequest_date() {
            return request_date;
        }

        public void setRequest_date(String request_date) {
            this.request_date = request_date;
        }


        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getDoctor_sn() {
            return doctor_sn;
        }

        public void setDoctor_sn(String doctor_sn) {
            this.doctor_sn = doctor_sn;
        }

        public String getAmpm() {
            return ampm;
        }

        public void setAmpm(String ampm) {
            this.ampm = ampm;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * remain and remain_1 are independent fields; nothing here keeps them in step.
         */
        public String getRemain() {
            return remain;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        public String getRemain_1() {
            return remain_1;
        }

        public void setRemain_1(String remain_1) {
            this.remain_1 = remain_1;
        }

        public String getSpecializes() {
            return specializes;
        }

        public void setSpecializes(String specializes) {
            this.specializes = specializes;
        }

        public String getOpen_flag() {
            return open_flag;
        }

        public void setOpen_flag(String open_flag) {
            this.open_flag = open_flag;
        }


        public String getClinic_type() {
            return clinic_type;
        }

        public void setClinic_type(String clinic_type) {
            this.clinic_type = clinic_type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
