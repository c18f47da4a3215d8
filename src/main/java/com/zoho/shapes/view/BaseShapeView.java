/*
 * Abstract base for views that each render one slide shape inside a single-layer frame layout.
 * setShapeObject routes a proto shape object to the concrete subclass by casting this, while
 * subclasses supply identity, geometry and the fakeUpdate preview hooks. It holds the touch
 * listener, the zoom-view link and the network request API given at construction. When animation
 * is enabled, both draw passes paint the current animation path with a CLEAR paint, erasing those
 * pixels. The rotated-bounds helpers derive the axis-aligned box of the rotated shape from width,
 * height, left, top and rotation.
 */
package com.zoho.shapes.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.zoho.shapes.AnimationPathListener;
import com.zoho.shapes.GlideCallBacks;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeNetworkRequestApi;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.chart.ChartAdapterException;
import com.zoho.shapes.editor.ITalkToZoomView;
import com.zoho.shapes.editor.ShapeTouchListener;
import com.zoho.shapes.editor.renderer.TextUpdateType;
import com.zoho.shapes.view.chart.adapter.ChartAdapterFactory;

public abstract class BaseShapeView extends SingleLayerFrameLayout implements AnimationPathListener, GlideCallBacks {
    public TextUpdateType textUpdateType = TextUpdateType.UPDATE_TEXT_DIFF_MATCH;
    /**
     * Touch radius in pixels, fixed at construction from the display density.
     */
    protected final float radiusTouch;
    protected ITalkToZoomView iTalkToZoomView;
    private ShapeTouchListener shapeTouchListener;
    private ShapeNetworkRequestApi shapeNetworkRequestApi;
    private Paint paint;
    private float scale = 1f;
    /**
     * Shared path object for the cut-out; setAnimationPath swaps the reference and
     * setAnimationAvailable empties it.
     */
    private Path path;
    private boolean isAnimationAvailable = false;
    private ShapeApiImpl.SlideType slideType;

