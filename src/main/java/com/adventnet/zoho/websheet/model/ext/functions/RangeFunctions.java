/*
 * Aggregates cell values over rectangular sheet ranges for functions such as SUM, COUNT, MIN and
 * GCD, and for a selection summary. evaluate maps a RangeValType to a private helper. Each helper
 * clips the end row and column to the sheet's highest indexes, returns a fixed result when nothing
 * is left, and reads cells through findCell, skipping positions with no cell. minOrMax and
 * evaluateRange go through a range's re-evaluator. complexSum and complexProduct set the imaginary
 * suffix on the caller's ComplexFormat, and computeStatus builds count, sum, average, min and max
 * as JSON.
 */
package com.adventnet.zoho.websheet.model.ext.functions;
import formula.Operator;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.FragmentRange;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.style.Pattern;


import formula.AddFunction;
import formula.BinaryOperation;
import formula.ComparisonOperator;

import sheet.functions.ValueConverter;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.sf.json.JSONObject;

import org.apache.commons.math.complex.Complex;
import org.apache.commons.math.complex.ComplexFormat;

public class RangeFunctions {

    /**
     * Each constant has its own case in evaluate; the A variants of MIN and MAX read text as 0
     * instead of skipping it.
     */
    public static enum RangeValType {
        SUM, SUMOFSQ, COUNT, COUNTA, COUNTBLANK, MIN, MAX, MINA, MAXA, PRODUCT, GCD, LCM
    }

    /**
     * Results for a range lying wholly past the used area differ by type: COUNT, COUNTA, SUM and
     * SUMOFSQ give 0, COUNTBLANK gives the full requested area, and MIN, MAX, MINA, MAXA, PRODUCT,
     * GCD and LCM give null. MIN and MINA use ComparisonOperator(0), MAX and MAXA use
     * ComparisonOperator(1), and the boolean says whether text is skipped.
     */
    public static Object evaluate(Sheet2 model, FragmentRange range, RangeValType rangeType) throws FormulaException {
        switch (rangeType) {
            case SUM:
                return sum(model, range);
            case SUMOFSQ:
                return sumOfSquares(model, range);
            case COUNT:
                return count(model, range);
            case COUNTA:
                return countA(model, range);
            case COUNTBLANK:
                return countBlank(model, range);
            case MIN:
                return extremum(model, range, new ComparisonOperator(0), true);
            case MAX:
                return extremum(model, range, new ComparisonOperator(1), true);
            case MINA:
                return extremum(model, range, new ComparisonOperator(0), false);
            case MAXA:
                return extremum(model, range, new ComparisonOperator(1), false);
            case PRODUCT:
                return product(model, range);
            case GCD:
                return gcdOrLcm(model, range, true);
            case LCM:
                return gcdOrLcm(model, range, false);
        }
        return null;
    }

