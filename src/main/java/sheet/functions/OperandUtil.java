package sheet.functions;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.math.complex.Complex;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.util.DateUtil;

import app.sheet.CellReferenceUtils;
import evaluation.FormulaException;
import values.BlankValue;

/**
 * Converts the operands a function is handed (cell values, numbers, text, dates, booleans, blanks)
 * to the type the function works on, with the spreadsheet's errors for what does not convert.
 */
public final class OperandUtil {

    private OperandUtil() {
    }

    private static Object unwrap(Object value) throws FormulaException {
        if (value instanceof CellValue) {
            value = ((CellValue) value).getValueObject();
        }
        if (value instanceof Throwable) {
            throw new FormulaException(((Throwable) value).getMessage());
        }
        return value;
    }

    /** Blank and null give 0, booleans 1 or 0, dates their serial number; text must be a number. */
    public static Number toNumber(Object value) throws FormulaException {
        value = unwrap(value);
        if (value == null || value instanceof BlankValue) return 0;
        if (value instanceof Number) return (Number) value;
        if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
        if (value instanceof Date) return DateUtil.toSerialNumber((Date) value);
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.isEmpty()) return 0;
            try {
                return Double.valueOf(text);
            } catch (NumberFormatException e) {
                Date date = DateUtil.parseDate(text, Locale.US, null);
                if (date != null) return DateUtil.toSerialNumber(date);
            }
        }
        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
    }

    public static Date toDate(Object value) throws FormulaException {
        Object raw = unwrap(value);
        if (raw instanceof Date) return (Date) raw;
        return DateUtil.toDate(toNumber(raw));
    }

    public static Date serialToDate(int serial) {
        return DateUtil.toDate(serial);
    }

    public static String toText(Object value) throws FormulaException {
        return toLocalizedText(value, Locale.US);
    }

    /** Text of a value as a cell shows it: whole numbers without a decimal point, TRUE/FALSE. */
    public static String toLocalizedText(Object value, Locale locale) throws FormulaException {
        value = unwrap(value);
        if (value == null || value instanceof BlankValue) return "";
        if (value instanceof Boolean) return ((Boolean) value) ? "TRUE" : "FALSE";
        if (value instanceof Date) value = DateUtil.toSerialNumber((Date) value);
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
            return Double.toString(d);
        }
        return value.toString();
    }

    /** Complements each digit in the given radix (digit d becomes radix-1-d), for negative numbers in base conversions. */
    public static String shiftChars(String digits, int radix) {
        StringBuilder sb = new StringBuilder(digits.length());
        for (char ch : digits.toCharArray()) {
            int d = Character.digit(ch, radix);
            sb.append(Character.toUpperCase(Character.forDigit(radix - 1 - d, radix)));
        }
        return sb.toString();
    }

    /** A complex number from a number or from text such as 3+4i or -2j. */
    public static Complex toComplex(Object value) throws FormulaException {
        value = unwrap(value);
        if (value == null || value instanceof BlankValue) return Complex.ZERO;
        if (value instanceof Number || value instanceof Boolean) return new Complex(toNumber(value).doubleValue(), 0);
        String s = value.toString().trim().replace(" ", "");
        try {
            if (s.isEmpty()) return Complex.ZERO;
            char last = s.charAt(s.length() - 1);
            if (last != 'i' && last != 'j') return new Complex(Double.parseDouble(s), 0);
            String body = s.substring(0, s.length() - 1);
            int split = -1;
            for (int i = body.length() - 1; i > 0; i--) {
                char c = body.charAt(i);
                if ((c == '+' || c == '-') && Character.toLowerCase(body.charAt(i - 1)) != 'e') {
                    split = i;
                    break;
                }
            }
            double re = split < 0 ? 0 : Double.parseDouble(body.substring(0, split));
            String im = split < 0 ? body : body.substring(split);
            double imv = im.isEmpty() || im.equals("+") ? 1 : im.equals("-") ? -1 : Double.parseDouble(im);
            return new Complex(re, imv);
        } catch (NumberFormatException e) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NUM));
        }
    }

    /** Text of a complex number, as 3+4i (suffix i or j); a zero part is left out. */
    public static String toComplexString(Complex c, String suffix) throws FormulaException {
        String re = toText(c.getReal());
        double im = c.getImaginary();
        if (im == 0) return re;
        String imText = im == 1 ? "" : im == -1 ? "-" : toText(im);
        String imPart = imText + suffix;
        if (c.getReal() == 0) return imPart;
        return re + (im > 0 ? "+" : "") + imPart;
    }
}
