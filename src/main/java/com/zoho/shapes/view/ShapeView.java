package com.zoho.shapes.view;

import Show.Fields;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.ColorTweaksProtos;
import com.zoho.shapes.DimensionProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.NetworkRequestCallback;
import com.zoho.shapes.PresetProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeGeometryProtos;
import com.zoho.shapes.ShapeNetworkRequestApi;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.TransformProtos;
import com.zoho.shapes.VerticalAlignTypeProtos;
import com.zoho.shapes.build.PresetShapeProtos;
import com.zoho.shapes.editor.perceiver.EditTextActionListener;
import com.zoho.shapes.util.PaintUtil;
import com.zoho.shapes.util.PathGenerator;
import com.zoho.shapes.util.PresetShapeCreator;
import com.zoho.shapes.util.ShapeUtil;
import com.zoho.shapes.view.data.DrawingData;
import com.zoho.shapes.view.data.DrawingLayer;
import com.zoho.shapes.view.data.PathInfo;
import com.zoho.shapes.view.data.TextRender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A shape: its geometry (a preset, or a custom path; none given is a rectangle) filled and
 * stroked as its properties say, flipped and rotated about its centre, and its text body laid out
 * inside the box. The view sits at the shape's position times the scale.
 */
public class ShapeView extends BaseShapeView {

    /** NORMAL_DRAW lays the text out at once; CUSTOM_DRAW leaves it to an animation. */
    public enum TextDraw {
        NORMAL_DRAW, CUSTOM_DRAW
    }

    /** Text inset from the shape's box, in points, left/right and top/bottom. */
    private static final float INSET_X = 7.2f;
    private static final float INSET_Y = 3.6f;

    private ShapeProtos.Shape shape;
    private final NetworkRequestCallback networkRequestCallback;
    private final TextDraw textDraw;
    private final boolean isInteractive;
    private PathInfo pathInfo;
    private DrawingLayer shapeDrawingLayer;
    private TextContainer textContainer;
    private EditTextActionListener editTextActionListener;

    public ShapeView(Context context, ShapeProtos.Shape shape, ShapeNetworkRequestApi shapeNetworkRequestApi, float scale,
                     NetworkRequestCallback networkRequestCallback, ShapeApiImpl.SlideType slideType, TextDraw textDraw, Boolean isInteractive) {
        super(context, shapeNetworkRequestApi, scale, slideType);
        this.shape = shape;
        this.networkRequestCallback = networkRequestCallback;
        this.textDraw = textDraw;
        this.isInteractive = isInteractive != null && isInteractive;
        setClipChildren(false);
        renderShape();
    }

    public ShapeProtos.Shape getShape() {
        return shape;
    }

    public void setShape(ShapeProtos.Shape shape) {
        this.shape = shape;
    }

    public TextContainer getTextContainer() {
        return textContainer;
    }

    /** Builds the drawing from the shape and places the view. */
    public void renderShape() {
        setPathInfo();
        setShapeLayer();
        setPaints();
        setShapeCanvas();
        setText();
        setTransform();
    }

    private Fields.GeometryField.PresetShapeGeometry getPresetType() {
        PropertiesProtos.Properties props = shape.getProps();
        if (!props.hasGeom() || !props.getGeom().hasPreset()) {
            return Fields.GeometryField.PresetShapeGeometry.RECT;
        }
        return props.getGeom().getPreset().getType();
    }

    private void setPathInfo() {
        PropertiesProtos.Properties properties = shape.getProps();
        DimensionProtos.Dimension dimension = properties.getTransform().getDim();
        ShapeGeometryProtos.ShapeGeometry geometry = properties.getGeom();
        if (properties.hasGeom() && geometry.getType() != Fields.GeometryField.ShapeGeometryType.PRESET && geometry.hasCustom()) {
            pathInfo = ShapeUtil.getPathInfo(geometry.getCustom(), dimension.getWidth() * getScale(), dimension.getHeight() * getScale());
            return;
        }
        Fields.GeometryField.PresetShapeGeometry type = getPresetType();
        ArrayList<Float> modifiers = new ArrayList<>(geometry.getPreset().getModifiersList());
        if (modifiers.isEmpty()) {
            PresetShapeProtos.PresetShape presetShape = PresetShapeCreator.getPresetShapesMap().get(type.toString());
            if (presetShape != null) {
                modifiers = new ArrayList<>(presetShape.getModifiersList());
            }
        }
        pathInfo = PathGenerator.getPathInfo(type, 0, 0, dimension.getWidth() * getScale(), dimension.getHeight() * getScale(), modifiers, 0);
    }

