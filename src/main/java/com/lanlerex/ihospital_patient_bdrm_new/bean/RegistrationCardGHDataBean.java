/*
 * Reuses NewGuaHaoListBean's item type, so one item class serves both the card's records and the
 * registration list.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 某张就诊卡的挂号记录（/api/v1/registration/list），记录在 data.data 里，项与挂号记录列表相同。
 */
@Data
public class RegistrationCardGHDataBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private List<NewGuaHaoListBean.DataBean.ItemsBean> data;
    }
}
