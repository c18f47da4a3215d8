/*
 * Collects per-sheet response data as viewport callbacks report cells. Active cells become row
 * blocks, each with column spans that carry a positional array of cell data. Cached cells are
 * recorded only as packed keys, and removed ranges are recorded as four-number boxes. onCellUpdate
 * and onRangeChanged feed addActiveCell, which uses findSpanValue and isInSpan to reuse existing
 * blocks and calls buildCellData only for new spans. The maps grow across calls, are read back
 * through getSnapshot, getValue and getContent, and nothing here ever clears them.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Cell.Type;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ColumnInfo;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.response.data.CellMeta.CellMetaType;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.style.Pattern.RegionalType;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.CellLinks;
import com.adventnet.zoho.websheet.model.util.TextUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;
import sheet.json.RangeChange;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class CellDataCache implements ViewPortCallback {

	private static final Logger LOGGER = Logger
			.getLogger(SheetFiller.class.getName());
	/**
	 * Per sheet id, the keys of cells in CACHE status, each packed as row * 256 + column.
	 */
	private HashMap<String, HashSet<Long>> cachedCells = new HashMap<String, HashSet<Long>>();
	/**
	 * Per sheet id, row blocks as [startRow, rowCount, blockIndex], where blockIndex is the
	 * block's position written as a string and used as the key into columnData.
	 */
	private HashMap<String, JSONArray> rowData = new HashMap<String, JSONArray>();
	/**
	 * Per sheet id, an object mapping each blockIndex string to an array of column spans
	 * [startColumn, columnCount, cellData].
	 */
	private HashMap<String, JSONObject> columnData = new HashMap<String, JSONObject>();
	/**
	 * Per sheet id, removed ranges as [startRow, startColumn, endRow, endColumn], kept in arrival
	 * order.
	 */
	private HashMap<String, JSONArray> mergeData = new HashMap<String, JSONArray>();
	private HashMap<String, List<CellRange>> cellLists = new HashMap<String, List<CellRange>>();
	private HashMap<String, JSONArray> rowSpans = new HashMap<String, JSONArray>();
	private HashMap<String, JSONArray> columnSpans = new HashMap<String, JSONArray>();
	private HashMap<String, HashSet<Long>> activeCells = new HashMap<String, HashSet<Long>>();
	private Workbook workbook;
	private ViewFilter metaConfig;

	public CellDataCache(Workbook workbook, ViewFilter metaConfig) {
		this.workbook = workbook;
		this.metaConfig = metaConfig;
	}

	/**
	 * Returns the third element of the block covering row k, 0 when there are no blocks yet, and
	 * -1 when blocks exist but none covers k. A block [10, 3, "0"] covers rows 10 to 12, so k = 12
	 * yields 0 and k = 13 yields -1.
	 */
	private int findSpanValue(int k, JSONArray rowHeaders) {
		if (rowHeaders.isEmpty()) {
			return 0;
		}
		JSONArray span = new JSONArray();
		int limit = rowHeaders.size();
		for (int i = 0; i < limit; i++) {
			span = rowHeaders.getJSONArray(i);
			if (k >= span.getInt(0) && k <= span.getInt(0) + span.getInt(1) - 1) {
				return span.getInt(2);
			}
		}
		return -1;
	}

	/**
	 * Builds one cell's positional array with one element per allowed meta, in this order: actual
	 * value, display value, formula, style name, conditional styles, annotations, link, type,
	 * pattern text, format map, hidden flag, then a trailing link flag. Positions depend on which
	 * metas are allowed, so adding or reordering a step shifts every later element. A null cell
	 * gives an empty array.
	 */
	private JSONArray buildCellData(Sheet2 sh, CellReference2 cellEntry) {
		JSONArray cellArray = new JSONArray();
		Cell cell = cellEntry.getCell();
		if (cell != null) {
			String text = cell.getContent();
			boolean isError = Cell.Type.ERROR == cell.getType();
			// Error cells keep null content, so their display slot becomes '' below; other null
			// content is treated as empty text.
			if (!isError && text == null) {
				text = "";
			}
			boolean isWrapTextApplied = cell.isWrapText();
			if (!isWrapTextApplied && !((CellImpl) cell).isMerged() && cell.getType() != Cell.Type.BOOLEAN  && cell.getType() != Cell.Type.STRING) {
			}
			String formula = cell.getText();
			if (metaConfig.isMetaAllowed(CellMetaType.ACTUAL_VALUE)) {
				CellValue cv = cell.getValue();
				if (isError || cv == null) {
					cellArray.element("''");
				} else {
                                        // Values are rendered with the en-US locale and wrapped in
                                        // single quotes, as the display and formula slots are, so
                                        // a null value string becomes ''.
                                        String val = cv.getValueString(DatePatterns.getLocale("en","US"));
					cellArray.element(val != null ? "'"+val+"'" : "''");
				}
			}
			if (metaConfig.isMetaAllowed(CellMetaType.DISPLAY_VALUE)) {
				if (text != null) {
					String sanitized = "'"+text+"'";
					// Error text is sent as it is; other text passes through TextUtil.sanitizeHtml
					// after quoting.
					cellArray.element(isError ? sanitized : TextUtil.sanitizeHtml(sanitized));
				} else {
					cellArray.element( "''");
				}
			}
			if (metaConfig.isMetaAllowed(CellMetaType.FORMULA)) {
				if (formula != null) {
					cellArray.element("'" + formula + "'");
				} else {
					cellArray.element("''");
				}
			}

			CellImpl cellImpl = (CellImpl) cell;
			if (metaConfig.isMetaAllowed(CellMetaType.STYLE_NAME)) {
				cellArray.element(cell.getStyleName());
			}

			if (metaConfig.isMetaAllowed(CellMetaType.COND_STYLE_NAME)) {
				// The conditional style slot is always an empty array here.
				cellArray.element(new JSONArray());
			}

			// Annotations are read even when the ANNOTATION meta is not allowed.
			JSONArray anno = JSONArray
					.fromObject(TextUtil.getAnnotationList(cell));

			if (metaConfig.isMetaAllowed(CellMetaType.ANNOTATION)) {
				cellArray.element(anno);
			}
			boolean isLink = false;
			if (metaConfig.isMetaAllowed(CellMetaType.HLINK)) {
				List<Object> res = CellLinks.getLinkInfo(cell);
				// getLinkInfo gives the link text at index 0 and a Boolean flag at index 1. isLink
				// stays false when HLINK is not allowed, which also makes the trailing flag 0.
				isLink = (boolean) res.get(1);
				if (isLink) {
					cellArray.element((String) res.get(0));
				} else {
					cellArray.element("");
				}
			}

			// The cell's own pattern comes first; the column header pattern is used only when the
			// cell has none, and the result is then resolved against the workbook and the cell's
			// value.
			Pattern pattern = cellImpl.resolvePattern(2);

			// fall back to the column's default pattern
			if(pattern == null) {
				ColumnInfo info = sh.getColumnFormatOrDefault(cellEntry.getRow());
				if(info.getColumnHeader() != null) {
					pattern = info.getColumnHeader().getPattern();
				}
			}
			if(pattern != null) {
				pattern = pattern.resolvePattern(workbook, cell.getValue());
			}

			if (metaConfig.isMetaAllowed(CellMetaType.TYPE)) {
				// Without a usable pattern, the cell's own type is sent, error cells included.
				if (pattern == null || pattern.getType() == Type.UNDEFINED) {
					Type type = cell.getType();
					if (type == Cell.Type.UNDEFINED || isError) {
						if (!isError) {
							type = Type.UNDEFINED;
						}
					}

					cellArray.element(type.toString());
				} else {
					Type patternType = pattern.getType();
					String patternTypeString = patternType.toString();
					// For FLOAT patterns, the regional type replaces the type name unless it is
					// NONE; it comes from the cell's own pattern, or else from the resolved one.
					if(patternType == Type.FLOAT) {
						Pattern appliedPattern = cellImpl.resolvePattern(2);
						RegionalType lang = (appliedPattern != null ? appliedPattern : pattern).getRegionalType();
						if(lang != Pattern.RegionalType.NONE) {
							patternTypeString = lang.toString();
						}
					}
					cellArray.element(patternTypeString);
				}
			}

			if (metaConfig.isMetaAllowed(CellMetaType.PATTERN_COLOR)) {
				String colour = (pattern != null) ? pattern.getText() : "";
				cellArray.element(colour);
			}
			// Copies every format map entry into one JSON object, which is appended even if
			// extraction throws, so this slot is present whenever PATTERN is allowed.
			if (metaConfig.isMetaAllowed(CellMetaType.PATTERN)) {
				JSONObject styleObj = new JSONObject();
				try {
					HashMap<String, Object> formatMap = CellReferenceUtils.extractFormatMap(workbook, sh, cell.getRowIndex(), cell.getColumnIndex());
					if (formatMap != null && !formatMap.isEmpty()) {
						Iterator<String> iter = formatMap.keySet().iterator();
						while (iter.hasNext()) {
							String stylekey = iter.next();
							Object stylevalue = formatMap.get(stylekey);
							styleObj.put(stylekey, stylevalue);
						}
					}

					cellArray.element(styleObj);
				} catch (Exception ex) {
					cellArray.element(styleObj);
					ex.printStackTrace();
				}
			}
			if (metaConfig.isMetaAllowed(CellMetaType.IS_CONTENT_VALID)) {
				try {
					// Sends 1 for a hidden cell and 0 otherwise; if reading the flag throws,
					// nothing is appended for this slot.
					Boolean hidden = cell.isHidden();
					cellArray.element(hidden ? 1 : 0);
				} catch (Exception ex) {
				}
			}

			// Always appended last, whichever metas are allowed.
			if(isLink) {
				cellArray.element(1);
			}else {
				cellArray.element(0);
			}
		}
		return cellArray;
	}

	/**
	 * Reports whether key falls inside any [start, count] span stored under index in cellObj, and
	 * false when index has no entry. For span [4, 2], keys 4 and 5 match and 6 does not.
	 */
	private boolean isInSpan(JSONObject cellObj, int index, int key) {
		boolean isInSpan = false;
		if (cellObj.has(Integer.toString(index))) {
			JSONArray cellObjNew = cellObj.getJSONArray(Integer.toString(index));
			JSONArray k1 = new JSONArray();
			int len = cellObjNew.size();
			for (int k = 0; k < len; k++) {
				k1 = cellObjNew.getJSONArray(k);
				if (key >= k1.getInt(0) && key <= k1.getInt(0) + k1.getInt(1) - 1) {
					isInSpan = true;
					break;
				}
			}
		}
		return isInSpan;
	}

	private void addCachedCell(String sheetId, ViewPortCell cell) {

		HashSet<Long> cachedItems = null;
		if (!cachedCells.isEmpty() && cachedCells.containsKey(sheetId)) {
			cachedItems = cachedCells.get(sheetId);
		}
		if (cachedItems == null) {
			cachedItems = new HashSet<Long>();
		}
		// key packs row and column as row * 256 + column
		long row = (long) (cell.getRow() * 256 + cell.getColumn());
		cachedItems.add(row);
		cachedCells.put(sheetId, cachedItems);
	}

	/**
	 * Records an active cell: finds or creates the row block holding the row, then adds a column
	 * span with built cell data unless the column already lies in a span of that block. A new
	 * block covers the row slot's repeat count, so row 10 repeated 3 gives [10, 3, "n"], where n
	 * is the current block count, and a later call for row 11 reuses it.
	 */
	private void addActiveCell(Sheet2 sh, ViewPortCell cell) {
		JSONArray cellspan = new JSONArray();
		JSONArray rowspanObj = new JSONArray();
		JSONArray cellObj2 = new JSONArray();
		JSONArray rowHeaders = new JSONArray();
		JSONObject columnHeaders = new JSONObject();
		int row = cell.getRow();
		int col = cell.getColumn();
		String sheetId = sh.getSheetId();
		int columnWidth, rowWidth = 0;
		boolean isNewRow = true;

		if (rowData.containsKey(sheetId)) {
			rowHeaders = rowData.get(sheetId);
		}
		if (columnData.containsKey(sheetId)) {
			columnHeaders = columnData.get(sheetId);
		}

		boolean containsSpan = false;
		int i = findSpanValue(row, rowHeaders);

		// No block covers this row, so a new one gets the next index.
		if (i == -1) {
			i = rowHeaders.size();
			rowWidth = sh.getRowSlot(row).getRepeated();
			// Clamps the block to end at row 65536; row 65530 repeated 20 keeps width 6.
			if (row + rowWidth > 0x10000) {
				rowWidth = 0x10000 - row;
			}
		} else if (!rowHeaders.isEmpty()) {
			/* For filled rows */
			isNewRow = false;
		} else {
			// With no blocks at all, findSpanValue returned 0, so the first block takes index 0.
			rowWidth = sh.getRowSlot(row).getRepeated();
			if (row + rowWidth > 0x10000) {
				rowWidth = 0x10000 - row;
			}
		}
		if (isNewRow) {
			rowspanObj.element(0, row);
			rowspanObj.element(1, rowWidth);
			rowspanObj.element(2, Integer.toString(i));
		}
		/* Finding if column is already in columnHeaders */
		if (columnHeaders.has(Integer.toString(i))) {
			containsSpan = isInSpan(columnHeaders, i, col);
			cellspan = columnHeaders.getJSONArray(Integer.toString(i));
		}

		// Only a column not yet covered in this block is resolved; its span covers the slot's
		// repeated columns and is clamped to end at column 256.
		if (!containsSpan) {
			CellReference2 cellEntry = sh.resolveCellSlot(row, col);
			columnWidth = cellEntry.getColsRepeated();
			if (col + columnWidth > 0x100) {
				columnWidth = 0x100 - col;
			}
			JSONArray cellData = buildCellData(sh, cellEntry);
			cellObj2.element(0, col);
			cellObj2.element(1, columnWidth);
			cellObj2.element(2, cellData);
			cellspan.element(cellObj2);
			columnHeaders.put(Integer.toString(i), cellspan);
			// A new row block is stored only together with a new span, so rowData never holds a
			// block without a cell.
			if(isNewRow) {
				rowHeaders.element(rowspanObj);
			}
		}

		// Putting back covers the first call for a sheet, when fresh containers were created
		// above.
		rowData.put(sheetId, rowHeaders);
		columnData.put(sheetId, columnHeaders);
	}

	@Override
	public void onCellUpdate(Cell cell) {
		// The view filter decides the status: ACTIVE cells get full data, CACHE cells get only a
		// packed key, and any other status is ignored.
		ViewPortStatus status = metaConfig.getCellStatus(cell);
		ViewPortCell cellLoc = new ViewPortCell(cell.getRowIndex(),
				cell.getColumnIndex(), status);
		if (ViewPortStatus.ACTIVE == status) {
			addActiveCell(cell.getRow().getSheet(), cellLoc);
		} else if (ViewPortStatus.CACHE == status) {
			String sheetId = cell.getRow().getSheet().getSheetId();
			addCachedCell(sheetId, cellLoc);
		}
	}

	@Override
	public Object getContent() {
		return mergeData;
	}

	@Override
	public Object getValue() {
		return cachedCells;
	}

	@Override
	public void onRangeChanged(Sheet2 sh, ViewPortCell cell) {
		// Only ACTIVE cells are recorded here; cached ones are not.
		ViewPortStatus status = cell.getStatus();
		if (ViewPortStatus.ACTIVE == status) {
			addActiveCell(sh, cell);
		}
	}

	@Override
	public Object getSnapshot() {
		// Returns the live rowData and columnData maps under ROWDATA and COLDATA rather than
		// copies, so later callbacks change what the caller holds.
		JSONObject merge = new JSONObject();
		JSONArray allsheets = new JSONArray();
		HashMap response = new HashMap();
		response.put("ROWDATA", rowData);
		response.put("COLDATA", columnData);
		return response;
	}

	@Override
	public void onCellRemoved(RangeChange range) {
		// Appends the removed range to the sheet's list; a repeated range is stored again, not
		// merged.
		String sheetId = range.getSheetId();
		JSONArray mergeData2 = null;
		if (!mergeData.isEmpty() && mergeData.containsKey(sheetId))
			mergeData2 = mergeData.get(sheetId);
		if (mergeData2 == null) {
			mergeData2 = new JSONArray();
		}
		JSONArray temp = new JSONArray();
		temp.element(0, range.getStartRow());
		temp.element(1, range.getStartColumn());
		temp.element(2, range.getEndRow());
		temp.element(3, range.getEndColumn());
		mergeData2.element(temp);
		mergeData.put(sheetId, mergeData2);
	}
}
