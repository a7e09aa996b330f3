/*
 * Constructs the CancellationView binding by letting mapBindings place the root and five tagged
 * views in an array, then casting each slot to the field it fills. Its only state is a dirty flag
 * under synchronized(this): set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings; no view content is written during a pass.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class CancellationViewImpl extends CancellationView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five ids plus root slot 0 give the array size 6 used in the constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_back, 1);
    sViewsWithIds.put(R.id.use_ll, 2);
    sViewsWithIds.put(R.id.cancellation_ll, 3);
    sViewsWithIds.put(R.id.notice, 4);
    sViewsWithIds.put(R.id.commit, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CancellationViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CancellationViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field order differs from slots: cancellationLl comes from slot 3 and rlBack from slot 1, so
    // indices must match the put calls.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (Button) bindings[5]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run once the superclass constructor returns, so this call replaces the
    // all-ones starting value of mDirtyFlags with 0x1 and requests the first rebind.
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
