/*
 * Holds the paragraph-level attributes of an ODS paragraph style as raw strings, with null meaning
 * unset, plus a nested TextStyle for character attributes. getAttributeNames2 and
 * getAttributeValues2 return index-aligned arrays for the attributes declared here, and equals,
 * hashCode and toString all walk those arrays, with toString first printing the name/value pair
 * from getAttributeNames and getAttributeValues. copyPropertiesFrom merges another style's
 * non-null fields into this one by reflection, and clone gives a copy whose TextStyle is cloned
 * rather than shared. getTextStyle creates the TextStyle on demand, so calling equals, clone or
 * toString can leave an empty TextStyle on an object that had none.
 */
package app.style;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class that follows O.D.S Style Paragraph element's specifications.
 */
public class ParagraphStyle2 extends StyleBase implements Cloneable {

    /**
     * Receives the warnings from failed reflective copies and clones. It is public and not final,
     * and copyPropertiesFrom's reflective pass writes it back onto itself, because it is non-null
     * and not among the names skipped there.
     */
    public static Logger LOGGER = Logger.getLogger(ParagraphStyle2.class.getName());
    /**
     * Shared instance created with every attribute null. copyPropertiesFrom skips it by name,
     * since a reflective set on a static final field fails with IllegalAccessException.
     */
    public static final ParagraphStyle2 EMPTY_PARAGRAPHSTYLE = new ParagraphStyle2();

    /**
     * Each attribute field keeps the attribute text exactly as given, null when unset; nothing
     * here parses or checks the values. copyPropertiesFrom reads and writes these fields by
     * reflection from inside this class, so no setAccessible call is needed for them or for the
     * private textStyle.
     */
    String keepTogether;
    String widows;
    String orphans;
    String hyphenationKeep;
    String hyphenationLadderCount;
    String registerTrue;
    String marginLeft;
    String marginRight;
    String marginTop;
    String marginBottom;
    String margin;
    String textIndent;
    String autoTextIndent;
    String breakBefore;
    String breakAfter;
    String backgroundColor;
    String border;
    String borderTop;
    String borderBottom;
    String borderLeft;
    String borderRight;
    String borderLineWidth;
    String borderLineWidthTop;
    String borderLineWidthBottom;
    String borderLineWidthLeft;
    String borderLineWidthRight;
    String padding;
    String paddingLeft;
    String paddingRight;
    String paddingTop;
    String paddingBottom;
    String shadow;
    String keepWithNext;
    String numberLines;
    String lineNumber;
    String textAutospace;
    String punctuationWrap;
    String lineBreak;
    String verticalAlign;
    String writingMode;
    String writingModeAutomatic;
    String snapToLayoutGrid;
    String pageNumber;
    String backgroundTransparency;
    /**
     * getTextStyle creates this on first use. Only hashCode reads the field directly, and it
     * treats null as TextStyle.EMPTY_TEXTSTYLE.
     */
    private TextStyle textStyle;
    /**
     * These seven are declared after textStyle yet come first in both attribute arrays; array
     * order is set by getAttributeNames2 and getAttributeValues2, not by declaration order.
     */
    String lineHeight;
    String lineHeightAtLeast;
    String lineSpacing;
    String fontIndependentLineSpacing;
    String textAlign;
    String textAlignLast;
    String justifySingleWord;

