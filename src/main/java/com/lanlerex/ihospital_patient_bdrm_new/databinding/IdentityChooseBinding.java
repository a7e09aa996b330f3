/*
 * Declares the four view fields of the identity choice screen binding and the static entry points
 * that create one, by inflating activity_identity_choose or by attaching to a view already
 * inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to their deprecated twins, which hand the work to ViewDataBinding.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_identity_choose, choosing the patient identity before building a card:
 * 北京医保, 自费 or 异地医保.
 */
public abstract class IdentityChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button bjybBtn;

  @NonNull
  public final Button ydybBtn;

  @NonNull
  public final Button zfBtn;

  /**
   * Parameters are in alphabetical field order, so the three Buttons arrive as bjybBtn, ydybBtn,
   * zfBtn. A subclass that passed them in layout order would compile yet swap ydybBtn and zfBtn.
   */
  protected IdentityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      Button bjybBtn,
      Button ydybBtn,
      Button zfBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bjybBtn = bjybBtn;
    this.ydybBtn = ydybBtn;
    this.zfBtn = zfBtn;
  }

  @NonNull
  public static IdentityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdentityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. With false, root only
    // supplies layout params for the layout's top element.
    return ViewDataBinding.<IdentityChooseBinding>inflateInternal(inflater, R.layout.activity_identity_choose, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IdentityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IdentityChooseBinding>inflateInternal(inflater, R.layout.activity_identity_choose, null, false, component);
  }

  public static IdentityChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_identity_choose layout.
    return (IdentityChooseBinding)bind(component, view, R.layout.activity_identity_choose);
  }
}
