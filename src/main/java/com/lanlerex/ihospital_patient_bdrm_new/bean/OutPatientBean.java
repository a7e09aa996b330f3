/*
 * Holds a response made of a code, a message and a list of records. Each record nests a list of
 * tickets, and each ticket nests a list of line items, and the whole tree can be passed between
 * Android components as a Parcelable. At every one of the four levels, writeToParcel writes the
 * fields and the protected Parcel constructor reads them back in exactly the same order. Each
 * level's static CREATOR calls that constructor, so a parcel flattened at the top is rebuilt level
 * by level through the nested CREATORs. Outside parceling, each class is plain get/set state with
 * no checks.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top level of the parceled tree. Both strings and the list may be null: writeString and
 * writeTypedList accept null, and createTypedArrayList gives null back, so a null data list comes
 * back as null rather than empty.
 */
public class OutPatientBean implements Parcelable {

    private String code;
    private String msg;
    private List<DataBean> data;

    /**
     * Reads code, then msg, then the list, which is the order writeToParcel uses; changing one
     * side without the other shifts every later read. The list is rebuilt through
     * DataBean.CREATOR, so its elements are new objects, not the ones that were written.
     */
    protected OutPatientBean(Parcel in) {
        code = in.readString();
        msg = in.readString();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android finds this public static field named CREATOR by reflection when unparceling, so it
     * must keep that name and modifier; newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<OutPatientBean> CREATOR = new Creator<OutPatientBean>() {
        @Override
        public OutPatientBean createFromParcel(Parcel in) {
            return new OutPatientBean(in);
        }

        @Override
        public OutPatientBean[] newArray(int size) {
            return new OutPatientBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this bean and the
     * next parcel write.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Zero declares that the parceled data holds no special objects such as file descriptors; the
     * nested classes do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes a length and then calls writeToParcel on each DataBean in turn; the
     * constructor's createTypedArrayList with DataBean.CREATOR is its matching reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(msg);
        dest.writeTypedList(data);
    }

    /**
     * One record: identifiers, names, a visit date, payment details, a flag, two totals and its
     * tickets. Every value except the ticket list is a string, so the totals arrive unparsed and
     * any arithmetic needs a conversion first.
     */
    public static class DataBean implements Parcelable {

        private String OrderId;
        private String PatientID;
        private String PatientName;
        private String DeptName;
        private String DoctorName;
        private String Date;
        private String VisitsNumber;
        private String ValidTime;
        private String p_bar_code;
        private String PaymentMethod;         //支付方式
        private String MedicalInsuranceLevel; //医保类型
        private String PaymentChannel;  //支付渠道
        private String PaymentOrderNumber;  //支付订单号
        private String InvoiceOrderNumber;  //票据订单号
        private String arrayTotal;
        private String totalPay;
        private String DiagFlag;
        private List<TicketArrayBean> ticketArray;
        private String hos_code;


        /**
         * The parcel order is not the field declaration order. DiagFlag is read before arrayTotal
         * and totalPay, and hos_code comes last, after the ticket list. This matches
         * writeToParcel, so a new field must be inserted at the same position on both sides.
         */
        protected DataBean(Parcel in) {
            OrderId = in.readString();
            PatientID = in.readString();
            PatientName = in.readString();
            DeptName = in.readString();
            DoctorName = in.readString();
            Date = in.readString();
            VisitsNumber = in.readString();
            ValidTime = in.readString();
            p_bar_code = in.readString();
            PaymentMethod = in.readString();
            MedicalInsuranceLevel = in.readString();
            PaymentChannel =in.readString();
            PaymentOrderNumber =in.readString();
            InvoiceOrderNumber =in.readString();
            DiagFlag = in.readString();
            arrayTotal = in.readString();
            totalPay = in.readString();
            ticketArray = in.createTypedArrayList(TicketArrayBean.CREATOR);
            hos_code = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each record from the
         * same parcel stream.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getPatientID() {
            return PatientID;
        }

        public void setPatientID(String PatientID) {
            this.PatientID = PatientID;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String PatientName) {
            this.PatientName = PatientName;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getVisitsNumber() {
            return VisitsNumber;
        }

        public void setVisitsNumber(String VisitsNumber) {
            this.VisitsNumber = VisitsNumber;
        }

        public String getValidTime() {
            return ValidTime;
        }

        public void setValidTime(String ValidTime) {
            this.ValidTime = ValidTime;
        }

        public String getP_bar_code() {
            return p_bar_code;
        }

        public void setP_bar_code(String p_bar_code) {
            this.p_bar_code = p_bar_code;
        }

        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            PaymentMethod = paymentMethod;
        }

        public String getMedicalInsuranceLevel() {
            return MedicalInsuranceLevel;
        }

        public void setMedicalInsuranceLevel(String medicalInsuranceLevel) {
            MedicalInsuranceLevel = medicalInsuranceLevel;
        }

        public String getPaymentChannel() {
            return PaymentChannel;
        }

        public void setPaymentChannel(String paymentChannel) {
            PaymentChannel = paymentChannel;
        }

        public String getPaymentOrderNumber() {
            return PaymentOrderNumber;
        }

        public void setPaymentOrderNumber(String paymentOrderNumber) {
            PaymentOrderNumber = paymentOrderNumber;
        }

        public String getInvoiceOrderNumber() {
            return InvoiceOrderNumber;
        }

        public void setInvoiceOrderNumber(String invoiceOrderNumber) {
            InvoiceOrderNumber = invoiceOrderNumber;
        }

        public String getDiagFlag() {
            return DiagFlag;
        }

        public void setDiagFlag(String diagFlag) {
            DiagFlag = diagFlag;
        }

        public String getArrayTotal() {
            return arrayTotal;
        }

        public void setArrayTotal(String arrayTotal) {
            this.arrayTotal = arrayTotal;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        /**
         * Returns the stored list reference, and setTicketArray stores the caller's list without
         * copying; both are what writeToParcel sends.
         */
        public List<TicketArrayBean> getTicketArray() {
            return ticketArray;
        }

        public void setTicketArray(List<TicketArrayBean> ticketArray) {
            this.ticketArray = ticketArray;
        }

        public String getHos_code() {
            return hos_code;
        }

        public void setHos_code(String hos_code) {
            this.hos_code = hos_code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order is the contract with the constructor above. For example, a record with
         * two tickets is written as seventeen strings (OrderId through totalPay), then the list
         * length 2, then each ticket's own fields, and last hos_code.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(OrderId);
            dest.writeString(PatientID);
            dest.writeString(PatientName);
            dest.writeString(DeptName);
            dest.writeString(DoctorName);
            dest.writeString(Date);
            dest.writeString(VisitsNumber);
            dest.writeString(ValidTime);
            dest.writeString(p_bar_code);
            dest.writeString(PaymentMethod);
            dest.writeString(MedicalInsuranceLevel);
            dest.writeString(PaymentChannel);
            dest.writeString(PaymentOrderNumber);
            dest.writeString(InvoiceOrderNumber);
            dest.writeString(DiagFlag);
            dest.writeString(arrayTotal);
            dest.writeString(totalPay);
            dest.writeTypedList(ticketArray);
            dest.writeString(hos_code);
        }

        /**
         * One ticket: an id, a total held as a string, a type, a status, an address, an item name,
         * and its line items. Unlike DataBean, it is parceled in declaration order.
         */
        public static class TicketArrayBean implements Parcelable {

            private String TicketId;
            private String ticketTotal;
            private String TicketType;
            private String Status;
            private String Address;
            private String ItemName;
            private List<ItemsBean> items;

            /**
             * Reads the six strings in declaration order and finishes with the item list, rebuilt
             * through ItemsBean.CREATOR; writeToParcel must keep the same order.
             */
            protected TicketArrayBean(Parcel in) {
                TicketId = in.readString();
                ticketTotal = in.readString();
                TicketType = in.readString();
                Status = in.readString();
                Address = in.readString();
                ItemName = in.readString();
                items = in.createTypedArrayList(ItemsBean.CREATOR);
            }

            /**
             * Used by DataBean's constructor to rebuild each ticket from the shared parcel.
             */
            public static final Creator<TicketArrayBean> CREATOR = new Creator<TicketArrayBean>() {
                @Override
                public TicketArrayBean createFromParcel(Parcel in) {
                    return new TicketArrayBean(in);
                }

                @Override
                public TicketArrayBean[] newArray(int size) {
                    return new TicketArrayBean[size];
                }
            };

            public String getTicketId() {
                return TicketId;
            }

            public void setTicketId(String TicketId) {
                this.TicketId = TicketId;
            }

            public String getTicketTotal() {
                return ticketTotal;
            }

            public void setTicketTotal(String ticketTotal) {
                this.ticketTotal = ticketTotal;
            }

            public String getTicketType() {
                return TicketType;
            }

            public void setTicketType(String TicketType) {
                this.TicketType = TicketType;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getItemName() {
                return ItemName;
            }

            public void setItemName(String ItemName) {
                this.ItemName = ItemName;
            }

            /**
             * Returns, and setItems stores, the list reference itself, so the caller and this bean
             * share one list.
             */
            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirrors the constructor, with items written last. A new string field must go before
             * items on both sides, or after it on both sides.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(TicketId);
                dest.writeString(ticketTotal);
                dest.writeString(TicketType);
                dest.writeString(Status);
                dest.writeString(Address);
                dest.writeString(ItemName);
                dest.writeTypedList(items);
            }

            /**
             * One line item. ChargePrice and AmountMoney are doubles, unlike the string totals
             * elsewhere in this tree, so they are 0.0 when never set. ChargeAmount and YbType stay
             * strings and may be null.
             */
            public static class ItemsBean implements Parcelable {

                private String TicketContent;
                private double ChargePrice;
                private String ChargeAmount;
                private double AmountMoney;
                private String YbType;

                /**
                 * Mixes readString and readDouble, so the type at each position must match
                 * writeToParcel. A parcel carries no field tags, and reading a double where a
                 * string was written misreads every later value.
                 */
                protected ItemsBean(Parcel in) {
                    TicketContent = in.readString();
                    ChargePrice = in.readDouble();
                    ChargeAmount = in.readString();
                    AmountMoney = in.readDouble();
                    YbType = in.readString();
                }

                /**
                 * Used by TicketArrayBean's constructor to rebuild each item.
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

                public String getTicketContent() {
                    return TicketContent;
                }

                public void setTicketContent(String TicketContent) {
                    this.TicketContent = TicketContent;
                }

                public double getChargePrice() {
                    return ChargePrice;
                }

                public void setChargePrice(double ChargePrice) {
                    this.ChargePrice = ChargePrice;
                }

                public String getChargeAmount() {
                    return ChargeAmount;
                }

                public void setChargeAmount(String ChargeAmount) {
                    this.ChargeAmount = ChargeAmount;
                }

                public double getAmountMoney() {
                    return AmountMoney;
                }

                public void setAmountMoney(double AmountMoney) {
                    this.AmountMoney = AmountMoney;
                }

                public String getYbType() {
                    return YbType;
                }

                public void setYbType(String YbType) {
                    this.YbType = YbType;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes string, double, string, double, string, the exact sequence the
                 * constructor reads.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(TicketContent);
                    dest.writeDouble(ChargePrice);
                    dest.writeString(ChargeAmount);
                    dest.writeDouble(AmountMoney);
                    dest.writeString(YbType);
                }
            }
        }
    }
}
