/*
 * Models a login response: a top-level code and message plus one DataBean account record, which in
 * turn holds a list of PatientListBean entries. All three levels expose getters only, so their
 * private fields can be filled only by code that writes fields directly, such as reflection. Each
 * level overrides toString, and the calls nest: printing a LoginBean prints its DataBean, which
 * prints the patient list and, through it, each patient entry, giving one string for the whole
 * tree.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

/**
 * Envelope holding code, data and msg; no constructor is declared, so a new instance has every
 * field null.
 */
public class LoginBean {


    /**
     * String fields are wrapped in single quotes while data is concatenated bare, which invokes
     * DataBean.toString. A null data prints the word null instead of throwing, because string
     * concatenation converts null references to "null".
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    /**
     * Returns the DataBean reference itself, which is null until the field is written.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Account record. Several fields are declared Object, and the numeric and flag fields are
     * boxed, so any of them may be null and callers must check types and nulls before use.
     */
    public static class DataBean {
        /**
         * Every field appears in the output, including the nested patientList, doctor and
         * message_record. String fields are single-quoted and Object or boxed fields are not, so a
         * null String field prints as 'null' in quotes while a null Object field prints as a bare
         * null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "_id='" + _id + '\'' +
                    ", contactNumber='" + contactNumber + '\'' +
                    ", password='" + password + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", patientList=" + patientList +
                    ", doctor=" + doctor +
                    ", message_record=" + message_record +
                    ", __v=" + __v +
                    ", sexCode=" + sexCode +
                    ", name=" + name +
                    ", socialNo=" + socialNo +
                    ", patientType=" + patientType +
                    ", patientID=" + patientID +
                    ", delPatientDay='" + delPatientDay + '\'' +
                    ", systemName='" + systemName + '\'' +
                    ", systemVersion='" + systemVersion + '\'' +
                    ", version='" + version + '\'' +
                    ", deleted=" + deleted +
                    ", deleted_at=" + deleted_at +
                    ", dataStatus=" + dataStatus +
                    ", createdAt=" + createdAt +
                    ", updatedAt=" + updatedAt +
                    ", token='" + token + '\'' +
                    ", headimgurl='" + headimgurl + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", openid='" + openid + '\'' +
                    ", bindingStatus=" + bindingStatus +
                    ", loginType='" + loginType + '\'' +
                    '}';
        }

        private String _id;
        private String contactNumber;
        private String password;
        /**
         * Two pairs of timestamps coexist: created_at and updated_at as String, and createdAt and
         * updatedAt as boxed Long; this class does not convert between them.
         */
        private String created_at;
        private String updated_at;
        /**
         * sexCode, name, socialNo, patientType and patientID are typed Object here, whereas
         * PatientListBean keeps name, patientType and patientID as String, so values copied
         * between the two levels need a type check or conversion.
         */
        private Object sexCode;
        private Object name;
        private Object socialNo;
        private Object patientType;
        private Object patientID;
        private String delPatientDay;
        private String systemName;
        private String systemVersion;
        private String version;
        /**
         * deleted is a boxed Integer and deleted_at is an Object; nothing here ties one to the
         * other.
         */
        private Integer deleted;
        private Object deleted_at;
        private Object doctor;
        private Object message_record;
        private Object __v;
        private Integer dataStatus;
        private Long createdAt;
        private Long updatedAt;
        private String token;
        private String headimgurl;
        private String nickname;
        private String openid;
        /**
         * Boxed Boolean, so getBindingStatus can return null; using it directly in an if condition
         * would unbox it and throw NullPointerException.
         */
        private Boolean bindingStatus;
        private String loginType;
        /**
         * Stays null, not empty, when never populated, so iterate over it only after a null check.
         */
        private List<PatientListBean> patientList;

