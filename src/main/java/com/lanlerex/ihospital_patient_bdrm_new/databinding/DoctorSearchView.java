/*
 * Declares the typed view handles for the doctor search layout and the static entry points that
 * create them. inflate builds the view tree from R.layout.activity_doctor_search, while bind wraps
 * a root that was already inflated. Both go through ViewDataBinding, which returns the concrete
 * subclass; that subclass fills the five final fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and end in the
 * deprecated overloads.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_doctor_search, the doctor search: a search box, the result list and a
 * no-data text.
 */
public abstract class DoctorSearchView extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView docList;

  @NonNull
  public final TextView nodataTv;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchCancel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and DoctorSearchViewImpl passes 0 for it.
   */
  protected DoctorSearchView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      RecyclerView docList,
      TextView nodataTv,
      EditText search,
      TextView searchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.docList = docList;
    this.nodataTv = nodataTv;
    this.search = search;
    this.searchCancel = searchCancel;
  }

  @NonNull
  public static DoctorSearchView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorSearchView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoctorSearchView>inflateInternal(inflater, R.layout.activity_doctor_search, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorSearchView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorSearchView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_
    // attributes are ignored, because LayoutInflater has no parent to build layout params from.
    return ViewDataBinding.<DoctorSearchView>inflateInternal(inflater, R.layout.activity_doctor_search, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, and
   * supplies the default component.
   */
  public static DoctorSearchView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorSearchView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_doctor_search layout.
    return (DoctorSearchView)bind(component, view, R.layout.activity_doctor_search);
  }
}
