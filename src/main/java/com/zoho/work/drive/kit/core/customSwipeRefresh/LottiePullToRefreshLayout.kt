package com.zoho.work.drive.kit.core.customSwipeRefresh

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView

import com.zoho.work.drive.kit.core.R

import io.reactivex.Observable

/**
 * Custom layout that implements pull-to-refresh behavior by holding
 * a LottieAnimationView as its top view and animating it.
 */
class LottiePullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : SimplePullToRefreshLayout(context, attrs, defStyleAttr) {

    // The animation used in our LottieAnimationView
    private var animationFile = -1

    // The LottieAnimationView which holds our animation
    private val lottieAnimationView: LottieAnimationView by lazy{
        // Built on first access, so animationFile must already hold the attribute value by then.
        // The view is as tall as triggerOffSetTop, and a missing lottieFile attribute (-1) fails
        // here.
        LottieAnimationView(context).apply {
            // If an animation file for the Lottie animation view could not be found,
            // throw an exception
            if (animationFile == -1) throw IllegalStateException("Could not resolve an" +
                    " animation for your pull to refresh layout")
            // Set the animation in the Lottie animation view
            setAnimation(animationFile)
            // Set the Lottie animation view to infinitely repeat the set animation
            repeatCount = -1
            // Configure the Lottie animation view's layout params
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        triggerOffSetTop
                )
            )
            // Set the layout param type to top view
            (layoutParams as LayoutParams).type = ViewType.TOP_VIEW
        }
    }

    /**
     * Order matters: animationFile is read from the attributes before addView touches
     * lottieAnimationView, because the lazy initializer checks it. The array is recycled only
     * after its last read.
     */
    init {

        val attrsArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LottiePullToRefreshLayout,
            defStyleAttr,
            0
        )
        // Obtain the animation file resource id from the attributes
        animationFile = attrsArray.getResourceId(
            R.styleable.LottiePullToRefreshLayout_pull_to_refresh_lottieFile,
            -1
        )
        // Add the lottie animation view to the view group
        addView(lottieAnimationView)
        // Release this array so it can be reused
        attrsArray.recycle()
        /**
         * This lambda function is called to set the progress of the animation based on
         * how much the user has pulled.
         */
        onProgressListener { progress ->
            lottieAnimationView.progress = progress
        }
        /**
         * This lambda function is called when the refresh is triggered.
         * The function resumes the animation.
         */
        onTriggerListener {
            // Resuming continues from the progress the pull left the animation at, instead of
            // restarting from frame zero.
            lottieAnimationView.resumeAnimation()
        }
    }
    /**
     * This function is used to return the Lottie pull-to-refresh layout as an RxJava observable
     * @return A LottiePullToRefreshLayoutObservable associated with this instance of
     * LottiePullToRefreshLayout
     */
    fun refreshes(): Observable<LottiePullToRefreshes> {
        // Each call creates a new observable bound to this layout instance.
        return LottiePullToRefreshLayoutObservable(this)
    }

    /**
     * This method is used to return the state (true or false) of whether the animation is playing
     * @return true if the Lottie animation is running
     */
    fun isRefreshing(): Boolean {
        return lottieAnimationView.isAnimating()
    }

    override fun stopRefreshing() {
        super.stopRefreshing()

        if(lottieAnimationView.isAnimating())
            lottieAnimationView.pauseAnimation()
    }
}
