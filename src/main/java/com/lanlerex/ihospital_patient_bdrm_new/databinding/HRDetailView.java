/*
 * Holds typed references to the form widgets of layout activity_hospitail_registration_detail:
 * many EditTexts, a CheckBox, two AppCompatRadioButtons, a Button and a RelativeLayout. It also
 * holds one bindable HospitailRegistrationBean in mDetail. A subclass resolves the widgets and
 * passes them to the protected constructor in a fixed argument order, and it must implement
 * setDetail. Static inflate and bind factories produce instances; each one without a component
 * argument delegates with the default DataBindingComponent. Callers read or fill the widgets
 * directly through the public final fields, and use getDetail for the last value held in mDetail.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean;

public abstract class HRDetailView extends ViewDataBinding {
    @NonNull
    public final EditText agentNameTv;
    @NonNull
    public final EditText agentSocialNoTv;
    /**
     * Declared as CheckBox, so callers can use isChecked and setChecked directly without casting.
     */
    @NonNull
    public final CheckBox agree;
    @NonNull
    public final EditText birthDateTv;
    @NonNull
    public final EditText birthPlaceTv;
    @NonNull
    public final EditText chargeTypeEt;
    /**
     * The only Button in this binding; callers attach listeners to it through this field.
     */
    @NonNull
    public final Button commit;
    @NonNull
    public final EditText countryTv;
    @NonNull
    public final EditText employerDistrictTv;
    @NonNull
    public final EditText employerNameTv;
    @NonNull
    public final EditText employerStreetTv;
    @NonNull
    public final EditText employerTelTv;
    @NonNull
    public final EditText employerZipcodeTv;
    /**
     * female and male are AppCompatRadioButton instances, so their checked state is read from
     * these two fields.
     */
    @NonNull
    public final AppCompatRadioButton female;
    @NonNull
    public final EditText homeDistrictTv;
    @NonNull
    public final EditText homeStreetTv;
    @NonNull
    public final EditText homeTelTv;
    @NonNull
    public final EditText homeZipcodeTv;
    @NonNull
    public final EditText idCardTypeTv;
    @NonNull
    public final AppCompatRadioButton male;
    @NonNull
    public final EditText marryCodeTv;
    @NonNull
    public final EditText nameTv;
    @NonNull
    public final EditText nationCodeTv;
    @NonNull
    public final EditText nativeTv;
    @NonNull
    public final EditText occupationCodeTv;
    @NonNull
    public final EditText relationCodeTv;
    @NonNull
    public final EditText relationDistrictTv;
    @NonNull
    public final EditText relationNameTv;
    @NonNull
    public final EditText relationStreetTv;
    @NonNull
    public final EditText relationTelTv;
    /**
     * A RelativeLayout rather than a text widget, so callers handle it as a plain view, for
     * example to set a click listener.
     */
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final EditText socialNoTv;
    @NonNull
    public final EditText spt;
    @NonNull
    public final EditText tempDistrictTv;
    @NonNull
    public final EditText tempStreetTv;
    @NonNull
    public final EditText tempTelTv;
    @NonNull
    public final EditText tempZipcodeTv;
    @Bindable
    protected HospitailRegistrationBean mDetail;

    /**
     * The argument order here is the contract with subclasses. Swapping two EditText arguments
     * still compiles but wires the wrong widget to the field.
     */
    protected HRDetailView(Object _bindingComponent, View _root, int _localFieldCount
        , EditText agentNameTv
        , EditText agentSocialNoTv
        , CheckBox agree
        , EditText birthDateTv
        , EditText birthPlaceTv
        , EditText chargeTypeEt
        , Button commit
        , EditText countryTv
        , EditText employerDistrictTv
        , EditText employerNameTv
        , EditText employerStreetTv
        , EditText employerTelTv
        , EditText employerZipcodeTv
        , AppCompatRadioButton female
        , EditText homeDistrictTv
        , EditText homeStreetTv
        , EditText homeTelTv
        , EditText homeZipcodeTv
        , EditText idCardTypeTv
        , AppCompatRadioButton male
        , EditText marryCodeTv
        , EditText nameTv
        , EditText nationCodeTv
        , EditText nativeTv
        , EditText occupationCodeTv
        , EditText relationCodeTv
        , EditText relationDistrictTv
        , EditText relationNameTv
        , EditText relationStreetTv
        , EditText relationTelTv
        , RelativeLayout rlBack
        , EditText socialNoTv
        , EditText spt
        , EditText tempDistrictTv
        , EditText tempStreetTv
        , EditText tempTelTv
        , EditText tempZipcodeTv
        ) {
        // _localFieldCount sets how many observable fields the base class tracks. The widgets are
        // assigned only after super returns, because they are final fields of this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.agentNameTv = agentNameTv;
        this.agentSocialNoTv = agentSocialNoTv;
        this.agree = agree;
        this.birthDateTv = birthDateTv;
        this.birthPlaceTv = birthPlaceTv;
        this.chargeTypeEt = chargeTypeEt;
        this.commit = commit;
        this.countryTv = countryTv;
        this.employerDistrictTv = employerDistrictTv;
        this.employerNameTv = employerNameTv;
        this.employerStreetTv = employerStreetTv;
        this.employerTelTv = employerTelTv;
        this.employerZipcodeTv = employerZipcodeTv;
        this.female = female;
        this.homeDistrictTv = homeDistrictTv;
        this.homeStreetTv = homeStreetTv;
        this.homeTelTv = homeTelTv;
        this.homeZipcodeTv = homeZipcodeTv;
        this.idCardTypeTv = idCardTypeTv;
        this.male = male;
        this.marryCodeTv = marryCodeTv;
        this.nameTv = nameTv;
        this.nationCodeTv = nationCodeTv;
        this.nativeTv = nativeTv;
        this.occupationCodeTv = occupationCodeTv;
        this.relationCodeTv = relationCodeTv;
        this.relationDistrictTv = relationDistrictTv;
        this.relationNameTv = relationNameTv;
        this.relationStreetTv = relationStreetTv;
        this.relationTelTv = relationTelTv;
        this.rlBack = rlBack;
        this.socialNoTv = socialNoTv;
        this.spt = spt;
        this.tempDistrictTv = tempDistrictTv;
        this.tempStreetTv = tempStreetTv;
        this.tempTelTv = tempTelTv;
        this.tempZipcodeTv = tempZipcodeTv;
    }
    /**
     * Abstract, so each concrete binding decides how the bean is stored and which views are
     * refreshed.
     */
    public abstract void setDetail(@Nullable HospitailRegistrationBean Detail);
    @Nullable
    public HospitailRegistrationBean getDetail() {
        // Returns whatever mDetail holds; this is null until something assigns it.
        return mDetail;
    }
    @NonNull
    public static HRDetailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used, and attachToRoot decides whether the inflated tree is
        // added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRDetailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here ties every factory in this class to
        // activity_hospitail_registration_detail.
        return ViewDataBinding.<HRDetailView>inflateInternal(inflater, R.layout.activity_hospitail_registration_detail, root, attachToRoot, component);
    }
    @NonNull
    public static HRDetailView inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, so the result is a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRDetailView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attach, so the inflated root gets no parent layout
        // parameters.
        return ViewDataBinding.<HRDetailView>inflateInternal(inflater, R.layout.activity_hospitail_registration_detail, null, false, component);
    }
    @NonNull
    public static HRDetailView bind(@NonNull View view) {
        // Binds a view that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRDetailView bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of activity_hospitail_registration_detail.
        return (HRDetailView)bind(component, view, R.layout.activity_hospitail_registration_detail);
    }
}
