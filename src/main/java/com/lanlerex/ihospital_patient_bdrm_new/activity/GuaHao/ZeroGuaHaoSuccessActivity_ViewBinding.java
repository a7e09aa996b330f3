/*
 * Fills ZeroGuaHaoSuccessActivity's annotated fields by view id and routes taps on tv_back_main to
 * onViewClicked, under ButterKnife's Unbinder contract. Each lookup fails with the quoted field or
 * method name when the id is missing from the layout. unbind clears the fields and the click
 * listener so the activity's views can be released. It may run only once.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class ZeroGuaHaoSuccessActivity_ViewBinding implements Unbinder {
  private ZeroGuaHaoSuccessActivity target;

  private View tvBackMainView;

  public ZeroGuaHaoSuccessActivity_ViewBinding(ZeroGuaHaoSuccessActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ZeroGuaHaoSuccessActivity_ViewBinding(final ZeroGuaHaoSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.msgLl = Utils.findRequiredViewAsType(source, R.id.msg_ll, "field 'msgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_main, "method 'onViewClicked'");
    tvBackMainView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZeroGuaHaoSuccessActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultTitle = null;
    target.title = null;
    target.titleLl = null;
    target.errorMessage = null;
    target.msgLl = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds
    // the activity through the click handler.
    tvBackMainView.setOnClickListener(null);
    tvBackMainView = null;
  }
}
