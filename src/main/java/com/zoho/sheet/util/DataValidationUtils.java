/*
 * Converts data-validation rules between the sheet model, where each sheet maps every
 * ContentValidation to the cell ranges it covers, and JSON objects with short keys such as cr_ty
 * (condition type), cr_nu (operator), val1/val2, cv_hi (hint) and cv_err (error prompt). The read
 * side serializes rules for a selection, a sheet or a whole workbook, and getListValues resolves a
 * list rule's source into its values, served in parts of 1000. The write side goes through
 * getValueString, which builds the semicolon-separated value string that setValidation and
 * validateVals pass to the ContentValidation constructor. setValidation also records each JSON
 * rule in the static dVMap, which isCellValidated later searches by sheet id and A1 range.
 */
package com.zoho.sheet.util;
import nodes.CompositeNode;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ConditionalFormatBase;
import com.adventnet.zoho.websheet.model.ContentValidation;
import com.adventnet.zoho.websheet.model.ContentValidation.LIST_DISPLAY_TYPE;
import com.adventnet.zoho.websheet.model.ErrorCode;
import com.adventnet.zoho.websheet.model.ErrorMessage;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.HelpMessage;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.response.data.CellRegion;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator.ConditionType;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;
import com.adventnet.zoho.websheet.model.util.RangeUtil;
import com.adventnet.zoho.websheet.model.util.DashboardsListAdapter;

import app.formula.ast.FunctionNode;
import app.formula.ast.FormulaNode;
import app.formula.ast.VariableNode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;
import app.sheet.EmptyMarker;
import app.sheet.LocaleStringComparator;
import app.sheet.RangeAddress;
import app.sheet.ServerConfig2;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;


public class DataValidationUtils {
	
	public static final Logger LOGGER = Logger.getLogger(DataValidationUtils.class.getName());
	
	/**
	 * Message keys for validation errors; validateVals sends DV_INPUTERROR itself when the value
	 * string is a lone ";" or an unexpected exception occurs.
	 */
	public static final String DV_MAXMINSWAP = "DataVal.MaxMinSwap";
	public static final String DV_INPUTERROR = "DataVal.InputError";
	public static final String DV_RANGEERROR = "DataVal.RangeError";
	public static final String DV_WHOLENUMBERERROR = "DataVal.WholeNumberError";
	public static final String DV_TEXTLENGTHNEGATIVE = "DataVal.TextLengthNegative";
	
	/**
	 * Shared by every caller of this class and guarded by no lock. Keys have the form
	 * "sheetId.A1:B2", built from the first range in setValidation; values are the JSON rule as it
	 * was received.
	 */
	private static HashMap<String, JSONObject> dVMap = new HashMap<String, JSONObject>();
	
	/**
	 * The map's values are sheet names looked up in the workbook. For every rule on each named
	 * sheet, a copy is built and swapped onto the same ranges. Everything runs in one try block,
	 * so the first exception stops all remaining sheets and is only logged.
	 */
	public static void copySheetValidations(Workbook workbook, Map<String, String> map){
		try{
			for(String sheet_id : map.keySet()){
				Sheet2 srcSheet = workbook.getSheetByName(map.get(sheet_id));
				Map<ContentValidation,List<CellRange>> oldValidationMap = srcSheet.getValidationRanges();
				
				for(ContentValidation cv : oldValidationMap.keySet()){
					// The copy is anchored at row 0, column 0, and its formula's commas become
					// semicolons, the separator also used by the value strings that getValueString
					// builds.
					ContentValidation new_cv = new ContentValidation(srcSheet, 0, 0, cv.getConditionType(), cv.getOperator(), cv.getFormula(srcSheet.getWorkbook()).replace(",", ";"));
					new_cv.setIgnoreBlank(cv.getIgnoreBlank());
					new_cv.setListDisplayType(cv.getListDisplayType());
					new_cv.setCriteria(cv.getCriteria());
					new_cv.setPrompt(cv.getPrompt());
					
					List<CellRange> oldRanges = oldValidationMap.get(cv);
					// The old rule is stripped from its ranges before the copy is applied, so
					// those ranges end up carrying only the new object.
					RangeUtil.removeValidations(oldRanges);
					RangeUtil.applyValidationToRanges(oldRanges, new_cv);
				}
			}
			
		}catch(Exception e){
			LOGGER.log(Level.WARNING, "copySheetValidations ::", e);
		}
		
	}

	public static void deleteValidation(List<CellRange> rangeList){
		RangeUtil.removeValidations(rangeList);
	}
	
	/**
	 * Appends the display string of each cell in the rectangle to uniqueValues, keeping first-seen
	 * order and skipping values already present. Empty cells contribute "". List.contains makes
	 * each add cost time linear in the number of values already held.
	 */
	private static void getCellRangeValues(Sheet2 srcSheet, List<String> uniqueValues, int startRow,int startColumn,int endRow,int endColumn) {
		
		for(int i=startRow;i<=endRow;i++){
			RangeSpec startRange =  srcSheet.getRowSlot(i);
			// Cells are read from the slot's mode row index rather than from i itself.
			int rowIndex = startRange.getMode().getIndex();
			int endRowIndex=startRange.getEndIndex();
			for(int j=startColumn;j<=endColumn;){
				
				// A resolved slot can span repeated columns, so j jumps by its count instead of
				// visiting each column of the run.
				CellReference2 reference = srcSheet.resolveCellSlot(rowIndex, j);
				Cell cell=reference.getCell();
				String cellString="";
				if(cell != null) {
					cellString = cell.getValue().getValueString(cell.getLocale());
				}
				j+=reference.getCount();
				if(!uniqueValues.contains(cellString)) {
					uniqueValues.add(cellString);
				}
			}
			// Combined with the loop's own increment, the next i becomes i + endRowIndex.
			i+=endRowIndex-1;
		}
	}

