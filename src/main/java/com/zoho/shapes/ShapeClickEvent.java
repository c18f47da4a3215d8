package com.zoho.shapes;

import android.view.MotionEvent;

/**
 * What a slideshow hears from touches on its shapes: a fling, a long press, a tap on a shape that
 * carries a hyperlink, and a tap anywhere else.
 */
public interface ShapeClickEvent {
    void handleOnFlingEvent(MotionEvent e1, MotionEvent e2);

    void handleOnLongPressEvent();

    void onHyperLinkClicked(HyperLinkProtos.HyperLink hyperLink);

    void handleOnSingleTapUp();
}
