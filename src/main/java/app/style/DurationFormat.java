/*
 * Formats a date value as an elapsed duration. The constructor checks a pattern such as
 * "[HH]:mm:ss", strips its brackets into formatPattern and keeps the original text for toPattern.
 * format turns the date into a day count, then into milliseconds, and passes them with
 * formatPattern to DurationFormatUtils. Only formatting is overridden; parsing is inherited from
 * SimpleDateFormat.
 */
package app.style;

import com.adventnet.zoho.websheet.model.util.DateUtil;
import org.apache.commons.lang3.time.DurationFormatUtils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DurationFormat extends SimpleDateFormat {

    /**
     * Only these letters may appear unquoted, and the check is case-sensitive, so "h" or "M" makes
     * the pattern fail.
     */
    private final String units = "HmsS"; //NO I18N

    private final String formatPattern;

    private final String pattern;

    public DurationFormat(String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            throw new IllegalArgumentException("Cannot format the given String as Duration >>> " + pattern);
        }
        StringBuilder builder = new StringBuilder();
        boolean invalid = false;
        boolean isDuration = false, betweenBrackets = false;
        // Counts quote characters. An odd count means the scan is inside a quoted literal, where
        // no check applies. The quotes are kept in the output, so DurationFormatUtils prints the
        // quoted text as it stands.
        int noQoutes = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char ch = pattern.charAt(i);
            Character append = ch;

            boolean insideQuotes = noQoutes % 2 != 0;
            if (ch == '\'') {
                noQoutes++;
            } else if (!insideQuotes) {
                if (ch == '[') {
                    // Only one bracketed group is allowed. A second '[', whether nested or placed
                    // after the group has closed, is rejected.
                    if (betweenBrackets || isDuration) {
                        invalid = true;
                        break;
                    }
                    betweenBrackets = true;
                    append = null;
                } else if (ch == ']') {
                    if (!betweenBrackets) {
                        invalid = true;
                        break;
                    }
                    betweenBrackets = false;
                    isDuration = true;
                    append = null;
                } else if (String.valueOf(ch).matches("(?i)[A-Z]")) { //NO I18N
                    // letters are only accepted as duration units, inside or after the bracketed part
                    if (betweenBrackets || isDuration) {
                        if (units.indexOf(ch) == -1) {
                            invalid = true;
                            break;
                        }
                    } else {
                        invalid = true;
                        break;
                    }
                }
            }
            if (append != null) {
                builder.append(append);
            }
        }
        if (invalid) {
            throw new IllegalArgumentException("Cannot format the given String as Duration >>> " + pattern);
        }
        // Brackets are dropped and everything else is kept. For example, "[HH]:mm" yields "HH:mm",
        // while "mm:ss" fails because its letters come before any bracket.
        formatPattern = builder.toString();
        this.pattern = pattern;
    }
    
    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        double value = DateUtil.toDays(date).doubleValue();
        // Multiplies days by 86,400,000 ms and rounds. For example, 1.5 days gives 129,600,000 ms,
        // which "HH:mm" prints as "36:00": the pattern has no day field, so whole days are carried
        // into the hours.
        long time = Math.round((value * (24 * 3600 * 1000)));
        // Appends to toAppendTo and returns it. fieldPosition is not set.
        return toAppendTo.append(DurationFormatUtils.formatDuration(time, formatPattern));
    }

    @Override
    public String toLocalizedPattern() {
        return toPattern();
    }

    @Override
    public String toPattern() {
        // Returns the pattern exactly as given, brackets included, rather than formatPattern.
        return pattern;
    }
}
