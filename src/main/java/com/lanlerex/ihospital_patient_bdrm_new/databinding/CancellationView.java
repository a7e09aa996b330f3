/*
 * Keeps typed, non-null references to five views of R.layout.activity_cancellation_cards, two
 * LinearLayouts, a Button, a TextView and a RelativeLayout, and provides static factories to
 * inflate that layout or bind an existing view from it. The convenience overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which give the layout id to
 * ViewDataBinding.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class CancellationView extends ViewDataBinding {
  @NonNull
  public final LinearLayout cancellationLl;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout useLl;

  /**
   * Each argument is stored as-is in its final field; the subclass casts the views before calling.
   */
  protected CancellationView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cancellationLl, Button commit, TextView notice, RelativeLayout rlBack,
      LinearLayout useLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationLl = cancellationLl;
    this.commit = commit;
    this.notice = notice;
    this.rlBack = rlBack;
    this.useLl = useLl;
  }

  @NonNull
  public static CancellationView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancellationView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent of the inflated view; false with a non-null root
    // only takes its layout parameters.
    return ViewDataBinding.<CancellationView>inflateInternal(inflater, R.layout.activity_cancellation_cards, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancellationView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the result detached with its root layout attributes unresolved.
    return ViewDataBinding.<CancellationView>inflateInternal(inflater, R.layout.activity_cancellation_cards, null, false, component);
  }

  public static CancellationView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationView bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing hierarchy from activity_cancellation_cards; the cast narrows the
    // binding ViewDataBinding returns.
    return (CancellationView)bind(component, view, R.layout.activity_cancellation_cards);
  }
}