	/**
	 * Adds "hint" only when the rule's criteria is enabled, and adds "list": true only for a LIST
	 * rule whose dropdown is displayed. A null cellObject is replaced by a new one, and a null
	 * rule returns that object unchanged, for example "{}".
	 */
	public static String getDataValidationForCell(ContentValidation validationObject,JSONObject cellObject) {
		
		if(cellObject == null) {
			cellObject =  new JSONObject();
		}
		if(validationObject != null) {
			HelpMessage criteria = validationObject.getCriteria();
			if(criteria != null && criteria.isEnabled()) {
				cellObject.element("hint", criteria.getContent());
			}
			if(validationObject.getConditionType() == ConditionType.LIST  && validationObject.getListDisplayType() != LIST_DISPLAY_TYPE.NO) {
				cellObject.element("list", true);
			}
		}
		return cellObject.toString();
	}
	/**
	 * For each selected range, finds the rules on its sheet whose ranges overlap the selection and
	 * writes their fields into one shared JSON object, so a later rule overwrites fields written
	 * by an earlier one. RangeValidate is OVERWRITE when more than one distinct rule is involved.
	 * With exactly one rule it is EXTEND when the selection is not fully covered and EDIT when it
	 * is. RANGENAME then lists the rule's ranges if they reach beyond the selection.
	 */
	public static String getDataValidationForRange(String dateFormat, String timeFormat, List<CellRange> cellrangeList) {
		

		JSONObject validation = new JSONObject();
		ConditionType conditionType;
		// Kept across all selected ranges, so a rule already met in an earlier range is skipped
		// rather than counted twice.
		Set <ContentValidation> currentValidation = new HashSet<ContentValidation>();
		String rangeMessage = "";
		
		// Sums validationCount over all selected ranges and feeds the OVERWRITE cut-off below.
		int totalMaxvalidations = 0;
		
		for(CellRange cellRange : cellrangeList){
			int srcStartRow;
			int srcEndRow;
			int srcStartCol;
			int srcEndCol;
			
			List<CellRange> pastedCellRange = null;
			
			Sheet2 srcSheet = cellRange.getSheet();
			srcStartRow = cellRange.getTopRow();
			srcStartCol = cellRange.getLeftColumn();
			srcEndRow = cellRange.getBottomRow();
			srcEndCol = cellRange.getRightColumn(); 
			CellRange srcCR = null;
			
			try{
				Map<ContentValidation,List<CellRange>> oldValidationMap = srcSheet.getValidationRanges();
				
				Set<ContentValidation> oldSet = oldValidationMap.keySet();
				 
				 Iterator<ContentValidation> it = oldSet.iterator();
				 
				 int validationCount = 0;

				 while(it.hasNext()) {
					ContentValidation oldcv = it.next();
					if(oldcv == null || currentValidation.contains(oldcv)) {
						continue;
					}
					List<CellRange> oldRanges = oldValidationMap.get(oldcv);
					Iterator<CellRange> itRnages =  oldRanges.iterator();
					srcCR = null;
					
					while(itRnages.hasNext()) {
						srcCR = itRnages.next();
						// Only ranges on the selection's own sheet can match.
						if(srcSheet != srcCR.getSheet()) {
							srcCR =  null;
							continue;
						}
						
						int top = srcCR.getTopRow();
						int left = srcCR.getLeftColumn();
						int bottom = srcCR.getBottomRow();
						int right = srcCR.getRightColumn();

						// Two rectangles are disjoint when one lies wholly above, below, left or
						// right of the other. For a selection of rows 5 to 10, a rule range at
						// rows 11 to 20 has top 11 > 10 and is skipped.
						if( top > srcEndRow || left > srcEndCol || bottom < srcStartRow || right < srcStartCol) {
							srcCR =  null;
							continue;
						}
						
						// Only the range list of the first overlapping rule is kept for the EXTEND
						// and EDIT coverage check.
						if(validationCount < 1) {
							pastedCellRange = oldRanges;
						}
						// After the break, srcCR is the first overlapping range. If the loop runs
						// out instead, srcCR stays null, because every non-matching path resets
						// it.
						break;
					}
					if(srcCR != null) {
						currentValidation.add(oldcv);
						validationCount++; // number of validation available for the given src range
						
					}else {
						continue;
					}
				
					validation.put("cr_nu",oldcv.getOperator());
					conditionType = oldcv.getConditionType();
					validation.put("cr_ty",oldcv.getConditionType().toString());
					validation.put("cv_abc", oldcv.getIgnoreBlank());
					
															
					if(conditionType == ConditionType.LIST) {
						// A LIST source that does not start with a quote is a reference or
						// formula. It is reparsed and printed relative to the selection's top-left
						// cell with "=" in front. Only a CompositeNode result sets val1.
						if(!oldcv.getFormula(srcSheet.getWorkbook()).startsWith("\"")) {
							FormulaNode node = new FormulaExpression(srcSheet.getWorkbook(), oldcv.getFormula(srcSheet.getWorkbook()), 0, 0,true, CellReference.ReferenceMode.A1).getNode();
							if(node instanceof CompositeNode) {
								CompositeNode newNode = (CompositeNode) node;
								String listFormula = FormulaUtil.formatLocalFormulaAt(newNode,srcSheet.getWorkbook(),srcStartRow, srcStartCol);
								listFormula = "="+listFormula;
								validation.element("val1", listFormula);
							}
						}else {
							// A quoted literal list is read through the chunked reader as part 0,
							// and only its "list" array is kept, which is at most the first 1000
							// entries.
							JSONObject listObject = new JSONObject();
                                                        int row = srcCR.getTopRow(), col = srcCR.getLeftColumn();  
							getListValues(srcSheet,row,col,oldcv,listObject,0,0);
							validation.element("val1",listObject.getJSONArray("list"));
						}
					}
					else {
						// Values are resolved for every type except FORMULA. The formula is taken
						// at the matching range's top-left cell for val entries and at the
						// selection's top-left cell for the lval entries.
						boolean resolveValues = conditionType != ConditionType.FORMULA;
						String formula = oldcv.getFormulaAt(srcSheet.getWorkbook(), srcCR.getTopRow(), srcCR.getLeftColumn(), ",", resolveValues);
						getValues(srcSheet,dateFormat,timeFormat,oldcv.getConditionType(),oldcv.getOperator(),formula,oldcv.getFormulaAt(srcSheet.getWorkbook(), srcStartRow, srcStartCol, ",", resolveValues),validation);
					}
					
					validation.put("cv_ldt",oldcv.getListDisplayType().toString());

					JSONObject hintObject= new JSONObject();

					HelpMessage criteria = oldcv.getCriteria();
					boolean criteriaStatus = false;
					String criteriaContent = "";
					// Without criteria, the hint defaults to disabled with empty text.
					if(criteria != null) {
						criteriaStatus = criteria.isEnabled();
					}
					if(criteria != null) {
						criteriaContent = criteria.getContent();
					}
					
					hintObject.put("is_dis", criteriaStatus);
					hintObject.put("v",criteriaContent);
					
					validation.put("cv_hi",hintObject);
					
					
					JSONObject warningObject= new JSONObject();
					// The prompt is read without a null check. An exception here is caught below
					// and ends the scan for this selected range.
					ErrorMessage  prompt = oldcv.getPrompt();	
					warningObject.put("is_dis", prompt.isEnabled());
					warningObject.put("v", prompt.getContent());
					warningObject.put("msgt", prompt.getMsgType().toString());
					validation.put("cv_err", warningObject);
				}
				 if(validationCount > 1) {
					validation.put("RangeValidate", "OVERWRITE");
				} else if(validationCount == 1) {
					// With a single rule, the areas where each of its ranges intersects the
					// selection are summed. Example: selection A1:B2 (4 cells) and rule range
					// A1:A10 give 2 ≠ 4, so EXTEND. Rule range A1:C10 gives 4 = 4, so EDIT.
					CellRange srcSelectedCR = new CellRange(srcSheet, srcStartRow, srcStartCol, srcEndRow, srcEndCol);
					int intersectCR = 0;
					for(CellRange currentPastedRange : pastedCellRange) {
							
							if( currentPastedRange.getTopRow() > srcEndRow || currentPastedRange.getLeftColumn() > srcEndCol || currentPastedRange.getBottomRow() < srcStartRow || currentPastedRange.getRightColumn() < srcStartCol) {
								continue;
							}
							srcCR = currentPastedRange;
							// The overlap test just above means this intersection is non-empty.
							RangeAddress commonCR = RangeUtil.intersectRanges(srcCR.toRangeKey(), srcSelectedCR.toRangeKey());
							intersectCR += commonCR.getColumnCount() * commonCR.getRowCount();
					
						
					}
					if(intersectCR != (srcSelectedCR.getColumnCount() * srcSelectedCR.getRowCount())) {
						validation.put("RangeValidate", "EXTEND");
					}else {
						validation.put("RangeValidate", "EDIT");
						// srcCR is now the last overlapping range. If the selection is smaller
						// than it, as with 4 cells against 30 for A1:C10, every range of the rule
						// is listed as "Sheet.address,", and the trailing comma is trimmed at the
						// end.
						if(intersectCR < (srcCR.getColumnCount() * srcCR.getRowCount())) {
							for(CellRange currentPastedRange : pastedCellRange) {
								rangeMessage += currentPastedRange.getSheet().getName()+"."+currentPastedRange.getRangeAddress()+",";
							}
						}
					}
				}
				totalMaxvalidations += validationCount;
				// Once two distinct rules have been found across the selected ranges, the answer
				// is fixed at OVERWRITE with no range names, and the remaining ranges are not
				// read.
				if(totalMaxvalidations > 1 && currentValidation.size() > 1) {
					validation.put("RangeValidate", "OVERWRITE");
					rangeMessage = "";
					break;
				}
			}catch (Exception e) {
				// A failure affects only the current selected range. The loop goes on with the
				// next one.
				LOGGER.log(Level.WARNING, null, e);
			}
		}
		if(rangeMessage.length() > 0) {
			validation.put("RANGENAME", rangeMessage.substring(0, rangeMessage.length()-1));
		}
		return validation.toString();
	
	}
	/**
	 * Appends one JSON object per non-null rule to the caller's DVArray and returns the whole
	 * array as text, including entries added earlier. Every rule must map to at least one range,
	 * since the first range supplies the formula's anchor cell and RANGENAME is trimmed by two
	 * characters.
	 */
	public static String getDataValidationForSheet(Sheet2 sheet,JSONArray DVArray,String dateformat,String timeFormat) {
		
		Map<ContentValidation,List<CellRange>> validationMap = sheet.getValidationRanges();
		Set<ContentValidation> validationSet = validationMap.keySet();
		for(ContentValidation cv : validationSet){
			if(cv == null) {
				continue;
			}
			List<CellRange> cellRangeList = validationMap.get(cv);
			Iterator<CellRange> itr = cellRangeList.iterator();
			String rangeName = "";
			JSONArray val = new JSONArray();
			
			while(itr.hasNext()){
				// Builds "A1:B2, D4:D9, " and the last ", " is trimmed when RANGENAME is written.
				rangeName = rangeName + itr.next().toReferenceString()+", ";
			}
			
			boolean isRange = false;
			
			CellRange cellRange = cellRangeList.get(0);
			

			JSONObject validation = new JSONObject();
			validation.put("RANGENAME", rangeName.substring(0, rangeName.length()-2));
			validation.put("cr_nu",cv.getOperator());
			validation.put("cr_ty",cv.getConditionType().toString());

			// The formula is taken at the first range's top-left cell, with ';' as separator.
			// Values are resolved for every type except LIST and FORMULA.
			String formula = cv.getFormulaAt(sheet.getWorkbook(), cellRange.getTopRow(),cellRange.getLeftColumn() , ";",(cv.getConditionType() != ConditionType.LIST && cv.getConditionType() != ConditionType.FORMULA ));
			// A reference-based list gets a leading "=" unless its first expression is a
			// SheetNodeHolder whose node is a CompositeNode.
			if(cv.getConditionType() == ConditionType.LIST && !formula.startsWith("\"") ) {

				if(!(cv.getExpressions().get(0) instanceof SheetNodeHolder) 
						|| !(((SheetNodeHolder)cv.getExpressions().get(0)).getNode() instanceof CompositeNode)) {
					formula = "="+formula;					
				}
			}
			val.element(formula);
			// Numeric, text-length and date rules with an operator other than none get VALUE from
			// ConditionFormatUtils, computed from the resolved formula, in place of the raw
			// formula.
			if( cv.getConditionType() == ConditionType.DECIMAL || cv.getConditionType() == ConditionType.WHOLENUMBER || cv.getConditionType() == ConditionType.TEXT_LENGTH || ((cv.getConditionType() == ConditionType.DATE) && !ConditionalFormatBase.isNoneOperator(cv.getOperator()))) {
				formula = cv.getFormulaAt(sheet.getWorkbook(), cellRange.getTopRow(),cellRange.getLeftColumn() , ";", true);
				val = ConditionFormatUtils.getValues(cv.getConditionType(),sheet, formula, dateformat, timeFormat);
			}
			
			JSONObject hintObject= new JSONObject();
			
			HelpMessage criteria = cv.getCriteria();
			boolean criteriaStatus = false;
			String criteriaContent = "";
			if(criteria != null) {
				criteriaStatus = criteria.isEnabled();
			}
			if(criteria != null) {
				criteriaContent = criteria.getContent();
			}
			hintObject.put("is_dis", criteriaStatus);
			hintObject.put("v",criteriaContent);
			validation.put("cv_hi",hintObject);
			
			JSONObject warningObject = new JSONObject();
			ErrorMessage  errmsg = cv.getPrompt();
			
			
			warningObject.put("is_dis", errmsg.isEnabled());
			warningObject.put("v", errmsg.getContent());
			warningObject.put("msgt", errmsg.getMsgType().toString());
			
			
			validation.put("cv_err", warningObject);
			validation.put("cv_abc",cv.getIgnoreBlank());
			validation.put("cv_ldt",cv.getListDisplayType().toString());
			// isRange is true only for a LIST rule whose first expression is a SheetNodeHolder.
			if(cv.getExpressions().isEmpty()) {
				isRange = false;
			}
			else {
				if(cv.getConditionType() == ConditionType.LIST && (cv.getExpressions().get(0) instanceof SheetNodeHolder)) {
					isRange = true;
				}	
			}
			validation.put("isRange",isRange);
			validation.put("VALUE", val);
			
			DVArray.element(validation);
			
		}
		return DVArray.toString();
	}
	/**
	 * Collects every sheet's rules into one array. A null workbook yields "[]".
	 */
	public static String getDataValidationForWorkbook(Workbook workBook,String dateformat,String timeFormat){
				
		JSONArray DVArray =  new JSONArray();
		if(workBook != null) {
			Sheet2[] sheets = workBook.getSheets();
			for(Sheet2 sheet: sheets){
				getDataValidationForSheet(sheet,DVArray,dateformat,timeFormat);
			}
		}
		return DVArray.toString();
	}
	
