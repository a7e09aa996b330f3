/*
 * Connects NewsActivity's annotated fields and back-button method to views in a given root, by
 * default the window's decor view. Every lookup is required, so a missing id in the layout fails
 * when binding. unbind clears the fields and the listener, and it throws if it is called a second
 * time.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View titlebarBackView;

  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarTitleContentText = Utils.findRequiredViewAsType(source, R.id.titlebar_titleContentText, "field 'titlebarTitleContentText'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.wb, "field 'web_content'", WebView.class);
    view = Utils.findRequiredView(source, R.id.titlebar_back, "method 'onViewClicked'");
    titlebarBackView = view;
    // Taps pass through a debouncing listener, which filters rapid repeat taps, before
    // onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarTitleContentText = null;
    target.web_content = null;

    titlebarBackView.setOnClickListener(null);
    titlebarBackView = null;
  }
}
