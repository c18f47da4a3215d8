package com.zoho.shapes.util;

import Show.Fields;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.Pair;

import com.zoho.common.TweakProtos;
import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.ColorTweaksProtos;
import com.zoho.shapes.DimensionProtos;
import com.zoho.shapes.EffectsProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GradientFillProtos;
import com.zoho.shapes.OffsetProtos;
import com.zoho.shapes.PatternFillProtos;
import com.zoho.shapes.PictureFillProtos;
import com.zoho.shapes.PicturePropertiesProtos;
import com.zoho.shapes.PictureProtos;
import com.zoho.shapes.PresetProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ScaleProtos;
import com.zoho.shapes.ShapeGeometryProtos;
import com.zoho.shapes.SolidFillProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.build.PresetShapeProtos;
import com.zoho.shapes.view.data.PathInfo;
import com.zoho.shapes.view.data.RadialData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Class holds methods to get paints for each & every fill type.
 */
public class PaintUtil {

    /**
     * Converts HSV color values to RGB values
     *
     * @param hue        - hue {0, 1}
     * @param saturation - saturation {0, 1}
     * @param brightness - brightness {0, 1}
     * @return returns the array values of red, green, blue
     */
    public static float[] HSVtoRGB(float hue, float saturation, float brightness) {
        // Inputs are 0..1. Hue becomes degrees and is split into six 60° sectors; 360 wraps to
        // sector 0.
        hue *= 360;
        // Multiplying and dividing by 100 leaves the value unchanged apart from float rounding.
        saturation = saturation * 100.0f / 100;
        brightness = brightness * 100.0f / 100;
        float r = 0, g = 0, b = 0;
        if (saturation == 0) {
            r = g = b = brightness;
        } else {
            float h = (hue == 360) ? 0 : hue / 60;
            float i = (float) Math.floor(h);
            float f = h - i;
            float p = brightness * (1.0f - saturation);
            float q = brightness * (1.0f - (saturation * f));
            float t = brightness * (1.0f - (saturation * (1.0f - f)));

            // Hue 0.5 with full saturation and brightness gives h = 3 and f = 0, which yields cyan
            // (0, 1, 1). Sectors at 5 or beyond use the default case.
            switch ((int) i) {
                case 0:
                    r = brightness;
                    g = t;
                    b = p;
                    break;
                case 1:
                    r = q;
                    g = brightness;
                    b = p;
                    break;
                case 2:
                    r = p;
                    g = brightness;
                    b = t;
                    break;
                case 3:
                    r = p;
                    g = q;
                    b = brightness;
                    break;
                case 4:
                    r = t;
                    g = p;
                    b = brightness;
                    break;
                default:
                    r = brightness;
                    g = p;
                    b = q;
                    break;
            }
        }
        return new float[]{r, g, b};
    }


    /**
     * Limits the value of given floating point number to its limit
     *
     * @param value - value
     * @param limit - limit
     * @return returns the cleared value of float
     */
    private static float cleanValue(float value, float limit) {
        // Clamps into [-limit, limit]: 360 with limit 180 gives 180.
        return Math.min(limit, Math.max(-limit, value));
    }

    /**
     * Returns the alpha channel paint from provided alpha value.
     *
     * @param alpha - alpha value
     * @return returns the Paint object
     */
    public static Paint getAlphaPaint(float alpha) {
        Paint paint = new Paint();
        // DST_IN keeps the destination scaled by this paint's alpha. Alpha is transparency, so
        // 0.25 keeps about 75%.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setColor(Color.argb((int) ((1 - alpha) * 255), 255, 255, 255));
        return paint;
    }

    /**
     * Returns the angular gradient shader object
     *
     * @param fill     - Gradient fill
     * @param dim      - Dimension values of shape
     * @param points   - Pair of gradient colors & positions
     * @param matrix   - Base matrix value
     * @param rotation - Rotation value of Presentable
     * @param offsetX  - Offset Value in Horizontal Axis of Transform
     * @param offsetY  - Offset Value in Vertical Axis of Transform
     * @param track    - Properties Object
     * @return returns the SweepGradient object
     */
    private static Shader getAngularGradientShader(GradientFillProtos.GradientFill fill, RectF dim, Pair<int[], float[]> points, Matrix matrix, int rotation, float offsetX, float offsetY, PropertiesProtos.Properties track) {

        if (fill.getLinear().hasStart() && fill.getLinear().hasEnd()) {
            OffsetProtos.Offset start = fill.getLinear().getStart();
            OffsetProtos.Offset end = fill.getLinear().getEnd();

            Matrix linearMatrix = new Matrix();
            // Rectangle inset by the start/end fractions of the transform size, in the same way as
            // the linear gradient.
            RectF rect = new RectF(start.getLeft() * track.getTransform().getDim().getWidth(), start.getTop() * track.getTransform().getDim().getHeight(), track.getTransform().getDim().getWidth() - end.getRight() * track.getTransform().getDim().getWidth(), track.getTransform().getDim().getHeight() - end.getBottom() * track.getTransform().getDim().getHeight());

            float flip = 1;

            // One flip reverses the sweep rotation; two flips cancel.
            if (track.getTransform().hasFliph() && track.getTransform().getFliph()) {
                flip = -1;
            }

            if (track.getTransform().hasFlipv() && track.getTransform().getFlipv()) {
                flip = flip * -1;
            }


            Shader shader = new SweepGradient(rect.width() / 2, rect.height() / 2, points.first, points.second);
            // Order: rotate, then mirror using the presence of the fill rect's flip fields, then
            // move by the negative position and offsets.
            linearMatrix.postRotate(fill.getRotate() * flip, rect.width() / 2, rect.height() / 2);
            linearMatrix.postScale(fill.getRect().hasFliph() ? -1 : 1, fill.getRect().hasFlipv() ? -1 : 1, rect.width() / 2, rect.height() / 2);
            linearMatrix.postTranslate(-track.getTransform().getPos().getLeft(), -track.getTransform().getPos().getTop());
            linearMatrix.postTranslate(-offsetX, -offsetY);
            shader.setLocalMatrix(linearMatrix);


            return shader;

        } else {
            Matrix angularMatrix = new Matrix(matrix);
            float flip = 1;

            if (track.getTransform().hasFliph() && track.getTransform().getFliph()) {
                flip = -1;
            }

            if (track.getTransform().hasFlipv() && track.getTransform().getFlipv()) {
                flip = flip * -1;
            }

            Shader shader = new SweepGradient(dim.width() / 2, dim.height() / 2, points.first, points.second);
            // The rotation pivot is the transform center shifted by the offsets.
            angularMatrix.postRotate(fill.getRotate() * flip, track.getTransform().getDim().getWidth() / 2 - offsetX, track.getTransform().getDim().getHeight() / 2 - offsetY);
            shader.setLocalMatrix(angularMatrix);
            return shader;
        }
    }

    /**
     * Returns the matrix value that applies the bilevel effect by manipulating the RGB values.
     *
     * @return returns bilevel color matrix transform.
     */
    private static ColorMatrix getBilevelColorMatrix() {
        // Hue is clamped from 360 to 180, which gives an angle of PI. The angle is therefore
        // nonzero and the matrix branch is taken.
        float hue = 360;
        float degrees = cleanValue(hue, 180.0f) / 180.0f * (float) Math.PI;
        float angle = degrees;
        if (angle != 0) {
            float cosVal = (float) Math.cos(angle);
            float sinVal = (float) Math.sin(angle);
            ColorMatrix imageMatrix = new ColorMatrix();
            // Each output channel is 85 * (r + g + b) - 29325, which is 255 * (r + g + b - 115),
            // clamped to 0..255. A channel sum of 116 or more gives white, and 115 or less gives
            // black.
            ColorMatrix rotateMatrix = new ColorMatrix(new float[]{
                    85, 85, 85, 0, -29325,
                    85, 85, 85, 0, -29325,
                    85, 85, 85, 0, -29325,
                    0f, 0f, 0f, 1f, 0f,
            });
            imageMatrix.postConcat(rotateMatrix);
            return imageMatrix;
        } else {
            return null;
        }
    }

    /**
     * Returns the matrix value that applies the black and white effect by manipulating the RGB values.
     *
     * @return returns the black and white matrix effect.
     */
    private static ColorMatrix getBlackAndWhiteColorMatrix() {
        // ColorMatrix reads the first four rows. Each output channel becomes 2 * (r + g + b),
        // clamped, so a channel sum of 128 or more gives white.
        return new ColorMatrix(new float[]{
                2.0f, 2.0f, 2.0f, 0.0f, 0.0f,
                2.0f, 2.0f, 2.0f, 0.0f, 0.0f,
                2.0f, 2.0f, 2.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                -1.0f, -1.0f, -1.0f, 0.0f, 1.0f
        });
    }

