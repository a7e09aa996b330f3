/*
 * Connects OutpatientPayFail's go_main and try_again views to target.onViewClicked through
 * debouncing click listeners. unbind removes those listeners again. The clicked views are kept in
 * fields so unbind can reach them.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class OutpatientPayFail_ViewBinding implements Unbinder {
  private OutpatientPayFail target;

  private View view7f0801e8;

  private View view7f0804c5;

  /**
   * Uses the activity's window decor view as the root for lookups, so the layout must already be
   * set.
   */
  public OutpatientPayFail_ViewBinding(OutpatientPayFail target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutpatientPayFail_ViewBinding(final OutpatientPayFail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.go_main, "method 'onViewClicked'");
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.try_again, "method 'onViewClicked'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutpatientPayFail target = this.target;
    // unbind may be called only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
  }
}
