/*
 * Exposes typed, non-null references to five views of R.layout.dialog_address_picker_layout, three
 * of them WheelView widgets from com.contrarywind.view, plus static factories to inflate that
 * layout or bind an existing view from it. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that passes the
 * layout id to ViewDataBinding.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class AddressPickView extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final WheelView cityView;

  @NonNull
  public final WheelView districtView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final WheelView provinceView;

  /**
   * The subclass supplies each view already cast to its type; the fields never change after this.
   */
  protected AddressPickView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, WheelView cityView, WheelView districtView, TextView ok,
      WheelView provinceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cityView = cityView;
    this.districtView = districtView;
    this.ok = ok;
    this.provinceView = provinceView;
  }

  @NonNull
  public static AddressPickView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressPickView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<AddressPickView>inflateInternal(inflater, R.layout.dialog_address_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddressPickView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressPickView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressPickView>inflateInternal(inflater, R.layout.dialog_address_picker_layout, null, false, component);
  }

  public static AddressPickView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressPickView bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view hierarchy already inflated from this layout instead of creating one; the cast
    // assumes the returned binding is of this type.
    return (AddressPickView)bind(component, view, R.layout.dialog_address_picker_layout);
  }
}
