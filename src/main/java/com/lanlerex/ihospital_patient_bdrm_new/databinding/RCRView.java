/*
 * Declares the typed view fields for activity_cancel_card_record and the static factories that
 * create or attach a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final fields through
 * the protected constructor.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_cancel_card_record, the cancelled-card record: a list and a no-data
 * text.
 */
public abstract class RCRView extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * _localFieldCount is the number of observed local fields; the generated subclass passes 0
   * because it holds no variables to observe.
   */
  protected RCRView(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      TextView noData,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noData = noData;
    this.rlBack = rlBack;
  }

  @NonNull
  public static RCRView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RCRView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RCRView>inflateInternal(inflater, R.layout.activity_cancel_card_record, root, attachToRoot, component);
  }

  @NonNull
  public static RCRView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RCRView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and layout parameters
    // that a parent would supply are not applied to its root.
    return ViewDataBinding.<RCRView>inflateInternal(inflater, R.layout.activity_cancel_card_record, null, false, component);
  }

  public static RCRView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RCRView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_cancel_card_record layout.
    return (RCRView)bind(component, view, R.layout.activity_cancel_card_record);
  }
}