    private StrokeProtos.Stroke getStroke() {
        PropertiesProtos.Properties properties = shape.getProps();
        return properties.getStrokesList().isEmpty() ? properties.getStroke() : properties.getStrokes(0);
    }

    private boolean hasStroke() {
        PropertiesProtos.Properties properties = shape.getProps();
        return properties.hasStroke() || !properties.getStrokesList().isEmpty();
    }

    /** Flip and rotation about the centre, then a shift so the drawing starts at 0, 0. */
    private void setShapeLayer() {
        TransformProtos.Transform transform = shape.getProps().getTransform();
        DimensionProtos.Dimension dimension = transform.getDim();
        float cx = dimension.getWidth() * getScale() / 2;
        float cy = dimension.getHeight() * getScale() / 2;
        Matrix transformMatrix = new Matrix();
        transformMatrix.postScale(transform.getFliph() ? -1 : 1, transform.getFlipv() ? -1 : 1, cx, cy);
        transformMatrix.postRotate(getShapeRotation(), cx, cy);

        shapeDrawingLayer = new DrawingLayer();
        shapeDrawingLayer.setDrawingLayerType(0);
        ArrayList<Path> fillPaths = new ArrayList<>();
        ShapeUtil.copy(pathInfo.getFillPaths(), fillPaths);
        ArrayList<Path> strokePaths = new ArrayList<>();
        ShapeUtil.copy(pathInfo.getStrokePaths(), strokePaths);
        ShapeUtil.transform(fillPaths, transformMatrix);
        ShapeUtil.transform(strokePaths, transformMatrix);
        shapeDrawingLayer.setFillPaths(fillPaths);
        shapeDrawingLayer.setStrokePaths(strokePaths);

        StrokeProtos.Stroke stroke = hasStroke() ? getStroke() : null;
        RectF frame = ShapeUtil.getFrame(fillPaths, strokePaths, stroke, getScale());
        shapeDrawingLayer.setPadding(new Pair<>(frame.left, frame.top));
        Matrix paddingMatrix = new Matrix();
        paddingMatrix.postTranslate(-frame.left, -frame.top);
        ShapeUtil.transform(fillPaths, paddingMatrix);
        ShapeUtil.transform(strokePaths, paddingMatrix);
        transformMatrix.postConcat(paddingMatrix);
        shapeDrawingLayer.setTransformMatrix(transformMatrix);
        shapeDrawingLayer.setFrame(ShapeUtil.getFrame(fillPaths, strokePaths, stroke, getScale()));
    }

    private void setPaints() {
        PropertiesProtos.Properties properties = shape.getProps();
        DimensionProtos.Dimension dimension = properties.getTransform().getDim();
        if (properties.hasFill()) {
            RectF bounds = ShapeUtil.getShapeFrame(properties.getGeom().getPreset(), dimension.getWidth() * getScale(),
                    dimension.getHeight() * getScale(), pathInfo.getHandles());
            shapeDrawingLayer.setFillPaints(PaintUtil.getFillPaints(bounds, shapeDrawingLayer.getTransformMatrix(), getPresetType(),
                    properties.getFill(), (int) getShapeRotation(), 0, 0, properties));
        }
        if (hasStroke()) {
            shapeDrawingLayer.setStrokePaints(PaintUtil.getStrokePaints(getStroke(), getScale()));
        }
    }

