/*
 * CRM metadata, passed "crm" for its superclass, that maps module names to per-module metadata in
 * a map created on the first put.
 */
package com.zoho.search.android.client.model.search.metadata;

import java.util.HashMap;
import java.util.Map;

public class CRMMetaData extends MetaDataObject {

	private Map<String, CRMModuleMetaData> moduleVsCRMMetaData;

	public CRMMetaData() {
		super("crm");
	}

	public void putModuleMetaData(String moduleName, CRMModuleMetaData crmModuleMetaData) {
		// The map stays null until something is stored, so lookups must handle that state.
		if (moduleVsCRMMetaData == null) {
			moduleVsCRMMetaData = new HashMap<>();
		}

		moduleVsCRMMetaData.put(moduleName, crmModuleMetaData);
	}

	public CRMModuleMetaData getModuleMetaData(String moduleName) {
		if (moduleVsCRMMetaData != null) {
			if (moduleVsCRMMetaData.containsKey(moduleName)) {
				return moduleVsCRMMetaData.get(moduleName);
			}

		}

		// Reached before any put and for unknown module names, so callers must check for null.
		return null;
	}
}
