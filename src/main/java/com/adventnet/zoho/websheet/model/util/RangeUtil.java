/*
 * Applies edits to rectangular ranges of a sheet and does set arithmetic on ranges. The edits
 * cover styles, number patterns, borders, validations, protection, visibility and boolean
 * conversion; the arithmetic covers intersect, subtract, split and merge, plus finding data
 * regions and reading two-child formula range nodes. Most mutators walk the sheet's run-length
 * rows and cells the same way: fetch or create the row or cell at an index, split a repeated run
 * that crosses the range edge, change it, then jump past its repeat count. Rows and columns beyond
 * the sheet's current extent are covered by one extra repeated row or cell. Style edits share a
 * map from an old style name to a new "temp"+UUID style registered with the workbook, so objects
 * that shared a style share the replacement. Many public methods only wrap a value into lists or
 * pass a fixed code to a private worker.
 */
package com.adventnet.zoho.websheet.model.util;
import com.adventnet.zoho.websheet.model.CellReference2;
import nodes.CompositeNode;
import formula.EvalException;
import evaluation.FormulaException;

import android.annotation.TargetApi;
import android.os.Build;

import app.formula.ast.FormulaNode;
import app.formula.ast.VariableNode;


import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ColumnInfo;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ContentValidation;
import com.adventnet.zoho.websheet.model.Protection;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.IntegralSet;
import com.adventnet.zoho.websheet.model.ext.IntegralSetView;
import com.adventnet.zoho.websheet.model.ext.standard.ReferenceCollector;
import com.adventnet.zoho.websheet.model.paste.CutPaste;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.zoho.sheet.util.ConditionFormatUtils;


import sheet.functions.ValueConverter;

import app.sheet.CellReferenceUtils;
import app.sheet.ListUtils;
import app.sheet.RangeAddress;
import app.sheet.VisibleRowIndex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.sf.json.JSONObject;

import range.RangeFormatException;

import app.style.CellStyle2;
import app.style.ColumnModel;
import app.style.StyleBase;
import app.style.StyleConditionalFormat;
import app.style.TableRowStyle;

public class RangeUtil {

	/**
	 * Only isRangeLockedForAction writes to this logger, at SEVERE level, for action codes that
	 * none of its branches handle.
	 */
	public static final Logger LOGGER = Logger.getLogger(RangeUtil.class.getName());

	/**
	 * An edge counts as inside the range when both of its corner vertices are inside. For example,
	 * if only TOP_LEFT and TOP_RIGHT come back from getRangeVertices, the result is {TOP}. If no
	 * corner is inside, or the formula points at another sheet, the set is empty.
	 */
	public static Set<RangeEdge> getRangeEdges(CompositeNode formula, Cell cellRef, CellRange range) throws FormulaException {
		Set<RangeVertex> vertices = getRangeVertices(formula, cellRef, range);
		Set edges = EnumSet.noneOf(RangeEdge.class);
		if (vertices.contains(RangeVertex.TOP_LEFT) && vertices.contains(RangeVertex.TOP_RIGHT)) {
			edges.add(RangeEdge.TOP);
		}
		if (vertices.contains(RangeVertex.BOTTOM_LEFT) && vertices.contains(RangeVertex.BOTTOM_RIGHT)) {
			edges.add(RangeEdge.BOTTOM);
		}
		if (vertices.contains(RangeVertex.TOP_LEFT) && vertices.contains(RangeVertex.BOTTOM_LEFT)) {
			edges.add(RangeEdge.LEFT);
		}
		if (vertices.contains(RangeVertex.TOP_RIGHT) && vertices.contains(RangeVertex.BOTTOM_RIGHT)) {
			edges.add(RangeEdge.RIGHT);
		}
		return edges;
	}

	/**
	 * Sets one border side on every cell of the block and keeps the other three sides the cell
	 * already shows. borderType picks the side: 13 is left, 14 right, 16 top and 17 bottom,
	 * matching getBorderValue; any other code throws. The shared map is passed to getOrCreateStyle
	 * with each side combination, and the caller reuses that same map across its calls.
	 */
	private static void applyBorderStyles(HashMap<CellImpl.StyleKey, String> map, int type, Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, int borderType, String value, boolean newBorderValue) {
		for (int i = startRow; i <= endRow; ) {
			Row row = sheet.getOrCreateRow(i);
			// When newBorderValue is set, a repeated row that runs past endRow is split first, so
			// the new border stops at endRow.
			if (newBorderValue && (row.getRepeated() + i - 1) > endRow) {
				sheet.getOrCreateRow(endRow + 1);   // Divide row
			}
			for (int j = startCol; j <= endCol; ) {
				Cell cell = sheet.getCell(i, j);
				if (newBorderValue && (cell.getColsRepeated() + j - 1) > endCol) {
					sheet.getCell(i, endCol + 1);   // Divide cell
				}
				CellImpl cellImpl = (CellImpl) cell;
				CellStyle2 cellStyle2 = cellImpl.getCellStyleRef();
				// The current four sides are read before the base style may be dropped, so the
				// untouched sides carry over even for cells that lose their style.
				String borderTop = getBorderValue(cellStyle2, 16);
				String borderBottom = getBorderValue(cellStyle2, 17);
				String borderLeft = getBorderValue(cellStyle2, 13);
				String borderRight = getBorderValue(cellStyle2, 14);
				// only the leading cell of each merged block keeps its existing style
				boolean keepStyle = type == 150 ? i == startRow : type == 151 ? j == startCol : (i == startRow && j == startCol);
				// Cells that are not kept pass a null base style. Their new style then holds only
				// the four border values.
				if (!keepStyle) {
					cellStyle2 = null;
				}
				switch (borderType) {
					case 13:
						borderLeft = value;
						break;
					case 14:
						borderRight = value;
						break;
					case 16:
						borderTop = value;
						break;
					case 17:
						borderBottom = value;
						break;
					default:
						throw new IllegalArgumentException("borderType cannot be " + borderType);
				}
				cellImpl.getOrCreateStyle(map, cellStyle2, borderTop, borderBottom, borderLeft, borderRight);
				// Adding the repeat count skips the whole run, so a cell that stands for several
				// columns is restyled once.
				j = j + (cell.getColsRepeated() - 1) + 1;
			}
			i = i + (row.getRepeated() - 1) + 1;
		}
	}

	/**
	 * Corners are taken from the formula's two reference nodes after adjusting them against the
	 * cell's own row and column, so relative references are measured from cellRef. The sheet test
	 * uses ==, so it needs the very same Sheet2 object. For example, bounds of rows 2-5 and
	 * columns 1-3 tested against a range of rows 0-3 and columns 0-10 give TOP_LEFT and TOP_RIGHT
	 * only.
	 */
	public static Set<RangeVertex> getRangeVertices(CompositeNode formula, Cell cellRef, CellRange range) throws FormulaException {
		Set vertices = EnumSet.noneOf(RangeVertex.class);
		Sheet2 cellSheet = cellRef.getRow().getSheet();
		if (formula.resolveSheet(cellSheet) == range.getSheet()) {
			int cellStartRow = getMinRowStart(formula, cellRef.getRowIndex());
			int cellEndRow = getMaxRowEndIndex(formula, cellRef.getRowIndex());
			int cellStartCol = getMinColumnStart(formula, cellRef.getColumnIndex());
			int cellEndCol = getMaxColumnEndIndex(formula, cellRef.getColumnIndex());
			if (containsPoint(range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn(), cellStartRow, cellStartCol)) {
				vertices.add(RangeVertex.TOP_LEFT);
			}
			if (containsPoint(range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn(), cellStartRow, cellEndCol)) {
				vertices.add(RangeVertex.TOP_RIGHT);
			}
			if (containsPoint(range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn(), cellEndRow, cellStartCol)) {
				vertices.add(RangeVertex.BOTTOM_LEFT);
			}
			if (containsPoint(range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn(), cellEndRow, cellEndCol)) {
				vertices.add(RangeVertex.BOTTOM_RIGHT);
			}
		}
		return vertices;
	}

	/**
	 * Wraps the single type, name and value into one-element lists for applyStylesToWholeSheet.
	 */
	public static void applySingleStyleToSheet(Sheet2 ss, int startCol, int endCol, String typeOfStyle, String nameOfStyle, String valueOfStyle) {
		List<String> type = new ArrayList<String>();
		type.add(typeOfStyle);
		List<String> name = new ArrayList<String>();
		name.add(nameOfStyle);
		List<String> value = new ArrayList<String>();
		value.add(valueOfStyle);
		applyStylesToWholeSheet(ss, startCol, endCol, type, name, value);
	}

	/**
	 * Counts the non-empty cells of the ranges as date, number or text, weighting each stored cell
	 * by the rows and columns it repeats over. The result is "date" or "text" only when that count
	 * is strictly greater than both others; ties and number majorities give "number". With 3
	 * dates, 3 texts and 1 number, neither date nor text wins outright, so the result is "number".
	 */
	public static String getDominantDataType(List<CellRange> ranges) {
		int totalDateCells = 0;
		int totalTextCells = 0;
		int totalNumberCells = 0;
		CELLTYPE:
		for (CellRange range: ranges) {
			Sheet2 ss = range.getSheet();
			int startR = range.getTopRow();
			int startC = range.getLeftColumn();
			int endRow = range.getBottomRow();
			int endCol = range.getRightColumn();
			// Ranges with no sheet, or starting below the last used row or right of the last used
			// column, add nothing.
			if (ss == null || startR > ss.getMaxRowIndex() || startC > ss.getMaxColumnIndex()) {
				continue;
			}
			// Bounds are clipped to the used area so that empty space beyond it does not inflate
			// totalCellCount.
			endRow = Math.min(endRow, ss.getMaxRowIndex());
			endCol = Math.min(endCol, ss.getMaxColumnIndex());
			// For rows 0-9 and columns 0-1, totalCellCount is 20 and t is 10, so scanning stops
			// once any running total passes 10. The totals are shared across ranges, while t is
			// worked out per range.
			int totalCellCount = (endRow-startR+1) * (endCol-startC+1);
			// t is the limit of number/date/text cells; beyond which we consider the cell type to be identified
			// As it is okay to consider only half of the cells as the overall identifying majority.
			int t = totalCellCount/2;
			for (int i = startR; i <= endRow; i++) {
				RangeSpec rr = ss.getRowSlot(i);
				// A slot with no Row object is empty. It is skipped by its repeat count, and the
				// loop's i++ adds the last step.
				if (rr.getRow() == null) {
					i += rr.getRepeated() - 1;
					continue;
				}
				// A slot repeated 5 times starting at row 8 with endRow 9 counts as 2 rows,
				// because it is clipped to the range.
				int rowCount = Math.min(rr.getRepeated(), endRow-i+1);
				int j = startC;
				while (j <= endCol) {
					// The labelled continue drops the rest of this range and goes on with the next
					// range.
					if (totalNumberCells > t || totalDateCells > t || totalTextCells > t) {
						continue CELLTYPE;
					}
					// The cell is resolved through the row's own start index, so every row in a
					// repeated slot reads the same stored cell.
					CellReference2 entry = ss.resolveCellSlot(rr.getRow().getIndex(), j);
					Cell c = entry.getCell();
					if (c != null) {
						Cell.Type dataType = c.getContentType();
						if (dataType != Cell.Type.UNDEFINED) {
							int cellRepeated = Math.min(entry.getRepeated(), endCol-j+1);
							if(dataType.isDateType()) {
								totalDateCells += cellRepeated*rowCount;
							}
							else if(dataType.isNumberType()) {
								totalNumberCells += cellRepeated*rowCount;
							}
							else {
								totalTextCells += cellRepeated*rowCount;
							}
						}
					}
					// j jumps past the whole cell run. The count above was already clipped to
					// endCol.
					j = j + ( entry.getRepeated() - 1) + 1;
				}
				i += rr.getRepeated() -1;
			}
		}
		// When no date or text cells were found, "number" is returned at once, even if nothing was
		// counted at all.
		String dataType = "number";
		if (totalDateCells == 0 && totalTextCells == 0) {
			return dataType;
		}
		if(totalDateCells>totalTextCells && totalDateCells>totalNumberCells) {
			dataType = "date";
		}
		else if(totalTextCells>totalDateCells && totalTextCells >totalNumberCells) {
			dataType = "text";
		}
		return dataType;
	}

	/**
	 * Rewrites styles for whole columns. Before changing anything, each column header's style is
	 * recorded under every column index it repeats over. The headers are then changed with an
	 * explicit apply, so a column with no style still gets a new one. The rows that exist are
	 * walked after that. At the end, the row list is padded to 65536 rows.
	 */
	public static void applyStylesToWholeSheet(Sheet2 sheet, int startCol, int endCol, List<String> type, List<String> name, List<String> value) {
		sheet.setNeedsRefresh(true);
		HashMap<String, String> changedStyles = new HashMap<>();
		Map<Integer, CellStyle2> columnStyles = new HashMap<>();
		for (ColumnHeader colHeader : getColumnHeaders(sheet, startCol, endCol)) {
			CellStyle2 columnStyle = colHeader.peekCellStyle();
			for (int k = 0; k < colHeader.getRepeatCount(); k++) {
				columnStyles.put(colHeader.getColumn().getColumnIndex() + k, columnStyle);
			}
			applyStyleChange(colHeader, changedStyles, type, name, value, true);
		}
		int rowCount = sheet.getRowCount();
		int columnCount = sheet.getColumnCount();
		for (int i = 0; i < rowCount; i++) {
			Row row = sheet.getRowIfExists(i);
			if (row != null) {
				// endC is clipped to the sheet's column count but never drops below startCol, so
				// at least one column is visited.
				int endC = Math.min(endCol, Math.max(startCol, columnCount - 1));
				for (int j = startCol; j <= endC; ) {
					Cell cell = sheet.getCellIfExists(i, j);
					// When no cell object exists at j, the code looks left for the nearest cell
					// that exists. If that cell's repeat reaches j, getCell splits it. Otherwise a
					// cell is created at j and its repeat is set to the value countLeadingNulls
					// returns for the slots from j up to endCol.
					if (cell == null) {
						Cell prevCell = null;
						for (int k = j - 1; k >= 0; --k) {
							prevCell = sheet.getCellIfExists(i, k);
							if (prevCell != null) {
								break;
							}
						}
						// With a previous cell at column 2 repeated 5 times and j equal to 4, 5 is
						// greater than 4 - 2 = 2, so column 4 is inside that run and getCell
						// splits it there.
						if (prevCell != null && prevCell.getColsRepeated() > (j - prevCell.getColumnIndex())) {
							cell = sheet.getCell(i, j);
						}
						else {
							int nullsToNextCell = ListUtils.countLeadingNulls(row.getCells(), j, endCol);
							cell = sheet.getCell(i, j);
							cell.setColsRepeated(nullsToNextCell);
						}
					}
					// A run that reaches past endCol is split at endCol + 1, so the columns to the
					// right keep their old style.
					if (cell.getColsRepeated() > (endCol - j + 1)) {
						sheet.getCell(i, endCol + 1);   // Divide cell
					}
					// Three cases. A cell with its own style in a visible row gets the change, and
					// a new style is built from scratch only when its style is "Default". A
					// style-less cell in a hidden row is pinned to the column style it had before
					// the change, or to "Default". Any other style-less cell is set to no style,
					// so it follows the newly changed column style.
					if (cell.getStyleName() != null) {
						if (row.getVisibility() == null || "visible".equals(row.getVisibility())) {
							applyStyleChange(cell, changedStyles, type, name, value, cell.getStyleName().equals("Default"));
						}
					}
					else if (row.getVisibility() != null && !"visible".equals(row.getVisibility())) {
						// hidden rows take the column style the cell had before the change
						CellStyle2 columnStyle = columnStyles.get(j);
						// A recorded column style that the workbook no longer holds under its name
						// is added back before cells refer to it.
						if (columnStyle == null) {
							((CellImpl) cell).applyStyleName("Default", false);
						}
						else {
							if (sheet.getWorkbook().getCellStyle(columnStyle.getStyleName()) == null) {
								sheet.getWorkbook().addCellStyle(columnStyle);
							}
							((CellImpl) cell).applyStyleName(columnStyle.getStyleName(), false);
						}
					}
					else {
						((CellImpl) cell).applyStyleName(null, false);
					}
					j = j + (cell.getColsRepeated() - 1) + 1;
				}
				i += row.getRepeated() - 1;
			}
		}
		// Pads the sheet with one row repeated up to index 65535. For example, rowCount 100
		// creates row 100 repeated 65436 times.
		if (rowCount < 65536) {
			sheet.getOrCreateRow(rowCount).setRepeated(65536 - rowCount);
		}
	}

	/**
	 * Uses the keys sr, sc, er and ec, which are the keys isRangeLockedForAction reads. A null
	 * range gives null.
	 */
	public static JSONObject toRangeJson(CellRange range) {
		if (range == null) {
			return null;
		}
		JSONObject object = new JSONObject();
		object.put("sr", range.getTopRow());
		object.put("sc", range.getLeftColumn());
		object.put("er", range.getBottomRow());
		object.put("ec", range.getRightColumn());
		return object;
	}

	/**
	 * Sets a number pattern on whole columns and returns the cells whose values are defined. A
	 * null or DEFAULT pattern first clears dataStyleName on the columns through
	 * applySingleStyleToSheet. Existing rows are walked with the same cell-splitting steps as
	 * applyStylesToWholeSheet. The column headers get the pattern last, and the rows are padded to
	 * 65536.
	 */
	public static List<Cell> applyPatternToWholeColumns(Sheet2 sheet, int startCol, int endCol, Pattern pattern) {
		sheet.setNeedsRefresh(true);
		if (pattern == null || pattern.equals(Pattern.DEFAULT)) {
			applySingleStyleToSheet(sheet, startCol, endCol, "CellStyle", "dataStyleName", null);
		}
		List<Cell> listCells = new ArrayList<>();
		int rowCount = sheet.getRowCount();
		for (int i = 0; i < rowCount; i++) {
			Row row = sheet.getRowIfExists(i);
			if (row != null) {
				int endC = Math.min(endCol, Math.max(startCol, row.getColumnCount() - 1));
				for (int j = startCol; j <= endC; ) {
					Cell cell = sheet.getCellIfExists(i, j);
					if (cell == null) {
						Cell prevCell = null;
						for (int k = j - 1; k >= 0; --k) {
							prevCell = sheet.getCellIfExists(i, k);
							if (prevCell != null) {
								break;
							}
						}
						if (prevCell != null && prevCell.getColsRepeated() > (j - prevCell.getColumnIndex())) {
							cell = sheet.getCell(i, j);
						}
						else {
							int nullsToNextCell = ListUtils.countLeadingNulls(row.getCells(), j, endCol);
							cell = sheet.getCell(i, j);
							cell.setColsRepeated(nullsToNextCell);
						}
					}
					if (cell.getColsRepeated() > (endCol - j + 1)) {
						sheet.getCell(i, endCol + 1);   // Divide cell
					}
					// Cells in hidden rows get the pattern that resolvePattern(2) returns, or
					// DEFAULT when that is null, instead of the new pattern.
					if (row.getVisibility() != null && !"visible".equals(row.getVisibility())) {
						CellImpl cellImpl = (CellImpl) cell;
						Pattern colFormatModel = cellImpl.resolvePattern(2);
						if (colFormatModel == null) {
							colFormatModel = Pattern.DEFAULT;
						}
						cellImpl.applyPattern(colFormatModel, false, false);
					}
					else {
						// In visible rows, a cell without its own style gets a null pattern so it
						// inherits the column's pattern, while a styled cell gets the new pattern
						// directly.
						CellImpl cellImpl = (CellImpl) cell;
						if (cellImpl.getStyleName() == null) {
							cellImpl.applyPattern(null, false, false);
						}
						else {
							cellImpl.applyPattern(pattern, false, false);
						}
					}
					// A repeated run is added once, as its leading cell object.
					if (cell.getValue().getType() != Cell.Type.UNDEFINED) {
						listCells.add(cell);
					}
					j = j + (cell.getColsRepeated() - 1) + 1;
				}
				i += row.getRepeated() - 1;
			}
		}
		for (ColumnHeader colHeader : getColumnHeaders(sheet, startCol, endCol)) {
			colHeader.setPattern(pattern, false);
		}
		if (rowCount < 65536) {
			sheet.getOrCreateRow(rowCount).setRepeated(65536 - rowCount);
		}
		return listCells;
	}

