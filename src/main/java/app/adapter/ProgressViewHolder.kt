/*
 * RecyclerView holder for a loading row: the progress bar is looked up once, then shown or hidden
 * by bindNetworkState.
 */
package app.adapter

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes

class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val progressBar: ProgressBar

    init {
        this.progressBar = itemView.findViewById(IdRes.loader)
    }

    private fun visibilityFor(constraint: Boolean): Int {
        // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        return if (constraint) View.VISIBLE else View.GONE
    }

    fun bindNetworkState(networkState: Boolean) {
        progressBar.visibility = visibilityFor(networkState)
    }

}
