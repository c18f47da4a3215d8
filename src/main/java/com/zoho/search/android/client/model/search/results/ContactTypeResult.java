/*
 * Contact search hit for a caller-chosen service name. It holds a person's profile fields as
 * strings: full name, designation, deptNme, department email, email, mobile, extn, location,
 * gender, photo, reporting first and last name, empID, pkId and zuid. It also holds a
 * same-organisation flag.
 */
package com.zoho.search.android.client.model.search.results;

public class ContactTypeResult extends AbstractSearchResult {

    /**
     * These fields have package-private access, unlike the private fields in the other result
     * types, so classes in this package can read or write them directly without the accessors.
     * zuid is a String here, while CreatorResult stores its zuid as a long.
     */
    String designation, mobile, deptNme, extn, location, gender, photo, reportingFirstName, reportingLastName, empID, fullname, departmentEmail, email, pkId, zuid;
    /**
     * Defaults to false. It is set only through setSameOrg and is never derived from other fields
     * here.
     */
    boolean isSameOrg;

    /**
     * The service name comes from the caller, so the same contact shape can be used under
     * different services.
     */
    public ContactTypeResult(String serviceName, String portalID, int positionIndex, String entityID) {
        super(serviceName, portalID, positionIndex, entityID);
    }

    public String getReportingLastName() {
        return reportingLastName;
    }

    public String getZuid() {
        return zuid;
    }

    /**
     * Boolean getter with the is prefix; its setter is named setSameOrg.
     */
    public boolean isSameOrg() {
        return isSameOrg;
    }

    public void setDepartmentEmail(String departmentEmail) {
        this.departmentEmail = departmentEmail;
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

    public void setEmpID(String empID) {
        this.empID = empID;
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

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    /**
     * The reporting first and last names are stored separately and are never joined here.
     */
    public void setReportingFirstName(String reportingFirstName) {
        this.reportingFirstName = reportingFirstName;
    }

    public void setReportingLastName(String reportingLastName) {
        this.reportingLastName = reportingLastName;
    }

    public void setSameOrg(boolean sameOrg) {
        isSameOrg = sameOrg;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }

    public String getDepartmentEmail() {
        return departmentEmail;
    }

    public String getDeptNme() {
        return deptNme;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpID() {
        return empID;
    }

    public String getExtn() {
        return extn;
    }

    public String getFullname() {
        return fullname;
    }

    public String getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPkId() {
        return pkId;
    }

    public String getReportingFirstName() {
        return reportingFirstName;
    }

}
