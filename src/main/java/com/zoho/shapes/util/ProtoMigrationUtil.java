/*
 * Static yes/no checks over the shape, text, fill, animation and chart protobuf messages, each
 * reporting whether one optional field is set. Most checks call a single has-method, and others
 * first step through nested message getters such as getSpacing(), getListStyle() or getClick(). In
 * protobuf-java those getters return a default instance when the outer field is unset, so such a
 * chain answers false rather than failing. A few portion checks test the outer field with hasFill
 * or hasFont before reading it, and hasColor, hasName and hasFontFamily build on those checks. The
 * class holds no state, so the calls can be made in any order.
 */
package com.zoho.shapes.util;

import com.zoho.chart.ChartStyleProtos;
import com.zoho.shapes.AnimationDetailProtos;
import com.zoho.shapes.AnimationProtos;
import com.zoho.shapes.EffectsProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GradientFillProtos;
import com.zoho.shapes.MarginProtos;
import com.zoho.shapes.ParaStyleProtos;
import com.zoho.shapes.PictureFillProtos;
import com.zoho.shapes.PicturePropertiesProtos;
import com.zoho.shapes.PortionPropsProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.SolidFillProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.StyleAnimationProtos;
import com.zoho.shapes.TableCellStyleProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.TextBoxPropsProtos;

/**
 * The overloads differ only by parameter type; some take the built message, some the OrBuilder
 * interface and a few a Builder, so the caller's static type picks the overload.
 */
public class ProtoMigrationUtil {

    /**
     * Reads through getSpacing() without testing hasSpacing; an unset spacing gives the default
     * instance, whose after field is unset, so the result is false.
     */
    public static boolean hasAfter(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getSpacing().hasAfter();
    }

    public static boolean hasAutoFit(TextBoxPropsProtos.TextBoxProps textboxprops) {
        return textboxprops.hasAutoFit();
    }

    public static boolean hasBaseline(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasBaseline();
    }

    /**
     * Same pattern as hasAfter, for the before spacing value.
     */
    public static boolean hasBefore(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getSpacing().hasBefore();
    }

    /**
     * True only when a bullet is present and its type is not NONE, so a bullet that is set but
     * typed NONE counts as no bullet. Example: listStyle.bullet.type = NONE gives true && false =
     * false.
     */
    public static boolean hasBullet(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getListStyle().hasBullet() && paraStyle.getListStyle().getBullet().getType() != ParaStyleProtos.ParaStyle.ListStyle.BulletData.BulletType.NONE;
    }

    public static boolean hasCap(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasCap();
    }

    public static boolean hasChk(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasChk();
    }

    public static boolean hasClick(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasClick();
    }

    public static boolean hasColor(EffectsProtos.Effects.ShadowOrBuilder shadow) {
        return shadow.hasColor();
    }

    public static boolean hasColor(GradientFillProtos.GradientFill.StopOrBuilder stopArg) {
        return stopArg.hasColor();
    }

    /**
     * Tests the list style's colour, not any text colour; an unset list style yields false through
     * its default instance.
     */
    public static boolean hasColor(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getListStyle().hasColor();
    }

    /**
     * Runs two guards before reading fill.solid.color: hasFill, then hasSolid, which repeats the
     * hasFill test itself. Any missing level gives false.
     */
    public static boolean hasColor(PortionPropsProtos.PortionProps portionprops) {
        if (ProtoMigrationUtil.hasFill(portionprops) && ProtoMigrationUtil.hasSolid(portionprops)) {
            return portionprops.getFill().getSolid().hasColor();
        }
        return false;
    }

    public static boolean hasColor(SolidFillProtos.SolidFillOrBuilder solidfill) {
        return solidfill.hasColor();
    }

    /**
     * Takes a Builder rather than the OrBuilder interface, so it can be called only while the
     * picture properties are still being edited.
     */
    public static boolean hasColorChange(PicturePropertiesProtos.PictureProperties.Builder builder) {
        return builder.hasColorChange();
    }

