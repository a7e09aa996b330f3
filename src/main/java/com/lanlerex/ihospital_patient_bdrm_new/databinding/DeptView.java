/*
 * Abstract binding for the department introduction layout that holds no view fields. It only
 * supplies inflate and bind factories tied to R.layout.activity_dept_introduction_list, so a
 * caller reaches the layout solely through the binding's root view.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_dept_introduction_list, the department introduction list; no screen uses
 * it and it has no views with ids.
 */
public abstract class DeptView extends ViewDataBinding {

  /**
   * Passes everything to ViewDataBinding; with no views to store, nothing is kept here.
   */
  protected DeptView(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeptView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; attachToRoot decides whether root receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeptView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a DeptView typed binding for the inflated layout.
    return ViewDataBinding.<DeptView>inflateInternal(inflater, R.layout.activity_dept_introduction_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeptView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeptView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places getRoot() itself.
    return ViewDataBinding.<DeptView>inflateInternal(inflater, R.layout.activity_dept_introduction_list, null, false, component);
  }

  public static DeptView bind(@NonNull View view) {
    // Binds an existing view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeptView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_dept_introduction_list layout.
    return (DeptView)bind(component, view, R.layout.activity_dept_introduction_list);
  }
}
