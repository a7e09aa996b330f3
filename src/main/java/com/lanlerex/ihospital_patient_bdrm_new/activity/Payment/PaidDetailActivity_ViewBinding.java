/*
 * Connects a PaidDetailActivity's views to its fields and sends clicks on the back control to the
 * activity's onViewClicked, following the ButterKnife binding pattern. The constructor looks up
 * each required view by id inside the source view and assigns it to the matching field on the
 * target. unbind undoes this by nulling those fields and removing the click listener. A binding
 * can be unbound only once, because a second call throws.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class PaidDetailActivity_ViewBinding implements Unbinder {
    private PaidDetailActivity target;

    /**
     * Keeps the back view so unbind can remove the listener that was attached to it.
     */
    private View view2131231399;

    public PaidDetailActivity_ViewBinding(PaidDetailActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // activity layout; the content view must already be set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PaidDetailActivity_ViewBinding(final PaidDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another class; the
        // quoted field name appears in that error message.
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", LinearLayout.class);
        target.notify = Utils.findRequiredViewAsType(source, R.id.notify, "field 'notify'", TextView.class);
        target.paidShowContent = Utils.findRequiredViewAsType(source, R.id.paid_show_content, "field 'paidShowContent'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.type, "field 'tvType'", TextView.class);
        target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
        target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
        target.dept = Utils.findRequiredViewAsType(source, R.id.dept, "field 'dept'", TextView.class);
        target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.payMethod = Utils.findRequiredViewAsType(source, R.id.pay_method, "field 'payMethod'", TextView.class);
        target.payBank = Utils.findRequiredViewAsType(source, R.id.pay_bank, "field 'payBank'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
        target.pay_name_type = Utils.findRequiredViewAsType(source, R.id.pay_name_type, "field 'pay_name_type'", TextView.class);
        target.qrCore = Utils.findRequiredViewAsType(source, R.id.qr_core, "field 'qrCore'", ImageView.class);
        target.pbcode = Utils.findRequiredViewAsType(source, R.id.pbcode, "field 'pbcode'", TextView.class);
        // The description string names the method being bound, so a missing back view produces an
        // error that points at onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_guahao_back, "method 'onViewClicked'");
        view2131231399 = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so the
        // activity can tell controls apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PaidDetailActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind fails at this check
        // instead of nulling an unrelated object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContent = null;
        target.notify = null;
        target.paidShowContent = null;
        target.tvType = null;
        target.orderid = null;
        target.dname = null;
        target.dept = null;
        target.pname = null;
        target.money = null;
        target.payMethod = null;
        target.payBank = null;
        target.createTime = null;
        target.pay_name_type = null;
        target.qrCore = null;
        target.pbcode = null;

        // Detaching the listener stops the back view from holding the activity through the
        // anonymous listener after unbind.
        view2131231399.setOnClickListener(null);
        view2131231399 = null;
    }
}
