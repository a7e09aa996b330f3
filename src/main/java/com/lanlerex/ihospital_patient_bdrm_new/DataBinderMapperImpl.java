/*
 * Resolves Android layout resource ids and root-view tags to the generated ViewDataBinding
 * subclasses for 30 layouts, and maps binding property ids back to their names. getDataBinder
 * turns a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on
 * that number, checks that the root view's tag is the expected "layout/<name>_0" string, and only
 * then constructs the binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All tables are
 * static, filled once during class initialization and only read afterwards.
 */
package com.lanlerex.ihospital_patient_bdrm_new;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlerex.ihospital_patient_bdrm_new.databinding.AccountViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.AddressPickViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.BuildFailViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.CancellationItemViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.CancellationViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.CardTypeViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.CenterViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DeptViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DetachViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DoctorDeptListViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DoctorListViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.DoctorSearchViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.GuaHaoFailViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.GuaHaoSuccessViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HPDViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRDetailViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRFViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRFailViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRPViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRSuccessViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRechargeViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.IdentityChooseBindingImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.MainViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RCGHRItemViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RCGHlistViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RCRItemViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RCRViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.RechargeSuccessViewImpl;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.WheelPickViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods and declares no instance fields, so every instance
 * answers every lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 and never use 0, because SparseIntArray.get returns 0
   * for an absent key; getDataBinder treats 0 as a layout it does not list, so a layout given the
   * value 0 would be unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 1;

  private static final int LAYOUT_ACTIVITYBUILDINGFAIL = 2;

  private static final int LAYOUT_ACTIVITYCANCELCARDRECORD = 3;

  private static final int LAYOUT_ACTIVITYCANCELLATIONCARDS = 4;

  private static final int LAYOUT_ACTIVITYDEPTINTRODUCTIONLIST = 5;

  private static final int LAYOUT_ACTIVITYDETACH = 6;

  private static final int LAYOUT_ACTIVITYDOCTORINTRODCTIONLIST = 7;

  private static final int LAYOUT_ACTIVITYDOCTORSEARCH = 8;

  private static final int LAYOUT_ACTIVITYEXPERTLIST = 9;

  private static final int LAYOUT_ACTIVITYGUAHAORESULTSTATEFAIL = 10;

  private static final int LAYOUT_ACTIVITYGUAHAORESULTSTATESUCCESS = 11;

  private static final int LAYOUT_ACTIVITYHOSPITAILRECHARGE = 12;

  private static final int LAYOUT_ACTIVITYHOSPITAILRECHARGEFAIL = 13;

  private static final int LAYOUT_ACTIVITYHOSPITAILRECHARGESUCCESS = 14;

  private static final int LAYOUT_ACTIVITYHOSPITAILREGISTRATION = 15;

  private static final int LAYOUT_ACTIVITYHOSPITAILREGISTRATIONDETAIL = 16;

  private static final int LAYOUT_ACTIVITYHOSPITAILREGISTRATIONFAIL = 17;

  private static final int LAYOUT_ACTIVITYHOSPITAILREGISTRATIONSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYHOSPITALCENTER = 19;

  private static final int LAYOUT_ACTIVITYHOSPOTAILPAYMENTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYHOSPOTAILREGISTRATIONPAYMENT = 21;

  private static final int LAYOUT_ACTIVITYIDENTITYCHOOSE = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCARDGHLIST = 24;

  private static final int LAYOUT_CANCELLATIONCARDSITEM = 25;

  private static final int LAYOUT_DIALOGADDRESSPICKERLAYOUT = 26;

  private static final int LAYOUT_DIALOGCARDTYPESELECTLAYOUT = 27;

  private static final int LAYOUT_DIALOGSINGLEWHEELPICKERLAYOUT = 28;

  private static final int LAYOUT_REGISTRATIONCARDGUAHAORECORDITEM = 29;

  private static final int LAYOUT_REGISTRATIONCARDRECORDITEM = 30;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 30 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one resource id with one local number; a layout that has a case in
    // getDataBinder but no entry here is never built, because the lookup yields 0 and the method
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_binding, LAYOUT_ACTIVITYACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_building_fail, LAYOUT_ACTIVITYBUILDINGFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_card_record, LAYOUT_ACTIVITYCANCELCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_cards, LAYOUT_ACTIVITYCANCELLATIONCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dept_introduction_list, LAYOUT_ACTIVITYDEPTINTRODUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detach, LAYOUT_ACTIVITYDETACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_introdction_list, LAYOUT_ACTIVITYDOCTORINTRODCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_search, LAYOUT_ACTIVITYDOCTORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_list, LAYOUT_ACTIVITYEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gua_hao_result_state_fail, LAYOUT_ACTIVITYGUAHAORESULTSTATEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gua_hao_result_state_success, LAYOUT_ACTIVITYGUAHAORESULTSTATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitail_recharge, LAYOUT_ACTIVITYHOSPITAILRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitail_recharge_fail, LAYOUT_ACTIVITYHOSPITAILRECHARGEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitail_recharge_success, LAYOUT_ACTIVITYHOSPITAILRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitail_registration, LAYOUT_ACTIVITYHOSPITAILREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitail_registration_detail, LAYOUT_ACTIVITYHOSPITAILREGISTRATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitail_registration_fail, LAYOUT_ACTIVITYHOSPITAILREGISTRATIONFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospitail_registration_success, LAYOUT_ACTIVITYHOSPITAILREGISTRATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_center, LAYOUT_ACTIVITYHOSPITALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospotail_payment_detail, LAYOUT_ACTIVITYHOSPOTAILPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospotail_registration_payment, LAYOUT_ACTIVITYHOSPOTAILREGISTRATIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_choose, LAYOUT_ACTIVITYIDENTITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_card_ghlist, LAYOUT_ACTIVITYREGISTRATIONCARDGHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancellation_cards_item, LAYOUT_CANCELLATIONCARDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_picker_layout, LAYOUT_DIALOGADDRESSPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_type_select_layout, LAYOUT_DIALOGCARDTYPESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_wheel_picker_layout, LAYOUT_DIALOGSINGLEWHEELPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_card_guahao_record_item, LAYOUT_REGISTRATIONCARDGUAHAORECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_card_record_item, LAYOUT_REGISTRATIONCARDRECORDITEM);
  }

  /**
   * Single-root lookup: returns the binding for a listed layout whose root view carries the
   * matching tag, throws when the layout is listed but the tag is missing or different, and
   * returns null for any layout not listed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, such as a layout from another module, get returns 0, the
    // branch below is skipped and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is treated as an error rather than as an unknown layout, so a view inflated
      // without the data-binding tag fails loudly here instead of silently getting no binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 30 has a case, and each case either returns a binding or
      // throws. Worked case: R.layout.activity_main looks up to 23, selects LAYOUT_ACTIVITYMAIN,
      // the tag "layout/activity_main_0" matches, and a MainViewImpl is created on the given
      // component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTBINDING: {
          // The literal is the receiver of equals, so a tag that is not a String, or one with a
          // different suffix such as "_1", simply fails the match and falls through to the
          // IllegalArgumentException, which reports the tag received.
          if("layout/activity_account_binding_0".equals(tag)) {
            return new AccountViewImpl(component, view);
          }
          // Renaming a layout means changing its R.layout reference in the static block, its tag
          // literal and message in this switch, and its key in InnerLayoutIdLookup together, or
          // the lookups stop agreeing.
          throw new IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUILDINGFAIL: {
          if("layout/activity_building_fail_0".equals(tag)) {
            return new BuildFailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_building_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELCARDRECORD: {
          if("layout/activity_cancel_card_record_0".equals(tag)) {
            return new RCRViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_card_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATIONCARDS: {
          if("layout/activity_cancellation_cards_0".equals(tag)) {
            return new CancellationViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPTINTRODUCTIONLIST: {
          if("layout/activity_dept_introduction_list_0".equals(tag)) {
            return new DeptViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dept_introduction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETACH: {
          if("layout/activity_detach_0".equals(tag)) {
            return new DetachViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detach is invalid. Received: " + tag);
        }
        // The pairing of layout and binding class does not follow from the names:
        // activity_doctor_introdction_list yields DoctorDeptListViewImpl here, while
        // activity_expert_list below yields DoctorListViewImpl.
        case  LAYOUT_ACTIVITYDOCTORINTRODCTIONLIST: {
          if("layout/activity_doctor_introdction_list_0".equals(tag)) {
            return new DoctorDeptListViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_introdction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSEARCH: {
          if("layout/activity_doctor_search_0".equals(tag)) {
            return new DoctorSearchViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTLIST: {
          if("layout/activity_expert_list_0".equals(tag)) {
            return new DoctorListViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUAHAORESULTSTATEFAIL: {
          if("layout/activity_gua_hao_result_state_fail_0".equals(tag)) {
            return new GuaHaoFailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gua_hao_result_state_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUAHAORESULTSTATESUCCESS: {
          if("layout/activity_gua_hao_result_state_success_0".equals(tag)) {
            return new GuaHaoSuccessViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gua_hao_result_state_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAILRECHARGE: {
          if("layout/activity_hospitail_recharge_0".equals(tag)) {
            return new HRechargeViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitail_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAILRECHARGEFAIL: {
          if("layout/activity_hospitail_recharge_fail_0".equals(tag)) {
            return new HRFViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitail_recharge_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAILRECHARGESUCCESS: {
          if("layout/activity_hospitail_recharge_success_0".equals(tag)) {
            return new RechargeSuccessViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitail_recharge_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAILREGISTRATION: {
          if("layout/activity_hospitail_registration_0".equals(tag)) {
            return new HRViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitail_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAILREGISTRATIONDETAIL: {
          if("layout/activity_hospitail_registration_detail_0".equals(tag)) {
            return new HRDetailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitail_registration_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAILREGISTRATIONFAIL: {
          if("layout/activity_hospitail_registration_fail_0".equals(tag)) {
            return new HRFailViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitail_registration_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAILREGISTRATIONSUCCESS: {
          if("layout/activity_hospitail_registration_success_0".equals(tag)) {
            return new HRSuccessViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitail_registration_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALCENTER: {
          if("layout/activity_hospital_center_0".equals(tag)) {
            return new CenterViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_center is invalid. Received: " + tag);
        }
        // The layouts spelled hospotail and hospitail are distinct resources; each tag literal
        // must keep its exact spelling to match the tag on the inflated view.
        case  LAYOUT_ACTIVITYHOSPOTAILPAYMENTDETAIL: {
          if("layout/activity_hospotail_payment_detail_0".equals(tag)) {
            return new HPDViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospotail_payment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPOTAILREGISTRATIONPAYMENT: {
          if("layout/activity_hospotail_registration_payment_0".equals(tag)) {
            return new HRPViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospotail_registration_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYCHOOSE: {
          if("layout/activity_identity_choose_0".equals(tag)) {
            return new IdentityChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONCARDGHLIST: {
          if("layout/activity_registration_card_ghlist_0".equals(tag)) {
            return new RCGHlistViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_card_ghlist is invalid. Received: " + tag);
        }
        // The remaining five layouts lack the activity_ prefix, but their lookup, tag check and
        // exception follow the same pattern as the cases above.
        case  LAYOUT_CANCELLATIONCARDSITEM: {
          if("layout/cancellation_cards_item_0".equals(tag)) {
            return new CancellationItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancellation_cards_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDRESSPICKERLAYOUT: {
          if("layout/dialog_address_picker_layout_0".equals(tag)) {
            return new AddressPickViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDTYPESELECTLAYOUT: {
          if("layout/dialog_card_type_select_layout_0".equals(tag)) {
            return new CardTypeViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_type_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEWHEELPICKERLAYOUT: {
          if("layout/dialog_single_wheel_picker_layout_0".equals(tag)) {
            return new WheelPickViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_wheel_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONCARDGUAHAORECORDITEM: {
          if("layout/registration_card_guahao_record_item_0".equals(tag)) {
            return new RCGHRItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_card_guahao_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONCARDRECORDITEM: {
          if("layout/registration_card_record_item_0".equals(tag)) {
            return new RCRItemViewImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_card_record_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above returns or throws.
    return null;
  }

  /**
   * Multi-view variant of the lookup. A null or empty array returns null; for a listed layout it
   * only requires that the first view carries a tag. In every case that does not throw it returns
   * null, since no layout here is mapped to a binding on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/activity_detach_0" yields
   * R.layout.activity_detach, while a null tag, or any string not in InnerLayoutIdLookup, yields
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; testing for that before unboxing avoids a
    // NullPointerException and turns the miss into 0, the same not-found value the SparseIntArray
    // gives.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an id, for example 29 gives "name" and 32 gives "payData"; for any
   * id outside 0 to 34, SparseArray.get returns null, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new base-adapters mapper are created on each call; the capacity of 1
    // matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the data binding library's base adapters mapper as a dependency, so that lookups this
    // mapper cannot answer can be tried against it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its static block runs only when sKeys is first read, which in this file
   * happens only in convertBrIdToString, so the table is built on the first id-to-name lookup.
   */
  private static class InnerBrLookup {
    /**
     * Holds 35 entries, keys 0 through 34 with no gaps; the constructor argument 36 is only an
     * initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Keys are consecutive from 0, so id n is the n-th put counting from zero; for example, 21
      // maps to "nativeX" and 34 to "agent_social_no".
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "relation_tel");
      sKeys.put(3, "agent_name");
      sKeys.put(4, "data");
      sKeys.put(5, "temp_tel");
      sKeys.put(6, "birth_date");
      sKeys.put(7, "temp_street");
      sKeys.put(8, "home_zipcode");
      sKeys.put(9, "employer_name");
      sKeys.put(10, "social_no");
      sKeys.put(11, "temp_district");
      sKeys.put(12, "nation_code");
      sKeys.put(13, "employer_district");
      sKeys.put(14, "occupation_code");
      sKeys.put(15, "home_district");
      sKeys.put(16, "relation_street");
      sKeys.put(17, "home_street");
      sKeys.put(18, "relation_code");
      sKeys.put(19, "temp_zipcode");
      sKeys.put(20, "marry_code");
      sKeys.put(21, "nativeX");
      sKeys.put(22, "sex");
      sKeys.put(23, "employer_street");
      sKeys.put(24, "birth_place");
      sKeys.put(25, "relation_district");
      sKeys.put(26, "employer_zipcode");
      sKeys.put(27, "employer_tel");
      sKeys.put(28, "home_tel");
      sKeys.put(29, "name");
      sKeys.put(30, "idCard_type");
      sKeys.put(31, "detail");
      sKeys.put(32, "payData");
      sKeys.put(33, "relation_name");
      sKeys.put(34, "agent_social_no");
    }
  }

  /**
   * Nested holder built on first access from getLayoutId. Its 30 tag strings must match the
   * literals tested in getDataBinder character for character, and each must map to a resource id
   * that INTERNAL_LAYOUT_ID_LOOKUP keys on; otherwise a tag resolved here would lead to a layout
   * the switch rejects or never reaches.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Written only inside the static initializer; Java class initialization completes before any
     * thread can read sKeys, and nothing writes to it afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Resource ids are written fully qualified here, while the outer static block uses the
      // unqualified R; both name this package's R class.
      sKeys.put("layout/activity_account_binding_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_account_binding);
      sKeys.put("layout/activity_building_fail_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_building_fail);
      sKeys.put("layout/activity_cancel_card_record_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_cancel_card_record);
      sKeys.put("layout/activity_cancellation_cards_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_cancellation_cards);
      sKeys.put("layout/activity_dept_introduction_list_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_dept_introduction_list);
      sKeys.put("layout/activity_detach_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_detach);
      sKeys.put("layout/activity_doctor_introdction_list_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_doctor_introdction_list);
      sKeys.put("layout/activity_doctor_search_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_doctor_search);
      sKeys.put("layout/activity_expert_list_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_expert_list);
      sKeys.put("layout/activity_gua_hao_result_state_fail_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_gua_hao_result_state_fail);
      sKeys.put("layout/activity_gua_hao_result_state_success_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_gua_hao_result_state_success);
      sKeys.put("layout/activity_hospitail_recharge_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospitail_recharge);
      sKeys.put("layout/activity_hospitail_recharge_fail_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospitail_recharge_fail);
      sKeys.put("layout/activity_hospitail_recharge_success_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospitail_recharge_success);
      sKeys.put("layout/activity_hospitail_registration_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospitail_registration);
      sKeys.put("layout/activity_hospitail_registration_detail_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospitail_registration_detail);
      sKeys.put("layout/activity_hospitail_registration_fail_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospitail_registration_fail);
      sKeys.put("layout/activity_hospitail_registration_success_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospitail_registration_success);
      sKeys.put("layout/activity_hospital_center_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospital_center);
      sKeys.put("layout/activity_hospotail_payment_detail_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospotail_payment_detail);
      sKeys.put("layout/activity_hospotail_registration_payment_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_hospotail_registration_payment);
      sKeys.put("layout/activity_identity_choose_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_identity_choose);
      sKeys.put("layout/activity_main_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_main);
      sKeys.put("layout/activity_registration_card_ghlist_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.activity_registration_card_ghlist);
      sKeys.put("layout/cancellation_cards_item_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.cancellation_cards_item);
      sKeys.put("layout/dialog_address_picker_layout_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.dialog_address_picker_layout);
      sKeys.put("layout/dialog_card_type_select_layout_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.dialog_card_type_select_layout);
      sKeys.put("layout/dialog_single_wheel_picker_layout_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.dialog_single_wheel_picker_layout);
      sKeys.put("layout/registration_card_guahao_record_item_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.registration_card_guahao_record_item);
      // Last of the 30 entries; adding a layout takes a new local number, an entry in the outer
      // static block, a switch case and a put here, all using the same tag string.
      sKeys.put("layout/registration_card_record_item_0", com.lanlerex.ihospital_patient_bdrm_new.R.layout.registration_card_record_item);
    }
  }
}
