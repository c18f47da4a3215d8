package com.zoho.shapes.editor;

import android.graphics.PointF;
import android.view.ActionMode;

import com.zoho.shapes.editor.container.scribbleContainer.ScribbleContainer;
import com.zoho.shapes.editor.perceiver.ZoomViewListener;
import com.zoho.shapes.view.DragSelectionView;

/**
 * The zooming view that holds an editable slide, as the slide's views see it.
 */
public interface ITalkToZoomView {
    void onDeleteViewUpdateLayout();

    void updateMenuState(boolean menuVisible);

    void onShapeDoubleTap(float rawX, float rawY);

    void onShapeRemoveTextFocus();

    int[] getLocation();

    DragSelectionView getDragSelectionView();

    float getZoomScale();

    PointF getSlideLeftTop();

    int[] getEditorContainerLocation();

    void scrollToMakeVisible(float rawX, float rawY);

    void resetSlide();

    void updateViewOnKeyStroke(Float[] cursorPosition);

    void startZoom();

    ActionMode startZoomViewActionMode(ActionMode.Callback callback);

    ScribbleContainer getScribbleContainer();

    void setZoomViewListener(ZoomViewListener zoomViewListener);

    void endZoom();
}