    public static boolean hasColorMode(PicturePropertiesProtos.PicturePropertiesOrBuilder pictureproperties) {
        return pictureproperties.hasColorMode();
    }

    public static boolean hasColumn(TextBoxPropsProtos.TextBoxProps textboxprops) {
        return textboxprops.hasColumn();
    }

    public static boolean hasData(AnimationProtos.Animation animation) {
        return animation.hasData();
    }

    public static boolean hasDefPrProps(ParaStyleProtos.ParaStyleOrBuilder paraStyleOrBuilder) {
        return paraStyleOrBuilder.hasDefPrProps();
    }

    public static boolean hasDelay(AnimationDetailProtos.AnimationDetail animationDetail) {
        return animationDetail.hasDelay();
    }

    public static boolean hasDir(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.hasDir();
    }

    public static boolean hasDuration(AnimationDetailProtos.AnimationDetail animationDetail) {
        return animationDetail.hasDuration();
    }

    public static boolean hasEffects(StyleAnimationProtos.StyleAnimationOrBuilder styleAnimation) {
        return styleAnimation.hasEffects();
    }

    public static boolean hasEffects(TextBoxPropsProtos.TextBoxProps.TextStyleProps.TextPropertiesOrBuilder textpropsbuilder) {
        return textpropsbuilder.hasEffects();
    }

    public static boolean hasFill(ChartStyleProtos.ChartStyle.StyleDataOrBuilder styleData) {
        return styleData.hasFill();
    }

    public static boolean hasFill(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasFill();
    }

    public static boolean hasFill(PortionPropsProtos.PortionPropsOrBuilder portionpropsbuilder) {
        return portionpropsbuilder.hasFill();
    }

    public static boolean hasFill(PropertiesProtos.PropertiesOrBuilder propertiesbuilder) {
        return propertiesbuilder.hasFill();
    }

    public static boolean hasFill(StrokeProtos.StrokeOrBuilder strokebuilder) {
        return strokebuilder.hasFill();
    }

    public static boolean hasFill(StyleAnimationProtos.StyleAnimationOrBuilder styleAnimation) {
        return styleAnimation.hasFill();
    }

    public static boolean hasFill(TableCellStyleProtos.TableCellStyleOrBuilder tablecellstyle) {
        return tablecellstyle.hasFill();
    }

    public static boolean hasFill(TextBoxPropsProtos.TextBoxProps.TextStyleProps.TextProperties textPropertiescommon) {
        return textPropertiescommon.hasFill();
    }

    public static boolean hasFill(TextBoxPropsProtos.TextBoxProps.TextStyleProps.TextPropertiesOrBuilder textpropsbuilder) {
        return textpropsbuilder.hasFill();
    }

    /**
     * Tests the list style's font, which is separate from the portion font tested by the
     * PortionProps overload below.
     */
    public static boolean hasFont(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getListStyle().hasFont();
    }

    public static boolean hasFont(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasFont();
    }

    /**
     * Tests the font first and then its fontFamily field, so a portion with no font gives false.
     */
    public static boolean hasFontFamily(PortionPropsProtos.PortionProps portionprops) {
        if (ProtoMigrationUtil.hasFont(portionprops)) {
            return portionprops.getFont().hasFontFamily();
        }
        return false;
    }

    public static boolean hasFontweight(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasFontweight();
    }

    public static boolean hasFrom(PicturePropertiesProtos.PictureProperties.ColorChangeOrBuilder colorchange) {
        return colorchange.hasFrom();
    }

    public static boolean hasGradient(FillProtos.FillOrBuilder fillbuilder) {
        return fillbuilder.hasGradient();
    }

