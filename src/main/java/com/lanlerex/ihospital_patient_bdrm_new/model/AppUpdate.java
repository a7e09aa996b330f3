/*
 * Holds the version check response as a status code and one Data object; every field is private
 * with only a getter.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * 版本检查（/users/appversion）。force_update 强制更新，isAlertOnly 同一版本只提醒一次，
 * isAlertNotice 无需更新时弹出 noticeContent 重要通知；upgrade 为更新说明。
 */
public class AppUpdate {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    /**
     * Returns null if data was never assigned, so check it before reading version or flags.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        private String version;
        /**
         * The boolean flags default to false when unset, so a missing force_update reads as no
         * forced update.
         */
        private boolean force_update;
        private boolean isAlertOnly;
        private boolean isAlertNotice;
        private String noticeContent;
        private String upgrade;
        private String download_url;

        public String getVersion() {
            return version;
        }

        public boolean getForce_update() {
            return force_update;
        }

        public boolean getIsAlertOnly() {
            return isAlertOnly;
        }

        public boolean getIsAlertNotice() {
            return isAlertNotice;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getUpgrade() {
            return upgrade;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
