/*
 * Static helpers for a spreadsheet web client. They classify a cell's number, date or fraction
 * format into a named type, read A1-style labels and compress lists of ranges, parse user-agent
 * strings, build autofilter JSON, pick view-port rows and pagination values, and escape strings.
 * The loaders read configuration files into static fields of ServerConfig, and other helpers here
 * read those fields later. So loadRebrandProperties needs to run before getI18NFontDetails and
 * isLanguageSupported, and loadRebrandMessagesPath before loadSupportedLocales. Two near-identical
 * format classifiers differ in their map keys: one uses the FormatProps enum, the other plain
 * strings.
 */
package com.zoho.sheet.util;

import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.SheetNodeHolder;
import com.adventnet.zoho.websheet.model.TabInfo;
import com.adventnet.zoho.websheet.model.UserProfile;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookContainer;
import com.adventnet.zoho.websheet.model.ext.FractionFormat;
import com.adventnet.zoho.websheet.model.ext.SpecialFormat;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.DatePatterns;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.CellReferenceUtils;
import app.sheet.FormatPatterns;
import com.google.common.math.IntMath;
import app.sheet.ServerConfig;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * The ClientUtils class holds various utility functions used by sheet
 * client
 *
 */
public class ClientUtils {

    /**
     * The loaders and several helpers log the failures they catch here instead of throwing them.
     */
    public static Logger logger = Logger.getLogger(ClientUtils.class.getName());

    private static int usecounter = 0;

    /**
     * enum JsViewType
     */
    public static enum JsViewType {

        SHEET,
        SHEETSCRATCH,
        DEFER,
        SHEETSCRATCH_DEFER
    }

    /**
     * enum FormatProps
     */
    public static enum FormatProps {

        /**
         * These constants key the map built by extractCellFormatInFo and
         * isOfPreDefinedConditionalPatternNew. getCellFormatInfo records the same facts under
         * plain string keys, some spelled differently (DATEFMRT, TIMEFMRT, NEGATIVEFRMT).
         */
        FORMATTYPE,
        FORMATSTRING,
        LANGUAGE,
        COUNTRY,
        DATEFORMAT,
        TIMEFORMAT,
        ISCUSTOM,
        DECIMALS,
        LEADINGZEROES,
        ISGROUPINGUSED,
        REGIONALTYPE,
        SYMBOL,
        NEGATIVEFORMAT,
        FRACTIONDIGITS,
        REPEATINDEX,
        REPEATLOCATION,
        REPEATCHAR
    }

    /**
     * enum ResourceType
     */
    public enum ResourceType
    {
        JS,
        UNCOMPRESSED_JS,
        DOCS_JS,
        COMPONENT_JS,
        FRAMEWORK_JS,
        WMS_JS,
        FEATURE_COMPONENTS_JS,
        FEATURE_COMPONENTS_CSS,
        APPSHEET_FEATURE_COMPONENTS_JS,
        APPSHEET_FEATURE_COMPONENTS_CSS,
        CSS,
        COMMON_CSS,
        DOCS_CSS,
        WMS_CSS,
        IMAGE,
        COMMON_IMAGE,
        MENUTAB_HTML,
        MENUTAB_HTML_NEW,
        I18N_JS,
        APPSHEET_I18N_JS,
        APPSHEET_JS,
        APPSHEET_CSS,
        APPSHEET_HTML,
        APPSHEET,
        APPSHEET_JSON,
        APPSHEET_INCLUDES,
        SHEET,
        LISTINGPAGE_JS,
        LISTINGPAGE_CSS,
        DELUGE,
        SECURITY_JS
    }
    
     /**
      * Being an EnumMap, iteration follows ResourceType's declaration order. It starts empty, and
      * no method in this class adds to it.
      */
     public static Map<ResourceType,String> resourceLocationInfo=new EnumMap<>(ResourceType.class);
     /**
      * Holds MENUTAB_HTML and MENUTAB_HTML_NEW, added once by the static initializer below when
      * the class is loaded.
      */
     static final List<ResourceType> APPSERVER_RESOURCES_LIST = new ArrayList();
     static {   
          APPSERVER_RESOURCES_LIST.add(ResourceType.MENUTAB_HTML);
          APPSERVER_RESOURCES_LIST.add(ResourceType.MENUTAB_HTML_NEW);
     }
    /**
     * Builds a raw map of document, user and selection details. Only when transactionId is
     * non-null does it look up the workbook by docId and a sheet whose name is transactionId. A
     * selection is built only when sheetId is not -1, from that sheet's id followed by sheetId,
     * startRow, endCol and endRow in that order. An exception during the lookup is logged at INFO,
     * and the map is still returned, just without currentSheetName or currentSelection.
     */
    public static Map constructMacroInterfaceProps(WorkbookContainer container,UserProfile userprofile,String docId,int sheetId,int startRow,int endCol,int endRow,String transactionId){
        Map props=new HashMap();
        Workbook workbook = null;
        app.sheet.CellRange CurrentSelection = null;
        Sheet2 sheet = null;
        try {
            if(transactionId!=null){
                 workbook = container.getWorkbookByName(docId);
                 sheet = workbook.getSheetByName(transactionId);
                 if(sheetId!=-1){
                      CurrentSelection = new app.sheet.CellRange(sheet.getSheetId(),sheetId,startRow,endCol,endRow);
                 }
            }
        } catch (Exception e) {
            logger.log(Level.INFO, null, e);
        }
        
        // User entries are added only when a profile is given. The container entries below are
        // always added, so container must not be null.
        if(userprofile!=null){
              props.put("loginName",userprofile.getUser());
              props.put("zuid",userprofile.getZuid());
              props.put("userEmailId",userprofile.getDomain());
              props.put("userFullName",userprofile.getOrgId());
        }
        if(sheet!=null){
              props.put("currentSheetName",sheet.getName());
        }
        if(CurrentSelection!=null){
              props.put("currentSelection",CurrentSelection);
        }
        props.put("docOwner",container.getOwnerName());
        props.put("creatorEmailId",container.getTitle());
        props.put("creatorFullName",container.getOwner());
        props.put("docId",container.getDocumentId());
        props.put("docName",container.getHostName());
        return props;     
    }

    /**
     * method convertExcelStyleFormulaToOO
     *
     * @param sheetformula
     *
     * @return String
     */
    public static String convertExcelStyleFormulaToOO(String sheetformula) {
        // Null, empty input and input without a comma or '!' are returned as they are. Otherwise
        // commas become ';' and '!' becomes '.', but only outside quoted text. A single quote
        // opens or closes a quoted name unless inside double quotes, and a double quote opens or
        // closes a string literal unless inside single quotes. Example: Sheet1!A1,'My,Sheet'!B2
        // becomes Sheet1.A1;'My,Sheet'.B2.
        if (sheetformula != null && "".equals(sheetformula) == false && (sheetformula.contains(",") || sheetformula.contains("!"))) {
            StringBuilder sb = new StringBuilder(sheetformula.length());
            int length = sheetformula.length();
            char[] ch = new char[length];
            int startIndex = 0;
            sheetformula.getChars(startIndex, sheetformula.length(), ch, startIndex);
            boolean isQuoteCharacter = false;
            boolean isDoubleQuoteCharacter = false;
            for (int i = 0; i < length; i++) {
                // The toggle runs before the append, so an opening quote is copied in the quoted
                // state. A closing quote falls through to the plain branch, which also copies it
                // unchanged.
                if (ch[i] == '\'' && !isDoubleQuoteCharacter) {
                    isQuoteCharacter = !isQuoteCharacter;
                } else if (ch[i] == '"' && !isQuoteCharacter) {
                    isDoubleQuoteCharacter = !isDoubleQuoteCharacter;
                }
                if (isQuoteCharacter || isDoubleQuoteCharacter) {
                    sb.append(ch[i]);
                } else if (ch[i] == ',') {
                    sb.append(";");
                } else if (ch[i] == '!') {
                    sb.append(".");
                } else {
                    sb.append(ch[i]);
                }
            }
            // The '!' in "#REF!" has already become '.', so the first pattern catches it there. In
            // the first pattern the final '.' is a regex wildcard that consumes the one character
            // after the literal.
            sheetformula = sb.toString().replaceAll("#REF.", CellReferenceUtils.errorString(Cell.Error.REF)).replaceAll("#[N,n]/[A,a]", CellReferenceUtils.errorString(Cell.Error.NA));
        }
        return sheetformula;
    }

    /**
     * method convertListtoString
     *
     * @param objlst
     * @param delimiter
     *
     * @return String
     */
    public static String convertListtoString(List objlst, String delimiter) {
        // A null list or delimiter gives null. Each element is followed by the delimiter, so the
        // result ends with one: [a, b] with a comma gives a,b, and an empty list gives an empty
        // string. A null element throws NullPointerException from toString.
        if (objlst == null || delimiter == null) {
            return null;
        }
        StringBuilder retStr = new StringBuilder();
        for (Object obj : objlst) {
            retStr.append(obj.toString());
            retStr.append(delimiter);
        }
        return retStr.toString();
    }

    /**
     * method convertStringToList
     *
     * @param str
     * @param delimiter
     *
     * @return List
     */
    public static List convertStringToList(String str, String delimiter) {
        // Null input returns the shared immutable Collections.EMPTY_LIST, so callers cannot add to
        // that result. StringTokenizer treats each character of delimiter as a separator and skips
        // empty runs; tokens are trimmed, blank ones dropped and the rest lowercased. Example: '
        // A, b ,,C' with a comma gives [a, b, c]. The trailing delimiter left by
        // convertListtoString adds no extra entry.
        if (str == null || delimiter == null) {
            return Collections.EMPTY_LIST;
        }
        StringTokenizer token = null;
        List retLst = new ArrayList();
        token = new StringTokenizer(str, delimiter);
        while (token.hasMoreTokens()) {
            String nextToken = token.nextToken().trim();
            if (nextToken.length() > 0) {
                retLst.add(nextToken.toLowerCase());
            }
        }
        return retLst;
    }

    /**
     * method encodeFileName
     *
     * @param filepath
     * @param usragnt
     *
     * @return String
     */
    public static String encodeFileName(String filepath, String usragnt) {
        String dwldstr = null;
        String spaceString = null;
        try {
            // URLEncoder writes a space as '+' and a literal '+' as %2B, so turning '+' back into
            // a space touches only the original spaces. Example: my file+.txt becomes my
            // file%2B.txt, and for MSIE agents my%20file%2B.txt. If encoding throws, both strings
            // stay null and null is returned.
            dwldstr = URLEncoder.encode(filepath, "UTF-8").replace("+", " ");
            spaceString = dwldstr.replace(" ", "%20");
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception while encoding file name", e);
        }
        // Only a user agent containing MSIE gets the %20 form. Every other agent, including a null
        // one, gets the form with literal spaces.
        if (usragnt != null && usragnt.indexOf("MSIE") != -1) {

            return spaceString;
        }
        return dwldstr;

    }