    /**
     * Returns the matrix value that applies the brightness effect by manipulating the RGB values
     *
     * @param br - brightness value
     * @return returns the brightness color matrix to be applied.
     */
    private static ColorMatrix getBrightnessColorMatrix(float br) {
        float[] brightness;

        // Brightness of exactly 1 sets every color channel to the constant 1 and drops the input
        // color. Alpha passes through unchanged.
        if (br == 1) {
            brightness = new float[]{
                    0, 0, 0, 0, 1,
                    0, 0, 0, 0, 1,
                    0, 0, 0, 0, 1,
                    0, 0, 0, 1, 0,
            };
        } else if (br < 0) {
            // Negative brightness scales each channel by br + 1. For example, -0.25 keeps 75% of
            // each channel.
            brightness = new float[]{
                    br + 1, 0, 0, 0, 0,
                    0, br + 1, 0, 0, 0,
                    0, 0, br + 1, 0, 0,
                    0, 0, 0, 1, 0,
            };
        } else {
            double a = 1.81739;
            double b = 1.08005;
            double c = 2.89312;
            double d = 4.61016;
            double e = 4.85753;
            double f = 3.55736;
            double g = 1.85191;
            double h = 6.88383;
            double i = 1.80646;
            double j = 3.24773;
            double k = 3.77370;
            double l = 2.50879;
            double nConst = 0.0820697;

            // For br between 0 and 1 the channel gain n is a degree-13 polynomial in the
            // percentage br * 100. At br = 0 every term but the last vanishes, so n = 1 and the
            // matrix is the identity. Alpha is never scaled.
            float n = (float) ((a * Math.pow(10, -21)) * Math.pow(br * 100, 13) - (b * Math.pow(10, -18)) * Math.pow(br * 100, 12) + (c * Math.pow(10, -16)) * Math.pow(br * 100, 11) - (d * Math.pow(10, -14)) * Math.pow(br * 100, 10) + (e * Math.pow(10, -12)) * Math.pow(br * 100, 9) - (f * Math.pow(10, -10)) * Math.pow(br * 100, 8) + (g * Math.pow(10, -8)) * Math.pow(br * 100, 7) - (h * Math.pow(10, -7)) * Math.pow(br * 100, 6) + (i * Math.pow(10, -5)) * Math.pow(br * 100, 5) - (j * Math.pow(10, -4)) * Math.pow(br * 100, 4) + (k * Math.pow(10, -3)) * Math.pow(br * 100, 3) - (l * Math.pow(10, -2)) * Math.pow(br * 100, 2) + nConst * (br * 100) + 1);

            brightness = new float[]{
                    n, 0, 0, 0, 0,
                    0, n, 0, 0, 0,
                    0, 0, n, 0, 0,
                    0, 0, 0, 1, 0,
            };
        }
        return new ColorMatrix(brightness);
    }

    /**
     * Returns the matrix value that tints the grayscale image with the given color.
     *
     * @param r               - red value
     * @param g               - green value
     * @param b               - blue value
     * @param coloringEnabled - scales by the color when true, else inverts towards it
     * @return color matrix effect
     */
    private static ColorMatrix getColorMatrix(int r, int g, int b, boolean coloringEnabled) {
        // Averages the channels at 0.33 each, so white maps to about 252 rather than 255.
        ColorMatrix preMatrix = new ColorMatrix(new float[]{
                (0.33f), (0.33f), (0.33f), 0.0f, 0.0f,
                (0.33f), (0.33f), (0.33f), 0.0f, 0.0f,
                (0.33f), (0.33f), (0.33f), 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
        });
        float[] colorMat;
        // Coloring mode scales the averaged gray by the color. For example, red 255, green 128,
        // blue 0 turns gray 200 into about (200, 100, 0).
        if (coloringEnabled) {
            colorMat = new float[]{
                    (r / 255.0f), 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, (g / 255.0f), 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, (b / 255.0f), 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            };
        } else {
            // Inverted mode maps gray g0 to (1 - c/255) * g0 + c for each channel. Gray 0 becomes
            // the color itself and gray 255 becomes 255, so the image ramps from the color to
            // white.
            colorMat = new float[]{
                    (1 - r / 255.0f), 0.0f, 0.0f, 0.0f, r,
                    0.0f, (1 - g / 255.0f), 0.0f, 0.0f, g,
                    0.0f, 0.0f, (1 - b / 255.0f), 0.0f, b,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            };
        }
        preMatrix.postConcat(new ColorMatrix(colorMat));
        return preMatrix;
    }

