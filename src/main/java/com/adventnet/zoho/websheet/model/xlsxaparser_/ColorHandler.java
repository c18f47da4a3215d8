/*
 * Reads the attributes of a color element into a ColorValue and turns such values into "#rrggbb"
 * strings. handleElement fills the handler's single ColorValue from the auto, indexed, rgb, theme
 * and tint attributes, and callers fetch it with getColor. resolveColor is static: it picks a base
 * hex from, in order of precedence, the auto flag, the theme list, the indexed palette or the rgb
 * string. It then applies any tint per channel through applyTintToHex and applyTint before adding
 * the "#".
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

class ColorHandler extends HandlerBase implements XmlCallbacks {

    private final ColorValue color;

    ColorHandler(final XmlPullReader reader, final List<XLSXException> exceptions) {
        super(reader, exceptions);
        this.color = new ColorValue();
    }

    /**
     * A negative tint scales toward 0: 200 with tint -0.25 gives 150. A positive tint moves toward
     * 255: 100 with tint 0.5 gives 100 * 0.5 + 255 * 0.5 = 177.5, rounded to 178.
     */
    private static int applyTint(int colorVal, Double tint) {
        int newVal;
        if (tint < 0) {
            newVal = (int) Math.round((double) colorVal * (1.0 + tint));
        } else {
            newVal = (int) Math.round((double) colorVal * (1.0 - tint) + 255.0 - (1.0 - tint) * 255.0);
        }
        return newVal;
    }

    private static String applyTintToHex(String hexString, Double tint) {
        if (hexString == null) {
            return null;
        }
        String result = "";
        int colorVal;
        String str;
        // Steps over offsets 0, 2 and 4, so the input needs at least six hex digits and only the
        // first three pairs are used; each result is zero padded, so 10 becomes "0a".
        for (int i = 0; i < 5; i += 2) {
            colorVal = Integer.parseInt(hexString.substring(i, (i + 2)), 16);
            colorVal = ColorHandler.applyTint(colorVal, tint);
            str = Integer.toHexString(colorVal);
            if (str.length() == 1) {
                str = "0" + str;
            }
            result += str;
        }
        return result;
    }

    @Override
    public void begin() {
    }

    @Override
    public void finish() throws XLSXException {
    }

    @Override
    public void handleElement(String name) throws XLSXException {
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (name) {
                    case "fgColor":
                    case "bgColor":
                    case "tabColor":
                    case "color":
                        readColorAttributes();
                        break;
                }
                break;
        }
    }

    private void readColorAttributes() {
        String auto = reader.getAttribute("auto");
        String index = reader.getAttribute("indexed");
        String rgb = reader.getAttribute("rgb");
        String theme = reader.getAttribute("theme");
        String tint = reader.getAttribute("tint");
        // Only the value "1" sets auto; since the ColorValue is created once, later color tags
        // overwrite only the fields they carry.
        if (auto != null && auto.equals("1")) {
            color.setAuto(true);
        }
        if (index != null) {
            color.setIndexed(Integer.valueOf(index));
        }
        if (rgb != null) {
            color.setRgb(rgb);
        }
        if (theme != null) {
            color.setTheme(Integer.valueOf(theme));
        }
        if (tint != null) {
            color.setTint(Double.valueOf(tint));
        }
    }

    static String resolveColor(ColorValue color, List<String> theme, List<String> indexed){
        String resultHexStr=null;
        if(color==null){
            return resultHexStr;
        }
        // Auto takes precedence over every other field and uses the first theme entry, or null
        // when the theme list is empty.
        if(color.isAuto()){
            if(theme.isEmpty()){
                return resultHexStr;
            }
            resultHexStr = theme.get(0);
        }else if(color.hasTheme()){
            int colorFromXml = color.getTheme();
            int rightIndex = colorFromXml;
            // the first two pairs of theme colors are stored swapped
            switch (colorFromXml){
                case 0 : rightIndex = 1; break;
                case 1 : rightIndex = 0; break;
                case 2 : rightIndex= 3; break;
                case 3 : rightIndex = 2; break;
            }
            // With the swap, theme 1 reads list entry 0; an index at or past the list size yields
            // null.
            if(theme.size()<=rightIndex){
                return resultHexStr;
            }
            resultHexStr = theme.get(rightIndex);
        }else if(!color.hasIndexed()){
            if(color.getRgb()!=null){
                // Reached only when neither auto, theme nor indexed is set; drops the first two
                // characters, so FF112233 becomes 112233.
                resultHexStr = color.getRgb().substring(2);
            }
        }else{
            int index = color.getIndexed();
            // An index past the palette, or a null palette entry, falls back to the first theme
            // entry.
            if(index<indexed.size()){
                resultHexStr = indexed.get(index);
            }
            if(resultHexStr==null){
                if(theme.isEmpty()){
                    return resultHexStr;
                }
                resultHexStr = theme.get(0);
            }
        }
        // Tint is applied to whichever base was chosen; a null base stays null.
        if(color.hasTint()){
            resultHexStr = applyTintToHex(resultHexStr, color.getTint());
        }
        // The "#" is added only when a color was found, so an unresolvable color returns null.
        if(resultHexStr!=null){
            resultHexStr = "#"+resultHexStr;
        }
        return resultHexStr;
    }

    ColorValue getColor() {
        return color;
    }
}
