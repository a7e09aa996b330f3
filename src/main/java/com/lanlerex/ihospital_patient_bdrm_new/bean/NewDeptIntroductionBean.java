/*
 * Models a department-introduction response as a three-level tree: the top object holds a code, a
 * message and a list of departments, each department holds child offices, and each child office
 * lists its doctors. The classes offer getters only, with no setters, so fields are filled either
 * by writing the private fields directly or, for doctors, from a Parcel. Only DoctorBean
 * implements Parcelable, so a doctor record can move between Android components. Its writeToParcel
 * and Parcel constructor handle the same ten strings in the same order.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewDeptIntroductionBean {

    private String code;
    private String msg;
    /**
     * Top-level departments; stays null when the source had no data list, and both getData and
     * toString pass that null through.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it edits this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Printing data calls each DataBean.toString, which prints its child offices in turn, so one
     * call dumps departments and their children.
     */
    @Override
    public String toString() {
        return "NewDeptIntroductionBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        private String department_id;
        private String office_name;
        /**
         * Child offices under this department; null if the source omitted them, and possibly
         * empty.
         */
        private List<ChildsBean> childs;

        public String getDepartment_id() {
            return department_id;
        }

        public String getOffice_name() {
            return office_name;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "department_id='" + department_id + '\'' +
                    ", office_name='" + office_name + '\'' +
                    ", childs=" + childs +
                    '}';
        }

        /**
         * A child office with several string fields plus the doctors listed under it.
         */
        public static class ChildsBean {
            private String department_id;
            private String office_name;
            private String office_info;
            private String litpic;
            private String parentId;
            private String c_id;
            private List<DoctorBean> doctors;

            public List<DoctorBean> getDoctors() {
                return doctors;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public String getOffice_name() {
                return office_name;
            }

            public String getOffice_info() {
                return office_info;
            }

            public String getLitpic() {
                return litpic;
            }

            public String getParentId() {
                return parentId;
            }

            public String getC_id() {
                return c_id;
            }

            /**
             * Leaves out the doctors list, so a logged department tree stops at the child offices
             * and never shows doctor records.
             */
            @Override
            public String toString() {
                return "ChildsBean{" +
                        "department_id='" + department_id + '\'' +
                        ", office_name='" + office_name + '\'' +
                        ", office_info='" + office_info + '\'' +
                        ", litpic='" + litpic + '\'' +
                        ", parentId='" + parentId + '\'' +
                        ", c_id='" + c_id + '\'' +
                        '}';
            }

            /**
             * Implements Parcelable so one doctor can be put into an Intent or Bundle and rebuilt
             * on the other side; ChildsBean is not Parcelable, so a whole office cannot be passed
             * this way.
             */
            public static class DoctorBean implements Parcelable {
                private String doctor_id;
                private String category_id;
                private String doctor_name;
                private String doctorSn;
                private String department;
                private String speciality;
                private String litpic;
                private String rank;
                private String resume;
                private String pinyin_title;

                /**
                 * Reads the ten strings in exactly the order writeToParcel writes them. Parcel
                 * data carries no field names, so swapping two reads silently puts a value in the
                 * wrong field. Within this file only CREATOR calls it.
                 */
                protected DoctorBean(Parcel in) {
                    doctor_id = in.readString();
                    category_id = in.readString();
                    doctor_name = in.readString();
                    doctorSn = in.readString();
                    department = in.readString();
                    speciality = in.readString();
                    litpic = in.readString();
                    rank = in.readString();
                    resume = in.readString();
                    pinyin_title = in.readString();
                }

                @Override
                public String toString() {
                    return "DoctorsBean{" +
                            "doctor_id='" + doctor_id + '\'' +
                            ", category_id='" + category_id + '\'' +
                            ", doctor_name='" + doctor_name + '\'' +
                            ", doctorSn='" + doctorSn + '\'' +
                            ", department='" + department + '\'' +
                            ", speciality='" + speciality + '\'' +
                            ", litpic='" + litpic + '\'' +
                            ", rank='" + rank + '\'' +
                            ", resume='" + resume + '\'' +
                            ", pinyin_title='" + pinyin_title + '\'' +
                            '}';
                }

                /**
                 * Android finds this public static final field by its name to rebuild DoctorBean
                 * instances from a Parcel, so renaming or removing it breaks unparceling.
                 */
                public static final Creator<DoctorBean> CREATOR = new Creator<DoctorBean>() {
                    @Override
                    public DoctorBean createFromParcel(Parcel in) {
                        return new DoctorBean(in);
                    }

                    @Override
                    public DoctorBean[] newArray(int size) {
                        // Returns an array of the requested length whose slots are all null.
                        return new DoctorBean[size];
                    }
                };

                public String getDoctor_id() {
                    return doctor_id;
                }

                public String getCategory_id() {
                    return category_id;
                }

                public String getDoctor_name() {
                    return doctor_name;
                }

                public String getDoctorSn() {
                    return doctorSn;
                }

                public String getDepartment() {
                    return department;
                }

                public String getSpeciality() {
                    return speciality;
                }

                public String getLitpic() {
                    return litpic;
                }

                public String getRank() {
                    return rank;
                }

                public String getResume() {
                    return resume;
                }

                public String getPinyin_title() {
                    return pinyin_title;
                }

                /**
                 * Zero means the parceled contents hold no file descriptors, which fits because
                 * only strings are written.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the fields in the fixed order the Parcel constructor reads them, so a new
                 * field must go at the same position in both methods. Null strings are written and
                 * later read back as null.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(doctor_id);
                    dest.writeString(category_id);
                    dest.writeString(doctor_name);
                    dest.writeString(doctorSn);
                    dest.writeString(department);
                    dest.writeString(speciality);
                    dest.writeString(litpic);
                    dest.writeString(rank);
                    dest.writeString(resume);
                    dest.writeString(pinyin_title);
                }
            }
        }
    }
}
