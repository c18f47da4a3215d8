package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * Mutable holder for a single string, stored as a ChartStore.
 */
class StringHolder implements ChartStore{
	private String value;
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	
}
