/*
 * Wraps one chart graphic frame message, exposing read accessors for its size, position, style,
 * layout, legend, title and plot area, and setters that change chart options. Each setter that
 * edits the chart copies the stored frame into a protobuf builder, changes nested sub-builders,
 * builds a new message, passes it through ChartUtil.getRenderableGraphicFrameObject and replaces
 * the stored frame, so later reads see the edit. In the plot-area axis setters, index 0 is treated
 * as the category axis and any other index as the value axis, while the layout setters use layout
 * axis 0 for X and 1 for Y. Several methods read only the first chart entry of the plot area and
 * throw when that list is empty.
 */
package com.zoho.shapes.view.chart.model;

import Show.Fields;

import android.graphics.Color;
import android.view.View;

import com.zoho.chart.BarChartDetailsProtos;
import com.zoho.chart.ChartAxisProtos;
import com.zoho.chart.ChartLayoutProtos;
import com.zoho.chart.ChartProtos;
import com.zoho.chart.ChartStyleProtos;
import com.zoho.chart.DataLabelsProtos;
import com.zoho.chart.LineChartSeriesProtos;
import com.zoho.chart.PieChartDetailsProtos;
import com.zoho.chart.PlotAreaProtos;
import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.DimensionProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.ParagraphProtos;
import com.zoho.shapes.PortionProtos;
import com.zoho.shapes.PositionProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.util.TextBodyUtils;
import com.zoho.shapes.view.ChartView;
import com.zoho.shapes.view.chart.pojo.JPoint;
import com.zoho.shapes.view.chart.util.ChartUtil;

public class ChartModel {

    /**
     * Holds the frame exactly as returned by ChartUtil.getRenderableGraphicFrameObject, both after
     * construction and after each editing setter; it is never changed in place, because protobuf
     * messages are immutable and every edit goes through a builder copy.
     */
    private GraphicFrameProtos.GraphicFrame graphicFrame;

    /**
     * The given frame is not stored as passed but first run through the same ChartUtil step that
     * every editing setter repeats after it builds its new frame.
     */
    public ChartModel(GraphicFrameProtos.GraphicFrame graphicFrame) {
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(graphicFrame);
    }

    /**
     * With chart props present, they are copied and only a missing fill or stroke is filled in
     * from the chart-area entry of the chart style. For example, props with a fill but no stroke
     * keep their own fill and take the style's chart-area stroke.
     */
    public PropertiesProtos.Properties getBGData() {
        if (graphicFrame.getObj().getChart().hasProps()) {
            PropertiesProtos.Properties.Builder propertiesBuilder = PropertiesProtos.Properties.newBuilder();
            propertiesBuilder.mergeFrom(graphicFrame.getObj().getChart().getProps());
            if (!propertiesBuilder.hasFill()) {
                propertiesBuilder.getFillBuilder().mergeFrom(getChartStyle().getChartArea().getFill());
            }
            if (!propertiesBuilder.hasStroke()) {
                propertiesBuilder.getStrokeBuilder().mergeFrom(getChartStyle().getChartArea().getStroke());
            }
            return propertiesBuilder.build();
        } else {
            // Without chart props the result holds only the style's chart-area fill and stroke,
            // and every other property field stays unset.
            PropertiesProtos.Properties.Builder propertiesBuilder = PropertiesProtos.Properties.newBuilder();
            propertiesBuilder.getFillBuilder().mergeFrom(getChartStyle().getChartArea().getFill());
            propertiesBuilder.getStrokeBuilder().mergeFrom(getChartStyle().getChartArea().getStroke());
            return propertiesBuilder.build();
        }
    }

    /**
     * When the transform or its dimension is unset, protobuf returns default instances, so width
     * and height both read as 0.
     */
    public JPoint getChartDimension() {
        DimensionProtos.Dimension chartDimension = graphicFrame.getProps().getTransform().getDim();
        return new JPoint(chartDimension.getWidth(), chartDimension.getHeight());
    }

    public ChartLayoutProtos.ChartLayout getChartLayout() {
        return graphicFrame.getObj().getChart().getLayout();
    }

    /**
     * Left and top come from the transform position, and read as 0 when the transform or position
     * is unset.
     */
    public JPoint getChartPosition() {
        PositionProtos.Position chartPosition = graphicFrame.getProps().getTransform().getPos();
        return new JPoint(chartPosition.getLeft(), chartPosition.getTop());
    }

