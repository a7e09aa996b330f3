/*
 * Declares the nine view fields of the home screen binding and the static entry points that create
 * one, by inflating activity_main or by attaching to a view already inflated from it. Overloads
 * without a component argument use DataBindingUtil's default component and forward to their
 * deprecated twins, which call into ViewDataBinding. MainViewImpl supplies the views through the
 * protected constructor.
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

import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Binding for activity_main, the home screen: the fragment area and a bottom bar of three tabs
 * (首页, 挂号记录, 我的), each an icon and a label in a clickable LinearLayout.
 */
public abstract class MainView extends ViewDataBinding {
  /**
   * By slot order in MainViewImpl the fields form three tab groups: ln1, mainPage and tvSy in
   * slots 1 to 3; ln2, guaHao and tvGhjl in 4 to 6; and ln3, mine and tvWd in 7 to 9.
   */
  @NonNull
  public final ImageView guaHao;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final ImageView mainPage;

  @NonNull
  public final ImageView mine;

  @NonNull
  public final TextView tvGhjl;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvWd;

  /**
   * Parameters are in alphabetical field order, which mixes the tab groups. With three
   * LinearLayouts, three ImageViews and three TextViews, a misordered call compiles and wires the
   * wrong tab.
   */
  protected MainView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guaHao,
      LinearLayout ln1,
      LinearLayout ln2,
      LinearLayout ln3,
      ImageView mainPage,
      ImageView mine,
      TextView tvGhjl,
      TextView tvSy,
      TextView tvWd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guaHao = guaHao;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.mainPage = mainPage;
    this.mine = mine;
    this.tvGhjl = tvGhjl;
    this.tvSy = tvSy;
    this.tvWd = tvWd;
  }

  @NonNull
  public static MainView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainView>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainView>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the activity_main layout.
    return (MainView)bind(component, view, R.layout.activity_main);
  }
}
