package series;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.RangeIterator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One fill series: built from a run of source values of one kind, it hands out the values that continue them,
 * period values at a time (the period is the number of source values). Numbers and dates continue their trend
 * (the step between the first and last source value, or 1 for a single one); text ending in a number counts
 * that number on; names of days or months (the locale's lists) go on through their list; anything else repeats.
 * Backward series continue before the first source value.
 */
public abstract class DrawGridComponent {

    private static final Pattern TRAILING_NUMBER = Pattern.compile("(.*?)(\\d+)$");

    protected List<Object> values = new ArrayList<>();
    protected boolean forward = true;
    private int counter = 0;

    /** A series of the same kind as this one over the given source values. */
    public DrawGridComponent createSeries(List<Object> sourceValues, int count, boolean forward) {
        DrawGridComponent series = newInstance();
        series.values = new ArrayList<>(sourceValues);
        series.forward = forward;
        return series;
    }

    protected abstract DrawGridComponent newInstance();

    /** The k-th value (from 0) after the source values (before them for a backward series). */
    protected abstract Object valueAt(int k);

    public boolean isCompatible(DrawGridComponent other) {
        return other != null && other.getClass() == getClass();
    }

    public Object nextValue() {
        return valueAt(counter++);
    }

    public int getCounter() {
        return counter;
    }

    public int getPeriod() {
        return Math.max(1, values.size());
    }

    /** One series over every value of the source range (blanks included), of the kind its first value gives. */
    public static DrawGridComponent ofRange(CellRange source, CellRange target, boolean forward) {
        List<Object> all = new ArrayList<>();
        boolean numbers = true;
        for (RangeIterator it = new RangeIterator(source, RangeIterator.IterationStartPositionEnum.TOP_LEFT, true, false, false, false, true); it.hasNext(); ) {
            CellReference2 ref = it.next();
            Object value = ref.getCell() == null ? null : ref.getCell().getValue().getValueObject();
            numbers &= value instanceof Number;
            all.add(value);
        }
        DrawGridComponent kind = numbers && !all.isEmpty() ? new NumberSeries() : new CopySeries();
        return kind.createSeries(all, all.size() * (target.getSize() / Math.max(1, source.getSize()) + 1), forward);
    }

    /** The kind of series a source value starts. */
    public static DrawGridComponent ofValue(Object value, List<List<String>> localeNames) {
        if (value instanceof Number) {
            return new NumberSeries();
        }
        if (value instanceof Date) {
            return new DateSeries();
        }
        if (value instanceof String) {
            String text = (String) value;
            if (localeNames != null) {
                for (List<String> names : localeNames) {
                    if (NameSeries.indexIn(names, text) >= 0) {
                        return new NameSeries(names);
                    }
                }
            }
            if (TRAILING_NUMBER.matcher(text).matches()) {
                return new TextNumberSeries();
            }
        }
        return new CopySeries();
    }

    /** Step of a numeric trend: (last - first) / (n - 1), or 1 for a single value. */
    static double step(double first, double last, int n) {
        return n > 1 ? (last - first) / (n - 1) : 1;
    }

    static class NumberSeries extends DrawGridComponent {
        @Override
        protected DrawGridComponent newInstance() {
            return new NumberSeries();
        }

        @Override
        protected Object valueAt(int k) {
            double first = ((Number) values.get(0)).doubleValue();
            double last = ((Number) values.get(values.size() - 1)).doubleValue();
            double step = step(first, last, values.size());
            return forward ? last + step * (k + 1) : first - step * (k + 1);
        }
    }

    static class DateSeries extends DrawGridComponent {
        private static final long DAY = 24L * 60 * 60 * 1000;

        @Override
        protected DrawGridComponent newInstance() {
            return new DateSeries();
        }

        @Override
        protected Object valueAt(int k) {
            long first = ((Date) values.get(0)).getTime();
            long last = ((Date) values.get(values.size() - 1)).getTime();
            long step = values.size() > 1 ? (last - first) / (values.size() - 1) : DAY;
            return new Date(forward ? last + step * (k + 1) : first - step * (k + 1));
        }
    }

    static class TextNumberSeries extends DrawGridComponent {
        @Override
        protected DrawGridComponent newInstance() {
            return new TextNumberSeries();
        }

        @Override
        protected Object valueAt(int k) {
            Matcher first = TRAILING_NUMBER.matcher((String) values.get(0));
            Matcher last = TRAILING_NUMBER.matcher((String) values.get(values.size() - 1));
            first.matches();
            last.matches();
            long a = Long.parseLong(first.group(2));
            long b = Long.parseLong(last.group(2));
            long step = values.size() > 1 ? (b - a) / (values.size() - 1) : 1;
            long n = forward ? b + step * (k + 1) : a - step * (k + 1);
            return (forward ? last.group(1) : first.group(1)) + Math.abs(n);
        }
    }

    static class NameSeries extends DrawGridComponent {
        private final List<String> names;

        NameSeries(List<String> names) {
            this.names = names;
        }

        static int indexIn(List<String> names, String text) {
            for (int i = 0; i < names.size(); i++) {
                if (names.get(i).equalsIgnoreCase(text.trim())) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        protected DrawGridComponent newInstance() {
            return new NameSeries(names);
        }

        @Override
        public boolean isCompatible(DrawGridComponent other) {
            return other instanceof NameSeries && ((NameSeries) other).names == names;
        }

        @Override
        protected Object valueAt(int k) {
            int first = indexIn(names, String.valueOf(values.get(0)));
            int last = indexIn(names, String.valueOf(values.get(values.size() - 1)));
            int step = values.size() > 1 ? (last - first) / (values.size() - 1) : 1;
            int n = names.size();
            int index = forward ? last + step * (k + 1) : first - step * (k + 1);
            String name = names.get(((index % n) + n) % n);
            String source = String.valueOf(values.get(0));
            return source.equals(source.toUpperCase(Locale.ROOT)) ? name.toUpperCase(Locale.ROOT) : name;
        }
    }

    static class CopySeries extends DrawGridComponent {
        @Override
        protected DrawGridComponent newInstance() {
            return new CopySeries();
        }

        @Override
        protected Object valueAt(int k) {
            int p = getPeriod();
            return values.isEmpty() ? null : values.get(forward ? k % p : p - 1 - (k % p));
        }
    }
}
