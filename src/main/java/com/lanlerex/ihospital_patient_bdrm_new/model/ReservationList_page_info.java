package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.io.Serializable;

/**
 * DemandsNoteEntity.Data 的分页信息；随外层一起序列化，没有代码读取它的成员。
 */
public class ReservationList_page_info implements Serializable {
}
