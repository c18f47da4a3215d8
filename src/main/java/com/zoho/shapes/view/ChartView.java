/*
 * Chart shape view that hands its identity, geometry and chart settings to a
 * ChartAdapterController and rebuilds its children after each change. setAdapter registers this
 * view as the adapter's observer, and the adapter calls back through ITalkWithChartView to add
 * child shape views, size and place this view, measure text and fetch default titles. Each chart
 * setter forwards the value to the adapter and then calls reRender, which clears the children and
 * asks the adapter to render again. Axis setters pass index 0 for the X axis and 1 for the Y axis.
 * setAdapter must run before any member that uses chartAdapter, or that member throws
 * NullPointerException.
 */
package com.zoho.shapes.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import app.res.StringIds;

import com.zoho.shapes.NetworkRequestCallback;
import com.zoho.shapes.ShapeApi;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeNetworkRequestApi;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.view.chart.adapter.BaseChartAdapter;
import com.zoho.shapes.view.chart.interfaces.ChartAdapterController;
import com.zoho.shapes.view.chart.interfaces.ITalkWithChartView;
import com.zoho.shapes.view.chart.pojo.JPoint;
import com.zoho.shapes.view.data.TextRender;

/**
 * The lint check is suppressed because this view has only a custom constructor and is built in
 * code.
 */
@SuppressLint("ViewConstructor")
public class ChartView extends BaseShapeView implements ITalkWithChartView {


    /**
     * Builds the child views that the adapter asks to add.
     */
    private final ShapeApi shapeApi;
    private ChartAdapterController chartAdapter;
    /**
     * Passed on to every child shape view created in addShapeInChart.
     */
    private NetworkRequestCallback networkRequestCallback;

    public ChartView(Context context, ShapeApiImpl shapeApi, ShapeNetworkRequestApi shapeNetworkRequestApi, NetworkRequestCallback networkRequestCallback, ShapeApiImpl.SlideType slideType) {
        // Charts always use scale 1.
        super(context, shapeNetworkRequestApi, 1f, slideType);
        this.shapeApi = shapeApi;
        this.networkRequestCallback = networkRequestCallback;
    }

    /**
     * Default titles come from the app's string resources, so they follow the device locale.
     */
    @Override
    public String getDefaultTitleFromResource() {
        return getContext().getResources().getString(StringIds.chart_title);
    }

    @Override
    public String getDefaultAxisTitleFromResource() {
        return getContext().getString(StringIds.def_axis_title);
    }

    @Override
    public void addShapeInChart(ShapeObjectProtos.ShapeObject shape) {
        // The child is built with this view's slide type and callback, then added last so it draws
        // above the earlier children.
        View childImageView = shapeApi.getShapeView(shape, networkRequestCallback, getIsSlideShow());
        addView(childImageView);
    }

    @Override
    public void updatePosition(float x, float y) {

    }

    @Override
    public Boolean isTouchOnShapePath(float xp, float yp) {
        // Every point within the view counts as a hit on the chart.
        return true;
    }

    @Override
    public String getShapeId() {
        // Identity and geometry come from the adapter, which is also where fakeUpdateWidth and
        // fakeUpdateHeight write.
        return chartAdapter.getShapeID();
    }

    @Override
    public float getShapeWidth() {
        return chartAdapter.getShapeWidth();
    }

    @Override
    public float getShapeHeight() {
        return chartAdapter.getShapeHeight();
    }

    @Override
    public float getShapeLeft() {
        return chartAdapter.getShapeLeft();
    }

    @Override
    public float getShapeTop() {
        return chartAdapter.getShapeTop();
    }

    @Override
    public int getRotationValue() {
        // Rotation is fixed at 0, so the inherited rotated-bounds helpers return the plain width,
        // height, left and top.
        return 0;
    }


    @Override
    public JPoint getTextSize(TextBodyProtos.TextBody textBody, float padding) {
        // Measures the text body with the given padding and returns its measured size as the
        // chart's JPoint type.
        PointF textSize = TextRender.INSTANCE.getTextBodyHeight(getContext(), textBody, padding, 1, getIsSlideShow());
        return new JPoint(textSize.x, textSize.y);
    }

    @Override
    public boolean isShapeLocked() {
        // Charts are never locked against editing.
        return false;
    }

    @Override
    public ShapeNodeTypeProtos.ShapeNodeType getShapeType() {
        return ShapeNodeTypeProtos.ShapeNodeType.GRAPHICFRAME;
    }

    @Override
    public float getShapeRotation() {
        return 0;
    }

    @Override
    public boolean isAspectRatioMaintained() {
        return chartAdapter.isAspectRatioMaintained();
    }

    @Override
    public Boolean getFlipH() {
        return chartAdapter.getFliph();
    }

    @Override
    public Boolean getFlipV() {
        return chartAdapter.getFlipv();
    }

    @Override
    public void reRender() {
        // Children are cleared first; without this, each render would keep every earlier child
        // alongside any added afterward.
        removeAllViews();
        chartAdapter.event_reRender();
    }


    @Override
    public void removeFocus() {

    }

