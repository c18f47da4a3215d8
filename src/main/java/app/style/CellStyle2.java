package app.style;

import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.style.NumberStyle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A named cell style as an ODF document holds it (family table-cell): the table-cell properties
 * (background, borders, wrap, alignment, rotation, protection) by their attribute names, the text
 * and paragraph properties it carries, the data (number) style it names, and its parent. Properties
 * not set on a style are looked up on its parent when the style is resolved against a workbook.
 */
public class CellStyle2 extends StyleBase implements Cloneable {

    private static final Logger LOGGER = Logger.getLogger(CellStyle2.class.getName());

    public static final CellStyle2 DEFAULT_STYLE = new CellStyle2();

    static {
        DEFAULT_STYLE.setStyleName("Default");
        DEFAULT_STYLE.setDefaultStyle(true);
        // The text properties a workbook's root style gives when no document names them: the 10pt
        // cell painting and the viewer's cell style fall back to, the platform's default face.
        // (the field itself: the setter's CJK check would load TextUtil, and its manifest, with this class)
        TextStyle defaultText = new TextStyle();
        defaultText.fontSize = "10pt";
        DEFAULT_STYLE.setTextStyle(defaultText);
    }

    private Map<String, String> properties = new LinkedHashMap<>();
    private TextStyle textStyle;
    private ParagraphStyle2 paragraphStyle;
    private CellStyle2 parent;
    private boolean defaultStyle;
    private boolean automatic;
    private boolean userDefined = true;
    private String formatCode;
    private String conditionalStyleName;

    public CellStyle2() {
        setFamily("table-cell");
    }

    // ---- generic properties: type is the property family ("cell", "text", "paragraph")

    public Object getProperty(String type, String name) {
        return properties.get(key(type, name));
    }

    public void setProperties(List<String> type, List<String> name, List<String> value) {
        for (int i = 0; i < type.size(); i++) {
            properties.put(key(type.get(i), name.get(i)), value.get(i));
        }
    }

    private static String key(String type, String name) {
        return (type == null ? "cell" : type) + ":" + name;
    }

    private String cell(String name) {
        return properties.get(key("cell", name));
    }

    private void cell(String name, String value) {
        if (value == null) {
            properties.remove(key("cell", name));
        } else {
            properties.put(key("cell", name), value);
        }
    }

    // ---- table-cell properties

    public String getBackgroundColor() {
        return cell("fo:background-color");
    }

    public void setBackgroundColor(String color) {
        cell("fo:background-color", color);
    }

    public String getFill() {
        return getBackgroundColor();
    }

    /** The border all four sides share (fo:border), if one is set. */
    public String getBorder() {
        return cell("fo:border");
    }

    public String getBorderTop() {
        return cell("fo:border-top");
    }

    public void setBorderTop(String border) {
        cell("fo:border-top", border);
    }

    public String getBorderBottom() {
        return cell("fo:border-bottom");
    }

    public void setBorderBottom(String border) {
        cell("fo:border-bottom", border);
    }

    public String getBorderLeft() {
        return cell("fo:border-left");
    }

    public void setBorderLeft(String border) {
        cell("fo:border-left", border);
    }

    public String getBorderRight() {
        return cell("fo:border-right");
    }

    public void setBorderRight(String border) {
        cell("fo:border-right", border);
    }

    public String getTopBorder() {
        return getBorderTop();
    }

    public String getBottomBorder() {
        return getBorderBottom();
    }

    public String getLeftBorder() {
        return getBorderLeft();
    }

    public String getRightBorder() {
        return getBorderRight();
    }

    public void setDiagonalBlTr(String border) {
        cell("style:diagonal-bl-tr", border);
    }

    public void setDiagonalTlBr(String border) {
        cell("style:diagonal-tl-br", border);
    }