    /**
     * To extract the format type and format string of cells
     *
     * @return HashMap
     */
    public static HashMap<FormatProps, Object> extractCellFormatInFo(Workbook wt, Sheet2 sheet, int rowNo, int colNo) throws Exception {
        // Classifies the format of the cell at rowNo, colNo into a map keyed by FormatProps.
        // FORMATTYPE is an empty string when the cell or pattern is missing, and UNDEFINED for an
        // undefined or default float pattern. Otherwise it starts as CUSTOM and is overwritten
        // only when a case below recognises a standard form; ISCUSTOM records whether that
        // happened. The workbook wt is read only for its locale, in the date cases.
        CellReference2 cellEntry = sheet.resolveCellSlot(rowNo, colNo);
        Pattern cellPattern = null;
        Cell cell = null;
        if (cellEntry != null && (cell = cellEntry.getCell()) != null) {
            // The cell is cast to CellImpl to resolve its pattern, so a cell of any other class
            // throws ClassCastException here.
            cellPattern = ((CellImpl) cell).resolvePattern(2);
        }
        HashMap<FormatProps, Object> formatmap = new HashMap<FormatProps, Object>();

        String formatString = "";

        if (cellPattern == null) {
            formatmap.put(FormatProps.FORMATTYPE, "");
            formatmap.put(FormatProps.FORMATSTRING, "");
            formatmap.put(FormatProps.ISCUSTOM, Boolean.FALSE);
        } else if (cellPattern.getType() != Cell.Type.UNDEFINED && !(cellPattern.getType() == Cell.Type.FLOAT && Pattern.isDefaultPattern(cellPattern))) {
            formatString = cellPattern.getFormatCode();
            Cell.Type cellType = cellPattern.getType();
            String ft = cellType.toString();
            Format format = cellPattern.getFormat();
            boolean isCustomFormat = true;
            Locale locale = cellPattern.getLocale();
            // CUSTOM and the raw format code are written first. Each case below either leaves
            // them, so the format counts as custom, or replaces FORMATTYPE with a recognised type
            // and clears isCustomFormat.
            formatmap.put(FormatProps.FORMATTYPE, "CUSTOM");
            formatmap.put(FormatProps.FORMATSTRING, formatString);
            DecimalFormat df = null;
            int decimals = 0;
            int LeadingZeroes;
            boolean isGroupingUsed;
            SpecialFormat specialFormat = null;
            // A break inside an if within a case leaves this outer switch at once, skipping the
            // rest of that case, including the inner type switch. The result then stays CUSTOM
            // unless FORMATTYPE was set before the break.
            switch (cellType) {
                case FLOAT:
                case PERCENTAGE:
                case CURRENCY:
                    formatmap.put(FormatProps.LANGUAGE, locale.getLanguage());
                    formatmap.put(FormatProps.COUNTRY, locale.getCountry());
                    // A float with any regional type other than NONE is reported as REGIONAL with
                    // that type's string, and no decimal details are recorded.
                    if (cellType == Cell.Type.FLOAT && !cellPattern.getRegionalType().equals(Pattern.RegionalType.NONE)) {
                        formatmap.put(FormatProps.FORMATTYPE, "REGIONAL");
                        formatmap.put(FormatProps.REGIONALTYPE, cellPattern.getRegionalType().getString());
                        isCustomFormat = false;
                        break;
                    }
                    // A SpecialFormat is reduced to its plain DecimalFormat only when it has no
                    // digit positions, no indexed strings and a scale of at most 1. For an
                    // explicit pattern without conditions, a prefix, or any suffix other than a
                    // lone %, stops here and keeps CUSTOM. Otherwise df stays null and the next
                    // check ends the case.
                    if (format instanceof SpecialFormat) {
                        specialFormat = (SpecialFormat) format;
                        if ((specialFormat.getDigitPositions() == null || specialFormat.getDigitPositions().isEmpty())
                                && (specialFormat.getIndexedStrings() == null || specialFormat.getIndexedStrings().isEmpty()) && specialFormat.getScale() <= 1) {
                            if (cellPattern.isExplicit() && !cellPattern.hasConditions()) {
                                boolean hasPrefix = specialFormat.getPrefix() != null ? true : false;
                                boolean hasSuffix = specialFormat.getSuffix() != null ? true : false;
                                if (hasPrefix || (hasSuffix && !specialFormat.getSuffix().equals("%"))) {
                                    break;
                                }
                            }
                            df = specialFormat.getDecimalFormat();
                        }
                    } else {
                        // Any Format here that is not a SpecialFormat is cast to DecimalFormat;
                        // another subclass would throw ClassCastException.
                        df = (DecimalFormat) format;

                    }
                    if (df == null) {
                        break;
                    }
                    // These three values describe the positive format and are written even if the
                    // format later stays CUSTOM. Example: #,##0.00 gives DECIMALS 2, LEADINGZEROES
                    // 1 and ISGROUPINGUSED true.
                    decimals = df.getMinimumFractionDigits();
                    LeadingZeroes = df.getMinimumIntegerDigits();
                    isGroupingUsed = df.isGroupingUsed();
                    formatmap.put(FormatProps.DECIMALS, decimals);
                    formatmap.put(FormatProps.LEADINGZEROES, LeadingZeroes);
                    formatmap.put(FormatProps.ISGROUPINGUSED, isGroupingUsed);
                    // Conditional formats are recognised only for CURRENCY and FLOAT with a single
                    // condition whose pattern has the same type. More conditions stop here. That
                    // condition's DecimalFormat must match the positive one in decimals, leading
                    // zeroes and grouping before isOfPreDefinedConditionalPatternNew checks for
                    // one of its five negative styles; if the digit settings differ, the format
                    // stays custom. Every path through this block ends with break, so the inner
                    // switch below never runs for conditional patterns.
                    if (cellPattern.hasConditions() || cellPattern.getText() != null) {
                        if (cellType != Cell.Type.CURRENCY && cellType != Cell.Type.FLOAT) {
                            break;
                        }

                        Map<SheetNodeHolder, Pattern> conditions = cellPattern.getConditions();
                        if (conditions.size() > 1) {
                            break;
                        }
                        Pattern negPat = conditions.values().iterator().next();
                        Format negFormat = negPat.getFormat();
                        if (cellType != negPat.getType()) {
                            break;
                        }
                        DecimalFormat negDf = null;
                        if (negFormat instanceof SpecialFormat) {
                            SpecialFormat negSpecialFormat = (SpecialFormat) negFormat;
                            if ((negSpecialFormat.getDigitPositions() == null || negSpecialFormat.getDigitPositions().isEmpty())
                                    && (negSpecialFormat.getIndexedStrings() == null || negSpecialFormat.getIndexedStrings().isEmpty())) {
                                negDf = negSpecialFormat.getDecimalFormat();
                            }
                        } else {
                            negDf = (DecimalFormat) negFormat;
                        } 
                        if (negDf == null) {
                            break;
                        }
                        int condDecimals = negDf.getMinimumFractionDigits();
                        int condLeadingZeroes = negDf.getMinimumIntegerDigits();
                        boolean condIsGroupingUsed = negDf.isGroupingUsed();
                        if (condDecimals == decimals && condLeadingZeroes == LeadingZeroes && isGroupingUsed == condIsGroupingUsed) {
                            isCustomFormat = !isOfPreDefinedConditionalPatternNew(formatString, cellType, format, formatmap, cellPattern.isExplicit());
                        }
                        break;
                    }
                    // For unconditional numbers, a float or percentage is a standard type only
                    // without grouping and with exactly one leading zero. A float also needs
                    // either no SpecialFormat or one whose indexed strings are null. Any currency
                    // that reaches here is standard. Example: a FLOAT 0.00 that reaches here
                    // becomes FLOAT, while #,##0.00 stays CUSTOM.
                    switch (cellType) {
                        case FLOAT:
                            if (!isGroupingUsed && LeadingZeroes == 1 && (specialFormat == null || specialFormat.getIndexedStrings() == null)) {
                                formatmap.put(FormatProps.FORMATTYPE, ft);
                                isCustomFormat = false;
                            }
                            break;
                        case PERCENTAGE:
                            if (!isGroupingUsed && LeadingZeroes == 1) {
                                formatmap.put(FormatProps.FORMATTYPE, ft);
                                isCustomFormat = false;
                            }
                            break;
                        case CURRENCY:
                            formatmap.put(FormatProps.FORMATTYPE, ft);
                            isCustomFormat = false;
                            break;
                        default:
                            ;
                    }
                    break;
                case SCIENTIFIC:
                    // Scientific is standard only when the pattern is not explicit; an explicit
                    // one stays CUSTOM.
                    if (!cellPattern.isExplicit()) {
                        formatmap.put(FormatProps.FORMATTYPE, ft);
                        isCustomFormat = false;
                    }
                    break;
                case DATE:
                case DATETIME:
                case TIME:
                    // Conditional date and time patterns stay CUSTOM. The lists they are compared
                    // with come from the workbook locale, not the pattern's locale. A TIME code
                    // found in the elapsed-pattern list is reported as DURATION before the
                    // ordinary time list is tried.
                    if (cellPattern.hasConditions()) {
                        break;
                    }
                    locale = wt.getLocale();
                    JSONArray dateArr = FormatPatterns.getDateFormats(locale);
                    List dateFormats = JSONArray.toList(dateArr);
                    JSONArray timeArr = FormatPatterns.getTimeFormats(locale);
                    List timeFormats = JSONArray.toList(timeArr);
                    List<String> durationFormats = FormatPatterns.getElapsedPatterns();
                    if (cellType == Cell.Type.TIME && durationFormats.contains(formatString)) {
                        formatmap.put(FormatProps.FORMATTYPE, "DURATION");
                        isCustomFormat = false;
                        break;
                    }
                    if (cellType == Cell.Type.DATE && dateFormats.contains(formatString) || cellType == Cell.Type.TIME && timeFormats.contains(formatString)) {
                        formatmap.put(FormatProps.FORMATTYPE, ft);
                        isCustomFormat = false;
                        break;
                    } //combination of date and time 
                    if (cellType == Cell.Type.DATETIME) {
                        String valicOnlyDateTime = "";
                        String onlyTimeValue = "";
                        // A DATETIME code is split at the first marker, in this array's order,
                        // that it contains. The date part ends one character before the marker,
                        // dropping the separator, and the time part starts at the marker. Example:
                        // dd/MM/yyyy HH:mm contains none of the earlier markers, so H splits it
                        // into dd/MM/yyyy and HH:mm. Both parts must appear in the locale lists
                        // for DATETIME to be reported with DATEFORMAT and TIMEFORMAT. With no
                        // marker, both parts stay empty.
                        String[] timeStringArray = new String[]{"z h", "ah", "a h", "'kl", "h", "H"};
                        for (String timeString : timeStringArray) {
                            if (formatString.contains(timeString)) {
                                valicOnlyDateTime = formatString.substring(0, formatString.indexOf(timeString) - 1);
                                onlyTimeValue = formatString.substring(formatString.indexOf(timeString));
                                break;
                            }
                        }

                        valicOnlyDateTime = valicOnlyDateTime.trim();
                        onlyTimeValue = onlyTimeValue.trim();
                        if (dateFormats.contains(valicOnlyDateTime) && timeFormats.contains(onlyTimeValue)) {
                            formatmap.put(FormatProps.FORMATTYPE, ft);
                            formatmap.put(FormatProps.DATEFORMAT, valicOnlyDateTime);
                            formatmap.put(FormatProps.TIMEFORMAT, onlyTimeValue);
                            isCustomFormat = false;
                            break;
                        }
                    }
                    break;
                case FRACTION:
                    // Fractions with conditions stay CUSTOM. Otherwise the format is cast to
                    // FractionFormat, and a precision of at most 3 is standard, with that
                    // precision written as FRACTIONDIGITS.
                    if (cellPattern.hasConditions()) {
                        break;
                    }
                    FractionFormat fractionFormat = (FractionFormat) format;
                    if (fractionFormat.getPrecision() <= 3) {
                        formatmap.put(FormatProps.FORMATTYPE, ft);
                        formatmap.put(FormatProps.FRACTIONDIGITS, fractionFormat.getPrecision());
                        isCustomFormat = false;
                    }
                    break;
            }
            // Written after the switch, so it also covers the cases that broke out early with the
            // flag still true.
            formatmap.put(FormatProps.ISCUSTOM, isCustomFormat);
        } else {
            formatmap.put(FormatProps.FORMATTYPE, "UNDEFINED");
            formatmap.put(FormatProps.FORMATSTRING, "");
            formatmap.put(FormatProps.ISCUSTOM, Boolean.FALSE);
        }
        return formatmap;
    }