    /**
     * @return Returns the collection of property names. Sequence of attributes
     * as per O.D.S Specification
     */
    public String[] getAttributeNames2() {
        // Index i names the attribute whose value sits at index i of getAttributeValues2, 51
        // entries in each; toString pairs them by index, so inserting a name without inserting its
        // value at the same position mislabels every later attribute.
        return new String[]{
                    "fo:line-height",
                    /**
                     * line-height-at-least
                     *
                     */
                    "style:line-height-at-least",
                    /**
                     * line-spacing
                     *
                     */
                    "style:line-spacing",
                    /**
                     * font-independent-line-spacing
                     *
                     */
                    "style:font-independent-line-spacing",
                    /**
                     * text-align
                     *
                     */
                    "fo:text-align",
                    /**
                     * text-align-last
                     *
                     */
                    "fo:text-align-last",
                    /**
                     * justify-single-word
                     *
                     */
                    "style:justify-single-word",
                    /**
                     * keep-together
                     *
                     */
                    "fo:keep-together",
                    /**
                     * widows
                     *
                     */
                    "fo:widows",
                    /**
                     * orphans
                     *
                     */
                    "fo:orphans",
                    /**
                     * hyphenation-keep
                     *
                     */
                    "fo:hyphenation-keep",
                    /**
                     * hyphenation-ladder-count
                     *
                     */
                    "fo:hyphenation-ladder-count",
                    /**
                     * register-true
                     *
                     */
                    "style:register-true",
                    /**
                     * margin-left
                     *
                     */
                    "fo:margin-left",
                    /**
                     * margin-right
                     *
                     */
                    "fo:margin-right",
                    /**
                     * margin-top
                     *
                     */
                    "fo:margin-top",
                    /**
                     * margin-bottom
                     *
                     */
                    "fo:margin-bottom",
                    /**
                     * margin
                     *
                     */
                    "fo:margin",
                    /**
                     * text-indent
                     *
                     */
                    "fo:text-indent",
                    /**
                     * auto-text-indent
                     *
                     */
                    "style:auto-text-indent",
                    /**
                     * break-before
                     *
                     */
                    "fo:break-before",
                    /**
                     * break-after
                     *
                     */
                    "fo:break-after",
                    /**
                     * background-color
                     *
                     */
                    "fo:background-color",
                    /**
                     * border
                     *
                     */
                    "fo:border",
                    /**
                     * border-top
                     *
                     */
                    "fo:border-top",
                    /**
                     * border-bottom
                     *
                     */
                    "fo:border-bottom",
                    /**
                     * border-left
                     *
                     */
                    "fo:border-left",
                    /**
                     * border-right
                     *
                     */
                    "fo:border-right",
                    /**
                     * border-line-width
                     *
                     */
                    "style:border-line-width",
                    /**
                     * border-line-width-top
                     *
                     */
                    "style:border-line-width-top",
                    /**
                     * border-line-width-bottom
                     *
                     */
                    "style:border-line-width-bottom",
                    /**
                     * border-line-width-left
                     *
                     */
                    "style:border-line-width-left",
                    /**
                     * border-line-width-right
                     *
                     */
                    "style:border-line-width-right",
                    /**
                     * padding
                     *
                     */
                    "fo:padding",
                    /**
                     * padding-left
                     *
                     */
                    "fo:padding-left",
                    /**
                     * padding-right
                     *
                     */
                    "fo:padding-right",
                    /**
                     * padding-top
                     *
                     */
                    "fo:padding-top",
                    /**
                     * padding-bottom
                     *
                     */
                    "fo:padding-bottom",
                    /**
                     * shadow
                     *
                     */
                    "style:shadow",
                    /**
                     * keep-with-next
                     *
                     */
                    "fo:keep-with-next",
                    /**
                     * number-lines
                     *
                     */
                    "text:number-lines",
                    /**
                     * line-number
                     *
                     */
                    "text:line-number",
                    /**
                     * text-autospace
                     *
                     */
                    "style:text-autospace",
                    /**
                     * punctuation-wrap
                     *
                     */
                    "style:punctuation-wrap",
                    /**
                     * line-break
                     *
                     */
                    "style:line-break",
                    /**
                     * vertical-align
                     *
                     */
                    "style:vertical-align",
                    /**
                     * writing-mode
                     *
                     */
                    "style:writing-mode",
                    /**
                     * writing-mode-automatic
                     *
                     */
                    "style:writing-mode-automatic",
                    /**
                     * snap-to-layout-grid
                     *
                     */
                    "style:snap-to-layout-grid",
                    /**
                     * page-number
                     *
                     */
                    "style:page-number",
                    /**
                     * background-transparency
                     *
                     */
                    "style:background-transparency"
                };
    }

