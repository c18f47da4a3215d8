/*
 * Turns lists of shape-object protobuf messages into Android views and puts them in one of several
 * containers: a FrameLayout that does not clip, an EtchedArea, an EditableArea for slide or
 * whiteboard editing, or an EditableArea wrapped in an IAppsZoomView. Each container builder loops
 * over the shapes and calls getShapeView, which picks a view class from the object's type.
 * Non-null results are added in list order, and a message for each null one is passed to
 * recordExceptionEvent. Each view receives the network request API at construction, and all but
 * the chart view also receive the scale value. A later setScale therefore reaches only views built
 * after it. In slideshow mode, a shape's animation data decide whether its text is drawn normally
 * or with custom drawing.
 */
package com.zoho.shapes;

import Show.Fields;

import android.content.Context;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zoho.shapes.chart.ChartAdapterException;
import com.zoho.shapes.editor.EditableArea;
import com.zoho.shapes.editor.EditorEventListener;
import com.zoho.shapes.editor.ITalkToZoomView;
import com.zoho.shapes.editor.TextAction;
import com.zoho.shapes.editor.ViewEventType;
import com.zoho.shapes.editor.bboxView.BBoxView;
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectedConnectorInfo;
import com.zoho.shapes.editor.bboxView.bboxConnectorView.ConnectorData;
import com.zoho.shapes.editor.container.scribbleContainer.ScribbleContainer;
import com.zoho.shapes.editor.renderer.CreateSlideState;
import com.zoho.shapes.editor.renderer.PictureViewType;
import com.zoho.shapes.editor.renderer.SlideRenderer;
import com.zoho.shapes.editor.renderer.SlideState;
import com.zoho.shapes.iapps.IAppsEventListenerImpl;
import com.zoho.shapes.iapps.IAppsZoomView;
import com.zoho.shapes.util.PresetShapeCreator;
import com.zoho.shapes.view.BaseShapeView;
import com.zoho.shapes.view.ChartView;
import com.zoho.shapes.view.CombinedShapeView;
import com.zoho.shapes.view.ConnectorView;
import com.zoho.shapes.view.GroupShapeView;
import com.zoho.shapes.view.PictureView;
import com.zoho.shapes.view.ShapeView;
import com.zoho.shapes.view.TableView;
import com.zoho.shapes.view.chart.adapter.ChartAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;

public class ShapeApiImpl implements ShapeApi{

    private final Context context;
    /**
     * Read each time a view is constructed and passed to it as a plain float, so views built
     * earlier keep the value they were given.
     */
    private float scale = 1f;
    /**
     * Handed to every view this class builds, so they all share one request API instance.
     */
    private ShapeNetworkRequestApi shapeNetworkRequestApi;

    public ShapeApiImpl(Context context, ShapeNetworkRequestApi shapeNetworkRequestApi){
        this.context = context;
        this.shapeNetworkRequestApi = shapeNetworkRequestApi;
        // Runs once per construction of this class, before any view can be built through it.
        PresetShapeCreator.populateData(context);
    }


    /**
     * Scans the shape's animation list in order and returns true at the first emphasis animation
     * whose type isEmphasisTypeRequireCustomDraw accepts, or at the first entry or exit animation
     * whose transition type is DRAW. For example, a list holding one EXIT animation with a DRAW
     * transition returns true.
     */
    private boolean doesAnimTypeRequireCustomDraw(ShapeProtos.Shape shape) {
        // A shape with no animation data returns false without fetching the list.
        if (shape.getProps().getAnimDataCount() <= 0) {
            return false;
        }
        List<AnimationDataProtos.AnimationData> animDataList = shape.getProps().getAnimDataList();
        for (int i = 0; i < animDataList.size(); i++) {
            AnimationDataProtos.AnimationData animationData = animDataList.get(i);
            AnimationDataProtos.AnimationData.AnimationVariant variant = animationData.getVariant();
            switch (variant) {
                case EMPHASIS:
                    StyleAnimationProtos.StyleAnimation.StyleAnimationType emphasisType = animationData.getEmphasis().getType();
                    if (isEmphasisTypeRequireCustomDraw(emphasisType)) return true;
                    break;
                case ENTRY:
                    if (animationData.getEntry().getType() == Fields.AnimationField.TransitionType.DRAW) {
                        return true;
                    }
                    break;
                case EXIT:
                    if (animationData.getExit().getType() == Fields.AnimationField.TransitionType.DRAW) {
                        return true;
                    }
                    break;
                default:
                    return false;
            }

        }
        return false;
    }

