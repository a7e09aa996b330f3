/*
 * Declares three view fields, the list, the no-data text and the back area, plus the static entry
 * points that create the binding from activity_registration_card_ghlist. Overloads without a
 * component argument use DataBindingUtil's default component and forward to their deprecated
 * twins, which call into ViewDataBinding.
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
 * Binding for activity_registration_card_ghlist, the registrations of one card: a list and a
 * no-data text.
 */
public abstract class RCGHlistView extends ViewDataBinding {
  /**
   * This is the RecyclerView itself. The binding sets no adapter or layout manager, so the code
   * that uses it must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Parameters follow alphabetical order (RecyclerView, TextView, RelativeLayout), and
   * RCGHlistViewImpl passes slots 2, 3, 1 to match.
   */
  protected RCGHlistView(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      TextView noData,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noData = noData;
    this.rlBack = rlBack;
  }

  @NonNull
  public static RCGHlistView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RCGHlistView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RCGHlistView>inflateInternal(inflater, R.layout.activity_registration_card_ghlist, root, attachToRoot, component);
  }

  @NonNull
  public static RCGHlistView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RCGHlistView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new view has no parent, so the root element's layout params are ignored until it is
    // added to one.
    return ViewDataBinding.<RCGHlistView>inflateInternal(inflater, R.layout.activity_registration_card_ghlist, null, false, component);
  }

  public static RCGHlistView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RCGHlistView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_registration_card_ghlist layout.
    return (RCGHlistView)bind(component, view, R.layout.activity_registration_card_ghlist);
  }
}
