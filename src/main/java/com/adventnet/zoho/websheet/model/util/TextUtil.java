/*
 * Static helpers for workbook cells. They convert between length strings and pixels or inches,
 * turn RGB triples into hex colours, escape HTML while keeping one fixed anchor form, find link
 * targets in cell text and attach them to cells, walk a sheet row or column to the edge of a data
 * block, and serialize annotations and sheet lists. Several helpers call each other: setCellLink
 * goes through resolveLink and isEmailAddress, sanitizeHtml through sanitize and truncate, the
 * annotation helpers through toPixels, and rgbToHex through toHex and hexDigit. The only static
 * state is the logger, the inch format and a manifest string read once when the class is
 * initialized.
 */
package com.adventnet.zoho.websheet.model.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Patterns;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Link;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.externalDataFeeds.stockDataFeeds.StockDataFeed;
import com.adventnet.zoho.websheet.model.Annotation2;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.CellReference2;

import app.formula.ast.FormulaNode;
import app.formula.ast.VariableNode;

import nodes.CompositeNode;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;
import app.sheet.ServerConfig2;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Text, link and unit conversion helpers for workbook cells.
 */
public class TextUtil {

    /**
     * Static fields initialize in textual order, and loadManifestXml logs through this logger
     * while the class is still initializing, so this field must stay declared above manifestXml.
     */
    public static final Logger logger = Logger.getLogger(TextUtil.class.getName());

    /**
     * Read once, during class initialization; it is null if reading the stream throws.
     */
    static String manifestXml = loadManifestXml();

    /**
     * Converts an integer to an upper-case hex string of at least two digits.
     */
    private static String toHex(int num)throws Exception
    {
        String val="";
        String arg="";
        // Collects hex digits least significant first. For 255: 255%16=15 gives "F", num becomes
        // 15, and 15/16==0 adds the final "F", so the result is "FF".
        while(true) {
            arg = arg+hexDigit(num%16);
            num=num/16;
            // The loop stops once the remaining value fits in one digit, and that digit is still
            // appended, so the result has at least two digits: 5 gives "50", which reverses to
            // "05", and 256 gives "001", which reverses to "100".
            if(num/16==0) {
                arg = arg+hexDigit(num%16);
                break;
            }
        }
        // Reverses the collected digits into most-significant-first order.
        for(int i = arg.length()-1 ; i>=0; i--) {
            val+=arg.charAt(i);
        }
        return val;
    }

    /**
     * converts digit(0-9) to String(0-9) , and numbers(10-15) to char(A,B,C,D,E,F)
     */
    private static String hexDigit(int num) throws Exception
    {
        String tmp=String.valueOf(num);
        // Switches on the decimal text of num. Values 0-9 pass through unchanged, and any value
        // outside 0-15 comes back as its plain decimal text.
        switch(tmp) {
        case "10":
            tmp="A";
            break;
        case "11":
            tmp="B";
            break;
        case "12":
            tmp="C";
            break;
        case "13":
            tmp="D";
            break;
        case "14":
            tmp="E";
            break;
        case "15":
            tmp="F";
            break;
        }
        return tmp;
    }

    /**
     * Given a link, lower-cases its known protocol prefix.
     */
    public static String normalizeUrl(String link) {
        String temp = link;
        if (temp != null) {
            temp = temp.toLowerCase();
            if (temp.startsWith("http://")) {
                link = "http://" + link.substring(7);
            } else if (temp.startsWith("https://")) {
                link = "https://" + link.substring(8);
            } else if (temp.startsWith("ftp://")) {
                link = "ftp://" + link.substring(6);
            } else if (temp.startsWith("telnet://")) {
                link = "telnet://" + link.substring(9);
            } else if (temp.startsWith("gopher://")) {
                link = "gopher://" + link.substring(9);
            } else if (temp.startsWith("rlogin://")) {
                link = "rlogin://" + link.substring(9);
            } else if (temp.startsWith("nntp://")) {
                link = "nntp://" + link.substring(7);
            } else if (temp.startsWith("url://")) {
                link = "url://" + link.substring(6);
            } else if (temp.startsWith("www.")) {
                link = "www." + link.substring(4);
            } else if (temp.startsWith("mailto:")) {
                link = "mailto:" + link.substring(7);
            }
        }
        return link;
    }

