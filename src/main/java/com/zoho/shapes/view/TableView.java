/*
 * Renders a table stored in a graphic frame as a set of child shape views. Child index 0 is a
 * rectangle background, followed by one shape per table cell in row-major order, so the cell at
 * row r and column c sits at child index r times the column count plus c plus one. renderTable
 * builds everything from scratch: it sizes the frame, adds the background, creates every cell
 * shape, measures each row's needed height into maxRowHeight, lays the cells out from those
 * heights, then resizes the frame and rebuilds the background to the summed height. During text
 * editing, filter and reRender call adjustHeights for the edited cell, which re-measures only that
 * cell's row; if the height changed, it re-lays that row, the spanning cells above it and every
 * row below. The index arithmetic used throughout depends on that fixed child order and on every
 * row having a cell entry for every grid column.
 */
package com.zoho.shapes.view;

import Show.Fields;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.DimensionProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.NetworkRequestCallback;
import com.zoho.shapes.NonVisualDrawingPropsProtos;
import com.zoho.shapes.NonVisualShapePropsProtos;
import com.zoho.shapes.ParagraphProtos;
import com.zoho.shapes.PositionProtos;
import com.zoho.shapes.PresetProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeApi;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeGeometryProtos;
import com.zoho.shapes.ShapeNetworkRequestApi;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.ShapeProtos;
import com.zoho.shapes.SolidFillProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.TableCellBordersProtos;
import com.zoho.shapes.TableCellStyleProtos;
import com.zoho.shapes.TableProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.TextBoxPropsProtos;
import com.zoho.shapes.TransformProtos;
import com.zoho.shapes.VerticalAlignTypeProtos;
import com.zoho.shapes.editor.TextAction;
import com.zoho.shapes.editor.perceiver.EditTextActionListener;
import com.zoho.shapes.text.FilterData;

import java.util.Random;

/**
 * Most EditTextActionListener callbacks here are empty; text edits reach this view through filter,
 * which re-measures the edited cell before forwarding to the listener given to makeEditable.
 */
public class TableView extends BaseShapeView implements EditTextActionListener {

    /**
     * Indexes into the two-element arrays returned by calculateCellDimensions.
     */
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    /**
     * Static, so it holds the unscaled total row height from whichever TableView last ran
     * updateTableHeight or reRenderBg, and getHeightForFragment reads it from there.
     */
    public static int tableHeight;
    /**
     * When reRender sees this as true, it re-measures only selectedCell and rebuilds the
     * background instead of rebuilding the whole table, then resets this to false.
     */
    public Boolean renderText = false;
    public ShapeView selectedCell = null;
    //callback to customer app to get image
    private ShapeApi shapeApi;
    //to receive network request like requesting image
    private NetworkRequestCallback networkRequestCallback;
    private GraphicFrameProtos.GraphicFrame graphicFrame;
    /**
     * Measured height per row in unscaled table units, indexed by row; allocated in renderTable,
     * filled by calculateMaxRowHeight and updated by adjustHeights. It drives cell tops, spanned
     * cell heights and the frame height.
     */
    private int[] maxRowHeight;
    /**
     * Set only by makeEditable; filter forwards to it, so filter needs makeEditable to have run
     * first.
     */
    private EditTextActionListener editTextActionListener;

    /**
     * To place all elements of table shape
     */
    public TableView(Context context, ShapeApi shapeApi, GraphicFrameProtos.GraphicFrame graphicFrame,
                     ShapeNetworkRequestApi shapeNetworkApi, float scale, NetworkRequestCallback networkRequestCallback, ShapeApiImpl.SlideType slideType) {
        super(context, shapeNetworkApi, scale, slideType);
        this.graphicFrame = graphicFrame;
        this.shapeApi = shapeApi;
        this.networkRequestCallback = networkRequestCallback;

        // The whole table is built inside the constructor, so the frame and the shape API must
        // already be usable at this point.
        renderTable();
    }

    /**
     * Sums grid column widths across the column span and stored row heights across the row span;
     * for example, column 1 with span 2 over widths 100 and 150 gives a width of 250. It uses the
     * table's stored heights rather than the measured maxRowHeight, so it gives the starting size
     * before text is measured.
     */
    private int[] calculateCellDimensions(int rowNum, int colIndex, int rowSpan,
                                          int columnSpan) {
        //@cellDim - [0] Cell Width
        //           [1] Cell Height
        TableProtos.Table table = graphicFrame.getObj().getTable();
        int[] cellDim = new int[2];
        int width = 0, height = 0;

        for (int col = colIndex; col < (colIndex + columnSpan); col++) {
            width += table.getGrid().getCol(col).getWidth();
        }

        for (int row = rowNum; row < (rowNum + rowSpan); row++) {
            height += table.getRow(row).getHeight();
        }

        cellDim[0] = width;
        cellDim[1] = height;

        return cellDim;
    }