	/**
	 * The cell must be a CellImpl. Returns the raw formula of its validation, or null when it has
	 * none.
	 */
	public static String getListValues(Sheet2 sheet,Cell cell) {
		String formula = null;
		ConditionalFormatBase dv = ((CellImpl)cell).getValidation();
		if(dv != null ) {
			formula =  dv.getFormula(cell.getRow().getSheet().getWorkbook());
		}
		return formula;
	}
	
	/**
	 * Uses the first rule whose range contains (row, col) and stops there. If that rule is not a
	 * displayed list, the result stays empty. The sr/sc/er/ec bounds are the rule's whole range,
	 * or just the one cell when the list source is absolute or the expression is a function.
	 */
	public static JSONObject getListValues(Sheet2 sheet,int row, int col,int totalChunks,int chunkNumber){
		
		JSONObject listObject = new JSONObject();
	
		validationLoop:
		for(ContentValidation cv : sheet.getValidationRanges().keySet()) {
			if(cv == null) {
				continue;
			}
			boolean list = cv.getConditionType() == ConditionType.LIST && cv.getListDisplayType() != LIST_DISPLAY_TYPE.NO;
			// A FunctionNode root counts as an entry-style source, and its bounds are reported as
			// the single cell.
			boolean isEntry = cv.getExpression().getNode() instanceof FunctionNode ? true : false;
			boolean isFormula = !cv.getFormula(sheet.getWorkbook()).startsWith("\"");
			boolean isAbsolute = false;
			// The source range comes from a named range whose name is the formula text, or else
			// from evaluating the expression at the cell. It is absolute when either corner has an
			// absolute row or column.
			if(isFormula) {
				NamedRange range = sheet.getWorkbook().findNamedRange(cv.getFormula(sheet.getWorkbook()));
				CellRange refRange = null;
				if(range !=null) {
					refRange = NamedRange.toListRange(range,sheet, 0, 0);
				}
				else {
					try {
						
						CellFormulaEvaluator eval = new CellFormulaEvaluator(false);
						FormulaNode node = cv.getExpression().getNode();
						// An evaluation failure is logged at INFO, and the source is then treated
						// as relative.
						Object value = eval.eval(node, sheet.getCell(row,col));
						if(value instanceof CellRange) {							
							refRange = (CellRange) value;
						}
						
					}catch(Exception e) {
						LOGGER.log(Level.INFO,"Exception during DataValidation ReadList ::: ",e);
					}
				}
				if(refRange != null &&  (refRange.getStart().isRowAbsolute() || refRange.getEnd().isRowAbsolute() || refRange.getStart().isColumnAbsolute() || refRange.getEnd().isColumnAbsolute() )) {
					isAbsolute = true;
				}
			}
			
			List<CellRange> cellRangeList = sheet.getValidationRanges().get(cv);
			Iterator<CellRange> itr = cellRangeList.iterator();
			while(itr.hasNext()) {
				CellRange cellRange = itr.next(); 
				if(cellRange.containsAbsolute(row, col)) {

					if(list){
						
						if(!isAbsolute && !isEntry) {
							listObject.put("sr",cellRange.getTopRow());
							listObject.put("sc",cellRange.getLeftColumn());
							listObject.put("er", cellRange.getBottomRow());
							listObject.put("ec", cellRange.getRightColumn());
						}else {
							listObject.put("sr",row);
							listObject.put("sc",col);
							listObject.put("er", row);
							listObject.put("ec", col);
						}
						getListValues(sheet,row,col, cv,listObject,totalChunks,chunkNumber);
						JSONArray list1 = listObject.getJSONArray("list");
						// Ascending display sorts the values with the workbook locale's comparator
						// and flags the result as "sorted".
						if(cv.getListDisplayType() == LIST_DISPLAY_TYPE.SORT_ASCENDING) {
							List<String>listValue =  new ArrayList<>();
							for( int i=0;i<list1.size();i++) {
								listValue.add(list1.getString(i));
							}
							Collections.sort(listValue, new LocaleStringComparator(sheet.getWorkbook().getLocale()));
							list1 = JSONArray.fromObject(listValue);
							listObject.put("sorted", true);
						}
						
						listObject.put("list", list1);
						
					}
					break validationLoop;
				}
			}
			
		}
		
		return listObject;
	}
	/**
	 * Fills "list", "tparts" (the number of 1000-value parts) and "partnum" (the next part to
	 * request, or -1 when no parts remain). For reference sources it also fills "listSrcRange".
	 * chunkNumber selects the part to start from.
	 */
	private static void getListValues(Sheet2 srcSheet,int row,int col,ContentValidation cv,JSONObject listObject,int totalChunks,int chunkNumber) {
		if(cv == null) {
			return;
		}
		String listFormula = cv.getListSource(srcSheet.getWorkbook());
		List<String> uniqueList = new ArrayList<String>();
		int totalPartition;
		if(listFormula.startsWith("\"")){
			// The outer quotes are dropped and the text is split on "\";\"". For "a";"b";"c" this
			// leaves a";"b";"c, which splits into a, b and c.
			String[] list = listFormula.substring(1,listFormula.length()-1).split("\";\"");
			int totalRows = list.length;
			int maxRow = totalRows;
			int minRow = 0;
			// Lists of 1000 or more entries return only the requested 1000-entry window. For 2500
			// entries and chunk 2 that is entries 2000 to 2499, with tparts 3. A chunkNumber of -1
			// returns none.
			if(totalRows >= 1000) {
				if(chunkNumber != -1) {
					minRow = chunkNumber * 1000;
					maxRow = Math.min(minRow + 1000, totalRows);
				}else {
					maxRow = 0;
				}
			}
			for( int i=minRow; i<maxRow; i++) {
				uniqueList.add(list[i]);
			}
			// With exactly 1000 entries the window still applies, but tparts is reported as 1 and
			// partnum as -1.
			if(totalRows > 1000) {
				totalPartition = (totalRows / 1000) + (totalRows % 1000  > 0 ? 1 : 0);
			}else {
				totalPartition = 1;
				chunkNumber = -1;
			}
		}
		else {
			// A named range is looked up first. Otherwise the text is parsed as an A1 formula at
			// 0,0, and the node is then resolved against (row, col) according to its kind.
			SheetNodeHolder entry = srcSheet.getWorkbook().findNamedRange(listFormula);
			boolean isRange = true;
			if(entry ==null) {
				isRange = false;
				entry = new FormulaExpression(srcSheet.getWorkbook(), listFormula, 0, 0, true, CellReference.ReferenceMode.A1);
			}
			CellRange cellRange = null;
			try {
				FormulaNode node = entry.getNode();
				if(node instanceof CompositeNode) {
					cellRange =  CellReferenceUtils.resolveRangeOfNodes((CompositeNode)node,srcSheet,row,col);
				}else if(node instanceof VariableNode) {
					CellReference ref = CellReferenceUtils.resolveCellReference((VariableNode) node, srcSheet,row,col);
					cellRange =  new CellRange(ref.getCell().getRow().getSheet(),ref,ref);
				}else if(node instanceof FunctionNode) {
					
					CellFormulaEvaluator eval = new CellFormulaEvaluator(false);
					Object value = eval.eval(node, srcSheet.getCell(row,col));
					if(value instanceof CellRange) {							
						cellRange = (CellRange) value;
					}
				}
				
			}catch(Exception e) {
				LOGGER.log(Level.WARNING,"Exception while getting the list range :",e.getMessage());
			}
			int count;
			// Only a single-row or single-column source is read. Any other shape leaves count 0,
			// an empty list and no listSrcRange.
			if(cellRange != null && (cellRange.getRowCount() == 1 || cellRange.getColumnCount() == 1)) {
				Sheet2 srcRangeSheet = cellRange.getSheet();
				int srcStartRow = cellRange.getTopRow();
				int srcEndRow = cellRange.getBottomRow();
				int srcStartCol = cellRange.getLeftColumn();
				int srcEndCol = cellRange.getRightColumn();
				// The source is clipped to the sheet's used row and column extent.
				int maxRow = Math.min(srcRangeSheet.getMaxRowIndex(),srcEndRow);
				int maxCol = Math.min(srcRangeSheet.getMaxColumnIndex(),srcEndCol);
				
				int rowsCount =  cellRange.getRowCount();
				int colsCount =  cellRange.getColumnCount();
				// Vertical sources count rows, capped at 16000. Others count columns, so a 1×1
				// source counts as one column.
				count = rowsCount > 1 ? Math.min(maxRow - srcStartRow + 1,16000) : maxCol - srcStartCol + 1 ;
				try{
					// the source range is read in parts of 1000 cells, starting at the requested part
					int totalPartnum = 65;
					int chunkStartRow = srcStartRow;
					int chunkStartCol = srcStartCol;
					do
					{
						if(rowsCount > 1) {
							chunkStartRow = (chunkNumber * 1000) + srcStartRow;
							maxRow = Math.min(chunkStartRow + 1000 - 1, srcEndRow);
						}else {
							chunkStartCol = (chunkNumber * 1000) + srcStartCol;
							maxCol = Math.min(chunkStartCol + 1000 - 1, srcEndCol);
						}
						// Empty windows are skipped without reading their cells.
						if(!RangeUtil.isRangeEmpty(srcRangeSheet, chunkStartRow, chunkStartCol, maxRow, maxCol, true)) {
							getCellRangeValues(srcRangeSheet,uniqueList,chunkStartRow,chunkStartCol,maxRow,maxCol);
						}
						if((rowsCount > 1 && maxRow >= srcEndRow)||(colsCount > 1 && maxCol >= srcEndCol) || chunkNumber == totalPartnum) {
							// -1 tells the caller that the end of the source has been reached.
							chunkNumber = -1;
							break;
						}
						chunkNumber++;
					}while(uniqueList.size() < 1000);
					}catch(Exception e){
					LOGGER.log(Level.WARNING,"Exception while reading list range :",e.getMessage());
				}
				
				JSONObject srcRangeObject = new JSONObject();
				srcRangeObject.put("sn", srcRangeSheet.getName());
				if(isRange) {
					srcRangeObject.put("nor", listFormula);
				}
				srcRangeObject.put("sr", cellRange.getTopRow());
				srcRangeObject.put("sc", cellRange.getLeftColumn());
				srcRangeObject.put("er", cellRange.getBottomRow());
				srcRangeObject.put("ec", cellRange.getRightColumn());
				listObject.put("listSrcRange", srcRangeObject.toString());
			}else {
				count = 0;
			}
			// For a count above 1000, tparts rounds up: 2500 becomes 3.
			if( count > 1000) {
				totalPartition = (count/1000) + (count % 1000  > 0 ? 1 : 0);
			}else {
				totalPartition = 1;
				chunkNumber = -1;
			}
		}
		
		// Grouping values if it is large dataset
		listObject.put("tparts", totalPartition);
		listObject.put("partnum", chunkNumber);
		List<String> uniqueList2 = new ArrayList<String>();
		for(int i=0;i< uniqueList.size() ;i++) {
			try {
				uniqueList2.add(URLEncoder.encode(uniqueList.get(i),"UTF-8"));
			} catch (UnsupportedEncodingException e) {
				LOGGER.log(Level.WARNING,"Error while encoding DV List");
			}
		}
		listObject.put("list", JSONArray.fromObject(uniqueList2));
		listObject.put("list", JSONArray.fromObject(uniqueList));
	}
	/**
	 * Builds the value string for the ContentValidation constructor. Operators 7 and 8 join val1
	 * and val2, so "1" and "10" become "1;10". A multi-line LIST becomes quoted entries with inner
	 * quotes doubled, so a, b"c becomes "a";"b""c". LIST text without a newline and all other
	 * types return val1 as is.
	 */
	public static String getValueString(JSONObject validationObject,Sheet2 sheet) {
		
		String setString = validationObject.getString("val1");
		ConditionType ct = ConditionType.valueOf(validationObject.getString("cr_ty"));
		int condition =  validationObject.getInt("cr_nu");;
		switch(ct) {
		case DATE:
		case ANY_VALUE:
		case DECIMAL:
		case WHOLENUMBER:
		case TEXT_LENGTH:
			if(condition != 7 && condition != 8) { //val 1 is sufficient	
				break;
			}
			else {
				setString =  validationObject.getString("val1")+";"+validationObject.getString("val2");
			}
			break;
		case LIST:
			if(setString.contains("\n")) {
				String[] list = setString.split("\n");
				StringBuilder sb = new StringBuilder();
				// This happens when the text holds nothing but newlines, because String.split then
				// returns an empty array. It becomes the empty literal "".
				if(list.length == 0) {
					setString = "\"\"";
					break;
				}
				for(int i=0;i<list.length;i++) {
					if(list[i].contains("\"")) {
						list[i] = list[i].replaceAll("\"", "\"\"");
					}
					sb.append("\"");
					sb.append(list[i]);
					sb.append("\";");
				}
				setString = sb.toString();
				// Drops the trailing ';' left by the last entry.
				setString = setString.substring(0, setString.length()-1);
			}
			break;
		}
		return setString;
	}
	
