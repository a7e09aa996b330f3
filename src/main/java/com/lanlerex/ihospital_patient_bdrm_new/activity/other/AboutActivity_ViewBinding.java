/*
 * Wires the three clickable views of AboutActivity to its onViewClicked handler and undoes that
 * wiring on unbind. The constructor looks each view up by id and keeps it in a field so unbind can
 * detach the listener later. It installs a debouncing listener that passes the tapped view
 * through, so the handler can switch on its id.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view7f0803ed;

  private View view7f0805d3;

  private View view7f080232;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With only the activity given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0803ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysxy, "method 'onViewClicked'");
    view7f0805d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hyxy, "method 'onViewClicked'");
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0803ed.setOnClickListener(null);
    view7f0803ed = null;
    view7f0805d3.setOnClickListener(null);
    view7f0805d3 = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
  }
}
