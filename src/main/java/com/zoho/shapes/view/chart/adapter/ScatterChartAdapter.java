/*
 * Turns the scatter part of a chart model into drawable shapes and works out the value ranges its
 * axes use. renderPlotArea walks each scatter series and maps every x/y pair through the axis
 * render data to a point in the plot frame. It gives the chart view one marker shape per point.
 * Unless the scatter type is MARKER, it also gives one custom-geometry line built from straight or
 * smoothed path segments. Data labels are placed per point during that walk but held in a shared
 * list and added only after every series is drawn. Both getMaxAndMinValues and the renderer use
 * 1-based point indexes as x values when a series has no numeric x values.
 */
package com.zoho.shapes.view.chart.adapter;

import Show.Fields;

import com.zoho.chart.DataMarkerProtos;
import com.zoho.chart.DataPointProtos;
import com.zoho.chart.LineChartSeriesProtos;
import com.zoho.chart.PlotAreaProtos;
import com.zoho.chart.ScatterChartDetailsProtos;
import com.zoho.chart.ScatterChartProtos;
import com.zoho.chart.SeriesDetailsProtos;
import com.zoho.chart.SeriesValueProtos;
import com.zoho.shapes.CategoryProtos;
import com.zoho.shapes.CustomGeometryProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.PathObjectProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.util.ShapeObjectUtil;
import com.zoho.shapes.view.chart.pojo.DataLabelData;
import com.zoho.shapes.view.chart.pojo.Frame;
import com.zoho.shapes.view.chart.pojo.JPoint;
import com.zoho.shapes.view.chart.pojo.UnitAxisData;
import com.zoho.shapes.view.chart.util.ChartUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads chartModel, chartIndex, chartView, frame and the x/y axis render data from
 * MarkerDependentChartAdapter. yAxisRenderData must be a UnitAxisData before renderPlotArea runs.
 */
public class ScatterChartAdapter extends MarkerDependentChartAdapter {

    /**
     * Parallel to MARKER_PRESETS: a marker type's index here selects the preset shape at the same
     * index, so XMARK at index 3 draws MULTIPLY. NONE is not in the list, so it is handled before
     * any lookup.
     */
    public static final DataMarkerProtos.DataMarker.DataMarkerType[] MARKERS = {DataMarkerProtos.DataMarker.DataMarkerType.DIAMOND, DataMarkerProtos.DataMarker.DataMarkerType.SQUARE,
            DataMarkerProtos.DataMarker.DataMarkerType.TRIANGLE, DataMarkerProtos.DataMarker.DataMarkerType.XMARK, DataMarkerProtos.DataMarker.DataMarkerType.STAR,
            DataMarkerProtos.DataMarker.DataMarkerType.CIRCLE, DataMarkerProtos.DataMarker.DataMarkerType.PLUS, DataMarkerProtos.DataMarker.DataMarkerType.DASH};

    /**
     * Also the default marker cycle: series n uses the entry at n mod 8, so series 0 gets DIAMOND
     * and series 9 gets RECT. Its order and length must stay in step with MARKERS.
     */
    public static final Fields.GeometryField.PresetShapeGeometry[] MARKER_PRESETS = {Fields.GeometryField.PresetShapeGeometry.DIAMOND, Fields.GeometryField.PresetShapeGeometry.RECT,
            Fields.GeometryField.PresetShapeGeometry.ISOSCELES_TRIANGLE, Fields.GeometryField.PresetShapeGeometry.MULTIPLY, Fields.GeometryField.PresetShapeGeometry.SIX_POINT_STAR,
            Fields.GeometryField.PresetShapeGeometry.OVAL, Fields.GeometryField.PresetShapeGeometry.PLUS, Fields.GeometryField.PresetShapeGeometry.MINUS};

    /**
     * Label shapes queued by renderDataLabelsInPlotArea while renderPlotArea runs. They reach the
     * chart view at the end of renderPlotArea, so they follow every marker and line in the order
     * shapes are added.
     */
    private List<ShapeObjectProtos.ShapeObject> dataLabelShapes = new ArrayList<>();

    ScatterChartAdapter(GraphicFrameProtos.GraphicFrame frame) {
        super(frame);
    }

