/*
 * Orders two cell values after normalising them in three steps. First, when parseNumericText is
 * on, a STRING cell whose text parses under the locale to a number or a date is replaced by the
 * parsed value. Next, when comparison is case-insensitive, two strings are lower-cased. Last, any
 * date is rewrapped as a FLOAT value, and CellValue.compareTo decides. Because the steps run in
 * this order, text that parsed to a number is never case-folded.
 */
package app.sheet;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.util.DateUtil;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Compares the given cell values
 */
public class CellComparator implements Comparator<CellValue> {
    boolean caseSensitive;
    boolean parseNumericText;
    /**
     * Copied from ServerConfig2.defaultLocale when the comparator is built, unless one is given or
     * setLocale is called; later changes to the default don't reach an existing comparator.
     */
    Locale locale;

    public CellComparator(boolean caseSensitive, boolean parseNumericText) {
        this.locale = ServerConfig2.defaultLocale;
        this.caseSensitive = caseSensitive;
        this.parseNumericText = parseNumericText;
    }

    public CellComparator(boolean caseSensitive, boolean parseNumericText, Locale locale) {
        // The chained constructor first stores the default locale, and the next line then
        // overwrites it with the given one.
        this(caseSensitive, parseNumericText);
        this.locale = locale;
    }

    @Override
    public int compare(CellValue value0, CellValue value1) {
        if (parseNumericText) {
            Cell.Type type = value0.getType();
            if (type == Cell.Type.STRING) {
                // Example: with parseNumericText on, "10" and "9" both become numbers and 9 sorts
                // first, while as plain text "10" would sort first. Text that parses to neither a
                // number nor a date stays a string.
                CellValue temp = CellValue.parse2((String) value0.getValueObject(), locale);
                if (temp.getValueObject() instanceof Number || temp.getValueObject() instanceof Date) {
                    value0 = temp;
                }
            }
            type = value1.getType();
            if (type == Cell.Type.STRING) {
                CellValue temp = CellValue.parse2((String) value1.getValueObject(), locale);
                if (temp.getValueObject() instanceof Number || temp.getValueObject() instanceof Date) {
                    value1 = temp;
                }
            }
        }

        // Folding applies only when both sides are STRING, and toLowerCase uses the JVM default
        // locale rather than this comparator's locale field.
        if (!caseSensitive) {
            if (value0.getType() == Cell.Type.STRING && value1.getType() == Cell.Type.STRING) {
                value0 = CellValue.of(Cell.Type.STRING, ((String) value0.getValueObject()).toLowerCase());
                value1 = CellValue.of(Cell.Type.STRING, ((String) value1.getValueObject()).toLowerCase());
            }
        }
        // Rewrapping both sides this way means a date reaches compareTo as a FLOAT value rather
        // than as a date.
        if (value0.getValueObject() instanceof Date) {
            value0 = CellValue.of(Cell.Type.FLOAT, DateUtil.b((Date) value0
                    .getValueObject()));
        }
        if (value1.getValueObject() instanceof Date) {
            value1 = CellValue.of(Cell.Type.FLOAT, DateUtil.b((Date) value1
                    .getValueObject()));
        }
        return value0.compareTo(value1);
    }


    /**
     * @param locale the locale to set
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }


}
