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
 * 医保定点机构搜索历史列表：每行显示地址名称和删除按钮，删除按钮把行位置交给 CloserListener。
 */
public class YBAdapterForAddressHistoryActivity extends BaseAdapter {

    private Context context;
    private List<YBAddressBean.DataBean> list;
    private CloserListener closerListener;

    public YBAdapterForAddressHistoryActivity(Context context, List<YBAddressBean.DataBean> list, CloserListener closerListener) {
        this.context = context;
        this.list = list;
        this.closerListener = closerListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_address_name)).setText(list.get(position).getName());
        convertView.findViewById(R.id.img_address_close).setOnClickListener(v -> closerListener.setClose(position));
        return convertView;
    }

    public interface CloserListener {
        void setClose(int i);
    }
}
