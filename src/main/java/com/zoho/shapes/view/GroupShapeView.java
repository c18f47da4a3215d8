/*
 * Renders a group of shape objects as one Android view and applies live edits to it. reRender
 * rebuilds everything from the groupShape model in a fixed order. Each child object gets the group
 * transform applied through GroupShapeUtil, is turned into a view by ShapeApi and is placed in
 * capsuleView. After that come an optional shadow copy, the size and offsets from setParams, and
 * an optional reflection. Most fakeUpdate methods copy groupShape into a builder, edit it, store
 * the rebuilt message back and call reRender, while the fill colour and fill transparency edits go
 * straight to the child views and leave the model untouched. The getters answer geometry, id, lock
 * and hit-test queries from the model or from the child views.
 */
package com.zoho.shapes.view;

import Show.Fields;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zoho.common.DateTimeModifierValueProtos;
import com.zoho.shapes.ColorProtos;
import com.zoho.shapes.ColorTweaksProtos;
import com.zoho.shapes.DimensionProtos;
import com.zoho.shapes.EffectsProtos;
import com.zoho.shapes.NetworkRequestCallback;
import com.zoho.shapes.PositionProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.ShapeApi;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeNetworkRequestApi;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.StrokeProtos;
import com.zoho.shapes.TransformProtos;
import com.zoho.shapes.editor.ConnectorPointsMap;
import com.zoho.shapes.editor.bboxView.BBoxView;
import com.zoho.shapes.util.GroupShapeUtil;
import com.zoho.shapes.util.MathUtil;
import com.zoho.shapes.util.RenderUtil;
import com.zoho.shapes.util.ShapeObjectUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A view for one group shape whose visible content is always rebuilt from the groupShape field, so
 * any state held in child views lasts only until the next reRender.
 */
public class GroupShapeView extends BaseShapeView {

    /**
     * Container for the views of the group's child shapes; a new instance replaces it on every
     * reRender, so outside references from getCapsuleView go stale after each edit.
     */
    private CapsuleView capsuleView;
    /**
     * Holds the recoloured shadow copies of the children; assigned only when the group has a
     * shadow effect, otherwise it stays null and setParams and reRender skip it.
     */
    private CapsuleView shadowCapsuleView;
    private ShapeApi shapeApi;
    private NetworkRequestCallback networkRequestCallback;
    /**
     * Reflection view built from capsuleView; created only when the group's effects include a
     * reflection.
     */
    private MirrorView mirrorView;
    /**
     * The group model every render reads from; edits replace this message with a rebuilt copy
     * rather than mutating it.
     */
    public ShapeObjectProtos.ShapeObject.GroupShape groupShape;

    /**
     * Fields are stored before reRender runs because rendering needs shapeApi and
     * networkRequestCallback to build the child views.
     */
    public GroupShapeView(Context context, ShapeObjectProtos.ShapeObject.GroupShape groupShape, ShapeApi shapeApi, ShapeNetworkRequestApi networkRequest, float scale, NetworkRequestCallback networkRequestCallback, ShapeApiImpl.SlideType slideType) {
        super(context, networkRequest, scale, slideType);
        this.groupShape = groupShape;
        this.shapeApi = shapeApi;
        this.networkRequestCallback = networkRequestCallback;
        // Builds the whole view tree at once, so a constructed view is already laid out for its
        // groupShape.
        reRender();
    }

