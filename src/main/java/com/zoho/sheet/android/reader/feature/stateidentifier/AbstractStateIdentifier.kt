package com.zoho.sheet.android.reader.feature.stateidentifier

/**
 * Base of the viewer's state flags (edit mode, find mode, ...): each one is visible or not.
 * Written from its subclasses and callers.
 */
abstract class AbstractStateIdentifier {
    var isVisible: Boolean = false
}
