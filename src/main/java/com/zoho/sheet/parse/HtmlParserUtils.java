/*
 * Shared helpers for turning HTML into sheet content: cleaning text, reading CSS-like declarations
 * and attributes into a flat JSON map of name to value, and applying such a map to a cell. The
 * readers build the map in layers, and a later put overwrites an earlier value with the same name.
 * setStyle then translates the keys it knows into a new cell style registered with the workbook.
 * Keys it does not recognise, such as colspan copied from attributes, are ignored.
 */
package com.zoho.sheet.parse;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.zoho.sheet.util.ColorUtil;

import app.style.CellStyle2;
import app.style.TextStyle;

import org.jsoup.Jsoup;

import java.util.Iterator;
import java.util.logging.Logger;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlParserUtils {

    public static final Logger LOGGERS = Logger.getLogger(HtmlParserUtils.class.getName());

    /**
     * Only underline and line-through change the style; any other value, such as none or overline,
     * is ignored. The text style is stored back on the cell style after each change.
     */
    public static void applyeTextDecoration(CellStyle2 cellStyle, TextStyle textProp, String style) {
            switch (style) {
                case "underline":
                    textProp.setTextUnderlineStyle(style);
                    cellStyle.setTextStyle(textProp);
                    break;
                    
                case "line-through":
                     textProp.setLineThroughStyle(style);
                     cellStyle.setTextStyle(textProp);
                    break;
            }
    }

    /**
     * Null input is returned unchanged. The markers inserted are the two characters backslash and
     * n. They are turned into real newlines after serialisation, and &nbsp; entities become
     * spaces.
     */
    public static String br2nl(String html) {
        if (html == null) {
            return html;
        }
        Document document = Jsoup.parse(html);
        document.outputSettings(new Document.OutputSettings().prettyPrint(false)); // makes html() preserve linebreaks and spacing
        // Each br gets a marker after it and each p two markers before its content, e.g. a<br>b
        // yields a, a newline, then b.
        document.select("br").append("\\n");
        document.select("p").prepend("\\n\\n");
        // The regex matches a literal backslash followed by n.
        String s = document.html().replaceAll("\\\\n", "\n").replaceAll("&nbsp;", " ");
        // Decodes the remaining entities, e.g. &amp; becomes &.
        html = StringEscapeUtils.unescapeHtml4(s);
        return html;
    }

    /**
     * Replaces each character outside the 7-bit ASCII range with one space, so café becomes caf
     * followed by a space. A null argument throws NullPointerException.
     */
    public static String cleanCellData(String rawData) {
        return rawData.replaceAll("[^\\x00-\\x7F]", " ");
    }

    /**
     * Maps CSS text-align words to the sheet's start, end and center values. Anything else,
     * including justify or an upper-case word, returns null so callers skip alignment.
     */
    public static String getHAlignmentValue(String hAlign) {
        switch (hAlign) {
            case "left":
                return "start";
            case "right":
                return "end";
            case "center":
                return "center";
            default:
                return null;
        }
    }

    /**
     * Returns the first column at or right of columnIndex in rowIndex that no merge covers,
     * recursing once per covered column.
     */
    public static int getNextUncoveredCellColIndex(Sheet2 sheet, int rowIndex, int columnIndex) {
        if (sheet.isCoveredByMerge(rowIndex, columnIndex)) {
            return getNextUncoveredCellColIndex(sheet, rowIndex, (columnIndex + 1));
        } else {
            return columnIndex;
        }
    }

    /**
     * Combines, in this order, the serialised base style, bold for th, the element's non-style
     * attributes and then its style declarations, each later entry overwriting an earlier one with
     * the same name. With subStyle set, declarations come from each child element in turn instead
     * of the element's own style attribute, so the last child wins on a clash.
     */
    public static JSONObject getStyle(String styleStr, Element element, boolean subStyle) {

        JSONObject cellStyle = new JSONObject();
        if (styleStr != null && !styleStr.isEmpty()) {
            cellStyle = JSONObject.fromObject(styleStr);
        }
        if ("th".equals(element.tagName())) {
            cellStyle.put("font-weight", "bold");
        }
        cellStyle = getStyleFromAttribute(cellStyle.toString(), element);

        if (subStyle) {
            for (Element innerSubStyle : element.children()) {
                cellStyle = getStyleFromAttribute(cellStyle.toString(), innerSubStyle);
                if (innerSubStyle.hasAttr("style")) {
                    if (innerSubStyle.attr("style").indexOf(";") > 0) {
                        String s1[] = innerSubStyle.attr("style").split(";");
                        for (int k = 0; k < s1.length; k++) {
                            String s2[] = s1[k].split(":");
                            if (s2.length > 1) {
                                cellStyle.put(s2[0].trim(), s2[1].trim());
                            }
                        }
                    } else if (innerSubStyle.attr("style").split(":").length > 1) {
                        // A lone declaration is split once and not trimmed, so color: red stores
                        // the value with its leading space; setStyle trims values later.
                        cellStyle.put(innerSubStyle.attr("style").split(":")[0], innerSubStyle.attr("style").split(":")[1]);
                    }
                }
            }
        } else {
            if (element.hasAttr("style")) {
                if (element.attr("style").indexOf(";") > 0) {
                    String s1[] = element.attr("style").split(";");
                    for (int k = 0; k < s1.length; k++) {
                        String s2[] = s1[k].split(":");
                        if (s2.length > 1) {
                            cellStyle.put(s2[0].trim(), s2[1].trim());
                        }
                    }
                } else if (element.attr("style").split(":").length > 1) {
                    cellStyle.put(element.attr("style").split(":")[0], element.attr("style").split(":")[1]);
                }
            }
        }
        return cellStyle;
    }

     /**
      * Starts from a copy parsed from the style string and adds every attribute of e except style,
      * e.g. bgcolor or width become keys of the same name. A name already present is overwritten.
      */
     public static JSONObject getStyleFromAttribute(String style, Element e) {

        JSONObject cellObjStyle = new JSONObject();
        if (style != null && !style.isEmpty()) {
            cellObjStyle = JSONObject.fromObject(style);
        }
        for (Attribute attrib : e.attributes()) {
            if (!attrib.getKey().equals("style")) {
                cellObjStyle.put(attrib.getKey(), attrib.getValue());
            }
        }
        return cellObjStyle;
    }
    
    /**
     * Only no-break spaces are removed before the length test, so an empty string or one made only
     * of them counts as blank. A string holding an ordinary space does not.
     */
    public static boolean isSpaceOnly(String data) {
        boolean ret = data.replace("\u00A0", "").length() == 0;
        return ret;
    }

    /**
     * Builds one new cell style from every key in styleObject, registers it with the cell's
     * workbook and sets the cell's style name to it. Values lose !important and surrounding
     * spaces, and a value of inherit skips that key. Each step reads the text style stored so far,
     * so font name, size, color and weight build up on one TextStyle.
     */
    public static Cell setStyle(Sheet2 sheet, Cell cell, JSONObject styleObject) {
        String str;
        String key;
        CellStyle2 cs = new CellStyle2();
        Iterator itr = styleObject.keys();
        while (itr.hasNext()) {
            key = String.valueOf((String) itr.next());
            str = styleObject.getString(key);
            if (str != null && str.length() > 0) {
                str = str.replace("!important", "").trim();
            }
            TextStyle ts = cs.getTextStyle();
            if ("inherit".equalsIgnoreCase(str)) {
                continue;
            }
            switch (key) {
                case "font-family":
                    if (ts == null) {
                        ts = new TextStyle();
                    }
                    // Quotes are removed and only the first family of a list is kept, e.g.
                    // "Arial", sans-serif gives Arial.
                    String font_name = str.replaceAll("&quot;", "").replaceAll("\"", "");
                    if (font_name.indexOf(",") > -1) {
                        font_name = font_name.split(",")[0];
                    }
                    ts.setFontName(font_name);
                    cs.setTextStyle(ts);
                    break;
                case "font-style":
                    if (ts == null) {
                        ts = new TextStyle();
                    }
                    ts.setFontStyle(str);
                    cs.setTextStyle(ts);
                    break;
                case "font-size":
                    // Keyword sizes are skipped. Other values without px, such as 12pt or 1.2em,
                    // are passed on unchanged.
                    if (str.equalsIgnoreCase("medium") || str.equalsIgnoreCase("large") || str.equalsIgnoreCase("small")) {
                        continue;
                    }
                    if (ts == null) {
                        ts = new TextStyle();
                    }
                    // Pixels become points at 0.75 pt per px, truncated: 16px gives 12pt and 15px
                    // gives 11pt. A px value that is not a plain number throws
                    // NumberFormatException to the caller.
                    if(str.contains("px")){
                        String fsize =  str.replace("px", "");
                        float fontSizeinPt = Float.parseFloat(fsize);
                        int fontSizeRemNewInt = (int)(0.75* fontSizeinPt );
                        String sizeStr = fontSizeRemNewInt+"pt";
                        str= sizeStr;
                    }
                    ts.setFontSize(str);
                    cs.setTextStyle(ts);
                    break;
                case "color":
                    if (ts == null) {
                        ts = new TextStyle();
                    }
                    ts.setColor(ColorUtil.getHexColor(str));
                    cs.setTextStyle(ts);
                    break;
                // These three keys all set the cell fill, while font-background-color below sets
                // the text's own background.
                case "background":
                case "bgcolor":
                case "background-color":
                    // White written in exactly this rgb form sets no background. Other spellings
                    // of white, such as #ffffff, still set one.
                    if(str.equals("rgb(255, 255, 255)")){
                        continue;
                    }
                    if (ts == null) {
                        ts = new TextStyle();
                    }
                    cs.setBackgroundColor(ColorUtil.getHexColor(str));
                    cs.setTextStyle(ts);
                    break;
                case "font-background-color":
                    if (ts == null) {
                        ts = new TextStyle();
                    }
                    ts.setBackgroundColor(ColorUtil.getHexColor(str));
                    cs.setTextStyle(ts);
                    break;
                case "text-decoration":
                    if (ts == null) {
                        ts = new TextStyle();
                    }
                    // Several space-separated values are applied in turn, e.g. underline
                    // line-through sets both.
                    if(str.indexOf(" ") > 0){
                        String textD[] = str.split(" ");
                        for(int t=0; t<textD.length; t++){
                            applyeTextDecoration(cs, ts, textD[t]);
                        }
                    }else{
                        applyeTextDecoration(cs, ts, str);
                    }
                    break;
                case "font-weight": 
                    if (ts == null) {
                        ts = new TextStyle();
                    }
                    // Only the word bold, in any case, sets the weight; numeric weights such as
                    // 700 are ignored.
                    if ("bold".equals(str.toLowerCase())) {
                            ts.setFontWeight("bold");
                            cs.setTextStyle(ts);
                    }
                    break;    
            }
        }
        // Each call registers a new style object with the workbook.
        cell.getRow().getSheet().getWorkbook().addCellStyle(cs);
        cell.setStyleName(cs.getStyleName());
        return cell;
    }
}
