/*
 * Models a JSON-style reply that carries a status code, a message and a paged list of item
 * records. NewGuaHaoListBean wraps DataBean, which pairs one PageInfoBean with a list of ItemsBean
 * rows. ItemsBean also implements Android's Parcelable, so a single row can be flattened into a
 * Parcel and rebuilt through CREATOR. Rebuilding only works because writeToParcel and the Parcel
 * constructor handle the same fields in the same order. Two getters, getHos_name and getHos_code,
 * return fixed defaults whenever hos_code is empty instead of returning the stored fields.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Top-level envelope. code and msg are kept as strings, and data stays null until setData is
 * called, so callers must null-check getData before reaching page_info or items.
 */
public class NewGuaHaoListBean {

    private String code;
    private DataBean data;
    private String msg;

    @Override
    public String toString() {
        return "NewGuaHaoListBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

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
     * Payload of the reply. Neither field is initialised, so both page_info and items are null
     * until their setters run.
     */
    public static class DataBean {

        private PageInfoBean page_info;
        /**
         * setItems stores the caller's list reference as given, so later changes to that list show
         * up here. A null list is kept as null rather than replaced by an empty one.
         */
        private List<ItemsBean> items;

        @Override
        public String toString() {
            return "DataBean{" +
                    "page_info=" + page_info +
                    ", items=" + items +
                    '}';
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public void setPage_info(PageInfoBean page_info) {
            this.page_info = page_info;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Paging details for the list. The two int fields read 0 when never set, which cannot be
         * told apart from a real zero.
         */
        public static class PageInfoBean {

            private int page_size;
            private int count;
            /**
             * Unlike page_size and count, the current page is held as a String. It has to be
             * parsed before any arithmetic, such as computing whether count exceeds page_size
             * times the page number.
             */
            private String current_page;

            @Override
            public String toString() {
                return "PageInfoBean{" +
                        "page_size=" + page_size +
                        ", count=" + count +
                        ", current_page='" + current_page + '\'' +
                        '}';
            }

            public int getPage_size() {
                return page_size;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(String current_page) {
                this.current_page = current_page;
            }
        }

        /**
         * One list row. Every accessor except getHos_name and getHos_code returns its field
         * unchanged. The Parcelable members copy a row across Android component boundaries field
         * by field.
         */
        public static class ItemsBean implements Parcelable {

            private String pBarCode;
            private String reservation_id;
            private String ampm;
            private String user_id;
            private String phone;
            private String patient_id;
            private String patient_name;
            private String patient_idcard;
            /**
             * The getter is isAuth() and the setter is setAuth(boolean), not isIsAuth/setIsAuth,
             * so anything that maps properties by accessor name sees the property as auth.
             */
            private boolean isAuth;
            private String clinicType;
            private String deptName;
            private String deptSn;
            private String doctorName;
            private String doctorSn;
            /**
             * Typed as Object, so it can hold any value. It is neither written by writeToParcel
             * nor read by the Parcel constructor, so a row rebuilt from a Parcel always has it
             * null.
             */
            private Object empTitName;
            private String registerFee;
            private String submitDate;
            private String VisitsDate;
            private String VisitingTime;
            private String SequenceNumber;
            private String OneDimensionalCode;
            private String PlaceOfVisit;
            private String reserverStauts;
            private String searchCode;
            private String CardType;
            private String AppType;
            private String ReqType;
            private String Times;
            private String CheckOuts;
            private boolean payStatus;
            private String patientType;
            /**
             * Numeric timestamps or counters held as long. They default to 0 and are parcelled
             * with writeLong/readLong in the order created_at, RegisterDate, nowTime.
             */
            private long created_at;
            private long RegisterDate;
            private long nowTime;
            /**
             * Held as a String, unlike created_at, so the two cannot be compared directly without
             * parsing.
             */
            private String updated_at;
            private String isOverdue;
            private String submitDate_text;
            private String VisitsDate_text;
            private String week_day;
            private String hos_name;
            private String hos_code;
            private String remark;
            /**
             * Factory that Android's Parcelable machinery looks up by this exact public static
             * name. createFromParcel delegates to the Parcel constructor, and newArray only
             * allocates a typed array of null slots, for example size 3 gives three nulls.
             */
            public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
                @Override
                public ItemsBean createFromParcel(Parcel in) {
                    return new ItemsBean(in);
                }

                @Override
                public ItemsBean[] newArray(int size) {
                    return new ItemsBean[size];
                }
            };

            /**
             * Prints most fields for debugging. RegisterDate and remark are not included, and
             * empTitName is printed through its own toString without quotes.
             */
            @Override
            public String toString() {
                return "ItemsBean{" +
                        "pBarCode='" + pBarCode + '\'' +
                        ", reservation_id='" + reservation_id + '\'' +
                        ", ampm='" + ampm + '\'' +
                        ", user_id='" + user_id + '\'' +
                        ", phone='" + phone + '\'' +
                        ", patient_id='" + patient_id + '\'' +
                        ", patient_name='" + patient_name + '\'' +
                        ", patient_idcard='" + patient_idcard + '\'' +
                        ", clinicType='" + clinicType + '\'' +
                        ", deptName='" + deptName + '\'' +
                        ", deptSn='" + deptSn + '\'' +
                        ", doctorName='" + doctorName + '\'' +
                        ", doctorSn='" + doctorSn + '\'' +
                        ", empTitName=" + empTitName +
                        ", registerFee='" + registerFee + '\'' +
                        ", submitDate='" + submitDate + '\'' +
                        ", VisitsDate='" + VisitsDate + '\'' +
                        ", VisitingTime='" + VisitingTime + '\'' +
                        ", SequenceNumber='" + SequenceNumber + '\'' +
                        ", OneDimensionalCode='" + OneDimensionalCode + '\'' +
                        ", PlaceOfVisit='" + PlaceOfVisit + '\'' +
                        ", reserverStauts='" + reserverStauts + '\'' +
                        ", searchCode='" + searchCode + '\'' +
                        ", CardType='" + CardType + '\'' +
                        ", AppType='" + AppType + '\'' +
                        ", ReqType='" + ReqType + '\'' +
                        ", Times='" + Times + '\'' +
                        ", CheckOuts='" + CheckOuts + '\'' +
                        ", payStatus=" + payStatus +
                        ", isAuth=" + isAuth +
                        ", patientType='" + patientType + '\'' +
                        ", created_at=" + created_at +
                        ", nowTime=" + nowTime +
                        ", updated_at='" + updated_at + '\'' +
                        ", isOverdue='" + isOverdue + '\'' +
                        ", submitDate_text='" + submitDate_text + '\'' +
                        ", VisitsDate_text='" + VisitsDate_text + '\'' +
                        ", week_day='" + week_day + '\'' +
                        ", hos_name='" + hos_name + '\'' +
                        ", hos_code='" + hos_code + '\'' +
                        '}';
            }

            /**
             * Rebuilds a row from a Parcel produced by writeToParcel. Each read must be in the
             * same position as the matching write, because Parcel values carry no field names.
             * Swapping two lines, or adding a field in only one of the two methods, shifts every
             * later value into the wrong field. For example, an extra readString here would make
             * payStatus read the first byte of a string's data instead of its flag.
             */
            protected ItemsBean(Parcel in) {
                pBarCode = in.readString();
                reservation_id = in.readString();
                ampm = in.readString();
                user_id = in.readString();
                phone = in.readString();
                patient_id = in.readString();
                patient_name = in.readString();
                patient_idcard = in.readString();
                clinicType = in.readString();
                deptName = in.readString();
                deptSn = in.readString();
                doctorName = in.readString();
                doctorSn = in.readString();
                registerFee = in.readString();
                submitDate = in.readString();
                VisitsDate = in.readString();
                VisitingTime = in.readString();
                SequenceNumber = in.readString();
                OneDimensionalCode = in.readString();
                PlaceOfVisit = in.readString();
                reserverStauts = in.readString();
                searchCode = in.readString();
                CardType = in.readString();
                AppType = in.readString();
                ReqType = in.readString();
                Times = in.readString();
                CheckOuts = in.readString();
                // Booleans travel as one byte each. A value written as 1 is read back as true
                // because 1 != 0, and 0 gives false.
                payStatus = in.readByte() != 0;
                isAuth = in.readByte() != 0;
                patientType = in.readString();
                // The three longs are read in the same order as they are written, which is
                // created_at, RegisterDate, nowTime.
                created_at = in.readLong();
                RegisterDate = in.readLong();
                nowTime = in.readLong();
                // updated_at comes after the longs here, as it does in writeToParcel. Moving it
                // back among the earlier strings would also require moving its write.
                updated_at = in.readString();
                isOverdue = in.readString();
                submitDate_text = in.readString();
                VisitsDate_text = in.readString();
                week_day = in.readString();
                hos_name = in.readString();
                hos_code = in.readString();
                // remark is the last value in the Parcel on both sides. New fields are easiest to
                // append after it in both methods.
                remark = in.readString();
            }


            public String getPBarCode() {
                return pBarCode;
            }

            public void setPBarCode(String pBarCode) {
                this.pBarCode = pBarCode;
            }

            public String getReservation_id() {
                return reservation_id;
            }

            public void setReservation_id(String reservation_id) {
                this.reservation_id = reservation_id;
            }

            public String getAmpm() {
                return ampm;
            }

            public void setAmpm(String ampm) {
                this.ampm = ampm;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(String patient_id) {
                this.patient_id = patient_id;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public void setPatient_name(String patient_name) {
                this.patient_name = patient_name;
            }

            public String getPatient_idcard() {
                return patient_idcard;
            }

            public void setPatient_idcard(String patient_idcard) {
                this.patient_idcard = patient_idcard;
            }

            /**
             * Plain field read with no default logic. Rows rebuilt from a Parcel keep the flag
             * because it is written as a byte.
             */
            public boolean isAuth() {
                return isAuth;
            }

            public void setAuth(boolean auth) {
                isAuth = auth;
            }

            public String getClinicType() {
                return clinicType;
            }

            public void setClinicType(String clinicType) {
                this.clinicType = clinicType;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeptSn() {
                return deptSn;
            }

            public void setDeptSn(String deptSn) {
                this.deptSn = deptSn;
            }

            public String getDoctorName() {
                return doctorName;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public String getDoctorSn() {
                return doctorSn;
            }

            public void setDoctorSn(String doctorSn) {
                this.doctorSn = doctorSn;
            }

            public Object getEmpTitName() {
                return empTitName;
            }

            public void setEmpTitName(Object empTitName) {
                this.empTitName = empTitName;
            }

            public String getRegisterFee() {
                return registerFee;
            }

            public void setRegisterFee(String registerFee) {
                this.registerFee = registerFee;
            }

            public String getSubmitDate() {
                return submitDate;
            }

            public void setSubmitDate(String submitDate) {
                this.submitDate = submitDate;
            }

            public String getVisitsDate() {
                return VisitsDate;
            }

            public void setVisitsDate(String visitsDate) {
                VisitsDate = visitsDate;
            }

            public String getVisitingTime() {
                return VisitingTime;
            }

            public void setVisitingTime(String visitingTime) {
                VisitingTime = visitingTime;
            }

            public String getSequenceNumber() {
                return SequenceNumber;
            }

            public void setSequenceNumber(String sequenceNumber) {
                SequenceNumber = sequenceNumber;
            }

            public String getOneDimensionalCode() {
                return OneDimensionalCode;
            }

            public void setOneDimensionalCode(String oneDimensionalCode) {
                OneDimensionalCode = oneDimensionalCode;
            }

            public String getPlaceOfVisit() {
                return PlaceOfVisit;
            }

            public void setPlaceOfVisit(String placeOfVisit) {
                PlaceOfVisit = placeOfVisit;
            }

            public String getReserverStauts() {
                return reserverStauts;
            }

            public void setReserverStauts(String reserverStauts) {
                this.reserverStauts = reserverStauts;
            }

            public String getSearchCode() {
                return searchCode;
            }

            public void setSearchCode(String searchCode) {
                this.searchCode = searchCode;
            }

            public String getCardType() {
                return CardType;
            }

            public void setCardType(String cardType) {
                CardType = cardType;
            }

            public String getAppType() {
                return AppType;
            }

            public void setAppType(String appType) {
                AppType = appType;
            }

            public String getReqType() {
                return ReqType;
            }

            public void setReqType(String reqType) {
                ReqType = reqType;
            }

            public String getTimes() {
                return Times;
            }

            public void setTimes(String times) {
                Times = times;
            }

            public String getCheckOuts() {
                return CheckOuts;
            }

            public void setCheckOuts(String checkOuts) {
                CheckOuts = checkOuts;
            }

            public boolean isPayStatus() {
                return payStatus;
            }

            public void setPayStatus(boolean payStatus) {
                this.payStatus = payStatus;
            }

            public String getPatientType() {
                return patientType;
            }

            public void setPatientType(String patientType) {
                this.patientType = patientType;
            }

            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public long getNowTime() {
                return nowTime;
            }

            public void setNowTime(long nowTime) {
                this.nowTime = nowTime;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public String getIsOverdue() {
                return isOverdue;
            }

            public void setIsOverdue(String isOverdue) {
                this.isOverdue = isOverdue;
            }

            public String getSubmitDate_text() {
                return submitDate_text;
            }

            public void setSubmitDate_text(String submitDate_text) {
                this.submitDate_text = submitDate_text;
            }

            public String getVisitsDate_text() {
                return VisitsDate_text;
            }

            public void setVisitsDate_text(String visitsDate_text) {
                VisitsDate_text = visitsDate_text;
            }

            public String getWeek_day() {
                return week_day;
            }

            public void setWeek_day(String week_day) {
                this.week_day = week_day;
            }

            /**
             * The fallback is decided by hos_code, not by hos_name. When hos_code is null or "",
             * this returns the fixed name literal even if hos_name holds a value. When hos_code is
             * set, hos_name is returned as stored, and that can be null. TextUtils.isEmpty treats
             * null and a zero-length string alike.
             */
            public String getHos_name() {
                if (TextUtils.isEmpty(hos_code)) {
                    return "西直门院区";
                }
                return hos_name;
            }

            public void setHos_name(String hos_name) {
                this.hos_name = hos_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getRegisterDate() {
                return RegisterDate;
            }

            public void setRegisterDate(long registerDate) {
                RegisterDate = registerDate;
            }

            /**
             * Returns the fixed literal "H02110001" when hos_code is null or empty, otherwise the
             * stored value. For example, hos_code = "" gives "H02110001", and setHos_code(null)
             * followed by this call gives the same. The field itself is never changed by this
             * getter.
             */
            public String getHos_code() {
                if (TextUtils.isEmpty(hos_code)) {
                    return "H02110001";
                }
                return hos_code;
            }

            /**
             * Stores the value as given. The default applies only on read, so setting an empty
             * string still leaves getHos_code returning the fixed code.
             */
            public void setHos_code(String hos_code) {
                this.hos_code = hos_code;
            }

            /**
             * Returns 0 because no field is a file descriptor, so no special content flags are
             * reported to the Parcel framework.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Flattens the row in a fixed order that the Parcel constructor mirrors one-for-one.
             * The flags argument is not consulted. Any field added to or removed from this list
             * must be added or removed at the same position in the constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(pBarCode);
                dest.writeString(reservation_id);
                dest.writeString(ampm);
                dest.writeString(user_id);
                dest.writeString(phone);
                dest.writeString(patient_id);
                dest.writeString(patient_name);
                dest.writeString(patient_idcard);
                dest.writeString(clinicType);
                dest.writeString(deptName);
                dest.writeString(deptSn);
                dest.writeString(doctorName);
                dest.writeString(doctorSn);
                dest.writeString(registerFee);
                dest.writeString(submitDate);
                dest.writeString(VisitsDate);
                dest.writeString(VisitingTime);
                dest.writeString(SequenceNumber);
                dest.writeString(OneDimensionalCode);
                dest.writeString(PlaceOfVisit);
                dest.writeString(reserverStauts);
                dest.writeString(searchCode);
                dest.writeString(CardType);
                dest.writeString(AppType);
                dest.writeString(ReqType);
                dest.writeString(Times);
                dest.writeString(CheckOuts);
                // Booleans are encoded as a single byte, 1 for true and 0 for false, because they
                // are read back with readByte() != 0.
                dest.writeByte((byte) (payStatus ? 1 : 0));
                dest.writeByte((byte) (isAuth ? 1 : 0));
                dest.writeString(patientType);
                dest.writeLong(created_at);
                dest.writeLong(RegisterDate);
                dest.writeLong(nowTime);
                dest.writeString(updated_at);
                dest.writeString(isOverdue);
                dest.writeString(submitDate_text);
                dest.writeString(VisitsDate_text);
                dest.writeString(week_day);
                // Writes the raw fields, not getHos_name/getHos_code. An empty hos_code therefore
                // stays empty after a round trip, and the getters apply their defaults again on
                // the rebuilt copy.
                dest.writeString(hos_name);
                dest.writeString(hos_code);
                dest.writeString(remark);
            }


        }
    }
}
