/*
 * Binds PatientInfoDetailActivity's text fields and two clickable views to views found under a
 * root view, and releases them again in unbind. The constructor looks up each view by resource id
 * and assigns fifteen TextView fields on the target. It routes clicks on the back and update views
 * to the target's single onViewClicked method. unbind may run once after construction: it clears
 * the target's fields, detaches both listeners and drops the references held here.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class PatientInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks that the bindings were already cleared.
   */
  private PatientInfoDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View backBtnView;

  /**
   * Kept so unbind can remove the click listener from the update view.
   */
  private View updateView;

  public PatientInfoDetailActivity_ViewBinding(PatientInfoDetailActivity target) {
    // The window's decor view is used as the search root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PatientInfoDetailActivity_ViewBinding(final PatientInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the field in that error message.
    target.homeAddress = Utils.findRequiredViewAsType(source, R.id.home_address, "field 'homeAddress'", TextView.class);
    target.isp = Utils.findRequiredViewAsType(source, R.id.isp, "field 'isp'", TextView.class);
    target.workUnit = Utils.findRequiredViewAsType(source, R.id.work_unit, "field 'workUnit'", TextView.class);
    target.occup = Utils.findRequiredViewAsType(source, R.id.occup, "field 'occup'", TextView.class);
    target.maritalStatus = Utils.findRequiredViewAsType(source, R.id.marital_status, "field 'maritalStatus'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
    target.currentAddress = Utils.findRequiredViewAsType(source, R.id.current_address, "field 'currentAddress'", TextView.class);
    target.bjAddress = Utils.findRequiredViewAsType(source, R.id.bj_address, "field 'bjAddress'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", TextView.class);
    target.contactCardNo = Utils.findRequiredViewAsType(source, R.id.contactCardNo, "field 'contactCardNo'", TextView.class);
    target.patientType = Utils.findRequiredViewAsType(source, R.id.patient_type, "field 'patientType'", TextView.class);
    target.currentAddressDetail = Utils.findRequiredViewAsType(source, R.id.current_address_detail, "field 'currentAddressDetail'", TextView.class);
    target.homeAddressDetail = Utils.findRequiredViewAsType(source, R.id.home_address_detail, "field 'homeAddressDetail'", TextView.class);
    target.currentHouseNumber = Utils.findRequiredViewAsType(source, R.id.current_house_number, "field 'currentHouseNumber'", TextView.class);
    // Both clickable views call the same onViewClicked, so the target must tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PatientInfoDetailActivity target = this.target;
    // A second call to unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the target's fields are nulled, so any later call sees the
    // cleared state.
    this.target = null;

    target.homeAddress = null;
    target.isp = null;
    target.workUnit = null;
    target.occup = null;
    target.maritalStatus = null;
    target.country = null;
    target.nation = null;
    target.currentAddress = null;
    target.bjAddress = null;
    target.contactName = null;
    target.contactCardNo = null;
    target.patientType = null;
    target.currentAddressDetail = null;
    target.homeAddressDetail = null;
    target.currentHouseNumber = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