    /**
     * Reports whether the portion's fill has a gradient part, guarded by hasFill; it does not read
     * the fill's type field.
     */
    public static boolean hasGradient(PortionPropsProtos.PortionProps portionprops) {
        if (ProtoMigrationUtil.hasFill(portionprops)) {
            return portionprops.getFill().hasGradient();
        }
        return false;
    }

    /**
     * Tests the groupshape field of a shape object, not any other kind of shape.
     */
    public static boolean hasGroupshapeObject(ShapeObjectProtos.ShapeObject shapeObject) {
        return shapeObject.hasGroupshape();
    }

    public static boolean hasHalign(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.hasHalign();
    }

    public static boolean hasHover(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasHover();
    }

    public static boolean hasIndent(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.hasIndent();
    }

    public static boolean hasInset(TextBoxPropsProtos.TextBoxProps textboxprops) {
        return textboxprops.hasInset();
    }

    public static boolean hasItalic(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasItalic();
    }

    public static boolean hasLevel(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.hasLevel();
    }

    /**
     * Same spacing pattern as hasAfter, for the line spacing value.
     */
    public static boolean hasLine(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getSpacing().hasLine();
    }

    public static boolean hasListStyle(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.hasListStyle();
    }

    public static boolean hasMargin(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.hasMargin();
    }

    /**
     * Tests only the left side of the margin; no other side is read here.
     */
    public static boolean hasMarginLeft(MarginProtos.Margin margin) {
        return margin.hasLeft();
    }

    /**
     * Three levels are needed for a set name: font, then fontFamily, then name. hasFontFamily
     * already checks the font, so the first condition is tested twice, and the result stays false
     * if any level is absent.
     */
    public static boolean hasName(PortionPropsProtos.PortionProps portionprops) {
        if (ProtoMigrationUtil.hasFont(portionprops) && ProtoMigrationUtil.hasFontFamily(portionprops)) {
            return portionprops.getFont().getFontFamily().hasName();
        }
        return false;
    }

    public static boolean hasPict(FillProtos.FillOrBuilder fillbuilder) {
        return fillbuilder.hasPict();
    }

    /**
     * Guarded like hasGradient, and reports whether the fill holds a preset part.
     */
    public static boolean hasPreset(PortionPropsProtos.PortionProps portionprops) {
        if (ProtoMigrationUtil.hasFill(portionprops)) {
            return portionprops.getFill().hasPreset();
        }
        return false;
    }

    public static boolean hasProps(PictureFillProtos.PictureFillOrBuilder picturefill) {
        return picturefill.hasProps();
    }

    public static boolean hasProps(StyleAnimationProtos.StyleAnimationOrBuilder styleAnimation) {
        return styleAnimation.hasProps();
    }

    public static boolean hasProps(TextBoxPropsProtos.TextBoxProps.TextStyleProps textstyle) {
        return textstyle.hasProps();
    }

    public static boolean hasProps(TextBoxPropsProtos.TextBoxProps.TextStylePropsOrBuilder textbuilder) {
        return textbuilder.hasProps();
    }

    public static boolean hasShadow(EffectsProtos.EffectsOrBuilder effectsbuilder) {
        return effectsbuilder.hasShadow();
    }

    /**
     * Tests the list style's size; the PortionProps overload below tests the text portion's size
     * instead.
     */
    public static boolean hasSize(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getListStyle().hasSize();
    }

    public static boolean hasSize(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasSize();
    }

    public static boolean hasSolid(FillProtos.FillOrBuilder fillbuilder) {
        return fillbuilder.hasSolid();
    }

    /**
     * Checks for a solid part inside the portion's fill after confirming the fill exists.
     * hasColor(PortionProps) calls it as its second guard.
     */
    public static boolean hasSolid(PortionPropsProtos.PortionProps portionprops) {
        if (ProtoMigrationUtil.hasFill(portionprops)) {
            return portionprops.getFill().hasSolid();
        }
        return false;
    }

    public static boolean hasSpace(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasSpace();
    }

    public static boolean hasSpacing(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.hasSpacing();
    }

