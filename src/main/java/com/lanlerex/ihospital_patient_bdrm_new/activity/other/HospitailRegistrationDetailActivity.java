/*
 * Shows and submits an inpatient registration form, bound through data binding to one
 * HospitailRegistrationBean that every picker and check reads or writes. onCreate starts nine
 * AjaxDao lookups, inflates the bound layout, fills the bean from the "data" intent extra, and
 * wires the click handlers. Each lookup callback stores its list on the activity and on the bean;
 * card type and address lookups also build their pickers. Picker callbacks write the chosen item's
 * code into the bean and call notifyChange to refresh the bound views. Submit stays disabled until
 * the agreement box is checked, then checkItem gates the post and the reply picks the success or
 * fail screen.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.contrarywind.adapter.WheelAdapter;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.St;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.view.AddressPicker;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.view.CardTypeDialog;
import com.lanlerex.ihospital_patient_bdrm_new.activity.other.view.SignleWhellViewDialog;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.AddressListBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CardTypeBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.ChargeTypeBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CountryListBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.HospitailRegistrationBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.MaritalBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NationListDataBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.OccupationListBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.RelationListBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.SpecialPersonnelBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.HRDetailView;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitailRegistrationDetailActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
	/**
	 * Bound form model shared by all callbacks; its setters plus notifyChange are how picker
	 * choices reach the screen, and UtilsTools.getJson serialises it for submission.
	 */
	HospitailRegistrationBean hospitailRegistrationBean;
	/**
	 * Generated binding for activity_hospitail_registration_detail; assigned in onCreate before
	 * initData and initView, which both read its views.
	 */
	HRDetailView hrDetailView;
	/**
	 * Built once in initDatePicker and reused for every tap on the birth date field, so it reopens
	 * on its last date rather than on today.
	 */
	private DatePickerDialog pickerDialog;
	private AddressPicker addressPicker;
	/**
	 * Records which address field opened the shared addressPicker; each address click handler sets
	 * it just before show, and setAddressDataToBean switches on it to choose the target fields. An
	 * empty value matches no case.
	 */
	private String addressType = "";
	private CardTypeDialog cardTypeDialog;
	/**
	 * Holds the most recently built wheel dialog; each selection callback dismisses through this
	 * field, so it always points at the dialog that is on screen.
	 */
	private SignleWhellViewDialog signleWhellViewDialog;
	/**
	 * Lookup lists stay null until their request succeeds; the matching click handlers test for
	 * null or empty and ignore taps until then.
	 */
	private List<MaritalBean.DataBean> maritalList;
	private List<NationListDataBean.DataBean> nationList;
	private List<CountryListBean.DataBean> countryList;
	private List<OccupationListBean.DataBean> occupationList;
	private List<RelationListBean.DataBean> relationList;
	List<ChargeTypeBean.DataBean> chargeTypeList;
	private List<SpecialPersonnelBean.DataBean> specialPersonnelList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The nine requests are asynchronous; their success callbacks write into
		// hospitailRegistrationBean, which initData assigns further down this method, so they
		// depend on responses being delivered after onCreate has finished.
		getCardTypeDataFromNet();
		getAddressDataFromNet();
		getMaritalDataFromNet();
		getOccupationListFromNet();
		getNationListFromNet();
		getCountryListDataFromNet();
		getRelationListFromNet();
		getChargeTypeFromNet();
		getSpecialPersonelTypeFromNet();

		// The layout is inflated here instead of through setLayoutView, and this must come before
		// initData and initView because both use hrDetailView.
		hrDetailView = DataBindingUtil.setContentView(this, R.layout.activity_hospitail_registration_detail);

		initData();
		initDatePicker();
		initView();
	}

	/**
	 * Each lookup method follows one pattern: show the progress dialog, request, then cancel the
	 * dialog in both the success and the failure callback so the spinner does not outlive the
	 * request.
	 */
	private void getSpecialPersonelTypeFromNet() {
		showProgressDialog();
		AjaxDao.getSpecialPersonelType(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				// The response is mapped to its bean class; its data list is kept both here, for
				// the picker, and on the form bean.
				SpecialPersonnelBean bean = UtilsTools.getBean(json.toString(), SpecialPersonnelBean.class);
				specialPersonnelList = bean.getData();
				// Stored on the form bean as well, presumably for the bound layout to resolve
				// codes to names.
				hospitailRegistrationBean.setSpecialPersonnelList(specialPersonnelList);
				LogTools.e("特殊人员类型:"+specialPersonnelList.toString());
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	private void getChargeTypeFromNet() {
		showProgressDialog();
		AjaxDao.getChargeType(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				ChargeTypeBean bean = UtilsTools.getBean(json.toString(), ChargeTypeBean.class);
				chargeTypeList = bean.getData();
				hospitailRegistrationBean.setChargeTypeList(chargeTypeList);
				LogTools.e("缴费类型:"+chargeTypeList.toString());
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	private void getMaritalDataFromNet() {
		showProgressDialog();
		AjaxDao.getMaritalList(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				MaritalBean bean = UtilsTools.getBean(json.toString(), MaritalBean.class);
				maritalList = bean.getData();
				hospitailRegistrationBean.setMaritalListData(maritalList);
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	private void getCountryListDataFromNet() {
		showProgressDialog();
		AjaxDao.getCountryList(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				CountryListBean bean = UtilsTools.getBean(json.toString(), CountryListBean.class);
				countryList = bean.getData();
				hospitailRegistrationBean.setCountryListData(countryList);
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	private void getOccupationListFromNet() {
		showProgressDialog();
		AjaxDao.getOccupationList(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				OccupationListBean bean = UtilsTools.getBean(json.toString(), OccupationListBean.class);
				occupationList = bean.getData();
				hospitailRegistrationBean.setOccupationListData(occupationList);
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	private void getNationListFromNet() {
		showProgressDialog();
		AjaxDao.getNationList(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				NationListDataBean bean = UtilsTools.getBean(json.toString(), NationListDataBean.class);
				nationList = bean.getData();
				hospitailRegistrationBean.setNationListData(nationList);
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	private void getRelationListFromNet() {
		showProgressDialog();
		AjaxDao.getRelationList(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				RelationListBean bean = UtilsTools.getBean(json.toString(), RelationListBean.class);
				relationList = bean.getData();
				hospitailRegistrationBean.setRelationListData(relationList);
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	/**
	 * Besides storing the card types, this builds cardTypeDialog, so the id type field does
	 * nothing until this response has arrived.
	 */
	private void getCardTypeDataFromNet() {
		showProgressDialog();
		AjaxDao.getCertificates(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				CardTypeBean bean = UtilsTools.getBean(json.toString(), CardTypeBean.class);
				LogTools.e("身份类型:"+bean.toString());
				hospitailRegistrationBean.setCardTypeData(bean.getData());
				cardTypeDialog = new CardTypeDialog(context, R.style.CustomDialogStyle1, bean.getData(), new CardTypeDialog.CallBack() {
					@Override
					public void run(CardTypeBean.DataBean dataBean) {
						// The code of the chosen card type is stored, not its display name;
						// notifyChange then refreshes the bound id type view.
						hospitailRegistrationBean.setIdCard_type(dataBean.getCode());
						hospitailRegistrationBean.notifyChange();
						cardTypeDialog.dismiss();
					}
				});
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	/**
	 * Builds the single AddressPicker shared by all six address fields; which field a pick lands
	 * in depends on addressType at the moment of the pick.
	 */
	private void getAddressDataFromNet() {
		showProgressDialog();
		AjaxDao.getAddressList(new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
				AddressListBean bean = UtilsTools.getBean(json.toString(), AddressListBean.class);
				hospitailRegistrationBean.setAddressBean(bean.getData());
				addressPicker = new AddressPicker(context, R.style.CustomDialogStyle1, bean.getData(), new AddressPicker.AddressCallBack() {
					@Override
					public void run(AddressListBean.ProvinceDataBean.CityChildrenBean.DistrictChildrenBean districtChildrenBean) {
						// The picker returns a district node; setAddressDataToBean decides from
						// addressType which group of bean fields gets its code and zipcode.
						setAddressDataToBean(districtChildrenBean);
						addressPicker.dismiss();
					}
				});
			}
		}, new ICallBack() {
			@Override
			public void result(Json json) {
				cancelProgressDialog();
			}
		});
	}

	/**
	 * Loads the record passed in by the caller: the "data" extra holds a JSON object whose nested
	 * "data" object maps onto HospitailRegistrationBean.
	 */
	private void initData() {
		String data = getIntent().getStringExtra("data");
		String pBarCode = getIntent().getStringExtra("pBarCode");
		try {
			// A JSONException from the outer object or from the missing "data" key skips the rest
			// of the try block, so the identity fields stay editable and a blank bean is used.
			JSONObject jsonObject = new JSONObject(data);
			jsonObject = jsonObject.getJSONObject("data");
			hospitailRegistrationBean = UtilsTools.getBean(jsonObject.toString(), HospitailRegistrationBean.class);
			// A record without an id type defaults to "01" so the id type view and checkItem see a
			// value.
			if (TextUtils.isEmpty(hospitailRegistrationBean.getIdCard_type())) {
				hospitailRegistrationBean.setIdCard_type("01");
			}
			// When the record parses, name, sex, birth date, id type and social number come from
			// it and are locked against editing.
			hrDetailView.nameTv.setEnabled(false);
			hrDetailView.male.setEnabled(false);
			hrDetailView.female.setEnabled(false);
			hrDetailView.birthDateTv.setEnabled(false);
			hrDetailView.idCardTypeTv.setEnabled(false);
			hrDetailView.socialNoTv.setEnabled(false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Covers the parse-failure path, so the rest of the activity can assume a non-null bean.
		if (hospitailRegistrationBean == null) {
			hospitailRegistrationBean = new HospitailRegistrationBean();
		}
		// pBarCode is set on every path, whether or not the record parsed.
		hospitailRegistrationBean.setP_bar_code(pBarCode);
		// Binding the bean here makes the layout show its current values; later changes appear
		// through notifyChange.
		hrDetailView.setDetail(hospitailRegistrationBean);
	}

	/**
	 * The dialog opens on today's date; the activity itself receives onDateSet.
	 */
	private void initDatePicker() {
		Calendar calendar = Calendar.getInstance();
		pickerDialog = new DatePickerDialog(this, 3, this,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Routes a picked district into the bean fields for the address that opened the picker, then
	 * refreshes the bound views once.
	 */
	public void setAddressDataToBean(AddressListBean.ProvinceDataBean.CityChildrenBean.DistrictChildrenBean districtChildrenBean) {
		try {

			LogTools.e("地址和邮编:"+districtChildrenBean.toString());
		}catch (Exception e){
			e.printStackTrace();
		}
		// Each case label matches the string written to addressType by one click handler in
		// initView, so the two must be kept identical.
		switch (addressType) {
			case "籍贯":
				hospitailRegistrationBean.setNativeX(districtChildrenBean.getCode());
				break;
			case "出生地":
				hospitailRegistrationBean.setBirth_place(districtChildrenBean.getCode());
				break;
			case "单位地址":
				hospitailRegistrationBean.setEmployer_district(districtChildrenBean.getCode());
				// District code "999999" also fills the street with the fixed text "不详", which
				// keeps the street check in checkItem from failing for that choice.
				if ("999999".equals(districtChildrenBean.getCode())) {
					hospitailRegistrationBean.setEmployer_street("不详");
				}
				// Employer, home and current address copy the district's zipcode too, which
				// satisfies their zipcode checks in checkItem; the contact address stores no
				// zipcode.
				hospitailRegistrationBean.setEmployer_zipcode(districtChildrenBean.getZipcode());
				break;
			case "户口地址":
				hospitailRegistrationBean.setHome_district(districtChildrenBean.getCode());
				if ("999999".equals(districtChildrenBean.getCode())) {
					hospitailRegistrationBean.setHome_street("不详");
				}
				hospitailRegistrationBean.setHome_zipcode(districtChildrenBean.getZipcode());
				break;
			case "现住址地址":
				hospitailRegistrationBean.setTemp_district(districtChildrenBean.getCode());
				if ("999999".equals(districtChildrenBean.getCode())) {
					hospitailRegistrationBean.setTemp_street("不详");
				}
				hospitailRegistrationBean.setTemp_zipcode(districtChildrenBean.getZipcode());
				break;
			case "联系人地址":
				hospitailRegistrationBean.setRelation_district(districtChildrenBean.getCode());
				if ("999999".equals(districtChildrenBean.getCode())) {
					hospitailRegistrationBean.setRelation_street("不详");
				}
				break;
		}
		// Runs even when addressType matched no case, in which case nothing in the bean changed.
		hospitailRegistrationBean.notifyChange();
	}

	@Override
	public void onDateSet(DatePicker datePicker, int year, int i1, int i2) {
		// DatePicker months are zero-based, hence the +1; fields are not zero-padded, so year
		// 1990, month index 0, day 5 gives "1990-1-5".
		String date = String.format("%d-%d-%d", year, i1 + 1, i2);
		hospitailRegistrationBean.setBirth_date(date);
	}

	/**
	 * Returns 0 because the layout is set through DataBindingUtil in onCreate.
	 */
	@Override
	public int setLayoutView() {
		return 0;
	}

	private void initView() {
		// Submit starts disabled; only the agree checkbox listener below enables it.
		hrDetailView.commit.setEnabled(false);
		hrDetailView.rlBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		hrDetailView.birthDateTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerDialog.show();
			}
		});
		hrDetailView.idCardTypeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cardTypeDialog exists only after the card type lookup succeeds, so taps before
				// then are ignored.
				if (cardTypeDialog != null) {
					cardTypeDialog.show();
				}
			}
		});
		hrDetailView.nativeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (addressPicker != null) {
					// addressType must be set before show so that setAddressDataToBean files the
					// pick under native place.
					addressType = "籍贯";
					addressPicker.show();
				}
			}
		});
		hrDetailView.birthPlaceTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (addressPicker != null) {
					addressType = "出生地";
					addressPicker.show();
				}
			}
		});
		hrDetailView.employerDistrictTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (addressPicker != null) {
					addressType = "单位地址";
					addressPicker.show();
				}
			}
		});
		hrDetailView.homeDistrictTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (addressPicker != null) {
					addressType = "户口地址";
					addressPicker.show();
				}
			}
		});
		hrDetailView.tempDistrictTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (addressPicker != null) {
					addressType = "现住址地址";
					addressPicker.show();
				}
			}
		});
		hrDetailView.relationDistrictTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (addressPicker != null) {
					addressType = "联系人地址";
					addressPicker.show();
				}
			}
		});
		hrDetailView.marryCodeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new wheel dialog is built on each tap from the current list, so a list that
				// arrives later is picked up without rebuilding anything.
				if (maritalList != null && maritalList.size() > 0) {
					signleWhellViewDialog = new SignleWhellViewDialog(context, R.style.CustomDialogStyle1, new WheelAdapter<String>() {
						@Override
						public int getItemsCount() {
							return maritalList.size();
						}

						@Override
						public String getItem(int i) {
							// The wheel shows names while the callback stores the code at the same
							// index, so both rely on the list keeping its order.
							return maritalList.get(i).getName();
						}

						@Override
						public int indexOf(String s) {
							return maritalList.size();
						}
					}, new SignleWhellViewDialog.SignleWhellCallBack() {
						@Override
						public void run(int i, String s) {
							// Index i from the wheel selects the item; its code goes into the
							// bean, the dialog closes, and notifyChange redraws the bound field.
							hospitailRegistrationBean.setMarry_code(maritalList.get(i).getCode());
							signleWhellViewDialog.dismiss();
							hospitailRegistrationBean.notifyChange();
						}
					});
					signleWhellViewDialog.setTitle("选择婚姻状态");
					signleWhellViewDialog.show();
				}
			}
		});
		hrDetailView.nationCodeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same wheel pattern for nation: ignored until nationList has at least one entry.
				if (nationList != null && nationList.size() > 0) {
					signleWhellViewDialog = new SignleWhellViewDialog(context, R.style.CustomDialogStyle1, new WheelAdapter<String>() {
						@Override
						public int getItemsCount() {
							return nationList.size();
						}

						@Override
						public String getItem(int i) {
							return nationList.get(i).getName();
						}

						@Override
						public int indexOf(String s) {
							return nationList.size();
						}
					}, new SignleWhellViewDialog.SignleWhellCallBack() {
						@Override
						public void run(int i, String s) {
							hospitailRegistrationBean.setNation_code(nationList.get(i).getCode());
							signleWhellViewDialog.dismiss();
							hospitailRegistrationBean.notifyChange();
						}
					});
					signleWhellViewDialog.setTitle("选择民族");
					signleWhellViewDialog.show();
				}
			}
		});
		hrDetailView.occupationCodeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same wheel pattern for occupation, writing occupation_code.
				if (occupationList != null && occupationList.size() > 0) {
					signleWhellViewDialog = new SignleWhellViewDialog(context, R.style.CustomDialogStyle1, new WheelAdapter<String>() {
						@Override
						public int getItemsCount() {
							return occupationList.size();
						}

						@Override
						public String getItem(int i) {
							return occupationList.get(i).getName();
						}

						@Override
						public int indexOf(String s) {
							return occupationList.size();
						}
					}, new SignleWhellViewDialog.SignleWhellCallBack() {
						@Override
						public void run(int i, String s) {
							hospitailRegistrationBean.setOccupation_code(occupationList.get(i).getCode());
							signleWhellViewDialog.dismiss();
							hospitailRegistrationBean.notifyChange();
						}
					});
					signleWhellViewDialog.setTitle("选择职业");
					signleWhellViewDialog.show();
				}
			}
		});
		hrDetailView.countryTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same wheel pattern for country, writing the country code into the bean.
				if (countryList != null && countryList.size() > 0) {
					signleWhellViewDialog = new SignleWhellViewDialog(context, R.style.CustomDialogStyle1, new WheelAdapter<String>() {
						@Override
						public int getItemsCount() {
							return countryList.size();
						}

						@Override
						public String getItem(int i) {
							return countryList.get(i).getName();
						}

						@Override
						public int indexOf(String s) {
							return countryList.size();
						}
					}, new SignleWhellViewDialog.SignleWhellCallBack() {
						@Override
						public void run(int i, String s) {
							hospitailRegistrationBean.setCountry(countryList.get(i).getCode());
							signleWhellViewDialog.dismiss();
							hospitailRegistrationBean.notifyChange();
						}
					});
					signleWhellViewDialog.setTitle("选择国籍");
					signleWhellViewDialog.show();
				}
			}
		});
		hrDetailView.relationCodeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same wheel pattern for the contact's relation to the patient, writing
				// relation_code.
				if (relationList != null && relationList.size() > 0) {
					signleWhellViewDialog = new SignleWhellViewDialog(context, R.style.CustomDialogStyle1, new WheelAdapter<String>() {
						@Override
						public int getItemsCount() {
							return relationList.size();
						}

						@Override
						public String getItem(int i) {
							return relationList.get(i).getName();
						}

						@Override
						public int indexOf(String s) {
							return relationList.size();
						}
					}, new SignleWhellViewDialog.SignleWhellCallBack() {
						@Override
						public void run(int i, String s) {
							hospitailRegistrationBean.setRelation_code(relationList.get(i).getCode());
							signleWhellViewDialog.dismiss();
							hospitailRegistrationBean.notifyChange();
						}
					});
					signleWhellViewDialog.setTitle("与患者关系");
					signleWhellViewDialog.show();
				}
			}
		});
		hrDetailView.spt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same wheel pattern for special personnel type, writing special_personel_type.
				if (specialPersonnelList != null && specialPersonnelList.size() > 0) {
					signleWhellViewDialog = new SignleWhellViewDialog(context, R.style.CustomDialogStyle1, new WheelAdapter<String>() {
						@Override
						public int getItemsCount() {
							return specialPersonnelList.size();
						}

						@Override
						public String getItem(int i) {
						    return specialPersonnelList.get(i).getName();
						}

						@Override
						public int indexOf(String s) {
							return specialPersonnelList.size();
						}
					}, new SignleWhellViewDialog.SignleWhellCallBack() {
						@Override
						public void run(int i, String s) {
							hospitailRegistrationBean.setSpecial_personel_type(specialPersonnelList.get(i).getCode());
							signleWhellViewDialog.dismiss();
							hospitailRegistrationBean.notifyChange();
						}
					});
					signleWhellViewDialog.setTitle("选择特殊人员类型");
					signleWhellViewDialog.show();
				}
			}
		});
		// Same wheel pattern for charge type, written with lambdas; the selection callback stores
		// the item's code in charge_type.
		hrDetailView.chargeTypeEt.setOnClickListener(v -> {
			if (chargeTypeList != null && chargeTypeList.size() > 0) {
				signleWhellViewDialog = new SignleWhellViewDialog(context, R.style.CustomDialogStyle1, new WheelAdapter<String>() {
					@Override
					public int getItemsCount() {
						return chargeTypeList.size();
					}

					@Override
					public String getItem(int i) {
						return chargeTypeList.get(i).getName();
					}

					@Override
					public int indexOf(String s) {
						return chargeTypeList.size();
					}
				}, (i, s) -> {
					hospitailRegistrationBean.setCharge_type(chargeTypeList.get(i).getCode());
					signleWhellViewDialog.dismiss();
					hospitailRegistrationBean.notifyChange();
				});
				signleWhellViewDialog.setTitle("选择医疗付费方式");
				signleWhellViewDialog.show();
			}
		});
		hrDetailView.commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing is sent unless every required field passes checkItem, which shows its
				// own toast on the first failure.
				if (checkItem()) {
					showProgressDialog();
					// The whole bean is serialised to JSON and posted in one call.
					AjaxDao.postZYPatientReginfo(UtilsTools.getJson(hospitailRegistrationBean, HospitailRegistrationBean.class), new ICallBack() {
						@Override
						public void result(Json json) {
							cancelProgressDialog();
							// Only a reply code of "200" counts as success; any other code opens
							// the fail screen with the server's msg.
							if ("200".equals(json.getString("code"))) {
								startActivity(new Intent(context, HospitailRegistrationSuccessActivity.class));
							} else {
								Intent intent = new Intent(context, HospitailRegistrationFailActivity.class);
								intent.putExtra("msg", json.getString("msg"));
								startActivity(intent);
							}
						}
					}, new ICallBack() {
						@Override
						public void result(Json json) {
							cancelProgressDialog();
							// The failure callback shows the raw reply text as a toast.
							ToastTool.show(json.toString());
						}
					});
				}
			}
		});

		hrDetailView.agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Checked gives the active background and white text; unchecked gives the muted
				// background and gray text.
				if (b) {
					hrDetailView.commit.setBackground(context.getResources().getDrawable(R.drawable.shape3));
					hrDetailView.commit.setTextColor(getResources().getColor(R.color.white));
				} else {
					hrDetailView.commit.setBackground(context.getResources().getDrawable(R.drawable.shape2_4));
					hrDetailView.commit.setTextColor(getResources().getColor(R.color.gray_text_dark_light));
				}
				// The checkbox is the only place that enables submit, so unchecking it blocks
				// submission again.
				hrDetailView.commit.setEnabled(b);
			}
		});
	}

	/**
	 * Checks required fields in a fixed order and toasts only the first missing or malformed one;
	 * for example, a filled name with an empty sex shows "请选择性别" and returns false without looking
	 * further.
	 */
	private boolean checkItem() {
		if (TextUtils.isEmpty(hospitailRegistrationBean.getName())) {
			ToastTool.show("请填写姓名");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getSexStr())) {
			ToastTool.show("请选择性别");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getBirth_date())) {
			ToastTool.show("请选择出生日期");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getIdCard_type())) {
			ToastTool.show("请选择证件类型");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getSocial_no())) {
			ToastTool.show("请填写身份证号");
		}else if (!St.IDNumByRegex(hospitailRegistrationBean.getSocial_no())){
			ToastTool.show("身份证格式不对");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getMarry_code())) {
			ToastTool.show("请选择婚姻状态");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getCountry())) {
			ToastTool.show("请选择国籍");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getNation_code())) {
			ToastTool.show("请选择民族");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getNativeX())) {
			ToastTool.show("请选择籍贯");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getBirth_place())) {
			ToastTool.show("请选择出生地");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getOccupation_code())) {
			ToastTool.show("请选择职业");
		}  else if (TextUtils.isEmpty(hospitailRegistrationBean.getSpecial_personel_type())) {
			ToastTool.show("请选择特殊人员类型");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getCharge_type())) {
			ToastTool.show("请选择缴费类型");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getEmployer_name())) {
			ToastTool.show("请填写单位名称");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getEmployer_district())) {
			ToastTool.show("请填写单位地址");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getEmployer_street())) {
			ToastTool.show("请填写单位详细地址（精确到门牌号）");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getEmployer_tel())) {
			ToastTool.show("请填写单位电话");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getEmployer_zipcode())) {
			ToastTool.show("请填写单位邮编");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getHome_district())) {
			ToastTool.show("请填写户口地址");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getHome_street())) {
			ToastTool.show("请填写户口详细地址（精确到门牌号）");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getHome_zipcode())) {
			ToastTool.show("请填写户口邮编");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getHome_tel())) {
			ToastTool.show("请填写户口电话");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getTemp_district())) {
			ToastTool.show("请填写现住址地址");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getTemp_street())) {
			ToastTool.show("请填写现住址详细地址（精确到门牌号）");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getTemp_zipcode())) {
			ToastTool.show("请填写现住址邮编");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getTemp_tel())) {
			ToastTool.show("请填写患者电话");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getRelation_name())) {
			ToastTool.show("请填写应通知家属姓名");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getRelation_code())) {
			ToastTool.show("请填写应通知家属为患者的关系");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getRelation_tel())) {
			ToastTool.show("请填写家属电话");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getRelation_district())) {
			ToastTool.show("请填写应通知家属地址");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getRelation_street())) {
			ToastTool.show("请填写应通知家属详细地址（精确到门牌号）");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getAgent_name())) {
			ToastTool.show("请填填表人姓名");
		} else if (TextUtils.isEmpty(hospitailRegistrationBean.getAgent_social_no())) {
			ToastTool.show("请填填表人身份证号");
		}else if (!St.IDNumByRegex(hospitailRegistrationBean.getAgent_social_no())){
			ToastTool.show("填表人身份证格式不对");
		} else {
			return true;
		}
		return false;
	}
}