    /**
     * Counts cells whose value is a Number or a Date, so text, booleans, error values and missing
     * cells are not counted.
     */
    private static int countNumeric(final Sheet2 model, int sRow, int sCol, int eRow, int eCol) throws FormulaException {
        final int oldeRow = eRow;

        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        // Clipping to the highest used row and column limits the scan to the used area even for a
        // range reaching far past the data; a start already past it gives 0.
        eRow = Math.min(maxRows, oldeRow);
        eCol = Math.min(maxCols, eCol);
        if (sRow > eRow || sCol > eCol) {
            return 0;
        }

        int count = 0;
        for (; sRow <= eRow; sRow++) {
            for (int j = sCol; j <= eCol; j++) {
                Cell cell = model.findCell(sRow, j);
                if (cell != null) {
                    Object cellValue = cell.getValue().getValueObject();
                    if (cellValue instanceof Number || cellValue instanceof Date) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    private static Object count(Sheet2 model, FragmentRange range) throws FormulaException {
        int sRow = range.getStartRow();
        int sCol = range.getStartCol();
        int eRow = range.getEndRow();
        int eCol = range.getEndCol();

        return countNumeric(model, sRow, sCol, eRow, eCol);
    }

    /**
     * Counts existing cells whose type is not UNDEFINED. A cell holding an empty string counts
     * here, and countBlanks counts it as blank as well.
     */
    private static int countNonBlank(final Sheet2 model, int sRow, int sCol, int eRow, int eCol) throws FormulaException {
        final int oldeRow = eRow;

        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        eRow = Math.min(maxRows, oldeRow);
        eCol = Math.min(maxCols, eCol);
        if (sRow > eRow || sCol > eCol) {
            return 0;
        }

        int count = 0;
        for (; sRow <= eRow; sRow++) {
            for (int j = sCol; j <= eCol; j++) {
                Cell cell = model.findCell(sRow, j);
                if ( cell != null && !cell.getValue().getType().equals(Cell.Type.UNDEFINED)) {
                    count++;
                }
            }
        }
        return count;
    }

    private static Object countA(Sheet2 model, FragmentRange range) throws FormulaException {
        int sRow = range.getStartRow();
        int sCol = range.getStartCol();
        int eRow = range.getEndRow();
        int eCol = range.getEndCol();

        return countNonBlank(model, sRow, sCol, eRow, eCol);

    }

    /**
     * Unlike the other helpers, this one must also count positions past the used area, so it keeps
     * the original eRow and eCol and clips copies. If the clipped area is empty, the whole
     * requested area is blank: rows 10 to 12 by columns 0 to 1 on a sheet whose highest row is 5
     * gives 3 × 2 = 6.
     */
    private static int countBlanks(Sheet2 model, int sRow, int sCol, int eRow, int eCol) throws FormulaException {

        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        int newEndRow = eRow > maxRows ? maxRows : eRow, newEndCol = eCol > maxCols ? maxCols : eCol;
        if (sRow > newEndRow || sCol > newEndCol) {
            return (eRow - sRow + 1) * (eCol - sCol + 1);
        }

        int count = 0, rowExtra = 0, colExtra = 0;

        // The early return guarantees sRow ≤ maxRows and sCol ≤ maxCols, so rowExtra and colExtra
        // are exactly the rows and columns requested past the used area.
        if (eRow > maxRows) {
            rowExtra = eRow - maxRows;
        }

        if (eCol > maxCols) {
            colExtra = eCol - maxCols;
        }

        for (int i = sRow; i <= newEndRow; i++) {
            for (int j = sCol; j <= newEndCol; j++) {
                Cell cell = model.findCell(i, j);
                // Missing cells, UNDEFINED cells and cells holding an empty string all count as
                // blank.
                if (cell == null || cell.getValue().getType().equals(Cell.Type.UNDEFINED) || "".equals(cell.getValue().getValueObject())) {
                    count++;
                }
            }
        }
        // cells beyond the used area are all blank
        if (rowExtra > 0 || colExtra > 0) {
            // Inclusion–exclusion over the strips past the edges: rows 0–9 by columns 0–4 with
            // maxRows 7 and maxCols 2 give rowExtra 2 and colExtra 2, so 5×2 + 10×2 − 2×2 = 26,
            // which is the 50 requested cells minus the 24 scanned.
            count += ((eCol - sCol + 1) * rowExtra) + ((eRow - sRow + 1) * colExtra) - (rowExtra * colExtra);
        }
        return count;
    }

    private static Object countBlank(Sheet2 model, FragmentRange range) throws FormulaException {
        int sRow = range.getStartRow();
        int sCol = range.getStartCol();
        int eRow = range.getEndRow();
        int eCol = range.getEndCol();
        return countBlanks(model, sRow, sCol, eRow, eCol);
    }

    /**
     * Folds each existing cell's CellValue through one GcdLcmFunction, built with 1 for GCD and 2
     * for LCM, passing the workbook locale. The result is the fold's last value, or null when the
     * clipped range is empty.
     */
    private static Object gcdOrLcm(final Sheet2 model, FragmentRange range, boolean isGCD) throws FormulaException {
        int sRow = range.getStartRow();
        int sCol = range.getStartCol();
        int eRow = range.getEndRow();
        final int oldeRow = eRow;
        int eCol = range.getEndCol();


        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        eRow = Math.min(maxRows, oldeRow);
        eCol = Math.min(maxCols, eCol);
        if (sRow > eRow || sCol > eCol) {
            return null;
        }

        Object value = null;
        final GcdLcmFunction gcdLcmFun = new GcdLcmFunction(isGCD ? 1 : 2);

        for (int i = sRow; i <= eRow; i++) {
            for (int j = sCol; j <= eCol; j++) {
                Cell cell = model.findCell(i, j);
                if (cell != null) {
                    // When the top-left cell exists, value is seeded with its own CellValue, so
                    // the first combine pairs that cell with itself; if that cell is absent, the
                    // first existing cell is combined with null.
                    if (i == sRow && j == sCol) {
                        value = cell.getValue();
                    }
                    value = gcdLcmFun.combine(value, cell.getValue(), model.getWorkbook().getLocale());
                }
            }
        }
        return value;
    }

    /**
     * Multiplies all non-null values, each converted by ValueConverter.toComplex. pd stays null
     * until the first such value so it can start from 1 + 0i, and a range with no values gives 0 +
     * 0i rather than 1. The first non-empty string ending in 'i' or 'j' sets the imaginary
     * character on im, and later strings do not change it.
     */
    public static Complex complexProduct(CellRange range, ComplexFormat im) throws FormulaException {
        int sRow = range.getTopRow();
        int sCol = range.getLeftColumn();
        int eRow = range.getBottomRow();
        int eCol = range.getRightColumn();
        Sheet2 model = range.getSheet();

        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        eRow = Math.min(maxRows, eRow);
        eCol = Math.min(maxCols, eCol);
        if (sRow > eRow || sCol > eCol) {
            return new Complex(0, 0);
        }

        Complex pd = null;
        boolean gotimsuffix = false;
        for (; sRow <= eRow; sRow++) {
            for (int j = sCol; j <= eCol; j++) {
                Cell cell = model.findCell(sRow, j);
                if (cell != null) {
                    Object value = cell.getValue().getValueObject();
                    if (value != null) {
                        if (value instanceof String && !gotimsuffix && !((String) value).isEmpty()) {
                            char lastChar = ((String) value).charAt(((String) value).length() - 1);
                            if (lastChar == 'j' || lastChar == 'i') {
                                im.setImaginaryCharacter(String.valueOf(lastChar));
                                gotimsuffix = true;
                            }
                        }
                        if (pd == null) {
                            pd = new Complex(1, 0);
                        }
                        pd = pd.multiply(ValueConverter.toComplex(value));
                    }
                }
            }
        }
        if (gotimsuffix == false) {
            // none found: ComplexFormat takes no null suffix, so it keeps its default ("i")
        }
        return pd == null ? new Complex(0, 0) : pd;
    }

    /**
     * Same walk as complexProduct, but it starts from 0 + 0i, so an empty or clipped-away range
     * gives 0 + 0i; the first string ending in 'i' or 'j' again fixes the suffix on im.
     */
    public static Complex complexSum(CellRange range, ComplexFormat im) throws FormulaException {
        int sRow = range.getTopRow();
        int sCol = range.getLeftColumn();
        int eRow = range.getBottomRow();
        int eCol = range.getRightColumn();
        Sheet2 model = range.getSheet();

        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        eRow = eRow > maxRows ? maxRows : eRow;
        eCol = eCol > maxCols ? maxCols : eCol;
        Complex sum = new Complex(0, 0);
        boolean gotimsuffix = false;
        if (sRow > eRow || sCol > eCol) {
            return sum;
        }

        for (; sRow <= eRow; sRow++) {
            for (int j = sCol; j <= eCol; j++) {
                Cell cell = model.findCell(sRow, j);
                if (cell != null) {
                    Object value = cell.getValue().getValueObject();
                    if (value != null) {
                        if (value instanceof String && !gotimsuffix && !((String) value).isEmpty()) {
                            char lastChar = ((String) value).charAt(((String) value).length() - 1);
                            if (lastChar == 'j' || lastChar == 'i') {
                                im.setImaginaryCharacter(String.valueOf(lastChar));
                                gotimsuffix = true;
                            }
                        }
                        sum = sum.add(ValueConverter.toComplex(value));
                    }
                }
            }
        }
        if (gotimsuffix == false) {
            // none found: ComplexFormat takes no null suffix, so it keeps its default ("i")
        }
        return sum;
    }

    /**
     * Picks the RangeValType from the comparator's type (0 for the MIN pair, anything else for the
     * MAX pair) and from isMinFun: true selects MIN or MAX, which skip text, and false selects
     * MINA or MAXA, which read text as 0. Going through evaluateRange means named ranges are
     * resolved first.
     */
    public static Object minOrMax(CellRange range, ComparisonOperator co, boolean isMinFun) throws FormulaException {
        return evaluateRange(range, co.getType() == 0
                ? (isMinFun ? RangeValType.MIN : RangeValType.MINA)
                : (isMinFun ? RangeValType.MAX : RangeValType.MAXA));
    }

    /**
     * Keeps the first qualifying value, then replaces it whenever co.compare(value, extremValue)
     * is true. An error value anywhere aborts with a FormulaException carrying its message. Text
     * is skipped when isMinFun is true and read as 0 otherwise, while other values such as
     * booleans are compared as they are. Returns null when no value qualifies.
     */
    private static Object extremum(final Sheet2 model, FragmentRange range, ComparisonOperator co, boolean isMinFun) throws FormulaException {
        int sRow = range.getStartRow();
        int sCol = range.getStartCol();
        int eRow = range.getEndRow();
        final int oldeRow = eRow;
        int eCol = range.getEndCol();

        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        eRow = Math.min(maxRows, oldeRow);
        eCol = Math.min(maxCols, eCol);
        if (sRow > eRow || sCol > eCol) {
            return null;
        }

        Object extremValue = null;

        for (; sRow <= eRow; sRow++) {
            for (int j = sCol; j <= eCol; j++) {
                Cell cell = model.findCell(sRow, j);
                if (cell != null) {
                    Object value = cell.getValue().getValueObject();
                    if (value != null) {
                        if (value instanceof Throwable) {
                            throw new FormulaException(((Throwable) value).getMessage());
                        }
                        if (value instanceof String) {
                            if (isMinFun) {
                                continue;
                            }
                            value = 0;
                        }
                        if ((extremValue == null && value != null)
                                || co.compare(value, extremValue)) {
                            extremValue = value;
                        }
                    }
                }
            }
        }
        return extremValue;
    }

    /**
     * Multiplies non-null, non-text values with BinaryOperation.operate, starting from 1 only once
     * the first such value appears, so a range without any returns null, and evaluate passes that
     * on unchanged.
     */
    private static Object product(final Sheet2 model, FragmentRange range) throws FormulaException {
        int sRow = range.getStartRow();
        int sCol = range.getStartCol();
        int eRow = range.getEndRow();
        final int oldeRow = eRow;
        int eCol = range.getEndCol();

        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        eRow = Math.min(maxRows, oldeRow);
        eCol = Math.min(maxCols, eCol);
        if (sRow > eRow || sCol > eCol) {
            return null;
        }

        Object product = null;
        final BinaryOperation mulFun = new BinaryOperation();
        for (; sRow <= eRow; sRow++) {
            for (int j = sCol; j <= eCol; j++) {
                Cell cell = model.findCell(sRow, j);
                if (cell != null) {
                    Object value = cell.getValue().getValueObject();
                    if (value != null && !(value instanceof String)) {
                        if (product == null) {
                            product = 1;
                        }
                        product = mulFun.operate(value, product, model.getWorkbook().getLocale());
                    }
                }
            }
        }
        return product;
    }

    /**
     * Adds each non-null, non-text value with AddFunction.addValues, starting from null, so the
     * result stays null when nothing is added. With includeFilterCriteria set, a row is skipped
     * when its slot holds a Row whose visibility is not "visible"; rows with no Row object are
     * still summed.
     */
    public static Object sumValues(Sheet2 model, int sRow, int sCol, int eRow, int eCol, boolean includeFilterCriteria) throws FormulaException {
        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        eRow = Math.min(maxRows, eRow);
        eCol = Math.min(maxCols, eCol);
        if (sRow > eRow || sCol > eCol) {
            return null;
        }

        Object sum = null;
        Row row;
        AddFunction addtionalFun = new AddFunction();
        for (; sRow <= eRow; sRow++) {
            if (!includeFilterCriteria || ((row = (model.getRowSlot(sRow).getRow())) == null || "visible".equals(row.getVisibility()))) {
                for (int j = sCol; j <= eCol; j++) {
                    Cell cell = model.findCell(sRow, j);
                    if (cell != null) {
                        Object value = cell.getValue().getValueObject();
                        if (value != null && !(value instanceof String)) {
                            sum = addtionalFun.addValues(value, sum, model.getWorkbook().getLocale());
                        }
                    }
                }
            }
        }
        return sum;
    }

    /**
     * Skips text and booleans, aborts on an error value, converts the rest with
     * ValueConverter.toNumber and adds each square as a double: 3 and 4 give 9 + 16 = 25. Starting
     * from 0 means an empty range yields 0 rather than null.
     */
    private static Object sumOfSquares(Sheet2 model, FragmentRange range) throws FormulaException {
        int sRow = range.getStartRow();
        int sCol = range.getStartCol();
        int eRow = range.getEndRow();
        int eCol = range.getEndCol();

        int maxRows = model.getMaxRowIndex(),
                maxCols = model.getMaxColumnIndex();
        eRow = Math.min(maxRows, eRow);
        eCol = Math.min(maxCols, eCol);
        if (sRow > eRow || sCol > eCol) {
            return 0;
        }

        Object sumOfSq = 0;
        AddFunction additionalFun = new AddFunction();
        for (; sRow <= eRow; sRow++) {
            for (int j = sCol; j <= eCol; j++) {
                Cell cell = model.findCell(sRow, j);
                if (cell != null) {
                    Object value = cell.getValue().getValueObject();
                    if (value != null && !(value instanceof String) && !(value instanceof Boolean)) {
                        if (value instanceof Throwable) {
                            throw new FormulaException(((Throwable) value).getMessage());
                        }
                        double dValue = ValueConverter.toNumber(value).doubleValue();
                        sumOfSq = additionalFun.addValues(dValue * dValue, sumOfSq, model.getWorkbook().getLocale());
                    }
                }
            }
        }
        return sumOfSq;
    }

    /**
     * sumValues gives null when nothing numeric was found, which SUM reports as 0; hidden rows are
     * included because the filter flag is false.
     */
    private static Object sum(Sheet2 model, FragmentRange range) throws FormulaException {
        int sRow = range.getStartRow();
        int sCol = range.getStartCol();
        int eRow = range.getEndRow();
        int eCol = range.getEndCol();
        Object s = sumValues(model, sRow, sCol, eRow, eCol, false);
        return s == null ? 0 : s;
    }
    
     /**
      * When the sheet's named-range map holds an entry under rng.toKey(), that stored range
      * replaces rng, and the chosen range's own re-evaluator then computes rangeType.
      */
     public static Object evaluateRange(CellRange rng,RangeValType rangeType) throws FormulaException {
        CellRange nRange = rng.getSheet().getNamedRanges().get(rng.toKey());
        CellRange range = nRange !=null ?nRange : rng;
        return range.getReEvaluator().evaluateRange(range,rangeType);
    }
     
    /**
     * Walks each range once and collects the count of non-null values; for Number or Date values
     * it also collects their count, sum, minimum and maximum as doubles. Rows are filtered by
     * visibility as in sumValues when includeFilterCriteria is set. Returns null when no non-null
     * value is found. Otherwise it returns {"statusFunc": {...}} with "count", and, if any numbers
     * were seen, "cn" plus sum, avg, min and max formatted as labels.
     */
    public static JSONObject computeStatus(List<CellRange> rangeList, boolean includeFilterCriteria,  Locale locale) throws FormulaException {
        double count=0, numCount=0, sum=0, min = 0, max=0;
        AddFunction additionalFun = new AddFunction();
        ComparisonOperator co = new ComparisonOperator(0);
        for(CellRange range : rangeList){
            Object value, addSum;
            Sheet2 sheet = range.getSheet();
            int sRow = range.getTopRow();
            int sCol = range.getLeftColumn();
            int eRow = range.getBottomRow();
            int eCol = range.getRightColumn();

            int maxRows = sheet.getMaxRowIndex(),
                maxCols = sheet.getMaxColumnIndex();
            eRow = Math.min(maxRows, eRow);
            eCol = Math.min(maxCols, eCol);
            if (sRow > eRow || sCol > eCol) {
                return null;
            }

            for (; sRow <= eRow; sRow++) {
                Row row;
                if (!includeFilterCriteria || ((row = sheet.getRowSlot(sRow).getRow()) == null || "visible".equals(row.getVisibility()))) {
                    int colCount;
                    // a slot can span several repeated columns; step over all of them at once
                    for(int colIdx=sCol; colIdx<=eCol; colIdx += colCount){
                        CellReference2 slot = sheet.resolveCellSlot(sRow, colIdx);
                        // colCount is the slot's repeat count cut at the range edge: a slot
                        // repeating 5 columns that starts at colIdx 3 with eCol 5 counts as 3
                        // cells.
                        colCount = Math.min(slot.getCount(), eCol - colIdx + 1);
                        Cell cell = slot.getCell();
                        
                        if (cell != null) {
                            value = cell.getValue().getValueObject();
                        }
                        else {
                            value=null;
                        }
                            
                        if (value != null) {
                            // A repeated value is counted once for each column it covers.
                            count += colCount;
                            if(value instanceof Number || value instanceof Date) {
                                double val = ValueConverter.toNumber(value).doubleValue();
                                // The first number sets both min and max. Later numbers move min
                                // when co.compare(value, min) holds, and otherwise move max when
                                // co.compare(max, value) holds.
                                if(numCount == 0) {
                                    min = val;
                                    max = min;
                                } else if(co.compare(value, min)) {
                                    min = val;
                                } else if(co.compare(max, value)) {
                                    max = val;
                                }
                                // Weighting by colCount adds the value once per covered column: 2
                                // repeated over 3 columns adds 3 to numCount and 6 to sum.
                                val *= colCount;
                                addSum = additionalFun.addScalars(val, sum);
                                sum = ValueConverter.toNumber(addSum).doubleValue();
                                numCount +=colCount;
                            }
                        }
                    }
                }
            }
        }
        if (count > 0) {
            JSONObject statusJSON = new JSONObject();
            statusJSON.put("count", count);
            if(numCount > 0){
                // Number formatting comes from the top-left cell of the first range via
                // resolvePattern(2), and falls back to the locale's default FLOAT pattern when
                // that cell is missing or yields no pattern.
                CellRange firstRange = rangeList.get(0);
                Sheet2 sheet = firstRange.getSheet();
                int sRow = firstRange.getTopRow();
                int sCol = firstRange.getLeftColumn();
                CellReference2 slot = sheet.resolveCellSlot(sRow, sCol);
                Cell cell = slot.getCell();
                Pattern pattern = null;
                if (cell != null) {
                    CellImpl cellImpl = (CellImpl) cell;
                    pattern = cellImpl.resolvePattern(2);
                }
                if(pattern == null) {
                    pattern = Pattern.getDefaultPattern(Cell.Type.FLOAT, locale, locale);
                }
                
                statusJSON.put("cn", numCount);
                statusJSON.put("sum", pattern.format(sheet.getWorkbook(),CellValue.of(Cell.Type.FLOAT, sum)).getLabel());
                // avg is sum / numCount, so repeated slots weigh by their column count; the
                // numCount > 0 check above keeps the divisor non-zero.
                statusJSON.put("avg",pattern.format(sheet.getWorkbook(), CellValue.of(Cell.Type.FLOAT, sum / numCount)).getLabel());
                statusJSON.put("min", pattern.format(sheet.getWorkbook(), CellValue.of(Cell.Type.FLOAT, min)).getLabel());
                statusJSON.put("max", pattern.format(sheet.getWorkbook(), CellValue.of(Cell.Type.FLOAT, max)).getLabel());
             }
            JSONObject retJSON = new JSONObject();
            retJSON.put("statusFunc", statusJSON);
            return retJSON;
        }
        return null;
    }

}