	/**
	 * Both children must be VariableNodes, otherwise the cast throws. Start columns are compared
	 * after adjusting against col. On a tie, child 0 is returned.
	 */
	public static VariableNode getMinColNode(CompositeNode formula, int col) throws FormulaException {
		int startCol0 = FormulaUtil.getAdjustedStartCol((VariableNode) formula.getChild(0), col);
		int startCol1 = FormulaUtil.getAdjustedStartCol((VariableNode) formula.getChild(1), col);
		return (VariableNode) (startCol1 < startCol0 ? formula.getChild(1) : formula.getChild(0));
	}

	/**
	 * Wraps the single type, name and value into one-element lists for applyStyleListsToRange.
	 */
	public static void applyCellStyleToRange(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, String styleType, String styleName, String styleValue) {
		List<String> listTypes = new ArrayList<String>();
		listTypes.add(styleType);
		List<String> listNames = new ArrayList<String>();
		listNames.add(styleName);
		List<String> listValues = new ArrayList<String>();
		listValues.add(styleValue);
		applyStyleListsToRange(sheet, startRow, startCol, endRow, endCol, listTypes, listNames, listValues);
	}

	/**
	 * Returns -1 for an empty list, so callers can tell that case apart from a range ending at row
	 * 0.
	 */
	public static int getMaxEndRow(List<CellRange> ranges) {
		int maxRow = -1;
		for (CellRange range : ranges) {
			if (range.getBottomRow() > maxRow) {
				maxRow = range.getBottomRow();
			}
		}
		return maxRow;
	}

	/**
	 * The three lists are parallel: entry k sets property name[k] of kind type[k] to value[k]. A
	 * selection of rows 0 to 65535 goes to the whole-sheet path, which also rewrites the column
	 * headers. Any other selection is handled one visible segment at a time, so hidden rows inside
	 * it keep their styles. One changedStyles map per segment lets cells that share a style share
	 * its replacement.
	 */
	public static void applyStyleListsToRange(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, List<String> type, List<String> name, List<String> value) throws IllegalArgumentException {
		if (type.size() != name.size() || name.size() != value.size()) {
			throw new IllegalArgumentException("The 3 lists must be uniform in size ...");
		}
		if (startRow == 0 && endRow == 65535) {
			applyStylesToWholeSheet(sheet, startCol, endCol, type, name, value);
			return;
		}
		// getRangeSegments returns only runs of rows that are not hidden, each spanning startCol
		// to endCol.
		for (RangeAddress selRange : getRangeSegments(sheet, startRow, startCol, endRow, endCol, false)) {
			int iSR = selRange.getStartRow();
			int iER = selRange.getEndRow();
			sheet.setNeedsRefresh(true);
			boolean isExplicitApply = false;
			// If any value is set to something other than "none", cells that have no style are
			// given a new one. When every value is null or "none", style-less cells are left
			// alone.
			for (String styleValue : value) {
				if (styleValue != null && !styleValue.equals("none")) {
					isExplicitApply = true;
					break;
				}
			}
			HashMap<String, String> changedStyles = new HashMap<>();
			// endR is clipped to the existing rows, and rows past them are handled after the loop
			// as one block.
			int endR = Math.min(iER, Math.max(iSR, sheet.getRowCount() - 1));
			for (int i = iSR; i <= endR; ) {
				Row row = sheet.getRowIfExists(i);
				// The same gap handling as for cells, applied to rows: split a repeated row that
				// covers i, or create a row whose repeat comes from countLeadingNulls over the
				// rows i to iER.
				if (row == null) {
					Row prevRow = null;
					for (int k = i - 1; k >= 0; --k) {
						prevRow = sheet.getRowIfExists(k);
						if (prevRow != null) {
							break;
						}
					}
					if (prevRow != null && prevRow.getRepeated() > (i - prevRow.getIndex())) {
						row = sheet.getOrCreateRow(i);
					}
					else {
						int rowRepeated = ListUtils.countLeadingNulls(sheet.getRows(), i, iER);
						row = sheet.getOrCreateRow(i);
						row.setRepeated(rowRepeated);
					}
				}
				// Splitting at iER + 1 keeps the rows below the segment out of the change.
				if (row.getRepeated() > (iER - i + 1)) {
					sheet.getOrCreateRow(iER + 1);   // Divide row
				}
				// endC depends on how many cells this row holds, so different rows can stop at
				// different columns.
				int endC = Math.min(endCol, Math.max(startCol, row.getColumnCount() - 1));
				for (int j = startCol; j <= endC; ) {
					Cell cell = sheet.getCellIfExists(i, j);
					if (cell == null) {
						Cell prevCell = null;
						for (int k = j - 1; k >= 0; --k) {
							prevCell = sheet.getCellIfExists(i, k);
							if (prevCell != null) {
								break;
							}
						}
						if (prevCell != null && prevCell.getColsRepeated() > (j - prevCell.getColumnIndex())) {
							cell = sheet.getCell(i, j);
						}
						else {
							int nullsToNextCell = ListUtils.countLeadingNulls(row.getCells(), j, endCol);
							cell = sheet.getCell(i, j);
							cell.setColsRepeated(nullsToNextCell);
						}
					}
					if (cell.getColsRepeated() > (endCol - j + 1)) {
						sheet.getCell(i, endCol + 1);   // Divide cell
					}
					if (cell.getStyleName() == null) {
						// split the cell where its column format ends
						ColumnHeader colHeader = sheet.getOrCreateColumnFormat(cell.getColumnIndex());
						sheet.getCell(i, cell.getColumnIndex() + Math.min(cell.getColsRepeated(), colHeader.getRepeatCount()));
					}
					applyStyleChange(cell, changedStyles, type, name, value, isExplicitApply);
					j = j + (cell.getColsRepeated() - 1) + 1;
				}
				// The columns past the row's stored cells get one new cell, styled and then
				// repeated endCol - endC times.
				if (endCol > endC) {
					Cell cell = sheet.getCell(i, endC + 1);
					applyStyleChange(cell, changedStyles, type, name, value, isExplicitApply);
					cell.setColsRepeated(endCol - endC);
				}
				i = i + (row.getRepeated() - 1) + 1;
			}
			// Rows past the sheet's row count get a single cell at endR + 1 that spans all
			// columns, with its row repeated. For iER 200 and 100 existing rows, row 100 is
			// repeated 101 times.
			if (iER > endR) {
				Cell cell = sheet.getCell(endR + 1, startCol);
				applyStyleChange(cell, changedStyles, type, name, value, isExplicitApply);
				cell.setColsRepeated(endCol - startCol + 1);
				cell.getRow().setRepeated(iER - endR);
			}
		}
	}

	/**
	 * Finds the last row of a block of count rows starting at startRow, skipping rows that the
	 * auto filter hides. Without an active filter, or when the block misses the filter range, the
	 * result is startRow + count - 1, or startRow when count is 0.
	 */
	public static int getVisibleEndRow(Sheet2 sheet, int startRow, int count) {
		CellRange filterRange;
		// The filter counts only when both the state and its filter object are present.
		if (sheet.getAutoFilterState() != null && sheet.getAutoFilterState().getFilter() != null) {
			filterRange = sheet.getAutoFilterState().getRange();
		}
		else {
			filterRange = null;
		}
		int endRow;
		if (count == 0) {
			endRow = startRow;
		}
		else {
			endRow = startRow + count - 1;
		}
		// Overlap test between the block's rows and the filter range's rows, both inclusive.
		if (filterRange != null && startRow <= filterRange.getBottomRow() && endRow >= filterRange.getTopRow()) {
			// Rows above the filter range are all counted as shown. With startRow 2, a filter top
			// of 5 and count 6, three rows are used up and counting resumes at row 5 with count 3.
			if (startRow < filterRange.getTopRow()) {
				int topRow = filterRange.getTopRow();
				count -= filterRange.getTopRow() - startRow;
				startRow = topRow;
			}
			int rowsToConsider = 0;
			endRow = startRow;
			// Walks row slots inside the filter range until count shown rows have been seen or the
			// range ends.
			for (; rowsToConsider < count && startRow < 65536 && startRow <= filterRange.getBottomRow(); startRow++) {
				RangeSpec rr = sheet.getRowSlot(startRow);
				Row row = rr.getRow();
				int span = rr.getRepeated();
				// A slot with no Row object, or one whose visibility is not "filter", adds its
				// whole repeat to the count.
				if (row == null || !"filter".equals(row.getVisibility())) {
					rowsToConsider += span;
					// If the slot overshoots, span is cut so endRow lands on the row that reaches
					// count. For a slot at row 10 repeated 5 times with 2 rows still needed,
					// endRow becomes 11.
					if (rowsToConsider > count) {
						span -= rowsToConsider - count;
					}
					endRow = rr.getIndex() + span - 1;
				}
				// startRow moves to the last row of the slot, and the loop's increment then moves
				// it to the next slot.
				if (span > 0) {
					span--;
					startRow += span;
				}
			}
			// If the filter range ends before count rows are found, the rest are placed straight
			// after it, capped at 65535.
			if (rowsToConsider < count && startRow < 65536) {
				startRow--;
				endRow = Math.min(startRow + (count - rowsToConsider), 65535);
			}
		}
		return endRow;
	}

	/**
	 * type holds ColumnModel field keys and name holds the values to set, matched by index as
	 * hasChangedProperties compares them. A header whose model already has those values is not
	 * touched. Otherwise it gets a clone with the fields changed.
	 */
	public static void applyColumnStyleChanges(Sheet2 sheet, int startCol, int endCol, List<String> type, List<String> name) {
		sheet.setNeedsRefresh(true);
		List<ColumnHeader> columns = getColumnHeaders(sheet, startCol, endCol);
		Map<String, String> map = new HashMap<>();
		for (ColumnHeader colHeader : columns) {
			String styleName = colHeader.getStyleName();
			String changedStyleName = map.get(styleName);
			if (changedStyleName == null) {
				ColumnModel columnStyle = colHeader.getColumnStyle();
				if (hasChangedProperties(columnStyle, type, name)) {
					ColumnModel changedStyle = columnStyle.clone();
					changedStyle.setFieldValues(type, name);
					colHeader.setColumnStyle(changedStyle, false);
					map.put(styleName, changedStyleName);
				}
				continue;
			}
			colHeader.setStyleName(changedStyleName);
		}
	}

	/**
	 * Returns the sheet row where the count-th visible row from startRow falls. A count of 0 is
	 * treated as 1. For start 4 and count 3, with rows 5-6 hidden and the rest empty: row 4 leaves
	 * 2, the hidden slot moves endRow to 6, and the slot at row 7 takes 2 more, giving 8. If too
	 * few visible rows remain, it returns 65535.
	 */
	public static int findRowEndByVisibleCount(Sheet2 sheet, int startRow, int count) {
		int endRow = startRow - 1;
		if (count == 0) {
			count = 1;
		}
		while (endRow < 65535) {
			endRow++;
			RangeSpec rr = RangeIterator.rowSpanAt(sheet, endRow);
			// A row without a Row object, or with null visibility, counts as visible, as elsewhere
			// in this class.
			boolean visible = rr.getRow() == null || rr.getRow().getVisibility() == null ||
					"visible".equals(rr.getRow().getVisibility());
			int rows = rr.getRepeated();
			if (visible) {
				rows = Math.min(rows, count);
				count -= rows;
			}
			// A hidden slot is skipped whole. A visible slot is used only up to the rows still
			// needed, which puts endRow on the exact row.
			endRow += rows - 1;
			if (count == 0) {
				return endRow;
			}
		}
		return 65535;
	}

	/**
	 * The lists are read in parallel by the index of styles, so the other lists need at least as
	 * many entries. Each style is renamed "temp"+UUID and added as one conditional format over the
	 * single range. A null or empty styles list changes nothing, not even the refresh flags.
	 */
	public static void applyConditionalFormats(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, List<ConditionalFormatOperator.ConditionType> conditionTypes, List<Integer> conditionModes, List<String> conditionValues, List<CellStyle2> styles) throws IllegalArgumentException {
		if (styles != null && !styles.isEmpty()) {
			sheet.setNeedsRefresh(true);
			sheet.getWorkbook().setConditionalFormatsChanged(true);
			CellRange range = new CellRange(sheet, startRow, startCol, endRow, endCol);
			List<CellRange> ranges = new ArrayList<>();
			ranges.add(range);
			for (int i = 0; i < styles.size(); i++) {
				StyleBase style = styles.get(i);
				// This renames the caller's style object itself.
				style.setStyleName("temp" + UUID.randomUUID());
				sheet.addConditionalStyle(ranges, new StyleConditionalFormat(conditionTypes.get(i), conditionModes.get(i).intValue(), conditionValues.get(i), style, sheet, startRow, startCol));
			}
		}
	}

	/**
	 * With no VisibleRowIndex, the sheet's row slots are walked; otherwise the index works out the
	 * row.
	 */
	public static int getRowEndWithFilter(Sheet2 sheet, int startRow, int count, VisibleRowIndex index) {
		if (index == null) {
			return findRowEndByVisibleCount(sheet, startRow, count);
		}
		return index.toSheetRow(startRow, count);
	}

	/**
	 * All ranges are taken to be on the first range's sheet, and an empty list throws. A range is
	 * kept as remaining unless one of the validation's existing ranges holds both its top-left and
	 * bottom-right corners. If nothing remains, the method returns before renaming or registering
	 * anything. Otherwise the validation gets a "temp"+UUID name, is added to the workbook, and
	 * every given range is stamped and recorded.
	 */
	public static void applyValidationToRanges(List<CellRange> ranges, ContentValidation contentValidation) throws IllegalArgumentException {
		Sheet2 sheet = ranges.get(0).getSheet();
		sheet.setNeedsRefresh(true);
		List<CellRange> rangesAlreadyHeyOhBabies = (List) sheet.getValidationRanges().get(contentValidation);
		List<CellRange> rangesRemaining = null;
		if (rangesAlreadyHeyOhBabies != null) {
			rangesRemaining = new ArrayList();
			for (CellRange have : rangesAlreadyHeyOhBabies) {
				for (CellRange need : ranges) {
					// The test is made for each pair of existing and new range, so a new range can
					// be added to rangesRemaining more than once. Only whether that list is empty
					// is used afterwards.
					if ((!have.contains(sheet, need.getTopRow(), need.getLeftColumn())) || (!have.contains(sheet, need.getBottomRow(), need.getRightColumn()))) {
						rangesRemaining.add(need);
					}
				}
			}
		}
		else {
			rangesRemaining = ranges;
		}
		if (rangesRemaining.isEmpty()) {
			return;
		}
		contentValidation.setName("temp" + UUID.randomUUID());
		sheet.getWorkbook().addValidation(contentValidation);

		// The full input list is stamped, not just rangesRemaining.
		setValidationOnRanges(sheet, ranges, contentValidation);
		List<CellRange> ranges2 = (List) sheet.getValidationRanges().get(contentValidation);
		// With no list under this validation yet, the caller's own list object is stored as the
		// value.
		if (ranges2 == null) {
			sheet.getValidationRanges().put(contentValidation, ranges);
			return;
		}
		// mergeRangeIntoList joins each range into the stored list and drops ranges it already
		// covers.
		for (CellRange range : ranges) {
			mergeRangeIntoList(range, ranges2);
		}
	}

	/**
	 * Returns the first reference that the evaluator collects for the formula at cell, or null if
	 * there is none. A positive offset stretches a one-row (VERTICAL) or one-column (HORIZONTAL)
	 * reference by offset rows or columns. The max-side helpers negate their argument, so passing
	 * -offset moves the end node forward by offset. For a single-row reference on row 5 with
	 * offset 3, the end moves to row 8.
	 */
	public static CellRange resolveShiftedRange(CompositeNode formula, Cell cell, Orientation orientation, int offset) throws EvalException {
		// A negative offset throws. An offset of 0 resolves the formula unchanged.
		if (offset < 0) {
			throw new IllegalArgumentException();
		}
		// The shift is applied to the node returned by copyNode, and the rest of the method works
		// on that node.
		if (offset != 0) {
			formula = (CompositeNode) Workbook.getNodeCopyVisitor().copyNode(formula);
			switch (orientation) {
				case VERTICAL:
					// VERTICAL needs the reference to start and end on the same row, otherwise it
					// throws.
					if (getMinRowStart(formula, cell.getRowIndex()) != getMaxRowEndIndex(formula, cell.getRowIndex())) {
						throw new IllegalArgumentException();
					}
					shiftMaxRowNodeRows(formula, cell.getRowIndex(), -offset);
					break;
				case HORIZONTAL:
					if (getMinColumnStart(formula, cell.getColumnIndex()) != getMaxColumnEndIndex(formula, cell.getColumnIndex())) {
						throw new IllegalArgumentException();
					}
					shiftMaxColNodeCols(formula, cell.getColumnIndex(), -offset);
					break;
				default:
					break;
			}
		}
		// The evaluator is cast to ReferenceCollector, so this depends on the workbook's reference
		// engine supplying one.
		Set<?> ranges = ((ReferenceCollector) Workbook.getReferenceEngine().getEvaluator()).collectReferences(formula, cell);
		return ranges.isEmpty() ? null : (CellRange) ranges.iterator().next();
	}

