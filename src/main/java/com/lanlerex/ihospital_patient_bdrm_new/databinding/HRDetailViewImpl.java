/*
 * Binds a HospitailRegistrationBean, kept in mDetail, to a registration form of EditTexts and two
 * radio buttons, in both directions. setDetail, invalidateAll or a property change reported by the
 * bean sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes those bits,
 * reads only the properties whose bits are set and writes them into the matching views. Text edits
 * and radio changes flow back through the InverseBindingListener fields, which call the bean's
 * setters whenever a bean is bound. Several coded properties are shown only through the bean's
 * deal* methods and have no reverse path, so edits in those views never reach the bean.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.BR;
import com.lanlerex.ihospital_patient_bdrm_new.R;

/**
 * Observes a single object, in slot 0, and tracks 33 dirty bits: bit 0 for the bean as a whole,
 * bits 1 to 31 for single properties, and bit 32 for a full refresh. The view fields used here,
 * such as agentNameTv, and mDetail are not declared in this class, so they come from HRDetailView.
 * All of the methods below coordinate through mDirtyFlags, and every read or update of it in these
 * methods happens under synchronized(this).
 */
public class HRDetailViewImpl extends HRDetailView  {

    /**
     * Null means this layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of three views that executeBindings never writes to slots 35, 36 and 37 of the
     * bindings array, so mapBindings can find them by id alone. The private constructor then casts
     * slot 35 to RelativeLayout, 36 to CheckBox and 37 to Button, so these slots must stay in step
     * with those casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance, because the id-to-slot
        // mapping is the same for each inflation of this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 35);
        sViewsWithIds.put(R.id.agree, 36);
        sViewsWithIds.put(R.id.commit, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. mapBindings walks root and returns an array of 38 slots, indices 0 to
     * 37, one for each view the constructor needs, with the root LinearLayout in slot 0. The array
     * goes straight to the private constructor, which does the casting.
     */
    public HRDetailViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes them to the HRDetailView constructor. The
     * order of indices (33, 34, 36, 4, 11, ...) follows that constructor's parameter list, not the
     * array's order. If a slot is paired with the wrong type, the cast throws ClassCastException
     * while the layout is being bound.
     */
    private HRDetailViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks. setDetail registers
        // the bean in that single slot, index 0, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Button) bindings[37]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[26]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view. The
        // three views located by id (slots 35 to 37) are not in this list, because they were found
        // without a tag.
        this.agentNameTv.setTag(null);
        this.agentSocialNoTv.setTag(null);
        this.birthDateTv.setTag(null);
        this.birthPlaceTv.setTag(null);
        this.chargeTypeEt.setTag(null);
        this.countryTv.setTag(null);
        this.employerDistrictTv.setTag(null);
        this.employerNameTv.setTag(null);
        this.employerStreetTv.setTag(null);
        this.employerTelTv.setTag(null);
        this.employerZipcodeTv.setTag(null);
        this.female.setTag(null);
        this.homeDistrictTv.setTag(null);
        this.homeStreetTv.setTag(null);
        this.homeTelTv.setTag(null);
        this.homeZipcodeTv.setTag(null);
        this.idCardTypeTv.setTag(null);
        this.male.setTag(null);
        this.marryCodeTv.setTag(null);
        // The root LinearLayout is kept in this class rather than passed to the super constructor.
        // It is used here only to have its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.nationCodeTv.setTag(null);
        this.nativeTv.setTag(null);
        this.occupationCodeTv.setTag(null);
        this.relationCodeTv.setTag(null);
        this.relationDistrictTv.setTag(null);
        this.relationNameTv.setTag(null);
        this.relationStreetTv.setTag(null);
        this.relationTelTv.setTag(null);
        this.socialNoTv.setTag(null);
        this.spt.setTag(null);
        this.tempDistrictTv.setTag(null);
        this.tempStreetTv.setTag(null);
        this.tempTelTv.setTag(null);
        this.tempZipcodeTv.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view later.
        setRootTag(root);
        // Schedules the first full pass. The field initializers, including every
        // InverseBindingListener field, have already run by now, because Java runs them right
        // after the super constructor returns. As a result, the first pass can attach real
        // listener objects rather than nulls.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. Bit 32 appears in every mask that executeBindings tests, so the
     * next pass reads every property and writes every view. It also reattaches the text watchers
     * and checked listeners, which are tied to bit 32 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already pending are dropped.
                // Nothing is lost, because bit 32 on its own already selects every read and write.
                // In the constructor it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100000000L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings rather than
        // running the pass inside this method.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting, for example right after setDetail sets bit 0
     * and before executeBindings clears the flags. It looks only at the flags and not at the bean,
     * so a bean change that was never reported leaves this false.
     */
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
        // When variableId does not match, mDetail is left untouched. If a value of the wrong type
        // arrives with BR.detail, the cast fails with ClassCastException before setDetail runs.
        boolean variableSet = true;
        // BR.detail is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (BR.detail == variableId) {
            setDetail((com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound bean and marks bit 0, which is part of every property mask. The next
     * executeBindings therefore rereads every property from the new bean; when Detail is null, it
     * writes null text and checks female. Bit 32 is not set, so the watchers attached on the first
     * pass stay in place and follow whichever bean mDetail holds.
     */
    @Override
    public void setDetail(@Nullable com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean Detail) {
        // Points observable slot 0 at the new bean before mDetail is replaced. From then on,
        // property changes reported by Detail arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Set under the lock so that it cannot interleave with executeBindings, which reads
            // and clears the flags in one locked step.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that its detail variable changed. This
        // concerns listeners on the binding itself, not the views, which are updated by the rebind
        // that follows.
        notifyPropertyChanged(BR.detail);
        // Asks for a binding pass. The bit 0 set above is consumed when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when an object registered through updateRegistration reports a change. Only slot 0
     * exists, so any other localFieldId returns false and no bit is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into its dirty bit and returns true, so a rebind is requested. The
     * ids are not in bit order. For instance, field id 29 maps to bit 0x2, which guards the name
     * read, while id 33 maps to 0x2000000, which guards relation_name. Any id missing from this
     * chain returns false, and the views stay as they are.
     */
    private boolean onChangeDetail(com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean Detail, int fieldId) {
        // Field id 0 sets bit 0, the same bit setDetail uses, so a change reported with this id
        // refreshes every view at once rather than a single one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // Worked example: a change reported with id 29 sets 0x2. In executeBindings, only the
            // mask 0x100000003L includes 0x2, so getName() is read and nameTv is rewritten, while
            // every other mask misses and every other view keeps its text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // Id 22 sets 0x4, the sex bit. This is the only single-property bit that drives two
            // views: the mask 0x100000005L updates both male and female.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // Id 34 sets 0x80000000, bit 31, which guards agent_social_no and is the highest
            // single-property bit. Bit 32 above it is used by invalidateAll, and the long
            // mDirtyFlags has room for more bits beyond that.
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // Reached for any id not listed above. No bit is set, the caller gets false, and no rebind
        // is requested from this change.
        return false;
    }

    /**
     * Applies pending changes to the views. Each property is read only when its own bit, bit 0 or
     * bit 32 is set, and coded values are passed through the bean's deal* methods. Each view is
     * then written under the same mask that guarded its read, so a view never receives a value
     * that was skipped. Example: after setDetail only bit 0 is set, every mask matches, and all
     * views are rewritten. After a home_tel report (field id 28) only 0x100000 is set, and only
     * homeTelTv changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change reported while this
        // method runs sets fresh bits and requests another pass, instead of being wiped by a clear
        // that comes later.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailRelationTel = null;
        // mDetail is read once, and every read below uses this local. A setDetail from elsewhere
        // during the pass therefore cannot mix properties from two beans in one pass.
        com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;
        java.lang.String detailRelationName = null;
        java.lang.String detailAgentSocialNo = null;
        java.lang.String detailSocial_no = null;
        java.lang.String detailBirthPlace = null;
        java.lang.String detailDealAddressCodeDetailBirthPlace = null;
        java.lang.String detailRelationCode = null;
        java.lang.String detailDealRelationDetailRelationCode = null;
        java.lang.String detailHome_tel = null;
        java.lang.String detailEmployer_name = null;
        java.lang.String detailOneDetailBirth_date = null;
        java.lang.String detailEmployerDistrict = null;
        java.lang.String detailDealAddressCodeDetailEmployerDistrict = null;
        // These locals keep their defaults when detail is null or their mask misses. With a null
        // bean, every text view gets null, and the sex pair resolves to male unchecked and female
        // checked, because the negation is computed outside the null test.
        boolean detailOneDetailSex = false;
        boolean detailSexInverse = false;
        java.lang.String detailNativeX = null;
        java.lang.String detailDealAddressCodeDetailNativeX = null;
        java.lang.String detailIdCardType = null;
        java.lang.String detailDealCardTypeDetailIdCardType = null;
        java.lang.String detailNationCode = null;
        java.lang.String detailDealNationDetailNationCode = null;
        java.lang.String detailCountry = null;
        java.lang.String detailDealCountryDetailCountry = null;
        java.lang.String detailRelationDistrict = null;
        java.lang.String detailDealAddressCodeDetailRelationDistrict = null;
        java.lang.String detailTempStreet = null;
        java.lang.String detailTempZipcode = null;
        java.lang.String detailEmployer_street = null;
        java.lang.String detailOneDetailName = null;
        java.lang.String detailEmployer_zipcode = null;
        java.lang.String detailHome_district = null;
        java.lang.String detailDealAddressCodeDetailHomeDistrict = null;
        java.lang.String detailOccupationCode = null;
        java.lang.String detailDealOccupationDetailOccupationCode = null;
        java.lang.String detailTemp_tel = null;
        java.lang.String detailHome_street = null;
        java.lang.String detailMarryCode = null;
        java.lang.String detailDealMaritalDetailMarryCode = null;
        java.lang.String detailEmployer_tel = null;
        java.lang.String detailRelationStreet = null;
        java.lang.String detailCharge_type = null;
        java.lang.String detailSpecial_personel_type = null;
        java.lang.String detailDealChargeTypeDetailChargeType = null;
        java.lang.String detailDealSPTDetailSpecialPersonelType = null;
        java.lang.String detailTemp_district = null;
        java.lang.String detailDealAddressCodeDetailTempDistrict = null;
        java.lang.String detailAgent_name = null;
        java.lang.String detailHome_zipcode = null;

        // 0x1ffffffffL covers bits 0 to 32, every bit in use. If none is set, no property is read;
        // the writes below are still each tested against their own mask, which then also misses.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Each read mask is bit 32, plus bit 0, plus the property's own bit. Here 0x108000001L
            // = 0x100000000 | 0x8000000 | 0x1, so relation_tel is read after invalidateAll, after
            // a new bean is set, or after its own change report with field id 2.
            if (((dirtyFlags & 0x108000001L) != 0)) {

                    if (detail != null) {
                        // read detail.relation_tel
                        detailRelationTel = detail.getRelation_tel();
                    }
            }
            if (((dirtyFlags & 0x102000001L) != 0)) {

                    if (detail != null) {
                        // read detail.relation_name
                        detailRelationName = detail.getRelation_name();
                    }
            }
            if (((dirtyFlags & 0x180000001L) != 0)) {

                    if (detail != null) {
                        // read detail.agent_social_no
                        detailAgentSocialNo = detail.getAgent_social_no();
                    }
            }
            if (((dirtyFlags & 0x100000021L) != 0)) {

                    if (detail != null) {
                        // read detail.social_no
                        detailSocial_no = detail.getSocial_no();
                    }
            }
            // Coded properties take two steps: the raw value is read, then passed to a bean method
            // whose returned string is what the view shows. Only that returned string reaches
            // birthPlaceTv. dealAddressCode handles six properties: birth_place,
            // employer_district, nativeX, relation_district, home_district and temp_district.
            if (((dirtyFlags & 0x100000401L) != 0)) {

                        if (detail != null) {
                            // read detail.birth_place
                            detailBirthPlace = detail.getBirth_place();
                        }


                        if (detail != null) {
                            // read detail.dealAddressCode(detail.birth_place)
                            detailDealAddressCodeDetailBirthPlace = detail.dealAddressCode(detailBirthPlace);
                        }
            }
            if (((dirtyFlags & 0x104000001L) != 0)) {

                        if (detail != null) {
                            // read detail.relation_code
                            detailRelationCode = detail.getRelation_code();
                        }


                        if (detail != null) {
                            // read detail.dealRelation(detail.relation_code)
                            detailDealRelationDetailRelationCode = detail.dealRelation(detailRelationCode);
                        }
            }
            if (((dirtyFlags & 0x100100001L) != 0)) {

                    if (detail != null) {
                        // read detail.home_tel
                        detailHome_tel = detail.getHome_tel();
                    }
            }
            if (((dirtyFlags & 0x100001001L) != 0)) {

                    if (detail != null) {
                        // read detail.employer_name
                        detailEmployer_name = detail.getEmployer_name();
                    }
            }
            if (((dirtyFlags & 0x100000009L) != 0)) {

                    if (detail != null) {
                        // read detail.birth_date
                        detailOneDetailBirth_date = detail.getBirth_date();
                    }
            }
            if (((dirtyFlags & 0x100002001L) != 0)) {

                        if (detail != null) {
                            // read detail.employer_district
                            detailEmployerDistrict = detail.getEmployer_district();
                        }


                        if (detail != null) {
                            // read detail.dealAddressCode(detail.employer_district)
                            detailDealAddressCodeDetailEmployerDistrict = detail.dealAddressCode(detailEmployerDistrict);
                        }
            }
            // One boolean drives both radio buttons. male mirrors getSex() and female gets its
            // negation, so after each pass exactly one of them is checked. For example, sex true
            // checks male and unchecks female.
            if (((dirtyFlags & 0x100000005L) != 0)) {


                        if (detail != null) {
                            // read detail.sex
                            detailOneDetailSex = detail.getSex();
                        }
                    // read !detail.sex
                    detailSexInverse = !detailOneDetailSex;
            }
            if (((dirtyFlags & 0x100000201L) != 0)) {

                        if (detail != null) {
                            // read detail.nativeX
                            detailNativeX = detail.getNativeX();
                        }


                        if (detail != null) {
                            // read detail.dealAddressCode(detail.nativeX)
                            detailDealAddressCodeDetailNativeX = detail.dealAddressCode(detailNativeX);
                        }
            }
            if (((dirtyFlags & 0x100000011L) != 0)) {

                        if (detail != null) {
                            // read detail.idCard_type
                            detailIdCardType = detail.getIdCard_type();
                        }


                        if (detail != null) {
                            // read detail.dealCardType(detail.idCard_type)
                            detailDealCardTypeDetailIdCardType = detail.dealCardType(detailIdCardType);
                        }
            }
            if (((dirtyFlags & 0x100000101L) != 0)) {

                        if (detail != null) {
                            // read detail.nation_code
                            detailNationCode = detail.getNation_code();
                        }


                        if (detail != null) {
                            // read detail.dealNation(detail.nation_code)
                            detailDealNationDetailNationCode = detail.dealNation(detailNationCode);
                        }
            }
            if (((dirtyFlags & 0x100000081L) != 0)) {

                        if (detail != null) {
                            // read detail.country
                            detailCountry = detail.getCountry();
                        }


                        if (detail != null) {
                            // read detail.dealCountry(detail.country)
                            detailDealCountryDetailCountry = detail.dealCountry(detailCountry);
                        }
            }
            if (((dirtyFlags & 0x110000001L) != 0)) {

                        if (detail != null) {
                            // read detail.relation_district
                            detailRelationDistrict = detail.getRelation_district();
                        }


                        if (detail != null) {
                            // read detail.dealAddressCode(detail.relation_district)
                            detailDealAddressCodeDetailRelationDistrict = detail.dealAddressCode(detailRelationDistrict);
                        }
            }
            if (((dirtyFlags & 0x100400001L) != 0)) {

                    if (detail != null) {
                        // read detail.temp_street
                        detailTempStreet = detail.getTemp_street();
                    }
            }
            if (((dirtyFlags & 0x100800001L) != 0)) {

                    if (detail != null) {
                        // read detail.temp_zipcode
                        detailTempZipcode = detail.getTemp_zipcode();
                    }
            }
            if (((dirtyFlags & 0x100004001L) != 0)) {

                    if (detail != null) {
                        // read detail.employer_street
                        detailEmployer_street = detail.getEmployer_street();
                    }
            }
            if (((dirtyFlags & 0x100000003L) != 0)) {

                    if (detail != null) {
                        // read detail.name
                        detailOneDetailName = detail.getName();
                    }
            }
            if (((dirtyFlags & 0x100010001L) != 0)) {

                    if (detail != null) {
                        // read detail.employer_zipcode
                        detailEmployer_zipcode = detail.getEmployer_zipcode();
                    }
            }
            if (((dirtyFlags & 0x100020001L) != 0)) {

                        if (detail != null) {
                            // read detail.home_district
                            detailHome_district = detail.getHome_district();
                        }


                        if (detail != null) {
                            // read detail.dealAddressCode(detail.home_district)
                            detailDealAddressCodeDetailHomeDistrict = detail.dealAddressCode(detailHome_district);
                        }
            }
            if (((dirtyFlags & 0x100000801L) != 0)) {

                        if (detail != null) {
                            // read detail.occupation_code
                            detailOccupationCode = detail.getOccupation_code();
                        }


                        if (detail != null) {
                            // read detail.dealOccupation(detail.occupation_code)
                            detailDealOccupationDetailOccupationCode = detail.dealOccupation(detailOccupationCode);
                        }
            }
            if (((dirtyFlags & 0x101000001L) != 0)) {

                    if (detail != null) {
                        // read detail.temp_tel
                        detailTemp_tel = detail.getTemp_tel();
                    }
            }
            if (((dirtyFlags & 0x100040001L) != 0)) {

                    if (detail != null) {
                        // read detail.home_street
                        detailHome_street = detail.getHome_street();
                    }
            }
            if (((dirtyFlags & 0x100000041L) != 0)) {

                        if (detail != null) {
                            // read detail.marry_code
                            detailMarryCode = detail.getMarry_code();
                        }


                        if (detail != null) {
                            // read detail.dealMarital(detail.marry_code)
                            detailDealMaritalDetailMarryCode = detail.dealMarital(detailMarryCode);
                        }
            }
            if (((dirtyFlags & 0x100008001L) != 0)) {

                    if (detail != null) {
                        // read detail.employer_tel
                        detailEmployer_tel = detail.getEmployer_tel();
                    }
            }
            if (((dirtyFlags & 0x120000001L) != 0)) {

                    if (detail != null) {
                        // read detail.relation_street
                        detailRelationStreet = detail.getRelation_street();
                    }
            }
            // charge_type and special_personel_type sit under the bare 0x100000001L mask and have
            // no bit of their own. They refresh only on a new bean, on invalidateAll, or on a
            // field id 0 report. A change to either property alone leaves chargeTypeEt and spt
            // showing the old text.
            if (((dirtyFlags & 0x100000001L) != 0)) {

                        if (detail != null) {
                            // read detail.charge_type
                            detailCharge_type = detail.getCharge_type();
                            // read detail.special_personel_type
                            detailSpecial_personel_type = detail.getSpecial_personel_type();
                        }


                        if (detail != null) {
                            // read detail.dealChargeType(detail.charge_type)
                            detailDealChargeTypeDetailChargeType = detail.dealChargeType(detailCharge_type);
                            // read detail.dealSPT(detail.special_personel_type)
                            detailDealSPTDetailSpecialPersonelType = detail.dealSPT(detailSpecial_personel_type);
                        }
            }
            if (((dirtyFlags & 0x100200001L) != 0)) {

                        if (detail != null) {
                            // read detail.temp_district
                            detailTemp_district = detail.getTemp_district();
                        }


                        if (detail != null) {
                            // read detail.dealAddressCode(detail.temp_district)
                            detailDealAddressCodeDetailTempDistrict = detail.dealAddressCode(detailTemp_district);
                        }
            }
            if (((dirtyFlags & 0x140000001L) != 0)) {

                    if (detail != null) {
                        // read detail.agent_name
                        detailAgent_name = detail.getAgent_name();
                    }
            }
            if (((dirtyFlags & 0x100080001L) != 0)) {

                    if (detail != null) {
                        // read detail.home_zipcode
                        detailHome_zipcode = detail.getHome_zipcode();
                    }
            }
        }
        // Writes start here. Text goes through TextViewBindingAdapter.setText, which skips the
        // update when the text is unchanged. That matters because a typed value is copied into the
        // bean and may come back through a rebind; without the skip, the view would be reset while
        // the user is typing.
        if ((dirtyFlags & 0x140000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentNameTv, detailAgent_name);
        }
        // Text watchers and checked listeners are attached only on a bit-32 pass (the
        // constructor's invalidateAll or a later one), never for bit 0, so swapping beans does not
        // re-wire them. Each listener writes the view's value into whatever mDetail holds at the
        // moment it fires.
        if ((dirtyFlags & 0x100000000L) != 0) {

            // The before-text and on-text slots are null, so the only callback wired to
            // agentNameTv is the inverse listener, which copies the text into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.agentNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agentNameTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.agentSocialNoTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agentSocialNoTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthDateTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthDateTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employerNameTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerStreetTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employerStreetTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerTelTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employerTelTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employerZipcodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employerZipcodeTvandroidTextAttrChanged);
            // The female radio button gets no extra checked-change listener. Only
            // femaleandroidCheckedAttrChanged is told when its checked state flips.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.female, (android.widget.CompoundButton.OnCheckedChangeListener)null, femaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeStreetTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, homeStreetTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeTelTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, homeTelTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeZipcodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, homeZipcodeTvandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.male, (android.widget.CompoundButton.OnCheckedChangeListener)null, maleandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relationNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, relationNameTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relationStreetTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, relationStreetTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relationTelTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, relationTelTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.socialNoTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, socialNoTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tempStreetTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tempStreetTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tempTelTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tempTelTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tempZipcodeTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tempZipcodeTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentSocialNoTv, detailAgentSocialNo);
        }
        if ((dirtyFlags & 0x100000009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateTv, detailOneDetailBirth_date);
        }
        if ((dirtyFlags & 0x100000401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthPlaceTv, detailDealAddressCodeDetailBirthPlace);
        }
        // The display-only views, such as chargeTypeEt and spt here, get no watcher in the bit-32
        // block. Anything typed into them is never copied to the bean and is overwritten on the
        // next pass that covers their mask.
        if ((dirtyFlags & 0x100000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeTypeEt, detailDealChargeTypeDetailChargeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spt, detailDealSPTDetailSpecialPersonelType);
        }
        if ((dirtyFlags & 0x100000081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTv, detailDealCountryDetailCountry);
        }
        if ((dirtyFlags & 0x100002001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerDistrictTv, detailDealAddressCodeDetailEmployerDistrict);
        }
        if ((dirtyFlags & 0x100001001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerNameTv, detailEmployer_name);
        }
        if ((dirtyFlags & 0x100004001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerStreetTv, detailEmployer_street);
        }
        if ((dirtyFlags & 0x100008001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerTelTv, detailEmployer_tel);
        }
        if ((dirtyFlags & 0x100010001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employerZipcodeTv, detailEmployer_zipcode);
        }
        // Both buttons are set in the same pass from one value and its negation. If this is later
        // changed to set only one of them, the two checked states could show the same value after
        // a pass.
        if ((dirtyFlags & 0x100000005L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.female, detailSexInverse);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.male, detailOneDetailSex);
        }
        if ((dirtyFlags & 0x100020001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeDistrictTv, detailDealAddressCodeDetailHomeDistrict);
        }
        if ((dirtyFlags & 0x100040001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeStreetTv, detailHome_street);
        }
        if ((dirtyFlags & 0x100100001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTelTv, detailHome_tel);
        }
        if ((dirtyFlags & 0x100080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeZipcodeTv, detailHome_zipcode);
        }
        if ((dirtyFlags & 0x100000011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardTypeTv, detailDealCardTypeDetailIdCardType);
        }
        if ((dirtyFlags & 0x100000041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marryCodeTv, detailDealMaritalDetailMarryCode);
        }
        if ((dirtyFlags & 0x100000003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, detailOneDetailName);
        }
        if ((dirtyFlags & 0x100000101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationCodeTv, detailDealNationDetailNationCode);
        }
        if ((dirtyFlags & 0x100000201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nativeTv, detailDealAddressCodeDetailNativeX);
        }
        if ((dirtyFlags & 0x100000801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationCodeTv, detailDealOccupationDetailOccupationCode);
        }
        if ((dirtyFlags & 0x104000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationCodeTv, detailDealRelationDetailRelationCode);
        }
        if ((dirtyFlags & 0x110000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationDistrictTv, detailDealAddressCodeDetailRelationDistrict);
        }
        if ((dirtyFlags & 0x102000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationNameTv, detailRelationName);
        }
        if ((dirtyFlags & 0x120000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationStreetTv, detailRelationStreet);
        }
        if ((dirtyFlags & 0x108000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationTelTv, detailRelationTel);
        }
        if ((dirtyFlags & 0x100000021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialNoTv, detailSocial_no);
        }
        if ((dirtyFlags & 0x100200001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempDistrictTv, detailDealAddressCodeDetailTempDistrict);
        }
        if ((dirtyFlags & 0x100400001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempStreetTv, detailTempStreet);
        }
        if ((dirtyFlags & 0x101000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempTelTv, detailTemp_tel);
        }
        // Last write. tempZipcodeTv uses the same mask as its read, 0x100800001L, and its own bit
        // 0x800000 is set by field id 19.
        if ((dirtyFlags & 0x100800001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempZipcodeTv, detailTempZipcode);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener agentNameTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when agentNameTv's text changes. The current text is read first; then mDetail is
        // copied to a local, so the null test and the setter use the same bean. With no bean
        // bound, the text is dropped, and the view keeps it only until the next pass writes null.
        @Override
        public void onChange() {
            // Inverse of detail.agent_name
            //         is detail.setAgent_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(agentNameTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            // False whenever no bean is bound, for example before the first setDetail or after
            // setDetail(null); in that case the edit has nowhere to go.
            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                // The setter runs even when the text equals the stored value. If the bean reports
                // the change, onChangeDetail sets bit 0x40000000 (field id 3). The following pass
                // then finds the text unchanged, so setText leaves agentNameTv alone.
                detail.setAgent_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for agentSocialNoTv into setAgent_social_no. Its change report comes back as
     * field id 34 and bit 0x80000000, which is the mask that refreshes this view.
     */
    private InverseBindingListener agentSocialNoTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.agent_social_no
            //         is detail.setAgent_social_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(agentSocialNoTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setAgent_social_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * birthDateTv writes raw text into setBirth_date. The forward direction shows getBirth_date()
     * unconverted under mask 0x100000009L, so typed text and shown text use the same string form,
     * unlike the coded fields.
     */
    private InverseBindingListener birthDateTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.birth_date
            //         is detail.setBirth_date((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthDateTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setBirth_date(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies employerNameTv's text into setEmployer_name. A reported change returns to the screen
     * through bit 0x1000, set for field id 9.
     */
    private InverseBindingListener employerNameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.employer_name
            //         is detail.setEmployer_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employerNameTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setEmployer_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies employerStreetTv's text into setEmployer_street. Its own bit is 0x4000, set for field
     * id 23, and it shares the bit-32 and bit-0 refreshes with every other field.
     */
    private InverseBindingListener employerStreetTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.employer_street
            //         is detail.setEmployer_street((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employerStreetTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setEmployer_street(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies employerTelTv's text into setEmployer_tel. A reported change sets 0x8000 through
     * field id 27, and only employerTelTv is then rewritten.
     */
    private InverseBindingListener employerTelTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.employer_tel
            //         is detail.setEmployer_tel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employerTelTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setEmployer_tel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies employerZipcodeTv's text into setEmployer_zipcode. A reported change sets 0x10000
     * through field id 26.
     */
    private InverseBindingListener employerZipcodeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.employer_zipcode
            //         is detail.setEmployer_zipcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(employerZipcodeTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setEmployer_zipcode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse of the female button: checked stores sex false, and unchecked stores sex true.
     * Example: the user taps female, isChecked() returns true, and setSex(false) is called. The
     * next pass then computes sex false, checks female and unchecks male.
     */
    private InverseBindingListener femaleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !detail.sex
            //         is detail.setSex(!callbackArg_0)
            boolean callbackArg_0 = female.isChecked();
            // localize variables for thread safety
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;
            // detail != null
            boolean detailJavaLangObjectNull = false;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                // The negation undoes the one in executeBindings, where female is set from !sex.
                // Writing callbackArg_0 without it would store the opposite sex from the one the
                // user chose.
                detail.setSex(!callbackArg_0);
            }
        }
    };
    /**
     * Copies homeStreetTv's text into setHome_street. A reported change sets 0x40000 through field
     * id 17.
     */
    private InverseBindingListener homeStreetTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.home_street
            //         is detail.setHome_street((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homeStreetTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setHome_street(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies homeTelTv's text into setHome_tel. A reported change sets 0x100000 through field id
     * 28, the bit used in the executeBindings example.
     */
    private InverseBindingListener homeTelTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.home_tel
            //         is detail.setHome_tel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homeTelTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setHome_tel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies homeZipcodeTv's text into setHome_zipcode. A reported change sets 0x80000 through
     * field id 8.
     */
    private InverseBindingListener homeZipcodeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.home_zipcode
            //         is detail.setHome_zipcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homeZipcodeTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setHome_zipcode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse of the male button: its checked state is stored as sex directly. Male checked
     * therefore means sex true, the same sense executeBindings uses when it sets male from
     * getSex().
     */
    private InverseBindingListener maleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.sex
            //         is detail.setSex((boolean) callbackArg_0)
            boolean callbackArg_0 = male.isChecked();
            // localize variables for thread safety
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;
            // detail != null
            boolean detailJavaLangObjectNull = false;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setSex(callbackArg_0);
            }
        }
    };
    /**
     * Copies nameTv's text into setName. A reported change sets bit 0x2 through field id 29, which
     * rewrites nameTv alone.
     */
    private InverseBindingListener nameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.name
            //         is detail.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies relationNameTv's text into setRelation_name. A reported change sets 0x2000000 through
     * field id 33.
     */
    private InverseBindingListener relationNameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.relation_name
            //         is detail.setRelation_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(relationNameTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setRelation_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies relationStreetTv's text into setRelation_street. A reported change sets 0x20000000
     * through field id 16.
     */
    private InverseBindingListener relationStreetTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.relation_street
            //         is detail.setRelation_street((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(relationStreetTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setRelation_street(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies relationTelTv's text into setRelation_tel. A reported change sets 0x8000000 through
     * field id 2, matching the mask 0x108000001L traced in executeBindings.
     */
    private InverseBindingListener relationTelTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.relation_tel
            //         is detail.setRelation_tel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(relationTelTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setRelation_tel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies socialNoTv's text into setSocial_no. A reported change sets 0x20 through field id 10.
     */
    private InverseBindingListener socialNoTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.social_no
            //         is detail.setSocial_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(socialNoTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setSocial_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tempStreetTv's text into setTemp_street. A reported change sets 0x400000 through
     * field id 7.
     */
    private InverseBindingListener tempStreetTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.temp_street
            //         is detail.setTemp_street((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tempStreetTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setTemp_street(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tempTelTv's text into setTemp_tel. A reported change sets 0x1000000 through field id
     * 5.
     */
    private InverseBindingListener tempTelTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.temp_tel
            //         is detail.setTemp_tel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tempTelTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                detail.setTemp_tel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tempZipcodeTv's text into setTemp_zipcode. A reported change sets 0x800000 through
     * field id 19.
     */
    private InverseBindingListener tempZipcodeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.temp_zipcode
            //         is detail.setTemp_zipcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tempZipcodeTv);
            // localize variables for thread safety
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean detail = mDetail;



            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {




                // As in every listener here, text typed while no bean is bound is lost. Binding a
                // bean afterwards sets bit 0, and the next pass overwrites this field with that
                // bean's value.
                detail.setTemp_zipcode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): detail.name
        flag 2 (0x4L): detail.sex
        flag 3 (0x8L): detail.birth_date
        flag 4 (0x10L): detail.idCard_type
        flag 5 (0x20L): detail.social_no
        flag 6 (0x40L): detail.marry_code
        flag 7 (0x80L): detail.country
        flag 8 (0x100L): detail.nation_code
        flag 9 (0x200L): detail.nativeX
        flag 10 (0x400L): detail.birth_place
        flag 11 (0x800L): detail.occupation_code
        flag 12 (0x1000L): detail.employer_name
        flag 13 (0x2000L): detail.employer_district
        flag 14 (0x4000L): detail.employer_street
        flag 15 (0x8000L): detail.employer_tel
        flag 16 (0x10000L): detail.employer_zipcode
        flag 17 (0x20000L): detail.home_district
        flag 18 (0x40000L): detail.home_street
        flag 19 (0x80000L): detail.home_zipcode
        flag 20 (0x100000L): detail.home_tel
        flag 21 (0x200000L): detail.temp_district
        flag 22 (0x400000L): detail.temp_street
        flag 23 (0x800000L): detail.temp_zipcode
        flag 24 (0x1000000L): detail.temp_tel
        flag 25 (0x2000000L): detail.relation_name
        flag 26 (0x4000000L): detail.relation_code
        flag 27 (0x8000000L): detail.relation_tel
        flag 28 (0x10000000L): detail.relation_district
        flag 29 (0x20000000L): detail.relation_street
        flag 30 (0x40000000L): detail.agent_name
        flag 31 (0x80000000L): detail.agent_social_no
        flag 32 (0x100000000L): invalidateAll
    flag mapping end*/
}
