/*
 * Hand-written getters only, with no setters. Unlike MessageCenterListData, created_at is a long
 * here, so it can be used directly as a millisecond time.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

/**
 * 首页最新一条消息（/users/latestMessage）。created_at 为毫秒时间戳。
 */
public class NoticeMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String messageContent;
        private boolean isRead;
        private long created_at;

        public String getMessageContent() {
            return messageContent;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public long getCreated_at() {
            return created_at;
        }
    }
}
