/*
 * Routes a touch to named ShowTouchDelegate instances kept in insertion order, starting with
 * "EditableArea", which is built from the constructor arguments. onTouchEvent asks them from the
 * most recently added to the oldest and stops at the first that consumes the event. The base
 * TouchDelegate's own handling isn't used.
 */
package com.zoho.shapes.view.delegate;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CompositeTouchDelegate extends TouchDelegate {

    private LinkedHashMap<String, ShowTouchDelegate> showTouchDelegatesLHM = new LinkedHashMap<>();

    public CompositeTouchDelegate(Rect bounds, List<View> delegateView) {
        // Without rotation, the unrotated size is simply the bounds size.
        this(bounds,delegateView,0,bounds.width(),bounds.height());
    }


    public CompositeTouchDelegate(Rect bounds, List<View> delegateView, float rotation, float unRotatedWidth,float unRotatedHeight) {
        super(bounds, delegateView.get(0));
        showTouchDelegatesLHM.put("EditableArea", new ShowTouchDelegate(bounds, delegateView,rotation,unRotatedWidth,unRotatedHeight));
    }

    /**
     * Reusing an existing key replaces its delegate but keeps its old place in the order, so the
     * new delegate is not tried first.
     */
    public void addDelegate(String delegateType, final ShowTouchDelegate delegate) {
        showTouchDelegatesLHM.put(delegateType, delegate);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean delegateUsed = false;
        ArrayList<String> dspCollections = new ArrayList<String>(showTouchDelegatesLHM.keySet());
        for (int i = dspCollections.size()-1; i >= 0; i--) {
            if (showTouchDelegatesLHM.get(dspCollections.get(i)).onTouchEvent(event)){
                delegateUsed = true;
                break;
            }
        }
        return delegateUsed;
    }

    public void removeDelegate(String delegateType)
    {
        showTouchDelegatesLHM.remove(delegateType);
    }
}
