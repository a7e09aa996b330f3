/*
 * Gives typed, non-null access to four views of R.layout.activity_building_fail, among them a
 * Button, plus static factories that inflate that layout or attach to a view inflated from it.
 * Overloads lacking a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants, which pass the layout id to ViewDataBinding.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class BuildFailView extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button goMain;

  @NonNull
  public final TextView title;

  /**
   * The four views arrive already cast by the subclass and are stored once in the final fields.
   */
  protected BuildFailView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView content, Button goMain, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.content = content;
    this.goMain = goMain;
    this.title = title;
  }

  @NonNull
  public static BuildFailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuildFailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuildFailView>inflateInternal(inflater, R.layout.activity_building_fail, root, attachToRoot, component);
  }

  @NonNull
  public static BuildFailView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuildFailView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false the returned root is detached, and LayoutInflater does
    // not apply the root element's layout parameters.
    return ViewDataBinding.<BuildFailView>inflateInternal(inflater, R.layout.activity_building_fail, null, false, component);
  }

  public static BuildFailView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuildFailView bind(@NonNull View view, @Nullable Object component) {
    // Expects a view produced from activity_building_fail; the cast narrows the binding returned
    // by ViewDataBinding.bind.
    return (BuildFailView)bind(component, view, R.layout.activity_building_fail);
  }
}
