/*
 * A CellRange built either from a sheet name and range text parsed in A1 reference mode, or from
 * explicit start and end rows and columns on a sheet.
 */
package com.adventnet.zoho.websheet.model;
import evaluation.FormulaException;


public class CellRangeReference extends CellRange {

	public CellRangeReference(Workbook owner, String sheetName, String name) throws FormulaException {
		super(owner, sheetName, name, CellReference.ReferenceMode.A1, false);
	}

	protected CellRangeReference(Sheet2 parent, int sRow, int sCol, int eRow, int eCol) {
		super(parent, sRow, sCol, eRow, eCol);
	}
	
}
