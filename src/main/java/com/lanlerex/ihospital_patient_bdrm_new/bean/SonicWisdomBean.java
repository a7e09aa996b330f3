/*
 * Read-only holder for a three-level response: a code and message at the top, a DataBean with
 * timestamp, identifiers, URL, signature and encrypted payload, and inside that a ParamsBean with
 * personal and card fields. No class here has setters or constructors with arguments, so every
 * field stays null unless something fills it reflectively. The chained toString methods print the
 * whole tree in one call.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

public class SonicWisdomBean {

    private String code;
    private String msg;
    private DataBean data;

    /**
     * Prints data through DataBean.toString, which prints params through ParamsBean.toString, so
     * one call renders all three levels. A null at any level shows as the text null rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "SonicWisdomBean{" +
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
     * Static nested class, so it can be created without an outer SonicWisdomBean instance. Every
     * field is a String except params.
     */
    public static class DataBean {

        private ParamsBean params;
        private String timestamp;
        private String appId;
        private String webUrl;
        private String institution_id;
        private String signature;
        private String encrypted_data;

        @Override
        public String toString() {
            return "DataBean{" +
                    "params=" + params +
                    ", timestamp='" + timestamp + '\'' +
                    ", appId='" + appId + '\'' +
                    ", webUrl='" + webUrl + '\'' +
                    ", institution_id='" + institution_id + '\'' +
                    ", signature='" + signature + '\'' +
                    ", encrypted_data='" + encrypted_data + '\'' +
                    '}';
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getAppId() {
            return appId;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getInstitution_id() {
            return institution_id;
        }

        public String getSignature() {
            return signature;
        }

        public String getEncrypted_data() {
            return encrypted_data;
        }

        /**
         * card_type is the only field here that is not a String. As an Integer it can be null, so
         * a caller unboxing getCard_type() to int must check for null first.
         */
        public static class ParamsBean {

            private String request_id;
            private String id;
            private Integer card_type;
            private String name;
            private String card_number;
            private String phone_number;
            private String address;

            /**
             * Every String value is wrapped in single quotes but card_type is left bare. So a
             * missing name prints as name='null', while a missing card type prints as
             * card_type=null.
             */
            @Override
            public String toString() {
                return "ParamsBean{" +
                        "request_id='" + request_id + '\'' +
                        ", id='" + id + '\'' +
                        ", card_type=" + card_type +
                        ", name='" + name + '\'' +
                        ", card_number='" + card_number + '\'' +
                        ", phone_number='" + phone_number + '\'' +
                        ", address='" + address + '\'' +
                        '}';
            }

            public String getRequest_id() {
                return request_id;
            }

            public String getId() {
                return id;
            }

            public Integer getCard_type() {
                return card_type;
            }

            public String getName() {
                return name;
            }

            public String getCard_number() {
                return card_number;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
