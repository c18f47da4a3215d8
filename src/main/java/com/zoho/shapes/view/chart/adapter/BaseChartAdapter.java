/*
 * Turns a chart graphic frame into shapes for a chart view. The constructor wraps the frame in a
 * ChartModel, and each re-render draws a background, a title, a legend and then the subclass's
 * plot into the view. Title and legend are laid out here and, unless marked as overlays, shrink
 * the shared frame so the plot gets the area that remains. Subclasses supply the default title,
 * the legend texts, the legend key shapes and the plot. The data label helpers merge label details
 * from plot area, series and point. The view must be set through setAdapterEventObserver before
 * anything is drawn, and the many setters only forward edits to the model.
 */
package com.zoho.shapes.view.chart.adapter;

import Show.Fields;

import com.zoho.chart.ChartProtos;
import com.zoho.chart.ChartStyleProtos;
import com.zoho.chart.ChartTextProtos;
import com.zoho.chart.DataLabelDetailsProtos;
import com.zoho.chart.DataLabelsProtos;
import com.zoho.chart.ManualLayoutProtos;
import com.zoho.chart.PlotAreaProtos;
import com.zoho.chart.SeriesDetailsProtos;
import com.zoho.chart.TitleElementProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.StringReferenceProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.TransformProtos;
import com.zoho.shapes.util.ShapeObjectUtil;
import com.zoho.shapes.view.ChartView;
import com.zoho.shapes.view.chart.interfaces.ChartAdapterController;
import com.zoho.shapes.view.chart.interfaces.ITalkWithChartView;
import com.zoho.shapes.view.chart.model.ChartModel;
import com.zoho.shapes.view.chart.model.LegendData;
import com.zoho.shapes.view.chart.model.TitleData;
import com.zoho.shapes.view.chart.pojo.DataLabelData;
import com.zoho.shapes.view.chart.pojo.Frame;
import com.zoho.shapes.view.chart.pojo.JPoint;
import com.zoho.shapes.view.chart.util.ChartUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseChartAdapter implements ChartAdapterController {
    /**
     * Horizontal space reserved in each legend cell besides the text and the bullet width;
     * together with the bullet size it is also the offset from a cell's left edge to its text.
     */
    private static final float LEGEND_BULLET_MARGIN = 25;
    /**
     * Static and not final, so one value is shared by every adapter; used as the gap between title
     * or legend and the chart edges, and as extra height in each legend row.
     */
    private static float constantMarginValue = 10.0f;
    /**
     * Size of a legend key in both directions; a legend row is never shorter than this plus the
     * margin.
     */
    static final float LEGEND_BULLET_SIZE = 15;
    /**
     * Index of the chart inside the plot area that this adapter renders
     */
    protected int chartIndex = 0;
    /**
     * Set afresh to the full chart size on each re-render, then shrunk in place by the title and
     * legend before the plot gets it.
     */
    protected Frame frame;
    /**
     * Built once in the constructor; every getter and setter below reads or edits it.
     */
    ChartModel chartModel;
    /**
     * Null until setAdapterEventObserver runs; every render step calls into it.
     */
    ITalkWithChartView chartView;

    BaseChartAdapter(GraphicFrameProtos.GraphicFrame graphicFrame) {
        chartModel = new ChartModel(graphicFrame);
    }

    public static float getConstantMarginValue() {
        return constantMarginValue;
    }

    /**
     * Returns a group shape with one text rectangle and one key shape per legend entry, or null
     * when there is no legend or the plot area has no charts. The texts are measured first to size
     * a uniform grid cell, then the grid is fitted to the frame and placed by the legend position.
     * Throws when the chart at chartIndex has no series.
     */
    private ShapeObjectProtos.ShapeObject getLegendShapeObject(Frame mainFrame, ChartProtos.Chart.ChartObj.Legend legend) {
        if (legend != null) {
            final PlotAreaProtos.PlotArea plotArea = chartModel.getPlotArea();
            if (plotArea.getChartCount() > 0) {
                final List<SeriesDetailsProtos.SeriesDetails> seriesDetailsList = ChartUtil.getSeriesDetailsList(plotArea.getChart(chartIndex));

                if (seriesDetailsList.size() == 0) {
                    throw new RuntimeException("Series list size is zero! ");
                }

                final List<String> legendTextList = getLegendTextList();
                final List<TextBodyProtos.TextBody> listTextBody = new ArrayList<>();
                // Each entry gets the text body builder of a fresh copy of the legend, so no two
                // entries share one builder.
                for (String title : legendTextList) {
                    ChartProtos.Chart.ChartObj.Legend.Builder builder = legend.toBuilder();
                    final TextBodyProtos.TextBody textBody =
                            ChartUtil.createTextBody(title, chartModel.getChartStyle(), ChartUtil.TextType.LEGEND_TITLE,
                                    builder.getTextBodyBuilder());
                    listTextBody.add(textBody);
                }

                final Fields.ChartField.PositionElement position = legend.getPos();
                float sourceWidth;
                float targetWidth;
                float sourceHeight;
                final float targetHeight;

                //-----------------------
                // Generate layout
                //-----------------------
                final int layout;     // 120 -> horizontal, 121 -> vertical
                // Only top and bottom legends run horizontally; left, right, top-right and every
                // other position stack vertically.
                if (position.equals(Fields.ChartField.PositionElement.T) || position.equals(Fields.ChartField.PositionElement.B)) {
                    layout = 120;
                } else {
                    layout = 121;
                }

                //-----------------------
                // calculate space required according to text size
                //-----------------------
                targetWidth = mainFrame.width() / 2;
                // Text is measured against this width: the whole frame for a horizontal legend,
                // half of it for a vertical one. A frame 400 wide gives 400 or 200.
                sourceWidth = layout == 120 ? mainFrame.width() : targetWidth;
                final JPoint maxTextSize = new JPoint(0, 0);
                //iterate all textBodies to get the max text width and height
                for (TextBodyProtos.TextBody textBody : listTextBody) {
                    final JPoint textSize = chartView.getTextSize(textBody, sourceWidth);
                    maxTextSize.x = maxTextSize.x < textSize.x ? textSize.x : maxTextSize.x;
                    maxTextSize.y = maxTextSize.y < textSize.y ? textSize.y : maxTextSize.y;
                }

                // Cell size shared by every entry, taken from the widest and the tallest text.
                // Example: text 60 wide and 12 tall gives a width of 60 + 15 + 25 = 100 and a
                // height of max(12, 15) + 10 = 25.
                final float subWidth = maxTextSize.x + getLegendBulletWidth() + LEGEND_BULLET_MARGIN;
                final float subHeight = (maxTextSize.y > LEGEND_BULLET_SIZE ? maxTextSize.y : LEGEND_BULLET_SIZE) + constantMarginValue;

                /*
                 *  Algorithm:
                 *  while horizontal layout :-
                 *     column = floor(sourceWidth / subWidth);
                 *     row    = ceil(legendTextList.size() / column);
                 *
                 *     width  = min(column, legendTextList.size()) * subWidth
                 *     height = row * subHeight;
                 *
                 * while vertical layout :-
                 *     row    = floor(sourceHeight / subHeight);
                 *     column = ceil(legendTextList.size() / row);
                 *     row    = ceil(legendTextList.size() / column);
                 *
                 *     width  = column * subWidth
                 *     height = min(row, legendTextList.size()) * subHeight;
                 */

                final float width;
                final float height;
                int row;
                int column;

                if (layout == 120) {
                    // At least one column, even when one cell is wider than the frame. Example:
                    // width 400, cell 100, six entries give 4 columns and ceil(6 / 4) = 2 rows, so
                    // the legend is 400 by 50.
                    column = Math.max(1, (int) Math.floor(sourceWidth / subWidth));
                    row = (int) Math.ceil(listTextBody.size() / ((float) column));
                    width = (column > listTextBody.size() ? listTextBody.size() : column) * subWidth;
                    height = row * subHeight;
                } else {
                    sourceHeight = mainFrame.height();
                    // Example: frame height 100, cell height 25, six entries: 4 rows fit, so
                    // ceil(6 / 4) = 2 columns, then the rows are recomputed to ceil(6 / 2) = 3 to
                    // balance the columns; the legend is 200 by 75.
                    row = (int) Math.floor(sourceHeight / subHeight);
                    column = (int) Math.ceil(listTextBody.size() / (float) row);
                    row = (int) Math.ceil(listTextBody.size() / (float) column);
                    width = column * subWidth;
                    height = (row < listTextBody.size() ? row : listTextBody.size()) * subHeight;
                }

                //-----------------------
                // calculate dimension, postion of the legends
                //-----------------------
                sourceWidth = mainFrame.width();
                sourceHeight = mainFrame.height();
                targetWidth = width;
                targetHeight = height;

                final float x;
                final float y;

                // Left puts the legend one margin from the origin, centred vertically in the
                // frame. Top and bottom centre it horizontally one margin inside that edge.
                // Top-right sits in the top-right corner. Any other position goes against the
                // right edge, centred vertically.
                switch (position) {
                    case L:
                        x = 0 + getConstantMarginValue(); //left of the frame
                        y = mainFrame.top + (sourceHeight - targetHeight) / 2;
                        break;
                    case T:
                        x = mainFrame.left + (((sourceWidth - targetWidth) / 2));
                        y = 0 + mainFrame.top + getConstantMarginValue();
                        break;
                    case TR:                                            // top right of the frame
                        x = mainFrame.right - targetWidth - getConstantMarginValue();
                        y = 0 + mainFrame.top + getConstantMarginValue();
                        break;
                    case B:
                        x = mainFrame.left + (((sourceWidth - targetWidth) / 2));
                        y = mainFrame.bottom - targetHeight - getConstantMarginValue();
                        break;
                    default:                                            // right of the frame
                        x = mainFrame.right - (targetWidth + getConstantMarginValue());
                        y = mainFrame.top + (sourceHeight - targetHeight) / 2;
                        break;
                }

                final ShapeObjectProtos.ShapeObject.Builder groupshapeObject = ShapeObjectUtil.createGroupshapeObject(x, y, width, height, "");

                // The legend's own properties go on a rectangle covering the whole legend, added
                // to the group before any entry.
                final boolean hasProps = legend.hasProps();
                if (hasProps) {
                    final ShapeObjectProtos.ShapeObject.Builder propsShape = ShapeObjectUtil.makeShapeObject(x, y, width, height, "", Fields.GeometryField.PresetShapeGeometry.RECT);
                    propsShape.getShapeBuilder().getPropsBuilder().mergeFrom(legend.getProps());
                    groupshapeObject.getGroupshapeBuilder().addShapes(propsShape);
                }

                float currentPosX = x;
                float currentPosY = y;

                // Cells are walked from the legend's top-left corner, row by row for a horizontal
                // legend and column by column for a vertical one.
                for (int index = 0; index < listTextBody.size(); index++) {
                    // The text begins margin plus bullet size, 40 units, into the cell, and its
                    // top is offset so the tallest text is centred in the row height.
                    final float legendX = currentPosX + LEGEND_BULLET_MARGIN + LEGEND_BULLET_SIZE;
                    final float legendY = currentPosY + (subHeight - maxTextSize.y) / 2;
                    final float legendWidth = subWidth;
                    final float legendHeight = subHeight;

                    final ShapeObjectProtos.ShapeObject.Builder dataKeyShape =
                            ShapeObjectUtil.makeShapeObject(legendX, legendY, legendWidth, legendHeight, "",
                                    Fields.GeometryField.PresetShapeGeometry.RECT);
                    dataKeyShape.getShapeBuilder().setTextBody(listTextBody.get(index));

                    groupshapeObject.getGroupshapeBuilder().addShapes(dataKeyShape);

                    // The key sits half a bullet in from the cell's left edge, centred vertically
                    // in the cell; the subclass builds it for this entry index.
                    final float keyX = currentPosX + LEGEND_BULLET_SIZE / 2;
                    final float keyY = currentPosY + (subHeight - LEGEND_BULLET_SIZE) / 2;

                    final ShapeObjectProtos.ShapeObject dataKeyShapeObj = getLegendKeyShapeObject(keyX, keyY, index);
                    groupshapeObject.getGroupshapeBuilder().addShapes(dataKeyShapeObj);

                    if (layout == 120) {    // horizontal layout
                        // With 4 columns, after index 3 the next entry starts a new row back at
                        // the left edge.
                        if ((index + 1) % column == 0) {
                            currentPosX = x;
                            currentPosY += subHeight;
                        } else {
                            currentPosX += subWidth;
                        }
                    } else {
                        // With 3 rows, after index 2 the next entry starts a new column back at
                        // the top.
                        if ((index + 1) % row == 0) {
                            currentPosY = y;
                            currentPosX += subWidth;
                        } else {
                            currentPosY += subHeight;
                        }
                    }

                }

                // buildPartial skips the required-field check that build would make.
                return groupshapeObject.buildPartial();
            }
        }
        return null;
    }

    /**
     * Returns the title shape, or null when there is no title data, the title element has no text
     * part, or a default title is needed but is empty. Text comes from rich text, else from the
     * first cached string of a string reference, else from the subclass's default title. Empty
     * rich text also falls back to the default title.
     */
    private ShapeObjectProtos.ShapeObject getTitleShapeObject(Frame frame, TitleData titleData) {
        if (titleData != null) {
            final TitleElementProtos.TitleElement titleElement = titleData.getTitleElement();
            if (titleElement.hasTx()) {
                TextBodyProtos.TextBody textBody = null;
                ChartTextProtos.ChartText chartText = titleElement.getTx();
                ChartStyleProtos.ChartStyle.StyleData titleStyleData = titleData.getTitleStyleData();

                if (chartText.hasRich()) {  // Rich text data
                    textBody = chartText.getRich();
                    final boolean emptyTextBody = ChartUtil.checkEmptyTextBody(textBody);
                    if (emptyTextBody) {
                        String defaultTitle = getDefaultTitle();
                        if (defaultTitle.equals("")) return null;
                        textBody = ChartUtil.createTextBody(defaultTitle, chartModel.getChartStyle(),
                                ChartUtil.TextType.CHART_TITLE, TextBodyProtos.TextBody.newBuilder());
                    }
                } else if (chartText.hasStrRef()) { // string reference in data
                    StringReferenceProtos.StringReference strRef = chartText.getStrRef();
                    if (strRef.hasStrCache()) {
                        StringReferenceProtos.StringReference.StrCache strCache = strRef.getStrCache();
                        if (strCache.getTCount() > 0) {
                            final String title = strCache.getT(0);
                            textBody = ChartUtil.createTextBody(title, chartModel.getChartStyle(),
                                    ChartUtil.TextType.CHART_TITLE, TextBodyProtos.TextBody.newBuilder());
                        }
                    }
                } else {
                    String defaultTitle = getDefaultTitle();
                    if (defaultTitle.equals("")) return null;
                    textBody = ChartUtil.createTextBody(defaultTitle, chartModel.getChartStyle(), ChartUtil.TextType.CHART_TITLE, TextBodyProtos.TextBody.newBuilder());
                }
                // Reached when the string reference had no cache or no cached entries.
                if (textBody == null) {
                    String defaultTitle = getDefaultTitle();
                    if (defaultTitle.equals("")) return null;
                    textBody = ChartUtil.createTextBody(defaultTitle, chartModel.getChartStyle(), ChartUtil.TextType.CHART_TITLE, TextBodyProtos.TextBody.newBuilder());
                }

                // get text height at the default size
                final JPoint textSize = chartView.getTextSize(textBody, frame.width());
                float x, y, width, height;

                final boolean hasManualLayout = titleElement.hasLayout();
                if (hasManualLayout) {
                    final ManualLayoutProtos.ManualLayout layout = titleElement.getLayout();
                    // Each manual layout field is used when present, and a missing one falls back
                    // to the automatic value. Example: a frame 400 wide and text 120 wide centre
                    // the title at x 140, one margin from the top.
                    x = layout.hasLeft() ? layout.getLeft().getVal() : (frame.width() - textSize.x) / 2;
                    y = layout.hasTop() ? layout.getTop().getVal() : getConstantMarginValue();
                    width = layout.hasWidth() ? layout.getWidth().getVal() : textSize.x;
                    height = layout.hasHeight() ? layout.getHeight().getVal() : textSize.y;
                } else {
                    x = (frame.width() - textSize.x) / 2;
                    y = getConstantMarginValue();
                    width = textSize.x;
                    height = textSize.y;
                }

                final ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectUtil.makeShapeObject(x, y, width, height,
                        ChartUtil.getTitleShapeID(chartModel.getShapeID()), Fields.GeometryField.PresetShapeGeometry.RECT);

                final PropertiesProtos.Properties.Builder titlePropsBuilder = shapeObject.getShapeBuilder().getPropsBuilder();
                shapeObject.getShapeBuilder().setTextBody(textBody);

                // Get properties if it exists
                final boolean hasProps = titleElement.hasProps();
                // The title's own properties go in first, so the style's fill and stroke below are
                // used only where those properties leave them unset.
                if (hasProps) {
                    titlePropsBuilder.mergeFrom(titleElement.getProps());
                }

                // Set text style only data
                if (titleStyleData != null) {
                    if (titleStyleData.hasFill() && !titlePropsBuilder.hasFill()) {
                        titlePropsBuilder.getFillBuilder().mergeFrom(titleStyleData.getFill());
                    }
                    if (titleStyleData.hasStroke() && !titlePropsBuilder.hasStroke()) {
                        titlePropsBuilder.getStrokeBuilder().mergeFrom(titleStyleData.getStroke());
                    }
                }

                return shapeObject.buildPartial();

            }
        }
        return null;
    }

    /**
     * Returns a copy of target with source merged over it: fields set in source replace those in
     * target, and repeated fields are appended, as protobuf merging does.
     */
    private DataLabelDetailsProtos.DataLabelDetails mergeDataLabels(DataLabelDetailsProtos.DataLabelDetails source,
            DataLabelDetailsProtos.DataLabelDetails target) {
        final DataLabelDetailsProtos.DataLabelDetails.Builder targetBuilder = target.toBuilder();
        targetBuilder.mergeFrom(source);
        return targetBuilder.build();
    }

    /**
     * The background covers the whole frame from the origin and is added to the view before any
     * other shape.
     */
    private void renderBG(Frame frame) {
        final ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectUtil.makeShapeObject(0, 0, frame.width(), frame.height(), "", Fields.GeometryField.PresetShapeGeometry.RECT);
        final PropertiesProtos.Properties bgProps = chartModel.getBGData();
        shapeObject.getShapeBuilder().getPropsBuilder().mergeFrom(bgProps);
        chartView.addShapeInChart(shapeObject.buildPartial());
    }

    private void renderLegend(Frame frame) {
        // Render Legend
        final LegendData legendData = chartModel.getLegendData();
        if (legendData != null) {
            // The legend is first adjusted for its layout position; a null result from
            // getLegendShapeObject leaves the frame as it was.
            ChartProtos.Chart.ChartObj.Legend legend = ChartUtil.getUpdatedLegend(legendData.getLegend(), legendData.getLegendLayoutPosition());
            final ShapeObjectProtos.ShapeObject legendShapeObject = getLegendShapeObject(frame, legend);
            if (legendShapeObject != null) {
                chartView.addShapeInChart(legendShapeObject);
                // A non-overlay legend takes its space from the frame; set changes the shared
                // frame object in place, so renderPlot sees the smaller area.
                if (!legend.getOverlay()) {
                    final Frame legendFrame = ChartUtil.reCalculateFrame(frame, legendShapeObject, legend.getPos());
                    frame.set(legendFrame);
                }
            }
        }
    }

    private void renderTitle(Frame frame) {
        // Render Title
        final ShapeObjectProtos.ShapeObject titleShapeObject = getTitleShapeObject(frame, chartModel.getTitleData());
        if (titleShapeObject != null) {
            chartView.addShapeInChart(titleShapeObject);
            final TitleElementProtos.TitleElement titleElement = chartModel.getTitleData().getTitleElement();
            // Title space is always taken from the top of the frame, unless the title overlays the
            // chart.
            if (titleElement != null && !titleElement.getOverlay()) {
                final Frame newFrame = ChartUtil.reCalculateFrame(frame, titleShapeObject, Fields.ChartField.PositionElement.T);
                frame.set(newFrame);
            }
        }
    }

    /**
     * Each frame coordinate is multiplied by the matching chart dimension before it is written to
     * the shape's transform: left 0.25 on a chart 400 wide gives x 100. The shape is then built
     * with build, which checks required fields, and added straight to the view.
     */
    protected void addDataLabel(Frame frame, ShapeObjectProtos.ShapeObject.Builder shapeObject) {

        final JPoint cd = chartModel.getChartDimension();

        final float x = frame.left * cd.x;
        final float y = frame.top * cd.y;
        final float w = frame.width() * cd.x;
        final float h = frame.height() * cd.y;

        final TransformProtos.Transform.Builder transformBuilder = shapeObject.getShapeBuilder().getPropsBuilder().getTransformBuilder();
        transformBuilder.getPosBuilder().setLeft(x);
        transformBuilder.getPosBuilder().setTop(y);
        transformBuilder.getDimBuilder().setWidth(w);
        transformBuilder.getDimBuilder().setHeight(h);

        chartView.addShapeInChart(shapeObject.build());
    }

    /**
     * Redraws the whole chart in a fixed order: background, title, legend, plot. The frame starts
     * as the full chart size, and each earlier step may shrink it for the next. Any
     * RuntimeException, such as a legend with no series or a view not yet set, stops the remaining
     * steps and is printed, not thrown.
     */
    @Override
    public final void event_reRender() {
        try {
            final JPoint cd = chartModel.getChartDimension();
            frame = new Frame(0, 0, cd.x, cd.y);
            chartView.setDimension(cd, chartModel.getChartPosition());
            renderBG(frame);
            renderTitle(frame);
            renderLegend(frame);
            renderPlot(frame);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like addDataLabel, scales the frame by the chart dimension, but builds a new label shape
     * with the given properties and text and returns it. Width and height are rounded up while the
     * position is not: a width of 10.2 becomes 11.
     */
    ShapeObjectProtos.ShapeObject getDataLabel(Frame cFrame, TextBodyProtos.TextBody textBody, PropertiesProtos.Properties props) {
        final Frame frame = cFrame;

        final JPoint cd = chartModel.getChartDimension();
        float x = frame.left;
        x *= cd.x;
        float y = frame.top;
        y *= cd.y;
        float w = frame.width();
        w *= cd.x;
        float h = frame.height();
        h *= cd.y;

        final ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectUtil.makeShapeObject(x, y, (float) Math.ceil(w), (float) Math.ceil(h), "",
                Fields.GeometryField.PresetShapeGeometry.RECT);
        shapeObject.getShapeBuilder().getPropsBuilder().mergeFrom(props);
        shapeObject.getShapeBuilder().setTextBody(textBody);

        return shapeObject.build();
    }

    /**
     * Builds the label for one point of one series, or returns null when no label part is turned
     * on. Details are merged from plot area to series to point. The parts to show, the separator,
     * the position and the properties all come from the chart layout's data label entry for
     * chartIndex.
     */
    DataLabelData getDataLabelData(int seriesIndex, int valueIndex) {
        final PlotAreaProtos.PlotArea.ChartDetails chartDetails = chartModel.getPlotArea().getChart(chartIndex);
        final List<SeriesDetailsProtos.SeriesDetails> seriesDetailsList = ChartUtil.getSeriesDetailsList(chartDetails);
        DataLabelDetailsProtos.DataLabelDetails plotAreaDLDDetails = chartDetails.getDataLabel().getDetails();
        final SeriesDetailsProtos.SeriesDetails seriesDetails = seriesDetailsList.get(seriesIndex);
        final DataLabelsProtos.DataLabels dataLabels = seriesDetails.getDataLabel();
        DataLabelDetailsProtos.DataLabelDetails seriesDLDDetails = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
        DataLabelDetailsProtos.DataLabelDetails valueDLDDetails = DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance();
        // Series details are merged over the plot-area details only when the series has details;
        // otherwise they stay at the default instance.
        if (dataLabels.hasDetails()) {
            seriesDLDDetails = mergeDataLabels(dataLabels.getDetails(), plotAreaDLDDetails);
        }
        // A point with no label entry, or an index past the list, keeps the default point details.
        if (valueIndex < dataLabels.getLabelsCount()) {
            final DataLabelsProtos.DataLabels.DataLabel dataLabel = dataLabels.getLabels(valueIndex);
            if (dataLabel.hasDetails()) {
                valueDLDDetails = mergeDataLabels(dataLabel.getDetails(), seriesDLDDetails);
            }
        }
        // Series-level details are used only when the point has no details of its own, so any
        // field the point sets wins here.
        final DataLabelDetailsProtos.DataLabelDetails.Builder builder = valueDLDDetails.toBuilder();
        if (valueDLDDetails == DataLabelDetailsProtos.DataLabelDetails.getDefaultInstance()) {
            builder.mergeFrom(seriesDLDDetails);
        }

        final Fields.ChartField.ChartType chartType = chartModel.getPlotArea().getChart(chartIndex).getType();
        final DataLabelDetailsProtos.DataLabelDetails dataLabelData = chartModel.getChartLayout().getChart(chartIndex).getDatalabel();
        /*
        * Note when user has edited data label with text editor
        * */
        if (dataLabelData.hasTextBody()) {
            // Text edited by the user is kept: the merged text body is returned as is, with the
            // layout's position and properties.
            return new DataLabelData(builder.getTextBody(), dataLabelData.getPos(), dataLabelData.getProps());
        } else {
            final StringBuilder textBuilder = new StringBuilder();

            String separator;
            // The separator defaults to a comma and a space when the layout gives none.
            if (dataLabelData.hasSep()) {
                separator = dataLabelData.getSep().getT();
            } else {
                separator = ", ";
            }

            final List<Float> values = ChartUtil.getNumbersFromNumberReference(seriesDetails.getVal().getNumRef());
            final List<String> labels = ChartUtil.getStringsFromStringReference(seriesDetails.getTx().getStrRef());
            List<Float> sizes = new ArrayList<>();
            if (seriesDetails.hasBubbleSize()) {
                sizes = ChartUtil.getNumbersFromNumberReference(seriesDetails.getBubbleSize().getNumRef());
            }
            List<String> categories = new ArrayList<>();
            // Scatter and bubble charts hold numeric categories, turned into strings with
            // Float.toString, so 2 becomes "2.0".
            if (chartType == Fields.ChartField.ChartType.SCATTER || chartType == Fields.ChartField.ChartType.BUBBLE) {
                final List<Float> catNum = ChartUtil.getNumbersFromNumberReference(seriesDetails.getCat().getNumRef());
                for (int j = 0; j < catNum.size(); j++) {
                    final Float f = catNum.get(j);
                    categories.add(f.toString());
                }
            } else {
                categories = ChartUtil.getStringsFromStringReference(seriesDetails.getCat().getStrRef());
            }
            // The value is read once and used for both the value part and the percent part.
            final Float value = getValueForLabel(values, valueIndex);
            if (dataLabelData.hasValue() && dataLabelData.getValue()) {
                final String valueStr = String.valueOf(value);
                // Parts are added in a fixed order: value, percent, category, series name, bubble
                // size, with the separator only between parts. Value 30 with value and percent on
                // and a total of 120 gives "30.0, 25.00%".
                textBuilder.append(textBuilder.length() == 0 ? "" : separator).append(valueStr);
            }
            if (dataLabelData.hasPercent() && dataLabelData.getPercent()) {
                float total = 0;
                for (Float aFloat : values) {
                    total += aFloat;
                }
                // Percent of the sum of all values in this series; formatting with the English
                // locale keeps a dot as the decimal mark.
                final float percent = value * 100 / total;
                final String percentText = String.format(Locale.ENGLISH, "%.2f", percent).concat("%");
                textBuilder.append(textBuilder.length() == 0 ? "" : separator).append(percentText);
            }
            if (dataLabelData.hasCategoryName() && dataLabelData.getCategoryName() && valueIndex < categories.size()) {
                // Category takes the entry at valueIndex. Series name and bubble size always take
                // the first entry, whatever valueIndex is.
                final String categoryName = categories.get(valueIndex);
                textBuilder.append(textBuilder.length() == 0 ? "" : separator).append(categoryName);
            }
            if (dataLabelData.hasSeriesName() && dataLabelData.getSeriesName() && !labels.isEmpty()) {
                final String seriesName = labels.get(0);
                textBuilder.append(textBuilder.length() == 0 ? "" : separator).append(seriesName);
            }
            if (dataLabelData.hasBubbleSize() && dataLabelData.getBubbleSize() && !sizes.isEmpty()) {
                final String size = sizes.get(0).toString();
                textBuilder.append(textBuilder.length() == 0 ? "" : separator).append(size);
            }
            // Text is built with the data label text type, starting from the merged text body's
            // builder.
            if (textBuilder.length() != 0) {
                final TextBodyProtos.TextBody textBody = ChartUtil.createTextBody(textBuilder.toString(), chartModel.getChartStyle(),
                        ChartUtil.TextType.DATA_LABEL, builder.getTextBodyBuilder());
                return new DataLabelData(textBody, dataLabelData.getPos(), dataLabelData.getProps());
            }
        }
        return null;
    }

    /**
     * Title used when the chart has no title text or an empty rich one; an empty string means no
     * title is drawn.
     */
    protected abstract String getDefaultTitle();

    @Override
    public boolean getFliph() {
        return chartModel.getGraphicFrame().getProps().getTransform().getFliph();
    }

    @Override
    public boolean getFlipv() {
        return chartModel.getGraphicFrame().getProps().getTransform().getFlipv();
    }

    /**
     * Width of the legend key counted in each cell; subclasses may return another value to widen
     * or narrow the cells.
     */
    public float getLegendBulletWidth() {
        return 15;
    }

    /**
     * Called once per legend entry with the key's top-left corner and the entry index.
     */
    protected abstract ShapeObjectProtos.ShapeObject getLegendKeyShapeObject(float x, float y, int index);

    /**
     * One legend entry per string, in the order returned; the size of this list sets how many
     * cells the legend has.
     */
    protected abstract List<String> getLegendTextList();

    @Override
    public float getShapeHeight() {
        // Shape size and position are read from the model on each call, not cached here.
        return chartModel.getChartDimension().y;
    }

    @Override
    public String getShapeID() {
        return chartModel.getShapeID();
    }

    @Override
    public float getShapeLeft() {
        return chartModel.getChartPosition().x;
    }

    @Override
    public float getShapeTop() {
        return chartModel.getChartPosition().y;
    }

    @Override
    public float getShapeWidth() {
        return chartModel.getChartDimension().x;
    }

    /**
     * Hook for the label value; the base version reads the entry at valueIndex, and List.get
     * throws when the index is past the list.
     */
    protected Float getValueForLabel(List<Float> values, int valueIndex) {
        return values.get(valueIndex);
    }

    @Override
    public void hideXAxis(boolean hide) {
        // This and the setters below only forward to the model and do not call event_reRender
        // themselves.
        chartModel.hideXAxis(hide);
    }

    @Override
    public void hideYAxis(boolean hide) {
        chartModel.hideYAxis(hide);
    }

    @Override
    public boolean isAspectRatioMaintained() {
        // True only when the locks exist, the no-aspect-change flag is present and that flag is
        // set.
        return chartModel.getNvODProps().hasLocks() && chartModel.getNvODProps().getLocks().hasNoAspectChange()
                && chartModel.getNvODProps().getLocks().getNoAspectChange();
    }

    /**
     * Draws the chart body into the frame left after the title and legend; the last step of each
     * re-render.
     */
    protected abstract void renderPlot(Frame frame);

    /**
     * Stores the view and draws at once; nothing is drawn before this call.
     */
    public void setAdapterEventObserver(ITalkWithChartView chartView) {
        this.chartView = chartView;
        event_reRender();
    }

    @Override
    public void setAxisLabelPosition(ChartView.AXIS_LABEL_POSITION axis_label_position, int index) {
        chartModel.setAxisLabelPosition(axis_label_position, index);
    }

    @Override
    public void setDataPointColor(int dataPointIndex) {
        chartModel.setDataPointColor(dataPointIndex);
    }

    @Override
    public void setHeight(float height) {
        chartModel.setHeight(height);
    }

    @Override
    public void setLegendPosition(ChartView.LEGEND_POSITION legend_position) {
        chartModel.setLegendPosition(legend_position);
    }

    @Override
    public void setLegendTextSize(float size) {
        chartModel.setLegendTextSize(size);
    }

    @Override
    public void setLegendVisibility(int index) {
        chartModel.setLegendVisibility(index);
    }

    @Override
    public void setMajorGirdLineColor(int color, int axisIndex) {
        chartModel.setMajorGirdLineColor(color, axisIndex);
    }

    @Override
    public void setMajorGridLineWidth(float width, int axisIndex) {
        chartModel.setMajorGridLineWidth(width, axisIndex);
    }

    @Override
    public void setMajorTick(ChartView.TICK_TYPE tick_type, int index) {
        chartModel.setMajorTick(tick_type, index);
    }

    @Override
    public void setMinorGirdLineColor(int color, int axisIndex) {
        chartModel.setMinorGirdLineColor(color, axisIndex);
    }

    @Override
    public void setMinorGridLineWidth(float width, int axisIndex) {
        chartModel.setMinorGridLineWidth(width, axisIndex);
    }

    @Override
    public void setMinorTick(ChartView.TICK_TYPE tick_type, int index) {
        chartModel.setMinorTick(tick_type, index);
    }

    @Override
    public void setPieChartExplosion(float explosion) {
        chartModel.setPieChartExplosion(explosion);
    }

    @Override
    public void setPieChartFirstSliceAngle(int angle) {
        chartModel.setPieChartFirstSliceAngle(angle);
    }

    @Override
    public void setShapeHeight(float height) {
        // Calls the model's setChartHeight, a different method from the setHeight called above.
        chartModel.setChartHeight(height);
    }

    @Override
    public void setShapeWidth(float width) {
        // Calls the model's setChartWidth, a different method from the setWidth called below.
        chartModel.setChartWidth(width);
    }

    @Override
    public void setTextColorInStyles(int colorId) {
        chartModel.setTextColorInStyles(colorId);
    }

    @Override
    public void setTitleText(String text) {
        chartModel.setTitleText(text);
    }

    @Override
    public void setTitleTextSize(float fontSize) {
        chartModel.setTitleTextSize(fontSize);
    }

    @Override
    public void setWidth(float width) {
        chartModel.setWidth(width);
    }

    @Override
    public void setXAxisMajorGrid(boolean visible) {
        chartModel.setXAxisMajorGrid(visible);
    }

    @Override
    public void setXAxisMinorGrid(boolean visible) {
        chartModel.setXAxisMinorGrid(visible);
    }

    @Override
    public void setXAxisTitle(String xAxisTitle) {
        chartModel.setXAxisTitle(xAxisTitle);
    }

    @Override
    public void setYAxisMajorGrid(boolean visible) {
        chartModel.setYAxisMajorGrid(visible);
    }

    @Override
    public void setYAxisMinorGrid(boolean visible) {
        chartModel.setYAxisMinorGrid(visible);
    }

    @Override
    public void setYAxisTitle(String yAxisTitle) {
        chartModel.setYAxisTitle(yAxisTitle);
    }

}
