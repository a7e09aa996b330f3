/*
 * Finds the seven named views of its layout by id and passes them to HPDView; it binds no
 * expressions. mapBindings fills an 8-slot array, with the root in slot 0 and slots 1 to 7 from
 * sViewsWithIds. The private constructor casts each slot into the matching constructor argument,
 * then invalidateAll schedules one pass. executeBindings only clears the dirty bits, so that pass
 * changes no view.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class HPDViewImpl extends HPDView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast of the same index in the private constructor; for
        // example, slot 6 is passed as the first TextView argument.
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.hospitail_id, 3);
        sViewsWithIds.put(R.id.card_id, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.balance, 6);
        sViewsWithIds.put(R.id.recharge, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HPDViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HPDViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is cleared, because no child view is bound by expression.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variable field exists in this class, so the value is dropped and true is returned for
		// every id.
		return true;
	}
}