    /**
     * Walks the children of the given builder and overwrites each stroke's solid colour with the
     * red, green and blue channels of color, recursing into nested groups; child types other than
     * shape, picture, connector and group are left as they are.
     */
    private void fakeUpdateGroupShapeStrokeColor(ShapeObjectProtos.ShapeObject.GroupShape.Builder groupShapeBuilder, int color) {
        for (int i = 0; i < groupShapeBuilder.getShapesCount(); i++) {
            if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.SHAPE) {
                // The rgb list is cleared first so the three addRgb calls below replace the colour
                // instead of appending to it.
                groupShapeBuilder.getShapesBuilder(i).getShapeBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().clearRgb();
                groupShapeBuilder.getShapesBuilder(i).getShapeBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().addRgb(Color.red(color)).addRgb(Color.green((color))).addRgb(Color.blue(color));
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.PICTURE) {
                groupShapeBuilder.getShapesBuilder(i).getPictureBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().clearRgb();
                groupShapeBuilder.getShapesBuilder(i).getPictureBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().addRgb(Color.red(color)).addRgb(Color.green((color))).addRgb(Color.blue(color));
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.CONNECTOR) {
                groupShapeBuilder.getShapesBuilder(i).getConnectorBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().clearRgb();
                groupShapeBuilder.getShapesBuilder(i).getConnectorBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().addRgb(Color.red(color)).addRgb(Color.green((color))).addRgb(Color.blue(color));
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.GROUPSHAPE) {
                // Recursion edits the nested group's builder in place, so the change reaches every
                // depth of the tree inside the one outer builder.
                fakeUpdateGroupShapeStrokeColor(groupShapeBuilder.getShapesBuilder(i).getGroupshapeBuilder(), color);
            }
        }

    }

    /**
     * Sets the stroke alpha tweak of every child, recursively, from a transparency fraction: alpha
     * = round((1 - transparency) * 255), so 0.25 gives round(191.25) = 191 and 1 gives 0.
     */
    private void fakeUpdateGroupShapeStrokeTransparency(ShapeObjectProtos.ShapeObject.GroupShape.Builder groupShapeBuilder, float transparency) {
        for (int i = 0; i < groupShapeBuilder.getShapesCount(); i++) {
            if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.SHAPE) {
                groupShapeBuilder.getShapesBuilder(i).getShapeBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().getTweaksBuilder().setAlpha(Math.round((1f - transparency) * 255));
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.PICTURE) {
                groupShapeBuilder.getShapesBuilder(i).getPictureBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().getTweaksBuilder().setAlpha(Math.round((1f - transparency) * 255));
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.CONNECTOR) {
                groupShapeBuilder.getShapesBuilder(i).getConnectorBuilder().getPropsBuilder().getStrokeBuilder().getFillBuilder().getSolidBuilder().getColorBuilder().getTweaksBuilder().setAlpha(Math.round((1f - transparency) * 255));
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.GROUPSHAPE) {
                fakeUpdateGroupShapeStrokeTransparency(groupShapeBuilder.getShapesBuilder(i).getGroupshapeBuilder(), transparency);
            }
        }
    }


    /**
     * Writes the same stroke width onto every shape, picture and connector child at any depth;
     * nested groups are reached through recursion.
     */
    private void fakeUpdateGroupShapeStrokeWidth(ShapeObjectProtos.ShapeObject.GroupShape.Builder groupShapeBuilder, float width) {
        for (int i = 0; i < groupShapeBuilder.getShapesCount(); i++) {
            if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.SHAPE) {
                groupShapeBuilder.getShapesBuilder(i).getShapeBuilder().getPropsBuilder().getStrokeBuilder().setWidth(width);
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.PICTURE) {
                groupShapeBuilder.getShapesBuilder(i).getPictureBuilder().getPropsBuilder().getStrokeBuilder().setWidth(width);
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.CONNECTOR) {
                groupShapeBuilder.getShapesBuilder(i).getConnectorBuilder().getPropsBuilder().getStrokeBuilder().setWidth(width);
            } else if (groupShapeBuilder.getShapes(i).getType() == ShapeNodeTypeProtos.ShapeNodeType.GROUPSHAPE) {
                fakeUpdateGroupShapeStrokeWidth(groupShapeBuilder.getShapesBuilder(i).getGroupshapeBuilder(), width);
            }
        }
    }

    /**
     * Delegates to ShapeObjectUtil for the connector points of every object inside the given group
     * message.
     */
    private ConnectorPointsMap getAllShapeObjectsConnectorPointsMap(ShapeObjectProtos.ShapeObject.GroupShape groupShape) {
        return ShapeObjectUtil.getGroupShapeConnectorPointsMap(groupShape);
    }

    /**
     * Collects shape ids by walking the first child of the given group view and its children,
     * recursing into nested group views so only ids of leaf views are added; the set removes
     * duplicates.
     */
    private Set<String> getSetOfShapeIdInGroupShape(GroupShapeView groupShapeView) {
        Set<String> setOfShapeId = new HashSet<>();
        // Every child of this first child is cast to BaseShapeView, so it may only hold shape
        // views.
        ViewGroup viewGroup = (ViewGroup) groupShapeView.getChildAt(0);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            BaseShapeView shapeView = (BaseShapeView) viewGroup.getChildAt(i);
            if (shapeView instanceof GroupShapeView) {
                setOfShapeId.addAll(getSetOfShapeIdInGroupShape((GroupShapeView) shapeView));
            } else {
                setOfShapeId.add(shapeView.getShapeId());

            }
        }
        return setOfShapeId;
    }

    /**
     * Computes the union of the rotated bounding boxes of the given children in the group's
     * coordinates; objects without properties are skipped.
     */
    private RectF getShapeObjectsFrame(List<ShapeObjectProtos.ShapeObject.Builder> shapeObjects) {
        // Starts as an inverted infinite rectangle, which RectF treats as empty, so the first
        // union simply takes the first box; with no usable children the result stays inverted and
        // infinite.
        RectF frame = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 0; i < shapeObjects.size(); i++) {
            PropertiesProtos.Properties.Builder propsBuilder = ShapeObjectUtil.getShapeProps(shapeObjects.get(i));
            if (propsBuilder != null) {
                TransformProtos.Transform transform = propsBuilder.getTransform();
                PositionProtos.Position pos = transform.getPos();
                DimensionProtos.Dimension dim = transform.getDim();
                // The rotation angle is truncated to whole degrees before the box is computed, so
                // 30.7 is treated as 30.
                int angle = (int) transform.getRotAngle();
                // Rotates the object's rectangle about its own centre, left + width / 2 and top +
                // height / 2; the first two returned points are then used as opposite corners of
                // the box.
                PointF[] boundingBoxPoints = MathUtil.getRotatedPoints(angle, pos.getLeft(), pos.getTop(), dim.getWidth(), dim.getHeight(), pos.getLeft() + dim.getWidth() / 2, pos.getTop() + dim.getHeight() / 2);
                RectF bbox = new RectF(boundingBoxPoints[0].x, boundingBoxPoints[0].y, boundingBoxPoints[1].x, boundingBoxPoints[1].y);
                frame.union(bbox);
            }
        }
        return frame;
    }


    /**
     * Turns a child object, in place, into its shadow silhouette: the fill is merged with the
     * shadow colour, strokes are adjusted by RenderUtil, text is dropped and any shadow of the
     * child's own is cleared so shadows are not doubled.
     */
    private void mergeGroupShapeWithShadow(ShapeObjectProtos.ShapeObject.Builder shapeObjectBuilder, ColorProtos.Color shadowColor) {
        PropertiesProtos.Properties.Builder propertiesBuilder = ShapeObjectUtil.getShapeProps(shapeObjectBuilder);
        switch (shapeObjectBuilder.getType()) {

            case SHAPE:
                RenderUtil.mergeFillWithShadowColor(propertiesBuilder.getFillBuilder(), shadowColor);
                StrokeProtos.Stroke.Builder strokeBuilder = propertiesBuilder.getStrokeBuilder();
                List<StrokeProtos.Stroke> strokeList = propertiesBuilder.getStrokesList();
                // A shape may carry one stroke or a repeated list of strokes; the single stroke is
                // adjusted only when the list is empty, otherwise each stroke in the list is.
                if (strokeList == null || strokeList.isEmpty()) {
                    RenderUtil.updateStrokeForShadow(strokeBuilder);
                } else {
                    for (StrokeProtos.Stroke.Builder stroke : propertiesBuilder.getStrokesBuilderList()) {
                        RenderUtil.updateStrokeForShadow(stroke);
                    }
                }
                // Text of a shape is removed so the shadow shows only the outline and fill.
                shapeObjectBuilder.getShapeBuilder().clearTextBody();
                break;
            case PICTURE:
                RenderUtil.mergeFillWithShadowColor(propertiesBuilder.getFillBuilder(), shadowColor);
                StrokeProtos.Stroke.Builder stroke = propertiesBuilder.getStrokeBuilder();
                RenderUtil.updateStrokeForShadow(stroke);
                break;
            case CONNECTOR:
                RenderUtil.mergeFillWithShadowColor(propertiesBuilder.getFillBuilder(), shadowColor);
                break;
            // Nested groups recurse into their children, so every leaf at any depth gets the same
            // shadow colour.
            case GROUPSHAPE:
                List<ShapeObjectProtos.ShapeObject.Builder> shapesBuilder = shapeObjectBuilder.getGroupshapeBuilder().getShapesBuilderList();
                for (ShapeObjectProtos.ShapeObject.Builder shape : shapesBuilder) {
                    mergeGroupShapeWithShadow(shape, shadowColor);
                }
                break;
        }

        if (propertiesBuilder.hasEffects() && propertiesBuilder.getEffects().hasShadow()) {
            propertiesBuilder.getEffectsBuilder().clearShadow();
        }
    }

    /**
     * Adds a MirrorView of capsuleView below the content when the group has a reflection effect;
     * frame sets the mirror's width and height.
     */
    private void renderReflection(RectF frame) {
        PropertiesProtos.Properties groupShapeProps = groupShape.getProps();
        if (groupShapeProps.hasEffects()) {
            EffectsProtos.Effects effects = groupShapeProps.getEffects();
            if (effects.hasReflection()) {
                EffectsProtos.Effects.Reflection reflection = effects.getReflection();
                float distance = 0;
                if (reflection.hasDistance()) {
                    // Reflection distance is stored in unscaled units and multiplied by the view
                    // scale; with no distance it is 0, so the mirror sits right under the content.
                    distance = reflection.getDistance().getRadius() * getScale();
                }
                float size = 1;
                if (reflection.hasPos()) {
                    // The end of the reflection position gives the visible size of the mirror;
                    // without it the whole height, 1, is used.
                    size = reflection.getPos().getEnd();
                }
                int alpha = 255;
                if (reflection.hasAlpha()) {
                    // The start alpha is a fraction: 0.5 gives round(127.5) = 128, and 255 is used
                    // when no alpha is given.
                    alpha = Math.round(reflection.getAlpha().getSt() * 255);
                }
                mirrorView = new MirrorView(getContext(), capsuleView, distance, size, alpha);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) frame.width(), (int) frame.height());
                // Shifting down by the frame height plus the gap puts the mirror just below the
                // content; setParams doubles the view height to make room for it.
                mirrorView.setTranslationY(frame.height() + distance);
                mirrorView.setHeight(layoutParams.height);
                addView(mirrorView, layoutParams);
            }
        }
    }

    /**
     * Builds a second set of child views, recoloured with the group's shadow colour, in
     * shadowCapsuleView and offsets that container by the shadow distance and angle.
     */
    private void renderShadow(List<ShapeObjectProtos.ShapeObject.Builder> shapeObjectBuilders, RectF frame) {
        PropertiesProtos.Properties groupProperties = groupShape.getProps();
        if (groupProperties.hasEffects() && groupProperties.getEffects().hasShadow()) {
            ColorProtos.Color shadowColor = groupProperties.getEffects().getShadow().getColor();
            CapsuleView innerCapsuleView;
            // Only the list is copied; the builders inside are the same objects reRender uses, and
            // mergeGroupShapeWithShadow edits them in place.
            List<ShapeObjectProtos.ShapeObject.Builder> copiedShapeBuilderList = new ArrayList<>(shapeObjectBuilders);
            innerCapsuleView = new CapsuleView(getContext());
            shadowCapsuleView = innerCapsuleView;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) frame.width(), (int) frame.height());
            // Added before reRender adds capsuleView, so the shadow is drawn underneath the real
            // content.
            addView(shadowCapsuleView, layoutParams);
            for (ShapeObjectProtos.ShapeObject.Builder shapeObjectBuilder : copiedShapeBuilderList) {
                mergeGroupShapeWithShadow(shapeObjectBuilder, shadowColor);
                ShapeObjectProtos.ShapeObject shapeObject = shapeObjectBuilder.build();
                FrameLayout shapeView = shapeApi.getShapeView(shapeObject, networkRequestCallback, getIsSlideShow());
                if (shadowColor.hasTweaks()) {
                    ColorTweaksProtos.ColorTweaks tweaks = shadowColor.getTweaks();
                    if (tweaks.hasAlpha()) {

                        // The tweak alpha is read as transparency: 0.4 gives (int) (0.6 * 255) =
                        // 153; the cast truncates, so 0.45 gives 140 rather than 140.25 rounded.
                        int alpha = (int) ((1 - tweaks.getAlpha()) * 255);
                        Paint paint = new Paint();
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                        paint.setAlpha(alpha);

                        // A software layer with this paint applies the alpha to the whole child
                        // view, composited with SRC_ATOP.
                        shapeView.setLayerType(LAYER_TYPE_SOFTWARE, paint);
                    }
                }
                shadowCapsuleView.addView(shapeView);
            }
            float shadowTranslationX = 0;
            float shadowTranslationY = 0;
            if (groupProperties.getEffects().getShadow().hasDistance()) {
                EffectsProtos.Effects.Distance distance = groupProperties.getEffects().getShadow().getDistance();
                // Polar offset in degrees: radius 10 at angle 90 gives x = 10 * cos(90°), about 0,
                // and y = 10 * sin(90°) = 10, each then multiplied by the scale.
                double shd = distance.hasRadius() ? distance.getRadius() : 0;
                double shAngle = (float) (distance.hasAngle() ? Math.toRadians(distance.getAngle()) : 0);
                shadowTranslationX = (float) (shd * Math.cos(shAngle)) * getScale();
                shadowTranslationY = (float) (shd * Math.sin(shAngle)) * getScale();
            }
            shadowCapsuleView.setTranslationX(shadowTranslationX);
            shadowCapsuleView.setTranslationY(shadowTranslationY);
        }
    }

    /**
     * Sizes and positions this view from the frame built by getFrame and moves the children so the
     * frame's top-left corner becomes their origin.
     */
    private void setParams(RectF frame) {
        PropertiesProtos.Properties properties = groupShape.getProps();
        TransformProtos.Transform transform = properties.getTransform();
        PositionProtos.Position pos = transform.getPos();

        // With a reflection the height is doubled to hold the mirror below the content: a frame
        // 100 high gives a layout 200 high.
        int reflectionHeight = (int) frame.height();
        if (groupShape.getProps().hasEffects() && groupShape.getProps().getEffects().hasReflection()) {
            reflectionHeight = reflectionHeight * 2;
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) frame.width(), reflectionHeight);

        // The group position is scaled, and the frame offset is added, so content that sticks out
        // left or above the group keeps its place on the slide.
        setTranslationX(pos.getLeft() * getScale() + frame.left);
        setTranslationY(pos.getTop() * getScale() + frame.top);

        setLayoutParams(layoutParams);
        int size = capsuleView.getChildCount();
        for (int i = 0; i < size; i++) {
            View childAt = capsuleView.getChildAt(i);
            // Each child is moved by minus the frame origin: with frame.left = -20 a child at
            // translationX 0 moves to 20, balancing the -20 added to this view's own translation.
            childAt.setTranslationX(childAt.getTranslationX() - frame.left);
            childAt.setTranslationY(childAt.getTranslationY() - frame.top);
        }
        // The shadow copies get the same shift so they stay aligned with the content they shadow.
        if (shadowCapsuleView != null) {
            int shadowSize = shadowCapsuleView.getChildCount();
            for (int i = 0; i < shadowSize; i++) {
                View childAt = shadowCapsuleView.getChildAt(i);
                childAt.setTranslationX(childAt.getTranslationX() - frame.left);
                childAt.setTranslationY(childAt.getTranslationY() - frame.top);
            }
        }
    }

    /**
     * Only the one-argument overload is filtered; children that are not shape, group, picture,
     * connector or bounding-box views are dropped silently. The capsule, shadow and mirror views
     * are added through the overload that also takes layout params, which goes past this check.
     */
    @Override
    public void addView(View child) {
        if (child instanceof ShapeView || child instanceof GroupShapeView || child instanceof PictureView || child instanceof ConnectorView || child instanceof BBoxView) {
            super.addView(child);
        }
    }

    /**
     * Background and text edits have no effect on a group; these overrides do nothing.
     */
    @Override
    public void fakeUpdateBgBottom(float value) {

    }

    @Override
    public void fakeUpdateBgLeft(float value) {

    }

    @Override
    public void fakeUpdateBgOffsetX(float value) {

    }

    @Override
    public void fakeUpdateBgOffsetY(float value) {

    }

    @Override
    public void fakeUpdateBgRight(float value) {

    }

    @Override
    public void fakeUpdateBgScaleX(float value) {

    }

    @Override
    public void fakeUpdateBgScaleY(float value) {

    }

    @Override
    public void fakeUpdateBgTop(float value) {

    }

    /**
     * Silhouette groups keep their fill. Otherwise the colour is passed to child ShapeView and
     * GroupShapeView views only, so pictures and connectors are not changed, and since groupShape
     * is not edited the next reRender drops the change.
     */
    @Override
    public void fakeUpdateFillColor(int fillColor) {
        if (isSilhouette()) {
            return;
        }
        for (int i = 0; i < capsuleView.getChildCount(); i++) {
            if (capsuleView.getChildAt(i) instanceof ShapeView) {
                ((ShapeView) capsuleView.getChildAt(i)).fakeUpdateFillColor(fillColor);
            } else if (capsuleView.getChildAt(i) instanceof GroupShapeView) {
                ((GroupShapeView) capsuleView.getChildAt(i)).fakeUpdateFillColor(fillColor);
            }

        }
    }

    /**
     * Same edit pattern as the other model updates: copy to a builder, change one field, store the
     * rebuilt message and rebuild all child views with reRender.
     */
    @Override
    public void fakeUpdateFillGradientAngle(int angle) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getGradientBuilder().setRotate(angle);
        groupShape = builder.build();
        reRender();
    }

    /**
     * The int named position carries the colour whose red, green and blue channels replace the
     * colour of the stop at index stop, which must be an existing stop.
     */
    @Override
    public void fakeUpdateFillGradientColor(int position, int stop) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getGradientBuilder().getStopsBuilder(stop).getColorBuilder().clearRgb();
        builder.getPropsBuilder().getFillBuilder().getGradientBuilder().getStopsBuilder(stop).getColorBuilder().addRgb(Color.red(position)).addRgb(Color.green(position)).addRgb(Color.blue(position));
        groupShape = builder.build();
        reRender();
    }

    @Override
    public void fakeUpdateFillGradientStopPosition(float position, int stop) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getGradientBuilder().getStopsBuilder(stop).setPosition(position);
        groupShape = builder.build();
        reRender();
    }

    /**
     * position is a transparency fraction turned into alpha = round((1 - position) * 255), so 0.25
     * gives 191.
     */
    @Override
    public void fakeUpdateFillGradientTransparency(float position, int stop) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getGradientBuilder().getStopsBuilder(stop).getColorBuilder().getTweaksBuilder().setAlpha(Math.round((1f - position) * 255));
        groupShape = builder.build();
        reRender();
    }

    /**
     * The pattern scale is stored in the left value of the pattern distance.
     */
    @Override
    public void fakeUpdateFillPatterScale(float scale) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getPatternBuilder().getDistanceBuilder().setLeft(scale);
        groupShape = builder.build();
        reRender();
    }

    @Override
    public void fakeUpdateFillPatternBackgroundColor(int bgColor) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getPatternBuilder().getBackgroundBuilder().getSolidBuilder().getColorBuilder().clearRgb();
        builder.getPropsBuilder().getFillBuilder().getPatternBuilder().getBackgroundBuilder().getSolidBuilder().getColorBuilder().addRgb(Color.red(bgColor)).addRgb(Color.green((bgColor))).addRgb(Color.blue(bgColor));
        groupShape = builder.build();
        reRender();
    }

    /**
     * Every foreground entry present in the current model gets the new solid colour; with no
     * foreground entries nothing changes but the view is still rebuilt.
     */
    @Override
    public void fakeUpdateFillPatternForegroundColor(int patternFgColor) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        for (int i = 0; i < groupShape.getProps().getFill().getPattern().getForegroundList().size(); i++) {
            builder.getPropsBuilder().getFillBuilder().getPatternBuilder().getForegroundBuilder(i).getFillBuilder().getSolidBuilder().getColorBuilder().clearRgb();
            builder.getPropsBuilder().getFillBuilder().getPatternBuilder().getForegroundBuilder(i).getFillBuilder().getSolidBuilder().getColorBuilder().addRgb(Color.red(patternFgColor)).addRgb(Color.green((patternFgColor))).addRgb(Color.blue(patternFgColor));

        }
        groupShape = builder.build();
        reRender();
    }

    /**
     * The rotation is truncated to whole degrees, so 45.9 is stored as 45.
     */
    @Override
    public void fakeUpdateFillPatternRotation(float rotation) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getPatternBuilder().setRotate((int) rotation);
        groupShape = builder.build();
        reRender();
    }

    /**
     * Like fakeUpdateFillColor this reaches child ShapeView and GroupShapeView views only and
     * leaves the model unchanged, though here silhouette groups are not skipped.
     */
    @Override
    public void fakeUpdateFillTransparency(float transparency) {
        for (int i = 0; i < capsuleView.getChildCount(); i++) {
            if (capsuleView.getChildAt(i) instanceof ShapeView) {
                ((ShapeView) capsuleView.getChildAt(i)).fakeUpdateFillTransparency(transparency);
            } else if (capsuleView.getChildAt(i) instanceof GroupShapeView) {
                ((GroupShapeView) capsuleView.getChildAt(i)).fakeUpdateFillTransparency(transparency);
            }

        }
    }

    @Override
    public void fakeUpdateFlipH(boolean isHFlip) {

    }

    @Override
    public void fakeUpdateFlipV(boolean isVFlip) {

    }

    /**
     * When the no-aspect-change lock is set, the width is scaled to keep the current ratio before
     * the new height is written: 200 by 100 gives a ratio of 2, so a new height of 50 sets the
     * width to 100.
     */
    @Override
    public void fakeUpdateHeight(float height) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        if (groupShape.getNvOProps().hasNvODProps()) {
            if (groupShape.getNvOProps().getNvODProps().hasLocks()) {
                if (groupShape.getNvOProps().getNvODProps().getLocks().getNoAspectChange()) {
                    DimensionProtos.Dimension.Builder dim = builder.getPropsBuilder().getTransformBuilder().getDimBuilder();
                    // The ratio is read from the builder before either size is changed, so it
                    // reflects the stored proportions.
                    float ratio = dim.getWidth() / dim.getHeight();
                    builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(ratio * height);
                }
            }
        }
        builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setHeight(height);
        groupShape = builder.build();
        reRender();
    }

    /**
     * Only the stored left changes; reRender turns it into the view translation through setParams.
     */
    @Override
    public void fakeUpdateLeft(int left) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(left);
        groupShape = builder.build();
        reRender();
    }

    @Override
    public void fakeUpdatePictureTransparency(float transparency) {

    }

    /**
     * Radius is stored unscaled; renderReflection multiplies it by the view scale when placing the
     * mirror.
     */
    @Override
    public void fakeUpdateReflectionDistance(float radius) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getEffectsBuilder().getReflectionBuilder().getDistanceBuilder().setRadius(radius);
        groupShape = builder.build();
        reRender();
    }

    /**
     * Stores the reflection size as the end of the reflection position, which renderReflection
     * reads back as the mirror size.
     */
    @Override
    public void fakeUpdateReflectionSize(float size) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getEffectsBuilder().getReflectionBuilder().getPosBuilder().setEnd(size);
        groupShape = builder.build();
        reRender();
    }

    @Override
    public void fakeUpdateReflectionTransparency(float transparency) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        // Stored as opacity. renderReflection uses it directly as the alpha fraction, so a
        // transparency of 0.7 is stored as 0.3 and becomes round(76.5) = 77.
        builder.getPropsBuilder().getEffectsBuilder().getReflectionBuilder().getAlphaBuilder().setSt(1f - transparency);
        groupShape = builder.build();
        reRender();

    }

    /**
     * Writes to the float rotAngle when the model already uses it, otherwise to the integer
     * rotate, which truncates 30.7 to 30; getShapeRotation prefers rotAngle in the same way.
     */
    @Override
    public void fakeUpdateRotation(float rotation) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        if (builder.getProps().getTransform().hasRotAngle()) {
            builder.getPropsBuilder().getTransformBuilder().setRotAngle(rotation);
        } else {
            builder.getPropsBuilder().getTransformBuilder().setRotate((int) rotation);
        }
        groupShape = builder.build();
        reRender();
    }

    /**
     * Angle in degrees; renderShadow converts it to radians for the polar offset.
     */
    @Override
    public void fakeUpdateShadowAngle(float angle) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder gs = groupShape.toBuilder();
        gs.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getDistanceBuilder().setAngle(angle);
        groupShape = gs.build();
        reRender();
    }

    /**
     * Stores the blur radius in the model; renderShadow does not read blur when it builds the
     * offset shadow.
     */
    @Override
    public void fakeUpdateShadowBlur(float blurValue) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder gs = groupShape.toBuilder();
        gs.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getBlurBuilder().setRadius(blurValue);
        groupShape = gs.build();
        reRender();
    }

    @Override
    public void fakeUpdateShadowDistance(float radius) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder gs = groupShape.toBuilder();
        gs.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getDistanceBuilder().setRadius(radius);
        groupShape = gs.build();
        reRender();
    }

    /**
     * Replaces the shadow colour's red, green and blue channels; any alpha tweak is kept.
     */
    @Override
    public void fakeUpdateShadowFill(int shadowFillColor) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder gs = groupShape.toBuilder();
        gs.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getColorBuilder().clearRgb();
        gs.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getColorBuilder().addRgb(Color.red(shadowFillColor)).addRgb(Color.green((shadowFillColor))).addRgb(Color.blue(shadowFillColor));
        groupShape = gs.build();
        reRender();
    }

    /**
     * The value goes into the tweak alpha as is; renderShadow treats it as transparency, so 0.4
     * gives a shadow layer alpha of 153.
     */
    @Override
    public void fakeUpdateShadowTransparency(float alpha) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder gs = groupShape.toBuilder();
        gs.getPropsBuilder().getEffectsBuilder().getShadowBuilder().getColorBuilder().getTweaksBuilder().setAlpha(alpha);
        groupShape = gs.build();
        reRender();
    }

    @Override
    public void fakeUpdateShapeLeft(float left) {

    }

    /**
     * Sets the alpha of the group's picture fill properties.
     */
    @Override
    public void fakeUpdateShapePictureTransparency(float alpha) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getFillBuilder().getPictBuilder().getPropsBuilder().setAlpha(alpha);
        groupShape = builder.build();
        reRender();
    }

    @Override
    public void fakeUpdateShapeTop(float top) {

    }

    /**
     * The stroke edits below act on every child object inside the model rather than on the group's
     * own properties, using the recursive helpers above.
     */
    @Override
    public void fakeUpdateStrokeColor(int strokeColor) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        fakeUpdateGroupShapeStrokeColor(builder, strokeColor);
        groupShape = builder.build();
        reRender();
    }

    @Override
    public void fakeUpdateStrokeTransparency(float transparency) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        fakeUpdateGroupShapeStrokeTransparency(builder, transparency);
        groupShape = builder.build();
        reRender();
    }

    @Override
    public void fakeUpdateStrokeWidth(float width) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        fakeUpdateGroupShapeStrokeWidth(builder, width);
        groupShape = builder.build();
        reRender();
    }

    @Override
    public void fakeUpdateTextBoxBottom(int bottom, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextBoxLeft(int left, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextBoxRight(int right, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextBoxTop(int top, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextFontColor(int fontColor, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextFontSize(int fontSize, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextIndentBefore(int indentBefore, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextIndentSpecial(int indentSpecial, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextLineSpace(double lineSpace, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextParaSpaceAfter(int paraSpaceAfter, int paragraphIndex, int portionIndex) {

    }

    @Override
    public void fakeUpdateTextParaSpaceBefore(int paraSpaceBefore, int paragraphIndex, int portionIndex) {

    }

    /**
     * Only the stored top changes; setParams turns it into the view translation.
     */
    @Override
    public void fakeUpdateTop(int top) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getTransformBuilder().getPosBuilder().setTop(top);
        groupShape = builder.build();
        reRender();
    }

    /**
     * Mirror of fakeUpdateHeight: with a ratio of 2 from 200 by 100, a new width of 300 sets the
     * height to 150 before the width is written.
     */
    @Override
    public void fakeUpdateWidth(float width) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        if (groupShape.getNvOProps().hasNvODProps()) {
            if (groupShape.getNvOProps().getNvODProps().hasLocks()) {
                if (groupShape.getNvOProps().getNvODProps().getLocks().getNoAspectChange()) {
                    DimensionProtos.Dimension.Builder dim = builder.getPropsBuilder().getTransformBuilder().getDimBuilder();
                    float ratio = dim.getWidth() / dim.getHeight();
                    builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setHeight(width / ratio);
                }
            }
        }
        builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(width);
        groupShape = builder.build();
        reRender();
    }

    /**
     * Connector points for the group as currently stored.
     */
    public ConnectorPointsMap getAllShapeObjectsConnectorPointsMap() {
        return getAllShapeObjectsConnectorPointsMap(groupShape);
    }


    /**
     * Computes connector points as if the group had the given position, size, flips and rotation,
     * working on a copy so groupShape and the rendered views stay unchanged.
     */
    public ConnectorPointsMap getAllShapeObjectsConnectorPointsMap(TransformProtos.Transform transform) {
        ShapeObjectProtos.ShapeObject.GroupShape.Builder builder = groupShape.toBuilder();
        builder.getPropsBuilder().getTransformBuilder().getPosBuilder().setLeft(transform.getPos().getLeft()).setTop(transform.getPos().getTop());
        builder.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(transform.getDim().getWidth()).setHeight(transform.getDim().getHeight());
        builder.getPropsBuilder().getTransformBuilder().setFliph(transform.getFliph()).setFlipv(transform.getFlipv());
        builder.getPropsBuilder().getTransformBuilder().setRotAngle(transform.getRotAngle());
        builder.getPropsBuilder().getTransformBuilder().setRotate(transform.getRotate());
        return getAllShapeObjectsConnectorPointsMap(builder.build());
    }

    /**
     * Returns the container made by the latest reRender; a later edit replaces it.
     */
    public CapsuleView getCapsuleView() {
        return capsuleView;
    }

    @Override
    public Boolean getFlipH() {
        return groupShape.getProps().getTransform().getFliph();
    }

    @Override
    public Boolean getFlipV() {
        return groupShape.getProps().getTransform().getFlipv();
    }

    /**
     * Builds the layout frame: the group's own size from (0, 0), grown to take in every child
     * view's stored bounds, so content outside the group box still fits. Example: a 200 by 100
     * group with a child at left -20, top 10, 50 by 50 gives (-20, 0, 200, 100).
     */
    RectF getFrame() {
        PropertiesProtos.Properties properties = groupShape.getProps();
        TransformProtos.Transform transform = properties.getTransform();
        DimensionProtos.Dimension dim = transform.getDim();
        float width = dim.getWidth();
        float height = dim.getHeight();
        float left = 0;
        float top = 0;


        RectF frame = new RectF(left, top, width, height);
        // Reads the views in capsuleView, so it is only meaningful after reRender has filled the
        // capsule.
        int size = capsuleView.getChildCount();
        for (int i = 0; i < size; i++) {
            View childAt = capsuleView.getChildAt(i);
            if (childAt instanceof BaseShapeView) {
                BaseShapeView childShapeView = (BaseShapeView) childAt;

                float childLeft = childShapeView.getShapeLeft();
                float childTop = childShapeView.getShapeTop();
                float childRight = childLeft + childShapeView.getShapeWidth();
                float childBottom = childTop + childShapeView.getShapeHeight();
                frame.union(childLeft, childTop, childRight, childBottom);
            }
        }
        return frame;

    }

    /**
     * Looks up the transform of the child with the given id in the stored model through
     * ShapeObjectUtil.
     */
    public TransformProtos.Transform getInnerShapeTransform(String shapeId) {
        return ShapeObjectUtil.getInnerShapeTransform(groupShape, shapeId);
    }


    /**
     * Always 0 for a group; its stored rotation is available through getShapeRotation.
     */
    @Override
    public int getRotationValue() {
        return 0;
    }

    /**
     * Ids of all leaf shapes under this view, taken from the rendered views rather than the model.
     */
    public Set<String> getSetOfShapeIdInGroupShape() {
        return getSetOfShapeIdInGroupShape(this);
    }

    /**
     * Size and position getters report the stored, unscaled group transform, not the view's
     * measured size.
     */
    @Override
    public float getShapeHeight() {
        return groupShape.getProps().getTransform().getDim().getHeight();
    }

    @Override
    public String getShapeId() {
        return groupShape.getNvOProps().getNvDProps().getId();
    }

    @Override
    public float getShapeLeft() {
        return groupShape.getProps().getTransform().getPos().getLeft();
    }

    @Override
    public float getShapeRotation() {
        return groupShape.getProps().getTransform().hasRotAngle() ? groupShape.getProps().getTransform().getRotAngle() : groupShape.getProps().getTransform().getRotate();
    }

    @Override
    public float getShapeTop() {
        return groupShape.getProps().getTransform().getPos().getTop();
    }

    @Override
    public ShapeNodeTypeProtos.ShapeNodeType getShapeType() {
        return ShapeNodeTypeProtos.ShapeNodeType.GROUPSHAPE;
    }

    @Override
    public float getShapeWidth() {
        return groupShape.getProps().getTransform().getDim().getWidth();
    }

    /**
     * True only when the locks exist, carry a noAspectChange value and that value is true.
     */
    @Override
    public boolean isAspectRatioMaintained() {
        return groupShape.getNvOProps().getNvODProps().hasLocks() && groupShape.getNvOProps().getNvODProps().getLocks().hasNoAspectChange() && groupShape.getNvOProps().getNvODProps().getLocks().getNoAspectChange();
    }

    /**
     * Reads noModify without presence checks, so an unset lock reads as the protobuf default,
     * false.
     */
    @Override
    public boolean isShapeLocked() {
        return groupShape.getNvOProps().getNvODProps().getLocks().getNoModify();
    }

    /**
     * False whenever any level of the non-visual properties is missing; otherwise the stored
     * silhouette flag.
     */
    public boolean isSilhouette() {
        if (groupShape.hasNvOProps()) {
            if (groupShape.getNvOProps().hasNvODProps()) {
                if (groupShape.getNvOProps().getNvODProps().hasSilhouette()) {
                    return groupShape.getNvOProps().getNvODProps().getSilhouette();
                }
            }
        }
        return false;
    }

    /**
     * Same presence checks as isSilhouette, applied to the smart-element flag.
     */
    public boolean isSmartElement() {
        if (groupShape.hasNvOProps()) {
            if (groupShape.getNvOProps().hasNvODProps()) {
                if (groupShape.getNvOProps().getNvODProps().hasIsSmartElement()) {
                    return groupShape.getNvOProps().getNvODProps().getIsSmartElement();
                }
            }
        }
        return false;
    }

    /**
     * Moves the touch point into each child's space by subtracting that child's translation, the
     * offset setParams gave it, and reports a hit as soon as any child's path contains it.
     */
    @Override
    public Boolean isTouchOnShapePath(float x, float y) {
        for (int i = 0; i < capsuleView.getChildCount(); i++) {
            View view = capsuleView.getChildAt(i);
            if (view instanceof BaseShapeView) {
                BaseShapeView shapeView = (BaseShapeView) view;
                float translationX = view.getTranslationX();
                float translationY = view.getTranslationY();
                if (shapeView.isTouchOnShapePath(x - translationX, y - translationY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds the entire view tree from groupShape; every model edit ends here.
     */
    @Override
    public void reRender() {
        // Clears the old capsule, shadow and mirror so repeated renders do not stack views.
        removeAllViews();

        capsuleView = new CapsuleView(getContext());

        PropertiesProtos.Properties groupShapeProps = groupShape.getProps();
        // Read once per render, so the clock text below shows the time of the last reRender and
        // changes only when reRender runs again.
        Calendar calendar = Calendar.getInstance();
        List<ShapeObjectProtos.ShapeObject.Builder> shapeObjects = new ArrayList<>();
        List<ShapeObjectProtos.ShapeObject> shapesList = groupShape.getShapesList();
        // The clock branch runs only when the group is named DIGITAL_CLOCK and the second child's
        // first text portion holds a smart date-time field with the REAL constant; it then writes
        // the current time into fixed child positions.
        if(groupShape.getNvOProps().getNvDProps().getName().equals("DIGITAL_CLOCK")&& shapesList.get(1).getShape().getTextBody().getParas(0).getPortions(0).getField().getSmart().getText().getDatetime().getConstant()== DateTimeModifierValueProtos.DateTimeModifierValue.DateTimeModifierValueConstant.REAL){
            int index =0;
            for (ShapeObjectProtos.ShapeObject shapeObject : shapesList) {
                ShapeObjectProtos.ShapeObject.Builder shapeObjectBuilder = shapeObject.toBuilder();

                if(index ==1){
                    // Calendar.HOUR runs on a 12-hour scale from 0 to 11, so 0 is shown as "12".
                    // Values are not zero-padded, so minute 5 shows "5".
                    int hour = calendar.get(Calendar.HOUR);
                    shapeObjectBuilder.getShapeBuilder().getTextBodyBuilder().getParasBuilder(0).getPortionsBuilder(0).setT(String.valueOf(hour == 0 ? 12 : hour));
                }
                // Index 3 gets the minute of the hour.
                if(index ==3){
                    shapeObjectBuilder.getShapeBuilder().getTextBodyBuilder().getParasBuilder(0).getPortionsBuilder(0).setT(String.valueOf(calendar.get(Calendar.MINUTE)));
                }
                if(index ==4){
                    // Calendar.AM_PM is 0 for the morning half of the day and 1 for the afternoon.
                    int amPM = calendar.get(Calendar.AM_PM);
                    String amOrPm = amPM ==0 ? "AM" : "PM";
                    shapeObjectBuilder.getShapeBuilder().getTextBodyBuilder().getParasBuilder(0).getPortionsBuilder(0).setT(amOrPm);
                }
                // Index 5 gets the seconds; children at indexes 0 and 2 keep their stored text.
                if(index ==5){
                    shapeObjectBuilder.getShapeBuilder().getTextBodyBuilder().getParasBuilder(0).getPortionsBuilder(0).setT(String.valueOf(calendar.get(Calendar.SECOND)));
                }
                shapeObjectBuilder.build();
                // Maps the child's transform into the group's space using the group properties, in
                // place on the builder.
                GroupShapeUtil.updateGroupTransform(groupShapeProps, shapeObjectBuilder);
                shapeObjects.add(shapeObjectBuilder);
                index++;
            }
        }
        else {
            for (ShapeObjectProtos.ShapeObject shapeObject : shapesList) {
                ShapeObjectProtos.ShapeObject.Builder shapeObjectBuilder = shapeObject.toBuilder();
                // Without the clock, each child is just copied and mapped into group space.
                GroupShapeUtil.updateGroupTransform(groupShapeProps, shapeObjectBuilder);
                shapeObjects.add(shapeObjectBuilder);
            }
        }

        // Computed before renderShadow runs, because that call edits these same builders in place.
        RectF shapeObjectsFrame = getShapeObjectsFrame(shapeObjects);



        for (ShapeObjectProtos.ShapeObject.Builder shapeObjectBuilder : shapeObjects) {
            ShapeObjectProtos.ShapeObject shapeObject = shapeObjectBuilder.build();
            // ShapeApi picks the concrete view type for each child, which may itself be a nested
            // GroupShapeView.
            BaseShapeView shapeView = shapeApi.getShapeView(shapeObject, networkRequestCallback, getIsSlideShow());
            capsuleView.addView(shapeView);
        }
        // Must come after the children are added, since getFrame reads their bounds from
        // capsuleView.
        RectF frame = getFrame();
        // The shadow goes in before capsuleView so it sits behind the content.
        renderShadow(shapeObjects, shapeObjectsFrame);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) frame.width(), (int) frame.height());
        addView(capsuleView, layoutParams);
        // Positions this view and shifts both capsules' children; it needs capsuleView to be
        // filled and the shadow to exist.
        setParams(frame);
        // The mirror copies capsuleView, so it is created last, after its children are in place.
        renderReflection(shapeObjectsFrame);
        // The whole content is rotated by the group angle only for a picture fill without its own
        // rotate value or a gradient fill without a linear start.
        boolean isShapeFillPictureRotate = groupShapeProps.getFill().getType() == Fields.FillField.FillType.PICT && !groupShapeProps.getFill().getPict().getProps().hasRotate();
        boolean isShapeGradientLinearRotate = groupShapeProps.getFill().getType() == Fields.FillField.FillType.GRADIENT && !groupShapeProps.getFill().getGradient().getLinear().hasStart();
        if (isShapeFillPictureRotate || isShapeGradientLinearRotate) {
            capsuleView.setRotation(groupShapeProps.getTransform().getRotAngle());
            if (shadowCapsuleView != null) {
                shadowCapsuleView.setRotation(groupShapeProps.getTransform().getRotAngle());

            }
        }
    }

    @Override
    public void removeFocus() {

    }

    /**
     * Replaces the model without re-rendering; the views keep showing the old group until reRender
     * is called.
     */
    protected void setGroupShape(ShapeObjectProtos.ShapeObject.GroupShape groupShape) {
        this.groupShape = groupShape;
    }

    @Override
    public void updatePosition(float left, float top) {

    }
}
