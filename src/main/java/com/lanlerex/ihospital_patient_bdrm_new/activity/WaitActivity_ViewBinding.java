/*
 * Connects WaitActivity's annotated fields to their views and sends clicks on the refresh and back
 * views to onViewClicked. The constructor looks up each id in the source view and fails on a
 * missing view or a wrong type. It keeps the two clickable views so that unbind can detach their
 * listeners and null every bound field. unbind may run only once.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class WaitActivity_ViewBinding implements Unbinder {
    private WaitActivity target;

    private View refreshView;

    private View backBtnView;

    public WaitActivity_ViewBinding(WaitActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WaitActivity_ViewBinding(final WaitActivity target, View source) {
        this.target = target;

        View view;
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        target.deptName = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'deptName'", TextView.class);
        target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctorName'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.deptNum = Utils.findRequiredViewAsType(source, R.id.dept_num, "field 'deptNum'", TextView.class);
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.hasDataLl = Utils.findRequiredViewAsType(source, R.id.has_data_ll, "field 'hasDataLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
        refreshView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling
        // onViewClicked, which chooses its action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wnTv = Utils.findRequiredViewAsType(source, R.id.wn_tv, "field 'wnTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WaitActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataLl = null;
        target.deptName = null;
        target.doctorName = null;
        target.num = null;
        target.deptNum = null;
        target.card = null;
        target.type = null;
        target.hasDataLl = null;
        target.refresh = null;
        target.wnTv = null;

        // The listeners are removed so that, after unbinding, the views no longer reference the
        // activity.
        refreshView.setOnClickListener(null);
        refreshView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
