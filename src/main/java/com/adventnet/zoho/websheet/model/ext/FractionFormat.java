/*
 * Formats numbers as mixed fractions such as "1 3/4" on top of commons-math ProperFractionFormat,
 * which keeps separate DecimalFormats for the whole part, the numerator and the denominator. The
 * constructors either take digit minimums and a precision directly or derive them from a
 * spreadsheet-style pattern such as "# ??/??". format turns a Number into a Fraction, with a
 * largest denominator of 10^precision − 1 when precision is set, and passes it to formatFraction,
 * which writes the parts. toPattern rebuilds a pattern string from the current formats.
 */
package com.adventnet.zoho.websheet.model.ext;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.ServerConfig2;

import sheet.functions.ReptFunction;

import org.apache.commons.math.fraction.FractionConversionException;
import org.apache.commons.math.fraction.Fraction;
import org.apache.commons.math.fraction.ProperFractionFormat;

public class FractionFormat extends ProperFractionFormat{
    
    public static Logger logger = Logger.getLogger(FractionFormat.class.getName());
    
    /**
     * The numerator minimum is raised to at least 1 digit; a minTermDigits of 0 lets
     * formatFraction leave out a zero whole part.
     */
    public FractionFormat(int minTermDigits, int minNumDigits, int precision, Locale locale) {
        this(locale);
        this.precision = precision;

        getNumeratorFormat().setMinimumIntegerDigits(minNumDigits < 1 ? 1 : minNumDigits);
        getWholeFormat().setMinimumIntegerDigits(minTermDigits);
    }
    
    private int precision = 0;
    
