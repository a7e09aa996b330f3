/*
 * Generated ButterKnife binder for SettingActivity. It looks up the change password, logout and
 * back views and gives each a DebouncingOnClickListener that forwards to onViewClicked. It keeps
 * references to the views so that unbind can detach the listeners later.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View changePasswordView;

  private View exitLoginView;

  private View rlBackView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form binds against the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source hierarchy; the string names this
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.change_password, "method 'onViewClicked'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'onViewClicked'");
    exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops clicks from reaching the activity once it is cleared.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
