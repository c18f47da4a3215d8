/*
 * Turns format choices sent from the client into spreadsheet format codes, and builds the preview
 * and option data a format dialog shows. generateFormatJsonObj maps a format type plus decimals,
 * grouping, leading zeroes, negative style and locale strings to a JSON object with the type under
 * "v" and a URL-encoded code under "fs". getUserJsonObject branches on frmtAction. Custom-format
 * actions check a code through Pattern.createCustomPattern, while "generate" calls
 * generateFormatJsonObj, resolves a Pattern for the sheet and formats the target cell's value, or
 * a sample value, as a preview. getDateFormats separately lists date, time, elapsed and date-time
 * patterns for a locale, each with a sample string.
 */
package com.zoho.sheet.util;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.DatePatterns;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.util.Utility;

import app.style.DurationFormat;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.FormatPatterns;
import app.sheet.ServerConfig2;

import sheet.functions.NowFunction;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Util class to format cells 
 *
 */

public class FormatCellsUtils {

    /**
     * Shared logger, used when an updated custom code is logged and when saveCustomFormat catches
     * an exception.
     */
    private static final Logger LOGGER = Logger.getLogger(FormatCellsUtils.class.getName());

    /**
     * Method to generate Format Json Object
     * 
     */
    public static JSONObject generateFormatJsonObj (JSONObject obj) {
        /*
         * Object contains format details passed from client. 
         * Based on each format details (decimals, thousandSep, formatType etc) we generate the following JSON object.
         * 1.formatType (v)
         * 2.format code(fs)
         * 3.locale-language(l)
         * 4.locale-country(cy)
         * 5.locale-country-currency-symbol(cl)
         * 6.locale-country-currency(ccy)
         * 
         * */
        
        JSONObject finalOBJ = new JSONObject();
         
        // formatType decides which of the optional fields below are read; with no type, every
        // field keeps its -1 or false default and the method ends with a null code.
        String formatType = obj.has("formatType") ? obj.getString("formatType") : null;
        // decimal Places
        int decimalPlaces = -1;
        // Only these four types read "decimals", so for them the key must be present and parse as
        // an integer. The value -1 leaves the pattern's own fraction digits in place.
        if ("CURRENCY".equals(formatType) || "NUMBER".equals(formatType) || "PERCENTAGE".equals(formatType) || "SCIENTIFIC".equals(formatType)) {
            String decimals = obj.getString("decimals");
            decimalPlaces = Integer.parseInt(decimals);
        }
        // Use thousandSeparator
        boolean useGrouping = false;
        int leadingZeroes = -1;
        // Leading zeroes and grouping are read only for currency and number; percentage always
        // turns grouping off, and scientific never reads these keys.
        if ("CURRENCY".equals(formatType) || "NUMBER".equals(formatType)) {
            String leadZeorsStr = obj.getString("leadingzeroes");
            leadingZeroes = Integer.parseInt(leadZeorsStr);
            String groupingStr = obj.getString("thousandsep");
            useGrouping = Boolean.parseBoolean(groupingStr);
        }
        
        int negFrmtid = -1;
        // negFrmt picks the negative section appended later. For currency, 0 adds a plain minus
        // section; for both types, 1 to 4 pick red, sign or bracket styles, and any other value
        // adds nothing.
        if ("CURRENCY".equals(formatType) || "NUMBER".equals(formatType)) {
            String neg = obj.getString("negFrmt");
            negFrmtid = Integer.parseInt(neg);
        }
        // Locale
        Locale locale = ServerConfig2.defaultLocale;
        // "undefined" is treated like an absent language and keeps the default locale.
        String localeRegionStr = obj.has("language") ? obj.getString("language") : null;//"English (US)"
        // The language is expected as "Language (Country)": "English (US)" gives language
        // "English" and country "US". The text before "(" is trimmed and the last character is
        // dropped, so the value must contain "(".
        if (localeRegionStr != null && !("undefined".equals(localeRegionStr))) {
            String regLanguage = localeRegionStr.substring(0, localeRegionStr.indexOf("(")).trim();
            String regCountry = localeRegionStr.substring(localeRegionStr.indexOf("(") + 1, localeRegionStr.length() - 1);
            locale = DatePatterns.getLocale(regLanguage, regCountry);
            // The parsed names are echoed under "l" and "cy" only when a language was given;
            // otherwise the server default locale is used and no locale keys are written.
            finalOBJ.put("cy", regCountry);
            finalOBJ.put("l", regLanguage);
        }
        // The client sends the code URL-encoded; it is decoded here and encoded again at the end
        // before it is stored under "fs".
        String formatCode = obj.has("format") ? Utility.decodeUrlString(obj.getString("format")) : null;
        
        if (formatType == null) {
            formatCode = null;
        } else switch (formatType) {
            // These types keep the decoded client code unchanged and keep their own type name in
            // "v".
            case "DATE":
            case "DATETIME":
            case "TIME":
            	//FormatCodes for Date,Time,DateTime will be computed from getUserJsonObj method introducing frmtAction
            	break;

            case "FRACTION":
                // Only the three listed codes map to fraction codes; for example "0/0??" becomes
                // "# ??/??". Any other non-null code becomes null, and null stays null.
                String upperCaseFormatCode = formatCode;
                if (upperCaseFormatCode != null) {
                    switch (upperCaseFormatCode) {
                        case "0/0?":
                            formatCode = "# ?/?";
                            break;
                        case "0/0??":
                            formatCode = "# ??/??";
                            break;
                        case "0/0???":
                            formatCode = "# ???/???";
                            break;
                        default:
                            formatCode = null;
                            break;
                    }
                }
                formatType = "FRACTION";
                break;
                
            case "CURRENCY": 
            	// The currency symbol can come from a different locale than the separators.
            	// "symbol" is parsed like the language string and, when set, also writes "cl" and
            	// "ccy"; otherwise the symbol locale equals the number locale.
            	String localeSymbolRegionStr = obj.has("symbol") ? obj.getString("symbol") : null;
                Locale localeForSymbol = locale;
                if (localeSymbolRegionStr != null && !("undefined".equals(localeSymbolRegionStr))) {
                    String symLanguage = localeSymbolRegionStr.substring(0, localeSymbolRegionStr.indexOf("(")).trim();
                    String symCountry = localeSymbolRegionStr.substring(localeSymbolRegionStr.indexOf("(") + 1, localeSymbolRegionStr.length() - 1);
                    localeForSymbol = DatePatterns.getLocale(symLanguage, symCountry);
                    finalOBJ.put("ccy", symCountry);
                    finalOBJ.put("cl", symLanguage);
                }
                // The currency instance comes from the symbol locale, so its pattern places the
                // currency sign as that locale does. Its separators are then replaced with the
                // number locale's; for example, a German number locale with a US symbol gives ","
                // as the decimal separator.
                DecimalFormatSymbols sym = new DecimalFormatSymbols(locale);
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(localeForSymbol);
                  decimalFormat.setDecimalFormatSymbols(sym);
                // Setting the minimum and maximum fraction digits to one value fixes the count, so
                // 2 always shows two decimals.
                if (decimalPlaces != -1) {
                    decimalFormat.setMinimumFractionDigits(decimalPlaces);
                    decimalFormat.setMaximumFractionDigits(decimalPlaces);
                }
                if (leadingZeroes != -1) {
                    // The minimum integer digits pad the integer part with zeros, so with 3 a
                    // value of 5 shows as 005.
                    decimalFormat.setMinimumIntegerDigits(leadingZeroes);
                }
                decimalFormat.setGroupingUsed(useGrouping);
                // toLocalizedPattern writes the pattern with the locale's own separator
                // characters, so the stored code uses them as they are.
                formatCode = decimalFormat.toLocalizedPattern();

                formatCode = formatCode.replace(String.valueOf('\u00a4'), DatePatterns.getLocaleCurrencySymbol(localeForSymbol));
                // Only the positive section is kept; a pattern "A;B" is cut to "A", and the
                // negative section is rebuilt from negFrmt below.
                int semiColonIndex = formatCode.indexOf(";");
                if(formatCode.contains(";")){
                    formatCode = formatCode.substring(0, semiColonIndex);
                }
                // Each case appends a second, negative section built from the positive one. With
                // the code "$#,##0.00", case 2 gives "$#,##0.00;[RED]-$#,##0.00".
                if (negFrmtid != 0) {
                    switch(negFrmtid){
                        case 1:
                            formatCode = formatCode + ";[RED]" + formatCode;
                            break;
                        case 2:
                            formatCode = formatCode + ";[RED]-" + formatCode;
                            break;
                        case 3:
                            // Cases 3 and 4 follow the symbol locale's own negative prefix. A
                            // prefix with "(" gives bracketed negatives, a prefix with "-" puts
                            // the minus first, and any other prefix puts the minus after the
                            // number.
                            if(!decimalFormat.getNegativePrefix().contains("(")){
                                if(decimalFormat.getNegativePrefix().contains("-"))
                                    formatCode = formatCode + ";-" + formatCode;
                                else
                                    formatCode = formatCode + ";" + formatCode + "-";
                            }
                            else
                                formatCode = formatCode + ";(" + formatCode + ")"; 
                            break;
                        case 4:
                            if(!decimalFormat.getNegativePrefix().contains("(")){
                                if(decimalFormat.getNegativePrefix().contains("-"))
                                    formatCode = formatCode + ";[RED]-" + formatCode;
                                else
                                    formatCode = formatCode + ";[RED]" + formatCode + "-";
                            }
                            else
                                formatCode = formatCode + ";[RED](" + formatCode + ")";
                            break;
                        default:
                            break;
                    }
                }
                else{
                    // negFrmt 0 gives a plain minus section here; the NUMBER branch has no such
                    // case.
                    formatCode = formatCode + ";-" + formatCode;
                }
                formatType = "CURRENCY";
                break;
                
            case "NUMBER":
                // Number codes start from a default DecimalFormat but take their separators from
                // the chosen locale; no currency placeholder is involved.
                decimalFormat = new DecimalFormat();
                decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
                decimalFormat.setGroupingUsed(useGrouping);
                if (decimalPlaces != -1) {
                    decimalFormat.setMinimumFractionDigits(decimalPlaces);
                    decimalFormat.setMaximumFractionDigits(decimalPlaces);
                }
                if (leadingZeroes != -1) {
                    decimalFormat.setMinimumIntegerDigits(leadingZeroes);
                }
                formatCode = decimalFormat.toLocalizedPattern();
                semiColonIndex = formatCode.indexOf(";");
                if(formatCode.contains(";")){
                    formatCode = formatCode.substring(0, semiColonIndex);
                }
                // Number negative styles differ from the currency ones: 3 and 4 always use
                // brackets, and 0 adds no section at all.
                if (negFrmtid != 0) {
                    switch(negFrmtid){
                        case 1:
                            formatCode = formatCode + ";[RED]" + formatCode;
                            break;
                        case 2:
                            formatCode = formatCode + ";[RED]-" + formatCode;
                            break;
                        case 3:
                            formatCode = formatCode + ";(" + formatCode + ")";
                            break;
                        case 4:
                            formatCode = formatCode + ";[RED](" + formatCode + ")";
                            break;
                        default:
                            break;
                    }
                }
                // The client's NUMBER type is stored as FLOAT in "v".
                formatType = "FLOAT";
                break;

            case "SCIENTIFIC":
                // Scientific codes start from the locale's scientific format. Only the decimals
                // apply; grouping, leading zeroes and negFrmt are not read.
                DecimalFormat scienifiFormat = DatePatterns.getScientificFormat(locale);
                DecimalFormatSymbols scienificSymbol = new DecimalFormatSymbols(locale);
                scienifiFormat.setDecimalFormatSymbols(scienificSymbol);
                if (decimalPlaces != -1) {
                    scienifiFormat.setMinimumFractionDigits(decimalPlaces);
                    scienifiFormat.setMaximumFractionDigits(decimalPlaces);
                }

                formatCode = scienifiFormat.toLocalizedPattern();
                // Any negative section of the scientific pattern is dropped, and none is added
                // back.
                semiColonIndex = formatCode.indexOf(";");
                if(formatCode.contains(";")){
                    formatCode = formatCode.substring(0, semiColonIndex);
                }
                formatType = "SCIENTIFIC";
                break;

            case "PERCENTAGE":
                // Percentage builds a plain number pattern with grouping off, drops any negative
                // section, then appends the locale's percent sign. With decimals 2, the code
                // therefore ends in two fraction zeros followed by that sign.
                decimalFormat = new DecimalFormat();
                sym = new DecimalFormatSymbols(locale);
                decimalFormat.setDecimalFormatSymbols(sym);
                decimalFormat.setGroupingUsed(false);
                if (decimalPlaces != -1) {
                    decimalFormat.setMinimumFractionDigits(decimalPlaces);
                    decimalFormat.setMaximumFractionDigits(decimalPlaces);
                }
                formatCode = decimalFormat.toLocalizedPattern();
                semiColonIndex = formatCode.indexOf(";");
                if(formatCode.contains(";")){
                    formatCode = formatCode.substring(0, semiColonIndex);
                }
                formatCode = formatCode + Character.valueOf(sym.getPercent()).toString();
                formatType = "PERCENT";
                break;

            // Custom codes pass through exactly as decoded from the client.
            case "CUSTOM": 
                formatType = "CUSTOM";
                break;

            case "TEXT":
                formatType = "TEXT";
                // "@" is the text format code, and any code the client sent is ignored.
                formatCode = "@";
                break;

            case "AUTOMATIC":
                // Automatic maps to the STANDARD type with an empty code, which the final encoding
                // step stores as an empty string rather than null.
                formatType = "STANDARD";
                formatCode = "";
                break;

            case "REGIONAL": 
                Pattern pattern = null;
                // For regional types, "format" holds an identifier, not a code. Mobile and
                // PhoneNumber share the phone pattern, while SSN and the two zip codes build their
                // own locale-based patterns; an unknown identifier or null gives a null code.
                String formatId = formatCode;
                if (formatId != null) {
                    switch (formatId) {
                        case "Mobile":
                        case "PhoneNumber":
                            pattern = Pattern.createPhonePattern(locale);
                            break;
                        case "SSN":
                            pattern = Pattern.createSsnPattern(locale);
                            break;
                        case "ZipCode":
                            pattern = Pattern.createZipCodePattern(locale); 
                            break;
                        case "ZipCode4":
                            pattern = Pattern.createZipCode4Pattern(locale); 
                            break;
                    }
                }
                if (pattern != null) {
                    formatCode = pattern.getFormatCode();
                } else {
                    formatCode = null;
                }
                formatType = "REGIONAL";
                break;

            // Unknown types keep their name in "v" but get a null code.
            default:
                formatCode = null;
                break;
        }

        finalOBJ.put("v", formatType);
        // Each "+" in the encoded code is rewritten as "%20"; a null code is stored as null.
        finalOBJ.put("fs", (formatCode != null) ? Utility.encodeUrlString(formatCode).replace("+", "%20") : formatCode);

        return finalOBJ;
    }

