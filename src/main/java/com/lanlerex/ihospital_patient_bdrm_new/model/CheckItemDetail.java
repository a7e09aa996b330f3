/*
 * Holds the details of one examination or lab report as a mutable bean of fourteen String fields.
 * Each field has a getter and setter that store and return the value unchanged. Nothing is
 * validated or converted, so dates, doctors, reagent amounts and units keep whatever text the
 * caller supplied. Every field stays null until it is set.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * Neither equals nor hashCode is overridden, so two instances holding identical values are still
 * unequal and hash apart, and putting copies in a HashSet will not merge them.
 */
public class CheckItemDetail {

	private String reportdoctor;
    private String examdate;//检查检验时间

    private String imagingfindings;
    private String remark;
    private String imageindexno;
    /**
     * The dosage and reagentunit are separate fields that the class never joins, so a dosage of
     * "5" and a unit of "ml" only mean "5 ml" to a caller that reads both.
     */
    private String reagentdosage;
    private String examdoctor;//检查或检验医生


    /**
     * The report, verify and exam dates are all plain strings, so sorting or comparing them
     * compares text, not time, and no setter checks that one date comes after another.
     */
    private String reportdate;//报告时间
    private String verifydate;
    private String verifydoctor;
    private String reagent;//试剂
    private String examdept;//检查或检验科室
    private String imagingresult;
    private String reagentunit;
    public String getReportdoctor() {
		return reportdoctor;
	}

	public void setReportdoctor(String reportdoctor) {
		this.reportdoctor = reportdoctor;
	}

	public String getExamdate() {
        return examdate;
    }

    /**
     * Null and empty strings are stored as given, as in every other setter here, so any null check
     * belongs to the code that reads the value.
     */
    public void setExamdate(String examdate) {
        this.examdate = examdate;
    }

    public String getImagingfindings() {
        return imagingfindings;
    }

    public void setImagingfindings(String imagingfindings) {
        this.imagingfindings = imagingfindings;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageindexno() {
        return imageindexno;
    }

    public void setImageindexno(String imageindexno) {
        this.imageindexno = imageindexno;
    }

    public String getReagentdosage() {
        return reagentdosage;
    }

    public void setReagentdosage(String reagentdosage) {
        this.reagentdosage = reagentdosage;
    }

    public String getExamdoctor() {
        return examdoctor;
    }

    public void setExamdoctor(String examdoctor) {
        this.examdoctor = examdoctor;
    }

    public String getReportdate() {
        return reportdate;
    }

    public void setReportdate(String reportdate) {
        this.reportdate = reportdate;
    }

    public String getVerifydate() {
        return verifydate;
    }

    public void setVerifydate(String verifydate) {
        this.verifydate = verifydate;
    }

    public String getVerifydoctor() {
        return verifydoctor;
    }

    public void setVerifydoctor(String verifydoctor) {
        this.verifydoctor = verifydoctor;
    }

    public String getReagent() {
        return reagent;
    }

    public void setReagent(String reagent) {
        this.reagent = reagent;
    }

    public String getExamdept() {
        return examdept;
    }

    public void setExamdept(String examdept) {
        this.examdept = examdept;
    }

    public String getImagingresult() {
        return imagingresult;
    }

    public void setImagingresult(String imagingresult) {
        this.imagingresult = imagingresult;
    }

    public String getReagentunit() {
        return reagentunit;
    }

    public void setReagentunit(String reagentunit) {
        this.reagentunit = reagentunit;
    }

    @Override
    public String toString() {
        // Values are wrapped in single quotes without escaping, in declaration order. A null field
        // prints as reagent='null', which looks the same as a field holding the text "null", and a
        // value containing a quote breaks the visual pairing.
        return "CheckItemDetail{" +
        		"reportdoctor='" + reportdoctor + '\'' +
                ", examdate='" + examdate + '\'' +
                ", imagingfindings='" + imagingfindings + '\'' +
                ", remark='" + remark + '\'' +
                ", imageindexno='" + imageindexno + '\'' +
                ", reagentdosage='" + reagentdosage + '\'' +
                ", examdoctor='" + examdoctor + '\'' +
                ", reportdate='" + reportdate + '\'' +
                ", verifydate='" + verifydate + '\'' +
                ", verifydoctor='" + verifydoctor + '\'' +
                ", reagent='" + reagent + '\'' +
                ", examdept='" + examdept + '\'' +
                ", imagingresult='" + imagingresult + '\'' +
                ", reagentunit='" + reagentunit + '\'' +
                '}';
    }
}
