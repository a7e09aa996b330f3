/*
 * Holds the four views of the failed-registration layout as final fields and offers static
 * factories that create or attach the binding. inflate inflates
 * R.layout.activity_gua_hao_result_state_fail, and bind wraps a view already inflated from it.
 * Each path goes through ViewDataBinding, which constructs the concrete subclass and passes the
 * views into the protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

/**
 * Binding for activity_gua_hao_result_state_fail, the failed registration: the reason and the
 * retry and home buttons.
 */
public abstract class GuaHaoFailView extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button goMain;

  @NonNull
  public final Button tryAgain;

  /**
   * goMain and tryAgain are both Button, so a subclass that passes them in swapped order still
   * compiles and runs. GuaHaoFailViewImpl passes slot 4 and then slot 3 to match this order.
   */
  protected GuaHaoFailView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView content,
      Button goMain,
      Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.content = content;
    this.goMain = goMain;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static GuaHaoFailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuaHaoFailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuaHaoFailView>inflateInternal(inflater, R.layout.activity_gua_hao_result_state_fail, root, attachToRoot, component);
  }

  @NonNull
  public static GuaHaoFailView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuaHaoFailView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The returned root is unattached, and its
    // layout_ attributes are ignored because there is no parent to build layout params from.
    return ViewDataBinding.<GuaHaoFailView>inflateInternal(inflater, R.layout.activity_gua_hao_result_state_fail, null, false, component);
  }

  public static GuaHaoFailView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuaHaoFailView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_gua_hao_result_state_fail layout.
    return (GuaHaoFailView)bind(component, view, R.layout.activity_gua_hao_result_state_fail);
  }
}