    /*
     * Convert the given code into inches with up to four digits precision. For example: 0.98in
     */
    public static String formatInches(String code, int cd) {
        // cd is the number of pixels per inch: "94px" with cd 96 gives 0.97916…, which formats as
        // "0.9792in".
        double val = toInches(code, cd);
        return inchFormat.format(val);
    }

    /**
     * Keeps up to four fraction digits with no trailing zeros and appends the literal "in", so 1.0
     * prints as "1in".
     */
    public static final DecimalFormat inchFormat = new DecimalFormat("#.####in");

    public static double toInches(String code, int cd) {
        // If "px" appears anywhere, the last two characters are dropped, so the unit is expected
        // as a suffix. Double.valueOf throws NumberFormatException on any text that is not a
        // number.
        if (code.contains("px")) {
            code = code.substring(0, code.length() - 2);
        }
        double val = Double.valueOf(code);
        // NaN fails both comparisons, so NaN and both infinities are rejected here.
        if (!((val > Double.NEGATIVE_INFINITY) && (val < Double.POSITIVE_INFINITY))) {
            throw new IllegalArgumentException("While converting to inches, Value Out of Bound for : "+code);
        }
        val = val / cd;   // converting pixel to inches;

        return val;
    }

    /*
     * Gets the number part of the given metric and converts it into pixels, using the provided cd ( conversion ratio). if code is '2in' then essentially, it find 2 and converts into pixels.
     */
    public static int toPixels(final String code, final int cd) {

        // The last two characters are always dropped, whatever they are, so code must end in a
        // two-letter unit. The unit itself is picked by the contains checks below.
        double val = Double.valueOf(code.substring(0, code.length() - 2));

        String errMsg;
        if (!((val > Double.NEGATIVE_INFINITY) && (val < Double.POSITIVE_INFINITY))) {
            errMsg = "While converting to pixels, Value Out of Bound for : "+code;
            throw new IllegalArgumentException(errMsg);
        }

        // "in" is tested first and takes no conversion. Each branch leaves val in inches before it
        // is scaled by cd.
        if (code.contains("in")) {
            // already in inches
        } else if (code.contains("cm")) {
            // Converts centimetres to inches: "1cm" with cd 96 gives 0.393701*96 = 37.8, which
            // rounds to 38.
            val = val * 0.393701;
        } else if (code.contains("mm")) {
            // Millimetres become centimetres first, so "10mm" gives the same 38 pixels as "1cm".
            val = val / 10;
            val = val * 0.393701;
        } else if (code.contains("pt")) {
            // There are 72 points per inch: "72pt" with cd 96 gives about 96 pixels.
            val = val * 0.0138888889;
        } else {
            errMsg = "While converting to pixels, No handling for the metric ... "+code;
            throw new IllegalArgumentException(errMsg);
        }

        // Math.round returns a long, which is then narrowed to int.
        long pixels = Math.round(val * cd);
        return new Long(pixels).intValue();
    }

    /**
     * Normalizes the link markup in the given HTML; null gives an empty string.
     */
    public static String sanitizeHtml(final String html) {
        // The truncate flag is off, so the -1 length is never used.
        return sanitize(html, false, -1);
    }