    /**
     * To extract the user agent information
     *
     * @return HashMap
     */
    public static HashMap<String, Object> extractWebBrowserInfo(String userAgent) {
        // Parses a user-agent string into a browser name, a version number, device flags and a
        // FlexBox flag; userAgent must not be null. Mobile is true whenever the text contains
        // Mobile. The device checks are exclusive and tried in the order iPad, iPhone, then
        // Android or Dalvik.
        HashMap<String, Object> userAgentMap = new HashMap<String, Object>();

        boolean isMobile = userAgent.contains("Mobile");
        boolean isPad = false;
        boolean isPhone = false;
        boolean isAndroid = false;
        // The first name found wins. Chrome is tried before Safari and AppleWebKit, which Chrome
        // agents also contain, and Mozilla, present in most agents, comes last.
        String[] browserName = new String[]{"Firefox", "Chrome", "Opera", "Safari", "AppleWebKit", "Mozilla"};
        String name = "";
        String ReleaseStage = "";

        if (userAgent.contains("iPad")) {
            isPad = true;
        } else if (userAgent.contains("iPhone")) {
            isPhone = true;
        } else if (userAgent.contains("Android") || userAgent.contains("Dalvik")) {
            isAndroid = true;
        }

        int version = 0;

        if (!userAgent.contains("MSIE")) {
            for (int i = 0; i < 6; i++) {
                if (userAgent.contains(browserName[i])) {
                    userAgent = userAgent.substring(userAgent.indexOf(browserName[i])).split(" ")[0];
                    String[] values = userAgent.split("/");
                    name = values[0];
                    ReleaseStage = values[1].substring(0, 2);
                    if (name.equals("Safari")) {
                        ReleaseStage = values[1].substring(0, 1);
                    }
                    break;
                }
            }
            if (!"".equals(name)) {
                String[] relVersion = ReleaseStage.split("\\.");
                version = Integer.parseInt(relVersion[0]);
            }
        } else {
            // MSIE agents are cut at the first ';' after MSIE and split at the space, which gives
            // the name MSIE; the version is set to 0 in this branch.
            userAgent = userAgent.substring(userAgent.indexOf("MSIE")).split(";")[0];
            String[] b_list = userAgent.split(" ");
            name = b_list[0];
            ReleaseStage = b_list[1].replace(".", "").substring(0, 1);
            version = 0;
        }

        // FlexBox is true when the version for a recognised name exceeds its threshold, for
        // example above 4 for AppleWebKit or Safari and above 10 for Chrome. An unmatched agent
        // has an empty name and version 0, so it gets false.
        if ((name.equals("AppleWebKit") || name.equals("Safari")) && version > 4) {
            userAgentMap.put("FlexBox", true);
        } else if (name.equals("MSIE") && version > 8) {
            userAgentMap.put("FlexBox", true);
        } else if (name.equals("Opera") && version > 12) {
            userAgentMap.put("FlexBox", true);
        } else if (name.equals("Firefox") && version > 8) {
            userAgentMap.put("FlexBox", true);
        } else if (name.equals("Chrome") && version > 10) {
            userAgentMap.put("FlexBox", true);
        } else {
            userAgentMap.put("FlexBox", false);
        }

        userAgentMap.put("Name", name);
        userAgentMap.put("Version", version);
        userAgentMap.put("Mobile", isMobile);
        userAgentMap.put("iPad", isPad);
        userAgentMap.put("iPhone", isPhone);
        userAgentMap.put("Android", isAndroid);
        return userAgentMap;
    }

