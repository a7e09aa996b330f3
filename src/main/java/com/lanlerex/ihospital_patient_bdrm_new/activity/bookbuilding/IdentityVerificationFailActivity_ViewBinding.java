/*
 * Connects IdentityVerificationFailActivity's three buttons to its onViewClicked method and
 * removes that wiring on unbind. The one-argument constructor searches from the window's decor
 * view. The two-argument one looks up each id, keeps the view in a field and attaches a listener.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class IdentityVerificationFailActivity_ViewBinding implements Unbinder {
  private IdentityVerificationFailActivity target;

  private View tryAgainView;

  private View goPatientlistView;

  private View backBtnView;

  @UiThread
  public IdentityVerificationFailActivity_ViewBinding(IdentityVerificationFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityVerificationFailActivity_ViewBinding(final IdentityVerificationFailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names the bound method.
    view = Utils.findRequiredView(source, R.id.try_again, "method 'onViewClicked'");
    tryAgainView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_patientlist, "method 'onViewClicked'");
    goPatientlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind call throws instead of clearing the listeners
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    goPatientlistView.setOnClickListener(null);
    goPatientlistView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
