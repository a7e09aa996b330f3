/*
 * A list of banner entries with Lombok accessors; each entry has its type, its name and two URL
 * strings.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 首页轮播图（/service/bannerList）。type "0"-"4" 决定点击后的去向。
 */
@Data
public class BannerBean {

    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String type;
        private String name;
        private String new_url;
        private String qiNiuUrl;
    }
}
