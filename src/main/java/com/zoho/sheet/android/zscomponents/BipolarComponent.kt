/*
 * Shows one content view either as a bottom sheet in portrait, by animating its height, or as a
 * side panel in landscape, by animating the side container's width. show() returns early if the
 * content is already shown, then places the content in the container for the current orientation
 * and starts pushUp or slideIn; handleBackPress() runs hide(), which picks pushDown or slideOut
 * the same way. The four ValueAnimators are set up once in init, each running 200 ms, and write
 * each frame's value into layout params. The end listeners set views gone and notify the
 * listeners. setContentView must be called first, since every placement acts on that stored view.
 */
package com.zoho.sheet.android.zscomponents

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.gone
import com.zoho.sheet.android.utils.isVisible
import com.zoho.sheet.android.utils.visible
import com.zoho.sheet.android.viewer.R

class  BipolarComponent ( cxt : Context , bottomBarContainerView: ViewGroup , sidePanelContainerLayout: LinearLayout , sidePanelContainerView: View) {

    private var onShowListener: OnShowListener? = null
    private val context = cxt
    private val bottomBarsContainer = bottomBarContainerView
    /**
     * Holds the LinearLayout argument, which receives the content as a child; sidePanelContainer
     * below holds the View argument, whose width is animated and whose visibility is toggled.
     */
    private val sidePanelContainerView = sidePanelContainerLayout
    /**
     * The view being shown; its isShown value alone decides whether the component counts as shown.
     */
    private var content: View? =  null

    private val pushUp = ValueAnimator()
    private val pushDown = ValueAnimator()


    private var onHideListener: OnHideListener? = null
    private var sidePanelContentView: View? = null


    private val sidePanelContainer = sidePanelContainerView
    private val slideIn = ValueAnimator()
    private val slideOut = ValueAnimator()


    init {
        initAnimationListeners()
    }

    /**
     * Matching is by id, so any child sharing the content's id counts; a view without a parent
     * returns false without scanning.
     */
    private fun isContentAddedInSidePanel(contentView: View?): Boolean {
        if(contentView != null && contentView.parent != null) {
            for (i in 0 until sidePanelContainerView.childCount) {
                if (sidePanelContainerView.getChildAt(i).id == contentView.id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same id-based check as above, against the bottom bar container.
     */
    private fun isContentViewAddedInBottomLayout(content: View?) : Boolean{
        if (content != null && content.parent != null) {
            for (i in 0 until bottomBarsContainer.childCount) {
                if (bottomBarsContainer.getChildAt(i).id == content.id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Removes the view from whatever parent it has, but only when the side-panel check finds it
     * there.
     */
    private fun removeContent(contentView: View?)
    {
        if(isContentAddedInSidePanel(contentView))
            (contentView?.parent as ViewGroup).removeView(contentView)
    }

    private fun setSidePanelContent(content: View?) {
        sidePanelContentView = content
        // MATCH_PARENT lets the content fill the side panel while its width is animated.
        sidePanelContentView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns true when the press was used to hide the content, false when nothing was shown.
     */
    fun handleBackPress() : Boolean {
        if(isShown()) {
            hide()
            return true
        }
        return false
    }

    fun isSidePanelShown() : Boolean {
        // View.isShown is true only when the view and all its ancestors are visible and it is
        // attached to a window.
        return sidePanelContainer.visibility == View.VISIBLE && sidePanelContentView != null && sidePanelContentView!!.isShown
    }

    private fun initAnimationListeners(){
        pushUp.duration = 200
        pushDown.duration = 200
        slideIn.duration = 200
        slideOut.duration = 200

        pushDown.addUpdateListener{
            // The height changes only after requestLayout, so both steps run on every frame.
            animator -> content?.layoutParams?.height = animator.animatedValue as Int
            content?.requestLayout()
        }

        pushUp.addUpdateListener{
            animator -> content?.layoutParams?.height = animator.animatedValue as Int
            content?.requestLayout()
        }

        pushUp.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?){
            }
            override fun onAnimationEnd(animation: Animator?) {
                onShowListener?.onPushUpAnimationEnd()
            }
            override fun onAnimationCancel(animation: Animator?) {
            }
            override fun onAnimationStart(animation: Animator?) {
                onShowListener?.onPushUpAnimationStart()
            }
        })

        pushDown.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                onHideListener?.onPushDownAnimationEnd()
                // Setting the content and its container gone here is what makes isShown() false
                // afterwards.
                content?.let{
                    it.gone()
                }
                bottomBarsContainer.gone()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                onHideListener?.onPushDownAnimationStart()
            }

        })

        slideIn.addUpdateListener{
            animator ->sidePanelContainer.layoutParams.width = animator.animatedValue as Int
            sidePanelContainer.requestLayout()
        }

        slideIn.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                // Made visible at the start, because the width grows from 0 and the panel must be
                // visible while it widens.
                sidePanelContainer.visible()
                sidePanelContentView?.visible()
                onShowListener?.onSlideInAnimationStart()
            }

        })

        slideOut.addUpdateListener{
            animator ->sidePanelContainer.layoutParams.width = animator.animatedValue as Int
            sidePanelContainer.requestLayout()
        }

        slideOut.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The panel stays visible until its width reaches 0, then it is set gone.
                sidePanelContainer.gone()
                sidePanelContentView?.gone()
                onHideListener?.onSlideOutAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
    }