    /**
     * To find the filter operator
     *
     * @return string
     */
    public static String findFilterOperator(String op) {
        // Maps the short codes eq, gt, lt, !eq, gte and lte to their symbols. Any other string,
        // and null, is returned unchanged. findFilterOperatorString does the reverse, so a code
        // survives a round trip through both.
        if (op != null) {
            switch (op) {
                case "eq": {
                    op = "=";
                    break;
                }
                case "gt": {
                    op = ">";
                    break;
                }
                case "lt": {
                    op = "<";
                    break;
                }
                case "!eq": {
                    op = "!=";
                    break;
                }
                case "gte": {
                    op = ">=";
                    break;
                }
                case "lte": {
                    op = "<=";
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return op;
    }

    /**
     * Symbols become codes and anything else is returned as it is. Unlike findFilterOperator it
     * calls equals on op directly, so null throws NullPointerException.
     */
    public static String findFilterOperatorString(String op) {
        if (op.equals("=")) {
            op = "eq";
        } else if (op.equals("!=")) {
            op = "!eq";
        } else if (op.equals("<")) {
            op = "lt";
        } else if (op.equals(">")) {
            op = "gt";
        } else if (op.equals("<=")) {
            op = "lte";
        } else if (op.equals(">=")) {
            op = "gte";
        }
        return op;
    }

    /**
     * To generate a unique tab id
     *
     * @return string
     */
    public static String generateUniqueTabID() {
        // The random UUID text is followed directly by the current time in milliseconds, with no
        // separator, so the id is 36 characters plus the clock digits.
        return UUID.randomUUID().toString() + System.currentTimeMillis();
    }

    /**
     * To get the Actual width and height in Printer Dimension
     *
     * @return long
     */
    public static long getActualWidthHeight(int size, String type) {    // Default DPI to 90
        // size is divided by 100, then by 25.4 millimetres per inch, then multiplied by 90 dots
        // per inch for type Column or 100 for any other type, and rounded. Example: size 2540
        // gives 90 for Column and 100 otherwise. The 100.00 literal keeps the division in floating
        // point, and a null type throws NullPointerException.
        long value = (Math.round(((((size / 100.00) / 25.4)) * ((type.equals("Column") ? 90 : 100)))));
        return value;
    }

    /**
     * To get the ordinal suffix for a day of the month
     *
     * @return String
     */
    public static String getAppendStringforDate(String value) {
        try {
            // Long.valueOf rejects null and non-numeric text, and the catch turns that into an
            // empty suffix. Only 1, 21 and 31 get st, 2 and 22 get nd, and 3 and 23 get rd. Every
            // other number, including 11, 12, 13 and values beyond any month, gets th.
            long dateNum = Long.valueOf(value);
            if (dateNum == 1 || dateNum == 21 || dateNum == 31) {
                return "st";
            }
            if (dateNum == 2 || dateNum == 22) {
                return "nd";
            }
            if (dateNum == 3 || dateNum == 23) {
                return "rd";
            }
            return "th";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Sums the char codes of the string. getCellPosByLabel passes one letter at a time, so the
     * result is that letter's code: A gives 65.
     */
    private static int getAsciiValue(String value) {
        int sum = 0;
        for (int i = 0; i < value.length(); i++) {
            sum += value.charAt(i);
        }
        return sum;
    }

    /**
     * To get the CSS name based on View
     *
     * @return String
     */
    public static String getCSSName(String viewText, String path, Boolean isUI, Boolean deferLoad) {
        // Builds a stylesheet file name from a view prefix and path; an unknown viewText leaves
        // addText null, which concatenation turns into the text null. With isUI the name goes
        // under zcomponents and ends in ui_. Otherwise OPEN_VIEW gets pivot_ unless path is load
        // (when not deferred) or defer (when deferred). Example: OPEN_VIEW with path main, not UI
        // and not deferred gives openview_pivot_main.css, and with isUI it gives
        // zcomponents/openview_ui_main.css. deferLoad is unboxed only when isUI is false.
        JSONObject viewJSON = new JSONObject();
        viewJSON.put("OPEN_VIEW", "openview_");
        viewJSON.put("PUBLIC_VIEW", "publishview_");
        viewJSON.put("PUBLIC_VIEW_EMBED", "embedview_");
        viewJSON.put("REMOTE_VIEW_ONLY", "remote_view_only_");
        viewJSON.put("REMOTE_VIEW", "scratchview_");
        viewJSON.put("THROWAWAY_VIEW", "gadgetview_");
        String addText = (String) viewJSON.get(viewText);
        if (isUI) {
            addText = "zcomponents/" + addText + "ui_";
        } else if (!deferLoad) {
            if (!path.equals("load")) {
                if (viewText.equals("OPEN_VIEW")) {
                    addText += "pivot_";
                }
            }
        } else if (!path.equals("defer")) {
            if (viewText.equals("OPEN_VIEW")) {
                addText += "pivot_";
            }
        }
        String finalCSS = addText + path + ".css";
        return finalCSS;
    }

    /**
     * To get the format type and format string of a cell
     *
     * @return HashMap
     */
    public static HashMap<String, Object> getCellFormatInfo(Workbook wt, String docId, int startDateFilter, int endDateFilter, int startValFilter, int endValFilter, int rowNo, int colNo, boolean isForDataHighlighter) throws Exception {
        // Runs the same classification as extractCellFormatInFo, whose comments describe each
        // step, but finds the sheet with wt.getSheet(docId) and uses plain string keys. It writes
        // the date and time parts under DATEFMRT and TIMEFMRT and writes no fraction digit count.
        // It calls isOfPreDefinedConditionalPattern, which stores NEGATIVEFRMT. A change to the
        // logic in one copy needs the same change in the other for both to classify alike.
        Sheet2 sheet = wt.getSheet(docId);
        CellReference2 cellEntry = sheet.resolveCellSlot(rowNo, colNo);
        Pattern cellPattern = null;
        Cell cell = null;
        if (cellEntry != null && (cell = cellEntry.getCell()) != null) {
            cellPattern = ((CellImpl) cell).resolvePattern(2);
        }
        HashMap<String, Object> formatmap = new HashMap<>();

        String formatString = "";

        if (cellPattern == null) {
            formatmap.put("FORMATTYPE", "");
            formatmap.put("FORMATSTRING", "");
            formatmap.put("ISCUSTOM", Boolean.FALSE);
        } else if (cellPattern.getType() != Cell.Type.UNDEFINED && !(cellPattern.getType() == Cell.Type.FLOAT && Pattern.isDefaultPattern(cellPattern))) {
            formatString = cellPattern.getFormatCode();
            Cell.Type cellType = cellPattern.getType();
            String ft = cellType.toString();
            Format format = cellPattern.getFormat();
            boolean isCustomFormat = true;
            Locale locale = cellPattern.getLocale();
            formatmap.put("FORMATTYPE", "CUSTOM");
            formatmap.put("FORMATSTRING", formatString);
            DecimalFormat df = null;
            int decimals = 0;
            int LeadingZeroes;
            boolean isGroupingUsed;
            SpecialFormat specialFormat = null;
            switch (cellType) {
                case FLOAT:
                case PERCENTAGE:
                case CURRENCY:
                    formatmap.put("LANGUAGE", locale.getLanguage());
                    formatmap.put("COUNTRY", locale.getCountry());
                    if (cellType == Cell.Type.FLOAT && !cellPattern.getRegionalType().equals(Pattern.RegionalType.NONE)) {
                        formatmap.put("FORMATTYPE", "REGIONAL");
                        formatmap.put("REGIONALTYPE", cellPattern.getRegionalType().getString());
                        isCustomFormat = false;
                        break;
                    }
                    if (format instanceof SpecialFormat) {
                        specialFormat = (SpecialFormat) format;
                        if ((specialFormat.getDigitPositions() == null || specialFormat.getDigitPositions().isEmpty())
                                && (specialFormat.getIndexedStrings() == null || specialFormat.getIndexedStrings().isEmpty()) && specialFormat.getScale() <= 1) {
                            if (cellPattern.isExplicit() && !cellPattern.hasConditions()) {
                                boolean hasPrefix = specialFormat.getPrefix() != null ? true : false;
                                boolean hasSuffix = specialFormat.getSuffix() != null ? true : false;
                                if (hasPrefix || (hasSuffix && !specialFormat.getSuffix().equals("%"))) {
                                    break;
                                }
                            }
                            df = specialFormat.getDecimalFormat();
                        }
                    } else {
                        df = (DecimalFormat) format;

                    }
                    if (df == null) {
                        break;
                    }
                    decimals = df.getMinimumFractionDigits();
                    LeadingZeroes = df.getMinimumIntegerDigits();
                    isGroupingUsed = df.isGroupingUsed();
                    formatmap.put("DECIMALS", decimals);
                    formatmap.put("LEADINGZEROES", LeadingZeroes);
                    formatmap.put("ISGROUPINGUSED", isGroupingUsed);
                    if (cellPattern.hasConditions() || cellPattern.getText() != null) {
                        if (cellType != Cell.Type.CURRENCY && cellType != Cell.Type.FLOAT) {
                            break;
                        }
                        Map<SheetNodeHolder, Pattern> conditions = cellPattern.getConditions();
                        if (conditions.size() > 1) {
                            break;
                        }
                        Pattern negPat = conditions.values().iterator().next();
                        Format negFormat = negPat.getFormat();
                        if (cellType != negPat.getType()) {
                            break;
                        }
                        DecimalFormat negDf = null;
                        if (negFormat instanceof SpecialFormat) {
                            SpecialFormat negSpecialFormat = (SpecialFormat) negFormat;
                            if ((negSpecialFormat.getDigitPositions() == null || negSpecialFormat.getDigitPositions().isEmpty())
                                    && (negSpecialFormat.getIndexedStrings() == null || negSpecialFormat.getIndexedStrings().isEmpty())) {
                                negDf = negSpecialFormat.getDecimalFormat();
                            }
                        } else {
                            negDf = (DecimalFormat) negFormat;
                        }
                        if (negDf == null) {
                            break;
                        }
                        int condDecimals = negDf.getMinimumFractionDigits();
                        int condLeadingZeroes = negDf.getMinimumIntegerDigits();
                        boolean condIsGroupingUsed = negDf.isGroupingUsed();
                        if (condDecimals == decimals && condLeadingZeroes == LeadingZeroes && isGroupingUsed == condIsGroupingUsed) {
                            isCustomFormat = !isOfPreDefinedConditionalPattern(formatString, cellType, format, formatmap, cellPattern.isExplicit());
                        }
                        break;
                    }
                    switch (cellType) {
                        case FLOAT:
                            if (!isGroupingUsed && LeadingZeroes == 1 && (specialFormat == null || specialFormat.getIndexedStrings() == null)) {
                                formatmap.put("FORMATTYPE", ft);
                                isCustomFormat = false;
                            }
                            break;
                        case PERCENTAGE:
                            if (!isGroupingUsed && LeadingZeroes == 1) {
                                formatmap.put("FORMATTYPE", ft);
                                isCustomFormat = false;
                            }
                            break;
                        case CURRENCY:
                            formatmap.put("FORMATTYPE", ft);
                            isCustomFormat = false;
                            break;
                        default:
                            ;
                    }
                    break;
                case SCIENTIFIC:
                    if (!cellPattern.isExplicit()) {
                        formatmap.put("FORMATTYPE", ft);
                        isCustomFormat = false;
                    }
                    break;
                case DATE:
                case DATETIME:
                case TIME:
                    if (cellPattern.hasConditions()) {
                        break;
                    }
                    locale = wt.getLocale();
                    JSONArray dateArr = FormatPatterns.getDateFormats(locale);
                    List dateFormats = JSONArray.toList(dateArr);
                    JSONArray timeArr = FormatPatterns.getTimeFormats(locale);
                    List timeFormats = JSONArray.toList(timeArr);
                    List<String> durationFormats = FormatPatterns.getElapsedPatterns();
                    if (cellType == Cell.Type.TIME && durationFormats.contains(formatString)) {
                        formatmap.put("FORMATTYPE", "DURATION");
                        isCustomFormat = false;
                        break;
                    }
                    if (cellType == Cell.Type.DATE && dateFormats.contains(formatString) || cellType == Cell.Type.TIME && timeFormats.contains(formatString)) {
                        formatmap.put("FORMATTYPE", ft);
                        isCustomFormat = false;
                        break;
                    } //combination of date and time 
                    if (cellType == Cell.Type.DATETIME) {
                        String valicOnlyDateTime = "";
                        String onlyTimeValue = "";
                        String[] timeStringArray = new String[]{"z h", "ah", "a h", "'kl", "h", "H"};
                        for (String timeString : timeStringArray) {
                            if (formatString.contains(timeString)) {
                                valicOnlyDateTime = formatString.substring(0, formatString.indexOf(timeString) - 1);
                                onlyTimeValue = formatString.substring(formatString.indexOf(timeString));
                                break;
                            }
                        }

                        valicOnlyDateTime = valicOnlyDateTime.trim();
                        onlyTimeValue = onlyTimeValue.trim();
                        if (dateFormats.contains(valicOnlyDateTime) && timeFormats.contains(onlyTimeValue)) {
                            formatmap.put("FORMATTYPE", ft);
                            formatmap.put("DATEFMRT", valicOnlyDateTime);
                            formatmap.put("TIMEFMRT", onlyTimeValue);
                            isCustomFormat = false;
                            break;
                        }
                    }
                    break;
                case FRACTION:
                    if (cellPattern.hasConditions()) {
                        break;
                    }
                    FractionFormat fractionFormat = (FractionFormat) format;
                    if (fractionFormat.getPrecision() <= 3) {
                        formatmap.put("FORMATTYPE", ft);
                        isCustomFormat = false;
                    }
                    break;
            }
            formatmap.put("ISCUSTOM", isCustomFormat);

        } else {
            formatmap.put("FORMATTYPE", "UNDEFINED");
            formatmap.put("FORMATSTRING", "");
            formatmap.put("ISCUSTOM", Boolean.FALSE);
        }
        return formatmap;
    }

    /**
     * To get the cell position by label
     *
     * @return Integer[] holding the column and row index
     */
    public static Integer[] getCellPosByLabel(String data) {
        // Turns an A1-style label into zero-based {column, row}. If the second character parses as
        // a digit, the column is one letter; otherwise the first two characters are the column, so
        // only one- or two-letter columns are read. Letters are uppercased and read in base 26
        // with A as 1: AB gives 1*26+2 = 28, so the label ab3 returns {27, 2}.
        Integer row, column = 0;
        String columnReverse;
        try {
            // This parse is only a test: a NumberFormatException sends control to the two-letter
            // branch. A label shorter than two characters throws StringIndexOutOfBoundsException,
            // which is not caught.
            Integer.parseInt(data.substring(1, 2));
            columnReverse = (data.substring(0, 1)).toUpperCase();
            row = Integer.parseInt(data.substring(1, data.length()));
        } catch (NumberFormatException e) {
            columnReverse = (data.substring(0, 2)).toUpperCase();
            row = Integer.parseInt(data.substring(2, data.length()));
        }
        for (int i = 0; i < columnReverse.length(); i++) {
            column = column * 26;
            column = column + getAsciiValue(columnReverse.substring(i, i + 1)) - 65 + 1;
        }
        return new Integer[]{column - 1, row - 1};
    }

    /**
     * To compress a list of ranges by dropping contained ranges and merging
     * adjacent single cells
     *
     * @return String
     */
    public static String getCompressedRange(String range, String sheetName) {
        // Converts the list to ';' and '.' form, then rewrites it. Ranges contained in an earlier
        // range on the same sheet are dropped, and single cells next to an earlier entry in its
        // column are merged into it. Tokens without a sheet prefix belong to sheetName. A merge
        // sets hasChanges and the result is compressed again, because a merge does not update the
        // bounds arrays; the recursion ends when a pass changes nothing. Any exception returns the
        // converted but uncompressed text.
        String convertedRange = range;
        String tempSheetName = sheetName;
        try {
            convertedRange = convertExcelStyleFormulaToOO(range);
        } catch (Exception e) {
            return range;
        }
        try {
            StringTokenizer st = new StringTokenizer(convertedRange, ";");
            int tokenLen = st.countTokens();
            String[] rangeArray = new String[tokenLen];
            boolean hasChanges = false;
            boolean firstToken = true;
            String[] sheetArr = new String[tokenLen];
            String finalRange = "";
            Integer[][] rowArray = new Integer[tokenLen][2]; //top - bottom
            Integer[][] colArray = new Integer[tokenLen][2];
            int m = 0;
            int n = 0;
            int counter = 0;
            String localSheetName = sheetName;
            // n counts every token read and indexes the bound and sheet arrays, while m counts
            // only the tokens kept in rangeArray.
            while (st.hasMoreTokens()) { //remove duplicates exists in range  
                String temp = st.nextToken();
                String currentRange = "";
                // A '.' marks a sheet prefix. The bounds come from the part after it, and that
                // sheet is used for this token's comparisons only, since sheetName is reset at the
                // end of the loop.
                if (temp.contains(".")) {
                    localSheetName = temp.substring(0, temp.indexOf("."));
                    sheetName = localSheetName;
                    sheetArr[n] = localSheetName;
                    currentRange = temp.substring(temp.indexOf(".") + 1, temp.length());
                } else {
                    sheetArr[n] = tempSheetName;
                    currentRange = temp;
                }
                int top, left, bottom, right;
                if (currentRange.contains(":")) {
                    String[] splitRange = currentRange.split(":");
                    Integer[] topLeft = getCellPosByLabel(splitRange[0]);
                    left = topLeft[0];
                    top = topLeft[1];
                    Integer[] bottomRight = getCellPosByLabel(splitRange[1]);
                    right = bottomRight[0];
                    bottom = bottomRight[1];
                } else {
                    Integer[] topLeft = getCellPosByLabel(currentRange);
                    left = topLeft[0];
                    top = topLeft[1];
                    bottom = top;
                    right = left;
                }
                boolean isAvail = false; //check range is already have completely or not
                if (counter > 0) {
                    for (int i = 0; i < n; i++) {
                        // A single cell in the same column as an earlier entry's left edge, on the
                        // same sheet, is merged. One row above that entry's top becomes the new
                        // start, and one row below its bottom becomes the new end. Example: in
                        // A1;A2, A2 lies below A1, so entry 0 is rewritten as A1:A2 and A2 is not
                        // kept; the next pass changes nothing and returns A1:A2.
                        if (top == bottom && left == right) {
                            if (colArray[i][0].intValue() == left && sheetArr[i].equalsIgnoreCase(sheetName)) {
                                if ((rowArray[i][0].intValue() - 1) == top) {
                                    String currentRow = rangeArray[i].split(":")[1];
                                    rangeArray[i] = currentRange.split(":")[0] + ":" + currentRow;
                                    hasChanges = true;
                                    isAvail = true;
                                }
                                if ((rowArray[i][1].intValue() + 1) == top) {
                                    String currentRow = rangeArray[i].split(":")[0];
                                    String[] rangeSplit = currentRange.split(":");
                                    rangeArray[i] = currentRow;
                                    if (rangeSplit.length > 1) {
                                        rangeArray[i] = rangeArray[i] + ":" + rangeSplit[1];
                                    } else {
                                        rangeArray[i] = rangeArray[i] + ":" + rangeSplit[0];
                                    }
                                    hasChanges = true;
                                    isAvail = true;
                                }
                            }

                        }
                        // An earlier entry whose column and row bounds enclose this token's bounds
                        // on the same sheet makes the token redundant, so it is not kept. Example:
                        // A1:C5;B2 gives A1:C5.
                        if ((colArray[i][0].intValue() <= left && colArray[i][1].intValue() >= right) && (rowArray[i][0].intValue() <= top && rowArray[i][1].intValue() >= bottom) && (sheetArr[i].equalsIgnoreCase(sheetName))) {
                            isAvail = true;
                        }
                    }
                }
                counter = counter + 1;
                // Bounds are stored for every token, kept or not, so later tokens are also
                // compared with dropped ones.
                rowArray[n][0] = top;
                rowArray[n][1] = bottom;
                colArray[n][0] = left;
                colArray[n][1] = right;
                if (!isAvail) {
                    if (!firstToken) {
                        rangeArray[m] = temp;
                        m = m + 1;
                    } else {
                        rangeArray[0] = temp;
                        firstToken = false;
                        m = m + 1;
                    }
                }
                n = n + 1;
                sheetName = tempSheetName;
            }

            // Kept tokens are joined with ';' in their original order and with their original
            // text, sheet prefix included.
            for (int i = 0; i < m; i++) {
                if (i != 0) {
                    finalRange = finalRange + ";";
                }
                finalRange = finalRange + rangeArray[i];
            }
            if (hasChanges) {
                return getCompressedRange(finalRange, tempSheetName);
            } else {
                return finalRange;
            }
        } catch (Exception e) {
            return convertedRange;
        }
    }

    /**
     * The ChoiceFormat picks single for counts below 2 and multiple for 2 and above. Values under
     * the first limit, such as 0 or negatives, also take the first choice. Example: count 1 gives
     * single and 5 gives multiple. A choice text containing {0} is formatted again by
     * MessageFormat, which puts the count into it.
     */
    private static String getDurationString(String single, String multiple, long count) {
        double[] pivots = new double[]{1, 2};
        String[] cChoices = new String[]{single, multiple};
        MessageFormat cf = new MessageFormat("{0}");
        cf.setFormatByArgumentIndex(0, new ChoiceFormat(pivots, cChoices));
        Object args[] = {new Long(count)};
        return cf.format(args);
    }

    /**
     * To get the Filter Details
     *
     * @return JSONObject
     */
    public static JSONObject getFilterDetails(Sheet2 sheet) {
        // Always returns an object: the range JSON from getFilterRangeJSON when the sheet has an
        // autofilter, otherwise an empty one, with hf telling which. The fixed entries a and DU
        // and the sheet name sn are added in both cases. Here sn is the given sheet's name,
        // replacing the name of the range's sheet set by getFilterRangeJSON.
        JSONObject filterData = getFilterRangeJSON(sheet);
        boolean hasFilter = true;
        if (filterData == null) {
            filterData = new JSONObject();
            hasFilter = false;
        }
        filterData.put("a", 265);
        filterData.put("DU", true);
        filterData.put("hf", hasFilter);
        filterData.put("sn", sheet.getName());
        return filterData;
    }

    /**
     * Builds a flat filter summary for the sheet found by docId: row and column bounds, whether
     * criteria are set, and the filter columns. The object is empty when the sheet has no
     * autofilter. Its keys isCriteriaApplied, sr and er are the ones getViewPortRows reads to
     * decide which zero-count rows to leave out.
     */
    public static JSONObject getFilterMetaInfo(Workbook wt, String docId) throws Exception {
        Sheet2 sheet = wt.getSheet(docId);
        JSONObject filterState = new JSONObject();
        SheetAutoFilter sfilter = sheet.getAutoFilterState();
        if (sfilter != null) {
            CellRange filterRange = sfilter.getRange();
            filterState.put("sr", filterRange.getTopRow());
            filterState.put("er", filterRange.getBottomRow());
            filterState.put("sc", filterRange.getLeftColumn());
            filterState.put("ec", filterRange.getRightColumn());
            filterState.put("isCriteriaApplied", sfilter.getFilter() != null);
            filterState.put("fc", CellWriter.buildFilterColumns(sfilter));
        }
        return filterState;
    }

    /**
     * To get the Filter Details
     *
     * @return JSONObject
     */
    public static JSONObject getFilterRangeJSON(Sheet2 sheet) {
        // Returns null when the sheet has no autofilter, which getFilterDetails relies on to set
        // hf to false. The bounds are nested under range, unlike the flat layout of
        // getFilterMetaInfo.
        SheetAutoFilter sfilter = sheet.getAutoFilterState();
        JSONObject root = null;
        if (sfilter != null) {
            CellRange filterRange = sfilter.getRange();
            root = new JSONObject();
            JSONObject jsfilter = new JSONObject();
            jsfilter.put("sr", filterRange.getTopRow());
            jsfilter.put("sc", filterRange.getLeftColumn());
            jsfilter.put("er", filterRange.getBottomRow());
            jsfilter.put("ec", filterRange.getRightColumn());
            root.put("sn", filterRange.getSheet().getName());
            root.put("range", jsfilter);
            root.put("fc", CellWriter.buildFilterColumns(sfilter));
        }
        return root;
    }

    /**
     * To get the i18n Font Details
     *
     * @return JSONObject
     */
    public static JSONObject getI18NFontDetails() {
        // Builds the font list from ServerConfig.properties, which loadRebrandProperties fills.
        // SupportedFonts names property keys, and each key's value is a comma list read three
        // entries at a time, each triple becoming one array appended to data. The ZH, TA and JA
        // lists are included only when the JVM default language matches or the key equals
        // defaultFontLang; other lists are always included. Without SupportedFonts, data is empty.
        JSONObject i18nJSON = new JSONObject();
        // I18N Fonts Details
        String fontName = ServerConfig.properties.getProperty("defaultFont");
        String defaultFontLang = ServerConfig.properties.getProperty("defaultFontLang");
        String fontArray = ServerConfig.properties.getProperty("SupportedFonts");
        JSONArray data = new JSONArray();
        if (fontArray != null) {
            String[] fontList = fontArray.split(",");

            JSONArray singlefont = new JSONArray();

            // each font list continues after the entries of the earlier lists in data
            int currentIndex = 0;
            for (int i = 0; i < fontList.length; i++) {

                String fontStr = ServerConfig.properties.getProperty(fontList[i]);
                if (fontStr != null) {
                    String arr[] = null;
                    if ("ZHfontDetails".equals(fontList[i]) && "zh".equals(Locale.getDefault().getLanguage())
                            || "TAfontDetails".equals(fontList[i]) && "ta".equals(Locale.getDefault().getLanguage())
                            || "JAfontDetails".equals(fontList[i]) && "ja".equals(Locale.getDefault().getLanguage())
                            || fontList[i].equals(defaultFontLang)) {
                        arr = fontStr.split(",");
                        // The loop steps by three and reads j+1 and j+2, so each value needs a
                        // multiple of three entries; otherwise ArrayIndexOutOfBoundsException is
                        // thrown. Example: a value with six entries adds two arrays.
                        for (int j = 0; j < arr.length; j += 3) {
                            singlefont.element(arr[j]);
                            singlefont.element(arr[j + 1]);
                            singlefont.element(arr[j + 2]);
                            data.element(currentIndex, singlefont);
                            singlefont = new JSONArray();
                            currentIndex++;
                        }
                    } else if ("ZHfontDetails".equals(fontList[i])
                            || "TAfontDetails".equals(fontList[i]) || "JAfontDetails".equals(fontList[i])) {
                        continue;
                    } else {
                        arr = fontStr.split(",");
                        for (int j = 0; j < arr.length; j += 3) {
                            singlefont.element(arr[j]);
                            singlefont.element(arr[j + 1]);
                            singlefont.element(arr[j + 2]);
                            data.element(currentIndex, singlefont);
                            singlefont = new JSONArray();
                            currentIndex++;
                        }
                    }

                }
            }
        }
        i18nJSON.put("data", data);
        i18nJSON.put("default", fontName);

        return i18nJSON;
    }

    /**
     * To get the string as List
     *
     * @return List
     */
    public static List getListFromString(String string) {
        // Null and the text null both give null. Entries are split at commas without trimming.
        // String.split drops trailing empty strings, so ",,," gives an empty array and therefore
        // null. An empty string gives a list holding one empty entry, and a,,b keeps the empty
        // middle entry.
        try {
            if (string == null || string.equals("null")) {
                return null;
            }
            List stringList = new ArrayList();
            String[] strArr = string.split(",");
            for (String str : strArr) {
                stringList.add(str);
            }
            return stringList.isEmpty() ? null : stringList;
        } catch (Exception e) {
            logger.log(Level.WARNING, null, e);
        }

        return null;
    }

    /**
     * Returns {top, start, prev, next, end}. start is the first row of the last page and end the
     * last row of the page beginning at top; next or prev is 0 when there is no such page.
     * Example: top 1, total 25 and 10 per page give end 10, start 21 (remainder 5), next 11 and
     * prev 0. A total of 30 gives start 21 through the remainder-zero branch. When the total fits
     * one page, start stays 0 and end equals total.
     */
    public static int[] getPaginationValues(int top, int total, int rowsCount) {
        int endTmp = total;
        int start = 0;
        int next = 0;
        int prev = 0;
        if (total > rowsCount) {
            endTmp = top + (rowsCount - 1);
            if (endTmp > total) {
                endTmp = total;
            }
            // Reached only when total exceeds rowsCount, so a rowsCount of 0 with a positive total
            // throws ArithmeticException here.
            int remainder = (total % rowsCount);
            if (remainder > 0) {
                start = total - remainder + 1;
            } else if (remainder == 0) {
                start = total - (rowsCount - 1);
            }
        }
        // A negative top gives next as rowsCount+1, the first row of page two, when there is more
        // than one page, and 0 for both links otherwise.
        if (top >= 0) {
            next = top + rowsCount;
            if (next > total) {
                next = 0;
            }
            prev = top - rowsCount;
            if (prev <= 0) {
                prev = 0;
            }
        } else if (total <= rowsCount) {
            next = 0;
            prev = 0;
        } else {
            next = rowsCount + 1;
        }
        return new int[]{top, start, prev, next, endTmp};
    }

    /**
     * Tries the full locale text, such as pt_BR, against the supported list, then its language,
     * pt, and falls back to en. A matching full text is returned as it is.
     */
    public static String getSupportedLocale(Locale locale) {
        String finalLocale = "";
        finalLocale = locale.toString();
        List allLocales = getSupportedLocales();
        int matchedIndex = allLocales.indexOf(finalLocale);
        if (matchedIndex == -1) {
            matchedIndex = allLocales.indexOf(locale.getLanguage());
            if (matchedIndex != -1) {
                finalLocale = locale.getLanguage();
            } else {
                finalLocale = "en";
            }
        }
        return finalLocale;
    }

    /**
     * Loads the shared list from file on first use. While the list stays empty, for example
     * because the file is missing, each call tries loading again. The list returned is
     * ServerConfig.recentNames itself, not a copy.
     */
    public static List<String> getSupportedLocales() {
        if (ServerConfig.recentNames.isEmpty()) {
            loadSupportedLocales();
        }
        return ServerConfig.recentNames;
    }

    /**
     * Only the exact lowercase text cached gives CACHED; null and anything else give NON_CACHED.
     */
    public static TabInfo.TabType getTabType(String tabType) {
        TabInfo.TabType finalTabType = TabInfo.TabType.NON_CACHED;
        if ("cached".equals(tabType)) {
            finalTabType = TabInfo.TabType.CACHED;
        }
        return finalTabType;
    }

    /**
     * Shifts the current instant by the gap between the JVM default zone's offset and the user
     * zone's offset. Date.toString prints in the default zone, so it then shows the user's
     * wall-clock time, though the zone name printed is still the default's. Example: a default of
     * UTC and a user zone of UTC+5:30 move the time forward by 5.5 hours. An unknown id makes
     * TimeZone.getTimeZone return GMT.
     */
    public static String getTime_UserTimeZone(String timeZoneID) {
        TimeZone userTimeZone = TimeZone.getTimeZone(timeZoneID);
        Calendar cal = Calendar.getInstance();
        long date = cal.getTimeInMillis();
        date = date - ((long) cal.getTimeZone().getOffset(date) - userTimeZone.getOffset(date));
        cal.setTimeInMillis(date);
        return cal.getTime().toString();
    }

    /**
     * keyValue must hold a Locale at index 0 and a TimeZone at index 1; other types throw
     * ClassCastException.
     */
    public static String getUserTimeZoneTime(long value, Object type, Object[] keyValue) throws Exception {

        TimeZone tz = (TimeZone) keyValue[1];
        return getUserTimeZoneTime1(value, (Locale) keyValue[0], tz);
    }

    /**
     * Formats the instant in the given zone with a FULL date and a MEDIUM time in the user's
     * locale. Any failure, including the cast to SimpleDateFormat, is printed and an empty string
     * is returned.
     */
    public static String getUserTimeZoneTime1(long value, Locale userLocale, TimeZone timeZone) {
        String userDateTime = "";

        try {
            SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM, userLocale);
            Date userDate = new Date(value);
            dateFormat.setTimeZone(timeZone);
            userDateTime = dateFormat.format(userDate);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return userDateTime;

    }

    /**
     * Collects the row indices to render. Each rowsArray entry is a JSON string with sr and er, an
     * inclusive row span, and v, a count added to currentRow for each row taken from that span.
     * Rows are taken until currentRow reaches maxLimit. A row whose v is 0 and which lies inside
     * the filter bounds is left out when the filter object says criteria are applied. After the
     * limit is reached, rows keep being added until the list size is a power of two.
     */
    public static List<Integer> getViewPortRows(String maxLimit, JSONArray rowsArray, JSONObject JSONFilterRange) {
        List<Integer> rows = new ArrayList<Integer>();
        int scrow = -1;
        int ecrow = -1;
        boolean filterCriteriaAvailable = false;
        if (JSONFilterRange != null && JSONFilterRange.has("isCriteriaApplied") && JSONFilterRange.getBoolean("isCriteriaApplied")) {
            filterCriteriaAvailable = true;
            scrow = JSONFilterRange.getInt("sr");
            ecrow = JSONFilterRange.getInt("er");
        }
        // maxLimit is parsed as a decimal int; non-numeric text throws NumberFormatException.
        int maximum = Integer.valueOf(maxLimit);
        int currentRow = 0;
        int limitBreak = 0;
        int reminder = 0;
        for (int i = 0; i < rowsArray.size(); i++) {
            JSONObject con = JSONObject.fromObject(rowsArray.getString(i));
            int rowCount = (Integer) con.get("v");
            int sr = (Integer) con.get("sr");
            int er = (Integer) con.get("er");
            // Spans are read this way only until the limit is hit. Once reminder is non-zero,
            // later spans skip this block and only top up the list.
            if (reminder == 0) {
                for (int k = sr; k <= er; k++) {
                    if (currentRow < maximum) {
                        if (rowCount > 0 || (rowCount == 0 && (!filterCriteriaAvailable || (k < scrow || k > ecrow)))) {
                            rows.add(k);
                            currentRow = currentRow + rowCount;
                        }

                    } else {
                        // At the limit, the list is padded to the next power of two, starting from
                        // the current row k. Example: a limit of 3 and a span 0 to 9 with v 1 take
                        // rows 0, 1 and 2; at k 3 the size 3 gives reminder 1, so row 3 is added
                        // and the result has 4 rows. An empty list here, as with a limit of 0,
                        // makes ceilingPowerOfTwo throw IllegalArgumentException.
                        int size = rows.size();
                        if (IntMath.isPowerOfTwo(size) == false) {
                            reminder = IntMath.ceilingPowerOfTwo(size) - size;
                            sr = k;
                        }
                        limitBreak = 1;
                        break;
                    }
                }
            }
            if (reminder != 0) {
                // once the limit is hit, only the remaining rows of the batch are added
                if (reminder < er - sr + 1) {
                    er = sr + reminder - 1;
                }
                // Rows left out by the filter test do not lower reminder, so the padding can carry
                // into the next span, whose own sr and er are then used.
                for (int k = sr; k <= er; k++) {
                    if (rowCount > 0 || (rowCount == 0 && (!filterCriteriaAvailable || (k < scrow || k > ecrow)))) {
                        rows.add(k);
                        reminder--;
                    }
                }
            }
            // Stops once the limit was hit and the remainder is used up. When the size is a
            // power of two, reminder stays 0, so this stops right at the limit.
            if (limitBreak == 1 && reminder == 0) {
                break;
            }
        }
        return rows;
    }

    /**
     * Exact, case-sensitive comparison; a null owner throws NullPointerException.
     */
    public static boolean isDocumentOwner(String owner, String userName) {
        return owner.equals(userName);
    }

    /**
     * Checks language against the comma list in share_InvitationLanguageList, matching exactly,
     * case-sensitively and without trimming. Example: the list en,fr accepts fr but not FR or '
     * fr'. A list without commas must equal language as a whole. A missing or empty property or
     * language gives false.
     */
    public static boolean isLanguageSupported(String language) {
        String languageProperties = ServerConfig.properties.getProperty("share_InvitationLanguageList");

        if (languageProperties == null || languageProperties.isEmpty()) {
            return false;
        }
        if (language == null || language.isEmpty()) {
            return false;
        }

        if (languageProperties.contains(",")) {

            String[] languageValue = languageProperties.split(",");
            for (String temp : languageValue) {
                if (temp != null && !temp.isEmpty()) {
                    if (temp.equals(language)) {
                        return true;
                    }
                }
            }
        } else if (language.equals(languageProperties)) {
            return true;
        }
        return false;
    }

    public static boolean isNewClientUser() {
        return true;

    }

    /**
     * Checks whether a two-part number code is one of five fixed negative styles and, if so,
     * stores FORMATTYPE and NEGATIVEFRMT with that style's index. The positive part is the
     * localized DecimalFormat pattern up to its first ';'. For currency, the symbol is removed
     * from the code, along with spaces when the pattern is not explicit; double quotes are removed
     * for every type. Example: positive #,##0.00 and code [>=0]#,##0.00;[RED]-#,##0.00 give index
     * 2. With no match it returns false and leaves FORMATTYPE as it was.
     */
    private static boolean isOfPreDefinedConditionalPattern(String formatString, Cell.Type ct, Format format, HashMap<String, Object> formatmap, boolean isExplicit) {
        SpecialFormat sf;
        DecimalFormat df;
        String fType = ct.toString();
        int formatIndex;
        if (format instanceof SpecialFormat) {
            sf = (SpecialFormat) format;
            df = sf.getDecimalFormat();
        } else {
            df = (DecimalFormat) format;
            sf = null;
        }
        String ls = df.toLocalizedPattern();
        int index = ls.indexOf(";");
        String positive = ls.substring(0, index);
        // For currency, SYMBOL is stored as language(country) of the SpecialFormat's locale, for
        // example en(US), before any match is tried.
        if (ct == Cell.Type.CURRENCY) {
            Locale loc = sf.getLocale();
            formatmap.put("SYMBOL", loc.getLanguage() + "(" + loc.getCountry() + ")");
            String currency = DatePatterns.getLocaleCurrencySymbol(loc);
            formatString = formatString.replace(currency, "");
            if (!isExplicit) {
                formatString = formatString.replaceAll(" ", "");
            }
        }
        if (formatString.contains("\"")) {
            formatString = formatString.replaceAll("\"", "");
        }
        // Index 0 is a plain minus, 1 red without a sign, 2 red with a minus, 3 parentheses and 4
        // red parentheses.
        if (formatString.equals("[>=0]" + positive + ";-" + positive)) {
            formatmap.put("FORMATTYPE", fType);
            formatIndex = 0;
        } else if (formatString.equals("[>=0]" + positive + ";[RED]" + positive)) {
            formatmap.put("FORMATTYPE", fType);
            formatIndex = 1;
        } else if (formatString.equals("[>=0]" + positive + ";[RED]-" + positive)) {
            formatmap.put("FORMATTYPE", fType);
            formatIndex = 2;
        } else if (formatString.equals("[>=0]" + positive + ";(" + positive + ")")) {
            formatmap.put("FORMATTYPE", fType);
            formatIndex = 3;
        } else if (formatString.equals("[>=0]" + positive + ";[RED](" + positive + ")")) {
            formatmap.put("FORMATTYPE", fType);
            formatIndex = 4;
        } else {
            return false;
        }
        formatmap.put("NEGATIVEFRMT", formatIndex);

        return true;
    }

    /**
     * Runs the same checks and assigns the same indices as isOfPreDefinedConditionalPattern, but
     * writes FormatProps keys, with NEGATIVEFORMAT in place of NEGATIVEFRMT, for
     * extractCellFormatInFo.
     */
    private static boolean isOfPreDefinedConditionalPatternNew(String formatString, Cell.Type ct, Format format, HashMap<FormatProps, Object> formatmap, boolean isExplicit) {
        SpecialFormat sf;
        DecimalFormat df;
        String fType = ct.toString();
        int formatIndex;
        if (format instanceof SpecialFormat) {
            sf = (SpecialFormat) format;
            df = sf.getDecimalFormat();
        } else {
            df = (DecimalFormat) format;
            sf = null;
        }
        String ls = df.toLocalizedPattern();
        int index = ls.indexOf(";");
        String positive = ls.substring(0, index);
        if (ct == Cell.Type.CURRENCY) {
            Locale loc = sf.getLocale();
            formatmap.put(FormatProps.SYMBOL, loc.getLanguage() + "(" + loc.getCountry() + ")");
            String currency = DatePatterns.getLocaleCurrencySymbol(loc);
            formatString = formatString.replace(currency, "");
            if (!isExplicit) {
                formatString = formatString.replaceAll(" ", "");
            }
        }
        if (formatString.contains("\"")) {
            formatString = formatString.replaceAll("\"", "");
        }
        if (formatString.equals("[>=0]" + positive + ";-" + positive)) {
            formatmap.put(FormatProps.FORMATTYPE, fType);
            formatIndex = 0;
        } else if (formatString.equals("[>=0]" + positive + ";[RED]" + positive)) {
            formatmap.put(FormatProps.FORMATTYPE, fType);
            formatIndex = 1;
        } else if (formatString.equals("[>=0]" + positive + ";[RED]-" + positive)) {
            formatmap.put(FormatProps.FORMATTYPE, fType);
            formatIndex = 2;
        } else if (formatString.equals("[>=0]" + positive + ";(" + positive + ")")) {
            formatmap.put(FormatProps.FORMATTYPE, fType);
            formatIndex = 3;
        } else if (formatString.equals("[>=0]" + positive + ";[RED](" + positive + ")")) {
            formatmap.put(FormatProps.FORMATTYPE, fType);
            formatIndex = 4;
        } else {
            return false;
        }
        formatmap.put(FormatProps.NEGATIVEFORMAT, formatIndex);
        return true;
    }

    /**
     * Reads Combinations.json from the sheet/BuildInfo folder under app.contextPath into
     * ServerConfig.cachedJson. Each line is parsed on its own and overwrites the previous result,
     * so only the last line's object remains, and an object spread over several lines fails to
     * parse. A line that fails is logged at INFO and leaves the value from the line before.
     */
    public static void loadCombinationsFile() {
        InputStreamReader isr = null;
        BufferedReader br = null;

        String filesep = File.separator;
        String fileName = AppResources.getProperty("app.contextPath") + filesep + "sheet" + filesep + "BuildInfo" + filesep + "Combinations.json";

        try {
            String line;
            isr = new InputStreamReader(new FileInputStream(fileName), "UTF-8");
            br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                ServerConfig.cachedJson = JSONObject.fromObject(line);
            }
        } catch (UnsupportedEncodingException e) {
            logger.log(Level.INFO, "UnsupportedEncodingException >>>{0}", e.getMessage());
        } catch (FileNotFoundException ex) {
            logger.log(Level.INFO, "FileNotFoundException >>>{0}", ex.getMessage());
        } catch (IOException ex) {
            logger.log(Level.INFO, "IOException >>>{0}", ex.getMessage());
        } catch (Exception e) {
            logger.log(Level.INFO, "Exception    ========== >>>{0}", e.getMessage());
        } finally {
            // Closing the BufferedReader also closes the wrapped InputStreamReader, so the second
            // close has no further effect.
            try {
                if (br != null) {
                    br.close();
                }
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException ex) {
                logger.log(Level.INFO, "IOException >>>{0}", ex.getMessage());
            }
        }
    }

    public static void loadErrorMessages() {

    }

    /**
     * Loads conf/htmlpathinfo.conf under server.home as properties and stores its DATETIME entry
     * in ServerConfig.lastName, which becomes null if the key is absent. A missing or unreadable
     * file is logged and leaves lastName as it was.
     */
    public static void loadHTMLVersionPath() {
        String filesep = File.separator;
        String fileName = AppResources.getProperty("server.home") + filesep + "conf" + filesep + "htmlpathinfo.conf";
        Properties property = new Properties();
        try {
            File rebrandFile = new File(fileName);
            InputStream stream;
            stream = new FileInputStream(rebrandFile);
            try {
                property.load(stream);
            } finally {
                stream.close();
            }
            ServerConfig.lastName = property.getProperty("DATETIME");
        } catch (FileNotFoundException ex) {
            logger.info("FILE NOT FOUND EXCEPTION - while reading /conf/htmlpathinfo.conf");
        } catch (IOException ex) {
            logger.info("IO EXCEPTION - while reading /conf/htmlpathinfo.conf");
        }
    }

    /**
     * Reads only the first line of conf/RebrandMap.json as a JSON object. When it has a key equal
     * to ServerConfig.serverMode, that value plus a file separator is stored in
     * ServerConfig.defaultName. loadSupportedLocales puts defaultName before SupportedLocales.txt,
     * so this method runs first for the prefix to apply. Only IOException is caught, so a
     * malformed line throws out of the method.
     */
    public static void loadRebrandMessagesPath() {
        String brand = ServerConfig.serverMode;
        String filesep = File.separator;
        String fileName = AppResources.getProperty("server.home") + filesep + "conf" + filesep + "RebrandMap.json";
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            isr = new InputStreamReader(new FileInputStream(fileName), "UTF-8");
            br = new BufferedReader(isr);
            String line = br.readLine();
            if (line != null) {
                JSONObject rebrandJson = JSONObject.fromObject(line);
                if (rebrandJson.has(brand)) {
                    ServerConfig.defaultName = rebrandJson.getString(brand) + filesep;
                }
            }
        } catch (IOException ex) {
            logger.log(Level.INFO, "IOException >>>{0}", ex.getMessage());
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException ex) {
                logger.log(Level.INFO, "IOException >>>{0}", ex.getMessage());
            }
        }
    }

    /**
     * Loads conf/rebrandproperties.conf under server.home into ServerConfig.properties, which
     * getI18NFontDetails and isLanguageSupported read. A missing file still installs an empty
     * Properties, so lookups return null. When rebrandURLS lists comma-separated keys,
     * ServerConfig.jsonCache becomes an object mapping each key to its property value.
     */
    public static void loadRebrandProperties() {
        try {
            InputStream stream = null;
            Properties property = new Properties();
            String fileName = AppResources.getProperty("server.home")
                    + "/conf/rebrandproperties.conf";

            try {
                stream = new FileInputStream(fileName);
            } catch (FileNotFoundException ex) {
            }
            if (stream != null) {
                try {
                    property.load(stream);
                } catch (IOException ex) {
                    // After a read failure, property is null. It is still assigned below, the
                    // getProperty call then throws NullPointerException, and the outer catch logs
                    // it.
                    property = null;
                } finally {
                    stream.close();
                }

            }
            ServerConfig.properties = property;
            if(ServerConfig.properties.getProperty("rebrandURLS")!=null){
              String rebrandKeys = ServerConfig.properties.getProperty("rebrandURLS");
                JSONObject root = new JSONObject();
                if (rebrandKeys != null) {
                    String[] keys = rebrandKeys.split(",");
                    for (int i = 0; i < keys.length; i++) {
                        String rebrandUrlValue = ServerConfig.properties.getProperty(keys[i], null);
                        root.put(keys[i], rebrandUrlValue);
                    }
                    ServerConfig.jsonCache = root;
                }  
            }
        } catch (Exception ex) {
            logger.log(Level.WARNING, null, ex);
        }
    }

    /**
     * Appends entries to ServerConfig.recentNames from the file named defaultName followed by
     * SupportedLocales.txt, in the sheet/i18n folder under app.contextPath. From each line it
     * takes the text between the first '[' and the first ']', splits it at commas and trims each
     * part. Example: a line holding [en, fr , de_DE] adds en, fr and de_DE. The list is never
     * cleared, so a second call adds duplicates; getSupportedLocales calls this only while the
     * list is empty.
     */
    public static void loadSupportedLocales() {

        InputStreamReader isr = null;
        BufferedReader br = null;
        String filesep = File.separator;
        String filePath = AppResources.getProperty("app.contextPath") + filesep + "sheet" + filesep + "i18n" + filesep + ServerConfig.defaultName + "SupportedLocales.txt";
        String line;
        String[] token;
        try {
            isr = new InputStreamReader(new FileInputStream(filePath), "UTF-8");
            br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                // Every line needs a '[' before a ']'. Otherwise substring throws
                // StringIndexOutOfBoundsException, which none of the catches here handle.
                line = line.substring(line.indexOf("[") + 1, line.indexOf("]"));
                token = line.split(",");
                for (int i = 0; i < token.length; i++) {
                    ServerConfig.recentNames.add(token[i].trim());
                }
            }

        } catch (UnsupportedEncodingException e) {
            logger.log(Level.INFO, "UnsupportedEncodingException >>>{0}", e.getMessage());
        } catch (FileNotFoundException ex) {
            logger.log(Level.INFO, "FileNotFoundException >>>{0}", ex.getMessage());
        } catch (IOException ex) {
            logger.log(Level.INFO, "IOException >>>{0}", ex.getMessage());
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException ex) {
                logger.log(Level.INFO, "IOException >>>{0}", ex.getMessage());
            }
        }
    }

