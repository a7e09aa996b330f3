package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * DeptAll_deptTypeDetail.dept 列表的元素；没有代码读取它的成员。
 */
public class DeptAll_deptDetail {
}
