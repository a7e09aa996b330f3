/*
 * Delegates all storage to a ListDataSaveUtil on the same preferences file, changing only the
 * element type.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanlerex.ihospital_patient_bdrm_new.bean.YBAddressBean;

import java.util.List;

/**
 * 医保地址选择历史，存取方式同 ListDataSaveUtil。
 */
public class YBAddressListDataSaveUtil {

    private final ListDataSaveUtil store;

    public YBAddressListDataSaveUtil(Context context, String preferenceName) {
        store = new ListDataSaveUtil(context, preferenceName);
    }

    public void setDataList(String tag, List<YBAddressBean.DataBean> datalist) {
        store.save(tag, datalist);
    }

    public List<YBAddressBean.DataBean> getDataList(String tag) {
        // The TypeToken names YBAddressBean.DataBean, so Gson rebuilds those objects instead of
        // generic maps.
        return store.load(tag, new TypeToken<List<YBAddressBean.DataBean>>() {
        }.getType());
    }

    public void clearDataList(String tag) {
        store.clearDataList(tag);
    }
}
