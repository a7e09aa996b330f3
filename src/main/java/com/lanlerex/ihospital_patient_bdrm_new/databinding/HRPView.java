/*
 * Binding for the inpatient prepayment query layout, exposing seven views as final fields plus
 * static factories to create or attach it. inflate builds the tree from
 * R.layout.activity_hospotail_registration_payment, and bind wraps an existing root. Both go
 * through ViewDataBinding, which constructs the concrete subclass. The protected constructor only
 * stores the views and reads or changes none of them. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_hospotail_registration_payment, the inpatient prepayment query: hospital
 * area, inpatient number (typed or scanned) and the query button.
 */
public abstract class HRPView extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseHospitail;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView erweima;

  @NonNull
  public final TextView hospitailName;

  @NonNull
  public final TextView notice;

  @NonNull
  public final EditText pbCodeEd;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Parameters are alphabetical by field name, so HRPViewImpl passes slots 3, 7, 6, 4, 2, 5, 1.
   * The three TextView parameters (erweima, hospitailName, notice) could be swapped without any
   * cast failing.
   */
  protected HRPView(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseHospitail,
      Button commit,
      TextView erweima,
      TextView hospitailName,
      TextView notice,
      EditText pbCodeEd,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseHospitail = chooseHospitail;
    this.commit = commit;
    this.erweima = erweima;
    this.hospitailName = hospitailName;
    this.notice = notice;
    this.pbCodeEd = pbCodeEd;
    this.rlBack = rlBack;
  }

  @NonNull
  public static HRPView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HRPView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HRPView>inflateInternal(inflater, R.layout.activity_hospotail_registration_payment, root, attachToRoot, component);
  }

  @NonNull
  public static HRPView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HRPView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and its layout_ attributes
    // are ignored because there is no parent to build layout params from.
    return ViewDataBinding.<HRPView>inflateInternal(inflater, R.layout.activity_hospotail_registration_payment, null, false, component);
  }

  public static HRPView bind(@NonNull View view) {
    // Wraps a view tree inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HRPView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_hospotail_registration_payment layout.
    return (HRPView)bind(component, view, R.layout.activity_hospotail_registration_payment);
  }
}
