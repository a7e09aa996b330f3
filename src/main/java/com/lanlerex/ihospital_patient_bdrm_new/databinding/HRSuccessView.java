/*
 * Binding for the inpatient registration success layout, holding two views, goMain and rlBack, as
 * final fields. inflate creates the tree from R.layout.activity_hospitail_registration_success,
 * and bind wraps an existing one. ViewDataBinding builds the concrete subclass, which hands both
 * views to the protected constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_hospitail_registration_success, the successful inpatient registration.
 */
public abstract class HRSuccessView extends ViewDataBinding {
  @NonNull
  public final Button goMain;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * goMain comes before rlBack, following the field names, so HRSuccessViewImpl passes slot 2 and
   * then slot 1 to fit.
   */
  protected HRSuccessView(Object _bindingComponent, View _root, int _localFieldCount,
      Button goMain,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goMain = goMain;
    this.rlBack = rlBack;
  }

  @NonNull
  public static HRSuccessView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HRSuccessView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HRSuccessView>inflateInternal(inflater, R.layout.activity_hospitail_registration_success, root, attachToRoot, component);
  }

  @NonNull
  public static HRSuccessView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HRSuccessView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent leaves the root detached, and its layout_ attributes are ignored
    // because there is no parent to build layout params from.
    return ViewDataBinding.<HRSuccessView>inflateInternal(inflater, R.layout.activity_hospitail_registration_success, null, false, component);
  }

  public static HRSuccessView bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HRSuccessView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_hospitail_registration_success layout.
    return (HRSuccessView)bind(component, view, R.layout.activity_hospitail_registration_success);
  }
}
