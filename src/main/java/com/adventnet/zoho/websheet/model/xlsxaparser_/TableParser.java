/*
 * Processes a table XML part, which is not imported as a table. finish() pulls the TableInfo and
 * its sheet from the parent part, and the table start tag fills in name and ref. begin() registers
 * the name with the workbook loader and records a skipped NOTSUPPORTED exception. An autoFilter
 * inside the table is parsed into the sheet only when the sheet has none yet.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Sheet2;

import java.util.List;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses a table XML part.
 */
class TableParser extends NestedElementHandler implements XmlCallbacks {

	private final WorkbookLoader workbook;
	private TableInfo tableInfo;
	private Sheet2 sheetInfo;

	TableParser(XlsxPart part, WorkbookLoader workbook, XmlPullReader reader, List<XLSXException> exceptions) {
		super(part, reader, exceptions);
		this.workbook = workbook;
	}

	@Override
	public void handleElement(String path) throws XLSXException {
		if (reader.getEventType() == XmlPullParser.START_TAG) {
			switch (path) {
				case "table" -> readTableAttributes();
				case "autoFilter" -> parseAutoFilterInTable();
			}
		}
	}

	/**
	 * Parses the autofilter element if the sheet has none yet
	 */
	private void parseAutoFilterInTable() {
		// Only the first autofilter a sheet gets is kept: if no sheet is linked or it already has
		// an autofilter state, the table's autoFilter element is left unparsed.
		if (sheetInfo != null && sheetInfo.getAutoFilterState() == null) {
			final AutoFilterParser autoFilterParser = new AutoFilterParser(reader, sheetInfo, exceptions);
			final ElementWalker walker = new ElementWalker(reader, autoFilterParser);
			try {
				walker.walk(true);
			} catch (XLSXException e) {
				// Failures here are only logged; they are not added to the exceptions list.
				e.log(logger, Level.WARNING);
			}
		}
	}

	private void readTableAttributes() {
		final String name = reader.getAttribute("name");
		final String ref = reader.getAttribute("ref");
		tableInfo.setName(name);
		tableInfo.setRef(ref);
	}

	@Override
	public void begin() {
		// Uses tableInfo assigned in finish(); the recorded exception carries the table name, the
		// part path, the sheet name when a sheet is linked, and the range.
		workbook.registerSheet(tableInfo.getName(), parent);
		final XLSXException te = new XLSXException();
		exceptions.add(te);
		te.setFeature(XLSXException.FEATURE.TABLE);
		te.setSkipped(true);
		te.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.NAME, tableInfo.getName()));
		te.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, parent.getPath()));
		if (sheetInfo != null) {
			te.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheetInfo.getName()));
		}
		te.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, tableInfo.getRef()));
		te.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
		te.log(logger, Level.INFO);
	}

	@Override
	public void finish() throws XLSXException {
		tableInfo = (TableInfo) parent.getPart();
		sheetInfo = tableInfo.getSheet();
	}
}