    fun show(){
        ZSLogger.LOGD("BipolarError" , "show called")
        ZSLogger.LOGD("BipolarCheck", "is shown called from bipolar show()")
        // Skips everything if the content is already shown, so repeated calls do not restart the
        // animations.
        if(!isShown()) {
            ZSLogger.LOGD("BipolarError", "show : View not shown before")
            onShowListener?.onShown()
            content?.visible()
            bottomBarsContainer.visible()
            // An orientation that is neither landscape nor portrait only makes views visible and
            // calls onShown, with no animation.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ZSLogger.LOGD("BipolarError", "show content in side panel ")
                // The content must leave the bottom container first, because addView throws if the
                // child already has a parent.
                if(isContentViewAddedInBottomLayout(content))
                    bottomBarsContainer.removeView(content)
                setSidePanelContent(content)
                showSidePanel()
            } else if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ZSLogger.LOGD("BipolarError", "show content in bottom view : content : $content")
                showBottomLayout()
            }
        }
    }

    private fun hide(){
        if(isShown()){
            if(context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                hideSidePanel()
            else if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                hideBottomLayout()
        }
    }

    private fun showSidePanel(){
        ZSLogger.LOGD("BipolarError" , "showing side panel")
        // Clears any earlier content so that the side panel holds only this view.
        if(!isContentAddedInSidePanel(sidePanelContentView)) {
            sidePanelContainerView.removeAllViews()
            ZSLogger.LOGD("BipolarError", "Content does not own any parent. Added View Tag: ${sidePanelContentView?.tag}")
            sidePanelContainerView.addView(sidePanelContentView)
        }
        // Width animates from 0 to the dimension; for a 300 px dimension, it goes from 0 to 300
        // over 200 ms.
        slideIn.setIntValues(0 , context.resources.getDimension(R.dimen.pivot_filter_options_layout_width).toInt())
        slideIn.start()
    }

    private fun hideSidePanel(){
        slideOut.setIntValues(context.resources.getDimension(R.dimen.pivot_filter_options_layout_width).toInt(),0)
        slideOut.start()
    }


    private fun showBottomLayout() {
        if(content!=null){
            // The content may still sit in the side panel from an earlier landscape show, so it is
            // detached before being added below.
            if(isContentAddedInSidePanel(content)){
                ZSLogger.LOGD("BipolarError" , "Content is already present in the side panel")
                removeContent(content)
            }

            val isPresentInParent = isContentViewAddedInBottomLayout(content)

            if(!isPresentInParent) {
                // Clears the bottom container so that it holds only this content.
                bottomBarsContainer.removeAllViews()
                ZSLogger.LOGD("BipolarError", "Content does not own any parent. Added View Tag: ${content?.tag}")
                bottomBarsContainer.addView(content)
            }else{
                ZSLogger.LOGD("BipolarError", "Content already added in the bottom layout:${content?.tag} / ${content?.isVisible()} / ${content?.isAttachedToWindow}")
            }
        }

        // Height animates from 0 up to the bottom-sheet dimension.
        pushUp.setIntValues(0 , context.resources.getDimension(R.dimen.pivot_filter_bottom_sheet_height).toInt())
        pushUp.start()
    }

    private fun hideBottomLayout(){
        // Starts from the content's measured height, for example 400 to 0; the dimension is used
        // only when content is null.
        pushDown.setIntValues(content?.measuredHeight ?: context.resources.getDimension(R.dimen.pivot_filter_bottom_sheet_height).toInt() , 0)
        pushDown.start()

    }

    /**
     * Only stores the view; placement happens on the next show().
     */
    fun setContentView(view: View){
        content = view
    }

    fun setOnShowListener(showListener: OnShowListener?){
        onShowListener = showListener
    }

    fun setOnHideListener(hideListener: OnHideListener?){
        onHideListener = hideListener
    }

    fun isShown(): Boolean {
        ZSLogger.LOGD("BipolarError" , "is shown : ${content?.isShown ?: false} tag : ${content?.tag}")
        return content?.isShown ?: false
    }

    interface OnShowListener{
        fun onShown()
        fun onPushUpAnimationStart()
        fun onPushUpAnimationEnd()
        fun onSlideInAnimationStart()
        fun onSlideInAnimationEnd()
    }

    /**
     * Callbacks for the hide path.
     */
    interface OnHideListener {
        fun onHidden()
        fun onPushDownAnimationStart()
        fun onPushDownAnimationEnd()
        fun onSlideOutAnimationStart()
        fun onSlideOutAnimationEnd()
    }

}
