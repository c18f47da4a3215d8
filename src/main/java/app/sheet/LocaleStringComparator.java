/*
 * Compares raw strings as cell values. Each string is first parsed with the locale into a typed
 * CellValue, then passed to a case-sensitive CellComparator whose own text parsing is off, because
 * the parsing has already been done here.
 */
package app.sheet;

import com.adventnet.zoho.websheet.model.CellValue;

import java.util.Comparator;
import java.util.Locale;

public class LocaleStringComparator implements Comparator<String> {
    private final CellComparator cellComparator;

    public LocaleStringComparator(Locale locale) {
        this.cellComparator = new CellComparator(true, false);
        this.cellComparator.setLocale(locale);
    }

    @Override
    public int compare(String source0, String source1) {
        // Reads the comparator's package-private locale, so parsing here and comparison there both
        // use the locale set in the constructor.
        CellValue valueA = CellValue.parse2(source0, cellComparator.locale);
        CellValue valueB = CellValue.parse2(source1, cellComparator.locale);

        return cellComparator.compare(valueA, valueB);
    }
}
