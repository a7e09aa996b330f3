/*
 * Holds typed references to four views of layout activity_hospitail_registration_fail: two
 * Buttons, a TextView and a RelativeLayout. Static factories inflate that layout or bind an
 * existing view. Each factory without a component argument delegates to a deprecated overload with
 * the default DataBindingComponent. A subclass such as HRFailViewImpl finds the views and passes
 * them to the protected constructor.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class HRFailView extends ViewDataBinding {
    @NonNull
    public final Button goMain;
    @NonNull
    public final TextView reason;
    @NonNull
    public final Button retry;
    @NonNull
    public final RelativeLayout rlBack;

    /**
     * Arguments must come in the order goMain, reason, retry, rlBack. goMain and retry are both
     * Buttons, so swapping them would still compile.
     */
    protected HRFailView(Object _bindingComponent, View _root, int _localFieldCount
        , Button goMain
        , TextView reason
        , Button retry
        , RelativeLayout rlBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goMain = goMain;
        this.reason = reason;
        this.retry = retry;
        this.rlBack = rlBack;
    }

    @NonNull
    public static HRFailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRFailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HRFailView>inflateInternal(inflater, R.layout.activity_hospitail_registration_fail, root, attachToRoot, component);
    }
    @NonNull
    public static HRFailView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRFailView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and no attach, so the result has no parent.
        return ViewDataBinding.<HRFailView>inflateInternal(inflater, R.layout.activity_hospitail_registration_fail, null, false, component);
    }
    @NonNull
    public static HRFailView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRFailView bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_hospitail_registration_fail.
        return (HRFailView)bind(component, view, R.layout.activity_hospitail_registration_fail);
    }
}
