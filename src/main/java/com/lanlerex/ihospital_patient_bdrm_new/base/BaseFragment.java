/*
 * context stays null until onAttach runs, so code that runs before attachment cannot use it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类，附着到页面时保存 context。
 */
public class BaseFragment extends Fragment {

    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