    /**
     * Normalizes the link markup in the given HTML.
     * Truncate the result to a max length if the truncate flag is true
     */
    private static String sanitize(final String html, final boolean trancateFlag, final int length) {
        if (html == null) {
            return "";
        }

        String temp = html;
        try {
            if (temp.contains("<a idx='link"))
            {
                // The anchor markup is swapped for placeholders without angle brackets so the
                // escaping below leaves it intact, and then it is restored. Both spellings of the
                // opening tag's end come back as the form with a space before ">". An opening tag
                // comes back only with no other attributes; any other stays escaped text.
                temp = temp.replace("<a idx='link' style='", "html--1__ENCODEone");
                temp = temp.replace("</a>", "html--2__ENCODEtwo");
                temp = temp.replace("text-decoration:underline;color:blue' target='_blank'>", "html--3__ENCODEthree");
                temp = temp.replace("text-decoration:underline;color:blue' target='_blank' >", "html--3__ENCODEthree");
                // Once the placeholders are in, every remaining angle bracket is escaped,
                // including any other tags in the text.
                temp = temp.replace("<", "&lt;");
                temp = temp.replace(">", "&gt;");
                // This must run before the next line. Otherwise the opening placeholder would be
                // turned into escaped text even when it is followed directly by the style tail.
                temp = temp.replace("html--1__ENCODEonehtml--3__ENCODEthree", "<a idx='link' style='html--3__ENCODEthree");
                temp = temp.replace("html--1__ENCODEone", "&lt;a idx='link' style='");
                temp = temp.replace("html--2__ENCODEtwo", "</a>");
                temp = temp.replace("html--3__ENCODEthree", "text-decoration:underline;color:blue' target='_blank' >");
            }
            else
            {
                temp = temp.replace("<", "&lt;").replace(">", "&gt;");
            }

        } catch (Exception jpe) {
            // On an exception the partly replaced text is still returned.
            logger.log(Level.WARNING, null, jpe);
        }

        if (trancateFlag) {
            // The result can be up to three characters longer than length, because "..." is
            // appended.
            temp = truncate(temp, length);
        }
        return temp;
    }

    public static String validateStockQuery(String symbol, String function) throws Exception {
        // Returns "Invalid Function." only when the symbol and function are both non-empty and
        // getAttribute throws IllegalArgumentException. Every other path reaches the final
        // "Invalid Symbol." return.
        if ((symbol != null) && (!symbol.equals("")))
        {
            if ((function != null) && !"".equals(function))
            {
                function = function.toUpperCase();
                try
                {
                    StockDataFeed.Attribute.getAttribute(function);
                }
                catch (IllegalArgumentException ex)
                {
                    return "Invalid Function.";
                }
            }

            symbol = symbol.toUpperCase();

        }
        return "Invalid Symbol.";
    }

