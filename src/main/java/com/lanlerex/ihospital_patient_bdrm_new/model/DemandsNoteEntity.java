/*
 * Holds the parsed result of an order-list request as plain serializable beans nested four levels
 * deep. The outer entity carries a code, a message and one Data; Data carries paging info and a
 * list of Datas; each Datas groups Items under a date; and each Items can hold one Reservation and
 * one Outpatient_record next to its own payment fields. Every member is a private field with a
 * plain getter and setter, with no validation, parsing or computed values, so amounts, dates and
 * status codes stay Strings exactly as set. The nested classes are non-static inner classes, so
 * each of their instances is tied to an enclosing DemandsNoteEntity and is created through one, as
 * in entity.new Data().
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared here or in any nested class, so Java derives each version from
 * the class shape; adding, removing or renaming a field changes it, and copies serialized before
 * the change can no longer be read back. Because the nested classes are inner classes, serializing
 * any one of them also writes the enclosing entity it belongs to.
 */
public class DemandsNoteEntity implements Serializable{

	/**
	 * code and msg are plain Strings with no default, so they stay null until set, and any check
	 * on code must use equals rather than ==.
	 */
	private String code;      //代码      ------固定的
	private String msg; 		//提示消息------固定的
	/**
	 * The only path from the outer entity to the payload; it is null until setData is called, so
	 * code reading getData().getDatas() must check each level for null before going deeper.
	 */
	private Data data;			//返回的列表
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public Data getData() {
		return data;
	}
	public void setData(Data data) {
		this.data = data;
	}

	/** 挂号信息*/
	public class Reservation implements Serializable{

		/**
		 * Every Reservation field is a String that starts out null, including money amounts and
		 * numeric codes, so any arithmetic or status check must parse or compare the text itself;
		 * nothing in this class converts or validates a value.
		 */
		private String reservation_id;     //订单Id
		private String ampm;               //上下午
		private String schedule_id;        //号源Id
		private String user_id;  		   //挂号人Id
		private String phone;    		   //手机号 
		private String patient_id;         //就诊人Id
		private String patient_name;       //就诊人名
		private String patient_idcard;     //身份证号
		private String clinicType;         //就诊类型
		private String deptType_id;        //科室类型Id
		private String deptName;           //科室名称
		private String deptSn;             //科室编号
		private String dept_id;            //科室Id
		private String doctorName;         //医生名称
		private String doctorSn;           //医生编号
		private String empTitName;         //医生头衔  
		private String registerFee;        //挂号费用
		private String submitDate;         //挂号日期
		/**
		 * VisitsDate and VisitsDate_text are stored independently, as are submitDate and
		 * submitDate_text; setting one never updates its partner, so a caller that changes a date
		 * must set both forms if they should agree.
		 */
		private String VisitsDate;         //就诊日期
		private String VisitingTime;       //就诊时间
		private String SequenceNumber;     //就诊号序
		private String OneDimensionalCode; //一维码
		private String PlaceOfVisit;       //就诊地点
		/**
		 * reserverStauts, trade_status and payStatus are three separate status strings; none is
		 * derived from another here, so a change to one leaves the other two as they were.
		 */
		private String reserverStauts;     //状态 1.已挂号 2.已取消 0.(没用的，但在过期时供订单查询使用)
		private String searchCode;         //挂号交易流水号
		private String out_trade_no;        //商户订单号
		private String PaymentOrderNumber; //第三方商户订单号
		private String PaymentAccount;     //交易账户
		private String PaymentMethod;      //交易方式
		/**
		 * AmountMoney, registerFee, charge_price and money are separate text amounts; no method
		 * here adds them up or checks that they match each other.
		 */
		private String AmountMoney;        //交易金额
		private String CardType;           //费用类型
		private String fee_status;         //费用状态        -1、记账   0：全部费用，            1：自费，            2：医保，           3：基金
		private String number_status;      //是否有号         0:无号              1：有号 
		private String Address;            //就诊地点
		private String gh_record_sn;       //当次挂号编号
		private String trade_status;       //挂号支付状态-1：交易当中，未完成状态 1：支付已付款。 2:支付未付款
		private String order_no;            //订单号
		private String AppType;            //设备类型 1：微信11：支付宝
		private String ReqType;            //支付方式11：挂号31：缴费51：自助机缴费51：自助机挂号
		private String Times;           //支付时间
		private String CheckOuts;          //结算类别
		private String charge_price;        //缴费记录 总金额
		private String money;               //缴费人民币金额
		private String payStatus;       //缴费支付状态0:未付款，待支付  1:已付款  2.退款成功  3.处理中 
		private String created_at;         //订单生成时间
		private String updated_at;         //更新时间
		private String submitDate_text;         //挂号时间
		private String VisitsDate_text;         //就诊时间
		/**
		 * week_day is set and read as given; nothing here derives it from VisitsDate, so it can
		 * disagree with that date if only one is updated.
		 */
		private String week_day;

