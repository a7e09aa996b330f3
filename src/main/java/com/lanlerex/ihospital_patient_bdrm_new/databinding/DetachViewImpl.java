/*
 * Concrete binding for the unbinding layout. mapBindings places the root in slot 0 and the six id
 * views in slots 1 to 6, the constructor casts them into DetachView's fields, and because the
 * layout binds no expressions, the rest only sets and clears a dirty flag.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class DetachViewImpl extends DetachView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's number is its slot, e.g. argee_btn is slot 4 and becomes the CheckBox field
   * argeeBtn.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_back, 1);
    sViewsWithIds.put(R.id.phone_text, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.argee_btn, 4);
    sViewsWithIds.put(R.id.cancel_btn, 5);
    sViewsWithIds.put(R.id.detach_btn, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DetachViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 for the root plus one slot per id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DetachViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so slot 4 comes first and slot 1 last.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[4]
        , (Button) bindings[5]
        , (TextView) bindings[3]
        , (Button) bindings[6]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets the binding be found again from the root view.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No variables exist, so bit 0 alone marks the whole layout as needing a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero flags mean a rebind has been requested and not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set and the value is discarded.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Synchronized with invalidateAll, so a flag set during a rebind is not lost between read and
    // clear.
    synchronized(this) {
      // Nothing is bound by expression; only the flags are cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
