/*
 * Binding for the inpatient registration start layout, holding six views as final fields plus
 * static factories that create or attach it. inflate builds the tree from
 * R.layout.activity_hospitail_registration, and bind wraps an existing root. Both go through
 * ViewDataBinding, which constructs the concrete subclass that passes the views into the protected
 * constructor. Overloads with no component argument use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_hospitail_registration, the inpatient registration start: the notice,
 * the chosen patient and the next button.
 */
public abstract class HRView extends ViewDataBinding {
  @NonNull
  public final TextView choosePatient;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notice;

  @NonNull
  public final EditText pbCodeEd;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Parameters follow the field names alphabetically. Three of them are TextView (choosePatient,
   * name, notice), so a subclass passing them in another order would compile and run with the
   * views mixed up.
   */
  protected HRView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choosePatient,
      Button commit,
      TextView name,
      TextView notice,
      EditText pbCodeEd,
      RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePatient = choosePatient;
    this.commit = commit;
    this.name = name;
    this.notice = notice;
    this.pbCodeEd = pbCodeEd;
    this.rlBack = rlBack;
  }

  @NonNull
  public static HRView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HRView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HRView>inflateInternal(inflater, R.layout.activity_hospitail_registration, root, attachToRoot, component);
  }

  @NonNull
  public static HRView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HRView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and its layout_ attributes
    // are ignored because there is no parent to build layout params from.
    return ViewDataBinding.<HRView>inflateInternal(inflater, R.layout.activity_hospitail_registration, null, false, component);
  }

  public static HRView bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HRView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_hospitail_registration layout.
    return (HRView)bind(component, view, R.layout.activity_hospitail_registration);
  }
}
