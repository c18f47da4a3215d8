/*
 * Turns a cell value into display text for a locale. Undefined, error, boolean and string values
 * are converted directly. Number and date values need both a locale and the owning cell: the
 * cell's resolved pattern decides the pattern type, and an inner cache object formats the text
 * once for each locale and type pair. The wrapped value is final, so the cache only has to watch
 * the locale and the pattern type.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.ext.ZSDate;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.DateUtil;
import com.adventnet.zoho.websheet.model.util.DatePatterns;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Provides proper String based on the type, value and locale to render. Caches
 * the result for number and date/time values.
 *
 */
public class CellValueFormatter implements CellRenderer {

    private final CellValue value;

    /**
     * Holds the last rendered text with the locale and pattern type it was made for; transient, so
     * it is left out of Java serialization.
     */
    private transient CachedValueString cache;

    /**
     * One shared instance that of() hands out for null or EMPTY values, instead of allocating a
     * new formatter each time.
     */
    private static final CellValueFormatter defaultFormatter = new CellValueFormatter(CellValue.EMPTY);

    private CellValueFormatter(CellValue value) {
        // Mapping null to EMPTY means value is never null, so formatValue can call getType without
        // a null check.
        this.value = (value == null) ? CellValue.EMPTY : value;
    }

    /**
     * Usage:
     * <pre>CellValueFormatter formatter = CellValueFormatter.of(value);
     * formatter.formatValue(locale, cell);</pre>
     */
    public static CellValueFormatter of(CellValue value) {
        if (value == null || value == CellValue.EMPTY) {
            return defaultFormatter;
        }
        return new CellValueFormatter(value);
    }

    /**
     * The cell is used to determine the format data for number and date type
     * values.
     */
    @Override
    public String formatValue(Locale locale, Cell cell) {
        if (value.getType() == Cell.Type.UNDEFINED) {
            return "";
        } else if (value.getType() == Cell.Type.ERROR) {
            return ((Cell.Error) value.getRawValue()).getErrorString();
        } else if (value.getType() == Cell.Type.BOOLEAN) {
            // A raw Boolean true renders as "TRUE".
            return value.getRawValue().toString().toUpperCase();
        } else if (value.getType() == Cell.Type.STRING) {
            return value.getRawValue().toString();
        } else if (value.getType().isDateType() || value.getType().isNumberType()) {
            if (locale == null || cell == null) {
                throw new IllegalArgumentException("LOCALE or CELL cannot be NULL...");
            }
            // get the pattern that will be used to render this cell
            Pattern pattern = ((CellImpl) cell).resolvePattern(2);
            Cell.Type type = (pattern != null) ? pattern.getType() : Cell.Type.UNDEFINED;

            // The cache is rebuilt whenever the locale or the resolved type differs, e.g.
            // rendering under Locale.US and then Locale.GERMANY rebuilds twice. Rendering again
            // under Locale.US with an unchanged pattern reuses the text.
            if (cache == null || !cache.locale.equals(locale) || cache.type != type) {
                cache = new CachedValueString(locale, type, getValue());
            }
            return cache.text;
        } else {
            CellValue.LOGGER.log(Level.INFO, "SHOULD BE FIXED : Type {0} is not handled in getValueString function....", value.getType());

            // Any other type falls back to the raw object's toString, or an empty string when the
            // raw value is null.
            return (getValue().getRawValue() != null) ? getValue().getRawValue().toString() : "";
        }
    }

    @Override
    public CellValue getValue() {
        return value;
    }

    /**
     * An inner (non-static) class whose three fields are fixed at construction; a change of locale
     * or type means a new instance.
     */
    private class CachedValueString {

        private final Locale locale;

        private final Cell.Type type;

        private final String text;

        private CachedValueString(Locale locale, Cell.Type type, CellValue value) {
            if (locale == null) {
                throw new IllegalArgumentException("Cannot create valueStringForLocale instance with NULL locale");
            }
            // Only number and date values are cached; any other type is rejected with
            // IllegalArgumentException.
            if (!value.getType().isNumberType() && !value.getType().isDateType()) {
                throw new IllegalArgumentException("NO need to cache ValueString for Types other than number and date. Hence not allowing to create an instance.");
            }
            this.locale = locale;
            // A null type becomes UNDEFINED, so the later comparisons and the switch on the type
            // never see null.
            this.type = (type != null) ? type : Cell.Type.UNDEFINED;
            this.text = formatValue(value);
        }

        private String formatValue(CellValue value) {
            Object raw = value.getRawValue();
            Format format;

            // A date-type pattern applied to a numeric serial value converts it to a date first,
            // so it takes the date branch below.
            if (type.isDateType() && (raw instanceof Number)) {
                raw = DateUtil.toDate((Number) (raw));
            }
            if (raw instanceof Number) {
                Number number = (Number) raw;
                // Magnitudes above 1e17 use scientific notation with the locale's symbols, e.g.
                // 2.5e18 renders as "2.5E18".
                if (number.doubleValue() > 1e17 || number.doubleValue() < -1e17) {
                    format = new DecimalFormat("0.##############E00", DecimalFormatSymbols.getInstance(locale));
                } else {
                    format = NumberFormat.getNumberInstance(locale);
                    // For a percentage pattern, the value is multiplied by 100 and a "%" suffix is
                    // added on both signs, e.g. 0.125 becomes "12.5%" and -0.25 becomes "-25%".
                    if (type == Cell.Type.PERCENTAGE) {
                        ((DecimalFormat) format).setPositiveSuffix("%");
                        ((DecimalFormat) format).setNegativeSuffix("%");

                        CellValue ret = CellValue.of(Cell.Type.FLOAT, number.doubleValue() * 100);
                        raw = (Number) ret.getValueObject();
                    }
                    ((NumberFormat) format).setGroupingUsed(false);
                    ((NumberFormat) format).setMinimumFractionDigits(0);
                    ((NumberFormat) format).setMaximumFractionDigits(15);
                }
            } else {
                Cell.Type _type = type;

                // A plain DATE pattern is widened to DATETIME when the value itself is a time or
                // datetime. For a FLOAT value, DateUtil.getDateType decides whether a time part is
                // shown.
                if (type == Cell.Type.DATE) {
                    switch (value.getType()) {
                        case TIME:
                        case DATETIME:
                            _type = Cell.Type.DATETIME;
                            break;
                        case FLOAT:
                            _type = DateUtil.getDateType((Number) value.getValueObject()) == Cell.Type.DATE
                                    ? Cell.Type.DATE : Cell.Type.DATETIME;
                            break;
                    }
                }
                // TIME uses the duration-style time format; DATETIME uses a medium date and time;
                // every other type, including UNDEFINED, uses a medium date.
                switch (_type) {
                    case TIME:
                        format = DatePatterns.getTimeFormat(locale, true, ZSDate.TimeType.DURATION);
                        break;
                    case DATETIME:
                        format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
                        break;
                    default:
                        format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                        break;
                }
            }

            return format.format(raw);
        }
    }

}