    private void setShapeCanvas() {
        DrawingData drawingData = new DrawingData(Arrays.asList(shapeDrawingLayer));
        RectF frame = shapeDrawingLayer.getFrame();
        View canvas = findViewWithTag("shapeCanvas");
        if (canvas instanceof ShapeCanvas) {
            ((ShapeCanvas) canvas).setDrawingData(drawingData);
            ViewGroup.LayoutParams params = canvas.getLayoutParams();
            params.width = Math.round(frame.width());
            params.height = Math.round(frame.height());
            canvas.setLayoutParams(params);
        } else {
            canvas = new ShapeCanvas(getContext(), drawingData);
            canvas.setTag("shapeCanvas");
            addView(canvas, 0, new FrameLayout.LayoutParams(Math.round(frame.width()), Math.round(frame.height())));
        }
    }

    private void setText() {
        if (!shape.hasTextBody() || shape.getTextBody().getParasCount() == 0) {
            if (textContainer != null) {
                removeView(textContainer);
                textContainer = null;
            }
            return;
        }
        if (textContainer == null) {
            textContainer = new TextContainer(getContext());
            addView(textContainer);
        }
        textContainer.updateTextBody(shape.getTextBody());
        if (textDraw == TextDraw.NORMAL_DRAW) {
            textContainer.renderText();
        }
    }

    /** Sizes the view to the drawing (and the text, if it runs over) and places it on the slide. */
    public void setTransform() {
        RectF frame = shapeDrawingLayer.getFrame();
        Pair<Float, Float> padding = shapeDrawingLayer.getPadding();
        int width = Math.round(frame.width());
        int height = Math.round(frame.height());
        if (textContainer != null) {
            FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) textContainer.getLayoutParams();
            textContainer.setTranslationX(-padding.first);
            textContainer.setTranslationY(-padding.second);
            height = Math.max(height, Math.round(textParams.height - padding.second));
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
        TransformProtos.Transform transform = shape.getProps().getTransform();
        setTranslationX(transform.getPos().getLeft() * getScale() + padding.first);
        setTranslationY(transform.getPos().getTop() * getScale() + padding.second);
    }

    /** Gives the text the focus for editing; the listener hears what is done to it. */
    public void requestTextFocus(EditTextActionListener editTextActionListener, int cursorPosition) {
        this.editTextActionListener = editTextActionListener;
        if (textContainer != null) {
            textContainer.setFocusableInTouchMode(true);
            textContainer.requestFocus();
        }
    }

