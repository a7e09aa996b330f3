/*
 * Holds typed references to the seven views of layout activity_hospotail_payment_detail. Static
 * factories either inflate that layout or bind an already inflated view, and return the binding.
 * Each factory without a component argument passes the default DataBindingComponent to a
 * deprecated overload that takes one. Subclasses such as HPDViewImpl resolve the views and pass
 * them to the constructor.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class HPDView extends ViewDataBinding {
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView cardId;
    @NonNull
    public final TextView hospitailId;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final TextView sex;

    /**
     * Takes views that a subclass has already resolved; _localFieldCount is the number of
     * observable fields the base class tracks for this binding.
     */
    protected HPDView(Object _bindingComponent, View _root, int _localFieldCount
        , TextView balance
        , TextView cardId
        , TextView hospitailId
        , TextView name
        , TextView recharge
        , RelativeLayout rlBack
        , TextView sex
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balance = balance;
        this.cardId = cardId;
        this.hospitailId = hospitailId;
        this.name = name;
        this.recharge = recharge;
        this.rlBack = rlBack;
        this.sex = sex;
    }

    @NonNull
    public static HPDView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HPDView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HPDView>inflateInternal(inflater, R.layout.activity_hospotail_payment_detail, root, attachToRoot, component);
    }
    @NonNull
    public static HPDView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HPDView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root carries no layout parameters
        // from a container.
        return ViewDataBinding.<HPDView>inflateInternal(inflater, R.layout.activity_hospotail_payment_detail, null, false, component);
    }
    @NonNull
    public static HPDView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HPDView bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_hospotail_payment_detail layout for the base
        // bind to return an instance of this type.
        return (HPDView)bind(component, view, R.layout.activity_hospotail_payment_detail);
    }
}
