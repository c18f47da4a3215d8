package com.zoho.work.drive.kit.core.customSwipeRefresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * The pull-to-refresh container LottiePullToRefreshLayout builds on: a top view (a child whose
 * [LayoutParams.type] is [ViewType.TOP_VIEW]) sits above the content; pulling the content down
 * reports the pull as progress (0..1 of [triggerOffSetTop]) and a release past [triggerOffSetTop]
 * triggers a refresh, which lasts until [stopRefreshing].
 */
open class SimplePullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    enum class ViewType { TOP_VIEW, CONTENT }

    class LayoutParams(source: ViewGroup.LayoutParams) : ViewGroup.LayoutParams(source) {
        var type: ViewType = ViewType.CONTENT
    }

    var triggerOffSetTop = (64 * context.resources.displayMetrics.density).toInt()
        private set
    var maxOffSetTop = triggerOffSetTop * 2
        private set

    private val progressListeners = mutableListOf<(Float) -> Unit>()
    private val triggerListeners = mutableListOf<() -> Unit>()
    private var downY = 0f
    private var offsetTop = 0
    private var refreshing = false

    fun onProgressListener(listener: (Float) -> Unit) {
        progressListeners.add(listener)
    }

    fun onTriggerListener(listener: () -> Unit) {
        triggerListeners.add(listener)
    }

    open fun stopRefreshing() {
        refreshing = false
        moveContent(0)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams(context, attrs))

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams =
        LayoutParams(p ?: generateDefaultLayoutParams())

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    private fun isTop(child: View) = (child.layoutParams as? LayoutParams)?.type == ViewType.TOP_VIEW

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (!isTop(child)) height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The top view stays hidden above the content until the content is pulled down.
            val top = if (isTop(child)) offsetTop - child.measuredHeight else offsetTop
            child.layout(paddingLeft, top, paddingLeft + child.measuredWidth, top + child.measuredHeight)
        }
    }

    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { !isTop(it) }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                // Only a downward pull while the content cannot scroll up any further is taken.
                val canScrollUp = content()?.canScrollVertically(-1) ?: false
                return !refreshing && !canScrollUp && ev.y - downY > 0
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (refreshing) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> {
                moveContent((event.y - downY).toInt().coerceIn(0, maxOffSetTop))
                progressListeners.forEach { it(minOf(1f, offsetTop.toFloat() / triggerOffSetTop)) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (offsetTop >= triggerOffSetTop) {
                    refreshing = true
                    moveContent(triggerOffSetTop)
                    triggerListeners.forEach { it() }
                } else {
                    moveContent(0)
                }
            }
        }
        return true
    }

    private fun moveContent(offset: Int) {
        offsetTop = offset
        requestLayout()
    }
}
