/*
 * Fills cells in one row, from startColumn to endColumn inclusive, with a value chosen by a
 * ValueSource. The average and mode factories build a spreadsheet formula over that segment and
 * evaluate it once, when the object is built. Each wraps the result in a FixedValue, and an error
 * result becomes CellValue.EMPTY. ofValue wraps a value the caller gives, while ofNearestNonEmpty
 * looks to the left of each cell only at fill time. fill() visits the columns left to right and
 * asks the source for a value only for cells matching CellPredicates.HAS_MARKER_VALUE. It writes
 * each value that is not EMPTY and records the written cell in changedRanges.
 */
package com.adventnet.zoho.websheet.model.paste.clean;
import evaluation.FormulaException;

import android.annotation.TargetApi;
import android.os.Build;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.CellValueIterator;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.RangeIterator;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.RangeUtil;

import app.formula.ast.FormulaNode;
import app.sheet.CellPredicates;
import app.sheet.CellRange;
import values.ValueTypeException;

import java.util.Collection;
import java.util.HashSet;

/**
 * Fills the empty cells of a row segment with an estimated value.
 * <p>
 * Three strategies are available:
 * <ul>
 *     <li>Average: the average of the contents of the segment.</li>
 *     <li>Mode: the most frequently occurring non-blank value of the segment.</li>
 *     <li>Nearest: the first non-empty value going to the left, within the segment.</li>
 * </ul>
 * <p>
 * A fixed value can also be given. Cells are only filled when a non-empty value is obtained.
 */
public class FillEmptyCells {
  private final String sheetName;
  private final int row;
  private final int startColumn;
  private final int endColumn;
  private final ValueSource source;
  /**
   * Collects a reference to each cell that fill() writes; it keeps growing across repeated fill()
   * calls and is never cleared here.
   */
  private final Collection<RangeUtil.CellRef> changedRanges = new HashSet<>();

  /**
   * Chooses which formula buildFormula produces.
   */
  private enum Operation {
    MODE, AVERAGE
  }


  private FillEmptyCells(
          String sheetName, int row, int startColumn, int endColumn, ValueSource source) {
    this.sheetName = sheetName;
    this.row = row;
    this.startColumn = startColumn;
    this.endColumn = endColumn;
    this.source = source;
  }

  public static FillEmptyCells ofAverage(
          Workbook workbook, String sheetName, int row, int startColumn, int endColumn)
          throws FormulaException {
    FormulaNode formula = buildFormula(
            workbook, new CellRange(sheetName, startColumn, row, endColumn, row), Operation.AVERAGE);
    // The formula is evaluated here, once, with a cell at row 0, column 0 of the first sheet as
    // its evaluation context; the result is fixed, so later changes to the segment made by fill()
    // do not change it.
    CellValue value = CellImpl.toValue(
            new CellFormulaEvaluator(false).evaluateWithFlags(
                    formula, new CellImpl(new Row(workbook.getSheet(0), 0),
                            new Column(workbook.getSheet(0), 0)), false, false));
    // Error results, such as AVERAGE over a segment holding no numbers, become EMPTY so that
    // fill() writes nothing; a ValueTypeException from getType is handled the same way.
    try {
      if (value.getType() == Cell.Type.ERROR) {
        value = CellValue.EMPTY;
      }
    } catch (ValueTypeException e) {
      value = CellValue.EMPTY;
    }
    ValueSource source = new FixedValue(value);
    return new FillEmptyCells(sheetName, row, startColumn, endColumn, source);
  }

  public static FillEmptyCells ofValue(
          Workbook workbook,
          String sheetName,
          int row,
          int startColumn,
          int endColumn,
          CellValue value) {
    ValueSource source = new FixedValue(value);
    return new FillEmptyCells(sheetName, row, startColumn, endColumn, source);
  }

  public static FillEmptyCells ofMode(Workbook workbook, String sheetName, int row, int startColumn, int endColumn) throws FormulaException, ValueTypeException {
    FormulaNode formula = buildFormula(
            workbook, new CellRange(sheetName, startColumn, row, endColumn, row), Operation.MODE);
    CellValue value = CellImpl.toValue(
            new CellFormulaEvaluator(false).evaluateWithFlags(
                    formula, new CellImpl(new Row(workbook.getSheet(0), 0),
                            new Column(workbook.getSheet(0), 0)), false, false));
    // Unlike ofAverage, a ValueTypeException thrown by getType reaches the caller; an error result
    // becomes EMPTY, so nothing is written.
    if (value.getType() == Cell.Type.ERROR) {
      value = CellValue.EMPTY;
    }
    ValueSource source = new FixedValue(value);
    return new FillEmptyCells(sheetName, row, startColumn, endColumn, source);
  }

