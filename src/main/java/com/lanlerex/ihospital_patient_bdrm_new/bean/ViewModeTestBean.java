/*
 * AndroidViewModel subclass with no state of its own; the constructor only passes the Application
 * to the superclass.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ViewModeTestBean extends AndroidViewModel {

    public ViewModeTestBean(Application application) {
        super(application);
    }
}
