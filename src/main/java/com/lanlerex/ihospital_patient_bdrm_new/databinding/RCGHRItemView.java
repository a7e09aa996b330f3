/*
 * Declares the seven view fields of one registration list row and the static entry points that
 * create a row binding, by inflating registration_card_guahao_record_item or by attaching to a
 * view already inflated from it. Overloads without a component argument use DataBindingUtil's
 * default component and forward to their deprecated twins, which call into ViewDataBinding.
 * RCGHRItemViewImpl fills the fields through the protected constructor.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for registration_card_guahao_record_item, one registration row: patient, insurance
 * type, status, visit time, department and number.
 */
public abstract class RCGHRItemView extends ViewDataBinding {
  @NonNull
  public final TextView dept;

  /**
   * goDetailLl is the only LinearLayout field; in RCGHRItemViewImpl's slot table it sits in slot
   * 1, ahead of the six TextViews in slots 2 to 7.
   */
  @NonNull
  public final LinearLayout goDetailLl;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientType;

  @NonNull
  public final TextView typeIcon;

  @NonNull
  public final TextView visitTime;

  /**
   * Six of the seven parameters are TextViews, so the alphabetical order is the only guard. A
   * subclass that swaps two of them compiles and wires each field to the other's view.
   */
  protected RCGHRItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dept,
      LinearLayout goDetailLl,
      TextView num,
      TextView patientName,
      TextView patientType,
      TextView typeIcon,
      TextView visitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dept = dept;
    this.goDetailLl = goDetailLl;
    this.num = num;
    this.patientName = patientName;
    this.patientType = patientType;
    this.typeIcon = typeIcon;
    this.visitTime = visitTime;
  }

  @NonNull
  public static RCGHRItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RCGHRItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RCGHRItemView>inflateInternal(inflater, R.layout.registration_card_guahao_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static RCGHRItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing no parent makes LayoutInflater ignore the layout params of the row's root element. The
   * three-argument overload with attachToRoot false keeps them without attaching the row.
   */
  @Deprecated
  @NonNull
  public static RCGHRItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RCGHRItemView>inflateInternal(inflater, R.layout.registration_card_guahao_record_item, null, false, component);
  }

  public static RCGHRItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RCGHRItemView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the registration_card_guahao_record_item layout.
    return (RCGHRItemView)bind(component, view, R.layout.registration_card_guahao_record_item);
  }
}
