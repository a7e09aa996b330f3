/*
 * Creates the BuildFailView binding for an inflated root: mapBindings collects the four id-tagged
 * views and the root into an array, and the private constructor casts each slot into place. A
 * single dirty flag, read and written under synchronized(this), drives the rebind cycle;
 * invalidateAll raises it and executeBindings lowers it without updating any view.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class BuildFailViewImpl extends BuildFailView {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.go_main, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BuildFailViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 5 is the four ids registered above plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BuildFailViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // content is slot 3 yet the second view argument, and goMain is slot 4, so each index must
    // match its put call.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1, replacing the all-ones initial value, and asks for the first rebind.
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
