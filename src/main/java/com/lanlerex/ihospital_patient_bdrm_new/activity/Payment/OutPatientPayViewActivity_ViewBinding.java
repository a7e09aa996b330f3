/*
 * Connects OutPatientPayViewActivity's money, type, name and id text views, and its back and pay
 * click targets, to views found under a root view. unbind undoes all of this. Each click on either
 * target reaches target.onViewClicked through a DebouncingOnClickListener. The clicked views are
 * kept in fields so that unbind can detach their listeners.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class OutPatientPayViewActivity_ViewBinding implements Unbinder {
  private OutPatientPayViewActivity target;

  private View view7f0802a7;

  private View view7f080380;

  /**
   * With this constructor the activity's window decor view is the root for every lookup, so it
   * must be called after the content view has been set.
   */
  public OutPatientPayViewActivity_ViewBinding(OutPatientPayViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutPatientPayViewActivity_ViewBinding(final OutPatientPayViewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // string names the field in that error.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guahao_back, "method 'onViewClicked'");
    view7f0802a7 = view;
    // The debouncing listener suppresses rapid repeat clicks before it forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
    view7f080380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutPatientPayViewActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.type = null;
    target.name = null;
    target.id = null;

    // Each listener is removed from its view, and the view reference is dropped, so the views no
    // longer hold a path back to the activity.
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
    view7f080380.setOnClickListener(null);
    view7f080380 = null;
  }
}