		public String getReservation_id() {
			return reservation_id;
		}
		public void setReservation_id(String reservation_id) {
			this.reservation_id = reservation_id;
		}
		public String getAmpm() {
			return ampm;
		}
		public void setAmpm(String ampm) {
			this.ampm = ampm;
		}
		public String getSchedule_id() {
			return schedule_id;
		}
		public void setSchedule_id(String schedule_id) {
			this.schedule_id = schedule_id;
		}
		public String getUser_id() {
			return user_id;
		}
		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}
		public String getPhone() {
			return phone;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public String getPatient_id() {
			return patient_id;
		}
		public void setPatient_id(String patient_id) {
			this.patient_id = patient_id;
		}
		public String getPatient_name() {
			return patient_name;
		}
		public void setPatient_name(String patient_name) {
			this.patient_name = patient_name;
		}
		public String getPatient_idcard() {
			return patient_idcard;
		}
		public void setPatient_idcard(String patient_idcard) {
			this.patient_idcard = patient_idcard;
		}
		public String getClinicType() {
			return clinicType;
		}
		public void setClinicType(String clinicType) {
			this.clinicType = clinicType;
		}
		public String getDeptType_id() {
			return deptType_id;
		}
		public void setDeptType_id(String deptType_id) {
			this.deptType_id = deptType_id;
		}
		public String getDeptName() {
			return deptName;
		}
		public void setDeptName(String deptName) {
			this.deptName = deptName;
		}
		public String getDeptSn() {
			return deptSn;
		}
		public void setDeptSn(String deptSn) {
			this.deptSn = deptSn;
		}
		public String getDept_id() {
			return dept_id;
		}
		public void setDept_id(String dept_id) {
			this.dept_id = dept_id;
		}
		public String getDoctorName() {
			return doctorName;
		}
		public void setDoctorName(String doctorName) {
			this.doctorName = doctorName;
		}
		public String getDoctorSn() {
			return doctorSn;
		}
		public void setDoctorSn(String doctorSn) {
			this.doctorSn = doctorSn;
		}
		public String getEmpTitName() {
			return empTitName;
		}
		public void setEmpTitName(String empTitName) {
			this.empTitName = empTitName;
		}
		public String getRegisterFee() {
			return registerFee;
		}
		public void setRegisterFee(String registerFee) {
			this.registerFee = registerFee;
		}
		public String getSubmitDate() {
			return submitDate;
		}
		public void setSubmitDate(String submitDate) {
			this.submitDate = submitDate;
		}
		public String getVisitsDate() {
			return VisitsDate;
		}
		public void setVisitsDate(String visitsDate) {
			VisitsDate = visitsDate;
		}
		public String getVisitingTime() {
			return VisitingTime;
		}
		public void setVisitingTime(String visitingTime) {
			VisitingTime = visitingTime;
		}
		public String getSequenceNumber() {
			return SequenceNumber;
		}
		public void setSequenceNumber(String sequenceNumber) {
			SequenceNumber = sequenceNumber;
		}
		public String getOneDimensionalCode() {
			return OneDimensionalCode;
		}
		public void setOneDimensionalCode(String oneDimensionalCode) {
			OneDimensionalCode = oneDimensionalCode;
		}
		public String getPlaceOfVisit() {
			return PlaceOfVisit;
		}
		public void setPlaceOfVisit(String placeOfVisit) {
			PlaceOfVisit = placeOfVisit;
		}
		public String getReserverStauts() {
			return reserverStauts;
		}
		public void setReserverStauts(String reserverStauts) {
			this.reserverStauts = reserverStauts;
		}
		public String getSearchCode() {
			return searchCode;
		}
		public void setSearchCode(String searchCode) {
			this.searchCode = searchCode;
		}
		public String getOut_trade_no() {
			return out_trade_no;
		}
		public void setOut_trade_no(String out_trade_no) {
			this.out_trade_no = out_trade_no;
		}
		public String getPaymentOrderNumber() {
			return PaymentOrderNumber;
		}
		public void setPaymentOrderNumber(String paymentOrderNumber) {
			PaymentOrderNumber = paymentOrderNumber;
		}
		public String getPaymentAccount() {
			return PaymentAccount;
		}
		public void setPaymentAccount(String paymentAccount) {
			PaymentAccount = paymentAccount;
		}
		public String getPaymentMethod() {
			return PaymentMethod;
		}
		public void setPaymentMethod(String paymentMethod) {
			PaymentMethod = paymentMethod;
		}
		public String getAmountMoney() {
			return AmountMoney;
		}
		public void setAmountMoney(String amountMoney) {
			AmountMoney = amountMoney;
		}
		public String getCardType() {
			return CardType;
		}
		public void setCardType(String cardType) {
			CardType = cardType;
		}
		public String getFee_status() {
			return fee_status;
		}
		public void setFee_status(String fee_status) {
			this.fee_status = fee_status;
		}
		public String getNumber_status() {
			return number_status;
		}
		public void setNumber_status(String number_status) {
			this.number_status = number_status;
		}
		public String getAddress() {
			return Address;
		}
		public void setAddress(String address) {
			Address = address;
		}
		public String getGh_record_sn() {
			return gh_record_sn;
		}
		public void setGh_record_sn(String gh_record_sn) {
			this.gh_record_sn = gh_record_sn;
		}
		public String getTrade_status() {
			return trade_status;
		}
		public void setTrade_status(String trade_status) {
			this.trade_status = trade_status;
		}
		public String getOrder_no() {
			return order_no;
		}
		public void setOrder_no(String order_no) {
			this.order_no = order_no;
		}
		public String getAppType() {
			return AppType;
		}
		public void setAppType(String appType) {
			AppType = appType;
		}
		public String getReqType() {
			return ReqType;
		}
		public void setReqType(String reqType) {
			ReqType = reqType;
		}
		public String getTimes() {
			return Times;
		}
		public void setTimes(String times) {
			Times = times;
		}
		public String getCheckOuts() {
			return CheckOuts;
		}
		public void setCheckOuts(String checkOuts) {
			CheckOuts = checkOuts;
		}
		public String getCharge_price() {
			return charge_price;
		}
		public void setCharge_price(String charge_price) {
			this.charge_price = charge_price;
		}
		public String getMoney() {
			return money;
		}
		public void setMoney(String money) {
			this.money = money;
		}
		public String getPayStatus() {
			return payStatus;
		}
		public void setPayStatus(String payStatus) {
			this.payStatus = payStatus;
		}
		public String getCreated_at() {
			return created_at;
		}
		public void setCreated_at(String created_at) {
			this.created_at = created_at;
		}
		public String getUpdated_at() {
			return updated_at;
		}
		public void setUpdated_at(String updated_at) {
			this.updated_at = updated_at;
		}
		public String getSubmitDate_text() {
			return submitDate_text;
		}
		public void setSubmitDate_text(String submitDate_text) {
			this.submitDate_text = submitDate_text;
		}
		public String getVisitsDate_text() {
			return VisitsDate_text;
		}
		public void setVisitsDate_text(String visitsDate_text) {
			VisitsDate_text = visitsDate_text;
		}
		public String getWeek_day() {
			return week_day;
		}
		public void setWeek_day(String week_day) {
			this.week_day = week_day;
		}

	}