    /**
     * Find a neighbor cell holding a value in specified direction:
     * <p>
     * <li> If current cell is empty, finds first non-empty cell
     * <li> If current and immediate neighbor cells are not empty,
     * finds an empty cell
     * <li> If current cell is not empty and neighbor cell is empty,
     * finds first non-empty cell
     */
    public static CellReference2 findNeighborCell(final Sheet2 sheet2, int row, int col, int direction) {
        CellReference2 ref = sheet2.resolveCellSlot(row, col);
        // The start cell counts as filled only when it has a value whose type is not UNDEFINED.
        // The cells scanned later count as filled when getContent is non-null.
        boolean current = ref != null && ref.getCell() != null && ref.getCell().getValue() != null && ref.getCell().getValue().getType() != Cell.Type.UNDEFINED;
        int fRow = row, fCol = col;
        // Direction 1 scans down to one row past the last row, 2 scans up to row 0, 3 scans right
        // to one column past the last column, and 4 scans left to column 0. Any other value leaves
        // both bounds at the start, and null is returned.
        switch (direction) {
            case 1:
                fRow = sheet2.getMaxRowIndex() + 1;
                break;
            case 2:
                fRow = 0;
                break;
            case 3:
                fCol = sheet2.getMaxColumnIndex() + 1;
                break;
            case 4:
                fCol = 0;
                break;
            }
        if (direction == 2 || direction == 4) {
            CellReference2 prevRef = null;
            ref = null;
            // Only one bound changes, so one of the two loops runs a single pass and the scan
            // walks a single row or column.
            for (int ii = row; ii >= fRow; ii--) {
                boolean filter = true;
                for (int jj = col; jj >= fCol; jj--) {
                    if (ii!=row || jj!=col) {
                        ref = sheet2.resolveCellSlot(ii, jj);
                        Cell cell = ref.getCell();
                        String content = null;
                        if (cell != null) {
                            if (direction != 1 || !"filter".equals(cell.getRow().getVisibility())) {
                                content = cell.getContent();
                            } else {
                                filter = false;
                            }
                        }
                        // The scan has stepped from filled cells onto an empty one. If that empty
                        // cell is not the immediate neighbour, the last filled cell before it is
                        // returned. Otherwise the search switches to looking for the next filled
                        // cell.
                        if (current && content == null) {
                            if (direction == 2 && filter) {
                                if (ii + 1 != row) {
                                    return prevRef;
                                }
                            } else if (jj + 1 != col) {
                                return sheet2.resolveCellSlot(ii, jj + 1);
                            }
                            current = false;
                        } else if (!current && content != null && filter) {
                            return ref;
                        }
                    }
                }
                // prevRef holds the last cell of the previous row, which is the last filled cell
                // when the scan meets a gap going up.
                if (filter) {
                    prevRef = ref;
                }
            }
        } else if (direction == 1 || direction == 3) {
            CellReference2 prevRef = null;
            ref = null;
            for (int ii = row; ii <= fRow; ii++) {
                boolean filter = true;
                for (int jj = col; jj <= fCol; jj++) {
                    if (ii!=row || jj!=col) {
                        ref = sheet2.resolveCellSlot(ii, jj);
                        Cell cell = ref.getCell();
                        String content = null;
                        if (cell != null) {
                            // Going down, rows whose visibility is "filter" are skipped: content
                            // stays null and filter is false.
                            if (direction != 1 || !"filter".equals(cell.getRow().getVisibility())) {
                                content = cell.getContent();
                            } else {
                                filter = false;
                            }
                        }
                        if (current && content == null) {
                            if (direction == 1) {
                                // A filtered row neither ends a data block nor clears current, so
                                // hidden rows are passed over.
                                if (!filter) {
                                    continue;
                                }
                                // Example: start at row 0 with rows 0-3 filled and row 4 empty. At
                                // ii=4, ii-1 is not 0, so prevRef, the cell in row 3, is returned.
                                if (ii - 1 != row) {
                                    return prevRef;
                                }
                            } else {
                                if (jj - 1 != col) {
                                    return sheet2.resolveCellSlot(ii, jj - 1);
                                }
                            }
                            current = false;
                        } else if (!current && content != null && filter) {
                            return ref;
                        }
                    }
                }
                // A filtered row does not update prevRef, so prevRef stays on the last visible row
                // scanned.
                if (filter) {
                    prevRef = ref;
                }
            }
        }
        // Reached when a scan runs to its bound without any return firing, or when the direction
        // is not 1 to 4.
        return null;
    }


    /**
     * converts rgb color to hex color.
     */
    public static String rgbToHex(String rgbVal){
        String hexVal="";
        try
        {
            String[] rgbNumericValues=rgbVal.split(",");
            // "255, 0, 128" gives "#FF0080". Parts after the third are ignored.
            hexVal ="#"+ toHex(Integer.parseInt(rgbNumericValues[0].trim()))
                         +toHex(Integer.parseInt(rgbNumericValues[1].trim()))
                         +toHex(Integer.parseInt(rgbNumericValues[2].trim()));
        }
        catch(Exception ex)
        {
           // hexVal is assigned only after all three parts convert, so any failure returns an
           // empty string.
           logger.log(Level.WARNING,null,ex);
           return hexVal;
        }
        return hexVal;
    }

