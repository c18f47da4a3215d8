/*
 * Writes pasted, URL-encoded HTML into a sheet from a start cell, stacking content downward one
 * row at a time. The constructor does all the work. It decodes and parses the markup, writes each
 * top-level block of plain text through eleItarator, which returns the next free row, and hands
 * every table to HTMLTableParser, then continues below the range that parser reports. rangeEndRow
 * holds the next free row and rangeEndCol the widest right edge seen. getUpdatedRange adjusts both
 * into an inclusive CellRange once construction has finished.
 */
package com.zoho.sheet.parse;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.util.CellWriter;

import org.jsoup.Jsoup;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.jsoup.select.Elements;

import net.sf.json.JSONObject;

import org.jsoup.nodes.Element;

public class HTMLParser {
    public static final Logger LOGGER = Logger.getLogger(HTMLParser.class.getName());
    String data = null;
    Sheet2 sheet = null;
    /**
     * Start row and column given to the constructor. The loop there advances the constructor
     * parameter, not this field, so getUpdatedRange still sees the original top-left cell.
     */
    int rangeStartRow=-1;
    int rangeStartCol=-1;
    int rangeEndRow=-1;
    int rangeEndCol=-1;
    JSONObject tableStyleObject = new JSONObject();
    CellRange updatedRange=null;
    public HTMLParser(String data,Sheet2 sheet,int rangeStartRow,int rangeStartCol,List<String> chartType,java.util.Locale clientLocale,Map<String,List<Integer>> chartConfigParams,int noOfPPs,boolean single_Table,boolean isStyleEnable)
    {
        try
        {
            this.sheet = sheet;
            this.rangeStartRow = rangeStartRow;
            this.rangeStartCol = rangeStartCol;
            // URLDecoder also turns each '+' into a space. It throws on a malformed percent
            // sequence, which ends parsing in the catch below.
            String htmlContent = URLDecoder.decode(data, "UTF-8"); 
            // Bare rows are wrapped in a table because the HTML parsing rules drop <tr> start tags
            // met outside a table, which would lose the row structure.
            if( htmlContent.indexOf("<tr") > -1 &&  htmlContent.indexOf("<table") == -1){
                htmlContent = "<table>"+htmlContent+"</table>";
            }
            Element doc = Jsoup.parse(htmlContent, "");
            // Only direct children of body are walked; deeper content is reached through each
            // child.
            Elements childNodes = doc.select("body>*");
            if(childNodes != null)
            {
                // When no top-level element carries text, e.g. the input is just the word hello,
                // the whole document text goes into the start cell as one value.
                if (childNodes.text().trim().length() == 0 ) {
                        CellWriter.setCellValue(this.sheet.getCell(rangeStartRow, rangeStartCol), doc.text() , clientLocale, null);
                }
                else{
                    for( Element childNode : childNodes)
                    {
                        ArrayList<Element> childIterator = new ArrayList<>();
                        // A block with neither a table nor a row is plain text; such blocks whose
                        // text is empty write nothing and take no row.
                        if(childNode.select("table").isEmpty() && childNode.select("tr").isEmpty()){
                            if(childNode.text().length() > 0) {
                                // A div with child elements writes one row per child, e.g. a div
                                // holding two p elements fills rows r and r+1. A div without child
                                // elements writes its own text to one row.
                                if(childNode.nodeName().equalsIgnoreCase("div") ){
                                    childIterator=childNode.children();
                                    if(childNode.children().size()>0){
                                        for(Element subElement : childIterator){
                                            // This assigns the constructor parameter, which serves
                                            // as the running row cursor for all later blocks.
                                            rangeStartRow=eleItarator(subElement,rangeStartRow,rangeStartCol, isStyleEnable, clientLocale);
                                        }
                                    }else{
                                        rangeStartRow=eleItarator(childNode,rangeStartRow,rangeStartCol, isStyleEnable, clientLocale);
                                    }
                                }else{
                                  rangeStartRow=eleItarator(childNode,rangeStartRow,rangeStartCol, isStyleEnable, clientLocale);
                                }
                           }
                        }
                        else{
                            Elements Table = null;
                            Table = (!childNode.select("table").isEmpty()) ? childNode.select("table") : childNode.select("tr");
                            Table.M();
                            if(!childNode.select(":has(table)").isEmpty()){
                               Table = (!childNode.select("table").isEmpty()) ? childNode.select("table") : childNode.select("tr");
                               Table.y();
                            }

                            // select also returns tables nested inside others, so each one is
                            // parsed in turn and written below the last range reported.
                            for (Element tableElement : childNode.select("table")) {
                                HTMLTableParser table = new HTMLTableParser(tableElement.outerHtml(),sheet,rangeStartRow,rangeStartCol,null,clientLocale,chartConfigParams,noOfPPs,single_Table,isStyleEnable);
                                updatedRange =table.getUpatedRange();
                                if(updatedRange !=null)
                                {
                                    // The right column from HTMLTableParser is one past its last
                                    // written column. The widest one is kept, and getUpdatedRange
                                    // later subtracts one.
                                    if(rangeEndCol < updatedRange.getRightColumn())
                                    {
                                      rangeEndCol = updatedRange.getRightColumn();
                                    }
                                     // Both become the row after the table, e.g. a table occupying
                                     // rows 4 to 6 leaves the cursor at 7.
                                     rangeEndRow = updatedRange.getBottomRow() + 1;
                                     rangeStartRow = updatedRange.getBottomRow() + 1;
                                }
                            }
                        }
                        // Keeps rangeEndRow equal to the next free row after every block, so it is
                        // one past the last written row.
                        rangeEndRow = rangeStartRow;
                    }
                }
            }
        }catch (Exception e) {
            // Cells written before a failure stay in the sheet; only this log line marks where
            // parsing stopped.
            LOGGER.info(" Exception occured while parsing table ::" + e);
        }
    }
    /**
     * Writes the element's whole text into the cell at (rowIndex, colIndex), optionally styled
     * from its inline style, and returns rowIndex + 1 for the caller's cursor. The style attribute
     * is parsed only when it has a ';' after its first character, so a single declaration without
     * a semicolon, such as color: red, applies no style. The first call also sets rangeEndCol to
     * the start column, so a text-only paste reports a one-column range.
     */
    public int eleItarator(Element child,int rowIndex,int colIndex, boolean isStyleEnable, java.util.Locale clientLocale){
        JSONObject tableStyleObject = new JSONObject();
        if(child.attr("style")!= null) {
            if(child.attr("style").indexOf(";") > 0){
                String str[] = child.attr("style").split(";");
                for(int k=0 ; k < str.length ; k++){
                    if(str[k].split(":").length >1){
                        tableStyleObject.put(str[k].split(":")[0].trim(), str[k].split(":")[1].trim());
                    }
                }
            }
        }
        Cell cellItem = sheet.getCell(rowIndex, colIndex);
        if (isStyleEnable) {
                  HtmlParserUtils.setStyle(sheet, cellItem, tableStyleObject);
        }
        CellWriter.setCellValue(cellItem, child.text(), clientLocale, null);
        rowIndex = rowIndex + 1;
        if(rangeEndCol == -1) {
            rangeEndCol = rangeStartCol;
        }
        return rowIndex;
    }
    /**
     * Converts the tracked extent into an inclusive range. endRow drops by one because rangeEndRow
     * is the next free row. endCol drops by one only when it lies right of the start, which
     * happens when a table set it. Example: start (0,2) and a table of 3 rows and 3 columns give
     * rangeEndRow 3 and rangeEndCol 5, so the result spans rows 0 to 2 and columns 2 to 4. Values
     * still at -1 fall back to the start cell.
     */
    public CellRange getUpdatedRange()
    {
        int startRow = rangeStartRow;
        int startCol= rangeStartCol;
        int endRow = rangeEndRow;
        if(endRow-1 >= 0)
          endRow = endRow -1;
        int endCol = rangeEndCol;
        if( endCol > startCol)
            endCol = endCol -1;
        else if (endCol< 0 )
        {
            endCol = startCol;
        }
        if(endRow < 0 )
        {
            endRow = startRow;
        }
        LOGGER.info("**** [sRowIndex]::"+startRow+" [sColIndex]::"+startCol+" [eRowIndex]::"+endRow+" [eColIndex]::"+endCol);
        return new CellRange(sheet,startRow, startCol, endRow, endCol);
    }
  
}
