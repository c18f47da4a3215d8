/*
 * Holds a desk search result with contact, module and audit fields. The fields can be filled one
 * at a time through setters, or several at once through populate, which returns the same instance
 * for chaining. getFirstDepartmentId reduces the department list to a single id and returns 0 when
 * there is none.
 */
package com.zoho.search.android.client.model.callout;

import java.util.List;

public class DeskCallout extends AbstractCalloutResult {

    private String content;
    private String createdTime;
    /**
     * Only the first entry of this list is read, by getFirstDepartmentId.
     */
    private List<Long> departmentIDList;
    private String email;
    private String entity_id;
    private String mobile;
    private String mode;
    private String modifiedBy;
    private String modifiedTime;
    private String moduleId;
    private String moduleName;
    /**
     * A primitive long, so it reads 0 until setOrgID is called.
     */
    private long orgID;

    private String owner;
    private String phone;
    private int position;
    private String subtitle1, subtitle2;
    private String title;

    public String getSubtitle1() {
        return this.subtitle1;
    }

    public String getSubtitle2() {
        return this.subtitle2;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setOrgID(long orgID) {
        this.orgID = orgID;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes seven fields and leaves the rest untouched, such as content, owner, createdTime and
     * mode. It returns this, so calls can be chained.
     */
    public DeskCallout populate(String moduleId, String title, String phone, String mobile, String subtitle1, String moduleName, String modifiedTime) {
        this.moduleId = moduleId;
        this.modifiedTime = modifiedTime;
        this.title = title;
        this.phone = phone;
        this.mobile = mobile;
        this.subtitle1 = subtitle1;
        // email is not a parameter but a copy of the subtitle1 just assigned. A later setEmail
        // therefore replaces it, and a later populate overwrites an email set earlier.
        this.email = this.subtitle1;
        this.moduleName = moduleName;

        return this;
    }

    public String getContent() {
        return this.content;
    }

    public long getFirstDepartmentId() {
        // Guards against both a null and an empty list. For [42, 7] the result is 42, and for an
        // empty list it is 0. The Long element is unboxed into the long return value.
        if (this.departmentIDList != null && !this.departmentIDList.isEmpty()) {
            return this.departmentIDList.get(0);
        }
        return 0;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMode() {
        return this.mode;
    }

    public String getModifiedBy() {
        return this.modifiedBy;
    }

    public String getModifiedTime() {
        return this.modifiedTime;
    }

    public String getModuleId() {
        return this.moduleId;
    }

    public String getModuleName() {
        return this.moduleName;
    }

    public long getOrgID() {
        return this.orgID;
    }

    public String getOwner() {
        return this.owner;
    }

    public String getPhone() {
        return this.phone;
    }
}