        public String get_id() {
            return _id;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getPassword() {
            return password;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Returns the field's own list reference, so adding or removing entries through the result
         * changes this record if the list is modifiable.
         */
        public List<PatientListBean> getPatientList() {
            return patientList;
        }

        public Object getDoctor() {
            return doctor;
        }

        public Object getMessage_record() {
            return message_record;
        }

        public Object get__v() {
            return __v;
        }

        public Object getSexCode() {
            return sexCode;
        }

        public Object getName() {
            return name;
        }

        public Object getSocialNo() {
            return socialNo;
        }

        public Object getPatientType() {
            return patientType;
        }

        public Object getPatientID() {
            return patientID;
        }

        public String getDelPatientDay() {
            return delPatientDay;
        }

        public String getSystemName() {
            return systemName;
        }

        public String getSystemVersion() {
            return systemVersion;
        }

        public String getVersion() {
            return version;
        }

        public Integer getDeleted() {
            return deleted;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public Integer getDataStatus() {
            return dataStatus;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public Long getUpdatedAt() {
            return updatedAt;
        }

        public String getToken() {
            return token;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOpenid() {
            return openid;
        }

        public Boolean getBindingStatus() {
            return bindingStatus;
        }

        public String getLoginType() {
            return loginType;
        }

        /**
         * One patient entry. Every field is a String except age, isAuth, createdAt, isPerfect and
         * isPrimary, which are boxed and may be null.
         */
        public static class PatientListBean {

            /**
             * Prints all 31 fields in declaration order. The five boxed ones appear bare and the
             * rest single-quoted, so a missing string shows as 'null'.
             */
            @Override
            public String toString() {
                return "PatientListBean{" +
                        "age=" + age +
                        ", name='" + name + '\'' +
                        ", gender='" + gender + '\'' +
                        ", isAuth=" + isAuth +
                        ", nation='" + nation + '\'' +
                        ", street='" + street + '\'' +
                        ", address='" + address + '\'' +
                        ", country='" + country + '\'' +
                        ", birthDay='" + birthDay + '\'' +
                        ", idCardNo='" + idCardNo + '\'' +
                        ", pBarCode='" + pBarCode + '\'' +
                        ", workUnit='" + workUnit + '\'' +
                        ", createdAt=" + createdAt +
                        ", isPerfect=" + isPerfect +
                        ", isPrimary=" + isPrimary +
                        ", isSpecial='" + isSpecial + '\'' +
                        ", medicalNo='" + medicalNo + '\'' +
                        ", patientID='" + patientID + '\'' +
                        ", idCardType='" + idCardType + '\'' +
                        ", marry_code='" + marry_code + '\'' +
                        ", occupation='" + occupation + '\'' +
                        ", addressCode='" + addressCode + '\'' +
                        ", contactName='" + contactName + '\'' +
                        ", home_street='" + home_street + '\'' +
                        ", patientType='" + patientType + '\'' +
                        ", contactCardNo='" + contactCardNo + '\'' +
                        ", contactNumber='" + contactNumber + '\'' +
                        ", currentAddress='" + currentAddress + '\'' +
                        ", homeStreetCode='" + homeStreetCode + '\'' +
                        ", currentHouseNumber='" + currentHouseNumber + '\'' +
                        ", currentAddressStreet='" + currentAddressStreet + '\'' +
                        '}';
            }

            private Integer age;
            private String name;
            private String gender;
            /**
             * Read through getAuth, not getIsAuth, so under JavaBeans naming the property is auth
             * rather than isAuth.
             */
            private Boolean isAuth;
            private String nation;
            private String street;
            private String address;
            private String country;
            /**
             * birthDay is kept as a String with no date parsing here, and age is a separate
             * Integer that nothing here keeps in step with it.
             */
            private String birthDay;
            private String idCardNo;
            private String pBarCode;
            private String workUnit;
            private Long createdAt;
            /**
             * isPerfect and isPrimary are Integer flags rather than Boolean, so callers compare
             * numbers; neither value is checked here.
             */
            private Integer isPerfect;
            private Integer isPrimary;
            private String isSpecial;
            private String medicalNo;
            private String patientID;
            private String idCardType;
            private String marry_code;
            private String occupation;
            private String addressCode;
            private String contactName;
            private String home_street;
            private String patientType;
            private String contactCardNo;
            private String contactNumber;
            private String currentAddress;
            private String homeStreetCode;
            private String currentHouseNumber;
            private String currentAddressStreet;

            public Integer getAge() {
                return age;
            }

            public String getName() {
                return name;
            }

            public String getGender() {
                return gender;
            }

            /**
             * Returns the boxed isAuth field, which is null when unset, so unboxing it into a
             * boolean throws NullPointerException.
             */
            public Boolean getAuth() {
                return isAuth;
            }

            public String getNation() {
                return nation;
            }

            public String getStreet() {
                return street;
            }

            public String getAddress() {
                return address;
            }

            public String getCountry() {
                return country;
            }

            public String getBirthDay() {
                return birthDay;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            /**
             * The lower-case p after get follows the field name pBarCode; JavaBeans
             * decapitalization of pBarCode leaves it as pBarCode, so tools map this getter back to
             * that field.
             */
            public String getpBarCode() {
                return pBarCode;
            }

            public String getWorkUnit() {
                return workUnit;
            }

            public Long getCreatedAt() {
                return createdAt;
            }

            public Integer getIsPerfect() {
                return isPerfect;
            }

            public Integer getIsPrimary() {
                return isPrimary;
            }

            public String getIsSpecial() {
                return isSpecial;
            }

            public String getMedicalNo() {
                return medicalNo;
            }

            public String getPatientID() {
                return patientID;
            }

            public String getIdCardType() {
                return idCardType;
            }

            public String getMarry_code() {
                return marry_code;
            }

            public String getOccupation() {
                return occupation;
            }

            public String getAddressCode() {
                return addressCode;
            }

            public String getContactName() {
                return contactName;
            }

            public String getHome_street() {
                return home_street;
            }

            public String getPatientType() {
                return patientType;
            }

            public String getContactCardNo() {
                return contactCardNo;
            }

            public String getContactNumber() {
                return contactNumber;
            }

            public String getCurrentAddress() {
                return currentAddress;
            }

            public String getHomeStreetCode() {
                return homeStreetCode;
            }

            public String getCurrentHouseNumber() {
                return currentHouseNumber;
            }

            public String getCurrentAddressStreet() {
                return currentAddressStreet;
            }
        }
    }
}
