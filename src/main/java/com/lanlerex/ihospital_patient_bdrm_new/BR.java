/*
 * Gives each listed field name a distinct int constant, numbered in sequence from 0 to 34, with
 * _all taking 0. The class holds no other state or behaviour.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

public class BR {
    /**
     * _all holds 0, the lowest id, ahead of every named field.
     */
    public static final int _all = 0;

    public static final int country = 1;

    public static final int relation_tel = 2;

    public static final int agent_name = 3;

    public static final int data = 4;

    public static final int temp_tel = 5;

    public static final int birth_date = 6;

    public static final int temp_street = 7;

    public static final int home_zipcode = 8;

    public static final int employer_name = 9;

    public static final int social_no = 10;

    public static final int temp_district = 11;

    public static final int nation_code = 12;

    public static final int employer_district = 13;

    public static final int occupation_code = 14;

    public static final int home_district = 15;

    public static final int relation_street = 16;

    public static final int home_street = 17;

    public static final int relation_code = 18;

    public static final int temp_zipcode = 19;

    public static final int marry_code = 20;

    /**
     * nativeX takes 21 like any other entry, and the ids follow no alphabetical order.
     */
    public static final int nativeX = 21;

    public static final int sex = 22;

    public static final int employer_street = 23;

    public static final int birth_place = 24;

    public static final int relation_district = 25;

    public static final int employer_zipcode = 26;

    public static final int employer_tel = 27;

    public static final int home_tel = 28;

    public static final int name = 29;

    public static final int idCard_type = 30;

    public static final int detail = 31;

    public static final int payData = 32;

    public static final int relation_name = 33;

    /**
     * agent_social_no holds the highest id, 34. The values stay unique only while each added entry
     * takes a number not already used.
     */
    public static final int agent_social_no = 34;
}
