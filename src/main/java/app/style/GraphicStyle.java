/*
 * Keeps graphic and drawing attributes as strings, covering stroke, markers, fills, gradients,
 * hatches, fill images, opacity, text animation, auto-grow and fitting, text-area alignment, image
 * colour adjustment and shadow. Values have no parsing or checks, so each field holds whatever
 * string it was given. getPropertyNames and getPropertyValues are parallel arrays of 60 entries,
 * and toString walks them together to list only the set values. clone delegates to super.clone().
 */
package app.style;

public class GraphicStyle
extends StyleBase
implements Cloneable {
    /**
     * Every field is one attribute value as a string. A null field counts as unset and is left out
     * of toString.
     */
    private String stroke;
    private String strokeDash;
    private String strokeDashNames;
    private String strokeWidth;
    private String strokeColor;
    private String markerStart;
    private String markerEnd;
    private String markerStartWidth;
    private String markerEndWidth;
    private String markerStartCenter;
    private String markerEndCenter;
    private String strokeOpacity;
    private String strokeLinejoin;
    private String fill;
    private String fillColor;
    private String secondaryFillColor;
    private String fillGradientName;
    private String gradientStepCount;
    private String fillHatchName;
    private String fillHatchSolid;
    private String fillImageName;
    private String repeat;
    private String fillImageWidth;
    private String fillImageHeight;
    private String fillImageRefPointX;
    private String fillImageRefPointY;
    private String fillImageRefPoint;
    private String tileRepeatOffset;
    private String opacity;
    private String opacityName;
    private String fillRule;
    private String symbolColor;
    private String animation;
    private String animationDirection;
    private String animationStartInside;
    private String animationStopInside;
    private String animationRepeat;
    private String animationDelay;
    private String animationSteps;
    private String autoGrowWidth;
    private String autoGrowHeight;
    private String fitToSize;
    private String fitToContour;
    private String textareaVerticalAlign;
    private String textareaHorizontalAlign;
    private String wrapOption;
    private String colorMode;
    private String colorInversion;
    private String luminance;
    private String contrast;
    private String gamma;
    private String red;
    private String green;
    private String blue;
    private String imageOpacity;
    private String shadow;
    private String shadowOffsetX;
    private String shadowOffsetY;
    private String shadowColor;
    private String shadowOpacity;

    /**
     * On any exception from super.clone() this prints the stack trace and returns null, so callers
     * get null instead of an exception.
     */
    @Override
    public GraphicStyle clone() {
        try {
            return (GraphicStyle)super.clone();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The returned array is built fresh on each call. Index i names the value at index i of
     * getPropertyValues, for example index 0 is draw:stroke and index 13 is draw:fill. Adding a
     * field needs a matching entry at the same position in both arrays.
     */
    public String[] getPropertyNames() {
        return new String[]{"draw:stroke", "draw:stroke-dash", "draw:stroke-dash-names", "svg:stroke-width", "svg:stroke-color", "draw:marker-start", "draw:marker-end", "draw:marker-start-width", "draw:marker-end-width", "draw:marker-start-center", "draw:marker-end-center", "svg:stroke-opacity", "draw:stroke-linejoin", "draw:fill", "draw:fill-color", "draw:secondary-fill-color", "draw:fill-gradient-name", "draw:gradient-step-count", "draw:fill-hatch-name", "draw:fill-hatch-solid", "draw:fill-image-name", "style:repeat", "draw:fill-image-width", "draw:fill-image-height", "draw:fill-image-ref-point-x", "draw:fill-image-ref-point-y", "draw:fill-image-ref-point", "draw:tile-repeat-offset", "draw:opacity", "draw:opacity-name", "svg:fill-rule", "draw:symbol-color", "text:animation", "text:animation-direction", "text:animation-start-inside", "text:animation-stop-inside", "text:animation-repeat", "text:animation-delay", "text:animation-steps", "draw:auto-grow-width", "draw:auto-grow-height", "draw:fit-to-size", "draw:fit-to-contour", "draw:textarea-vertical-align", "draw:textarea-horizontal-align", "fo:wrap-option", "draw:color-mode", "draw:color-inversion", "draw:luminance", "draw:contrast", "draw:gamma", "draw:red", "draw:green", "draw:blue", "draw:image-opacity", "draw:shadow", "draw:shadow-offset-x", "draw:shadow-offset-y", "draw:shadow-color", "draw:shadow-opacity"};
    }

    public String getStroke() {
        return this.stroke;
    }

    /**
     * Order matches getPropertyNames exactly. The stroke value is read through its getter and the
     * rest straight from the fields, which gives the same values here.
     */
    public String[] getPropertyValues() {
        return new String[]{this.getStroke(), this.strokeDash, this.strokeDashNames, this.strokeWidth, this.strokeColor, this.markerStart, this.markerEnd, this.markerStartWidth, this.markerEndWidth, this.markerStartCenter, this.markerEndCenter, this.strokeOpacity, this.strokeLinejoin, this.fill, this.fillColor, this.secondaryFillColor, this.fillGradientName, this.gradientStepCount, this.fillHatchName, this.fillHatchSolid, this.fillImageName, this.repeat, this.fillImageWidth, this.fillImageHeight, this.fillImageRefPointX, this.fillImageRefPointY, this.fillImageRefPoint, this.tileRepeatOffset, this.opacity, this.opacityName, this.fillRule, this.symbolColor, this.animation, this.animationDirection, this.animationStartInside, this.animationStopInside, this.animationRepeat, this.animationDelay, this.animationSteps, this.autoGrowWidth, this.autoGrowHeight, this.fitToSize, this.fitToContour, this.textareaVerticalAlign, this.textareaHorizontalAlign, this.wrapOption, this.colorMode, this.colorInversion, this.luminance, this.contrast, this.gamma, this.red, this.green, this.blue, this.imageOpacity, this.shadow, this.shadowOffsetX, this.shadowOffsetY, this.shadowColor, this.shadowOpacity};
    }

    /**
     * Pairs values with names by index and skips nulls. Each kept pair is written as "name : value
     * , ", including a trailing separator after the last one. Example: a fill of solid and fill
     * colour #ff0000 give "draw:fill : solid , draw:fill-color : #ff0000 , ".
     */
    @Override
    public String toString() {
        StringBuffer str = new StringBuffer();
        String[] styles = this.getPropertyValues();
        String[] styleNames = this.getPropertyNames();
        for (int i = 0; i < styles.length; ++i) {
            String style = styles[i];
            if (style == null) continue;
            str.append(styleNames[i] + " : " + style + " , ");
        }
        return str.toString();
    }
}