	/**
	 * Writes the validation's name into every cell of each range, using the same row and cell
	 * splitting as the style methods so cells outside the range keep their old validation. Rows or
	 * columns past the sheet's extent get one repeated cell. Each range is stamped before
	 * sheet.removeFromValidations is called for it.
	 */
	public static void setValidationOnRanges(Sheet2 sheet, List<CellRange> ranges, ContentValidation contentValidation) {
		for (CellRange range : ranges) {
			int startRow = range.getTopRow();
			int startCol = range.getLeftColumn();
			int endRow = range.getBottomRow();
			int endCol = range.getRightColumn();
			// endR is clipped to the existing rows, never below startRow.
			int endR = Math.min(endRow, Math.max(startRow, sheet.getRowCount() - 1));
			for (int i = startRow; i <= endR; ) {
				Row row = sheet.getRowIfExists(i);
				if (row == null) {
					Row prevRow = null;
					for (int k = i - 1; k >= 0; --k) {
						prevRow = sheet.getRowIfExists(k);
						if (prevRow != null) {
							break;
						}
					}
					if (prevRow != null && prevRow.getRepeated() > (i - prevRow.getIndex())) {
						row = sheet.getOrCreateRow(i);
					}
					else {
						int rowRepeated = ListUtils.countLeadingNulls(sheet.getRows(), i, endRow);
						row = sheet.getOrCreateRow(i);
						row.setRepeated(rowRepeated);
					}
				}
				if (row.getRepeated() > (endRow - i + 1)) {
					sheet.getOrCreateRow(endRow + 1);   // Divide row
				}
				int endC = Math.min(endCol, Math.max(startCol, row.getColumnCount() - 1));
				for (int j = startCol; j <= endC; ) {
					Cell cell = sheet.getCellIfExists(i, j);
					if (cell == null) {
						Cell prevCell = null;
						for (int k = j - 1; k >= 0; --k) {
							prevCell = sheet.getCellIfExists(i, k);
							if (prevCell != null) {
								break;
							}
						}
						if (prevCell != null && prevCell.getColsRepeated() > (j - prevCell.getColumnIndex())) {
							cell = sheet.getCell(i, j);
						}
						else {
							int nullsToNextCell = ListUtils.countLeadingNulls(row.getCells(), j, endCol);
							cell = sheet.getCell(i, j);
							cell.setColsRepeated(nullsToNextCell);
						}
					}
					if (cell.getColsRepeated() > (endCol - j + 1)) {
						sheet.getCell(i, endCol + 1);   // Divide cell
					}
					((CellImpl) cell).setValidationNameInternal(contentValidation.getName(), false);
					j = j + (cell.getColsRepeated() - 1) + 1;
				}
				if (endCol > endC) {
					Cell cell = sheet.getCell(i, endC + 1);
					((CellImpl) cell).setValidationNameInternal(contentValidation.getName(), false);
					cell.setColsRepeated(endCol - endC);
				}
				i = i + (row.getRepeated() - 1) + 1;
			}
			if (endRow > endR) {
				Cell cell = sheet.getCell(endR + 1, startCol);
				((CellImpl) cell).setValidationNameInternal(contentValidation.getName(), false);
				cell.setColsRepeated(endCol - startCol + 1);
				cell.getRow().setRepeated(endRow - endR);
			}
			sheet.removeFromValidations(new CellRange(sheet, startRow, startCol, endRow, endCol));
		}
	}

	/**
	 * Start columns are compared after adjusting against col. On a tie, child 1 is returned, while
	 * getMinColNode returns child 0, so equal bounds pick different nodes.
	 */
	public static VariableNode getMaxColNode(CompositeNode formula, int col) throws FormulaException {
		return (VariableNode) (FormulaUtil.getAdjustedStartCol((VariableNode) formula.getChild(0), col) > FormulaUtil.getAdjustedStartCol((VariableNode) formula.getChild(1), col) ? formula.getChild(0) : formula.getChild(1));
	}

	/**
	 * Works on a CellImpl or a ColumnHeader: anything that is not a Cell is cast to ColumnHeader.
	 * changedStyles maps an old style name to its replacement, so a second object with the same
	 * style reuses the replacement without another clone. For example, ten cells sharing one style
	 * get a single "temp"+UUID clone.
	 */
	private static void applyStyleChange(Object object, Map<String, String> changedStyles, List<String> type, List<String> name, List<String> value, boolean isExplicitApply) {
		boolean isCell = object instanceof Cell;
		// For a cell, the style comes from getCellStyleRef. For a header, peekCellStyle is used.
		CellStyle2 style = isCell ? ((CellImpl) object).getCellStyleRef() : ((ColumnHeader) object).peekCellStyle();
		String key = style == null ? null : style.getStyleName();
		// A style-less object uses the key null, which HashMap allows, so all style-less objects
		// in one call share a single created style.
		String changedStyleName = changedStyles.get(key);
		if (changedStyleName == null) {
			boolean createStyle = false;
			// A new blank style is made only on an explicit apply. Otherwise style-less objects
			// stay as they are.
			if (style == null && isExplicitApply) {
				createStyle = true;
				style = new CellStyle2();
			}
			// An existing style is cloned only when at least one property would differ, so objects
			// whose style already matches keep it.
			if (style != null && (createStyle || hasStyleChanges(style, type, name, value))) {
				if (!createStyle) {
					style = style.clone();
				}
				style.setProperties(type, name, value);
				changedStyleName = "temp" + UUID.randomUUID();
				style.setStyleName(changedStyleName);
				Sheet2 sheet = isCell ? ((CellImpl) object).getRow().getSheet() : ((ColumnHeader) object).getColumn().getSheet();
				sheet.getWorkbook().addCellStyle(style);
				// The replacement is recorded only after the workbook has it, so later objects
				// never point to a name the workbook lacks.
				changedStyles.put(key, changedStyleName);
			}
		}
		// A null changedStyleName means nothing changed, and the object is left untouched.
		if (changedStyleName != null) {
			if (isCell) {
				CellImpl cell = (CellImpl) object;
				cell.applyStyleName(changedStyleName, false);
			} else {
				((ColumnHeader) object).setStyleName(changedStyleName);
			}
		}
	}

	/**
	 * Returns one Row object per run of rows from startRow to endRow, creating and splitting rows
	 * so that no run crosses endRow. With visibleOnlyFlag, rows that are not "visible" are left
	 * out of the list, but they are still created and split. The padding row for indexes past the
	 * sheet's extent is added without a visibility check.
	 */
	public static List<Row> getRowsInRange(Sheet2 sheet, int startRow, int endRow, boolean visibleOnlyFlag) {
		List<Row> listRows = new ArrayList<>();
		int endR = Math.min(endRow, Math.max(startRow, sheet.getRowCount() - 1));
		for (int i = startRow; i <= endR; ) {
			Row row = sheet.getRowIfExists(i);
			if (row == null) {
				Row prevRow = null;
				for (int k = i-1; k >= 0; --k) {
					prevRow = sheet.getRowIfExists(k);
					if (prevRow != null) {
						break;
					}
				}
				if (prevRow != null && prevRow.getRepeated() > (i - prevRow.getIndex())) {
					row = sheet.getOrCreateRow(i);
				}
				else {
					int rowRepeated = ListUtils.countLeadingNulls(sheet.getRows(), i, endRow);
					row = sheet.getOrCreateRow(i);
					row.setRepeated(rowRepeated);
				}
			}
			// The split at endRow + 1 keeps the returned runs inside the range, so callers can
			// change whole runs.
			if (row.getRepeated() > (endRow - i + 1)) {
				sheet.getOrCreateRow(endRow + 1);   // Divide row
			}
			if (!visibleOnlyFlag || row.getVisibility() == null || "visible".equals(row.getVisibility())) {
				listRows.add(row);
			}
			i = i + (row.getRepeated() - 1) + 1;
		}
		if (endRow > endR) {   // Rows beyond the existing ones are added as one repeated row
			Row row = sheet.getOrCreateRow(endR + 1);
			row.setRepeated(endRow - endR);
			listRows.add(row);
		}
		return listRows;
	}

	/**
	 * Sets the pattern on each cell run in the visible segments and returns one entry per run,
	 * padding cells included. A null or DEFAULT pattern first clears dataStyleName over the same
	 * range through applyCellStyleToRange, which also stops at hidden rows.
	 */
	public static List<Cell> applyPatternToCells(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, Pattern pattern) {
		sheet.setNeedsRefresh(true);
		List<Cell> listCells = new ArrayList<Cell>();
		if (pattern == null || pattern.equals(Pattern.DEFAULT)) {
			applyCellStyleToRange(sheet, startRow, startCol, endRow, endCol, "CellStyle", "dataStyleName", null);
		}
		for (RangeAddress selRange : getRangeSegments(sheet, startRow, startCol, endRow, endCol, false)) {
			int iSR = selRange.getStartRow();
			int iER = selRange.getEndRow();
			int endR = Math.min(iER, Math.max(iSR, sheet.getRowCount() - 1));
			for (int i = iSR; i <= endR; ) {
				Row row = sheet.getRowIfExists(i);
				if (row == null) {
					Row prevRow = null;
					for (int k = i - 1; k >= 0; --k) {
						prevRow = sheet.getRowIfExists(k);
						if (prevRow != null) {
							break;
						}
					}
					if (prevRow != null && prevRow.getRepeated() > (i - prevRow.getIndex())) {
						row = sheet.getOrCreateRow(i);
					}
					else {
						int rowRepeated = ListUtils.countLeadingNulls(sheet.getRows(), i, iER);
						row = sheet.getOrCreateRow(i);
						row.setRepeated(rowRepeated);
					}
				}
				if (row.getRepeated() > (iER - i + 1)) {
					sheet.getOrCreateRow(iER + 1);   // Divide row
				}
				int endC = Math.min(endCol, Math.max(startCol, row.getColumnCount() - 1));
				for (int j = startCol; j <= endC; ) {
					Cell cell = sheet.getCellIfExists(i, j);
					if (cell == null) {
						Cell prevCell = null;
						for (int k = j - 1; k >= 0; --k) {
							prevCell = sheet.getCellIfExists(i, k);
							if (prevCell != null) {
								break;
							}
						}
						if (prevCell != null && prevCell.getColsRepeated() > (j - prevCell.getColumnIndex())) {
							// spanned Cell
							cell = sheet.getCell(i, j);
						}
						else {
							int nullsToNextCell = ListUtils.countLeadingNulls(row.getCells(), j, endCol);
							cell = sheet.getCell(i, j);
							cell.setColsRepeated(nullsToNextCell);
						}
					}
					if (cell.getColsRepeated() > (endCol - j + 1)) {
						sheet.getCell(i, endCol + 1);   // DIVIDE CELL
					}
					((CellImpl) cell).applyPattern(pattern, false, false);
					// A cell that stands for several columns is added once, as in
					// applyPatternToWholeColumns.
					listCells.add(cell);
					j += (cell.getColsRepeated() - 1) + 1;
				}
				// The padding cell gets its repeat before the pattern is applied, so the pattern
				// covers all the columns it stands for.
				if (endCol > endC) {
					Cell cell = sheet.getCell(i, (endC + 1));
					cell.setColsRepeated(endCol - endC);
					((CellImpl) cell).applyPattern(pattern, false, false);
					listCells.add(cell);
				}
				i += (row.getRepeated() - 1) + 1;
			}
			if (iER > endR) {
				Cell cell = sheet.getCell(endR + 1, startCol);
				cell.setColsRepeated(endCol - startCol + 1);
				((CellImpl) cell).applyPattern(pattern, false, false);
				listCells.add(cell);
				cell.getRow().setRepeated(iER - endR);
			}
		}
		return listCells;
	}

	/**
	 * Each colon-separated part must give a row index, a column index or both. Both together make
	 * a cell reference, a row alone a row reference, and a column alone a column reference; a part
	 * with neither throws RangeFormatException. Row references stretch over columns 0-255 and
	 * column references over rows 0-65535. Other bounds are the min and max over the parsed
	 * indexes. For example, cells parsed as (2,1) and (6,3) give SheetRange(2,1,6,3).
	 */
	@TargetApi(Build.VERSION_CODES.N)
	public static SheetRange parseSheetRange(String rangeString) throws RangeFormatException {
		// Only ":" is split on. A part of any other shape depends on what CellReferenceUtils
		// accepts.
		String[] parts = rangeString.split(":");
		List<RowRef> rowRefs = new LinkedList<>();
		List<ColumnRef> columnRefs = new LinkedList<>();
		List<CellRef> cellRefs = new LinkedList<>();
		int startRow = 0;
		for (int index = 0; index < parts.length; index++) {
			String part = parts[index];
			// Per the check just below, each lookup returns -1 when the part has no row or no
			// column.
			int row = CellReferenceUtils.rowIndexOf(part);
			int col = CellReferenceUtils.columnIndexOf(part);
			if (row != -1 && col != -1) {
				cellRefs.add(new CellRef(row, col));
			} else if (row != -1) {
				rowRefs.add(new RowRef(row));
			} else {
				if (col == -1) {
					throw new RangeFormatException("Invalid Range String: " + rangeString);
				}
				columnRefs.add(new ColumnRef(col));
			}
		}
		if (rowRefs.isEmpty() && columnRefs.isEmpty() && cellRefs.isEmpty()) {
			throw new RangeFormatException("Invalid Range String: " + rangeString);
		}
		// A single bare row or bare column reference, such as one row part with nothing else of
		// its kind, is rejected. Row and column references have to come in at least pairs.
		if (rowRefs.size() == 1 || columnRefs.size() == 1) {
			throw new RangeFormatException("Invalid Range String: " + rangeString);
		}
		// row-only references span all columns, column-only references span all rows
		int endCol;
		int startCol;
		// Any row reference makes the result span all columns.
		if (!rowRefs.isEmpty()) {
			endCol = 255;
			startCol = 0;
		} else {
			endCol = -1;
			startCol = -1;
		}
		int endRow;
		// Any column reference makes the result span all rows. startRow keeps its initial 0 in
		// that case.
		if (!columnRefs.isEmpty()) {
			endRow = 65535;
		} else {
			startRow = -1;
			endRow = -1;
		}
		// Rows are computed only when no column reference fixed them. The min over row and cell
		// references then has at least one value, because of the earlier checks.
		if (startRow == -1 && endRow == -1) {
			startRow = IntStream.concat(rowRefs.stream().mapToInt(RowRef::getRow), cellRefs.stream().mapToInt(CellRef::getRow)).min().getAsInt();
			endRow = IntStream.concat(rowRefs.stream().mapToInt(RowRef::getRow), cellRefs.stream().mapToInt(CellRef::getRow)).max().getAsInt();
		}
		if (startCol == -1 && endCol == -1) {
			startCol = IntStream.concat(columnRefs.stream().mapToInt(ColumnRef::getColumn), cellRefs.stream().mapToInt(CellRef::getColumn)).min().getAsInt();
			endCol = IntStream.concat(columnRefs.stream().mapToInt(ColumnRef::getColumn), cellRefs.stream().mapToInt(CellRef::getColumn)).max().getAsInt();
		}
		return new SheetRange(startRow, startCol, endRow, endCol);
	}

	/**
	 * The codes 13, 14, 16 and 17 set one side, on the first or last column or row of the range.
	 * The other codes build on them. 15 is left and right, 18 is top and bottom, and 19 is both,
	 * the outline. 20 is the left side plus borderRight on every cell; 22 is the top plus
	 * borderBottom on every cell. 24 sets only the inner lines, and 25 sets "border" on every
	 * cell. The codes from 113 up call 20 or 22 on a shrunk range. Unknown codes throw.
	 */
	public static void applyBorder(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, int type, String value) throws IllegalArgumentException {
		String property;
		int fromRow;
		int toRow;
		switch (type) {
			case 13:
				property = "borderLeft";
				// The left side changes only the first column, so endCol is reduced to startCol.
				endCol = startCol;
				fromRow = startRow;
				toRow = endRow;
				break;
			case 14:
				property = "borderRight";
				startCol = endCol;
				fromRow = startRow;
				toRow = endRow;
				break;
			// Left and right are applied separately, so each side also updates the cells just
			// outside the range.
			case 15:
				applyBorder(sheet, startRow, startCol, endRow, endCol, 13, value);
				applyBorder(sheet, startRow, startCol, endRow, endCol, 14, value);
				return;
			case 16:
				property = "borderTop";
				fromRow = startRow;
				toRow = startRow;
				break;
			case 17:
				property = "borderBottom";
				fromRow = endRow;
				toRow = endRow;
				break;
			// Top and bottom are applied separately.
			case 18:
				applyBorder(sheet, startRow, startCol, endRow, endCol, 16, value);
				applyBorder(sheet, startRow, startCol, endRow, endCol, 17, value);
				return;
			// Full outline, made from 15 and then 18.
			case 19:
				applyBorder(sheet, startRow, startCol, endRow, endCol, 15, value);
				applyBorder(sheet, startRow, startCol, endRow, endCol, 18, value);
				return;
			// The left edge goes through code 13 so the column to the left is updated too. The
			// right sides then go straight onto every cell, which draws all vertical lines.
			case 20:
				applyBorder(sheet, startRow, startCol, endRow, endCol, 13, value);
				applyCellStyleToRange(sheet, startRow, startCol, endRow, endCol, "CellStyle", "borderRight", value);
				return;
			case 21:
				applyBorder(sheet, startRow, startCol, endRow, endCol, 20, value);
				applyBorder(sheet, startRow, startCol, endRow, endCol, 18, value);
				return;
			// The top edge plus a bottom on every cell, which draws all horizontal lines.
			case 22:
				applyBorder(sheet, startRow, startCol, endRow, endCol, 16, value);
				applyCellStyleToRange(sheet, startRow, startCol, endRow, endCol, "CellStyle", "borderBottom", value);
				return;
			case 23:
				applyBorder(sheet, startRow, startCol, endRow, endCol, 22, value);
				applyBorder(sheet, startRow, startCol, endRow, endCol, 15, value);
				return;
			// For rows 3-5, the bottom goes on rows 3-4 only, so the range's outer bottom is left
			// alone. A range of one row or one column skips that direction.
			case 24:
				if (endRow - startRow > 0) {
					applyCellStyleToRange(sheet, startRow, startCol, endRow - 1, endCol, "CellStyle", "borderBottom", value);
				}
				if (endCol - startCol > 0) {
					applyCellStyleToRange(sheet, startRow, startCol, endRow, endCol - 1, "CellStyle", "borderRight", value);
				}
				return;
			// The "border" property applies to all sides, and applyBorderEdges with 25 updates the
			// neighbouring cells on every side.
			case 25:
				property = "border";
				fromRow = startRow;
				toRow = endRow;
				break;
			// 113 and 114 apply code 20 without the last or the first column, never shrinking
			// below one column.
			case 113:
				applyBorder(sheet, startRow, startCol, endRow, Math.max(startCol, endCol - 1), 20, value);
				return;
			case 114:
				applyBorder(sheet, startRow, Math.min(startCol + 1, endCol), endRow, endCol, 20, value);
				return;
			// 115 and 116 apply code 22 without the last or the first row, never shrinking below
			// one row.
			case 115:
				applyBorder(sheet, startRow, startCol, Math.max(startRow, endRow - 1), endCol, 22, value);
				return;
			case 116:
				applyBorder(sheet, Math.min(startRow + 1, endRow), startCol, endRow, endCol, 22, value);
				return;
			// 119 and 120 apply 20 or 22 to the inner columns or rows, dropping both edges. They
			// need at least two columns or rows.
			case 119:
				if (endCol - startCol >= 1) {
					applyBorder(sheet, startRow, startCol + 1, endRow, endCol - 1, 20, value);
				}
				return;
			case 120:
				if (endRow - startRow >= 1) {
					applyBorder(sheet, startRow + 1, startCol, endRow - 1, endCol, 22, value);
				}
				return;
			default:
				throw new IllegalArgumentException("WRONG BORDER TYPE ------> " + type);
		}
		// The neighbouring cells outside the range are updated first, so their facing side matches
		// the new border.
		applyBorderEdges(sheet, fromRow, startCol, toRow, endCol, type, value);
		applyCellStyleToRange(sheet, fromRow, startCol, toRow, endCol, "CellStyle", property, value);
	}

