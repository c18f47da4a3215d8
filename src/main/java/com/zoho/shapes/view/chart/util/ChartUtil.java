package com.zoho.shapes.view.chart.util;

import Show.Fields;

import com.zoho.chart.ChartProtos;
import com.zoho.chart.ChartStyleProtos;
import com.zoho.chart.PlotAreaProtos;
import com.zoho.chart.ScatterChartProtos;
import com.zoho.chart.LineChartSeriesProtos;
import com.zoho.chart.SeriesDetailsProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.NumberReferenceProtos;
import com.zoho.shapes.ParagraphProtos;
import com.zoho.shapes.PathObjectProtos;
import com.zoho.shapes.PortionProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.StringReferenceProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.TransformProtos;
import com.zoho.shapes.util.ShapeObjectUtil;
import com.zoho.shapes.util.TextBodyUtils;
import com.zoho.shapes.view.chart.pojo.Frame;
import com.zoho.shapes.view.chart.pojo.JPoint;
import com.zoho.shapes.view.chart.pojo.UnitAxisData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a chart's data and makes the texts and frames its adapter draws.
 */
public final class ChartUtil {
    private ChartUtil() {
    }

    /** Which text of a chart is made; each has its own size (points). */
    public enum TextType {
        CHART_TITLE(18f), LEGEND_TITLE(12f), DATA_LABEL(10f);

        final float size;

        TextType(float size) {
            this.size = size;
        }
    }

    /** The series of a chart; only scatter charts carry their series here. */
    public static List<SeriesDetailsProtos.SeriesDetails> getSeriesDetailsList(PlotAreaProtos.PlotArea.ChartDetails chartDetails) {
        List<SeriesDetailsProtos.SeriesDetails> list = new ArrayList<>();
        if (chartDetails.hasScatter()) {
            ScatterChartProtos.ScatterChart scatter = chartDetails.getScatter();
            for (LineChartSeriesProtos.LineChartSeries series : scatter.getDetails().getSeriesList()) {
                list.add(series.getDetails());
            }
        }
        return list;
    }

    /** The builder's text body with its paragraphs replaced by one holding text at the type's size. */
    public static TextBodyProtos.TextBody createTextBody(String text, ChartStyleProtos.ChartStyle chartStyle, TextType textType,
                                                         TextBodyProtos.TextBody.Builder builder) {
        builder.clearParas();
        PortionProtos.Portion.Builder portion = PortionProtos.Portion.newBuilder().setT(text);
        portion.getPropsBuilder().setSize(textType.size);
        builder.addParas(ParagraphProtos.Paragraph.newBuilder().addPortions(portion));
        return builder.buildPartial();
    }

    public static boolean checkEmptyTextBody(TextBodyProtos.TextBody textBody) {
        return TextBodyUtils.INSTANCE.getTextLength(textBody) == 0;
    }

    /** The numbers a reference holds (its cached values). */
    public static List<Float> getNumbersFromNumberReference(NumberReferenceProtos.NumberReference numberReference) {
        return new ArrayList<>(numberReference.getNumCacheList());
    }

    public static List<String> getStringsFromStringReference(StringReferenceProtos.StringReference stringReference) {
        return new ArrayList<>(stringReference.getStrCache().getTList());
    }

    /** The frame as it is drawn: its chart as stored. */
    public static GraphicFrameProtos.GraphicFrame getRenderableGraphicFrameObject(GraphicFrameProtos.GraphicFrame graphicFrame) {
        return graphicFrame;
    }

    public static String getTitleShapeID(String chartShapeId) {
        return chartShapeId + "_title";
    }

    /** The legend placed where the chart's layout puts it. */
    public static ChartProtos.Chart.ChartObj.Legend getUpdatedLegend(ChartProtos.Chart.ChartObj.Legend legend, Fields.ChartField.PositionElement position) {
        return legend.toBuilder().setPos(position).buildPartial();
    }

    /** What is left of frame once the shape's width or height is taken from the given side. */
    public static Frame reCalculateFrame(Frame frame, ShapeObjectProtos.ShapeObject shapeObject, Fields.ChartField.PositionElement position) {
        TransformProtos.Transform transform = ShapeObjectUtil.getTransform(shapeObject);
        Frame result = new Frame(frame);
        switch (position) {
            case B:
                result.bottom -= transform.getDim().getHeight();
                break;
            case L:
                result.left += transform.getDim().getWidth();
                break;
            case R:
                result.right -= transform.getDim().getWidth();
                break;
            default:
                result.top += transform.getDim().getHeight();
                break;
        }
        return result;
    }

    /** The point of (xValue, yValue) in frame: x grows to the right, y upwards from the frame's bottom. */
    public static JPoint getValuePointForXYValueAxisData(UnitAxisData yAxis, UnitAxisData xAxis, Frame frame, float xValue, float yValue) {
        return new JPoint(frame.left + xAxis.fraction(xValue) * frame.width(), frame.bottom - yAxis.fraction(yValue) * frame.height());
    }

    /**
     * The smooth curve through three points as two cubic pieces (p1 to p2, p2 to p3), the control points
     * a sixth of the neighbours' distance along the curve's direction at each point.
     */
    public static PathObjectProtos.PathObject[] getSmoothCurveObject(JPoint p1, JPoint p2, JPoint p3) {
        JPoint tangent = new JPoint((p3.x - p1.x) / 6, (p3.y - p1.y) / 6);
        PathObjectProtos.PathObject first = cubic(new JPoint(p1.x + (p2.x - p1.x) / 3, p1.y + (p2.y - p1.y) / 3),
                new JPoint(p2.x - tangent.x, p2.y - tangent.y), p2);
        PathObjectProtos.PathObject second = cubic(new JPoint(p2.x + tangent.x, p2.y + tangent.y),
                new JPoint(p3.x - (p3.x - p2.x) / 3, p3.y - (p3.y - p2.y) / 3), p3);
        return new PathObjectProtos.PathObject[]{first, second};
    }

    private static PathObjectProtos.PathObject cubic(JPoint c1, JPoint c2, JPoint end) {
        PathObjectProtos.PathObject.Builder builder = PathObjectProtos.PathObject.newBuilder().setType(PathObjectProtos.PathObject.PathType.CC);
        for (JPoint p : new JPoint[]{c1, c2, end}) {
            builder.addCc(PathObjectProtos.PathObject.Point.newBuilder().setX(p.x).setY(p.y));
        }
        return builder.buildPartial();
    }
}
