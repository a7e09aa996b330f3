/*
 * Shows a full-screen dialog with one wheel fed by a caller-supplied WheelAdapter, tracks the
 * index and label of the entry the wheel stops on, and passes both to a callback when OK is
 * tapped. The selection listener keeps position and value in step with the wheel, and cancel
 * dismisses the dialog.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.WheelPickView;

public class SignleWhellViewDialog extends Dialog {

    WheelPickView view;
    SignleWhellCallBack signleWhellCallBack;
    WheelAdapter wheelAdapter;
    private int position = 0;
    private String value = "";

    public SignleWhellViewDialog(@NonNull Context context, int themeResId, WheelAdapter wheelAdapter, SignleWhellCallBack signleWhellCallBack) {
        super(context, themeResId);
        this.signleWhellCallBack = signleWhellCallBack;
        this.wheelAdapter = wheelAdapter;
        initView();
        initList();
        initOnClick();
        // Defaults to the first entry so OK reports it even if the wheel is never moved; this
        // needs the adapter to return a non-null item at index 0, since toString is called on it.
        position = 0;
        value = view.wheelPickerView.getAdapter().getItem(0).toString();
    }

    private void initOnClick() {
        view.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signleWhellCallBack.run(position,value);
            }
        });
        view.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignleWhellViewDialog.this.dismiss();
            }
        });
    }

    private void initList() {
        view.wheelPickerView.setCyclic(false);
        view.wheelPickerView.setCurrentItem(0);
        view.wheelPickerView.setAdapter(wheelAdapter);

        view.wheelPickerView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                position = index;
                // value is the item's toString text, so stopping on index 3 gives position 3 and
                // the string form of item 3.
                value = wheelAdapter.getItem(index).toString();
            }
        });
    }

    /**
     * Replaces the title text in the inflated layout; the view exists once the constructor has
     * returned.
     */
    public void setTitle(String value) {
        view.title.setText(value);
    }

    private void initView() {
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_single_wheel_picker_layout, null, false);
        setContentView(view.getRoot());
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Receives the selected index and the text of that item.
     */
    public interface SignleWhellCallBack {
        void run(int position, String value);
    }
}
