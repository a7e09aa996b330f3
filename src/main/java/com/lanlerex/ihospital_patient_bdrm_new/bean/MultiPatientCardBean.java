/*
 * Holds a response with an Integer code, a message and a nested data block that carries a list of
 * card entries. Every level implements Android's Parcelable, so the whole tree can be written into
 * a Parcel and rebuilt from it. Each protected Parcel constructor must read fields in exactly the
 * order its writeToParcel writes them. Nullable Integers are written with a presence byte. Lombok
 * generates the accessors.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MultiPatientCardBean implements Parcelable {

    private Integer code;
    private DataBean data;
    private String msg;

    public MultiPatientCardBean() {
    }

    /**
     * Reads in the same order that writeToParcel writes. If only one side is reordered, every
     * later value is read from the wrong position.
     */
    protected MultiPatientCardBean(Parcel in) {
        // A leading byte of 0 marks a null code, because readInt cannot express absence. For
        // example, code 200 is written as byte 1 followed by int 200.
        if (in.readByte() == 0) {
            code = null;
        } else {
            code = in.readInt();
        }
        // Passes DataBean's class loader so the nested Parcelable, whose class name
        // writeParcelable records, can be resolved when rebuilding.
        data = in.readParcelable(DataBean.class.getClassLoader());
        msg = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<MultiPatientCardBean> CREATOR = new Creator<MultiPatientCardBean>() {
        @Override
        public MultiPatientCardBean createFromParcel(Parcel in) {
            return new MultiPatientCardBean(in);
        }

        @Override
        public MultiPatientCardBean[] newArray(int size) {
            return new MultiPatientCardBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (code == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(code);
        }
        // A null data is written as a null marker, so readParcelable gives back null.
        parcel.writeParcelable(data, i);
        parcel.writeString(msg);
    }

    @Data
    public static class DataBean implements Parcelable {

        private List<CardArrBean> cardArr;
        private Integer isForce;
        private String cardPrompt;

        public DataBean() {
        }

        /**
         * Reads cardArr with the element CREATOR, which matches writeTypedList. That call writes
         * no per-element class name, and a null list round-trips as null.
         */
        protected DataBean(Parcel in) {
            cardArr = in.createTypedArrayList(CardArrBean.CREATOR);
            // Uses the same presence-byte scheme as code: a null isForce is written as byte 0
            // alone, otherwise byte 1 then the int.
            if (in.readByte() == 0) {
                isForce = null;
            } else {
                isForce = in.readInt();
            }
            cardPrompt = in.readString();
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedList(cardArr);
            if (isForce == null) {
                parcel.writeByte((byte) 0);
            } else {
                parcel.writeByte((byte) 1);
                parcel.writeInt(isForce);
            }
            parcel.writeString(cardPrompt);
        }

        @Data
        public static class CardArrBean  implements Parcelable{

            private String patient_id;
            private String cardType;
            private String cardNo;
            private String p_bar_code;
            private String name;
            private String lv_data;
            private String responce_lookup;
            private String bcheck;
            /**
             * Gson maps the capitalised JSON keys "RemandCard" and "CountCard" onto these fields.
             * The other fields use their own names as keys.
             */
            @SerializedName("RemandCard")
            private String remandCard;
            @SerializedName("CountCard")
            private String countCard;

            public CardArrBean() {
            }

            /**
             * Reads ten strings in writeToParcel's order. writeString and readString preserve
             * nulls, so no presence byte is needed here.
             */
            protected CardArrBean(Parcel in) {
                patient_id = in.readString();
                cardType = in.readString();
                cardNo = in.readString();
                p_bar_code = in.readString();
                name = in.readString();
                lv_data = in.readString();
                responce_lookup = in.readString();
                bcheck = in.readString();
                remandCard = in.readString();
                countCard = in.readString();
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(patient_id);
                parcel.writeString(cardType);
                parcel.writeString(cardNo);
                parcel.writeString(p_bar_code);
                parcel.writeString(name);
                parcel.writeString(lv_data);
                parcel.writeString(responce_lookup);
                parcel.writeString(bcheck);
                parcel.writeString(remandCard);
                parcel.writeString(countCard);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * DataBean uses this CREATOR through createTypedArrayList when it rebuilds cardArr.
             */
            public static final Creator<CardArrBean> CREATOR = new Creator<CardArrBean>() {
                @Override
                public CardArrBean createFromParcel(Parcel in) {
                    return new CardArrBean(in);
                }

                @Override
                public CardArrBean[] newArray(int size) {
                    return new CardArrBean[size];
                }
            };
        }
    }
}
