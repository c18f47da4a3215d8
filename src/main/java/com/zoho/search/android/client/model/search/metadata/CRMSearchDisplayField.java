/*
 * A serializable field descriptor whose internal name is fixed at construction, while its data
 * type starts null and can be set later.
 */
package com.zoho.search.android.client.model.search.metadata;

import java.io.Serializable;

public class CRMSearchDisplayField implements Serializable {

	private String dataType;

	private String internalName;

	public CRMSearchDisplayField(String internalName) {
		this.internalName = internalName;
	}

	public String getDataType() {
		return dataType;
	}

	public String getInternalName() {
		return internalName;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
}
