package com.zoho.shapes.view.chart.interfaces;

import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.view.chart.pojo.JPoint;

/**
 * What a chart adapter asks of the view it draws in: add a shape of the chart, measure a text,
 * take the chart's size and position, give the default titles, bring a shape to the front.
 */
public interface ITalkWithChartView {
    void addShapeInChart(ShapeObjectProtos.ShapeObject shape);

    JPoint getTextSize(TextBodyProtos.TextBody textBody, float width);

    void setDimension(JPoint size, JPoint rotatedPosition);

    String getDefaultTitleFromResource();

    String getDefaultAxisTitleFromResource();

    void bringViewIntoFront(String shapeId);
}
