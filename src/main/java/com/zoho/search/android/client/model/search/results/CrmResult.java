/*
 * Search result for a CRM record. The type, portal, position and name go to the base class, and
 * the module name and module metadata are kept on the side for the caller.
 */
package com.zoho.search.android.client.model.search.results;

import com.zoho.search.android.client.model.search.metadata.CRMModuleMetaData;

public class CrmResult extends AbstractSearchResult {
	private String id;
	private String moduleName;
	/**
	 * Starts as null and stays null until setCrmModuleMetaData is called, so callers of the getter
	 * must handle null.
	 */
	private CRMModuleMetaData crmModuleMetaData;
	public CrmResult(String type, String portal, int typePosition, String name) {
		super(type, portal, typePosition, name);
	}

	public CRMModuleMetaData getCrmModuleMetaData() {
		return crmModuleMetaData;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setCrmModuleMetaData(CRMModuleMetaData crmModuleMetaData) {
		this.crmModuleMetaData = crmModuleMetaData;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}
}
