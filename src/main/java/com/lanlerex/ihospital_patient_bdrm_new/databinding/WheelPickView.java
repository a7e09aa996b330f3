/*
 * Abstract data-binding class for the dialog_single_wheel_picker_layout layout. It exposes cancel,
 * ok and title text views and a WheelView as final fields and declares no bindable data. Every
 * inflate and bind overload ends at that one layout resource, with the shorter forms supplying the
 * default binding component. WheelPickViewImpl supplies the actual view references.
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

public abstract class WheelPickView extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelPickerView;

  protected WheelPickView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView ok, TextView title, WheelView wheelPickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.title = title;
    this.wheelPickerView = wheelPickerView;
  }

  @NonNull
  public static WheelPickView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelPickView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<WheelPickView>inflateInternal(inflater, R.layout.dialog_single_wheel_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WheelPickView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WheelPickView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the dialog content comes back detached and the caller must place it.
    return ViewDataBinding.<WheelPickView>inflateInternal(inflater, R.layout.dialog_single_wheel_picker_layout, null, false, component);
  }

  public static WheelPickView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WheelPickView bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding registered for this layout.
    return (WheelPickView)bind(component, view, R.layout.dialog_single_wheel_picker_layout);
  }
}