	/** 订单的票据信息*/
	public class Outpatient_record implements Serializable{

		/**
		 * The record holds no reference back to the Items that contains it, so it cannot tell on
		 * its own which order it belongs to.
		 */
		private String PbarCode;        //收费条码
		private String DeptName;        // 科室名
		/**
		 * Held as text exactly as set; the total is not recomputed from any itemized data in this
		 * class.
		 */
		private String TicketContent;   // 总费用


		public String getPbarCode() {
			return PbarCode;
		}
		public void setPbarCode(String pbarCode) {
			PbarCode = pbarCode;
		}
		public String getDeptName() {
			return DeptName;
		}
		public void setDeptName(String deptName) {
			DeptName = deptName;
		}
		public String getTicketContent() {
			return TicketContent;
		}
		public void setTicketContent(String ticketContent) {
			TicketContent = ticketContent;
		}
	}

	/** 订单信息*/
	public class Items implements Serializable{

		/**
		 * reservation and outpatient_record are independent and optional: either, both or neither
		 * may be null on a given Items, so callers must check each before use.
		 */
		private Reservation reservation;   //挂号信息
		private Outpatient_record outpatient_record;
		
		private String _id;
		private String user_id;
		private String PatientType;
		private String TicketType;     //费用类型
		/**
		 * TicketID and VisitsNumber can each hold several ids joined in one string; this class
		 * keeps them whole, and any splitting is left to the code that reads them.
		 */
		private String TicketID;       //费用明细id ,顿号分解
		private String VisitsNumber;   //挂号流水id  ,顿号分解
		private String PaymentOrderNumber;  //支付平台订单号
		private String PaymentAccount;//支付方式
		private String PaymentMethod;//支付平台
		private String PatientID;//患者id
		private String submitDate;//订单提交时间
		private String AmountMoney;//金额
		private String Charge_no;//收费条码
		private String Date;
		private String CheckOuts;//结算类别
		/**
		 * tradeType is only stored and returned here; nothing in this class reads it to decide
		 * whether reservation or outpatient_record is filled.
		 */
		private String tradeType;//用于区分挂号或缴费
		private String trade_id;//与mongoDB表里的id对等  前台使用
		private String money;		//金额
		private String charge_price;    //缴费记录总金额
		private String order_no;        //订单号
		private String created_at;          //订单生成时间
		private String updated_at;          //更新时间
		/**
		 * isChoosed and payStauts are primitive booleans, so they start as false rather than null
		 * and cannot represent an unknown value.
		 */
		private boolean isChoosed;       //判断是否复选
		private boolean payStauts;

