/*
 * Abstract binding for the expert list layout. It exposes nine final view fields, among them the
 * doctor list, the image and name and text views for the chosen doctor, and the no-data container,
 * and offers inflate and bind factories that create the concrete binding for
 * R.layout.activity_expert_list.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_expert_list, the expert list: the doctors of a department and the
 * profile of the chosen one, or a no-data panel.
 */
public abstract class DoctorListView extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView doctorImg;

  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final LinearLayout doctorListView;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final LinearLayout noDataPicLl;

  @NonNull
  public final TextView resumeContent;

  @NonNull
  public final TextView specialityContent;

  @NonNull
  public final TextView title;

  /**
   * The view arguments arrive sorted by field name, from backBtn to title, and are stored
   * unchanged; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DoctorListView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      ImageView doctorImg,
      RecyclerView doctorList,
      LinearLayout doctorListView,
      TextView doctorName,
      LinearLayout noDataPicLl,
      TextView resumeContent,
      TextView specialityContent,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.doctorImg = doctorImg;
    this.doctorList = doctorList;
    this.doctorListView = doctorListView;
    this.doctorName = doctorName;
    this.noDataPicLl = noDataPicLl;
    this.resumeContent = resumeContent;
    this.specialityContent = specialityContent;
    this.title = title;
  }

  @NonNull
  public static DoctorListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default DataBindingComponent; the inflated tree is added to root only when attachToRoot is
    // true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as DoctorListView.
    return ViewDataBinding.<DoctorListView>inflateInternal(inflater, R.layout.activity_expert_list, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorListView inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorListView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<DoctorListView>inflateInternal(inflater, R.layout.activity_expert_list, null, false, component);
  }

  public static DoctorListView bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorListView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_expert_list layout.
    return (DoctorListView)bind(component, view, R.layout.activity_expert_list);
  }
}
