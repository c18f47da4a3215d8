/*
 * Turns raw touches on one slideshow shape view into callbacks on a ShapeClickEvent. onTouch hands
 * each event to a GestureDetector whose inner listener forwards flings and long presses. On a
 * single tap the listener looks for a click hyperlink in the view's picture or shape model, sends
 * it to onHyperLinkClicked when found and otherwise falls back to handleOnSingleTapUp.
 */
package com.zoho.shapes;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zoho.shapes.view.BaseShapeView;
import com.zoho.shapes.view.PictureView;
import com.zoho.shapes.view.ShapeView;

class SlideShowHyperlinkTouchListener implements View.OnTouchListener {

    private final BaseShapeView baseShapeView;
    private final GestureDetector mGestureDetector;
    private final ShapeClickEvent shapeClickEvent;

    public SlideShowHyperlinkTouchListener(ShapeClickEvent shapeClickEvent, BaseShapeView baseShapeView) {
        this.shapeClickEvent = shapeClickEvent;
        this.baseShapeView = baseShapeView;
        // The detector uses the view's context and calls back into the inner listener, which reads
        // this object's shapeClickEvent and baseShapeView.
        this.mGestureDetector = new GestureDetector(baseShapeView.getContext(), new SlideShowHyperlinkTouchListener.GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Because onDown returns true, the detector reports the down event as consumed, so the
        // view keeps receiving the rest of the gesture.
        return this.mGestureDetector.onTouchEvent(event);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returns null when the view is neither a PictureView nor a ShapeView, when the non-visual
         * or drawing props are absent, when no click link is set, or when its type is NONE.
         */
        private HyperLinkProtos.HyperLink getHlink(BaseShapeView baseShapeView) {
            HyperLinkProtos.HyperLink hlink = null;
            if (baseShapeView instanceof PictureView) {
                PictureView pictureView = (PictureView) baseShapeView;
                if(pictureView.getPicture().hasNvOProps() && pictureView.getPicture().getNvOProps().hasNvDProps()){
                    NonVisualDrawingPropsProtos.NonVisualDrawingProps nonVisualDrawingProps =  pictureView.getPicture().getNvOProps().getNvDProps();
                    if(nonVisualDrawingProps.hasClick() && nonVisualDrawingProps.getClick().getType() != HyperLinkProtos.HyperLink.LinkType.NONE){
                        hlink = nonVisualDrawingProps.getClick();
                    }
                }
            } else if(baseShapeView instanceof ShapeView) {
                ShapeView shapeView  = (ShapeView) baseShapeView;
                if(shapeView.getShape().hasNvOProps() && shapeView.getShape().getNvOProps().hasNvDProps()){
                    NonVisualDrawingPropsProtos.NonVisualDrawingProps nonVisualDrawingProps =  shapeView.getShape().getNvOProps().getNvDProps();
                    if(nonVisualDrawingProps.hasClick() && nonVisualDrawingProps.getClick().getType() != HyperLinkProtos.HyperLink.LinkType.NONE){
                        hlink = nonVisualDrawingProps.getClick();
                    }
                }
            }
            return hlink;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming every down event is what lets the detector go on to report taps, flings and
            // long presses.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            SlideShowHyperlinkTouchListener.this.shapeClickEvent.handleOnFlingEvent(e1, e2);
            return false;
        }

        @Override
        public void onLongPress(MotionEvent ev) {
            SlideShowHyperlinkTouchListener.this.shapeClickEvent.handleOnLongPressEvent();
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A usable hyperlink takes precedence; the plain tap handler runs only when getHlink
            // returned null.
            HyperLinkProtos.HyperLink hlink = getHlink(baseShapeView);
             if(hlink != null) {
                 SlideShowHyperlinkTouchListener.this.shapeClickEvent.onHyperLinkClicked(hlink);
            } else {
                 SlideShowHyperlinkTouchListener.this.shapeClickEvent.handleOnSingleTapUp();
            }
            return false;
        }
    }
}