    public ChartStyleProtos.ChartStyle getChartStyle() {
        return graphicFrame.getObj().getChart().getStyle();
    }

    /**
     * Only the first chart entry of the plot area is read; getChart(0) throws
     * IndexOutOfBoundsException when the plot area holds no chart entries.
     */
    public DataLabelsProtos.DataLabels getDataLabel() {
        return graphicFrame.getObj().getChart().getObj().getPlotArea().getChart(0).getDataLabel();
    }

    public TextBodyProtos.TextBody getDefTextBody() {
        return graphicFrame.getObj().getChart().getTextBody();
    }

    public GraphicFrameProtos.GraphicFrame getGraphicFrame() {
        return graphicFrame;
    }

    /**
     * Returns null unless the chart has an obj and its layout has a legend. The obj legend is not
     * checked with hasLegend, so an unset one is passed to LegendData as its default instance,
     * together with the style legend and the layout legend.
     */
    public LegendData getLegendData() {
        ChartProtos.Chart currentChart = graphicFrame.getObj().getChart();
        if (currentChart.hasObj()) {
            ChartProtos.Chart.ChartObj currentChartObj = currentChart.getObj();
            if (currentChart.getLayout().hasLegend()) {
                return new LegendData(currentChartObj.getLegend(), currentChart.getStyle().getLegend(), currentChart.getLayout().getLegend());
            }
        }
        return null;
    }

    public GraphicFrameProtos.GraphicFrame.NonVisualGraphicFrameProps.NonVisualGraphicFrameDrawingProps getNvODProps() {
        return graphicFrame.getNvOProps().getNvODProps();
    }

    public PlotAreaProtos.PlotArea getPlotArea() {
        return graphicFrame.getObj().getChart().getObj().getPlotArea();
    }

    public String getShapeID() {
        return graphicFrame.getNvOProps().getNvDProps().getId();
    }

    /**
     * A TitleData is returned only when all of these hold: the layout has a title, the obj has a
     * title, and TextBodyUtils measures the title's rich text as longer than 0. So a title with
     * empty rich text yields null even when the layout reserves a title; every other case also
     * yields null.
     */
    public TitleData getTitleData() {
        ChartProtos.Chart currentChart = graphicFrame.getObj().getChart();
        if (currentChart.hasLayout() && currentChart.getLayout().hasTitle()) {
            if (currentChart.hasObj()) {
                ChartProtos.Chart.ChartObj currentChartObj = currentChart.getObj();
                if (currentChartObj.hasTitle() && TextBodyUtils.INSTANCE.getTextLength(currentChartObj.getTitle().getTx().getRich()) > 0) {
                    return new TitleData(currentChartObj.getTitle(), currentChart.getStyle().getChartTitle());
                }
            }
        }
        return null;
    }

    /**
     * Sets the hidden flag on layout axis 0. getAxisBuilder(0) throws IndexOutOfBoundsException
     * when the layout has no axes, so at least one layout axis must exist.
     */
    public void hideXAxis(boolean isHidden) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getAxisBuilder(0).setHidden(isHidden);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Uses layout axis 1, so the layout must hold at least two axes or getAxisBuilder throws.
     */
    public void hideYAxis(boolean isHidden) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getAxisBuilder(1).setHidden(isHidden);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * The position is written into the details of plot-area axis axisNo, which must be a valid
     * index. Axis 0 keeps it in its category details and any other index in its value details; for
     * axisNo 2, the value details of plot-area axis 2 are edited.
     */
    public void setAxisLabelPosition(ChartView.AXIS_LABEL_POSITION position, int axisNo) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(axisNo);

