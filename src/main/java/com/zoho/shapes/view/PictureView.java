/*
 * Renders one picture shape, described by a PictureProtos.Picture message, as an Android view
 * group. reRender rebuilds everything from the current message in a fixed order: path geometry, a
 * shape drawing layer that is flipped, rotated and shifted to its own frame, an optional shadow
 * layer, the paint order of both layers, the paints including the picture bitmap, a tagged
 * ShapeCanvas child, an optional reflection, and finally this view's own size and translation.
 * Bitmaps come either at once from the request API or later through the onBitmap callbacks, which
 * rebuild the picture fill paint and redraw the canvas. On slide types other than THUMBNAIL and
 * PDFSLIDE, GIF pictures skip the bitmap paint and are shown in ImageView children that Glide
 * loads. Most fakeUpdate methods rebuild the message through its builder, store it and call
 * reRender; the stroke colour and stroke transparency ones only change the existing paints.
 */
package com.zoho.shapes.view;

import Show.Fields;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.res.DrawableIds;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.ColorTweaksProtos;
import com.zoho.shapes.DimensionProtos;
import com.zoho.shapes.EffectsProtos;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.GifDrawableCallBack;
import com.zoho.shapes.NetworkRequestCallback;
import com.zoho.shapes.OffsetProtos;
import com.zoho.shapes.PictureProtos;
import com.zoho.shapes.PictureValueProtos;
import com.zoho.shapes.PositionProtos;
import com.zoho.shapes.PresetProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeGeometryProtos;
import com.zoho.shapes.ShapeNetworkRequestApi;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.TransformProtos;
import com.zoho.shapes.build.PresetShapeProtos;
import com.zoho.shapes.editor.ITalkToZoomView;
import com.zoho.shapes.util.PaintUtil;
import com.zoho.shapes.util.PathGenerator;
import com.zoho.shapes.util.PictureColorMatrix;
import com.zoho.shapes.util.PresetShapeCreator;
import com.zoho.shapes.util.RenderUtil;
import com.zoho.shapes.util.ShapeObjectUtil;
import com.zoho.shapes.util.ShapeUtil;
import com.zoho.shapes.view.data.DrawingData;
import com.zoho.shapes.view.data.DrawingLayer;
import com.zoho.shapes.view.data.PathInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every rendered value is derived from the picture field, so any change must replace that field
 * and call reRender, or the layers, paints and layout keep showing the old message.
 */
public class PictureView extends BaseShapeView {

    /**
     * Current picture message; each update method stores a rebuilt copy here before rendering, and
     * every getter reads from it.
     */
    private PictureProtos.Picture picture;
    /**
     * Told about an image url when no bitmap is available while paints are built; when it is null
     * the missing image is simply not reported.
     */
    private NetworkRequestCallback networkRequestCallback;
    /**
     * shapeDrawingLayer is rebuilt on every render; shadowDrawingLayer is reset to null first and
     * is recreated only when the picture has a shadow effect.
     */
    private DrawingLayer shapeDrawingLayer, shadowDrawingLayer;
    /**
     * Both layers in paint order, handed to the ShapeCanvas and clipped by the crop rectangle in
     * setPaints.
     */
    private DrawingData drawingData;
    /**
     * Geometry generated at view scale for the current dimensions; it also supplies the modifiers,
     * connectors and handles returned below.
     */
    private PathInfo pathInfo;
    /**
     * Reflection view created by setReflection; reRender removes it and sets it to null so a
     * render never adds a second one.
     */
    private MirrorView mirrorView;
    /**
     * Created once in the constructor and reused on every render; they are found again in the view
     * tree by their tags.
     */
    private ImageView gifImageView, gifMirrorView;
    /**
     * THUMBNAIL and PDFSLIDE slides draw GIF pictures as static bitmaps instead of animated
     * ImageViews.
     */
    private ShapeApiImpl.SlideType slideType;

    public PictureView(Context context, PictureProtos.Picture picture, ShapeNetworkRequestApi
            shapeNetworkRequestApi, float scale, NetworkRequestCallback networkRequestCallback, ShapeApiImpl.SlideType slideType) {
        super(context, shapeNetworkRequestApi, scale, slideType);
        this.picture = picture;
        this.networkRequestCallback = networkRequestCallback;
        gifImageView = new ImageView(context);
        this.slideType = slideType;
        gifMirrorView = new ImageView(context);
        // Runs last because rendering reads slideType and may attach or reorder the GIF views
        // assigned above.
        reRender();
    }

    /**
     * Maps the unscaled left and top to pixels and adds the layer padding, the offset of the drawn
     * frame from the shape origin. For left 100 at scale 2 with padding -5, the view sits at x
     * 195.
     */
    private Pair<Float, Float> getViewPosition() {
        PositionProtos.Position pos = picture.getProps().getTransform().getPos();
        Pair<Float, Float> padding = shapeDrawingLayer.getPadding();
        return new Pair<>((pos.getLeft() * getScale()) + padding.first, (pos.getTop() * getScale()) + padding.second);
    }

    /**
     * Size of this view: the shape layer frame, united with the shadow layer frame when a shadow
     * exists, so a shadow that extends past the shape is not cut off.
     */
    private Pair<Float, Float> getViewDimension() {
        RectF frame = shapeDrawingLayer.getFrame();
        if (shadowDrawingLayer != null) {
            ShapeUtil.combineFrames(frame, shadowDrawingLayer.getFrame());
        }

        return new Pair<>(frame.width(), frame.height());
    }

    /**
     * Same union of frames, used for the ShapeCanvas layout size and to centre the paths during
     * touch tests.
     */
    private Pair<Float, Float> getCanvasDimension() {
        RectF frame = shapeDrawingLayer.getFrame();
        if (shadowDrawingLayer != null) {
            ShapeUtil.combineFrames(frame, shadowDrawingLayer.getFrame());
        }

        return new Pair<>(frame.width(), frame.height());
    }

    /**
     * Replaces the message without rendering; a caller must call reRender afterwards to see the
     * change.
     */
    protected void setPicture(PictureProtos.Picture picture) {
        this.picture = picture;
    }

    @Override
    public Boolean getFlipV() {
        return this.picture.getProps().getTransform().getFlipv();
    }

    @Override
    public Boolean getFlipH() {
        return this.picture.getProps().getTransform().getFliph();
    }

    @Override
    public String getShapeId() {
        return picture.getNvOProps().getNvDProps().getId();
    }

    @Override
    public ShapeNodeTypeProtos.ShapeNodeType getShapeType() {
        return ShapeNodeTypeProtos.ShapeNodeType.PICTURE;
    }

    @Override
    public float getShapeRotation() {
        // The float rotAngle field wins when it is set; otherwise the integer rotate field is
        // used. fakeUpdateRotation writes to the same field that is read here.
        if (picture.getProps().getTransform().hasRotAngle()) {
            return picture.getProps().getTransform().getRotAngle();
        }
        return picture.getProps().getTransform().getRotate();
    }

    @Override
    public float getShapeWidth() {
        return picture.getProps().getTransform().getDim().getWidth();
    }

    @Override
    public float getShapeHeight() {
        return picture.getProps().getTransform().getDim().getHeight();
    }

    @Override
    public float getShapeTop() {
        return picture.getProps().getTransform().getPos().getTop();
    }

