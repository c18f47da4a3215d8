/*
 * Converts a pixel length string to inches at a given dpi and formats the result with up to four
 * decimals and a literal "in" suffix.
 */
package app.sheet;

import java.text.DecimalFormat;
import java.util.logging.Logger;

public class InchConverter {

	public static final Logger logger = Logger.getLogger(InchConverter.class.getName());
    public static final DecimalFormat inchFormat = new DecimalFormat("#.####in");
    
    /**
     * Example: "150px" at 96 dpi becomes 1.5625, formatted as "1.5625in"; "96px" gives "1in"
     * because trailing zeros are dropped.
     */
    public static String formatInches(String pixelLength, int dpi) {
        double inchLength = pixelsToInches(pixelLength, dpi);
        return inchFormat.format(inchLength);
    }
    
    private static double pixelsToInches(String pixelLength, int dpi) {
        // The last two characters are cut whenever "px" occurs anywhere in the string; leftover
        // text that is not a number makes Double.valueOf throw NumberFormatException.
        if(pixelLength.contains("px")) {
            pixelLength = pixelLength.substring(0, pixelLength.length()-2);
        }
        double value = Double.valueOf(pixelLength);
        // NaN fails both comparisons, so it is rejected along with both infinities.
        if(value > Double.NEGATIVE_INFINITY && value < Double.POSITIVE_INFINITY) {
            return value/dpi;
        }
        throw new IllegalArgumentException("While converting to inches, Value Out of Bound for : "+pixelLength);
    }
}