    public static String getAnnotationJson(Cell cell)
    {
        String ann=null;
        Annotation2 ant = cell.getAnnotation();
        JSONObject annValues = null;

        // A missing annotation, or one with empty content, yields null rather than an empty
        // object.
        if(ant != null && ant.getContent() != null && !ant.getContent().equals("")){
            annValues = new JSONObject();
            // The trimmed content is URL-encoded, and any "+" in the encoded text becomes "%20".
            String content = Utility.encodeUrlString(ant.getContent().trim()).replace("+", "%20");
            annValues.put("v", content);
            if(ant.getX() != null && ant.getY() != null){
                // Positions are converted at 96 pixels per inch, so "1in" gives 96. An unknown
                // unit throws IllegalArgumentException out of this method.
                int x = toPixels(ant.getX(), 96);
                int y = toPixels(ant.getY(), 96);
                annValues.put("x", x);
                annValues.put("y", y);
            }
        }
        if(annValues != null)
            ann = annValues.toString();
        return ann;
    }

    public static List getAnnotationList(Cell cell){
        // Holds the same values as getAnnotationJson, in order [content, x, y], or just [content]
        // without a position. It is empty, never null, when there is no annotation text.
        List annValueList = new ArrayList();
        Annotation2 ant = cell.getAnnotation();
        if((ant != null && ant.getContent() != null) && !ant.getContent().equals("")) {
            String content = Utility.encodeUrlString(ant.getContent().trim()).replace("+", "%20");
            annValueList.add(content);
            if(ant.getX() != null && ant.getY() != null){
                int x = toPixels(ant.getX(), 96);
                int y = toPixels(ant.getY(), 96);
                annValueList.add(x);
                annValueList.add(y);
            }
        }
        return annValueList;
    }
    public static double getExchangeRate(String fromSymbol, String toSymbol) throws Exception
    {
        // Both symbols must be non-null; a null one throws IllegalArgumentException.
        if(fromSymbol == null)
            throw new IllegalArgumentException("from-symbol can't be null");
        if(toSymbol == null)
            throw new IllegalArgumentException("to-symbol can't be null");
        return 0;
    }
    
    public static String typeName(Cell.Type cellType) {
        String typeName = null;
        // Switching on a null type throws NullPointerException.
        switch (cellType) {
        case BOOLEAN:
            typeName = "BOOLEAN";
            break;
        case CURRENCY:
            typeName = "CURRENCY";
            break;
        case SCIENTIFIC:
            typeName = "SCIENTIFIC";
            break;
        case FRACTION:
            typeName = "FRACTION";
            break;
        case PERCENTAGE:
            // PERCENTAGE maps to "PERCENT", not to its own name. UNDEFINED and any other unlisted
            // type give "STANDARD".
            typeName = "PERCENT";
            break;
        case DATE:
            typeName = "DATE";
            break;
        case TIME:
            typeName = "TIME";
            break;
        case DATETIME:
            typeName = "DATETIME";
            break;
        case FLOAT:
            typeName = "FLOAT";
            break;
        case STRING:
            typeName = "STRING";
            break;
        case ERROR:
            typeName = "ERROR";
            break;
        default:
            typeName = "STANDARD";
            break;
        }
        return typeName;
    }

    public static String resolveTypeName(Cell.Type cattr, Cell.Type vattr) {
        // The first type wins unless it is null or UNDEFINED: (UNDEFINED, DATE) gives "DATE", and
        // (null, null) gives "STANDARD".
        Cell.Type type = (cattr == null || cattr == Cell.Type.UNDEFINED) ? vattr : cattr;
        return (type == null || type == Cell.Type.UNDEFINED) ? "STANDARD" : typeName(type);
    }
    
    public static JSONArray getSheetInfoJson(Workbook workbook)
    {
        JSONArray sheetInfoList = new JSONArray();
        JSONArray sheetNamesArr = new JSONArray();
        JSONArray sheetIdArr = new JSONArray();
        
        // The result is [[names], [ids]], paired by position. Ids are indexed by the names loop,
        // so getAllSheetIds must be in the same order and at least as long as the names array.
        String[] sheetIds = workbook.getAllSheetIds();
        String[] sheetNames = workbook.getSheetNamesByVisibility(false);
        
        for (int index = 0; index < sheetNames.length; index++) {
            sheetNamesArr.element(sheetNames[index]);
            sheetIdArr.element(sheetIds[index]);
        }
        sheetInfoList.element(sheetNamesArr);
        sheetInfoList.element(sheetIdArr);
        
        return sheetInfoList;
    }
    
