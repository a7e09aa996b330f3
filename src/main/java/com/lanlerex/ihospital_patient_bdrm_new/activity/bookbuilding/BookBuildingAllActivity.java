/*
 * Collects the rest of a patient's registration details (household and current address, work,
 * marital status, nationality, ethnic group, contact and insurance data), checks them and then
 * submits or forwards them. onCreate starts the country and ethnic-group dictionary requests,
 * builds the fixed pick lists and reads the intent. The intent's from value ("1", "2" or "3") sets
 * the title and notice, decides whether prefill runs and which insurance checks apply, and picks
 * where goFinish sends the data. The address screens report their picks back as underscore-joined
 * strings handled in event, which also stores the codes behind the shown names. On submit,
 * checkData validates in a fixed order, and goFinish resolves the codes and then calls
 * registerPatient or updateRelation, or starts PhoneCertificationActivity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PatientManagerActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao.PhoneCertificationActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.bookbuilding.view.WheelDialog;
import com.lanlerex.ihospital_patient_bdrm_new.base.BaseActivity;
import com.lanlerex.ihospital_patient_bdrm_new.bean.AuthPatientData;
import com.lanlerex.ihospital_patient_bdrm_new.bean.BookBuildSuccessBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.CountryBean;
import com.lanlerex.ihospital_patient_bdrm_new.bean.NationBean;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The form state lives in fields shared by the click handler, the event handler, the network
 * callbacks and goFinish: the bound views hold what is shown, and the String fields hold the codes
 * that are sent.
 */
