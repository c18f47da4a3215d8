package search;

import android.annotation.TargetApi;
import android.os.Build;

import app.sheet.CellRange;

import com.adventnet.zoho.websheet.model.Annotation2;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.RangeSpec;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * Finds cells whose value, formula text or comment contains, or equals, the search text. It either
 * stops at the first matching cell or collects every match across all ranges.
 */
public class MatchFinder {

	private SearchOptions options;

	/**
	 * Set at the end of a stepwise search to whether the traversal ran to its end rather than
	 * stopping at a match. Collect-all searches leave it unchanged.
	 */
	private boolean traversalStopped = false;

	public MatchFinder(SearchOptions options) {
		this.options = options;
	}

	/**
	 * find matches in various Ranges according to provided SearchOptions
	 */
	public List<MatchResult2> findMatches(List<CellRange> ranges) {
		// Only WORKBOOK seeds the traversal with the active cell's sheet index. Every other scope
		// starts at range index 0 with the active cell's absolute column and row.
		switch (options.getScope()) {
		case WORKBOOK:
			return searchWithTraversal(ranges,
					new int[] { options.getActiveCell().getSheet().getSheetIndex(),
							options.getActiveCell().getRow(), options.getActiveCell().getColumn() });

		case COLUMN:
			return searchWithTraversal(ranges,
					new int[] { 0, options.getActiveCell().getRow(), options.getActiveCell().getColumn() });

		case RANGE:
			return searchWithTraversal(ranges,
					new int[] { 0, options.getActiveCell().getRow(), options.getActiveCell().getColumn() });

		case ROW:
			return searchWithTraversal(ranges,
					new int[] { 0, options.getActiveCell().getRow(), options.getActiveCell().getColumn() });

		case SHEET:
			return searchWithTraversal(ranges,
					new int[] { 0, options.getActiveCell().getRow(), options.getActiveCell().getColumn() });

		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Find matches in active-cell according to provided SearchOptions.
	 * 
	 * @return List of matches found in active cell
	 */
	public List<MatchResult2> findInActiveCell() {
		return matchCell(options.getActiveCell());
	}

	
	
	/**
	 * search for matches by traversing sheet(cell by cell) through one of
	 * direction specified in SearchOptions
	 * 
	 * @param ranges
	 *            : List of CellRange
	 * @param traversalState
	 *            : An array of 3 ints. int at index 0 --> sheet-index int at
	 *            index 1 --> absolute-column-index int at index 2 --> absolute row-index
	 * @return List of MatchResult2
	 */
	
	
	
	@TargetApi(Build.VERSION_CODES.N)
	private List<MatchResult2> searchWithTraversal(List<CellRange> ranges, int[] traversalState) {
		List<MatchResult2> matchesFound;
		int sheetIdx, startingColumn, startingRow;
		
		// Collect-all ignores the starting cell and direction. It scans every range, column by
		// column, in parallel.
		if (options.isCollectAll()) {
			return searchParallel(ranges);
		}
		
		matchesFound = new ArrayList<MatchResult2>();
		AutoFilterParser filterManager = new AutoFilterParser();
	

		// prepare filterManager
		ranges.stream().forEach(range -> {
			addRangeBounds(filterManager, range);
		});

		sheetIdx = traversalState[0];
		startingColumn = traversalState[1];
		startingRow = traversalState[2];

		// whether the traversal first steps past the starting position
		boolean skipStart;
		// A starting index at or past the number of ranges restarts at the first range's origin.
		// Only a backward search then steps past that first position.
		if (sheetIdx >= ranges.size()) {// Search with Warp_Around
			if (!options.isSearchBackward()) {// forward search
				sheetIdx = 0;
				startingColumn = 0;
				startingRow = 0;
				skipStart = false;
			} else {// backward search
				sheetIdx = 0;
				startingColumn = 0;
				startingRow = 0;
				skipStart = true;
			}
		} else { // Search with in Range
			// A start beyond the range's end is clamped to the end. A forward search then steps
			// past it, while a backward search examines it.
			if (startingColumn > ranges.get(sheetIdx).getEndColumn()) {
				startingColumn = ranges.get(sheetIdx).getEndColumn();
				startingRow = ranges.get(sheetIdx).getEndRow();
				if (!options.isSearchBackward()) {
					skipStart = true;
				} else {
					skipStart = false;
				}
			} else if (startingRow > ranges.get(sheetIdx).getEndRow()) {
				startingRow = ranges.get(sheetIdx).getEndRow();
				if (!options.isSearchBackward()) {
					skipStart = true;
				} else {
					skipStart = false;
				}
			} else {
				// A start inside the range is itself stepped over in either direction, so the
				// active cell is not matched again.
				skipStart = true;
			}

			// Convert absolute positions to offsets inside the range, e.g. column 7 in a range
			// starting at 5 becomes 2. A start before the range begins at offset 0, and a forward
			// search then includes that first cell.
			if (startingColumn < ranges.get(sheetIdx).getStartColumn()) {
				startingColumn = 0;
				startingRow = 0;
				if (!options.isSearchBackward()) {
					skipStart = false;
				}
			} else if (startingRow < ranges.get(sheetIdx).getStartRow()) {
				startingColumn = startingColumn - ranges.get(sheetIdx).getStartColumn();
				startingRow = 0;
				if (!options.isSearchBackward()) {
					skipStart = false;
				}
			} else {
				startingColumn = startingColumn - ranges.get(sheetIdx).getStartColumn();
				startingRow = startingRow - ranges.get(sheetIdx).getStartRow();
			}
		}

		filterManager.setPosition(sheetIdx, startingColumn, startingRow);
		filterManager.setForward(!options.isSearchBackward());

		
		// Moves the parser off the starting position before any cell is matched.
		if (skipStart) {
			filterManager.advance();
			filterManager.skipCurrent();
		}
		while (filterManager.advance()) {
			int absCol, absRow, indeX;
			indeX = filterManager.getRangeIndex();
			absCol = filterManager.getColumnOffset();
			absRow = filterManager.getRowOffset();

			CellRange range = ranges.get(indeX);
			// Parser offsets are relative, so the range start is added back to get sheet indexes.
			int columnIndex = range.getStartColumn() + absCol;
			boolean hiddenColum;
			Sheet2 sheet = options.getActiveCell().getSheet().getWorkbook().getSheet(range.getSheetName());
			RangeSpec rangeSpec = sheet.getRowSlot(columnIndex);
			// A slot with no mode is passed over. A "collapse" or "filter" mode makes the
			// traversal skip the rest of that column.
			if (rangeSpec.getMode() == null) {
				continue;
			} else if ("collapse".equals(rangeSpec.getMode().getVisibility()) 
					|| "filter".equals(rangeSpec.getMode().getVisibility())) {
				hiddenColum  = true;
			} else {
				hiddenColum = false;
			}
			if (!hiddenColum) {
				int rowindex = range.getStartRow() + absRow;
				boolean hiddenRow = false;
				ColumnHeader colF = sheet.getColumnFormat(rowindex);
				if (colF != null) {
					if ("collapse".equals(colF.getVisibility())) {
						hiddenRow = true;
					}
				}
				// A collapsed entry skips only this one cell, and traversal continues with the
				// next position.
				if (hiddenRow) {
					continue;
				}
			
				CellReference2 activeCell = sheet.resolveCellSlot(columnIndex, rowindex);
				// Empty slots resolve to null and are passed over.
				if (activeCell != null) {
					matchesFound.addAll(matchCell(activeCell));
				}
			} else {
				filterManager.skipColumn();
			}
			// Collect-all returned earlier, so this path always stops at the first cell that
			// yields a match.
			if (!options.isCollectAll() && !matchesFound.isEmpty())
				break;
		}
		traversalStopped = filterManager.isFinished();
		return matchesFound;
	}

	private List collectMatches(CellReference2 cell) {
		List matches = new ArrayList();
		if (cell != null) {
			matches = matchCell(cell);
		}
		return matches;
	}

	private static boolean isNonEmptyMatches(List matches) {

		return (!matches.isEmpty());
	}

	private static void appendAllMatches(ArrayList left, ArrayList right) {
		left.addAll(right);
	}

	/**
	 * Scans the range's rows start..end inclusive for one column. It skips collapsed rows and
	 * empty slots and flattens each cell's match list into one list.
	 */
	private ArrayList searchColumn(CellRange range, Sheet2 sheet, int columnIndex) {
		return (ArrayList) IntStream.rangeClosed(range.getStartRow(), range.getEndRow()).filter(rowIndex -> {
			return isVisibleRow(sheet, rowIndex);
		}).mapToObj(rowIndex -> {
			return cellAt(sheet, columnIndex, rowIndex);
		}).filter(activeCell -> {
			return isNonNull(activeCell);
		}).map(activeCell -> collectMatches(activeCell)).filter(matches -> {
			return isNonEmptyMatches(matches);
		}).collect(ArrayList::new, (array, list) -> array.addAll(list),
				(array1, array2) -> appendAllMatches(array1, array2));
	}

	private static boolean isNonEmptyRowMatches(ArrayList list) {

		return (!list.isEmpty());
	}

	private static void appendAllRows(ArrayList left, ArrayList right) {
		left.addAll(right);
	}

	/**
	 * Columns are scanned in parallel. The stream is ordered, so collect still returns results in
	 * column order, then row order.
	 */
	private ArrayList searchRangeByColumn(CellRange range) {

		ArrayList results;
		Workbook workbook = options.getActiveCell().getSheet().getWorkbook();
		Sheet2 sheet = workbook.getSheet(range.getSheetName());
		results = IntStream.rangeClosed(range.getStartColumn(), range.getEndColumn()).parallel().filter(columnIndex -> {
			return isVisibleColumn(sheet, columnIndex);
		}).mapToObj(columnIndex -> searchColumn(range, sheet, columnIndex)).filter(list -> {
			return isNonEmptyRowMatches(list);
		}).collect(ArrayList::new, (array, list) -> array.addAll(list),
				(array1, array2) -> appendAllRows(array1, array2));

		return results;
	}

	@TargetApi(Build.VERSION_CODES.N)
	private List<MatchResult2> searchParallel(List<CellRange> ranges) {
		List<MatchResult2> matchResults;
		matchResults = (List) ranges.parallelStream().map(range -> searchRangeByColumn(range)).parallel()
				.filter(list -> {
					return isNonEmptyList(list);
				}).collect(ArrayList::new, (array, list) -> array.addAll(list),
						(array1, array2) -> appendAll(array1, array2));
		return matchResults;
	}

	/**
	 * Yields at most one result per cell, carrying every aspect that matched. A slot without a
	 * cell yields an empty list.
	 */
	private List<MatchResult2> matchCell(CellReference2 activeCell) {
		List<MatchResult2> res = new ArrayList<>();
		if (activeCell.getCell() == null) {
			return res;
		}
		MatchResult2 result = new MatchResult2();
		result.setCell(activeCell);
		if (options.isMatchValue()) {
			checkValue(result);
		}

		if (options.isMatchFormula()) {
			checkFormula(result);
		}

		if (options.isMatchComment()) {
			checkComment(result);
		}
		
		if (result.isMatchedValue() || result.isMatchedFormula() || result.isMatchedComment()) {
			res.add(result);
		}
		return res;
	}

	
	
	private static boolean isNonEmptyList(ArrayList list) {
		return (!list.isEmpty());
	}

	private static void appendAll(ArrayList listlhs, ArrayList listrhs) {
		listlhs.addAll(listrhs);
	}

	/**
	 * Same rule as the stepwise traversal: a slot with no mode, or with "collapse" or "filter"
	 * mode, counts as not visible.
	 */
	private static boolean isVisibleColumn(Sheet2 sheet, int columnIndex) {
		RangeSpec rangeSpec = sheet.getRowSlot(columnIndex);
		if (rangeSpec.getMode() == null) {
			return false;
		} else if ("collapse".equals(rangeSpec.getMode().getVisibility())) {
			return false;
		} else{ 
			if ("filter".equals(rangeSpec.getMode().getVisibility())) {
				return false;
			}
		}
		return true;
	}

	private static boolean isVisibleRow(Sheet2 sheet, int rowIndex) {
		ColumnHeader colF = sheet.getColumnFormat(rowIndex);
		if (colF != null) {
			if ("collapse".equals(colF.getVisibility())) {
				return false;
			}
		}
		return true;
	}

	private static CellReference2 cellAt(Sheet2 sheet, int columnIndex, int rowIndex) {
		return sheet.resolveCellSlot(columnIndex, rowIndex);
	}

	private static boolean isNonNull(CellReference2 activeCell) {
		return activeCell != null;
	}

	
	/**
	 * The value is rendered with the cell's own locale before comparison. Null or empty strings
	 * never match.
	 */
	private void checkValue(MatchResult2 result) {
		String dataString = result.getCell().getCell().getValue().getValueString(result.getCell().getCell().getLocale());
		if (dataString != null && dataString.length() != 0) {

			if (options.isMatchEntireCell()) {
				if (matchesWhole(dataString)) {
					result.setMatchedValue(true);
				}
			} else {
				if (containsText(dataString)) {
					result.setMatchedValue(true);
				}
			}
		}

	}
	
	private static void addRangeBounds(AutoFilterParser filterManager, CellRange range) {
		filterManager.addRange(range.getEndColumn() - range.getStartColumn(), range.getEndRow() - range.getStartRow());
	}

	private void checkFormula(MatchResult2 result) {
		boolean isMerged = ((CellImpl) result.getCell().getCell()).isMerged();
		if (!result.getCell().getCell().isWrapText() && !isMerged) {
			return;
		}
		String formula = result.getCell().getCell().getText();
		if (formula == null || formula.length() == 0) {
			return;
		}
		// drop the first and last character
		if (((CellImpl) result.getCell().getCell()).isMerged() == true) {
			formula = formula.substring(1, formula.length() - 1);
		}

		if (options.isMatchEntireCell()) {
			if (matchesWhole(formula)) {
				result.setMatchedFormula(true);
			}
		} else {
			if (containsText(formula)) {
				result.setMatchedFormula(true);
			}
		}

	}

	

	private boolean matchesWhole(String value) {
		value = normalizeSpaces(value);
		if (options.isMatchCase()) {
			return options.getSearchText().equals(value);
		}
		return options.getSearchText().equalsIgnoreCase(value);
	}

	/**
	 * Both sides are lowercased with the default locale when case is ignored. Only the cell text
	 * is space-normalized, not the search text.
	 */
	private boolean containsText(String value) {
		value = normalizeSpaces(value);
		if (options.isMatchCase()) {
			return value.contains(options.getSearchText());
		}
		value = value.toLowerCase();
		return value.contains(options.getSearchText().toLowerCase());
	}

	/**
	 * Only U+00A0 is replaced. It has no special meaning as a regular expression, so replaceAll
	 * treats it literally.
	 */
	static String normalizeSpaces(String text) {
		text = text.replaceAll(Character.toString('\u00A0'), Character.toString(' '));
		return text;
	}

	/**
	 * Comments always use containment, even when match-entire-cell is set.
	 */
	private void checkComment(MatchResult2 result) {
		Annotation2 annotation = result.getCell().getCell().getAnnotation();
		if (annotation == null) {
			return;
		}
		String comment = annotation.getContent();
		if (comment == null || comment.length() == 0) {
			return;
		}
		if (containsText(comment)) {
			result.setMatchedComment(true);
		}
	}


   
}