    public static boolean isCjkFont(String font) {
        if (font == null) {
            return false;
        }
        // The match is exact and case-sensitive against this fixed list.
        if (font.equals("SimSun") || font.equals("FangSong_GB2312") || font.equals("SimHei") || font.equals("KaiTi_GB2312") || font.equals("LiSu") || font.equals("NSimSun")
            || font.equals("YouYuan") || font.equals("Simsun (Founder Extended)") || font.equals("FZShuTi") || font.equals("FZYaoti") || font.equals("STCaiyun")
            || font.equals("STFangsong") || font.equals("STHupo") || font.equals("STKaiti") || font.equals("STLiti") || font.equals("STSong") || font.equals("STXinwei")
            || font.equals("STXihei") || font.equals("STXingkai") || font.equals("STZhongsong") || font.equals("Microsoft YaHei") || font.equals("Microsoft YaHei bold")
            || font.equals("GE Inspira") || font.equals("GE Inspira Pitch") || font.equals("MS Gothic") || font.equals("MS PGothic") || font.equals("MS Mincho")
            || font.equals("MS P Mincho") || font.equals("MS Sans Serif")) {
            return true;
        }
        return false;
    }
        
    /**
     * Reads the manifest XML, leaving out the closing manifest tag
     */
    
    public static String loadManifestXml()
    {
        InputStream input =ServerConfig2.inputStream;
        // The reader is built outside the try, so a failure here is not caught and ends class
        // initialization. The platform default charset is used.
        InputStreamReader reader = new InputStreamReader(input);
        BufferedReader bReader = new BufferedReader(reader);
        logger.log(Level.WARNING,"Engine: writeManifestXML "+reader+","+bReader+"EOF");
        String s="";      
        String itr = ""; 
        try{
            while((s = bReader.readLine())!= null){            
                // Any line containing the closing tag is dropped whole. Every kept line ends with
                // "\n".
                if(!s.contains("</manifest:manifest>"))
                {
                    itr += s+"\n";               
                }
            }            
            bReader.close();       
            return itr;            
        }
        catch(Exception ex)
        {
           logger.log(Level.WARNING,"Engine: Error while rewriting to manifest xml file.",ex);            
            // A read failure yields null, which becomes the value of manifestXml.
            return null;
        }
        
    }
  
    public static void setEmbedFlags(JSONObject values,String reb)
   {
       // Sets "is_ex" and "irb" to true and stores reb under "rb_ec" in the given object.
       values.element("is_ex", true);
       values.element("irb", true);
       values.element("rb_ec", reb);
   }
     
    public static boolean setCellLink(String content, String inheritedLink, Cell cell){
        if (content == null){
            return false;
        }
        // An inherited link replaces all existing links with one link over the whole content at
        // offset 0. If it does not resolve, the cell is left alone and false is returned.
        if (inheritedLink != null){
            String link = resolveLink(inheritedLink, cell.getRow().getSheet().getWorkbook());
            if (link != null) {
                cell.clearLinks();
                cell.addLink(new Link(link, content, 0));
                return true;
            } else {
                return false;
            }
        }
        // Each character in the string is a separate delimiter. Tokens are the runs between
        // delimiters, and the delimiters themselves are not returned.
        StringTokenizer st = new StringTokenizer(content, " [!`<>,;\"[]$*|{}\n\t");
        List<String> words = new ArrayList<String>(st.countTokens());
        boolean linkAdded = false;
        int index = 0;
        while (st.hasMoreTokens()) {
            String word = st.nextToken();
            words.add(word);
            String link = resolveLink(word, cell.getRow().getSheet().getWorkbook());
            if (link != null) {
                int diff = 0, i=0;
                for (; i < index; i++)
                    diff+= words.get(i).toString().length();
                diff += i;
                // Adding indexOf minus diff sets diff to the found index.
                diff += content.indexOf(word,diff) - diff;
                cell.addLink(new Link(link, word,diff));
                linkAdded = true;
            }
            index++;
        }
        // Links found in tokens are added to any the cell already has; they do not replace them.
        return linkAdded;
    }
    
