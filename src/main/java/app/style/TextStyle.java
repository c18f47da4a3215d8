/*
 * Holds the text formatting of a style. This covers font names, families, sizes, weights and
 * styles, most in a plain, an Asian and a complex-script variant, plus underline, line-through,
 * language, country, combine, rotation and hyphenation settings. getOwnAttributeNames and
 * getOwnAttributeValues are parallel arrays, and equals, hashCode and toString all walk them.
 * setFontName and setFontSize keep the Asian font name and size in step when TextUtil.isCjkFont
 * accepts the font name. copyFrom overlays another style's non-null own fields onto this one.
 */
package app.style;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.sheet.ServerConfig2;
import com.adventnet.zoho.websheet.model.util.TextUtil;

public class TextStyle extends StyleBase implements Cloneable {

    public static Logger LOGGER = Logger.getLogger(TextStyle.class.getName());

    /**
     * A shared instance with every attribute null. No constructor sets a family, so its family is
     * null too. copyFrom skips this field by name.
     */
    public static final TextStyle EMPTY_TEXTSTYLE = new TextStyle();

    /**
     * Every attribute is kept as a raw string, with null meaning unset. Nothing here validates or
     * parses the values.
     */
    String lineThroughColor;

    String backgroundColor;

    String lineThroughText;

    String textCombine;

    String lineThroughTextStyle;

    String textCombineStartChar;

    String textPosition;

    String textCombineEndChar;

    /**
     * Linked to fontNameAsian by setFontName. setFontName does not touch fontNameComplex.
     */
    String fontName;

    String textEmphasize;

    String fontNameAsian;

    String textScale;

    String fontNameComplex;

    String textRotationAngle;

    String fontFamily;

    String textRotationScale;

    String fontFamilyAsian;

    String hyphenate;

    String fontFamilyComplex;

    String hyphenationRemainCharCount;

    String fontFamilyGeneric;

    String hyphenationPushCharCount;

    String fontFamilyGenericAsian;

    String textDisplay;

    String fontFamilyGenericComplex;

    String textCondition;

    String fontStyleName;

    String fontStyleNameAsian;

    String fontStyleNameComplex;

    String fontPitchName;

    String fontPitchNameAsian;

    String fontPitchNameComplex;

    String fontCharset;

    String fontCharsetAsian;

    String fontCharsetComplex;

    /**
     * fontSize and fontSizeAsian are linked through setFontName and setFontSize. fontSizeComplex
     * changes only through its own setter or copyFrom.
     */
    String fontSize;

    String fontSizeAsian;

    String fontSizeComplex;

    String fontSizeRel;

    String fontSizeRelAsian;

    String fontSizeRelComplex;

    String scriptType;

    String letterSpacing;

    String language;

    String languageAsian;

    String languageComplex;

    String country;

    String countryAsian;

    String countryComplex;

    String fontStyle;

    String fontStyleAsian;

    String fontStyleComplex;

    String fontRelief;

    String textShadow;

    String textUnderlineType;

    String textUnderlineStyle;

    String textUnderlineWidth;

    String fontVariant;

    String textUnderlineColor;

    String textTransform;

    String textUnderlineMode;

    String color;

    String fontWeight;

    String useWindowFontColor;

    String fontWeightAsian;

    String textOutline;

    String fontWeightComplex;

    /**
     * The lineThrough* fields map to the style:text-line-through-* attributes, and
     * textLineThroughMode maps to style:text-line-through-mode.
     */
    String lineThroughType;

    String textLineThroughMode;

    String lineThroughStyle;

    String letterKerning;

    String lineThroughWidth;

    String textBlinking;

    @Override
    public TextStyle clone() {
        TextStyle cStyle = null;
        // Logs a warning and returns null if the superclass refuses to clone.
        try {
            cStyle = (TextStyle) super.clone();
        } catch (CloneNotSupportedException ex) {
            LOGGER.log(Level.WARNING, null, ex);
        }
        return cStyle;
    }

