/*
 * Fills RCGHRItemView's row fields from the views found by id in one inflated row and keeps
 * dirty-flag state for a binding that evaluates no expressions. Each row object maps its own tree
 * once at construction, passes the views up by position, tags the row root and schedules one empty
 * rebind.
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

public class RCGHRItemViewImpl extends RCGHRItemView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.go_detail_ll, 1);
    sViewsWithIds.put(R.id.patient_name, 2);
    sViewsWithIds.put(R.id.patient_type, 3);
    sViewsWithIds.put(R.id.type_icon, 4);
    sViewsWithIds.put(R.id.visit_time, 5);
    sViewsWithIds.put(R.id.dept, 6);
    sViewsWithIds.put(R.id.num, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RCGHRItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 for the root plus one slot per id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RCGHRItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass wants dept first, so slot 6 leads, followed by slot 1 (go_detail_ll). Slots 2
    // to 5 then pass in order because patientName, patientType, typeIcon and visitTime already
    // sort that way.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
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
        // No variables exist, so bit 0 alone marks the whole layout as needing a rebind.
        mDirtyFlags = 0x1L;
    }
    // requestRebind runs after the lock is released, so the flag is already set when the rebind is
    // scheduled.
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
    // Runs when the scheduled rebind fires or on executePendingBindings; with no expressions, the
    // only effect is that hasPendingBindings turns false.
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