        if (axisNo == 0) {
            // The comparisons use ==, so LOW and HIGH map to their own label positions and any
            // other value, null included, falls through to NEXTTO.
            if (position == ChartView.AXIS_LABEL_POSITION.LOW) {
                axisBuilder.getCategoryBuilder().getDetailsBuilder().setLabelPos(Fields.ChartField.LabelPos.LOW);
            } else if (position == ChartView.AXIS_LABEL_POSITION.HIGH) {
                axisBuilder.getCategoryBuilder().getDetailsBuilder().setLabelPos(Fields.ChartField.LabelPos.HIGH);
            } else {
                axisBuilder.getCategoryBuilder().getDetailsBuilder().setLabelPos(Fields.ChartField.LabelPos.NEXTTO);
            }
        } else {
            if (position == ChartView.AXIS_LABEL_POSITION.LOW) {
                axisBuilder.getValueBuilder().getDetailsBuilder().setLabelPos(Fields.ChartField.LabelPos.LOW);
            } else if (position == ChartView.AXIS_LABEL_POSITION.HIGH) {
                axisBuilder.getValueBuilder().getDetailsBuilder().setLabelPos(Fields.ChartField.LabelPos.HIGH);
            } else {
                axisBuilder.getValueBuilder().getDetailsBuilder().setLabelPos(Fields.ChartField.LabelPos.NEXTTO);
            }
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Writes the transform dimension height, the same field setHeight writes, and leaves the width
     * unchanged.
     */
    public void setChartHeight(float height) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setHeight(height);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    public void setChartWidth(float width) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(width);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * The packed Android color int becomes a CUSTOM color holding three rgb entries in red, green,
     * blue order, and its alpha is dropped. For 0xFF336699 the entries are 51, 102 and 153.
     */
    public void setDataPointColor(int color) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ColorProtos.Color.Builder colorBuilder = ColorProtos.Color.newBuilder();
        colorBuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
        colorBuilder.addRgb(Color.red(color));
        colorBuilder.addRgb(Color.green(color));
        colorBuilder.addRgb(Color.blue(color));

        PlotAreaProtos.PlotArea.Builder plotAreaBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder();
        // Only the type of the first chart entry picks the branch, and only that entry's series
        // are recoloured. For a type other than BAR or LINE no series changes, but the frame is
        // still rebuilt and stored.
        Fields.ChartField.ChartType chartType = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getChart(0).getType();
        if (chartType == Fields.ChartField.ChartType.BAR) {
            // Each bar series gets the color as a solid fill on its details props.
            for (BarChartDetailsProtos.BarChartDetails.BarChartSeries.Builder seriesBuilder : plotAreaBuilder.getChartBuilder(0).getBarBuilder().getDetailsBuilder().getSeriesBuilderList()) {
                seriesBuilder.getDetailsBuilder().getPropsBuilder().getFillBuilder().setType(Fields.FillField.FillType.SOLID);
                seriesBuilder.getDetailsBuilder().getPropsBuilder().getFillBuilder().getSolidBuilder().setColor(colorBuilder.build());
            }
        } else if (chartType == Fields.ChartField.ChartType.LINE) {
            // Each line series gets the color twice: once as a solid marker fill and once as the
            // solid fill of its line stroke.
            for (LineChartSeriesProtos.LineChartSeries.Builder seriesBuilder : plotAreaBuilder.getChartBuilder(0).getLineBuilder().getDetailsBuilder().getSeriesBuilderList()) {
                seriesBuilder.getMarkerBuilder().getPropsBuilder().getFillBuilder().setType(Fields.FillField.FillType.SOLID);
                seriesBuilder.getMarkerBuilder().getPropsBuilder().getFillBuilder().getSolidBuilder().setColor(colorBuilder.build());
                seriesBuilder.getDetailsBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().setType(Fields.FillField.FillType.SOLID);
                seriesBuilder.getDetailsBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().setColor(colorBuilder.build());
            }
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    public void setHeight(float proposedHeight) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setHeight(proposedHeight);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Only the obj legend's position is set, and getLegendBuilder creates that legend if it is
     * absent. The layout legend is untouched, so getLegendData still returns null when the layout
     * has no legend. A null position throws NullPointerException at the switch.
     */
    public void setLegendPosition(ChartView.LEGEND_POSITION position) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ChartProtos.Chart.ChartObj.Legend.Builder legendBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getLegendBuilder();
        switch (position) {
            case LEFT:
                legendBuilder.setPos(Fields.ChartField.PositionElement.L);
                break;
            case TOP:
                legendBuilder.setPos(Fields.ChartField.PositionElement.T);
                break;
            case RIGHT:
                legendBuilder.setPos(Fields.ChartField.PositionElement.R);
                break;
            case BOTTOM:
                legendBuilder.setPos(Fields.ChartField.PositionElement.B);
                break;
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    public void setLegendTextSize(float size) {

    }

    /**
     * GONE or INVISIBLE removes the legend from both the obj and the layout, after which
     * getLegendData returns null. Any other value, such as VISIBLE, creates both legends if needed
     * and sets both positions to B, which replaces any earlier position.
     */
    public void setLegendVisibility(int visibility) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            if (builder.getObjBuilder().getChartBuilder().getObjBuilder().hasLegend()) {
                builder.getObjBuilder().getChartBuilder().getObjBuilder().clearLegend();
            }
            if (builder.getObjBuilder().getChartBuilder().getLayoutBuilder().hasLegend()) {
                builder.getObjBuilder().getChartBuilder().getLayoutBuilder().clearLegend();
            }
        } else {
            builder.getObjBuilder().getChartBuilder().getObjBuilder().getLegendBuilder().setPos(Fields.ChartField.PositionElement.B);
            builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getLegendBuilder().setPos(Fields.ChartField.PositionElement.B);
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Acts only when the chosen axis details already have a major grid; otherwise the frame is
     * rebuilt unchanged. Axis 0 uses the category details and any other index the value details.
     */
    public void setMajorGirdLineColor(int color, int axisNo) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();

        ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(axisNo);
        ChartAxisProtos.ChartAxis.AxisDetails.Builder detailsBuilder;
        if (axisNo == 0) {
            detailsBuilder = axisBuilder.getCategoryBuilder().getDetailsBuilder();
        } else {
            detailsBuilder = axisBuilder.getValueBuilder().getDetailsBuilder();
        }
        if (detailsBuilder.hasMajorGrid()) {
            PropertiesProtos.Properties.Builder propertiesBuilder = detailsBuilder.getMajorGridBuilder();

            // The new grid stroke starts from a copy of the style's axis stroke, not from the
            // grid's current stroke. Its width and other fields therefore come from the style, and
            // only its fill is replaced by a solid CUSTOM color. Reading the style from the stored
            // frame matches the builder, because this method does not edit the style.
            StrokeProtos.Stroke.Builder borderStrokeBuilder = getChartStyle().getAxis().getStroke().toBuilder();
            FillProtos.Fill.Builder borderStrokeFillBuilder = borderStrokeBuilder.getFillBuilder();
            ColorProtos.Color.Builder colorBuilder = ColorProtos.Color.newBuilder();
            colorBuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
            colorBuilder.addRgb(Color.red(color));
            colorBuilder.addRgb(Color.green(color));
            colorBuilder.addRgb(Color.blue(color));
            borderStrokeFillBuilder.setType(Fields.FillField.FillType.SOLID);
            borderStrokeFillBuilder.getSolidBuilder().setColor(colorBuilder);
            borderStrokeBuilder.setFill(borderStrokeFillBuilder);
            propertiesBuilder.setStroke(borderStrokeBuilder);
        }

        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Acts under the same major-grid guard. The stroke is rebuilt from the style's axis stroke
     * with the given width, so a color set earlier through setMajorGirdLineColor is replaced by
     * the style stroke's own fill.
     */
    public void setMajorGridLineWidth(float width, int axisNo) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();

        ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(axisNo);
        ChartAxisProtos.ChartAxis.AxisDetails.Builder detailsBuilder;
        if (axisNo == 0) {
            detailsBuilder = axisBuilder.getCategoryBuilder().getDetailsBuilder();
        } else {
            detailsBuilder = axisBuilder.getValueBuilder().getDetailsBuilder();
        }
        if (detailsBuilder.hasMajorGrid()) {
            PropertiesProtos.Properties.Builder propertiesBuilder = detailsBuilder.getMajorGridBuilder();
            StrokeProtos.Stroke.Builder borderStrokeBuilder = getChartStyle().getAxis().getStroke().toBuilder();
            borderStrokeBuilder.setWidth(width);
            propertiesBuilder.setStroke(borderStrokeBuilder);
        }

        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * INSIDE, OUTSIDE and CROSS map to IN, OUT and CROSS, and any other type maps to NONE. There
     * is no presence guard: getCategoryBuilder and getValueBuilder create the details if they are
     * missing. A null type throws NullPointerException at the switch.
     */
    public void setMajorTick(ChartView.TICK_TYPE type, int axisNo) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(axisNo);
        ChartAxisProtos.ChartAxis.AxisDetails.Builder detailsBuilder;
        if (axisNo == 0) {
            detailsBuilder = axisBuilder.getCategoryBuilder().getDetailsBuilder();
        } else {
            detailsBuilder = axisBuilder.getValueBuilder().getDetailsBuilder();
        }
        switch (type) {
            case INSIDE:
                detailsBuilder.setMajorTickMark(Fields.ChartField.TickMarkType.IN);
                break;
            case OUTSIDE:
                detailsBuilder.setMajorTickMark(Fields.ChartField.TickMarkType.OUT);
                break;
            case CROSS:
                detailsBuilder.setMajorTickMark(Fields.ChartField.TickMarkType.CROSS);
                break;
            default:
                detailsBuilder.setMajorTickMark(Fields.ChartField.TickMarkType.NONE);
                break;
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Mirrors setMajorGirdLineColor but acts on the minor grid, and only when the chosen details
     * already have a minor grid.
     */
    public void setMinorGirdLineColor(int color, int axisNo) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(axisNo);
        ChartAxisProtos.ChartAxis.AxisDetails.Builder detailsBuilder;
        if (axisNo == 0) {
            detailsBuilder = axisBuilder.getCategoryBuilder().getDetailsBuilder();
        } else {
            detailsBuilder = axisBuilder.getValueBuilder().getDetailsBuilder();
        }
        if (detailsBuilder.hasMinorGrid()) {
            PropertiesProtos.Properties.Builder propertiesBuilder = detailsBuilder.getMinorGridBuilder();

            StrokeProtos.Stroke.Builder borderStrokeBuilder = getChartStyle().getAxis().getStroke().toBuilder();
            FillProtos.Fill.Builder borderStrokeFillBuilder = borderStrokeBuilder.getFillBuilder();
            ColorProtos.Color.Builder colorBuilder = ColorProtos.Color.newBuilder();
            colorBuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
            colorBuilder.addRgb(Color.red(color));
            colorBuilder.addRgb(Color.green(color));
            colorBuilder.addRgb(Color.blue(color));
            borderStrokeFillBuilder.setType(Fields.FillField.FillType.SOLID);
            borderStrokeFillBuilder.getSolidBuilder().setColor(colorBuilder);
            borderStrokeBuilder.setFill(borderStrokeFillBuilder);
            propertiesBuilder.setStroke(borderStrokeBuilder);
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Acts under the minor-grid guard. As with the major grid, the stroke is rebuilt from the
     * style's axis stroke, so any earlier minor-grid color is replaced by the style's fill.
     */
    public void setMinorGridLineWidth(float width, int axisNo) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();

        ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(axisNo);
        ChartAxisProtos.ChartAxis.AxisDetails.Builder detailsBuilder;
        if (axisNo == 0) {
            detailsBuilder = axisBuilder.getCategoryBuilder().getDetailsBuilder();
        } else {
            detailsBuilder = axisBuilder.getValueBuilder().getDetailsBuilder();
        }
        if (detailsBuilder.hasMinorGrid()) {
            PropertiesProtos.Properties.Builder propertiesBuilder = detailsBuilder.getMinorGridBuilder();
            StrokeProtos.Stroke.Builder borderStrokeBuilder = getChartStyle().getAxis().getStroke().toBuilder();
            borderStrokeBuilder.setWidth(width);
            propertiesBuilder.setStroke(borderStrokeBuilder);
        }

        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Uses the same type mapping as setMajorTick, written into the minor tick mark of the chosen
     * axis details.
     */
    public void setMinorTick(ChartView.TICK_TYPE type, int axisNo) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(axisNo);
        ChartAxisProtos.ChartAxis.AxisDetails.Builder detailsBuilder;
        if (axisNo == 0) {
            detailsBuilder = axisBuilder.getCategoryBuilder().getDetailsBuilder();
        } else {
            detailsBuilder = axisBuilder.getValueBuilder().getDetailsBuilder();
        }

        switch (type) {
            case INSIDE:
                detailsBuilder.setMinorTickMark(Fields.ChartField.TickMarkType.IN);
                break;
            case OUTSIDE:
                detailsBuilder.setMinorTickMark(Fields.ChartField.TickMarkType.OUT);
                break;
            case CROSS:
                detailsBuilder.setMinorTickMark(Fields.ChartField.TickMarkType.CROSS);
                break;
            default:
                detailsBuilder.setMinorTickMark(Fields.ChartField.TickMarkType.NONE);
                break;
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Only the first chart entry's type is checked. If it is not PIE, a RuntimeException is thrown
     * before anything is stored, so the frame stays as it was.
     */
    public void setPieChartExplosion(float explosion) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();

        Fields.ChartField.ChartType chartType = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getChart(0).getType();
        if (chartType != Fields.ChartField.ChartType.PIE) {
            throw new RuntimeException("setPieChartExplosion property applicable only for PIE CHART");
        }

        // Once the check passes, every chart entry's pie series get the explosion value. For an
        // entry without pie data, getPieBuilder creates empty pie details, which hold no series to
        // change.
        for (PlotAreaProtos.PlotArea.ChartDetails.Builder chartBuilder : builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getChartBuilderList()) {
            for (PieChartDetailsProtos.PieChartDetails.PieChartSeries.Builder seriesBuilder : chartBuilder.getPieBuilder().getDetailsBuilder().getSeriesBuilderList()) {
                seriesBuilder.setExplosion(explosion);
            }
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Applies the same first-entry PIE check as setPieChartExplosion and throws RuntimeException
     * otherwise.
     */
    public void setPieChartFirstSliceAngle(int angle) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();

        Fields.ChartField.ChartType chartType = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getChart(0).getType();
        if (chartType != Fields.ChartField.ChartType.PIE) {
            throw new RuntimeException("setPieChartFirstSliceAngle property applicable only for PIE CHART");
        }

        // Every chart entry receives the angle through setFirstSlideAngle; an entry without pie
        // data gets pie details created to hold it.
        for (PlotAreaProtos.PlotArea.ChartDetails.Builder chartBuilder : builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getChartBuilderList()) {
            chartBuilder.getPieBuilder().setFirstSlideAngle(angle);
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * One CUSTOM color, with alpha dropped, is set as a solid fill on the default portion props of
     * the data-labels style and of the legend style. Title and axis styles are not touched.
     */
    public void setTextColorInStyles(int color) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ChartStyleProtos.ChartStyle.Builder styleBuilder = builder.getObjBuilder().getChartBuilder().getStyleBuilder();
        ColorProtos.Color.Builder colorBuilder = ColorProtos.Color.newBuilder();
        colorBuilder.setType(ColorProtos.Color.ColorReference.CUSTOM);
        colorBuilder.addRgb(Color.red(color));
        colorBuilder.addRgb(Color.green(color));
        colorBuilder.addRgb(Color.blue(color));


        styleBuilder.getDataLabelsBuilder().getDefPrPropsBuilder().getFillBuilder().setType(Fields.FillField.FillType.SOLID);
        styleBuilder.getDataLabelsBuilder().getDefPrPropsBuilder().getFillBuilder().getSolidBuilder().setColor(colorBuilder.build());

        styleBuilder.getLegendBuilder().getDefPrPropsBuilder().getFillBuilder().setType(Fields.FillField.FillType.SOLID);
        styleBuilder.getLegendBuilder().getDefPrPropsBuilder().getFillBuilder().getSolidBuilder().setColor(colorBuilder.build());

        styleBuilder.getLegendBuilder().getDefPrPropsBuilder().getFillBuilder().setType(Fields.FillField.FillType.SOLID);
        styleBuilder.getLegendBuilder().getDefPrPropsBuilder().getFillBuilder().getSolidBuilder().setColor(colorBuilder.build());

        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * A new paragraph holding one portion with the text is appended to the title's rich body, and
     * existing paragraphs are kept, so two calls leave two paragraphs. The layout title is not set
     * here, so getTitleData returns the title only if the layout already has one. Protobuf setters
     * throw NullPointerException for null text.
     */
    public void setTitleText(String text) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ChartProtos.Chart.ChartObj.Builder chartObjBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder();
        ParagraphProtos.Paragraph.Builder paragraphBuilder = ParagraphProtos.Paragraph.newBuilder();
        PortionProtos.Portion.Builder portionBuilder = PortionProtos.Portion.newBuilder();
        portionBuilder.setT(text);
        paragraphBuilder.addPortions(portionBuilder);
        chartObjBuilder.getTitleBuilder().getTxBuilder().getRichBuilder().addParas(paragraphBuilder);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Only portions already present are resized, and only when the title has both tx and rich.
     * Each portion in each paragraph gets the size, while portions appended later by setTitleText
     * keep no size.
     */
    public void setTitleTextSize(float size) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        ChartProtos.Chart.ChartObj.Builder chartObjBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder();
        if (chartObjBuilder.hasTitle() && chartObjBuilder.getTitle().hasTx() && chartObjBuilder.getTitle().getTx().hasRich()) {
            TextBodyProtos.TextBody.Builder richBuilder = chartObjBuilder.getTitleBuilder().getTxBuilder().getRichBuilder();
            for (ParagraphProtos.Paragraph.Builder paraBuilder : richBuilder.getParasBuilderList()) {
                for (PortionProtos.Portion.Builder portionBuilder : paraBuilder.getPortionsBuilderList()) {
                    portionBuilder.getPropsBuilder().setSize(size);
                }
            }
        }
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Writes the same dimension width field as setChartWidth, and leaves the height unchanged.
     */
    public void setWidth(float width) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(width);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Toggles the flag on layout axis 0, not on the plot-area axis details, whose major grid is
     * what the grid color and width setters check.
     */
    public void setXAxisMajorGrid(boolean isSet) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getAxisBuilder(0).setMajorGrid(isSet);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Toggles the minor-grid flag on layout axis 0. The minor-grid setters check the plot-area
     * details, which this flag does not create.
     */
    public void setXAxisMinorGrid(boolean isSet) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getAxisBuilder(0).setMinorGrid(isSet);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Does nothing for PIE, as judged by the first chart entry. Because that type is read from the
     * stored frame before any builder is made, a PIE chart is not rebuilt at all.
     */
    public void setXAxisTitle(String title) {

        Fields.ChartField.ChartType chartType = graphicFrame.getObj().getChart().getObj().getPlotArea().getChart(0).getType();
        if (chartType != Fields.ChartField.ChartType.PIE) {

            GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
            ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(0);
            ParagraphProtos.Paragraph.Builder paragraphBuilder = ParagraphProtos.Paragraph.newBuilder();
            PortionProtos.Portion.Builder portionBuilder = PortionProtos.Portion.newBuilder();
            portionBuilder.setT(title);
            paragraphBuilder.addPortions(portionBuilder);
            // Appends a paragraph with the title to the category-details title of plot-area axis
            // 0, and keeps any earlier paragraphs.
            axisBuilder.getCategoryBuilder().getDetailsBuilder().getTitleBuilder().getTxBuilder().getRichBuilder().addParas(paragraphBuilder);
            // Setting an empty layout position makes hasTitle true for layout axis 0, without
            // coordinates, and replaces any earlier layout title position.
            builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getAxisBuilder(0).setTitle(ChartLayoutProtos.ChartLayout.ChartLayoutPosition.newBuilder());
            this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
        }
    }

    /**
     * Toggles the major-grid flag on layout axis 1, which must exist or getAxisBuilder throws.
     */
    public void setYAxisMajorGrid(boolean isSet) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getAxisBuilder(1).setMajorGrid(isSet);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Toggles the minor-grid flag on layout axis 1, separately from the plot-area details.
     */
    public void setYAxisMinorGrid(boolean isSet) {
        GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
        builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getAxisBuilder(1).setMinorGrid(isSet);
        this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
    }

    /**
     * Skipped for PIE, judged by the first chart entry. Otherwise the title is appended to the
     * value-details title of plot-area axis 1, and layout axis 1 gets an empty title position;
     * both axis lists must hold at least two entries.
     */
    public void setYAxisTitle(String title) {

        Fields.ChartField.ChartType chartType = graphicFrame.getObj().getChart().getObj().getPlotArea().getChart(0).getType();
        if (chartType != Fields.ChartField.ChartType.PIE) {
            GraphicFrameProtos.GraphicFrame.Builder builder = graphicFrame.toBuilder();
            ChartAxisProtos.ChartAxis.Builder axisBuilder = builder.getObjBuilder().getChartBuilder().getObjBuilder().getPlotAreaBuilder().getAxisBuilder(1);
            ParagraphProtos.Paragraph.Builder paragraphBuilder = ParagraphProtos.Paragraph.newBuilder();
            PortionProtos.Portion.Builder portionBuilder = PortionProtos.Portion.newBuilder();
            portionBuilder.setT(title);
            paragraphBuilder.addPortions(portionBuilder);
            axisBuilder.getValueBuilder().getDetailsBuilder().getTitleBuilder().getTxBuilder().getRichBuilder().addParas(paragraphBuilder);
            builder.getObjBuilder().getChartBuilder().getLayoutBuilder().getAxisBuilder(1).setTitle(ChartLayoutProtos.ChartLayout.ChartLayoutPosition.newBuilder());
            this.graphicFrame = ChartUtil.getRenderableGraphicFrameObject(builder.build());
        }
    }
}
