/*
 * Fills MainView's nine fields from the views found by id in the inflated home layout and tracks
 * pending rebinds for a binding that sets no view properties itself. The public constructor maps
 * the tree once, and the private one passes the views up by position, tags the root and marks the
 * binding dirty. executeBindings only resets that mark.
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

public class MainViewImpl extends MainView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ln1, 1);
    sViewsWithIds.put(R.id.main_page, 2);
    sViewsWithIds.put(R.id.tv_sy, 3);
    sViewsWithIds.put(R.id.ln2, 4);
    sViewsWithIds.put(R.id.gua_hao, 5);
    sViewsWithIds.put(R.id.tv_ghjl, 6);
    sViewsWithIds.put(R.id.ln3, 7);
    sViewsWithIds.put(R.id.mine, 8);
    sViewsWithIds.put(R.id.tv_wd, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MainViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 for the root plus one slot per id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MainViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 (gua_hao) goes first because guaHao sorts first among the superclass parameters, and
    // the three LinearLayouts follow as slots 1, 4 and 7.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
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
    // Returns true for any id and stores nothing, as this binding holds no variables, so setting
    // one has no effect on the views.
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
