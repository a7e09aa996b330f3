/*
 * Connects BookBuildingAllActivity's view fields to the views in its layout through ButterKnife
 * and routes clicks on twelve views to the activity's onViewClicked. The constructor looks up each
 * view by resource id, assigns it to the matching activity field, and wraps each click handler in
 * DebouncingOnClickListener, which drops rapid repeat clicks. Every clickable view is also kept in
 * one of this class's own fields so unbind can later remove its listener. unbind clears the
 * activity's fields and those listeners, and may only be called once per binding.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlerex.ihospital_patient_bdrm_new.R;

public class BookBuildingAllActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private BookBuildingAllActivity target;

  /**
   * This field and the eleven like it hold the clickable views, each found once in the constructor
   * and used only by unbind to remove its click listener.
   */
  private View view7f08006e;

  private View view7f0805ce;

  private View view7f080330;

  private View view7f0803b5;

  private View view7f0802c7;

  private View view7f0805c8;

  private View view7f080126;

  private View view7f08031e;

  private View view7f08012b;

  private View view7f08006f;

  private View view7f08008d;

  private View view7f08032d;

  /**
   * Binds against the activity window's decor view, so every id is searched for across the whole
   * window content.
   */
  public BookBuildingAllActivity_ViewBinding(BookBuildingAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field or method described in its
   * string argument if the id is missing from the layout, so layout and activity field names must
   * stay in step.
   */
  public BookBuildingAllActivity_ViewBinding(final BookBuildingAllActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.patientTypeTV = Utils.findRequiredViewAsType(source, R.id.patient_type, "field 'patientTypeTV'", TextView.class);
    // For views that are both fields and click targets, the view is found once, cast to the
    // field's type, stored for unbind, and then given the listener.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", EditText.class);
    view7f08006e = view;
    // Every click listener in this binding calls the same onViewClicked, so the activity must tell
    // the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailAddressStreet = Utils.findRequiredViewAsType(source, R.id.detail_address_street, "field 'detailAddressStreet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    // Both radio buttons, yes and no, report to onViewClicked as well, so choosing either one also
    // passes through that single handler.
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", RadioButton.class);
    view7f0805ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onViewClicked'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", RadioButton.class);
    view7f080330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
    // The field yb_code_ed and its container yb_code_ll are only bound here, with no click
    // listener, leaving their visibility and contents to the activity.
    target.yb_code_ed = Utils.findRequiredViewAsType(source, R.id.yb_code_ed, "field 'yb_code_ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profession, "field 'profession' and method 'onViewClicked'");
    target.profession = Utils.castView(view, R.id.profession, "field 'profession'", EditText.class);
    view7f0803b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marital_status, "field 'maritalStatus' and method 'onViewClicked'");
    target.maritalStatus = Utils.castView(view, R.id.marital_status, "field 'maritalStatus'", EditText.class);
    view7f0802c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is bound so the activity can scroll the form, for example to a field that
    // needs attention.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.yb_code_ll = Utils.findRequiredViewAsType(source, R.id.yb_code_ll, "field 'yb_code_ll'", LinearLayout.class);
    target.yb_address_ll = Utils.findRequiredViewAsType(source, R.id.yb_address_ll, "field 'yb_address_ll'", LinearLayout.class);
    // The view with id yb_address is stored in the field yb_address_ed; the field name and the id
    // differ, so look up by the id when editing the layout.
    view = Utils.findRequiredView(source, R.id.yb_address, "field 'yb_address_ed' and method 'onViewClicked'");
    target.yb_address_ed = Utils.castView(view, R.id.yb_address, "field 'yb_address_ed'", EditText.class);
    view7f0805c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_ed, "field 'countryEd' and method 'onViewClicked'");
    target.countryEd = Utils.castView(view, R.id.country_ed, "field 'countryEd'", EditText.class);
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nation_ed, "field 'nationEd' and method 'onViewClicked'");
    target.nationEd = Utils.castView(view, R.id.nation_ed, "field 'nationEd'", EditText.class);
    view7f08031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // currentAddressED takes clicks, while the detail address and house number fields below it are
    // plain text fields bound without listeners.
    view = Utils.findRequiredView(source, R.id.current_address, "field 'currentAddressED' and method 'onViewClicked'");
    target.currentAddressED = Utils.castView(view, R.id.current_address, "field 'currentAddressED'", EditText.class);
    view7f08012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentDetailAddress = Utils.findRequiredViewAsType(source, R.id.current_detail_address, "field 'currentDetailAddress'", EditText.class);
    target.currentHouseNumber = Utils.findRequiredViewAsType(source, R.id.current_house_number, "field 'currentHouseNumber'", EditText.class);
    // The id address_ed is bound to addressBJEd, distinct from the field address bound to id
    // address earlier.
    view = Utils.findRequiredView(source, R.id.address_ed, "field 'addressBJEd' and method 'onViewClicked'");
    target.addressBJEd = Utils.castView(view, R.id.address_ed, "field 'addressBJEd'", EditText.class);
    view7f08006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailAddressBj = Utils.findRequiredViewAsType(source, R.id.detail_address_bj, "field 'detailAddressBj'", EditText.class);
    target.contactNameEd = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactNameEd'", EditText.class);
    target.contactCardNoEd = Utils.findRequiredViewAsType(source, R.id.contactCardNo, "field 'contactCardNoEd'", EditText.class);
    // The image and text views from here to qrBn are bound as plain fields with no click handling
    // here.
    target.addressIv = Utils.findRequiredViewAsType(source, R.id.address_iv, "field 'addressIv'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.notice1 = Utils.findRequiredViewAsType(source, R.id.notice_1, "field 'notice1'", TextView.class);
    target.qrBn = Utils.findRequiredViewAsType(source, R.id.qr_bn, "field 'qrBn'", ImageView.class);
    // The back and next buttons have no activity field; they are bound only so their clicks reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view7f08032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches the click listeners this binding
   * installed.
   */
  @Override
  public void unbind() {
    BookBuildingAllActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is rejected even though the rest of this
    // method runs only once.
    this.target = null;

    // Every field the constructor assigned is nulled, so after unbind the activity must not touch
    // these views.
    target.title = null;
    target.patientTypeTV = null;
    target.address = null;
    target.detailAddressStreet = null;
    target.yes = null;
    target.no = null;
    target.company = null;
    target.yb_code_ed = null;
    target.profession = null;
    target.maritalStatus = null;
    target.scroll = null;
    target.yb_code_ll = null;
    target.yb_address_ll = null;
    target.yb_address_ed = null;
    target.countryEd = null;
    target.nationEd = null;
    target.currentAddressED = null;
    target.currentDetailAddress = null;
    target.currentHouseNumber = null;
    target.addressBJEd = null;
    target.detailAddressBj = null;
    target.contactNameEd = null;
    target.contactCardNoEd = null;
    target.addressIv = null;
    target.content = null;
    target.notice1 = null;
    target.qrBn = null;

    // Each stored view has its listener removed, so clicks after unbind never reach the released
    // activity, and then the reference is dropped.
    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f0805ce.setOnClickListener(null);
    view7f0805ce = null;
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
    view7f0803b5.setOnClickListener(null);
    view7f0803b5 = null;
    view7f0802c7.setOnClickListener(null);
    view7f0802c7 = null;
    view7f0805c8.setOnClickListener(null);
    view7f0805c8 = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f08031e.setOnClickListener(null);
    view7f08031e = null;
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f08006f.setOnClickListener(null);
    view7f08006f = null;
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    view7f08032d.setOnClickListener(null);
    view7f08032d = null;
  }
}