    /**
     * The view is constructed before the adapter, so if ChartAdapterFactory throws
     * ChartAdapterException that view is discarded. The exception propagates to getShapeView,
     * which catches it and returns null.
     */
    private ChartView getChartView(GraphicFrameProtos.GraphicFrame frame, NetworkRequestCallback networkRequestCallback, SlideType slideType) throws ChartAdapterException {
        ChartView chartView = new ChartView(context, this, shapeNetworkRequestApi, networkRequestCallback, slideType);
        chartView.setAdapter(ChartAdapterFactory.createChartAdapter(frame));
        return chartView;
    }

    private CombinedShapeView getCombineView(ShapeObjectProtos.ShapeObject.CombinedObject object, NetworkRequestCallback networkRequestCallback, SlideType slideType){
        return new CombinedShapeView(context, object, this, shapeNetworkRequestApi, scale, networkRequestCallback, slideType);
    }

    private ConnectorView getConnectorView(ConnectorProtos.Connector connector, SlideType slideType){
        return new ConnectorView(context, connector, shapeNetworkRequestApi,  scale, slideType );
    }

    /**
     * Builds a listener whose callbacks all ignore their arguments; onItemSelected returns false,
     * reporting the menu item as not handled. The iApps layout is given this listener, so editor
     * events from that layout reach no handler here.
     */
    private EditorEventListener getEditorEventListener(){
        return new EditorEventListener() {
            @Override
            public void onEventTriggered(ViewEventType viewEventType) {

            }

            @Override
            public void cropFakeUpdatePictureTransform(@NotNull String shapeId, float left, float top, float width, float height, boolean flipH, boolean flipV) {

            }

            @Override
            public void changeFocusCursorToShape() {

            }

            @Override
            public boolean onItemSelected(MenuItem menuItem) {
                return false;
            }

            @Override
            public void onTextTouched() {

            }

            @Override
            public void onTextSelectionChanged(int start, int end) {

            }

            @Override
            public void onTextCut(@NotNull TextAction textAction) {

            }

            @Override
            public void pasteFromClipboard() {

            }

            @Override
            public void onTextCopy(int start, int end) {

            }

            @Override
            public void onTextPaste(int start, int end) {

            }

            @Override
            public void onTextModified(@NotNull List<TextAction> textActions) {

            }

            @Override
            public void onTableTextModified(@NotNull List<TextAction> textActions) {

            }

            @Override
            public void textFormat() {

            }

            @Override
            public void onShapeModifiersUpdated(@NotNull String shapeId, @Nullable ArrayList<Float> modifiers, @Nullable HashMap<String, ConnectorData> connectorDataMap) {

            }

            @Override
            public void fakeUpdateConnector(@NotNull String shapeId, float left, float top, float width, float height, boolean flipH, boolean flipV, float rotation, @NotNull String presetType, @NotNull ArrayList<Float> modifiers) {

            }

            @Override
            public void onConnectorModifierUpdated(@NotNull String shapeId, @NotNull ArrayList<Float> modifiers) {

            }

            @Override
            public void onInnerShapeModified(@NotNull TransformProtos.Transform transform, @NotNull HashMap<String, ConnectorData> connectorDataMap) {

            }

            @Override
            public void onShapeModifiersBeingResized(@NotNull String shapeId, @NotNull ArrayList<Float> modifiers) {

            }

            @Override
            public void onCropCompleted() {

            }

            @Override
            public void onUpdateCropData(@NotNull PictureViewType.CropData cropData) {

            }

            @Override
            public void onUnSelectAllShapes() {

            }

            @Override
            public void onKeyboardStateChanged(int state) {
            }

            @Override
            public void onScribbled(ScribbleContainer.ScribbledData scribbledData, float strokeWidth) {

            }

            @Override
            public void applyAutoFitData(@NotNull HashMap<String, Float> fontScales,
                                         @NotNull HashMap<String, ShapeObjectProtos.ShapeObject> shapeObjects,
                                         @NotNull HashMap<String, Pair<Float, Float>> insets) {

            }

            @Override
            public void onConnectorModified(@NotNull String shapeId,
                                            @NotNull TransformProtos.Transform transform,
                                            @NotNull String presetType,
                                            @NotNull ArrayList<Float> modifiers,
                                            @Nullable ConnectedConnectorInfo start,
                                            @Nullable ConnectedConnectorInfo end) {

            }

            @Override
            public void onShapeModified(@NotNull HashMap<String, TransformProtos.Transform> highLevelTransformInfoMap,
                                        @NotNull HashMap<String, ConnectorData> connectorDataMap,
                                        @NotNull HashMap<String, Pair<Integer, Integer>> shapeToPlaceHolderMap,
                                        @NotNull HashMap<String, TransformProtos.Transform> innerShapeTransformInfoMap) {

            }
        };
    }