    @Override
    public float getShapeLeft() {
        return picture.getProps().getTransform().getPos().getLeft();
    }

    @Override
    public int getRotationValue() {
        // Always 0 for pictures, whatever the shape rotation is.
        return 0;
    }

    /**
     * The top, left and transparency overrides below do nothing for pictures.
     */
    @Override
    public void fakeUpdateShapeTop(float fakeTop) {

    }

    @Override
    public void fakeUpdateShapeLeft(float fakeLeft) {

    }

    @Override
    public void fakeUpdateShapePictureTransparency(float alpha) {

    }

    @Override
    public void fakeUpdateHeight(float height) {
        // With the aspect lock, width becomes old width / old height times the new height, read
        // from the builder before the height is changed so the old ratio is used. A 200 by 100
        // picture set to height 50 becomes 100 by 50.
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // If the aspect ratio is locked, the width is scaled along with the height
        if (picture.getNvOProps().hasNvODProps() && picture.getNvOProps().getNvODProps().hasLocks()
                && picture.getNvOProps().getNvODProps().getLocks().getNoAspectChange()) {
            DimensionProtos.Dimension.Builder dimensionBuilder = pictureBuilder.getPropsBuilder().getTransformBuilder().getDimBuilder();
            float actualWidth = (dimensionBuilder.getWidth() / dimensionBuilder.getHeight()) * height;
            pictureBuilder.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(actualWidth);
        }

        pictureBuilder.getPropsBuilder().getTransformBuilder().getDimBuilder().setHeight(height);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();

    }

    @Override
    public void fakeUpdateWidth(float width) {
        // With the aspect lock, height becomes new width divided by the old width/height ratio. A
        // 200 by 100 picture set to width 100 becomes 100 by 50.
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // If the aspect ratio is locked, the height is scaled along with the width
        if (picture.getNvOProps().hasNvODProps() && picture.getNvOProps().getNvODProps().hasLocks()
                && picture.getNvOProps().getNvODProps().getLocks().getNoAspectChange()) {
            DimensionProtos.Dimension dim = picture.getProps().getTransform().getDim();
            float actualHeight = width / (dim.getWidth() / dim.getHeight());
            pictureBuilder.getPropsBuilder().getTransformBuilder().getDimBuilder().setHeight(actualHeight);
        }

        pictureBuilder.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(width);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateLeft(int x) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // The int position is stored in the float left field in unscaled units; the view
        // translation follows on reRender.
        pictureBuilder.getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(x);

        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateTop(int y) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        pictureBuilder.getPropsBuilder().getTransformBuilder().getPosBuilder().setTop(y);

        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateFlipV(boolean flipV) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        pictureBuilder.getPropsBuilder().getTransformBuilder().setFlipv(flipV);

        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateFlipH(boolean flipH) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        pictureBuilder.getPropsBuilder().getTransformBuilder().setFliph(flipH);

        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateRotation(float angle) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Writes the field that already exists so getShapeRotation reads the value back; the
        // integer rotate field truncates, so 45.7 is stored as 45.
        if (pictureBuilder.getProps().getTransform().hasRotAngle()) {
            pictureBuilder.getPropsBuilder().getTransformBuilder().setRotAngle(angle);
        } else {
            pictureBuilder.getPropsBuilder().getTransformBuilder().setRotate((int) angle);
        }
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void removeFocus() {
    }

    @Override
    public void updatePosition(float x, float y) {
    }

    View getCanvas() {
        // First child view, which fakeUpdateStrokeColor redraws and setReflection mirrors.
        return getChildAt(0);
    }

    public PictureProtos.Picture getPicture() {
        return picture;
    }

    @Override
    public Boolean isTouchOnShapePath(float x, float y) {
        // The touch radius is divided by the zoom scale so the tolerance stays the same on screen;
        // radiusTouch 20 at zoom 2 allows 10 view units.
        float scale = 1;
        if (iTalkToZoomView != null) {
            scale = iTalkToZoomView.getZoomScale();
        }

        float t = radiusTouch / scale;

        Rect baseRect = new Rect();
        getHitRect(baseRect);

        Pair<Float, Float> dimension = getCanvasDimension();

        // The canvas is centred in the view, so the fill path is offset by half the size
        // difference before testing.
        float drX = (getWidth() - dimension.first) / 2;
        float drY = (getHeight() - dimension.second) / 2;

        // Only the first fill path is tested.
        boolean isTouchFill = ShapeUtil.isFillPathTouched(x, y, t, shapeDrawingLayer.getFillPaths().get(0), drX, drY);

        Path outlinePath = new Path();
        // Paint.getFillPath turns the first stroke path into the filled area the stroke covers at
        // that paint's width; with no stroke paints the outline stays empty and can only miss.
        if (shapeDrawingLayer.hasStrokePaints()) {
            Paint p = shapeDrawingLayer.getStrokePaints().get(0);
            p.getFillPath(shapeDrawingLayer.getStrokePaths().get(0), outlinePath);
        }

        RectF outBounds = new RectF();
        outlinePath.computeBounds(outBounds, true);

        // Centres the stroke outline bounds inside the hit rectangle, the same way the fill path
        // is centred above.
        float dx = (baseRect.width() - outBounds.width()) / 2;
        float dy = (baseRect.height() - outBounds.height()) / 2;

        boolean isTouchStroke = ShapeUtil.isStrokePathTouched(x, y, t, outlinePath, dx, dy);
        return isTouchFill || isTouchStroke;
    }

    public ArrayList<Float> getModifiers() {
        // Values from the latest setPathInfo, so they reflect the dimensions and modifiers of the
        // last render.
        return pathInfo.getModifiers();
    }

    public List<Float[]> getConnectors() {
        return pathInfo.getConnectors();
    }

    public ArrayList<PointF> getHandles() {
        return pathInfo.getHandles();
    }

    @Override
    public boolean isShapeLocked() {
        // Reads the noModify lock; unset protobuf fields read as false, so a picture without locks
        // is not locked.
        return this.picture.getNvOProps().getNvODProps().getLocks().getNoModify();
    }

    @Override
    public boolean isAspectRatioMaintained() {
        // True only when the locks message exists, noAspectChange is explicitly set, and it is
        // true.
        return this.picture.getNvOProps().getNvODProps().hasLocks()
                && this.picture.getNvOProps().getNvODProps().getLocks().hasNoAspectChange()
                && this.picture.getNvOProps().getNvODProps().getLocks().getNoAspectChange();
    }

    @Override
    public void onBitmapFetchInitiated(Drawable drawable) {
        // The placeholder drawable is turned into a bitmap and painted as the picture fill while
        // the real image is being fetched.
        Bitmap placeHolderBitmap = ImageUtils.drawable2Bitmap(drawable);
        updatePlaceHolder(placeHolderBitmap);
    }

    @Override
    public void onBitmapFetchFailed(Drawable drawable) {

        // The failure drawable is painted the same way before the base class handles the failure.
        Bitmap placeHolderBitmap = ImageUtils.drawable2Bitmap(drawable);
        updatePlaceHolder(placeHolderBitmap);
        super.onBitmapFetchFailed(drawable);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Rebuilds the picture fill paint from the new bitmap; the canvases must then be
        // invalidated because the paint changed without any layout change.
        updateBitmapPaint(bitmap);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ShapeCanvas) {
                ((ShapeCanvas) child).invalidate();
            }
        }