  /**
   * No value is computed up front; each cell's value is looked up when fill() reaches its column.
   */
  public static FillEmptyCells ofNearestNonEmpty(Workbook workbook, String sheetName, int row, int startColumn, int endColumn) {
    ValueSource source = new NearestNonEmpty();
    return new FillEmptyCells(sheetName, row, startColumn, endColumn, source);
  }

  /**
   * Builds the formula text around the segment's range string and parses it in A1 reference mode
   * at row 0, column 0, returning only the parsed node.
   */
  private static FormulaNode buildFormula(Workbook workbook, CellRange range, Operation operation) {
    String rangeString = range.toModelRange(workbook).getRangeString();
    StringBuilder result = new StringBuilder();
    switch (operation) {
      case AVERAGE:
        result.append("=AVERAGE(")
                .append(rangeString)
                .append(")");
        break;
      case MODE:
        // Keeps the non-blank cells with FILTER, uses MATCH with match type 0 to turn each into
        // the position of its first equal cell, takes the most frequent position with MODE and
        // reads that cell with INDEX; e.g. for values 3, blank, 7, 3, blank the kept values
        // {3,7,3} map to positions {1,3,1}, the mode is 1 and the result is 3.
        result.append("=INDEX(")
                .append(rangeString)
                .append(";MODE(MATCH(FILTER(")
                .append(rangeString)
                .append(";NOT(ISBLANK(")
                .append(rangeString)
                .append(")));")
                .append(rangeString)
                .append(";0)))");
        break;
      default:
        throw new IllegalArgumentException();
    }
    return workbook.getExpressionFactory().parse(
            workbook, result.toString(),
            0, 0, false, true, CellReference.ReferenceMode.A1).getNode();
  }

  @TargetApi(Build.VERSION_CODES.N)
  public void fill(Workbook workbook) {
    Sheet2 sheet = workbook.getSheet(sheetName);
    // Columns are visited left to right, so with NearestNonEmpty a value written at one column
    // lies to the left of the columns that follow and is read from the same sheet.
    for (int currentColumn = startColumn; currentColumn <= endColumn; currentColumn++) {
      Cell cell = sheet.getCell(currentColumn, row);
      // Only cells matching HAS_MARKER_VALUE are candidates; every other cell keeps its contents.
      if (CellPredicates.HAS_MARKER_VALUE.test(cell)) {
        CellValue value = source.valueFor(workbook, sheetName, startColumn, currentColumn, row);
        // EMPTY means no value was found, so the cell is left as it is and is not recorded.
        if (!CellValue.EMPTY.equals(value)) {
          cell.setValue(value);
          changedRanges.add(RangeUtil.CellRef.fromCell(cell));
        }
      }
    }
  }

  private static class NearestNonEmpty implements ValueSource {

    @Override
    public CellValue valueFor(Workbook workbook, String sheetName, int startColumn, int column, int row) {
      // The first column of the segment has nothing to its left inside the segment, so it gets no
      // value.
      if (startColumn == column) {
        return CellValue.EMPTY;
      }
      // Scans columns startColumn through column - 1 of the row from the BOTTOM_RIGHT end, so the
      // first non-EMPTY value met is the closest one on the left; e.g. for startColumn 2 and
      // column 5 it reads columns 4, 3, then 2.
      CellValueIterator iterator = new CellValueIterator(
              workbook.getSheet(sheetName), startColumn, row, column - 1, row,
              RangeIterator.IterationStartPositionEnum.BOTTOM_RIGHT, false, true, false);
      while (iterator.hasNext()) {
        CellValue next = iterator.next();
        if (!CellValue.EMPTY.equals(next)) {
          return next;
        }
      }
      return CellValue.EMPTY;
    }
  }

  /**
   * Returns the same value for every cell, whatever its column.
   */
  private static class FixedValue implements ValueSource {
    private final CellValue value;

    private FixedValue(CellValue value) {
      this.value = value;
    }

    @Override
    public CellValue valueFor(Workbook workbook, String sheetName, int startColumn, int column, int row) {
      return value;
    }
  }

}
