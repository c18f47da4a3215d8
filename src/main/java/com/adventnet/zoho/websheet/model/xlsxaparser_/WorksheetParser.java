/*
 * Reads one worksheet or chartsheet XML part and pushes its contents into an XLSXSheetTransformer.
 * handleElement dispatches each start or end tag to a handler that reads attributes and calls the
 * transformer, while nested blocks such as autofilters, conditional formats, data validations and
 * tab colors go to their own handlers through ElementWalker. Per-cell state (cellType,
 * pendingException) is set by a cell start tag, used by its formula and value tags and cleared at
 * the cell end tag; activePane carries pane data forward to later selection tags. Most failures
 * are wrapped as XLSXException and logged, and usually added to the shared exceptions list, so one
 * bad element does not stop the sheet.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.ErrorMessage;
import com.adventnet.zoho.websheet.model.HelpMessage;
import com.adventnet.zoho.websheet.model.style.Pattern;
import app.style.CellStyle2;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

/**
 * Parses a worksheet XML part. Emits cell data, formulas, styles,
 * column/row settings, hyperlinks, data validations, conditional
 * formatting, autofilters, merge cells, pane layout, and drawings.
 */
class WorksheetParser extends NestedElementHandler implements XmlCallbacks {

	/**
	 * Receives every parsed value; its sheet name is attached to most recorded exceptions.
	 */
	private final XLSXSheetTransformer sheet;
	/**
	 * Passed on to conditional format parsing and tab color resolution.
	 */
	private final List<String> sharedNames;

	/**
	 * Set by readPane from the pane's activePane attribute and used by readSelection; null until a
	 * pane is read or when the attribute is absent.
	 */
	private String activePane;
	/**
	 * Style name of the current row, "ce" followed by the row's s attribute, or null when the row
	 * has no s.
	 */
	private String styleIndex;
	/**
	 * The t attribute of the current cell, passed with its value to setCellValue; reset to null
	 * when the cell ends.
	 */
	private String cellType;

	/**
	 * Set when setRowAttributes fails; nothing in this class clears it, so from then on every
	 * later row start tag returns before reading attributes.
	 */
	private boolean rowIgnored = false;
	private boolean sheetFlag = false;
	/**
	 * A row, column or cell limit error raised while styling the current cell; thrown by
	 * readFormula or readValue and cleared at the cell's end tag.
	 */
	private XLSXException pendingException = null;

	WorksheetParser(XlsxPart part, XLSXSheetTransformer sheet, XmlPullReader reader, List<XLSXException> exceptions, List<String> sharedNames) {
		super(part, reader, exceptions);
		this.sheet = sheet;
		this.sharedNames = sharedNames;
	}

	@Override
	public void handleElement(String path) throws XLSXException {
		final int eventType = reader.getEventType();
		// Tags that appear in neither switch are ignored; "v" and "is" share one handler, so plain
		// and inline values take the same path.
		if (eventType == XmlPullParser.START_TAG) {

			// ------------------------------------------------------------------
			// Start-tag handlers
			// ------------------------------------------------------------------
			switch (path) {
				case "worksheet" -> noopWorksheet();
				case "sheetFormatPr" -> readSheetFormatPr();
				case "chartsheet" -> readChartSheetDefaults();
				case "mergeCell" -> readMergeCell();
				case "autoFilter" -> parseAutoFilter();
				case "selection" -> readSelection();
				case "hyperlink" -> readHyperlink();
				case "pane" -> readPane();
				case "sheetProtection" -> readSheetProtection();
				case "col" -> readColumn();
				case "sheetView" -> readSheetView();
				case "drawing" -> readDrawing();
				case "conditionalFormatting" -> readConditionalFormatting();
				case "dataValidation" -> readDataValidation();
				case "row" -> readRow();
				case "c" -> readCell();
				case "f" -> readFormula();
				case "v", "is" -> readValue();
				case "tabColor" -> readTabColor();
				case "oleObjects" -> readOleObjects();
			}
		} else if (eventType == XmlPullParser.END_TAG) {

			// ------------------------------------------------------------------
			// End-tag handlers
			// ------------------------------------------------------------------
			switch (path) {
				case "c" -> endCell();
				case "worksheet" -> noopStart();
				case "row" -> endRow();
				case "chartsheet" -> noopStart();
			}
		}
	}

