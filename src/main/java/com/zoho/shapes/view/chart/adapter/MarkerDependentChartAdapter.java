package com.zoho.shapes.view.chart.adapter;

import Show.Fields;

import com.zoho.chart.DataMarkerProtos;
import com.zoho.chart.LineChartSeriesProtos;
import com.zoho.chart.PlotAreaProtos;
import com.zoho.chart.SeriesDetailsProtos;
import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.CustomGeometryProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.PathObjectProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.util.ShapeObjectUtil;
import com.zoho.shapes.view.chart.pojo.Frame;
import com.zoho.shapes.view.chart.pojo.JPoint;
import com.zoho.shapes.view.chart.pojo.UnitAxisData;
import com.zoho.shapes.view.chart.util.ChartUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the charts whose series are drawn with markers on two value axes (scatter): it works out
 * both axes from the series' values, draws the axes with their labels, then leaves the plot area to
 * the subclass (renderPlotArea). Legend entries are the series names with the series marker as key.
 */
public abstract class MarkerDependentChartAdapter extends BaseChartAdapter {
    /** Room left of and below the plot area for the axes' labels. */
    private static final float AXIS_LABEL_SPACE = 40;

    protected UnitAxisData xAxisRenderData;
    protected UnitAxisData yAxisRenderData;

    MarkerDependentChartAdapter(GraphicFrameProtos.GraphicFrame graphicFrame) {
        super(graphicFrame);
    }

    /** The series at index of the chart, with its marker. */
    protected abstract LineChartSeriesProtos.LineChartSeries getChartSeries(int index, PlotAreaProtos.PlotArea.ChartDetails chartDetails);

    /** {max, min} of the series' values: type 0 the x values (categories), else the y values. */
    protected abstract float[] getMaxAndMinValues(List<SeriesDetailsProtos.SeriesDetails> seriesDetailsList, int type);

    protected abstract void renderPlotArea(Frame frame);

    public UnitAxisData getXAxisRenderData() {
        return xAxisRenderData;
    }

    public UnitAxisData getYAxisRenderData() {
        return yAxisRenderData;
    }

    @Override
    protected void renderPlot(Frame frame) {
        final List<SeriesDetailsProtos.SeriesDetails> seriesDetailsList =
                ChartUtil.getSeriesDetailsList(chartModel.getPlotArea().getChart(chartIndex));
        final float[] x = getMaxAndMinValues(seriesDetailsList, 0);
        final float[] y = getMaxAndMinValues(seriesDetailsList, 1);
        xAxisRenderData = new UnitAxisData(x[0], x[1]);
        yAxisRenderData = new UnitAxisData(y[0], y[1]);

        final Frame plotFrame = new Frame(frame.left + AXIS_LABEL_SPACE, frame.top + getConstantMarginValue(),
                frame.right - getConstantMarginValue(), frame.bottom - AXIS_LABEL_SPACE / 2);
        renderAxes(plotFrame);
        this.frame = plotFrame;
        renderPlotArea(plotFrame);
    }

