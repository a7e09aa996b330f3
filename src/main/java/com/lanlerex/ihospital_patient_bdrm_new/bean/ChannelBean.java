/*
 * Wraps the channel list and keeps the filter choice in each entry's checked flag.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

/**
 * 挂号渠道（/service/registration/getRegisterChannel），第一项为"全部渠道"。
 * checked 只在本地记录筛选框的选中项，服务器不发送。
 */
@Data
public class ChannelBean {

    private List<DataBean> data;

    /** 只选中第 position 项。 */
    public void setDataChecked(int position) {
        // Leaves at most one entry checked; a position outside the list clears them all. data must
        // be non-null.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(i == position);
        }
    }

    /** 选中项的渠道名，没有选中项时为空串（即不按渠道筛选）。 */
    public String getSelectChannelName() {
        if (data != null) {
            for (DataBean bean : data) {
                // Returns the first checked entry, which after setDataChecked is the only checked
                // one.
                if (bean.isChecked()) {
                    return bean.getChannelName();
                }
            }
        }
        return "";
    }

    @Data
    public static class DataBean {
        private String channelName;
        private boolean checked;
    }
}
