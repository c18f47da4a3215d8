/*
 * Shares one PlayerView across shapes, recording in shapeId which shape's player is attached and
 * in oldCurrentPlayerDataCallback who started playback last. play creates the view on first use
 * and hands it from the previous owner to the new one. pause, playFromUi and exoPlayer use !! on
 * playerView, so they throw until play has run once.
 */
package com.zoho.shapes.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

object PlayerViewSingleton {

    var playerView : PlayerView? = null
    val handler = Handler(Looper.getMainLooper())
    var shapeId = ""
    /**
     * Starts as a no-op. Each play call replaces it, so the next play can report false to the
     * previous owner.
     */
    var oldCurrentPlayerDataCallback = { isPlaying: Boolean, currentPosition: Long -> }


    fun getProgress(currentPlayerProgress: (currentPosition: Long, duration: Long) -> Unit) {
        playerView?.let {
            val simpleExoPlayer = (it.player) as SimpleExoPlayer
            currentPlayerProgress(simpleExoPlayer.d0(), simpleExoPlayer.r0())
        }
    }

    fun getIsPlaying(): Boolean {
        // Returns false before any play call instead of throwing.
        return if (playerView != null) {
            (playerView!!.player as SimpleExoPlayer).T()
        } else {
            false
        }
    }

    fun pause(currentPlayerDataCallback: (Boolean, Long) -> Unit) {
        val simpleExoPlayer = (playerView!!.player) as SimpleExoPlayer
        simpleExoPlayer.c()
        currentPlayerDataCallback(false, simpleExoPlayer.d0())
    }

    val exoPlayer: SimpleExoPlayer
        get() = (playerView!!.player) as SimpleExoPlayer

    fun play(
        context: Context,
        shapeId: String,
        simpleExoPlayer: SimpleExoPlayer,
        currentPosition: Long,
        currentPlayerDataCallback: (Boolean, Long) -> Unit
    ) {
        playerView?.run {
            val simpleExoPlayer = (player) as SimpleExoPlayer
            if (simpleExoPlayer.T()) {
                simpleExoPlayer.c()
                val currentPosition = simpleExoPlayer.d0()
                oldCurrentPlayerDataCallback(false, currentPosition)
            }
            oldCurrentPlayerDataCallback = currentPlayerDataCallback
        } ?: kotlin.run {
            // Built from applicationContext so the long-lived view keeps no reference to the
            // caller's context.
            playerView = PlayerView(context.applicationContext)
            oldCurrentPlayerDataCallback = currentPlayerDataCallback
        }
        // The player is attached only when shapeId changes. A repeat call for the same shape keeps
        // the attached player, even though M and o below still act on the passed simpleExoPlayer.
        if (this.shapeId != shapeId) {
            this.shapeId = shapeId
            this.playerView!!.player = simpleExoPlayer
        }
        simpleExoPlayer.M(currentPosition)
        simpleExoPlayer.o(true)
        currentPlayerDataCallback(true, currentPosition)
    }

    fun playFromUi(seekToPos: Float = 0f) {
        val exoPlayer = (playerView!!.player as SimpleExoPlayer)
        // 0f, the default, skips M, so playback continues from its current point.
        if (seekToPos != 0f) {
            exoPlayer.M(seekToPos.toLong())
        }
        exoPlayer.o(true)
    }
}
