/*
 * Resolves theme references inside protobuf slide builders, in place, so that placeholder colors,
 * color-scheme references, fill, stroke and font scheme references, table styles and text list
 * styles become concrete values. The public entry points applySlideTheme, applyMasterSlideTheme
 * and applyMasterTheme pick a color map, theme the slide background, then walk every shape; the
 * first two also merge each shape with its placeholder through resolvePlaceholderProps before
 * theming it. applyShapeObjectTheme sends each shape by node type down through group, table, chart
 * and text helpers, and these end in applyFillTheme, applyStrokeTheme, applyPortionPropsTheme and
 * finally resolveColorReference. A ThemeSupercede, when given, wins over the master's ThemeInfo
 * for each scheme it carries. The only shared state is the static table style cache, which this
 * code reads but never assigns.
 */
package app.theme;

import Show.Fields;
import Show.Fields.FillField.FillType;
import Show.Fields.PortionField.FontWeight;
import Show.Fields.ShapeField.PlaceHolderType;

import com.google.protobuf.Message;
import com.zoho.chart.ChartAxisProtos.ChartAxis;
import com.zoho.chart.ChartAxisProtos.ChartAxis.CategoryAxis;
import com.zoho.chart.ChartAxisProtos.ChartAxis.DateAxis;
import com.zoho.chart.ChartAxisProtos.ChartAxis.SeriesAxis;
import com.zoho.chart.ChartAxisProtos.ChartAxis.ValueAxis;
import com.zoho.chart.ChartLineProtos;
import com.zoho.chart.ChartProtos;
import com.zoho.chart.ChartProtos.Chart;
import com.zoho.chart.ChartStyleProtos;
import com.zoho.chart.ChartStyleProtos.ChartStyle.StyleData;
import com.zoho.chart.ChartTextProtos.ChartText;
import com.zoho.chart.DataLabelDetailsProtos.DataLabelDetails;
import com.zoho.chart.DataLabelsProtos.DataLabels;
import com.zoho.chart.DataLabelsProtos.DataLabels.DataLabel;
import com.zoho.chart.DataMarkerProtos.DataMarker;
import com.zoho.chart.DataPointProtos.DataPoint;
import com.zoho.chart.PlotAreaProtos.PlotArea;
import com.zoho.chart.PlotAreaProtos.PlotArea.DataTable;
import com.zoho.chart.SeriesDetailsProtos.SeriesDetails;
import com.zoho.chart.TitleElementProtos;
import com.zoho.shapes.AnimationDataProtos.AnimationData;
import com.zoho.shapes.AnimationProtos.Animation;
import com.zoho.shapes.ColorMapProtos.ColorMap;
import com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex;
import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.ColorProtos.Color;
import com.zoho.shapes.ColorProtos.Color.ColorReference;
import com.zoho.shapes.ConnectorProtos;
import com.zoho.shapes.EffectsProtos.Effects;
import com.zoho.shapes.EffectsProtos.Effects.Shadow;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.FillProtos.Fill;
import com.zoho.shapes.FontProtos.Font;
import com.zoho.shapes.FontRefProtos;
import com.zoho.shapes.FontRefProtos.FontRef;
import com.zoho.shapes.FontReferenceProtos;
import com.zoho.shapes.FontReferenceProtos.FontReference;
import com.zoho.shapes.GradientFillProtos;
import com.zoho.shapes.GradientFillProtos.GradientFill;
import com.zoho.shapes.GradientFillProtos.GradientFill.Stop;
import com.zoho.shapes.GraphicFrameProtos.GraphicFrame;
import com.zoho.shapes.GraphicFrameProtos.GraphicFrame.GraphicObject;
import com.zoho.shapes.GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType;
import com.zoho.shapes.HyperLinkProtos.HyperLink.LinkType;
import com.zoho.shapes.NonVisualPropsProtos.NonVisualProps;
import com.zoho.shapes.ParaStyleProtos.ParaStyle;
import com.zoho.shapes.ParaStyleProtos.ParaStyle.ListStyle;
import com.zoho.shapes.ParagraphProtos.Paragraph;
import com.zoho.shapes.PatternFillProtos.PatternFill;
import com.zoho.shapes.PatternFillProtos.PatternFill.FillValue;
import com.zoho.shapes.PatternFillProtos.PatternFill.ForegroundShape;
import com.zoho.shapes.PictureFillProtos.PictureFill;
import com.zoho.shapes.PicturePropertiesProtos.PictureProperties;
import com.zoho.shapes.PicturePropertiesProtos.PictureProperties.ColorChange;
import com.zoho.shapes.PictureProtos;
import com.zoho.shapes.PictureProtos.Picture;
import com.zoho.shapes.PictureValueProtos.PictureValue.PictureType;
import com.zoho.shapes.PlaceHolderProtos.PlaceHolder;
import com.zoho.shapes.PortionPropsProtos.PortionProps;
import com.zoho.shapes.PortionProtos;
import com.zoho.shapes.PropertiesProtos.Properties;
import com.zoho.shapes.ReferenceProtos.Reference;
import com.zoho.shapes.ReferenceProtos.Reference.Ref;
import com.zoho.shapes.ShapeNodeTypeProtos.ShapeNodeType;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.ShapeObjectProtos.ShapeObject;
import com.zoho.shapes.ShapeObjectProtos.ShapeObject.GroupShape;
import com.zoho.shapes.ShapeProtos;
import com.zoho.shapes.SolidFillProtos;
import com.zoho.shapes.SolidFillProtos.SolidFill;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.StrokeProtos.Stroke;
import com.zoho.shapes.StyleAnimationProtos.StyleAnimation;
import com.zoho.shapes.TableCellBordersProtos.TableCellBorders;
import com.zoho.shapes.TableProtos;
import com.zoho.shapes.TableProtos.Table;
import com.zoho.shapes.TableProtos.Table.TableProperties;
import com.zoho.shapes.TableStyleProtos;
import com.zoho.shapes.TableStyleProtos.TableStyle;
import com.zoho.shapes.TableStyleProtos.TableStyle.TableBackground;
import com.zoho.shapes.TableStyleProtos.TableStyle.TableCellTextStyle;
import com.zoho.shapes.TableStyleProtos.TableStyle.TablePartStyle;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.TextBoxPropsProtos;
import com.zoho.shapes.TextFieldProtos.TextField.FieldType;
import com.zoho.shapes.ThemeReferenceProtos.ThemeReference;
import com.zoho.shapes.VerticalAlignTypeProtos.VerticalAlignType;
import com.zoho.shapes.util.ColorUtil;
import com.zoho.shapes.util.ProtoMigrationUtil;
import com.zoho.shapes.util.TextMergeUtil;
import com.zoho.show.BackgroundProtos;
import com.zoho.show.DocumentProtos.Document.TableStyleDefinition;
import com.zoho.show.MasterProtos.Master;
import com.zoho.show.MasterProtos.Master.ThemeInfo;
import com.zoho.show.SlideProtos;
import com.zoho.show.TextStyleProtos.TextStyle;
import com.zoho.theme.ColorSchemeProtos.ColorScheme;
import com.zoho.theme.FontSchemeProtos.FontScheme;
import com.zoho.theme.ThemeSupercedeProtos.ThemeSupercede;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ThemeApplier {

  /**
   * Table styles keyed by style id, consulted by applyTableTheme only when no presentation
   * definition matches the table's id. While it is null, hasTableStyles is false, that lookup is
   * skipped and such a table is themed without a style. Being static, it is shared by every call
   * and every thread.
   */
  private static HashMap<String, TableStyle> tableStyleCache = null;

  private static void applyBackgroundTheme(BackgroundProtos.Background.Builder bg,
      ThemeInfo themeInfo, ThemeSupercede superCede, ColorMap colorMap) {

    // A background without its own fill but with a bgRef that carries a color gets a copy of the
    // scheme entry the reference selects, taken from ThemeSupercede's background fill scheme when
    // it has one. A bgRef without a color leaves the fill unset, and the second step below then
    // does nothing.
    if (!bg.hasFill() && bg.hasBgRef()) {
      Reference fillRef = bg.getBgRef();
      if (fillRef.hasColor()) {
        int index;
        // THEME references use the theme's default background index rather than the reference's
        // own; e.g. Ref.THEME with a default bg of 2 takes entry 2 whatever getIndex holds.
        if (fillRef.getRef().equals(Ref.THEME)) {
          index = themeInfo.getDefaultValues().getBg();
        } else {
          index = fillRef.getIndex();
        }

        // The scheme entry is copied into a builder, so the color override below changes only this
        // background and never the scheme itself.
        Fill.Builder solidFill =
            (superCede != null && superCede.hasBgFillScheme() ? superCede.getBgFillScheme()
                : themeInfo.getTheme().getBgFillScheme()).getFill(index).toBuilder();
        // The reference color is merged over every color of the copied fill; see
        // overrideBackgroundColor for how existing color types are dropped first.
        overrideBackgroundColor(solidFill, fillRef.getColor());

        bg.setFill(solidFill.build());
      }
    }

    // HOLDER colors become BG1 before applyFillTheme, so resolveColorReference maps them through
    // the color map like any other BG1 reference. Only solid and gradient fills are checked for
    // HOLDER here; pattern and picture fills are themed with their colors as they stand.
    if (bg.hasFill()) {
      FillProtos.Fill.Builder fill = bg.getFillBuilder();
      if (fill.hasSolid()) {
        if (fill.getSolid().getColor().getType().equals(ColorReference.HOLDER)) {
          fill.getSolidBuilder().getColorBuilder().setType(ColorReference.BG1);
        }
      } else if (fill.hasGradient()) {
        for (int i = 0; i < fill.getGradientBuilder().getStopsCount(); i++) {
          if (fill.getGradient().getStops(i).getColor().getType().equals(ColorReference.HOLDER)) {
            fill.getGradientBuilder().getStopsBuilder(i).getColorBuilder()
                .setType(ColorReference.BG1);
          }
        }
      }

      applyFillTheme(fill, themeInfo, superCede, colorMap);
    }
  }

  /**
   * Themes a slide against its master. masterSlide is searched for the placeholders the slide's
   * shapes refer to, while master supplies the theme info, the text styles and, through its own
   * slide, a second placeholder level for hidden placeholders. masterSlideIndex is passed down to
   * become the text of slide number fields, plus one.
   */
  public static void applySlideTheme(SlideProtos.Slide.Builder slide, SlideProtos.Slide masterSlide,
      Master master, List<TableStyleDefinition> tableStyles, List<ParaStyle> masterTextStyles,
      ThemeSupercede superCede, int masterSlideIndex) {

    List<ShapeObject.Builder> shapes = slide.getShapesBuilderList();

    TextStyle textStyle = master.getTextStyle();

    // Color map precedence is the slide's own, then the master's slide, then masterSlide. When
    // none has one it stays null, and resolveColorReference falls back to the theme's default
    // color map for every lookup.
    ColorMap colorMap = null;

    if (slide.hasColorMap()) {
      colorMap = slide.getColorMap();
    } else if (master.getSlide().hasColorMap()) {
      colorMap = master.getSlide().getColorMap();
    } else if (masterSlide.hasColorMap()) {
      colorMap = masterSlide.getColorMap();
    }

    if (slide.hasBg()) {
      applyBackgroundTheme(slide.getBgBuilder(), master.getThemeInfo(), superCede, colorMap);
    }

    // Placeholder props are merged before theming, so values inherited from the placeholder are
    // resolved together with the shape's own and nothing inherited is left as an unresolved
    // reference.
    for (ShapeObject.Builder shapeObject : shapes) {
      resolvePlaceholderProps(shapeObject, masterSlide, master);
      applyShapeObjectTheme(shapeObject, master.getThemeInfo(), superCede, textStyle, tableStyles,
          masterTextStyles, colorMap, masterSlideIndex);
    }
  }

  /**
   * Sends one shape to the helper for its node type; a shape without a type, or of any type not
   * listed, is left unchanged. Only GRAPHICFRAME receives masterTextStyles, which table cells use;
   * plain shapes get null, and groups pass null on to their children.
   */
  public static void applyShapeObjectTheme(ShapeObject.Builder shapeObject, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, List<TableStyleDefinition> tableStyles,
      List<ParaStyle> masterTextStyles, ColorMap colorMap, int masterSlideNumber) {

    if (shapeObject.hasType()) {

      ShapeNodeType type = shapeObject.getType();

      switch (type) {
        case CONNECTOR:
          applyConnectorTheme(shapeObject.getConnectorBuilder(), themeInfo, superCede, colorMap);
          break;
        case GRAPHICFRAME:
          applyGraphicFrameTheme(shapeObject.getGraphicframeBuilder(), themeInfo, superCede,
              textStyle, tableStyles, masterTextStyles, colorMap, masterSlideNumber);
          break;
        case GROUPSHAPE:
          applyGroupShapeTheme(shapeObject.getGroupshapeBuilder(), themeInfo, superCede, textStyle,
              tableStyles, colorMap, masterSlideNumber);
          break;
        case PICTURE:
          applyPictureTheme(shapeObject.getPictureBuilder(), themeInfo, superCede, colorMap);
          break;
        case SHAPE:
          // A shape's own theme reference supplies the fill and stroke references for its props
          // and the font reference for its text.
          applyShapeTheme(shapeObject.getShapeBuilder(), themeInfo, superCede,
              shapeObject.getShape().getThemeRef(), textStyle, null, colorMap, masterSlideNumber);
          break;
        default:
          break;
      }
    }
  }

  private static void applyShapeTheme(ShapeProtos.Shape.Builder shape, ThemeInfo themeInfo,
      ThemeSupercede superCede, ThemeReference themeReference, TextStyle textStyle,
      List<ParaStyle> masterTextStyles, ColorMap colorMap, int masterSlideNumber) {

    // Props are themed first with the shape's theme reference, so a missing fill or stroke can be
    // filled from the fill and stroke references before text theming begins.
    if (shape.hasProps()) {
      applyPropertiesTheme(shape.getPropsBuilder(), themeInfo, superCede, themeReference, colorMap);
    }

    // The placeholder type chooses which TextStyle list the text starts from; it stays null for
    // shapes without a placeholder or with an untyped one, and those use the master's other-text
    // styles.
    PlaceHolderType placeHolderType = null;

    if (shape.getNvOProps().getNvProps().hasPlaceHolder()) {
      PlaceHolder placeholder = shape.getNvOProps().getNvProps().getPlaceHolder();
      if (placeholder.hasType()) {
        placeHolderType = placeholder.getType();
      }
    }

    if (shape.hasTextBody()) {
      // The theme reference's font reference becomes the lookup type: it gives portions without a
      // fill their text color and picks the major or minor latin font for portions without one.
      applyTextBodyTheme(shape.getTextBodyBuilder(), themeInfo, superCede,
          themeReference.getFontRef(), textStyle, masterTextStyles, placeHolderType, colorMap,
          masterSlideNumber);
    }

    // A shape without non-visual props gets one whose id is "dummy". The check runs last, after
    // the placeholder type was read from the default instance, which reports no placeholder.
    if (!shape.hasNvOProps()) {
      shape.getNvOPropsBuilder().getNvDPropsBuilder().setId("dummy");
    }
  }

  /**
   * Recolors the children of a silhouette group with the group's fill and stroke colors.
   */
  private static void propagateSilhouetteColors(ShapeObject.Builder shape, Properties parentProps) {

    // Groups recurse with the same parentProps, so every nested leaf takes its colors from the
    // outermost silhouette group; the colors of nested groups are never used as the source.
    switch (shape.getType()) {

      case GROUPSHAPE:
        for (ShapeObjectProtos.ShapeObject.Builder childShape : shape.getGroupshapeBuilder()
            .getShapesBuilderList()) {
          propagateSilhouetteColors(childShape, parentProps);
        }

        break;

      case SHAPE:

        // Each branch clears the target color's rgb and refills it: the parent color's rgb passed
        // through ColorUtil.applyTweaks with the parent's tweaks, then through it again with a
        // second set of tweaks. Only solid fills and solid stroke fills are recolored; gradient,
        // pattern and picture fills of children keep their colors. The target's type and tweaks
        // stay, only rgb is replaced.
        List<Integer> updatedValues = null;

        ColorProtos.Color.Builder colorToUpdate = null;

        ShapeProtos.Shape.Builder shapeBuilder = shape.getShapeBuilder();

        if (shapeBuilder.hasProps()) {
          Properties.Builder props = shapeBuilder.getPropsBuilder();

          if (ProtoMigrationUtil.hasFill(props)) {
            FillProtos.Fill.Builder fill = props.getFillBuilder();

            if (fill.hasSolid()) {

              colorToUpdate = fill.getSolidBuilder().getColorBuilder();

              colorToUpdate.clearRgb();

              // parentProps is a built message read through plain getters, so when the group has
              // no solid fill these getters yield default instances and the source rgb list is
              // empty.
              List<Integer> mainList = parentProps.getFill().getSolid().getColor().getRgbList();

              updatedValues = ColorUtil.applyTweaks(mainList,
                  parentProps.getFill().getSolid().getColor().getTweaks());

              // The second pass uses the tweaks of the shape's fillRef color from its theme
              // reference, not those of its own fill color.
              colorToUpdate.addAllRgb(ColorUtil.applyTweaks(updatedValues,
                  shapeBuilder.getThemeRef().getFillRef().getColor().getTweaks()));

            }
          }
          if (ProtoMigrationUtil.hasStroke(props)) {
            if (ProtoMigrationUtil.hasFill(props.getStrokeBuilder())) {
              FillProtos.Fill.Builder strokeFill = props.getStrokeBuilder().getFillBuilder();

              if (strokeFill.hasSolid()) {

                colorToUpdate = strokeFill.getSolidBuilder().getColorBuilder();

                colorToUpdate.clearRgb();

                // Strokes copy the parent's stroke color when the group has a stroke, otherwise
                // the parent's fill color, so a group with only a fill recolors both the fills and
                // the outlines of its children.
                List<Integer> mainList = parentProps.hasStroke()
                    ? parentProps.getStroke().getFill().getSolid().getColor().getRgbList()
                    : parentProps.getFill().getSolid().getColor().getRgbList();

                updatedValues = ColorUtil.applyTweaks(mainList, parentProps.hasStroke()
                    ? parentProps.getStroke().getFill().getSolid().getColor().getTweaks()
                    : parentProps.getFill().getSolid().getColor().getTweaks());

                colorToUpdate.addAllRgb(ColorUtil.applyTweaks(updatedValues,
                    shapeBuilder.getThemeRef().getStrokeRef().getColor().getTweaks()));
              }
            }
          }
        }
        break;

      case CONNECTOR:

        // Connectors have no fill branch: only their stroke is recolored, with the tweaks of the
        // connector's strokeRef color applied second.
        ConnectorProtos.Connector.Builder connector = shape.getConnectorBuilder();

        if (connector.hasProps()) {
          Properties.Builder connectorprops = connector.getPropsBuilder();

          if (ProtoMigrationUtil.hasStroke(connectorprops)) {
            if (ProtoMigrationUtil.hasFill(connectorprops.getStrokeBuilder())) {
              FillProtos.Fill.Builder fill =
                  connectorprops.getStrokeBuilder().getFillBuilder();

              if (fill.hasSolid()) {

                colorToUpdate = fill.getSolidBuilder().getColorBuilder();

                colorToUpdate.clearRgb();

                List<Integer> mainList = parentProps.hasStroke()
                    ? parentProps.getStroke().getFill().getSolid().getColor().getRgbList()
                    : parentProps.getFill().getSolid().getColor().getRgbList();

                updatedValues = ColorUtil.applyTweaks(mainList, parentProps.hasStroke()
                    ? parentProps.getStroke().getFill().getSolid().getColor().getTweaks()
                    : parentProps.getFill().getSolid().getColor().getTweaks());

                colorToUpdate.addAllRgb(
                    ColorUtil.applyTweaks(updatedValues, connector.getThemeRef().getStrokeRef()
                        .getColor().getTweaks()));
              }
            }
          }
        }
        break;

      case PICTURE:

        PictureProtos.Picture.Builder picture = shape.getPictureBuilder();

        if (picture.hasProps()) {
          Properties.Builder pictureProps = picture.getPropsBuilder();

          if (ProtoMigrationUtil.hasFill(pictureProps)) {
            FillProtos.Fill.Builder fill =
                pictureProps.getFillBuilder();

            if (fill.hasSolid()) {

              colorToUpdate = fill.getSolidBuilder().getColorBuilder();

              colorToUpdate.clearRgb();

              List<Integer> mainList =
                   parentProps.getFill().getSolid().getColor().getRgbList();

              updatedValues = ColorUtil.applyTweaks(mainList,
                  parentProps.getFill().getSolid().getColor().getTweaks());

              // Pictures have no theme reference here, so the second pass applies the tweaks
              // already on the picture's own fill color, which clearRgb left in place.
              colorToUpdate.addAllRgb(ColorUtil.applyTweaks(updatedValues, colorToUpdate.getTweaks()));
            }
          }
          if (ProtoMigrationUtil.hasStroke(pictureProps)) {
            if (ProtoMigrationUtil.hasFill(pictureProps.getStrokeBuilder())) {
              FillProtos.Fill.Builder fill =
                  pictureProps.getStrokeBuilder().getFillBuilder();

              if (fill.hasSolid()) {

                colorToUpdate = fill.getSolidBuilder().getColorBuilder();

                colorToUpdate.clearRgb();

                List<Integer> mainList = parentProps.hasStroke()
                    ? parentProps.getStroke().getFill().getSolid().getColor().getRgbList()
                    : parentProps.getFill().getSolid().getColor().getRgbList();

                updatedValues = ColorUtil.applyTweaks(mainList, parentProps.hasStroke()
                    ? parentProps.getStroke().getFill().getSolid().getColor().getTweaks()
                    : parentProps.getFill().getSolid().getColor().getTweaks());

                // As with the picture fill, the picture stroke's own remaining tweaks are applied
                // second.
                colorToUpdate.addAllRgb(ColorUtil.applyTweaks(updatedValues, colorToUpdate.getTweaks()));

              }
            }
          }
        }

        break;

      default:
        break;
    }
  }

  /**
   * Merges a shape with the placeholder it refers to on masterSlide, found by relId and
   * placeholder type. A shape without a placeholder, without a relId or with no match is left
   * unchanged. SHAPE merges the whole shape, PICTURE only the props and GRAPHICFRAME only the
   * transform; master may be null, and then hidden placeholders are not followed to the master's
   * slide.
   */
  public static void resolvePlaceholderProps(ShapeObject.Builder shapeObject,
      SlideProtos.Slide masterSlide, Master master) {

    switch (shapeObject.getType()) {
      case SHAPE:

        NonVisualProps shapeProps = shapeObject.getShape().getNvOProps().getNvProps();

        if (shapeProps.hasPlaceHolder()) {

          PlaceHolder placeholder = shapeProps.getPlaceHolder();

          if (placeholder.hasRelId()) {

            // PlaceholderFinder returns null when masterSlide holds no placeholder with this relId
            // and type, and the shape is then left as it is.
            ShapeObject placeholderShapeObject = PlaceholderFinder.findPlaceholder(masterSlide,
                placeholder.getRelId(), placeholder.getType());

            if (placeholderShapeObject == null) {
              return;
            }

            // A hidden placeholder takes its props from its placeholder on the master slide.
            if (master != null && placeholderShapeObject.getShape().getNvOProps().hasNvDProps()
                && placeholderShapeObject.getShape().getNvOProps().getNvDProps().hasHidden()
                && placeholderShapeObject.getShape().getNvOProps().getNvDProps().getHidden()) {
              // The second lookup uses the relId carried by the hidden placeholder itself,
              // together with the slide shape's own placeholder type, and searches the master's
              // slide.
              placeholderShapeObject = PlaceholderFinder.findPlaceholder(master.getSlide(),
                  placeholderShapeObject.getShape().getNvOProps().getNvProps().getPlaceHolder()
                      .getRelId(),
                  placeholder.getType());

              if (placeholderShapeObject == null) {
                return;
              }

              // Date, footer and slide number placeholders of the master are merged as they are.
              if (placeholderShapeObject.getShape().getNvOProps().getNvProps().hasPlaceHolder()
                  && (placeholderShapeObject.getShape().getNvOProps().getNvProps().getPlaceHolder()
                      .getType() == PlaceHolderType.DATETIME
                  || placeholderShapeObject.getShape().getNvOProps().getNvProps().getPlaceHolder()
                      .getType() == PlaceHolderType.FOOTER
                  || placeholderShapeObject.getShape().getNvOProps().getNvProps().getPlaceHolder()
                      .getType() == PlaceHolderType.SLIDENUM)) {
                // break leaves the switch, so the unhiding step below never runs for these three
                // types and the master placeholder's hidden flag is merged exactly as it stands.
                TextMergeUtil.customMerge(shapeObject.getShapeBuilder(),
                    placeholderShapeObject.getShape());
                break;
              }
            }

            // This sees either the first match or, after the lookup above, the master's
            // placeholder. A hidden one is merged from a copy with hidden set to false, so the
            // slide shape does not inherit being hidden while the placeholder itself stays
            // unchanged.
            if (placeholderShapeObject.getShape().getNvOProps().hasNvDProps()
                && placeholderShapeObject.getShape().getNvOProps().getNvDProps().hasHidden()
                && placeholderShapeObject.getShape().getNvOProps().getNvDProps().getHidden()) {
              // A hidden placeholder is merged as visible.
              ShapeProtos.Shape.Builder visibleShape = placeholderShapeObject.getShape().toBuilder();
              visibleShape.getNvOPropsBuilder().getNvDPropsBuilder().setHidden(false);

              TextMergeUtil.customMerge(shapeObject.getShapeBuilder(), visibleShape.build());
            } else {
              TextMergeUtil.customMerge(shapeObject.getShapeBuilder(),
                  placeholderShapeObject.getShape());
            }

          } else {
            return;
          }

        } else {
          return;
        }

        break;
      case PICTURE:

        NonVisualProps pictureProps = shapeObject.getPicture().getNvOProps().getNvProps();

        if (pictureProps.hasPlaceHolder()) {

          PlaceHolder placeholder = pictureProps.getPlaceHolder();

          if (placeholder.hasRelId()) {

            ShapeObject placeholderShapeObject = PlaceholderFinder.findPlaceholder(masterSlide,
                placeholder.getRelId(), placeholder.getType());

            if (placeholderShapeObject == null) {
              return;
            }

            // A hidden placeholder takes its props from its placeholder on the master slide.
            if (master != null && placeholderShapeObject.getShape().getNvOProps().hasNvDProps()
                && placeholderShapeObject.getShape().getNvOProps().getNvDProps().hasHidden()
                && placeholderShapeObject.getShape().getNvOProps().getNvDProps().getHidden()) {
              placeholderShapeObject = PlaceholderFinder.findPlaceholder(master.getSlide(),
                  placeholderShapeObject.getShape().getNvOProps().getNvProps().getPlaceHolder()
                      .getRelId(),
                  placeholder.getType());
            }

            // Only the placeholder's props are merged into the picture; its value, non-visual
            // props and other fields stay its own.
            TextMergeUtil.customMerge(shapeObject.getPictureBuilder().getPropsBuilder(),
                placeholderShapeObject.getShape().getProps());

          } else {
            return;
          }

        } else {
          return;
        }

        break;

      case GRAPHICFRAME:
        NonVisualProps NVProps = shapeObject.getGraphicframe().getNvOProps().getNvProps();

        if (NVProps.hasPlaceHolder()) {

          PlaceHolder placeholder = NVProps.getPlaceHolder();

          if (placeholder.hasRelId()) {

            ShapeObject placeholderShapeObject = PlaceholderFinder.findPlaceholder(masterSlide,
                placeholder.getRelId(), placeholder.getType());

            if (placeholderShapeObject == null) {
              return;
            }

            // A graphic frame takes only the transform of the placeholder's props; its object and
            // everything else stay its own.
            TextMergeUtil.customMerge(
                shapeObject.getGraphicframeBuilder().getPropsBuilder().getTransformBuilder(),
                placeholderShapeObject.getShape().getProps().getTransform());

          } else {
            return;
          }

        } else {
          return;
        }

        break;

      default:
        return;
    }
  }

  private static void applyPictureTheme(Picture.Builder picture, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    // Picture props are themed without a theme reference, so only fills and strokes the props
    // already hold are resolved.
    if (picture.hasProps()) {
      applyPropertiesTheme(picture.getPropsBuilder(), themeInfo, superCede, null, colorMap);
    }

    if (picture.hasPictureProps()) {
      applyPicturePropertiesTheme(picture.getPicturePropsBuilder(), themeInfo, superCede,
          colorMap);
    }

    // Pictures missing parts get defaults: a "dummy" non-visual id, and an EXTERNAL value with id
    // "dummy" and an empty url.
    if (!picture.hasNvOProps()) {
      picture.getNvOPropsBuilder().getNvDPropsBuilder().setId("dummy");
    }

    if (!picture.hasValue()) {
      picture.getValueBuilder().setType(PictureType.EXTERNAL);
      picture.getValueBuilder().setId("dummy");
      picture.getValueBuilder().setUrl("");
    }
  }

  /**
   * Resolves color mapping of picture fills, if the picture has props.
   */
  private static void applyPictureFillTheme(PictureFill.Builder picture, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    if (ProtoMigrationUtil.hasProps(picture)) {
      applyPicturePropertiesTheme(picture.getPropsBuilder(), themeInfo, superCede, colorMap);
    }

  }

  /**
   * Resolves the colors used to recolor a picture: every duotone color of the color mode and the
   * from and to colors of a color change. Each goes through resolveColorReference, so CUSTOM
   * colors keep their rgb and other colors get rgb only if they hold none yet.
   */
  private static void applyPicturePropertiesTheme(
      PictureProperties.Builder props, ThemeInfo themeInfo, ThemeSupercede superCede,
      ColorMap colorMap) {

    if (ProtoMigrationUtil.hasColorMode(props)) {
      for (Color.Builder duotone : props.getColorModeBuilder().getDuotoneBuilderList()) {
        resolveColorReference(duotone, themeInfo, superCede, colorMap);
      }
    }

    if (ProtoMigrationUtil.hasColorChange(props)) {
      ColorChange.Builder colorChange = props.getColorChangeBuilder();

      if (ProtoMigrationUtil.hasFrom(colorChange)) {
        resolveColorReference(colorChange.getFromBuilder(), themeInfo, superCede, colorMap);
      }

      if (ProtoMigrationUtil.hasTo(colorChange)) {
        resolveColorReference(colorChange.getToBuilder(), themeInfo, superCede, colorMap);
      }
    }
  }

  /**
   * Finds the table's style, gives the table a background fill from the style's background fill
   * reference, then themes every cell with its position. The style is looked up first among
   * presentationTableStyles and then in the static cache; when neither has it, tableStyle stays
   * null, the table background is untouched and cells are themed without any style parts.
   */
  private static void applyTableTheme(Table.Builder table, ThemeInfo themeInfo,
      ThemeSupercede superCede, List<TableStyleDefinition> presentationTableStyles,
      List<ParaStyle> masterTextStyles, ColorMap colorMap, int masterSlideNumber) {

    String styleId = table.getProps().getStyleId();

    TableStyleProtos.TableStyle tableStyle = null;

    Reference tableBgFill = null;

    /* Table style from the presentation's table style definitions */
    for (int i = 0; i < presentationTableStyles.size(); i++) {
      if (styleId.equals(presentationTableStyles.get(i).getStyle().getId())) {
        tableStyle = presentationTableStyles.get(i).getStyle();
      }
    }

    /* Table style from cache, falling back to the default style id */
    if (tableStyle == null && hasTableStyles()) {
      // An id the cache lacks is replaced by this fixed id, so a table reaching the cache gets
      // that cached style instead; if the cache lacks this id as well, get returns null.
      styleId = tableStyleCache.containsKey(styleId) ? styleId : "{5940675A-B579-460E-94D1-54222C63F5DA}";

      tableStyle = tableStyleCache.get(styleId);
    }

    int rowCount = table.getRowCount();

    TableBackground tableBackground = null;

    if (tableStyle != null && tableStyle.hasBg()) {
      tableBackground = tableStyle.getBg();
    }

    // Only a style background with a fill reference is resolved; a background without fillRef
    // leaves the table fill as it is.
    if (tableBackground != null && tableBackground.hasFillRef()) {

      Fill.Builder fill = table.getPropsBuilder().getFillBuilder();

      if (tableBackground.hasFillRef()) {
        tableBgFill = tableBackground.getFillRef();
      }

      if (tableBgFill.getColor().getType().equals(ColorReference.HOLDER)) {
        tableBgFill.toBuilder().getColorBuilder().setType(ColorReference.A1);
      }

      // When either the table fill or the reference is initialized, an untyped table fill becomes
      // SOLID if it has a solid part or the reference is initialized, else NONE; when neither is
      // initialized the type is set to NONE.
      if (fill.isInitialized() || tableBgFill.isInitialized()) {
        if (!fill.hasType()) {
          fill.setType(
              fill.hasSolid() || tableBgFill.isInitialized() ? FillType.SOLID : FillType.NONE);
        }
      } else {
        fill.setType(FillType.NONE);
      }

      // The style reference becomes a copy of the fill scheme entry in the reference's color;
      // HOLDER colors left in that copy take the table's style color type before applyFillTheme
      // resolves them.
      FillProtos.Fill.Builder solidFill = resolveFillScheme(tableBgFill, superCede, themeInfo);

      if (solidFill.hasSolid()) {

        if (solidFill.getSolid().getColor().getType().equals(ColorReference.HOLDER)) {

          solidFill.getSolidBuilder().getColorBuilder()
              .setType(table.getProps().getStyleColor().getType());
        }
      } else if (solidFill.hasGradient()) {
        for (int i = 0; i < solidFill.getGradientBuilder().getStopsCount(); i++) {
          if (solidFill.getGradient().getStops(i).getColor().getType()
              .equals(ColorReference.HOLDER)) {
            solidFill.getGradientBuilder().getStopsBuilder(i).getColorBuilder()
                .setType(table.getProps().getStyleColor().getType());
          }
        }
      }

      applyFillTheme(solidFill, themeInfo, superCede, colorMap);
      
      if(table.hasProps()) {

        // The resolved style fill replaces the table fill prepared above.
        table.getPropsBuilder().setFill(solidFill);
      }
    }


    // Cells are themed after the table fill, row by row. isLastRow and isLastCol are computed from
    // each row's own cell count, so the final cell of a short row counts as the last column.
    for (int i = 0; i < rowCount; i++) {

      TableProtos.Table.TableRow.Builder row = table.getRowBuilder(i);

      int colCount = row.getCellCount();

      for (int j = 0; j < colCount; j++) {
        Table.TableRow.TableCell.Builder cell = row.getCellBuilder(j);

        boolean isLastRow = i == rowCount - 1;
        boolean isLastCol = j == colCount - 1;

        applyTableCellTheme(table.getProps(), cell, i, j, isLastRow, isLastCol, tableStyle,
            themeInfo, superCede, masterTextStyles, colorMap, masterSlideNumber);
      }
    }
  }

  /**
   * Resolves the style, fill, borders and text styles of a table cell.
   *
   * @param tableProps : Properties of the table the cell belongs to.
   * @param cell : Cell which is resolved for theme.
   * @param zoRow : Row index of the cell.
   * @param zoCol : Column index of the cell.
   * @param lastRow : Whether the cell is in the last row.
   * @param lastColumn : Whether the cell is in the last column.
   * @param tableStyle : Table style of the table, if any.
   * @param themeInfo : Theme information that will be used to resolve the various types of themed
   *        objects.
   * @param superCede : Overriding theme information, if any.
   * @param masterStyles : Default paragraph styles for the cell text.
   * @param colorMap : List of the colors and their associated positions on the color scheme.
   * @param masterSlideNumber : Slide index used for slide number fields.
   */

  private static void applyTableCellTheme(TableProperties tableProps,
      Table.TableRow.TableCell.Builder cell, int zoRow, int zoCol, boolean lastRow,
      boolean lastColumn, TableStyle tableStyle, ThemeInfo themeInfo, ThemeSupercede superCede,
      List<ParaStyle> masterStyles, ColorMap colorMap, int masterSlideNumber) {

    // row and col are zero-based, and the banding and edge rules below compare them with the
    // table's first and last flags.
    int col = zoCol;

    int row = zoRow;

    TableCellTextStyle cellTextStyle = null;

    TablePartStyle firstRow = null;
    TablePartStyle tableStyleTable = null;

    if (tableStyle != null && tableStyle.hasTable()) {
      tableStyleTable = tableStyle.getTable();
    }

    TablePartStyle.Builder tablePartStyle = TablePartStyle.newBuilder();

    // Default banding by even index, kept only when tableProps or tableStyle is null; in that case
    // no style part is chosen anyway, since tableStyleTable needs tableStyle.
    boolean rowBanded = row % 2 == 0 ? true : false;
    boolean columnBanded = col % 2 == 0 ? true : false;

    /* Get banding between rows and columns. */
    if (tableProps != null && tableStyle != null) {

      // With a first row, banding counts from row 0, otherwise it shifts by one: e.g. with
      // firstRow set, rows 0, 2 and 4 are banded; without it, rows 1, 3 and 5. The result is false
      // whenever the style has no firstRow part, and columns follow the same rule with firstCol
      // and the firstCol part.
      rowBanded = ((tableProps.getFirstRow() && row % 2 == 0)
          || (!tableProps.getFirstRow() && ((row + 1) % 2 == 0))) && tableStyle.hasFirstRow();

      columnBanded = ((tableProps.getFirstCol() && col % 2 == 0)
          || (!tableProps.getFirstCol() && ((col + 1) % 2 == 0))) && tableStyle.hasFirstCol();
    }

    /* Applying different table border, fill and table style. */
    if (tableStyleTable != null && tableProps != null) {
      // firstRow ends up holding whichever part applies, first match wins: first row, last row,
      // first column, last column, then banding. E.g. the top-right cell of a table with firstRow
      // and lastCol set takes the first-row part. If no branch matches, firstRow stays null and
      // only the whole-table part applies.
      if (0 == row && tableProps.getFirstRow() && tableStyle.hasFirstRow()) {
        firstRow = tableStyle.getFirstRow();
      } else if (lastRow && tableProps.getLastRow() && tableStyle.hasLastRow()) {
        firstRow = tableStyle.getLastRow();
      } else if (0 == col && tableProps.getFirstCol() && tableStyle.hasFirstCol()) {
        firstRow = tableStyle.getFirstCol();
      } else if (lastColumn && tableProps.getLastCol() && tableStyle.hasLastCol()) {
        firstRow = tableStyle.getLastCol();
      } else if (tableProps.getBandRow() && tableProps.getBandCol()) {
        if (!(rowBanded && columnBanded)) {
          firstRow = tableStyle.getBand1V();
        }
      } else if (tableProps.getBandRow()) {
        // With row banding only, banded rows take band2H and the others band1H, each only if the
        // style defines it. E.g. with firstRow on, row 1 is unbanded and takes band1H, and row 2
        // takes band2H; column banding works the same way with band2V and band1V.
        if (rowBanded && tableStyle.hasBand2H()) {
          firstRow = tableStyle.getBand2H();
        } else if (!rowBanded && tableStyle.hasBand1H()) {
          firstRow = tableStyle.getBand1H();
        }
      } else if (tableProps.getBandCol()) {
        if (columnBanded && tableStyle.hasBand2V()) {
          firstRow = tableStyle.getBand2V();
        } else if (!columnBanded && tableStyle.hasBand1V()) {
          firstRow = tableStyle.getBand1V();
        }
      }

      // Borders start from the table's inner lines, horizontal for top and bottom and vertical for
      // left and right; outer edges then replace them on the first and last column and row.
      // Because of the else-if, a single-column table takes only the left edge and keeps the inner
      // line on the right, and a single-row table likewise takes only the top edge.
      tablePartStyle.getCellStyleBuilder().getBordersBuilder()
          .setTop(tableStyleTable.getCellStyle().getBorders().getInHor());
      tablePartStyle.getCellStyleBuilder().getBordersBuilder()
          .setBottom(tableStyleTable.getCellStyle().getBorders().getInHor());

      tablePartStyle.getCellStyleBuilder().getBordersBuilder()
          .setLeft(tableStyleTable.getCellStyle().getBorders().getInVer());
      tablePartStyle.getCellStyleBuilder().getBordersBuilder()
          .setRight(tableStyleTable.getCellStyle().getBorders().getInVer());

      if (0 == col) {
        tablePartStyle.getCellStyleBuilder().getBordersBuilder()
            .setLeft(tableStyleTable.getCellStyle().getBorders().getLeft());
      } else if (lastColumn) {
        tablePartStyle.getCellStyleBuilder().getBordersBuilder()
            .setRight(tableStyleTable.getCellStyle().getBorders().getRight());
      }

      if (0 == row) {
        tablePartStyle.getCellStyleBuilder().getBordersBuilder()
            .setTop(tableStyleTable.getCellStyle().getBorders().getTop());
      } else if (lastRow) {
        tablePartStyle.getCellStyleBuilder().getBordersBuilder()
            .setBottom(tableStyleTable.getCellStyle().getBorders().getBottom());
      }

      // Each side the chosen part defines overrides the base from the table; sides the part leaves
      // unset keep the table's values.
      if (firstRow != null && firstRow.hasCellStyle() && firstRow.getCellStyle().hasBorders()) {

        TableCellBorders borders = firstRow.getCellStyle().getBorders();

        if (borders.hasTop()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setTop(borders.getTop());
        }

        if (borders.hasBottom()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setBottom(borders.getBottom());
        }

        if (borders.hasLeft()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setLeft(borders.getLeft());
        }

        if (borders.hasRight()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setRight(borders.getRight());
        }

        if (borders.hasBlToTr()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setBlToTr(borders.getBlToTr());
        }

        if (borders.hasTlToBr()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setTlToBr(borders.getTlToBr());
        }

        if (borders.hasInHor()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setInHor(borders.getInHor());
        }

        if (borders.hasInVer()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setInVer(borders.getInVer());
        }
      }
      /* Merging with per-cell props. */
      if (cell.getProps().hasStyle() && cell.getProps().getStyle().hasFill()) {
        tablePartStyle.getCellStyleBuilder().setFill(cell.getProps().getStyle().getFill());
      }

      if (cell.getProps().hasStyle() && cell.getProps().getStyle().hasBorders()) {

        TableCellBorders borders = cell.getProps().getStyle().getBorders();

        if (borders.hasTop()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setTop(borders.getTop());
        }

        if (borders.hasBottom()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setBottom(borders.getBottom());
        }

        if (borders.hasLeft()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setLeft(borders.getLeft());
        }

        if (borders.hasRight()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setRight(borders.getRight());
        }

        if (borders.hasBlToTr()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setBlToTr(borders.getBlToTr());
        }

        if (borders.hasTlToBr()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setTlToBr(borders.getTlToBr());
        }

        if (borders.hasInHor()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setInHor(borders.getInHor());
        }

        if (borders.hasInVer()) {
          tablePartStyle.getCellStyleBuilder().getBordersBuilder().setInVer(borders.getInVer());
        }
      }
    }

    /* Cell fill props */
    FillProtos.Fill.Builder cellFill = cell.getPropsBuilder().getStyleBuilder().getFillBuilder();

    // protobuf mergeFrom lets fields set in the part's text style overwrite those of the
    // table-wide text style merged first.
    if (tableStyleTable != null) {
      tablePartStyle.getCellTextStyleBuilder().mergeFrom(tableStyleTable.getCellTextStyle());
    }

    if (firstRow != null && firstRow.hasCellTextStyle()) {
      tablePartStyle.getCellTextStyleBuilder().mergeFrom(firstRow.getCellTextStyle());
    }

    // Fill precedence runs: the cell's own fill, the part's fill, the part's fill reference, then
    // the whole-table fill and its reference. applyTablePartFill merges a part's fill only while
    // the cell fill is not both typed and initialized.
    applyTablePartFill(firstRow, cellFill, tableProps);

    Reference cellFillReference = null;

    if (!(cellFill.hasType() && cellFill.isInitialized())) {
      if (firstRow != null && firstRow.getCellStyle().hasFillRef()) {
        cellFillReference = firstRow.getCellStyle().getFillRef();

        if (cellFillReference.getColor().getType().equals(ColorReference.HOLDER)) {
          cellFillReference.toBuilder().getColorBuilder()
              .setType(tableProps.getStyleColor().getType());
        }
      }
    }

    // The whole-table part is tried only when no solid came from the cell or the part; its fill
    // reference replaces an earlier one only while the fill is still untyped or uninitialized.
    if (!cellFill.hasSolid()) {
      applyTablePartFill(tableStyleTable, cellFill, tableProps);

      if (!(cellFill.hasType() && cellFill.isInitialized())) {
        if (tableStyleTable != null && tableStyleTable.getCellStyle().hasFillRef()) {
          cellFillReference = tableStyleTable.getCellStyle().getFillRef();
        }
      }

      if (cellFillReference != null) {
        if (cellFillReference.getColor().getType().equals(ColorReference.HOLDER)) {
          cellFillReference.toBuilder().getColorBuilder()
              .setType(tableProps.getStyleColor().getType());
        }
      }
    }

    /* Cell text style props */

    if (tablePartStyle.getCellTextStyleBuilder().hasFontRef()
        && tablePartStyle.getCellTextStyleBuilder().hasColor()) {
      tablePartStyle.getCellTextStyleBuilder().getFontRefBuilder()
          .setColor(tablePartStyle.getCellTextStyleBuilder().getColor());
    }

    /* Merged with specific table style props */

    TablePartStyle builtPartStyle = tablePartStyle.build();

    // Borders and any cell fill gathered in the part style are merged into the cell's style; the
    // fill itself is settled separately below.
    TextMergeUtil.customMerge(cell.getPropsBuilder().getStyleBuilder(),
        builtPartStyle.getCellStyle());

    TableCellTextStyle partCellTextStyle = null;

    if (tablePartStyle.hasCellTextStyle()) {
      partCellTextStyle = tablePartStyle.getCellTextStyle();
    }

    FontReferenceProtos.FontReference cellFontRef = null;

    if (partCellTextStyle != null && partCellTextStyle.hasFontRef()) {
      cellFontRef = partCellTextStyle.getFontRef();
    }

    // A fill with nothing initialized and no initialized reference is marked NONE. Otherwise the
    // style's fill is cleared and the type is inferred, SOLID when a solid or an initialized
    // reference exists and NONE otherwise; the resolved fill is stored back into the style further
    // down.
    if (!(cellFill.isInitialized() || cellFillReference != null && cellFillReference.isInitialized())) {
      cellFill.setType(FillType.NONE);
    } else {
      cell.getPropsBuilder().getStyleBuilder().clearFill();
      if (!cellFill.hasType()) {
        cellFill.setType(
            cellFill.hasSolid() || cellFillReference != null && cellFillReference.isInitialized()
                ? FillType.SOLID : FillType.NONE);
      }
    }

    // A found fill reference replaces the gathered fill entirely with a copy of the fill scheme
    // entry in the reference's color.
    if (cellFillReference != null) {
      cellFill = resolveFillScheme(cellFillReference, superCede, themeInfo);
    }

    // HOLDER colors left in the final fill, solid or in gradient stops, take the table's style
    // color type before applyFillTheme resolves them.
    if (cellFill != null) {
      if (cellFill.hasSolid()) {

        if (cellFill.getSolid().getColor().getType().equals(ColorReference.HOLDER)) {

          cellFill.getSolidBuilder().getColorBuilder()
              .setType(tableProps.getStyleColor().getType());
        }
      } else if (cellFill.hasGradient()) {

        for (int i = 0; i < cellFill.getGradientBuilder().getStopsCount(); i++) {
          if (cellFill.getGradient().getStops(i).getColor().getType()
              .equals(ColorReference.HOLDER)) {
            cellFill.getGradientBuilder().getStopsBuilder(i).getColorBuilder()
                .setType(tableProps.getStyleColor().getType());
          }
        }
      }
    }

    applyFillTheme(cellFill, themeInfo, superCede, colorMap);

    cell.getPropsBuilder().getStyleBuilder().setFill(cellFill);

    // Borders are themed only when the merged style has any; this resolves their stroke references
    // and colors side by side.
    if (cell.getPropsBuilder().getStyleBuilder().hasBorders()) {

      applyTableBordersTheme(cell.getPropsBuilder().getStyleBuilder().getBordersBuilder(),
          themeInfo, superCede, tableProps, colorMap);
    }

    TextBodyProtos.TextBody.Builder cellTextBody = cell.getTextBodyBuilder();

    // An explicit cell vertical alignment is copied to the text body; the last step of this method
    // sets TOP only when neither the cell nor the text body gave one.
    if (cell.getPropsBuilder().hasValign()) {
      cellTextBody.getPropsBuilder().setValign(cell.getProps().getValign());
    }

    List<ParaStyle> cellTextStyles = new ArrayList<>();

    if (firstRow != null && firstRow.hasCellTextStyle()) {
      cellTextStyle = firstRow.getCellTextStyle();
    }

    // A part text style yields nine levels, 1 to 9, each carrying the part's horizontal alignment
    // when set and its italic and bold flags, with bold also choosing BOLD or NORMAL weight, then
    // merged with masterStyles at the same index; masterStyles must then hold at least nine
    // entries. Without a part text style, masterStyles is used unchanged.
    if (cellTextStyle != null) {
      for (int i = 0; i < 9; i++) {
        ParaStyle.Builder paraStyle = ParaStyle.newBuilder();
        paraStyle.setLevel(i + 1);
        if (cellTextStyle.getParaStyle().hasHalign()) {
          paraStyle.setHalign(cellTextStyle.getParaStyle().getHalign());
        }

        PortionProps.Builder portion = PortionProps.newBuilder();
        portion.setItalic(cellTextStyle.getItalic());
        portion.setBold(cellTextStyle.getBold());
        portion.setFontweight(
            cellTextStyle.getBold() ? FontWeight.BOLD : FontWeight.NORMAL);
        paraStyle.setDefPrProps(portion.build());
        /* Merge with the given paragraph style of the same level. */
        TextMergeUtil.customMerge(paraStyle, masterStyles.get(i));
        cellTextStyles.add(paraStyle.build());
      }
    } else {
      cellTextStyles = masterStyles;
    }

    // Cell text has no TextStyle, so resolveListStyles builds its list styles from cellTextStyles,
    // while cellFontRef supplies the default text color and font.
    if (cell.hasTextBody()) {
      applyTextBodyTheme(cell.getTextBodyBuilder(), themeInfo, superCede, cellFontRef, null,
          cellTextStyles, null, colorMap, masterSlideNumber);
    }

    if (!cell.getTextBody().getProps().hasValign()) {
      cell.getTextBodyBuilder().getPropsBuilder().setValign(VerticalAlignType.TOP);
    }
  }

  private static void applyTableBordersTheme(TableCellBorders.Builder border, ThemeInfo themeInfo,
      ThemeSupercede superCede, TableProperties tableProperties, ColorMap colorMap) {

    // Each of the eight sides is handled alike: a HOLDER color on its reference takes the table's
    // style color type, the reference resolves to a copy of the stroke scheme entry that replaces
    // the side's border, remaining HOLDER colors in the border's solid fill take the style color
    // type, and applyStrokeTheme resolves the colors. The style color replacement runs before
    // applyStrokeTheme, which would otherwise turn HOLDER into accent 1.
    if (border.hasLeft()) {

      Reference ref =
          border.getLeftBuilder().hasRef() ? border.getLeftBuilder().getRef() : null;

      if (ref != null && ref.getColor().getType() == ColorReference.HOLDER) {
        // The reference is rebuilt rather than changed in place, since a built protobuf message
        // can't be modified.
        Reference.Builder refBuilder = ref.toBuilder();
        refBuilder.getColorBuilder().setType(tableProperties.getStyleColor().getType());

        ref = refBuilder.build();
      }

      // A side without a reference resolves to null and keeps its own border stroke.
      Stroke.Builder strokeScheme = resolveStrokeScheme(ref, superCede, themeInfo);

      if (strokeScheme != null) {
        border.getLeftBuilder().setBorder(strokeScheme);
      }

      if (border.getLeftBuilder().getBorder().getFill().getSolid().getColor().getType() == ColorReference.HOLDER) {
        border.getLeftBuilder().getBorderBuilder().getFillBuilder().getSolidBuilder()
            .getColorBuilder().setType(tableProperties.getStyleColor().getType());
      }

      applyStrokeTheme(border.getLeftBuilder().getBorderBuilder(), themeInfo, superCede, colorMap);
    }

    if (border.hasTop()) {
      Reference ref = border.getTop().hasRef() ? border.getTop().getRef() : null;

      if (ref != null && ref.getColor().getType() == ColorReference.HOLDER) {
        Reference.Builder refBuilder = ref.toBuilder();
        refBuilder.getColorBuilder().setType(tableProperties.getStyleColor().getType());

        ref = refBuilder.build();
      }

      Stroke.Builder strokeScheme = resolveStrokeScheme(ref, superCede, themeInfo);

      if (strokeScheme != null) {
        border.getTopBuilder().setBorder(strokeScheme);
      }

      if (border.getTopBuilder().getBorder().getFill().getSolid().getColor().getType() == ColorReference.HOLDER) {
        border.getTopBuilder().getBorderBuilder().getFillBuilder().getSolidBuilder()
            .getColorBuilder().setType(tableProperties.getStyleColor().getType());
      }

      applyStrokeTheme(border.getTopBuilder().getBorderBuilder(), themeInfo, superCede, colorMap);
    }

    if (border.hasRight()) {
      Reference ref = border.getRight().hasRef() ? border.getRight().getRef() : null;

      if (ref != null && ref.getColor().getType() == ColorReference.HOLDER) {
        Reference.Builder refBuilder = ref.toBuilder();
        refBuilder.getColorBuilder().setType(tableProperties.getStyleColor().getType());

        ref = refBuilder.build();
      }

      Stroke.Builder strokeScheme = resolveStrokeScheme(ref, superCede, themeInfo);

      if (strokeScheme != null) {
        border.getRightBuilder().setBorder(strokeScheme);
      }

      if (border.getRightBuilder().getBorder().getFill().getSolid().getColor().getType() == ColorReference.HOLDER) {
        border.getRightBuilder().getBorderBuilder().getFillBuilder().getSolidBuilder()
            .getColorBuilder().setType(tableProperties.getStyleColor().getType());
      }
      applyStrokeTheme(border.getRightBuilder().getBorderBuilder(), themeInfo, superCede, colorMap);
    }

    if (border.hasBottom()) {
      Reference ref = border.getBottomBuilder().hasRef() ? border.getBottom().getRef() : null;

      if (ref != null && ref.getColor().getType() == ColorReference.HOLDER) {
        Reference.Builder refBuilder = ref.toBuilder();
        refBuilder.getColorBuilder().setType(tableProperties.getStyleColor().getType());

        ref = refBuilder.build();
      }

      Stroke.Builder strokeScheme = resolveStrokeScheme(ref, superCede, themeInfo);

      if (strokeScheme != null) {
        border.getBottomBuilder().setBorder(strokeScheme);
      }

      if (border.getBottomBuilder().getBorder().getFill().getSolid().getColor().getType() == ColorReference.HOLDER) {
        border.getBottomBuilder().getBorderBuilder().getFillBuilder().getSolidBuilder()
            .getColorBuilder().setType(tableProperties.getStyleColor().getType());
      }
      applyStrokeTheme(border.getBottomBuilder().getBorderBuilder(), themeInfo, superCede,
          colorMap);
    }

    if (border.hasBlToTr()) {
      Reference ref = border.getBlToTr().hasRef() ? border.getBlToTr().getRef() : null;

      if (ref != null && ref.getColor().getType() == ColorReference.HOLDER) {
        Reference.Builder refBuilder = ref.toBuilder();
        refBuilder.getColorBuilder().setType(tableProperties.getStyleColor().getType());

        ref = refBuilder.build();
      }

      Stroke.Builder strokeScheme = resolveStrokeScheme(ref, superCede, themeInfo);

      if (strokeScheme != null) {
        border.getBlToTrBuilder().setBorder(strokeScheme);
      }

      if (border.getBlToTrBuilder().getBorder().getFill().getSolid().getColor().getType() == ColorReference.HOLDER) {
        border.getBlToTrBuilder().getBorderBuilder().getFillBuilder().getSolidBuilder()
            .getColorBuilder().setType(tableProperties.getStyleColor().getType());
      }

      applyStrokeTheme(border.getBlToTrBuilder().getBorderBuilder(), themeInfo, superCede,
          colorMap);
    }

    if (border.hasTlToBr()) {
      Reference ref = border.getTlToBrBuilder().hasRef() ? border.getTlToBr().getRef() : null;

      if (ref != null && ref.getColor().getType() == ColorReference.HOLDER) {
        Reference.Builder refBuilder = ref.toBuilder();
        refBuilder.getColorBuilder().setType(tableProperties.getStyleColor().getType());

        ref = refBuilder.build();
      }

      Stroke.Builder strokeScheme = resolveStrokeScheme(ref, superCede, themeInfo);

      if (strokeScheme != null) {
        border.getTlToBrBuilder().setBorder(strokeScheme);
      }

      if (border.getTlToBrBuilder().getBorder().getFill().getSolid().getColor().getType() == ColorReference.HOLDER) {
        border.getTlToBrBuilder().getBorderBuilder().getFillBuilder().getSolidBuilder()
            .getColorBuilder().setType(tableProperties.getStyleColor().getType());
      }

      applyStrokeTheme(border.getTlToBrBuilder().getBorderBuilder(), themeInfo, superCede,
          colorMap);
    }

    if (border.hasInHor()) {
      Reference ref = border.getInHorBuilder().hasRef() ? border.getInHor().getRef() : null;

      if (ref != null && ref.getColor().getType() == ColorReference.HOLDER) {
        Reference.Builder refBuilder = ref.toBuilder();
        refBuilder.getColorBuilder().setType(tableProperties.getStyleColor().getType());

        ref = refBuilder.build();
      }

      Stroke.Builder strokeScheme = resolveStrokeScheme(ref, superCede, themeInfo);

      if (strokeScheme != null) {
        border.getInHorBuilder().setBorder(strokeScheme);
      }

      if (border.getInHorBuilder().getBorder().getFill().getSolid().getColor().getType() == ColorReference.HOLDER) {
        border.getInHorBuilder().getBorderBuilder().getFillBuilder().getSolidBuilder()
            .getColorBuilder().setType(tableProperties.getStyleColor().getType());
      }
      applyStrokeTheme(border.getInHorBuilder().getBorderBuilder(), themeInfo, superCede, colorMap);
    }

    if (border.hasInVer()) {
      Reference ref = border.getInVer().hasRef() ? border.getInVer().getRef() : null;

      if (ref != null && ref.getColor().getType() == ColorReference.HOLDER) {
        Reference.Builder refBuilder = ref.toBuilder();
        refBuilder.getColorBuilder().setType(tableProperties.getStyleColor().getType());

        ref = refBuilder.build();
      }

      Stroke.Builder strokeScheme = resolveStrokeScheme(ref, superCede, themeInfo);

      if (strokeScheme != null) {
        border.getInVerBuilder().setBorder(strokeScheme);
      }

      if (border.getInVerBuilder().getBorder().getFill().getSolid().getColor().getType() == ColorReference.HOLDER) {
        border.getInVerBuilder().getBorderBuilder().getFillBuilder().getSolidBuilder()
            .getColorBuilder().setType(tableProperties.getStyleColor().getType());
      }

      applyStrokeTheme(border.getInVerBuilder().getBorderBuilder(), themeInfo, superCede, colorMap);
    }
  }

  private static void applyTablePartFill(TablePartStyle partStyle, Fill.Builder fill,
      TableProperties tableProps) {
    // A null part, or one without a cell style, does nothing, leaving even existing HOLDER colors
    // for later steps. Otherwise the part's fill is merged only while the cell fill is not typed
    // and initialized, and HOLDER colors of the result, solid or in gradient stops, take the
    // table's style color type.
    if (partStyle != null && partStyle.hasCellStyle()) {

      if (!(fill.hasType() && fill.isInitialized())) {
        if (ProtoMigrationUtil.hasFill(partStyle.getCellStyle())) {
          fill.mergeFrom(partStyle.getCellStyle().getFill());
        }
      }

      if (fill.hasSolid()) {
        if (fill.getSolid().getColor().getType().equals(ColorReference.HOLDER)) {
          fill.getSolidBuilder().getColorBuilder().setType(tableProps.getStyleColor().getType());
        }
      } else if (fill.hasGradient()) {
        for (int i = 0; i < fill.getGradientBuilder().getStopsCount(); i++) {
          if (fill.getGradient().getStops(i).getColor().getType().equals(ColorReference.HOLDER)) {
            fill.getGradientBuilder().getStopsBuilder(i).getColorBuilder()
                .setType(tableProps.getStyleColor().getType());
          }
        }
      }
    }
  }

  private static void applyGraphicFrameTheme(GraphicFrame.Builder graphicframe, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, List<TableStyleDefinition> tableStyles,
      List<ParaStyle> masterTextStyles, ColorMap colorMap, int masterSlideNumber) {

    // Frames without an object, objects without a type or of another type, and objects missing the
    // chart or table their type names are left alone.
    if (graphicframe.hasObj()) {

      GraphicObject.Builder graphicObject = graphicframe.getObjBuilder();

      if (graphicObject.hasType()) {

        GraphicObjectType objectType = graphicObject.getType();

        switch (objectType) {
          // Charts receive neither table styles nor master text styles; their text is themed from
          // the TextStyle alone.
          case CHART:
            if (graphicObject.hasChart()) {
              applyChartTheme(graphicObject.getChartBuilder(), themeInfo, superCede, textStyle,
                  colorMap, masterSlideNumber);
            }
            break;

          case TABLE:
            if (graphicObject.hasTable()) {
              applyTableTheme(graphicObject.getTableBuilder(), themeInfo, superCede, tableStyles,
                  masterTextStyles, colorMap, masterSlideNumber);
            }
            break;

          default:
            break;
        }
      }
    }
  }

  private static void applyGroupShapeTheme(GroupShape.Builder group, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, List<TableStyleDefinition> presentationStyles,
      ColorMap colorMap, int masterSlideNumber) {

    List<ShapeObject.Builder> shapes = group.getShapesBuilderList();

    // Group props are themed before the children and without a theme reference, so only fills and
    // strokes the group already holds are resolved.
    if (group.hasProps()) {
      Properties.Builder props = group.getPropsBuilder();

      applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
    }

    for (ShapeObject.Builder shapeObject : shapes) {
      applyShapeObjectTheme(shapeObject, themeInfo, superCede, textStyle, presentationStyles, null,
          colorMap, masterSlideNumber);
    }

    // For a silhouette group, the children's colors are rewritten from the group's props after
    // both were themed, so the child rgb resolved just above is replaced by the group's resolved
    // colors.
    if (group.getNvOProps().getNvODProps().getSilhouette()) {

      for (ShapeObjectProtos.ShapeObject.Builder childShape : shapes) {
        propagateSilhouetteColors(childShape, group.getProps());
      }
    }
  }

  private static void applyPlotAreaTheme(PlotArea.Builder plotArea, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, ColorMap colorMap, int masterSlideNumber) {

    // Plot area text goes through the TextStyle's other styles, since no placeholder type is given
    // to applyTextBodyTheme here.
    if (plotArea.hasProps()) {
      Properties.Builder props = plotArea.getPropsBuilder();

      applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
    }

    if (plotArea.hasDataTable()) {
      DataTable.Builder dataTable = plotArea.getDataTableBuilder();

      if (dataTable.hasProps()) {
        Properties.Builder props = dataTable.getPropsBuilder();

        applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
      }

      if (dataTable.hasTextBody()) {
        TextBodyProtos.TextBody.Builder textBody = dataTable.getTextBodyBuilder();

        applyTextBodyTheme(textBody, themeInfo, superCede, null, textStyle, null, null, colorMap,
            masterSlideNumber);
      }
    }

    if (plotArea.getChartCount() > 0) {

      List<PlotArea.ChartDetails.Builder> chartDetailsList = plotArea.getChartBuilderList();

      for (PlotArea.ChartDetails.Builder chartDetails : chartDetailsList) {
        applyChartDetailsTheme(chartDetails, themeInfo, superCede, textStyle, colorMap,
            masterSlideNumber);
      }
    }

    if (plotArea.getAxisCount() > 0) {

      List<ChartAxis.Builder> axisList = plotArea.getAxisBuilderList();

      for (ChartAxis.Builder axis : axisList) {
        applyChartAxisTheme(axis, themeInfo, superCede, textStyle, colorMap, masterSlideNumber);
      }
    }
  }

  /**
   * Resolves the series of the chart type field named after the chart's type. Fields are found by
   * their generated accessors: the descriptors are empty here.
   */
  private static void applyChartDetailsTheme(PlotArea.ChartDetails.Builder chartDetails,
      ThemeInfo themeInfo, ThemeSupercede superCede, TextStyle textStyle, ColorMap colorMap,
      int masterSlideNumber) {

    // Charts without a type are skipped, and so their series, markers and series lines stay
    // unthemed.
    if (chartDetails.hasType()) {

      // The lowercased type name plus "Builder" names the builder of that chart type; e.g. a
      // constant FOO gives "fooBuilder", which accessor matches case-insensitively to
      // getFooBuilder().
      Message.Builder chartTypeDescriptorBuilder = (Message.Builder) accessor(chartDetails,
          chartDetails.getType().name().toLowerCase(Locale.ENGLISH) + "Builder");

      Message.Builder chartDetailsBuilder =
          (Message.Builder) accessor(chartTypeDescriptorBuilder, "detailsBuilder");

      // The series count is read from the details message of that chart type; each series is then
      // themed through its marker props and its series details.
      int seriesDetailsSize = (Integer) accessor(chartDetailsBuilder, "seriesCount");

      for (int seriesIndex = 0; seriesIndex < seriesDetailsSize; seriesIndex++) {

        // Each series is themed in place, through its builder.
        Message.Builder seriesDetailsBuilder =
            (Message.Builder) accessor(chartDetailsBuilder, "seriesBuilder", seriesIndex);

        SeriesDetails.Builder detailsBuilder =
            (SeriesDetails.Builder) accessor(seriesDetailsBuilder, "detailsBuilder");

        // A series type without a marker getter yields null here, and marker theming is skipped
        // for it.
        DataMarker.Builder dataMarker = (DataMarker.Builder) accessor(seriesDetailsBuilder, "markerBuilder");

        if (dataMarker != null) {
          if (dataMarker.hasProps()) {
            Properties.Builder props = dataMarker.getPropsBuilder();

            applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
          }
        }

        applySeriesDetailsTheme(detailsBuilder, themeInfo, superCede, textStyle,
            colorMap, masterSlideNumber);
      }

      // Chart types without series lines have no such getter, so count is null and the loop is
      // skipped.
      Integer count = (Integer) accessor(chartTypeDescriptorBuilder, "seriesLinesCount");

      if (count != null) {

        for (int index = 0; index < count; index++) {

          ChartLineProtos.ChartLine.Builder chartLineBuilder =
              (ChartLineProtos.ChartLine.Builder) accessor(chartTypeDescriptorBuilder, "seriesLinesBuilder", index);

          if (chartLineBuilder.hasCustom()) {
            Properties.Builder props = chartLineBuilder.getCustomBuilder();

            applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
          }
        }
      }
    }
  }

  /**
   * What the message's generated getter of that name gives ("get" + name, in the accessor's case:
   * "bar3dBuilder" calls getBar3DBuilder), for the index if one is given; null if it has none.
   */
  private static Object accessor(Object message, String name, Object... index) {
    // Methods are matched by case-insensitive name and by argument count only, so getX and
    // getX(int) are told apart by whether an index was passed; the first match in getMethods order
    // is invoked.
    for (java.lang.reflect.Method method : message.getClass().getMethods()) {
      if (method.getParameterCount() == index.length && method.getName().equalsIgnoreCase("get" + name)) {
        try {
          return method.invoke(message, index);
        } catch (ReflectiveOperationException e) {
          // Invocation failures are rethrown unchecked, so a getter that throws stops theming of
          // the whole slide.
          throw new IllegalStateException(e);
        }
      }
    }
    return null;
  }

  private static void applyChartTheme(Chart.Builder chart, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, ColorMap colorMap, int masterSlideNumber) {


    // The chart object is themed first: the title's props and rich text, the plot area with its
    // series and axes, then the legend's props and text.
    if (chart.hasObj()) {

      ChartProtos.Chart.ChartObj.Builder chartObj = chart.getObjBuilder();

      if (chartObj.hasTitle()) {

        TitleElementProtos.TitleElement.Builder titleElement = chartObj.getTitleBuilder();

        if (titleElement.hasProps()) {
          Properties.Builder props = titleElement.getPropsBuilder();

          applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
        }

        if (titleElement.hasTx()) {
          ChartText.Builder chartText = titleElement.getTxBuilder();

          if (chartText.hasRich()) {
            TextBodyProtos.TextBody.Builder textBody = chartText.getRichBuilder();

            applyTextBodyTheme(textBody, themeInfo, superCede, null, textStyle, null, null, colorMap,
                masterSlideNumber);
          }
        }
      }

      if (chartObj.hasPlotArea()) {

        PlotArea.Builder plotArea = chartObj.getPlotAreaBuilder();

        applyPlotAreaTheme(plotArea, themeInfo, superCede, textStyle, colorMap, masterSlideNumber);
      }

      if (chartObj.hasLegend()) {
        ChartProtos.Chart.ChartObj.Legend.Builder legend = chartObj.getLegendBuilder();

        if (legend.hasProps()) {
          Properties.Builder props = legend.getPropsBuilder();

          applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
        }

        if (legend.hasTextBody()) {
          TextBodyProtos.TextBody.Builder textBody = legend.getTextBodyBuilder();

          applyTextBodyTheme(textBody, themeInfo, superCede, null, textStyle, null, null, colorMap,
              masterSlideNumber);
        }
      }
    }

    if (chart.hasStyle()) {

      ChartStyleProtos.ChartStyle.Builder chartStyle = chart.getStyleBuilder();

      if (chartStyle.hasDefPrProps()) {

        PortionProps.Builder portionProps = chartStyle.getDefPrPropsBuilder();

        // findParaStyleByLevel never returns null; without a level-1 style it returns the default
        // instance, whose hasDefPrProps is false, so no merge happens. textStyle itself must not
        // be null when the chart style has default text props.
        ParaStyle parentStyle = findParaStyleByLevel(1, textStyle.getOtherStylesList());

        /* Merge with layout or master slide text style props */
        if (parentStyle.hasDefPrProps()) {
          TextMergeUtil.customMerge(portionProps, parentStyle.getDefPrProps());
        }

        applyPortionPropsTheme(portionProps, themeInfo, superCede, null, colorMap);

      }

      // Each named style entry present is resolved the same way through applyChartStyleData: fill
      // and stroke against its theme reference, and default text props against the level-1 other
      // style.
      if (chartStyle.hasLegend()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder legendStyleData = chartStyle.getLegendBuilder();

        applyChartStyleData(legendStyleData, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasAxis()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder axisStyleData = chartStyle.getAxisBuilder();

        applyChartStyleData(axisStyleData, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasChartTitle()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartTitleStyleData =
            chartStyle.getChartTitleBuilder();

        applyChartStyleData(chartTitleStyleData, themeInfo, superCede, textStyle,
            colorMap);
      }

      if (chartStyle.hasChartArea()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartAreaStyleData =
            chartStyle.getChartAreaBuilder();

        applyChartStyleData(chartAreaStyleData, themeInfo, superCede, textStyle,
            colorMap);
      }

      if (chartStyle.hasDownBars()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartDownBarsStyleData =
            chartStyle.getDownBarsBuilder();

        applyChartStyleData(chartDownBarsStyleData, themeInfo, superCede, textStyle,
            colorMap);
      }

      if (chartStyle.hasOtherLines()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartOtherLines =
            chartStyle.getOtherLinesBuilder();

        applyChartStyleData(chartOtherLines, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasFloor()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartFloor =
            chartStyle.getFloorBuilder();

        applyChartStyleData(chartFloor, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasAxisTitle()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartAxisTitle =
            chartStyle.getAxisTitleBuilder();

        applyChartStyleData(chartAxisTitle, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasPlotArea()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartPlotArea =
            chartStyle.getPlotAreaBuilder();

        applyChartStyleData(chartPlotArea, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasMajorGridlines()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartMajorGridLines =
            chartStyle.getMajorGridlinesBuilder();

        applyChartStyleData(chartMajorGridLines, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasMinorGridlines()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartMinorGridLines =
            chartStyle.getMinorGridlinesBuilder();

        applyChartStyleData(chartMinorGridLines, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasUpBars()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartUpBars =
            chartStyle.getUpBarsBuilder();

        applyChartStyleData(chartUpBars, themeInfo, superCede, textStyle, colorMap);
      }

      if (chartStyle.hasWalls()) {

        ChartStyleProtos.ChartStyle.StyleData.Builder chartWalls =
            chartStyle.getWallsBuilder();

        applyChartStyleData(chartWalls, themeInfo, superCede, textStyle, colorMap);
      }
      // Repeated style entries, axes and the various line kinds, are themed one by one exactly
      // like the single entries above.
      int count = 0;

      count = chartStyle.getCategoryAxisCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getCategoryAxisBuilder(index);

        applyChartStyleData(styleData, themeInfo, superCede, textStyle, colorMap);
      }

      count = chartStyle.getDateAxisCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getDateAxisBuilder(index);

        applyChartStyleData(styleData, themeInfo, superCede, textStyle, colorMap);
      }

      count = chartStyle.getSeriesAxisCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getSeriesAxisBuilder(index);

        applyChartStyleData(styleData, themeInfo, superCede, textStyle, colorMap);
      }

      count = chartStyle.getLeaderLineCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getLeaderLineBuilder(index);

        applyChartStyleData(styleData, themeInfo, superCede, textStyle, colorMap);
      }

      count = chartStyle.getValueAxisCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getValueAxisBuilder(index);

        applyChartStyleData(styleData, themeInfo, superCede, textStyle, colorMap);
      }

      count = chartStyle.getDataPointLineCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getDataPointLineBuilder(index);

        applyChartStyleData(styleData, themeInfo, superCede, textStyle, colorMap);
      }
      
      count = chartStyle.getHiLowLineCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getHiLowLineBuilder(index);

        applyChartStyleData(styleData, themeInfo, superCede, textStyle, colorMap);
      }

      count = chartStyle.getDropLinesCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getDropLinesBuilder(index);

        applyChartStyleData(styleData, themeInfo, superCede, textStyle, colorMap);
      }      

      // styleNumber stays -1 when the chart has none, which selects fill scheme entry 0 for data
      // points without a fill.
      int styleNumber = -1;

      if (chart.hasStyleNumber()) {
        styleNumber = chart.getStyleNumber();
      }

      // Data points and data point markers differ from the other entries: they receive a fill from
      // the fill scheme when they have none, chosen by styleNumber.
      count = chartStyle.getDataPointCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getDataPointBuilder(index);

        applyChartDataPointStyle(styleData, themeInfo, superCede, textStyle, styleNumber, colorMap);
      }

      count = chartStyle.getDataPointMarkerCount();

      for (int index = 0; index < count; index++) {

        StyleData.Builder styleData = chartStyle.getDataPointMarkerBuilder(index);

        applyChartDataPointStyle(styleData, themeInfo, superCede, textStyle, styleNumber, colorMap);
      }
    }

    // The chart's own props are themed last, after the object and the style, without a theme
    // reference.
    if (chart.hasProps()) {

      Properties.Builder props = chart.getPropsBuilder();
      applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
    }
  }

  private static void applyChartStyleData(StyleData.Builder styleData, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, ColorMap colorMap) {

    ThemeReference themeReference = null;

    // The theme reference is optional; without it fillReference and strokeReference stay null and
    // the entry's fill and stroke are themed only from what they hold.
    if (styleData.hasThemeRef()) {
      themeReference = styleData.getThemeRef();
    }

    // Fill and stroke are touched only when the entry already has them. A present fill that is
    // uninitialized or empty is completed from the reference, while a stroke is always merged with
    // its resolved reference.
    if (ProtoMigrationUtil.hasFill(styleData)) {

      Reference fillReference = null;

      if (themeReference != null) {
        fillReference = themeReference.getFillRef();
      }

      applyFillReference(styleData.getFillBuilder(), themeInfo, superCede, fillReference, colorMap);
    }

    if (ProtoMigrationUtil.hasStroke(styleData)) {

      Reference strokeReference = null;

      if (themeReference != null) {
        strokeReference = themeReference.getStrokeRef();
      }

      applyStrokeReference(styleData.getStrokeBuilder(), themeInfo, superCede, strokeReference, colorMap);
    }

    if (styleData.hasDefPrProps()) {

      PortionProps.Builder portionProps = styleData.getDefPrPropsBuilder();

      // As in applyChartTheme, default text props are merged with the level-1 other style, and the
      // default instance returned when there is none causes no merge.
      ParaStyle parentStyle = findParaStyleByLevel(1, textStyle.getOtherStylesList());

      /* Merge with layout or master slide text style props */
      if (parentStyle.hasDefPrProps()) {
        TextMergeUtil.customMerge(portionProps, parentStyle.getDefPrProps());
      }

      applyPortionPropsTheme(portionProps, themeInfo, superCede, null, colorMap);
    }
  }

  private static void applyChartDataPointStyle(StyleData.Builder dataPointStyle,
      ThemeInfo themeInfo, ThemeSupercede superCede, TextStyle textStyle, int styleNumber,
      ColorMap colorMap) {

    int styleIndex = 0;

    // Style numbers 17 to 32 and 41 upward take fill scheme entry 2, all others entry 0: e.g. 20
    // gives 2, 35 gives 0, and the absent value -1 gives 0.
    if ((styleNumber >= 17 && styleNumber <= 32) || (styleNumber >= 41)) {
      styleIndex = 2;
    }

    Fill.Builder fill = null;

    if (dataPointStyle.hasFill()) {
      fill = dataPointStyle.getFillBuilder();
    } else {
      /* Overridden superCede else default theme */
      com.zoho.theme.FillSchemeProtos.FillScheme fillScheme =
          superCede != null && superCede.hasFillScheme() ? superCede.getFillScheme()
              : themeInfo.getTheme().getFillScheme();

      // The entry is copied into a builder, so the theming below and the final setFill never
      // change the scheme itself.
      fill = fillScheme.getFill(styleIndex).toBuilder();
    }

    // getStrokeBuilder creates an empty stroke when none is set, so every data point style leaves
    // here with a stroke field.
    applyStrokeTheme(dataPointStyle.getStrokeBuilder(), themeInfo, superCede, colorMap);

    if (dataPointStyle.hasDefPrProps()) {

      PortionProps.Builder portionProps = dataPointStyle.getDefPrPropsBuilder();

      ParaStyle parentStyle = findParaStyleByLevel(1, textStyle.getOtherStylesList());

      /* Merge with layout or master slide text style props */
      if (parentStyle.hasDefPrProps()) {
        TextMergeUtil.customMerge(portionProps, parentStyle.getDefPrProps());
      }

      applyPortionPropsTheme(portionProps, themeInfo, superCede, null, colorMap);
    }


    applyFillTheme(fill, themeInfo, superCede, colorMap);

    // The fill, whether the style's own or a scheme copy, is stored back last, after
    // applyFillTheme resolved its colors.
    dataPointStyle.setFill(fill);
  }

  private static void applyChartAxisTheme(ChartAxis.Builder chartAxis, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, ColorMap colorMap, int masterSlideNumber) {


    // The four axis kinds are checked independently, so an axis carrying several kinds has the
    // details of each themed.
    if (chartAxis.hasValue()) {

      ValueAxis.Builder valueAxis = chartAxis.getValueBuilder();

      if (valueAxis.hasDetails()) {
        ChartAxis.AxisDetails.Builder axisDetails = valueAxis.getDetailsBuilder();

        applyAxisDetailsTheme(axisDetails, themeInfo, superCede, textStyle, colorMap,
            masterSlideNumber);
      }
    }

    if (chartAxis.hasDate()) {

      DateAxis.Builder dateAxis = chartAxis.getDateBuilder();

      if (dateAxis.hasDetails()) {
        ChartAxis.AxisDetails.Builder axisDetails = dateAxis.getDetailsBuilder();

        applyAxisDetailsTheme(axisDetails, themeInfo, superCede, textStyle, colorMap,
            masterSlideNumber);
      }
    }

    if (chartAxis.hasCategory()) {

      CategoryAxis.Builder categoryAxis = chartAxis.getCategoryBuilder();

      if (categoryAxis.hasDetails()) {
        ChartAxis.AxisDetails.Builder axisDetails = categoryAxis.getDetailsBuilder();

        applyAxisDetailsTheme(axisDetails, themeInfo, superCede, textStyle, colorMap,
            masterSlideNumber);
      }
    }

    if (chartAxis.hasSeries()) {

      SeriesAxis.Builder seriesAxis = chartAxis.getSeriesBuilder();

      if (seriesAxis.hasDetails()) {
        ChartAxis.AxisDetails.Builder axisDetails = seriesAxis.getDetailsBuilder();

        applyAxisDetailsTheme(axisDetails, themeInfo, superCede, textStyle, colorMap,
            masterSlideNumber);
      }
    }
  }

  private static void applyAxisDetailsTheme(ChartAxis.AxisDetails.Builder axisDetails,
      ThemeInfo themeInfo, ThemeSupercede superCede, TextStyle textStyle, ColorMap colorMap,
      int masterSlideNumber) {

    // The title's props and rich text are themed first, then the axis's own props, its major and
    // minor gridline props and its label text body.
    if (axisDetails.hasTitle()) {
      TitleElementProtos.TitleElement.Builder title = axisDetails.getTitleBuilder();

      if (title.hasProps()) {
        Properties.Builder props = title.getPropsBuilder();

        applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
      }

      if (title.hasTx()) {
        ChartText.Builder chartText = title.getTxBuilder();

        if (chartText.hasRich()) {
          TextBodyProtos.TextBody.Builder textBody = chartText.getRichBuilder();

          applyTextBodyTheme(textBody, themeInfo, superCede, null, textStyle, null, null, colorMap,
              masterSlideNumber);
        }
      }
    }

    if (axisDetails.hasProps()) {
      Properties.Builder props = axisDetails.getPropsBuilder();
      applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
    }

    if (axisDetails.hasMajorGrid()) {
      Properties.Builder props = axisDetails.getMajorGridBuilder();
      applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
    }

    if (axisDetails.hasMinorGrid()) {
      Properties.Builder props = axisDetails.getMinorGridBuilder();
      applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
    }

    if (axisDetails.hasTextBody()) {
      TextBodyProtos.TextBody.Builder textBody = axisDetails.getTextBodyBuilder();

      applyTextBodyTheme(textBody, themeInfo, superCede, null, textStyle, null, null, colorMap,
          masterSlideNumber);
    }
  }

  private static void applyAnimationsTheme(Properties.Builder props, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    // Props keep emphasis data in two places, nested inside each animation and in a separate
    // animation data list, and both are themed.
    List<Animation.Builder> animations = props.getAnimBuilderList();

    for (Animation.Builder animation : animations) {
      if (animation.hasData()) {
        AnimationData.Builder data = animation.getDataBuilder();
        applyAnimationDataTheme(data, themeInfo, superCede, colorMap);
      }
    }

    List<AnimationData.Builder> animData = props.getAnimDataBuilderList();

    for (AnimationData.Builder data : animData) {
      applyAnimationDataTheme(data, themeInfo, superCede, colorMap);
    }
  }

  /**
   * Resolves the theme colors of an animation's emphasis styling. Does nothing when the animation
   * has no emphasis.
   */
  private static void applyAnimationDataTheme(AnimationData.Builder anim, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {
    // Fill, stroke, effects and text props of the emphasis are each themed only when present.
    if (anim.hasEmphasis()) {
      StyleAnimation.Builder emphasis = anim.getEmphasisBuilder();
      if (ProtoMigrationUtil.hasFill(emphasis)) {
        applyFillTheme(emphasis.getFillBuilder(), themeInfo, superCede, colorMap);
      }
      if (ProtoMigrationUtil.hasStroke(emphasis)) {
        applyStrokeTheme(emphasis.getStrokeBuilder(), themeInfo, superCede, colorMap);
      }
      if (ProtoMigrationUtil.hasEffects(emphasis)) {
        applyEffectsTheme(emphasis.getEffectsBuilder(), themeInfo, superCede, colorMap);
      }
      if (ProtoMigrationUtil.hasProps(emphasis)) {
        applyPortionPropsTheme(emphasis.getPropsBuilder(), themeInfo, superCede, null, colorMap);
      }
    }
  }

  private static void applyFillReference(FillProtos.Fill.Builder parent, ThemeInfo themeInfo,
      ThemeSupercede superCede, Reference reference, ColorMap colorMap) {

    // The scheme is used only when the fill is null, uninitialized or equal to a fresh builder; a
    // fill that already holds values keeps them and the reference is ignored. When the reference
    // resolves to nothing, the fill is marked NONE.
    if (parent == null || !parent.isInitialized() || parent.equals(Fill.newBuilder())) {
      Fill.Builder child = resolveFillScheme(reference, superCede, themeInfo);
      if (child != null) {
        // buildPartial lets a scheme entry whose required fields are unset be merged without an
        // exception.
        TextMergeUtil.customMerge(parent, child.buildPartial());
      } else {
        parent.setType(FillType.NONE);
      }
    }

    // Only a fill that ends initialized is themed; applyPropertiesTheme then clears a props fill
    // that does not.
    if (parent != null && parent.isInitialized()) {
      applyFillTheme(parent, themeInfo, superCede, colorMap);
    }
  }

  private static void applyStrokeReference(StrokeProtos.Stroke.Builder parent, ThemeInfo themeInfo,
      ThemeSupercede superCede, Reference reference, ColorMap colorMap) {

    // Unlike fills, the resolved stroke scheme entry is merged into the stroke even when the
    // stroke already has values, through TextMergeUtil.customMerge; the stroke is then themed only
    // if initialized.
    Stroke.Builder child = resolveStrokeScheme(reference, superCede, themeInfo);
    if (child != null) {
      TextMergeUtil.customMerge(parent, child.buildPartial());
    }
    if (parent.isInitialized()) {
      applyStrokeTheme(parent, themeInfo, superCede, colorMap);
    }
  }

  private static void applyPropertiesTheme(Properties.Builder props, ThemeInfo themeInfo,
      ThemeSupercede superCede, ThemeReference themeReference, ColorMap colorMap) {

    // themeReference may be null, and then fillRef and strokeRef stay null and only what props
    // already hold is themed.
    Reference fillRef = null;
    Reference strokeRef = null;

    if (themeReference != null) {
      fillRef = themeReference.getFillRef();
    }

    // A fill is resolved when props already have one, or the theme reference has a non-default
    // fill reference or one missing required fields. References are compared by their bytes:
    // message equality needs the protobuf descriptors, which these classes lack.
    if (ProtoMigrationUtil.hasFill(props) || (fillRef != null
        && (!fillRef.toByteString().equals(Reference.getDefaultInstance().toByteString()) || !fillRef.isInitialized()))) {
      applyFillReference(props.getFillBuilder(), themeInfo, superCede, fillRef, colorMap);
    }

    // getFillBuilder creates an empty fill when none exists; a fill that is not initialized is
    // removed, so props never carry an incomplete fill.
    if (!props.getFillBuilder().isInitialized()) {
      props.clearFill();
    }

    if (themeReference != null) {
      strokeRef = themeReference.getStrokeRef();
    }

    // Unlike the fill test, a stroke reference equal to the default instance is never resolved,
    // even when it lacks required fields.
    if (ProtoMigrationUtil.hasStroke(props) || (strokeRef != null
        && !strokeRef.toByteString().equals(Reference.getDefaultInstance().toByteString()))) {
      applyStrokeReference(props.getStrokeBuilder(), themeInfo, superCede, strokeRef, colorMap);
    }

    // A stroke whose fill is not initialized is removed entirely, other stroke fields included.
    if (!props.getStrokeBuilder().getFillBuilder().isInitialized()) {
      props.clearStroke();
    }

    // Animations and effects are themed whatever happened to the fill and stroke.
    applyAnimationsTheme(props, themeInfo, superCede, colorMap);

    if (props.hasEffects()) {

      applyEffectsTheme(props.getEffectsBuilder(), themeInfo, superCede, colorMap);
    }

  }

  private static void applyEffectsTheme(Effects.Builder effects, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {
    // Among the effects, only the shadow's color is themed.
    if (ProtoMigrationUtil.hasShadow(effects)) {
      applyShadowTheme(effects.getShadowBuilder(), themeInfo, superCede, colorMap);
    }
  }

  private static void applyShadowTheme(Shadow.Builder shadow, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    if (ProtoMigrationUtil.hasColor(shadow)) {
      resolveColorReference(shadow.getColorBuilder(), themeInfo, superCede, colorMap);
    }
  }

  /**
   * Resolves the theme colors of the fill according to its type.
   */

  private static void applyFillTheme(Fill.Builder fill, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    // A fill without a type is left unresolved even if it holds a solid or gradient part; NONE and
    // any type not listed do nothing.
    if (ProtoMigrationUtil.hasType(fill)) {

      FillType fillType = fill.getType();

      switch (fillType) {

        case SOLID:
          if (ProtoMigrationUtil.hasSolid(fill)) {
            applySolidFillTheme(fill.getSolidBuilder(), themeInfo, superCede, colorMap);
          }
          break;

        case GRADIENT:
          if (ProtoMigrationUtil.hasGradient(fill)) {
            applyGradientTheme(fill.getGradientBuilder(), themeInfo, superCede, colorMap);
          }
          break;

        case PATTERN:
          if (fill.hasPattern()) {
            applyPatternFillTheme(fill.getPatternBuilder(), themeInfo, superCede, colorMap);
          }
          break;

        case PICT:
          if (ProtoMigrationUtil.hasPict(fill)) {
            applyPictureFillTheme(fill.getPictBuilder(), themeInfo, superCede, colorMap);
          }
          break;

        default:
          break;
      }
    }
  }

  /**
   * Applies color mapping to the solid fill color, if it is a color scheme reference.
   */

  private static void applySolidFillTheme(SolidFill.Builder solid, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    // A solid without a color is left alone.
    if (ProtoMigrationUtil.hasColor(solid)) {
      resolveColorReference(solid.getColorBuilder(), themeInfo, superCede, colorMap);
    }
  }

  /**
   * Applies color mapping to the pattern fill's foreground and background.
   */

  public static void applyPatternFillTheme(PatternFill.Builder pattern, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    // Only foregrounds carrying a fill are themed; the background always is, via
    // getBackgroundBuilder, which creates an empty background when absent.
    for (ForegroundShape.Builder foreground : pattern.getForegroundBuilderList()) {

      if (foreground.hasFill()) {
        applyPatternFillValueTheme(foreground.getFillBuilder(), themeInfo, superCede, colorMap);
      }
    }

    applyPatternFillValueTheme(pattern.getBackgroundBuilder(), themeInfo, superCede, colorMap);
  }

  /**
   * Helper method to applyPatternFillTheme().
   */

  private static void applyPatternFillValueTheme(FillValue.Builder value, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    // A value whose type is none of these three cases is left as it is.
    switch (value.getType()) {

      case SOLID:
        if (value.hasSolid()) {
          applySolidFillTheme(value.getSolidBuilder(), themeInfo, superCede, colorMap);
        }
        break;

      case PICT:
        if (value.hasPict()) {
          applyPictureFillTheme(value.getPictBuilder(), themeInfo, superCede, colorMap);
        }
        break;

      case GRADIENT:
        if (value.hasGradient()) {
          applyGradientTheme(value.getGradientBuilder(), themeInfo, superCede, colorMap);
        }
        break;

      default:
        break;
    }
  }

  /**
   * Applies color mapping to the gradient fill.
   */

  private static void applyGradientTheme(GradientFillProtos.GradientFill.Builder gradient,
      ThemeInfo themeInfo, ThemeSupercede superCede, ColorMap colorMap) {

    // Stops without a color are skipped; each stop's color is resolved on its own.
    for (Stop.Builder stop : gradient.getStopsBuilderList()) {
      if (ProtoMigrationUtil.hasColor(stop)) {
        resolveColorReference(stop.getColorBuilder(), themeInfo, superCede, colorMap);
      }
    }
  }

  /**
   * Fills a theme-referenced color with rgb components from the color scheme. The color type is
   * mapped to a scheme slot, LT1 and DK1 directly and every other type through the color map, and
   * the slot's rgb list is then added only when the color holds no rgb yet. The color's type and
   * tweaks are left as they were.
   */
  public static void resolveColorReference(ColorProtos.Color.Builder color,
      ThemeInfo themeInfo, ThemeSupercede superCede, ColorMap colorMap) {

    /* Custom colors are not theme references. */
    if (color.getType().equals(ColorProtos.Color.ColorReference.CUSTOM)) {
      return;
    }

    // ThemeSupercede's color scheme replaces the theme's one when present.
    ColorScheme colorScheme = themeInfo.getTheme().getColorScheme();

    if (superCede != null && superCede.hasColorScheme()) {
      colorScheme = superCede.getColorScheme();
    }

    Message colorStyle = colorScheme.getColorStyle();

    // Fields are found by their generated accessors: the descriptors are empty here.
    ColorSchemeIndex index;

    if (color.getType().equals(ColorReference.LT1)) {
      index = ColorSchemeIndex.LIGHT1;
    } else if (color.getType().equals(ColorReference.DK1)) {
      index = ColorSchemeIndex.DARK1;
    } else {
      // A null color map falls back to the theme's default color map; the caller's variable is not
      // changed, only this method's copy.
      if (colorMap == null) {
        colorMap = themeInfo.getDefaultValues().getColorMap();
      }

      // The map getter is named after the color type; e.g. type A1 calls getA1() on the color map,
      // which returns the scheme slot that type maps to.
      String colorIndex = accessorName(color.getType().name());

      // Color types missing from the color map fall back to accent 1.
      try {
        // A name the map lacks has no getter and the lookup throws; the catch turns that into the
        // accent 1 fallback.
        index = (ColorSchemeIndex) colorMap.getClass().getMethod("get" + colorIndex).invoke(colorMap);
      } catch (Exception e) {
        index = ColorSchemeIndex.ACCENT1;
      }
    }

    java.lang.reflect.Method themeColor;
    try {
      // The slot names the color style's list getter; e.g. slot ACCENT1 calls getAccent1List().
      themeColor = colorStyle.getClass().getMethod("get" + accessorName(index.name()) + "List");
    } catch (NoSuchMethodException e) {
      themeColor = null;
    }

    // A slot without a list getter makes the color get the three components 255, 255, 255.
    if (themeColor == null) {
      color.addRgb(255);
      color.addRgb(255);
      color.addRgb(255);
    } else {
      @SuppressWarnings("unchecked")
      List<Integer> rgb;
      try {
        rgb = (List<Integer>) themeColor.invoke(colorStyle);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }

      // Existing rgb wins: a color with any component keeps it, which also keeps an already
      // resolved color from getting its components appended a second time.
      if (color.getRgbCount() == 0) color.addAllRgb(rgb);
    }
  }

  /** The accessor name of the field named by this enum constant, lowercased: BG1 -> Bg1, LIGHT1 -> Light1. */
  private static String accessorName(String constant) {
    // Only the first character keeps its case; e.g. ACCENT1 becomes Accent1 and HLINK becomes
    // Hlink. The input must not be empty.
    return constant.charAt(0) + constant.substring(1).toLowerCase(Locale.ENGLISH);
  }

  private static void applySeriesDetailsTheme(
      SeriesDetails.Builder seriesDetails, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, ColorMap colorMap, int masterSlideNumber) {

    // Data points are themed first, each through its props and its marker props, then the series'
    // own props.
    List<DataPoint.Builder> builderList = seriesDetails.getDataPointBuilderList();
    for (DataPoint.Builder data : builderList) {


      if (data.hasProps()) {

        Properties.Builder props = data.getPropsBuilder();
        applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
      }

      if (data.hasMarker()) {

        DataMarker.Builder dataMarker = data.getMarkerBuilder();

        if (dataMarker.hasProps()) {

          Properties.Builder props = dataMarker.getPropsBuilder();
          applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
        }
      }
    }

    if (seriesDetails.hasProps()) {
      Properties.Builder props = seriesDetails.getPropsBuilder();

      applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
    }

    // Data labels are themed through their shared details, then each label's rich text and its own
    // details.
    if (seriesDetails.hasDataLabel()) {
      DataLabels.Builder dataLabels = seriesDetails.getDataLabelBuilder();

      if (dataLabels.hasDetails()) {
        DataLabelDetails.Builder details = dataLabels.getDetailsBuilder();

        applyDataLabelDetailsTheme(details, themeInfo, superCede, textStyle, colorMap,
            masterSlideNumber);
      }

      List<DataLabel.Builder> labelsList = dataLabels.getLabelsBuilderList();

      for (DataLabel.Builder label : labelsList) {

        if (label.hasTx()) {
          ChartText.Builder text = label.getTxBuilder();

          if (text.hasRich()) {
            TextBodyProtos.TextBody.Builder textBody = text.getRichBuilder();

            applyTextBodyTheme(textBody, themeInfo, superCede, null, textStyle, null, null, colorMap,
                masterSlideNumber);
          }
        }

        if (label.hasDetails()) {
          DataLabelDetails.Builder details = label.getDetailsBuilder();

          applyDataLabelDetailsTheme(details, themeInfo, superCede, textStyle, colorMap,
              masterSlideNumber);
        }
      }
    }

  }

  private static void applyConnectorTheme(ConnectorProtos.Connector.Builder connector,
      ThemeInfo themeInfo, ThemeSupercede superCede, ColorMap colorMap) {

    // Connectors without props are left alone. The stroke is themed from the theme reference's
    // strokeRef, and the connector's fill is not themed here at all.
    if (connector.hasProps()) {

      ThemeReference themeReference = connector.getThemeRef();

      Properties.Builder props = connector.getPropsBuilder();

      Reference strokeRef = null;

      if (themeReference != null) {
        strokeRef = themeReference.getStrokeRef();
      }

      if (props.hasStroke() && props.getStroke().hasFill()) {

        // A stroke fill typed NONE but still holding a solid is switched to SOLID, and a solid
        // HOLDER color then takes the type of the strokeRef color.
        if (props.getStroke().getFill().getType() == FillType.NONE
            && props.getStroke().getFill().hasSolid()) {

          props.getStrokeBuilder().getFillBuilder().setType(FillType.SOLID);
        }

        if (props.getStroke().getFill().getType() == FillType.SOLID
            && props.getStroke().getFill().hasSolid()
            && props.getStroke().getFill().getSolid().hasColor()
            && props.getStroke().getFill().getSolid().getColor()
                .getType() == ColorReference.HOLDER) {

          props.getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder()
              .setType(strokeRef.getColor().getType());
        }

      } else {

        // A connector without a stroke fill gets a new SOLID fill in the strokeRef color.
        Fill.Builder fill = Fill.newBuilder();
        fill.setType(FillType.SOLID);
        fill.getSolidBuilder().setColor(themeReference.getStrokeRef().getColor());

        props.getStrokeBuilder().setFill(fill);
      }

      // The stroke scheme entry is merged over the stroke after these adjustments and then
      // resolved; animations and effects follow as in applyPropertiesTheme.
      applyStrokeReference(props.getStrokeBuilder(), themeInfo, superCede, strokeRef, colorMap);

      applyAnimationsTheme(props, themeInfo, superCede, colorMap);

      if (props.hasEffects()) {
        applyEffectsTheme(props.getEffectsBuilder(), themeInfo, superCede, colorMap);
      }
    }
  }

  private static void applyDataLabelDetailsTheme(
      DataLabelDetails.Builder details, ThemeInfo themeInfo,
      ThemeSupercede superCede, TextStyle textStyle, ColorMap colorMap, int masterSlideNumber) {

    if (details.hasProps()) {
      Properties.Builder props = details.getPropsBuilder();

      applyPropertiesTheme(props, themeInfo, superCede, null, colorMap);
    }

    if (details.hasTextBody()) {
      TextBodyProtos.TextBody.Builder textBody = details.getTextBodyBuilder();

      applyTextBodyTheme(textBody, themeInfo, superCede, null, textStyle, null, null, colorMap,
          masterSlideNumber);
    }
  }

  private static void applyTextBodyTheme(TextBodyProtos.TextBody.Builder textBody,
      ThemeInfo themeInfo, ThemeSupercede superCede, FontReference lookupType, TextStyle textStyle,
      List<ParaStyle> masterStyles, PlaceHolderType placeHolderType, ColorMap colorMap,
      int masterSlideNumber) {

    // List styles are rebuilt and themed first, so every paragraph below merges with already
    // resolved styles.
    resolveListStyles(textBody, themeInfo, superCede, lookupType, textStyle, masterStyles, placeHolderType, colorMap);

    List<Paragraph.Builder> paras = textBody.getParasBuilderList();


    for (Paragraph.Builder para : paras) {

      if (para.hasStyle()) {
        // A single list style is merged into every paragraph whatever its level; with several, the
        // first whose level matches the paragraph's, 1 when unset, is used, and a paragraph with
        // no match keeps its style unmerged.
        if (textBody.getListStylesList().size() == 1) {
          TextMergeUtil.customMerge(para.getStyleBuilder(),
              textBody.getListStylesList().get(0));
        } else if (textBody.getListStylesList().size() > 1) {
          // Merge with the first list style of the paragraph's level.
          for (ParaStyle paraStyle : textBody.getListStylesList()) {

            int listStyleLevel = paraStyle.hasLevel() ? paraStyle.getLevel() : 1;
            int paraLevel = para.getStyleBuilder().hasLevel() ? para.getStyleBuilder().getLevel() : 1;
            if (paraLevel == listStyleLevel) {
              // The style itself, not looked up by indexOf: message equality needs the descriptors,
              // which these classes lack.
              TextMergeUtil.customMerge(para.getStyleBuilder(), paraStyle);
              break;
            }
          }
        }
      } else if (!(textBody.getListStylesList() == null || textBody.getListStylesList().isEmpty())) {
        // If paragraph has no list style but shape has use first list style
        para.setStyle(textBody.getListStyles(0));
      }

      // A paragraph left without a style is not themed here.
      if (para.hasStyle()) {
        applyParaStyleTheme(para.getStyleBuilder(), themeInfo, superCede, lookupType, colorMap);
      }
      
      for(AnimationData.Builder animData : para.getAnimationDatasBuilderList()){
        
        applyAnimationDataTheme(animData, themeInfo, superCede, colorMap);
      }

      // With a lookup color, paragraph default props without a fill get a new solid fill in that
      // color.
      if(lookupType != null) {

        ParaStyle.Builder style = para.getStyleBuilder();
        
        if(!(ProtoMigrationUtil.hasFill(para.getStyle().getDefPrProps())) && lookupType.hasColor()) {
          
        FillProtos.Fill.Builder fill = FillProtos.Fill.newBuilder();
        fill.setType(FillType.SOLID);
        
        SolidFill.Builder solidFill = SolidFillProtos.SolidFill.newBuilder();
        solidFill.setColor(lookupType.getColor());
        fill.setSolid(solidFill);
        
         style.getDefPrPropsBuilder().setFill(fill);
        }
      }
      
      // A missing size comes from the list style at position level minus one, not from a level
      // match; e.g. level 3 reads position 2, and with two or fewer list styles the size field's
      // default value is used. A paragraph without a level reads position 0.
      if(!(ProtoMigrationUtil.hasSize(para.getStyle().getDefPrProps()))) {
        
        int index = 0;
        
        if(para.getStyle().hasLevel()) {
          
           index = (para.getStyle().getLevel() - 1);
        }
        if(textBody.getListStylesCount() == 0 || textBody.getListStylesCount() <= index){
          
        para.getStyleBuilder().getDefPrPropsBuilder().setSize(
          ParaStyle.getDefaultInstance().getDefPrProps().getDefaultInstanceForType().getSize());
        }else {
        para.getStyleBuilder().getDefPrPropsBuilder().setSize(
            textBody.getListStyles(index).getDefPrProps().getSize());
        }
      }
      // A missing font weight defaults to NORMAL.
      if(!(ProtoMigrationUtil.hasFontweight(para.getStyle().getDefPrProps()))) {
        
        para.getStyleBuilder().getDefPrPropsBuilder().setFontweight(FontWeight.NORMAL);
      }
      
 

      // Portions are themed after the paragraph style is complete, since applyPortionTheme merges
      // the style's default props into each portion.
      int count = para.getPortionsBuilderList().size();
      for (int index = 0; index < count; index++) {
        applyPortionTheme(para, index, superCede, themeInfo, lookupType, colorMap, masterSlideNumber);
      }
    }

    // Text box props are themed after all paragraphs: their fill, stroke and effects, each only
    // when present.
    if (ProtoMigrationUtil.hasTextboxProps(textBody)) {
      TextBoxPropsProtos.TextBoxProps.Builder textBoxProps = textBody.getPropsBuilder();

      if (ProtoMigrationUtil.hasTextStyle(textBoxProps)) {
        TextBoxPropsProtos.TextBoxProps.TextStyleProps.Builder textStyleProps =
            textBoxProps.getTextStyleBuilder();

        if (ProtoMigrationUtil.hasProps(textStyleProps)) {

          TextBoxPropsProtos.TextBoxProps.TextStyleProps.TextProperties.Builder props =
              textStyleProps.getPropsBuilder();

          if (ProtoMigrationUtil.hasFill(props)) {
            applyFillTheme(props.getFillBuilder(), themeInfo, superCede, colorMap);
          }

          if (ProtoMigrationUtil.hasStroke(props)) {
            applyStrokeTheme(props.getStrokeBuilder(), themeInfo, superCede, colorMap);
          }

          if (ProtoMigrationUtil.hasEffects(props)) {
            applyEffectsTheme(props.getEffectsBuilder(), themeInfo, superCede, colorMap);
          }

        }

      }
      // Content, body, subtitle and text placeholders without a vertical alignment get TOP; this
      // runs only when the body has text box props.
      if (!textBody.getProps().hasValign()) {
        if ((PlaceHolderType.CONTENT.equals(placeHolderType)
            || PlaceHolderType.TXTBODY.equals(placeHolderType)
            || PlaceHolderType.SUBTITLE.equals(placeHolderType)
            || PlaceHolderType.TXT.equals(placeHolderType))) {

          textBoxProps.setValign(VerticalAlignType.TOP);
        }
      }
    }
  }

  private static void resolveListStyles(TextBodyProtos.TextBody.Builder textBody,
      ThemeInfo themeInfo, ThemeSupercede superCede, FontReference lookupType, TextStyle textStyle,
      List<ParaStyle> masterTextStylesList, PlaceHolderType placeHolderType, ColorMap colorMap) {

    // Rebuilds a text body's list styles, one per base entry. The base is the TextStyle list for
    // the placeholder kind, masterTextStylesList when there is no TextStyle, or nothing. Since the
    // result replaces the list styles, shape levels absent from the base are dropped, and an empty
    // base leaves no list styles at all.
    List<ParaStyle> baseParas = new ArrayList<>();

    if (textStyle != null) {
      // TITLE takes title styles; TXT, TXTBODY, SUBTITLE and CONTENT take body styles; every other
      // type, null included, takes other styles.
      if (PlaceHolderType.TITLE.equals(placeHolderType)) {
        baseParas = new ArrayList<>(textStyle.getTitleStylesList());
      } else if (PlaceHolderType.TXT.equals(placeHolderType)
          || PlaceHolderType.TXTBODY.equals(placeHolderType)
          || PlaceHolderType.SUBTITLE.equals(placeHolderType)
          || PlaceHolderType.CONTENT.equals(placeHolderType)) {
        baseParas = new ArrayList<>(textStyle.getTxtbodyStylesList());
      } else {
        baseParas = new ArrayList<>(textStyle.getOtherStylesList());
      }
    } else {
      if (masterTextStylesList != null) {
        baseParas = new ArrayList<>(masterTextStylesList);
      }
    }

    List<ParaStyle> levelStyles = new ArrayList<>();

    List<ParaStyle> shapeProlevelStyles = textBody.getListStylesList();

    for (int i = 0; i < baseParas.size(); i++) {

      ParaStyle baseStyle = baseParas.get(i);

      // The shape's own style of the same level, 1 when the base entry has none, is the starting
      // point; findParaStyleByLevel gives the default instance when the shape has no style for
      // that level.
      ParaStyle.Builder shapeStyle = findParaStyleByLevel(
          baseStyle.hasLevel() ? baseStyle.getLevel() : 1, shapeProlevelStyles)
          .toBuilder();

      ParaStyle finalStyle = shapeStyle.build();

      // Compared by their bytes: message equality needs the protobuf descriptors, which these classes lack.
      if (finalStyle.toByteString().equals(ParaStyle.getDefaultInstance().toByteString())) {

        // When the shape has no style for this level, the previous level's resolved style is used
        // as a further source. levelStyles already holds one style per earlier entry, so this
        // passes for every entry after the first: e.g. the second entry without a shape style is
        // merged with base entry two, then with the resolved first entry. The first entry is
        // merged only with its base.
        if (!levelStyles.isEmpty() && levelStyles.size() > i - 1) {

          TextMergeUtil.customMerge(shapeStyle, baseStyle);

          baseStyle = levelStyles.get(i - 1);
        }
      }

      TextMergeUtil.customMerge(shapeStyle, baseStyle);

      // Each level is themed here, before paragraphs merge with it, so paragraphs inherit already
      // resolved colors and fonts.
      applyParaStyleTheme(shapeStyle, themeInfo, superCede, lookupType, colorMap);

      levelStyles.add(shapeStyle.build());
    }

    textBody.clearListStyles();

    textBody.addAllListStyles(levelStyles);

  }


  private static void applyPortionTheme(Paragraph.Builder para, int index,
      ThemeSupercede superCede, ThemeInfo themeInfo, FontReference lookupType, ColorMap colorMap, int masterSlideNumber) {

    PortionProtos.Portion.Builder portion = para.getPortionsBuilder(index);

    // Slide number fields show masterSlideNumber plus one, e.g. 0 gives "1"; date-time fields show
    // the current date and time formatted in the JVM's default locale.
    if (portion.hasField()) {
      if (portion.getFieldBuilder().getType() == FieldType.SLIDENUM) {
        portion.setT("" + (masterSlideNumber + 1));

      } else if (portion.getFieldBuilder().getType() == FieldType.DATETIME) {

        // The clock is read anew for each date field, so fields themed at different moments can
        // show different times.
        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat simpledateformat;
        String date = "";
        // A format not listed leaves the date empty, and the portion's text is then set to the
        // empty string.
        switch (portion.getFieldBuilder().getDatetime()) {
          case FORMAT1:
            simpledateformat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT2:
            simpledateformat =
                new SimpleDateFormat("EEEE , MMMM dd, yyyy", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT3:
            simpledateformat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT4:
            simpledateformat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT5:
            simpledateformat = new SimpleDateFormat("dd-MMM-yy", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT6:
            simpledateformat = new SimpleDateFormat("MMMM yy", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT7:
            simpledateformat = new SimpleDateFormat("MMM yy", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT8:
            simpledateformat = new SimpleDateFormat("M/dd/yyyy h:mm a", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT9:
            simpledateformat = new SimpleDateFormat("M/dd/yyyy h:mm:ss a", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT10:
            simpledateformat = new SimpleDateFormat("h:mm", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT11:
            simpledateformat = new SimpleDateFormat("h:mm:ss", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT12:
            simpledateformat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT13:
            simpledateformat = new SimpleDateFormat("h:mm:ss a", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT14:
            simpledateformat = new SimpleDateFormat("yyyy/M/dd", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          case FORMAT15:
            simpledateformat = new SimpleDateFormat("yyyy/M/d", Locale.getDefault());
            date = simpledateformat.format(now);
            break;
          default:
            break;
        }
        portion.setT(date);
      }
    }
    // Without its own fill the portion takes a solid fill in the lookup color; a fill with a grp
    // part but no solid gets that solid added. Both happen before the paragraph's default props
    // are merged in below.
    if (!ProtoMigrationUtil.hasFill(portion.getPropsBuilder())) {
      if (lookupType != null && lookupType.hasColor()) {
        Fill.Builder fill = FillProtos.Fill.newBuilder();
        fill.setType(FillType.SOLID);
        
        SolidFill.Builder solidFill = SolidFillProtos.SolidFill.newBuilder();
        solidFill.setColor(lookupType.getColor());
        fill.setSolid(solidFill);

        portion.getPropsBuilder().setFill(fill);
      }
    } else if (ProtoMigrationUtil.hasFill(portion.getPropsBuilder())) {

      if (portion.getPropsBuilder().getFill().hasGrp() && !(ProtoMigrationUtil.hasSolid(portion.getPropsBuilder().getFillBuilder()))) {

        if (lookupType != null && lookupType.hasColor()) {
          SolidFillProtos.SolidFill.Builder solidFill = SolidFillProtos.SolidFill.newBuilder();

          solidFill.setColor(lookupType.getColor());

          portion.getPropsBuilder().getFillBuilder().setSolid(solidFill);
        }
      }
    }

    // The paragraph style's default props are merged into the portion only after its fill was
    // settled, and the result is themed last.
    if(para.hasStyle()){
      
      ParaStyle paraStyle = para.getStyle();
      
      if(paraStyle.hasDefPrProps()){
        
        TextMergeUtil.customMerge(portion.getPropsBuilder(), paraStyle.getDefPrProps());
      }
    }
    applyPortionPropsTheme(portion.getPropsBuilder(), themeInfo, superCede, lookupType, colorMap);
  }

  private static void applyPortionPropsTheme(PortionProps.Builder props, ThemeInfo themeInfo,
      ThemeSupercede superCede, FontReference lookupType, ColorMap colorMap) {

    // A hyperlink of any type but NONE forces a solid fill with an HLINK color, overriding the
    // portion's fill type and color type.
    if (props.hasClick() && props.getClick().getType() != LinkType.NONE) {

      props.getFillBuilder().getSolidBuilder().getColorBuilder()
          .setType(ColorReference.HLINK);

      props.getFillBuilder().setType(Fields.FillField.FillType.SOLID);
    }

    if (ProtoMigrationUtil.hasFill(props)) {
      applyFillTheme(props.getFillBuilder(), themeInfo, superCede, colorMap);
    }

    // The scheme font is set only when the portion has none, a ThemeSupercede is given and
    // lookupType is initialized; MAJOR picks latin entry 0, any other ref entry 1.
    // ThemeSupercede's font scheme is used when it has one, the theme's otherwise.
    if (!props.hasFont() && superCede != null && lookupType != null && lookupType.isInitialized()) {

      FontScheme fontScheme = null;

      FontRef fontType = lookupType.getRef();

      if (superCede.hasFontScheme()) {
        fontScheme = superCede.getFontScheme();
      } else {
        fontScheme = themeInfo.getTheme().getFontScheme();
      }

      Font font = null;

      if (fontType.equals(FontRefProtos.FontRef.MAJOR)) {
        font = fontScheme.getLatin(0);
      } else {
        font = fontScheme.getLatin(1);
      }
      props.setFont(font);

    }

    else if (!props.isInitialized() || !props.hasFont() || !props.getFont().hasRef()) {
      // Otherwise the portion's own font is completed only when it has a ref and no family, with
      // the same major/minor choice; props that are not initialized, or a font with a family or
      // without a ref, stay as they are.
      return;
    } else if (!props.getFont().hasFontFamily()) {

      FontRef fontType = props.getFont().getRef();
      FontScheme fontScheme = null;
      Font font = null;

      if(superCede != null && superCede.hasFontScheme()) {
        fontScheme = superCede.getFontScheme();
      } else {
        fontScheme = themeInfo.getTheme().getFontScheme();
      }
      
      if (fontType.equals(FontRefProtos.FontRef.MAJOR)) {
        font = fontScheme.getLatin(0);
        
      } else {
        font = fontScheme.getLatin(1);
      }
      props.setFont(font);
      
    }
    
  }

  private static void applyParaStyleTheme(ParaStyle.Builder parent, ThemeInfo themeInfo,
      ThemeSupercede superCede, FontReference fontRef, ColorMap colorMap) {

    // Default text props are themed with the given font reference, and a list style's color is
    // resolved through the color map.
    if (parent.hasDefPrProps()) {
      applyPortionPropsTheme(parent.getDefPrPropsBuilder(), themeInfo, superCede, fontRef, colorMap);
    }

    if (parent.hasListStyle()) {

      ListStyle.Builder listStyle = parent.getListStyleBuilder();

      if (listStyle.hasColor()) {

        resolveColorReference(listStyle.getColorBuilder(), themeInfo, superCede, colorMap);
      }
    }
  }

  /**
   * Replaces placeholder colors of the stroke fill with accent 1 and resolves its theme colors.
   */

  private static void applyStrokeTheme(Stroke.Builder parent, ThemeInfo themeInfo,
      ThemeSupercede superCede, ColorMap colorMap) {

    // HOLDER is replaced before applyFillTheme, so resolveColorReference resolves it as A1 through
    // the color map.
    if (ProtoMigrationUtil.hasFill(parent)) {

      Fill.Builder fill = parent.getFillBuilder();

      if (fill.hasSolid()) {

        if (fill.getSolid().getColor().getType().equals(ColorReference.HOLDER)) {

          fill.getSolidBuilder().getColorBuilder().setType(ColorReference.A1);
        }
      } else if (fill.hasGradient()) {

        for (int i = 0; i < fill.getGradientBuilder().getStopsCount(); i++) {
          if (fill.getGradient().getStops(i).getColor().getType().equals(ColorReference.HOLDER)) {

            fill.getGradientBuilder().getStopsBuilder(i).getColorBuilder()
                .setType(ColorReference.A1);
          }
        }
      }

      applyFillTheme(parent.getFillBuilder(), themeInfo, superCede, colorMap);
    }
  }

  public static void applyMasterTheme(Master.Builder master,
      List<TableStyleDefinition> presentationPresetStyles, List<ParaStyle> presentationTextStyles,
      ThemeSupercede superCede, int masterSlideNumber) {

    SlideProtos.Slide.Builder masterSlide = master.getSlideBuilder();

    TextStyle textStyle = master.getTextStyle();

    ColorMap colorMap = null;

    // A master's color map comes only from its own slide; without one it stays null and the
    // theme's default color map is used.
    if (master.getSlide().hasColorMap()) {
      colorMap = master.getSlide().getColorMap();
    }

    if (master.getSlide().hasBg()) {
      applyBackgroundTheme(master.getSlideBuilder().getBgBuilder(), master.getThemeInfo(),
          superCede, colorMap);
    }

    // Master shapes are themed without placeholder merging, since the master's slide is the last
    // placeholder level.
    for (ShapeObjectProtos.ShapeObject.Builder shapeObject : masterSlide.getShapesBuilderList()) {
      applyShapeObjectTheme(shapeObject, master.getThemeInfo(), superCede, textStyle,
          presentationPresetStyles, presentationTextStyles, colorMap, masterSlideNumber);
    }
  }

  public static void applyMasterSlideTheme(SlideProtos.Slide.Builder slide, Master master,
      List<TableStyleDefinition> presentationPresetStyles, List<ParaStyle> presentationTextStyles,
      ThemeSupercede superCede, int masterSlideNumber) {

    List<ShapeObject.Builder> shapes = slide.getShapesBuilderList();

    TextStyle textStyle = master.getTextStyle();

    ColorMap colorMap = null;

    // Color map precedence is the slide's own, then the master's slide.
    if (slide.hasColorMap()) {
      colorMap = slide.getColorMap();
    } else if (master.getSlide().hasColorMap()) {
      colorMap = master.getSlide().getColorMap();
    }

    if (slide.hasBg()) {
      applyBackgroundTheme(slide.getBgBuilder(), master.getThemeInfo(), superCede, colorMap);
    }

    for (ShapeObject.Builder shapeObject : shapes) {
      // Placeholders are looked up on the master's slide with a null master, so a hidden match is
      // used as found, without a deeper lookup.
      resolvePlaceholderProps(shapeObject, master.getSlide(), null);
      applyShapeObjectTheme(shapeObject, master.getThemeInfo(), superCede, textStyle,
          presentationPresetStyles, presentationTextStyles, colorMap, masterSlideNumber);
    }
  }

  /**
   * Resolves a fill reference to a fill of the fill scheme, colored with the reference's color.
   *
   * @return the resolved fill, or null if the reference can't be resolved
   */

  private static Fill.Builder resolveFillScheme(Reference fillRef, ThemeSupercede superCede,
      ThemeInfo themeInfo) {

    // A null reference, or one without a ref, resolves to nothing.
    if (fillRef == null) {
      return null;
    }

    if (fillRef.hasRef()) {

      int index = -1;
      Fill.Builder fillStyle = null;

      // THEME references use the theme's default fill index rather than the reference's own.
      if (fillRef.getRef().equals(Ref.THEME)) {
        index = themeInfo.getDefaultValues().getFill();
      } else {
        index = fillRef.getIndex();
      }

      Color color = fillRef.getColor();

      com.zoho.theme.FillSchemeProtos.FillScheme fillScheme;

      /* Override theme fillScheme from superCede fillScheme if it has the index */
      if (superCede != null && superCede.hasFillScheme()
          && index >= 0 && index < superCede.getFillScheme().getFillCount()) {
        // ThemeSupercede is chosen only when the index lies within its own fill count; otherwise
        // the theme's scheme is used, so an index ThemeSupercede lacks falls back to the theme.
        fillScheme = superCede.getFillScheme();

      } else if (index != -1) {
        // An index past the theme's fill scheme is reset to 0: e.g. index 5 with three fills takes
        // fill 0.
        if (index > themeInfo.getTheme().getFillScheme().getFillCount() - 1) {
          index = 0;
        }
        fillScheme = themeInfo.getTheme().getFillScheme();

      } else {
        // An index of -1 resolves to nothing.
        return null;
      }

      // The entry is copied into a builder, so overriding its color doesn't change the scheme.
      fillStyle = fillScheme.getFill(index).toBuilder();
      overrideFillColor(fillStyle, color);

      return fillStyle;

    } else {
      return null;
    }
  }


  /**
   * Resolves reference for strokeReference.
   *
   * @return the resolved stroke, or null if the reference can't be resolved
   */

  private static Stroke.Builder resolveStrokeScheme(Reference strokeRef, ThemeSupercede superCede,
      ThemeInfo themeInfo) {

    // A null reference, or one whose bytes equal the default reference, resolves to nothing.
    if (strokeRef != null && !strokeRef.toByteString().equals(Reference.getDefaultInstance().toByteString())) {

      int index = -1;
      Stroke.Builder strokeStyle = null;
      if (strokeRef.getRef().equals(Ref.THEME)) {
        // THEME references use the theme's default stroke index; ThemeSupercede's stroke scheme is
        // used only when the index lies within its stroke count.
        index = themeInfo.getDefaultValues().getStroke();
      } else {
        index = strokeRef.getIndex();
      }

      Color color = strokeRef.getColor();

      com.zoho.theme.StrokeSchemeProtos.StrokeScheme strokeScheme;

      /* Override theme stroke style from superCede strokeScheme if it has the index */
      if (superCede != null && superCede.hasStrokeScheme()
          && index >= 0 && index < superCede.getStrokeScheme().getStrokeCount()) {
        strokeScheme = superCede.getStrokeScheme();
      } else if (index != -1) {
        strokeScheme = themeInfo.getTheme().getStrokeScheme();
      } else {
        return null;
      }

      strokeStyle = strokeScheme.getStroke(index).toBuilder();

      /* override stroke color with themeReference strokeRef color */
      if (ProtoMigrationUtil.hasFill(strokeStyle)) {
        // Only the colors of the entry's fill are overridden; the other stroke fields stay those
        // of the scheme entry.
        overrideFillColor(strokeStyle.getFillBuilder(), color);
      }

      return strokeStyle;

    } else {
      return null;
    }
  }

  /**
   * Overrides the colors of the fill with the given color.
   *
   * @param solidFill : Fill whose colors are overridden.
   * @param color : Color which overrides the fill colors.
   */

  private static void overrideFillColor(Fill.Builder solidFill, Color color) {

    // Null or untyped fills are left alone. In each kind, the target color's type is cleared only
    // when the given color has a type, then the given color's set fields are copied over, repeated
    // ones such as rgb appended by mergeFrom; gradient stops go through TextMergeUtil.customMerge
    // instead, and pattern fills are not touched.
    if (solidFill != null && ProtoMigrationUtil.hasType(solidFill)) {
      FillType fillType = solidFill.getType();

      switch (fillType) {

        case SOLID:
          if (ProtoMigrationUtil.hasSolid(solidFill)) {
            SolidFill.Builder solidfill = solidFill.getSolidBuilder();
            if (solidfill.hasColor()) {
              Color.Builder colorBuilder = solidfill.getColorBuilder();

              if (color.hasType()) {
                colorBuilder.clearType();
              }

              colorBuilder.mergeFrom(color);
            }
          }
          break;
        case GRADIENT:
          if (ProtoMigrationUtil.hasGradient(solidFill)) {

            for (GradientFill.Stop.Builder stop : solidFill.getGradientBuilder()
                .getStopsBuilderList()) {
              if (stop.hasColor()) {
                Color.Builder colorBuilder = stop.getColorBuilder();

                if (color.hasType()) {
                  colorBuilder.clearType();
                }
                TextMergeUtil.customMerge(colorBuilder, color);
              }
            }

          }

          break;

        case PICT:

          if (ProtoMigrationUtil.hasPict(solidFill)) {
            PictureFill.Builder pictureFillBuilder = solidFill.getPictBuilder();

            if (pictureFillBuilder.hasProps()) {
              PictureProperties.Builder props = pictureFillBuilder.getPropsBuilder();

              if (props.hasColorMode()) {

                for (Color.Builder colorBuilder : props.getColorModeBuilder()
                    .getDuotoneBuilderList()) {

                  if (color.hasType()) {
                    colorBuilder.clearType();
                  }
                  colorBuilder.mergeFrom(color);
                }
              }
            }

          }
          break;

        default:
          break;
      }
    }
  }

  /**
   * Overrides the colors of a background fill with the given color.
   *
   * @param fill : Background fill whose colors are overridden.
   * @param color : Color which overrides the fill colors.
   */

  private static void overrideBackgroundColor(Fill.Builder fill, Color color) {

    // Unlike overrideFillColor, the existing type is cleared whenever the target has one, so a
    // given color without a type leaves the background color untyped; mergeFrom then copies the
    // given color's set fields and appends its repeated ones.
    if (fill.hasType()) {

      switch (fill.getType()) {

        case SOLID:
          if (fill.hasSolid()) {
            if (fill.getSolidBuilder().getColor().hasType()) {
              fill.getSolidBuilder().getColorBuilder().clearType();
            }
            fill.getSolidBuilder().getColorBuilder().mergeFrom(color);
          }
          break;

        case GRADIENT:
          if (fill.hasGradient()) {
            for (Stop.Builder stop : fill.getGradientBuilder().getStopsBuilderList()) {
              if (stop.getColorBuilder().hasType()) {
                stop.getColorBuilder().clearType();
              }
              stop.getColorBuilder().mergeFrom(color);
            }
          }
          break;

        case PICT:
          if (fill.hasPict()) {
            PictureFill.Builder pictureFillBuilder = fill.getPictBuilder();

            if (pictureFillBuilder.hasProps()) {
              PictureProperties.Builder props = pictureFillBuilder.getPropsBuilder();

              if (props.hasColorMode()) {
                for (Color.Builder colorBuilder : props.getColorModeBuilder()
                    .getDuotoneBuilderList()) {
                  if (colorBuilder.hasType()) {
                    colorBuilder.clearType();
                  }
                  colorBuilder.mergeFrom(color);
                }
              }
            }
          }
          break;

        default:
          break;
      }
    }
  }

  /**
   * Return true if table styles are cached.
   */

  private static boolean hasTableStyles() {
    return tableStyleCache != null ? true : false;
  }


  /**
   * Returns the first style whose level equals levelIndex; styles without a level never match
   * here, unlike elsewhere in this class where an unset level counts as 1. The default instance is
   * returned when nothing matches, so callers need no null check.
   */
  private static ParaStyle findParaStyleByLevel(int levelIndex, List<ParaStyle> list) {
    for (ParaStyle paragraph : list) {
      if (paragraph.hasLevel()) {
        int level = paragraph.getLevel();
        if (level == levelIndex) {
          return paragraph;
        }
      }
    }
    return ParaStyle.getDefaultInstance();
  }

}
