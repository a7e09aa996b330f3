/*
 * Binds PayDetailActivity's list, total label and pay container to its fields. It also routes
 * clicks on the back and pay controls to the same onViewClicked method, which separates them by
 * view id. unbind nulls the fields and removes both listeners, and it may run only once.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PayDetailActivity_ViewBinding implements Unbinder {
    private PayDetailActivity target;

    /**
     * Each clickable view is kept in its own field so unbind can detach the listener it was given.
     */
    private View view2131231399;
    private View view2131231214;

    public PayDetailActivity_ViewBinding(PayDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required, so a layout without any of these ids throws when the
        // binding is created.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", XRecyclerView.class);
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
        target.goPayLl = Utils.findRequiredViewAsType(source, R.id.go_pay_ll, "field 'goPayLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_guahao_back, "method 'onViewClicked'");
        view2131231399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The view variable is reused for the second control, so the first view must be saved to
        // its field before this reassignment.
        view = Utils.findRequiredView(source, R.id.go_pay_tv, "method 'onViewClicked'");
        view2131231214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PayDetailActivity target = this.target;
        // Nulling the target first makes a second unbind throw here instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
        target.totalMoney = null;
        target.goPayLl = null;

        // Both listeners are removed so neither view keeps the activity reachable after unbinding.
        view2131231399.setOnClickListener(null);
        view2131231399 = null;
        view2131231214.setOnClickListener(null);
        view2131231214 = null;
    }
}
