package com.zoho.sheet.android.reader.feature.stateidentifier;

/**
 * Base of the viewer's state flags (edit mode, find mode, ...): each one is visible or not.
 * Written from its subclasses and callers.
 */
public abstract class AbstractStateIdentifier {
    private boolean visible = false;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