    /**
     * Places the label for one point, if getDataLabelData returns one, as a box measured from (px,
     * py) and stored as fractions of the chart dimension rather than pixels. The box size comes
     * from the chart view's text measurement, with a wrap width of half of frame's width. The
     * label is only queued in dataLabelShapes, not drawn here.
     */
    private void renderDataLabelsInPlotArea(float px, float py, int seriesIndex, int pointIndex) {
        DataLabelData dataLabelData = getDataLabelData(seriesIndex, pointIndex);
        if (dataLabelData != null) {
            JPoint textBoxSize = chartView.getTextSize(dataLabelData.getTextBody(), frame.width() / 2);

            JPoint plotAreaSize = chartModel.getChartDimension();

            Fields.ChartField.DataLabelPosition dataLabelPosition = dataLabelData.getDataLabelPosition();
            float left;
            float top;
            float right;
            float bottom;
            float width = textBoxSize.x;
            float height = textBoxSize.y;
            // TOP centres the box horizontally with its bottom edge at py. CENTER centres it on
            // both axes, and LEFT ends it at px. BOTTOM starts it one box height below py. Every
            // other position falls to the last branch, which offsets left by the box height.
            if (dataLabelPosition == Fields.ChartField.DataLabelPosition.TOP) {
                left = px - (width / 2);
                top = py - height;
            } else if (dataLabelPosition == Fields.ChartField.DataLabelPosition.CENTER) {
                left = px - (width / 2);
                top = py - (height / 2);
            } else if (dataLabelPosition == Fields.ChartField.DataLabelPosition.LEFT) {
                left = px - width;
                top = py - height;
            } else if (dataLabelPosition == Fields.ChartField.DataLabelPosition.BOTTOM) {
                left = px - (width / 2);
                top = py + height;
            } else {
                left = px + height;
                top = py - height;
            }
            // Worked example: px 100, py 50 and a 40 by 20 box with TOP give left 80, top 30. On a
            // 400 by 200 chart that becomes left 0.2, top 0.15, right 0.3, bottom 0.25. Right and
            // bottom add the scaled size to the already scaled left and top.
            left = left / plotAreaSize.x;
            top = top / plotAreaSize.y;
            right = left + width / plotAreaSize.x;
            bottom = top + height / plotAreaSize.y;
            Frame f = new Frame(left, top, right, bottom);
            dataLabelShapes.add(getDataLabel(f, dataLabelData.getTextBody(), dataLabelData.getProps()));
        }
    }

    @Override
    protected LineChartSeriesProtos.LineChartSeries getChartSeries(int index, PlotAreaProtos.PlotArea.ChartDetails chartDetails) {
        // Scatter series are stored as LineChartSeries inside the scatter details of the given
        // chart entry, so the line-chart series type is reused.
        return chartDetails.getScatter().getDetails().getSeries(index);
    }

    @Override
    public float getLegendBulletWidth() {
        return 30;
    }

    @Override
    protected float[] getMaxAndMinValues(List<SeriesDetailsProtos.SeriesDetails> seriesDetailsList, int type) {
        float max = 0;
        float min = 0;
        if (type == 0) {
            for (SeriesDetailsProtos.SeriesDetails details : seriesDetailsList) {
                // This reads the category's number reference without checking the category type,
                // unlike renderPlotArea. When it yields nothing, the x values become 1 to n for
                // the n y values, the same fallback renderPlotArea uses.
                List<Float> xValues = ChartUtil.getNumbersFromNumberReference(details.getCat().getNumRef());
                if (xValues.isEmpty()) {
                    xValues = getPointIndexValues(ChartUtil.getNumbersFromNumberReference(details.getVal().getNumRef()).size());
                }
                float catMax = Collections.max(xValues);
                float catMin = Collections.min(xValues);
                if (catMax > max) {
                    max = catMax;
                }
                if (catMin < min) {
                    min = catMin;
                }
            }
        } else {
            for (SeriesDetailsProtos.SeriesDetails details : seriesDetailsList) {
                List<Float> yValues = ChartUtil.getNumbersFromNumberReference(details.getVal().getNumRef());
                float catMax = Collections.max(yValues);
                float catMin = Collections.min(yValues);
                if (catMax > max) {
                    max = catMax;
                }
                if (catMin < min) {
                    min = catMin;
                }
            }
        }
        float[] result = {max, min};
        return result;
    }

