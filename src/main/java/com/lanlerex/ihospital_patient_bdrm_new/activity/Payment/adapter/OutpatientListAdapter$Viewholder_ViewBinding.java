/*
 * Binds the ten widgets of one outpatient list row to the matching fields of an
 * OutpatientListAdapter.Viewholder, and can clear them again. The constructor looks up each view
 * by id in the inflated row. Utils.findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type, so the row layout must contain every id used here. unbind() nulls the same
 * fields and may run only once.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class OutpatientListAdapter$Viewholder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() runs; unbind() then sets it to null, and that null marks
   * the bindings as already cleared.
   */
  private OutpatientListAdapter.Viewholder target;

  public OutpatientListAdapter$Viewholder_ViewBinding(OutpatientListAdapter.Viewholder target,
      View source) {
    this.target = target;

    // Each lookup passes the field name, which is used only in the exception message when the view
    // cannot be found.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.dname = Utils.findRequiredViewAsType(source, R.id.dname, "field 'dname'", TextView.class);
    target.mback = Utils.findRequiredViewAsType(source, R.id.mback, "field 'mback'", TextView.class);
    target.dept = Utils.findRequiredViewAsType(source, R.id.dept, "field 'dept'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.pay_name = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'pay_name'", TextView.class);
    target.go_detail = Utils.findRequiredViewAsType(source, R.id.go_detail, "field 'go_detail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutpatientListAdapter.Viewholder target = this.target;
    // A second unbind() call fails here instead of silently nulling fields on a holder that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.time = null;
    target.type = null;
    target.img = null;
    target.dname = null;
    target.mback = null;
    target.dept = null;
    target.pname = null;
    target.money = null;
    target.pay_name = null;
    target.go_detail = null;
  }
}