	/**
	 * Writes val1 as the formula, then refines it by type. For DATE, each comma-separated number
	 * is formatted: a value below 1 in magnitude is a time, placed in val3/val4; a whole number is
	 * a date, placed in val1/val2; any other value fills both. checkDate and checkTime are taken
	 * from the last value. Example: "45000.5,45001" gives val1 and val3 from the first value, and
	 * val2 from the second with checkTime false.
	 */
	private static void getValues(Sheet2 sheet,String dateFormat,String timeFormat,ConditionType ct,int condition,String formula,String lformula,JSONObject validation) {
		String formulaString = formula;
		Locale locale = sheet.getWorkbook().getLocale();
		validation.element("val1",formulaString);
		
		switch(ct) {
		case DATE: 
		{
			if(ConditionalFormatBase.isNoneOperator(condition)) {
				return;
			}
			
			String [] formulastrings =  formulaString.split(",");
			for(int i=0;i<formulastrings.length;i++) {
				formulaString = formulastrings[i];
				if(CellValue.parse2(formulaString,sheet.getWorkbook().getLocale()).getType() == Cell.Type.FLOAT) {
					double dateValue = Double.parseDouble(formulaString);
					 Date date = DateUtil.toDate(dateValue);
					 SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
					 SimpleDateFormat timeSdf = new SimpleDateFormat(timeFormat);
					 if(Math.abs(dateValue) < 1) {
						 validation.element("checkTime", Boolean.TRUE);
						 validation.element("checkDate", Boolean.FALSE);
						 validation.element("val"+(i+3),timeSdf.format(date));
					 }
					 else {
						 if((dateValue % 1) == 0) {
							 validation.element("checkDate", Boolean.TRUE);
							 validation.element("checkTime", Boolean.FALSE);
							 validation.element("val"+(i+1),sdf.format(date));
							
						 }
						 else {
							 validation.element("checkTime", Boolean.TRUE);
							 validation.element("checkDate", Boolean.TRUE);
							 validation.element("val"+(i+1),sdf.format(date));
							 validation.element("val"+(i+3),timeSdf.format(date));
						 }
					 }
				}		
				
			} 
			return;
		}
		case ANY_VALUE:
		case DECIMAL:
		case WHOLENUMBER:
		case TEXT_LENGTH:
		{
			// Only operators 7 and 8 carry a second value. Both parts are parsed in the server
			// default locale and printed in the workbook locale, for the rule's own anchor (val)
			// and for the selection's anchor (lval).
			if(condition != 7 && condition != 8) { //val 1 is sufficient	
				return;
			}
			String[] formulastrings = formulaString.split(",");
			String[] lformulastrings = lformula.split(",");
			validation.element("val1",CellValue.parse2(formulastrings[0],ServerConfig2.defaultLocale).getValueString(locale));	
			validation.element("val2",CellValue.parse2(formulastrings[1],ServerConfig2.defaultLocale).getValueString(locale));
			validation.element("lval1",CellValue.parse2(lformulastrings[0],ServerConfig2.defaultLocale).getValueString(locale));	
			validation.element("lval2",CellValue.parse2(lformulastrings[1],ServerConfig2.defaultLocale).getValueString(locale));
			return;
		}
		case TEXT:
			// strip the surrounding quotes of a string literal
			validation.element("val1",formulaString.startsWith("\"") ? formulaString.substring(1, formulaString.length()-1) : formulaString);
			break;

		case FORMULA:
				validation.element("val1",formulaString);
				break;
		
		default:
			return;
		}
		// Reached only by TEXT and FORMULA. DATE and the numeric types return earlier and set
		// their own lval entries, if any.
		validation.element("lval1", lformula);
	}