    @Override
    public void fakeUpdateLeft(int x) {

    }

    @Override
    public void fakeUpdateTop(int y) {

    }

    @Override
    public void fakeUpdateWidth(float width) {
        // Width is written into the adapter, then the chart is fully rebuilt. Position, rotation,
        // flip and the style hooks are ignored for charts.
        chartAdapter.setShapeWidth(width);
        reRender();
    }

    @Override
    public void fakeUpdateHeight(float height) {
        chartAdapter.setShapeHeight(height);
        reRender();
    }

    @Override
    public void fakeUpdateRotation(float angle) {

    }

    @Override
    public void fakeUpdateFlipV(boolean value) {

    }

    @Override
    public void fakeUpdateFlipH(boolean value) {

    }

    @Override
    public void fakeUpdateTextBoxLeft(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextBoxRight(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextBoxTop(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextBoxBottom(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateShapeLeft(float x) {

    }

    @Override
    public void fakeUpdateShapeTop(float y) {

    }

    @Override
    public void fakeUpdateFillColor(int value) {

    }

    @Override
    public void fakeUpdateFillTransparency(float value) {

    }

    @Override
    public void fakeUpdateFillGradientColor(int color, int stopPosition) {

    }

    @Override
    public void fakeUpdateFillGradientTransparency(float transparency, int stopPosition) {

    }

    @Override
    public void fakeUpdateFillGradientStopPosition(float stopPosition, int colorStop) {

    }

    @Override
    public void fakeUpdateFillGradientAngle(int angle) {

    }

    @Override
    public void fakeUpdateFillPatterScale(float scale) {

    }

    @Override
    public void fakeUpdateFillPatternRotation(float angle) {

    }

    @Override
    public void fakeUpdateFillPatternForegroundColor(int value) {

    }

    @Override
    public void fakeUpdateFillPatternBackgroundColor(int value) {

    }

    @Override
    public void fakeUpdateStrokeColor(int value) {

    }

    @Override
    public void fakeUpdateStrokeTransparency(float value) {

    }

    @Override
    public void fakeUpdateStrokeWidth(float value) {

    }

    @Override
    public void fakeUpdateShadowDistance(float value) {

    }

    @Override
    public void fakeUpdateShadowTransparency(float value) {

    }

    @Override
    public void fakeUpdateShadowAngle(float value) {

    }

    @Override
    public void fakeUpdateShadowFill(int value) {

    }

    @Override
    public void fakeUpdateShadowBlur(float value) {

    }

    @Override
    public void fakeUpdateBgLeft(float x) {

    }

    @Override
    public void fakeUpdateBgRight(float x) {

    }

    @Override
    public void fakeUpdateBgTop(float y) {

    }

    @Override
    public void fakeUpdateBgBottom(float y) {

    }

    @Override
    public void fakeUpdatePictureTransparency(float value) {

    }

    @Override
    public void fakeUpdateShapePictureTransparency(float value) {

    }

    @Override
    public void fakeUpdateBgOffsetX(float x) {

    }

    @Override
    public void fakeUpdateBgOffsetY(float y) {

    }

    @Override
    public void fakeUpdateBgScaleX(float x) {

    }

    @Override
    public void fakeUpdateBgScaleY(float y) {

    }

    @Override
    public void fakeUpdateReflectionSize(float size) {

    }

    @Override
    public void fakeUpdateReflectionTransparency(float transparency) {

    }

    @Override
    public void fakeUpdateReflectionDistance(float distance) {

    }

    @Override
    public void fakeUpdateTextIndentSpecial(int line, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextIndentBefore(int line, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextLineSpace(double line, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextParaSpaceAfter(int line, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextParaSpaceBefore(int line, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextFontSize(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextFontColor(int value, int startIndex, int endIndex) {

    }

    /**
     * Non-shape children are skipped, and only the first child whose id matches is moved to the
     * front.
     */
    @Override
    public void bringViewIntoFront(String shapeId) {
        for (int i = 0; i < getChildCount(); i++) {
            View shapeView = getChildAt(i);
            // Only shape views carry a shape id
            if (shapeView instanceof BaseShapeView) {
                String viewId = (((BaseShapeView) shapeView).getShapeId());
                if (viewId.equals(shapeId)) {
                    shapeView.bringToFront();
                    break;
                }
            }
        }
    }

    /**
     * A null adapter is stored without registering an observer, and later calls that use it then
     * throw.
     */
    public void setAdapter(BaseChartAdapter chartAdapter) {
        this.chartAdapter = chartAdapter;
        if (chartAdapter != null)
            chartAdapter.setAdapterEventObserver(this);
    }


    public void setLegendTextSize(float size) {
        // Every setter below follows one pattern: update the adapter's model, then reRender so the
        // change shows.
        chartAdapter.setLegendTextSize(size);
        reRender();
    }

    public void setTitleText(String title) {
        chartAdapter.setTitleText(title);
        reRender();
    }

    public void setTitleTextSize(float size) {
        chartAdapter.setTitleTextSize(size);
        reRender();
    }

    public void setTextColor(int color) {
        chartAdapter.setTextColorInStyles(color);
        reRender();
    }

    public void setDataPointColor(int color) {
        chartAdapter.setDataPointColor(color);
        reRender();
    }

    public void setLegendPosition(LEGEND_POSITION position) {
        chartAdapter.setLegendPosition(position);
        reRender();
    }

    public void setYAxisTitle(String title) {
        chartAdapter.setYAxisTitle(title);
        reRender();
    }

    public void setXAxisTitle(String title) {
        chartAdapter.setXAxisTitle(title);
        reRender();
    }


    public void setXaxisLabelTextSize(float size) {
    }

    public void setPieChartFirstSliceAngle(int angle) {
        chartAdapter.setPieChartFirstSliceAngle(angle);
        reRender();
    }

    public void setPieChartExplosion(float explosion) {
        chartAdapter.setPieChartExplosion(explosion);
        reRender();
    }

    public void setLegendVisibility(int visibility) {
        chartAdapter.setLegendVisibility(visibility);
        reRender();
    }

    public void setXAxisMajorGridLinesVisibility(boolean visibility) {
        chartAdapter.setXAxisMajorGrid(visibility);
        reRender();
    }

    public void setXAxisMinorGridLinesVisibility(boolean visibility) {
        chartAdapter.setXAxisMinorGrid(visibility);
        reRender();
    }

    public void setYAxisMinorGridLinesVisibility(boolean visibility) {
        chartAdapter.setYAxisMinorGrid(visibility);
        reRender();
    }

    public void setYAxisMajorGridLinesVisibility(boolean visibility) {
        chartAdapter.setYAxisMajorGrid(visibility);
        reRender();
    }

    public void hideXAxis(boolean value) {
        chartAdapter.hideXAxis(value);
        reRender();
    }

    public void hideYAxis(boolean value) {
        chartAdapter.hideYAxis(value);
        reRender();
    }

    /**
     * Values passed to the adapter for legend placement, tick style and axis label position.
     */
    public enum LEGEND_POSITION {
        LEFT, RIGHT, TOP, BOTTOM
    }

    public enum TICK_TYPE {
        OUTSIDE, INSIDE, CROSS, NONE
    }

    public enum AXIS_LABEL_POSITION {
        LOW, HIGH, NEXT_TO
    }

    public void setXAxisMajorTick(TICK_TYPE mjTick) {
        // Axis index 0 selects the X axis, while the matching Y-axis setters pass 1.
        chartAdapter.setMajorTick(mjTick, 0);
        reRender();
    }

    public void setXAxisMinorTick(TICK_TYPE miTick) {
        chartAdapter.setMinorTick(miTick, 0);
        reRender();
    }

    public void setXAxisLabelPosition(AXIS_LABEL_POSITION position) {
        chartAdapter.setAxisLabelPosition(position, 0);
        reRender();
    }

    public void setXAxisMajotGridLineWidth(float width) {
        chartAdapter.setMajorGridLineWidth(width, 0);
        reRender();
    }

    public void setXAxisMinorGridLineWidth(float width) {
        chartAdapter.setMinorGridLineWidth(width, 0);
        reRender();
    }

    public void setXAxisMajorGirdLineColor(int color) {
        chartAdapter.setMajorGirdLineColor(color, 0);
        reRender();
    }

    public void setXAxisMinorGirdLineColor(int color) {
        chartAdapter.setMinorGirdLineColor(color, 0);
        reRender();
    }

    public void setYAxisMajorTick(TICK_TYPE mjTick) {
        chartAdapter.setMajorTick(mjTick, 1);
        reRender();
    }

    public void setYAxisMinorTick(TICK_TYPE miTick) {
        chartAdapter.setMinorTick(miTick, 1);
        reRender();
    }

    public void setYAxisLabelPosition(AXIS_LABEL_POSITION position) {
        chartAdapter.setAxisLabelPosition(position, 1);
        reRender();
    }

    public void setYAxisMajotGridLineWidth(float width) {
        chartAdapter.setMajorGridLineWidth(width, 1);
        reRender();
    }

    public void setYAxisMinorGridLineWidth(float width) {
        chartAdapter.setMinorGridLineWidth(width, 1);
        reRender();
    }

    public void setYAxisMajorGirdLineColor(int color) {
        chartAdapter.setMajorGirdLineColor(color, 1);
        reRender();
    }

    public void setYAxisMinorGirdLineColor(int color) {
        chartAdapter.setMinorGirdLineColor(color, 1);
        reRender();
    }

    public void setWidth(int width) {
        // The int is widened to float, and the width update re-renders the chart.
        fakeUpdateWidth(width);
    }

    public void setHeight(int height) {
        fakeUpdateHeight(height);
    }

    @Override
    public void setDimension(JPoint size, JPoint rotatedPosition) {
        // Size is rounded to whole pixels, e.g. 120.5 becomes 121. Position is set through
        // translation rather than layout margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Math.round(size.x), Math.round(size.y));
        setLayoutParams(layoutParams);
        setTranslationX(rotatedPosition.x);
        setTranslationY(rotatedPosition.y);

    }

}
