package com.zoho.shapes.editor.perceiver

/**
 * Hears what happens in the zooming view around a slide.
 */
interface ZoomViewListener : ShapeEventListener
