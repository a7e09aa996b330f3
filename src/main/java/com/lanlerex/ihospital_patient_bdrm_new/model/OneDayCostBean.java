/*
 * Three-level data holder for one day's cost figures. The outer object carries a code, a message
 * and one DataBean. The DataBean holds a day total and a list of ValuesBean groups. Each group
 * holds a total, a ticketType and a list of ItemsBean line entries. Every value is a String and
 * every list is null until set. Nothing here computes or checks totals, so a reader walks data,
 * then values, then items, testing each level for null before going deeper.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.util.List;

public class OneDayCostBean {

    /**
     * code is kept as a String, not a number, so a caller compares it as text. Nothing here checks
     * code or msg.
     */
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * DataBean is static, so it can be created without an outer instance, for example with new
     * OneDayCostBean.DataBean(), and then attached through setData.
     */
    public static class DataBean {

        /**
         * dayMoney is not computed from the groups' projectTotalPrice values. Keeping it
         * consistent with them is up to whoever fills the object.
         */
        private String dayMoney;
        private List<ValuesBean> values;

        public String getDayMoney() {
            return dayMoney;
        }

        public void setDayMoney(String dayMoney) {
            this.dayMoney = dayMoney;
        }

        /**
         * getValues returns the same list object that setValues stored, so changes made through it
         * show up in this bean. It is null until set, so iterate only after a null check.
         */
        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * ValuesBean is one group inside the day: a group total, a ticketType and its own item
         * list. That list is also returned as the stored reference and is null until setItems
         * runs.
         */
        public static class ValuesBean {

            private String projectTotalPrice;
            /**
             * ItemsBean has its own separate ticketType field. Nothing copies the group's value
             * into its items, so the two can differ.
             */
            private String ticketType;
            private List<ItemsBean> items;

            public String getTicketType() {
                return ticketType;
            }

            public void setTicketType(String ticketType) {
                this.ticketType = ticketType;
            }

            public String getProjectTotalPrice() {
                return projectTotalPrice;
            }

            public void setProjectTotalPrice(String projectTotalPrice) {
                this.projectTotalPrice = projectTotalPrice;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * ItemsBean is one line entry. Each carries its own patient, department, date and bed
             * fields, so these repeat on every item instead of being stored once per day.
             */
            public static class ItemsBean {

                private String PatientID;
                private String Times;
                private String StartDate;
                private String EndDate;
                private String DeptName;
                private String DeptCode;
                private String PatientName;
                private String BedNo;
                private String PatientType;
                private String YbType;
                private String TicketID;
                private String ProjectName;
                private String CharageNo;
                private String Specification;
                /**
                 * UnitPrice, Quantity and AmountMoney are text, and nothing here checks that
                 * AmountMoney equals UnitPrice times Quantity. A caller must parse them first; for
                 * example, "2.50" and "3" give 7.50 only after conversion to numbers.
                 */
                private String UnitPrice;
                private String Quantity;
                private String AmountMoney;
                private String TotalCost;
                private String TotalDay;
                private String ticketType;
                private String unit;

                public String getPatientID() {
                    return PatientID;
                }

                /**
                 * The field starts upper case and the parameter lower case, so no this. is needed.
                 * Giving the parameter the field's exact name would turn this into a
                 * self-assignment that leaves PatientID unchanged.
                 */
                public void setPatientID(String patientID) {
                    PatientID = patientID;
                }

                public String getTimes() {
                    return Times;
                }

                public void setTimes(String times) {
                    Times = times;
                }

                public String getStartDate() {
                    return StartDate;
                }

                public void setStartDate(String startDate) {
                    StartDate = startDate;
                }

                public String getEndDate() {
                    return EndDate;
                }

                public void setEndDate(String endDate) {
                    EndDate = endDate;
                }

                public String getDeptName() {
                    return DeptName;
                }

                public void setDeptName(String deptName) {
                    DeptName = deptName;
                }

                public String getDeptCode() {
                    return DeptCode;
                }

                public void setDeptCode(String deptCode) {
                    DeptCode = deptCode;
                }

                public String getPatientName() {
                    return PatientName;
                }

                public void setPatientName(String patientName) {
                    PatientName = patientName;
                }

                public String getBedNo() {
                    return BedNo;
                }

                public void setBedNo(String bedNo) {
                    BedNo = bedNo;
                }

                public String getPatientType() {
                    return PatientType;
                }

                public void setPatientType(String patientType) {
                    PatientType = patientType;
                }

                public String getYbType() {
                    return YbType;
                }

                public void setYbType(String ybType) {
                    YbType = ybType;
                }

                public String getTicketID() {
                    return TicketID;
                }

                public void setTicketID(String ticketID) {
                    TicketID = ticketID;
                }

                public String getProjectName() {
                    return ProjectName;
                }

                public void setProjectName(String projectName) {
                    ProjectName = projectName;
                }

                public String getCharageNo() {
                    return CharageNo;
                }

                public void setCharageNo(String charageNo) {
                    CharageNo = charageNo;
                }

                public String getSpecification() {
                    return Specification;
                }

                public void setSpecification(String specification) {
                    Specification = specification;
                }

                public String getUnitPrice() {
                    return UnitPrice;
                }

                public void setUnitPrice(String unitPrice) {
                    UnitPrice = unitPrice;
                }

                public String getQuantity() {
                    return Quantity;
                }

                public void setQuantity(String quantity) {
                    Quantity = quantity;
                }

                public String getAmountMoney() {
                    return AmountMoney;
                }

                public void setAmountMoney(String amountMoney) {
                    AmountMoney = amountMoney;
                }

                public String getTotalCost() {
                    return TotalCost;
                }

                public void setTotalCost(String totalCost) {
                    TotalCost = totalCost;
                }

                public String getTotalDay() {
                    return TotalDay;
                }

                public void setTotalDay(String totalDay) {
                    TotalDay = totalDay;
                }

                public String getTicketType() {
                    return ticketType;
                }

                public void setTicketType(String ticketType) {
                    this.ticketType = ticketType;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
