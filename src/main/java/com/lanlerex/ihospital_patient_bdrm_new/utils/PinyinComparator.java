/*
 * Orders departments by sortLetters, treating a missing value as "#", which sorts after every
 * other value.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import com.lanlerex.ihospital_patient_bdrm_new.bean.DeptListByHospitalBean;

import java.util.Comparator;

/**
 * 按首字母排序科室，"#"（非字母开头）排在最后。
 */
public class PinyinComparator implements Comparator<DeptListByHospitalBean.DataBean> {

    @Override
    public int compare(DeptListByHospitalBean.DataBean o1, DeptListByHospitalBean.DataBean o2) {
        String s1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String s2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (s1.equals(s2)) {
            return 0;
        }
        if (s1.equals("#")) {
            return 1;
        }
        if (s2.equals("#")) {
            return -1;
        }
        // Uses plain String order, so "A" comes before "B" but any lowercase letter sorts after
        // "Z".
        return s1.compareTo(s2);
    }
}
