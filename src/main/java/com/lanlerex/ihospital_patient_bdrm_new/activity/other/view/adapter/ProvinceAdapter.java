/*
 * Declares an empty class with no fields or methods.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other.view.adapter;

public class ProvinceAdapter {
}