    /**
     * Builds the TABLECELL preset shape for one cell, carrying the cell's id so the view can later
     * be found by tag, along with its text and its starting position and size taken from the
     * stored grid.
     */
    private ShapeProtos.Shape createShapeObject(TableProtos.Table.TableRow.TableCell cell,
                                                int rowNum, int colIndex) {
        ShapeProtos.Shape.Builder shapeBuilder = ShapeProtos.Shape.newBuilder();

        NonVisualShapePropsProtos.NonVisualShapeProps.Builder nvOProps = NonVisualShapePropsProtos.NonVisualShapeProps.newBuilder();
        NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder nvDProps = NonVisualDrawingPropsProtos.NonVisualDrawingProps.newBuilder();
        nvDProps.setId(cell.getId());
        nvOProps.setNvDProps(nvDProps);
        shapeBuilder.setNvOProps(nvOProps);

        //text
        TextBodyProtos.TextBody tb = cell.hasTextBody() ? cell.getTextBody() : TextBodyProtos.TextBody.newBuilder().addParas(ParagraphProtos.Paragraph.getDefaultInstance()).buildPartial();
        // A cell with no text body gets one with a single default paragraph, so the cell still has
        // a text container to measure and edit.
        TextBodyProtos.TextBody.Builder tbBuilder = tb.toBuilder();
        TextBoxPropsProtos.TextBoxProps.Builder tbProps = tb.getProps().toBuilder();
        // Vertical alignment defaults to TOP when the body has no props or no alignment set.
        tbProps.setValign(tb.hasProps() && tb.getProps().hasValign() ? tb.getProps().getValign() : VerticalAlignTypeProtos.VerticalAlignType.TOP);
        tbBuilder.setProps(tbProps.build());
        shapeBuilder.setTextBody(tbBuilder);

        //prop
        PropertiesProtos.Properties.Builder prop = PropertiesProtos.Properties.newBuilder();
        //geom
        ShapeGeometryProtos.ShapeGeometry.Builder geo = ShapeGeometryProtos.ShapeGeometry.newBuilder();
        PresetProtos.Preset.Builder preset = PresetProtos.Preset.newBuilder().setType(Fields.GeometryField.PresetShapeGeometry.TABLECELL);
        geo.setPreset(preset);
        geo.setType(Fields.GeometryField.ShapeGeometryType.PRESET);
        //transform

        int[] dim = calculateCellDimensions(rowNum, colIndex, getRowSpan(rowNum, colIndex), getColumnSpan(rowNum, colIndex));
        // Left comes from grid widths and top from stored row heights; renderTableCell later
        // rewrites top and height from measured values but does not touch left.
        float cellLeft = getCellLeft(colIndex);
        float cellTop = getCellTop(rowNum);

        TransformProtos.Transform.Builder transform = TransformProtos.Transform.newBuilder();

        DimensionProtos.Dimension.Builder dimNew = DimensionProtos.Dimension.newBuilder();
        dimNew.setHeight(dim[HEIGHT]);
        dimNew.setWidth(dim[WIDTH]);

        PositionProtos.Position.Builder position = PositionProtos.Position.newBuilder();
        position.setLeft(cellLeft);
        position.setTop(cellTop);

        transform.setPos(position);
        transform.setDim(dimNew);

        prop.setGeom(geo);
        prop.setTransform(transform);
        // Only cells that carry props get borders and fill; without props, the shape has just its
        // geometry and transform.
        if (cell.hasProps()) {
            setTableCellProps(cell.getProps(), prop);
        }
        // buildPartial skips the initialization check for required fields.
        shapeBuilder.setProps(prop.buildPartial());

        return shapeBuilder.build();
    }

    /**
     * Returns 1 when the cell has no column info or no span, so every cell covers at least its own
     * column.
     */
    private int getColumnSpan(int rowNum, int colIndex) {
        TableProtos.Table.TableRow t = graphicFrame.getObj().getTable().getRow(rowNum);
        TableProtos.Table.TableRow.TableCell cell = t.getCell(colIndex);
        return cell.hasCol() ? cell.getCol().hasSpan() ? cell.getCol().getSpan() : 1 : 1;
    }

    /**
     * Reads the shared static height, not a value computed from this instance's rows.
     */
    public static int getHeightForFragment() {
        return tableHeight;
    }

    /**
     * Uses the same default of 1 as getColumnSpan, applied to rows.
     */
    private int getRowSpan(int rowNum, int colIndex) {
        TableProtos.Table.TableRow t = graphicFrame.getObj().getTable().getRow(rowNum);
        TableProtos.Table.TableRow.TableCell cell = t.getCell(colIndex);
        return cell.hasRow() ? cell.getRow().hasSpan() ? cell.getRow().getSpan() : 1 : 1;
    }

