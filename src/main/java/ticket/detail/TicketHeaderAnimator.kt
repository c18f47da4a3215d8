/*
 * Ties a collapsing app bar's scroll offset to a toolbar fade, and to a header text that animates
 * in as the bar nears full collapse. Tapping the toolbar expands the bar again.
 */
package ticket.detail

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.resources2.AnimRes
import app.resources2.IdRes
import com.google.android.material.appbar.AppBarLayout

fun bindHeaderAnimation(appBarLayout: AppBarLayout, headerText: TextView) {

    val toolbar: Toolbar = appBarLayout.findViewById(IdRes.zd_toolbar)

    toolbar.setOnClickListener { appBarLayout.setExpanded(true) }

    appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {

            // verticalOffset runs from 0 when expanded to -totalScrollRange when fully collapsed.
            // Both end states are set directly, without animation.
            val range = Math.abs(verticalOffset)

            if (range == appBar.totalScrollRange) {
                toolbar.alpha = 1.0f
                headerText.visibility = View.VISIBLE

            } else if (Math.abs(verticalOffset) == 0) {
                headerText.visibility = View.GONE
                toolbar.alpha = 0.0f
            } else {

                // This is the collapsed fraction. For example, an offset of -160 with a range of
                // 200 gives alpha 0.8, which shows the header.
                val alpha = Math.abs(verticalOffset.toFloat()) / appBar.totalScrollRange
                toolbar.alpha = alpha

                if (alpha >= 0.8f) {
                    // The isShown checks make each animation run once per crossing of 0.8 instead
                    // of on every offset callback.
                    if (headerText.isShown) return
                    headerText.visibility = View.VISIBLE
                    headerText.startAnimation(
                        AnimationUtils.loadAnimation(
                            headerText.context,
                            AnimRes.zd_ticket_header_anim,
                        ),
                    )

                } else {
                    if (!headerText.isShown) return
                    headerText.visibility = View.GONE
                    headerText.startAnimation(
                        AnimationUtils.loadAnimation(
                            headerText.context,
                            AnimRes.zd_ticket_header_anim_out,
                        ),
                    )
                }
            }
        }
    })
}
