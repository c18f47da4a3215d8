package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * Mutable holder for a single string, stored as a TableModel.
 */
class StringHolder implements TableModel{
	private String value;
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
	
}