    /**
     * Hides every cell covered by a span. The anchor itself stays visible.
     */
    private void handleCellVisibility(int rowNum, int colIndex, int colSpan, int rowSpan) {
        TableProtos.Table table = graphicFrame.getObj().getTable();
        for (int r = rowNum; r < (rowNum + rowSpan); r++) {
            for (int col = colIndex; col < (colIndex + colSpan); col++) {
                if (r != rowNum || col != colIndex) {
                    // Covered cells are looked up by their cell id tag, so ids must be distinct
                    // across the table for the right view to be hidden. They are hidden rather
                    // than removed, which keeps child indexes in row-major order.
                    findViewWithTag(table.getRow(r).getCell(col).getId()).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Finds the background by its tag, sets its height to the sum of maxRowHeight, and rebuilds
     * its shape at that height and the frame's width. For example, measured rows of 40, 60 and 55
     * give a height of 155.
     */
    private void reRenderBg() {
        for (int childLoop = 0; childLoop < getChildCount(); childLoop++) {
            View eachChild = getChildAt(childLoop);
            if (eachChild.getTag() == null || !eachChild.getTag().equals("tableBg_" + graphicFrame.getNvOProps().getNvDProps().getId())) {
                continue;
            }
            ViewGroup.LayoutParams lp = eachChild.getLayoutParams();
            int totalHeight = 0;
            for (int height : maxRowHeight) {
                totalHeight += height;
            }
            // Stored unscaled, unlike the layout height that updateTableHeight sets.
            tableHeight = totalHeight;
            lp.height = totalHeight;

            // Only a ShapeView child can supply a shape to rebuild; for any other child, only the
            // layout height is changed.
            if (eachChild instanceof ShapeView) {
                ShapeView shape = (ShapeView) eachChild;
                ShapeProtos.Shape.Builder newShape = shape.getShape().toBuilder();
                PropertiesProtos.Properties.Builder prop = newShape.getPropsBuilder();
                TransformProtos.Transform.Builder transform = prop.getTransformBuilder();
                DimensionProtos.Dimension.Builder dim = transform.getDimBuilder();
                dim.setHeight(totalHeight);
                dim.setWidth(graphicFrame.getProps().getTransform().getDim().getWidth());
                transform.setDim(dim);
                prop.setTransform(transform);
                newShape.setProps(prop);

                ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectProtos.ShapeObject.newBuilder();
                shapeObject.setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
                shapeObject.setShape(newShape);

                // A fresh view is obtained from the shape API instead of updating the existing
                // one.
                FrameLayout view = shapeApi.getShapeView(shapeObject.build(), networkRequestCallback, getIsSlideShow());
                view.setTag("tableBg_" + graphicFrame.getNvOProps().getNvDProps().getId());
                // Removing and re-adding at the same index keeps the background at child 0, which
                // the cell index arithmetic relies on.
                removeViewAt(childLoop);
                lp.width = (int) graphicFrame.getProps().getTransform().getDim().getWidth();
                addView(view, childLoop, lp);
                // Only the first matching background is handled.
                break;
            }
        }
    }

    /**
     * Adds the background rectangle at the frame's stored size, using the table's fill when it has
     * one; it has to be the first child added so that cells start at index 1.
     */
    private void renderTableBg() {
        // Copies the frame's own layout params, so setDimensions must have run before this.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(this.getLayoutParams());
        ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectProtos.ShapeObject.newBuilder();
        shapeObject.setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
        ShapeProtos.Shape.Builder shape = ShapeProtos.Shape.newBuilder();
        NonVisualShapePropsProtos.NonVisualShapeProps.Builder nvOProps = NonVisualShapePropsProtos.NonVisualShapeProps.newBuilder();
        NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder nvDProps = NonVisualDrawingPropsProtos.NonVisualDrawingProps.newBuilder();
        // The id and the tag both use the "tableBg_" prefix plus the frame id, which is how
        // reRenderBg finds the background again.
        nvDProps.setId("tableBg_" + graphicFrame.getNvOProps().getNvDProps().getId());
        nvOProps.setNvDProps(nvDProps);
        shape.setNvOProps(nvOProps);

        PropertiesProtos.Properties.Builder prop = PropertiesProtos.Properties.newBuilder();
        ShapeGeometryProtos.ShapeGeometry.Builder geo = ShapeGeometryProtos.ShapeGeometry.newBuilder();
        geo.setType(Fields.GeometryField.ShapeGeometryType.PRESET);
        PresetProtos.Preset.Builder preset = PresetProtos.Preset.newBuilder().setType(Fields.GeometryField.PresetShapeGeometry.RECT);
        geo.setPreset(preset);
        prop.setGeom(geo);

        DimensionProtos.Dimension.Builder dim = DimensionProtos.Dimension.newBuilder();
        dim.setWidth(graphicFrame.getProps().getTransform().getDim().getWidth());
        dim.setHeight(graphicFrame.getProps().getTransform().getDim().getHeight());
        TransformProtos.Transform.Builder transform = TransformProtos.Transform.newBuilder();
        transform.setDim(dim);
        prop.setTransform(transform);

        lp.width = (int) graphicFrame.getProps().getTransform().getDim().getWidth();
        lp.height = (int) graphicFrame.getProps().getTransform().getDim().getHeight();

        if (graphicFrame.getObj().getTable().getProps().hasFill()) {
            prop.setFill(graphicFrame.getObj().getTable().getProps().getFill());
        }
        shape.setProps(prop);

        shapeObject.setShape(shape);
        FrameLayout view = shapeApi.getShapeView(shapeObject.build(), networkRequestCallback, getIsSlideShow());
        view.setTag("tableBg_" + graphicFrame.getNvOProps().getNvDProps().getId());
        this.addView(view, lp);
    }

    /**
     * Builds a new stroke that takes the border's width and fill, and copies its type, join type
     * and cap type only when they are set.
     */
    private StrokeProtos.Stroke.Builder setCellBorderStroke(StrokeProtos.Stroke border) {

        StrokeProtos.Stroke.Builder strokeItem = StrokeProtos.Stroke.newBuilder();

        FillProtos.Fill.Builder fill = strokeItem.getFillBuilder();
        fill.setType(Fields.FillField.FillType.NONE);
        strokeItem.setWidth(border.getWidth());
        strokeItem.setFill(border.getFill());
        if (border.hasType()) {
            strokeItem.setType(border.getType());
        }

        if (border.hasJointype()) {
            strokeItem.setJointype(border.getJointype());
        }

        if (border.hasCaptype()) {
            strokeItem.setCaptype(border.getCaptype());
        }

        return strokeItem;

    }

    /**
     * Adds the four borders as strokes in the order left, top, right, bottom; a side that is not
     * set still adds that side's default protobuf stroke.
     */
    private void setCellBorders(TableCellBordersProtos.TableCellBorders borderList, PropertiesProtos.Properties.Builder prop) {

        prop.addStrokes(borderList.getLeft().getBorder());
        prop.addStrokes(borderList.getTop().getBorder());
        prop.addStrokes(borderList.getRight().getBorder());
        prop.addStrokes(borderList.getBottom().getBorder());
    }

    private void setCellFill(FillProtos.Fill fill, PropertiesProtos.Properties.Builder prop) {

        if (fill == null) {

            FillProtos.Fill.Builder fillProto = FillProtos.Fill.newBuilder();
            SolidFillProtos.SolidFill.Builder solidFillBuilder = SolidFillProtos.SolidFill.newBuilder();
            Random rand = new Random();
            ColorProtos.Color.Builder colorProtos = ColorProtos.Color.newBuilder();
            colorProtos.setType(ColorProtos.Color.ColorReference.CUSTOM);
            colorProtos.addRgb(rand.nextInt(25));
            colorProtos.addRgb(rand.nextInt(225));
            colorProtos.addRgb(rand.nextInt(27));
            solidFillBuilder.setColor(colorProtos);
            fillProto.setSolid(solidFillBuilder);
            fillProto.setType(Fields.FillField.FillType.SOLID);

            fill = fillProto.build();
        }

        prop.setFill(fill);

    }

    /**
     * Borders and fill come only from the cell style, and only when the props carry one.
     */
    private void setTableCellProps(TableProtos.Table.TableRow.TableCell.TableCellProperties tableCellProps, PropertiesProtos.Properties.Builder prop) {

        if (tableCellProps.hasStyle()) {
            setTableCellStyle(tableCellProps.getStyle(), prop);
        }

        if (tableCellProps.hasMargin()) {
            //TODO remaining properties
        }

        if (tableCellProps.hasTextDir()) {
            //TODO remaining properties
        }

        if (tableCellProps.hasValign()) {
            //TODO remaining properties
        }

    }

    /**
     * Borders are added as strokes before the fill is set.
     */
    private void setTableCellStyle(TableCellStyleProtos.TableCellStyle tableCellStyle, PropertiesProtos.Properties.Builder prop) {

        TableCellBordersProtos.TableCellBorders borderList = tableCellStyle.getBorders();
        setCellBorders(borderList, prop);
        FillProtos.Fill fill = tableCellStyle.getFill();
        setCellFill(fill, prop);
    }

    /**
     * Sizes the frame's layout to the measured total height and the stored frame width, both
     * multiplied by the scale, while tableHeight keeps the unscaled total. For example, rows of 40
     * and 60 at scale 2 give a layout height of 200 and a tableHeight of 100.
     */
    private void updateTableHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int totalHeight = 0;
        for (int height : maxRowHeight) {
            totalHeight += height;
        }
        lp.height = (int) (totalHeight * getScale());
        lp.width = (int) (graphicFrame.getProps().getTransform().getDim().getWidth() * getScale());
        setLayoutParams(lp);
        tableHeight = totalHeight;
    }

    /**
     * All fakeUpdate overrides are empty, so this view does not react to live preview changes of
     * position, fill, stroke, shadow, reflection or text.
     */
    @Override
    public void fakeUpdateBgBottom(float bottom) {

    }

    @Override
    public void fakeUpdateBgLeft(float left) {

    }

    @Override
    public void fakeUpdateBgOffsetX(float x) {

    }

    @Override
    public void fakeUpdateBgOffsetY(float y) {

    }

    @Override
    public void fakeUpdateBgRight(float right) {

    }

    @Override
    public void fakeUpdateBgScaleX(float scaleX) {

    }

    @Override
    public void fakeUpdateBgScaleY(float scaleY) {

    }

    @Override
    public void fakeUpdateBgTop(float top) {

    }

    @Override
    public void fakeUpdateFillColor(int color) {

    }

    @Override
    public void fakeUpdateFillGradientAngle(int angle) {

    }

    @Override
    public void fakeUpdateFillGradientColor(int position, int color) {

    }

    @Override
    public void fakeUpdateFillGradientStopPosition(float stopPosition, int position) {

    }

    @Override
    public void fakeUpdateFillGradientTransparency(float value, int position) {

    }

    @Override
    public void fakeUpdateFillPatterScale(float scale) {

    }

    @Override
    public void fakeUpdateFillPatternBackgroundColor(int color) {

    }

    @Override
    public void fakeUpdateFillPatternForegroundColor(int color) {

    }

    @Override
    public void fakeUpdateFillPatternRotation(float rotationAngle) {

    }

    @Override
    public void fakeUpdateFillTransparency(float value) {

    }

    @Override
    public void fakeUpdateFlipH(boolean flipH) {

    }

    @Override
    public void fakeUpdateFlipV(boolean flipV) {

    }

    @Override
    public void fakeUpdateHeight(float height) {

    }

    @Override
    public void fakeUpdateLeft(int left) {

    }

    @Override
    public void fakeUpdatePictureTransparency(float transparency) {

    }

    @Override
    public void fakeUpdateReflectionDistance(float distance) {

    }

    @Override
    public void fakeUpdateReflectionSize(float size) {

    }

    @Override
    public void fakeUpdateReflectionTransparency(float transparency) {

    }

    @Override
    public void fakeUpdateRotation(float angle) {

    }

    @Override
    public void fakeUpdateShadowAngle(float angle) {

    }

    @Override
    public void fakeUpdateShadowBlur(float value) {

    }

    @Override
    public void fakeUpdateShadowDistance(float distance) {

    }

    @Override
    public void fakeUpdateShadowFill(int color) {

    }

    @Override
    public void fakeUpdateShadowTransparency(float transparency) {

    }

    @Override
    public void fakeUpdateShapeLeft(float translationX) {

    }

    @Override
    public void fakeUpdateShapePictureTransparency(float value) {

    }

    @Override
    public void fakeUpdateShapeTop(float translationY) {

    }

    @Override
    public void fakeUpdateStrokeColor(int color) {

    }

    @Override
    public void fakeUpdateStrokeTransparency(float value) {

    }

    @Override
    public void fakeUpdateStrokeWidth(float width) {

    }

    @Override
    public void fakeUpdateTextBoxBottom(int value, int startIndex, int endIndex) {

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
    public void fakeUpdateTextFontColor(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextFontSize(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextIndentBefore(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextIndentSpecial(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextLineSpace(double value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextParaSpaceAfter(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTextParaSpaceBefore(int value, int startIndex, int endIndex) {

    }

    @Override
    public void fakeUpdateTop(int top) {

    }

    @Override
    public void fakeUpdateWidth(float width) {

    }

    @Override
    public CharSequence filter(ShapeView cell, FilterData filterData) {
        // Re-measures the edited cell's row before passing the filter on; this method returns null
        // rather than replacement text.
        adjustHeights(cell);
        editTextActionListener.filter(cell, filterData);
        return null;
    }

    @Override
    public float getEditorScale() {
        return 1;
    }

    @Override
    public Boolean getFlipH() {
        return graphicFrame.getProps().getTransform().getFliph();
    }

    @Override
    public Boolean getFlipV() {
        return graphicFrame.getProps().getTransform().getFlipv();
    }


    public GraphicFrameProtos.GraphicFrame getGraphicFrame() {
        return graphicFrame;
    }

    protected void setGraphicFrame(GraphicFrameProtos.GraphicFrame graphicFrame) {
        this.graphicFrame = graphicFrame;
    }

    @Override
    public int getRotationValue() {
        return 0;
    }

    /**
     * Unlike the frame's stored height, this is the measured total of all rows times the scale;
     * rows of 40 and 60 at scale 1.5 give 150.
     */
    @Override
    public float getShapeHeight() {
        int totalHeight = 0;
        for (int height : maxRowHeight) {
            totalHeight += height;
        }
        return totalHeight * getScale();
    }

    @Override
    public String getShapeId() {
        return graphicFrame.getNvOProps().getNvDProps().getId();
    }

    @Override
    public float getShapeLeft() {
        return graphicFrame.getProps().getTransform().getPos().getLeft();
    }

    @Override
    public float getShapeRotation() {
        // rotAngle takes precedence and is truncated to a whole number, so 30.7 becomes 30;
        // otherwise rotate is returned unchanged.
        return graphicFrame.getProps().getTransform().hasRotAngle()
                ? (int) graphicFrame.getProps().getTransform().getRotAngle()
                : graphicFrame.getProps().getTransform().getRotate();
    }

    @Override
    public float getShapeTop() {
        return graphicFrame.getProps().getTransform().getPos().getTop();
    }

    @Override
    public ShapeNodeTypeProtos.ShapeNodeType getShapeType() {
        return ShapeNodeTypeProtos.ShapeNodeType.GRAPHICFRAME;
    }

    public ShapeView getInnerShapeById(String shapeId) {
        // Starts at child 1 to skip the background and casts every later child to ShapeView;
        // returns null when no cell has the id.
        for (int childLoop = 1; childLoop < getChildCount(); childLoop++) {
            ShapeView innerShape = (ShapeView) getChildAt(childLoop);
            if (shapeId.equals(innerShape.getShapeId()))
                return innerShape;
        }
        return null;
    }

    @Override
    public float getShapeWidth() {
        float totalWidth = 0;
        // Sums the grid's column widths rather than using the frame's stored width, then applies
        // the scale.
        for (int i = 0; i < graphicFrame.getObj().getTable().getGrid().getColCount(); i++) {
            totalWidth += graphicFrame.getObj().getTable().getGrid().getCol(i).getWidth();
        }
        return totalWidth * getScale();
    }

    @Override
    public boolean isAspectRatioMaintained() {
        // True only when locks exist, noAspectChange is set, and it is true.
        return graphicFrame.getNvOProps().getNvODProps().hasLocks()
                && graphicFrame.getNvOProps().getNvODProps().getLocks().hasNoAspectChange()
                && graphicFrame.getNvOProps().getNvODProps().getLocks().getNoAspectChange();
    }

    @Override
    public boolean isShapeLocked() {
        return false;
    }

    @Override
    public Boolean isTouchOnShapePath(float x, float y) {
        // Every point inside the view counts as being on the shape.
        return true;
    }

    /**
     * Each child that is a ShapeView is asked for text focus with this view as its listener, so
     * its edits come back through filter.
     */
    public void makeEditable(EditTextActionListener editTextActionListener) {
        this.editTextActionListener = editTextActionListener;
        for (int childLoop = 0; childLoop < this.getChildCount(); childLoop++) {
            View eachShape = this.getChildAt(childLoop);
            if (eachShape instanceof ShapeView)
                ((ShapeView) eachShape).requestTextFocus(this, 0);
        }
    }

    @Override
    public void onKeyboardStateChanged(int visiblity) {

    }

    @Override
    public void onSelectionChanged(int newStart, int newEnd) {
    }

    @Override
    public void onTextCopy(int selectionStart, int selectionEnd) {
    }

    @Override
    public void onTextCut(TextAction textAction) {
    }

    @Override
    public void onTextPaste(int where, int sourcestart, ShapeView cell) {
    }

    @Override
    public void onTextTouch() {
    }

    @Override
    public void reRender() {
        // The incremental path needs the caller to have set selectedCell; otherwise the whole
        // table is torn down and rebuilt.
        if (renderText) {
            adjustHeights(selectedCell);
            reRenderBg();
            renderText = false;
        } else
            renderTable();
    }

    @Override
    public void removeFocus() {
        // Starts at 1 to skip the background at child 0.
        for (int childLoop = 1; childLoop < getChildCount(); childLoop++) {
            ShapeView innerShape = (ShapeView) getChildAt(childLoop);
            innerShape.removeFocus();
        }
    }

    @Override
    public void scrollOnTextCursorFocus(float x, float y) {

    }

    /**
     * The layout size rounds the scaled dimensions up: a width of 100.2 at scale 2 gives 200.4 and
     * then 201. The translation places the view at the scaled position.
     */
    void setDimensions() {
        DimensionProtos.Dimension dim = graphicFrame.getProps().getTransform().getDim();
        PositionProtos.Position pos = graphicFrame.getProps().getTransform().getPos();
        setLayoutParams(new FrameLayout.LayoutParams((int) Math.ceil(dim.getWidth() * getScale()), (int) Math.ceil(dim.getHeight() * getScale())));
        setTranslationX(pos.getLeft() * getScale());
        setTranslationY(pos.getTop() * getScale());
    }

    @Override
    public void textFormat() {
    }

    @Override
    public void updatePosition(float translationX, float translationY) {

    }

    /**
     * Refreshes the cell's text from the table's stored text body and re-renders it, then works
     * out the height its row needs. The cell's row and column come from its child index, so this
     * holds only while children stay in row-major order.
     */
    void adjustHeights(ShapeView cell) {
        TableProtos.Table table = graphicFrame.getObj().getTable();
        int columnCount = table.getGrid().getColCount();
        // child 0 is the table background
        int cellNum = indexOfChild(cell) - 1;

        int rowNum = cellNum / columnCount;
        int colNum = cellNum % columnCount;

        cell.getTextContainer().updateTextBody(table.getRow(rowNum).getCell(colNum).getTextBody());
        cell.getTextContainer().renderText();
        cell.setTransform();

        // The starting value is the stored row height, so in the single-row case the result never
        // falls below it.
        int currentRowHeight = (int) table.getRow(rowNum).getHeight();
        int requiredRowSpan = getRowSpan(rowNum, colNum);

        // A spanning cell's extra height lands on the last row it covers: its text height minus
        // the measured heights of the rows before that one. For example, a cell at row 1 spanning
        // 2 rows, with text height 120 and maxRowHeight[1] of 40, needs 80 from row 2.
        if (requiredRowSpan > 1) {
            int totalHeight = 0;
            for (int i = rowNum; i < (rowNum + requiredRowSpan); i++) {
                if (i != (rowNum + requiredRowSpan - 1)) {
                    totalHeight += maxRowHeight[i];
                }
            }
            rowNum = rowNum + requiredRowSpan - 1;
            currentRowHeight = cell.getTextContainer().getLayoutParams().height - totalHeight;

            for (int col = 0; col < columnCount; col++) {
                // Cells spanning several rows are left out here, since their height is spread over
                // more than this row.
                if (getRowSpan(rowNum, col) == 1) {
                    ShapeView current = (ShapeView) getChildAt(((rowNum) * columnCount) + col + 1);
                    if (current.getTextContainer().getLayoutParams().height > currentRowHeight) {
                        currentRowHeight = current.getTextContainer().getLayoutParams().height;
                    }
                }
            }
        } else {
            for (int col = 0; col < columnCount; col++) {
                if (getRowSpan(rowNum, col) == 1) {
                    ShapeView current = (ShapeView) getChildAt(((rowNum) * columnCount) + col + 1);
                    currentRowHeight = Math.max(currentRowHeight, current.getTextContainer().getLayoutParams().height);
                }
            }
        }

        // Only a change triggers relayout, and the stored value is still floored at the stored row
        // height.
        if (maxRowHeight[rowNum] != currentRowHeight) {
            maxRowHeight[rowNum] = Math.max(currentRowHeight, (int) table.getRow(rowNum).getHeight());
            renderRow(rowNum);
            // Rows below shift down or up to follow the new height.
            updateRowPositions(rowNum);
        }
    }

    public int[] getMaxRowHeight() {
        return maxRowHeight;
    }

    /**
     * For each row, starts from the stored height and raises it to the tallest single-row cell,
     * using the larger of that cell's text container height and its own layout height. Cells that
     * span rows add nothing here, except the vertically merged cell in the last row of a span,
     * which adds whatever height the span still needs beyond the rows above. Rows are processed
     * top-down, so those earlier rows are already measured.
     */
    public void calculateMaxRowHeight() {
        TableProtos.Table table = graphicFrame.getObj().getTable();
        int rowCount = table.getRowCount();
        int colCount = table.getGrid().getColCount();
        for (int row = 0; row < rowCount; row++) {
            int expectedHeight = (int) table.getRow(row).getHeight();
            for (int col = 0; col < colCount; col++) {
                int rowSpan = getRowSpan(row, col);
                // merge is -1 when the cell has no column info or no merge flag.
                int merge = table.getRow(row).getCell(col).hasCol() ? table.getRow(row).getCell(col).getCol().hasMerge() ? table.getRow(row).getCell(col).getCol().getMerge() : -1 : -1;
                ShapeView cell = (ShapeView) findViewWithTag(table.getRow(row).getCell(col).getId());
                int cellHeight = 0;
                if (rowSpan == 1) {
                    if (merge == -1) {
                        cellHeight = cell.getTextContainer().getLayoutParams().height > (cell.getLayoutParams().height) ? cell.getTextContainer().getLayoutParams().height : cell.getLayoutParams().height;
                    } else if (getRowMerge(row, col) == 1) {
                        cellHeight = Math.max(expectedHeight, getMergedCellHeight(row, col));
                    }
                }
                expectedHeight = cellHeight > expectedHeight ? cellHeight : expectedHeight;
            }
            // A result of zero falls back to the stored row height.
            maxRowHeight[row] = expectedHeight == 0 ? (int) table.getRow(row).getHeight() : expectedHeight;
        }
    }

    /**
     * Returns the sum of the widths of all columns to the left; column 2, with widths 100 and 150
     * before it, starts at 250.
     */
    float getCellLeft(int columnNum) {
        float position = 0;
        TableProtos.Table table = graphicFrame.getObj().getTable();
        for (int currentColNum = 0; currentColNum < columnNum; currentColNum++) {
            position += table.getGrid().getCol(currentColNum).getWidth();
        }
        return position;
    }

    /**
     * Uses stored row heights, not measured ones; it gives only the initial top in
     * createShapeObject.
     */
    float getCellTop(int rowNum) {
        float position = 0;
        TableProtos.Table table = graphicFrame.getObj().getTable();
        for (int currentRowNum = 0; currentRowNum < rowNum; currentRowNum++) {
            position += table.getRow(currentRowNum).getHeight();
        }
        return position;
    }

    /**
     * Walks up through cells whose merge is 1 until it reaches the span's top cell, then returns
     * that cell's needed height minus the measured heights of every spanned row except the last.
     * For example, a top cell needing 150 across three rows, with the first two measured at 40 and
     * 50, leaves 60 for the last row.
     */
    int getMergedCellHeight(int rowNum, int colIndex) {
        TableProtos.Table table = graphicFrame.getObj().getTable();

        TableProtos.Table.TableRow.TableCell cell = table.getRow(rowNum).getCell(colIndex);
        if (cell.getCol().hasMerge()) {
            if (cell.getCol().getMerge() == 1) {
                return getMergedCellHeight(rowNum - 1, colIndex);
            }
        }
        int rowSpan = cell.getRow().getSpan();
        View c = findViewWithTag(cell.getId());
        ShapeView shapeCell = (ShapeView) findViewWithTag(table.getRow(rowNum).getCell(colIndex).getId());
        int expectedHeight = Math.max(c.getLayoutParams().height, shapeCell.getTextContainer().getLayoutParams().height);

        for (int r = rowNum; r < ((rowNum + rowSpan) - 1); r++) {
            expectedHeight -= maxRowHeight[r];
        }

        return expectedHeight;
    }

    /**
     * Counts how many cells upward carry a merge flag before reaching the span's top cell, and
     * returns that cell's row span minus the count, so a cell in the last row of the span gets 1.
     * For example, with a top cell at row 2 spanning 3 rows and a start at row 4, rows 4 and 3 are
     * merged, the count is 2 and the result is 1. It also returns 1 for a cell with no merge flag
     * or a top cell without a span.
     */
    int getRowMerge(int rowNum, int colIndex) {
        TableProtos.Table table = graphicFrame.getObj().getTable();

        TableProtos.Table.TableRow.TableCell cell = table.getRow(rowNum).getCell(colIndex);

        if (cell.hasCol() && cell.getCol().hasMerge()) {
            int verticalMerge = 0;
            // The walk stops at the span's top cell only because that cell carries no merge flag.
            while (table.getRow(rowNum).getCell(colIndex).getCol().hasMerge()) {
                verticalMerge++;
                rowNum--;
            }

            if (table.getRow(rowNum).getCell(colIndex).getRow().hasSpan()) {
                int actualRowSpan = table.getRow(rowNum).getCell(colIndex).getRow().getSpan();
                return (actualRowSpan - verticalMerge);
            }
        }
        return 1;
    }

    /**
     * Lays out every cell from the measured row heights; the layout height is only ever raised
     * here, and updateTableHeight sets the final value afterwards.
     */
    void renderCell() {
        TableProtos.Table table = graphicFrame.getObj().getTable();
        int rowCount = table.getRowCount();
        int colCount = table.getGrid().getColCount();

        int totalHeight = 0;
        for (int rowNum = 0; rowNum < rowCount; rowNum++) {
            for (int colIndex = 0; colIndex < colCount; colIndex++) {

                ShapeView cell = (ShapeView) findViewWithTag(table.getRow(rowNum).getCell(colIndex).getId());
                renderTableCell(cell, rowNum, colIndex);
                totalHeight = totalHeight + maxRowHeight[rowNum];
            }
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = lp.height > totalHeight ? lp.height : totalHeight;
    }

    /**
     * Re-lays every cell of the row, then every row-spanning cell in the rows above, because a
     * spanning cell's height is a sum of measured row heights that may include this row.
     */
    void renderRow(int rowNum) {
        int colCount = graphicFrame.getObj().getTable().getGrid().getColCount();
        for (int colIndex = 0; colIndex < colCount; colIndex++) {
            ShapeView cell = (ShapeView) getChildAt(((rowNum) * colCount) + colIndex + 1);
            renderTableCell(cell, rowNum, colIndex);
        }
        for (int currentRowNum = 0; currentRowNum < rowNum; currentRowNum++) {
            for (int colIndex = 0; colIndex < colCount; colIndex++) {
                if (getRowSpan(currentRowNum, colIndex) > 1) {
                    ShapeView cell = (ShapeView) getChildAt(((currentRowNum) * colCount) + colIndex + 1);
                    renderTableCell(cell, currentRowNum, colIndex);
                }
            }
        }
    }

    /**
     * The order matters. The heights array must exist before cells are measured, setDimensions
     * must set layout params before the background copies them, the background must be child 0
     * before cells are added, and cells must be measured before renderCell lays them out from
     * maxRowHeight.
     */
    void renderTable() {
        // Drops every previous child so that indexes restart from the background.
        removeAllViews();
        maxRowHeight = new int[graphicFrame.getObj().getTable().getRowCount()];
        setDimensions();
        renderTableBg();
        renderText();
        renderCell();
        updateTableHeight();
        reRenderBg();
    }

    /**
     * Sets the cell's top to the sum of measured heights above it and its height to the measured
     * height of its row, or the sum across its row span. It keeps the grid width and the existing
     * left, then redraws the cell and hides the cells it covers. For example, a rowSpan of 2 over
     * rows measured at 40 and 60 gives a height of 100.
     */
    void renderTableCell(ShapeView cell, int rowNum, int colIndex) {

        int rowSpan = getRowSpan(rowNum, colIndex);
        int colSpan = getColumnSpan(rowNum, colIndex);
        int[] dim = calculateCellDimensions(rowNum, colIndex, rowSpan, colSpan);
        //set transform
        ShapeProtos.Shape.Builder shape = cell.getShape().toBuilder();
        PropertiesProtos.Properties.Builder prop = shape.getPropsBuilder();
        TransformProtos.Transform.Builder transform = prop.getTransformBuilder();
        PositionProtos.Position.Builder position = transform.getPosBuilder();
        int cellTop = 0;
        for (int currentRowNum = 0; currentRowNum < rowNum; currentRowNum++) {
            cellTop = cellTop + maxRowHeight[currentRowNum];
        }

        position.setTop(cellTop);
        DimensionProtos.Dimension.Builder dimNew = transform.getDimBuilder();
        float cellHeight;
        if (rowSpan > 1) {
            int spannedHeight = 0;
            for (int currentRowNum = rowNum; currentRowNum < rowNum + rowSpan; currentRowNum++) {
                spannedHeight += maxRowHeight[currentRowNum];
            }
            cellHeight = spannedHeight;
        } else {
            cellHeight = maxRowHeight[rowNum];
        }
        dimNew.setHeight(cellHeight);
        dimNew.setWidth(dim[0]);
        transform.setDim(dimNew);
        prop.setTransform(transform);
        shape.setProps(prop);

        cell.setShape(shape.build());
        cell.renderShape();
        handleCellVisibility(rowNum, colIndex, colSpan, rowSpan);
    }

    /**
     * Creates one shape view per table cell in row-major order, each tagged with the cell id and
     * sized from the stored grid, then measures row heights from those views.
     */
    void renderText() {
        TableProtos.Table table = graphicFrame.getObj().getTable();
        int rowCount = table.getRowCount();
        int colCount = table.getGrid().getColCount();
        for (int rowNum = 0; rowNum < rowCount; rowNum++) {
            for (int colIndex = 0; colIndex < colCount; colIndex++) {
                TableProtos.Table.TableRow.TableCell cell = table.getRow(rowNum).getCell(colIndex);

                ShapeProtos.Shape shape = createShapeObject(cell, rowNum, colIndex);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.height = (int) shape.getProps().getTransform().getDim().getHeight();
                lp.width = (int) shape.getProps().getTransform().getDim().getWidth();
                ShapeObjectProtos.ShapeObject.Builder shapeObject = ShapeObjectProtos.ShapeObject.newBuilder();
                shapeObject.setShape(shape);
                shapeObject.setType(ShapeNodeTypeProtos.ShapeNodeType.SHAPE);
                FrameLayout shapeView = shapeApi.getShapeView(shapeObject.build(), networkRequestCallback, getIsSlideShow());
                // calculateMaxRowHeight, handleCellVisibility, getMergedCellHeight and renderCell
                // all look the cell up by this tag.
                shapeView.setTag(cell.getId());
                this.addView(shapeView, lp);
            }
        }
        // Needs every cell view to be added first, since it finds them by tag.
        calculateMaxRowHeight();
    }

    /**
     * Moves each cell in the rows after the given one to the top given by the measured heights
     * above it, keeping its current left. The pre-increment makes the loop start one row below the
     * changed row.
     */
    void updateRowPositions(int currentRowNum) {
        TableProtos.Table table = graphicFrame.getObj().getTable();
        int rowCount = table.getRowCount();
        int colCount = table.getGrid().getColCount();
        for (int rowNum = ++currentRowNum; rowNum < rowCount; rowNum++) {
            int cellTop = 0;
            for (int m = 0; m < rowNum; m++) {
                cellTop = cellTop + maxRowHeight[m];
            }
            for (int colIndex = 0; colIndex < colCount; colIndex++) {
                ShapeView child = (ShapeView) getChildAt(((rowNum) * colCount) + colIndex + 1);
                child.updatePosition(child.getShapeLeft(), cellTop);
            }
        }
    }
}
