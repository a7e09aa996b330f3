/*
 * Connects OutpatientPaySuccess's title and content text views, and its go_main and go_list click
 * targets, to views under a root view. unbind undoes all of this. Every click reaches
 * target.onViewClicked through a DebouncingOnClickListener. The clicked views are kept in fields
 * so unbind can detach them.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.Payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class OutpatientPaySuccess_ViewBinding implements Unbinder {
  private OutpatientPaySuccess target;

  private View view7f0801e8;

  private View view7f0801e7;

  /**
   * Uses the activity's window decor view as the root, so the layout must already be set.
   */
  public OutpatientPaySuccess_ViewBinding(OutpatientPaySuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutpatientPaySuccess_ViewBinding(final OutpatientPaySuccess target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if either view is missing or is not a TextView. The quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Both click targets call the same onViewClicked method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.go_main, "method 'onViewClicked'");
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_list, "method 'onViewClicked'");
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutpatientPaySuccess target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;

    // Clearing the listeners and the view references ends every link from these views back to the
    // activity.
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
  }
}
