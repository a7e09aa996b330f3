/*
 * Generated binding for BuildingSuccessActivity. It injects the content TextView into the
 * activity's field and routes back_btn and finish_btn clicks to onViewClicked through debouncing
 * listeners; unbind undoes all of it.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class BuildingSuccessActivity_ViewBinding implements Unbinder {
  private BuildingSuccessActivity target;

  private View backBtnView;

  private View finishBtnView;

  public BuildingSuccessActivity_ViewBinding(BuildingSuccessActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public BuildingSuccessActivity_ViewBinding(final BuildingSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookup: the view under R.id.content must be a TextView, or binding fails.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'onViewClicked'");
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable so its content field can be cleared after
    // this.target is nulled; that null makes a second unbind throw.
    BuildingSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
