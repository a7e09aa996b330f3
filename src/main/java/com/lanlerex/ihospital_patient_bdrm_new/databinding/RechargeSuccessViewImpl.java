/*
 * Concrete binding for the payment-result layout. The constructor maps the inflated view tree into
 * a nine-slot array, stores the entries as typed fields and schedules a first binding pass.
 * setData stores the bean, sets a dirty bit and requests a rebind; the data-binding framework
 * later calls executeBindings, which copies six string getters of the bean into six text views. A
 * single long of dirty bits, guarded by synchronizing on this, links the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.BR;
import com.lanlerex.ihospital_patient_bdrm_new.R;

public class RechargeSuccessViewImpl extends RechargeSuccessView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id, not by binding tag: yu_e goes to slot 7 and go_main to slot
        // 8. Slots 0 to 6 come from tagged views, so the count of 9 passed to mapBindings must
        // cover index 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yu_e, 7);
        sViewsWithIds.put(R.id.go_main, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RechargeSuccessViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RechargeSuccessViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 orderId, 2 platform, 3 paydata, 4 inhospitalno, 5
        // payAmount, 6 moneyChs, 7 yuE, 8 goMain. A wrong index here would put a value in the
        // wrong view.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Tags are cleared on the root and the six data-bound text views; yuE and goMain, found by
        // id, are not touched.
        this.inhospitalno.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyChs.setTag(null);
        this.orderId.setTag(null);
        this.payAmount.setTag(null);
        this.paydata.setTag(null);
        this.platform.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit, and this call replaces them with 0x2 alone
        // before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh, separate from the 0x1 that setData sets; executeBindings
            // tests both bits through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.data is the variable id this binding uses for data. The same id is passed to
        // notifyPropertyChanged in setData. Any other id is reported as not set.
        if (BR.data == variableId) {
            setData((com.lanlerex.ihospital_patient_bdrm_new.bean.ICBCPayResultBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanlerex.ihospital_patient_bdrm_new.bean.ICBCPayResultBean.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            // The bit is or-ed in, so an already pending 0x2 survives alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setData that arrives during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInHospitalNo = null;
        java.lang.String dataPlatForm = null;
        // mData is read only once. Example: after setData(null) the flags hold 0x1, 0x1 & 0x3 is
        // non-zero, the null check skips every getter, and each of the six text views is passed
        // null.
        com.lanlerex.ihospital_patient_bdrm_new.bean.ICBCPayResultBean.DataBean data = mData;
        java.lang.String dataMoneyCHS = null;
        java.lang.String dataOrderNo = null;
        java.lang.String dataPayDate = null;
        java.lang.String dataPayAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getInHospitalNo()
                    dataInHospitalNo = data.getInHospitalNo();
                    // read data.getPlatForm()
                    dataPlatForm = data.getPlatForm();
                    // read data.getMoneyCHS()
                    dataMoneyCHS = data.getMoneyCHS();
                    // read data.getOrderNo()
                    dataOrderNo = data.getOrderNo();
                    // read data.getPayDate()
                    dataPayDate = data.getPayDate();
                    // read data.getPayAmount()
                    dataPayAmount = data.getPayAmount();
                }
        }
        // yuE and goMain are never written here; only the six views paired with bean getters
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inhospitalno, dataInHospitalNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyChs, dataMoneyCHS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, dataOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmount, dataPayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paydata, dataPayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platform, dataPlatForm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