    /**
     * Truncate a given string to specified length
     */
    public static String truncate(String value, final int length) {
        // A null value, or one no longer than length, is returned as is. A negative length with a
        // non-null value throws from substring.
        if (value != null && value.length() > length) {
            value = value.substring(0, length)+"...";
        }
        return value;
    }

    /**
     * Determines whether or not a field is an email address
     */
    public static boolean isEmailAddress(String value) {

        try {
            if (value.startsWith("mailto:")) {
                // replace removes every "mailto:" in the value, not just the leading one.
                value = value.replace("mailto:", "");
            }

            // The whole value must match Android's email pattern. A null value throws here and is
            // caught, returning false.
            return Patterns.EMAIL_ADDRESS.matcher(value).matches();

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * List.replaceAll, used below, needs API level 24.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static String resolveLink(String link, Workbook workbook) {
        try {
            // The prefix check is case-sensitive. http and https links are returned unchanged
            // without validation.
            if (!link.startsWith("http://") && !link.startsWith("https://")) {
                if (link.startsWith("www.")) {
                    link = "http://" + link;
                }
                if (org.apache.commons.validator.routines.UrlValidator.getInstance().isValid(link)) {
                    return link;
                } else if (isEmailAddress(link)) {
                    if (!link.startsWith("mailto:")) {
                        link = "mailto:" + link;
                    }
                    return link;
                } else if (link.startsWith("#")) {
                    List<String> sheetNames = Arrays.asList(workbook.getSheetNamesByVisibility(false));
                    // Sheet names are upper-cased so the checks below ignore case. The list from
                    // Arrays.asList allows this in-place replacement.
                    sheetNames.replaceAll(String::toUpperCase);

                    // Drops the first "#" and every single quote, then splits on dots:
                    // "#'Sheet1'.A1:B2" becomes ["Sheet1", "A1:B2"]. The original link, quotes
                    // included, is what gets returned.
                    String sanitizedLink = link.replaceFirst("#", "").replace("'", "");

                    String[] split = sanitizedLink.split("\\.");
                    // A single part is accepted if it is either a cell reference or a sheet name.
                    if (split.length == 1) {
                        if (CellReferenceUtils.isValidCellRef(split[0]) || sheetNames.contains(split[0].toUpperCase())) {
                            return link;
                        }
                    } else if (sheetNames.contains(split[0].toUpperCase())) {
                        // Each end of an A1:B2 range must be a valid reference, or the whole link
                        // is rejected. Parts after the second dot are not checked.
                        String[] cellRange = split[1].split(":");
                        for (String s : cellRange) {
                            if (!CellReferenceUtils.isValidCellRef(s)) {
                                return null;
                            }
                        }
                        return link;
                    }
                    // Reached when the first part is not a known sheet. The link is accepted if it
                    // names, ignoring case, a named range whose node is composite or variable and
                    // whose list range is valid.
                    for (NamedRange namedRange : workbook.getNamedRanges()) {
                        FormulaNode node = namedRange.getNode();
                        if (node instanceof CompositeNode || node instanceof VariableNode) {
                            if (namedRange.isListRangeValid()) {
                                if (split[0].equalsIgnoreCase(namedRange.getName())) {
                                    return link;
                                }
                            }
                        }
                    }
                } else if (link.startsWith("tel:")) {
                    // "tel:" links are returned unchanged. Every other form yields null.
                    return link;
                }
                return null;
            } else {
                return link;
            }
        } catch (Exception ex) {
            // Any exception, including one from a null link, is logged and yields null.
            WorkbookContainer.logger.log(Level.WARNING, "Problem while setting LINK." + link, ex);
            return null;
        }
    }
}
