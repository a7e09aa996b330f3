/*
 * Shows a full-screen dialog listing card types in a vertical RecyclerView and forwards a tapped
 * entry to the caller's callback. The callback is handed to CardTypeListAdapter, which calls it
 * from each row's click listener; the dialog itself closes through its cancel button or the back
 * key.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.view.adapter.CardTypeListAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CardTypeBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.CardTypeView;

import java.util.List;

public class CardTypeDialog extends Dialog {

    private CardTypeView cardTypeView;
    private CallBack callBack;
    private List<CardTypeBean.DataBean> data;
    private CardTypeListAdapter cardTypeListAdapter;

    /**
     * initView must run first, because initList and initOnClick both use the binding it inflates.
     */
    public CardTypeDialog(@NonNull Context context, int themeResId, List<CardTypeBean.DataBean> data, CallBack callBack) {
        super(context, themeResId);
        this.data = data;
        this.callBack = callBack;
        initView();
        initList();
        initOnClick();
    }

    private void initList() {
        // Selection is handled inside the adapter: each row calls callBack.run with its own entry.
        cardTypeListAdapter = new CardTypeListAdapter(getContext(), data, callBack);
        cardTypeView.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        cardTypeView.recycler.setItemAnimator(new DefaultItemAnimator());
        cardTypeView.recycler.setAdapter(cardTypeListAdapter);
    }

    private void initView() {
        cardTypeView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_card_type_select_layout, null, false);
        setContentView(cardTypeView.getRoot());
        // The window is stretched to the full screen; the back key cancels the dialog, a touch
        // outside it does not.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);
        setCanceledOnTouchOutside(false);

    }

    private void initOnClick() {
        cardTypeView.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardTypeDialog.this.dismiss();
            }
        });
    }

    /**
     * Receives the card type whose row was tapped.
     */
    public interface CallBack {
        void run(CardTypeBean.DataBean data);
    }
}
