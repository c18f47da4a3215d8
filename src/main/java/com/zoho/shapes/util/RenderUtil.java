/*
 * Rewrites fills and strokes in place so that a shape can be drawn as its shadow.
 * mergeFillWithShadowColor turns the shadow colour into one RGB triple, after tweaks, and writes
 * it into the fill's colours. Solid and gradient fills keep the alpha of each colour they
 * overwrite, while pattern, group and picture fills are replaced by a new solid fill.
 * updateStrokeForShadow turns a gradient stroke fill into a solid fill that takes its first stop's
 * colour. Both methods change the builders passed in and return nothing.
 */
package com.zoho.shapes.util;

import Show.Fields;

import android.graphics.Color;

import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.ColorTweaksProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GradientFillProtos;
import com.zoho.shapes.PicturePropertiesProtos;
import com.zoho.shapes.SolidFillProtos;
import com.zoho.shapes.StrokeProtos;

import java.util.ArrayList;
import java.util.List;

public class RenderUtil {
    public static void mergeFillWithShadowColor(FillProtos.Fill.Builder fillbuilder, ColorProtos.Color shadowColor) {
        Fields.FillField.FillType fillType = fillbuilder.getType();
        List<Integer> shadowcolorlist = new ArrayList<>();
        // An empty rgb list means the colour may be held only as HSB. It is converted only when
        // the HSB model is present and chosen as the representation; otherwise the list stays
        // empty here.
        if(shadowColor.getRgbCount() == 0) {
            if (shadowColor.hasHsb() && shadowColor.getColorModelRep() == ColorProtos.Color.ColorModelRepresentation.HSB) {
                ColorProtos.Color.HSBModel hsb = shadowColor.getHsb();
                float[] hsbfloat = PaintUtil.HSVtoRGB(hsb.getHue(), hsb.getSaturation(), hsb.getBrightness());
                // Scales each channel from 0–1 to 0–255, and the int cast truncates. Example:
                // channels 1.0, 0.5, 0.0 give 255, 127, 0.
                shadowcolorlist.add((int) (255 * hsbfloat[0]));
                shadowcolorlist.add((int) (255 * hsbfloat[1]));
                shadowcolorlist.add((int) (255 * hsbfloat[2]));
            }
        } else {
            shadowcolorlist = shadowColor.getRgbList();
        }
        shadowcolorlist = ColorUtil.applyTweaks(shadowcolorlist, shadowColor.getTweaks());

        // The three channels are packed into one Android colour int, and Color.red/green/blue
        // unpack it below. Three entries must exist in the list that applyTweaks returns.
        int colorvalue = Color.rgb(ColorUtil.getFilteredColorValue(shadowcolorlist.get(0)), ColorUtil.getFilteredColorValue(shadowcolorlist.get(1)), ColorUtil.getFilteredColorValue(shadowcolorlist.get(2)));
        SolidFillProtos.SolidFill.Builder solidfillbuilder = null;
        // The shadow's tweaks are copied here, or left empty if it has none, and each branch below
        // writes them onto every colour it rewrites.
        ColorTweaksProtos.ColorTweaks.Builder colortweakbuilder = ColorTweaksProtos.ColorTweaks.newBuilder();
        if (shadowColor.hasTweaks()) {
            colortweakbuilder = shadowColor.getTweaks().toBuilder();
        }
        ColorProtos.Color.Builder colorbuilder = null;
        switch (fillType) {
            case GRADIENT: {
                List<GradientFillProtos.GradientFill.Stop.Builder> gradientstopbuilderlist = fillbuilder.getGradientBuilder().getStopsBuilderList();
                for (GradientFillProtos.GradientFill.Stop.Builder stopbuilder : gradientstopbuilderlist) {
                    if (stopbuilder.hasColor()) {
                        colorbuilder = stopbuilder.getColorBuilder();
                        // The stop's own alpha is saved before clear() and put back afterwards, so
                        // the gradient keeps its transparency profile while its hue becomes the
                        // shadow colour. After clear() the colour type is not set again.
                        float alpha = colorbuilder.getTweaksBuilder().getAlpha();
                        colorbuilder.clear();
                        colorbuilder.setTweaks(colortweakbuilder);
                        colorbuilder.getTweaksBuilder().setAlpha(alpha);
                        colorbuilder.addRgb(Color.red(colorvalue));
                        colorbuilder.addRgb(Color.green(colorvalue));
                        colorbuilder.addRgb(Color.blue(colorvalue));
                    }

                }
                break;
            }
            case SOLID:
                // The solid fill is edited in place, and solidfillbuilder stays null, so the
                // replacement step at the end is skipped for this case.
                fillbuilder.setType(Fields.FillField.FillType.SOLID);
                colorbuilder = fillbuilder.getSolidBuilder().getColorBuilder();
                float alpha = colorbuilder.getTweaksBuilder().getAlpha();
                colorbuilder.clear();
                colorbuilder.setTweaks(colortweakbuilder);
                colorbuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
                colorbuilder.getTweaksBuilder().setAlpha(alpha);
                colorbuilder.addRgb(Color.red(colorvalue));
                colorbuilder.addRgb(Color.green(colorvalue));
                colorbuilder.addRgb(Color.blue(colorvalue));
                break;
            case PATTERN:
            // Pattern and group fills have no single colour to recolour, so a new solid fill is
            // built and installed by the step at the end. Its alpha comes only from the shadow
            // tweaks.
            case GRP: {
                colorbuilder = ColorProtos.Color.newBuilder();
                solidfillbuilder = SolidFillProtos.SolidFill.newBuilder();
                colorbuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
                colorbuilder.addRgb(Color.red(colorvalue));
                colorbuilder.addRgb(Color.green(colorvalue));
                colorbuilder.addRgb(Color.blue(colorvalue));
                colorbuilder.setTweaks(colortweakbuilder);
                solidfillbuilder.setColor(colorbuilder);
                break;
            }
            case PICT: {
                PicturePropertiesProtos.PictureProperties properties = fillbuilder.getPict().getProps();
                solidfillbuilder = SolidFillProtos.SolidFill.newBuilder();
                colorbuilder = ColorProtos.Color.newBuilder();
                // The picture's alpha overrides any alpha from the shadow tweaks, so the solid
                // fill that replaces the picture stays as transparent as the picture was.
                colortweakbuilder.setAlpha(properties.getAlpha());
                colorbuilder.setTweaks(colortweakbuilder);
                colorbuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
                colorbuilder.addRgb(Color.red(colorvalue));
                colorbuilder.addRgb(Color.green(colorvalue));
                colorbuilder.addRgb(Color.blue(colorvalue));
                solidfillbuilder.setColor(colorbuilder);
                break;
            }
            default:
                break;
        }
        // Set only by the PATTERN, GRP and PICT cases. Other fill types are left with their
        // existing type.
        if (solidfillbuilder != null) {
            fillbuilder.setType(Fields.FillField.FillType.SOLID);
            fillbuilder.setSolid(solidfillbuilder);
        }

    }

    /**
     * A stroke that has no fill, or whose fill is not a gradient, is left unchanged.
     */
    public static void updateStrokeForShadow(StrokeProtos.Stroke.Builder strokeBuilder) {
        if (strokeBuilder.hasFill()) {
            FillProtos.Fill.Builder fillBuilder = strokeBuilder.getFillBuilder();
            Fields.FillField.FillType lineFillType = fillBuilder.getType();
            if (lineFillType.equals(Fields.FillField.FillType.GRADIENT)) {
                Fields.FillField.FillType fill_type = Fields.FillField.FillType.SOLID;
                fillBuilder.setType(fill_type);
                SolidFillProtos.SolidFill.Builder solidFillBuilder = SolidFillProtos.SolidFill.newBuilder();
                // Needs at least one gradient stop, because getStopsBuilder(0) throws on an empty
                // list. setColor(Builder) stores a built copy of that first colour.
                ColorProtos.Color.Builder colorBuilder = fillBuilder.getGradientBuilder().getStopsBuilder(0).getColorBuilder();
                solidFillBuilder.setColor(colorBuilder);
                fillBuilder.setType(fill_type);
                fillBuilder.setSolid(solidFillBuilder);
            }
        }
    }
}