    /**
     * Expects a '/' in the pattern. Tracing "# ??/??": the text after the slash is "??", so
     * precision becomes 2 and the denominator format falls back to "0"; the text before it, "#
     * ??", splits at its space into whole format "#" and numerator "??", whose '?'s are stripped,
     * leaving "0".
     */
    public FractionFormat(String pattern, Locale locale) {
        this(locale);
        if (locale == null) {
            locale = ServerConfig2.usLocale;
        }
        pattern = pattern.trim();
        int slashIndex = pattern.indexOf('/');
        String denominator = pattern.substring(pattern.indexOf("/")+1);
        int denomIndex = denominator.indexOf("?");
        if(denomIndex != -1){
            // Every character from the first '?' to the end counts toward precision, so "0??"
            // gives 2 and leaves "0" as the denominator format.
            this.precision = denominator.length() - denomIndex;
            denominator = denominator.substring(0,denomIndex);
            if(denominator.length() == 0 ){
                denominator = "0";
            }
        }
        String total = pattern.substring(0,slashIndex).trim();
        String minIntDigits = "#";
        int spaceIndex = total.indexOf(' ');
        if(spaceIndex != -1){
            minIntDigits = total.substring(0,spaceIndex).replace("?", "");
            if(minIntDigits.length() == 0){
                minIntDigits = "0";
            }
            total = total.substring(spaceIndex).trim();
        }
        String minmNumerator = total.replace("?","");
        if(minmNumerator.length() == 0 ){
            minmNumerator = "0";
        }

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        setWholeFormat(new DecimalFormat(minIntDigits, symbols));
        setNumeratorFormat(new DecimalFormat(minmNumerator, symbols));
        setDenominatorFormat(new DecimalFormat(denominator, symbols));
    }
    public FractionFormat(Locale locale) {
        super(new DecimalFormat("0", new DecimalFormatSymbols(locale == null ? ServerConfig2.usLocale : locale)));
    }

    
    /**
     * A Fraction is written straight into result. For any other Number the fraction text is
     * appended to result, and all of result is then copied into a new buffer, which is what gets
     * returned.
     */
    @Override
    public StringBuffer format(Object fraction, StringBuffer result, FieldPosition fieldPos) {
        StringBuffer temp;
        if (fraction instanceof Fraction) {
            temp = formatFraction((Fraction) fraction, result, fieldPos);
            return temp;
        } else if(fraction instanceof Number) {
             temp = new StringBuffer();
            double doubleFrac = ((Number) fraction).doubleValue();
            // Whole values skip the conversion: 3.0 becomes 3/1, which formatFraction prints as
            // "3".
            if ((doubleFrac % 1) != 0) {
                Fraction fracNum = null;
                try {
                    if(getPrecision() > 0){
                        // 10^precision - 1 is passed as the second argument, so precision 3 gives
                        // 999. If that construction throws, the single-argument form is tried
                        // instead.
                        Double d1 = Double.valueOf(Math.pow(10, getPrecision()));
                        int cell = d1.intValue() - 1;
                        
                        try{
                            fracNum = new Fraction(doubleFrac,cell);
                            
                        }catch (FractionConversionException t) {
                            fracNum = new Fraction(doubleFrac);
                        }
                    }
                    else{
                     fracNum = new Fraction(doubleFrac);
                    }
                    temp.append(formatFraction(fracNum,result,fieldPos));

                } catch (FractionConversionException t) {
                    temp = new StringBuffer("###");
                    logger.log(Level.INFO, "UNABLE TO CONVERT NUMBER TO FRACTION OBJECT : {0}", fraction);
                }
            } else {
                temp.append(formatFraction(new Fraction(Double.valueOf(doubleFrac).intValue(),1),result,fieldPos));
            }
        }
        else {
            throw new IllegalArgumentException("argument should be a Number or Fraction object....");
        }
        return temp;
    }
    /**
     * Splits the fraction by integer division: 7/4 gives whole 1 and remainder 3, printed "1 3/4",
     * and -7/4 gives "-1 3/4" because the remainder's sign is dropped. A zero whole part is
     * written only when the whole format requires digits or the fraction is 0. The field position
     * is reset to 0..0 and is not tracked.
     */
    public StringBuffer formatFraction(Fraction Fra, StringBuffer result, FieldPosition fieldPos) {
        fieldPos.setBeginIndex(0);
        fieldPos.setEndIndex(0);
        int num = Fra.getNumerator();
        int dem = Fra.getDenominator();
        int numWhole;
        numWhole = num / dem;
        if (numWhole != 0 || getWholeFormat().getMinimumIntegerDigits() > 0 || num == 0) {
             getWholeFormat().format(numWhole, result, fieldPos);
             result.append(' ');
             if (numWhole != 0) {
                 num = Math.abs(num % dem);
             }
        }
        // num is zero here only if the whole-part branch ran, so the else branch always has a
        // trailing space to remove.
        if (num != 0) {
             getNumeratorFormat().format(num, result, fieldPos);
             result.append("/");
             getDenominatorFormat().format(dem, result, fieldPos);
         } else {
             // drop the space appended after the whole part
             result.deleteCharAt(result.length() - 1);
         }
        return result;
    }
    
    public int getPrecision(){
        return this.precision;
    }
    
    /**
     * The digit text comes from formatting 0 with the denominator format. The whole part and its
     * space appear only when the whole format requires at least one digit, and the '?' part of the
     * denominator segment is built from getPrecision().
     */
    public String toPattern(){
        String zero = getDenominatorFormat().format(0);
        String temp = null;
        int minimumIntegerDigits = getWholeFormat().getMinimumIntegerDigits();
        if(minimumIntegerDigits > 0){
            temp = ReptFunction.repeat(zero,minimumIntegerDigits);
        }
        
        String numerator = ReptFunction.repeat(zero,getNumeratorFormat().getMinimumIntegerDigits());
        String denominator = ReptFunction.repeat(zero,getDenominatorFormat().getMinimumIntegerDigits())+ReptFunction.repeat("?",getPrecision());
        StringBuilder str = new StringBuilder();
        if(temp != null){
            str.append(temp);
            str.append(' ');
        }
        str.append(numerator).append("/");
        str.append(denominator);
        return str.toString();
    }    
}
