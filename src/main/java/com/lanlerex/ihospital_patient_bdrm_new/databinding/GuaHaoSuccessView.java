/*
 * Declares the binding for the successful-registration screen: fifteen final view handles, a
 * bindable PrepaymentEntity.Data slot, and static inflate and bind factories. Both inflate and
 * bind resolve R.layout.activity_gua_hao_result_state_success through ViewDataBinding, which
 * builds the concrete subclass. That subclass supplies the views to the protected constructor and
 * implements setPayData. getPayData only reads mPayData. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.model.PrepaymentEntity;

/**
 * Binding for activity_gua_hao_result_state_success. Seven text views show the fields of mPayData;
 * the others are filled by the screen.
 */
public abstract class GuaHaoSuccessView extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor. Thirteen are TextView;
   * the other two, jzhll and perLinLayoutComponentGuahaoPaymentSuccess2Prepayment, are
   * LinearLayout.
   */
  @NonNull
  public final TextView contentMessage;

  @NonNull
  public final TextView guide;

  @NonNull
  public final LinearLayout jzhll;

  @NonNull
  public final LinearLayout perLinLayoutComponentGuahaoPaymentSuccess2Prepayment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvBackMain;

  @NonNull
  public final TextView tvDepartments;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGuahao;

  @NonNull
  public final TextView tvHaobie;

  @NonNull
  public final TextView tvNumeral;

  @NonNull
  public final TextView tvPhysiciansName;

  @NonNull
  public final TextView tvRegistrationSuccess;

  @NonNull
  public final TextView tvSusscesMessage;

  /**
   * Set through setPayData, which also schedules the rebind.
   */
  @Bindable
  protected PrepaymentEntity.Data mPayData;

  /**
   * Views arrive in alphabetical order of field name. With thirteen TextView parameters, a
   * subclass that misorders two of them compiles and runs but shows text in the wrong view.
   */
  protected GuaHaoSuccessView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentMessage, TextView guide, LinearLayout jzhll,
      LinearLayout perLinLayoutComponentGuahaoPaymentSuccess2Prepayment, TextView tvAddress,
      TextView tvAppointmentDate, TextView tvBackMain, TextView tvDepartments, TextView tvFree,
      TextView tvGuahao, TextView tvHaobie, TextView tvNumeral, TextView tvPhysiciansName,
      TextView tvRegistrationSuccess, TextView tvSusscesMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMessage = contentMessage;
    this.guide = guide;
    this.jzhll = jzhll;
    this.perLinLayoutComponentGuahaoPaymentSuccess2Prepayment = perLinLayoutComponentGuahaoPaymentSuccess2Prepayment;
    this.tvAddress = tvAddress;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvBackMain = tvBackMain;
    this.tvDepartments = tvDepartments;
    this.tvFree = tvFree;
    this.tvGuahao = tvGuahao;
    this.tvHaobie = tvHaobie;
    this.tvNumeral = tvNumeral;
    this.tvPhysiciansName = tvPhysiciansName;
    this.tvRegistrationSuccess = tvRegistrationSuccess;
    this.tvSusscesMessage = tvSusscesMessage;
  }

  /**
   * Abstract here, so the concrete subclass decides how mPayData is stored and which views
   * refresh. The argument may be null.
   */
  public abstract void setPayData(@Nullable PrepaymentEntity.Data payData);

  @Nullable
  public PrepaymentEntity.Data getPayData() {
    return mPayData;
  }

  @NonNull
  public static GuaHaoSuccessView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuaHaoSuccessView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuaHaoSuccessView>inflateInternal(inflater, R.layout.activity_gua_hao_result_state_success, root, attachToRoot, component);
  }

  @NonNull
  public static GuaHaoSuccessView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuaHaoSuccessView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root stays detached, and its layout_ attributes are ignored because
    // there is no parent to build layout params from.
    return ViewDataBinding.<GuaHaoSuccessView>inflateInternal(inflater, R.layout.activity_gua_hao_result_state_success, null, false, component);
  }

  public static GuaHaoSuccessView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static GuaHaoSuccessView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_gua_hao_result_state_success
    // layout.
    return (GuaHaoSuccessView)bind(component, view, R.layout.activity_gua_hao_result_state_success);
  }
}
