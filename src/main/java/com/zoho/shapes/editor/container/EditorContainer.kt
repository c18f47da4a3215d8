/*
 * Holds a slide's top-level shape views in a FrameLayout. It gives each shape added through
 * addView(child, index) or addInnerView a ShapeTouchListener and the zoom-view listener.
 * addShapeTouchListener recurses into group capsule views and frame children, so nested shapes get
 * listeners too. getShapeInformation and getParentShapeId find shapes by ID through frames, groups
 * and tables. removeFocus clears focus on each top-level child and tells the zoom view first when
 * the container held focus.
 */
package com.zoho.shapes.editor.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zoho.shapes.editor.ITalkToZoomView
import com.zoho.shapes.editor.ShapeTouchListener
import com.zoho.shapes.editor.perceiver.ShapeEventListener
import com.zoho.shapes.view.BaseShapeView
import com.zoho.shapes.view.FrameView
import com.zoho.shapes.view.GroupShapeView
import com.zoho.shapes.view.TableView

class EditorContainer(context: Context, private val shapeEventListener: ShapeEventListener, private val iTalkToZoomView: ITalkToZoomView, val currentSlideID: String) : FrameLayout(context) {

    init {
        // Turning clipping off lets child shapes draw beyond the container's bounds.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Pairs a found shape with its enclosing frame; both are null when no shape matched.
     */
    internal class ShapeInformation(internal val shapeView: BaseShapeView?, internal val parentShapeView: BaseShapeView?)

    /**
     * Searches depth-first in list order and returns the first match. Only a FrameView becomes a
     * reported parent. Group and table levels pass the current parent through unchanged, so a cell
     * of a top-level table gets a null parent.
     */
    private fun getShapesByID(shapes: ArrayList<View>, shapeID: String, findInHierarchy: Boolean, parentShapeView: BaseShapeView? = null): ShapeInformation {
        val shapesSize = shapes.size
        for (i in 0 until shapesSize) {
            val shape = shapes[i]
            if (shape is BaseShapeView) {
                val baseShapeView = shape
                if (baseShapeView.shapeId == shapeID) {
                    return ShapeInformation(baseShapeView, parentShapeView)
                } else if (findInHierarchy) {
                    if (shape is FrameView) {
                        val fvShapes = ArrayList<View>()
                        for (fvViewIndex in 0 until baseShapeView.childCount) {
                            fvShapes.add(baseShapeView.getChildAt(fvViewIndex))
                        }
                        // Keeps the outermost frame as parent. For frame F holding frame G holding
                        // shape S, S reports F, not G.
                        val info = getShapesByID(fvShapes, shapeID, findInHierarchy, parentShapeView ?: baseShapeView)
                        if (info.shapeView != null) return info
                    } else if (shape is GroupShapeView) {
                        val gvShapes = ArrayList<View>()
                        val capsuleView = shape.getCapsuleView()
                        for (fvViewIndex in 0..capsuleView.childCount) {
                            gvShapes.add(capsuleView.getChildAt(fvViewIndex))
                        }
                        val info = getShapesByID(gvShapes, shapeID, findInHierarchy, parentShapeView)
                        if (info.shapeView != null) return info
                    } else if (shape is TableView) {
                        val cellShapes = ArrayList<View>()
                        val tableView = shape
                        val childCount = tableView.childCount
                        // Starts at 1, so a table's child 0 is never searched as a cell.
                        for (tableIndex in 1 until childCount) {
                            cellShapes.add(baseShapeView.getChildAt(tableIndex))
                        }
                        val info = getShapesByID(cellShapes, shapeID, findInHierarchy, parentShapeView)
                        if (info.shapeView != null) return info
                    }
                }
            }
        }
        return ShapeInformation(null, null)
    }

    /**
     * A group gets no listener itself. Its members are tagged with the outermost group's ID: for
     * group A holding group B holding shape s, s's listener gets parent "A". A frame gets a
     * listener with the passed parent, then its children are wired separately.
     */
    private fun addShapeTouchListener(baseShapeView: BaseShapeView, baseParentShapeId: String? = null) {
        if (baseShapeView is GroupShapeView) {
            val capsuleView = baseShapeView.getCapsuleView()
            val parentShapeId = baseParentShapeId ?: baseShapeView.shapeId
            (0 until capsuleView.childCount).forEach {
                addShapeTouchListener(capsuleView.getChildAt(it) as BaseShapeView, parentShapeId)
            }
        } else if (baseShapeView is FrameView) {
            baseShapeView.setShapeTouchListener(ShapeTouchListener(baseShapeView, baseParentShapeId, shapeEventListener, currentSlideID))
            baseShapeView.setITalkToZoomViewListener(iTalkToZoomView)
            (0 until baseShapeView.childCount).forEach {
                // Frame children are wired without a parent ID, so they get a null parent even
                // when the frame sits inside a group.
                addShapeTouchListener(baseShapeView.getChildAt(it) as BaseShapeView)
            }
        } else {
            baseShapeView.setShapeTouchListener(ShapeTouchListener(baseShapeView, baseParentShapeId, shapeEventListener, currentSlideID))
            baseShapeView.setITalkToZoomViewListener(iTalkToZoomView)
        }
    }

    /**
     * Only a FrameView parent takes inner shapes. Listeners are attached before insertion, so the
     * shape is interactive once it appears; a group parent leaves the shape unwired and
     * unattached.
     */
    internal fun addInnerView(innerShapeView: BaseShapeView, innerShapeIndex: Int, parentShapeView: BaseShapeView) {
        if (parentShapeView is GroupShapeView) {
            // Inner shapes are not inserted into group shapes
        } else if (parentShapeView is FrameView) {
            addShapeTouchListener(innerShapeView)
            innerShapeView.setITalkToZoomViewListener(iTalkToZoomView)
            parentShapeView.insertInnerShape(innerShapeView, innerShapeIndex)
        }
    }

    internal fun addNewShapeTouchListener(groupShapeView: GroupShapeView) {
        addShapeTouchListener(groupShapeView)
    }

    override fun addView(child: View, index: Int) {
        // Every child must be a BaseShapeView; any other view fails this cast before it is added.
        addShapeTouchListener(child as BaseShapeView)
        super.addView(child, index)
    }

    internal fun getShapeInformation(shapeID: String, findInHierarchy: Boolean): ShapeInformation {
        val shapes = ArrayList<View>()
        for (index in 0..childCount) {
            shapes.add(getChildAt(index))
        }
        return getShapesByID(shapes, shapeID, findInHierarchy)
    }

    /**
     * Looks only at tables directly in this container, checking cells from index 1. It returns the
     * owning table's ID, or null when the shape is not such a cell.
     */
    fun getParentShapeId(selectedShapeID: String): String? {
        val shapes = ArrayList<View>()
        for (index in 0..childCount) {
            shapes.add(getChildAt(index))
        }
        for (viewTable in shapes) {
            if (viewTable is TableView) {
                val tableView = viewTable
                val tableChildCount = tableView.childCount
                for (i in 1 until tableChildCount) {
                    // Assumes every table child after index 0 is a BaseShapeView.
                    val child = tableView.getChildAt(i) as BaseShapeView
                    if (child.shapeId == selectedShapeID) {
                        return tableView.shapeId
                    }
                }
            }
        }
        return null
    }

    /**
     * Reads child 0 of the group as the holder of its members and flattens nested groups. Only
     * leaf shape IDs are collected; group IDs themselves are left out.
     */
    internal fun getSetOfShapeIdInGroupShape(groupShapeView: GroupShapeView): Set<String> {
        val shapeIdList = mutableSetOf<String>()
        val relativeLayout: ViewGroup = groupShapeView.getChildAt(0) as ViewGroup
        for (index in 0 until relativeLayout.childCount) {
            val shapeView: BaseShapeView = relativeLayout.getChildAt(index) as BaseShapeView
            if (shapeView is GroupShapeView) {
                shapeIdList.addAll(getSetOfShapeIdInGroupShape(shapeView))
            } else {
                shapeIdList.add(shapeView.shapeId)
            }
        }
        return shapeIdList
    }
    fun removeFocus() {
        // hasFocus is also true when a descendant holds focus, so the zoom view hears about a
        // focused text shape anywhere inside.
        if (hasFocus()) {
            iTalkToZoomView.onShapeRemoveTextFocus()
        }
        val baseShapeViews = ArrayList<BaseShapeView>()
        for (index in 0 until childCount) {
            baseShapeViews.add(getChildAt(index) as BaseShapeView)
        }
        baseShapeViews.forEach {
            it.removeFocus()
        }
    }
}