    /**
     * Writes one SEVERE record with the document, view, user, action, bridge number and message on
     * separate lines, plus the exception, then a second SEVERE record as the end marker.
     */
    public static void logException(String docId, String view, String user, String action, String bridgeNo, String msg, Exception e) {
        String ls = System.getProperty("line.separator");
        logger.log(Level.SEVERE, "------------start-------------" + ls + "DOCID : " + docId + ls + "VIEW : " + view + ls + "USER : " + user + ls + "ACTION : " + action + ls + "BRIDGENO : " + bridgeNo + ls + "Message :" + msg + ls, e);
        logger.log(Level.SEVERE, "------------end-------------");
    }

    /**
     * Reads as many bytes as stream.available() reported at the start, stopping early if read
     * returns 0 or less. The array is sized to that count, so bytes that become available later
     * are not read, and an early stop leaves zero bytes at the tail. A null stream or any
     * exception gives null.
     */
    public static byte[] readStream(InputStream stream) {

        byte[] buf = null;
        if (stream == null) {
            return null;
        }
        try {
            int total = 0;
            int read = 0;
            int available = stream.available();
            buf = new byte[available];
            while (total < available && ((read = stream.read(buf, total, available - total)) > 0)) {
                total += read;
            }
        } catch (Exception ex) {
            logger.log(Level.WARNING, null, ex);
            return null;
        }
        return buf;
    }

//Method used to get all the fields of regional data 
    public static JSONObject regionalFormats(Locale locale) {

        // Returns display labels for the regional number types offered in a few locales, keyed by
        // type name. A locale not listed gives an empty object, and matching needs both language
        // and country, so a Locale with only en matches nothing.
        List<String> values = new ArrayList();
        JSONObject jo = new JSONObject();

        if (locale.getLanguage().equals("en") && locale.getCountry().equals("US")) {
            jo.put("PhoneNumber", "Phone Number");
            jo.put("SSN", "Social Security Number");
            jo.put("ZipCode", "Zip Code");
            jo.put("ZipCode4", "Zip Code +4");
            Map m = new HashMap();
            m.put("Mobile", "Mobile");
            m.put("SSN", "Socical Security Number");
        } else if (locale.getLanguage().equals("ar") && locale.getCountry().equals("DZ")) {
            jo.put("PhoneNumber", "Phone Number");
            jo.put("SSN", "Social Security Number");
            jo.put("ZipCode", "Zip Code");
            jo.put("ZipCode4", "Zip Code +4");

        } else if (locale.getLanguage().equals("hr") && locale.getCountry().equals("HR")) {
            jo.put("PhoneNumber", "Phone Number");
            jo.put("SSN", "Social Security Number");
            jo.put("ZipCode", "Zip Code");
        } else if (locale.getLanguage().equals("cs") && locale.getCountry().equals("CZ")) {
            jo.put("PhoneNumber", "Phone Number");
            jo.put("ZipCode", "Zip Code");
        } else if (locale.getLanguage().equals("en") && locale.getCountry().equals("CA")) {
            jo.put("PhoneNumber", "Phone Number");
            jo.put("SSN", "Social Security Number");
        } else if (locale.getLanguage().equals("de") && locale.getCountry().equals("DE")) {
            jo.put("SSN", "Social Security Number");
            jo.put("ZipCode", "Zip Code");
        } else if (locale.getLanguage().equals("fi") && locale.getCountry().equals("FI")) {
            jo.put("ZipCode", "Zip Code");
        } else if (locale.getLanguage().equals("fr") && locale.getCountry().equals("CA")) {
            jo.put("PhoneNumber", "Phone Number");
            jo.put("SSN", "Social Security Number");
        } else if (locale.getLanguage().equals("fr") && locale.getCountry().equals("FR")) {
            jo.put("PhoneNumber", "Phone Number");
            jo.put("SSN", "Social Security Number");
            jo.put("ZipCode", "Zip Code");
        } else if (locale.getLanguage().equals("it") && locale.getCountry().equals("IT")) {
            jo.put("PhoneNumber", "Phone Number");
            jo.put("SSN", "Social Security Number");
        }

        return jo;
    }

