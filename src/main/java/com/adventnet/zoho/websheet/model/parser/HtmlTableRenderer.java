/*
 * Renders a sheet range as an HTML table with inline CSS. startTable opens the table, and the base
 * class's render walks the range: startRow opens a row buffer, renderCell appends td elements,
 * finishRow closes the row and copies it into html, and flushRow copies the same buffer again for
 * each repeated row. getHtml closes the table. Each cell's CSS is merged from its
 * conditional-format styles and its own style, then cached by style names and cell values.
 */
package com.adventnet.zoho.websheet.model.parser;

import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.ColumnHeader;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.util.Utility;

import app.style.CellStyle2;
import app.style.CellStyleRef;
import app.style.ConditionalStyleResponse;
import app.style.ConditionalStyleResponse.CellFormatData;
import app.style.ConditionalStyleResponse.CellPosition;
import app.style.FontStyle;
import app.style.ParagraphStyle2;
import app.style.TextStyle;
import app.sheet.CellRichTextFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HtmlTableRenderer extends SheetHtmlRenderer {

    /**
     * Holds the current row, including its closing tag once finishRow has run. flushRow reuses it
     * to emit copies of a repeated row.
     */
    StringBuilder rowBuff = new StringBuilder();
    /**
     * Maps the key built in buildCellStyle to finished CSS text, so cells with the same styles and
     * values are resolved only once.
     */
    Map<String, String> styleCache = new HashMap<>();
    boolean rowOpened = true;
    /**
     * Conditional-format style entries for each cell position in the range. The constructor
     * replaces the initial empty map.
     */
    Map<CellPosition, CellFormatData> mergeInfo = new HashMap<>();

    public HtmlTableRenderer(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
        super(sheet, startRow, startCol, endRow, endCol);
        this.mergeInfo = ConditionalStyleResponse.getStylesForRange(sheet, startRow, startCol, endRow, endCol, false);
    }

    /**
     * Styles are read from the last list entry to the first, and each property goes through
     * Utility.defaultIfNull with the value collected so far. If defaultIfNull returns its first
     * argument unless it is null, entries nearer the front win, and those are the conditional
     * styles. The cache key includes the cell's type, content type and raw text, because the raw
     * text changes the emitted color.
     */
    private String buildCellStyle(List<CellStyle2> styleList, Cell cell) {
        String cacheKey = "";
        for (int i = styleList.size() - 1; i >= 0; i--) {
            cacheKey += styleList.get(i).getStyleName();
        }
        if (cell != null) {
            cacheKey += "|" + cell.getType() + "|" + cell.getContentType() + "|" + cell.getRawText();
        }
        String cached = styleCache.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        Workbook manager = sheet.getWorkbook();
        StringBuilder ret = new StringBuilder();
        // Underline and line-through start at "none", so they are emitted only when some style
        // sets another value.
        String backColor = null, fontColor = null, fontFamily = null, fontSize = null, fontWeight = null, fontStyle = null, textDecoration = "none", verticalAlign = null, lineThrough = "none", wrap = null, textAlign = null;
        for (int i = styleList.size() - 1; i >= 0; i--) {
            CellStyle2 style = CellStyle2.resolve(styleList.get(i), sheet.getWorkbook());
            backColor = Utility.defaultIfNull(style.getBackgroundColor(), backColor);
            TextStyle txt = style.getTextStyle();
            if (txt != null) {
                fontColor = Utility.defaultIfNull(txt.getColor(), fontColor);
                fontWeight = Utility.defaultIfNull(txt.getFontWeight(), fontWeight);
                fontStyle = Utility.defaultIfNull(txt.getFontStyle(), fontStyle);
                textDecoration = Utility.defaultIfNull(txt.getTextUnderlineStyle(), textDecoration);
                fontSize = Utility.defaultIfNull(txt.getFontSize(), fontSize);
                ParagraphStyle2 para = style.getParagraphStyle();
                if (para != null) {
                    textAlign = Utility.defaultIfNull(para.getTextAlign(), textAlign);
                }
                wrap = Utility.defaultIfNull(style.getWrapOption(), wrap);
                verticalAlign = Utility.defaultIfNull(style.getVerticalAlign(), verticalAlign);
                lineThrough = Utility.defaultIfNull(txt.getLineThroughStyle(), lineThrough);
                fontFamily = Utility.defaultIfNull(txt.getFontName(), fontFamily);
                // The collected name is looked up as a workbook font style, and that style's
                // family replaces the name when both exist.
                FontStyle fontModel = manager.getFontStyle(fontFamily);
                if (fontModel != null) {
                    fontFamily = Utility.defaultIfNull(fontModel.getFontFamily(), fontFamily);
                }
            }
        }
        if (backColor != null) {
            ret.append("background-color:");
            ret.append(backColor);
            ret.append(";");
        }
        // Maps the document values "start" and "end" to the CSS values left and right.
        if (textAlign != null) {
            if ("start".equals(textAlign)) {
                textAlign = "left";
            } else if ("end".equals(textAlign)) {
                textAlign = "right";
            }
        }
        if (fontFamily != null) {
            ret.append("font-family:");
            ret.append(fontFamily);
            ret.append(";");
        }
        if (fontSize != null) {
            ret.append("font-size:");
            ret.append(fontSize);
            ret.append(";");
        }
        if (fontWeight != null) {
            ret.append("font-weight:");
            ret.append(fontWeight);
            ret.append(";");
        }
        if (fontStyle != null) {
            ret.append("font-style:");
            ret.append(fontStyle);
            ret.append(";");
        }
        // Both decorations share one text-decoration property. Both set gives " underline
        // line-through", with a leading space.
        String mergedDecoration = "";
        if (textDecoration != null && !textDecoration.equals("none")) {
            mergedDecoration += " underline";
        }
        if (lineThrough != null && !lineThrough.equals("none")) {
            mergedDecoration += " line-through";
        }
        if (!mergedDecoration.isEmpty()) {
            ret.append("text-decoration:");
            ret.append(mergedDecoration);
            ret.append(";");
        }

        // word-wrap is always emitted, as break-word only when the wrap option is exactly "wrap".
        if ("wrap".equals(wrap)) {
            ret.append("word-wrap: break-word;");
        } else {
            ret.append("word-wrap: normal;");
        }
        if (cell != null) {
            Cell.Type oType = cell.getContentType();
            // Fallback alignment when no style sets one: a non-STRING cell is right-aligned,
            // unless its content type is STRING, in which case it is left-aligned. STRING cells
            // get no text-align.
            if (textAlign == null) {
                Cell.Type type = cell.getType();
                if (type != Cell.Type.STRING) {
                    textAlign = "right";
                    if (oType == Cell.Type.STRING) {
                        textAlign = "left";
                    }
                }
            }
            // A non-null raw text replaces any color collected from the styles.
            if (cell.getRawText() != null) {
                fontColor = cell.getRawText();
            }
        }
        if (fontColor != null) {
            ret.append("color:");
            ret.append(fontColor);
            ret.append(";");
        }
        if (textAlign != null) {
            ret.append("text-align:");
            ret.append(textAlign);
            ret.append(";");
        }
        // vertical-align is always emitted and defaults to top, including for "automatic".
        if (verticalAlign == null || "automatic".equals(verticalAlign)) {
            verticalAlign = "top";
        }
        ret.append("vertical-align:");
        ret.append(verticalAlign);
        ret.append(";");
        String retStr = ret.toString();
        styleCache.put(cacheKey, retStr);
        return retStr;
    }

    @Override
    public void finishRow(boolean lastRow) {
        rowBuff.append("</tr>");
        html.append(rowBuff);
        rowOpened = false;
    }

    //<editor-fold defaultstate="collapsed" desc="renders html  supplied in the range ">    
    @Override
    public int renderCell(CellReference2 entry, int noOfRows, int noOfCols) {
        // Returns how many columns this call consumes: the slot's repeat count, cut to the range
        // end and then to the column format's repeat count. Example: ci 3, count 10, endCol 5
        // gives 3.
        int ci = entry.getColumn(), end_col = entry.getCount();
        end_col = Math.min(end_col, (endCol - ci) + 1);
        if (end_col > 1) {
            int width_change = sheet.getColumnFormatOrDefault(ci).getRepeatCount();
            end_col = Math.min(end_col, width_change);
        }
        Cell cell = entry.getCell();
        if (cell != null) {
            // A cell hidden under a merge emits nothing, but its columns are still reported as
            // consumed.
            if (sheet.isCoveredByMerge(cell.getRowIndex(), cell.getColumnIndex())) {
                return end_col;
            }
        }

        int width = sheet.getWorkbook().getDefaultColumnWidth();

        // The column header's width overrides the workbook default width.
        ColumnHeader colm = sheet.getColumnFormatOrDefault(ci).getColumnHeader();
        if (colm != null) {
            colm.peekCellStyle();
            width = colm.getWidth();
        }
        StringBuilder htmlStr = new StringBuilder();
        htmlStr.append("<td");
        htmlStr.append(" width=\"");
        htmlStr.append(width);
        htmlStr.append("\"");

        String content = "", anotherRowCell;
        if (cell != null) {
            String stylename = cell.getStyleName();
            if (stylename != null) {
                ((CellImpl) cell).getCellStyleRef();
            }
            // noOfCols becomes colspan and noOfRows becomes rowspan, and each is written only when
            // it is greater than 1.
            if (noOfCols > 1) {
                htmlStr.append(" colspan=\"");
                htmlStr.append(noOfCols);
                htmlStr.append("\"");
            }
            if (noOfRows > 1) {
                htmlStr.append(" rowspan=\"");
                htmlStr.append(noOfRows);
                htmlStr.append("\"");
            }
            String cellContent = cell.getContent();
            // Cells with links use the rich-text formatter's output as is. Other content is
            // HTML-escaped, and null content becomes empty.
            content = cellContent != null ? ((!(cell.getLinks() == null || cell.getLinks().isEmpty())) ? CellRichTextFormatter.format(cell) : escapeHtml(cell.getContent())) : "";
            content = content.replaceAll("\\n", "<br>");
        }

        // Conditional styles are looked up by the slot's row and starting column.
        CellPosition pos = new CellPosition(entry.getRow(), ci);
        CellFormatData data = this.mergeInfo.get(pos);
        CellStyle2 cellStyle = null;
        if (cell != null) {
            cellStyle = cell.getCellStyle();
        }
        List<CellStyle2> list = new ArrayList<>();
        if (data != null) {
            for (CellStyleRef r : data.getEntries()) {
                list.add(r.getStyle());
            }

        }
        if (cellStyle != null) {
            list.add(cellStyle);
        }
        String style = buildCellStyle(list, cell);
        // A fixed border is appended to every cell after the escaped style.
        htmlStr.append(" style=\"").append(escapeHtml(style)).append("border:1px solid #CCC;").append("\"");
        // An empty cell gets a non-breaking space so the td still renders.
        anotherRowCell = "".equals(content) ? "&nbsp;" : content;
        htmlStr.append(">");
        htmlStr.append(anotherRowCell).append("</td>");

        // For a repeated cell, one copy of the td is added for each further column in the run,
        // with the width changed when that column differs. For example, width="80" becomes
        // width="120". A null cell emits a single td but still reports all end_col columns.
        String dupStr = htmlStr.toString();
        if (cell != null) {
            for (int i = 1; i < end_col; i++) {
                int w_curr = sheet.getOrCreateColumnFormat(ci + i).getWidth();
                String replaceStr = w_curr == width ? dupStr : dupStr.replaceFirst("width=\"" + width, "width=\"" + w_curr);
                htmlStr.append(replaceStr);
            }
        }

        rowBuff.append(htmlStr);
        return end_col;
    }

    @Override
    public String getHtml() {

        html.append("</table>");
        return html.toString();
    }

    @Override
    public void flushRow(boolean lastRow) {
        html.append(rowBuff);
    }

    @Override
    public void startTable(String sheetName) {
        String title = sheetName + " - ZohoSheet";
        String tableStyle = "font-size:13px;background-color:white;table-layout:fixed;border-collapse:collapse;";
        html.append("<table source=\"" + escapeHtml(title) + "\" cellspacing=\"0\" cellpadding=\"2\" style=\"" + tableStyle + "\"").append(">");
    }

    /**
     * Escapes the five HTML-special characters. Null gives an empty string.
     */
    private static String escapeHtml(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&#39;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public void startRow(Row row) {

        rowBuff = new StringBuilder();
        int rHeight;
        String oRowHeight = "";
        if (row != null) {
            rHeight = "collapse".equals(row.getVisibility()) ? 0 : row.getHeight();
            oRowHeight = " height=\"" + rHeight + "\"";
        }
        rowBuff.append("<tr").append(oRowHeight).append(">");
    }

//    </editor-fold>   
}
