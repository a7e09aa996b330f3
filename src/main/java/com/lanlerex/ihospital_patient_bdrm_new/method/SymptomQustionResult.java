/*
 * Groups two holders under RecommendsEntity, one for a department name and one for a disease name,
 * each a private string with a getter and no setter.
 */
package com.lanlerex.ihospital_patient_bdrm_new.method;

/**
 * 症状自查结果：推荐的科室与疾病。
 */
public class SymptomQustionResult {

    public static class RecommendsEntity {

        public static class FacultyNameEntity {
            private String deptName;

            public String getDeptName() {
                return deptName;
            }
        }

        public static class DiseaseListEntity {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
