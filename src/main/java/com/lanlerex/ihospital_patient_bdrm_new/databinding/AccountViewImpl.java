/*
 * Fills AccountView's fields by finding the id-tagged views under root with mapBindings, then runs
 * a dirty-flag cycle with no expressions to evaluate. The constructor marks the binding dirty and
 * requests a rebind; executeBindings clears the flag under the same lock hasPendingBindings reads,
 * so pending work shows only between an invalidation and the next pass.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class AccountViewImpl extends AccountView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array slot; slot 0 is the root, so five ids plus root give the length 6 passed
   * to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.wechat_ll, 3);
    sViewsWithIds.put(R.id.nick_name, 4);
    sViewsWithIds.put(R.id.binding_status, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AccountViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AccountViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // binding_status sits in slot 5 but is the second view argument, so these indices must track
    // the put calls above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags, set once the superclass constructor
    // returned, with 0x1 and requests the first rebind.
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
