/*
 * Search result for a support record, with the type fixed to "support". The constructor keeps the
 * module id as entity_id and also gives it to the base class. Other fields are filled one by one
 * or all at once through populate, which returns the same object. The department comes from the
 * first entry of a list of ids.
 */
package com.zoho.search.android.client.model.search.results;

import java.util.List;

public class SupportResult extends AbstractSearchResult{
	
	private List<Long> departmentIDList;
	private long orgID;
	private String title, moduleId, subtitle1, subtitle2, mode, modifiedTime, phone, mobile, moduleName,
        createdTime, entity_id, email;
	private int position;

	/**
	 * moduleId here fills only entity_id. The moduleId field stays null until setModuleId or
	 * populate runs.
	 */
	public SupportResult(String portal, int position, String moduleId) {
		super("support", portal, position, moduleId);
		entity_id = moduleId;
	}
	
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	
	public void setDepartmentIDList(List<Long> departmentIDList) {
		this.departmentIDList = departmentIDList;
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
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	
	public void setSubtitle1(String subtitle1) {
		this.subtitle1 = subtitle1;
	}
	
	public void setSubtitle2(String subtitle2) {
		this.subtitle2 = subtitle2;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Overwrites eight fields in one call and returns this, so it can be chained after the
	 * constructor. subTitle1 goes into both subtitle1 and email, and displayName becomes
	 * moduleName. mode, subtitle2, createdTime, orgID and the department list are left as they
	 * were.
	 */
	public SupportResult populate(String moduleId, String title, String phone, String mobile, String subTitle1, String displayName, String modifiedTime, int position) {
		this.moduleId = moduleId;
		this.modifiedTime = modifiedTime;
		this.title = title;
		this.phone = phone;
		this.mobile = mobile;
		this.subtitle1 = subTitle1;
		this.email = subTitle1;
		this.position = position;
		moduleName = displayName;
		return this;
	}
	
	/**
	 * Reports only the first department. For example, [7, 9] gives 7, while a null or empty list
	 * gives 0.
	 */
	public long getDepartmentId() {
		return departmentIDList != null && !departmentIDList.isEmpty() ? departmentIDList.get(0) : 0;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}
	public String getMode() {
		return mode;
	}
	
	public String getModifiedTime() {
		return modifiedTime;
	}
	
	public String getModuleId() {
		return moduleId;
	}
	
	public String getModuleName() {
		return moduleName;
	}

	public long getOrgID() {
		return orgID;
	}
	
	public String getPhone() {
		return phone;
	}

	public String getSubtitle1() {
		return subtitle1;
	}
	
	public String getSubtitle2() {
		return subtitle2;
	}
	
	public String getTitle() {
		return title;
	}
	
}
