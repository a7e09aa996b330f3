/*
 * Generated view binding that links the start_check and back_btn views of
 * BookBuildingOnlineActivity to its onViewClicked method through debouncing click listeners.
 * unbind removes those listeners again.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class BookBuildingOnlineActivity_ViewBinding implements Unbinder {
  private BookBuildingOnlineActivity target;

  private View startCheckView;

  private View backBtnView;

  public BookBuildingOnlineActivity_ViewBinding(BookBuildingOnlineActivity target) {
    // Uses the window's decor view as the root in which both ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public BookBuildingOnlineActivity_ViewBinding(final BookBuildingOnlineActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the bound method, when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.start_check, "method 'onViewClicked'");
    startCheckView = view;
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
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startCheckView.setOnClickListener(null);
    startCheckView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
