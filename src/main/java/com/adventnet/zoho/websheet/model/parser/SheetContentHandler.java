/*
 * Declares the callbacks through which parsed sheet content is handed to an implementation. That
 * content covers sheets, rows, columns, cells and their text, formulas, spans and merges, styles
 * and fonts, print and view settings, protection, pivot tables, filters, sort rules, validation,
 * annotations, conditional formats, data bars, icon sets and defined names. Only signatures appear
 * here, so the parser decides the order of these calls, and each implementation decides what it
 * keeps from them.
 */
package com.adventnet.zoho.websheet.model.parser;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.DataBar;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.ErrorMessage;
import com.adventnet.zoho.websheet.model.Forms;
import com.adventnet.zoho.websheet.model.Frame;
import com.adventnet.zoho.websheet.model.HelpMessage;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.style.NumberStyle;

import app.style.CellStyle2;
import app.style.ColumnModel;
import app.style.FontStyle;
import app.style.ParagraphStyle2;
import app.style.TableRowStyle;
import app.style.TableStyle;
import app.style.TextStyle;


/**
 * Receives callbacks for the content found while a sheet document is parsed.
 */
public interface SheetContentHandler {

    void addSheet(Sheet2 sheet);

    void endSheet();

    void addCharacters(String text);

    void addRow(Row row);

    /**
     * Columns arrive as Row objects, the same type that addRow receives.
     */
    void addColumn(Row column);

    void addCell(Cell cell);

    void addFrameShape(Frame frame);

    void addCellText(Cell cell);

    void endDocument();

    public void addNamedStyle(String styleName, String styleFamily, String parentStyleName, boolean pageBreak);

    public void addStyleMap(ColumnHeader styleMap);

    public void handleStyleProperty(String property, String attrName, String attrValue);

    public void addCellRange(SheetAutoFilter cellRange);

    public void setCellFormula(String formula, Cell cell);

    /**
     * Takes rowSpan before colSpan, whereas setMergedCell takes colspan before rowspan.
     */
    public void setCellSpan(Cell cell, int rowSpan, int colSpan);

    public void addCellStyle(NumberStyle cstyle);

    public void addSheetProperty(String value, String valueType);

    public void addMetadata(String key, String value);

    /**
     * serialObj is declared as a plain Object, so this signature does not fix its runtime type.
     */
    public void addCustomProperty(String type, String value, String tagName, Object serialObj);

    public void addFont(TextStyle font);

    /**
     * The argument order is colspan then rowspan, the reverse of setCellSpan.
     */
    public void setMergedCell(Cell cell, int colspan, int rowspan);

    public void addCoveredCell(Cell cell, int rows, int cols);

    public void addHyperlink(String type, String link, String sheetName, String text, String location);

    public void addEmbeddedObject(FontStyle chart);

    public void addTextBox(TableRowStyle textbox);

    public void addChart(ParagraphStyle2 chart);

    public void addBorder(ColumnModel border);

    public void addPicture(TableStyle picture);

    public void addImage(CellStyle2 image);

    /**
     * Margins, scale, paper size and print title ranges are passed as strings; printGrid,
     * printCellCol and printBlackAndWh are the only booleans.
     */
    void addPrintSettings(String orientation, String paperSize, boolean printGrid, String prntHeaderStr, String prntFooterStr, String leftMarginStr,
                          String topMarginStr, String rightMarginStr, String bottomMarginStr, String printScale, String prntTitleColsStr, boolean printCellCol,
                          String prntTitleRowsStr, String scaxis, boolean printBlackAndWh);

    void setGridlines(boolean value, boolean printGridLines);

    void addSheetView(Sheet2 sheet);

    /**
     * The protection key is passed as a string together with four permission flags.
     */
    void addSheetProtection(String protectionKey, boolean isSelectUnlocked, boolean isSortRanges, boolean isEditObjs, boolean isEditScen);

    void addPivotTable(PivotTable pivotTable);

    void addFilter(String type, String condition, String authMail, boolean allowAccess, String description, HelpMessage helpMessage, ErrorMessage errorMessage);

    void addSortRule(String colNo, String sortType, String casing, String caseSpecification, String columns, String direction, String sortOrder);

    /**
     * This is the only callback that declares a checked exception, so callers must handle or
     * propagate FormulaException.
     */
    void addDataValidation(String cellRange, String condition) throws FormulaException;

    void addAnnotation(String title, String date, String note);

    void addNote(String type);

    void addConditionalFormat(Forms equationResults);

    void addConditionalRule(ConditionalFormatEntry.Entry_Type row, String toString);

    /**
     * rank is a boxed Integer, so a call can pass null for it.
     */
    void addConditionalFormatRule(ConditionalFormatEntry.Entry_Type type, String prefixType, String value, Integer rank, String formatName);

    /**
     * Each end of the bar is described by a type, a value string and a formula string; the axis,
     * the colour and two flags follow.
     */
    void addDataBar(DataBar.Direction direction,
                    DataBar.Type minRangeType,
                    String minRangeVal,
                    String minRangeFormula,
                    DataBar.Type maxRangeType,
                    String maxRangeVal,
                    String maxRangeFormula,
                    DataBar.Axis axis,
                    String positiveColor,
                    boolean showValue,
                    boolean isValid);

    void addIconSet(ConditionalFormatEntry.Entry_Type EntryType, String name, String value);

    void addDefinedName(String rangeName, String cellRange);
}
