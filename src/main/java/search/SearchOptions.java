/*
 * Bundles a find request: the search text, the cell the search starts from, a scope, and flags for
 * case, whole-cell match, direction, wrapping, collecting every hit and which cell parts to test.
 * create builds one from raw request parameters, and the constructor validates the result. The
 * static expandScope and filterRanges turn a scope and the selected ranges into the ranges a
 * search visits, bounded by each sheet's maximum row and column indices. Most flag getters are
 * package-private, so search code in this package reads them while outside callers mostly set
 * them.
 */
package search;

import android.annotation.TargetApi;
import android.os.Build;

import app.sheet.CellRange;
import app.sheet.RangeAddress;

import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.actions.findAndReplace.FindScope;
import com.adventnet.zoho.websheet.model.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class SearchOptions {

	private boolean matchCase = false;
	
	private boolean matchEntireCell = false;
	
	private boolean skipHidden = false;
	
	private boolean searchBackward =false;
	
	private boolean collectAll = false;

	/**
	 * By default values and formulas are tested and comments are not.
	 */
	private boolean matchValue = true;
	
	private boolean matchFormula = true;
	
	private boolean matchComment = false;
	
	private boolean wrapAround = false;
	
	/**
	 * The search starts here, and expandScope reaches the sheet and workbook through it.
	 */
	private CellReference2 activeCell;
	
	private FindScope scope;
	
	private final String searchText;
	
	/**
	 * A null or empty text, a null active cell or a null scope throws IllegalArgumentException, so
	 * every instance holds all three.
	 */
	public SearchOptions(String searchText, CellReference2 activeCell, FindScope scope) {
		if(searchText == null || searchText.length() == 0)
			throw new IllegalArgumentException("search text can not be empty");
		if(activeCell == null)
			throw new IllegalArgumentException("active cell can not be null");
		if(scope == null)
			throw new IllegalArgumentException("find-scope can not be null");
		this.searchText = searchText;
		this.activeCell = activeCell;
		this.scope = scope;
	}
	
	/**
	 * Negative coordinates become 0, so row -3 and col 5 start the search at row 0, column 5; the
	 * text is URL-decoded before the constructor checks it.
	 */
	public static SearchOptions create(Sheet2 sheet,int row,int col,int traverseMode,String searchText,
			boolean matchCase, boolean matchEntireCell,boolean forward) {
		// Only -1 is rejected here; any other value goes to getZSFindScopeForAction unchecked.
		if(traverseMode == -1)
			throw new IllegalArgumentException("traverse mode can not be null");
		FindScope scope = FindScope.getZSFindScopeForAction(traverseMode);
		row= row<0?0:row;
		col= col<0?0:col;
		CellReference2 activeCell = sheet.resolveCellSlot(row, col);
		searchText = Utility.decodeUrlString(searchText);
		SearchOptions options = new SearchOptions(searchText, activeCell, scope);
		options.setMatchCase(matchCase);
		options.setMatchEntireCell(matchEntireCell);
		// forward=false sets searchBackward, so getDirection returns -1.
		options.setSearchBackward(forward == true ? false : true);
		
		return options;
	}
	
	/**
	 * Returns a new list: RANGE clamps the given ranges in place, WORKBOOK gives one whole-sheet
	 * range per visible sheet, SHEET gives the active sheet's whole range, and COLUMN or ROW give
	 * the active column or row when nothing is selected. Marked for API level N because it uses
	 * forEach and streams.
	 */
	@TargetApi(Build.VERSION_CODES.N)
	public static List<CellRange> expandScope(FindScope scope,List<CellRange> scopeRanges,CellReference2 activeCell) {
		List<CellRange> ranges = new ArrayList<>();
		switch(scope){
		case RANGE:
			// A null or empty selection yields an empty list; since addAll copies references,
			// clamping alters the caller's CellRange objects.
			if(scopeRanges!=null && !scopeRanges.isEmpty()) {
				ranges.addAll(scopeRanges);
				ranges.forEach((Consumer<? super CellRange>) (range)->{
					clampRangeToSheet(activeCell, range);
				});
			}
			return ranges;
			
		case WORKBOOK:
			ranges.addAll(SearchOptions.rangesOfWorkbook(activeCell.getSheet().getWorkbook()));
			return ranges;
			
		case SHEET:
			CellRange sheetRange = SearchOptions.rangeOfSheet(activeCell.getSheet());
			ranges = new ArrayList<>();
			ranges.add(sheetRange);
			return ranges;
			
		case COLUMN: {
			ranges = new ArrayList<>();
			int maxColumn = activeCell.getSheet().getMaxColumnIndex();
			int maxRow = activeCell.getSheet().getMaxRowIndex();
			// COLUMN and ROW need a non-null scopeRanges. With no selection, active column 3 and
			// max row 99 give rows 0 to 99 of column 3; an active column past the max column gives
			// an empty list.
			if(scopeRanges.isEmpty()) {
				if(activeCell.getColumn() > maxColumn) {
					return ranges;
				}
				ranges.add(new CellRange(activeCell.getSheet().getSheetId(), 0, 
						activeCell.getColumn(), maxRow, activeCell.getColumn()));
				return ranges;
			}
			else {
				// Selected ranges pass through startsWithinColumn and clipColumnRange, which build
				// new CellRange objects, so the caller's ranges stay unchanged.
				return scopeRanges.stream()
						.filter((range)->{
							return startsWithinColumn(maxColumn, range);
						})
						.map((range)->{
							return clipColumnRange(maxRow, maxColumn, range);
						}).collect(Collectors.toList());
			}
		}
			
		case ROW: {
			int maxColumn = activeCell.getSheet().getMaxColumnIndex();
			int maxRow = activeCell.getSheet().getMaxRowIndex();
			// With no selection the active row spans columns 0 to maxColumn, or nothing if that
			// row is past the max row; selected ranges are filtered and rebuilt as new objects, as
			// in COLUMN.
			if(scopeRanges.isEmpty()) {
				if(activeCell.getRow() > maxRow) {
					return ranges;
				}
				 ranges.add(new CellRange(activeCell.getSheet().getSheetId(), 
						 activeCell.getRow(), 0, activeCell.getRow(),	maxColumn));
				 return ranges;
			}
			return scopeRanges.stream()
					.filter((range)->{
						return startsWithinRow(maxRow, range);
					})
					.map((range)->{
						return clipRowRange(maxRow, maxColumn, range);
					}).collect(Collectors.toList());
		}
		}
		// Each handled case returns, so this is reached only for another FindScope value; a null
		// scope already fails at the switch with NullPointerException.
		throw new IllegalArgumentException();
		
	}
	
	/**
	 * Finds the range's sheet by name through the active cell's workbook and only ever lowers
	 * bounds, in place, so negative bounds pass through unchanged.
	 */
	private static void clampToSheetBounds(CellRange range, CellReference2 activeCell) {
		Sheet2 sheet = activeCell.getSheet().getWorkbook().getSheet(range.getSheetName());

		int maxRow = sheet.getMaxRowIndex();
		int maxColumn = sheet.getMaxColumnIndex();

		int startColumn = range.getStartColumn();
		int startRow = range.getStartRow();
		int endColumn = range.getEndColumn();
		int endRow = range.getEndRow();

		if (startColumn > maxRow)
			range.setStartColumn(maxRow);
		if (startRow > maxColumn)
			range.setStartRow(maxColumn);
		if (endColumn > maxRow)
			range.setEndColumn(maxRow);
		if (endRow > maxColumn)
			range.setEndRow(maxColumn);
	}
	
	public void setCollectAll(boolean collectAll) {
		this.collectAll = collectAll;
	}
	
	public void setWrapAround(boolean wrapAround) {
		this.wrapAround = wrapAround;
	}
	
	public void setMatchCase(boolean matchCase) {
		this.matchCase = matchCase;
	}
	
	public void setMatchEntireCell(boolean matchEntireCell) {
		this.matchEntireCell = matchEntireCell;
	}
	
	public CellReference2 getActiveCell() {
		return activeCell;
	}
	
	public FindScope getScope() {
		return scope;
	}
	
	public String getSearchText() {
		return searchText;
	}
	
	private static boolean startsWithinRow(int maxColumn, CellRange range) {
        return range.getStartColumn() <= maxColumn;
    }
	
	private static CellRange clipRowRange(int maxRow, int maxColumn, CellRange range) {
        return new CellRange(range.getSheetName(), range.getStartColumn(), 0,
                Math.min(range.getEndColumn(), maxRow), maxColumn);
    }
	
	private static boolean startsWithinColumn(int maxRow, CellRange range) {
        return range.getStartRow() <= maxRow;
    }
	
	private static CellRange clipColumnRange(int maxRow, int maxColumn, CellRange range) {
        return new CellRange(range.getSheetName(), 0, range.getStartRow(),
                maxRow, Math.min(range.getEndRow(), maxColumn));
    }
	
	/**
	 * Spans from cell (0,0) to the sheet's max row and column indices, keyed by sheet id.
	 */
	private static CellRange rangeOfSheet(Sheet2 sheet) {
        int endRow = sheet.getMaxRowIndex();
        int endColumn = sheet.getMaxColumnIndex();

        return new CellRange(sheet.getSheetId(), 0, 0, endRow, endColumn);
    }
	
	/**
	 * Hidden sheets are skipped, so a workbook whose sheets are all hidden yields an empty list;
	 * order follows getSheets.
	 */
	private static List<CellRange> rangesOfWorkbook(Workbook workbook) {
		List<CellRange> ranges = new ArrayList<>();
		for(Sheet2 sheet : workbook.getSheets()) {
			if(!sheet.isHidden())
				ranges.add(rangeOfSheet(sheet));
		}
		return ranges;
	}
	
	/**
	 * Swaps the argument order so expandScope's forEach lambda can pass the active cell first.
	 */
	private static void clampRangeToSheet(CellReference2 activeCell, CellRange range) {
		SearchOptions.clampToSheetBounds(range, activeCell);
	}

	boolean isSearchBackward() {
		return searchBackward;
	}

	boolean isCollectAll() {
		return collectAll;
	}

	boolean isMatchComment() {
		return matchComment;
	}

	boolean isMatchValue() {
		return matchValue;
	}

	boolean isMatchFormula() {
		return matchFormula;
	}

	public boolean isMatchCase() {
		return matchCase;
	}

	boolean isMatchEntireCell() {
		return matchEntireCell;
	}

	public void setSearchBackward(boolean searchBackward) {
		this.searchBackward = searchBackward;
	}
	
	
	/** 1 for a forward search, -1 for a backward one. */
	public int getDirection() {
		return searchBackward ? -1 : 1;
	}

	/**
	 * The selected ranges that bound a search of this scope, in the order the search meets them (reversed when
	 * direction is negative): all of them for RANGE, ROW and COLUMN (expandScope widens them to whole rows or
	 * columns); none for SHEET and WORKBOOK, whose ranges come from the sheets themselves.
	 */
	public static List<RangeAddress> filterRanges(FindScope scope, List<RangeAddress> ranges, int direction) {
		List<RangeAddress> filtered = new ArrayList<>();
		// A null list is treated like an empty selection, and the result is always a new list, so
		// reversing never changes the caller's list.
		if (scope == FindScope.SHEET || scope == FindScope.WORKBOOK || ranges == null) {
			return filtered;
		}
		filtered.addAll(ranges);
		if (direction < 0) {
			// Ranges A, B, C searched backward come out as C, B, A.
			java.util.Collections.reverse(filtered);
		}
		return filtered;
	}
}
