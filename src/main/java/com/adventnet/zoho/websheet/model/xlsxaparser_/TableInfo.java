/*
 * Mutable holder for a table's name, range reference and sheet; TableParser gets it from its
 * parent part, fills name and ref from the table element, and reads the sheet.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Sheet2;

/**
 * Holds parsed table metadata: name, reference and owning sheet.
 */
class TableInfo implements TableModel {

	private String name;
	private String ref;
	private Sheet2 sheet;

	String getName() {
		return name;
	}

	String getRef() {
		return ref;
	}

	Sheet2 getSheet() {
		return sheet;
	}

	void setName(String name) {
		this.name = name;
	}

	void setRef(String ref) {
		this.ref = ref;
	}

	void setSheet(Sheet2 sheet) {
		this.sheet = sheet;
	}

}