    /** The two axis lines along the plot area's left and bottom sides and a label at each step. */
    private void renderAxes(Frame plotFrame) {
        final ShapeObjectProtos.ShapeObject.Builder axes = ShapeObjectUtil.makeCustomShapeObject(plotFrame.left, plotFrame.top,
                plotFrame.width(), plotFrame.height(), "");
        final StrokeProtos.Stroke.Builder stroke = axes.getShapeBuilder().getPropsBuilder().getStrokeBuilder().setWidth(1);
        stroke.getFillBuilder().setType(Fields.FillField.FillType.SOLID).getSolidBuilder().getColorBuilder()
                .setType(ColorProtos.Color.ColorReference.CUSTOM).addRgb(134).addRgb(134).addRgb(134);
        final CustomGeometryProtos.CustomGeometry.Path.Builder path = CustomGeometryProtos.CustomGeometry.Path.newBuilder()
                .setWidth(plotFrame.width()).setHeight(plotFrame.height());
        path.addPath(pathPoint(PathObjectProtos.PathObject.PathType.M, 0, 0));
        path.addPath(pathPoint(PathObjectProtos.PathObject.PathType.L, 0, plotFrame.height()));
        path.addPath(pathPoint(PathObjectProtos.PathObject.PathType.L, plotFrame.width(), plotFrame.height()));
        axes.getShapeBuilder().getPropsBuilder().getGeomBuilder().getCustomBuilder().addPathList(path);
        chartView.addShapeInChart(axes.buildPartial());

        for (float value = yAxisRenderData.min; value <= yAxisRenderData.max + yAxisRenderData.majorUnit / 2; value += yAxisRenderData.majorUnit) {
            final JPoint point = ChartUtil.getValuePointForXYValueAxisData(yAxisRenderData, xAxisRenderData, plotFrame, xAxisRenderData.min, value);
            addAxisLabel(label(value), plotFrame.left - AXIS_LABEL_SPACE, point.y - 8, AXIS_LABEL_SPACE - 4);
        }
        for (float value = xAxisRenderData.min; value <= xAxisRenderData.max + xAxisRenderData.majorUnit / 2; value += xAxisRenderData.majorUnit) {
            final JPoint point = ChartUtil.getValuePointForXYValueAxisData(yAxisRenderData, xAxisRenderData, plotFrame, value, yAxisRenderData.min);
            addAxisLabel(label(value), point.x - AXIS_LABEL_SPACE / 2, plotFrame.bottom + 2, AXIS_LABEL_SPACE);
        }
    }

    private static String label(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private void addAxisLabel(String text, float x, float y, float width) {
        final TextBodyProtos.TextBody textBody = ChartUtil.createTextBody(text, chartModel.getChartStyle(), ChartUtil.TextType.DATA_LABEL,
                TextBodyProtos.TextBody.newBuilder());
        final JPoint size = chartView.getTextSize(textBody, width);
        final ShapeObjectProtos.ShapeObject.Builder shape = ShapeObjectUtil.makeShapeObject(x, y, width, size.y, "",
                Fields.GeometryField.PresetShapeGeometry.RECT);
        shape.getShapeBuilder().setTextBody(textBody);
        chartView.addShapeInChart(shape.buildPartial());
    }

    private static PathObjectProtos.PathObject.Builder pathPoint(PathObjectProtos.PathObject.PathType type, float x, float y) {
        final PathObjectProtos.PathObject.Builder object = PathObjectProtos.PathObject.newBuilder().setType(type);
        final PathObjectProtos.PathObject.Point.Builder point = PathObjectProtos.PathObject.Point.newBuilder().setX(x).setY(y);
        if (type == PathObjectProtos.PathObject.PathType.M) {
            object.setM(point);
        } else {
            object.setL(point);
        }
        return object;
    }

    /** A chart of one series is titled with the series' name; others have no default title. */
    @Override
    protected String getDefaultTitle() {
        final List<String> names = getLegendTextList();
        return names.size() == 1 ? names.get(0) : "";
    }

    /** The series' names, "Series n" for a series without one. */
    @Override
    protected List<String> getLegendTextList() {
        final List<SeriesDetailsProtos.SeriesDetails> seriesDetailsList =
                ChartUtil.getSeriesDetailsList(chartModel.getPlotArea().getChart(chartIndex));
        final List<String> names = new ArrayList<>();
        for (int i = 0; i < seriesDetailsList.size(); i++) {
            final List<String> tx = ChartUtil.getStringsFromStringReference(seriesDetailsList.get(i).getTx().getStrRef());
            names.add(tx.isEmpty() ? "Series " + (i + 1) : tx.get(0));
        }
        return names;
    }

    /** The series' marker (its fill) as the legend key. */
    @Override
    protected ShapeObjectProtos.ShapeObject getLegendKeyShapeObject(float x, float y, int index) {
        final DataMarkerProtos.DataMarker marker = getChartSeries(index, chartModel.getPlotArea().getChart(chartIndex)).getMarker();
        final ShapeObjectProtos.ShapeObject.Builder key = ShapeObjectUtil.makeShapeObject(x, y, LEGEND_BULLET_SIZE, LEGEND_BULLET_SIZE, "",
                Fields.GeometryField.PresetShapeGeometry.RECT);
        key.getShapeBuilder().getPropsBuilder().setFill(marker.getProps().getFill());
        return key.buildPartial();
    }
}
