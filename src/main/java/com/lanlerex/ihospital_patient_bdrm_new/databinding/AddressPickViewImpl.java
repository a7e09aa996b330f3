/*
 * Builds an AddressPickView from an inflated root by collecting the tagged views into an array and
 * casting each slot to its field type. There are no bound expressions, so the only state is one
 * dirty flag guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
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

import com.contrarywind.view.WheelView;
import com.lanlerex.ihospital_patient_bdrm_new.R;

public class AddressPickViewImpl extends AddressPickView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 5 hold the views named here; slot 0 is the root, hence the array size 6 below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.province_view, 1);
    sViewsWithIds.put(R.id.city_view, 2);
    sViewsWithIds.put(R.id.district_view, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.ok, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AddressPickViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AddressPickViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the field order, not the slots: cancel comes first from slot 4,
    // provinceView last from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (WheelView) bindings[2]
        , (WheelView) bindings[3]
        , (TextView) bindings[5]
        , (WheelView) bindings[1]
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
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // After this reset hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
