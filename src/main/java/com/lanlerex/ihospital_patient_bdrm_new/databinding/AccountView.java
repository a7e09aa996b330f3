/*
 * Holds typed, non-null references to five views of the layout R.layout.activity_account_binding
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to ViewDataBinding; the final fields are set
 * once, through the protected constructor.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class AccountView extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView bindingStatus;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wechatLl;

  /**
   * Takes views a subclass has already located; _localFieldCount goes to ViewDataBinding
   * unchanged, and AccountViewImpl passes 0.
   */
  protected AccountView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView bindingStatus, TextView nickName, TextView title,
      LinearLayout wechatLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bindingStatus = bindingStatus;
    this.nickName = nickName;
    this.title = title;
    this.wechatLl = wechatLl;
  }

  @NonNull
  public static AccountView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, a non-null root with attachToRoot false only supplies layout parameters;
    // with true the new view is also added to root.
    return ViewDataBinding.<AccountView>inflateInternal(inflater, R.layout.activity_account_binding, root, attachToRoot, component);
  }

  @NonNull
  public static AccountView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view whose root layout attributes are not resolved
    // against any parent.
    return ViewDataBinding.<AccountView>inflateInternal(inflater, R.layout.activity_account_binding, null, false, component);
  }

  public static AccountView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountView bind(@NonNull View view, @Nullable Object component) {
    return (AccountView)bind(component, view, R.layout.activity_account_binding);
  }
}