	/**
	 * Both children must be VariableNodes. Rows are adjusted against row, and on a tie child 0 is
	 * returned.
	 */
	public static VariableNode getMinRowNode(CompositeNode formula, int row) throws FormulaException {
		int startRow0 = FormulaUtil.getAdjustedStartRow((VariableNode) formula.getChild(0), row);
		int startRow1 = FormulaUtil.getAdjustedStartRow((VariableNode) formula.getChild(1), row);
		return (VariableNode) (startRow1 < startRow0 ? formula.getChild(1) : formula.getChild(0));
	}

	/**
	 * Changes only the visible rows that getRowsInRange returns for the range. type holds
	 * TableRowStyle field keys and name holds their values, matched by index. The first row with a
	 * given style that needs a change gets a clone, and the map records the clone's name so later
	 * rows with that style are pointed at it.
	 */
	public static void applyRowStyleChanges(Sheet2 sheet, int startRow, int endRow, List<String> type, List<String> name) {
		sheet.setNeedsRefresh(true);
		// Hidden rows are still created and split by getRowsInRange, but they are left out here
		// and keep their style.
		List<Row> rows = getRowsInRange(sheet, startRow, endRow, true);
		Map map = new HashMap<String, String>();
		Iterator iterator = rows.iterator();
		while (iterator.hasNext()) {
			Row row = (Row) iterator.next();
			String styleName = row.getStyleName();
			String changedStyleName = (String) map.get(styleName);
			if (changedStyleName == null) {
				TableRowStyle rowStyle = row.getStyle();
				if (!hasChangedRowProperties(rowStyle, type, name)) {
					continue;
				}
				TableRowStyle changedStyle = rowStyle.clone();
				changedStyle.setFieldValues(type, name);
				row.setStyle(changedStyle, false);
				map.put(styleName, changedStyle.getStyleName());
			}
			else {
				// setStyleNameRaw only changes the name, because the clone is already set on an
				// earlier row.
				row.setStyleNameRaw(changedStyleName);
			}
		}
	}

	/**
	 * The bottom row of the two-node reference, measured from row.
	 */
	public static int getMaxRowEndIndex(CompositeNode formula, int row) throws FormulaException {
		VariableNode maxRow = getMaxRowNode(formula, row);
		int endRow = FormulaUtil.getAdjustedStartRow(maxRow, row);
		return endRow;
	}

	/**
	 * Sets the same visibility string on every row run, hidden ones included. A null property
	 * clears the visibility.
	 */
	public static void setRowProperty(Sheet2 sheet, int startRow, int endRow, String property) {
		sheet.setNeedsRefresh(true);
		List<Row> rowRanges = getRowsInRange(sheet, startRow, endRow, false);
		int size = rowRanges.size();
		for (int i = 0; i < size; i++) {
			rowRanges.get(i).setVisibility(property, false);
		}
	}

	/**
	 * The leftmost column of the two-node reference, measured from col.
	 */
	public static int getMinColumnStart(CompositeNode formula, int col) throws FormulaException {
		VariableNode minCol = getMinColNode(formula, col);
		int startCol = FormulaUtil.getAdjustedStartCol(minCol, col);
		return startCol;
	}

	/**
	 * Sets the same visibility string on every column header run in the range, creating headers
	 * where none exist.
	 */
	public static void setColumnProperty(Sheet2 sheet, int startCol, int endCol, String property) {
		sheet.setNeedsRefresh(true);
		List<ColumnHeader> colHeaders = getColumnHeaders(sheet, startCol, endCol);
		int size = colHeaders.size();
		for (int i = 0; i < size; i++) {
			colHeaders.get(i).setVisibility(property, false);
		}
	}

	/**
	 * The rightmost column of the two-node reference, measured from col.
	 */
	public static int getMaxColumnEndIndex(CompositeNode formula, int col) throws FormulaException {
		VariableNode maxCol = getMaxColNode(formula, col);
		int endCol = FormulaUtil.getAdjustedStartCol(maxCol, col);
		return endCol;
	}

	/**
	 * The node is shifted by -offset, the reverse of shiftMinRowNodeRows. Passing -3 moves the
	 * bottom row down by 3.
	 */
	public static void shiftMaxRowNodeRows(CompositeNode formula, int row, int offset) throws FormulaException {
		getMaxRowNode(formula, row).shift(-offset, 0, true, true);
	}

	/**
	 * The top row of the two-node reference, measured from row.
	 */
	public static int getMinRowStart(CompositeNode formula, int row) throws FormulaException {
		VariableNode minRow = getMinRowNode(formula, row);
		int startRow = FormulaUtil.getAdjustedStartRow(minRow, row);
		return startRow;
	}

	/**
	 * Moves the left node by offset columns, with the sign as given.
	 */
	public static void shiftMinColNodeCols(CompositeNode formula, int col, int offset) throws FormulaException {
		getMinColNode(formula, col).shift(0, offset, true, true);
	}

	/**
	 * Gathers the visible runs of columns startC to endC. For each run, addRange gets the first
	 * column and the number of its columns inside the range. A run at column 3 repeated 10 times
	 * with endC 7 adds (3, 5). Columns with no header count as visible.
	 */
	public static IntegralSetView getVisibleColumnRanges(Sheet2 sheet, int startC, int endC) {
		IntegralSetView set = new IntegralSet();
		int col = startC;
		while (col <= endC) {
			ColumnInfo entry = RangeIterator.columnSpanAt(sheet, col);
			ColumnHeader colModel = entry.getColumnHeader();
			boolean isVisible = colModel == null || colModel.getVisibility() == null || "visible".equals(colModel.getVisibility());
			if (isVisible) {
				set.addRange(col, Math.min(entry.getRepeated(), endC - (col - 1)));
			}
			col += entry.getRepeated();
		}
		return set;
	}

	/**
	 * The node is shifted by -offset, the reverse of shiftMinColNodeCols, so resolveShiftedRange
	 * passes -offset to move forward.
	 */
	public static void shiftMaxColNodeCols(CompositeNode formula, int col, int offset) throws FormulaException {
		getMaxColNode(formula, col).shift(0, -offset, true, true);
	}

	/**
	 * Counts the visible rows in the range, clipping the last run at iER. Bounds given in reverse
	 * order are swapped first.
	 */
	public static int countVisibleRows(Sheet2 sheet, int iSR, int iER) {
		if (iSR > iER) {
			int temp = iSR;
			iSR = iER;
			iER = temp;
		}
		int areaRowCount = 0;
		for (int viRow = iSR; viRow <= iER; ) {
			RangeSpec rr = RangeIterator.rowSpanAt(sheet, viRow);
			Row row = rr.getRow();
			if (row == null || row.getVisibility() == null || "visible".equals(row.getVisibility())) {
				// For a visible run of 10 rows starting at viRow with iER equal to viRow + 3, only
				// 4 rows are added.
				areaRowCount = areaRowCount + Math.min((iER - viRow + 1), rr.getRepeated());
			}
			viRow = viRow + (rr.getRepeated() - 1) + 1;
		}
		return areaRowCount;
	}

	/**
	 * Moves the top node by offset rows, with the sign as given.
	 */
	public static void shiftMinRowNodeRows(CompositeNode formula, int row, int offset) throws FormulaException {
		getMinRowNode(formula, row).shift(offset, 0, true, true);
	}

	/**
	 * With no VisibleRowIndex, the sheet is walked; otherwise the index does the count.
	 */
	public static int countVisibleRowsWithFilter(Sheet2 sheet, int iSR, int iER, VisibleRowIndex index) {
		if (index == null) {
			return countVisibleRows(sheet, iSR, iER);
		}
		return index.countRows(iSR, iER);
	}

	/**
	 * Sorts the caller's list in place by start column and returns it. List.sort is stable, so
	 * ranges with equal start columns keep their order.
	 */
	public static List<RangeAddress> sortRangesByColumn(List<RangeAddress> sortRanges) {
		sortRanges.sort((a, b) -> (compareRangeCols(a, b)));
		return sortRanges;
	}

	/**
	 * Ranges that share a top row are counted once, using the first one's bottom row. Ranges rows
	 * 4-10 and rows 4-20 add only the visible rows of 4-10.
	 */
	public static int countVisibleRowsOf(Sheet2 sheet, List<CellRange> listOfRanges) {
		Set<Integer> checkedRows = new HashSet<Integer>();
		int totalVisibleRows = 0;
		for (CellRange range : listOfRanges) {
			int startRow = range.getTopRow();
			if (!checkedRows.contains(startRow)) {
				totalVisibleRows += countVisibleRows(sheet, startRow, range.getBottomRow());
				checkedRows.add(startRow);
			}
		}
		return totalVisibleRows;
	}

	/**
	 * Sorts in place by start row and returns the same list; ranges with equal start rows keep
	 * their order.
	 */
	public static List<RangeAddress> sortRangesByRow(List<RangeAddress> sortRanges) {
		sortRanges.sort((a, b) -> (compareRangeRows(a, b)));
		return sortRanges;
	}

	/**
	 * The row version of getVisibleColumnRanges: addRange gets each visible run's first row and
	 * its number of rows inside iSR to iER.
	 */
	public static IntegralSetView getVisibleRowRanges(Sheet2 sheet, int iSR, int iER) {
		IntegralSetView set = new IntegralSet();
		int row = iSR;
		while (row <= iER) {
			RangeSpec rr = RangeIterator.rowSpanAt(sheet, row);
			Row rowModel = rr.getRow();
			boolean isVisible = rowModel == null || rowModel.getVisibility() == null || "visible".equals(rowModel.getVisibility());
			if (isVisible) {
				set.addRange(row, Math.min(rr.getRepeated(), iER - (row - 1)));
			}
			row += rr.getRepeated();
		}
		return set;
	}

	/**
	 * Splits the list at the first range that holds the cell on the same sheet id. The first list
	 * holds the ranges before it plus the pieces of that range that come before the cell. The
	 * second list holds the pieces after the cell plus the later ranges. The cell itself is in
	 * neither list. With no cell, an empty list, or no range holding the cell, a one-element array
	 * holding the original list is returned.
	 */
	public static List<RangeAddress>[] splitRangesAtCell(List<RangeAddress> listRanges, CellReference2 cellRef) {
		List[] result = {listRanges};
		if (cellRef != null && !listRanges.isEmpty()) {
			int row = cellRef.getRow();
			int col = cellRef.getColumn();
			String sheetId = cellRef.getSheet().getSheetId();
			List<RangeAddress> listRangesBefore = new ArrayList<RangeAddress>();
			int index = 0;
			while (true) {
				if (index >= listRanges.size()) {
					index = -1;
					break;
				}
				RangeAddress range = listRanges.get(index);
				// The sheet is matched by id string, so ranges on other sheets are passed over and
				// end up in the before part if no match is found later.
				if (sheetId.equals(range.getSheetId()) && row >= range.getStartRow() &&
						row <= range.getEndRow() && col >= range.getStartColumn() && col <= range.getEndColumn()) {
					break;
				}
				listRangesBefore.add(range);
				index++;
			}
			if (index != -1) {
				List<RangeAddress>[] split = splitRangeAroundCell(listRanges.get(index), cellRef.getRow(), cellRef.getColumn());
				listRangesBefore.addAll(split[0]);
				List<RangeAddress> listRangesAfter = new ArrayList<RangeAddress>();
				listRangesAfter.addAll(split[1]);
				for (int i = index + 1; i < listRanges.size(); i++) {
					listRangesAfter.add(listRanges.get(i));
				}
				// The cell lies inside the matched range here, so splitRangeAroundCell returns its
				// two-list form.
				return new List[] {listRangesBefore, listRangesAfter};
			}
			return result;
		}
		return result;
	}

	/**
	 * Splits the rows into runs that are not hidden and returns one full-width RangeAddress per
	 * run. For rows 0-9 with rows 3-4 hidden, the result is rows 0-2 and rows 5-9. A row without a
	 * Row object, or with null or "visible" visibility, counts as shown.
	 */
	public static List<RangeAddress> getRangeSegments(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, boolean option) {
		List<RangeAddress> segments = new ArrayList<>();
		boolean inSegment = false;
		int segmentStart = -1;
		for (int i = startRow; i <= endRow; ) {
			RangeSpec rr = sheet.getRowSlot(i);
			int repeated = rr.getRepeated();
			Row row = rr.getRow();
			// Any visibility other than "visible" counts as hidden, which includes filtered and
			// collapsed rows.
			if (row != null && row.getVisibility() != null && !"visible".equals(row.getVisibility())) {
				// a hidden row ends the current visible segment
				if (inSegment) {
					segments.add(new RangeAddress(sheet.getSheetId(), segmentStart, startCol, i - 1, endCol));
					inSegment = false;
				}
			}
			else if (!inSegment) {
				segmentStart = i;
				inSegment = true;
			}
			// Whole row slots are skipped, so a hidden slot that starts above endRow ends the walk
			// when its repeat passes endRow.
			i = i + (repeated - 1) + 1;
		}
		// The last open run is closed at endRow, even if its slot runs further.
		if (inSegment) {
			segments.add(new RangeAddress(sheet.getSheetId(), segmentStart, startCol, endRow, endCol));
		}
		return segments;
	}

	/**
	 * Cuts a range into the parts before and after one cell, in row-major order, leaving out the
	 * cell. For rows 0-4 and columns 0-4 with the cell at (2,2), the before part is rows 0-1 at
	 * full width plus row 2, columns 0-1. The after part is row 2, columns 3-4, plus rows 3-4 at
	 * full width. Pieces that would be empty are left out.
	 */
	public static List<RangeAddress>[] splitRangeAroundCell(RangeAddress range, int row, int col) {
		// A cell outside the range gives a one-element array holding the range unchanged, so
		// callers must check the array's length.
		if (row < range.getStartRow() || row > range.getEndRow() ||
				col < range.getStartColumn() || col > range.getEndColumn()) {
			List<RangeAddress> listRanges = new ArrayList<>();
			listRanges.add(range);
			return new List[] {listRanges};
		}
		List<RangeAddress> listBefore = new ArrayList<RangeAddress>();
		List<RangeAddress> listAfter = new ArrayList<RangeAddress>();
		int endRowBefore = row - 1;
		int endColBefore = col - 1;
		int startRowAfter = row + 1;
		int startColAfter = col + 1;
		if (endRowBefore >= range.getStartRow()) {
			listBefore.add(new RangeAddress(range.getSheetId(), range.getStartRow(), range.getStartColumn(), endRowBefore, range.getEndColumn()));
		}
		if (endColBefore >= range.getStartColumn()) {
			listBefore.add(new RangeAddress(range.getSheetId(), row, range.getStartColumn(), row, endColBefore));
		}
		if (startColAfter <= range.getEndColumn()) {
			listAfter.add(new RangeAddress(range.getSheetId(), row, startColAfter, row, range.getEndColumn()));
		}
		if (startRowAfter <= range.getEndRow()) {
			listAfter.add(new RangeAddress(range.getSheetId(), startRowAfter, range.getStartColumn(), range.getEndRow(), range.getEndColumn()));
		}
		return new List[] {listBefore, listAfter};
	}

	public static void collapseColumns(Sheet2 sheet, int startCol, int endCol) {
		setColumnProperty(sheet, startCol, endCol, "collapse");
	}

	/**
	 * Merges the given ranges into a list of non-overlapping ranges, joining
	 * adjacent ranges of the same width or height.
	 *
	 * @return merged range list
	 */
	public static List<RangeAddress> mergeRangeUnions(Collection<RangeAddress> ranges) {
		// Each range first cuts its overlap out of the pieces collected so far and is then added
		// whole, so the collected pieces never overlap.
		List<RangeAddress> rangeUnions = new ArrayList<RangeAddress>();
		for (RangeAddress range : ranges) {
			rangeUnions = subtractRange(rangeUnions, range);
		}
		ArrayList<RangeAddress> mergeRanges = new ArrayList<RangeAddress>();
		for (RangeAddress unionRange : rangeUnions) {
			// Joining pieces that share full edges keeps the list short; see addRangeAndMerge for
			// which neighbours join.
			addRangeAndMerge(unionRange, mergeRanges);
		}
		return mergeRanges;
	}

	/**
	 * Only rows that are shown now are set to "collapse". Rows hidden some other way keep their
	 * state, so that expanding cannot show them by mistake.
	 */
	public static void collapseRows(Sheet2 sheet, int startRow, int endRow) {
		sheet.setNeedsRefresh(true);
		List<Row> rows = getRowsInRange(sheet, startRow, endRow, false);
		for (Row row : rows) {
			String prop = row.getVisibility();
			if (prop != null && !"visible".equals(prop)) {
				continue;
			}
			row.setVisibility("collapse", false);
		}
	}

	/**
	 * Returns the parts of each range that lie outside minusRange, followed by minusRange itself.
	 * Each overlapping range is cut into at most four pieces: above, left, below and right. The
	 * bounds narrow after each cut, so the pieces never overlap. Rows 0-9 by columns 0-9 minus
	 * rows 3-5 by columns 3-5 give rows 0-2 full width, rows 3-9 columns 0-2, rows 6-9 columns
	 * 3-9, and rows 3-5 columns 6-9.
	 */
	public static List<RangeAddress> subtractRange(Collection<RangeAddress> ranges, RangeAddress minusRange) {
		List<RangeAddress> uniqueRanges = new ArrayList<>();
		for (RangeAddress range : ranges) {
			// Ranges on another sheet, or with no overlap, come back whole.
			RangeAddress commonRange = intersectRanges(minusRange, range);
			if (commonRange != null) {
				int startX = range.getStartRow();
				int startY = range.getStartColumn();
				int endX = range.getEndRow();
				int endY = range.getEndColumn();
				if (startX < minusRange.getStartRow()) {
					RangeAddress newRange = new RangeAddress(range.getSheetId(), startX, startY, minusRange.getStartRow() - 1, endY);
					uniqueRanges.add(newRange);
					startX = minusRange.getStartRow();
				}
				if (startY < minusRange.getStartColumn()) {
					RangeAddress newRange = new RangeAddress(range.getSheetId(), startX, startY, endX, minusRange.getStartColumn() - 1);
					uniqueRanges.add(newRange);
					startY = minusRange.getStartColumn();
				}
				if (endX > minusRange.getEndRow()) {
					RangeAddress newRange = new RangeAddress(range.getSheetId(), minusRange.getEndRow() + 1, startY, endX, endY);
					uniqueRanges.add(newRange);
					endX = minusRange.getEndRow();
				}
				if (endY > minusRange.getEndColumn()) {
					RangeAddress newRange = new RangeAddress(range.getSheetId(), startX, minusRange.getEndColumn() + 1, endX, endY);
					uniqueRanges.add(newRange);
				}
			} else {
				uniqueRanges.add(range);
			}
		}
		// Adding minusRange last is what lets mergeRangeUnions build a union out of repeated
		// subtractions.
		uniqueRanges.add(minusRange);
		return uniqueRanges;
	}