    //To replace forbidden characters in document name
    public static String replaceDisallowedCharsInDocName(String name) {
        // ServerConfig.forbiddenChars is used as a regular expression, and each match becomes '-'.
        // A null name throws NullPointerException.
        return name.replaceAll(ServerConfig.forbiddenChars, "-");
    }

    //To allow special chars in json
    public static String replaceJsonSpclChars(String oldString) {
        // Escapes the HTML characters first, then braces and brackets as numeric entities. Since &
        // was already replaced, the & of these new entities is left alone. Example: {a&b} becomes
        // &#123;a&amp;b&#125;. revertSpclChars does not turn these four entities back.
        if (oldString != null) {
            return replaceSpclChars(oldString).replaceAll("\\{", "&#123;")
                    .replaceAll("\\}", "&#125;").replaceAll("\\[", "&#091;").replaceAll("\\]", "&#093;");
        } else {
            return oldString;
        }
    }

    //To allow special chars
    public static String replaceSpclChars(String oldString) {
        // & is replaced first; done later, it would also rewrite the & of &apos;, &quot;, &lt; and
        // &gt;. Example: a<b&c becomes a&lt;b&amp;c. Null is returned as null.
        if (oldString != null) {
            return oldString.replaceAll("&", "&amp;").replaceAll("'", "&apos;")
                    .replaceAll("\"", "&quot;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
        } else {
            return oldString;
        }
    }

    //To revert special chars
    public static String revertSpclChars(String oldString) {
        // &amp; is reverted last, so text escaped twice comes back only one level: &amp;lt;
        // becomes &lt;, not <. &nbsp; also becomes a space, although replaceSpclChars never writes
        // it.
        if (oldString != null) {
            return oldString.replaceAll("&apos;", "'")
                    .replaceAll("&quot;", "\"").replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&nbsp;", " ").replaceAll("&amp;", "&");
        } else {
            return oldString;
        }
    }

    /**
     * Sets the grouping size on the pattern's DecimalFormat, unwrapping a SpecialFormat first,
     * then recurses into every condition pattern and their conditions in turn. A SpecialFormat
     * without a DecimalFormat is skipped; any other non-decimal format throws ClassCastException.
     */
    private static void setGroupingSize(Pattern format, int size) {
        Format formatObj = format.getFormat();
        if (formatObj instanceof SpecialFormat) {
            formatObj = ((SpecialFormat) formatObj).getDecimalFormat();
        }
        if(formatObj!=null){
            ((DecimalFormat) formatObj).setGroupingSize(size);
        }
        if (format.hasConditions()) {
            for (SheetNodeHolder condition : format.getConditions().keySet()) {
                setGroupingSize(format.getConditions().get(condition), size);
            }
        }
    }

    /**
     * Wraps a string in double quotes, escaping double quotes and
     * backslashes, for use as a JSON string value
     *
     * @param str
     *
     * @return String
     */
    public static String toJsonStr(String str) {

        // Only double quotes and backslashes are escaped, so control characters such as a newline
        // are written as they are. Null and empty input both give a pair of quote characters.
        // Example: a"b\c becomes "a\"b\\c".
        if (str == null || str.length() == 0) {
            return "\"\"";
        }

        StringBuilder json = new StringBuilder(str.length() + 2);
        char c;
        json.append('"');
        for (int i = 0; i < str.length(); i++) {
            c = str.charAt(i);
            if ((c == '"') || (c == '\\')) {
                json.append('\\');
            }
            json.append(c);
        }
        json.append('"');
        return json.toString();

    }
    
     
}