    // patterns for (162) Date, (163) Time, (164) DateTime, (165) short DateTime, (166) Elapsed
    public static JSONObject getDateFormats(Locale locale, TimeZone timeZone) {
        JSONObject datetimePatterns = new JSONObject();
        // The style constants double as array indices, since each list is filled with
        // element(intStyle, ...). DateFormat defines FULL, LONG, MEDIUM and SHORT as 0, 1, 2 and
        // 3, so the FULL entry sits at index 0 and the SHORT entry at index 3.
        Integer[] styles = {DateFormat.SHORT, DateFormat.MEDIUM, DateFormat.LONG, DateFormat.FULL};

        {
            //Date patterns
            JSONArray dateJSONArray = new JSONArray();

            for (int intStyle : styles) {
                // The date formatter uses timeZone, like the time and date-time formatters below.
                DateFormat formatter = DateFormat.getDateInstance(intStyle, locale);
                formatter.setTimeZone(timeZone);
                // The cast assumes the returned formatter is a SimpleDateFormat, because only that
                // class exposes toPattern.
                String pattern = ((SimpleDateFormat) formatter).toPattern();

                // Each entry is a one-key object that maps the current date, formatted in
                // timeZone, to its pattern, so a sample sits beside each pattern.
                String dateString = formatter.format(new Date((new Date().getTime())));
                dateJSONArray.element(intStyle, new JSONObject().put(dateString, pattern));
            }

            //Time patterns
            JSONArray timeJSONArray = new JSONArray();
            // A style whose formatted time equals the previous style's is skipped and gets no
            // entry at its index; "dummy" only makes the first comparison fail.
            String previousTimeValue = "dummy";
            for (int intStyle : styles) {
                DateFormat formatter = DateFormat.getTimeInstance(intStyle, locale);
                formatter.setTimeZone(timeZone);
                String pattern = ((SimpleDateFormat) formatter).toPattern();

                String timeString = formatter.format(Calendar.getInstance().getTime());

                if (!previousTimeValue.equals(timeString)) {                        // Avoids repeated time patterns
                    timeJSONArray.element(intStyle, new JSONObject().put(timeString, pattern));
                    previousTimeValue = timeString;
                }
            }

            // Elapsed patterns
            JSONArray elapsedJSONArray = new JSONArray();
            // [HH] shows a running hour count. Both patterns format the same fixed serial value,
            // converted by DateUtil.toDate, through DurationFormat, and are appended in order.
            String[] elapsedPatterns = {"[HH]:mm:ss", "[HH]:mm"};
            Date elapsedDate = DateUtil.toDate(1.04237268518409);
            for (String pattern : elapsedPatterns) {
                JSONObject obj = new JSONObject();
                obj.put(new DurationFormat(pattern).format(elapsedDate), pattern);
                elapsedJSONArray.element(obj);
            }

            // DateTime patterns
            JSONArray dateTimeJSONArray = new JSONArray();
            // The SHORT date with SHORT time sample goes into its own one-entry list at index 0.
            DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
            formatter.setTimeZone(timeZone);
            formatter.setTimeZone(timeZone);
            String pattern = ((SimpleDateFormat) formatter).toPattern();

            String datetimeString = formatter.format(Calendar.getInstance().getTime());
            JSONArray shortDateTimeJSONArray = new JSONArray();
            shortDateTimeJSONArray.element(0, new JSONObject().put(datetimeString, pattern));

            for (int intStyle : styles) {
                JSONObject dateTimePatternObj = new JSONObject();
                // Date and time styles are paired by 3 - intStyle: a SHORT date (3) goes with a
                // FULL time (0), and a MEDIUM date (2) with a LONG time (1). Each pair lands at
                // the date style's index.
                formatter = DateFormat.getDateTimeInstance(intStyle, 3 - intStyle, locale);
                formatter.setTimeZone(timeZone);
                pattern = ((SimpleDateFormat) formatter).toPattern();

                dateTimePatternObj.put(formatter.format(Calendar.getInstance().getTime()), pattern);
                dateTimeJSONArray.element(intStyle, dateTimePatternObj);
            }

            // The lists are stored under string forms of the numbers named above the method.
            datetimePatterns.put(Integer.toString(162), dateJSONArray);
            datetimePatterns.put(Integer.toString(163), timeJSONArray);
            datetimePatterns.put(Integer.toString(166), elapsedJSONArray);
            datetimePatterns.put(Integer.toString(164), dateTimeJSONArray);
            datetimePatterns.put(Integer.toString(165), shortDateTimeJSONArray);
        }

        return datetimePatterns;
    }