        super.onBitmapLoaded(bitmap);
    }

    @Override
    public void reRender() {

        // Clears results of the previous render so a shadow or reflection that was removed from
        // the message disappears.
        shadowDrawingLayer = null;
        removeView(mirrorView);
        removeView(gifMirrorView);
        mirrorView = null;
        // Order matters: the shape layer needs pathInfo, the shadow layer copies the shape layer
        // paths, drawingData needs both layers, setPaints clips drawingData and sets paints on the
        // layers, and the canvas receives drawingData.
        setPathInfo();
        setShapeLayer();
        EffectsProtos.Effects effects = null;
        if (picture.getProps().hasEffects()) {
            effects = picture.getProps().getEffects();
            if (effects.hasShadow()) {
                setShadowLayer();
            }
        }
        setDrawingData();
        setPaints();
        setShapeCanvas();

        // Added after the canvas exists, because the reflection mirrors the first child view.
        if (effects != null && effects.hasReflection()) {
            setReflection();
        }

        // Last, because the view size includes the reflection height when a mirror view was
        // created.
        setTransform();
    }

    private void setPathInfo() {
        PropertiesProtos.Properties properties = picture.getProps();
        ShapeGeometryProtos.ShapeGeometry geometry = properties.getGeom();
        Fields.GeometryField.ShapeGeometryType shapeGeometryType = geometry.getType();
        DimensionProtos.Dimension dimension = properties.getTransform().getDim();
        // Preset shapes are generated at the origin in the scaled width and height; custom
        // geometry is built by ShapeUtil from its own description.
        if (shapeGeometryType.equals(Fields.GeometryField.ShapeGeometryType.PRESET)) {
            PresetProtos.Preset preset = properties.getGeom().getPreset();
            Fields.GeometryField.PresetShapeGeometry presetShapeGeometryType = preset.getType();
            ArrayList<Float> modifierList = new ArrayList<>(preset.getModifiersList());
            // An empty modifier list falls back to the default modifiers of the preset, looked up
            // by the enum name, and those defaults are stored in pathInfo.
            if (modifierList.size() == 0) {
                PresetShapeProtos.PresetShape presetShape = (PresetShapeProtos.PresetShape) PresetShapeCreator.getPresetShapesMap().get(presetShapeGeometryType.toString());
                modifierList = new ArrayList<>(presetShape.getModifiersList());
            }
            pathInfo = PathGenerator.getPathInfo(
                    presetShapeGeometryType, 0, 0, dimension.getWidth() * getScale(), dimension.getHeight() * getScale(), modifierList, 0);
            pathInfo.setModifiers(modifierList);
        } else {
            pathInfo = ShapeUtil.getPathInfo(geometry.getCustom(), dimension.getWidth() * getScale(), dimension.getHeight() * getScale());
        }

        // Every later step reads pathInfo, so a missing result stops rendering with an exception
        // here.
        if (pathInfo == null) {
            throw new RuntimeException("Path Info Not Generated.. Check with setPathInfo(int touchModifier)");
        }
    }

    private void setShapeLayer() {

        if (pathInfo == null) {
            throw new RuntimeException("Path Info is null.. Check with setShapeLayer()");
        }

        PropertiesProtos.Properties properties = picture.getProps();
        TransformProtos.Transform transform = properties.getTransform();
        DimensionProtos.Dimension dimension = transform.getDim();

        Matrix transformMatrix = new Matrix();
        // Flip is applied first and rotation second, both about the centre of the scaled box, so
        // flips act on the unrotated shape.
        transformMatrix.postScale(transform.getFliph() ? -1 : 1, transform.getFlipv() ? -1 : 1,
                dimension.getWidth() * getScale() / 2, dimension.getHeight() * getScale() / 2);
        transformMatrix.postRotate(transform.hasRotAngle() ? transform.getRotAngle() : transform.getRotate(),
                dimension.getWidth() * getScale() / 2, dimension.getHeight() * getScale() / 2);

        shapeDrawingLayer = new DrawingLayer();
        shapeDrawingLayer.setDrawingLayerType(0);

        ArrayList<Path> shapeFillPath = new ArrayList<>();
        // The paths are copied before transforming so the matrix never changes the geometry held
        // in pathInfo.
        ShapeUtil.copy(pathInfo.getFillPaths(), shapeFillPath);
        shapeDrawingLayer.setFillPaths(shapeFillPath);

        ArrayList<Path> shapeStrokePaths = new ArrayList<>();
        ShapeUtil.copy(pathInfo.getStrokePaths(), shapeStrokePaths);
        shapeDrawingLayer.setStrokePaths(shapeStrokePaths);
        ShapeUtil.transform(shapeDrawingLayer.getFillPaths(), transformMatrix);
        ShapeUtil.transform(shapeDrawingLayer.getStrokePaths(), transformMatrix);

        StrokeProtos.Stroke stroke;
        // A non-empty strokes list wins and its first entry is used; otherwise the single stroke
        // field is used. The same choice is made in setShadowLayer, setPaints and
        // fakeUpdateStrokeWidth.
        if (properties.getStrokesList().isEmpty()) {
            stroke = properties.getStroke();
        } else {
            stroke = properties.getStrokes(0);
        }
        // Frame of the transformed paths with the stroke. Rotating a 100 by 50 box by 90 degrees
        // about (50, 25) spans x 25 to 75 and y -25 to 75, so the padding starts at (25, -25)
        // before any stroke is added.
        RectF shapeFrame = ShapeUtil.getFrame(shapeDrawingLayer.getFillPaths(), shapeDrawingLayer.getStrokePaths(), stroke, getScale());
        shapeDrawingLayer.setPadding(new Pair<>(shapeFrame.left, shapeFrame.top));

        Matrix paddingMatrix = new Matrix();
        // Shifts the paths so the frame starts at (0, 0); the padding stored above moves the view
        // back to the true position.
        paddingMatrix.postTranslate(-shapeFrame.left, -shapeFrame.top);
        ShapeUtil.transform(shapeDrawingLayer.getFillPaths(), paddingMatrix);
        ShapeUtil.transform(shapeDrawingLayer.getStrokePaths(), paddingMatrix);

        // The matrix now maps generated path coordinates to layer coordinates, so paints built
        // later can follow the same flip, rotation and shift.
        transformMatrix.postConcat(paddingMatrix);
        shapeDrawingLayer.setTransformMatrix(transformMatrix);

        // Frame recomputed after the shift; its origin is now at or near zero and its size gives
        // the canvas size.
        RectF currentFrame = ShapeUtil.getFrame(shapeDrawingLayer.getFillPaths(), shapeDrawingLayer.getStrokePaths(), stroke, getScale());
        shapeDrawingLayer.setFrame(currentFrame);
    }

    private void setShadowLayer() {
        shadowDrawingLayer = new DrawingLayer();
        shadowDrawingLayer.setDrawingLayerType(1);

        PropertiesProtos.Properties properties = picture.getProps();
        EffectsProtos.Effects.Shadow shadow = properties.getEffects().getShadow();
        // Offset comes from polar distance: the angle in degrees becomes radians, then dx =
        // cos(angle) * radius and dy = sin(angle) * radius, both scaled. Radius 10 at 90 degrees
        // and scale 1 gives about (0, 10), straight down on screen.
        float radius = 0, angle = 0, dx = 0, dy = 0;

        if (shadow.hasDistance()) {
            EffectsProtos.Effects.Distance distance = shadow.getDistance();
            if (distance.hasRadius()) {
                radius = distance.getRadius();
            }
            if (distance.hasAngle()) {
                angle = (float) Math.toRadians(distance.getAngle());
            }

            dx = (float) (Math.cos(angle) * radius) * getScale();
            dy = (float) (radius * Math.sin(angle)) * getScale();
        }

        Matrix transformMatrix = new Matrix();
        // Any shadow type other than OUTER is marked inner and stores the reversed offset as its
        // path transform, and the offset is reversed before it is applied.
        if (shadow.getType() != Fields.EffectsField.ShadowType.OUTER) {
            shadowDrawingLayer.setInnerShadow(true);
            shadowDrawingLayer.setPathTransform(new Pair<>(-dx, -dy));
            dx = -dx;
            dy = -dy;
        }

        transformMatrix.postTranslate(dx, dy);

        ArrayList<Path> shadowFillPath = new ArrayList<>();
        // Starts from copies of the already transformed shape paths, so the shadow carries the
        // same flip, rotation and shift plus its offset.
        ShapeUtil.copy(shapeDrawingLayer.getFillPaths(), shadowFillPath);
        shadowDrawingLayer.setFillPaths(shadowFillPath);

        ArrayList<Path> shadowStrokePaths = new ArrayList<>();
        ShapeUtil.copy(shapeDrawingLayer.getStrokePaths(), shadowStrokePaths);
        shadowDrawingLayer.setStrokePaths(shadowStrokePaths);
        ShapeUtil.transform(shadowDrawingLayer.getFillPaths(), transformMatrix);
        ShapeUtil.transform(shadowDrawingLayer.getStrokePaths(), transformMatrix);

        StrokeProtos.Stroke stroke;
        if (properties.getStrokesList().isEmpty()) {
            stroke = properties.getStroke();
        } else {
            stroke = properties.getStrokes(0);
        }
        RectF shadowFrame = ShapeUtil.getFrame(shadowDrawingLayer.getFillPaths(), shadowDrawingLayer.getStrokePaths(), stroke, getScale());

        // The frame covers both the shadow and the shape, so a shadow pushed up or left enlarges
        // the view on that side.
        RectF frame = shadowFrame;
        ShapeUtil.combineFrames(frame, shapeDrawingLayer.getFrame());

        Pair<Float, Float> padding = shapeDrawingLayer.getPadding();
        // The padding grows by the union's top-left; a shadow 10 units left of the shape lowers
        // the x padding by 10, moving the view left while both layers move 10 to the right inside
        // it.
        shapeDrawingLayer.setPadding(new Pair<>(padding.first + frame.left, padding.second + frame.top));

        Matrix frameMatrix = new Matrix();
        frameMatrix.postTranslate(-frame.left, -frame.top);
        ShapeUtil.transform(shapeDrawingLayer.getFillPaths(), frameMatrix);
        ShapeUtil.transform(shapeDrawingLayer.getStrokePaths(), frameMatrix);
        ShapeUtil.transform(shadowDrawingLayer.getFillPaths(), frameMatrix);
        ShapeUtil.transform(shadowDrawingLayer.getStrokePaths(), frameMatrix);

        // Shadow matrix: shape transform, then the shadow offset, then the frame shift.
        Matrix shadowMatrix = new Matrix(shapeDrawingLayer.getTransformMatrix());
        shadowMatrix.postConcat(transformMatrix);
        shadowMatrix.postConcat(frameMatrix);
        shadowDrawingLayer.setTransformMatrix(shadowMatrix);
        // Shifted only after the copy above, so the shadow matrix gets the frame shift once and
        // not twice.
        shapeDrawingLayer.getTransformMatrix().postConcat(frameMatrix);

        // Both frames are measured again because the frame shift moved every path.
        RectF currentFrame = ShapeUtil.getFrame(shadowDrawingLayer.getFillPaths(), shadowDrawingLayer.getStrokePaths(), stroke, getScale());
        shadowDrawingLayer.setFrame(currentFrame);

        currentFrame = ShapeUtil.getFrame(shapeDrawingLayer.getFillPaths(), shapeDrawingLayer.getStrokePaths(), stroke, getScale());
        shapeDrawingLayer.setFrame(currentFrame);
    }

    private void setDrawingData() {
        // An INNER shadow is listed after the shape so it is drawn on top of it; other shadow
        // types are drawn first, behind the shape. Without a shadow the first entry is the null
        // shadowDrawingLayer.
        if (picture.getProps().hasEffects()
                && picture.getProps().getEffects().hasShadow()) {
            if (picture.getProps().getEffects().getShadow().getType() == Fields.EffectsField.ShadowType.INNER) {
                drawingData = new DrawingData(Arrays.asList(shapeDrawingLayer, shadowDrawingLayer));
            } else {
                drawingData = new DrawingData(Arrays.asList(shadowDrawingLayer, shapeDrawingLayer));
            }
        } else {
            drawingData = new DrawingData(Arrays.asList(shadowDrawingLayer, shapeDrawingLayer));
        }
    }

    private void setShapeCanvas() {

        // On interactive slide types a GIF picture gets its ImageView before the canvas is added
        // or updated.
        if (slideType != ShapeApiImpl.SlideType.THUMBNAIL && slideType != ShapeApiImpl.SlideType.PDFSLIDE) {
            if (isGif()) {
                setGifImageView();
            }
        }

        View shapeCanvas = findViewWithTag("shapeCanvas");
        // An existing child tagged shapeCanvas is reused and updated in place; otherwise a new
        // ShapeCanvas is created with that tag, so repeated renders never stack canvases.
        if (getChildCount() > 0 && shapeCanvas != null) {

            if (shapeCanvas instanceof ShapeCanvas) {

                ShapeCanvas canvas = (ShapeCanvas) shapeCanvas;
                canvas.setDrawingData(drawingData);

                // The canvas is sized to the union of the shape and shadow frames, rounded to
                // whole pixels.
                Pair<Float, Float> dimension = getCanvasDimension();
                ViewGroup.LayoutParams params = canvas.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(Math.round(dimension.first), Math.round(dimension.second));
                } else {
                    params.width = Math.round(dimension.first);
                    params.height = Math.round(dimension.second);
                }
                canvas.setLayoutParams(params);
                PropertiesProtos.Properties properties = this.picture.getProps();
                if (properties != null) {
                    // A set stroke field is checked first and only counts when it has a fill;
                    // otherwise the first entry of the strokes list decides. A stroke is drawn
                    // when its fill type is not NONE.
                    if (properties.hasStroke()) {
                        if (properties.getStroke().hasFill())
                            canvas.setHasStroke(!properties.getStroke().getFill().getType().equals(Fields.FillField.FillType.NONE) ? true : false);
                    } else if (!properties.getStrokesList().isEmpty()) {
                        canvas.setHasStroke(!properties.getStrokes(0).getFill().getType().equals(Fields.FillField.FillType.NONE) ? true : false);
                    }
                    // Pictures always report a fill, since the image itself is painted as the
                    // fill.
                    canvas.setHasFill(true);
                }
            } else {
                throw new RuntimeException("Something is fishy.. ShapeCanvas is not the first child.. Check it out at setShapeCanvas()..");
            }
        } else {
            Pair<Float, Float> dimension = getCanvasDimension();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Math.round(dimension.first),
                    Math.round(dimension.second));
            shapeCanvas = new ShapeCanvas(getContext(), drawingData);
            shapeCanvas.setTag("shapeCanvas");
            addView(shapeCanvas, params);
        }
    }

    private void setPaints() {
        PropertiesProtos.Properties properties = picture.getProps();
        PresetProtos.Preset preset = properties.getGeom().getPreset();
        Fields.GeometryField.PresetShapeGeometry presetType = preset.getType();

        DimensionProtos.Dimension dimension = properties.getTransform().getDim();
        // Shape frame for the preset at view scale, adjusted by the path handles.
        RectF shapeBounds = ShapeUtil.getShapeFrame(preset, dimension.getWidth() * getScale(), dimension.getHeight() * getScale(), pathInfo.getHandles());

        Path cropPath = null;
        if (picture.hasCrop()) {

            OffsetProtos.Offset offset = picture.getCrop();

            // Crop offsets are fractions of the full image cut from each side, so the visible part
            // is 1 - left - right of its width. For width 100 with 0.1 cut from each side, the
            // full image is 125 wide and spans -12.5 to 112.5.
            float actualWidth = shapeBounds.width() / (1 - offset.getLeft() - offset.getRight());
            float actualHeight = shapeBounds.height() / (1 - offset.getTop() - offset.getBottom());

            shapeBounds.left -= offset.getLeft() * actualWidth;
            shapeBounds.top -= offset.getTop() * actualHeight;
            shapeBounds.right = shapeBounds.left + actualWidth;
            shapeBounds.bottom = shapeBounds.top + actualHeight;
            cropPath = new Path();
            cropPath.addRect(shapeBounds, Path.Direction.CW);
        }

        if (cropPath != null) {
            // The drawing data is combined with the full image rectangle, which matters when the
            // crop values extend rather than cut the image.
            ShapeUtil.intersectPath(drawingData, cropPath);
        }

        // One stroke copy, prepared by RenderUtil.updateStrokeForShadow, serves both layers: the
        // shape stroke paints are built first, and only afterwards is the shadow colour merged
        // into the same builder for the shadow.
        StrokeProtos.Stroke.Builder strokeBuilder = (properties.getStrokesList().isEmpty() ? properties.getStroke() : properties.getStrokes(0)).toBuilder();
        RenderUtil.updateStrokeForShadow(strokeBuilder);
        ArrayList<Paint> strokePaints = PaintUtil.getStrokePaints(strokeBuilder.build(), getScale());
        shapeDrawingLayer.setStrokePaints(strokePaints);

        if (shadowDrawingLayer != null) {
            FillProtos.Fill.Builder fillBuilder = properties.getFill().toBuilder();
            ColorProtos.Color shadowColor = properties.getEffects().getShadow().getColor();

            // An alpha tweak on the shadow colour becomes an overlay paint on the shadow layer.
            if (shadowColor.hasTweaks()) {
                ColorTweaksProtos.ColorTweaks tweaks = shadowColor.getTweaks();
                if (tweaks.hasAlpha()) {
                    Paint overlayPaint = PaintUtil.getAlphaPaint(tweaks.getAlpha());
                    shadowDrawingLayer.setOverlayPaints(new ArrayList<>(Collections.singleton(overlayPaint)));
                }
            }

            // The picture alpha is copied into the fill colour tweak so the shadow fill follows
            // the picture transparency.
            if (picture.hasPictureProps() && picture.getPictureProps().hasAlpha()) {
                fillBuilder.getSolidBuilder().getColorBuilder().getTweaksBuilder().setAlpha(picture.getPictureProps().getAlpha());
            }

            RenderUtil.mergeFillWithShadowColor(fillBuilder, shadowColor);

            // Fill paints are built only when the merged fill is SOLID with a typed colour;
            // otherwise the shadow layer gets no fill paints here.
            if (fillBuilder.hasType() && fillBuilder.getType() == Fields.FillField.FillType.SOLID &&
                    fillBuilder.getSolid().hasColor() && fillBuilder.getSolid().getColor().hasType()) {
                ArrayList<Paint> fillPaints = PaintUtil.getFillPaints(shapeBounds, shadowDrawingLayer.getTransformMatrix(),
                        presetType, fillBuilder.build(), 0, 0f, 0f, null);
                shadowDrawingLayer.setFillPaints(fillPaints);
            }

            RenderUtil.mergeFillWithShadowColor(strokeBuilder.getFillBuilder(), shadowColor);
            ArrayList<Paint> shadowStrokePaints = PaintUtil.getStrokePaints(strokeBuilder.build(), getScale());
            shadowDrawingLayer.setStrokePaints(shadowStrokePaints);
        }


        PictureValueProtos.PictureValue value = picture.getValue();
        String url = value.getUrl();
        Bitmap bitmap;

        // Only the listed value types fetch an image; other types leave the picture fill unset.
        switch (value.getType()) {

            case EXTERNAL:
            case PLACEHOLDER:
            case THEMEBG:
            case TEXTURE:
            case CLIPART:
                if (slideType != ShapeApiImpl.SlideType.THUMBNAIL && slideType != ShapeApiImpl.SlideType.PDFSLIDE) {
                    // Animated GIFs are shown by the GIF ImageView, so no bitmap is requested for
                    // them here.
                    if (isGif()) {
                        break;
                    }
                }

                // A returned bitmap is painted at once; a null result is reported to the callback
                // with the url and false, and this view is passed along with the request.
                bitmap = getShapeNetworkRequestApi().requestExternalImage(url, this, getIsSlideShow());
                if (bitmap != null) {
                    updateBitmapPaint(bitmap);
                } else if (networkRequestCallback != null) {
                    networkRequestCallback.onImageRequest(url, false);
                }

                break;

            case USERDEFINED:
                // The url may hold comma-separated entries; the first is tried, and the second
                // only when there are exactly two. With "a,b,c" only "a" is tried. When nothing
                // loads, the callback gets the factored form of the whole url string and true.
                String[] imageUrls = url.split(",");

                if (slideType != ShapeApiImpl.SlideType.THUMBNAIL && slideType != ShapeApiImpl.SlideType.PDFSLIDE) {
                    if (isGif()) {
                        break;
                    }
                }

                bitmap = getShapeNetworkRequestApi().requestInternalImage(imageUrls[0], this, getIsSlideShow());
                if (bitmap != null) {
                    updateBitmapPaint(bitmap);
                } else if (imageUrls.length == 2) {
                    bitmap = getShapeNetworkRequestApi().requestInternalImage(imageUrls[1], this, getIsSlideShow());
                    if (bitmap != null) {
                        updateBitmapPaint(bitmap);
                    } else if (networkRequestCallback != null) {
                        networkRequestCallback.onImageRequest(ShapeObjectUtil.factoredUrl(getContext(), url), true);
                    }
                } else if (networkRequestCallback != null) {
                    networkRequestCallback.onImageRequest(ShapeObjectUtil.factoredUrl(getContext(), url), true);
                }
                break;

            default:
                // other picture types are not rendered
                break;
        }
    }

    private void updatePlaceHolder(Bitmap bitmap) {

        PropertiesProtos.Properties properties = picture.getProps();
        DimensionProtos.Dimension dimension = properties.getTransform().getDim();
        Fields.GeometryField.PresetShapeGeometry presetType = properties.getGeom().getPreset().getType();

        RectF shapeBounds = ShapeUtil.getShapeFrame(properties.getGeom().getPreset(), dimension.getWidth() * getScale(),
                dimension.getHeight() * getScale(), pathInfo.getHandles());

        ArrayList<Paint> pictureFillPaints = PaintUtil.getPicturePaints(shapeBounds, presetType,
                shapeDrawingLayer.getTransformMatrix(), picture, bitmap);
        shapeDrawingLayer.setFillPaints(pictureFillPaints);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ShapeCanvas) {
                child.invalidate();
            }
        }

        invalidate();
    }

    private void updateBitmapPaint(Bitmap bitmap) {
        PropertiesProtos.Properties properties = picture.getProps();
        DimensionProtos.Dimension dimension = properties.getTransform().getDim();
        Fields.GeometryField.PresetShapeGeometry presetType = properties.getGeom().getPreset().getType();

        RectF shapeBounds = ShapeUtil.getShapeFrame(properties.getGeom().getPreset(), dimension.getWidth() * getScale(),
                dimension.getHeight() * getScale(), pathInfo.getHandles());

        // Same crop expansion as setPaints, so the bitmap is stretched over the full image
        // rectangle and the crop keeps only the visible part.
        if (picture.hasCrop()) {

            OffsetProtos.Offset offset = picture.getCrop();

            float actualWidth = shapeBounds.width() / (1 - offset.getLeft() - offset.getRight());
            float actualHeight = shapeBounds.height() / (1 - offset.getTop() - offset.getBottom());

            shapeBounds.left -= offset.getLeft() * actualWidth;
            shapeBounds.top -= offset.getTop() * actualHeight;
            shapeBounds.right = shapeBounds.left + actualWidth;
            shapeBounds.bottom = shapeBounds.top + actualHeight;
        }

        // These flips come from the picture props, not the transform; they are applied by making a
        // mirrored copy of the bitmap about its centre, while transform flips act on the paths.
        boolean fliph = picture.getPictureProps().getFliph();
        boolean flipv = picture.getPictureProps().getFlipv();

        Matrix matrix = new Matrix();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (fliph && flipv) {
            matrix.postScale(-1, -1, w / 2f, h / 2f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        } else if (fliph) {
            matrix.postScale(-1, 1, w / 2f, h / 2f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        } else if (flipv) {
            matrix.postScale(1, -1, w / 2f, h / 2f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        }

        // Makes sure the canvas exists and is sized even when this runs inside setPaints, before
        // reRender reaches its own setShapeCanvas call.
        setShapeCanvas();

        new StringBuilder().append("picture flipped ").append(slideType.name());
        new StringBuilder().append(" bitmap size").append(bitmap.getByteCount());
        // The paint uses the shape layer transform so the image follows the flip, rotation and
        // shift of the paths.
        ArrayList<Paint> pictureFillPaints = PaintUtil.getPicturePaints(shapeBounds, presetType,
                shapeDrawingLayer.getTransformMatrix(), picture, bitmap);
        shapeDrawingLayer.setFillPaints(pictureFillPaints);
    }

    private void setTransform() {
        ViewGroup.LayoutParams params = getLayoutParams();
        Pair<Float, Float> dimension = getViewDimension();

        // The view is sized to the union of the shape and shadow frames, rounded to pixels.
        if (params == null) {
            params = new ViewGroup.LayoutParams(Math.round(dimension.first), Math.round(dimension.second));
        } else {
            params.width = Math.round(dimension.first);
            params.height = Math.round(dimension.second);

        }
        // The reflection sits below the picture at its height plus the reflection distance, and
        // the view grows to hold both. Height 100 with distance 10 puts the mirror at y 110 and
        // makes the view 210 tall.
        if (mirrorView != null) {
            mirrorView.setTranslationY(params.height + mirrorView.getDistance());
            params.height *= 2;
            params.height += mirrorView.getDistance();
            mirrorView.setHeight(dimension.second);
        }

        setLayoutParams(params);

        // Positions the view from the scaled shape position plus the layer padding.
        Pair<Float, Float> translation = getViewPosition();
        setTranslationX(translation.first);
        setTranslationY(translation.second);

        View shapeCanvas = findViewWithTag("shapeCanvas");

        // With a shadow the GIF view is raised above the canvas so the shadow stays behind the
        // animation; otherwise the canvas is raised.
        if (picture.getProps().hasEffects()
                && picture.getProps().getEffects().hasShadow()) {
            gifImageView.bringToFront();
        } else if (shapeCanvas != null) {
            shapeCanvas.bringToFront();
        }
    }

    private void setReflection() {

        EffectsProtos.Effects.Reflection reflection = picture.getProps().getEffects().getReflection();
        // Defaults: no gap, full size and fully opaque. The gap is scaled, size is the end of the
        // reflection position, and the start alpha becomes 0 to 255, so 0.5 gives 128.
        float distance = 0, size = 1;
        int transparency = 255;

        if (reflection.hasDistance()) {
            distance = reflection.getDistance().getRadius() * getScale();
        }

        if (reflection.hasPos()) {
            size = reflection.getPos().getEnd();
        }

        if (reflection.hasAlpha()) {
            transparency = Math.round(reflection.getAlpha().getSt() * 255);
        }

        // The mirror copies the first child view.
        mirrorView = new MirrorView(getContext(), getChildAt(0), distance, size, transparency);
        // On interactive slide types a GIF gets an animated mirror ImageView instead, and the
        // MirrorView is created but not added.
        if (isGif()) {
            if (slideType != ShapeApiImpl.SlideType.THUMBNAIL && slideType != ShapeApiImpl.SlideType.PDFSLIDE) {
                setGifMirrorView(reflection, transparency, distance);
            } else {
                addView(mirrorView);
            }
        } else {
            addView(mirrorView);
        }

    }

    /**
     * cropLeft, cropTop, cropRight and cropBottom are crop fractions. These flips go to
     * the picture props, not to the transform.
     */
    public void fakeUpdatePictureCrop(float left, float top, float width, float height, float cropLeft, float cropTop, float cropRight, float cropBottom, boolean fliph, boolean flipv, PresetProtos.Preset preset) {
        // The preset geometry is replaced whole, and position and size are set directly without
        // the aspect lock; everything is rendered once at the end.
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        pictureBuilder.getPropsBuilder().getGeomBuilder().setPreset(preset);
        pictureBuilder.getPicturePropsBuilder().setFliph(fliph).setFlipv(flipv);

        TransformProtos.Transform.Builder transformBuilder = pictureBuilder.getPropsBuilder().getTransformBuilder();
        transformBuilder.getPosBuilder().setLeft(left).setTop(top);
        transformBuilder.getDimBuilder().setWidth(width).setHeight(height);

        OffsetProtos.Offset.Builder offsetBuilder = pictureBuilder.getCropBuilder();
        offsetBuilder.setLeft(cropLeft).setTop(cropTop).setRight(cropRight).setBottom(cropBottom);

        picture = pictureBuilder.build();
        reRender();
    }

    public void fakeUpdatePictureContrast(float contrast) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Stored in the picture luminance; rendering reads it back through the picture passed to
        // PaintUtil.getPicturePaints and PictureColorMatrix.
        pictureBuilder.getPicturePropsBuilder().getLuminanceBuilder().setContrast(contrast);

        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    public void fakeUpdatePictureBrightness(float brightness) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Brightness is stored in the picture luminance and read back the same way as contrast.
        pictureBuilder.getPicturePropsBuilder().getLuminanceBuilder().setBrightness(brightness);

        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateStrokeColor(int color) {
        // Only the existing stroke paints change, and the message stays the same, so the next
        // reRender shows the stored colour again. Each paint keeps its alpha because setColor also
        // replaces the alpha.
        for (Paint paint : shapeDrawingLayer.getStrokePaints()) {
            int alpha = paint.getAlpha();
            paint.setColor(color);
            paint.setAlpha(alpha);
        }
        getCanvas().invalidate();
    }

    @Override
    public void fakeUpdateStrokeWidth(float width) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Writes to the same stroke that rendering reads: the first strokes entry when the list
        // has entries, otherwise the single stroke field.
        StrokeProtos.Stroke.Builder strokeBuilder = pictureBuilder.getPropsBuilder().getStrokesBuilderList().isEmpty() ?
                pictureBuilder.getPropsBuilder().getStrokeBuilder() :
                pictureBuilder.getPropsBuilder().getStrokesBuilder(0);
        strokeBuilder.setWidth(width);
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateStrokeTransparency(float transparency) {
        for (Paint p : shapeDrawingLayer.getStrokePaints()) {
            // Transparency 0 to 1 becomes paint alpha, so 0.25 gives round(0.75 * 255) = 191. As
            // with the colour, the message is not changed.
            int alpha = Math.round((1 - transparency) * 255);
            p.setAlpha(alpha);
        }
        getCanvas().invalidate();
    }

    @Override
    public void fakeUpdatePictureTransparency(float alpha) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Stored as picture alpha; the GIF view shows 1 - alpha as its view alpha, and the shadow
        // fill copies the value into its colour tweak.
        pictureBuilder.getPicturePropsBuilder().setAlpha(alpha);

        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    /**
     * Fill edits have no effect on a picture view; these overrides are empty.
     */
    @Override
    public void fakeUpdateFillColor(int color) {

    }

    @Override
    public void fakeUpdateFillGradientColor(int stopIndex, int color) {

    }

    @Override
    public void fakeUpdateFillGradientTransparency(float alpha, int stopIndex) {

    }

    @Override
    public void fakeUpdateFillGradientStopPosition(float st, int stopIndex) {

    }

    @Override
    public void fakeUpdateFillGradientAngle(int angle) {

    }

    @Override
    public void fakeUpdateFillTransparency(float alpha) {

    }

    @Override
    public void fakeUpdateFillPatternForegroundColor(int color) {

    }

    @Override
    public void fakeUpdateFillPatternBackgroundColor(int color) {

    }

    @Override
    public void fakeUpdateFillPatterScale(float sx) {

    }

    @Override
    public void fakeUpdateFillPatternRotation(float angle) {

    }

    @Override
    public void fakeUpdateShadowFill(int color) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Clears the old rgb entries first so the red, green and blue components added next are
        // the only three; the int colour's alpha is not stored.
        pictureBuilder.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getColorBuilder().clearRgb();

        EffectsProtos.Effects.Shadow.Builder shadowBuilder = pictureBuilder.getPropsBuilder().getEffectsBuilder().getShadowBuilder();
        shadowBuilder.getColorBuilder().addRgb(Color.red(color)).addRgb(Color.green(color)).addRgb(Color.blue(color));

        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateShadowTransparency(float alpha) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Stored as the shadow colour alpha tweak, which setPaints turns into the shadow overlay
        // paint.
        pictureBuilder.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getColorBuilder().getTweaksBuilder().setAlpha(alpha);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateShadowAngle(float angle) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Angle in degrees, turned into the shadow offset direction by setShadowLayer.
        pictureBuilder.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getDistanceBuilder().setAngle(angle);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateShadowBlur(float radius) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Stored in the shadow blur radius and rendered on reRender.
        pictureBuilder.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getBlurBuilder().setRadius(radius);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateShadowDistance(float distance) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Radius of the polar shadow offset; setShadowLayer multiplies it by the view scale.
        pictureBuilder.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getDistanceBuilder().setRadius(distance);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateReflectionTransparency(float transparency) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Stored as the alpha start, 1 - transparency; setReflection turns it back into 0 to 255,
        // so 0.5 gives 128.
        pictureBuilder.getPropsBuilder().getEffectsBuilder().getReflectionBuilder().getAlphaBuilder().setSt(1f - transparency);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateReflectionSize(float end) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // End of the reflection position, passed to MirrorView as its size.
        pictureBuilder.getPropsBuilder().getEffectsBuilder().getReflectionBuilder().getPosBuilder().setEnd(end);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    @Override
    public void fakeUpdateReflectionDistance(float radius) {
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        // Gap between picture and reflection; setReflection scales it, and the GIF mirror uses
        // twice that value.
        pictureBuilder.getPropsBuilder().getEffectsBuilder().getReflectionBuilder().getDistanceBuilder().setRadius(radius);
        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    /**
     * Background and text box edits do nothing for pictures; these overrides are empty.
     */
    @Override
    public void fakeUpdateBgTop(float top) {

    }

    @Override
    public void fakeUpdateBgLeft(float left) {

    }

    @Override
    public void fakeUpdateBgRight(float right) {

    }

    @Override
    public void fakeUpdateBgBottom(float bottom) {

    }

    @Override
    public void fakeUpdateBgOffsetX(float left) {

    }

    @Override
    public void fakeUpdateBgOffsetY(float top) {

    }

    @Override
    public void fakeUpdateBgScaleX(float right) {

    }

    @Override
    public void fakeUpdateBgScaleY(float bottom) {

    }

    @Override
    public void fakeUpdateTextBoxTop(int value, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextBoxLeft(int value, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextBoxRight(int value, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextBoxBottom(int value, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextFontSize(int size, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextFontColor(int color, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextLineSpace(double spacing, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextParaSpaceBefore(int spacing, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextParaSpaceAfter(int spacing, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextIndentBefore(int spacing, int paragraphIndex, int runIndex) {

    }

    @Override
    public void fakeUpdateTextIndentSpecial(int spacing, int paragraphIndex, int runIndex) {

    }

    public void fakeUpdateModifiers(List<Float> modifier) {
        // Replaces all preset modifiers; an empty list makes setPathInfo fall back to the preset
        // defaults.
        PictureProtos.Picture.Builder pictureBuilder = picture.toBuilder();
        pictureBuilder.getPropsBuilder().getGeomBuilder().getPresetBuilder().clearModifiers();
        pictureBuilder.getPropsBuilder().getGeomBuilder().getPresetBuilder().addAllModifiers(modifier);

        // Get the new picture object
        picture = pictureBuilder.build();
        reRender();
    }

    private void setGifImageView() {

        // Reuses the tagged GIF view when it is already in the tree; otherwise tags and adds it,
        // sized to the unscaled shape width and height.
        View gifImageView = findViewWithTag("gifImageView");
        if (gifImageView != null) {
            this.gifImageView.getLayoutParams().width = ((int) getShapeWidth());
            this.gifImageView.getLayoutParams().height = ((int) getShapeHeight());
        } else {
            this.gifImageView.setTag("gifImageView");
            addView(this.gifImageView, new ViewGroup.LayoutParams((int) getShapeWidth(), (int) getShapeHeight()));
        }
        loadGif(this.gifImageView);

        // The picture alpha acts as transparency here, so 0.3 shows the GIF at alpha 0.7.
        if (this.picture.getPictureProps().hasAlpha()) {
            this.gifImageView.setAlpha(1 - this.picture.getPictureProps().getAlpha());
        }
        setGifRotation(getShapeRotation(), this.gifImageView);
        setColorMatrix(this.gifImageView);
    }

    private void setGifMirrorView(EffectsProtos.Effects.Reflection reflection, int transparency, float distance) {
        // Same reuse rule as the main GIF view, under its own tag.
        View gifMirrorView = findViewWithTag("gifMirrorView");
        if (gifMirrorView != null) {
            this.gifMirrorView.getLayoutParams().width = ((int) getShapeWidth());
            this.gifMirrorView.getLayoutParams().height = ((int) getShapeHeight());
        } else {
            this.gifMirrorView.setTag("gifMirrorView");
            addView(this.gifMirrorView, new ViewGroup.LayoutParams((int) getShapeWidth(), (int) getShapeHeight()));
        }
        loadGif(this.gifMirrorView);
        if (reflection.hasAlpha()) {
            // Reflection transparency is already in the 0 to 255 range, so it goes straight to the
            // image alpha.
            this.gifMirrorView.setImageAlpha(transparency);
        }
        setGifMirrorTranslation(this.gifMirrorView, distance * 2);
        setColorMatrix(this.gifMirrorView);
    }

    private void setGifMirrorTranslation(ImageView gifMirrorView, float distance) {
        Matrix matrix = new Matrix();

        // Bounds of the unscaled shape box after rotation; the view rotates about its centre, so
        // the x translation is half the width gained by rotating.
        RectF rect = new RectF(0, 0, getShapeWidth(), getShapeHeight());

        matrix.postRotate(getShapeRotation());
        matrix.mapRect(rect);
        gifMirrorView.setTranslationX(((rect.width() - getShapeWidth()) / 2));

        // Places the mirror below the rotated picture, with the distance passed in added to the
        // offset.
        gifMirrorView.setTranslationY((rect.height() + getShapeHeight() + distance) / 2);

        // Multiples of 180 degrees flip vertically; other multiples of 90 flip horizontally; any
        // other angle flips both ways. Transform flips are then applied on top in setFlipForGif.
        if (getShapeRotation() % 180 == 0)
            setFlipForGif(gifMirrorView, 1, -1);
        else if (getShapeRotation() % 90 == 0)
            setFlipForGif(gifMirrorView, -1, 1);
        else setFlipForGif(gifMirrorView, -1, -1);

        gifMirrorView.setRotation(getShapeRotation());
    }

    private boolean isGif() {
        // True when ".gif" appears anywhere in the url or the picture name.
        return (this.picture.getValue().getUrl().contains(".gif")
                || this.picture.getValue().getPictureName().contains(".gif")) ? true : false;
    }

    private boolean isExternalGif() {
        // Only the url is checked; a GIF known by name alone is fetched through the request API.
        return this.picture.getValue().getUrl().contains(".gif");
    }

    private void loadGif(ImageView gifImageView) {
        try {
            // Only the first comma-separated url entry is loaded.
            final String[] imageurls = this.picture.getValue().getUrl().split(",");
            if (isExternalGif()) {
                // External GIFs are loaded straight from the url; the call is posted to the view
                // so Glide starts on the UI thread.
                gifImageView.post(() -> Glide
                        .with(getContext())
                        .asGif()
                        .override((int) getShapeWidth(), (int) getShapeHeight())
                        .placeholder(DrawableIds.image_placeholder)
                        .centerCrop()
                        .load(imageurls[0])
                        .into(gifImageView));
            } else {

                // Other GIFs are fetched through the request API, and each callback posts a Glide
                // load onto the view.
                getShapeNetworkRequestApi().requestGifDrawable(imageurls[0], new GifDrawableCallBack() {
                    @Override
                    public void onGifCacheLoaded() {
                        gifImageView.post(() -> Glide
                                .with(getContext())
                                .asGif()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override((int) getShapeWidth(), (int) getShapeHeight())
                                .placeholder(DrawableIds.image_placeholder)
                                .centerCrop()
                                .load(imageurls[0])
                                .into(gifImageView));
                    }

                    @Override
                    public void onGifFileLoaded(String url) {
                        gifImageView.post(() -> Glide
                                .with(getContext())
                                .asGif()
                                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                                .override((int) getShapeWidth(), (int) getShapeHeight())
                                .placeholder(DrawableIds.image_placeholder)
                                .centerCrop()
                                .load(url)
                                .into(gifImageView));
                    }

                    @Override
                    public void onResourceCleared() {
                        gifImageView.post(() -> Glide
                                .with(getContext())
                                .load(DrawableIds.image_placeholder)
                                .into(gifImageView));
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setColorMatrix(ImageView gifImageView) {
        // Brightness, contrast and other picture adjustments reach the GIF through a colour matrix
        // built from the current message.
        gifImageView.setColorFilter(new ColorMatrixColorFilter(PictureColorMatrix
                .INSTANCE.getColorMatrixColorFilter(picture)));
    }

    private void setGifRotation(float rotation, ImageView gifImageView) {
        // The view rotates about its centre, so it is shifted by half the size the rotated box
        // gains. A 100 by 50 box at 90 degrees becomes 50 by 100, giving translation (-25, 25).
        Matrix matrix = new Matrix();

        RectF rect = new RectF(0, 0, getShapeWidth(), getShapeHeight());

        matrix.postRotate(rotation);
        matrix.mapRect(rect);
        gifImageView.setTranslationX(((rect.width() - getShapeWidth()) / 2));
        gifImageView.setTranslationY(((rect.height() - getShapeHeight()) / 2));
        gifImageView.setRotation(rotation);
        setFlipForGif(gifImageView, 1, 1);
    }

    private void setFlipForGif(ImageView gifImageView, float x, float y) {
        // Multiplies the given base scales by -1 for each transform flip, so base (1, -1) with a
        // horizontal flip becomes (-1, -1).
        boolean fliph = this.picture.getProps().getTransform().getFliph();
        boolean flipv = this.picture.getProps().getTransform().getFlipv();

        if (fliph) {
            if (flipv) {
                gifImageView.setScaleX(x * (-1));
                gifImageView.setScaleY(y * (-1));
            } else {
                gifImageView.setScaleX(x * (-1));
                gifImageView.setScaleY(y * (1));
            }
        } else {
            gifImageView.setScaleX(x * (1));
            if (flipv) {
                gifImageView.setScaleY(y * (-1));
            } else {
                gifImageView.setScaleY(y * (1));
            }
        }
    }

}
