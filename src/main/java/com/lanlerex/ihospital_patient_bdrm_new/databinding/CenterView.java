/*
 * Abstract binding for the hospital centre layout. It exposes one final, non-null field per view
 * with an id, each set once by the constructor, and offers inflate and bind factories that build
 * the concrete binding for R.layout.activity_hospital_center.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_hospital_center, the hospital centre: a title bar and three entries
 * (医院介绍, 医院新闻, 联系我们).
 */
public abstract class CenterView extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout llwmRl;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout yyjsRl;

  @NonNull
  public final RelativeLayout yyxwRl;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments arrive
   * sorted by field name, not in layout order.
   */
  protected CenterView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      RelativeLayout llwmRl,
      RelativeLayout titleBar,
      RelativeLayout yyjsRl,
      RelativeLayout yyxwRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.llwmRl = llwmRl;
    this.titleBar = titleBar;
    this.yyjsRl = yyjsRl;
    this.yyxwRl = yyxwRl;
  }

  @NonNull
  public static CenterView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater, adding the
    // inflated tree to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CenterView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here as CenterView.
    return ViewDataBinding.<CenterView>inflateInternal(inflater, R.layout.activity_hospital_center, root, attachToRoot, component);
  }

  @NonNull
  public static CenterView inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CenterView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<CenterView>inflateInternal(inflater, R.layout.activity_hospital_center, null, false, component);
  }

  public static CenterView bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CenterView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_hospital_center layout.
    return (CenterView)bind(component, view, R.layout.activity_hospital_center);
  }
}
