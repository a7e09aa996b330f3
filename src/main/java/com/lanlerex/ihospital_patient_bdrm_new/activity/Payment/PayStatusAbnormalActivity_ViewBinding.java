/*
 * Sends clicks on the query control of a PayStatusAbnormalActivity to its onViewClicked method,
 * which takes no arguments. It binds no fields, so unbind only removes that listener and throws if
 * it is called a second time.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class PayStatusAbnormalActivity_ViewBinding implements Unbinder {
    private PayStatusAbnormalActivity target;

    /**
     * Keeps the query view so unbind can take its listener off.
     */
    private View view2131231676;

    public PayStatusAbnormalActivity_ViewBinding(PayStatusAbnormalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayStatusAbnormalActivity_ViewBinding(final PayStatusAbnormalActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.query_tv, "method 'onViewClicked'");
        view2131231676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on, because the target method takes no parameter.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayStatusAbnormalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listener stops the query view from keeping the activity reachable after
        // unbind.
        view2131231676.setOnClickListener(null);
        view2131231676 = null;
    }
}
