/*
 * Receives the tapped row's position and holder from the adapters' click handlers.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemOnClickCallBack {
    public void itemOnClick(int i, RecyclerView.ViewHolder holder);
}
