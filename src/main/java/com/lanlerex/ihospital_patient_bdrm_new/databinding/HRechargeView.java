/*
 * Declares the view fields of the recharge screen binding and the static entry points that create
 * one, either by inflating activity_hospitail_recharge or by attaching to a view already inflated
 * from it. Each inflate and bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated twin, which does the work in ViewDataBinding.
 * HRechargeViewImpl supplies the views through the protected constructor.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_hospitail_recharge, the inpatient recharge: patient, inpatient number,
 * quick amounts, the amount field and its amount in words.
 */
public abstract class HRechargeView extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so for a given binding object each
   * always refers to the same view.
   */
  @NonNull
  public final RadioButton btnOne;

  @NonNull
  public final RadioButton btnThree;

  @NonNull
  public final RadioButton btnTwo;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView moneyChs;

  @NonNull
  public final EditText moneyEd;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioGroup radioGp;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView zyh;

  /**
   * Parameters come in alphabetical field order, not layout order, and a subclass must keep that
   * order exactly. The three RadioButtons and several TextViews share a type, so a swap would
   * still compile but wire the wrong view.
   */
  protected HRechargeView(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnOne,
      RadioButton btnThree,
      RadioButton btnTwo,
      Button commit,
      TextView moneyChs,
      EditText moneyEd,
      TextView name,
      RadioGroup radioGp,
      RelativeLayout rlBack,
      TextView zyh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.commit = commit;
    this.moneyChs = moneyChs;
    this.moneyEd = moneyEd;
    this.name = name;
    this.radioGp = radioGp;
    this.rlBack = rlBack;
    this.zyh = zyh;
  }

  @NonNull
  public static HRechargeView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HRechargeView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HRechargeView>inflateInternal(inflater, R.layout.activity_hospitail_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static HRechargeView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HRechargeView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout params declared on the layout's root
    // element, and the result is not attached; the caller must add getRoot() where it belongs.
    return ViewDataBinding.<HRechargeView>inflateInternal(inflater, R.layout.activity_hospitail_recharge, null, false, component);
  }

  public static HRechargeView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HRechargeView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_hospitail_recharge layout.
    return (HRechargeView)bind(component, view, R.layout.activity_hospitail_recharge);
  }
}
