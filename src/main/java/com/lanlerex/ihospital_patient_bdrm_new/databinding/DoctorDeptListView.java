/*
 * Abstract binding for the department list layout. It holds a final field for each of the eight
 * views with ids, three of them RecyclerViews plus the search field, cancel text, list container
 * and no-data text, and supplies inflate and bind factories that create the concrete binding for
 * R.layout.activity_doctor_introdction_list.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_doctor_introdction_list, the department list: a search box, the two
 * department lists side by side, the search results and a no-data text.
 */
public abstract class DoctorDeptListView extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView doctorSearchResultList;

  @NonNull
  public final RecyclerView flistView;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final RecyclerView slistView;

  /**
   * The view arguments arrive sorted by field name, from backBtn to slistView, and are stored as
   * given; _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected DoctorDeptListView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      RecyclerView doctorSearchResultList,
      RecyclerView flistView,
      LinearLayout listLl,
      TextView nodata,
      EditText search,
      TextView searchCancel,
      RecyclerView slistView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.doctorSearchResultList = doctorSearchResultList;
    this.flistView = flistView;
    this.listLl = listLl;
    this.nodata = nodata;
    this.search = search;
    this.searchCancel = searchCancel;
    this.slistView = slistView;
  }

  @NonNull
  public static DoctorDeptListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot works as in LayoutInflater, so root gets
    // the inflated tree only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorDeptListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed as DoctorDeptListView.
    return ViewDataBinding.<DoctorDeptListView>inflateInternal(inflater, R.layout.activity_doctor_introdction_list, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorDeptListView inflate(@NonNull LayoutInflater inflater) {
    // Same as above with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorDeptListView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<DoctorDeptListView>inflateInternal(inflater, R.layout.activity_doctor_introdction_list, null, false, component);
  }

  public static DoctorDeptListView bind(@NonNull View view) {
    // Builds a binding over a view that is already inflated instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorDeptListView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_doctor_introdction_list layout.
    return (DoctorDeptListView)bind(component, view, R.layout.activity_doctor_introdction_list);
  }
}