		public Outpatient_record getOutpatient_record() {
			return outpatient_record;
		}
		public void setOutpatient_record(Outpatient_record outpatient_record) {
			this.outpatient_record = outpatient_record;
		}
		/**
		 * The getter is named isChoosed and the setter setIsChoosed, so code that pairs accessors
		 * by JavaBeans naming sees two properties, choosed (read) and isChoosed (write), while
		 * code that works on fields sees one field named isChoosed.
		 */
		public boolean isChoosed() {
			return isChoosed;
		}
		public void setIsChoosed(boolean isChoosed) {
			this.isChoosed = isChoosed;
		}
		public Reservation getReservation() {
			return reservation;
		}
		public void setReservation(Reservation reservation) {
			this.reservation = reservation;
		}
		public String getMoney() {
			return money;
		}
		public void setMoney(String money) {
			this.money = money;
		}
		public String getCharge_price() {
			return charge_price;
		}
		public void setCharge_price(String charge_price) {
			this.charge_price = charge_price;
		}
		public String getAmountMoney() {
			return AmountMoney;
		}
		public void setAmountMoney(String amountMoney) {
			AmountMoney = amountMoney;
		}
		public String getCharge_no() {
			return Charge_no;
		}
		public void setCharge_no(String charge_no) {
			this.Charge_no = charge_no;
		}
		public String getCheckOuts() {
			return CheckOuts;
		}
		public void setCheckOuts(String checkOuts) {
			CheckOuts = checkOuts;
		}
		public String getDate() {
			return Date;
		}
		public void setDate(String date) {
			Date = date;
		}
		public String getPatientID() {
			return PatientID;
		}
		public void setPatientID(String patientId) {
			this.PatientID = patientId;
		}
		public String getPatientType() {
			return PatientType;
		}
		public void setPatientType(String patientType) {
			this.PatientType = patientType;
		}
		public String getPaymentAccount() {
			return PaymentAccount;
		}
		public void setPaymentAccount(String paymentAccount) {
			PaymentAccount = paymentAccount;
		}
		public String getPaymentMethod() {
			return PaymentMethod;
		}
		public void setPaymentMethod(String paymentMethod) {
			PaymentMethod = paymentMethod;
		}
		public String getPaymentOrderNumber() {
			return PaymentOrderNumber;
		}
		public void setPaymentOrderNumber(String paymentOrderNumber) {
			PaymentOrderNumber = paymentOrderNumber;
		}
		public String getTicketID() {
			return TicketID;
		}
		public void setTicketID(String ticketId) {
			this.TicketID = ticketId;
		}
		public String getTicketType() {
			return TicketType;
		}
		public void setTicketType(String ticketType) {
			TicketType = ticketType;
		}
		public String getVisitsNumber() {
			return VisitsNumber;
		}
		public void setVisitsNumber(String visitsNumber) {
			VisitsNumber = visitsNumber;
		}
		public String get_id() {
			return _id;
		}
		public void set_id(String id) {
			this._id = id;
		}
		public String getCreated_at() {
			return created_at;
		}
		public void setCreated_at(String created_at) {
			this.created_at = created_at;
		}
		public String getDeleted_at() {
			return deleted_at;
		}
		public void setDeleted_at(String deleted_at) {
			this.deleted_at = deleted_at;
		}
		public String getOrder_no() {
			return order_no;
		}
		public void setOrder_no(String order_no) {
			this.order_no = order_no;
		}
		/**
		 * deleted_at is declared among the methods but is an ordinary instance field like the
		 * rest; declaration position does not affect the getter and setter above that use it.
		 */
		private String deleted_at;			//删除时间
		/**
		 * payStauts on Items is a boolean, while Data.payStauts is a String; the two are unrelated
		 * values and this code never keeps them in step.
		 */
		public boolean isPayStauts() {
			return payStauts;
		}
		
