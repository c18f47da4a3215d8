/*
 * Binds a list of feed entries to rows inflated from one layout, one row per entry. Text sizes and
 * avatar size scale with shapeWidth: a width of 600 gives name 10, tweet about 8.57 and time 7.5
 * (all in sp, as TextView.setTextSize(float) uses), plus a 60-pixel square avatar. Glide loads the
 * picture at dpUrl into the avatar view.
 */
package com.zoho.shapes.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import res.LayoutIds
import app.res.ViewIds
import com.bumptech.glide.Glide
import java.util.ArrayList

internal class TwitterFeedAdapter(
    private val feedDataList: ArrayList<FeedDataObject>,
    val shapeWidth: Float,
) :
    RecyclerView.Adapter<TwitterFeedAdapter.TwitterFeedHolder>() {
    internal class TwitterFeedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These lookups are nullable, but onBindViewHolder dereferences them with !!, so the row
         * layout must contain all four ids.
         */
        internal val userImage: ImageView? = itemView.findViewById(ViewIds.user_image)
        internal val userName: TextView? = itemView.findViewById(ViewIds.user_name)
        internal val tweet: TextView? = itemView.findViewById(ViewIds.tweet)
        internal val time: TextView? = itemView.findViewById(ViewIds.time)
    }

    override fun getItemCount(): Int {
        return feedDataList.size
    }

    override fun onBindViewHolder(holder: TwitterFeedHolder, position: Int) {
        holder.userName!!.text = feedDataList[position].userName
        holder.userName.textSize = shapeWidth.div(60f)
        holder.tweet!!.text = feedDataList[position].tweet
        holder.tweet.textSize = shapeWidth.div(70f)
        holder.time!!.text = feedDataList[position].time
        holder.time.textSize = shapeWidth.div(80f)
        // The existing layout params are changed in place. The value is truncated to an integer,
        // so 605 gives 60.
        holder.userImage!!.layoutParams.width = shapeWidth.div(10f).toInt()
        holder.userImage.layoutParams.height = shapeWidth.div(10f).toInt()
        Glide.with(holder.itemView.context)
            .load(feedDataList[position].dpUrl)
            .into(holder.userImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwitterFeedHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.twitter_feed_view_holder, parent, false
            )
        return TwitterFeedHolder(view)
    }
}