    /** Redraws the geometry with these modifiers. */
    public void fakeUpdateModifiers(List<Float> modifiers) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        PresetProtos.Preset.Builder preset = builder.getPropsBuilder().getGeomBuilder().getPresetBuilder();
        preset.clearModifiers();
        preset.addAllModifiers(modifiers);
        shape = builder.build();
        reRender();
    }

    /**
     * The text of a shape: the text body laid out in the shape's width less the insets, aligned
     * top, middle or bottom in its height. Its height is at least the shape's.
     */
    public class TextContainer extends View {
        private TextBodyProtos.TextBody textBody;
        private StaticLayout layout;
        private float offsetY;

        TextContainer(Context context) {
            super(context);
            setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        }

        public void updateTextBody(TextBodyProtos.TextBody textBody) {
            this.textBody = textBody;
        }

        public void renderText() {
            DimensionProtos.Dimension dimension = shape.getProps().getTransform().getDim();
            float scale = getScale();
            int width = Math.round(dimension.getWidth() * scale);
            int textWidth = Math.round((dimension.getWidth() - 2 * INSET_X) * scale);
            layout = TextRender.INSTANCE.getTextLayout(getContext(), textBody, textWidth, scale, getIsSlideShow());
            float textHeight = layout.getHeight() + 2 * INSET_Y * scale;
            float boxHeight = dimension.getHeight() * scale;
            VerticalAlignTypeProtos.VerticalAlignType align = textBody.getProps().hasValign() ? textBody.getProps().getValign()
                    : VerticalAlignTypeProtos.VerticalAlignType.TOP;
            float free = Math.max(0, boxHeight - textHeight);
            offsetY = INSET_Y * scale + (align == VerticalAlignTypeProtos.VerticalAlignType.MIDDLE ? free / 2
                    : align == VerticalAlignTypeProtos.VerticalAlignType.BOTTOM ? free : 0);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = width;
            params.height = Math.round(Math.max(boxHeight, textHeight));
            setLayoutParams(params);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (layout == null) {
                return;
            }
            int save = canvas.save();
            canvas.translate(INSET_X * getScale(), offsetY);
            layout.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    private void update(ShapeProtos.Shape.Builder builder) {
        shape = builder.build();
        reRender();
    }

    private TransformProtos.Transform.Builder transformBuilder(ShapeProtos.Shape.Builder builder) {
        return builder.getPropsBuilder().getTransformBuilder();
    }

    private StrokeProtos.Stroke.Builder strokeBuilder(ShapeProtos.Shape.Builder builder) {
        PropertiesProtos.Properties.Builder props = builder.getPropsBuilder();
        return props.getStrokesCount() == 0 ? props.getStrokeBuilder() : props.getStrokesBuilder(0);
    }

    private static ColorProtos.Color.Builder rgb(int color) {
        return ColorProtos.Color.newBuilder().setType(ColorProtos.Color.ColorReference.CUSTOM)
                .addRgb(Color.red(color)).addRgb(Color.green(color)).addRgb(Color.blue(color));
    }

    @Override
    public void reRender() {
        renderShape();
        invalidate();
    }

    @Override
    public void updatePosition(float x, float y) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        transformBuilder(builder).getPosBuilder().setLeft(x).setTop(y);
        shape = builder.build();
        setTransform();
    }

    @Override
    public Boolean isTouchOnShapePath(float x, float y) {
        float zoom = iTalkToZoomView != null ? iTalkToZoomView.getZoomScale() : 1;
        float t = radiusTouch / zoom;
        boolean fill = ShapeUtil.isFillPathTouched(x, y, t, shapeDrawingLayer.getFillPaths().get(0), 0, 0);
        boolean stroke = false;
        if (shapeDrawingLayer.hasStrokePaints()) {
            Path outline = new Path();
            shapeDrawingLayer.getStrokePaints().get(0).getFillPath(shapeDrawingLayer.getStrokePaths().get(0), outline);
            stroke = ShapeUtil.isStrokePathTouched(x, y, t, outline, 0, 0);
        }
        return fill || stroke;
    }

    @Override
    public String getShapeId() {
        return shape.getNvOProps().getNvDProps().getId();
    }

    @Override
    public boolean isShapeLocked() {
        // The shape's drawing properties carry no locks in this document form.
        return false;
    }

    @Override
    public float getShapeWidth() {
        return shape.getProps().getTransform().getDim().getWidth();
    }

    @Override
    public float getShapeHeight() {
        return shape.getProps().getTransform().getDim().getHeight();
    }

    @Override
    public float getShapeLeft() {
        return shape.getProps().getTransform().getPos().getLeft();
    }

    @Override
    public float getShapeTop() {
        return shape.getProps().getTransform().getPos().getTop();
    }

    @Override
    public int getRotationValue() {
        return shape.getProps().getTransform().getRotate();
    }

    @Override
    public float getShapeRotation() {
        TransformProtos.Transform transform = shape.getProps().getTransform();
        return transform.hasRotAngle() ? transform.getRotAngle() : transform.getRotate();
    }

    @Override
    public ShapeNodeTypeProtos.ShapeNodeType getShapeType() {
        return ShapeNodeTypeProtos.ShapeNodeType.SHAPE;
    }

    @Override
    public boolean isAspectRatioMaintained() {
        return false;
    }

    @Override
    public Boolean getFlipH() {
        return shape.getProps().getTransform().getFliph();
    }

    @Override
    public Boolean getFlipV() {
        return shape.getProps().getTransform().getFlipv();
    }

    @Override
    public void removeFocus() {
        editTextActionListener = null;
        if (textContainer != null) {
            textContainer.clearFocus();
        }
    }

    @Override
    public void fakeUpdateLeft(int x) {
        fakeUpdateShapeLeft(x);
    }

    @Override
    public void fakeUpdateTop(int y) {
        fakeUpdateShapeTop(y);
    }

    @Override
    public void fakeUpdateWidth(float width) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        transformBuilder(builder).getDimBuilder().setWidth(width);
        update(builder);
    }

    @Override
    public void fakeUpdateHeight(float height) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        transformBuilder(builder).getDimBuilder().setHeight(height);
        update(builder);
    }

    @Override
    public void fakeUpdateRotation(float angle) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        if (shape.getProps().getTransform().hasRotAngle()) {
            transformBuilder(builder).setRotAngle(angle);
        } else {
            transformBuilder(builder).setRotate((int) angle);
        }
        update(builder);
    }

    @Override
    public void fakeUpdateFlipV(boolean value) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        transformBuilder(builder).setFlipv(value);
        update(builder);
    }

    @Override
    public void fakeUpdateFlipH(boolean value) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        transformBuilder(builder).setFliph(value);
        update(builder);
    }

    @Override
    public void fakeUpdateShapeLeft(float x) {
        updatePosition(x, getShapeTop());
    }

    @Override
    public void fakeUpdateShapeTop(float y) {
        updatePosition(getShapeLeft(), y);
    }

    @Override
    public void fakeUpdateFillColor(int value) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        FillProtos.Fill.Builder fill = builder.getPropsBuilder().getFillBuilder();
        fill.setType(Fields.FillField.FillType.SOLID);
        fill.getSolidBuilder().setColor(rgb(value));
        update(builder);
    }

    @Override
    public void fakeUpdateFillTransparency(float value) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().getTweaksBuilder().setAlpha(value);
        update(builder);
    }

    @Override
    public void fakeUpdateStrokeColor(int value) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        FillProtos.Fill.Builder fill = strokeBuilder(builder).getFillBuilder();
        fill.setType(Fields.FillField.FillType.SOLID);
        fill.getSolidBuilder().setColor(rgb(value));
        update(builder);
    }

    @Override
    public void fakeUpdateStrokeTransparency(float value) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        ColorTweaksProtos.ColorTweaks.Builder tweaks = strokeBuilder(builder).getFillBuilder()
                .getSolidBuilder().getColorBuilder().getTweaksBuilder();
        tweaks.setAlpha(value);
        update(builder);
    }

    @Override
    public void fakeUpdateStrokeWidth(float value) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        strokeBuilder(builder).setWidth(value);
        update(builder);
    }

    @Override
    public void fakeUpdateTextFontSize(int value, int startIndex, int endIndex) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        for (int i = startIndex; i <= endIndex && i < builder.getTextBody().getParasCount(); i++) {
            for (int j = 0; j < builder.getTextBody().getParas(i).getPortionsCount(); j++) {
                builder.getTextBodyBuilder().getParasBuilder(i).getPortionsBuilder(j).getPropsBuilder().setSize(value);
            }
        }
        update(builder);
    }

    @Override
    public void fakeUpdateTextFontColor(int value, int startIndex, int endIndex) {
        ShapeProtos.Shape.Builder builder = shape.toBuilder();
        for (int i = startIndex; i <= endIndex && i < builder.getTextBody().getParasCount(); i++) {
            for (int j = 0; j < builder.getTextBody().getParas(i).getPortionsCount(); j++) {
                FillProtos.Fill.Builder fill = builder.getTextBodyBuilder().getParasBuilder(i).getPortionsBuilder(j).getPropsBuilder().getFillBuilder();
                fill.setType(Fields.FillField.FillType.SOLID);
                fill.getSolidBuilder().setColor(rgb(value));
            }
        }
        update(builder);
    }

    // The fake updates below change effects, gradients, patterns, pictures and text spacing,
    // which a plain shape view does not draw; they leave it as it is.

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
}