    /**
     * Goes through getChk() without testing hasChk, so a portion with no chk gives false through
     * the default instance.
     */
    public static boolean hasState(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.getChk().hasState();
    }

    public static boolean hasStrike(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasStrike();
    }

    public static boolean hasStroke(ChartStyleProtos.ChartStyle.StyleDataOrBuilder styleData) {
        return styleData.hasStroke();
    }

    /**
     * Reports on the portion's own stroke field; the overloads that follow cover chart style data,
     * shape properties, style animations and text properties.
     */
    public static boolean hasStroke(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasStroke();
    }

    public static boolean hasStroke(PropertiesProtos.PropertiesOrBuilder propertiesbuilder) {
        return propertiesbuilder.hasStroke();
    }

    public static boolean hasStroke(StyleAnimationProtos.StyleAnimationOrBuilder styleAnimation) {
        return styleAnimation.hasStroke();
    }

    /**
     * Takes a TextProperties Builder, so it checks the stroke of text properties that are still
     * being built.
     */
    public static boolean hasStroke(TextBoxPropsProtos.TextBoxProps.TextStyleProps.TextProperties.Builder textPropertiescommon) {
        return textPropertiescommon.hasStroke();
    }

    public static boolean hasSymbol(PortionPropsProtos.PortionProps portionprops) {
        if (ProtoMigrationUtil.hasFont(portionprops)) {
            return portionprops.getFont().hasSymbol();
        }
        return false;
    }

    public static boolean hasTextStyle(TextBoxPropsProtos.TextBoxPropsOrBuilder textBoxPropsOrBuilder) {
        return textBoxPropsOrBuilder.hasTextStyle();
    }

    /**
     * Despite the name, this overload tests the text body's props field.
     */
    public static boolean hasTextboxProps(TextBodyProtos.TextBodyOrBuilder textbuilder) {
        return textbuilder.hasProps();
    }

    /**
     * Tests textStyle and gives the same answer as hasTextStyle for the same message.
     */
    public static boolean hasTextboxProps(TextBoxPropsProtos.TextBoxProps textbox) {
        return textbox.hasTextStyle();
    }

    public static boolean hasTo(PicturePropertiesProtos.PictureProperties.ColorChangeOrBuilder colorchange) {
        return colorchange.hasTo();
    }

    /**
     * Steps through two getters, list style and then its colour, before testing tweaks; if either
     * level is unset the result is false.
     */
    public static boolean hasTweaks(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getListStyle().getColor().hasTweaks();
    }

    public static boolean hasType(FillProtos.FillOrBuilder fillbuilder) {
        return fillbuilder.hasType();

    }

    /**
     * Reads the bullet's type field through getListStyle().getBullet(); unlike hasBullet it does
     * not compare the type with NONE.
     */
    public static boolean hasType(ParaStyleProtos.ParaStyle paraStyle) {
        return paraStyle.getListStyle().getBullet().hasType();
    }

    /**
     * The answer comes from spacingValue alone: whether its type field is set.
     */
    public static boolean hasType(ParaStyleProtos.ParaStyle paraStyle, ParaStyleProtos.ParaStyle.Spacing.SpacingValue spacingValue) {
        return spacingValue.hasType();
    }

    /**
     * Reads the type of the portion's click field, reached through getClick() without a hasClick
     * test.
     */
    public static boolean hasType(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.getClick().hasType();
    }

    public static boolean hasUnderline(PortionPropsProtos.PortionProps portionprops) {
        return portionprops.hasUnderline();
    }

    /**
     * Tests the textbox's valign field.
     */
    public static boolean hasVAlign(TextBoxPropsProtos.TextBoxProps textboxprops) {
        return textboxprops.hasValign();
    }

    public static boolean hasWrap(TextBoxPropsProtos.TextBoxProps textboxprops) {
        return textboxprops.hasWrap();
    }
}
