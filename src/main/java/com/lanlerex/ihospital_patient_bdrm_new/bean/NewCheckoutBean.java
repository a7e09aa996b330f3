/*
 * Three nested levels (response, dated groups, reports), all with Lombok accessors; the report
 * type is also used by the check-report adapter.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * CA 检验报告列表（/service/LisCAReportList）：按日期分组，每组若干报告。
 * FounderCheckouGroupData 也用 DatasBean/ReportBean 装病理报告（reportsn 即 docid）。
 */
@Data
public class NewCheckoutBean {

    private DataBean data;

    @Data
    public static class DataBean {

        private List<DatasBean> datas;

        @Data
        public static class DatasBean {

            private String date;
            private List<ReportBean> report;

            @Data
            public static class ReportBean {
                private String itemname;
                /**
                 * Passed as the "reportsn" extra to both the detail screen and the PDF screen.
                 */
                private String reportsn;
                /**
                 * Sent to the PDF screen under the key "appCode".
                 */
                private String appcode;
                // 有检验明细的报告 (inspect_id 非空) 才有以下字段，交给 ExamineDetailActivity
                private String inspect_id;
                private String itemcode;
                private String datasource;
                private String sampletypename;
                private String reportdate;
                private String labdept;
                private String applydoctor;
                private String labdoctor;
                private String reporter_name;
            }
        }
    }
}