    public String getTextOutline() {
        return textOutline;
    }

    public void setFontWeight(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    public String[] getOwnAttributeNames() {
        // Each name sits at the same index as its value in getOwnAttributeValues, and toString
        // relies on this. A new attribute must be added at the same position in both arrays.
        return new String[]{"fo:font-variant", "fo:text-transform", "fo:color", "style:use-window-font-color", "style:text-outline", "style:text-line-through-type", "style:text-line-through-style",
            "style:text-line-through-width", "style:text-line-through-color", "style:text-line-through-text", "style:text-line-through-text-style", "style:text-position", "style:font-name",
            "style:font-name-asian", "style:font-name-complex", "fo:font-family", "style:font-family-asian", "style:font-family-complex", "style:font-family-generic", "style:font-family-generic-asian",
            "style:font-family-generic-complex", "style:font-style-name", "style:font-style-name-asian", "style:font-style-name-complex", "style:font-pitch-name", "style:font-pitch-name-asian", "style:font-pitch-name-complex",
            "style:font-charset", "style:font-charset-asian", "style:font-charset-complex", "fo:font-size", "style:font-size-asian", "style:font-size-complex", "style:font-size-rel",
            "style:font-size-rel-asian", "style:font-size-rel-complex", "style:script-type", "fo:letter-spacing", "fo:language", "style:language-asian", "style:language-complex",
            "fo:country", "style:country-asian", "style:country-complex", "fo:font-style", "style:font-style-asian", "style:font-style-complex", "style:font-relief", "fo:text-shadow",
            "style:text-underline-type", "style:text-underline-style", "style:text-underline-width", "style:text-underline-color", "style:text-underline-mode", "fo:font-weight", "style:font-weight-asian",
            "style:font-weight-complex", "style:text-line-through-mode", "style:letter-kerning", "style:text-blinking", "fo:background-color", "style:text-combine", "style:text-combine-start-char",
            "style:text-combine-end-char", "style:text-emphasize", "style:text-scale", "style:text-rotation-angle", "style:text-rotation-scale", "fo:hyphenate",
            "fo:hyphenation-remain-char-count", "fo:hyphenation-push-char-count", "text:display", "text:condition"};
    }

    public String getFontStyleName() {
        return fontStyleName;
    }

    public String getTextPosition() {
        return textPosition;
    }

    public void setFontWeightAsian(String fontWeightAsian) {
        this.fontWeightAsian = fontWeightAsian;
    }

    public String getFontStyleNameAsian() {
        return fontStyleNameAsian;
    }

    public String getTextRotationAngle() {
        return textRotationAngle;
    }

    public void setFontWeightComplex(String fontWeightComplex) {
        this.fontWeightComplex = fontWeightComplex;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontStyleNameComplex() {
        return fontStyleNameComplex;
    }

    public void setHyphenate(String value) {
        this.hyphenate = value;
    }

    public String getTextRotationScale() {
        return textRotationScale;
    }

    public void setHyphenationPushCharCount(String value) {
        this.hyphenationPushCharCount = value;
    }

    public String getFontVariant() {
        return fontVariant;
    }

    public void setHyphenationRemainCharCount(String value) {
        this.hyphenationRemainCharCount = value;
    }

    public String getColor() {
        return color;
    }

    public String getFontWeight() {
        return fontWeight;
    }

    public String getTextScale() {
        return textScale;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTextCondition() {
        return textCondition;
    }

    public void setLanguageAsian(String languageAsian) {
        this.languageAsian = languageAsian;
    }

    public String getCountry() {
        return country;
    }

    public String getFontWeightAsian() {
        return fontWeightAsian;
    }

    public String getTextShadow() {
        return textShadow;
    }

    public void setLanguageComplex(String languageComplex) {
        this.languageComplex = languageComplex;
    }

    public String getFontWeightComplex() {
        return fontWeightComplex;
    }

    public String getTextTransform() {
        return textTransform;
    }

    public void setLetterKerning(String letterKerning) {
        this.letterKerning = letterKerning;
    }

    public void setLetterSpacing(String letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public String getCountryAsian() {
        return countryAsian;
    }

    public String getTextUnderlineColor() {
        return textUnderlineColor;
    }

    public void setScriptType(String scriptType) {
        this.scriptType = scriptType;
    }

    public String getCountryComplex() {
        return countryComplex;
    }

    public String getTextUnderlineMode() {
        return textUnderlineMode;
    }

    public void setTextBlinking(String textBlinking) {
        this.textBlinking = textBlinking;
    }

    public String getTextDisplay() {
        return textDisplay;
    }

    public String getTextUnderlineStyle() {
        return textUnderlineStyle;
    }

    public void setTextCombine(String value) {
        this.textCombine = value;
    }

    public String getFontCharset() {
        return fontCharset;
    }

    public String getTextUnderlineType() {
        return textUnderlineType;
    }

    public void setTextCombineEndChar(String value) {
        this.textCombineEndChar = value;
    }

    public String getTextUnderlineWidth() {
        return textUnderlineWidth;
    }

    public void setTextCombineStartChar(String value) {
        textCombineStartChar = value;
    }

    public String getFontCharsetAsian() {
        return fontCharsetAsian;
    }

    public String getHyphenate() {
        return hyphenate;
    }

    public String getUseWindowFontColor() {
        return useWindowFontColor;
    }

    public void setTextEmphasize(String value) {
        textEmphasize = value;
    }

    public String getHyphenationPushCharCount() {
        return hyphenationPushCharCount;
    }

    public String[] getOwnAttributeValues() {
        // Builds a new array on each call from the getters, in getOwnAttributeNames order. equals,
        // hashCode and toString all use it, so an attribute left out here is ignored by all three.
        return new String[]{getFontVariant(), getTextTransform(), getColor(), getUseWindowFontColor(), getTextOutline(), getLineThroughType(), getLineThroughStyle(), getLineThroughWidth(), getLineThroughColor(), getLineThroughText(), getLineThroughTextStyle(), getTextPosition(), getFontName(), getFontNameAsian(), getFontNameComplex(), getFontFamily(), getFontFamilyAsian(), getFontFamilyComplex(), getFontFamilyGeneric(), getFontFamilyGenericAsian(), getFontFamilyGenericComplex(), getFontStyleName(), getFontStyleNameAsian(), getFontStyleNameComplex(), getFontPitchName(), getFontPitchNameAsian(), getFontPitchNameComplex(), getFontCharset(), getFontCharsetAsian(), getFontCharsetComplex(), getFontSize(), getFontSizeAsian(), getFontSizeComplex(), getFontSizeRel(), getFontSizeRelAsian(), getFontSizeRelComplex(), getScriptType(), getLetterSpacing(), getLanguage(), getLanguageAsian(), getLanguageComplex(), getCountry(), getCountryAsian(), getCountryComplex(), getFontStyle(), getFontStyleAsian(), getFontStyleComplex(), getFontRelief(), getTextShadow(), getTextUnderlineType(), getTextUnderlineStyle(), getTextUnderlineWidth(), getTextUnderlineColor(), getTextUnderlineMode(), getFontWeight(), getFontWeightAsian(), getFontWeightComplex(), getTextLineThroughMode(), getLetterKerning(), getTextBlinking(), getBackgroundColor(), getTextCombine(), getTextCombineStartChar(), getTextCombineEndChar(), getTextEmphasize(), getTextScale(), getTextRotationAngle(), getTextRotationScale(), getHyphenate(), getHyphenationRemainCharCount(), getHyphenationPushCharCount(), getTextDisplay(), getTextCondition()};
    }

    public void setLineThroughColor(String lineThroughColor) {
        this.lineThroughColor = lineThroughColor;
    }

    public String getFontCharsetComplex() {
        return fontCharsetComplex;
    }

    /**
     * Copies each non-null field of textStyle onto this style. Where textStyle has null, this
     * style keeps its own value, so a sparse source merges into a fuller target.
     */
    public void copyFrom(TextStyle textStyle) {

        // getDeclaredFields returns only the fields declared in the class itself, static ones
        // included. StyleBase attributes such as family or parentStyleName are therefore not
        // copied. Fields are paired by position in the two arrays.
        Field[] dest = this.getClass().getDeclaredFields();
        Field[] src = textStyle.getClass().getDeclaredFields();
        int helperLength = src.length;

        Object helperVal;
        for (int i = 0; i < helperLength; i++) {
            try {
                helperVal = src[i].get(textStyle);
                // Skips EMPTY_TEXTSTYLE by name and skips any null value. For example, if the
                // source has only fontWeight "bold" set, this style gains that weight and keeps
                // all its other values.
                if (!src[i].getName().equals("styleName") && !src[i].getName().equals("EMPTY_TEXTSTYLE") && helperVal != null) { //NO I18N
                    dest[i].set(this, helperVal);
                }
            } catch (IllegalAccessException ex) {
                LOGGER.log(Level.WARNING, null, ex);
            }
        }
    }

    public void setTextLineThroughMode(String textLineThroughMode) {
        this.textLineThroughMode = textLineThroughMode;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public String getHyphenationRemainCharCount() {
        return hyphenationRemainCharCount;
    }

    public void setBackgroundColor(String value) {
        backgroundColor = value;
    }

    public void setLineThroughStyle(String lineThroughStyle) {
        this.lineThroughStyle = lineThroughStyle;
    }

    public String getFontFamilyAsian() {
        return fontFamilyAsian;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLineThroughText(String value) {
        this.lineThroughText = value;
    }

    public void setTextCondition(String value) {
        textCondition = value;
    }

    public void setLineThroughTextStyle(String value) {
        this.lineThroughTextStyle = value;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLineThroughType(String lineThroughType) {
        this.lineThroughType = lineThroughType;
    }

    public void setCountryAsian(String countryAsian) {
        this.countryAsian = countryAsian;
    }

    public void setLineThroughWidth(String lineThroughWidth) {
        this.lineThroughWidth = lineThroughWidth;
    }

    public String getFontFamilyComplex() {
        return fontFamilyComplex;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageAsian() {
        return languageAsian;
    }

    public void setCountryComplex(String countryComplex) {
        this.countryComplex = countryComplex;
    }

    public void setTextOutline(String textOutline) {
        this.textOutline = textOutline;
    }

    public String getFontFamilyGeneric() {
        return fontFamilyGeneric;
    }

    public void setTextDisplay(String value) {
        textDisplay = value;
    }

    public void setTextPosition(String value) {
        textPosition = value;
    }

    public String getFontFamilyGenericAsian() {
        return fontFamilyGenericAsian;
    }

    public String getLanguageComplex() {
        return languageComplex;
    }

    public void setFontCharset(String value) {
        fontCharset = value;
    }

    public void setTextRotationAngle(String value) {
        textRotationAngle = value;
    }

    public String getFontFamilyGenericComplex() {
        return fontFamilyGenericComplex;
    }

    public String getLetterKerning() {
        return letterKerning;
    }

    public void setFontCharsetAsian(String value) {
        fontCharsetAsian = value;
    }

    public void setTextRotationScale(String value) {
        textRotationScale = value;
    }

    public String getLetterSpacing() {
        return letterSpacing;
    }

    public void setFontCharsetComplex(String value) {
        fontCharsetComplex = value;
    }

    public void setTextScale(String value) {
        textScale = value;
    }

    public String getScriptType() {
        return scriptType;
    }

    public void setFontFamily(String value) {
        fontFamily = value;
    }

    public void setTextShadow(String textShadow) {
        this.textShadow = textShadow;
    }

    public String getFontName() {
        return fontName;
    }

    public String getTextBlinking() {
        return textBlinking;
    }

    public void setFontFamilyAsian(String value) {
        fontFamilyAsian = value;
    }

    public void setTextTransform(String textTransform) {
        this.textTransform = textTransform;
    }

    public String getFontNameAsian() {
        return fontNameAsian;
    }

    public void setFontFamilyComplex(String value) {
        fontFamilyComplex = value;
    }

    public void setTextUnderlineColor(String textUnderlineColor) {
        this.textUnderlineColor = textUnderlineColor;
    }

    public String getFontNameComplex() {
        return fontNameComplex;
    }

    public String getTextCombine() {
        return textCombine;
    }

    public void setFontFamilyGeneric(String value) {
        fontFamilyGeneric = value;
    }

    public void setTextUnderlineMode(String textUnderlineMode) {
        this.textUnderlineMode = textUnderlineMode;
    }

    public String getFontPitchName() {
        return fontPitchName;
    }

    public void setFontFamilyGenericAsian(String value) {
        fontFamilyGenericAsian = value;
    }

    public void setTextUnderlineStyle(String textUnderlineStyle) {
        this.textUnderlineStyle = textUnderlineStyle;
    }

    public String getFontPitchNameAsian() {
        return fontPitchNameAsian;
    }

    public String getTextCombineEndChar() {
        return textCombineEndChar;
    }

    public void setFontFamilyGenericComplex(String value) {
        fontFamilyGenericComplex = value;
    }

    public void setTextUnderlineType(String textUnderlineType) {
        this.textUnderlineType = textUnderlineType;
    }

    public String getFontPitchNameComplex() {
        return fontPitchNameComplex;
    }

    public String getTextCombineStartChar() {
        return textCombineStartChar;
    }

    public void setFontName(String name) {
        fontName = name;
        // For a CJK font, the name also becomes fontNameAsian, and the current fontSize is
        // mirrored into fontSizeAsian so that both stay aligned. Setting a non-CJK name later
        // leaves both Asian values as they were.
        if (TextUtil.isCjkFont(name)) {
            setFontNameAsian(name);
            // Reads the field, so only a size set earlier is mirrored. For example, if fontSize is
            // "10pt" and a CJK name is set, fontSizeAsian becomes "10pt".
            String size = this.fontSize;
            if (size == null) {
                // With no fontSize yet, the Asian size becomes "11pt" when ServerConfig2 reports
                // regional, carrier or reseller mode. Otherwise the method returns and
                // fontSizeAsian keeps its old value.
                if (ServerConfig2.isRegionalMode || ServerConfig2.isCarrierMode || ServerConfig2.isResellerMode) {
                    size = "11pt"; //NO I18N
                } else {
                    return;
                }
            }
            setFontSizeAsian(size);
        }
    }

    public void setTextUnderlineWidth(String textUnderlineWidth) {
        this.textUnderlineWidth = textUnderlineWidth;
    }

    /**
     * A plain setter. Unlike setFontName, it changes nothing else.
     */
    public void setFontNameAsian(String value) {
        fontNameAsian = value;
    }

    public String getTextEmphasize() {
        return textEmphasize;
    }

    public String getFontRelief() {
        return fontRelief;
    }

    public void setFontNameComplex(String value) {
        fontNameComplex = value;
    }

    public String getLineThroughColor() {
        return lineThroughColor;
    }

    public void setFontPitchName(String value) {
        fontPitchName = value;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontPitchNameAsian(String value) {
        fontPitchNameAsian = value;
    }

    public String getFontSizeAsian() {
        return fontSizeAsian;
    }

    public void setFontPitchNameComplex(String value) {
        fontPitchNameComplex = value;
    }

    public String getFontSizeComplex() {
        return fontSizeComplex;
    }

    public String getTextLineThroughMode() {
        return textLineThroughMode;
    }

    public void setFontRelief(String fontRelief) {
        this.fontRelief = fontRelief;
    }

    public void setFontSize(String value) {
        fontSize = value;
        //check for ASIAN fontName is set and update FontASIanSize
        if (TextUtil.isCjkFont(fontName) || (fontName == null && (ServerConfig2.isRegionalMode || ServerConfig2.isCarrierMode || ServerConfig2.isResellerMode))) {
            // The Asian size follows when the current font is CJK, or when no font is set and one
            // of the three ServerConfig2 modes is on. So calling setFontSize before setFontName,
            // or the other way round, leaves fontSizeAsian equal to fontSize for a CJK font.
            setFontSizeAsian(value);
        }
    }

    public String getFontSizeRel() {
        return fontSizeRel;
    }

    public String getLineThroughStyle() {
        return lineThroughStyle;
    }

    /**
     * Called by setFontName and setFontSize. A direct call overrides the mirrored value until
     * either of those runs again.
     */
    public void setFontSizeAsian(String value) {
        fontSizeAsian = value;
    }

    public void setFontSizeComplex(String value) {
        fontSizeComplex = value;
    }

    public String getLineThroughText() {
        return lineThroughText;
    }

    public void setFontSizeRel(String value) {
        fontSizeRel = value;
    }

    public String getFontSizeRelAsian() {
        return fontSizeRelAsian;
    }

    public String getLineThroughTextStyle() {
        return lineThroughTextStyle;
    }

    public void setFontSizeRelAsian(String fontSizeRelAsian) {
        this.fontSizeRelAsian = fontSizeRelAsian;
    }

    public String getFontSizeRelComplex() {
        return fontSizeRelComplex;
    }

    public void setFontSizeRelComplex(String fontSizeRelComplex) {
        this.fontSizeRelComplex = fontSizeRelComplex;
    }

    public void setFontStyle(String fontStyle) {
        this.fontStyle = fontStyle;
    }

    public String getFontStyle() {
        return fontStyle;
    }

    public String getLineThroughType() {
        return lineThroughType;
    }

    public void setFontStyleAsian(String fontStyleAsian) {
        this.fontStyleAsian = fontStyleAsian;
    }

    public String getFontStyleAsian() {
        return fontStyleAsian;
    }

    public String getLineThroughWidth() {
        return lineThroughWidth;
    }

    public void setFontStyleComplex(String fontStyleComplex) {
        this.fontStyleComplex = fontStyleComplex;
    }

    public String getFontStyleComplex() {
        return fontStyleComplex;
    }

    public void setFontVariant(String fontVariant) {
        this.fontVariant = fontVariant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the base attributes other than the style name to match, and every own value as
        // well.
        if (obj != null && obj instanceof TextStyle && super.equals(obj)) {
            TextStyle compareStyle = (TextStyle) obj;
            String[] curValues = this.getOwnAttributeValues();
            String[] otherValues = compareStyle.getOwnAttributeValues();
            return Arrays.equals(curValues, otherValues);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes own values only. Since equals also demands matching own values, equal styles hash
        // alike, while styles that differ only in base attributes share a hash.
        int hash = 5;
        String[] values = this.getOwnAttributeValues();

        for (String value : values) {
            hash = 97 * hash + (value != null ? value.hashCode() : 0);
        }

        return hash;
    }

    @Override
    public String toString() {
        // Gives the same format as the other style classes: non-null base attributes, then
        // non-null own attributes, each as "name : value , ". A style with only color "red" and
        // fontWeight "bold" set prints "fo:color : red , fo:font-weight : bold , ".
        StringBuffer strBuff = new StringBuffer();
        String[] names, values;
        values = this.getAttributeValues();
        names = this.getAttributeNames();
        int lngth = values.length;
        for (int i = 0; i < lngth; i++) {
            if (values[i] != null) {
                strBuff.append(names[i] + " : " + values[i] + " , ");
            }
        }

        values = this.getOwnAttributeValues();
        names = this.getOwnAttributeNames();
        lngth = values.length;
        for (int i = 0; i < lngth; i++) {
            if (values[i] != null) {
                strBuff.append(names[i] + " : " + values[i] + " , ");
            }
        }
        return strBuff.toString();
    }
}
