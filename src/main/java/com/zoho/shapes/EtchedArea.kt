package com.zoho.shapes

import android.content.Context
import android.widget.FrameLayout

/**
 * The layout a slide's shape views are etched into for a thumbnail: children keep their own
 * translation and drawing may go outside their bounds.
 */
class EtchedArea(context: Context) : FrameLayout(context) {
    init {
        clipChildren = false
    }
}
