package com.adventnet.zoho.websheet.model;

import app.sheet.EngineTestSettings;
import static org.junit.Assert.assertEquals;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Evaluation rules of the engine: an error result, conditional sums, counts and averages, references to another sheet and to whole columns, the formula's text, TEXT. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormulaRulesTest {

    private Sheet2 sheet;
    private Workbook book;

    @Before
    public void setUp() throws Exception {
        EngineTestSettings.load();
        book = new Workbook();
        book.insertSheet("Sheet1", 0);
        sheet = book.getSheet(0);
    }

    private Cell formula(int row, int col, String text) {
        Cell cell = sheet.getCell(row, col);
        cell.setContentFromString(text, false);
        book.recalculate();
        return cell;
    }

    /** FILTER by a row of conditions keeps the kept columns of each row, row by row. */
    @Test
    public void filterByColumnsKeepsEachRowTogether() {
        double[][] values = {{1, 2, 3}, {4, 5, 6}};
        for (int r = 0; r < values.length; r++) {
            for (int c = 0; c < values[r].length; c++) {
                sheet.getCell(r, c).setValue(CellValue.of(Cell.Type.FLOAT, values[r][c]));
            }
        }
        boolean[] keep = {true, false, true};
        for (int c = 0; c < keep.length; c++) {
            sheet.getCell(3, c).setValue(CellValue.of(Cell.Type.BOOLEAN, keep[c]));
        }
        assertEquals("1,3,4,6", formula(4, 0, "=TEXTJOIN(\",\";TRUE;FILTER(A1:C2;A4:C4))").getValue().getValueObject());
    }

    /** POISSON with a mean of 0 and the BETADIST density over an interval wider than 1. */
    @Test
    public void poissonOfMeanZeroAndScaledBetaDensity() {
        assertEquals(1d, number(formula(0, 0, "=POISSON(0;0;0)")), 1e-9);
        assertEquals(0d, number(formula(1, 0, "=POISSON(1;0;0)")), 1e-9);
        // Beta(2;2) density at 0.25 is 1.125, spread over the width 4 of [2;6]
        assertEquals(0.28125, number(formula(2, 0, "=BETADIST(3;2;2;2;6;0)")), 1e-9);
    }

    /** FV at a zero rate is the sum of the payments and the present value, sign reversed. */
    @Test
    public void futureValueAtAZeroRate() {
        assertEquals(1000d, number(formula(0, 0, "=FV(0;10;-100)")), 1e-9);
    }

    /** IPMT and PPMT have no period 0. */
    @Test
    public void interestAndPrincipalOfPeriodZeroAreErrors() {
        assertEquals(Cell.Type.ERROR, formula(0, 0, "=IPMT(0.1;0;2;100)").getValue().getType());
        assertEquals(Cell.Type.ERROR, formula(1, 0, "=PPMT(0.1;0;2;100)").getValue().getType());
    }

    /** IFS takes any nonzero test, negative ones too, as true. */
    @Test
    public void ifsTakesANegativeTestAsTrue() {
        assertEquals("a", formula(0, 0, "=IFS(-1;\"a\";1;\"b\")").getValue().getValueObject());
    }

    /** Text functions read a logical value as its text. */
    @Test
    public void textFunctionsReadALogicalAsItsText() {
        assertEquals("TR", formula(0, 0, "=MID(TRUE;1;2)").getValue().getValueObject());
        assertEquals("TR", formula(1, 0, "=LEFT(TRUE;2)").getValue().getValueObject());
        assertEquals("SE", formula(2, 0, "=RIGHT(FALSE;2)").getValue().getValueObject());
        assertEquals(4d, number(formula(3, 0, "=LEN(TRUE)")), 1e-9);
        assertEquals("true", formula(4, 0, "=LOWER(TRUE)").getValue().getValueObject());
    }

    /** Hexadecimal and binary text that reads as a number keeps its digits. */
    @Test
    public void baseConversionsReadNumericTextAsTyped() {
        assertEquals("20", formula(0, 0, "=HEX2OCT(\"10\")").getValue().getValueObject());
        assertEquals("10000", formula(1, 0, "=HEX2BIN(\"10\")").getValue().getValueObject());
        assertEquals("5", formula(2, 0, "=BIN2OCT(\"101\")").getValue().getValueObject());
    }

    @Test
    public void divisionByZeroIsAnError() {
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.FLOAT, 3d));
        Cell quotient = formula(0, 1, "=A1/0");
        assertEquals(Cell.Type.ERROR, quotient.getValue().getType());
    }

    /** BIN2DEC reads binary (ten digits, the first the sign); REPLACE, SEARCH and NETWORKDAYS.INTL read their text as meant. */
    @Test
    public void baseAndTextFunctionsReadTheirArgumentsAsMeant() {
        assertEquals(10d, number(formula(0, 0, "=BIN2DEC(1010)")), 1e-9);
        assertEquals(-1d, number(formula(1, 0, "=BIN2DEC(1111111111)")), 1e-9);
        assertEquals(Cell.Type.ERROR, formula(2, 0, "=BIN2DEC(12)").getValue().getType());
        assertEquals("aZ", formula(3, 0, "=REPLACE(\"abc\";2;2147483647;\"Z\")").getValue().getValueObject());
        assertEquals(3d, number(formula(4, 0, "=SEARCH(\"\";\"abcd\";3)")), 1e-9);
        assertEquals(5d, number(formula(5, 0, "=NETWORKDAYS.INTL(DATE(2024;1;1);DATE(2024;1;7);\"0000011\")")), 1e-9);
    }

    /** PMT at a zero rate, PERCENTILE over repeated values, PERCENTRANK of one value and a SUMXMY2 inside another. */
    @Test
    public void paymentsPercentilesAndPairSumsHoldAtTheirEdges() {
        double[] values = {1, 1, 3, 5};
        for (int r = 0; r < values.length; r++) {
            sheet.getCell(r, 0).setValue(CellValue.of(Cell.Type.FLOAT, values[r]));
        }
        assertEquals(-25d, number(formula(0, 2, "=PMT(0;4;100)")), 1e-9);
        assertEquals(2d, number(formula(1, 2, "=PERCENTILE(A1:A3;0.75)")), 1e-9);
        assertEquals(1d, number(formula(2, 2, "=PERCENTRANK(A4:A4;5)")), 1e-9);
        assertEquals(20d, number(formula(3, 2, "=SUMXMY2(A1:A2;OFFSET(A3;SUMXMY2(A1;A2);0;2;1))")), 1e-9);
    }

    @Test
    public void sumIfAddsTheRowsWhoseKeyMatches() {
        String[] keys = {"x", "y", "x", "z"};
        double[] amounts = {2, 4, 3, 10};
        for (int r = 0; r < keys.length; r++) {
            sheet.getCell(r, 0).setValue(CellValue.of(Cell.Type.STRING, keys[r]));
            sheet.getCell(r, 1).setValue(CellValue.of(Cell.Type.FLOAT, amounts[r]));
        }
        Cell total = formula(0, 2, "=SUMIF(A1:A4;\"x\";B1:B4)");
        assertEquals(5d, ((Number) total.getValue().getValueObject()).doubleValue(), 1e-9);
    }

    /** ASINH, COTH and BASE keep their value for large arguments. */
    @Test
    public void largeArgumentsKeepTheirValue() {
        assertEquals(-19.1138, number(formula(0, 0, "=ASINH(-100000000)")), 1e-4);
        assertEquals(1d, number(formula(1, 0, "=COTH(1000)")), 1e-9);
        assertEquals("12A05F200", formula(2, 0, "=BASE(5000000000;16)").getValue().getValueObject());
    }

    /** ACCRINT with basis 4 counts days the European 30/360 way; ACCRINTM keeps a fractional par. */
    @Test
    public void accruedInterestFollowsBasisAndPar() {
        // 15 Jan to 31 Mar is 75 days on the European calendar (76 on the US one)
        assertEquals(1000 * 0.1 * 75 / 360, number(formula(0, 0, "=ACCRINT(DATE(2020;1;15);DATE(2020;6;15);DATE(2020;3;31);0.1;1000;2;4)")), 1e-9);
        assertEquals(0.025, number(formula(1, 0, "=ACCRINTM(DATE(2020;1;1);DATE(2020;7;1);0.1;0.5)")), 1e-9);
    }

    /** AVERAGEIF and the criteria functions over several ranges: each row must meet every range's criterion. */
    @Test
    public void criteriaOverSeveralRangesCountSumAndAverageTheMatchingRows() {
        double[][] rows = {{10, 3}, {20, 4}, {30, 5}};
        for (int r = 0; r < rows.length; r++) {
            sheet.getCell(r, 0).setValue(CellValue.of(Cell.Type.FLOAT, rows[r][0]));
            sheet.getCell(r, 1).setValue(CellValue.of(Cell.Type.FLOAT, rows[r][1]));
        }
        assertEquals(25d, number(formula(0, 2, "=AVERAGEIF(A1:A3;\">15\")")), 1e-9);
        assertEquals(2d, number(formula(1, 2, "=COUNTIFS(A1:A3;\">5\";B1:B3;\"<5\")")), 1e-9);
        assertEquals(30d, number(formula(2, 2, "=SUMIFS(A1:A3;A1:A3;\">5\";B1:B3;\">4\")")), 1e-9);
        assertEquals(25d, number(formula(3, 2, "=AVERAGEIFS(A1:A3;B1:B3;\">3\")")), 1e-9);
    }

    /** IF takes any nonzero condition as true, a negative one too. */
    @Test
    public void ifTakesANegativeConditionAsTrue() {
        assertEquals(1d, number(formula(0, 0, "=IF(-2;1;0)")), 1e-9);
        assertEquals(0d, number(formula(1, 0, "=IF(0;1;0)")), 1e-9);
    }

    private static double number(Cell cell) {
        return ((Number) cell.getValue().getValueObject()).doubleValue();
    }

    @Test
    public void referencesReachOtherSheetsAndWholeColumns() {
        book.insertSheet("Data", 1);
        book.getSheet(1).getCell(0, 0).setValue(CellValue.of(Cell.Type.FLOAT, 21d));
        book.getSheet(1).getCell(5, 0).setValue(CellValue.of(Cell.Type.FLOAT, 4d));
        Cell doubled = formula(0, 0, "=Data!A1*2");
        assertEquals(42d, ((Number) doubled.getValue().getValueObject()).doubleValue(), 1e-9);
        Cell sum = formula(1, 0, "=SUM('Data'!A1:A2)");
        assertEquals(21d, ((Number) sum.getValue().getValueObject()).doubleValue(), 1e-9);
        Cell column = formula(2, 0, "=SUM(Data!A:A)");
        assertEquals(25d, ((Number) column.getValue().getValueObject()).doubleValue(), 1e-9);
    }

    /** A range past row 256 is summed block by block; SUMSQ adds the blocks' sums of squares. */
    @Test
    public void sumOfSquaresOverARangeSpanningRowBlocks() {
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.FLOAT, 2d));
        sheet.getCell(299, 0).setValue(CellValue.of(Cell.Type.FLOAT, 3d));
        assertEquals(13d, number(formula(0, 1, "=SUMSQ(A1:A300)")), 1e-9);
    }

    @Test
    public void formulaTextKeepsItsGrouping() {
        assertEquals("=(2+3)*4", formula(0, 0, "=(2+3)*4").getFormula());
        assertEquals("=2*3+4", formula(1, 0, "=2*3+4").getFormula());
        assertEquals("=1+(2=2)", formula(2, 0, "=1+(2=2)").getFormula());
    }

    /** RRI sizes its arguments by the count the evaluator hands it: it gets its rate, and the formulas after it are still calculated. */
    @Test
    public void functionReadingItsArgumentCountGetsItsValue() {
        sheet.getCell(0, 0).setContentFromString("=RRI(2;100;121)", false);
        Cell after = formula(1, 0, "=2*3");
        assertEquals(0.1, number(sheet.getCell(0, 0)), 1e-9);
        assertEquals(6d, number(after), 1e-9);
    }

    /** COUNT counts text typed as an argument only when it reads as a date. */
    @Test
    public void countTakesATextArgumentOnlyWhenItIsADate() {
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.FLOAT, 3d));
        assertEquals(2d, number(formula(0, 1, "=COUNT(A1;\"2024-03-15\")")), 1e-9);
        assertEquals(1d, number(formula(1, 1, "=COUNT(A1;\"pear\")")), 1e-9);
    }

    /** FLOOR and CEILING take an optional mode: with one other than 0, a negative number is rounded towards zero (FLOOR) or away from it (CEILING). */
    @Test
    public void floorAndCeilingTakeTheirMode() {
        assertEquals(-3d, number(formula(0, 0, "=FLOOR(-2.5;1)")), 1e-9);
        assertEquals(-2d, number(formula(1, 0, "=FLOOR(-2.5;1;1)")), 1e-9);
        assertEquals(-3d, number(formula(2, 0, "=CEILING(-2.5;1;1)")), 1e-9);
        assertEquals(-2d, number(formula(3, 0, "=CEILING(-2.5;1)")), 1e-9);
    }

    @Test
    public void textFormatsTheValueWithTheGivenPattern() {
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.FLOAT, 1234.5));
        assertEquals("1,234.50", formula(0, 1, "=TEXT(A1;\"#,##0.00\")").getValue().getValueObject());
    }

    /** A sum or difference takes its format from its sides: a date plus days is a date, the difference of two dates a number of days. */
    @Test
    public void dateArithmeticKeepsTheDateFormat() {
        sheet.getCell(0, 0).setValue(CellValue.parse2("2024-03-15", java.util.Locale.US));
        sheet.getCell(0, 1).setValue(CellValue.parse2("2024-03-01", java.util.Locale.US));
        assertEquals("03/16/2024", formula(1, 0, "=A1+1").getContent());
        assertEquals("14", formula(2, 0, "=A1-B1").getContent());
    }

    /** GCD of whole numbers beyond the int range is their common divisor, not an error. */
    @Test
    public void gcdOfLargeWholeNumbers() {
        assertEquals(2000000000d, number(formula(0, 0, "=GCD(6000000000;4000000000)")), 1e-3);
    }

    /** BIN2HEX and BIN2OCT read their number as binary digits, the tenth being the sign; a negative number is no binary number. */
    @Test
    public void binaryConversionsReadBinaryDigits() {
        assertEquals("B", formula(0, 0, "=BIN2HEX(1011)").getValue().getValueObject());
        assertEquals("13", formula(1, 0, "=BIN2OCT(1011)").getValue().getValueObject());
        assertEquals("FFFFFFFFFF", formula(2, 0, "=BIN2HEX(1111111111)").getValue().getValueObject());
        assertEquals(Cell.Type.ERROR, formula(3, 0, "=BIN2HEX(-1)").getValue().getType());
    }

    /** ODD rounds away from zero to an odd integer; COMBINA and PERMUTATIONA may choose more than the pool holds; IMARGUMENT keeps the quadrant; CONVERT squares an area unit's prefix. */
    @Test
    public void mathFunctionsFollowTheirDefinitions() {
        assertEquals(5d, number(formula(0, 0, "=ODD(3.2)")), 1e-9);
        assertEquals(21d, number(formula(1, 0, "=COMBINA(3;5)")), 1e-9);
        assertEquals(243d, number(formula(2, 0, "=PERMUTATIONA(3;5)")), 1e-9);
        assertEquals(3 * Math.PI / 4, number(formula(3, 0, "=IMARGUMENT(\"-1+i\")")), 1e-9);
        assertEquals(1e6, number(formula(4, 0, "=CONVERT(1;\"km2\";\"m2\")")), 1e-3);
    }

    /** A record blank in a criterion's column does not meet it, and DAVERAGE averages only the numbers. */
    @Test
    public void databaseFunctionsMatchAndAverageTheirRecords() {
        String[][] rows = {{"Name", "Qty", "Kind"}, {"apple", "10", "x"}, {"pear", "20", null}, {"plum", null, "x"}};
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < 3; c++) {
                String v = rows[r][c];
                if (v != null) {
                    sheet.getCell(r, c).setValue(r > 0 && c == 1 ? CellValue.of(Cell.Type.FLOAT, Double.valueOf(v)) : CellValue.of(Cell.Type.STRING, v));
                }
            }
        }
        String[][] criteria = {{"Qty", "Kind", "Kind"}, {">1", "x", "x"}};
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 3; c++) {
                sheet.getCell(r, 4 + c).setValue(CellValue.of(Cell.Type.STRING, criteria[r][c]));
            }
        }
        assertEquals(10d, number(formula(0, 8, "=DSUM(A1:C4;\"Qty\";E1:F2)")), 1e-9);
        assertEquals(10d, number(formula(1, 8, "=DAVERAGE(A1:C4;\"Qty\";G1:G2)")), 1e-9);
    }

    /** A number so small that Java writes it with an exponent (1.0E-7) is still a real complex number. */
    @Test
    public void complexFunctionsReadASmallNumber() {
        assertEquals(1e-7, number(formula(0, 0, "=IMABS(0.0000001)")), 1e-15);
    }

    /** WEEKNUM's ISO weeks put a late December Monday in week 1 of the next year. */
    @Test
    public void weekNumberPutsALateDecemberMondayInIsoWeekOne() {
        assertEquals(1d, number(formula(0, 0, "=WEEKNUM(DATE(2024;12;30))")), 1e-9);
    }

    /** WEEKS needs two dates. */
    @Test
    public void weeksOfOneDateIsAnError() {
        assertEquals(Cell.Type.ERROR, formula(0, 0, "=WEEKS(DATE(2024;1;1))").getValue().getType());
    }

    /** FREQUENCY gives each bin's count in the row of that bin, bins read in their given order. */
    @Test
    public void frequencyCountsFollowTheBinsOrder() {
        double[] data = {1, 2, 3, 5};
        for (int r = 0; r < data.length; r++) {
            sheet.getCell(r, 0).setValue(CellValue.of(Cell.Type.FLOAT, data[r]));
        }
        sheet.getCell(0, 1).setValue(CellValue.of(Cell.Type.FLOAT, 2d));
        sheet.getCell(1, 1).setValue(CellValue.of(Cell.Type.FLOAT, 4d));
        assertEquals("2,1,1", formula(0, 2, "=TEXTJOIN(\",\";TRUE;FREQUENCY(A1:A4;B1:B2))").getValue().getValueObject());
    }

    /** TRIMMEAN of ten values at 0.2 leaves out one value at each end. */
    @Test
    public void trimMeanLeavesOutTheTrimmedValues() {
        for (int r = 0; r < 10; r++) {
            sheet.getCell(r, 0).setValue(CellValue.of(Cell.Type.FLOAT, r < 9 ? r + 1d : 100d));
        }
        assertEquals(5.5, number(formula(0, 1, "=TRIMMEAN(A1:A10;0.2)")), 1e-9);
    }

    /** An exact MATCH reads its text literally, a bracket too. */
    @Test
    public void exactMatchReadsTheTextLiterally() {
        sheet.getCell(0, 0).setValue(CellValue.of(Cell.Type.STRING, "x"));
        sheet.getCell(1, 0).setValue(CellValue.of(Cell.Type.STRING, "[x"));
        assertEquals(2d, number(formula(0, 1, "=MATCH(\"[x\";A1:A2;0)")), 1e-9);
    }

    /** XOR counts a negative argument as TRUE. */
    @Test
    public void xorCountsANegativeArgumentAsTrue() {
        assertEquals(Boolean.TRUE, formula(0, 0, "=XOR(-1;0)").getValue().getValueObject());
    }
}
