package com.zoho.shapes.editor.perceiver;

import com.zoho.shapes.editor.TextAction;
import com.zoho.shapes.text.FilterData;
import com.zoho.shapes.view.ShapeView;

/**
 * What a text being edited inside a shape tells the view that holds it.
 */
public interface EditTextActionListener {
    CharSequence filter(ShapeView cell, FilterData filterData);

    float getEditorScale();

    void onKeyboardStateChanged(int visibility);

    void onSelectionChanged(int newStart, int newEnd);

    void onTextCopy(int selectionStart, int selectionEnd);

    void onTextCut(TextAction textAction);

    void onTextPaste(int where, int sourceStart, ShapeView cell);

    void onTextTouch();

    void scrollOnTextCursorFocus(float x, float y);

    void textFormat();
}