	@Override
	public void begin() throws XLSXException {
		sheet.applySheetParts(this.parent);
	}

	@Override
	public void finish() throws XLSXException {
	}

	// ------------------------------------------------------------------
	// Chart sheet: default column width and row height
	// ------------------------------------------------------------------
	private void readChartSheetDefaults() throws XLSXException {
		// A chartsheet gets fixed defaults: the same "10.8" width readSheetFormatPr falls back to,
		// height "12", and no custom height.
		sheet.setColumnStyle("10.8", "12", false);
	}

	private void readOleObjects() {
		// OLE objects are not imported; only a skipped NOTSUPPORTED entry naming the sheet is
		// recorded and logged at FINE, and the element's content is not read.
		final XLSXException oleException = new XLSXException();
		exceptions.add(oleException);
		oleException.setSkipped(true);
		oleException.setFeature(XLSXException.FEATURE.OLEOBJECTS);
		oleException.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getSheetName()));
		oleException.setCauseType(XLSXException.CAUSETYPE.NOTSUPPORTED);
		oleException.log(logger, Level.FINE);
	}

	// ------------------------------------------------------------------
	// Cell
	// ------------------------------------------------------------------
	private void endCell() {
		sheet.finishCell();

		// Clearing after finishCell keeps one cell's limit error or type from carrying into the
		// next cell.
		pendingException = null;
		cellType = null;
	}

	private void readCell() throws XLSXException {
		final String cellRef = reader.getAttribute("r");
		cellType = reader.getAttribute("t");
		final String cellStyle = reader.getAttribute("s");
		// A style failure does not stop the cell: it is logged at FINE without being added to the
		// exceptions list, and only limit errors are held for the formula and value handlers.
		try {
			sheet.setCellStyle(cellRef, cellStyle);
		} catch (Exception e) {
			XLSXException xe = XlsxUtils.toXlsxException(e);
			xe.setFeature(XLSXException.FEATURE.CELL);
			xe.setSkipped(true);
			xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getSheetName()));
			xe.log(logger, Level.FINE);

			// Limit errors are kept and rethrown when the cell's
			// formula or value is read
			if (xe.getErrorType() != null) {
				switch (xe.getErrorType()) {
					case ROW_LIMIT_EXCEEDED:
					case COLUMN_LIMIT_EXCEEDED:
					case CELLS_LIMIT_EXCEEDED:
						pendingException = xe;
						break;
					default:
						break;
				}
			}
		}
	}

	// ------------------------------------------------------------------
	// Cell Formula
	// ------------------------------------------------------------------
	private void readFormula() throws XLSXException {
		// A limit error held from the cell start tag is thrown here, so nothing is read or set for
		// this formula.
		if (pendingException != null) {
			throw pendingException;
		}

		final String formulaType = reader.getAttribute("t");
		final String cellRef = reader.getAttribute("ref");
		final String si = reader.getAttribute("si");
		String formula = null;
		// Text is read for every formula except a shared one without ref: <f t="shared"
		// ref="A1:A3" si="0">B1*2</f> has its text read, while <f t="shared" si="0"/> leaves
		// formula null and is passed with only its si index.
		if (formulaType == null || !formulaType.equals("shared") || (formulaType.equals("shared") && cellRef != null)) {
			formula = reader.readElementText();
		}

		try {
			sheet.setFormula(formulaType, cellRef, formula, si);
		} catch (Exception e) {
			// The recorded failure carries the sheet name, the ref and the formula text; it is
			// logged at SEVERE and the rest of the element is skipped.
			final XLSXException xe = XlsxUtils.toXlsxException(e);
			exceptions.add(xe);
			xe.setFeature(XLSXException.FEATURE.CELL_FORMULA);
			xe.setSkipped(true);
			xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getSheetName()));
			xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, cellRef));
			xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.FORMULA_ONE, formula));
			xe.log(logger, Level.SEVERE);
			reader.skipCurrentElement();
		}
	}

	// ------------------------------------------------------------------
	// Column
	// ------------------------------------------------------------------
	private void readColumn() throws XLSXException {
		final String styleIdx = reader.getAttribute("style");
		final String width = reader.getAttribute("width");
		final String min = reader.getAttribute("min");
		final String max = reader.getAttribute("max");
		final String hidden = reader.getAttribute("hidden");

		try {
			// All attributes go to the transformer as raw strings, with min and max giving the
			// column span; a failure is recorded at FINE and the element skipped.
			sheet.setColumnRange(styleIdx, width, min, max, hidden);
		} catch (Exception ex) {
			final XLSXException xe = XlsxUtils.toXlsxException(ex);
			exceptions.add(xe);
			xe.log(logger, Level.FINE);
			reader.skipCurrentElement();
		}
	}

	// ------------------------------------------------------------------
	// Hyperlink
	// ------------------------------------------------------------------
	private void readHyperlink() throws XLSXException {
		final String cellRef = reader.getAttribute("ref");
		final String location = reader.getAttribute("location");
		final String displayValue = reader.getAttribute("display");
		final String relationshipId = reader.getAttribute("r:id");

		try {
			// The parent part is passed with the r:id, which names one of this part's
			// relationships, while location holds a target inside the workbook; a failure records
			// the location and skips the element.
			sheet.addHyperlink(cellRef, location, displayValue, relationshipId, this.parent);
		} catch (Exception e) {
			final XLSXException xe = XlsxUtils.toXlsxException(e);
			exceptions.add(xe);
			xe.setSkipped(true);
			xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.HYPERLINK_LOCATION, location));
			xe.log(logger, Level.SEVERE);
			reader.skipCurrentElement();
		}
	}

	// ------------------------------------------------------------------
	// Merge Cell
	// ------------------------------------------------------------------
	private void readMergeCell() throws XLSXException {
		final String ref = reader.getAttribute("ref");
		try {
			// ref is the merged range, such as "A1:C2"; a failure records the sheet name and the
			// element is skipped.
			sheet.mergeCells(ref);
		} catch (Exception e) {
			final XLSXException xe = XlsxUtils.toXlsxException(e);
			exceptions.add(xe);
			xe.setFeature(XLSXException.FEATURE.MERGE_CELLS);
			xe.setSkipped(true);
			xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getSheetName()));
			xe.log(logger, Level.SEVERE);
			reader.skipCurrentElement();
		}
	}

	// ------------------------------------------------------------------
	// Freeze Pane
	// ------------------------------------------------------------------
	private void readPane() throws XLSXException {
		final String paneState = reader.getAttribute("state");
		final String ySplit = reader.getAttribute("ySplit");
		final String xSplit = reader.getAttribute("xSplit");
		final String topLeftCell = reader.getAttribute("topLeftCell");
		activePane = reader.getAttribute("activePane");
		// Only frozen panes ("frozen" or "frozenSplit") with a topLeftCell set a freeze position;
		// other pane states are ignored, though activePane is still stored above.
		if (topLeftCell != null && ("frozen".equals(paneState) || "frozenSplit".equals(paneState))) {
			try {
				// parseRef turns the cell reference into two ints that are passed unchanged to
				// setFreezePane.
				int[] cellStrings = XlsxUtils.parseRef(topLeftCell);
				sheet.setFreezePane(cellStrings[0], cellStrings[1]);
			} catch (Exception e) {
				final XLSXException xe = XlsxUtils.toXlsxException(e);
				exceptions.add(xe);
				xe.setFeature(XLSXException.FEATURE.FREEZE_PANE);
				xe.setSkipped(true);
				xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getSheetName()));
				xe.log(logger, Level.SEVERE);
				reader.skipCurrentElement();
			}
		}
	}

	// ------------------------------------------------------------------
	// Sheet Protection
	// ------------------------------------------------------------------
	private void readSheetProtection() throws XLSXException {
		final String objects = reader.getAttribute("objects");
		final String sheetAttr = reader.getAttribute("sheet");
		final String scenarios = reader.getAttribute("scenarios");
		final String password = reader.getAttribute("password");
		final String hashValue = reader.getAttribute("hashValue");

		// Either a plain password or a hash value marks the sheet as password protected.
		final boolean isPasswordProtected = (password != null || hashValue != null);

		// Flags are set only when objects, sheet and scenarios are all "1"; for example sheet="1"
		// alone sets nothing, and nothing is cleared either.
		if ("1".equals(objects) && "1".equals(sheetAttr) && "1".equals(scenarios)) {
			sheet.setProtectionFlags(true, isPasswordProtected);
		}
	}

	// ------------------------------------------------------------------
	// SheetFormatPr
	// ------------------------------------------------------------------
	private void readSheetFormatPr() {
		final String defaultRowHeight = reader.getAttribute("defaultRowHeight");
		final String defaultColWidthRaw = reader.getAttribute("defaultColWidth");
		// A missing defaultColWidth falls back to "10.8"; defaultRowHeight is passed on even when
		// absent.
		final String defaultColWidth = defaultColWidthRaw != null ? defaultColWidthRaw : "10.8";
		// customHeight is true only for the exact value "1".
		boolean customHeight = "1".equals(reader.getAttribute("customHeight"));

		sheet.setColumnStyle(defaultColWidth, defaultRowHeight, customHeight);
	}

	// ------------------------------------------------------------------
	// Sheet View
	// ------------------------------------------------------------------
	private void readSheetView() {
		final String showGridLines = reader.getAttribute("showGridLines");
		final String topLeftCell = reader.getAttribute("topLeftCell");
		final String tabSelected = reader.getAttribute("tabSelected");
		// One try covers all three steps, so a failure in an earlier step skips the later ones;
		// failures are added and logged at WARNING without being marked skipped.
		try {
			// Grid lines are only ever turned off, on "0"; any other value leaves the current
			// setting.
			if (null != showGridLines && showGridLines.equals("0")) {
				sheet.setShowGridLines(false);
			}
			if (null != topLeftCell) {
				sheet.setColumnHidden(topLeftCell);
			}
			if (null != tabSelected && tabSelected.equals("1")) {
				sheet.resetSheetState();
			}
		} catch (Exception e) {
			final XLSXException xe = XlsxUtils.toXlsxException(e);
			exceptions.add(xe);
			xe.log(logger, Level.WARNING);
		}
	}

	// ------------------------------------------------------------------
	// Row
	// ------------------------------------------------------------------
	private void endRow() {
		// Runs for every row end tag, including rows whose start was ignored because rowIgnored is
		// set.
		sheet.onSheetEnd();
		sheetFlag = false;
	}

	private void readRow() throws XLSXException {
		if (rowIgnored) {
			return;
		}
		styleIndex = reader.getAttribute("s");
		if (null != styleIndex) {
			// For example s="5" becomes "ce5", using the prefix held in SheetTags.CE.
			styleIndex = SheetTags.CE + styleIndex;
		}
		final String rowNumber = reader.getAttribute("r");
		final String hidden = reader.getAttribute("hidden");
		final String level = reader.getAttribute("outlineLevel");
		final String ht = reader.getAttribute("ht");
		final boolean customHeight = "1".equals(reader.getAttribute("customHeight"));

		try {
			// Attributes are passed as raw strings; rowNumber, hidden, level and ht may each be
			// absent.
			sheet.setRowAttributes(rowNumber, hidden, level, ht, styleIndex, 1, customHeight);
		} catch (Exception e) {
			final XLSXException xe = XlsxUtils.toXlsxException(e);
			exceptions.add(xe);
			xe.log(logger, Level.FINE);
			rowIgnored = true;
		}
	}

	// ------------------------------------------------------------------
	// Value / InlineStr
	// ------------------------------------------------------------------
	private void readValue() throws XLSXException {
		// Same limit check as readFormula: a held error stops the value from being read.
		if (pendingException != null) {
			throw pendingException;
		}

		final String value = reader.readElementText();
		try {
			// cellType from the enclosing c tag tells the transformer how to read the text, for
			// example "s" for a shared string index or "inlineStr" for text under is.
			sheet.setCellValue(value, cellType);
		} catch (Exception e) {
			// Value failures are logged at FINE and marked skipped but are not added to the
			// exceptions list.
			final XLSXException xe = XlsxUtils.toXlsxException(e);
			xe.setFeature(XLSXException.FEATURE.CELL);
			xe.setSkipped(true);
			xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getSheetName()));
			xe.log(logger, Level.FINE);
		}
	}

	// ------------------------------------------------------------------
	// Autofilter
	// ------------------------------------------------------------------

	/** Parse and apply AutoFilter into Sheet model. */
	private void parseAutoFilter() {
		try {
			// The parser is given the sheet model from the transformer; any failure is added as
			// skipped and logged at SEVERE.
			final AutoFilterParser parser = new AutoFilterParser(reader, sheet.getSheet(), exceptions);
			(new ElementWalker(reader, parser)).walk(true);
		} catch (XLSXException e) {
			exceptions.add(e);
			e.setSkipped(true);
			e.log(logger, Level.SEVERE);
		}
	}

	// ------------------------------------------------------------------
	// Conditional formatting
	// ------------------------------------------------------------------

	private void readConditionalFormatting() {
		try {
			final ConditionalFormatParser parser = new ConditionalFormatParser(
					reader, sheet.getSheetNames(), sheet.getSheet().getWorkbook().getLocale(), exceptions, sharedNames
			);
			final ElementWalker walker = new ElementWalker(reader, parser);
			// Elements with the x14: prefix are ignored, so only the base conditional formatting
			// content reaches the parser.
			walker.addIgnored("x14:");
			walker.walk(true);
			final String ref = parser.getSqref();
			final List<CellStyle2> dxfStyles = parser.getDxfStyles();
			final List cfEntries = parser.getCfEntries();
			final List iconSetEntries = parser.getIconSetEntries();
			final List formulaRules = parser.getFormulaRules();
			final Map<String, Pattern> patternMap = parser.getPatternMap();
			try {
				// A failure in any of these three calls stops the rest; it is tagged with the
				// range and rethrown, so the outer handler records it once, with the part path, as
				// skipped.
				sheet.applyRangeStyles(dxfStyles);
				sheet.addConditionalFormatting(ref, formulaRules, cfEntries, iconSetEntries);
				sheet.setPatternMap(patternMap);
			} catch (Exception e) {
				final XLSXException xe = XlsxUtils.toXlsxException(e);
				xe.setFeature(XLSXException.FEATURE.CONDITIONAL_FORMATTING);
				xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, ref));
				throw xe;
			}
		} catch (Exception e) {
			final XLSXException xe = XlsxUtils.toXlsxException(e);
			exceptions.add(xe);
			xe.setFeature(XLSXException.FEATURE.CONDITIONAL_FORMATTING);
			xe.setSkipped(true);
			xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, this.parent.getPath()));
			xe.log(logger, Level.WARNING);
		}
	}

	// ------------------------------------------------------------------
	// Data validation
	// ------------------------------------------------------------------
	private void readDataValidation() {
		XLSXException dvException = null;
		try {
			final DataValidationHandler parser = new DataValidationHandler(reader, exceptions);
			final ElementWalker walker = new ElementWalker(reader, parser);
			walker.addIgnored("x14:");
			walker.walk(true);

			final HelpMessage inputMessage = parser.getInputMessage();
			final ErrorMessage errorAlert = parser.getErrorAlert();
			final boolean allowBlank = parser.isAllowBlank();
			final String ref = parser.getRef();
			final String expression = parser.getExpression();
			// A validation without an expression is dropped without recording anything.
			if (null == expression) return;

			try {
				sheet.addDataValidation(allowBlank, expression, ref, inputMessage, errorAlert);
			} catch (Exception e) {
				final XLSXException xe = XlsxUtils.toXlsxException(e);
				xe.setFeature(XLSXException.FEATURE.DATAVALIDATION);
				xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, ref));
				xe.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.VALUE, expression));
				throw xe;
			}
		} catch (XLSXException e) {
			dvException = e;
		}

		if (dvException != null) {
			dvException.setFeature(XLSXException.FEATURE.DATAVALIDATION);
			exceptions.add(dvException);
			dvException.setSkipped(true);
			dvException.log(logger, Level.SEVERE);
		}
	}

	// ------------------------------------------------------------------
	// Drawing
	// ------------------------------------------------------------------

	private void readDrawing() {
		final String rId = reader.getAttribute("r:id");
		try {
			sheet.addDrawings(rId, this.parent);
		} catch (Exception e) {
			// A drawing failure is wrapped with its cause and logged at SEVERE but not added to
			// the exceptions list.
			final XLSXException ex = new XLSXException();
			ex.initCause(e);
			ex.setSkipped(true);
			ex.setFeature(XLSXException.FEATURE.DRAWING);
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, this.parent.getPath()));
			ex.log(logger, Level.SEVERE);
		}
	}

	// ------------------------------------------------------------------
	// Tab color
	// ------------------------------------------------------------------
	private void readTabColor() {
		final ColorHandler tabColorParser = new ColorHandler(reader, exceptions);
		final ElementWalker walker = new ElementWalker(reader, tabColorParser);
		// Children prefixed x: or x14: are ignored; the color found is resolved against the sheet
		// names and sharedNames before being passed to setSheetProperty.
		walker.addIgnored("x:");
		walker.addIgnored("x14:");
		try {
			walker.walk(true);
			final String tabColor = ColorHandler.resolveColor(tabColorParser.getColor(), sheet.getSheetNames(), sharedNames);
			sheet.setSheetProperty(tabColor);
		} catch (XLSXException e) {
			// Tab color failures are added and logged but not marked skipped.
			exceptions.add(e);
			e.log(logger, Level.SEVERE);
		}
	}

	// ------------------------------------------------------------------
	// Auxiliary
	// ------------------------------------------------------------------
	private void noopWorksheet() throws XLSXException {
	}

	private void noopStart() {
	}

	// ------------------------------------------------------------------
	// Selection
	// ------------------------------------------------------------------
	private void readSelection() {
		final String pane = reader.getAttribute("pane");
		@SuppressWarnings("unused")
		final String sqref = reader.getAttribute("sqref");
		final String activeCell = reader.getAttribute("activeCell");
		// The active cell is applied only when the selection belongs to the active pane or either
		// pane is unknown; with activePane "bottomRight", a selection for pane "topLeft" is
		// ignored.
		if (null != activeCell && (null == activePane || null == pane || pane.equals(activePane))) {
			try {
				sheet.setColumnWidth(activeCell);
			} catch (Exception e) {
				final XLSXException xe = XlsxUtils.toXlsxException(e);
				exceptions.add(xe);
				xe.log(logger, Level.WARNING);
			}
		}
	}
}
