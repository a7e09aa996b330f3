/*
 * Binds the live, back_btn and message views of ChooseCheckMethodActivity to its onViewClicked and
 * detaches them again in unbind. Each listener is a ButterKnife DebouncingOnClickListener, which
 * drops rapid repeat taps.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class ChooseCheckMethodActivity_ViewBinding implements Unbinder {
  private ChooseCheckMethodActivity target;

  private View liveView;

  private View backBtnView;

  private View messageView;

  public ChooseCheckMethodActivity_ViewBinding(ChooseCheckMethodActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCheckMethodActivity_ViewBinding(final ChooseCheckMethodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the binding in that error.
    view = Utils.findRequiredView(source, R.id.live, "method 'onViewClicked'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws. The target is cleared and every listener and view reference is dropped
    // so the views no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    liveView.setOnClickListener(null);
    liveView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
