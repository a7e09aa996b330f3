package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.YBAddressBean;

import java.util.List;

/**
 * 医保定点机构搜索结果列表，每行显示地址名称；点击由 YBAddressActivity 的 OnItemClickListener 处理。
 */
public class YBAdapterForAdressActivity extends BaseAdapter {

    private Context context;
    private List<YBAddressBean.DataBean> list;

    public YBAdapterForAdressActivity(Context context, List<YBAddressBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_address_name)).setText(list.get(position).getName());
        return convertView;
    }
}
