/*
 * Supplies CancellationItemView's six TextViews by mapping the tagged views under root into a
 * seven-slot array and casting each slot. With no expressions to evaluate, its rebind cycle only
 * sets and clears one dirty flag under synchronized(this), and hasPendingBindings returns true
 * while that flag is nonzero.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class CancellationItemViewImpl extends CancellationItemView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 6 follow these put calls; 7 is passed below because slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.p_type_1, 1);
    sViewsWithIds.put(R.id.p_type_2, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.pbcode, 4);
    sViewsWithIds.put(R.id.phone, 5);
    sViewsWithIds.put(R.id.create_time, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CancellationItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CancellationItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // createTime is the first argument but comes from slot 6, and the two type views from slots 1
    // and 2 come third and fourth.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and keeps neither, since the binding has no variable fields.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