    public String getOrphans() {
        return orphans;
    }

    public void setBorderLineWidth(String borderLineWidth) {
        this.borderLineWidth = borderLineWidth;
    }

    public void setBorderLineWidthBottom(String borderLineWidthBottom) {
        this.borderLineWidthBottom = borderLineWidthBottom;
    }

    public String getPadding() {
        return padding;
    }

    public void setBorderLineWidthLeft(String borderLineWidthLeft) {
        this.borderLineWidthLeft = borderLineWidthLeft;
    }

    public String getAutoTextIndent() {
        return autoTextIndent;
    }

    public String getPaddingBottom() {
        return paddingBottom;
    }

    public void setBorderLineWidthRight(String borderLineWidthRight) {
        this.borderLineWidthRight = borderLineWidthRight;
    }

    public String getPaddingLeft() {
        return paddingLeft;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getPaddingRight() {
        return paddingRight;
    }

    public void setBorderLineWidthTop(String borderLineWidthTop) {
        this.borderLineWidthTop = borderLineWidthTop;
    }

    public String getBackgroundTransparency() {
        return backgroundTransparency;
    }

    public String getBorder() {
        return border;
    }

    public String getPaddingTop() {
        return paddingTop;
    }

    public void setBorderRight(String borderRight) {
        this.borderRight = borderRight;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setBorderTop(String borderTop) {
        this.borderTop = borderTop;
    }

    public String getBorderBottom() {
        return borderBottom;
    }

    public void setBreakAfter(String breakAfter) {
        this.breakAfter = breakAfter;
    }

    public String getBorderLeft() {
        return borderLeft;
    }

    public void setBreakBefore(String breakBefore) {
        this.breakBefore = breakBefore;
    }

    public String getBorderLineWidth() {
        return borderLineWidth;
    }

    public void setFontIndependentLineSpacing(String fontIndependentLineSpacing) {
        this.fontIndependentLineSpacing = fontIndependentLineSpacing;
    }

    public String getBorderLineWidthBottom() {
        return borderLineWidthBottom;
    }

    public void setHyphenationKeep(String hyphenationKeep) {
        this.hyphenationKeep = hyphenationKeep;
    }

    public void setHyphenationLadderCount(String hyphenationLadderCount) {
        this.hyphenationLadderCount = hyphenationLadderCount;
    }

    public String getBorderLineWidthLeft() {
        return borderLineWidthLeft;
    }

    public String getPunctuationWrap() {
        return punctuationWrap;
    }

    public void setJustifySingleWord(String justifySingleWord) {
        this.justifySingleWord = justifySingleWord;
    }

    public String getRegisterTrue() {
        return registerTrue;
    }

    public void setKeepTogether(String keepTogether) {
        this.keepTogether = keepTogether;
    }

    public String getBorderLineWidthRight() {
        return borderLineWidthRight;
    }

    public void setKeepWithNext(String keepWithNext) {
        this.keepWithNext = keepWithNext;
    }

    public String getBorderLineWidthTop() {
        return borderLineWidthTop;
    }

    public String getShadow() {
        return shadow;
    }

    public void setLineBreak(String lineBreak) {
        this.lineBreak = lineBreak;
    }

    public String getBorderRight() {
        return borderRight;
    }

    public void setLineHeight(String lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineHeightAtLeast(String lineHeightAtLeast) {
        this.lineHeightAtLeast = lineHeightAtLeast;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getSnapToLayoutGrid() {
        return snapToLayoutGrid;
    }

    public void setLineSpacing(String lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public String getBorderTop() {
        return borderTop;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getBreakAfter() {
        return breakAfter;
    }

    public void setMarginBottom(String marginBottom) {
        this.marginBottom = marginBottom;
    }

    public String getBreakBefore() {
        return breakBefore;
    }

    public String getTextAlignLast() {
        return textAlignLast;
    }

    public void setMarginLeft(String marginLeft) {
        this.marginLeft = marginLeft;
    }

    public String getFontIndependentLineSpacing() {
        return fontIndependentLineSpacing;
    }

    public String getTextAutospace() {
        return textAutospace;
    }

    public void setMarginRight(String marginRight) {
        this.marginRight = marginRight;
    }

    public String getTextIndent() {
        return textIndent;
    }

    public void setMarginTop(String marginTop) {
        this.marginTop = marginTop;
    }

    /**
     * Creates and stores an empty TextStyle the first time it is reached with none set, so callers
     * always get a non-null object and edits made to it stay with this paragraph style. Read-only
     * callers such as equals, clone and toString trigger this creation too.
     */
    public TextStyle getTextStyle() {
        if (textStyle == null) {
            this.textStyle = new TextStyle();
        }
        return this.textStyle;
    }

    public void setNumberLines(String numberLines) {
        this.numberLines = numberLines;
    }

    public String getHyphenationKeep() {
        return hyphenationKeep;
    }

    /**
     * Values in the same order as getAttributeNames2, nulls included; equals compares these arrays
     * with Arrays.equals, where two nulls at one index count as equal, and hashCode folds them in
     * this order.
     */
    public String[] getAttributeValues2() {
        return new String[]{getLineHeight(),
                    getLineHeightAtLeast(),
                    getLineSpacing(),
                    getFontIndependentLineSpacing(),
                    getTextAlign(),
                    getTextAlignLast(),
                    getJustifySingleWord(),
                    getKeepTogether(),
                    getWidows(),
                    getOrphans(),
                    getHyphenationKeep(),
                    getHyphenationLadderCount(),
                    getRegisterTrue(),
                    getMarginLeft(),
                    getMarginRight(),
                    getMarginTop(),
                    getMarginBottom(),
                    getMargin(),
                    getTextIndent(),
                    getAutoTextIndent(),
                    getBreakBefore(),
                    getBreakAfter(),
                    getBackgroundColor(),
                    getBorder(),
                    getBorderTop(),
                    getBorderBottom(),
                    getBorderLeft(),
                    getBorderRight(),
                    getBorderLineWidth(),
                    getBorderLineWidthTop(),
                    getBorderLineWidthBottom(),
                    getBorderLineWidthLeft(),
                    getBorderLineWidthRight(),
                    getPadding(),
                    getPaddingLeft(),
                    getPaddingRight(),
                    getPaddingTop(),
                    getPaddingBottom(),
                    getShadow(),
                    getKeepWithNext(),
                    getNumberLines(),
                    getLineNumber(),
                    getTextAutospace(),
                    getPunctuationWrap(),
                    getLineBreak(),
                    getVerticalAlign(),
                    getWritingMode(),
                    getWritingModeAutomatic(),
                    getSnapToLayoutGrid(),
                    getPageNumber(),
                    getBackgroundTransparency()
                };

    }

    public void setOrphans(String orphans) {
        this.orphans = orphans;
    }

    public String getHyphenationLadderCount() {
        return hyphenationLadderCount;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    public String getJustifySingleWord() {
        return justifySingleWord;
    }

    public String getVerticalAlign() {
        return verticalAlign;
    }

    public void setPaddingBottom(String paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public String getKeepTogether() {
        return keepTogether;
    }

    public void setPaddingLeft(String paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public String getKeepWithNext() {
        return keepWithNext;
    }

    public String getWidows() {
        return widows;
    }

    public void setPaddingRight(String paddingRight) {
        this.paddingRight = paddingRight;
    }

    public String getLineBreak() {
        return lineBreak;
    }

    public String getWritingMode() {
        return writingMode;
    }

    public void setPaddingTop(String paddingTop) {
        this.paddingTop = paddingTop;
    }

    public String getWritingModeAutomatic() {
        return writingModeAutomatic;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getLineHeight() {
        return lineHeight;
    }

    public void setPunctuationWrap(String punctuationWrap) {
        this.punctuationWrap = punctuationWrap;
    }

    /**
     * Merges p1 into this object; p1 must be non-null, and because the text style is merged rather
     * than replaced, character attributes this object already holds survive unless p1 overrides
     * them.
     */
    public void copyPropertiesFrom(ParagraphStyle2 p1) {
        // Field f is read from p1 and written to this object, so both arrays must list the same
        // fields in the same order. getDeclaredFields returns only fields declared by the runtime
        // class itself, so fields inherited from StyleBase are not visited.
        Field[] fields = this.getClass().getDeclaredFields();
        Field fs[] = p1.getClass().getDeclaredFields();
        for (int f = 0; f < fs.length; f++) {
            try {
                // Static fields are visited as well; for them get ignores p1 and reads the class
                // value.
                Object obj = fs[f].get(p1);
                // Skipped by name before the null check: the shared static final empty style
                // cannot be set reflectively, and a field named styleName is left as this object
                // already has it.
                if (fs[f].getName().equals("styleName") || fs[f].getName().equals("EMPTY_PARAGRAPHSTYLE")) {
                    continue;
                }
                // Null source values are skipped, which makes the copy a merge: with source
                // marginLeft "1cm" and padding null, and this object holding marginLeft "2cm" and
                // padding "3mm", the result has marginLeft "1cm" and padding "3mm".
                if (obj == null) {
                    continue;
                }
                // The source text style goes through copyFrom into this object's own TextStyle,
                // created first if missing, so the two paragraph styles never end up sharing one
                // TextStyle.
                if (fs[f].getName().equals("textStyle")) {
                    this.getTextStyle().copyFrom((TextStyle) obj);
                    continue;
                }
                // Every other field, LOGGER included, takes the source's reference; strings are
                // immutable, so a later change to either style's attribute replaces its own
                // reference and does not reach the other.
                fields[f].set(this, obj);
            } catch (IllegalAccessException ex) {
                // An access failure is logged at WARNING and the loop moves on, so fields copied
                // before the failure stay copied.
                LOGGER.log(Level.WARNING, null, ex);
            }
        }
    }

    public void setRegisterTrue(String registerTrue) {
        this.registerTrue = registerTrue;
    }

    public String getLineHeightAtLeast() {
        return lineHeightAtLeast;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setSnapToLayoutGrid(String snapToLayoutGrid) {
        this.snapToLayoutGrid = snapToLayoutGrid;
    }

    public String getLineSpacing() {
        return lineSpacing;
    }

    public void setAutoTextIndent(String autoTextIndent) {
        this.autoTextIndent = autoTextIndent;
    }

    public void setTextAlign(String textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextAlignLast(String textAlignLast) {
        this.textAlignLast = textAlignLast;
    }

    public String getMargin() {
        return margin;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextAutospace(String textAutospace) {
        this.textAutospace = textAutospace;
    }

    public void setTextIndent(String textIndent) {
        this.textIndent = textIndent;
    }

    public void setBackgroundTransparency(String backgroundTransparency) {
        this.backgroundTransparency = backgroundTransparency;
    }

    /**
     * Stores the given object itself, so later edits through either reference affect this style;
     * passing null makes the next getTextStyle call create a fresh empty one.
     */
    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public String getMarginBottom() {
        return marginBottom;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public void setVerticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
    }

    public String getMarginLeft() {
        return marginLeft;
    }

    public void setWidows(String widows) {
        this.widows = widows;
    }

    public void setWritingMode(String writingMode) {
        this.writingMode = writingMode;
    }

    public String getMarginRight() {
        return marginRight;
    }

    public void setBorderBottom(String borderBottom) {
        this.borderBottom = borderBottom;
    }

    public void setWritingModeAutomatic(String writingModeAutomatic) {
        this.writingModeAutomatic = writingModeAutomatic;
    }

    public String getMarginTop() {
        return marginTop;
    }

    public void setBorderLeft(String borderLeft) {
        this.borderLeft = borderLeft;
    }

    public String getNumberLines() {
        return numberLines;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A subclass instance passes this check too; the attribute comparison below then covers
        // only the attributes listed in this class's arrays.
        if (obj == null || !(obj instanceof ParagraphStyle2)) {
            return false;
        }
        // The StyleBase part is compared first, and a difference there ends the comparison.
        boolean ret = super.equals(obj);
        if (!ret) {
            return ret;
        }
        ParagraphStyle2 other = (ParagraphStyle2) obj;
        // Attributes are compared position by position across the index-aligned arrays with
        // String.equals.
        if (!Arrays.equals(this.getAttributeValues2(), other.getAttributeValues2())) {
            return false;
        }
        // getTextStyle creates a TextStyle on each side when missing, so both operands may gain an
        // empty one as a side effect of this comparison.
        if (getTextStyle() == null && other.getTextStyle() == null) {
            return true;
        }
        // A null text style on either side is compared as TextStyle.EMPTY_TEXTSTYLE.
        return (getTextStyle() == null ? TextStyle.EMPTY_TEXTSTYLE : getTextStyle()).equals(other.getTextStyle() == null ? TextStyle.EMPTY_TEXTSTYLE : other.getTextStyle());
    }

    @Override
    public int hashCode() {
        // Unlike equals, this reads the textStyle field directly, so hashing never creates a
        // TextStyle, and the StyleBase part is not mixed into the hash.
        String[] attrValues = getAttributeValues2();
        // Starts from 3 and, for each attribute in order, multiplies by 97 and adds the value's
        // hash, with null adding 0. For values null then "x": 97*3+0 = 291, then 97*291+120 =
        // 28347. Overflow wraps around silently in int arithmetic.
        int hash = 3;
        for (String s : attrValues) {
            hash = 97 * hash + (s != null ? s.hashCode() : 0);
        }
        // hashCode uses the same attribute values as equals, plus the text style with null mapped
        // to TextStyle.EMPTY_TEXTSTYLE.
        return 97 * hash + (textStyle == null ? TextStyle.EMPTY_TEXTSTYLE : textStyle).hashCode();
    }

    @Override
    public ParagraphStyle2 clone() {
        ParagraphStyle2 retParagraphStyle = null;
        try {
            // Object.clone copies every field by reference; the attribute strings can be shared
            // because strings are immutable.
            retParagraphStyle = (ParagraphStyle2) super.clone();
        } catch (CloneNotSupportedException ex) {
            // On CloneNotSupportedException the failure is logged at WARNING and retParagraphStyle
            // is left null.
            LOGGER.log(Level.WARNING, null, ex);
        }
        // getTextStyle creates a TextStyle on this object if it has none, so the copy always
        // receives its own clone instead of the reference held by the original.
        if (this.getTextStyle() != null) {
            retParagraphStyle.setTextStyle(this.getTextStyle().clone());
        }
        return retParagraphStyle;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Attributes from getAttributeNames and getAttributeValues come first, then those declared
        // here, each as "name : value , " with nulls skipped, and finally the TextStyle's own
        // text, which getTextStyle creates if missing.
        String[] values = getAttributeValues();
        String[] names = getAttributeNames();
        for (int i = 0; i < values.length; ++i) {
            String value = values[i];
            if (value == null) {
                continue;
            }
            buffer.append(names[i] + " : " + value + " , ");
        }
        // names and values are reassigned to this class's pair; like the first pair, they must
        // stay index-aligned.
        values = getAttributeValues2();
        names = getAttributeNames2();
        for (int i = 0; i < values.length; ++i) {
            String value = values[i];
            if (value == null) {
                continue;
            }
            buffer.append(names[i] + " : " + value + " , ");
        }
        if (getTextStyle() != null) {
            buffer.append(getTextStyle().toString());
        }
        return buffer.toString();
    }

}