    /**
     * Returns the matrix value that applies the contrast effect by manipulating the RGB values.
     *
     * @param contrastValue - contrast value {0, 1}
     * @return returns the color matrix effect of contrast
     */
    private static ColorMatrix getContrastColorMatrix(float contrastValue) {
        // The translate keeps mid-gray fixed: contrast 0.5 gives scale 1.5 and translate -63.75,
        // so 127.5 maps to 127.5.
        float scale = contrastValue + 1;

        float translate = (-.5f * scale + .5f) * 255.f;
        float[] contrast = new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0};
        return new ColorMatrix(contrast);
    }

    /**
     * Returns the default paint objects with default color values of shape.
     *
     * @param tweaks - Array of color tweak object
     * @return returns the array wrapped list paint
     */
    private static ArrayList<Paint> getDefaultPaints(ArrayList<ColorTweaksProtos.ColorTweaks> tweaks) {
        SolidFillProtos.SolidFill.Builder builder = SolidFillProtos.SolidFill.newBuilder();
        ColorProtos.Color.Builder colorBuilder = ColorProtos.Color.newBuilder();
        colorBuilder.addRgb(0);
        colorBuilder.addRgb(0);
        colorBuilder.addRgb(0);
        ColorTweaksProtos.ColorTweaks.Builder tweakBuilder = ColorTweaksProtos.ColorTweaks.newBuilder();
        // Alpha 1 means full transparency in this file, so default paints are transparent black.
        tweakBuilder.setAlpha(1);
        colorBuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
        colorBuilder.setTweaks(tweakBuilder);
        builder.setColor(colorBuilder);
        return getSolidPaints(builder.build(), tweaks);
    }

    /**
     * Returns the matrix value that applies the duotone effect by manipulating the RGB values.
     *
     * @param colors - Array list of color objects.
     * @return returns the duotone color matrix
     */
    private static ColorMatrix getDuoToneColorMatrix(List<ColorProtos.Color> colors) {
        boolean isWhiteEnabled = true;
        // The list needs at least two colors, each with three RGB values; otherwise get() throws
        // IndexOutOfBoundsException.
        ColorProtos.Color secondColor = colors.get(1);
        List<Integer> rgb = secondColor.getRgbList();
        if (secondColor.hasTweaks()) {
            rgb = ColorUtil.applyTweaks(rgb, secondColor.getTweaks());
        }

        int r, g, b;
        r = rgb.get(0);
        g = rgb.get(1);
        b = rgb.get(2);

        // When the second color is white or near white (all channels >= 254 after its tweaks), the
        // first color is used in inverted mode instead. The first color's own tweaks are not
        // applied.
        if (r >= 254 && g >= 254 && b >= 254) {
            rgb = colors.get(0).getRgbList();
            r = rgb.get(0);
            g = rgb.get(1);
            b = rgb.get(2);
            isWhiteEnabled = false;
        }

        return getColorMatrix(r, g, b, isWhiteEnabled);
    }

    /**
     * Returns the ArrayList containing paint object for the provided Fill object.
     *
     * @param dim      - Dimension of the shape, null for a solid paint of the first gradient stop
     * @param matrix   - Base matrix object
     * @param geometry - Preset geometry used to look up color tweaks
     * @param fill     - Fill object value.
     * @param rotation - Rotation value of Presentable
     * @param offsetX  - Horizontal offset values
     * @param offsetY  - Vertical offset values
     * @param track    - Properties Object
     * @return return the ArrayList containing paint object for rendering
     */
    public static ArrayList<Paint> getFillPaints(RectF dim, Matrix matrix, Fields.GeometryField.PresetShapeGeometry geometry, FillProtos.Fill fill, int rotation, float offsetX, float offsetY, PropertiesProtos.Properties track) {
        // A null fill yields an empty list rather than null.
        if (fill == null) {
            return new ArrayList<>();
        }

        Fields.FillField.FillType type = fill.getType();
        // A null tweak list produces one paint. Otherwise one paint is produced per tweak, so the
        // list size follows the tweak count.
        ArrayList<ColorTweaksProtos.ColorTweaks> tweaks = ShapeUtil.getTweaks(geometry);
        ArrayList<Paint> paints = null;
        switch (type) {
            case GRADIENT: {
                if (fill.hasGradient() && !fill.getHidden()) {
                    GradientFillProtos.GradientFill gradient = fill.getGradient();
                    // Without a dimension, a gradient collapses to a solid paint of its first
                    // stop. getStops(0) throws if the gradient has no stops.
                    if (dim == null) {
                        SolidFillProtos.SolidFill.Builder fillBf = SolidFillProtos.SolidFill.newBuilder();
                        fillBf.setColor(gradient.getStops(0).getColor());
                        paints = getSolidPaints(fillBf.build(), tweaks);
                    } else {
                        paints = getGradientPaints(dim, matrix, gradient, tweaks, rotation, offsetX, offsetY, track);
                    }
                } else {
                    // Hidden or absent gradient data falls back to transparent black paints.
                    paints = getDefaultPaints(tweaks);
                }
                break;
            }
            case SOLID: {
                if (fill.hasSolid() && !fill.getHidden()) {
                    paints = getSolidPaints(fill.getSolid(), tweaks);
                } else {
                    paints = getDefaultPaints(tweaks);
                }
                break;
            }
            case PATTERN: {
                if (fill.hasPattern() && !fill.getHidden()) {
                    paints = getPatternPaints(fill.getPattern(), matrix, null, tweaks);
                } else {
                    paints = getDefaultPaints(tweaks);
                }
                break;
            }
            default: {
                paints = getDefaultPaints(tweaks);
                break;
            }

        }
        return paints;
    }

    /**
     * Returns the offset value frame object.
     *
     * @param frame  - base frame value
     * @param offset - offset
     * @return returns the offset value applied rectangle object.
     */
    private static RectF getFrameWithOffset(RectF frame, OffsetProtos.Offset offset) {
        // Offsets are fractions of the frame. For frame (0, 0, 200, 100) with left 0.1 and right
        // 0.2, x is 20 and width is 140.
        float l = offset.getLeft() * frame.width();
        float t = offset.getTop() * frame.height();
        float r = offset.getRight() * frame.width();
        float b = offset.getBottom() * frame.height();

        float x = frame.left + l;
        float y = frame.top + t;
        float width = frame.width() - r - l;
        float height = frame.height() - b - t;
        return new RectF(x, y, x + width, y + height);
    }

    /**
     * Returns the ArrayList containing gradient paint object for the provided Gradient fill.
     *
     * @param dim      - Dimension object derived from the path value
     * @param matrix   - Base matrix object
     * @param fill     - Gradient fill
     * @param tweaks   - Array of color tweak object
     * @param rotation - Rotation value of Presentable
     * @param offsetX  - Offset Value in Horizontal Axis of Transform
     * @param offsetY  - Offset Value in Vertical Axis of Transform
     * @param track    - Properties Object
     * @return returns the array wrapped list of paint object
     */
    private static ArrayList<Paint> getGradientPaints(RectF dim, Matrix matrix, GradientFillProtos.GradientFill fill, ArrayList<ColorTweaksProtos.ColorTweaks> tweaks, int rotation, float offsetX, float offsetY, PropertiesProtos.Properties track) {
        ArrayList<Paint> gradientPaints = new ArrayList<>();

        Paint basePaint = new Paint();
        basePaint.setStyle(Paint.Style.FILL);
        basePaint.setAntiAlias(true);
        basePaint.setDither(true);

        if (tweaks == null) {
            basePaint.setShader(PaintUtil.getGradientShader(fill, null, dim, matrix, rotation, offsetX, offsetY, track));
            gradientPaints.add(basePaint);
        } else {
            // Each paint gets its own shader, built from the stops with that tweak applied.
            for (ColorTweaksProtos.ColorTweaks tweak : tweaks) {
                Paint paint = new Paint(basePaint);
                paint.setShader(PaintUtil.getGradientShader(fill, tweak, dim, matrix, rotation, offsetX, offsetY, track));
                gradientPaints.add(paint);
            }
        }
        return gradientPaints;

    }

    /**
     * Returns the gradient shader object
     *
     * @param fill     - Gradient fill
     * @param tweaks   - Color tweak object
     * @param dim      - Dimension object derived from the path value
     * @param matrix   - Base matrix object
     * @param rotation - Rotation value of Presentable
     * @param offsetX  - Offset Value in Horizontal Axis of Transform
     * @param offsetY  - Offset Value in Vertical Axis of Transform
     * @param track    - Properties Object
     * @return returns the gradient shader object
     */
    private static Shader getGradientShader(GradientFillProtos.GradientFill fill, ColorTweaksProtos.ColorTweaks tweaks, RectF dim, Matrix matrix, int rotation, float offsetX, float offsetY, PropertiesProtos.Properties track) {
        Pair<int[], float[]> points = getGradientValue(fill, tweaks);
        Fields.FillField.GradientFillType shaderType = fill.getType();

        switch (shaderType) {
            case RADIAL: {
                return getRadialGradientShader(fill, dim, points, matrix, rotation, offsetX, offsetY, track);
            }
            case ANGULAR: {
                return getAngularGradientShader(fill, dim, points, matrix, rotation, offsetX, offsetY, track);
            }
            // Every gradient type other than RADIAL and ANGULAR renders as linear.
            default: {
                return getLinearGradientShader(fill, dim, points, matrix, rotation, offsetX, offsetY, track);
            }
        }
    }

    /**
     * Returns a pair object containing arrays of color value & position value.
     *
     * @param fill   - gradient color
     * @param tweaks - color tweak object
     * @return returns a pair object containing arrays of color value & position value.
     */

    private static Pair<int[], float[]> getGradientValue(GradientFillProtos.GradientFill fill, ColorTweaksProtos.ColorTweaks tweaks) {
        List<GradientFillProtos.GradientFill.Stop> list = fill.getStopsList();

        ArrayList<Integer> colorsList = new ArrayList<>();
        ArrayList<Float> positionsList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            GradientFillProtos.GradientFill.Stop stop = list.get(i);
            if (stop.hasColor()) {

                int alpha = 255;
                ColorProtos.Color gColor = stop.getColor();
                List<Integer> rgb = gColor.getRgbList();

                // Order of color changes: the stop's own tweaks, then the theme tweak. Alpha is
                // taken only from the stop's tweaks.
                if (gColor.hasTweaks()) {
                    rgb = ColorUtil.applyTweaks(rgb, gColor.getTweaks());
                }

                if (tweaks != null) {
                    rgb = ColorUtil.applyTweaks(rgb, tweaks);
                }

                if (gColor.hasTweaks()) {
                    ColorTweaksProtos.ColorTweaks tk = gColor.getTweaks();
                    // Tweak alpha counts as transparency: 0 gives 255 (opaque) and 1 gives 0.
                    alpha = tk.hasAlpha() ? (int) ((1 - tk.getAlpha()) * 255) : 255;
                }

                if (gColor.hasHsb()) {
                    ColorProtos.Color.HSBModel hsb = gColor.getHsb();
                    float[] rgbVal = HSVtoRGB(hsb.getHue(), hsb.getSaturation(), hsb.getBrightness());
                    rgb = new ArrayList<>();
                    rgb.add((int) (rgbVal[0] * 255));
                    rgb.add((int) (rgbVal[1] * 255));
                    rgb.add((int) (rgbVal[2] * 255));
                }

                int color = Color.argb(alpha, rgb.get(0), rgb.get(1), rgb.get(2));
                colorsList.add(color);
            }
            // Positions are collected independently of colors. A stop without a color still adds a
            // position, and the gradient shader constructors require both arrays to have the same
            // length.
            if (stop.hasPosition()) {
                positionsList.add(stop.getPosition());
            }
        }

        // Bubble sort by position that swaps the color at the same index, so each color stays
        // paired with its position.
        for (int i = 0; i < positionsList.size() - 1; i++) {
            for (int j = 0; j < positionsList.size() - i - 1; j++) {
                if (positionsList.get(j) > positionsList.get(j + 1)) {
                    float temp = positionsList.get(j);
                    positionsList.set(j, positionsList.get(j + 1));
                    positionsList.set(j + 1, temp);

                    int temp1 = colorsList.get(j);
                    colorsList.set(j, colorsList.get(j + 1));
                    colorsList.set(j + 1, temp1);
                }
            }
        }

        // With more than two stops, the earlier of two equal positions is dropped together with
        // its color. For example, [0, 0.5, 0.5, 1] becomes [0, 0.5, 1], and the 0.5 stop takes the
        // third stop's color. Two-stop gradients are never collapsed.
        if (positionsList.size() > 2) {
            for (int i = 0; i < positionsList.size() - 1; i++) {
                // Objects.equals compares the boxed Float values, not references.
                if (Objects.equals(positionsList.get(i), positionsList.get(i + 1))) {
                    positionsList.remove(i);
                    colorsList.remove(i);
                    // Step back so the element shifted into index i is compared again.
                    i--;
                }
            }
        }

        int[] colorArr = new int[colorsList.size()];
        for (int i = 0; i < colorsList.size(); i++) {
            colorArr[i] = colorsList.get(i);
        }
        colorsList.clear();
        float[] positionArr = new float[positionsList.size()];
        for (int i = 0; i < positionsList.size(); i++) {
            positionArr[i] = positionsList.get(i);
        }
        positionsList.clear();
        return new Pair<int[], float[]>(colorArr, positionArr);
    }

    /**
     * Returns the matrix value that applies the grayscale effect by manipulating the RGB values.
     *
     * @return returns the grayscale color matrix
     */
    private static ColorMatrix getGrayScaleColorMatrix() {
        return new ColorMatrix(new float[]{
                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
        });
    }

    /**
     * Returns the pair of start & end point for the rendering of linear gradient
     *
     * @param frame - base dimension
     * @param angle - rotation value
     * @return returns the pair object containing start & end point of gradient
     */
    public static Pair<PointF, PointF> getLinearGradientPoints(RectF frame, float angle) {
        // Start and end points are built for an unrotated line, then both are rotated by the angle
        // about the frame center. Angles are expected in 0..360; any other value collapses both
        // points to the frame's top-left corner.
        float startX = 0;
        float startY = 0;
        float width = frame.width();
        float height = frame.height();
        float x = frame.left + width * 0.5f;
        float y = frame.top + height * 0.5f;

        // Landscape frames: at angle 0 with a frame (0, 0, 200, 100), x = 100 and y = 50, so y1 =
        // 400. Start is (0, 400) and end is (200, 400), a horizontal line across the full width.
        if (width > height) {
            if ((angle >= 0 && angle <= 45) || (angle > 315 && angle <= 360)) {
                float y1 = Math.abs((angle - 360) * (y / 45.0f));
                startY = y1;
                height = y1;
            } else if (angle > 45 && angle <= 135) {
                // Some branches shift the angle, and the shifted value, not the input, is used for
                // the final rotation.
                angle = angle - 90;
                float y1 = Math.abs(angle * ((x - y) / 45.0f));
                startY = -y1;
                height += y1;
                width = 0;
            } else if (angle > 135 && angle <= 225) {
                float x1 = (float) Math.abs((angle - 180) * (x / 45.0));
                startY = x1;
                height = x1;
            } else if (angle > 225 && angle <= 315) {
                angle = angle - 270;
                float x1 = (float) Math.abs(angle * ((x - y) / 45.0));
                startY = height + x1;
                height = -x1;
                width = 0;
            } else {
                startY = 0;
                height = 0;
                width = 0;
            }
        } else {
            // Portrait or square frames: at angle 0, x1 is 0, so the line runs from the top-left
            // to the top-right corner.
            if (angle >= 0 && angle <= 45) {
                double x1 = angle * ((x - y) / 45.0);
                x1 = Math.abs(x1);
                startX = (float) -x1;
                width += (float) x1;
                height = 0;
            } else if (angle > 315 && angle <= 360) {
                double x1 = (angle - 360) * ((x - y) / 45.0);
                x1 = Math.abs(x1);
                startX = (float) -x1;
                width += (float) x1;
                height = 0;
            } else if (angle > 45 && angle <= 135) {
                float x1 = (float) Math.abs((angle - 90) * (x / 45.0));
                angle = angle - 180;
                startX = width + x1;
                width = -x1;
                height = 0;
            } else if (angle > 135 && angle <= 225) {
                float x1 = (float) Math.abs((angle - 180) * (x / 45.0));
                startX = -x1;
                width += x1;
                angle = angle - 360;
                height = 0;
            } else if (angle > 225 && angle <= 315) {
                double x1 = (angle - 270) * (x - y) / 45.0;
                x1 = Math.abs(x1);
                startX = (float) -x1;
                width += (float) x1;
                height = 0;
            } else {
                startX = 0;
                width = 0;
                height = 0;
            }
        }

        // The (int) cast truncates fractional degrees before rotating.
        PointF[] points = new PointF[]{
                MathUtil.getRotatedValue((int) angle, (frame.left + startX), (frame.top + startY), x, y),
                MathUtil.getRotatedValue((int) angle, (frame.left + width), (frame.top + height), x, y),
        };

        return new Pair(points[0], points[1]);
    }

    /**
     * Returns the linear gradient shader object
     *
     * @param fill    - Gradient fill
     * @param dim     - Dimension object derived from the path value
     * @param points  - Pair of gradient colors & positions
     * @param matrix  - Base matrix object
     * @param angle   - Rotation value of Presentable
     * @param offsetX - Offset Value in Horizontal Axis of Transform
     * @param offsetY - Offset Value in Vertical Axis of Transform
     * @param track   - Properties Object
     * @return returns the linear gradient shader
     */
    private static Shader getLinearGradientShader(GradientFillProtos.GradientFill fill, RectF dim, Pair<int[], float[]> points, Matrix matrix, int angle, float offsetX, float offsetY, PropertiesProtos.Properties track) {

        if (fill.getLinear().hasStart() && fill.getLinear().hasEnd()) {
            OffsetProtos.Offset start = fill.getLinear().getStart();
            OffsetProtos.Offset end = fill.getLinear().getEnd();

            Matrix linearMatrix = new Matrix();
            // Explicit start/end offsets are fractions of the transform size, measured inward from
            // each edge. Width 200 with start.left 0.1 and end.right 0.2 gives left 20 and right
            // 160.
            float left = start.getLeft() * track.getTransform().getDim().getWidth();
            float top = start.getTop() * track.getTransform().getDim().getHeight();
            float right = track.getTransform().getDim().getWidth() - end.getRight() * track.getTransform().getDim().getWidth();
            float bottom = track.getTransform().getDim().getHeight() - end.getBottom() * track.getTransform().getDim().getHeight();
            RectF frame = new RectF(left, top, right, bottom);

            float flip = 1;
            // Presence of the fliph or flipv field alone mirrors about the frame center, whatever
            // its value.
            linearMatrix.postScale(fill.getRect().hasFliph() ? -1 : 1, fill.getRect().hasFlipv() ? -1 : 1, frame.left + frame.width() / 2, frame.top + frame.height() / 2);

            // One transform flip reverses the rotation direction; flipping both ways cancels out.
            if (track.getTransform().hasFliph() && track.getTransform().getFliph()) {
                flip = -1;
            }

            if (track.getTransform().hasFlipv() && track.getTransform().getFlipv()) {
                flip = flip * -1;
            }


            // Order matters: mirror first, then rotate about the same center, then shift by the
            // offsets.
            linearMatrix.postRotate(fill.getRotate() * flip, frame.left + frame.width() / 2, frame.top + frame.height() / 2);

            // Angle 0 is used because rotation is carried by linearMatrix, not by the endpoints.
            Pair<PointF, PointF> dimNew = getLinearGradientPoints(frame, 0);
            Shader shader = new LinearGradient(dimNew.first.x, dimNew.first.y, dimNew.second.x, dimNew.second.y, points.first, points.second, Shader.TileMode.CLAMP);
            linearMatrix.postTranslate(-offsetX, -offsetY);
            shader.setLocalMatrix(linearMatrix);
            return shader;
        } else {
            // Without explicit offsets, dim must be non-null. Rotation goes into the endpoints and
            // the base matrix positions them.
            Pair<PointF, PointF> dimNew = getLinearGradientPoints(dim, fill.getRotate());
            Shader shader = new LinearGradient(dimNew.first.x, dimNew.first.y, dimNew.second.x, dimNew.second.y, points.first, points.second, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            return shader;
        }
    }

    /**
     * Returns the pattern paint list for the given pattern fill object.
     *
     * @param fill      - pattern fill value
     * @param matrix    - base path matrix
     * @param shadow    - Shape Shadow Value
     * @param tweakList - color tweak object value
     * @return returns the array wrapped paint object list
     */
    public static ArrayList<Paint> getPatternPaints(PatternFillProtos.PatternFill fill, Matrix matrix, EffectsProtos.Effects.Shadow shadow, ArrayList<ColorTweaksProtos.ColorTweaks> tweakList) {
        // A shadow ignores the pattern and returns one opaque paint of the shadow color.
        if (shadow != null) {
            ArrayList<Paint> shadowPaints = new ArrayList<>();
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setDither(true);
            List<Integer> rgb = shadow.getColor().getRgbList();
            paint.setColor(Color.rgb(ColorUtil.getFilteredColorValue(rgb.get(0)), ColorUtil.getFilteredColorValue(rgb.get(1)), ColorUtil.getFilteredColorValue(rgb.get(2))));
            shadowPaints.add(paint);
            return shadowPaints;
        }


        ArrayList<Pair<List<Path>, List<Paint>>> patternList = new ArrayList<>();
        List<PatternFillProtos.PatternFill.ForegroundShape> foregroundPathList = fill.getForegroundList();

        for (PatternFillProtos.PatternFill.ForegroundShape shape : foregroundPathList) {
            patternList.add(getPatternPathPaint(shape));
        }

        PatternFillProtos.PatternFill.DistanceBetweenShapes distance = fill.getDistance();
        // The tile size comes from the distance, truncated and at least 1 pixel; 0.5 becomes 1.
        Bitmap bitmap = Bitmap.createBitmap((int) (distance.getLeft() >= 1 ? distance.getLeft() : 1), (int) (distance.getTop() >= 1 ? distance.getTop() : 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        if (fill.hasBackground()) {
            PatternFillProtos.PatternFill.FillValue backgroundFill = fill.getBackground();
            if (backgroundFill.hasSolid()) {
                // get(0) throws IndexOutOfBoundsException when the background color has no RGB
                // values, since no paint is added.
                Paint backgroundPaint = PaintUtil.getSolidPaints(backgroundFill.getSolid(), null).get(0);
                canvas.drawPaint(backgroundPaint);
            }
        }

        // Background is drawn first, then foreground shapes in list order. Paths and paints are
        // index-aligned.
        for (Pair<List<Path>, List<Paint>> pair : patternList) {
            List<Path> paths = pair.first;
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    canvas.drawPath(paths.get(i), pair.second.get(i));
                }
            }
        }

        Matrix tileMatrix = new Matrix();
        // The tile is rotated about the origin before the base matrix is applied.
        tileMatrix.postRotate(fill.getRotate());
        if (matrix != null) {
            tileMatrix.postConcat(matrix);
        }

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        shader.setLocalMatrix(tileMatrix);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        ArrayList<Paint> paintList = new ArrayList<>();

        ColorMatrix pictureMatrix = new ColorMatrix();
        if (tweakList == null) {
            paint.setColorFilter(new ColorMatrixColorFilter(pictureMatrix));
            paintList.add(paint);
        } else {
            for (ColorTweaksProtos.ColorTweaks th : tweakList) {
                Paint tinySlashPaint = new Paint(paint);
                ColorMatrix thPictureMatrix = new ColorMatrix(pictureMatrix);
                if (th.hasHsl()) {
                    List<TweakProtos.Tweak> luminanceList = th.getHsl().getLuminanceList();
                    if (luminanceList != null) {
                        thPictureMatrix = new ColorMatrix(pictureMatrix);
                        // Luminance tweaks apply in list order. MODIFY multiplies RGB by the
                        // value; OFFSET adds value * 255, so 0.2 adds 51.
                        for (TweakProtos.Tweak tweak : luminanceList) {
                            switch (tweak.getMode()) {
                                case MODIFY: {
                                    ColorMatrix colorLight = new ColorMatrix(new float[]{tweak.getValue(), 0.0f, 0.0f, 0.0f, 0.0f,
                                            0.0f, tweak.getValue(), 0.0f, 0.0f, 0.0f,
                                            0.0f, 0.0f, tweak.getValue(), 0.0f, 0.0f,
                                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                                    thPictureMatrix.postConcat(colorLight);
                                    break;
                                }
                                case OFFSET: {
                                    ColorMatrix colorLight = new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, tweak.getValue() * 255, 0.0f, 1.0f, 0.0f, 0.0f, tweak.getValue() * 255,
                                            0.0f, 0.0f, 1.0f, 0.0f, tweak.getValue() * 255,
                                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                                    thPictureMatrix.postConcat(colorLight);
                                    break;
                                }
                            }
                        }
                    }
                }
                tinySlashPaint.setColorFilter(new ColorMatrixColorFilter(thPictureMatrix));
                paintList.add(tinySlashPaint);
            }
        }

        return paintList;
    }

    /**
     * Returns the path repeat object from pattern which will be added to canvas
     *
     * @param foregroundShape - base foreground shape object
     * @return returns the array wrapped path object list
     */
    private static Pair<List<Path>, List<Paint>> getPatternPathPaint(PatternFillProtos.PatternFill.ForegroundShape foregroundShape) {
        DimensionProtos.Dimension dimension = foregroundShape.getDim();
        Paint fillPaint = null;
        Paint strokePaint = null;

        if (foregroundShape.hasFill()) {
            PatternFillProtos.PatternFill.FillValue fillValue = foregroundShape.getFill();
            if (fillValue.hasSolid()) {
                fillPaint = PaintUtil.getSolidPaints(fillValue.getSolid(), null).get(0);
            }
        }

        // A stroke is made only when a solid fill exists, and it reuses that fill's color.
        if (foregroundShape.hasStroke() && fillPaint != null) {
            PatternFillProtos.PatternFill.StrokeValue strokeValue = foregroundShape.getStroke();
            strokePaint = new Paint(fillPaint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeValue.getWidth());
        }

        List<Path> paths = new ArrayList<>();
        List<Paint> paints = new ArrayList<>();

        // Without geometry, both lists are empty and nothing is drawn for this shape.
        if (foregroundShape.hasGeom()) {
            ShapeGeometryProtos.ShapeGeometry geometry = foregroundShape.getGeom();
            Fields.GeometryField.ShapeGeometryType type = geometry.getType();
            PathInfo pathInfo = new PathInfo();
            if (type == Fields.GeometryField.ShapeGeometryType.PRESET) {
                PresetProtos.Preset preset = geometry.getPreset();
                Fields.GeometryField.PresetShapeGeometry pType = preset.getType();
                ArrayList<Float> modifiers = new ArrayList<>(preset.getModifiersList());

                // With no modifiers, the preset's default modifiers are looked up by the enum
                // name.
                if (modifiers.size() == 0) {
                    PresetShapeProtos.PresetShape baseShape = PresetShapeCreator.getPresetShapesMap().get((pType + ""));

                    if (baseShape != null) {
                        modifiers = new ArrayList<>(baseShape.getModifiersList());
                    }
                }
                pathInfo = PathGenerator.getPathInfo(pType, 0, 0, dimension.getWidth(), dimension.getHeight(), modifiers, 0);

            } else {
                pathInfo = ShapeUtil.getPathInfo(foregroundShape.getGeom().getCustom(), dimension.getWidth(), dimension.getHeight());
            }

            // Fill paths are added before stroke paths, so strokes draw on top.
            if (fillPaint != null) {
                ArrayList<Path> fillPaths = pathInfo.getFillPaths();
                if (fillPaths != null) {
                    for (Path path : fillPaths) {
                        paths.add(path);
                        paints.add(fillPaint);
                    }

                }
            }

            if (strokePaint != null) {
                ArrayList<Path> strokePaths = pathInfo.getStrokePaths();
                if (strokePaths != null) {
                    for (Path path : strokePaths) {
                        paths.add(path);
                        paints.add(strokePaint);
                    }
                }
            }

        }
        return new Pair<>(paths, paints);
    }

    /**
     * Returns the ArrayList containing paint object for the provided Picture fill.
     *
     * @param dim      - base frame dimension
     * @param geometry - Preset geometry used to look up color tweaks
     * @param matrix   - base matrix value
     * @param fill     - Fill object value.
     * @param bitmap   - base bitmap object value
     * @param scale    - scale value
     * @param centerX  - Horizontal pivot of the rotation
     * @param centerY  - Vertical pivot of the rotation
     * @param rotation - Rotation value of Presentable
     * @param offsetX  - Horizontal offset values
     * @param offsetY  - Vertical offset values
     * @return return the ArrayList containing paint object for rendering
     */
    public static ArrayList<Paint> getPictureFillPaints(RectF dim, Fields.GeometryField.PresetShapeGeometry geometry, Matrix matrix, PictureFillProtos.PictureFill fill, Bitmap bitmap, float scale, float centerX, float centerY, int rotation, float offsetX, float offsetY) {
        ArrayList<ColorTweaksProtos.ColorTweaks> tweaks = ShapeUtil.getTweaks(geometry);
        ArrayList<Paint> pictureFillPaints = new ArrayList<>();
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        Matrix elementMatrix = new Matrix(matrix);

        int aValue = 255;
        ColorMatrix colorMatrix = null;
        if (fill.hasProps()) {
            PicturePropertiesProtos.PictureProperties pictureProperties = fill.getProps();
            // Presence of rotate counter-rotates the picture by the shape rotation about the given
            // center, whatever its value.
            if (pictureProperties.hasRotate()) {
                elementMatrix.postRotate(-rotation, centerX, centerY);
            }
            if (pictureProperties.hasAlpha()) {
                // Alpha is transparency: 0.3 gives 255 - 76.5, which truncates to 178.
                aValue = (int) (255 - pictureProperties.getAlpha() * 255);
            }
            if (pictureProperties.hasLuminance()) {
                PicturePropertiesProtos.PictureProperties.Luminance luminance = pictureProperties.getLuminance();
                // The color matrix is composed as contrast, then brightness, then color mode. Each
                // postConcat runs after the previous step.
                if (luminance.hasContrast()) {
                    colorMatrix = new ColorMatrix();
                    ColorMatrix contrastMatrix = getContrastColorMatrix(luminance.getContrast());
                    colorMatrix.postConcat(contrastMatrix);
                }
                if (luminance.hasBrightness()) {
                    if (colorMatrix == null) {
                        colorMatrix = new ColorMatrix();
                    }
                    // Brightness 0 is skipped, since the polynomial would give the identity
                    // anyway.
                    if (luminance.getBrightness() != 0) {
                        ColorMatrix brightnessMatrix = getBrightnessColorMatrix(luminance.getBrightness());
                        colorMatrix.postConcat(brightnessMatrix);
                    }
                }
            }
            if (pictureProperties.hasColorMode()) {
                PicturePropertiesProtos.PictureProperties.ColorMode colorMode = pictureProperties.getColorMode();
                if (colorMode.hasMode()) {
                    if (colorMatrix == null) {
                        colorMatrix = new ColorMatrix();
                    }
                    ColorMatrix colorModeMatrix;
                    switch (colorMode.getMode()) {
                        case GRAYSCALE: {
                            colorModeMatrix = getGrayScaleColorMatrix();
                            colorMatrix.postConcat(colorModeMatrix);
                            break;
                        }
                        case SEPIA: {
                            colorModeMatrix = getSepiaColorMatrix();
                            colorMatrix.postConcat(colorModeMatrix);
                            break;
                        }
                        case DUOTONE: {
                            colorModeMatrix = getDuoToneColorMatrix(colorMode.getDuotoneList());
                            colorMatrix.postConcat(colorModeMatrix);
                            break;
                        }
                        case BILEVEL: {
                            colorModeMatrix = getBilevelColorMatrix();
                            colorMatrix.postConcat(colorModeMatrix);
                            break;
                        }
                    }
                }
            }
        }

        fillPaint.setAlpha(aValue);
        // Without a fill type, no shader is set and the paint draws its plain color.
        if (fill.hasType()) {
            PictureFillProtos.PictureFill.PictureFillType pfType = fill.getType();
            if (pfType.hasType()) {
                PictureFillProtos.PictureFill.PictureFillType.FillPictureAs fillPictureAs = pfType.getType();
                if (fillPictureAs.equals(PictureFillProtos.PictureFill.PictureFillType.FillPictureAs.FRAME)) {
                    if (pfType.hasTile()) {
                        PictureFillProtos.PictureFill.PictureFillType.Tile tile = pfType.getTile();
                        float offX = (tile.hasOffsetX()) ? tile.getOffsetX() : 0;
                        float offY = (tile.hasOffsetY()) ? tile.getOffsetY() : 0;
                        // The frame shader is shifted by the shape offsets plus the tile offsets.
                        elementMatrix.postTranslate(offsetX + offX, offsetY + offY);
                    }
                    BitmapShader shader = getPictureFrameShader(bitmap, dim, elementMatrix);
                    (fillPaint).setShader(shader);
                } else if (fillPictureAs.equals(PictureFillProtos.PictureFill.PictureFillType.FillPictureAs.TILE)) {
                    PictureFillProtos.PictureFill.PictureFillType.Tile tile = (pfType.hasTile()) ? pfType.getTile() : null;
                    BitmapShader shader = getPictureTileShader(bitmap, tile, elementMatrix, scale);
                    fillPaint.setShader(shader);
                }
            }
        }

        // Theme tweak luminance steps are appended after the picture's own color matrix, one paint
        // per tweak.
        if (tweaks == null) {
            if (colorMatrix != null) {
                fillPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            }
            pictureFillPaints.add(fillPaint);
        } else {
            for (ColorTweaksProtos.ColorTweaks tw : tweaks) {
                Paint tweakPaint = new Paint(fillPaint);
                ColorMatrix thPictureMatrix;
                if (colorMatrix != null) {
                    thPictureMatrix = new ColorMatrix(colorMatrix);
                } else {
                    thPictureMatrix = new ColorMatrix();
                }

                if (tw.hasHsl()) {
                    List<TweakProtos.Tweak> luminanceList = tw.getHsl().getLuminanceList();
                    if (luminanceList != null) {
                        if (colorMatrix != null) {
                            thPictureMatrix = new ColorMatrix(colorMatrix);
                        }
                        for (TweakProtos.Tweak lh : luminanceList) {
                            switch (lh.getMode()) {
                                case MODIFY: {
                                    ColorMatrix colorLight = new ColorMatrix(new float[]{lh.getValue(), 0.0f, 0.0f, 0.0f, 0.0f,
                                            0.0f, lh.getValue(), 0.0f, 0.0f, 0.0f,
                                            0.0f, 0.0f, lh.getValue(), 0.0f, 0.0f,
                                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                                    thPictureMatrix.postConcat(colorLight);
                                    break;
                                }
                                case OFFSET: {
                                    ColorMatrix colorLight = new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, lh.getValue() * 255, 0.0f, 1.0f, 0.0f, 0.0f, lh.getValue() * 255,
                                            0.0f, 0.0f, 1.0f, 0.0f, lh.getValue() * 255,
                                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                                    thPictureMatrix.postConcat(colorLight);
                                    break;
                                }
                            }
                        }
                    }
                }
                tweakPaint.setColorFilter(new ColorMatrixColorFilter(thPictureMatrix));
                pictureFillPaints.add(tweakPaint);
            }
        }

        return pictureFillPaints;
    }

    /**
     * Returns the frame fill shader of given picture object
     *
     * @param bitmap - base bitmap to be rendered
     * @param dim    - base frame dimension
     * @param matrix - base matrix value to be applied.
     */
    private static BitmapShader getPictureFrameShader(Bitmap bitmap, RectF dim, Matrix matrix) {
        Matrix fMatrix = new Matrix();
        // The bitmap is stretched to fill dim: a 100×50 bitmap in a 200×200 frame scales by 2 and
        // 4. CLAMP repeats edge pixels outside.
        fMatrix.postScale(dim.width() / bitmap.getWidth(), dim.height() / bitmap.getHeight(), 0, 0);
        fMatrix.postTranslate(dim.left, dim.top);
        if (matrix != null) {
            fMatrix.postConcat(matrix);
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(fMatrix);
        return shader;
    }

    /**
     * Returns the list of paint object for drawing the picture into the canvas.
     *
     * @param dim      - base frame dimension
     * @param geometry - Preset geometry used to look up color tweaks
     * @param matrix   - base matrix value
     * @param pic      - base picture object
     * @param bitmap   - bitmap drawable
     * @return returns the ArrayList containing paint object for rendering.
     */
    public static ArrayList<Paint> getPicturePaints(RectF dim, Fields.GeometryField.PresetShapeGeometry geometry, Matrix matrix, PictureProtos.Picture pic, Bitmap bitmap) {
        Paint picturePaint = new Paint();
        picturePaint.setStyle(Paint.Style.FILL);
        picturePaint.setDither(true);
        picturePaint.setAntiAlias(true);
        ArrayList<Paint> paintList = new ArrayList<>();

        ArrayList<ColorTweaksProtos.ColorTweaks> tweaks = ShapeUtil.getTweaks(geometry);
        int aValue = 255;

        if (pic.hasPictureProps()) {
            PicturePropertiesProtos.PictureProperties pictureProperties = pic.getPictureProps();
            if (pictureProperties.hasAlpha()) {
                aValue = (int) (255 - pictureProperties.getAlpha() * 255);
            }
        }


        ColorMatrix colorMatrix = null;
        if (pic.hasPictureProps()) {
            PicturePropertiesProtos.PictureProperties pictureProperties = pic.getPictureProps();
            if (pictureProperties.hasLuminance()) {
                PicturePropertiesProtos.PictureProperties.Luminance luminance = pictureProperties.getLuminance();
                if (luminance.hasContrast()) {
                    colorMatrix = new ColorMatrix();
                    ColorMatrix contrastMatrix = getContrastColorMatrix(luminance.getContrast());
                    colorMatrix.postConcat(contrastMatrix);
                }
                if (luminance.hasBrightness()) {
                    if (colorMatrix == null) {
                        colorMatrix = new ColorMatrix();
                    }
                    if (luminance.getBrightness() != 0) {
                        ColorMatrix brightnessMatrix = getBrightnessColorMatrix(luminance.getBrightness());
                        colorMatrix.postConcat(brightnessMatrix);
                    }
                }
            }
            if (pictureProperties.hasColorMode()) {
                PicturePropertiesProtos.PictureProperties.ColorMode colorMode = pictureProperties.getColorMode();
                if (colorMode.hasMode()) {
                    if (colorMatrix == null) {
                        colorMatrix = new ColorMatrix();
                    }
                    ColorMatrix colorModeMatrix;
                    switch (colorMode.getMode()) {
                        case GRAYSCALE: {
                            colorModeMatrix = getGrayScaleColorMatrix();
                            colorMatrix.postConcat(colorModeMatrix);
                            break;
                        }
                        case SEPIA: {
                            colorModeMatrix = getSepiaColorMatrix();
                            colorMatrix.postConcat(colorModeMatrix);
                            break;
                        }
                        case DUOTONE: {
                            colorModeMatrix = getDuoToneColorMatrix(colorMode.getDuotoneList());
                            colorMatrix.postConcat(colorModeMatrix);
                            break;
                        }
                        case BILEVEL: {
                            colorModeMatrix = getBilevelColorMatrix();
                            colorMatrix.postConcat(colorModeMatrix);
                            break;
                        }
                    }
                }
            }
        }

        Shader shader = getPictureFrameShader(bitmap, dim, matrix);
        picturePaint.setShader(shader);
        picturePaint.setAlpha(aValue);
        if (tweaks == null) {
            if (colorMatrix != null) {
                // Bitmap filtering is turned off only when a color matrix is set and there are no
                // tweaks.
                picturePaint.setFilterBitmap(false);
                picturePaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            }
            paintList.add(picturePaint);
        } else {
            for (ColorTweaksProtos.ColorTweaks th : tweaks) {
                Paint thPicturePaint = new Paint(picturePaint);
                ColorMatrix thPictureMatrix;
                if (colorMatrix != null) {
                    thPictureMatrix = new ColorMatrix(colorMatrix);
                } else {
                    thPictureMatrix = new ColorMatrix();
                }
                if (th.hasHsl()) {
                    List<TweakProtos.Tweak> luminanceList = th.getHsl().getLuminanceList();
                    if (luminanceList != null) {
                        if (colorMatrix != null) {
                            thPictureMatrix = new ColorMatrix(colorMatrix);
                        }
                        for (TweakProtos.Tweak lh : luminanceList) {
                            switch (lh.getMode()) {
                                case MODIFY: {
                                    ColorMatrix colorLight = new ColorMatrix(new float[]{lh.getValue(), 0.0f, 0.0f, 0.0f, 0.0f,
                                            0.0f, lh.getValue(), 0.0f, 0.0f, 0.0f,
                                            0.0f, 0.0f, lh.getValue(), 0.0f, 0.0f,
                                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                                    thPictureMatrix.postConcat(colorLight);
                                    break;
                                }
                                case OFFSET: {
                                    ColorMatrix colorLight = new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, lh.getValue() * 255, 0.0f, 1.0f, 0.0f, 0.0f, lh.getValue() * 255,
                                            0.0f, 0.0f, 1.0f, 0.0f, lh.getValue() * 255,
                                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                                    thPictureMatrix.postConcat(colorLight);
                                    break;
                                }
                            }
                        }
                    }
                }
                thPicturePaint.setColorFilter(new ColorMatrixColorFilter(thPictureMatrix));
                paintList.add(thPicturePaint);
            }
        }

        return paintList;
    }

    /**
     * Returns the tile fill shader of given picture object.
     *
     * @param bitmap    - bitmap drawable
     * @param tile      - tile value
     * @param matrix    - base matrix value
     * @param baseScale - scale value
     */
    private static BitmapShader getPictureTileShader(Bitmap bitmap, PictureFillProtos.PictureFill.PictureFillType.Tile tile, Matrix matrix, float baseScale) {
        Matrix tileMatrix = new Matrix();
        float tx = 0;
        float ty = 0;
        float sx = baseScale;
        float sy = baseScale;
        if (tile != null) {
            // Offsets are scaled by baseScale only. Scaling happens before translating, so tile
            // scale does not stretch them: baseScale 2, scale x 0.5 and offsetX 10 give sx 1 and
            // tx 20.
            float offX = (tile.hasOffsetX()) ? tile.getOffsetX() * baseScale : 0;
            float offY = (tile.hasOffsetY()) ? tile.getOffsetY() * baseScale : 0;
            tx = offX;
            ty = offY;
            if (tile.hasScale()) {
                ScaleProtos.Scale scale = tile.getScale();
                sx = (scale.hasX()) ? scale.getX() * baseScale : baseScale;
                sy = (scale.hasY()) ? scale.getY() * baseScale : baseScale;
            }
        }

        tileMatrix.postScale(sx, sy);
        tileMatrix.postTranslate(tx, ty);
        if (matrix != null) {
            tileMatrix.postConcat(matrix);
        }

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        shader.setLocalMatrix(tileMatrix);
        return shader;
    }

    /**
     * Returns the placeholder fill paint object.
     *
     * @param bmp    - placeholder bitmap drawable
     * @param width  - target width dimension value
     * @param height - target height dimension value
     * @param matrix - base matrix value
     */
    public static Paint getPlaceHolderPaint(Bitmap bmp, float width, float height, Matrix matrix) {
        BitmapShader shader = new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Matrix fMatrix = new Matrix();
        // One copy of the bitmap is stretched to width × height and repeats beyond it.
        fMatrix.postScale(width / bmp.getWidth(), height / bmp.getHeight());
        fMatrix.postConcat(matrix);
        shader.setLocalMatrix(fMatrix);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        return paint;
    }

    /**
     * Returns the radial gradient shader object
     *
     * @param fill     - Gradient fill
     * @param dim      - Dimension object derived from the path value
     * @param points   - Pair of gradient colors & positions
     * @param matrix   - Base matrix object
     * @param rotation - Rotation value of Presentable
     * @param offsetX  - Offset Value in Horizontal Axis of Transform
     * @param offsetY  - Offset Value in Vertical Axis of Transform
     * @param track    - Properties Object
     * @return returns the radial gradient shader
     */
    private static Shader getRadialGradientShader(GradientFillProtos.GradientFill fill, RectF dim, Pair<int[], float[]> points, Matrix matrix, int rotation, float offsetX, float offsetY, PropertiesProtos.Properties track) {

        // The frame is inset by the corner offset before the pivot and radius are derived.
        RectF dimm = getFrameWithOffset(dim, fill.getRadial().getCornerOffset());
        RadialData value = getRadialValue(fill.getRadial(), dimm);

        float scaleX = dimm.width();
        float scaleY = dimm.height();


        Shader shader = new RadialGradient(value.getPivoteX(), value.getPivoteY(), value.getRadius(), points.first, points.second, Shader.TileMode.CLAMP);
        Matrix radialMatrix = new Matrix(matrix);

        // First undo the shape rotation about the transform center, so that the stretch below
        // applies along unrotated axes.
        radialMatrix.postRotate(-rotation, track.getTransform().getDim().getWidth() / 2 - offsetX, track.getTransform().getDim().getHeight() / 2 - offsetY);
        float flip = 1;

        if (fill.getRadial().getFliph()) {
            flip = -1;
        }

        if (fill.getRadial().getFlipv()) {
            flip = flip * -1;
        }


        float sx = 1;
        float sy = 1;

        // The circle is squashed along the shorter side to make an ellipse. A 200×100 frame gives
        // sy = 0.5.
        if (dimm.height() > dimm.width()) {
            sx = dimm.width() / dimm.height();
        } else {
            sy = dimm.height() / dimm.width();
        }

        radialMatrix.postScale(sx, sy, track.getTransform().getDim().getWidth() / 2 - offsetX, track.getTransform().getDim().getHeight() / 2 - offsetY);

        // The gradient's own rotation, plus the shape rotation, is reapplied only when no corner
        // offset is set.
        if (!fill.getRadial().hasCornerOffset()) {
            radialMatrix.postRotate(fill.getRadial().getRotate() + rotation, track.getTransform().getDim().getWidth() / 2 - offsetX, track.getTransform().getDim().getHeight() / 2 - offsetY);
        }
        shader.setLocalMatrix(radialMatrix);

        return shader;
    }

    /**
     * Returns the radial value wrapper object.
     *
     * @param radial - radial fill value
     * @param frame  - base frame value
     * @return returns the RadialData Object containing circle center coordinates & radius
     */
    public static RadialData getRadialValue(GradientFillProtos.GradientFill.GradientProperties radial, RectF frame) {
        OffsetProtos.Offset fillToRect = radial.getFillToRect();
        OffsetProtos.Offset tileRect = radial.getTileRect();

        // The pivot is at the fillToRect left/top fractions. A 200-wide frame at left 0 with left
        // 0.5 puts it at x 100.
        float pivxGradient = fillToRect.getLeft() * frame.width() + frame.left;
        float pivyGradient = fillToRect.getTop() * frame.height() + frame.top;
        float tiledOffsetLeftGradient = tileRect.getLeft() * -1 * frame.width();
        float tiledOffsetTopGradient = tileRect.getTop() * -1 * frame.height();
        float tiledOffsetRightGradient = tileRect.getRight() * -1 * frame.width();
        float tiledOffsetBottomGradient = tileRect.getBottom() * -1 * frame.height();
        // The extent is the frame shrunk by the tile rect insets. abs() keeps it positive when the
        // insets exceed the frame.
        float left = Math.abs(tiledOffsetLeftGradient + frame.width() + tiledOffsetRightGradient);
        float top = Math.abs(tiledOffsetTopGradient + frame.height() + tiledOffsetBottomGradient);
        double largestSide = ((left > top) ? left : top) * 0.5;
        // The radius reaches the corner of a square with the larger half-side. For a 200×100 frame
        // with zero tile rect, the half-side is 100 and the radius is about 141.4.
        float radius = (float) Math.sqrt(Math.pow(largestSide, 2) + Math.pow(largestSide, 2));
        return new RadialData(pivxGradient, pivyGradient, radius);
    }

    /**
     * Returns the matrix value that applies the sepia effect by manipulating the RGB values.
     *
     * @return returns the sepia color matrix
     */
    private static ColorMatrix getSepiaColorMatrix() {
        ColorMatrix colorMatrix1 = new ColorMatrix(new float[]{
                (0.33f), (0.33f), (0.33f), 0.0f, 0.0f,
                (0.33f), (0.33f), (0.33f), 0.0f, 0.0f,
                (0.33f), (0.33f), (0.33f), 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
        });
        // Tints the gray average: gray 200 becomes about (194, 180, 164).
        ColorMatrix colorMatrix2 = new ColorMatrix(new float[]{
                0.97f, 0, 0, 0.0f, 0.0f,
                0, 0.9f, 0, 0.0f, 0.0f,
                0, 0, 0.82f, 0.0f, 0.0f,
                0, 0, 0, 1.0f, 0f,
        });
        colorMatrix1.postConcat(colorMatrix2);
        return colorMatrix1;
    }

    /**
     * Returns the list of solid paint from the provided solid fill.
     *
     * @param fill  - Fill object value.
     * @param tweak - Array of color tweak object
     * @return returns the array wrapped list of paint object
     */
    private static ArrayList<Paint> getSolidPaints(SolidFillProtos.SolidFill fill, ArrayList<ColorTweaksProtos.ColorTweaks> tweak) {
        ArrayList<Paint> paint = new ArrayList<>();

        ColorProtos.Color cl = fill.getColor();
        List<Integer> rgb = new ArrayList<>();
        float alpha = 0f;

        // HSB colors are converted to 0–255 RGB first. Any other representation reads the stored
        // RGB list directly.
        if (cl.getColorModelRep() == ColorProtos.Color.ColorModelRepresentation.HSB) {
            float[] rgbVal = PaintUtil.HSVtoRGB(cl.getHsb().getHue(), cl.getHsb().getSaturation(), cl.getHsb().getBrightness());
            rgb.add((int) (rgbVal[0] * 255));
            rgb.add((int) (rgbVal[1] * 255));
            rgb.add((int) (rgbVal[2] * 255));
        } else {
            rgb = cl.getRgbList();
        }

        // Without tweaks, alpha is 0 and the paint is fully opaque.
        alpha = cl.hasTweaks() ? cl.getTweaks().getAlpha() : 0;

        if (cl.hasTweaks()) {
            rgb = ColorUtil.applyTweaks(rgb, cl.getTweaks());
        }
        getSolidPaints(paint, rgb, alpha, tweak);
        return paint;
    }

    /**
     * Returns the paint list for the provided RGB color value array, tweak and alpha
     *
     * @param paint - list the paints are added to
     * @param rgb   - color value array
     * @param alpha - alpha value
     * @param tweak - Tweak object for solid colors
     */
    public static void getSolidPaints(ArrayList<Paint> paint, List<Integer> rgb, float alpha, ArrayList<ColorTweaksProtos.ColorTweaks> tweak) {
        Paint mainPaint = new Paint();
        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setAntiAlias(true);
        mainPaint.setDither(true);
        if (tweak == null) {
            // Alpha is transparency: 0.3 gives 255 - 76 = 179.
            int alphaVal = (int) (alpha * 255);
            // An empty RGB list adds no paint, so the returned list can be empty. Callers that
            // call get(0) on it would throw.
            if (!rgb.isEmpty()) {
                mainPaint.setColor(Color.argb(255 - alphaVal, rgb.get(0), rgb.get(1), rgb.get(2)));
                paint.add(mainPaint);
            }
        } else {
            for (ColorTweaksProtos.ColorTweaks th : tweak) {
                Paint themePaint = new Paint(mainPaint);

                // Copy so that each theme tweak starts from the same base RGB.
                List<Integer> themeRgb = new ArrayList<>(rgb);
                themeRgb = ColorUtil.applyTweaks(themeRgb, th);
                // Theme alpha multiplies the color's alpha. For example, 0.5 * 0.5 = 0.25
                // transparency gives ARGB alpha 191. If the color had no tweaks, alpha is 0, so
                // the paint stays opaque whatever the theme alpha.
                float tweakAlpha = (th != null) ? (th.hasAlpha() ? (th.getAlpha() * alpha) : alpha) : alpha;
                if (!themeRgb.isEmpty()) {
                    themePaint.setColor(Color.argb((int) (255 - (tweakAlpha * 255)), themeRgb.get(0), themeRgb.get(1), themeRgb.get(2)));
                    paint.add(themePaint);
                }
            }
        }
    }

    /**
     * Returns the paint array for the provided stroke object.
     *
     * @param stroke - base stroke fill value
     * @param scale  - scale of the image to be drawn
     * @return returns the array wrapped list of paint for rendering
     */
    public static ArrayList<Paint> getStrokePaints(StrokeProtos.Stroke stroke, float scale) {
        ArrayList<Paint> paints = null;
        if (!stroke.hasFill()) {
            SolidFillProtos.SolidFill.Builder builder = SolidFillProtos.SolidFill.newBuilder();
            ColorProtos.Color.Builder clBuilder = ColorProtos.Color.newBuilder();
            clBuilder.addRgb(0);
            clBuilder.addRgb(0);
            clBuilder.addRgb(0);
            ColorTweaksProtos.ColorTweaks.Builder thBuilder = ColorTweaksProtos.ColorTweaks.newBuilder();
            // Same transparent black as the default fill. A stroke without a fill draws nothing
            // visible, and its width is 3 when no width is set.
            thBuilder.setAlpha(1);
            clBuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
            clBuilder.setTweaks(thBuilder);
            builder.setColor(clBuilder);

            paints = getSolidPaints(builder.build(), null);
            for (Paint p : paints) {
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth((stroke.hasWidth()) ? stroke.getWidth() * scale : 3);
            }
        } else if (stroke.hasWidth() && stroke.getWidth() != 0) {
            // Passing a null dim makes a gradient stroke a solid paint of its first stop.
            paints = getFillPaints(null, null, null, stroke.getFill(), 0, 0, 0, null);
            if (paints != null) {
                for (Paint p : paints) {
                    p.setStyle(Paint.Style.STROKE);
                    if (stroke.hasJointype()) {
                        p.setStrokeJoin(ShapeUtil.getNativeJoin(stroke.getJointype()));
                    }
                    if (stroke.hasCaptype()) {
                        p.setStrokeCap(ShapeUtil.getNativeCap(stroke.getCaptype()));
                    }
                    if (stroke.hasWidth()) {
                        float width = stroke.getWidth() * scale;
                        p.setStrokeWidth(width);
                        if (stroke.hasType()) {
                            // The path effect is built from the scaled width, so dash lengths
                            // follow the drawn stroke width.
                            p.setPathEffect(ShapeUtil.getPathEffect(stroke.getType(), width));
                        }
                    }
                }
            }
        }
        return paints;
    }
}