	/**
	 * Returns the stored JSON of the first recorded range on this sheet that intersects the cell,
	 * or null. Keys are matched by substring on the sheet id and iterated in HashMap order, so
	 * when several recorded ranges overlap, which one is returned is not fixed. Exceptions are
	 * printed and also give null.
	 */
	public static JSONObject isCellValidated(Sheet2 sheet,Cell cell){		
		try {
			String sheetId = sheet.getSheetId();
			RangeAddress destRange = CellReferenceUtils.toCellAddress(cell);
			for(String key:dVMap.keySet()) {
				if(key.contains(sheetId)) {
					// The part after the first dot of a key is its "A1:B2" address, and the two
					// corners are split on ':'.
					String rangeAddress = key.split("\\.")[1];
					String [] addresses = rangeAddress.split(":");
					RangeAddress cv = RangeUtil.intersectRanges(new RangeAddress(sheet.getSheetId(), CellReferenceUtils.rowIndexOf(addresses[0]), CellReferenceUtils.columnIndexOf(addresses[0]), CellReferenceUtils.rowIndexOf(addresses[1]), CellReferenceUtils.columnIndexOf(addresses[1]) ), destRange);
					if(cv != null) {
						return dVMap.get(key);
					}								
				}
			}		
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * The JSON is recorded in dVMap under the first range's address before it is parsed, so a
	 * parse failure further down still leaves the entry in place. The rule is anchored at the
	 * first range's top-left cell and applied to all the ranges. The keys cv_hi, cv_err, cr_nu,
	 * cr_ty and cv_abc are required, and cv_ldt is read only for LIST.
	 */
	public static void setValidation(String sheetName,List<CellRange> ranges,JSONObject validation) {
		
		CellRange range = ranges.get(0);
		Sheet2 sheet = range.getSheet();
		int startRow = range.getTopRow();
		int startCol = range.getLeftColumn();
		int endRow = range.getBottomRow();
		int endCol  = range.getRightColumn();
		
		String rangeAddress = sheet.getSheetId()+"."+CellReferenceUtils.toA1Address(startCol, startRow)+":"+CellReferenceUtils.toA1Address(endCol, endRow);
		dVMap.put(rangeAddress, validation);
		
		JSONObject hObject = (JSONObject) validation.get("cv_hi");
		HelpMessage criteria = new HelpMessage(hObject.getBoolean("is_dis"), null, hObject.getString("v"));
		
		JSONObject eObject = (JSONObject) validation.get("cv_err");
		ErrorCode.MsgType msgType = ErrorCode.MsgType.valueOf(eObject.getString("msgt"));
		ErrorMessage  prompt = new ErrorMessage(msgType,eObject.getBoolean("is_dis"),null,eObject.getString("v"));
		
		int condition =  validation.getInt("cr_nu");
		String valueString =  getValueString(validation, sheet);
		ContentValidation cv = null;
		
		ConditionType ct = ConditionType.valueOf(validation.getString("cr_ty"));
		cv = new ContentValidation(sheet, startRow, startCol, ct,condition,valueString);
		
		cv.setCriteria(criteria);
		cv.setPrompt(prompt);
		cv.setIgnoreBlank(validation.getBoolean("cv_abc"));
		if(ct == ConditionType.LIST) {
			cv.setListDisplayType(ContentValidation.LIST_DISPLAY_TYPE.valueOf(validation.getString("cv_ldt")));
		}
		
		RangeUtil.applyValidationToRanges(ranges, cv);
	}
	
	public static String validateSheet(Workbook workbook,EmptyMarker marker,int workerIndex) throws Exception{
		JSONObject validationObject = new JSONObject();
		return validationObject.toString();
	
	}	
	/**
	 * For every rule range and every requested region that intersect, adds the non-empty array of
	 * invalid values for that intersection. The result is an array of arrays under
	 * "invalidValues". A null region list or workbook gives "{}".
	 */
	public static String validateSheetForInvalid(Workbook workbook,String sheetName,ArrayList<CellRegion> regions) {
		
		JSONObject validationObject = new JSONObject();

		if(regions != null && workbook != null) {
			JSONArray array = new JSONArray();
			Sheet2 sheet = workbook.getSheetByName(sheetName);
			Map<ContentValidation,List<CellRange>> map = sheet.getValidationRanges();
			int cSize = regions.size();
			Set<ContentValidation> cvSet = map.keySet();
			for(ContentValidation cv : cvSet){
				List<CellRange> ranges = map.get(cv);
				for(CellRange range : ranges) {
					RangeAddress rangeKey = range.toRangeKey();
					for(int index=0;index<cSize;index++){
						
						CellRegion region= regions.get(index);
						int stRowIndx= region.getStartRow();
						int stColmIndx = region.getStartColumn();
						int enRowIndx= region.getEndRow();
						int enColmIndx =region.getEndColumn();
						RangeAddress destRange = new RangeAddress(sheetName, stRowIndx, stColmIndx, enRowIndx, enColmIndx); 
						RangeAddress newRange  =  RangeUtil.intersectRanges(rangeKey,destRange);
						if(newRange != null) {
							JSONArray inValArray = DashboardsListAdapter.getInvalidValues(workbook,newRange);
							if(!inValArray.isEmpty()) {
								array.element(inValArray);
							}
						}								
					}
				}
			}	
			validationObject.element("invalidValues", array);
		}
		return  validationObject.toString();		
	}	
	
	/**
	 * Checks a JSON rule by building a ContentValidation and discarding it, reporting isError
	 * false on success. An IllegalArgumentException passes its message on as errorMsg. This
	 * includes an unknown cr_ty, since Enum.valueOf throws that exception. Any other exception
	 * yields DV_INPUTERROR.
	 */
	public static String validateVals(Sheet2 sheet,String valObject,int row,int column,int endRow, int endColumn) {		

		JSONObject validation = new JSONObject();
		boolean isError = true;
		JSONObject validationObject;
		try {
			validationObject = JSONObject.fromObject(valObject);
			int condition =  validationObject.getInt("cr_nu");
			String valueString =  getValueString(validationObject, sheet);
			// A lone ";" comes from operators 7 and 8 with both val1 and val2 empty.
			if(valueString.equals(";")) { // default value for val1 & val2 is invalid
				throw new IllegalArgumentException(DV_INPUTERROR);
			}
			ConditionType ct = ConditionType.valueOf(validationObject.getString("cr_ty"));
			new ContentValidation(sheet, row, column, ct,condition,valueString);
			isError =  false;		
		}catch(IllegalArgumentException iae) {
			validation.element("errorMsg", iae.getMessage());
		}catch(Exception e) {
			LOGGER.log(Level.WARNING,"Input validation error occurred!!",e.getMessage());
			validation.element("errorMsg", DV_INPUTERROR);
		}
		validation.element("isError", isError);
		return validation.toString();
	}
}