    /**
     * Returns the values 1 to count, used as x values when a series has no numeric categories.
     */
    private static List<Float> getPointIndexValues(int count) {
        // A count of zero or less leaves the list empty.
        List<Float> values = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            values.add((float) i);
        }
        return values;
    }

    @SuppressWarnings("Duplicates")
    @Override
    protected void renderPlotArea(Frame frame) {
        // Only yAxisRenderData is type-checked, though both axis render data objects are passed to
        // ChartUtil to map each x/y pair into frame coordinates.
        if (yAxisRenderData instanceof UnitAxisData) {
            PlotAreaProtos.PlotArea.ChartDetails chartDetails = chartModel.getPlotArea().getChart(chartIndex);
            if (chartDetails.hasScatter()) {
                ScatterChartProtos.ScatterChart chartType = chartDetails.getScatter();
                if (chartType.hasDetails()) {
                    ScatterChartDetailsProtos.ScatterChartDetails detailsProtos = chartType.getDetails();
                    int seriesCount = detailsProtos.getSeriesCount();
                    for (int seriesIndex = 0; seriesIndex < seriesCount; seriesIndex++) {
                        LineChartSeriesProtos.LineChartSeries series = detailsProtos.getSeries(seriesIndex);
                        if (series.hasDetails()) {
                            SeriesDetailsProtos.SeriesDetails seriesDetails = series.getDetails();
                            // The default marker shape cycles by series index, so series 10 gets
                            // MARKER_PRESETS[2], ISOSCELES_TRIANGLE.
                            Fields.GeometryField.PresetShapeGeometry preset = MARKER_PRESETS[seriesIndex % MARKER_PRESETS.length];
                            SeriesValueProtos.SeriesValue valSeriesVal = seriesDetails.getVal();
                            // A series without a numeric value reference is skipped entirely, with
                            // no markers, line or labels.
                            if (valSeriesVal.hasNumRef()) {
                                List<Float> yValues = ChartUtil.getNumbersFromNumberReference(valSeriesVal.getNumRef());
                                CategoryProtos.Category category = seriesDetails.getCat();
                                List<Float> xValues = new ArrayList<>();
                                // x values come from the category only when it is numeric and has
                                // a number reference; otherwise, or when that list is empty, they
                                // become 1, 2, 3 and so on. The loop below reads xValues by the y
                                // index, so xValues must be at least as long as yValues.
                                if(category.getType().equals(CategoryProtos.Category.ElementType.NUM) && category.hasNumRef()){
                                    xValues = ChartUtil.getNumbersFromNumberReference(category.getNumRef());
                                }
                                if (xValues.isEmpty()) {
                                    xValues = getPointIndexValues(yValues.size());
                                }
                                // A series marker of type NONE turns markers off for every point
                                // in the series, while labels and the line are still drawn. Any
                                // other type replaces the cycled preset through the parallel
                                // arrays. With no series marker or no type, markers stay on with
                                // the cycled preset.
                                boolean dataMarker = true;
                                if (series.hasMarker()) {
                                    DataMarkerProtos.DataMarker marker = series.getMarker();
                                    if (marker.hasType()) {
                                        dataMarker = !marker.getType().equals(DataMarkerProtos.DataMarker.DataMarkerType.NONE);
                                        if (dataMarker) {
                                            preset = MARKER_PRESETS[Arrays.asList(MARKERS).indexOf(marker.getType())];
                                        }
                                    }
                                }
                                ShapeObjectProtos.ShapeObject.Builder lineBuilder = null;
                                // Every scatter type except MARKER gets one custom shape covering
                                // the plot frame and stroked like the series. It holds a single
                                // path sized to the frame, and points are later added relative to
                                // frame.left and frame.top.
                                if (!chartType.getType().equals(ScatterChartProtos.ScatterChart.ScatterType.MARKER)) {
                                    lineBuilder = ShapeObjectUtil.makeCustomShapeObject(frame.left, frame.top, frame.width(), frame.height(), "");
                                    PropertiesProtos.Properties.Builder propBuilder = lineBuilder.getShapeBuilder().getPropsBuilder();
                                    propBuilder.setStroke(seriesDetails.getProps().getStroke());
                                    CustomGeometryProtos.CustomGeometry.Path.Builder pathBuilder = CustomGeometryProtos.CustomGeometry.Path.newBuilder();
                                    pathBuilder.setWidth(frame.width());
                                    pathBuilder.setHeight(frame.height());
                                    propBuilder.getGeomBuilder().getCustomBuilder().addPathList(pathBuilder);
                                }
                                // True while the next drawn point must start a new subpath with a
                                // move-to. Any skipped point resets it, so the line breaks there
                                // instead of joining across the gap.
                                boolean firstPoint = true;
                                for (int i = 0; i < yValues.size(); i++) {
                                    float xValue = xValues.get(i);
                                    float yValue = yValues.get(i);

                                    // A point is drawn only when neither its x nor its y value
                                    // equals Float.MIN_VALUE.
                                    if(xValue != Float.MIN_VALUE && yValue != Float.MIN_VALUE){
                                        JPoint point = ChartUtil.getValuePointForXYValueAxisData(getYAxisRenderData(), getXAxisRenderData(),
                                                frame, xValue, yValue);
                                        // Markers are 10 by 10 and centred on the mapped point: a
                                        // point at (120, 80) gives a marker at (115, 75).
                                        float size = 10;
                                        float x = point.x - (size / 2);
                                        float y = point.y - (size / 2);

                                        // Per-point overrides exist only for indexes below the
                                        // data point count. Later points use the default instance,
                                        // which has no marker and so keeps the series settings.
                                        DataPointProtos.DataPoint dataPoint = i < seriesDetails.getDataPointCount() ? seriesDetails.getDataPoint(i) : DataPointProtos.DataPoint.getDefaultInstance();
                                        if (dataMarker) {
                                            // A point marker of type NONE hides only this point's
                                            // marker. A point marker type not found in MARKERS
                                            // keeps the series preset.
                                            if (!(dataPoint.hasMarker() && dataPoint.getMarker().hasType() && dataPoint.getMarker().getType().equals(DataMarkerProtos.DataMarker.DataMarkerType.NONE))) {
                                                Fields.GeometryField.PresetShapeGeometry pointPreset = preset;
                                                if (dataPoint.hasMarker()) {
                                                    DataMarkerProtos.DataMarker markerProtos = dataPoint.getMarker();
                                                    if (markerProtos.hasType()) {
                                                        int index = Arrays.asList(MARKERS).indexOf(markerProtos.getType());
                                                        // This assignment applies to this point only.
                                                        if (index >= 0) {
                                                            pointPreset = MARKER_PRESETS[index];
                                                        }
                                                    }
                                                }
                                                ShapeObjectProtos.ShapeObject.Builder shape = ShapeObjectUtil.makeShapeObject(x, y, size, size, "", pointPreset);
                                                // The fill comes from the point's marker when that
                                                // marker sets a fill, otherwise from the series
                                                // marker. With no series marker, the protobuf
                                                // default instance supplies the fill.
                                                DataMarkerProtos.DataMarker marker = dataPoint.hasMarker() && dataPoint.getMarker().hasProps() && dataPoint.getMarker().getProps().hasFill() ? dataPoint.getMarker() : series.getMarker();
                                                FillProtos.Fill fill = marker.getProps().getFill();
                                                shape.getShapeBuilder().getPropsBuilder().setFill(fill);
                                                chartView.addShapeInChart(shape.build());
                                            }
                                        }
                                        // Labels are queued for every drawn point, even when its
                                        // marker is hidden. They are positioned from the marker's
                                        // top-left corner (x, y) rather than from the mapped
                                        // point.
                                        renderDataLabelsInPlotArea(x, y, seriesIndex, i);
                                        if (lineBuilder != null) {
                                            CustomGeometryProtos.CustomGeometry.Path.Builder pathBuilder = lineBuilder.getShapeBuilder().getPropsBuilder().getGeomBuilder().getCustomBuilder().getPathListBuilder(0);
                                            // For straight lines, the first point of each run
                                            // becomes an M segment and each later one an L
                                            // segment, in frame-relative coordinates. With frame
                                            // left 50 and top 20, a point at (150, 100) is stored
                                            // as (100, 80).
                                            if (!series.getSmooth()) {
                                                PathObjectProtos.PathObject.Builder pathObjectBuilder = PathObjectProtos.PathObject.newBuilder();
                                                PathObjectProtos.PathObject.Point.Builder p = PathObjectProtos.PathObject.Point.newBuilder();
                                                if (firstPoint) {
                                                    p.setX(point.x - frame.left);
                                                    p.setY(point.y - frame.top);
                                                    pathObjectBuilder.setM(p);
                                                    pathObjectBuilder.setType(PathObjectProtos.PathObject.PathType.M);
                                                    firstPoint = false;
                                                } else {
                                                    p.setX(point.x - frame.left);
                                                    p.setY(point.y - frame.top);
                                                    pathObjectBuilder.setL(p);
                                                    pathObjectBuilder.setType(PathObjectProtos.PathObject.PathType.L);
                                                }
                                                pathBuilder.addPath(pathObjectBuilder);
                                            } else {
                                                // Smoothing needs three points. From the third
                                                // consecutive drawn point on, a curve is built through
                                                // the previous two points and the current one, and its
                                                // first piece is appended.
                                                if (i >= 2 && !firstPoint && xValues.get(i - 2) != Float.MIN_VALUE && yValues.get(i - 2) != Float.MIN_VALUE) {
                                                    JPoint p1 = ChartUtil.getValuePointForXYValueAxisData(getYAxisRenderData(), getXAxisRenderData(),
                                                            frame, xValues.get(i - 2), yValues.get(i - 2));
                                                    JPoint p2 = ChartUtil.getValuePointForXYValueAxisData(getYAxisRenderData(), getXAxisRenderData(),
                                                            frame, xValues.get(i - 1), yValues.get(i - 1));
                                                    PathObjectProtos.PathObject objects[] = ChartUtil.getSmoothCurveObject(new JPoint(p1.x - frame.left, p1.y - frame.top),
                                                            new JPoint(p2.x - frame.left, p2.y - frame.top), new JPoint(point.x - frame.left, point.y - frame.top));
                                                    // When the current point is the last y value in the
                                                    // series, the second piece is appended too, so the
                                                    // curve reaches the final point.
                                                    pathBuilder.addPath(objects[0]);
                                                    if (i == yValues.size() - 1) {
                                                        pathBuilder.addPath(objects[1]);
                                                    }
                                                } else if (firstPoint) {
                                                    PathObjectProtos.PathObject.Builder pathObjectBuilder = PathObjectProtos.PathObject.newBuilder();
                                                    PathObjectProtos.PathObject.Point.Builder p = PathObjectProtos.PathObject.Point.newBuilder();
                                                    p.setX(point.x - frame.left);
                                                    p.setY(point.y - frame.top);
                                                    pathObjectBuilder.setM(p);
                                                    pathObjectBuilder.setType(PathObjectProtos.PathObject.PathType.M);
                                                    pathBuilder.addPath(pathObjectBuilder);
                                                    firstPoint = false;
                                                }
                                            }
                                        }
                                    } else if (lineBuilder != null){
                                        // A skipped point resets firstPoint only while a line is
                                        // being built; without a line the flag plays no part.
                                        firstPoint = true;
                                    }

                                }
                                if (lineBuilder != null) {
                                    // buildPartial builds without protobuf's required-field check.
                                    // The line is added once per series, after all of that series'
                                    // markers.
                                    chartView.addShapeInChart(lineBuilder.buildPartial());
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Reached when the y axis render data is not unit-based. Nothing is drawn, and the
            // queued labels are not passed to the chart view.
            throw new RuntimeException("invalid axis data found " + yAxisRenderData + " and " + xAxisRenderData + " should be instance of " + UnitAxisData.class);
        }
        // Labels for every series are added last, after all markers and lines produced in this
        // call.
        for (int i = 0; i < dataLabelShapes.size(); i++) {
            chartView.addShapeInChart(dataLabelShapes.get(i));
        }
    }
}
