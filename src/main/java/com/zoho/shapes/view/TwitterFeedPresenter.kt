/*
 * Fetches tweets for an embedded Twitter item and turns the response into feed rows for a
 * renderer. The constructor starts the request as soon as the presenter is built. It picks a live
 * request, which uses a user id and a search key, or a marked request, which uses a user id and
 * tweet ids, and passes itself as the callback. onResponse reads the status array from the reply
 * and maps each status to a FeedDataObject holding the name, text, relative age and avatar URL. It
 * then hands the whole list to the renderer in one call.
 */
package com.zoho.shapes.view

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.shapes.NonVisualPropsProtos.NonVisualProps
import com.zoho.shapes.ShapeNetworkRequestApi

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class TwitterFeedPresenter constructor(twitter: NonVisualProps.EmbedFile.TwitterData,
                                       private val shapeNetworkRequestApi: ShapeNetworkRequestApi, private val iTalkToTwitterRenderer: ITalkToTwitterRenderer) :
    TwitterRequestCallback {
    init {
        // Any type other than LIVE or MARKED sends no request, so the renderer is never called.
        if (twitter!!.type === NonVisualProps.EmbedFile.TwitterData.TwitterType.LIVE) {
            fetchLiveFeeds(twitter)
        } else if (twitter!!.type === NonVisualProps.EmbedFile.TwitterData.TwitterType.MARKED) {
            fetchMarkedFeeds(twitter)
        }
    }


    private fun fetchLiveFeeds(twitter: NonVisualProps.EmbedFile.TwitterData) {
        var userId = twitter.getUserId()
        // Only the first key is read. Its spaces become "+", as in a form-encoded query.
        var keys = twitter.getKeys(0)
        keys = keys.replace(" ", "+")
        shapeNetworkRequestApi.requestLiveFeeds(userId, keys, this)

    }

    private fun fetchMarkedFeeds(twitter: NonVisualProps.EmbedFile.TwitterData) {
        var userId = twitter.getUserId()

        var feedList = twitter.getIdsList()
        var feedString = StringBuilder()
        // Ids are joined with "__", so [11, 22, 33] becomes "11__22__33". An empty list gives "".
        for (i in 0 until feedList.size) {
            feedString.append(feedList.get(i))
            if (i != feedList.size - 1) {
                feedString.append("__")
            }
        }
        var ids = feedString.toString()
        shapeNetworkRequestApi.requestMarkedFeeds(userId, ids, this)

    }

    private fun getUserName(jsonObject: JsonObject): String {
        var userName = ""
        if (jsonObject.has("user") && jsonObject.getAsJsonObject("user").has("name")) {
            userName = jsonObject.getAsJsonObject("user").get("name").getAsString()
        }
        return userName
    }

    private fun getTweet(jsonObject: JsonObject): String {
        var userName = ""
        if (jsonObject.has("full_text")) {
            userName = jsonObject.get("full_text").getAsString()
        } else {
            // A missing text field yields a single space rather than an empty string, which
            // matches the other getters' fallbacks.
            userName = " "
        }
        return userName
    }

    @Throws(ParseException::class)
    private fun getTweetTime(jsonObject: JsonObject): String {
        var tweet = ""
        if (jsonObject.has("created_at")) {
            val date = jsonObject.get("created_at").getAsString()
            // Locale.ENGLISH lets the day and month names parse whatever the device locale is.
            val simpleDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)

            val d1 = simpleDateFormat.parse(date)
            //in milliseconds
            val d2 = Date()
            val diff = d2.getTime() - d1.getTime()
            val diffSeconds = diff / 1000 % 60
            val diffMinutes = diff / (60 * 1000) % 60
            val diffHours = diff / (60 * 60 * 1000) % 24
            val diffDays = diff / (24 * 60 * 60 * 1000)
            // Only the largest nonzero unit is shown. A diff of 3,700,000 ms gives 0 days and 1
            // hour, so the result is "1h". A diff of 90,061,000 ms gives 1 day, so the result is
            // "1d".
            if (diffDays != 0L) {
                tweet = diffDays.toString() + "d"
            } else if (diffHours != 0L) {
                tweet = diffHours.toString() + "h"
            } else if (diffMinutes != 0L) {
                tweet = diffMinutes.toString() + "m"
            } else if (diffSeconds != 0L) {
                tweet = diffSeconds.toString() + "s"
            } else {
                tweet = "0s"
            }
        } else {
            tweet = " "
        }
        return tweet
    }

    private fun getDpUrl(jsonObject: JsonObject): String {
        var dpUrl = " "
        if (jsonObject.has("user") && jsonObject.getAsJsonObject("user").has("profile_image_url_https")) {
            dpUrl = jsonObject.getAsJsonObject("user").get("profile_image_url_https").getAsString()
        }
        return dpUrl
    }

    // "data" is either an object holding a "statuses" array or the array itself
    private fun getStatus(tweets: JsonObject?): JsonArray? {
        val jp = JsonParser()
        if (tweets!!.has("data")) {
            // The catch branch relies on getAsJsonObject throwing when "data" is an array; it then
            // re-parses the same text as an array.
            try {
                val data = jp.parse(tweets.get("data").toString()).getAsJsonObject()
                if (data.has("statuses")) {
                    return data.getAsJsonArray("statuses")
                }
                // An object without "statuses" yields an empty list, so the renderer still gets
                // called with no rows.
                return JsonArray()
            } catch (e: Exception) {
                return jp.parse(tweets.get("data").toString()).getAsJsonArray()
            }
        }
        // Reached when "data" is absent; onResponse then fails on the
        // null.
        return null
    }

    private fun renderView(feedDataList: ArrayList<FeedDataObject>) {
        iTalkToTwitterRenderer.loadFeeds(feedDataList)
    }

    @Throws(ParseException::class, JSONException::class)
    override fun onResponse(jsonObject: JSONObject) {
        var feedDatas = ArrayList<FeedDataObject>()
        val jsonParser = JsonParser()
        // The org.json value is turned into text and re-parsed into a Gson tree, so the getters
        // above can use Gson accessors.
        val tweets = jsonParser.parse(jsonObject.get("tweets").toString()).getAsJsonObject()
        val status = getStatus(tweets)
        for (feeds in status!!) {
            var userName = getUserName(feeds.getAsJsonObject())
            var tweet = getTweet(feeds.getAsJsonObject())
            // A ParseException here escapes onResponse, so one bad timestamp means no feeds are
            // rendered at all.
            var tweetTime = getTweetTime(feeds.getAsJsonObject())
            var dpUrl = getDpUrl(feeds.getAsJsonObject())

            feedDatas.add(FeedDataObject(userName, tweet, tweetTime, dpUrl))
        }
        // The list reaches the renderer only after every status has been converted.
        renderView(feedDatas)
    }


}