    private GroupShapeView getGroupShapeView(ShapeObjectProtos.ShapeObject.GroupShape shape, NetworkRequestCallback networkRequestCallback, SlideType slideType){
        return new GroupShapeView(context, shape, this, shapeNetworkRequestApi, scale, networkRequestCallback, slideType);
    }

    /**
     * Builds an EDITOR-type layout with interactive shape views, then casts the result both to
     * EditableArea and to SlideRenderer. This depends on getEditableLayout returning an
     * EditableArea that is also a SlideRenderer; otherwise a ClassCastException is thrown. Storing
     * it in the listener's slideRenderer field gives the iApps listener the renderer it works
     * with.
     */
    private ViewGroup getIAppsEditableLayout(List<ShapeObjectProtos.ShapeObject> shapes, EditorEventListener editorEventListener, ITalkToZoomView zoomView, NetworkRequestCallback callback, IAppsEventListenerImpl iAppsEventListener, int width, int height, SlideState slideState){
        ViewGroup editableLayout = getEditableLayout(shapes, editorEventListener,zoomView, null, SlideType.EDITOR, width, height, slideState, true);
        ((EditableArea)editableLayout).setIAppsEventListener(iAppsEventListener);
        iAppsEventListener.slideRenderer = (SlideRenderer) editableLayout;
        return editableLayout;
    }

    private PictureView getPictureView(PictureProtos.Picture picture, NetworkRequestCallback networkRequestCallback, SlideType slideType){
        return new PictureView(context, picture, shapeNetworkRequestApi,scale, networkRequestCallback, slideType);
    }

    /**
     * Only SLIDESHOW computes a text draw mode from the shape's animations; THUMBNAIL, EDITOR and
     * PDFSLIDE views always get NORMAL_DRAW.
     */
    private ShapeView getShapeView(ShapeProtos.Shape shape, NetworkRequestCallback networkRequestCallback,
                                   SlideType slideType, Boolean isInteractive){
        ShapeView.TextDraw textDraw = ShapeView.TextDraw.NORMAL_DRAW;
        if(slideType == SlideType.SLIDESHOW) {
            textDraw = getTextDrawMode(shape);
        }
        return new ShapeView(context, shape, shapeNetworkRequestApi,scale, networkRequestCallback, slideType, textDraw, isInteractive);
    }


    private TableView getTableView(GraphicFrameProtos.GraphicFrame frame, NetworkRequestCallback networkRequestCallback, SlideType slideType){
        return new TableView(context, this, frame, shapeNetworkRequestApi, scale, networkRequestCallback, slideType);
    }

