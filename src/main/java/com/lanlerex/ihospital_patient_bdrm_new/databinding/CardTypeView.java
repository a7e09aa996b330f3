/*
 * Holds typed, non-null references to a TextView and an androidx RecyclerView from
 * R.layout.dialog_card_type_select_layout, with static factories to inflate that layout or bind a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which give the layout id to
 * ViewDataBinding; both fields are final and set once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class CardTypeView extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recycler;

  protected CardTypeView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recycler = recycler;
  }

  @NonNull
  public static CardTypeView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTypeView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root only borrows root's layout parameters; true also
    // adds the view to root.
    return ViewDataBinding.<CardTypeView>inflateInternal(inflater, R.layout.dialog_card_type_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardTypeView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTypeView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied.
    return ViewDataBinding.<CardTypeView>inflateInternal(inflater, R.layout.dialog_card_type_select_layout, null, false, component);
  }

  public static CardTypeView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTypeView bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from dialog_card_type_select_layout without inflating; the cast
    // narrows ViewDataBinding's result.
    return (CardTypeView)bind(component, view, R.layout.dialog_card_type_select_layout);
  }
}
