/*
 * Binds an EditorEventListener as a two-argument function reference, so code expecting a function
 * of scribbled data and a float can call the listener's onScribbled directly.
 */
package com.zoho.shapes.editor

import com.zoho.shapes.editor.container.scribbleContainer.ScribbleContainer
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditableAreaRenderSlide1(listener: EditorEventListener) : FunctionReferenceImpl(2, listener, EditorEventListener::class.java, "onScribbled", "onScribbled(Lcom/zoho/shapes/editor/container/scribbleContainer/ScribbleContainer\$ScribbledData;F)V", 0), Function2<ScribbleContainer.ScribbledData, Float, Unit> {
    override fun invoke(p1: ScribbleContainer.ScribbledData, p2: Float) {
        (this.receiver as EditorEventListener).onScribbled(p1, p2)
    }
}