	/**
	 * Returns the overlap of two ranges on the same sheet id, or null. Rows 2-8 by columns 1-4 and
	 * rows 5-10 by columns 3-9 give rows 5-8 by columns 3-4. The id is compared with equals on
	 * r1's id, so that id must not be null.
	 */
	public static RangeAddress intersectRanges(RangeAddress r1, RangeAddress r2) {
		if (r1.getSheetId().equals(r2.getSheetId())) {
			int startX = Math.max(r1.getStartRow(), r2.getStartRow());
			int startY = Math.max(r1.getStartColumn(), r2.getStartColumn());
			int endX = Math.min(r1.getEndRow(), r2.getEndRow());
			int endY = Math.min(r1.getEndColumn(), r2.getEndColumn());
			// Ranges that only touch at an edge do not overlap, and give null.
			if ((endX >= startX) && (endY >= startY)) {
				return new RangeAddress(r1.getSheetId(), startX, startY, endX, endY);
			}
		}
		return null;
	}

	/**
	 * Cuts the same four pieces as subtractRange, in the same order, but does not add minusRange.
	 * The result covers the input ranges with the area of minusRange removed.
	 */
	public static List<RangeAddress> subtractRangeFromAll(Collection<RangeAddress> ranges, RangeAddress minusRange) {
		List<RangeAddress> uniqueRanges = new ArrayList<>();
		for (RangeAddress range : ranges) {
			RangeAddress commonRange = intersectRanges(minusRange, range);
			if (commonRange != null) {
				int startX = range.getStartRow();
				int startY = range.getStartColumn();
				int endX = range.getEndRow();
				int endY = range.getEndColumn();
				// The four steps go above, left, below, right. Each narrows startX, startY or endX
				// so the next piece does not overlap the one before.
				for (int i = 0; i < 4; i++) {
					if (i == 0) {
						if (startX < minusRange.getStartRow()) {
							RangeAddress newRange = new RangeAddress(range.getSheetId(), startX, startY, minusRange.getStartRow() - 1, endY);
							uniqueRanges.add(newRange);
							startX = minusRange.getStartRow();
						}
					} else if (i == 1) {
						if (startY < minusRange.getStartColumn()) {
							RangeAddress newRange = new RangeAddress(range.getSheetId(), startX, startY, endX, minusRange.getStartColumn() - 1);
							uniqueRanges.add(newRange);
							startY = minusRange.getStartColumn();
						}
					} else if (i == 2) {
						if (endX > minusRange.getEndRow()) {
							RangeAddress newRange = new RangeAddress(range.getSheetId(), minusRange.getEndRow() + 1, startY, endX, endY);
							uniqueRanges.add(newRange);
							endX = minusRange.getEndRow();
						}
					} else {
						if (endY > minusRange.getEndColumn()) {
							RangeAddress newRange = new RangeAddress(range.getSheetId(), startX, minusRange.getEndColumn() + 1, endX, endY);
							uniqueRanges.add(newRange);
						}
					}
				}
			} else {
				uniqueRanges.add(range);
			}
		}
		return uniqueRanges;
	}

	public static boolean isSheetProtected(Sheet2 sheet, String userLogin) {
		return false;
	}

	/**
	 * Clearing the visibility to null shows the columns, whatever state they were in before.
	 */
	public static void showColumns(Sheet2 sheet, int startCol, int endCol) {
		setColumnProperty(sheet, startCol, endCol, null);
	}

	/**
	 * A one-cell call to isRangeEmpty.
	 */
	private static boolean isCellEmpty(Sheet2 sheet, int row, int col, boolean option) {
		return isRangeEmpty(sheet, row, col, row, col, option);
	}

	/**
	 * Only rows marked "collapse" are shown again. Rows hidden another way stay hidden.
	 */
	public static void expandRows(Sheet2 sheet, int startRow, int endRow) {
		sheet.setNeedsRefresh(true);
		for (Row row : getRowsInRange(sheet, startRow, endRow, false)) {
			if ("collapse".equals(row.getVisibility())) {
				row.setVisibility(null, false);
			}
		}
	}

