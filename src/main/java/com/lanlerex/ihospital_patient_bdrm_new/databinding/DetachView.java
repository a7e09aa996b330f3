/*
 * Abstract binding for the unbinding layout. Each view with an id is held in a final field set
 * once by the constructor, and the static inflate and bind factories create the concrete binding
 * for R.layout.activity_detach with either the default or a given component.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_detach, unbinding the phone: the number, a notice text, the consent box
 * and the two buttons.
 */
public abstract class DetachView extends ViewDataBinding {
  @NonNull
  public final CheckBox argeeBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button detachBtn;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * View arguments come sorted by field name, from argeeBtn to rlBack, and each is stored
   * unchanged.
   */
  protected DetachView(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox argeeBtn,
      Button cancelBtn,
      TextView content,
      Button detachBtn,
      TextView phoneText,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argeeBtn = argeeBtn;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.detachBtn = detachBtn;
    this.phoneText = phoneText;
    this.rlBack = rlBack;
  }

  @NonNull
  public static DetachView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; the inflated tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetachView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the layout's binding typed as DetachView.
    return ViewDataBinding.<DetachView>inflateInternal(inflater, R.layout.activity_detach, root, attachToRoot, component);
  }

  @NonNull
  public static DetachView inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetachView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so getRoot() must be added to a hierarchy by the caller.
    return ViewDataBinding.<DetachView>inflateInternal(inflater, R.layout.activity_detach, null, false, component);
  }

  public static DetachView bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetachView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_detach layout.
    return (DetachView)bind(component, view, R.layout.activity_detach);
  }
}