    public BaseShapeView(Context context, ShapeNetworkRequestApi shapeNetworkRequestApi, float scale, ShapeApiImpl.SlideType slideType) {
        super(context);
        this.slideType = slideType;
        // With this flag set and no background, the framework can skip onDraw for this layout, so
        // the CLEAR path drawn in dispatchDraw is what applies the cut-out then.
        setWillNotDraw(true);
        paint = new Paint();
        // CLEAR turns every pixel the path covers fully transparent instead of painting a color.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        path = new Path();
        this.shapeNetworkRequestApi = shapeNetworkRequestApi;
        this.scale = scale;

        // 10 dp converted for the current density, e.g. 10 px at density 1.0 and 30 px at density
        // 3.0.
        radiusTouch = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the slide type passed to the constructor.
     */
    public ShapeApiImpl.SlideType getIsSlideShow() {
        return slideType;
    }

    /**
     * Precondition: the runtime class must match the object's type, because each case casts this
     * (a SHAPE object sent to a PictureView throws ClassCastException). Types with no case change
     * nothing.
     */
    public void setShapeObject(ShapeObjectProtos.ShapeObjectOrBuilder shapeObject) {

        switch (shapeObject.getType()) {
            case SHAPE:
                ((ShapeView) this).setShape(shapeObject.getShape());
                break;
            case GROUPSHAPE:
                ((GroupShapeView) this).setGroupShape(shapeObject.getGroupshape());
                break;
            case PICTURE:
                ((PictureView) this).setPicture(shapeObject.getPicture());
                break;
            case CONNECTOR:
                ((ConnectorView) this).setConnector(shapeObject.getConnector());
                break;
            case GRAPHICFRAME:
                // A chart wins over a table when both are present. If the adapter cannot be built,
                // the error is only printed and no adapter is set.
                if (shapeObject.getGraphicframe().getObj().hasChart()) {
                    try {
                        ((ChartView) this).setAdapter(ChartAdapterFactory.createChartAdapter(shapeObject.getGraphicframe()));
                    } catch (ChartAdapterException e) {
                        e.printStackTrace();
                    }
                } else if (shapeObject.getGraphicframe().getObj().hasTable()) {
                    ((TableView) this).setGraphicFrame(shapeObject.getGraphicframe());
                }
                break;
        }
    }

    public abstract void updatePosition(float x, float y);

    abstract public Boolean isTouchOnShapePath(float xp, float yp);

    /**
     * The listener is stored and also registered for touch events, so getShapeTouchListener
     * returns the one that receives them.
     */
    public void setShapeTouchListener(ShapeTouchListener shapeTouchListener) {
        this.shapeTouchListener = shapeTouchListener;
        setOnTouchListener(shapeTouchListener);
    }

    public void setITalkToZoomViewListener(ITalkToZoomView iTalkToZoomView) {
        this.iTalkToZoomView = iTalkToZoomView;
    }

    public abstract String getShapeId();

    public abstract boolean isShapeLocked();

    public abstract float getShapeWidth();

    public abstract float getShapeHeight();

    public abstract float getShapeLeft();

    public abstract float getShapeTop();

    public abstract int getRotationValue();

    public abstract float getShapeRotation();

    public abstract ShapeNodeTypeProtos.ShapeNodeType getShapeType();

    public abstract boolean isAspectRatioMaintained();

    public abstract Boolean getFlipH();

    public abstract Boolean getFlipV();

    public abstract void reRender();

    public abstract void removeFocus();

    public ShapeTouchListener getShapeTouchListener() {
        return shapeTouchListener;
    }


    /**
     * Preview hooks for one edited property each; text variants also take a startIndex and
     * endIndex range. Each subclass decides which to honor, and ChartView acts only on width and
     * height.
     */
    public abstract void fakeUpdateLeft(int x);

    public abstract void fakeUpdateTop(int y);

    public abstract void fakeUpdateWidth(float width);

    public abstract void fakeUpdateHeight(float height);

    public abstract void fakeUpdateRotation(float angle);

    public abstract void fakeUpdateFlipV(boolean value);

    public abstract void fakeUpdateFlipH(boolean value);

    public abstract void fakeUpdateTextBoxLeft(int value, int startIndex, int endIndex);

    public abstract void fakeUpdateTextBoxRight(int value, int startIndex, int endIndex);

    public abstract void fakeUpdateTextBoxTop(int value, int startIndex, int endIndex);

    public abstract void fakeUpdateTextBoxBottom(int value, int startIndex, int endIndex);

    public abstract void fakeUpdateShapeLeft(float x);

    public abstract void fakeUpdateShapeTop(float y);

    public abstract void fakeUpdateFillColor(int value);

    public abstract void fakeUpdateFillTransparency(float value);

    public abstract void fakeUpdateFillGradientColor(int color, int stopPosition);

    public abstract void fakeUpdateFillGradientTransparency(float transparency, int stopPosition);

    public abstract void fakeUpdateFillGradientStopPosition(float stopPosition, int colorStop);

    public abstract void fakeUpdateFillGradientAngle(int angle);

    public abstract void fakeUpdateFillPatterScale(float scale);

    public abstract void fakeUpdateFillPatternRotation(float angle);

    public abstract void fakeUpdateFillPatternForegroundColor(int value);

    public abstract void fakeUpdateFillPatternBackgroundColor(int value);

    public abstract void fakeUpdateStrokeColor(int value);

    public abstract void fakeUpdateStrokeTransparency(float value);

    public abstract void fakeUpdateStrokeWidth(float value);

    public abstract void fakeUpdateShadowDistance(float value);

    public abstract void fakeUpdateShadowTransparency(float value);

    public abstract void fakeUpdateShadowAngle(float value);

    public abstract void fakeUpdateShadowFill(int value);

    public abstract void fakeUpdateShadowBlur(float value);

    public abstract void fakeUpdateBgLeft(float x);

    public abstract void fakeUpdateBgRight(float x);

    public abstract void fakeUpdateBgTop(float y);

    public abstract void fakeUpdateBgBottom(float y);


    public abstract void fakeUpdatePictureTransparency(float value);

    public abstract void fakeUpdateShapePictureTransparency(float value);


    public abstract void fakeUpdateBgOffsetX(float x);

    public abstract void fakeUpdateBgOffsetY(float y);

    public abstract void fakeUpdateBgScaleX(float x);

    public abstract void fakeUpdateBgScaleY(float y);


    public abstract void fakeUpdateReflectionSize(float size);

    public abstract void fakeUpdateReflectionTransparency(float transparency);

    public abstract void fakeUpdateReflectionDistance(float distance);

    public abstract void fakeUpdateTextIndentSpecial(int line, int startIndex, int endIndex);

    public abstract void fakeUpdateTextIndentBefore(int line, int startIndex, int endIndex);

    public abstract void fakeUpdateTextLineSpace(double line, int startIndex, int endIndex);

    public abstract void fakeUpdateTextParaSpaceAfter(int line, int startIndex, int endIndex);

    public abstract void fakeUpdateTextParaSpaceBefore(int line, int startIndex, int endIndex);

    public abstract void fakeUpdateTextFontSize(int value, int startIndex, int endIndex);

    public abstract void fakeUpdateTextFontColor(int value, int startIndex, int endIndex);

    public float getScale() {
        return scale;
    }

    /**
     * Image-loading callbacks default to doing nothing; subclasses that load bitmaps override
     * them.
     */
    @Override
    public void onBitmapFetchInitiated(Drawable drawable) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {

    }

    @Override
    public void onBitmapFetchFailed(Drawable drawable) {

    }

    @Override
    public void onResourceCleared() {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isInLayout()) {
            // During layout, onDraw is a no-op.
            return;
        }
        super.onDraw(canvas);
        // The view is forced visible while animating, and then the path erases what the layout
        // drew beneath it.
        if (isAnimationAvailable) {
            setVisibility(View.VISIBLE);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the CLEAR path that follows also erases child content.
        super.dispatchDraw(canvas);
        if (isAnimationAvailable) {
            setVisibility(View.VISIBLE);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAnimationPath(Path animationPath) {
        // Keeps the caller's Path object rather than a copy, so calling setAnimationAvailable
        // afterward resets the path the caller just supplied.
        this.path = animationPath;
    }

    public ShapeNetworkRequestApi getShapeNetworkRequestApi() {
        return shapeNetworkRequestApi;
    }

    @Override
    public void setAnimationAvailable(boolean isAnimationAvailable) {
        this.isAnimationAvailable = isAnimationAvailable;
        // Emptying the path means nothing is erased until the path is filled again or replaced.
        this.path.reset();
    }

    public float getRotatedShapeWidth() {
        // Bounding-box width is w·|cos θ| + h·|sin θ|; for w=100 and h=50 that gives 50 at 90° and
        // about 106.07 at 45°.
        double angle = Math.toRadians(getShapeRotation());
        double cosTheta = Math.abs(Math.cos(angle));
        double sinTheta = Math.abs(Math.sin(angle));
        return (float) (getShapeWidth() * cosTheta + getShapeHeight() * sinTheta);
    }

    public float getRotatedShapeHeight() {
        // Bounding-box height is w·|sin θ| + h·|cos θ|; for w=100 and h=50 that gives 100 at 90°
        // and about 106.07 at 45°.
        double angle = Math.toRadians(getShapeRotation());
        double cosTheta = Math.abs(Math.cos(angle));
        double sinTheta = Math.abs(Math.sin(angle));
        return (float) (getShapeWidth() * sinTheta + cosTheta * getShapeHeight());
    }

    public float getRotatedLeft() {
        // Shifts left by half the width change to keep the center fixed: left 10, width 100,
        // rotated width 50 gives 10 + 25 = 35.
        return getShapeLeft() + ((getShapeWidth() - getRotatedShapeWidth()) / 2);
    }

    public float getRotatedTop() {
        // Same centering vertically: top 20, height 50, rotated height 100 gives 20 + (50 − 100)/2
        // = −5.
        return (getShapeTop() + (getShapeHeight() - getRotatedShapeHeight()) / 2);
    }
}