	/**
	 * Turns number values in the range into booleans: a value whose int part is not zero becomes
	 * TRUE, and everything else becomes FALSE. Dates, strings and cells that isCellAvailable
	 * reports as covered by a merge are skipped and recorded. Boolean values are left as they are.
	 * The result is the whole range minus the recorded cells, which is where the conversion
	 * applies.
	 */
	public static List<CellRange> convertBooleanCells(Sheet2 ss, int startR, int startC, int endR, int endC) {
		List<CellRange> addRanges = new ArrayList<>();
		List<CellRange> toBeIgnoredRanges = new ArrayList<>();
		Cell.Type type = Cell.Type.BOOLEAN;
		// The two values are built once and shared by every converted cell.
		CellValue trueVal = CellValue.of(type, Boolean.TRUE);
		CellValue falseVal = CellValue.of(type, Boolean.FALSE);
		for(int i=startR; i<=endR;) {
			Row row = ss.getRowIfExists(i);
			// The same row gap handling and splitting as the style methods, so the cell runs line
			// up with the range.
			if (row == null) {
				Row prevRow = null;
				for (int k = i - 1; k >= 0; --k) {
					prevRow = ss.getRowIfExists(k);
					if (prevRow != null) {
						break;
					}
				}
				if (prevRow != null && prevRow.getRepeated() > (i - prevRow.getIndex())) {
					row = ss.getOrCreateRow(i);
				}
				else {
					int rowRepeated = ListUtils.countLeadingNulls(ss.getRows(), i, endR);
					row = ss.getOrCreateRow(i);
					row.setRepeated(rowRepeated);
				}
			}
			if (row.getRepeated() > (endR - i + 1)) {
				ss.getOrCreateRow(endR+1);	// Divide row
			}
			for(int c=startC; c<=endC;) {
				Cell cell = ss.getCellIfExists(i, c);
				if (cell == null) {
					Cell prevCell = null;
					for (int k = c - 1; k >= 0; --k) {
						prevCell = ss.getCellIfExists(i, k);
						if (prevCell != null) {
							break;
						}
					}
					if (prevCell != null && prevCell.getColsRepeated() > (c - prevCell.getColumnIndex())) {
						cell = ss.getCell(i, c);
					}
					else {
						int nullsToNextCell = ListUtils.countLeadingNulls(row.getCells(), c, endC);
						cell = ss.getCell(i, c);
						cell.setColsRepeated(nullsToNextCell);
					}
				}
				// A run that passes endC is split at endC + 1, so columns to the right keep their
				// value.
				if ((c + cell.getColsRepeated() - 1) > endC) {
					ss.getCell(i, endC+1);   // Divide cell
				}

				Object rawVal = cell.getRawValue();

				Predicate<Cell> isInRange = thisCell -> isCellAvailable(ss, thisCell);

				// A cell is converted only if its raw value is neither Date nor String and it is
				// not a covered merge cell.
				if(!(rawVal instanceof Date) && !(rawVal instanceof String) && isInRange.negate().test(cell)) {
					if(!(rawVal instanceof Boolean)){
						int val = 0;
						try {
							// intValue truncates, so 0.5 becomes 0 and turns FALSE, while 2.7
							// becomes 2 and turns TRUE.
							val = ValueConverter.toNumber(rawVal).intValue();
						} catch (FormulaException e) {
							// non-numeric values become FALSE
						}
						if(val!=0) {
							cell.setValue(trueVal);
						}
						else {
							cell.setValue(falseVal);
						}
					}
				}
				else {
					// Only the cell at column c is recorded, as a 1x1 range joined into the list
					// by mergeRangeIntoList.
					mergeRangeIntoList(new CellRange(ss, i, c, i, c), toBeIgnoredRanges);
				}
				c = c + (cell.getColsRepeated() - 1) + 1;
			}
			i += row.getRepeated();
		}
		// The result starts as the full range, and each recorded cell is then cut out of it.
		addRanges.add(new CellRange(ss, startR, startC, endR, endC));
		if(!toBeIgnoredRanges.isEmpty()) {
			for(CellRange range: toBeIgnoredRanges) {
				addRanges = Sheet2.splitRangesExcluding(addRanges, new RangeAddress(ss.getSheetId(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn()));
			}
		}
		return addRanges;
	}

	/**
	 * Returns false as soon as any cell from the RangeIterator holds a non-null value object.
	 * option is passed to the iterator unchanged.
	 */
	public static boolean isRangeEmpty(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, boolean option) {
		RangeIterator iterator = new RangeIterator(sheet, startRow, startCol, endRow, endCol,
				RangeIterator.IterationStartPositionEnum.TOP_LEFT, option, false, false, true, false);
		while (iterator.hasNext()) {
			Cell cell = iterator.next().getCell();
			// Cells without a cell object, or whose value object is null, count as empty.
			if (cell != null && cell.getValue().getValueObject() != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Folds one more cell's border for this side into current. A null border counts as "none". The
	 * first value seen is kept, and any later value that differs, ignoring case, turns the result
	 * into "none". For example, "1pt solid", then "1pt solid", then null gives "none".
	 */
	private static String mergeBorderStyle(CellStyle2 cellStyle, int borderType, String current) {
		String border = getBorderValue(cellStyle, borderType);
		if (border == null) {
			border = "none";
		}
		if (current == null) {
			current = border;
		} else if (!current.equalsIgnoreCase(border)) {
			current = "none";
		}
		return current;
	}

	/**
	 * The result first lists the parts of ranges inside minusRange, then the parts outside it, so
	 * every piece lies wholly inside or wholly outside minusRange.
	 */
	public static List<RangeAddress> splitByRange(Collection<RangeAddress> ranges, RangeAddress minusRange) {
		List<RangeAddress> commonRanges = new ArrayList<>();
		for (RangeAddress range : ranges) {
			RangeAddress commonRange = intersectRanges(range, minusRange);
			if (commonRange != null) {
				commonRanges.add(commonRange);
			}
		}
		List<RangeAddress> nonCommonRanges = subtractRangeFromAll(ranges, minusRange);
		List<RangeAddress> result = new ArrayList(commonRanges);
		result.addAll(nonCommonRanges);
		return result;
	}

	/**
	 * Null and "none" in any letter case both mean no border.
	 */
	public static boolean isNoneStyle(String value) {
		return value == null || "none".equalsIgnoreCase(value);
	}

	/**
	 * Resets one attribute over the visible segments of a range. The attribute codes do this: 31
	 * clears conditional styles, 32 unlocks, 53 clears the style name, 61 clears the validation
	 * name, and 112 resets the cell. An unknown code throws when the first cell is reached. After
	 * each segment, codes 53 and 61 also unmerge the segment and drop it from the validation and
	 * pending lists. Codes 31, 53 and 61 refresh the conditional styles.
	 */
	private static void applyRangeAttribute(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, int attribute) {
		sheet.setNeedsRefresh(true);
		// The three codes 31, 53 and 61 also clear the facing borders of the neighbouring cells
		// after each segment.
		boolean isBorderAttribute = attribute == 61 || attribute == 31 || attribute == 53;
		boolean allColumns = startCol == 0 && endCol == 255;
		boolean allCells = (startRow == 0 && endRow == 65535);
		// For a selection of rows 0 to 65535, the column headers are cleared first, so cells that
		// follow their column format are reset too.
		if (allCells && isBorderAttribute) {
			clearRangeStyles(sheet, startCol, endCol, attribute);
		}
		List<RangeAddress> selectedRanges = getRangeSegments(sheet, startRow, startCol, endRow, endCol, false);
		for (RangeAddress selRange : selectedRanges) {
			int iSR = selRange.getStartRow();
			int iER = selRange.getEndRow();
			int endR = Math.min(iER, Math.max(iSR, sheet.getRowCount() - 1));
			for (int i = iSR; i <= endR; ) {
				Row row = sheet.getRowIfExists(i);
				if (row == null) {
					Row prevRow = null;
					for (int k = i - 1; k >= 0; --k) {
						prevRow = sheet.getRowIfExists(k);
						if (prevRow != null) {
							break;
						}
					}
					if (prevRow != null && prevRow.getRepeated() > (i - prevRow.getIndex())) {
						row = sheet.getOrCreateRow(i);
					}
					else {
						int rowRepeated = ListUtils.countLeadingNulls(sheet.getRows(), i, iER);
						row = sheet.getOrCreateRow(i);
						row.setRepeated(rowRepeated);
					}
				}
				if (row.getRepeated() > (iER - i + 1)) {
					sheet.getOrCreateRow(iER + 1);   // Divide row
				}
				// For code 53 across all 256 columns, the row style is reset to the workbook's
				// default row style as well.
				if (allColumns && attribute == 53) {
					row.setStyle(sheet.getWorkbook().createDefaultRowStyle());
				}
				int endC = Math.min(endCol, Math.max(startCol, row.getColumnCount() - 1));
				for (int j = startCol; j <= endC; ) {
					Cell cell = sheet.getCellIfExists(i, j);
					if (cell == null) {
						Cell prevCell = null;
						for (int k = j - 1; k >= 0; --k) {
							prevCell = sheet.getCellIfExists(i, k);
							if (prevCell != null) {
								break;
							}
						}
						if (prevCell != null && prevCell.getColsRepeated() > (j - prevCell.getColumnIndex())) {
							cell = sheet.getCell(i, j);
						}
						else {
							int nullsToNextCell = ListUtils.countLeadingNulls(row.getCells(), j, endCol);
							cell = sheet.getCell(i, j);
							cell.setColsRepeated(nullsToNextCell);
						}
					}
					// The split at endCol + 1 keeps the change out of the cells to the right.
					if ((j + cell.getColsRepeated() - 1) > endCol) {
						sheet.getCell(i, endCol + 1);   // Divide cell
					}
					switch (attribute) {
						case 31:
							((CellImpl) cell).setConditionalStyles(null);
							break;
						case 32:
							cell.setLocked(false);
							break;
						case 53:
							cell.setStyleName(null);
							break;
						case 61:
							((CellImpl) cell).setValidationNameInternal(null, false);
							break;
						case 112:
							((CellImpl) cell).reset(true);
							break;
						default:
							throw new IllegalArgumentException("argument type is invalid.." + attribute);
					}
					j = j + (cell.getColsRepeated() - 1) + 1;
				}
				// The padding cell for columns past the row's stored cells is handled the same way
				// as a stored cell.
				if (endCol > endC) {
					Cell cell = sheet.getCell(i, endC + 1);
					cell.setColsRepeated(endCol - endC);
					switch (attribute) {
						case 31:
							((CellImpl) cell).setConditionalStyles(null);
							break;
						case 32:
							cell.setLocked(false);
							break;
						case 53:
							cell.setStyleName(null);
							break;
						case 61:
							((CellImpl) cell).setValidationNameInternal(null, false);
							break;
						case 112:
							((CellImpl) cell).reset(true);
							break;
						default:
							throw new IllegalArgumentException("argument type is invalid.." + attribute);
					}
				}
				i += (row.getRepeated() - 1) + 1;
			}
			if (isBorderAttribute) {
				applyBorderEdges(sheet, iSR, startCol, iER, endCol, 25, "none");
			}
			// updateConditionalStyles gets true for codes 31 and 61 and false for 53.
			boolean isEqual = attribute == 61 || attribute == 31;
			// Codes 32 and 112 skip everything after the cell loop. Code 31 goes straight to the
			// conditional style refresh. Codes 53 and 61 first unmerge and clear the validation
			// and pending lists for the segment.
			if (attribute != 31) {
				if (attribute != 53 && attribute != 61) {
					continue;
				}
				sheet.unmergeRange(new RangeAddress(sheet.getSheetId(), iSR, startCol, iER, endCol));
				sheet.removeFromValidations(new CellRange(sheet, selRange.getStartRow(), selRange.getStartColumn(), selRange.getEndRow(), selRange.getEndColumn()));
				sheet.removeFromPendingRanges(new CellRange(sheet, selRange.getStartRow(), selRange.getStartColumn(), selRange.getEndRow(), selRange.getEndColumn()));
			}
			sheet.updateConditionalStyles(new CellRange(sheet, selRange.getStartRow(), selRange.getStartColumn(), selRange.getEndRow(), selRange.getEndColumn()), isEqual, true);
		}
	}

	/**
	 * All four bounds are inclusive.
	 */
	public static boolean containsPoint(int top, int left, int bottom, int right, int row, int col) {
		return top <= row && row <= bottom && left <= col && col <= right;
	}

	/**
	 * Clears the validation name over the range, along with the unmerge and clean-up that code 61
	 * does in applyRangeAttribute.
	 */
	public static void resetRangeAttribute61(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
		applyRangeAttribute(sheet, startRow, startCol, endRow, endCol, 61);
	}

	/**
	 * The sheet ids must be equal, and sheetId must not be null.
	 */
	public static boolean containsPointInSheet(String sheetId, int top, int left, int bottom, int right, String otherSheetId, int row, int col) {
		return sheetId.equals(otherSheetId) && containsPoint(top, left, bottom, right, row, col);
	}

	/**
	 * Clears the pattern and cell style of every column header in the range. For code 53, the
	 * column style is also reset to the workbook default.
	 */
	private static void clearRangeStyles(Sheet2 sheet, int startCol, int endCol, int attribute) {
		sheet.setNeedsRefresh(true);
		for (ColumnHeader colHeader : getColumnHeaders(sheet, startCol, endCol)) {
			if (attribute == 53) {
				colHeader.setColumnStyle(sheet.getWorkbook().createDefaultColumnStyle(), false);
			}
			colHeader.setPattern(null, false);
			colHeader.setCellStyle(null, false);
		}
	}

	/**
	 * Returns true when the node's cell, adjusted against the cell's position and resolved on its
	 * sheet, lies outside the range. It also returns true when resolving throws FormulaException,
	 * so a reference that cannot be resolved counts as outside.
	 */
	public static boolean isCellOutsideNode(VariableNode node, Cell cell, CellRange range) {
		boolean contained;
		try {
			contained = range.contains(node.resolveSheet(cell.getRow().getSheet()), FormulaUtil.getAdjustedStartRow(node, cell.getRowIndex()), FormulaUtil.getAdjustedStartCol(node, cell.getColumnIndex()));
		} catch (FormulaException e) {
			return true;
		}
		return !contained;
	}

	/**
	 * Keeps the outer column borders through clearRangeStyles. Before clearing, it reads the
	 * border of the start and end columns' formats: the all-sides "border" if set, else borderLeft
	 * or borderRight. After clearing, it puts back borderLeft on startCol and borderRight on
	 * endCol, but only where the caller's border matches the stored one, ignoring case.
	 */
	private static void syncEdgeBorders(Sheet2 sheet, int startCol, int endCol, String leftBorder, String rightBorder) {
		sheet.setNeedsRefresh(true);
		String rightColumnBorder = null;
		String leftColumnBorder;
		// A leftBorder of none means nothing is restored on the left, so the stored value is not
		// read.
		if (!isNoneStyle(leftBorder)) {
			ColumnHeader colHeader = sheet.getColumnFormatOrDefault(startCol).getColumnHeader();
			CellStyle2 cellStyle = colHeader != null ? colHeader.getCellStyle() : null;
			leftColumnBorder = cellStyle != null ? cellStyle.getBorder() : null;
			if (isNoneStyle(leftColumnBorder)) {
				leftColumnBorder = cellStyle != null ? cellStyle.getBorderLeft() : null;
			}
		}
		else {
			leftColumnBorder = null;
		}
		if (!isNoneStyle(rightBorder)) {
			ColumnHeader colHeader = sheet.getColumnFormatOrDefault(endCol).getColumnHeader();
			CellStyle2 cellStyle = colHeader != null ? colHeader.getCellStyle() : null;
			String border = cellStyle != null ? cellStyle.getBorder() : null;
			if (isNoneStyle(border)) {
				if (cellStyle != null) {
					rightColumnBorder = cellStyle.getBorderRight();
				}
			}
			else {
				rightColumnBorder = border;
			}
		}
		// Clearing with code 61 removes the pattern and cell style but keeps the column style,
		// because only code 53 resets that.
		clearRangeStyles(sheet, startCol, endCol, 61);
		// restore the outer column borders that the columns had before clearing
		if (!isNoneStyle(leftBorder) && leftBorder.equalsIgnoreCase(leftColumnBorder)) {
			CellStyle2 cellStyle = sheet.getOrCreateColumnFormat(startCol).getCellStyle();
			if (cellStyle == null) {
				cellStyle = new CellStyle2();
			}
			cellStyle.setBorderLeft(leftBorder);
			sheet.getOrCreateColumnFormat(startCol).setCellStyle(cellStyle, true);
		}
		if (!isNoneStyle(rightBorder) && rightBorder.equalsIgnoreCase(rightColumnBorder)) {
			CellStyle2 cellStyle = sheet.getOrCreateColumnFormat(endCol).getCellStyle();
			if (cellStyle == null) {
				cellStyle = new CellStyle2();
			}
			cellStyle.setBorderRight(rightBorder);
			sheet.getOrCreateColumnFormat(endCol).setCellStyle(cellStyle, true);
		}
	}

	/**
	 * Compares the four bounds only and ignores the sheet ids.
	 */
	public static boolean containsRange(RangeAddress range, RangeAddress container) {
		return container.getStartRow() <= range.getStartRow() &&
				container.getStartColumn() <= range.getStartColumn() &&
				container.getEndRow() >= range.getEndRow() &&
				container.getEndColumn() >= range.getEndColumn();
	}

	/**
	 * Returns without setting the refresh flag when the sheet has no conditional styles.
	 */
	public static void resetConditionalStyles(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) throws IllegalArgumentException {
		if (sheet.getConditionalStyles().isEmpty()) {
			return;
		}
		sheet.setNeedsRefresh(true);
		sheet.updateConditionalStyles(new CellRange(sheet, startRow, startCol, endRow, endCol), true, true);
	}

	/**
	 * Compares the style's property for each (type, name) pair with the new value, treating two
	 * nulls as equal. It returns true at the first difference.
	 */
	private static boolean hasStyleChanges(CellStyle2 style, List<String> type, List<String> name, List<String> value) {
		for (int i = 0; i < type.size(); i++) {
			String styleValue = (String) style.getProperty(type.get(i), name.get(i));
			String changedValue = value.get(i);
			// A null stored value differs from any value that is not null, and is equal to null.
			if (styleValue == null ? changedValue != null : !styleValue.equals(changedValue)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlocks every cell in the visible segments through code 32, with no further clean-up.
	 */
	public static void resetRangeAttribute32(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
		applyRangeAttribute(sheet, startRow, startCol, endRow, endCol, 32);
	}

	/**
	 * Here name[k] is the value that field type[k] should have. The third list that cell styles
	 * use has no part in row or column models.
	 */
	private static boolean hasChangedProperties(ColumnModel styleModel, List<String> type, List<String> name) {
		for (int i = 0; i < type.size(); i++) {
			String styleValue = (String) styleModel.getFieldValue(type.get(i));
			String changedValue = name.get(i);
			if (styleValue == null ? changedValue != null : !styleValue.equals(changedValue)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * All ranges are taken to be on the first range's sheet, and an empty list throws. It returns
	 * early, without walking cells, when the sheet has no validation ranges. Otherwise it clears
	 * the validation name cell by cell with the usual splitting, then removes each range from the
	 * sheet's validation map.
	 */
	public static void removeValidations(List<CellRange> ranges) throws IllegalArgumentException {
		Sheet2 sheet = ranges.get(0).getSheet();
		if (sheet.getValidationRanges().isEmpty()) {
			return;
		}
		sheet.setNeedsRefresh(true);
		for (CellRange range : ranges) {
			int startRow = range.getTopRow();
			int startCol = range.getLeftColumn();
			int endRow = range.getBottomRow();
			int endCol = range.getRightColumn();
			int endR = Math.min(endRow, Math.max(startRow, sheet.getRowCount() - 1));
			for (int i = startRow; i <= endR; ) {
				Row row = sheet.getRowIfExists(i);
				if (row == null) {
					Row prevRow = null;
					for (int k = i - 1; k >= 0; --k) {
						prevRow = sheet.getRowIfExists(k);
						if (prevRow != null) {
							break;
						}
					}
					if (prevRow != null && prevRow.getRepeated() > (i - prevRow.getIndex())) {
						row = sheet.getOrCreateRow(i);
					}
					else {
						int rowRepeated = ListUtils.countLeadingNulls(sheet.getRows(), i, endRow);
						row = sheet.getOrCreateRow(i);
						row.setRepeated(rowRepeated);
					}
				}
				if (row.getRepeated() > (endRow - i + 1)) {
					sheet.getOrCreateRow(endRow + 1);   // Divide row
				}
				int endC = Math.min(endCol, Math.max(startCol, row.getColumnCount() - 1));
				for (int j = startCol; j <= endC; ) {
					Cell cell = sheet.getCellIfExists(i, j);
					if (cell == null) {
						Cell prevCell = null;
						for (int k = j - 1; k >= 0; --k) {
							prevCell = sheet.getCellIfExists(i, k);
							if (prevCell != null) {
								break;
							}
						}
						if (prevCell != null && prevCell.getColsRepeated() > (j - prevCell.getColumnIndex())) {
							cell = sheet.getCell(i, j);
						}
						else {
							int nullsToNextCell = ListUtils.countLeadingNulls(row.getCells(), j, endCol);
							cell = sheet.getCell(i, j);
							cell.setColsRepeated(nullsToNextCell);
						}
					}
					if (cell.getColsRepeated() > (endCol - j + 1)) {
						sheet.getCell(i, endCol + 1);   // Divide cell
					}
					((CellImpl) cell).setValidationNameInternal(null, false);
					j = j + (cell.getColsRepeated() - 1) + 1;
				}
				if (endCol > endC) {
					Cell cell = sheet.getCell(i, endC + 1);
					((CellImpl) cell).setValidationNameInternal(null, false);
					cell.setColsRepeated(endCol - endC);
				}
				i = i + (row.getRepeated() - 1) + 1;
			}
			if (endRow > endR) {
				Cell cell = sheet.getCell(endR + 1, startCol);
				((CellImpl) cell).setValidationNameInternal(null, false);
				cell.setColsRepeated(endCol - startCol + 1);
				cell.getRow().setRepeated(endRow - endR);
			}
			sheet.removeFromValidations(new CellRange(sheet, startRow, startCol, endRow, endCol));
		}
	}

	/**
	 * The TableRowStyle version of hasChangedProperties, with name holding the values to compare.
	 */
	private static boolean hasChangedRowProperties(TableRowStyle rowStyle, List<String> type, List<String> name) {
		for (int i = 0; i < type.size(); i++) {
			String styleValue = (String) rowStyle.getFieldValue(type.get(i));
			String changedValue = name.get(i);
			if (styleValue == null ? changedValue != null : !styleValue.equals(changedValue)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Resets every cell in the visible segments through code 112.
	 */
	public static void resetContents(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
		applyRangeAttribute(sheet, startRow, startCol, endRow, endCol, 112);
	}

	/**
	 * Clears cell styles through code 53. For a selection of rows 0 to 65535, this also resets the
	 * column formats, plus the row styles when it spans all 256 columns.
	 */
	public static void resetRangeAttribute53(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
		applyRangeAttribute(sheet, startRow, startCol, endRow, endCol, 53);
	}

	/**
	 * Reads the ranges named by the action JSON and returns true at the first one that
	 * isRangeLockedForAction reports. A null sheet, or no ranges, gives false.
	 */
	public static boolean isRangeHasLockedCells(Sheet2 sheet, JSONObject actionJson, String userLogin) {
		if (sheet == null) {
			return false;
		}
		List<CellRange> ranges = RangeJsonUtil.getRangesWithSheet(sheet, actionJson, false);
		if (ranges != null) {
			Iterator<CellRange> iterator = ranges.iterator();
			while (iterator.hasNext()) {
				// Each range is passed as an sr/sc/er/ec JSON built by toRangeJson.
				if (isRangeLockedForAction(sheet, actionJson, toRangeJson(iterator.next()), sheet.getSheetId(), userLogin)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Applies borders around a range or its parts. borderType 149 and 152 treat the range as one
	 * block, 150 treats each column as a block, and 151 each row; any other code throws after the
	 * cells have been restyled. When newBorderValue is set, each block's first content is first
	 * moved to its top-left. Outer borders are then recorded, cells restyled, the range unmerged,
	 * and a border that was the same along a whole edge put back on that edge.
	 */
	public static void applyBorderToRange(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, int borderType, boolean newBorderValue) {
		sheet.setNeedsRefresh(true);
		boolean allColumns = startRow == 0 && endRow == 65535;
		// Moving the content comes first, so the later style and unmerge steps see it at the
		// top-left.
		if (newBorderValue) {
			switch (borderType) {
				case 149:
				case 152:
					pasteRangeContent(sheet, startRow, startCol, endRow, endCol);
					break;
				case 150:
					for (int col = startCol; col <= endCol; col++) {
						pasteRangeContent(sheet, startRow, col, endRow, col);
					}
					break;
				case 151:
					for (int rowC = startRow; rowC <= endRow; rowC++) {
						pasteRangeContent(sheet, rowC, startCol, rowC, endCol);
					}
					break;
				default:
					break;
			}
		}
		// Recorded borders are indexed by sheet row and column, so the arrays cover rows 0-65535
		// and columns 0-255.
		String[] rowswithBorderTop = new String[65536];
		String[] rowswithBorderBottom = new String[65536];
		String[] colswithBorderLeft = new String[256];
		String[] colswithBorderRight = new String[256];

		// One mapper is shared by the restyle pass and the later border passes, so identical style
		// combinations end up with one style.
		HashMap<CellImpl.StyleKey, String> newStyleMapper = new HashMap<CellImpl.StyleKey, String>();
		// As with the divide calls, getOrCreateRow at endRow splits a repeated row there, so the
		// last row of the range has its own row.
		sheet.getOrCreateRow(endRow);
		for (int i = startRow; i <= endRow; ) {
			Row row = sheet.getOrCreateRow(i);
			if ((row.getRepeated() + i - 1) > endRow) {
				sheet.getOrCreateRow(endRow + 1);   // Divide row
			}
			// Fetching the cell at endCol splits the run there, so the last column has its own
			// cell for right-border tracking.
			sheet.getCell(i, endCol);
			for (int j = startCol; j <= endCol; ) {
				Cell cell = sheet.getCell(i, j);
				if ((j + cell.getColsRepeated() - 1) > endCol) {
					sheet.getCell(i, endCol + 1);   // Divide cell
				}

				CellImpl cellImpl = (CellImpl) cell;
				CellStyle2 cellStyle2 = cellImpl.getCellStyleRef();
				String borderTop;
				String borderBottom;
				boolean keepStyle;
				// Except for 150, the top and bottom borders go into the arrays: for the first and
				// last row, or for every row with 151. The cell's own top and bottom are dropped.
				// With 150, the first row's top and the last row's bottom stay on the cell itself.
				if (borderType != 150) {
					if (borderType == 151 || i == startRow) {
						rowswithBorderTop[i] = mergeBorderStyle(cellStyle2, 16, rowswithBorderTop[i]);
					}
					if (borderType == 151 || i == endRow) {
						rowswithBorderBottom[i] = mergeBorderStyle(cellStyle2, 17, rowswithBorderBottom[i]);
					}
					borderTop = null;
					borderBottom = null;
					keepStyle = false;
				}
				else {
					if (i == startRow) {
						borderTop = getBorderValue(cellStyle2, 16);
						keepStyle = true;
					}
					else {
						borderTop = null;
						keepStyle = false;
					}
					borderBottom = i == endRow ? getBorderValue(cellStyle2, 17) : null;
				}
				String borderLeft;
				String borderRight;
				// The same split for columns: except for 151, the left and right sides go into the
				// arrays, and with 151 the first column's left and the last column's right stay on
				// the cell.
				if (borderType != 151) {
					if (borderType == 150 || j == startCol) {
						colswithBorderLeft[j] = mergeBorderStyle(cellStyle2, 13, colswithBorderLeft[j]);
					}
					if (borderType == 150 || j == endCol) {
						colswithBorderRight[j] = mergeBorderStyle(cellStyle2, 14, colswithBorderRight[j]);
					}
					borderLeft = null;
					borderRight = null;
				}
				else {
					if (j == startCol) {
						borderLeft = getBorderValue(cellStyle2, 13);
						keepStyle = true;
					}
					else {
						borderLeft = null;
					}
					borderRight = j == endCol ? getBorderValue(cellStyle2, 14) : null;
				}
				// For 149 and 152, only the top-left cell keeps its base style. For 150 and 151,
				// keepStyle marks the first row or the first column.
				cellImpl.applyStyle(newStyleMapper, cellStyle2, borderTop, borderBottom, borderLeft, borderRight,
						borderType != 149 && borderType != 152 ? keepStyle : (i == startRow && j == startCol));
				j = j + (cell.getColsRepeated() - 1) + 1;
			}
			i += (row.getRepeated() - 1) + 1;
		}

		// The unmerge comes after the restyle pass, so the cells being unmerged already have their
		// new styles.
		sheet.unmergeRange(new RangeAddress(sheet.getSheetId(), startRow, startCol, endRow, endCol));

		// This runs only for a selection of rows 0 to 65535. syncEdgeBorders then keeps the outer
		// borders of the start and end columns' formats.
		if (allColumns) {
			syncEdgeBorders(sheet, startCol, endCol, colswithBorderLeft[startCol], colswithBorderRight[endCol]);
		}

		List<CellRange> newRanges = new ArrayList<>();
		switch(borderType) {
			case 149:
			case 152:
				// A top border is put back only if every cell on the top row had the same one. For
				// example, "1pt solid" on all cells is put back, while mixed borders fold to
				// "none" and are skipped.
				if(!isNoneStyle(rowswithBorderTop[startRow])) {
					applyBorderStyles(newStyleMapper, borderType, sheet, startRow, startCol, startRow, endCol, 16, rowswithBorderTop[startRow], true);
				}
				if(!isNoneStyle(rowswithBorderBottom[endRow])) {
					applyBorderStyles(newStyleMapper, borderType, sheet, endRow, startCol, endRow, endCol, 17, rowswithBorderBottom[endRow], true);
				}
				if(!isNoneStyle(colswithBorderLeft[startCol])) {
					applyBorderStyles(newStyleMapper, borderType, sheet, startRow, startCol, endRow, startCol, 13, colswithBorderLeft[startCol], true);
				}
				if(!isNoneStyle(colswithBorderRight[endCol])) {
					applyBorderStyles(newStyleMapper, borderType, sheet, startRow, endCol, endRow, endCol, 14, colswithBorderRight[endCol], true);
				}
				// newRanges covers everything but the top-left cell: the rest of the first row and
				// the rows below.
				if(endCol > startCol) {
					newRanges.add(new CellRange(sheet, startRow, startCol+1, startRow, endCol));
				}
				if(endRow > startRow) {
					newRanges.add(new CellRange(sheet, startRow+1, startCol, endRow, endCol));
				}
				break;
			// For 150, each column gets back its own left and right border, checked across that
			// column's rows.
			case 150:
				for (int col = startCol; col <= endCol; col++) {
					if(!isNoneStyle(colswithBorderLeft[col])) {
						applyBorderStyles(newStyleMapper, borderType, sheet, startRow, col, endRow, col, 13, colswithBorderLeft[col], false);
					}
					if(!isNoneStyle(colswithBorderRight[col])) {
						applyBorderStyles(newStyleMapper, borderType, sheet, startRow, col, endRow, col, 14, colswithBorderRight[col], false);
					}
				}
				// For 150, all rows below the first are dropped from the pending ranges.
				if(endRow > startRow) {
					newRanges.add(new CellRange(sheet, startRow+1, startCol, endRow, endCol));
				}
				break;
			// For 151, each row run gets back its own top and bottom border, checked across that
			// row's columns.
			case 151:
				for (int i = startRow; i <= endRow; ) {
					Row row = sheet.getOrCreateRow(i);
					if(!isNoneStyle(rowswithBorderTop[i])) {
						applyBorderStyles(newStyleMapper, borderType, sheet, i, startCol, i, endCol, 16, rowswithBorderTop[i], false);
					}
					if(!isNoneStyle(rowswithBorderBottom[i])) {
						applyBorderStyles(newStyleMapper, borderType, sheet, i, startCol, i, endCol, 17, rowswithBorderBottom[i], false);
					}
					i += (row.getRepeated() - 1) + 1;
				}
				if(endCol > startCol) {
					newRanges.add(new CellRange(sheet, startRow, startCol+1, endRow, endCol));
				}
				break;
			default:
				throw new IllegalArgumentException("type cannot be "+borderType);
		}

		// Pending ranges for the parts that are not leading are removed, which leaves only the
		// leading row, column or cell pending.
		for (CellRange range : newRanges) {
			sheet.removeFromPendingRanges(range);
		}
	}

	/**
	 * Works out which ranges an action touches and asks isRangeLocked about each of them. The
	 * action code comes from the "a" key. Codes 134, 158, 802 and 54 build their own target. Code
	 * 55 gives false. Codes 53, 123 and 124 first check a source range from srcRangeList and
	 * srcSheetList. Every other code, and 53, 123 and 124 once their source passes, check the
	 * target from rangeJson, then the conditional format datarange. If none of those is present,
	 * the action is logged.
	 */
	private static boolean isRangeLockedForAction(Sheet2 sheet, JSONObject actionJson, JSONObject rangeJson, String sheetId, String userLogin) {
		boolean hasAccess = sheet.hasAccess(userLogin);
		if (hasAccess && rangeJson != null && rangeJson.has("sr")) {
			return true;
		}
		int action = actionJson.getInt("a");
		checkSource: {
			// Codes 123 and 124 jump straight to the source check.
			if (action != 123 && action != 124) {
				// For 134, the target is count rows just below the last used row, across columns
				// sc to ec.
				if (action == 134) {
					int startRow = sheet.getMaxRowIndex() + 1;
					int endRow = actionJson.getInt("count") + startRow - 1;
					return isRangeLocked(sheet, new RangeAddress(sheet.getSheetId(), startRow, rangeJson.getInt("sc"), endRow, rangeJson.getInt("ec")), userLogin, action);
				}
				// For 158, the target is the single cell at r, c on sheetId.
				if (action == 158) {
					return isRangeLocked(sheet,
							new RangeAddress(sheetId, actionJson.getInt("r"), actionJson.getInt("c"), actionJson.getInt("r"), actionJson.getInt("c")),
							userLogin, action);
				}
				// For 802, the target is one full row: the row at sr, or the row after the last
				// used row when rangeJson is missing or empty.
				if (action == 802) {
					int row = rangeJson != null && !rangeJson.isEmpty() ? rangeJson.getInt("sr") : sheet.getMaxRowIndex() + 1;
					return isRangeLocked(sheet, new RangeAddress(sheet.getSheetId(), row, 0, row, 255), userLogin, action);
				}
				switch (action) {
					case 53:
						break;
					// For 54, the target shrinks by vc from the side the fill grows from.
					// TO_BOTTOM with sr 2, er 10 and vc 3 checks rows 5-10. A null fd leaves the
					// range as it is, and an unknown fd maps to -1, which changes nothing.
					case 54: {
						String fillDirection = actionJson.getString("fd");
						int valueCount = actionJson.getInt("vc");
						int startRow = rangeJson.getInt("sr");
						int startCol = rangeJson.getInt("sc");
						int endRow = rangeJson.getInt("er");
						int endCol = rangeJson.getInt("ec");
						int direction = 1;
						if (fillDirection != null) {
							switch (fillDirection) {
								case "TO_TOP":
									direction = 0;
									break;
								case "TO_BOTTOM":
									break;
								case "TO_LEFT":
									direction = 2;
									break;
								case "TO_RIGHT":
									direction = 3;
									break;
								default:
									direction = -1;
									break;
							}
							switch (direction) {
								case 0:
									endRow -= valueCount;
									break;
								case 1:
									startRow += valueCount;
									break;
								case 2:
									endCol -= valueCount;
									break;
								case 3:
									startCol += valueCount;
									break;
								default:
									break;
							}
						}
						return isRangeLocked(sheet, new RangeAddress(sheetId, startRow, startCol, endRow, endCol), userLogin, action);
					}
					case 55:
						return false;
					// Codes not listed leave the labelled block and skip the source check.
					default:
						break checkSource;
				}
			}
			// Only the first source range and the first source sheet are used.
			JSONObject sourceRangeJson = RangeJsonUtil.getFirstRange(actionJson.optJSONArray("srcRangeList"));
			String sourceSheetId = RangeJsonUtil.getFirstSheetName(actionJson.optJSONArray("srcSheetList"));
			// Code 53 uses the source rows and columns, 123 the source rows with the target
			// columns, and 124 the target rows with the source columns.
			RangeAddress sourceRange = action == 53
					? new RangeAddress(sourceSheetId, sourceRangeJson.getInt("sr"), sourceRangeJson.getInt("sc"), sourceRangeJson.getInt("er"),
					sourceRangeJson.getInt("ec"))
					: action == 123
					? new RangeAddress(sourceSheetId, sourceRangeJson.getInt("sr"), rangeJson.getInt("sc"), sourceRangeJson.getInt("er"),
					rangeJson.getInt("ec"))
					: new RangeAddress(sourceSheetId, rangeJson.getInt("sr"), sourceRangeJson.getInt("sc"), rangeJson.getInt("er"),
					sourceRangeJson.getInt("ec"));
			if (isRangeLocked(sourceSheetId != null ? sheet.getWorkbook().getSheetById(sourceSheetId) : null, sourceRange, userLogin, action)) {
				return true;
			}
		}
		// The target is checked whenever rangeJson is present and not empty, after any source
		// check.
		if (rangeJson != null && !rangeJson.isEmpty()) {
			return isRangeLocked(sheet,
					new RangeAddress(sheetId, rangeJson.getInt("sr"), rangeJson.getInt("sc"), rangeJson.getInt("er"), rangeJson.getInt("ec")),
					userLogin, action);
		}
		// With no range given, the rows named by the conditional format's datarange are checked
		// instead.
		if (actionJson.has("cstylejson")) {
			JSONObject styleJson = actionJson.getJSONObject("cstylejson");
			if (styleJson.has("datarange")) {
				for (CellRange range : ConditionFormatUtils.createConditionalStyleRanges(sheet,
						styleJson.getString("datarange"))) {
					if (isRangeLocked(sheet, range.toRangeAddress(), userLogin, action)) {
						return true;
					}
				}
			}
		} else {
			LOGGER.log(Level.SEVERE, " NEED TO HANDLE FOR Action : {0} in isRangeHasLockedCells", Integer.valueOf(action));
		}
		return false;
	}

	/**
	 * Adds each range to its sheet's protection list with an empty permission map, looking up the
	 * sheet by the range's sheet id.
	 */
	public static void setRangeProtected(Workbook workbook, List<RangeAddress> listRanges) {
		for (RangeAddress range : listRanges) {
		int startRow = range.getStartRow();
		int startCol = range.getStartColumn();
		int endRow = range.getEndRow();
		int endCol = range.getEndColumn();
		Sheet2 sheet = workbook.getSheetById(range.getSheetId());
		addProtectionRange(sheet, startRow, startCol, endRow, endCol, new EnumMap<>(Protection.Permission.class));
		}
	}

	public static boolean isRangeLocked(Sheet2 sheet, RangeAddress range, String userLogin, int action) {
		return false;
	}

	/**
	 * Clears conditional styles in the visible segments through code 31, and refreshes them.
	 */
	public static void resetRangeAttribute31(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
		applyRangeAttribute(sheet, startRow, startCol, endRow, endCol, 31);
	}

	/**
	 * Walks the formula tree and returns true at the first cell reference that is blocked. A
	 * reference that points outside the range is blocked if any of row, column or sheet is
	 * absolute. A reference inside the range is blocked unless all three are absolute.
	 * VariableNodes that are not cell references never block.
	 */
	public static boolean isNodeBlocked(FormulaNode node, Cell cell, CellRange range) {
		if (node instanceof VariableNode) {
			VariableNode variable = (VariableNode) node;
			if (variable.isCellReference()) {
				boolean isOutside = isCellOutsideNode(variable, cell, range);
				// With row and column absolute but sheet relative, a reference inside the range is
				// blocked, while the same reference outside is blocked too, because one part is
				// absolute.
				boolean notFullyAbsolute = !variable.isRowAbsolute() || !variable.isColumnAbsolute() || !variable.isSheetAbsolute();
				boolean anyAbsolute = variable.isRowAbsolute() || variable.isColumnAbsolute() || variable.isSheetAbsolute();
				return isOutside ? anyAbsolute : notFullyAbsolute;
			}
		} else {
			// Children are checked depth-first from left to right, and checking stops at the first
			// blocked one.
			for (int i = 0; i < node.getChildCount(); i++) {
				if (isNodeBlocked(node.getChild(i), cell, range)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Grows the range to the block of data around it. Each row of the range first widens the
	 * columns through findDataBoundary, then expandRowsToDataRegion grows the rows. It returns
	 * null when nothing grew and the top-left cell is empty, unless forceResult is set.
	 */
	public static RangeAddress expandToDataRegion(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, boolean forceResult) throws Exception {
		int left = startCol;
		int right = endCol;
		// left and right carry over from row to row, so the columns only ever widen, and later
		// rows search from the widest bounds so far.
		for (int row = startRow; row <= endRow; row++) {
			left = findDataBoundary(sheet, row, left, -1, true);
			right = findDataBoundary(sheet, row, right, 1, true);
		}
		RangeAddress region = expandRowsToDataRegion(sheet, startRow, left, endRow, right, true);
		int regionStartRow = region.getStartRow();
		int regionStartCol = region.getStartColumn();
		int regionEndRow = region.getEndRow();
		int regionEndCol = region.getEndColumn();
		// This null case lets callers tell an empty single spot from a real region.
		if (startRow == regionStartRow && startCol == regionStartCol && endRow == regionEndRow && endCol == regionEndCol
				&& isCellEmpty(sheet, regionStartRow, regionStartCol, true) && !forceResult) {
			return null;
		}
		return new RangeAddress(sheet.getSheetId(), regionStartRow, regionStartCol, regionEndRow, regionEndCol);
	}

	/**
	 * Returns true only for a cell that is not the anchor of a merge but lies under one.
	 * convertBooleanCells leaves such cells out.
	 */
	private static boolean isCellAvailable(Sheet2 ss, Cell cell) {
		boolean xMergedRangeCell = ss.findMergedRange(cell) != null;
		if(!xMergedRangeCell) {
			return ss.isCoveredByMerge(cell.getRowIndex(), cell.getColumnIndex());
		}
		return false;
	}

	/**
	 * Grows the row bounds up, in the first pass, and then down, in the second, one row at a time.
	 * A row that reaches past the current columns widens them and is taken in. A row that stays
	 * inside them is taken in if any of its cells, or the anchor of a merge over it, holds a
	 * value. The first empty row stops the pass. The bounds stay within rows 0 to 65535.
	 */
	public static RangeAddress expandRowsToDataRegion(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, boolean option) throws Exception {
		// first pass grows upwards, second pass grows downwards
		for (int pass = 0; pass < 2; pass++) {
			// Each pass starts just outside the current bounds, and the second pass uses the
			// endRow the first pass left.
			int row = pass == 0 ? startRow - 1 : endRow + 1;
			int step = pass == 0 ? -1 : 1;
			// Rows past the last used row are never looked at.
			for (; row >= 0 && row <= sheet.getMaxRowIndex(); row += step) {
				int left = findDataBoundary(sheet, row, startCol, -1, option);
				int right = findDataBoundary(sheet, row, endCol, 1, option);
				// findDataBoundary returns its start column when the next column is empty, so
				// equal bounds mean the row's data does not reach outside the current columns.
				if (left == startCol && right == endCol) {
					RangeIterator iterator = new RangeIterator(sheet, row, startCol, row, endCol,
							RangeIterator.IterationStartPositionEnum.TOP_LEFT, option, false, false, false, false);
					CellReference2 entry = iterator.next();
					// A row the iterator gives nothing for is passed over, and the bound is not
					// moved to it.
					if (entry == null) {
						continue;
					}
					boolean isEmptyRow = true;
					for (; entry != null; entry = iterator.next()) {
						Cell cell = entry.getCell();
						if (cell != null) {
							// A cell under a merge is read through its anchor, so a merged value
							// counts on every row it covers.
							if (sheet.isCoveredByMerge(cell.getRowIndex(), cell.getColumnIndex())) {
								cell = sheet.getMergeAnchor(cell.getRowIndex(), cell.getColumnIndex());
							}
							if (cell.getValue().getValueObject() != null) {
								// A value whose span is taller than one row moves row on by the
								// extra rows, so the bound lands on the far edge of the span.
								row += (sheet.getSpan(cell)[0] - 1) * step;
								isEmptyRow = false;
							}
						}
					}
					if (isEmptyRow) {
						break;
					}
				} else {
					startCol = left;
					endCol = right;
				}
				// The bound is moved only after the row has been taken in. The empty row that ends
				// a pass is never included.
				if (pass == 0) {
					startRow = Math.max(0, row);
				} else {
					endRow = Math.min(65535, row);
				}
			}
		}
		return new RangeAddress(sheet.getSheetId(), startRow, startCol, endRow, endCol);
	}

	/**
	 * Orders by start column only; equal columns compare as 0.
	 */
	private static int compareRangeCols(RangeAddress a, RangeAddress b) {
		int col1 = a.getStartColumn();
		int col2 = b.getStartColumn();
		return (col1 < col2) ? -1 : (col1 > col2) ? 1 : 0;
	}

	/**
	 * Finds the region around one cell without the column widening that expandToDataRegion does
	 * first. It then trims empty columns from both sides, looking only at the region's first row.
	 * If that row's start column is empty but column 3 has a value, the result starts at column 3.
	 */
	public static RangeAddress getDataRegionAt(Sheet2 sheet, int row, int col) throws Exception {
		RangeAddress region = expandRowsToDataRegion(sheet, row, col, row, col, false);
		int startRow = region.getStartRow();
		int startCol = region.getStartColumn();
		int endCol = region.getEndColumn();
		// The trim stops when the two ends meet, so at least one column remains.
		for (; startCol < endCol; startCol++) {
			Cell cell = sheet.getCell(startRow, startCol);
			if (cell != null && cell.getValue().getValueObject() != null) {
				break;
			}
		}
		// The right trim runs after the left one, so it stops at the new left bound.
		for (; endCol > startCol; endCol--) {
			Cell cell = sheet.getCell(startRow, endCol);
			if (cell != null && cell.getValue().getValueObject() != null) {
				break;
			}
		}
		return new RangeAddress(sheet.getSheetId(), startRow, startCol, region.getEndRow(), endCol);
	}

	private static int compareRangeRows(RangeAddress a, RangeAddress b) {
		int row1 = a.getStartRow();
		int row2 = b.getStartRow();
		return (row1 < row2) ? -1 : (row1 > row2) ? 1 : 0;
	}

	/**
	 * Starting at col, it steps by step while the next column is a valid index and not empty, and
	 * returns the last column reached. For col 3 and step 1, with columns 4 and 5 holding data and
	 * column 6 empty, it returns 5. An exception inside the loop ends it with the last column
	 * reached, so in practice nothing is thrown.
	 */
	public static int findDataBoundary(Sheet2 sheet, int row, int col, int step, boolean option) throws Exception {
		try {
			while (true) {
				int next = col + step;
				// The index is checked before isCellEmpty is called, so the search stops at the
				// sheet's edge without reading past it.
				if (!CellReferenceUtils.isValidColumnIndex(next) || isCellEmpty(sheet, row, next, option)) {
					return col;
				}
				col = next;
			}
		} catch (Exception e) {
			// the last column reached is returned
		}
		return col;
	}

	/**
	 * Adds newRange to the list, joining it with a neighbour where possible. If a range in the
	 * list already covers it, nothing changes and true is returned. Ranges that newRange covers
	 * are removed. A neighbour with the same columns that touches or overlaps in rows, or the same
	 * rows and touches or overlaps in columns, is joined with it. The joined range is then added
	 * again by recursion. Otherwise newRange is appended, and false is returned.
	 */
	public static boolean addRangeAndMerge(RangeAddress newRange, List<RangeAddress> ranges) {
		String sheetId = newRange.getSheetId();
		int iSR = newRange.getStartRow();
		int iSC = newRange.getStartColumn();
		int iER = newRange.getEndRow();
		int iEC = newRange.getEndColumn();
		int size = ranges.size();
		for (int i = 0; i < size; ++i) {
			RangeAddress thisRange = ranges.get(i);
			String thisSheetId = thisRange.getSheetId();
			int thisSR = thisRange.getStartRow();
			int thisSC = thisRange.getStartColumn();
			int thisER = thisRange.getEndRow();
			int thisEC = thisRange.getEndColumn();
			// Coverage is tested on the two corners, using newRange's sheet id.
			if (thisRange.contains(sheetId, iSR, iSC) && thisRange.contains(sheetId, iER, iEC)) {
				return true;
			}
			// This branch is taken when newRange does not cover thisRange.
			if (!newRange.contains(thisSheetId, thisSR, thisSC) || !newRange.contains(thisSheetId, thisER, thisEC)) {
				RangeAddress mergedRange;
				// With the same columns: if newRange ends between one row above thisRange's start
				// and its end, they join into iSR to thisER. Rows 0-4 and rows 5-9 with equal
				// columns join into rows 0-9.
				if (iSC == thisSC && iEC == thisEC) {
					if (iER >= thisSR - 1 && iER <= thisER) {
						ranges.remove(i);
						mergedRange = new RangeAddress(newRange.getSheetId(), iSR, iSC, thisER, iEC);
					} else {
						// With no vertical touch or overlap, the loop moves on to the next range.
						if (iSR > thisER + 1 || iSR < thisSR) {
							continue;
						}
						ranges.remove(i);
						mergedRange = new RangeAddress(newRange.getSheetId(), thisSR, iSC, iER, iEC);
					}
				} else {
					// Ranges with different columns can join only side by side, with identical
					// rows.
					if (iSR != thisSR || iER != thisER) {
						continue;
					}
					if (iEC >= thisSC - 1 && iEC <= thisEC) {
						ranges.remove(i);
						mergedRange = new RangeAddress(newRange.getSheetId(), iSR, iSC, iER, thisEC);
					} else {
						if (iSC > thisEC + 1 || iSC < thisSC) {
							continue;
						}
						ranges.remove(i);
						mergedRange = new RangeAddress(newRange.getSheetId(), iSR, thisSC, iER, iEC);
					}
				}
				// The joined range may now touch another range in the list, so it is added again
				// by recursion.
				addRangeAndMerge(mergedRange, ranges);
				return true;
			}
			// the new range covers this one
			ranges.remove(i);
			// i is stepped back and size read again after the removal, so the range that moved
			// into slot i is not skipped.
			--i;
			size = ranges.size();
		}
		// Reached only when no range covered newRange and no neighbour could be joined.
		ranges.add(newRange);
		return false;
	}

	/**
	 * Returns the VariableNode leaves in depth-first, left-to-right order. Every child that is not
	 * a VariableNode must be a CompositeNode, or the cast throws.
	 */
	public static List<VariableNode> collectLeafNodes(CompositeNode formula) {
		List<VariableNode> list = new ArrayList<>();
		for (int i = 0; i < formula.getChildCount(); i++) {
			FormulaNode child = formula.getChild(i);
			if (child instanceof VariableNode) {
				list.add((VariableNode) child);
			}
			else {
				list.addAll(collectLeafNodes((CompositeNode) child));
			}
		}
		return list;
	}

	/**
	 * The CellRange version of addRangeAndMerge, with the same join rules, return values and
	 * recursion. Coverage is tested with Sheet2 objects instead of sheet ids.
	 */
	public static boolean mergeRangeIntoList(CellRange newRange, List<CellRange> ranges) {
		Sheet2 sheet = newRange.getSheet();
		int iSR = newRange.getTopRow();
		int iSC = newRange.getLeftColumn();
		int iER = newRange.getBottomRow();
		int iEC = newRange.getRightColumn();
		int size = ranges.size();
		for (int i = 0; i < size; ++i) {
			CellRange thisRange = ranges.get(i);
			Sheet2 thisSheet = thisRange.getSheet();
			int thisSR = thisRange.getTopRow();
			int thisSC = thisRange.getLeftColumn();
			int thisER = thisRange.getBottomRow();
			int thisEC = thisRange.getRightColumn();
			// Returns true without changes when an existing range already holds both corners of
			// newRange.
			if (thisRange.contains(sheet, iSR, iSC) && thisRange.contains(sheet, iER, iEC)) {
				return true;
			}
			if (!newRange.contains(thisSheet, thisSR, thisSC) || !newRange.contains(thisSheet, thisER, thisEC)) {
				CellRange mergedRange;
				if (iSC == thisSC && iEC == thisEC) {
					if (iER >= thisSR - 1 && iER <= thisER) {
						ranges.remove(i);
						mergedRange = new CellRange(newRange.getSheet(), iSR, iSC, thisER, iEC);
					} else {
						if (iSR > thisER + 1 || iSR < thisSR) {
							continue;
						}
						ranges.remove(i);
						mergedRange = new CellRange(newRange.getSheet(), thisSR, iSC, iER, iEC);
					}
				} else {
					if (iSR != thisSR || iER != thisER) {
						continue;
					}
					if (iEC >= thisSC - 1 && iEC <= thisEC) {
						ranges.remove(i);
						mergedRange = new CellRange(newRange.getSheet(), iSR, iSC, iER, thisEC);
					} else {
						if (iSC > thisEC + 1 || iSC < thisSC) {
							continue;
						}
						ranges.remove(i);
						mergedRange = new CellRange(newRange.getSheet(), iSR, thisSC, iER, iEC);
					}
				}
				mergeRangeIntoList(mergedRange, ranges);
				return true;
			}
			// the new range covers this one
			ranges.remove(i);
			--i;
			size = ranges.size();
		}
		ranges.add(newRange);
		return false;
	}

	/**
	 * Reads one side's border from a style. A value for all sides wins unless it is null or
	 * "none"; otherwise the side named by borderType is read: 13 left, 14 right, 16 top, 17
	 * bottom. A null style gives null without checking borderType. Any other code throws.
	 */
	private static String getBorderValue(CellStyle2 cellStyle, int borderType) {
		String border;
		if (cellStyle != null) {
			border = cellStyle.getBorder();
			if (isNoneStyle(border)) {
				switch (borderType) {
					case 13:
						border = cellStyle.getBorderLeft();
						break;
					case 14:
						border = cellStyle.getBorderRight();
						break;
					case 16:
						border = cellStyle.getBorderTop();
						break;
					case 17:
						border = cellStyle.getBorderBottom();
						break;
					default:
						throw new IllegalArgumentException("borderType cannot be " + borderType);
				}
			}
		} else {
			border = null;
		}
		return border;
	}

	/**
	 * Feeds each range through mergeRangeIntoList, so ranges that are covered are dropped and
	 * neighbours are joined.
	 */
	public static List<CellRange> mergeRanges(Collection<CellRange> ranges) {
		ArrayList<CellRange> mergedRanges = new ArrayList<>();
		for (CellRange range : ranges) {
			mergeRangeIntoList(range, mergedRanges);
		}
		return mergedRanges;
	}

	/**
	 * Both children must be VariableNodes. On a tie, child 1 is returned, which mirrors
	 * getMinRowNode returning child 0.
	 */
	public static VariableNode getMaxRowNode(CompositeNode formula, int row) throws FormulaException {
		int startRow0 = FormulaUtil.getAdjustedStartRow((VariableNode) formula.getChild(0), row);
		int startRow1 = FormulaUtil.getAdjustedStartRow((VariableNode) formula.getChild(1), row);
		return (VariableNode) (startRow0 > startRow1 ? formula.getChild(0) : formula.getChild(1));
	}

	/**
	 * Finds the first cell in the range, in the iterator's top-left order, whose value is not
	 * EMPTY. If that cell is not already at the top-left, it is moved there with one CutPaste.
	 * Other non-empty cells are left where they are.
	 */
	public static void pasteRangeContent(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
		RangeIterator it = new RangeIterator(sheet, startRow, startCol, endRow, endCol,
				RangeIterator.IterationStartPositionEnum.TOP_LEFT, false, true, false, true, false);
		CellReference2 cellInfo = null;
		while (it.hasNext()) {
			CellReference2 next = it.next();
			if (next.getCell() != null && !CellValue.EMPTY.equals(next.getCell().getValue())) {
				cellInfo = next;
				break;
			}
		}
		// move the first non-empty content to the top left cell
		if (cellInfo != null && (cellInfo.getRow() != startRow || cellInfo.getColumn() != startCol)) {
			// The source is the single found cell and the target is the top-left cell of the
			// range.
			CutPaste paste = new CutPaste(new CellRange(sheet, cellInfo.getRow(), cellInfo.getColumn(), cellInfo.getRow(), cellInfo.getColumn()),
					sheet.getCell(startRow, startCol));
			paste.execute();
		}
	}

	/**
	 * Clips each of the sheet's pending ranges to the input rectangle and returns the overlapping
	 * parts. Pending ranges that do not overlap it are left out.
	 */
	public static List<CellRange> getRangesIntersecting(Sheet2 ss, int startRow, int startCol, int endRow, int endCol) {
		List<CellRange> listRanges = new ArrayList<CellRange>();
		RangeAddress inputRange = new RangeAddress(ss.getSheetId(), startRow, startCol, endRow, endCol);
		for (CellRange rangeDetails : ss.getPendingRanges()) {
			RangeAddress intersectingRange = RangeUtil.intersectRanges(inputRange, rangeDetails.toRangeAddress());
			if (intersectingRange != null) {
				listRanges.add(new CellRange(ss, intersectingRange.getStartRow(), intersectingRange.getStartColumn(), intersectingRange.getEndRow(), intersectingRange.getEndColumn()));
			}
		}
		return listRanges;
	}

	/**
	 * Counts how many of the formula's two reference children fall outside the range, so the
	 * result is 0, 1 or 2. Both children must be VariableNodes.
	 */
	public static int countBlockedNodes(CompositeNode formula, Cell c, CellRange range) {
		int count = 0;
		if (isCellOutsideNode((VariableNode) formula.getChild(0), c, range)) {
			count++;
		}
		if (isCellOutsideNode((VariableNode) formula.getChild(1), c, range)) {
			count++;
		}
		return count;
	}

	/**
	 * Ranges that share a left column are counted once, using the first one's width. Two ranges
	 * starting at column 2 with widths 3 and 5 add 3.
	 */
	public static int countColumnsOf(List<CellRange> listOfRanges) {
		Set<Integer> checkedColumns = new HashSet<Integer>();
		int totalColumns = 0;
		for (CellRange range : listOfRanges) {
			if (!checkedColumns.contains(range.getLeftColumn())) {
				totalColumns += range.getColumnCount();
				checkedColumns.add(range.getLeftColumn());
			}
		}
		return totalColumns;
	}

	/**
	 * Marks the workbook's protection as changed and takes the range out of any existing
	 * protection first. It then adds the range to the list kept under a Protection built from the
	 * map, creating that list if needed. Ranges are grouped by whatever equality Protection
	 * defines.
	 */
	public static void addProtectionRange(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, EnumMap map) {
		sheet.getWorkbook().setProtectionChanged(true);
		CellRange range = new CellRange(sheet, startRow, startCol, endRow, endCol);
		// Removing first stops the same cells from sitting under two protections at once.
		sheet.removeFromProtections(range);
		Protection protection = new Protection(map);
		List<CellRange> ranges = (List) sheet.getProtectionRanges().get(protection);
		if (ranges == null) {
			ranges = new ArrayList<>();
			sheet.getProtectionRanges().put(protection, ranges);
		}
		ranges.add(range);
	}

	/**
	 * Returns the column header runs covering startCol to endCol, creating headers where there are
	 * gaps and splitting runs that pass endCol. Columns past the sheet's column count are covered
	 * by one header whose repeat count reaches endCol. This mirrors the row handling in
	 * getRowsInRange.
	 */
	public static List<ColumnHeader> getColumnHeaders(Sheet2 sheet, int startCol, int endCol) {
		List<ColumnHeader> listColumnHeaders = new ArrayList<>();
		ColumnHeader columnHeader;
		// endC is clipped to the existing columns, but never below startCol.
		int endC = Math.min(endCol, Math.max(startCol, sheet.getColumnCount() - 1));
		for(int j = startCol; j <= endC;) {
			columnHeader = sheet.getColumnFormat(j);
			if (columnHeader == null) {
				ColumnHeader prevColumnHeader = null;
				for (int k = j-1; k >= 0; --k) {
					prevColumnHeader = sheet.getColumnFormat(k);
					if (prevColumnHeader != null) {
						break;
					}
				}
				// A header to the left whose repeat covers j is split at j.
				if (prevColumnHeader != null && prevColumnHeader.getRepeatCount() > (j - prevColumnHeader.getColumn().getColumnIndex())) {
					columnHeader = sheet.getOrCreateColumnFormat(j);  // Divide ColumnHeader
				}
				else {
					// Otherwise a header is created at j, and its repeat count is set to what
					// countLeadingNulls returns for the column formats from j up to endCol.
					int repeatCount = ListUtils.countLeadingNulls(sheet.getColumnFormats(), j, endCol);
					columnHeader = sheet.getOrCreateColumnFormat(j);
					columnHeader.setRepeatCount(repeatCount);
				}
			}

			// Splitting at endCol + 1 keeps the columns to the right out of changes made to the
			// returned headers.
			if(columnHeader.getRepeatCount() > (endCol-j+1)) {
				sheet.getOrCreateColumnFormat(endCol+1);					// Divide ColumnHeader
			}
			listColumnHeaders.add(columnHeader);
			j += columnHeader.getRepeatCount();
		}
		if (endCol > endC) {   // Columns beyond the existing ones are added as one repeated header
			columnHeader = sheet.getOrCreateColumnFormat(endC + 1);
			columnHeader.setRepeatCount(endCol - endC);
			listColumnHeaders.add(columnHeader);
		}
		return listColumnHeaders;
	}

	/**
	 * Sets the facing border on the cells just outside the range so they match the new edge. Code
	 * 25 does all four sides, while 13, 14, 16 and 17 do one side each. Sides at the sheet's
	 * limits (row 0, column 0, row 65535, column 255) are skipped.
	 */
	private static void applyBorderEdges(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol, int borderType, String value) {
		if ((borderType == 25 || borderType == 16) && startRow > 0) {
			// bottom border of the row above
			applyCellStyleToRange(sheet, startRow - 1, startCol, startRow - 1, endCol, "CellStyle", "borderBottom", value);
		}
		if ((borderType == 25 || borderType == 13) && startCol > 0) {
			// right border of the column on the left
			applyCellStyleToRange(sheet, startRow, startCol - 1, endRow, startCol - 1, "CellStyle", "borderRight", value);
		}
		if ((borderType == 25 || borderType == 17) && endRow < 65535) {
			// top border of the row below
			applyCellStyleToRange(sheet, endRow + 1, startCol, endRow + 1, endCol, "CellStyle", "borderTop", value);
		}
		if ((borderType == 25 || borderType == 14) && endCol < 255) {
			// left border of the column on the right
			applyCellStyleToRange(sheet, startRow, endCol + 1, endRow, endCol + 1, "CellStyle", "borderLeft", value);
		}
	}

	/**
	 * The axis along which resolveShiftedRange stretches a one-row or one-column reference.
	 */
	public static enum Orientation {
		VERTICAL, HORIZONTAL;
	}

	/**
	 * The corners that getRangeVertices reports as lying inside a range.
	 */
	public static enum RangeVertex {
		TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;
	}

	/**
	 * The sides that getRangeEdges derives, each from its two corners.
	 */
	public static enum RangeEdge {
		TOP, BOTTOM, LEFT, RIGHT;
	}

	/**
	 * Groups many small ranges into fewer rectangles, reading them in row-major order. First,
	 * ranges side by side on the same start row are joined. Then a joined run extends an earlier
	 * group with the same columns that ends on the row just above. Four parallel lists hold each
	 * group's bounds at the same index. For example, 1x1 cells at (0,0), (0,1), (1,0) and (1,1)
	 * end up as one group: rows 0-1, columns 0-1.
	 */
	public static class RangeGrouper {

		/**
		 * Used only to build the RangeAddress or CellRange results.
		 */
		Sheet2 sheet = null;
		List<Integer> startRows = new ArrayList<>();
		List<Integer> startCols = new ArrayList<>();
		List<Integer> endRows = new ArrayList<>();
		List<Integer> endCols = new ArrayList<>();

		@TargetApi(Build.VERSION_CODES.N)
		public RangeGrouper(Sheet2 sheet, Collection<SheetRange> ranges) {
			this.sheet = sheet;
			// Ranges are sorted by start row, then start column, so ranges side by side on a row
			// come next to each other.
			List<SheetRange> ranges_sorted = ranges.stream().sorted((first, second) -> compareRanges(first, second)).collect(Collectors.toList());
			for (int index = 0; index < ranges_sorted.size(); ++index) {
				SheetRange cr = ranges_sorted.get(index);
				int startRow = cr.startRow;
				int startCol = cr.startCol;
				int endRow = cr.endRow;
				int endCol = cr.endCol;
				// join horizontally adjacent ranges on the same row
				while (index < ranges_sorted.size() - 1) {
					++index;
					SheetRange next = ranges_sorted.get(index);
					// A run continues only while the next range starts on the same row, in the
					// column right after. The group keeps the first range's endRow.
					if (next.startCol != endCol + 1 || next.startRow != startRow) {
						--index;
						break;
					}
					endCol = next.endCol;
				}
				// extend a group ending on the row above with the same columns
				int prevRow = startRow - 1;
				// Only the groups between the first and the last that end on the row just above
				// are searched for matching columns.
				int comparatorIndex = this.endRows.indexOf(prevRow);
				boolean foundEquivalent = false;
				if (comparatorIndex != -1) {
					int comparatorMax = this.endRows.lastIndexOf(prevRow);
					for (int k = comparatorIndex; k <= comparatorMax; k++) {
						if (startCols.get(k).intValue() == startCol && endCols.get(k).intValue() == endCol
								&& this.endRows.get(k).intValue() == prevRow) {
							foundEquivalent = true;
							comparatorIndex = k;
							break;
						}
					}
				}
				// A match stretches that group down to this run's endRow, so a stack of matching
				// runs becomes one group.
				if (foundEquivalent) {
					this.endRows.set(comparatorIndex, endRow);
				} else {
					startRows.add(Integer.valueOf(startRow));
					startCols.add(Integer.valueOf(startCol));
					this.endRows.add(Integer.valueOf(endRow));
					endCols.add(Integer.valueOf(endCol));
				}
			}
		}

		@TargetApi(Build.VERSION_CODES.N)
		public RangeGrouper(List<Cell> listCells) {
			// The list must not be empty, because the sheet comes from the first cell. Each cell
			// stands for the block its row and column repeats cover.
			this(listCells.get(0).getRow().getSheet(), listCells.stream().map(cell -> toSheetRange(cell)).collect(Collectors.toList()));
		}

		/**
		 * Orders by start row, then by start column.
		 */
		private static int compareRanges(SheetRange first, SheetRange second) {
			int value1 = first.startRow;
			int value2 = second.startRow;
			if (value1 == value2) {
				value1 = first.startCol;
				value2 = second.startCol;
			}
			return value1 > value2 ? 1 : value1 < value2 ? -1 : 0;
		}

		/**
		 * A cell at row 4, column 2, with a row repeated 3 times and 2 repeated columns, gives
		 * rows 4-6 by columns 2-3.
		 */
		private static SheetRange toSheetRange(Cell cell) {
			return new SheetRange(cell.getRowIndex(), cell.getColumnIndex(), cell.getRowIndex() + cell.getRow().getRepeated() - 1, cell.getColumnIndex() + cell.getColsRepeated() - 1);
		}

		/**
		 * Returns one RangeAddress per group, in the order the groups were first made.
		 */
		public List<RangeAddress> toRangeAddresses() {
			List<RangeAddress> listRanges = new ArrayList<>();
			for (int index = 0; index < startRows.size(); ++index) {
				listRanges.add(new RangeAddress(sheet.getSheetId(), startRows.get(index).intValue(), startCols.get(index).intValue(), endRows.get(index).intValue(),
						endCols.get(index).intValue()));
			}
			return listRanges;
		}

		/**
		 * Returns the same groups as toRangeAddresses, as CellRanges on the grouper's sheet.
		 */
		public List<CellRange> toRanges() {
			List<CellRange> listRanges = new ArrayList<>();
			for (int index = 0; index < startRows.size(); ++index) {
				listRanges.add(new CellRange(sheet, startRows.get(index).intValue(), startCols.get(index).intValue(), endRows.get(index).intValue(), endCols.get(index).intValue()));
			}
			return listRanges;
		}
	}

	/**
	 * An immutable rectangle of row and column indexes, with no sheet. Its start values are always
	 * at most its end values.
	 */
	public static class SheetRange {

		private final int startRow;
		private final int startCol;
		private final int endRow;
		private final int endCol;

		/**
		 * The corners are sorted, so (5,3,2,1) is stored as rows 2-5 and columns 1-3.
		 */
		public SheetRange(int startRow, int startCol, int endRow, int endCol) {
			super();
			this.startRow = Math.min(startRow, endRow);
			this.startCol = Math.min(startCol, endCol);
			this.endRow = Math.max(startRow, endRow);
			this.endCol = Math.max(startCol, endCol);
		}

		public int getEndCol() {
			return endCol;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			final SheetRange other = (SheetRange) obj;
			if (this.startRow != other.startRow) {
				return false;
			}
			if (this.startCol != other.startCol) {
				return false;
			}
			if (this.endRow != other.endRow) {
				return false;
			}
			if (this.endCol != other.endCol) {
				return false;
			}
			return true;
		}

		public int getEndRow() {
			return endRow;
		}

		public int getStartCol() {
			return startCol;
		}

		public int getStartRow() {
			return startRow;
		}

		@Override
		public int hashCode() {
			int hash = 3;
			hash = 59 * hash + this.startRow;
			hash = 59 * hash + this.startCol;
			hash = 59 * hash + this.endRow;
			hash = 59 * hash + this.endCol;
			return hash;
		}

		@Override
		public String toString() {
			return "SheetRange{" + "startRowIndex=" + startRow + ", startColIndex=" + startCol + ", endRowIndex=" + endRow + ", endColIndex=" + endCol + '}';
		}
	}

	/**
	 * One column reference parsed by parseSheetRange; equality is by column index.
	 */
	public static class ColumnRef {

		private final int column;

		public ColumnRef(int column) {
			this.column = column;
		}

		public int getColumn() {
			return column;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			final ColumnRef other = (ColumnRef) obj;
			return this.column == other.column;
		}

		@Override
		public int hashCode() {
			int hash = 7;
			hash = 97 * hash + this.column;
			return hash;
		}
	}

	/**
	 * One row reference parsed by parseSheetRange; equality is by row index.
	 */
	public static class RowRef {

		private final int row;

		public RowRef(int row) {
			this.row = row;
		}

		public int getRow() {
			return row;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			final RowRef other = (RowRef) obj;
			return this.row == other.row;
		}

		@Override
		public int hashCode() {
			int hash = 7;
			hash = 97 * hash + this.row;
			return hash;
		}
	}

	/**
	 * One cell reference parsed by parseSheetRange, or taken from a Cell; equality is by row and
	 * column.
	 */
	public static class CellRef {

		private final int row;
		private final int column;

		public CellRef(int row, int column) {
			this.row = row;
			this.column = column;
		}

		/**
		 * Uses only the cell's own row and column, not any repeats.
		 */
		public static CellRef fromCell(Cell cell) {
			return new CellRef(cell.getRowIndex(), cell.getColumnIndex());
		}

		public int getColumn() {
			return column;
		}

		public int getRow() {
			return row;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (getClass() != obj.getClass()) {
				return false;
			}
			final CellRef other = (CellRef) obj;
			if (this.row != other.row) {
				return false;
			}
			return this.column == other.column;
		}

		@Override
		public int hashCode() {
			int hash = 7;
			hash = 67 * hash + this.row;
			hash = 67 * hash + this.column;
			return hash;
		}
	}
}