    /**
     * The borders in one string, top;right;bottom;left, each side falling back to fo:border; null
     * when no border is set.
     */
    public String getBorderShorthand() {
        String all = getBorder();
        String top = or(getBorderTop(), all);
        String right = or(getBorderRight(), all);
        String bottom = or(getBorderBottom(), all);
        String left = or(getBorderLeft(), all);
        if (top == null && right == null && bottom == null && left == null) {
            return null;
        }
        return or(top, "none") + ";" + or(right, "none") + ";" + or(bottom, "none") + ";" + or(left, "none");
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    public String getWrapOption() {
        return cell("fo:wrap-option");
    }

    public String getVerticalAlign() {
        return cell("style:vertical-align");
    }

    public void setVerticalAlignment(String align) {
        cell("style:vertical-align", align);
    }

    /** fo:wrap-option: "wrap" or "no-wrap". */
    public void setWrapText(String wrapOption) {
        cell("fo:wrap-option", wrapOption);
    }

    public void setShrinkToFit(String shrink) {
        cell("style:shrink-to-fit", shrink);
    }

    /** style:text-align-source: "value-type" aligns by the value's type, "fix" by the paragraph alignment. */
    public void setValueTypeMode(String mode) {
        cell("style:text-align-source", mode);
    }

    /** style:repeat-content: "true" repeats the content to fill the cell. */
    public void setFillToBoolean(String fill) {
        cell("style:repeat-content", fill);
    }

    public String getRotation() {
        return cell("style:rotation-angle");
    }

    /** style:cell-protect: none, protected, hidden-and-protected, formula-hidden, ... */
    public String getProtectMode() {
        return cell("style:cell-protect");
    }

    public String getProtection() {
        return getProtectMode();
    }

    /** "1" when the cell-protect mode locks the cell, else "0". */
    public String getLock() {
        String mode = getProtectMode();
        return mode != null && mode.contains("protected") ? "1" : "0";
    }

    // ---- text properties

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public String getFontFamily() {
        return textStyle == null ? null : textStyle.getFontFamily();
    }

    public String getFont() {
        return properties.get(key("text", "style:font-name"));
    }

    public void setFontName(String fontName) {
        properties.put(key("text", "style:font-name"), fontName);
    }

    public String getFontStyle() {
        return properties.get(key("text", "fo:font-style"));
    }

    public void setFontStyle(String fontStyle) {
        properties.put(key("text", "fo:font-style"), fontStyle);
    }

    public void setFontSize(String fontSize) {
        properties.put(key("text", "fo:font-size"), fontSize);
    }

    public void setFontVariant(String fontVariant) {
        properties.put(key("text", "fo:font-variant"), fontVariant);
    }

    // ---- paragraph properties

    public ParagraphStyle2 getParagraphStyle() {
        return paragraphStyle;
    }

    public void setParagraphStyle(ParagraphStyle2 paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }

    // ---- number format

    public String getNumberStyleName() {
        return getDataStyleName();
    }

    public void setNumberStyleName(String name) {
        setDataStyleName(name);
    }

    public NumberStyle getNumberStyle(Workbook workbook) {
        String name = getNumberStyleName();
        return name == null || workbook == null ? null : workbook.getNumberStyle(name);
    }

    public String getNumberFormat() {
        return formatCode != null ? formatCode : getNumberStyleName();
    }

    public void setFormatCode(String formatCode) {
        this.formatCode = formatCode;
    }

    // ---- flags and relations

    public void setParent(CellStyle2 parent) {
        this.parent = parent;
        setParentStyleName(parent == null ? null : parent.getStyleName());
    }

    public void setDefaultStyle(boolean defaultStyle) {
        this.defaultStyle = defaultStyle;
    }

    public void setAutomatic(boolean automatic) {
        this.automatic = automatic;
    }

    public void setUserDefined(boolean userDefined) {
        this.userDefined = userDefined;
    }

    /** The default style and styles made for conditional formats are kept apart from cell styles. */
    public boolean isSpecialStyle() {
        return defaultStyle || conditionalStyleName != null;
    }

    public String getConditionalStyleName() {
        return conditionalStyleName;
    }

    /**
     * The style as it applies: its own properties over those of its parent chain (the parent found
     * by name in the workbook when not linked). The given style itself is not changed.
     */
    public static CellStyle2 resolve(CellStyle2 style, Workbook workbook) {
        if (style == null) {
            return null;
        }
        CellStyle2 parentStyle = style.parent;
        if (parentStyle == null && style.getParentStyleName() != null && workbook != null
                && !style.getParentStyleName().equals(style.getStyleName())) {
            parentStyle = workbook.getCellStyle(style.getParentStyleName());
        }
        if (parentStyle == null || parentStyle == style) {
            return style;
        }
        CellStyle2 base = resolve(parentStyle, workbook);
        CellStyle2 merged = style.clone();
        for (Map.Entry<String, String> e : base.properties.entrySet()) {
            merged.properties.putIfAbsent(e.getKey(), e.getValue());
        }
        if (merged.textStyle == null && base.textStyle != null) {
            merged.textStyle = base.textStyle;
        }
        if (merged.paragraphStyle == null && base.paragraphStyle != null) {
            merged.paragraphStyle = base.paragraphStyle;
        }
        if (merged.getDataStyleName() == null) {
            merged.setDataStyleName(base.getDataStyleName());
        }
        return merged;
    }

    public static CellStyle2 resolveStyle(CellStyle2 style, Workbook workbook) {
        return resolve(style, workbook);
    }

    @Override
    public CellStyle2 clone() {
        try {
            CellStyle2 copy = (CellStyle2) super.clone();
            copy.properties = new LinkedHashMap<>(properties);
            copy.textStyle = textStyle == null ? null : textStyle.clone();
            copy.paragraphStyle = paragraphStyle == null ? null : paragraphStyle.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            LOGGER.log(Level.WARNING, "CellStyle2 clone failed", e);
            return null;
        }
    }

    @Override
    public String[] getAttributeValues() {
        String[] base = super.getAttributeValues();
        String[] all = new String[base.length + 1];
        System.arraycopy(base, 0, all, 0, base.length);
        all[base.length] = properties.toString() + textStyle + paragraphStyle;
        return all;
    }
}
