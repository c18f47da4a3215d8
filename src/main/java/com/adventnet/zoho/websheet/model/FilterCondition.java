/*
 * One filter test on a column: an operator string, a comparison value and a data type that
 * defaults to TEXT.
 */
package com.adventnet.zoho.websheet.model;

import java.util.logging.Logger;

public class FilterCondition implements Cloneable{
	
	public enum DataType {
		TEXT, NUMBER, DATE // NO I18N
	}
	
	public static final Logger logger = Logger.getLogger(Sheet2.class.getName());

	private DataType dataType = DataType.TEXT; // default
	
	private int column;
	private String operator; // NO I18N
	private String value; // NO I18N
	
	public FilterCondition(int column, String dataType, String value, String operator){
		this.column = column;
		// The type name is uppercased before lookup, so number gives NUMBER; a null name keeps
		// TEXT, and an unknown name makes valueOf throw IllegalArgumentException.
		this.dataType = dataType!=null?DataType.valueOf(dataType.toUpperCase()):this.dataType;
		this.operator = operator;
		this.value = value;
	}
	
	public DataType getDataType() {
		return dataType;
	}
	
	public int getColumn() {
		return column;
	}
	public String getOperator() {
		return operator;
	}
	
	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}
	
	public void setColumn(int column) {
		this.column = column;
	}
	
	public void setOperator(String operator) {
		this.operator = operator;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	
	@Override
	public FilterCondition clone(){
		FilterCondition filter;
		try {
			// A field-by-field copy is enough because the fields are an int, an enum and Strings,
			// none of which can change in place.
			filter = (FilterCondition)super.clone();
		} catch (CloneNotSupportedException e) {
			logger.severe("FilterCondition can't clone");
			return null;
		}
		return filter;
	}
}
