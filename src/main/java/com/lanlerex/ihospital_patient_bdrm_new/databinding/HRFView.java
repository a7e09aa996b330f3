/*
 * Holds typed references to the two Buttons of layout activity_hospitail_recharge_fail, with
 * static factories that inflate that layout or bind an existing view. Each factory without a
 * component argument delegates to a deprecated overload with the default DataBindingComponent. A
 * subclass such as HRFViewImpl finds the buttons and passes them to the protected constructor.
 */
package com.lanlerex.ihospital_patient_bdrm_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public abstract class HRFView extends ViewDataBinding {
    @NonNull
    public final Button goMain;
    @NonNull
    public final Button tryAgain;

    /**
     * The argument order goMain then tryAgain is what subclasses must follow; both are Buttons, so
     * a swap would still compile.
     */
    protected HRFView(Object _bindingComponent, View _root, int _localFieldCount
        , Button goMain
        , Button tryAgain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goMain = goMain;
        this.tryAgain = tryAgain;
    }

    @NonNull
    public static HRFView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRFView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HRFView>inflateInternal(inflater, R.layout.activity_hospitail_recharge_fail, root, attachToRoot, component);
    }
    @NonNull
    public static HRFView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRFView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.<HRFView>inflateInternal(inflater, R.layout.activity_hospitail_recharge_fail, null, false, component);
    }
    @NonNull
    public static HRFView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HRFView bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_hospitail_recharge_fail for the returned binding to be
        // of this type.
        return (HRFView)bind(component, view, R.layout.activity_hospitail_recharge_fail);
    }
}
