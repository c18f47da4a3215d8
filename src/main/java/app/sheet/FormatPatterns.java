/*
 * Builds per-locale lists of date and time pattern strings and returns them as JSON arrays. Each
 * list starts with the JDK's MEDIUM, SHORT, LONG and FULL patterns for the locale. It then appends
 * any extra patterns the static tables hold for that locale, drops repeats while keeping
 * first-seen order, and ends with the literal none. The static initializer fills the tables once,
 * and they are only read afterwards.
 */
package app.sheet;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;

public class FormatPatterns
{
    
    /**
     * Extra date patterns keyed by Locale.toString(), such as en_US; a locale with no entry, like
     * en or en_GB, gets only the JDK patterns.
     */
    private static final Map<String, String[]> DATE_PATTERNS = new HashMap<>();

    private static final Map<String, String[]> TIME_PATTERNS = new HashMap<>();

    private static final List<String> ELAPSED_PATTERNS = new ArrayList<>();
    
    static
    {
        DATE_PATTERNS.put("en_US", new String[]{"MM/dd/yy", "MM/dd/yyyy", "MMM dd, yy", "MMMM dd, yyyy", "d-MMM-yy", "d MMM yyyy", "dd MMM yyyy", "dd/MM/yy", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "EEEE, MMMM dd, yyyy", "M/d", "MM-dd", "MMM-yy"}); //NO I18N
        DATE_PATTERNS.put("zh_CN", new String[]{"MM/dd/yy", "MM/dd/yyyy", "MMMM dd, yyyy", "dd MMM yyyy", "dd/MM/yy", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "EEEE, MMMM dd, yyyy", "M/d", "MM-dd"}); //NO I18N
        DATE_PATTERNS.put("de_DE", new String[]{"MM/dd/yy", "MM/dd/yyyy", "MMMM dd, yyyy", "dd MMM yyyy", "dd/MM/yy", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "EEEE, MMMM dd, yyyy", "M/d", "MM-dd"}); //NO I18N
        DATE_PATTERNS.put("pl_PL", new String[]{"MM/dd/yy", "MM/dd/yyyy", "MMMM dd, yyyy", "dd MMM yyyy", "dd/MM/yy", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "EEEE, MMMM dd, yyyy", "M/d", "MM-dd"}); //NO I18N
        DATE_PATTERNS.put("es_ES", new String[]{"MM/dd/yy", "MM/dd/yyyy", "MMMM dd, yyyy", "dd MMM yyyy", "dd/MM/yy", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "EEEE, MMMM dd, yyyy", "M/d", "MM-dd"}); //NO I18N
        // Quoted text is literal in SimpleDateFormat patterns, so the quoted characters are
        // printed unchanged next to the date fields.
        DATE_PATTERNS.put("ja_JP", new String[]{"yyyy/MM/dd", "yyyy-MM-dd", "yyyy-M'月'-dd", "yyyy'年'M'月'dd'日'", "yyyy'年'M'月'dd'日'(EEE)", "yy'年'M'月'dd'日'", "M'月'dd'日'", "M'月'd'日', yyyy", "M'月'dd'日'(EEE)", "M/d", "MM-dd"}); //NO I18N
        // Each ar_ locale below gets the single extra pattern yyyy/MM/dd on top of its JDK
        // patterns.
        DATE_PATTERNS.put("ar_DZ", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_BH", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_EG", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_IQ", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_JO", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_KW", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_LB", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_LY", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_MA", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_OM", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_QA", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_SD", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_SY", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_TN", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_AE", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_YE", new String[]{"yyyy/MM/dd"}); //NO I18N
        DATE_PATTERNS.put("ar_SA", new String[]{"yyyy/MM/dd"}); //NO I18N

        // en_US and zh_CN add 24-hour HH patterns, while the other four add 12-hour hh patterns
        // with an a marker.
        TIME_PATTERNS.put("en_US", new String[]{"HH:mm", "HH:mm:ss"}); //NO I18N
        TIME_PATTERNS.put("ja_JP", new String[]{"hh:mm a", "hh:mm:ss a"}); //NO I18N
        TIME_PATTERNS.put("zh_CN", new String[]{"HH:mm", "HH:mm:ss"}); //NO I18N
        TIME_PATTERNS.put("pl_PL", new String[]{"hh:mm a", "hh:mm:ss a"}); //NO I18N
        TIME_PATTERNS.put("de_DE", new String[]{"hh:mm a", "hh:mm:ss a"}); //NO I18N
        TIME_PATTERNS.put("es_ES", new String[]{"hh:mm a", "hh:mm:ss a"}); //NO I18N

        ELAPSED_PATTERNS.add("[HH]:mm:ss"); //NO I18N
        ELAPSED_PATTERNS.add("[HH]:mm"); //NO I18N
        ELAPSED_PATTERNS.add("[HH]"); //NO I18N
        ELAPSED_PATTERNS.add("[mm]"); //NO I18N
        ELAPSED_PATTERNS.add("[ss]"); //NO I18N

    }

    /**
     * A LinkedHashSet keeps first-seen order and drops repeats: a table entry equal to a JDK
     * pattern, say yyyy-MM-dd, keeps the JDK pattern's earlier place and is not added twice.
     */
    public static JSONArray getDateFormats(Locale locale)
    {
        Set<String> formatPatterns = new LinkedHashSet<>();

        SimpleDateFormat dateFormat;
        // toPattern is declared on SimpleDateFormat, hence the cast; a locale whose DateFormat is
        // another subclass would throw ClassCastException here.
        dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        formatPatterns.add(dateFormat.toPattern());
        dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale);
        formatPatterns.add(dateFormat.toPattern());
        dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.LONG, locale);
        formatPatterns.add(dateFormat.toPattern());
        dateFormat = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.FULL, locale);
        formatPatterns.add(dateFormat.toPattern());

        // Lookup uses the exact toString form, so language, country and any variant must all match
        // a key.
        if (DATE_PATTERNS.containsKey(locale.toString()))
        {
            formatPatterns.addAll(Arrays.asList(DATE_PATTERNS.get(locale.toString())));
        }

        // The set is copied in iteration order and none is appended afterwards, so the array
        // always ends with none.
        JSONArray formatArray = JSONArray.fromObject(formatPatterns);
        formatArray.element("none"); //NO I18N
        return formatArray;

    }

    /**
     * Returns the shared static list itself, not a copy, so a caller's change is seen by every
     * later caller.
     */
    public static List<String> getElapsedPatterns()
    {
        return ELAPSED_PATTERNS;
    }

    /**
     * Same steps as getDateFormats, using getTimeInstance and TIME_PATTERNS: for ja_JP the JDK
     * time patterns come first, then hh:mm a and hh:mm:ss a unless already present, then none.
     */
    public static JSONArray getTimeFormats(Locale locale)
    {

        Set<String> formatPatterns = new LinkedHashSet<>();
        SimpleDateFormat dateFormat;
        dateFormat = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        formatPatterns.add(dateFormat.toPattern());
        dateFormat = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT, locale);
        formatPatterns.add(dateFormat.toPattern());
        dateFormat = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.LONG, locale);
        formatPatterns.add(dateFormat.toPattern());
        dateFormat = (SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.FULL, locale);
        formatPatterns.add(dateFormat.toPattern());

        if (TIME_PATTERNS.containsKey(locale.toString()))
        {
            formatPatterns.addAll(Arrays.asList(TIME_PATTERNS.get(locale.toString())));
        }

        JSONArray formatArray = JSONArray.fromObject(formatPatterns);
        formatArray.element("none"); //NO I18N
        return formatArray;

    }

}
