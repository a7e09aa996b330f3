/*
 * Keeps one Gson-encoded list per key in a private SharedPreferences file. save and load are
 * package-private so YBAddressListDataSaveUtil can reuse them with its own element type.
 */
package com.lanlerex.ihospital_patient_bdrm_new.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ResidenceBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 把地址选择历史以 JSON 存进名为 preferenceName 的 SharedPreferences，tag 为键。
 */
public class ListDataSaveUtil {

    private final SharedPreferences preferences;

    public ListDataSaveUtil(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void setDataList(String tag, List<ResidenceBean.DataBean> datalist) {
        save(tag, datalist);
    }

    public List<ResidenceBean.DataBean> getDataList(String tag) {
        // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
        // builds DataBean objects rather than maps.
        return load(tag, new TypeToken<List<ResidenceBean.DataBean>>() {
        }.getType());
    }

    public void clearDataList(String tag) {
        preferences.edit().remove(tag).apply();
    }

    void save(String tag, List<?> datalist) {
        preferences.edit().putString(tag, new Gson().toJson(datalist)).apply();
    }

    /**
     * 没有存过时返回空列表。
     */
    <T> List<T> load(String tag, Type type) {
        String json = preferences.getString(tag, null);
        List<T> list = json == null ? null : new Gson().<List<T>>fromJson(json, type);
        // A stored JSON "null" also parses to null, so it too comes back as an empty list.
        return list == null ? new ArrayList<T>() : list;
    }
}