		public void setPayStauts(boolean payStauts) {
			this.payStauts = payStauts;
		}
		public String getSubmitDate() {
			return submitDate;
		}
		public void setSubmitDate(String submitDate) {
			this.submitDate = submitDate;
		}
		public String getTradeType() {
			return tradeType;
		}
		public void setTradeType(String tradeType) {
			this.tradeType = tradeType;
		}
		public String getTrade_id() {
			return trade_id;
		}
		public void setTrade_id(String trade_id) {
			this.trade_id = trade_id;
		}
		public String getUpdated_at() {
			return updated_at;
		}
		public void setUpdated_at(String updated_at) {
			this.updated_at = updated_at;
		}
		public String getUser_id() {
			return user_id;
		}
		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}


	}

	/** 进入订单列表界面的预约项数组*/
	public class Datas implements Serializable{

		/**
		 * date, VisitsNumber and total_price describe one group of trade items; total_price is
		 * stored as given and is not summed from the amounts in trade.
		 */
		private String date;
		/**
		 * department is a list of names kept apart from trade; nothing here makes it line up with
		 * the Items in trade by index or by count.
		 */
		private ArrayList<String> department;
		private String VisitsNumber;
		private String total_price;
		private ArrayList<Items> trade;

		public String getDate() {
			return date;
		}
		public void setDate(String date) {
			this.date = date;
		}
		/**
		 * Returns the stored list itself, not a copy, so adding to or clearing the result changes
		 * this object; it is null until setDepartment is called.
		 */
		public ArrayList<String> getDepartment() {
			return department;
		}
		public void setDepartment(ArrayList<String> department) {
			this.department = department;
		}
		public String getVisitsNumber() {
			return VisitsNumber;
		}
		public void setVisitsNumber(String visitsNumber) {
			this.VisitsNumber = visitsNumber;
		}
		public String getTotal_price() {
			return total_price;
		}
		public void setTotal_price(String total_price) {
			this.total_price = total_price;
		}
		/**
		 * Same sharing as getDepartment: the returned list is the one held here, so changes made
		 * through it, such as toggling isChoosed on an item, are seen by every holder of this
		 * Datas.
		 */
		public ArrayList<Items> getTrade() {
			return trade;
		}
		public void setTrade(ArrayList<Items> trade) {
			this.trade = trade;
		}

	}


	/**
	 * 返回结果
	 */
	public class Data implements Serializable{

		/**
		 * page_info is held as given and is never compared with the length of datas, so paging
		 * counts and the records actually present can differ.
		 */
		private ReservationList_page_info page_info;			//分页
		private ArrayList<Datas> datas;   //记录列表
		private String user_id;
		private String payStauts;
		public ReservationList_page_info getPage_info() {
			return page_info;
		}
		public void setPage_info(ReservationList_page_info page_info) {
			this.page_info = page_info;
		}

		/**
		 * Returns the stored list by reference and null until setDatas is called; an empty list
		 * and a null list are both possible and must be told apart by callers.
		 */
		public ArrayList<Datas> getDatas() {
			return datas;
		}
		public void setDatas(ArrayList<Datas> datas) {
			this.datas = datas;
		}
		public String getUser_id() {
			return user_id;
		}
		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}
		/**
		 * Unlike the boolean of the same name on Items, this payStauts is a String, so its values
		 * are text codes compared with equals, and it is null when not set.
		 */
		public String getPayStauts() {
			return payStauts;
		}
		public void setPayStauts(String payStauts) {
			this.payStauts = payStauts;
		}

	}


}
