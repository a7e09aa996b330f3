package com.lanlerex.ihospital_patient_bdrm_new.bean;

/**
 * MyHospitalNotesBean 列表的元素；没有代码读取它的成员。
 */
public class MyHospitalDate {
}
