/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

public class DataBindingInfo {
}
