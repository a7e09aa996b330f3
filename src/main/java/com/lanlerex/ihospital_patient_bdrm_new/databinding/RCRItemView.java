/*
 * Declares six TextView fields of one card record row and the static entry points that create a
 * row binding, by inflating registration_card_record_item or by attaching to a view already
 * inflated from it. Overloads without a component argument use DataBindingUtil's default component
 * and forward to their deprecated twins, which call into ViewDataBinding. The fields are set once
 * through the protected constructor.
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

/**
 * Binding for registration_card_record_item, one cancelled-card row: card number, type,
 * creation and cancellation times and a link to its registrations.
 */
public abstract class RCRItemView extends ViewDataBinding {
  @NonNull
  public final TextView cancelTime;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView goGhList;

  @NonNull
  public final TextView typeIcon;

  @NonNull
  public final TextView typeTv;

  /**
   * All six parameters are TextViews in alphabetical order, so the types give no protection. A
   * caller that swaps cancelTime and createTime compiles and wires each field to the other's view.
   */
  protected RCRItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTime,
      TextView cardNo,
      TextView createTime,
      TextView goGhList,
      TextView typeIcon,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTime = cancelTime;
    this.cardNo = cardNo;
    this.createTime = createTime;
    this.goGhList = goGhList;
    this.typeIcon = typeIcon;
    this.typeTv = typeTv;
  }

  @NonNull
  public static RCRItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RCRItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root at once. For rows in a
    // RecyclerView, root should be the list with attachToRoot false, since the list adds rows
    // itself.
    return ViewDataBinding.<RCRItemView>inflateInternal(inflater, R.layout.registration_card_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static RCRItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RCRItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RCRItemView>inflateInternal(inflater, R.layout.registration_card_record_item, null, false, component);
  }

  public static RCRItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RCRItemView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the registration_card_record_item layout.
    return (RCRItemView)bind(component, view, R.layout.registration_card_record_item);
  }
}