    /**
     * Method to get jsonobject corresponding to user settings
     * 
     * 
     */
    public static JSONObject getUserJsonObject(Workbook workbook,Sheet2 sheet,int rowIdx, int colIdx,JSONObject obj) throws Exception {
        JSONObject finalOBJ = new JSONObject();
        // count holds the list position read from "index" for the update and delete actions.
        int count =-1;
        
        String frmtAction = obj.has("frmtAction") ? obj.getString("frmtAction") : null;
        String formatType = obj.has("formatType") ? obj.getString("formatType") : null;
        
        Locale locale = null;
        String localeRegionStr = obj.has("language") ? obj.getString("language") : null; 
        // Here a language containing "(" is split as "Language (Country)", and a bare value is
        // used as a language code. No language falls back to the workbook locale, not the server
        // default that generateFormatJsonObj uses.
        if (localeRegionStr != null) {
            if (localeRegionStr.contains("(")) {
                String regLanguage = localeRegionStr.substring(0, localeRegionStr.indexOf("(")).trim();
                String regCountry = localeRegionStr.substring(localeRegionStr.indexOf("(") + 1, localeRegionStr.length() - 1);
                locale = DatePatterns.getLocale(regLanguage, regCountry);
            } else {
                locale = new Locale(localeRegionStr);
            }
        }
        else{
            locale = workbook.getLocale();
        }
        String format = obj.has("format") ? Utility.decodeUrlString(obj.getString("format")) : null;
        // Custom-format actions return early. Those that check a code build a custom Pattern and
        // report "FormatNotSupported" under cusFrmtStatus when it throws IllegalArgumentException.
        if ("CUSTOM".equals(formatType) && frmtAction != null) {
            JSONObject customFormat;
            switch (frmtAction) {
                case "saveCustomFormats":
                    // A missing or empty code returns an empty object; a valid one is returned
                    // encoded under CUSTOMFORMAT with COUNT -1.
                    if (format != null && !"".equals(format)) {
                        try {
                            Pattern.createCustomPattern(format, locale, false);
                        } catch (IllegalArgumentException ex) {
                            finalOBJ.put("cusFrmtStatus", "FormatNotSupported");
                            return finalOBJ;
                        }
                        finalOBJ = new JSONObject();
                        finalOBJ.put("CUSTOMFORMAT", Utility.encodeUrlString(format).replace("+", "%20"));
                        finalOBJ.put("COUNT", -1);    
                    }
                    return finalOBJ;
                case "updateCustomFormats":
                    LOGGER.log(Level.INFO, "custom Pattern -{0}", format);
                    try {
                        // The update action checks the code before it reads the index, so an
                        // unsupported code returns without "index" being parsed.
                        Pattern.createCustomPattern(format, locale, false);
                    } catch (IllegalArgumentException ex) {
                        finalOBJ.put("cusFrmtStatus", "FormatNotSupported");
                        return finalOBJ;
                    }
                    // index must parse as an integer.
                    count = Integer.parseInt(obj.getString("index"));
                    customFormat = new JSONObject();
                    if (format != null && !"".equals(format)) {
                        format = Utility.encodeUrlString(format);
                        JSONArray userLevelCustomFormats = new JSONArray();
                        List temp = new ArrayList();
                        List arrList = JSONArray.toList(customFormat.getJSONArray("USERLEVELCUSTOMFORMATS"));
                        arrList.remove(count);
                        arrList.add(count, format.replace("+", "%20"));
                        customFormat.put("USERLEVELCUSTOMFORMATS", removeDuplicateFormats(JSONArray.fromObject(arrList)));
                        temp.add(customFormat);
                        customFormat = new JSONObject();
                        // An update returns the encoded code and its position under CUSTOMFORMAT
                        // and COUNT; an empty or missing code returns an empty object.
                        customFormat.put("CUSTOMFORMAT", format.replace("+", "%20"));
                        customFormat.put("COUNT", count);
                    }
                    return customFormat;
                case "deleteCustomFormats":
                    count = Integer.parseInt(obj.getString("index"));
                    customFormat = new JSONObject();
                    JSONArray userCustomFormatArr = new JSONArray();
                    List list = new ArrayList();
                    List arrayList = JSONArray.toList(customFormat.getJSONArray("USERLEVELCUSTOMFORMATS"));
                    arrayList.remove(count);
                    customFormat.put("USERLEVELCUSTOMFORMATS", JSONArray.fromObject(arrayList));
                    list.add(customFormat);
                    // A delete returns only the position, under "cnt".
                    JSONObject finalRegionalOBJ = new JSONObject();
                    finalRegionalOBJ.put("cnt", count);
                    return finalRegionalOBJ;
                // Save-and-apply only checks the code; a missing or empty code is reported as
                // supported.
                case "saveAndApplyCustomFormats":
                    if (format != null && !"".equals(format)) {
                        try {
                            Pattern.createCustomPattern(format, locale, false);
                        } catch (IllegalArgumentException ex) {
                            finalOBJ.put("cusFrmtStatus", "FormatNotSupported");
                            return finalOBJ;
                        }
                    }
                    finalOBJ.put("cusFrmtStatus", "FormatSupported");
                    return finalOBJ;
                default:
                    break;
            }
        }
        // "generate" builds a preview. The client fields go through generateFormatJsonObj, and the
        // result is turned into a Pattern for the sheet.
        if ("generate".equals(frmtAction)) {
            boolean previewFlag = true;
            // A DATE request with an empty format turns preview off: the code comes back empty,
            // and the preview shows the cell's content when the cell has a value.
            if ("DATE".equals(formatType) && "".equals(obj.getString("format"))) {
                previewFlag = false;
            }
            JSONObject formatObject = generateFormatJsonObj(obj);
            Pattern pattern = CellWriter.getPattern(sheet, formatObject);
            // Regional and date/time codes are read back from the resolved pattern, because
            // generateFormatJsonObj leaves date/time codes as sent and returns a null code for
            // unknown regional identifiers. Other types use the generated "fs", decoded.
            format = ("REGIONAL".equals(formatType) || "DATE".equals(formatType) || "TIME".equals(formatType) || "DATETIME".equals(formatType)) ? pattern.getFormatCode() : Utility.decodeUrlString(formatObject.getString("fs")) ;
            int initialRow = rowIdx, initialCol = colIdx;
            Cell cell = sheet.resolveCellSlot(initialRow, initialCol).getCell();
            CellValue cellvalue = cell == null || cell.getValue().getType() == Cell.Type.UNDEFINED ? null : cell.getValue();
            // Without a date or number in the cell, a sample value is used for the preview
            if (cellvalue == null || cellvalue.getValueObject() == null || !(cellvalue.getValueObject() instanceof Date) && !(cellvalue.getValueObject() instanceof Number)) {
                // For custom codes, the sample type follows the parsed pattern's type, so a custom
                // date code previews a date. Date types use the workbook's current time, or the
                // fixed elapsed serial value when the pattern formats durations; fractions use
                // 1234.67, and everything else uses 1234.
                String valueType = "CUSTOM".equals(formatType) ? pattern.getType().name() : formatType;
                if ("DATE".equals(valueType) || "TIME".equals(valueType) || "DATETIME".equals(valueType)) {
                    // With preview off, no date sample is made, so a cell without a usable value
                    // gets an empty code, preview and color.
                    if (previewFlag) {
                        Date date = pattern.getFormat() instanceof DurationFormat ? DateUtil.toDate(1.04237268518409) : new NowFunction().currentTimeInZone(workbook.getTimeZone());
                        cellvalue = new CellValue(Cell.Type.DATE, date);
                    }
                } else if ("FRACTION".equals(valueType)) {
                    cellvalue = new CellValue(Cell.Type.FLOAT, 1234.67);
                } else {
                    cellvalue = new CellValue(Cell.Type.FLOAT, 1234);
                }
            }
            JSONObject regionalObj = new JSONObject();
            // The code is returned only when there is a value and preview is on; otherwise it is
            // an empty string.
            regionalObj.put("formatcode", ((cellvalue != null) && previewFlag) ? Utility.encodeUrlString(format).replace("+", "%20") : "");
            // The same value is formatted twice: its label becomes the preview and its text
            // becomes "color".
            regionalObj.put("preview", (cellvalue != null) ? (previewFlag ? pattern.format(sheet.getWorkbook(), cellvalue).getLabel() : cell.getContent()) : "");
            regionalObj.put("color", cellvalue != null ? pattern.format(sheet.getWorkbook(), cellvalue).getText() : null);
            if (formatType.equals("REGIONAL")) {
                regionalObj.put("regional", ClientUtils.regionalFormats(locale));
            }
            if (formatType.equals("DATE") || formatType.equals("DATETIME") || formatType.equals("TIME")) {
                JSONObject datetimePatterns = new JSONObject();
                datetimePatterns.put("datePatterns", FormatPatterns.getDateFormats(locale));
                datetimePatterns.put("timePatterns", FormatPatterns.getTimeFormats(locale));
                JSONArray elapsedJSONArray = new JSONArray();
                for (String fmt : FormatPatterns.getElapsedPatterns()) {
                    elapsedJSONArray.element(Utility.encodeUrlString(fmt));
                }
                datetimePatterns.put("durationPatterns", elapsedJSONArray);
                regionalObj.put("datetimepatterns", datetimePatterns);
            }
            if ("NUMBER".equals(formatType)) {
                // Number requests get sample labels for the negative-style choices, all built from
                // 1234 with two decimals and grouping as requested. The first three are the plain
                // number with or without a leading minus.
                DecimalFormat f = (DecimalFormat) NumberFormat.getIntegerInstance(locale);

                f.setGroupingUsed("true".equals(obj.getString("thousandsep")));
                f.setMinimumFractionDigits(2);
                f.setMaximumFractionDigits(2);
                String positiveNumber = f.format(1234);

                regionalObj.put("firstoption", "-" + positiveNumber);
                regionalObj.put("secondoption", positiveNumber);
                regionalObj.put("thirdoption", "-" + positiveNumber);
                // Bracket prefix and suffix make -1234 render as "(1,234.00)" when grouping is on
                // in a locale using "," and "."; the fourth and fifth options share this label.
                f.setNegativePrefix("(");
                f.setNegativeSuffix(")");
                String negativeNumber = f.format(1234 * (-1));
                regionalObj.put("fourthoption", negativeNumber);
                regionalObj.put("fifthoption", negativeNumber);
            }
            if ("CURRENCY".equals(formatType)) {
                Locale localeForSymbol = null;
                // Here "symbol" must be present and in "Language (Country)" form; its locale
                // supplies the currency symbol and the pattern's shape.
                String localeSymbolRegionStr = obj.getString("symbol");
                if (localeSymbolRegionStr != null) {
                    String symLanguage = localeSymbolRegionStr.substring(0, localeSymbolRegionStr.indexOf("(")).trim();
                    String symCountry = localeSymbolRegionStr.substring(localeSymbolRegionStr.indexOf("(") + 1, localeSymbolRegionStr.length() - 1);
                    localeForSymbol = DatePatterns.getLocale(symLanguage, symCountry);
                }

                // The currency pattern is taken from the symbol locale, while the separators are
                // first set to the server default locale's.
                DecimalFormat f = (DecimalFormat) NumberFormat.getCurrencyInstance(localeForSymbol);

                f.setDecimalFormatSymbols(new DecimalFormatSymbols(ServerConfig2.defaultLocale));

                f.setGroupingUsed("true".equals(obj.getString("thousandsep")));

                String currency = DatePatterns.getLocaleCurrencySymbol(localeForSymbol);
                String currencyPattern = f.toLocalizedPattern();
                // The currency sign placeholder is replaced with the symbol wrapped in quotes, so
                // it prints literally. The pattern is then applied with the request locale's
                // separators to format 1234 and -1234.
                currencyPattern = currencyPattern.replace(String.valueOf('\u00a4'), "'" + currency + "'");

                f = new DecimalFormat(currencyPattern, new DecimalFormatSymbols(locale));
                String positiveNumber = f.format(1234);
                String negativeNumber = f.format(1234 * (-1));

                // Unlike the number samples, the fourth and fifth options use the pattern's own
                // negative form.
                regionalObj.put("firstoption", "-" + positiveNumber);
                regionalObj.put("secondoption", positiveNumber);
                regionalObj.put("thirdoption", "-" + positiveNumber);
                regionalObj.put("fourthoption", negativeNumber);
                regionalObj.put("fifthoption", negativeNumber);

            }
            finalOBJ.put("format", regionalObj);
            return finalOBJ;
        }
        // Any request that is neither a handled custom action nor "generate" returns null.
        return null;
    }

    /**
     * Removes repeated codes and keeps the first occurrences in their order by passing the list
     * through a LinkedHashSet; for example, [a, b, a] becomes [a, b].
     */
    private static JSONArray removeDuplicateFormats(JSONArray arr) {
        List rawFormats = JSONArray.toList(arr);

        List linkedFormats = new ArrayList((new LinkedHashSet(rawFormats)));
        arr = JSONArray.fromObject(linkedFormats);
        return arr;
    }

    /**
     * Returns the number of distinct codes in a new list that holds only this pattern's encoded
     * code: 1 when encoding succeeds, and 0 when any exception is caught and logged.
     */
    private static int saveCustomFormat(Pattern pattern, long sheetId, String userId) {
        int count = 0;
        try {

            JSONArray customFormat = new JSONArray();
            List arr = new ArrayList();

            customFormat.element(Utility.encodeUrlString(pattern.getFormatCode()).replace("+", "%20"));
            customFormat = removeDuplicateFormats(customFormat);
            count = customFormat.size();
        } catch (Exception e) {
            LOGGER.info("Exception while saving custom Format");
            count = 0;
        }

        return count;
    }

}
