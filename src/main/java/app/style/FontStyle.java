/*
 * Holds font attributes as plain strings. Two parallel arrays line up each value with its
 * namespace-prefixed attribute name for toString. clone is a shallow Object copy, which is enough
 * here because every field is an immutable String. On failure it prints the stack trace and
 * returns null.
 */
package app.style;

public class FontStyle
implements Cloneable {
    String styleName;
    String fontFamily;
    String fontGenericFamily;
    String fontPitch;
    String fontAdornments;
    private String fontCharset;

    @Override
    public FontStyle clone() {
        try {
            return (FontStyle)super.clone();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Position i here names value i of getAllProperties. Changing the order of either array breaks
     * that pairing.
     */
    public String[] getAttributeNames() {
        return new String[]{"style:name", "svg:font-family", "style:font-family-generic", "style:font-pitch", "style:font-adornments", "style:font-charset"};
    }

    public String getFontAdornments() {
        return this.fontAdornments;
    }

    public String getFontCharset() {
        return this.fontCharset;
    }

    public String getFontFamily() {
        return this.fontFamily;
    }

    public String getFontGenericFamily() {
        return this.fontGenericFamily;
    }

    public String getFontPitch() {
        return this.fontPitch;
    }

    public String getStyleName() {
        return this.styleName;
    }

    public String[] getAllProperties() {
        return new String[]{this.getStyleName(), this.getFontFamily(), this.getFontGenericFamily(), this.getFontPitch(), this.getFontAdornments(), this.getFontCharset()};
    }

    public void setFontAdornments(String fontAdornments) {
        this.fontAdornments = fontAdornments;
    }

    public void setFontCharset(String fontCharset) {
        this.fontCharset = fontCharset;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setFontGenericFamily(String fontGenericFamily) {
        this.fontGenericFamily = fontGenericFamily;
    }

    public void setFontPitch(String fontPitch) {
        this.fontPitch = fontPitch;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    /**
     * Only non-null values are written, each as "name : value , " including the last one. Example:
     * a family of Arial and nothing else gives "svg:font-family : Arial , ".
     */
    @Override
    public String toString() {
        StringBuffer str = new StringBuffer();
        String[] styles = this.getAllProperties();
        String[] styleNames = this.getAttributeNames();
        for (int i = 0; i < styles.length; ++i) {
            String style = styles[i];
            if (style == null) continue;
            str.append(styleNames[i] + " : " + style + " , ");
        }
        return str.toString();
    }
}
