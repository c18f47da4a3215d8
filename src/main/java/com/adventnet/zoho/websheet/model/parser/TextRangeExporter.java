/*
 * Renders a sheet range as an HTML table string. startTable opens the table with the escaped
 * document name as its source attribute. startRow begins a tr in rowHtml, renderCell appends the
 * td elements for each run of cells, and finishRow closes the tr and copies the row into html.
 * getHtml appends the closing table tag. Cell text is HTML-escaped, and line breaks become br
 * tags.
 */
package com.adventnet.zoho.websheet.model.parser;

import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Row;

public class TextRangeExporter extends SheetHtmlRenderer {

    StringBuilder rowHtml = new StringBuilder();
    boolean firstRow = true;

    public TextRangeExporter(Sheet2 sheet, int startRow, int startCol, int endRow, int endCol) {
        super(sheet, startRow, startCol, endRow, endCol);
    }

    @Override
    public void finishRow(boolean isLastRow) {
        rowHtml.append("</tr>");
        html.append(rowHtml);
        firstRow = false;
    }

    @Override
    public int renderCell(CellReference2 entry, int col, int row) {

        int columnNumber = entry.getColumn();

        // The run is clipped at endCol, so column 8 with count 5 and endCol 10 gives 3.
        int numRepeated = Math.min(entry.getCount(), ((endCol - columnNumber) + 1));

        if (numRepeated > 1) {
            // A run longer than one is further limited by the repeat count of the column format at
            // columnNumber, so 3 with a repeat count of 2 gives 2.
            int colRepeated = this.sheet.getColumnFormatOrDefault(columnNumber).getRepeatCount();

            numRepeated = Math.min(numRepeated, colRepeated);
        }

        Cell cell = entry.getCell();

        // cells covered by a merged range are not rendered
        if ((cell != null) && (this.sheet.isCoveredByMerge(cell.getRowIndex(), cell.getColumnIndex()))) {
            // Nothing is appended, but the clipped count is still returned, just as for a rendered
            // run.
            return numRepeated;
        }

        String tdContentStr = "";
        if (cell != null && cell.getContent() != null) {
            String[] strSplit;
            String content = cell.getContent();

            // split drops trailing empty strings, so "a\n" renders as a, while "a\n\nb" renders as
            // a<br><br>b.
            strSplit = content.split("\n");
            for (int i = 0; i < strSplit.length; i++) {
                if (i > 0) {
                    tdContentStr += "<br>";
                }
                tdContentStr += escapeHtml(strSplit[i]);
            }
        }
        String td = "<td>";
        // An empty cell gets &nbsp; so the td is never blank.
        td += ("".equals(tdContentStr)) ? "&nbsp;" : tdContentStr;
        td += "</td>";

        if (cell != null) {
            String cellHTML = td;

            // The td is duplicated numRepeated times only for a non-null cell.
            for (int i = 1; i < numRepeated; i++) {
                cellHTML += td;
            }
            td = cellHTML;
        }

        rowHtml.append(td);
        return numRepeated;
    }

    @Override
    public String getHtml() {
        html.append("</table>");
        return html.toString();
    }

    @Override
    public String render() {
        // An inverted range yields a single empty row followed by the closing table tag.
        if ((endRow < startRow) || (endCol < startCol)) {
            html.append("<tr><td></td></tr>");
            return getHtml();
        } else {
            return super.render();
        }
    }

    @Override
    public void flushRow(boolean arg) {
        html.append(rowHtml);
    }

    @Override
    public void startTable(String arg) {
        String docName = arg + " - ExampleApp";
        html.append("<table source=\"").append(escapeHtml(docName))
                .append("\" cellspacing=\"0\" cellpadding=\"2\" style=\"font-size:13px;background-color:white;table-layout:fixed;border-collapse:collapse;\"")
                .append(">");
    }

    @Override
    public void startRow(Row row) {
        rowHtml = new StringBuilder();
        rowHtml.append("<tr>");
    }

    private static String escapeHtml(String text) {
        // & is replaced first. Doing it later would turn the &lt; produced here into &amp;lt;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

}
