/*
 * Wraps six TextView references from R.layout.cancellation_cards_item in a binding object and
 * offers static factories to inflate that layout or bind a view already inflated from it.
 * Default-component overloads obtain DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which hand the layout id to ViewDataBinding; the views are fixed at construction and
 * never reassigned.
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

import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class CancellationItemView extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pType1;

  @NonNull
  public final TextView pType2;

  @NonNull
  public final TextView pbcode;

  @NonNull
  public final TextView phone;

  /**
   * Parameters come in field order; the subclass supplies the matching views from its bindings
   * array.
   */
  protected CancellationItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView name, TextView pType1, TextView pType2, TextView pbcode,
      TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.name = name;
    this.pType1 = pType1;
    this.pType2 = pType2;
    this.pbcode = pbcode;
    this.phone = phone;
  }

  @NonNull
  public static CancellationItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancellationItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root is used only to generate layout
    // parameters; true also adds the view to root.
    return ViewDataBinding.<CancellationItemView>inflateInternal(inflater, R.layout.cancellation_cards_item, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancellationItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout parameters are not applied.
    return ViewDataBinding.<CancellationItemView>inflateInternal(inflater, R.layout.cancellation_cards_item, null, false, component);
  }

  public static CancellationItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationItemView bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from cancellation_cards_item; no new inflation happens
    // here.
    return (CancellationItemView)bind(component, view, R.layout.cancellation_cards_item);
  }
}
