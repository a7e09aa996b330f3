/*
 * Butter Knife binding for IdentityVerificationStartActivity: it looks up the name TextView into
 * nameTv and attaches click listeners to start_check and back_btn, and both listeners call
 * onViewClicked. The clicked views are kept in fields so that unbind can detach their listeners
 * and drop the references; a second unbind throws.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class IdentityVerificationStartActivity_ViewBinding implements Unbinder {
  private IdentityVerificationStartActivity target;

  private View startCheckView;

  private View backBtnView;

  public IdentityVerificationStartActivity_ViewBinding(
      IdentityVerificationStartActivity target) {
    // Without an explicit root, the activity's window decor view is used as the source for view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityVerificationStartActivity_ViewBinding(
      final IdentityVerificationStartActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source, and the quoted description names the
    // field or method in the error message.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_check, "method 'onViewClicked'");
    startCheckView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive before the first one is
    // handled, so rapid taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityVerificationStartActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;

    startCheckView.setOnClickListener(null);
    startCheckView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
