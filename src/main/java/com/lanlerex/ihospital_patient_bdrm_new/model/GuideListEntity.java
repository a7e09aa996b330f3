/*
 * Nests a Rule type inside Data; each rule holds a title, a link URL and a type ID as strings,
 * each behind a getter with no setter.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * 就医指南分组（/hospital/rule/group-list）。只有 Data.Rule（一条指南）被读取。
 */
public class GuideListEntity {

    public static class Data {

        public static class Rule {
            private String title;
            private String linkUrl;
            private String typeID;

            public String getTitle() {
                return title;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getTypeID() {
                return typeID;
            }
        }
    }
}
