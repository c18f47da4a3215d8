/*
 * Forwards a gesture to a list of views when it begins inside mBounds, shifting coordinates to
 * undo the shape's rotation. onTouchEvent decides per action whether the gesture is targeted,
 * copies the event, shifts it with getRotationOffset, and offers it to each view in turn until one
 * consumes it. viewBounds is taken once, from the first view's hit rect at construction, and
 * serves as both the origin shift and the rotation centre.
 */
package com.zoho.shapes.view.delegate;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import com.zoho.shapes.util.MathUtil;

import java.util.List;

public class ShowTouchDelegate extends TouchDelegate {

    private Rect mBounds;
    private boolean mDelegateTargeted;
    private List<View> delegateViewList;
    private float rotation;
    private float unRotatedWidth;
    private float unRotatedHeight;
    private Rect viewBounds = new Rect();

    public ShowTouchDelegate(Rect bounds, List<View> delegateView, float rotation,float unRotatedWidth,float unRotatedHeight) {
        // The base class gets an empty rect; hit testing here uses mBounds instead.
        super(new Rect(), delegateView.get(0));
        this.delegateViewList = delegateView;
        this.rotation = rotation;
        this.unRotatedWidth = unRotatedWidth;
        this.unRotatedHeight = unRotatedHeight;
        this.mBounds = bounds;
        delegateViewList.get(0).getHitRect(viewBounds);
    }

    /**
     * Returns the rotated point minus the rotated corner minus the input point. The quadrant
     * branches place the shape's unrotated top-left corner inside the rotated box; at 30 degrees
     * with width 100 and height 50 it sits at (50 * 0.5, 0) = (25, 0). Both corner and point are
     * rotated by -rotation about the centre of viewBounds, with rotation truncated to whole
     * degrees. Negative angles, or 360 and above, take the last branch.
     */
    private PointF getRotationOffset(float x, float y){
        float cosA = (float) Math.abs(Math.cos(Math.toRadians(rotation)));
        float sinA = (float) Math.abs(Math.sin(Math.toRadians(rotation)));
        float height = unRotatedHeight;
        float width = unRotatedWidth;
        PointF unrotatedPoint = new PointF();
        PointF rotatedPoint = new PointF(x,y);

        //finds the co-ordinates before rotation
        if (rotation >= 0 && rotation<90){
            unrotatedPoint.x = height * sinA;
            unrotatedPoint.y = 0;
        }
        else if (rotation >= 90 && rotation<180){
            unrotatedPoint.x = width * cosA + height * sinA;
            unrotatedPoint.y = height * cosA;
        }
        else if (rotation >= 180 && rotation<270){
            unrotatedPoint.x = width * cosA;
            unrotatedPoint.y = width * sinA + height * cosA;
        }
        else{
            unrotatedPoint.x = 0;
            unrotatedPoint.y = width * sinA;
        }
        //rotates point to match before rotation
        unrotatedPoint = MathUtil.getRotatedValue((int)-rotation,unrotatedPoint.x,unrotatedPoint.y, viewBounds.width()/2f,viewBounds.height()/2f);
        rotatedPoint = MathUtil.getRotatedValue((int)-rotation,rotatedPoint.x,rotatedPoint.y,viewBounds.width()/2f,viewBounds.height()/2f);
        //finds difference
        return new PointF(rotatedPoint.x-unrotatedPoint.x-x,rotatedPoint.y-unrotatedPoint.y-y);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event){
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean sendToDelegate = false;
        boolean hit = true;
        switch(event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                hit = mBounds.contains(x, y);
                if(!hit){
                    mDelegateTargeted = false;
                    sendToDelegate = false;
                }
                else{
                    mDelegateTargeted = true;
                    sendToDelegate = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_UP:
                sendToDelegate = mDelegateTargeted;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Hit-tests the pointer at the highest index; a miss leaves earlier targeting in
                // place but doesn't forward this event.
                x = (int) event.getX(event.getPointerCount()-1);
                y = (int) event.getY(event.getPointerCount()-1);
                hit = mBounds.contains(x, y);
                if(hit){
                    mDelegateTargeted = true;
                    sendToDelegate = true;
                }
                else{
                    sendToDelegate = false;
                }
                break;
            // A cancel is still forwarded to a targeted gesture, and then the flag is cleared.
            case MotionEvent.ACTION_CANCEL:
                sendToDelegate = mDelegateTargeted;
                mDelegateTargeted = false;
                break;
            default: break;
        }
        if(sendToDelegate){
            // Works on a copy so the caller's event is left untouched; the copy is recycled
            // whether or not a view consumes it.
            event = MotionEvent.obtain(event);
            PointF rotationOffSet = getRotationOffset(event.getX()-viewBounds.left,event.getY()-viewBounds.top);
            // After this shift the event sits at the rotated point minus the rotated corner from
            // getRotationOffset, because the input position and the viewBounds origin cancel out.
            event.offsetLocation(rotationOffSet.x-viewBounds.left, rotationOffSet.y-viewBounds.top);
            for (View delegateView:delegateViewList){
                if (delegateView.dispatchTouchEvent(event)){
                    event.recycle();
                    return true;
                }
            }
            event.recycle();
        }
        return false;
    }

}
