/*
 * Holds one entry of a list of examination and lab reports as a mutable bean of thirty-one String
 * fields. Each field is read and written through a plain getter and setter with no checks,
 * defaults or conversion, so every field is null until set. The separate text fields for the apply
 * and exam dates are never derived from the date fields; each pair is set independently. toString
 * prints thirty of the fields and leaves out origin_data.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * Neither equals nor hashCode is overridden, so two items with the same reportsn are distinct
 * under equals, and removing duplicates needs an explicit key chosen by the caller.
 */
public class CheckList_ReportItem {

	private String itemname;//检查检验项目名称
	private String reportsn;//检查检验报告号
	private String reportdoctor;
	/**
	 * The row number is held as a String, so sorting by it compares text: "10" sorts before "9".
	 * Convert it to a number first if numeric order is needed.
	 */
	private String rown;
    private String examdate;//检查检验时间
	/**
	 * The apply and exam dates are strings, so ordering them is text comparison, and nothing
	 * checks that the exam comes after the application.
	 */
	private String applydate;//检查检验申请时间
    private String examresult;//检查检验结果
    private String orderlid;
    private String reportlid;
    private String applydoctor;
	private String imageindexno;
	private String itemsn;
	private String itemclass;
    private String ordertype;
    private String examdoctor;//检查检验医生
    private String ordersn;
    private String examregion;
    private String exammethod;
    private String orderstatusname;
    private String recallstatus;
    private String examdept;//检查或检验科室
    private String datasource;
    private String report_id;
    
	private String user_id;
	/**
	 * This is the only field starting with an upper-case letter. Its accessors are getPatientID
	 * and setPatientID, which keep that spelling.
	 */
	private String PatientID;
    private String _id;
    private String created_at;
    private String updated_at;
    /**
     * The two text fields here are independent of applydate and examdate. Setting a date never
     * updates its text field, so a caller that changes one must also set the other, or the two
     * will disagree.
     */
    private String applydate_text;
    private String examdate_text;
	
    public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public String getReportsn() {
		return reportsn;
	}

	public void setReportsn(String reportsn) {
		this.reportsn = reportsn;
	}

	public String getReportdoctor() {
		return reportdoctor;
	}

	public void setReportdoctor(String reportdoctor) {
		this.reportdoctor = reportdoctor;
	}

	public String getRown() {
        return rown;
    }

    public void setRown(String rown) {
        this.rown = rown;
    }

    public String getExamdate() {
        return examdate;
    }

    public void setExamdate(String examdate) {
        this.examdate = examdate;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public String getExamresult() {
        return examresult;
    }

    public void setExamresult(String examresult) {
        this.examresult = examresult;
    }

    public String getOrderlid() {
        return orderlid;
    }

    public void setOrderlid(String orderlid) {
        this.orderlid = orderlid;
    }

    public String getReportlid() {
        return reportlid;
    }

    public void setReportlid(String reportlid) {
        this.reportlid = reportlid;
    }

    public String getApplydoctor() {
        return applydoctor;
    }

    public void setApplydoctor(String applydoctor) {
        this.applydoctor = applydoctor;
    }

    public String getImageindexno() {
        return imageindexno;
    }

    public void setImageindexno(String imageindexno) {
        this.imageindexno = imageindexno;
    }

    public String getItemsn() {
        return itemsn;
    }

    public void setItemsn(String itemsn) {
        this.itemsn = itemsn;
    }

    public String getItemclass() {
        return itemclass;
    }

    public void setItemclass(String itemclass) {
        this.itemclass = itemclass;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getExamdoctor() {
        return examdoctor;
    }

    public void setExamdoctor(String examdoctor) {
        this.examdoctor = examdoctor;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getExamregion() {
        return examregion;
    }

    public void setExamregion(String examregion) {
        this.examregion = examregion;
    }

    public String getExammethod() {
        return exammethod;
    }

    public void setExammethod(String exammethod) {
        this.exammethod = exammethod;
    }

    public String getOrderstatusname() {
        return orderstatusname;
    }

    public void setOrderstatusname(String orderstatusname) {
        this.orderstatusname = orderstatusname;
    }

    public String getRecallstatus() {
        return recallstatus;
    }

    public void setRecallstatus(String recallstatus) {
        this.recallstatus = recallstatus;
    }

    public String getExamdept() {
        return examdept;
    }

    public void setExamdept(String examdept) {
        this.examdept = examdept;
    }

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPatientID() {
        return PatientID;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why no
     * this qualifier is needed. Renaming the parameter to PatientID would make the line assign the
     * parameter to itself and leave the field unchanged.
     */
    public void setPatientID(String patientID) {
        PatientID = patientID;
    }

    /**
     * The accessor names copy the underscore field names as they are, like getReport_id and
     * getUser_id, instead of the usual camel case.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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
    

	public String getApplydate_text() {
		return applydate_text;
	}

	public void setApplydate_text(String applydate_text) {
		this.applydate_text = applydate_text;
	}

	public String getExamdate_text() {
		return examdate_text;
	}

	public void setExamdate_text(String examdate_text) {
		this.examdate_text = examdate_text;
	}

	/**
	 * These accessors sit above the field declaration, which Java allows because a method can use
	 * a field declared later in the class. origin_data is the only field missing from toString, so
	 * its value never shows up when the item is printed or logged.
	 */
	public String getOrigin_data() {
		return origin_data;
	}

	public void setOrigin_data(String origin_data) {
		this.origin_data = origin_data;
	}

	private String origin_data;

		@Override
		public String toString() {
			// Builds the text by concatenation in declaration order, wrapping each value in single
			// quotes without escaping. A null field prints as itemname='null', which cannot be
			// told apart from the text "null".
			return "CheckList_ReportItem{itemname='" + itemname + "', reportsn='" + reportsn + "', reportdoctor='"
					+ reportdoctor + "', rown='" + rown + "', examdate='" + examdate + "', applydate='" + applydate
					+ "', examresult='" + examresult + "', orderlid='" + orderlid + "', reportlid='" + reportlid
					+ "', applydoctor='" + applydoctor + "', imageindexno='" + imageindexno + "', itemsn='" + itemsn
					+ "', itemclass='" + itemclass + "', ordertype='" + ordertype + "', examdoctor='" + examdoctor
					+ "', ordersn='" + ordersn + "', examregion='" + examregion + "', exammethod='" + exammethod
					+ "', orderstatusname='" + orderstatusname + "', recallstatus='" + recallstatus + "', examdept='"
					+ examdept + "', datasource='" + datasource + "', report_id='" + report_id + "', user_id='" + user_id
					+ "', PatientID='" + PatientID + "', _id='" + _id + "', created_at='" + created_at + "', updated_at='"
					+ updated_at + "', applydate_text='" + applydate_text + "', examdate_text='" + examdate_text + "'}";
		}


}
