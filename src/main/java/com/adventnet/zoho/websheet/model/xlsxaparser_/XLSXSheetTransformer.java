/*
 * Turns the parsed contents of one worksheet into the spreadsheet model, one callback at a time
 * from the worksheet reader. For each cell, setCellStyle first selects the cell into the shared
 * field `cell`, then setFormula may stage a formula in `type`, `ref` and `formula`, and
 * setCellValue or finishCell applies and clears it. Rows, columns, merges, validations, hyperlinks
 * and conditional formats are written into the sheet or workbook as they arrive, and conditional
 * formats that have a priority are held back in a map. applySheetParts runs last: it resolves
 * filtered rows, checks protection, attaches pivots, comments, tables and controls, applies the
 * held-back conditional formats and checks the workbook cell limit. Recoverable problems are
 * gathered in `exceptions`, while limit and protection problems are thrown.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import android.annotation.TargetApi;
import android.os.Build;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Cell.Type;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference.ReferenceMode;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ColorScale;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry.ColorScaleObj;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry.Entry_Type;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry.IconSetObj;
import com.adventnet.zoho.websheet.model.ConditionalFormatRule;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject.CONDITIONALSTYLE_THEME;
import com.adventnet.zoho.websheet.model.ConditionalStyleRule;
import com.adventnet.zoho.websheet.model.ContentValidation;
import com.adventnet.zoho.websheet.model.ContentValidation.LIST_DISPLAY_TYPE;
import com.adventnet.zoho.websheet.model.ErrorMessage;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.HelpMessage;
import com.adventnet.zoho.websheet.model.IconSetFormat;
import com.adventnet.zoho.websheet.model.Link;
import com.adventnet.zoho.websheet.model.RangeList2;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.WorkbookSettings;
import com.adventnet.zoho.websheet.model.ext.PrefixedString;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.Utility;
import com.adventnet.zoho.websheet.model.xlsxaparser_.XLSXException.CAUSETYPE;
import com.adventnet.zoho.websheet.model.xlsxaparser_.XLSXException.FEATURE;

import app.style.ColumnModel;
import app.style.CellStyle2;
import app.style.TableRowStyle;
import app.style.TableStyle;
import app.sheet.CellReferenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public class XLSXSheetTransformer
{
	private static final Logger LOGGER = Logger.getLogger(XLSXSheetTransformer.class.getName());


	/**
	 * Source of the worksheet relationship parts that hyperlinks, drawings and applySheetParts
	 * read from.
	 */
	private final XlsxArchive packageReader;    
	/**
	 * Workbook-wide loading context: patterns, style names, the read-only and skip-invalid flags,
	 * and locked-range results.
	 */
	private final WorkbookLoader workbookContext;                 
	private final Sheet2 sheet;                           
	private final List<String> sheetNames;
	private final List<String> sharedStrings;
	private final Set<String> richTextStyles;

	/**
	 * Cell selected by setCellStyle; setFormula, setCellValue, finishCell and parseCellValue all
	 * act on it, so setCellStyle must run before them for each cell.
	 */
	private CellImpl cell;
	/**
	 * Formula type and ref of the current cell (for example "array" or "shared"), kept until the
	 * value is applied and then set back to null.
	 */
	private String type;
	private String ref;
	/**
	 * Formula staged by setFormula for the current cell; a non-null value is what tells
	 * setCellValue and finishCell that a formula is still pending.
	 */
	private FormulaExpression formula;

	/**
	 * Row style chosen by setColumnStyle; findStyleName returns it for rows that give no height.
	 */
	private String defaultStyleName;
	/**
	 * Shared formulas keyed by their index string; later cells with the same index reuse the very
	 * same FormulaExpression object.
	 */
	private final Map<String, FormulaExpression> sharedFormulas = new HashMap<>();
	/**
	 * Conditional styles that have a priority, keyed by that priority; a second rule with the same
	 * priority replaces the first.
	 */
	private final Map<Integer, ConditionalStyleObject> conditionalStyles = new HashMap<>();

	private final List<XLSXException> exceptions = new ArrayList<>();

	/**
	 * Zero-based indices of rows marked as filtered, resolved against the AutoFilter range in
	 * applyAutoFilter.
	 */
	private final List<Integer> filteredRows = new ArrayList<>();
	/**
	 * Set when any column range is hidden; checkProtection reads it together with
	 * filterOutOfRange.
	 */
	private boolean columnHidden = false; 
	private boolean filterOutOfRange = false;
	/**
	 * Collects per-cell, per-row and per-column marks (reason 1, or -1 for style names found in
	 * the context's name set); checkProtection turns them into locked ranges.
	 */
	private final CellRegionBuilder rangeBuilder = new CellRegionBuilder();

	/**
	 * Both flags come from setProtectionFlags and decide, in checkProtection, whether to throw or
	 * to record locked ranges.
	 */
	private boolean lockedRangesEnabled = false; 
	private boolean sheetProtected = false;      

	XLSXSheetTransformer(XlsxArchive packageReader, WorkbookLoader workbookContext, Sheet2 sheet, List<String> sheetNames, List<String> sharedStrings, Set<String> richTextStyles)
	{
		this.packageReader=packageReader;
		this.workbookContext=workbookContext;
		this.sheet=sheet;	
		this.sheetNames=sheetNames;
		this.sharedStrings=sharedStrings;
		this.richTextStyles=richTextStyles;
	}

	/**
	 * Gives an "array" formula that has a ref a span of the ref's row and column counts, then sets
	 * the expression on the current cell.
	 */
	private void applyArrayFormula()
	{
		if (this.ref!=null) { 
			if("array".equals(type)){


				try{
					int rowCount = 	XlsxUtils.getRowCount(ref);
					int colCount = 	XlsxUtils.getColumnCount(ref);
					cell.setSpan(rowCount, colCount);
				}catch(XLSXException ex){
					exceptions.add(ex);
					ex.log(LOGGER, Level.SEVERE);
				}

			}
		}	
		cell.setExpression(formula, false);
	}

	/**
	 * Rows flagged as filtered are hidden if they fall inside the sheet's AutoFilter rows. For
	 * example, with filter rows 2 to 10 and filtered rows [5, 20], row 5 is hidden and row 20 sets
	 * filterOutOfRange. With no AutoFilter, any filtered row sets the flag.
	 */
	private void applyAutoFilter()
	{
		SheetAutoFilter state = sheet.getAutoFilterState();
		if (state != null) {
			int upRowIndex = state.getRange().getTopRow();
			int downRowIndex = state.getRange().getBottomRow();
			// hide the filtered rows inside the AutoFilter range, flag the ones outside it
			for(int rowIndex : this.filteredRows)
			{
				if(rowIndex >= upRowIndex && rowIndex <= downRowIndex)
				{
					sheet.getOrCreateRow(rowIndex).setVisibility("filter", false);
				}
				else
				{
					this.filterOutOfRange=true;
				}
			}
		}
		else{
				
			if(!this.filteredRows.isEmpty()){
				this.filterOutOfRange=true;
			}
		}
	}

	/**
	 * Throws a recoverable PROTECTION error when the workbook is active and the sheet is hidden,
	 * or when the sheet is protected and has hidden columns or filtered rows outside the
	 * AutoFilter. SHEETPROTECTION takes precedence over WORKBOOKROTECTION. If it does not throw
	 * and locked ranges are enabled, it records either a uniform result (no marks at all) or the
	 * regions built from rangeBuilder.
	 */
	private void checkProtection() throws XLSXException{
		
		String displayValue = sheet.getTableStyleCopy().getDisplay();
		
		boolean sheetHidden = false;
		// A display value of "false", in any letter case, means the sheet is hidden.
		if(displayValue != null && String.valueOf(false).equalsIgnoreCase(displayValue)){
			sheetHidden = true;
		}

		if((workbookContext.isActive() && sheetHidden) || (sheetProtected && (columnHidden || filterOutOfRange))){  // conditions to throw proctectionexception
			XLSXException ex = new XLSXException();
			if(sheetProtected){
				ex.setFeature(FEATURE.SHEETPROTECTION);
			}
			else{
				if(workbookContext.isActive()){
					ex.setFeature(FEATURE.WORKBOOKROTECTION);
				}
			}
			ex.setRecoverable(true);
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME,this.getSheetName()));
			ex.setCauseType(CAUSETYPE.PROTECTION);
			throw ex;
		}
		else{
			if(lockedRangesEnabled){
				LockedRangeInfo info = new LockedRangeInfo();
				info.setSheet(sheet);
				if(rangeBuilder.isAllClear())
				{
					info.setUniform(true);
				}
				else
				{
					// The build time is logged at Level.OFF, so it only shows if that level is
					// enabled on the logger.
					long startTime = System.currentTimeMillis();
					List<CellRange> ranges = rangeBuilder.buildRegions(sheet);
					long endTime = System.currentTimeMillis();
					LOGGER.log(Level.OFF, "[XLSX-PARSER-XLSXSheetTransformer][Locked-Range-Build-Time] for " + sheet.getName() + " :" + (endTime - startTime));
					info.setRanges(ranges);
				}
				workbookContext.addLockedRangeInfo(info);
			}
		}


	}

	/**
	 * Extends the sheet's extents only for cells that have a value or an annotation. The column
	 * bound only grows (a cell at column 3 repeated 2 times gives 5), while the row bound is
	 * overwritten with this cell's row, not compared.
	 */
	private void updateRowExtent(){
		// update the maximum row and column index
		boolean flag=false;
		if(cell.getValue().getValueObject()!=null)
		{
			flag=true;
		}
		if(cell.getAnnotation()!=null)
		{
			flag=true;
		}
		if(flag){
			int lastCol = cell.getColumnIndex() + cell.getColsRepeated(); 
			if(lastCol > sheet.getMaxColumnIndex())	sheet.setMaxColumnIndex(lastCol);	
			sheet.setMaxRowIndex(cell.getRowIndex());
		}

	}

	/**
	 * With no priority, the style is created on the sheet at once. Otherwise it is kept in
	 * conditionalStyles for applyConditionalStyles. A non-numeric priority makes parseInt throw
	 * NumberFormatException, which the callers in addConditionalFormatting catch.
	 */
	private void addConditionalStyle(List<CellRange> ranges, ConditionalStyleRule rule, String priority ,boolean hideText) 
	{

		if(priority == null) {
			sheet.createConditionalStyle(ranges, rule,CONDITIONALSTYLE_THEME.NO_THEME,false, hideText); 
		} else {
			int intPriority = Integer.parseInt(priority);	
			ConditionalStyleObject csObj = new  ConditionalStyleObject();
			csObj.setSpecialRange(new RangeList2(ranges, false));
			csObj.setConditionalStyle(rule);
			csObj.setHideText(hideText);

			conditionalStyles.put(intPriority, csObj);
		}
	}

	/**
	 * Creates the held-back conditional styles in descending priority order: the comparator
	 * returns 1 when first is less than second, so keys {1, 3, 2} are applied as 3, 2, 1.
	 */
	private void applyConditionalStyles() 
	{
		if(conditionalStyles != null) 
		{
			List<Integer> intPriorities = new ArrayList(conditionalStyles.keySet());
			Collections.sort(intPriorities, new Comparator<Integer>() {
				@Override
				public int compare(final Integer first, final Integer second) {
					boolean greater = false;
					if(first.equals(second)){
						return 0;
					}else if(first.intValue() < second.intValue()){
						greater = true;
					}
					return greater?1:-1;
				}
			});

			for(Integer priority: intPriorities) 
			{
				ConditionalStyleObject csObj = conditionalStyles.get(priority);
				sheet.createConditionalStyle(csObj.getSpecialRange().getRanges(), 
						csObj.getConditionalStyle(),
						CONDITIONALSTYLE_THEME.NO_THEME,
						csObj.isChangeTextColor(),
						csObj.isHideText());
			} 
		}
	}



	/**
	 * Returns a new ColorScale in which each FORMULA entry's string value is parsed in A1 mode
	 * against the workbook and keeps its colour; other entries are reused as they are. Any rule
	 * that is not a ColorScale is returned unchanged.
	 */
	private ConditionalStyleRule resolveFormulaEntries(ConditionalStyleRule rule){

		if (rule instanceof ColorScale) 
		{
			ColorScale colorScale = (ColorScale) rule;
			List<ConditionalFormatEntry> entries = new ArrayList<>();
			for (ConditionalFormatEntry entry: colorScale.getEntries()) 
			{
				if (entry.getType()==Entry_Type.FORMULA) 
				{
					SheetNodeHolder expr = FormulaExpression.parseWithReference(sheet.getWorkbook(), (String) entry.getValue(), null, ReferenceMode.A1);
					entry = new ConditionalFormatEntry(entry.getType(), expr, ((ColorScaleObj)entry.getObj()).getColor());
				}
				entries.add(entry);
			}
			rule = new ColorScale(entries);
		}
		return rule;
	}

	/**
	 * Rewrites the formula's separators for the workbook's locale; used for validation formulas
	 * and internal hyperlink locations.
	 */
	private String localizeFormula(String formula){
		formula = Utility.localizeFormulaSeparators(formula, sheet.getWorkbook().getLocale());
		return formula;
	}

	/**
	 * Same approach as resolveFormulaEntries, but for icon sets: formula entries keep their icon
	 * name, id and criteria name, and the rebuilt IconSetFormat keeps the set name and the
	 * reversed and icon-only flags.
	 */
	private ConditionalStyleRule resolveIconSetEntries(ConditionalStyleRule rule){

		if (rule instanceof IconSetFormat){
			IconSetFormat iconSetFormat = (IconSetFormat) rule;
			List<ConditionalFormatEntry> entries = new ArrayList<>();
			for (ConditionalFormatEntry entry: iconSetFormat.getEntries()) {
				if (entry.getType()==Entry_Type.FORMULA) {
					SheetNodeHolder expr = FormulaExpression.parseWithReference(sheet.getWorkbook(), (String) entry.getValue(), null, ReferenceMode.A1);
					IconSetObj obj = (IconSetObj)entry.getObj();
					entry = new ConditionalFormatEntry(entry.getType(), expr, obj.getName(),
							obj.getId(), obj.getIconCriteria().name());
				}
				entries.add(entry);   
			}
			rule = new IconSetFormat(iconSetFormat.getIconSetName(),entries, iconSetFormat.isReversed(), iconSetFormat.isIconOnly());
		}
		return rule;
	}

	/**
	 * Returns null when the workbook has no row styles, even if height is null. With a null height
	 * it returns defaultStyleName. Otherwise it returns the first row style whose height equals
	 * height plus SheetTags.PT and whose optimal-height flag equals autoFit, or null if none
	 * match, which tells callers to create a new style.
	 */
	private String findStyleName(String height, boolean autoFit)
	{
		Set<String> styleNames = sheet.getWorkbook().getRowStyles().keySet();
		if(styleNames.isEmpty())
		{
			return null;
		}

		if(height == null)
		{
			return defaultStyleName;
		}

		for(String styleName:styleNames)
		{
			TableRowStyle style = sheet.getWorkbook().getRowStyle(styleName);
			boolean isSame = (height + SheetTags.PT).equals(style.getRowHeight()) && autoFit==style.isUseOptimalRowHeight();
			if(isSame)
			{
				return style.getStyleName();
			}
		}

		return null;
	}

	/**
	 * Sums the bounding-box size of every sheet in the workbook, for example maxRow 9 and
	 * maxColumn 4 give 10 × 5 = 50 cells; the sum is an int.
	 */
	private int countCells() {
		Sheet2[] allSheets = workbookContext.getWorkbook().getSheets();
		int nrOfCells = 0;

		for (Sheet2 tempSheet : allSheets) {
			nrOfCells += (tempSheet.getMaxRowIndex()+1) * (tempSheet.getMaxColumnIndex() + 1);
		}

		return nrOfCells;
	}

	/**
	 * Maps the xlsx value type to a CellValue. "s" indexes sharedStrings and throws on a
	 * non-numeric index; a null entry becomes "". The entry becomes a PrefixedString when the
	 * cell's style is in richTextStyles. "d", a "b" other than "0" or "1", and unknown types fall
	 * through to CellValue.parse2.
	 */
	private CellValue parseCellValue(String value, String valueType){

		if(valueType!=null && value!=null) 
			switch(valueType) {

			case "s":
				String sharedString = sharedStrings.get(Integer.valueOf(value));
				sharedString=sharedString==null?"":sharedString;
				if (cell.getCellStyle() != null && richTextStyles.contains(cell.getCellStyle().getStyleName())) {
					return CellValue.of(Cell.Type.STRING, new PrefixedString(sharedString , true));
				}
				else{
					return CellValue.of(Type.STRING, sharedString);
				}
			case "inlineStr":
				return CellValue.of(Cell.Type.STRING, value);
			case "str": 
				return CellValue.of(Cell.Type.STRING, value);	
			case "d":
				break;
			case "b":
				if (value.equals("0"))
					return CellValue.of(Cell.Type.BOOLEAN, false);
				else if (value.equals("1"))
					return CellValue.of(Cell.Type.BOOLEAN, true);
				break;
			case "e":
				return CellValue.of(Cell.Type.ERROR, new Throwable(value));
			case "n":
				return CellValue.of(Cell.Type.FLOAT, Double.parseDouble(value));				
			default:
				LOGGER.log( Level.WARNING, "[XLSX-PARSER] unavilable valueType", valueType);
				break;
			}

		// A missing value is allowed for formula cells (it becomes an empty string). Otherwise a
		// CELL exception is recorded but not thrown, and parsing goes on with the null value.
		if(value==null){
			if(this.formula!=null){ 
				return CellValue.of(Cell.Type.STRING,"");
			}
			else{

				XLSXException exception = new XLSXException();
				exceptions.add(exception);
				exception.setFeature(FEATURE.CELL);
				if(this.sheet != null){
					exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF,this.sheet.getName()));
				}
				if(this.cell != null){
					exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, this.cell.getDisplayValue()));
				}
			}

		}
		// Fallback parsing always uses Locale.US, whatever the workbook locale.
		return CellValue.parse2(value, Locale.US);
	}
	
	/**
	 * Converts the reference to row and column indices and stores them as the sheet's cursor
	 * position in the workbook settings.
	 */
	void setColumnWidth(String cellRef){
		int row = CellReferenceUtils.rowIndexOf(cellRef);
		int col = CellReferenceUtils.columnIndexOf(cellRef);
		sheet.getWorkbook().getSettings().setCursorPosition(sheet.getName(), row, col);
	}
	
	/**
	 * Removes the sheet's existing settings entry first, then makes the sheet the active table.
	 */
	void resetSheetState(){
		sheet.getWorkbook().getSettings().removeEntry(sheet.getName());
		sheet.getWorkbook().getSettings().setActiveTable(sheet.getName());
	}
	
	/**
	 * Applies the parsed value to the current cell. When the cell's style has a DATE, TIME or
	 * DATETIME pattern and the context's skipInvalid flag is set, 1462 is added to the numeric
	 * value. The log message describes this as converting from the 1904 to the 1900 date system,
	 * and non-numeric values are left as they are. The value is set before the formula so that
	 * applyArrayFormula attaches the expression to a cell that already has its value.
	 */
	void setCellValue(String value, String valueType) 
	{
		String styleName = cell.getStyleName();
		Pattern pat=null;
		Type patternType=null;
		if(styleName != null){
			pat = workbookContext.getPattern(styleName);
			if(pat!=null && value!=null && (((patternType=pat.getType())==Type.DATE || patternType==Type.TIME || patternType==Type.DATETIME)))
			{
				if(workbookContext.isSkipInvalid())
				{
					try{
						value=String.valueOf(Double.parseDouble(value) + 1462);
					}catch(NumberFormatException ex){
						LOGGER.log(Level.OFF, "[XLSX-Parser-Exception] Cannot convert date to 1900 Date System, From 1904", ex);
					}
				}
			}
		}

		CellValue cellValue = parseCellValue(value, valueType);

		cell.setValueRaw(cellValue);

		if(formula!=null){
			applyArrayFormula();
			// clear temporay fields
			type = ref = null;
			formula = null;
		}
		if(pat!=null){
			cell.setPatternAndRefresh(pat);
		}
		updateRowExtent();
	}
	
	/**
	 * Sets the sheet's defaults: one column model repeated over 256 columns from column 0, and one
	 * row style repeated over 65536 rows from row 0. The row style is an existing match from
	 * findStyleName when there is one, else a new style with a random name, and optimal height is
	 * on unless hidden. The chosen name is kept as defaultStyleName for later rows.
	 */
	void setColumnStyle(String columnWidth, String rowHeight, boolean hidden) {
		
		ColumnModel cm = new ColumnModel();
		String colStyleName = (SheetTags.DEFAULT_COLS).concat(String.valueOf(sheet.getSheetIndex()));
		cm.setStyleName(colStyleName);
		sheet.getWorkbook().addColumnStyle(cm);
		cm.setWidth(XlsxUtils.toPoints(columnWidth));

		ColumnHeader ch = sheet.getOrCreateColumnFormat(0);
		ch.setStyleName(colStyleName);
		ch.setRepeatCount(256);

		String styleName = findStyleName(rowHeight, !hidden);
		
		if(styleName == null){
			
			styleName = SheetTags.ROWSTYLE + UUID.randomUUID();
			TableRowStyle trs = new TableRowStyle();
			trs.setStyleName(styleName);
			sheet.getWorkbook().addRowStyle(trs);
			trs.setRowHeight(rowHeight.concat(SheetTags.PT));
			trs.setUseOptimalRowHeight(!hidden);
		}
		defaultStyleName = styleName;
		Row _row = sheet.getOrCreateRow(0);
		_row.setStyleName(styleName);
		_row.setRepeated(65536);
	}
	
	/**
	 * Stores the splits at one less than the given row and column, for example row 3 and col 2
	 * give 2 and 1; the vertical split takes the row and the horizontal split takes the column.
	 */
	void setFreezePane(int row, int col) {
		WorkbookSettings tempSettings = sheet.getWorkbook().getSettings();
		tempSettings.setVerticalSplit(sheet.getName(), 0,(row - 1) );
		tempSettings.setHorizontalSplit(sheet.getName(), 0,(col - 1));
	}

	/**
	 * Converts the reference to indices and stores them as the sheet's bottom-right position in
	 * the workbook settings.
	 */
	void setColumnHidden(String cellRef){
		int row = CellReferenceUtils.rowIndexOf(cellRef);
		int col = CellReferenceUtils.columnIndexOf(cellRef);
		sheet.getWorkbook().getSettings().setBottomRightPosition(sheet.getName(), row, col);
	} 
	
	/**
	 * Only stores the flags; they take effect when checkProtection runs from applySheetParts.
	 */
	void setProtectionFlags(boolean lockedRangesEnabled, boolean sheetProtected) throws XLSXException{
		this.lockedRangesEnabled = lockedRangesEnabled;
		this.sheetProtected = sheetProtected;		
	}
	
	/**
	 * Sets the tab colour on the sheet's table style copy, or on a new TableStyle if there is
	 * none, and applies it as the temporary table style.
	 */
	void setSheetProperty(String tabColor) {
		TableStyle style = sheet.getTableStyleCopy();
		if(style==null)
		{
			style=new TableStyle();
		}
		style.setTabColor(tabColor);
		sheet.applyTempTableStyle(style);
	}
	
	void setShowGridLines(boolean value) {
		sheet.getWorkbook().getSettings().setShowGrid(sheet.getName(), value);
	}
	
	/**
	 * Selects the cell at cellRef as the current cell for the following setFormula and
	 * setCellValue calls. A non-null style name gets the CE prefix. A cell that reports more than
	 * one repeated column (below column 255) has its right neighbour fetched too; otherwise its
	 * repeat count is forced to 1.
	 */
	void setCellStyle(String cellRef,String styleName) throws XLSXException
	{
		int rcIndices [] = XlsxUtils.parseRef(cellRef);
		int rowIndex = rcIndices[0];
		int colIndex = rcIndices[1];
		this.cell = (CellImpl)sheet.getCell(rowIndex, colIndex);
		
		styleName=styleName!=null?SheetTags.CE.concat(styleName):styleName;
		if(cell.getColsRepeated() > 1 && colIndex < 255){
			this.sheet.getCell(rowIndex, colIndex + 1);
		}
		else{
			cell.setColsRepeated(1); 
		}
		if(styleName != null)
		{
			cell.setStyleNameRaw(styleName);
			// Only styled cells are marked: reason -1 when the prefixed name is in the context's
			// name set, otherwise 1.
			int reason= 1;
			if(workbookContext.getNames().contains(styleName))
			{
				reason= -1;
			}
			rangeBuilder.markCell(rowIndex, colIndex, reason);
		}
	}
	
	void applyRangeStyles(List<CellStyle2> styles){
        workbookContext.normalizeStyles(styles);
	}
	
	/**
	 * Columns use 1-based xlsx indices, and min must lie in 0..255 or a recoverable
	 * COLUMN_LIMIT_EXCEEDED is thrown. max is capped at 256 and the span is inclusive: min 2 and
	 * max 4 give count 3, a header at index 1 and marks on columns 1 to 3. A hidden range drops
	 * its width and sets columnHidden.
	 */
	void setColumnRange(String styleName, String width,String min,String max,String hidden) throws XLSXException
	{
		if(hidden != null && "1".equals(hidden) ){
			this.columnHidden=true;
			width=null; 
		}
		String colStyleName = null;
		int minIndex = -1;
		if((minIndex=Integer.parseInt(min)) >= 0 && minIndex < 256)
		{
			int maxIndex = Integer.parseInt(max);
			if(maxIndex >= 256)
			{
				maxIndex = 256;
			}
			// Preparing column model.
			int count = (maxIndex- minIndex)+1 ;
			colStyleName = SheetTags.COL + String.valueOf(this.sheet.getSheetIndex()) + String.valueOf(minIndex-1); //-1 is added for 0 based column index.
			ColumnModel cm = new ColumnModel();
			cm.setStyleName(colStyleName);
			this.sheet.getWorkbook().addColumnStyle(cm);  // Set Column Model
			if(width != null)
			{
				cm.setWidth(XlsxUtils.toPoints(width));
			}

			// Preparing the Column
			ColumnHeader ex_header = this.sheet.getOrCreateColumnFormat(minIndex-1); //-1 is subtracted, as t he indices of core module starts from 0 and that of xlsx starts from 1.
			ex_header.setStyleName(colStyleName);
			ex_header.setRepeatCount(count);

			// apply column styles.
			if(styleName!=null)
			{
				// Column cell styles get the same CE prefix and reason marking as setCellStyle,
				// and the style's pattern is applied to the header when one exists.
				String name=SheetTags.CE.concat(styleName);
				ex_header.setCellStyleNameRaw(name);
				Pattern p=workbookContext.getPattern(name);
				if(p!=null)
				{
					ex_header.setPattern(p,false);
				}
				if(!workbookContext.getNames().contains(name)){
					rangeBuilder.markColumn(minIndex-1, minIndex-1+count-1, 1);
				}
				else{
					rangeBuilder.markColumn(minIndex-1, minIndex-1+count-1,-1);
				}
			}
		}
		else
		{
			XLSXException ex = new XLSXException();
			ex.setFeature(FEATURE.COLUMN);
			ex.setRecoverable(true);
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, this.getSheetName()));
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.COLUMN,min));
			ex.setCauseType(CAUSETYPE.COLUMN_LIMIT_EXCEEDED);
			throw ex;
		}

	}
	
	/**
	 * sqref can list several space-separated ranges. Each range gets its own validation under a
	 * fresh random name. Every cell in the range, clamped to rows 0..65535 and columns 0..255,
	 * gets that name as its formula text, and the validation's base is the range's top-left cell.
	 */
	void addDataValidation(boolean ignoreblank, String formula1, String sqref, HelpMessage helpMessage, ErrorMessage errorMessage)
	{
		String rgs[] = sqref.split(" ");
		for(String rg: rgs) 
		{
			try
			{
				String name = SheetTags.DATA_VAL + UUID.randomUUID();
				int cellRangeIndices[] = XlsxUtils.parseRef(rg);
				int lastRow = Math.min(cellRangeIndices[2], 65535);
				int lastCol = Math.min(cellRangeIndices[3], 255);
				for(int i = Math.max(cellRangeIndices[0], 0); i <= lastRow; i++) 
				{
					for(int j = Math.max(cellRangeIndices[1], 0); j <= lastCol;j ++) 
					{
						CellImpl cell = (CellImpl)this.sheet.getCell(i, j);
						cell.setFormulaText(name);
					}
				}  

				rg=CellReferenceUtils.formatSheetRef(this.sheet, cellRangeIndices[0], cellRangeIndices[1],true, false, false);
				ContentValidation dvm = new ContentValidation(this.sheet.getWorkbook(),localizeFormula(formula1),rg);
				dvm.setName(name);
				dvm.setIgnoreBlank(ignoreblank);
				dvm.setListDisplayType(LIST_DISPLAY_TYPE.UNSORTED);
				dvm.setCriteria(helpMessage);
				dvm.setPrompt(errorMessage);		

				this.sheet.getWorkbook().addValidation(dvm);

			}
			catch(XLSXException ex)
			{
				this.exceptions.add(ex);
				ex.setFeature(XLSXException.FEATURE.DATAVALIDATION);
				ex.setRecoverable(true);
				ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getName()));
				ex.log(LOGGER, Level.SEVERE);
			}
			catch(Exception generic_ex) 
			{
				XLSXException ex = new XLSXException();
				ex.initCause(generic_ex);
				ex.setFeature(XLSXException.FEATURE.DATAVALIDATION);
				ex.setRecoverable(true);
				ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getName()));
				ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, sqref));
				ex.log(LOGGER, Level.SEVERE);
				this.exceptions.add(ex);
			}
		}
	}
	
	/**
	 * A relationId gives an external link, the relationship's target plus "#location" when a
	 * location is also given. A location alone gives an internal "#" link with localized
	 * separators. If both are missing, a recoverable ARGUMENT_NULL error is thrown. The cell's own
	 * content is used as the display text in preference to the given display; if both are null,
	 * the cell value's String.valueOf is used.
	 */
	void addHyperlink(String ref,String location,String display,String relationId,XlsxPart part)throws XLSXException
	{	
		
		int[] rcIndices = XlsxUtils.parseRef(ref);
		String href = null;
		if(relationId != null)
		{
			ChartRegistry rxSheet =  packageReader.readWorksheetByName(part.getPath()); /// Note here it uses path not code name.
			Relationship2 e = rxSheet.findByName(relationId);
			href = e.getTargetString();
			if(location != null) href = href + "#" + location;
		}
		else if(location != null)
		{
			
			location=localizeFormula(location);
			href = "#".concat(location);
		}
		else // no relationId, no location
		{
			XLSXException ex = new XLSXException();
			ex.setFeature(XLSXException.FEATURE.HYPERLINK);
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, part.getPath()));
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, ref));
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.HYPERLINK_DISPLAY, display));
			ex.setCauseType(XLSXException.CAUSETYPE.ARGUMENT_NULL);
			throw ex;
		}

		final CellImpl cell = (CellImpl)this.sheet.getCell(rcIndices[0], rcIndices[1]);
		String objDisplay = cell.getContent();
		display = (objDisplay != null) ? objDisplay : display;
		if(display == null) display = String.valueOf(cell.getValue().getValueObject());

		cell.addLink(new Link(href, display, 0));	
	}
	
	/**
	 * Spans are inclusive: rows 1..2 and columns 1..3 give rowSpan 2 and colSpan 3. The top-left
	 * cell's repeat count is raised to at least 1 before merging.
	 */
	void mergeCells(String ref) throws XLSXException
	{
		int rcIndices[] = XlsxUtils.parseRef(ref);
		int rowSpan = (rcIndices[2]-rcIndices[0])+1;
		int colSpan = (rcIndices[3]-rcIndices[1])+1;
		CellImpl cell = (CellImpl)sheet.getCell(rcIndices[0], rcIndices[1]);	

		if(cell.getColsRepeated() < 1){
			cell.setColsRepeated(1);
		}
		sheet.mergeCell(cell, rowSpan, colSpan);
	}
	
	/**
	 * Converts the 1-based row index to 0-based and throws ROW_LIMIT_EXCEEDED outside 0..65535; a
	 * null index is ignored. The styleName argument is used as the row height: it goes to
	 * findStyleName and is suffixed with PT. The optimal-height flag is the negation of autoFit.
	 */
	void setRowAttributes(String rowIndexString, String isFiltered, String height, String styleName,String groupName, int repeated, boolean autoFit) throws XLSXException
	{
		if(rowIndexString==null){
			return;
		}
		int rowIndex = Integer.parseInt(rowIndexString) - 1;

		if(!(rowIndex >= 0 && rowIndex < 65536))
		{
			XLSXException ex = new XLSXException();
			ex.setFeature(XLSXException.FEATURE.ROW);
			ex.setRecoverable(true);
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, this.getSheetName()));
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.ROW,rowIndexString));
			ex.setCauseType(CAUSETYPE.ROW_LIMIT_EXCEEDED);
			throw ex;
		}

		if("1".equals(isFiltered))
		{
			filteredRows.add(rowIndex);
		}

		Row row = sheet.getOrCreateRow(rowIndex);

		String rowStyleName = findStyleName(styleName, !autoFit);

		// With no matching style, a new one is created under a random name; its height and optimal
		// flag are set only when a height was given.
		if(rowStyleName == null)
		{
			rowStyleName = SheetTags.ROWSTYLE + UUID.randomUUID();
			TableRowStyle style = new TableRowStyle();
			style.setStyleName(rowStyleName);
			sheet.getWorkbook().addRowStyle(style);
			if(styleName != null){
				style.setRowHeight(styleName.concat(SheetTags.PT));
				style.setUseOptimalRowHeight(!autoFit);
			}
		}

		row.setStyleName(rowStyleName);
		row.setRepeated(repeated);

		// groupName is applied as a cell style to the row's remaining columns. With 3 cells
		// already present, one cell at column 3 is repeated (256 − 3) + 1 = 254 times. The group's
		// pattern is applied to the row, and the row is marked for locked ranges with reason -1 or
		// 1, as for cells.
		if(groupName != null)
		{
			row.setGroupName(groupName);

			int prevColCount = row.getCells().size();
			int actualColCount = (256 - prevColCount) + 1;
			if(actualColCount > 1){
				CellImpl firstCell = (CellImpl)sheet.getCell(row.getIndex(), prevColCount);
				firstCell.setStyleNameRaw(groupName);
				firstCell.setColsRepeated(actualColCount);
			}

			Pattern p = workbookContext.getPattern(groupName);
			if(p != null)
			{
				row.applyPattern(p);
			}
			int reason= 1;
			if(workbookContext.getNames().contains(groupName)){
				reason= -1;
			}
			rangeBuilder.markRow(rowIndex, reason);
		}
	}
	
	/**
	 * Each string rule is [formula, name, priority], each colour-scale rule is [ColorScale,
	 * priority], and each icon-set rule is [IconSetFormat, priority, hideText]. All three kinds
	 * are bound to every range in ref that parses, and ranges that fail are logged and skipped.
	 * The first parsed range's top-left cell is the base reference for the rules.
	 */
	@TargetApi(Build.VERSION_CODES.N)
	void addConditionalFormatting(String ref, List<String []> rules, List<Object[]> colorscalerules,List<Object []> iconSetRules)
	{
		List<CellRange> ranges = new ArrayList<>();
		String []s = ref.split(" ");
		for(String s1: s) 
		{
			try
			{
				final int[] ind = XlsxUtils.parseRef(s1);

				ranges.add(new CellRange(this.sheet, ind[0], ind[1], ind[2], ind[3]));
			}
			catch(XLSXException ex)
			{
				ex.setFeature(XLSXException.FEATURE.CONDITIONAL_FORMATTING);
				ex.setRecoverable(true);
				ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getName()));
				ex.log(LOGGER, Level.SEVERE);
				exceptions.add(ex);
			}
		}
		CellRange r = ranges.get(0);
		String from = CellReferenceUtils.formatSheetRef(this.sheet, r.getTopRow(), r.getLeftColumn(),true, false, false);
		for (String[] rule: rules) 
		{
			String ruleName = rule[1];
			try
			{
				if(ruleName == null) ruleName = "Default";
				String f1 = rule[0];
				// ISUNIQUE() and ISDUPLICATE() become COUNTIF over all ranges joined by "~" and
				// tested against the base cell, with =1 for unique and >1 for duplicate.
				if ("ISUNIQUE()".equals(f1)) 
				{
					StringJoiner joiner = new StringJoiner("~");
					for(CellRange range: ranges) 
					{
						joiner.add(XlsxUtils.rangeToString(range));
					}
					f1="formula-is(COUNTIF("+joiner.toString()+";"+from+")=1)";
				}
				else if ("ISDUPLICATE()".equals(f1)) 
				{
					StringJoiner joiner = new StringJoiner("~");
					for(CellRange range: ranges) 
					{
						joiner.add(XlsxUtils.rangeToString(range));
					}
					f1="formula-is(COUNTIF("+joiner.toString()+";"+from+")>1)";
				}
				ConditionalStyleRule csr = new ConditionalFormatRule(sheet.getWorkbook(), f1, from, ruleName, false);
				addConditionalStyle(ranges, csr, rule[2], false); 
			}
			catch(Exception ex)
			{
				XLSXException e = new XLSXException();
				e.initCause(ex);
				e.setFeature(FEATURE.CONDITIONAL_FORMATTING);
				e.setRecoverable(true);
				e.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, r.toAbsoluteString()));
				e.log(LOGGER, Level.SEVERE);
				exceptions.add(e);
			}
		}

		for (Object[] rule: colorscalerules) 
		{
			ConditionalStyleRule csr = (ColorScale)rule[0];
			// Formula entries are resolved outside the try, so a parse failure there is not caught
			// by this loop.
			csr = resolveFormulaEntries(csr);
			try
			{
				addConditionalStyle(ranges, csr,(String)rule[1], false);
			}
			catch(Exception ex)
			{
				XLSXException e = new XLSXException();
				e.initCause(ex);
				e.setFeature(FEATURE.CONDITIONAL_FORMATTING);
				e.setRecoverable(true);
				e.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, ref));
				e.log(LOGGER, Level.SEVERE);
				exceptions.add(e);
			}
		}
		for(Object[] rule : iconSetRules){
			ConditionalStyleRule csr = (IconSetFormat)rule[0];
			csr = resolveIconSetEntries(csr);
			try{
				addConditionalStyle(ranges, csr, (String)rule[1], (Boolean)rule[2]);
			}catch(Exception ex){
				XLSXException e = new XLSXException();
				e.initCause(ex);
				e.setFeature(FEATURE.CONDITIONAL_FORMATTING);
				e.setRecoverable(true);
				e.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, ref));
				e.log(LOGGER, Level.SEVERE);
				exceptions.add(e);
			}
		}
	}

	/**
	 * A "shared" formula that has both a ref and an index is parsed relative to the current cell
	 * and stored under its index. Any other formula with an index reuses the stored object, which
	 * may be null. Without an index, expr is parsed as an ordinary formula. With neither, a
	 * message is only logged at FINE, nothing is recorded, and the staged formula is left as it
	 * was.
	 */
	void setFormula(String type, String ref, String expr, String index)
	{
		this.type=type;
		this.ref=ref;
				
	
		if (index != null) {
			if (this.type!=null && this.type.equals("shared") && this.ref!=null) {
				expr=XlsxUtils.normalizeFormula(expr);

				final FormulaExpression f = new FormulaExpression(sheet.getWorkbook(),expr, this.cell.getRowIndex(), this.cell.getColumnIndex(), false, ReferenceMode.A1);
				this.formula = f;
				this.sharedFormulas.put(index, f);
			}
			else {
				this.formula = this.sharedFormulas.get(index);
			}
		}
		else if (expr != null){
			expr=XlsxUtils.normalizeFormula(expr);
			this.formula = new FormulaExpression(this.sheet.getWorkbook(), expr, this.cell.getRowIndex(), this.cell.getColumnIndex(), false, ReferenceMode.A1);
		}
		else{
			XLSXException ex = new XLSXException();
			ex.setRecoverable(true);
			ex.setFeature(FEATURE.CELL_FORMULA);
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, this.cell.getDisplayValue()));
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, this.sheet.getName()));
			ex.setMessage("it should be an array formula");
			ex.log(LOGGER, Level.FINE);
		}
	}
	
	void setPatternMap(Map<String, Pattern> pattern)
	{
		workbookContext.addPatterns(pattern);
	}
	
	/**
	 * Finds the drawing relationship by id in the worksheet's relationships and sets this sheet on
	 * every drawing, both in its list and in its keyed groups. Only XLSXException is caught and
	 * recorded; other failures propagate.
	 */
	void addDrawings(String id, XlsxPart part)
	{
		try
		{
			ChartRegistry rxSheet =  packageReader.readWorksheet(part);
			Relationship2 e = rxSheet.findByName(id);
			DrawingObjectCollection dc= (DrawingObjectCollection)(e.getTargetFile().getPart());
			for(DrawingNode d: dc.getDrawings()) {
				d.setSheet(sheet);
			}
			Map<String, ?> docs = dc.getDrawingsByKey();
			for(String s: docs.keySet()) {
				for(DrawingNode d: (List<DrawingNode>)(List) docs.get(s)) {
					d.setSheet(sheet);
				}
			}
		}
		catch(XLSXException ex)
		{
			exceptions.add(ex);
			ex.setRecoverable(true);
			ex.setFeature(FEATURE.DRAWING);
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile,part.getPath()));
			ex.log(LOGGER, Level.SEVERE);
		}
	}	
	
	/**
	 * Acts only when a formula is still pending, meaning no setCellValue consumed it. In that case
	 * it marks the workbook read-only, then applies the formula, clears the staged fields,
	 * refreshes the pattern and updates the extents in the same way setCellValue does.
	 */
	public void finishCell()
	{	
		if(formula!=null){ 
			workbookContext.setReadOnly(true);
			applyArrayFormula();
			// clear temporay fields
			type = ref = null;
			formula = null;

			String styleName = cell.getStyleName();
			if(styleName != null){
				Pattern pat = workbookContext.getPattern(styleName);

				if(pat!=null){
					cell.setPatternAndRefresh(pat);
				}
			}

			updateRowExtent();
		}

	}
	
	void onSheetEnd() {
		
	}
	
	/**
	 * The order matters: applyAutoFilter must run before checkProtection, which reads
	 * filterOutOfRange, and a protection error is thrown before any related part is attached. If
	 * the worksheet's relationships cannot be read, the error is swallowed and pivots, comments,
	 * tables and controls are all skipped.
	 */
	void applySheetParts(XlsxPart part) throws XLSXException
	{
		applyAutoFilter();
		checkProtection();
		ChartRegistry rxSheet=null;
		try
		{
			rxSheet = packageReader.readWorksheet(part);
			}
		catch(XLSXException ex)
		{
		}
		if(rxSheet != null)
		{ 
			// Each pivot cache definition is told the name of this sheet; a failure is recorded
			// and the next one is tried.
			final List<Relationship2> pivotsList = rxSheet.findGroup("xl/pivotTables/pivotTable");
			if(pivotsList != null)
			{
				for(Relationship2 r: pivotsList)
				{
					try
					{
						PivotCacheDefinition cacheDefn = (PivotCacheDefinition)r.getTargetFile().getPart();
						cacheDefn.setSheetName(this.sheet.getName());
						
					}
					catch(Exception ioe)
					{
						XLSXException ex = XlsxUtils.toXlsxException(ioe);
						exceptions.add(ex);
						ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME,this.sheet.getName()));
						ex.log(LOGGER, Level.SEVERE);
					}
				}
			}
			final List<Relationship2> commentsList = rxSheet.findGroup("xl/comments");
			if(commentsList != null)
			{
				for(Relationship2 r: commentsList) 
				{
					try
					{	
						AnnotationMap map = (AnnotationMap)r.getTargetFile().getPart();
						for(String key: map.getAnnotations().keySet())
						{ 
							// Each comment key is parsed on its own, so one bad reference does not
							// stop the remaining comments from being attached.
							try
							{
								final int []ind = XlsxUtils.parseRef(key);
								CellImpl cell = (CellImpl)sheet.getCell(ind[0], ind[1]);
								cell.setAnnotation(map.getAnnotations().get(key));
							}
							catch(Exception ex) 
							{
								XLSXException ex1 = XlsxUtils.toXlsxException(ex);
								exceptions.add(ex1);
								ex1.setFeature(FEATURE.COMMENT);
								ex1.setRecoverable(true);
								ex1.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME,this.sheet.getName()));
								ex1.log(LOGGER, Level.SEVERE);
							}
						}
					}
					catch(Exception ex) 
					{
						XLSXException ex1 = XlsxUtils.toXlsxException(ex);
						exceptions.add(ex1);
						ex1.setFeature(FEATURE.COMMENT);
						ex1.setRecoverable(true);
						ex1.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME,this.sheet.getName()));
						ex1.log(LOGGER, Level.SEVERE);
					}
				}
			}
			final List<Relationship2> tableList = rxSheet.findGroup("xl/tables/table");
			if(tableList != null)
			{
				for(Relationship2 r: tableList) 
				{
					try
					{	
						TableInfo tableInfo = (TableInfo)r.getTargetFile().getPart();
						tableInfo.setSheet(this.sheet);
					}
					catch(Exception ioe)
					{
						XLSXException ex = XlsxUtils.toXlsxException(ioe);
						exceptions.add(ex);
						ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, this.sheet.getName()));
						ex.log(LOGGER, Level.SEVERE);
					}
				}
			}
			// Form controls are not imported: each one is recorded as a recoverable NOTSUPPORTED
			// exception carrying the control's type string and part path.
			final List<Relationship2> ctrlList = rxSheet.findGroup("xl/ctrlProps/ctrlProp");
			if(ctrlList != null)
			{
				for(Relationship2 r: ctrlList)
				{
					try
					{   
						final XlsxPart ctlPart = r.getTargetFile();
						StringHolder holder = (StringHolder)ctlPart.getPart(); 
						XLSXException ex = new XLSXException();
						exceptions.add(ex);
						ex.setFeature(FEATURE.CONTROLS);
						ex.setRecoverable(true);
						ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.TYPE, holder.getValue()));
						ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, ctlPart.getPath()));
						ex.setCauseType(CAUSETYPE.NOTSUPPORTED);
						ex.log(LOGGER, Level.FINE);
					}
					catch(Exception ioe)
					{
						XLSXException ex = XlsxUtils.toXlsxException(ioe);
						exceptions.add(ex);
						ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, this.sheet.getName()));
						ex.log(LOGGER, Level.FINE);
					}
				}
			}
		}
		try
		{
			// The conditional styles held back by priority are created only now, after every rule
			// of the sheet has been collected.
			applyConditionalStyles();
		}
		catch(Exception ex)
		{
			XLSXException ex1 = XlsxUtils.toXlsxException(ex);
			exceptions.add(ex1);
			ex1.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME,this.sheet.getName()));
			ex1.setFeature(FEATURE.CONDITIONAL_FORMATTING);
			ex1.setRecoverable(true);
			ex1.log(LOGGER, Level.SEVERE);
		}
		// restore maxRowIndex and maxColumnIndex
		int maxRowIndex = sheet.getMaxRowIndex();
		int maxColumnIndex = sheet.getMaxColumnIndex();
		sheet.setMaxRowIndex(maxRowIndex);
		sheet.setMaxColumnIndex(maxColumnIndex);

		// The total covers every sheet loaded so far, not only this one; more than 2,000,000 cells
		// throws a recoverable CELLS_LIMIT_EXCEEDED.
		int totalCells = countCells();
		// check the total cell count exceeds limit
		if(2000000 < totalCells) 
		{
			XLSXException ex = new XLSXException();
			ex.setFeature(FEATURE.WORKBOOK);
			ex.setRecoverable(true);
			ex.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME,this.sheet.getName()));
			ex.setCauseType(CAUSETYPE.CELLS_LIMIT_EXCEEDED);
			throw ex;
		}	
	}
	
	List<String> getSheetNames(){
		return sheetNames;
	}
	
	Sheet2 getSheet(){
		return sheet;
	}
	
	String getSheetName(){
		if(this.sheet==null){
			return null;
		}
		return this.sheet.getName();
	}
	
	/**
	 * Returns the live list, so later additions show up in it.
	 */
	List<XLSXException> getExceptions(){
		return exceptions;
	}
}
