/*
 * Copies text fields from a PrepaymentEntity.Data object into seven TextViews of a layout whose
 * root is a LinearLayout. A caller passes the data to setPayData, either directly or through
 * setVariable with BR.payData. That stores it, raises dirty bit 0x1 and asks the base class for a
 * rebind, which later runs executeBindings. executeBindings takes and clears the dirty bits under
 * the object's lock, reads every field of the data in one pass and then writes each view. The
 * constructor must finish resolving views and clearing their tags before it calls invalidateAll,
 * because the first pass writes to those views.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlerex.ihospital_patient_bdrm_new.BR;
import com.lanlerex.ihospital_patient_bdrm_new.R;

public class GuaHaoSuccessViewImpl extends GuaHaoSuccessView {

    /**
     * No layouts are included, so mapBindings gets no included-layout info.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings builds. Slots 8 to
        // 15 come from this table; slots 0 to 7 are the root and the views the layout tags for
        // expressions. Each slot must agree with the cast and argument position in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sussces_message, 8);
        sViewsWithIds.put(R.id.perLinLayout_component_guahao_payment_success_2_prepayment, 9);
        sViewsWithIds.put(R.id.content_message, 10);
        sViewsWithIds.put(R.id.tv_registration_success, 11);
        sViewsWithIds.put(R.id.jzhll, 12);
        sViewsWithIds.put(R.id.guide, 13);
        sViewsWithIds.put(R.id.tv_back_main, 14);
        sViewsWithIds.put(R.id.tv_guahao, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuaHaoSuccessViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15. Any index above
        // 15 in sViewsWithIds would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GuaHaoSuccessViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings read to place these views in the array; those
        // tags are no longer needed once the array is built.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAppointmentDate.setTag(null);
        this.tvDepartments.setTag(null);
        this.tvFree.setTag(null);
        this.tvHaobie.setTag(null);
        this.tvNumeral.setTag(null);
        this.tvPhysiciansName.setTag(null);
        // Links the root view to this binding, so binding lookups that start from the root find
        // this instance.
        setRootTag(root);
        // Schedules the first pass so every bound view gets a value even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x2 and replaces the all-ones starting value. executeBindings tests mask
        // 0x3, so this bit alone forces every view to be rewritten even when payData was never
        // set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setPayData, invalidateAll and executeBindings use to
        // write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.payData must stay equal to the id notified in setPayData. Any other id returns false,
        // meaning it was not handled.
        if (BR.payData == variableId) {
            setPayData((com.lanlerex.ihospital_patient_bdrm_new.model.PrepaymentEntity.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayData(@Nullable com.lanlerex.ihospital_patient_bdrm_new.model.PrepaymentEntity.Data PayData) {
        // The field is written before the flag. executeBindings reads mPayData only after it has
        // taken the flag snapshot, so it sees this value.
        this.mPayData = PayData;
        synchronized(this) {
            // OR keeps any bit already pending; for example, a pending 0x2 combined with this
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding for BR.payData know that the value changed.
        notifyPropertyChanged(BR.payData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setPayData that runs after
        // this point sets a fresh bit and triggers another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDepartmentsComHsunDoid = null;
        String cardType = null;
        String tvFreeComHsunDoid = null;
        // Read once into a local, so every view in this pass uses the same object even if
        // setPayData replaces mPayData meanwhile.
        com.lanlerex.ihospital_patient_bdrm_new.model.PrepaymentEntity.Data payData = mPayData;
        String sequenceNumber = null;
        String visitingTime = null;
        java.lang.String tvAppointmentDateComHsunDoiGetVisitsDate_text = null;
        String placeOfVisit = null;
        java.lang.String tvAppointmentDateComHsunDoiGetVisitingTime = null;

        // Either bit, new data (0x1) or a full invalidate (0x2), recomputes all values; no view is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // When payData is null, every local stays null and each view is given null text.
                if (payData != null) {
                    // read payData.sequenceNumber
                    sequenceNumber = payData.getSequenceNumber();
                    // read payData.deptName
                    tvDepartmentsComHsunDoid = payData.getDeptName();
                    // read payData.visits_date_text
                    tvAppointmentDateComHsunDoiGetVisitsDate_text = payData.getVisitsDate_text();
                    // read payData.visitingTime
                    visitingTime = payData.getVisitingTime();
                    // read payData.cardType
                    cardType = payData.getCardType();
                    // read payData.placeOfVisit
                    placeOfVisit = payData.getPlaceOfVisit();
                    // read payData.registerFee
                    tvFreeComHsunDoid = payData.getRegisterFee();
                }


                // read (payData.visits_date_text) + (payData.visitingTime)
                tvAppointmentDateComHsunDoiGetVisitingTime = (tvAppointmentDateComHsunDoiGetVisitsDate_text) + (visitingTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, placeOfVisit);
            // The date view shows the visits-date text followed directly by the visiting time,
            // with no separator. For example, "Monday" and "09:30" give "Monday09:30".
            TextViewBindingAdapter.setText(this.tvAppointmentDate, tvAppointmentDateComHsunDoiGetVisitingTime);
            TextViewBindingAdapter.setText(this.tvDepartments, tvDepartmentsComHsunDoid);
            TextViewBindingAdapter.setText(this.tvFree, tvFreeComHsunDoid);
            TextViewBindingAdapter.setText(this.tvHaobie, cardType);
            TextViewBindingAdapter.setText(this.tvNumeral, sequenceNumber);
            // The doctor name is read here, with its own null check, instead of in the block
            // above. The result is the same: null when payData is null.
            TextViewBindingAdapter.setText(this.tvPhysiciansName, payData != null ? payData.getDoctorName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payData
        flag 1 (0x2L): null
    flag mapping end*/
}