    /**
     * Returns CUSTOM_DRAW when the shape's own animations need it; otherwise the first paragraph
     * that carries animation data decides. Example: a paragraph animation with parent id "a1",
     * where the shape's animation list holds an animation with id "a1" that animates the shape and
     * has BOX text, gives NORMAL_DRAW. If no animation with that id matches, the result is
     * CUSTOM_DRAW.
     */
    private ShapeView.TextDraw getTextDrawMode(ShapeProtos.Shape shape) {

        ShapeView.TextDraw textDrawState = ShapeView.TextDraw.NORMAL_DRAW;

        // Shape-level animations are checked first and take priority over any paragraph data.
        if (doesAnimTypeRequireCustomDraw(shape)) {
            return ShapeView.TextDraw.CUSTOM_DRAW;
        }
        // A shape with no paragraphs keeps NORMAL_DRAW.
        if (shape.getTextBody().getParasList().isEmpty()) return textDrawState;
        // Only the first paragraph carrying animation data decides the draw mode
        for (ParagraphProtos.Paragraph paragraph : shape.getTextBody().getParasList()) {
            // Either a single animation data field or a non-empty animation data list marks the
            // paragraph as animated.
            if (paragraph.hasAnimData() || !paragraph.getAnimationDatasList().isEmpty()) {
                textDrawState = ShapeView.TextDraw.CUSTOM_DRAW;
                for (com.zoho.shapes.AnimationDataProtos.AnimationData animData : paragraph.getAnimationDatasList()) {
                    // The parent id links the paragraph animation to an animation in the shape's
                    // props, found by comparing ids.
                    if (animData.hasParentId()) {
                        String parentid = animData.getParentId();
                        for (AnimationProtos.Animation anim : shape.getProps().getAnimList()) {
                            if (anim.getData().getId().equals(parentid)) {
                                if (anim.getShapeAnim().getAnimShape() && anim.getShapeAnim().hasText()) {
                                    // A BOX text type on the matching shape animation overrides
                                    // the paragraph's custom draw and returns NORMAL_DRAW
                                    // immediately.
                                    if (anim.getShapeAnim().getText().getType() == AnimationProtos.Animation.ShapeAnimation.TextAnimation.TextAnimationType.BOX) {
                                        return ShapeView.TextDraw.NORMAL_DRAW;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                break;
            }
        }
        return textDrawState;
    }

    /**
     * Returns true only for the emphasis types listed in the switch; every other value falls
     * through to false.
     */
    private boolean isEmphasisTypeRequireCustomDraw(StyleAnimationProtos.StyleAnimation.StyleAnimationType emphasisState) {
        switch (emphasisState) {
            case PULSE:
            case STRIKE:
            case GROW_WITH_COLOR:
            case BOLD_FLASH:
            case BOLD_REVEAL:
            case UNDERLINE:
            case FONT_COLOR:
            case BRUSH:
            case COLORPULSE:
            case STROKE_COLOR:
            case FILL_COLOR:
            case CONTRAST_COLOR:
            case COMPLEMENTARY_COLOR:
            case OBJECT_COLOR:
            case TRANSPARENCY:
            case DARKEN:
            case LIGHTEN:
            case DESATURATE:
                return true;
        }
        return false;
    }

    private void recordExceptionEvent(Throwable throwable, String message){
    }

    @Override
    public ViewGroup getEditableLayout(List<ShapeObjectProtos.ShapeObject> shapes, EditorEventListener editorEventListener, ITalkToZoomView iTalkToZoomView, NetworkRequestCallback networkRequestCallback, SlideType slideType, int slideWidth, int slideHeight, SlideState state, boolean disableDefaultConnectorFormat){
        // Delegates with isInteractive set to false, so the shape views it builds are
        // non-interactive.
        return getEditableLayout(shapes, editorEventListener, iTalkToZoomView, networkRequestCallback, slideType, slideWidth, slideHeight, state, disableDefaultConnectorFormat, false);
    }

    @Override
    public ViewGroup getEditableLayout(List<ShapeObjectProtos.ShapeObject> shapes, EditorEventListener editorEventListener, ITalkToZoomView iTalkToZoomView, NetworkRequestCallback networkRequestCallback, SlideType slideType, int slideWidth, int slideHeight, SlideState state, boolean disableDefaultConnectorFormat, boolean isInteractive){
        // Tagged with the SHOW product name, unlike the whiteboard and infinite layouts, which use
        // REMOTE_BOARD.
        EditableArea editableArea = new EditableArea(context, editorEventListener, iTalkToZoomView, state, disableDefaultConnectorFormat, BBoxView.ProductName.SHOW);
        for(ShapeObjectProtos.ShapeObject shape : shapes){
            BaseShapeView baseShapeView = getShapeView(shape, networkRequestCallback, slideType, isInteractive);
            // A shape whose type has no view is left out of the layout, and the loop carries on
            // with the remaining shapes.
            if(baseShapeView != null) {
                editableArea.getEditorContainer().addView(baseShapeView);
            }else {
                String error = shape.getType().toString() + " view is null";
                recordExceptionEvent(new NullPointerException(), error);
            }
        }

        // Dimensions are set after all child views have been added to the editor container.
        editableArea.setDimensions(slideWidth, slideHeight);
        return  editableArea;
    }


    /**
     * Builds non-interactive views through the three-argument getShapeView and adds each non-null
     * view directly to the EtchedArea.
     */
    @Override
    public EtchedArea getEtchedLayout(List<ShapeObjectProtos.ShapeObject> shapes, NetworkRequestCallback networkRequestCallback, SlideType slideType){
        EtchedArea etchedArea = new EtchedArea(context);
        for (ShapeObjectProtos.ShapeObject shape : shapes){
            BaseShapeView baseShapeView = getShapeView(shape, networkRequestCallback, slideType);
            if(baseShapeView == null){
                String error = shape.getType().toString() + " view is null";
                recordExceptionEvent(new NullPointerException(), error);
            }else {
                etchedArea.addView(baseShapeView);
            }
        }
        return etchedArea;
    }

    /**
     * Returns the IAppsZoomView, not the editable area. The same zoom view is both passed to the
     * editable area as its ITalkToZoomView and made its parent.
     */
    @Override
    public ViewGroup getIAppsEditableLayout(List<ShapeObjectProtos.ShapeObject> shapes, NetworkRequestCallback networkRequestCallback, IAppsEventListenerImpl iAppsEventListener,  int slideWidth, int slideHeight){
        EditorEventListener editorEventListener = getEditorEventListener();
        IAppsZoomView iAppsZoomView = new IAppsZoomView(context);
        // The slide state starts with an empty set, and its snapping follows the iApps listener's
        // isSnapEnabled value.
        ViewGroup editableLayout = getIAppsEditableLayout(shapes, editorEventListener, iAppsZoomView, networkRequestCallback, iAppsEventListener, slideWidth, slideHeight, CreateSlideState.INSTANCE.getSlideState("TEST", new HashSet<>(), iAppsEventListener.isSnapEnabled()));
        iAppsZoomView.addView(editableLayout);
        return iAppsZoomView;
    }

    @Override
    public ViewGroup getImmutableLayout(List<ShapeObjectProtos.ShapeObject> shapes, NetworkRequestCallback networkRequestCallback, SlideType slideType){
        ViewGroup layoutImmutable = new FrameLayout(context);
        // With child clipping off, shapes that extend past the frame's bounds are still drawn
        // instead of being cut off.
        layoutImmutable.setClipChildren(false);

        for(ShapeObjectProtos.ShapeObject shape : shapes){
            BaseShapeView baseShapeView = getShapeView(shape, networkRequestCallback, slideType);
            if(baseShapeView != null) {
                layoutImmutable.addView(baseShapeView);
            }else {
                String error = shape.getType().toString() + " view is null";
                recordExceptionEvent(new NullPointerException(), error);
            }
        }
        return layoutImmutable;
    }

    /**
     * Creates an empty editing area with no shapes added. It is sized through layout params to the
     * given screen size rather than through setDimensions.
     */
    @Override
    public ViewGroup getInfiniteEditableLayout(EditorEventListener editorEventListener, ITalkToZoomView iTalkToZoomView, SlideState slideState, boolean disableConnectorDefaultFormat, int screenWidth, int screenHeight) {
        EditableArea editableArea = new EditableArea(context, editorEventListener, iTalkToZoomView, slideState, disableConnectorDefaultFormat, BBoxView.ProductName.REMOTE_BOARD);
        // Connector views that the area creates through this factory always use the EDITOR slide
        // type and the scale current at creation.
        editableArea.setGetConnectorView(connectorProtos -> getConnectorView(connectorProtos,SlideType.EDITOR));
        editableArea.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight));
        return editableArea;
    }

    @Override
    public float getScale(){
        return scale;
    }

    @Override
    public BaseShapeView getShapeView(ShapeObjectProtos.ShapeObject shape, NetworkRequestCallback networkRequestCallback, SlideType slideType){
        // Delegates with isInteractive set to false.
        return getShapeView(shape, networkRequestCallback, slideType, false);
    }

    /**
     * Dispatches on the object's type. isInteractive reaches only the SHAPE case. A null return
     * means no view could be built, and every container builder here skips it.
     */
    @Override
    public BaseShapeView getShapeView(ShapeObjectProtos.ShapeObject sp, NetworkRequestCallback networkRequestCallback, SlideType slideType, boolean isInteractive){
        switch (sp.getType()){
            case PICTURE:
                return getPictureView(sp.getPicture(), networkRequestCallback, slideType);

            case GRAPHICFRAME:{
                // Only TABLE and CHART graphic frames produce a view; any other graphic object
                // type returns null.
                if(sp.getGraphicframe().getObj().getType().equals(GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType.TABLE)){
                    return getTableView(sp.getGraphicframe(), networkRequestCallback, slideType);
                }else if(sp.getGraphicframe().getObj().getType().equals(GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType.CHART)){
                    try {
                        return getChartView(sp.getGraphicframe(), networkRequestCallback, slideType);
                    } catch (ChartAdapterException e) {
                        // A failed chart adapter is printed, passed to recordExceptionEvent with
                        // an empty message, and then falls through to the null return.
                        e.printStackTrace();
                        recordExceptionEvent(e, "");
                    }
                }
                return null;
            }
            case SHAPE:{
                // If building a ShapeView throws UnsupportedOperationException, the object's group
                // shape field is rendered as a GroupShapeView instead.
                try {
                    return getShapeView(sp.getShape(), networkRequestCallback, slideType, isInteractive);
                }catch (UnsupportedOperationException e){
                    return getGroupShapeView(sp.getGroupshape(), networkRequestCallback, slideType);
                }
            }
            case GROUPSHAPE:{
                return getGroupShapeView(sp.getGroupshape(), networkRequestCallback, slideType);
            }
            case CONNECTOR:{
                return getConnectorView(sp.getConnector(), slideType);
            }
            case COMBINEDOBJECT:{
                return getCombineView(sp.getCombinedobject(), networkRequestCallback, slideType);
            }
            // Any type without a case here yields null.
            default:
                return null;
        }
    }

    @Override
    public ViewGroup getWBEditableLayout(List<ShapeObjectProtos.ShapeObject> shapes, EditorEventListener editorEventListener,
                                         ITalkToZoomView iTalkToZoomView, NetworkRequestCallback networkRequestCallback,
                                         SlideType slideType, int slideWidth, int slideHeight, SlideState state, boolean disableDefaultConnectorFormat){
        // Tagged with REMOTE_BOARD and given the same connector factory as the infinite layout;
        // connectors it creates use the EDITOR slide type whatever slideType is passed.
        EditableArea editableArea = new EditableArea(context, editorEventListener, iTalkToZoomView, state, disableDefaultConnectorFormat, BBoxView.ProductName.REMOTE_BOARD);
        editableArea.setGetConnectorView(connectorProtos -> getConnectorView(connectorProtos,SlideType.EDITOR));

        for(ShapeObjectProtos.ShapeObject shape : shapes){
            // Shape views here are built non-interactive through the three-argument getShapeView.
            BaseShapeView baseShapeView = getShapeView(shape, networkRequestCallback, slideType);
            if(baseShapeView != null) {
                editableArea.getEditorContainer().addView(baseShapeView);
            }else {
                String error = shape.getType().toString() + " view is null";
                recordExceptionEvent(new NullPointerException(), error);
            }
        }

        editableArea.setDimensions(slideWidth, slideHeight);
        return  editableArea;
    }

    @Override
    public void setScale(float scale){
        // Affects only views constructed after this call; existing views keep the scale they were
        // built with.
        this.scale = scale;
    }

    /**
     * Passed through to every view. In this class only SLIDESHOW changes behaviour, by enabling
     * the animation-based text draw mode.
     */
    public enum SlideType {
        SLIDESHOW, THUMBNAIL, EDITOR, PDFSLIDE;
    }
}
