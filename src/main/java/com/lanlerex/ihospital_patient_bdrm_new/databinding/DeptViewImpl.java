/*
 * Binds a layout whose only bound view is its LinearLayout root, with no variables and no observed
 * fields. The public constructor collects the root into slot 0 through mapBindings. The private
 * one then clears the root's plain tag, tags the root with this binding and marks it dirty, which
 * requests one rebind. executeBindings only clears the dirty flags, so hasPendingBindings turns
 * false after that pass.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeptViewImpl extends DeptView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DeptViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 for the root plus one slot per id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private DeptViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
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
    // Returns true for any variable id and ignores the value, since no field here stores a
    // variable.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Nothing is bound by expression; only the flags are cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
