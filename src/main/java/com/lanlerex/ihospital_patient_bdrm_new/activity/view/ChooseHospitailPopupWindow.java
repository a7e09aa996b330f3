package com.lanlerex.ihospital_patient_bdrm_new.activity.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter.NewHospitalListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.bean.HospitalsBean;

import java.util.List;

/**
 * 院区选择弹框：列出医院列表，点击一行关闭弹框并回传该行位置。
 */
public class ChooseHospitailPopupWindow {

    private Context context;
    private List<HospitalsBean.DataBean> beans;
    private PopupWindow popupWindow;

    public ChooseHospitailPopupWindow(Context context, List<HospitalsBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void openPopupWindow(View parent, CallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_choose_hospital, null);
        RecyclerView list = view.findViewById(R.id.hospital_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new NewHospitalListAdapter(beans, context, i -> {
            // 布局未完成时位置为 -1，忽略
            if (i < 0) {
                return;
            }
            popupWindow.dismiss();
            callBack.run(i);
        }));
        view.findViewById(R.id.hospital_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface CallBack {
        void run(int position);
    }
}
