package com.zoho.shapes.view.chart.adapter;

import Show.Fields;
import static org.junit.Assert.assertEquals;

import com.zoho.chart.ChartAxisProtos;
import com.zoho.chart.ChartProtos;
import com.zoho.chart.PlotAreaProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.view.ChartView;
import com.zoho.shapes.view.chart.pojo.Frame;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Axis settings a chart view passes to its adapter: axis 0 is the X (category) axis, axis 1 the Y (value) axis. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChartViewAxisTest {

    private static GraphicFrameProtos.GraphicFrame chartWithMinorGrids() {
        ChartAxisProtos.ChartAxis.AxisDetails details = ChartAxisProtos.ChartAxis.AxisDetails.newBuilder()
                .setMinorGrid(PropertiesProtos.Properties.newBuilder().setStroke(StrokeProtos.Stroke.newBuilder().setWidth(1f).buildPartial()).buildPartial())
                .buildPartial();
        PlotAreaProtos.PlotArea plotArea = PlotAreaProtos.PlotArea.newBuilder()
                .addAxis(ChartAxisProtos.ChartAxis.newBuilder().setCategory(ChartAxisProtos.ChartAxis.CategoryAxis.newBuilder().setDetails(details).buildPartial()).buildPartial())
                .addAxis(ChartAxisProtos.ChartAxis.newBuilder().setValue(ChartAxisProtos.ChartAxis.ValueAxis.newBuilder().setDetails(details).buildPartial()).buildPartial())
                .buildPartial();
        // A background with its fill type set, so the render that setAdapter starts can build it
        PropertiesProtos.Properties background = PropertiesProtos.Properties.newBuilder()
                .setFill(FillProtos.Fill.newBuilder().setType(Fields.FillField.FillType.NONE).buildPartial())
                .setStroke(StrokeProtos.Stroke.newBuilder().setWidth(1f).buildPartial())
                .buildPartial();
        ChartProtos.Chart chart = ChartProtos.Chart.newBuilder()
                .setProps(background)
                .setObj(ChartProtos.Chart.ChartObj.newBuilder().setPlotArea(plotArea).buildPartial())
                .buildPartial();
        return GraphicFrameProtos.GraphicFrame.newBuilder()
                .setObj(GraphicFrameProtos.GraphicFrame.GraphicObject.newBuilder().setChart(chart).buildPartial())
                .buildPartial();
    }

    private static BaseChartAdapter adapter() {
        return new BaseChartAdapter(chartWithMinorGrids()) {
            @Override
            protected String getDefaultTitle() {
                return "";
            }

            @Override
            protected ShapeObjectProtos.ShapeObject getLegendKeyShapeObject(float x, float y, int index) {
                return null;
            }

            @Override
            protected List<String> getLegendTextList() {
                return Collections.emptyList();
            }

            @Override
            protected void renderPlot(Frame frame) {
            }
        };
    }

    private static float minorGridWidth(BaseChartAdapter adapter, int axis) {
        ChartAxisProtos.ChartAxis chartAxis = adapter.chartModel.getGraphicFrame().getObj().getChart().getObj().getPlotArea().getAxis(axis);
        ChartAxisProtos.ChartAxis.AxisDetails details = axis == 0 ? chartAxis.getCategory().getDetails() : chartAxis.getValue().getDetails();
        return details.getMinorGrid().getStroke().getWidth();
    }

    @Test
    public void minorGridWidthOfEachAxisGoesToThatAxis() {
        BaseChartAdapter adapter = adapter();
        ChartView view = new ChartView(RuntimeEnvironment.getApplication(), null, null, null, null);
        view.setAdapter(adapter);

        view.setXAxisMinorGridLineWidth(3f);
        assertEquals(3f, minorGridWidth(adapter, 0), 0f);
        assertEquals(1f, minorGridWidth(adapter, 1), 0f);

        view.setYAxisMinorGridLineWidth(5f);
        assertEquals(3f, minorGridWidth(adapter, 0), 0f);
        assertEquals(5f, minorGridWidth(adapter, 1), 0f);
    }
}
