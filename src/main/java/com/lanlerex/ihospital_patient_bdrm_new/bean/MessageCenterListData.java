/*
 * Read-only holder with hand-written getters and no setters, so its values can only be filled by
 * something that writes the private fields directly.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

/**
 * 消息中心列表（/users/messageList）。created_at 为毫秒时间戳字符串。
 */
public class MessageCenterListData {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String _id;
        private String messageType;
        private String messageContent;
        /**
         * Read through isIsRead.
         */
        private boolean isRead;
        /**
         * Kept as a String here, while NoticeMessageBean holds the same field as a long.
         */
        private String created_at;

        public String get_id() {
            return _id;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