public class BookBuildingAllActivity extends BaseActivity {
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.yes)
	RadioButton yes;
	@BindView(R.id.no)
	RadioButton no;
	@BindView(R.id.address)
	EditText address;
	@BindView(R.id.detail_address_street)
	EditText detailAddressStreet;
	@BindView(R.id.marital_status)
	EditText maritalStatus;
	@BindView(R.id.profession)
	EditText profession;
	@BindView(R.id.company)
	EditText company;
	/**
	 * Starts empty for each instance, so an unanswered choice is caught by checkData.
	 * The radio buttons and the authData prefill both write it.
	 */
	private String  isSpecial = "";
	private String marryCode;
	private String occupation;
	private String workUnit;
	/**
	 * Sent as is both to the registration call and in the forwarded intent. It is replaced only
	 * when from is "2", and then by the cardType extra, which is null if that extra is absent.
	 */
	private String cardType = "01";      //01身份证
	private String name;
	private String sex;
	private String birthday;
	private String cardNo;
	/**
	 * Set only by an event tagged ybaddress. Otherwise it stays "" and is passed that way to the
	 * registration call.
	 */
	private String visitType = "";             //异地医保来源地
	private String street;      //详细地址
	/**
	 * Filled from the intent only when from is "2". registerPatient replaces it with the text of
	 * yb_code_ed when it submits.
	 */
	private String medicalNo = "";                   //医保卡号
	/**
	 * Static: a code set by an address pick or by prefill stays for later instances
	 * until overwritten.
	 */
	private static String homeStreet = "";
	String uid;
	String patientType;
	String verifyCode;           //手机验证码
	String authData;             //真实姓名验证返回
	String identity;
	private List<String> professionList = new ArrayList<>();
	private List<String> maritalStatusList = new ArrayList<>();
	private List<String> countryList = new ArrayList<>();
	private List<String> nationList = new ArrayList<>();
	/**
	 * The list order is the order shown in the wheel. Arrays.asList gives a fixed-size list, so
	 * add or remove would throw UnsupportedOperationException.
	 */
	private List<String> addressList = Arrays.asList("东城区","西城区","海淀区","朝阳区","丰台区","房山区","石景山区","通州区","顺义区","昌平区"
			,"大兴区","怀柔区","平谷区","门头沟区","密云区","延庆区","宣武区","崇文区");        //在京住址
	/**
	 * This code is sent unchanged unless prefill or an event tagged three replaces it.
	 */
	private String currentAddress = "110107";     //现居住地编码
	private CountryBean countryBean;                  //国家对象
	private NationBean nationBean;                    //民族对象
	/**
	 * getDataFromIntent replaces the "" with the extra, which is null if absent. Every comparison
	 * is written as "x".equals(from), so a null from matches no branch and the flow goes to the
	 * "完善信息" title and the else paths.
	 */
	private String from = "";                        //来自哪个Activity
	String patientID;                      //就诊人id
	/**
	 * Prefill fills these from the code half of "name_code" values. goFinish overwrites them only
	 * when the shown name exactly matches a dictionary entry.
	 */
	String countryCode = "",nationCode = "";             //国家编码，民族编码
	private WheelDialog professionDialog,maritalDialog,countryDialog, nationDialog,addressDialog;
	@BindView(R.id.content)TextView content;    //注意事项
	String contactNumber = "";                     //默认联系人编码
	String idCardType;                                      //证件类型
	String idCardNo;                                        //证件号码
	/**
	 * getDataFromIntent replaces this default with the extra. If the extra is absent it becomes
	 * null, and then none of the prefilled fields guarded by "1".equals(modifyInfo) are locked.
	 */
	String modifyInfo = "1";                              //用户信息来源1就诊人列表，2扫码
	String phone;                                      //手机号码
	@BindView(R.id.current_house_number)EditText currentHouseNumber;
	/**
	 * Read from the intent only when from is "2", and forwarded only in goFinish's from "2"
	 * branch.
	 */
	String cardNum,gender,birthDay,pBarCode;
	/**
	 * Prefill sets this when the auth data carries an address. It lets checkData skip the district
	 * check, but not the detailed-address check.
	 */
	boolean passCheckBJAddress = false;
	@BindView(R.id.notice_1)TextView notice1;
	@BindView(R.id.contactName)EditText contactNameEd;
	@BindView(R.id.contactCardNo)EditText contactCardNoEd;
	@BindView(R.id.yb_code_ll)LinearLayout yb_code_ll;
	@BindView(R.id.yb_address_ll)LinearLayout yb_address_ll;
	@BindView(R.id.yb_address)EditText yb_address_ed;
	@BindView(R.id.yb_code_ed)EditText yb_code_ed;
	@BindView(R.id.patient_type)TextView patientTypeTV;
	@BindView(R.id.country_ed)EditText countryEd;
	@BindView(R.id.nation_ed)EditText nationEd;
	String addressBJ;
	@BindView(R.id.address_ed)EditText addressBJEd;
	@BindView(R.id.current_address)EditText currentAddressED;
	@BindView(R.id.scroll)ScrollView scroll;
	@BindView(R.id.qr_bn)ImageView qrBn;
	/**
	 * Request code for the scanner activity. onActivityResult accepts a result only when the code
	 * matches.
	 */
	int REQUEST_SCAN = 99;

	@Override
	public int setLayoutView() {
		return R.layout.activity_book_building_all;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dictionary requests start first so they are already running while the rest of setup
		// happens. If a response has not built its dialog before the user taps, onViewClicked
		// builds one over whatever the list holds at that moment.
		getCountryData();
		getNationData();
		intiData();
		// This must run before the from check below, because it is what sets from. It also ends by
		// running prefill, which needs from and modifyInfo to be read already.
		getDataFromIntent();
		if("1".equals(from)){
			title.setText("新建就诊人");
			// A new patient (from "1") keeps notice1 visible and loads notice "102". Every other
			// from hides notice1 and loads "106" into content.
			UtilsTools.ajaxDaoShowNoticeDialog("102",content,this);
		}else{
			title.setText("完善信息");
			notice1.setVisibility(View.GONE);
			UtilsTools.ajaxDaoShowNoticeDialog("106",content,this);
		}
	}

	private void getDataFromIntent(){
		Intent intent = getIntent();
		from = intent.getStringExtra("from");   //来源的Activity
		try {
			// This value can be replaced right below when identity matches one of the three
			// labels.
			patientType = intent.getStringExtra("patientType");   //就诊人类型0自费，1北京医保，2异地医保
		} catch (Exception e) {
		}
		try {
			name = intent.getStringExtra("name");
			sex = intent.getStringExtra("sex");
			birthday = intent.getStringExtra("birthday");
			cardNo = intent.getStringExtra("cardNo");
			identity = intent.getStringExtra("identity");        //就诊人身份
			// A matching identity label wins over the patientType extra: it sets the code and
			// shows only the insurance row that applies. An unmatched or null identity leaves
			// patientType and both rows as they were.
			if("自费/公费".equals(identity)){
				patientTypeTV.setText("自费/公费");
				patientType = "0";
				yb_code_ll.setVisibility(View.GONE);
				yb_address_ll.setVisibility(View.GONE);
			}else if("北京医保".equals(identity)){
				patientTypeTV.setText("北京医保");
				patientType = "1";
				yb_code_ll.setVisibility(View.VISIBLE);
				yb_address_ll.setVisibility(View.GONE);
				// Only this branch attaches a listener to the scan button, so scanning can only be
				// reached for that identity.
				qrBn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// When the camera is not granted, the tap only requests the permission,
						// with code 1. The scanner opens on a later tap once the permission is
						// granted.
						if (ContextCompat.checkSelfPermission(BookBuildingAllActivity.this,
								Manifest.permission.CAMERA)
								!= PackageManager.PERMISSION_GRANTED) {
							ActivityCompat.requestPermissions(BookBuildingAllActivity.this,
									new String[]{Manifest.permission.CAMERA}, 1);
						} else {
							startActivityForResult(new Intent(BookBuildingAllActivity.this, CaptureActivity.class), REQUEST_SCAN);
						}
					}
				});
			}else if("异地医保".equals(identity)){
				yb_code_ll.setVisibility(View.GONE);
				yb_address_ll.setVisibility(View.VISIBLE);
				patientTypeTV.setText("异地医保");
				patientType = "2";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			patientID = intent.getStringExtra("patientID");
			authData = intent.getStringExtra("authData");
			modifyInfo = intent.getStringExtra("modifyInfo");
			uid = intent.getStringExtra("uid");
			// The from-specific extras: "2" carries card, gender, birth date, insurance and
			// barcode data; "3" carries ID type, ID number and phone. The other fields stay null
			// for other from values.
			if("2".equals(from)){
				cardType = intent.getStringExtra("cardType");   //证件类型
				cardNum = intent.getStringExtra("cardNum");
				gender = intent.getStringExtra("gender");
				birthDay = intent.getStringExtra("birthDay");
				medicalNo = intent.getStringExtra("medicalNo");    //现为医保编号
				pBarCode = intent.getStringExtra("pBarCode");
			}else if("3".equals(from)){
				idCardType = intent.getStringExtra("idCardType");
				idCardNo = intent.getStringExtra("idCardNo");
				phone = intent.getStringExtra("phone");
			}
		} catch (Exception e) {
		}
		// Prefill runs last because it reads from and modifyInfo, and it overrides field values
		// set earlier.
		getDataFromAuthPatient();
	}

	private void intiData() {
		professionList.add("在职");
		professionList.add("退休");
		professionList.add("离休");
		professionList.add("国家公务员");
		professionList.add("专业技术人员");
		professionList.add("职员");
		professionList.add("企业管理者");
		professionList.add("工人");
		professionList.add("农民");
		professionList.add("学生");
		professionList.add("现役军人");
		professionList.add("自由职业者");
		professionList.add("个体经营者");
		professionList.add("无业人员");
		professionList.add("其他");
		maritalStatusList.add("已婚");
		maritalStatusList.add("未婚");
		maritalStatusList.add("丧偶");
		maritalStatusList.add("离婚");
		maritalStatusList.add("其他");
		// These three dialogs get their lists up front. The country and ethnic-group dialogs wait
		// for the dictionary responses or for a first tap.
		professionDialog = new WheelDialog(this,R.style.CustomDialogStyle1, profession, professionList);
		maritalDialog = new WheelDialog(this,R.style.CustomDialogStyle1, maritalStatus, maritalStatusList);
		addressDialog = new WheelDialog(this,R.style.CustomDialogStyle1, addressBJEd, addressList);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * A single handler serves every tappable field; the view id selects the action.
	 */
	@OnClick({R.id.next_btn,R.id.yes,R.id.no,R.id.address,R.id.country_ed,R.id.nation_ed,R.id.back_btn,
			R.id.current_address,R.id.marital_status,R.id.profession,R.id.address_ed,R.id.yb_address})
	public void onViewClicked(View view) {
		Intent intent;
		switch (view.getId()){
			case R.id.back_btn:finish();break;
			case R.id.next_btn:checkData();break;
			// The radio buttons write the same "是"/"否" values that prefill writes, so checkData
			// treats both sources the same way.
			case R.id.yes:isSpecial = "是";break;
			case R.id.no:isSpecial = "否";break;
			case R.id.address:
				intent = new Intent();
				intent.setClass(this, AddressActivity.class);
				// The tags "two", "three" and "ybaddress" are the same strings event compares
				// against split[3] to decide which field an address reply fills.
				intent.putExtra("from", "two");
				startActivity(intent);
				break;
			case R.id.current_address:
				intent = new Intent();
				intent.setClass(this, AddressActivity.class);
				intent.putExtra("from", "three");
				startActivity(intent);
				break;
			case R.id.marital_status:maritalDialog.show();break;
			case R.id.profession:professionDialog.show();break;
			case R.id.country_ed:
				try {
					// The dialog is built lazily, only if the dictionary callback has not already
					// built it. Any failure while building or showing it is caught and only
					// printed, so the tap then does nothing.
					if(countryDialog == null){
						countryDialog = new WheelDialog(this,R.style.CustomDialogStyle1, countryEd, countryList);
					}
					countryDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.nation_ed:
				try {
					if(nationDialog == null){
						nationDialog = new WheelDialog(this,R.style.CustomDialogStyle1, nationEd, nationList);
					}
					nationDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.address_ed:
				addressDialog.show();
				break;
			case R.id.yb_address:
				intent = new Intent();
				intent.setClass(this, YBAddressActivity.class);
				intent.putExtra("from", "ybaddress");
				startActivity(intent);
				break;
		}
	}

	/**
	 * 进行验证
	 */
	private void checkData() {
		// checkMarital turns the shown text into a code. This replaces any code set by prefill,
		// and unlisted text gives "", which fails the marital check below.
		marryCode = checkMarital();
		occupation = profession.getText().toString();
		workUnit = company.getText().toString();
		street = detailAddressStreet.getText().toString();
		String countryS = countryEd.getText().toString();
		String nationS = nationEd.getText().toString();
		String addressBJ = addressBJEd.getText().toString();                          //在京住址-行政区域
		String detailAddressBJ = detailAddressBj.getText().toString();                //在京详细地址
		String contactName = contactNameEd.getText().toString();
		String contactCardNo = contactCardNoEd.getText().toString();
		// Insurance checks apply only to new patients (from "1"). For example, patientType "1"
		// with an 11-character card number passes the empty check, then fails here at length 11 ≠
		// 12.
		if("1".equals(from) && "2".equals(patientType) && TextUtils.isEmpty(yb_address_ed.getText())){
			//选择异地医保来源时
			ToastTool.show("请选择参保地址");
			return;
		}
		if("1".equals(from) && "1".equals(patientType) && TextUtils.isEmpty(yb_code_ed.getText())){
			//选择北京医保时
			ToastTool.show("请输入医保卡号");
			return;
		}
		if("1".equals(from) && "1".equals(patientType) && yb_code_ed.getText().length() != 12){
			//选择北京医保时
			ToastTool.show("请输入12位北京医保卡号");
			return;
		}
		// The first check that fails shows its toast and returns, so the user sees one problem at
		// a time, in this order.
		if(TextUtils.isEmpty(address.getText().toString())){
			ToastTool.show("请选择户籍地址！");
			return;
		}
		if(TextUtils.isEmpty(street)){
			ToastTool.show("户籍详细地址为空！");
			return;
		}
		if(TextUtils.isEmpty(isSpecial)){
			ToastTool.show("请选择是否专程来京！");
			return;
		}
		if(TextUtils.isEmpty(workUnit)){
			ToastTool.show("请填写工作单位，没有写无");
			return;
		}
		if(TextUtils.isEmpty(occupation)){
			ToastTool.show("请选择职业");
			return;
		}
		if(TextUtils.isEmpty(marryCode)){
			ToastTool.show("请选择婚姻状况");
			return;
		}
		if(TextUtils.isEmpty(countryS)){
			ToastTool.show("请选国籍！");
			return;
		}
		if(TextUtils.isEmpty(nationS)){
			ToastTool.show("请选择民族！");
			return;
		}
		if(TextUtils.isEmpty(currentAddressED.getText().toString())){
			ToastTool.show("请选择现居住地！");
			return;
		}
		// currentDetailAddress and currentHouseNumber are read straight from their views; only the
		// first is prefilled, and neither is copied into a field here.
		if(TextUtils.isEmpty(currentDetailAddress.getText().toString())){
			ToastTool.show("请填写现居住详细地址！");
			return;
		}
		if(TextUtils.isEmpty(currentHouseNumber.getText().toString())){
			ToastTool.show("请填写街道/乡镇！");
			return;
		}
		// When prefill supplied an address, passCheckBJAddress lets an empty district through. The
		// detailed part below is still required.
		if(TextUtils.isEmpty(addressBJ) && !passCheckBJAddress){
			ToastTool.show("请选择在京住址！");
			return;
		}
		if(TextUtils.isEmpty(detailAddressBJ)){
			ToastTool.show("请填写在京详细地址");
			return;
		}
		if(TextUtils.isEmpty(contactName)){
			ToastTool.show("请填写联系人名字");
			return;
		}
		// Only the contact name is required among the contact fields. The contact card number may
		// be empty.
		goFinish();
	}

	@BindView(R.id.current_detail_address)EditText currentDetailAddress;
	@BindView(R.id.address_iv)ImageView addressIv;
	@BindView(R.id.detail_address_bj)EditText detailAddressBj;
	/**
	 * Prefills the form from the authData JSON, only when from is "2" or "3". Most values come as
	 * "name_code": for example "A_B" shows A and stores B. Any exception, such as a value without
	 * "_" that makes strings[1] throw, ends the prefill for all later fields without a message.
	 */
	private void getDataFromAuthPatient() {
		try {
			if ("2".equals(from) || "3".equals(from)) {
				// Parses the same "authData" extra that getDataFromIntent already stored in
				// authData.
				AuthPatientData authPatientData = UtilsTools.getBean(getIntent().getStringExtra("authData"), AuthPatientData.class);
				contactNumber = authPatientData.getData().getContactNumber();
				String home_street = authPatientData.getData().getHome_street();
				if (!TextUtils.isEmpty(home_street)) {
					String[] split = home_street.split("_");
					// The code goes to the static homeStreet, so later instances see it until an
					// address pick or another prefill replaces it.
					homeStreet = split[1];
					address.setText(split[0]);
					// The household address and street, like country and nation below, are locked
					// whenever they are present. Most of the other fields are locked only when
					// modifyInfo is "1".
					address.setEnabled(false);
					address.setClickable(false);
				}
				String street = authPatientData.getData().getStreet();
				if (!TextUtils.isEmpty(street)) {
					detailAddressStreet.setText(street);
					detailAddressStreet.setEnabled(false);
					detailAddressStreet.setClickable(false);
				}
				// A local shadows the field. "1" checks yes, and any other non-empty value checks
				// no.
				String isSpecial = authPatientData.getData().getIsSpecial();
				if (!TextUtils.isEmpty(isSpecial)) {
					if ("1".equals(isSpecial)) {
						yes.setChecked(true);
						this.isSpecial = "是";
					} else {
						no.setChecked(true);
						this.isSpecial = "否";
					}
					if("1".equals(modifyInfo)){
						yes.setEnabled(false);
						yes.setClickable(false);
						no.setEnabled(false);
						no.setClickable(false);
					}
				}
				String workUnit = authPatientData.getData().getWorkUnit();
				if (!TextUtils.isEmpty(workUnit)) {
					company.setText(workUnit);
					this.workUnit = workUnit;
					if("1".equals(modifyInfo)){
						company.setEnabled(false);
						company.setClickable(false);
					}
				}
				String occupation = authPatientData.getData().getOccupation();
				if (!TextUtils.isEmpty(occupation)) {
					// Only the name half of occupation is kept; any code after "_" is dropped.
					String[] strings = occupation.split("_");
					profession.setText(strings[0]);
					this.occupation = strings[0];
					if("1".equals(modifyInfo)){
						profession.setEnabled(false);
						profession.setClickable(false);
					}
				}
				String marry_code = authPatientData.getData().getMarry_code();
				if (!TextUtils.isEmpty(marry_code)) {
					String[] strings = marry_code.split("_");
					// The code stored here lasts only until submit, because checkData recomputes
					// marryCode from the shown text.
					this.marryCode = strings[1];
					maritalStatus.setText(strings[0]);
					if("1".equals(modifyInfo)){
						maritalStatus.setEnabled(false);
						maritalStatus.setClickable(false);
					}
				}
				// Only relabels the view and leaves patientType as it is. Any value other than "0"
				// or "2", including "1", shows 北京医保.
				if(!TextUtils.isEmpty(patientType)){
					if ("0".equals(patientType)){
						patientTypeTV.setText("自费/公费");
					}else if ("2".equals(patientType)){
						patientTypeTV.setText("异地医保");
					}else {
						patientTypeTV.setText("北京医保");
					}
				}
				String country = authPatientData.getData().getCountry();
				if (!TextUtils.isEmpty(country)) {
					String[] strings = country.split("_");
					this.countryCode = strings[1];
					countryEd.setText(strings[0]);
					countryEd.setEnabled(false);
					countryEd.setClickable(false);
				}
				String nation = authPatientData.getData().getNation();
				if (!TextUtils.isEmpty(nation)) {
					String[] strings = nation.split("_");
					this.nationCode = strings[1];
					nationEd.setText(strings[0]);
					nationEd.setEnabled(false);
					nationEd.setClickable(false);
				}
				String currentAddress = authPatientData.getData().getCurrentAddress();            //现居住地
				if (!TextUtils.isEmpty(currentAddress)) {
					String[] strings = currentAddress.split("_");
					this.currentAddress = strings[1];
					currentAddressED.setText(strings[0]);
					if("1".equals(modifyInfo)){
						currentAddressED.setEnabled(false);
						currentAddressED.setClickable(false);
					}
				}
				String currentAddressStreet = authPatientData.getData().getCurrentAddressStreet();            //现居住详细地址
				if (!TextUtils.isEmpty(currentAddressStreet)) {
					currentDetailAddress.setText(currentAddressStreet);
					if("1".equals(modifyInfo)){
						currentDetailAddress.setEnabled(false);
						currentDetailAddress.setClickable(false);
					}
				}
				String currentHouseNumber1 = authPatientData.getData().getCurrentHouseNumber();            //街道/乡镇
				if (!TextUtils.isEmpty(currentHouseNumber1)) {
					// This field is filled but never locked, so it stays editable.
					currentHouseNumber.setText(currentHouseNumber1);
				}
				String address1 = authPatientData.getData().getAddress();    //在京住址
				if (!TextUtils.isEmpty(address1)) {
					// The whole stored address goes into the detail field. When modifyInfo is "1",
					// the district field is cleared and hidden, so goFinish joins "" with the
					// detail and the address goes out unchanged.
					passCheckBJAddress = true;
					detailAddressBj.setText(address1);
					if("1".equals(modifyInfo)) {
						detailAddressBj.setEnabled(false);
						detailAddressBj.setClickable(false);
						addressBJEd.setText("");
						addressBJEd.setVisibility(View.INVISIBLE);
						addressIv.setVisibility(View.INVISIBLE);
					}
				}
				String contactName = authPatientData.getData().getContactName();       //联系人名字
				if (!TextUtils.isEmpty(contactName)) {
					contactNameEd.setText(contactName);
					if("1".equals(modifyInfo)){
						contactNameEd.setEnabled(false);
						contactNameEd.setClickable(false);
					}
				}
				String contactCardNo = authPatientData.getData().getContactCardNo();               //联系人证件号码
				if (!TextUtils.isEmpty(contactCardNo)) {
					contactCardNoEd.setText(contactCardNo);
					if("1".equals(modifyInfo)){
						contactCardNoEd.setEnabled(false);
						contactCardNoEd.setClickable(false);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * A dictionary that has not arrived is skipped, and its earlier code is kept. A name with
	 * no exact match leaves the earlier code as is: the prefilled one, or
	 * "".
	 */
	private void goFinish() {
		String countryS = countryEd.getText().toString();
		String nationS = nationEd.getText().toString();
		// A dictionary that is null or not yet loaded gives a size of 0, so its loop is skipped.
		List<NationBean.DataBean> data1 = nationBean != null ? nationBean.getData() : null;
		List<CountryBean.DataBean> data = countryBean != null ? countryBean.getData() : null;
		int size = data != null ? data.size() : 0;
		for (int i = 0; i < size; i++) {
			CountryBean.DataBean entity = data.get(i);
			// The match is exact and case-sensitive. The first matching entry wins.
			if(countryS.equals(entity.getName())){
				countryCode = entity.getCode();
				break;
			}
		}
		int size1 = data1 != null ? data1.size() : 0;
		for (int i = 0; i < size1; i++) {
			NationBean.DataBean entity = data1.get(i);
			if(nationS.equals(entity.getName())){
				nationCode = entity.getCode();
				break;
			}
		}
		// The district and the detail are joined with no separator: "海淀区" and "某路1号" give
		// "海淀区某路1号". This field, not checkData's local variable, is what gets sent.
		addressBJ = addressBJEd.getText().toString()+detailAddressBj.getText().toString();     //在京住址
		// The intent is built for every from value, but only the final else branch starts it. New
		// patients and from "3" submit directly instead.
		Intent intent = new Intent(this, PhoneCertificationActivity.class);
		intent.putExtra("from", from);
		intent.putExtra("name", name);
		intent.putExtra("uid",uid);
		if ("1".equals(from)) {
			intent.putExtra("sex", sex);
			intent.putExtra("birthday", birthday);
			intent.putExtra("cardNo", cardNo);
		} else if ("2".equals(from)) {
			intent.putExtra("cardNum", cardNum);
			intent.putExtra("gender", gender);
			intent.putExtra("birthDay", birthDay);
			intent.putExtra("patientType", patientType);
			intent.putExtra("medicalNo", medicalNo);
			intent.putExtra("patientID", patientID);
			intent.putExtra("pBarCode", pBarCode);
			intent.putExtra("contactNumber",contactNumber);
		} else if ("3".equals(from)) {
			intent.putExtra("idCardType", idCardType);
			intent.putExtra("idCardNo", idCardNo);
			intent.putExtra("patientID", patientID);
			intent.putExtra("phone", phone);
			intent.putExtra("modifyInfo",modifyInfo);
			intent.putExtra("contactNumber",contactNumber);
		}
		intent.putExtra("street", street);
		intent.putExtra("isSpecial", isSpecial);
		intent.putExtra("marryCode", marryCode);
		intent.putExtra("occupation", occupation);
		intent.putExtra("workUnit", workUnit);
		intent.putExtra("homeStreet", homeStreet);
		intent.putExtra("cardType", cardType);
		intent.putExtra("country", countryCode);
		intent.putExtra("nation", nationCode);
		intent.putExtra("address", addressBJ);
		intent.putExtra("contactName", contactNameEd.getText().toString());
		intent.putExtra("contactCardNo",contactCardNoEd.getText().toString());
		intent.putExtra("currentAddress",currentAddress);
		intent.putExtra("currentAddressStreet",currentDetailAddress.getText().toString());
		intent.putExtra("currentHouseNumber",currentHouseNumber.getText().toString());
		// Dispatch: "1" registers a new patient, "3" updates an existing one, and anything else,
		// including "2" or null, goes on to phone certification.
		if("1".equals(from)){
			registerPatient();
		}else if("3".equals(from)){
			updateRelation();
		}else {
			startActivity(intent);
		}
	}

	/**
	 * 修改自己的就诊人信息
	 */
	private void updateRelation() {
		UtilsTools.showProgressDialog(this);
		AjaxDao.updateRelation(uid,idCardNo,idCardType,phone,patientID,countryCode,nationCode,addressBJ,
				contactNameEd.getText().toString(), contactCardNoEd.getText().toString(),currentAddress
				, currentDetailAddress.getText().toString(), isSpecial, street, marryCode, occupation, workUnit, homeStreet,
				modifyInfo, currentHouseNumber.getText().toString(), new ICallBack() {
					@Override
					public void result(Json json) {
						UtilsTools.cancelProgressDialog();
						// On code "200" it returns to PatientManagerActivity with
						// FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities above an existing
						// instance of it. Any other code only shows the message and stays on the
						// form.
						if(json.getString("code").equals("200")){
							ToastTool.show(json.getString("msg"));
							startActivity(new Intent(BookBuildingAllActivity.this,PatientManagerActivity.class).
									addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}else {
							ToastTool.show(json.getString("msg"));
						}
					}
				},new ICallBack() {
					@Override
					public void result(Json json) {
						// The failure callback only dismisses the progress dialog and shows
						// nothing to the user.
						UtilsTools.cancelProgressDialog();
					}
				});
	}

	/**
	 * 就诊人建档
	 */
	private void registerPatient() {
		// The insurance number is read from the field at submit, replacing any value from the
		// intent.
		medicalNo = yb_code_ed.getText().toString();
		UtilsTools.showProgressDialog(this);
		// The stored phone from SPUtils is passed in two argument positions. patientType,
		// medicalNo and visitType carry the insurance choice.
		AjaxDao.RegisterPatient(name, sex, birthday, cardNo, homeStreet, street, isSpecial, workUnit,
				occupation, marryCode, SPUtils.getPhone(), cardType, SPUtils.getPhone(),
				countryCode,nationCode,addressBJ,contactNameEd.getText().toString(),contactCardNoEd.getText().toString(),
				currentAddress,currentDetailAddress.getText().toString(),currentHouseNumber.getText().toString(),patientType,medicalNo,visitType, new ICallBack() {

					@Override
					public void result(Json json) {
						LogTools.d("registerPatient:"+json.toString());
						UtilsTools.cancelProgressDialog();
						BookBuildSuccessBean bookBuildSuccessBean = UtilsTools.getBean(json.toString(), BookBuildSuccessBean.class);
						// Success is decided by the parsed bean's code being "200". Any other code
						// opens the failure screen with the server message.
						if(bookBuildSuccessBean.getCode().equals("200")){
							LogTools.e("RegisterPatient:"+json.toString());
							startActivity(new Intent(BookBuildingAllActivity.this, BuildingSuccessActivity.class));
						}else {
							Intent intent = new Intent(BookBuildingAllActivity.this,BuildingFailActivity.class);
							intent.putExtra("msg",bookBuildSuccessBean.getMsg());
							intent.putExtra("title","在线建档");
							startActivity(intent);
						}
						// The server message is shown as a toast in both outcomes.
						ToastTool.show(bookBuildSuccessBean.getMsg());
					}
				}, new ICallBack() {
					@Override
					public void result(Json json) {
						LogTools.d("error:"+json.toString());
						UtilsTools.cancelProgressDialog();
						// On a request error the raw JSON is shown as the toast text.
						ToastTool.show(json.toString());
					}
				});
	}

	/**
	 * 设置选中婚姻状况
	 */
	private String checkMarital() {
		// Maps the shown marital label to its code: "已婚" gives "2", "未婚" "1", "丧偶" "3", "离婚" "4"
		// and "其他" "9".
		String marry = maritalStatus.getText().toString();
		switch (marry) {
			case "已婚":
				return "2";
			case "未婚":
				return "1";
			case "丧偶":
				return "3";
			case "离婚":
				return "4";
			case "其他":
				return "9";
			default:
				// Any other text, including an empty field, gives "", which checkData rejects.
				return "";
		}
	}

	/**
	 * 获取民族信息
 	 */
	private void getNationData() {
		AjaxDao.getDictQueryNation(new ICallBack() {
			@Override
			public void result(Json json) {
				LogTools.e(json.toString());
				nationBean = UtilsTools.getBean(json.toString(), NationBean.class);
				List<NationBean.DataBean> data = nationBean.getData();
				int size = data.size();
				for (int i = 0; i < size; i++) {
					NationBean.DataBean entity = data.get(i);
					// "汉族" is inserted at index 0 so it shows first in the wheel. All other names
					// are appended in response order.
					if("汉族".equals(entity.getName())){
						nationList.add(0, entity.getName());
					}else{
						nationList.add(entity.getName());
						nationDialog =  new WheelDialog(BookBuildingAllActivity.this,R.style.CustomDialogStyle1, nationEd, nationList);
					}
				}
			}
		},new ICallBack() {
			// A failed request is ignored, so nationList stays empty and goFinish keeps the
			// earlier nationCode.
			@Override
			public void result(Json json) {
			}
		});
	}

	/**
	 * 获取国家信息
	 */
	private void getCountryData() {
		AjaxDao.getDictQueryCountry(new ICallBack() {
			@Override
			public void result(Json json) {
				LogTools.e(json.toString());
				// The parsed bean is kept so that goFinish can map the chosen name back to its
				// code.
				countryBean = UtilsTools.getBean(json.toString(), CountryBean.class);
				List<CountryBean.DataBean> data = countryBean.getData();
				int size = data.size();
				for (int i = 0; i < size; i++) {
					CountryBean.DataBean dataBean = data.get(i);
					// Names are appended in response order. goFinish later finds the code again by
					// exact name.
					countryList.add(dataBean.getName());
					countryDialog = new WheelDialog(BookBuildingAllActivity.this,R.style.CustomDialogStyle1, countryEd, countryList);
				}
			}
		},new ICallBack() {
			@Override
			public void result(Json json) {

			}
		});
	}

	@Subscribe
	@Override
	public void event(String string) {
		LogTools.e("Subscribe1");
		// Reply messages are "_"-joined, and "address" must occur after position 0. Index 0 is the
		// shown text, index 2 the code and index 3 the tag. For example, "A_x_C_three_address"
		// shows A in current address and sets currentAddress to C.
		if(string.indexOf("address") > 0){    //几个Key_Value的消息
			String[] split = string.split("_");
			// The message needs at least four parts, because split[3] is read before any try
			// block.
			if("two".equals(split[3])){
				try {
					address.setText(split[0]);
				} catch (Exception e) {
				}
				try {
					// Writes the static homeStreet, so the picked code outlives this activity
					// instance.
					homeStreet = split[2];
				} catch (Exception e) {
				}
			}else if("three".equals(split[3])){
				try {
					currentAddressED.setText(split[0]);
				} catch (Exception e) {
				}
				try {
					currentAddress = split[2];
				} catch (Exception e) {
				}
			}else if("ybaddress".equals(split[3])){
				try {
					yb_address_ed.setText(split[0]);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					// The insurance-origin code is used only by registerPatient.
					visitType = split[2];
				} catch (Exception e) {
					e.printStackTrace();
				}
				LogTools.e("event: "+string);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogTools.e("onDestroy");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogTools.e("-----" + requestCode + "------" + resultCode);
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Only a RESULT_OK reply to REQUEST_SCAN is used. Its "result_string" goes into the
			// insurance number field, and a null data or bundle throws and is caught.
			if (requestCode == REQUEST_SCAN) {
				if (resultCode == RESULT_OK) {
					Bundle bundle = data.getExtras();
					String scanResult = bundle.getString("result_string");
					yb_code_ed.setText(scanResult);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
