/*
 * Abstract data-binding class for the layout activity_hospitail_recharge_success. It holds final
 * references to one button and seven text views, plus a bindable payment-result bean that
 * RechargeSuccessViewImpl fills in. Every static inflate and bind overload reaches that same
 * layout through ViewDataBinding, and the shorter forms supply the default binding component.
 * Callers inflate or bind first and then hand a DataBean to setData. The subclass copies the
 * bean's fields into the text views on the next binding pass.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ICBCPayResultBean;

public abstract class RechargeSuccessView extends ViewDataBinding {
  @NonNull
  public final Button goMain;

  @NonNull
  public final TextView inhospitalno;

  @NonNull
  public final TextView moneyChs;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView paydata;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView yuE;

  /**
   * Written only through setData in the subclass; getData returns whatever was last set, which is
   * null until the first call.
   */
  @Bindable
  protected ICBCPayResultBean.DataBean mData;

  protected RechargeSuccessView(Object _bindingComponent, View _root, int _localFieldCount,
      Button goMain, TextView inhospitalno, TextView moneyChs, TextView orderId,
      TextView payAmount, TextView paydata, TextView platform, TextView yuE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goMain = goMain;
    this.inhospitalno = inhospitalno;
    this.moneyChs = moneyChs;
    this.orderId = orderId;
    this.payAmount = payAmount;
    this.paydata = paydata;
    this.platform = platform;
    this.yuE = yuE;
  }

  /**
   * The subclass stores the bean, marks the binding dirty and schedules a rebind. A null bean
   * makes the six bound text views receive null.
   */
  public abstract void setData(@Nullable ICBCPayResultBean.DataBean data);

  @Nullable
  public ICBCPayResultBean.DataBean getData() {
    return mData;
  }

  @NonNull
  public static RechargeSuccessView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeSuccessView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and casts the result to this type; attachToRoot decides whether the new
    // root is added to root or only uses it for layout parameters.
    return ViewDataBinding.<RechargeSuccessView>inflateInternal(inflater, R.layout.activity_hospitail_recharge_success, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeSuccessView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeSuccessView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<RechargeSuccessView>inflateInternal(inflater, R.layout.activity_hospitail_recharge_success, null, false, component);
  }

  public static RechargeSuccessView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeSuccessView bind(@NonNull View view, @Nullable Object component) {
    return (RechargeSuccessView)bind(component, view, R.layout.activity_hospitail_recharge_success);
  }
}
