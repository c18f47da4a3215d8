/*
 * Holds the fields of a person contact result, such as name, department, phone numbers, photo and
 * reporting manager. Most fields are package-private, so code in the same package can read or
 * assign them directly as well as through the accessors. deptMail, empId, mobileNo, reportingTo
 * and reportingToPkId are private and can be reached only through their setters and getters.
 */
package com.zoho.search.android.client.model.callout;

public class ContactCallout extends AbstractCalloutResult {

    /**
     * departmentEmail and deptMail are separate fields. getDepartmentEmail reads the first, which
     * has no setter in this class, and setDeptMail writes only the second.
     */
    String departmentEmail;
    private String deptMail;
    String deptNme;
    String designation;
    String email;
    /**
     * empID and empId differ only in case and are distinct fields. setEmpId and getEmpId use
     * empId, while getEmpID returns empID.
     */
    String empID;
    private String empId;
    String extn;
    String fullname;
    String gender;
    boolean isSameOrg;
    String location;
    /**
     * mobile and mobileNo are also independent, each with its own setter and getter.
     */
    String mobile;
    private String mobileNo;
    String photo;
    String pkId;
    /**
     * The reporting first and last names have getters but no setters in this class. As
     * package-private fields they can be assigned from within the package, and reportingTo is set
     * separately through setReportingTo.
     */
    String reportingFirstName;
    String reportingLastName;
    private String reportingTo;
    private String reportingToPkId;
    String zuid;


    public String getPhoto() {
        return this.photo;
    }

    public String getPkId() {
        return this.pkId;
    }

    public String getReportingFirstName() {
        return this.reportingFirstName;
    }

    public String getReportingLastName() {
        return this.reportingLastName;
    }

    public String getReportingTo() {
        return this.reportingTo;
    }

    public String getReportingToPkId() {
        return this.reportingToPkId;
    }

    public String getZuid() {
        return this.zuid;
    }

    /**
     * Defaults to false until setSameOrg is called.
     */
    public boolean isSameOrg() {
        return this.isSameOrg;
    }

    public void setDeptMail(String deptMail) {
        this.deptMail = deptMail;
    }

    public void setDeptNme(String deptNme) {
        this.deptNme = deptNme;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setExtn(String extn) {
        this.extn = extn;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setReportingTo(String reportingTo) {
        this.reportingTo = reportingTo;
    }

    public void setReportingToPkId(String reportingToPkId) {
        this.reportingToPkId = reportingToPkId;
    }

    public void setSameOrg(boolean sameOrg) {
        this.isSameOrg = sameOrg;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }

    public String getDepartmentEmail() {
        return this.departmentEmail;
    }

    public String getDeptMail() {
        return this.deptMail;
    }

    public String getDeptNme() {
        return this.deptNme;
    }

    public String getDesignation() {
        return this.designation;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEmpID() {
        return this.empID;
    }

    public String getEmpId() {
        return this.empId;
    }

    public String getExtn() {
        return this.extn;
    }

    public String getFullname() {
        return this.fullname;
    }

    public String getGender() {
        return this.gender;
    }

    public String getLocation() {
        return this.location;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMobileNo() {
        return this.mobileNo;
    }

}
