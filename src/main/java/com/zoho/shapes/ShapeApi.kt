/*
 * Declares the entry points that turn ShapeObject protos into Android views: a single shape view,
 * several editable layouts, an immutable layout, an etched area and an iApps layout. It also
 * declares a mutable scale property. Default argument values are defined here, and Kotlin forbids
 * overriding functions from restating them, so every implementation inherits these defaults.
 */
package com.zoho.shapes

import android.view.ViewGroup

import com.zoho.shapes.editor.EditorEventListener
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.renderer.SlideState
import com.zoho.shapes.iapps.IAppsEventListenerImpl
import com.zoho.shapes.view.BaseShapeView

/**
 * Builds views from shape protos for display, editing, etching and iApps. The slideType
 * parameters default to SLIDESHOW.
 */
interface ShapeApi {

    fun getShapeView(shapeObject: ShapeObjectProtos.ShapeObject,networkRequestCallback:NetworkRequestCallback? = null,slideType:ShapeApiImpl.SlideType = ShapeApiImpl.SlideType.SLIDESHOW):BaseShapeView

    /**
     * isLayoutShape has no default and follows defaulted parameters. Callers must therefore pass
     * every argument positionally or pass it by name.
     */
    fun getShapeView(shapeObject: ShapeObjectProtos.ShapeObject,networkRequestCallback:NetworkRequestCallback? = null,slideType:ShapeApiImpl.SlideType = ShapeApiImpl.SlideType.SLIDESHOW,isLayoutShape:Boolean):BaseShapeView

    /**
     * Takes the same arguments as getWBEditableLayout. The overload below adds the required
     * isLayoutShape flag.
     */
    fun getEditableLayout(shapeObjectList: MutableList<ShapeObjectProtos.ShapeObject>, editorEventListener: EditorEventListener, iTalkToZoomView: ITalkToZoomView, networkRequestCallback:NetworkRequestCallback? = null,slideType:ShapeApiImpl.SlideType = ShapeApiImpl.SlideType.SLIDESHOW, width:Int, height:Int, slideState: SlideState,isCurrentSlide:Boolean):ViewGroup

    fun getEditableLayout(shapeObjectList: MutableList<ShapeObjectProtos.ShapeObject>, editorEventListener: EditorEventListener, iTalkToZoomView: ITalkToZoomView, networkRequestCallback:NetworkRequestCallback? = null,slideType:ShapeApiImpl.SlideType = ShapeApiImpl.SlideType.SLIDESHOW, width:Int, height:Int, slideState: SlideState,isCurrentSlide:Boolean,isLayoutShape:Boolean):ViewGroup

    fun getWBEditableLayout(shapeObjectList: MutableList<ShapeObjectProtos.ShapeObject>, editorEventListener: EditorEventListener, iTalkToZoomView: ITalkToZoomView, networkRequestCallback:NetworkRequestCallback? = null,slideType:ShapeApiImpl.SlideType = ShapeApiImpl.SlideType.SLIDESHOW, width:Int, height:Int, slideState: SlideState,isCurrentSlide:Boolean):ViewGroup

    /**
     * Takes no shape list, network callback or slide type. It also places isCurrentSlide before
     * width and height, unlike the other editable layouts.
     */
    fun getInfiniteEditableLayout(editorEventListener: EditorEventListener, iTalkToZoomView: ITalkToZoomView, slideState: SlideState, isCurrentSlide:Boolean, width: Int, height: Int): ViewGroup

    fun getImmutableLayout(shapeObjectList: MutableList<ShapeObjectProtos.ShapeObject>, networkRequestCallback:NetworkRequestCallback? = null, slideType:ShapeApiImpl.SlideType = ShapeApiImpl.SlideType.SLIDESHOW):ViewGroup

    fun getEtchedLayout(shapeObjectList: MutableList<ShapeObjectProtos.ShapeObject>, networkRequestCallback:NetworkRequestCallback? = null, slideType:ShapeApiImpl.SlideType = ShapeApiImpl.SlideType.SLIDESHOW):EtchedArea

    /**
     * Declared as a property, so each implementation holds its own readable and writable value.
     */
    var scale : Float

    /**
     * The only builder that takes a concrete listener type, IAppsEventListenerImpl, and the only
     * one with no slideType parameter.
     */
    fun getIAppsEditableLayout(shapeObjectList: MutableList<ShapeObjectProtos.ShapeObject>, networkRequestCallback:NetworkRequestCallback? = null, iAppsEventListener: IAppsEventListenerImpl, width:Int, height:Int):ViewGroup
}
