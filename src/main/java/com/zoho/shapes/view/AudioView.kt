/*
 * Draws an audio shape as a card with a play/pause button, a type label, the shape's name, elapsed
 * and total times and a seek bar, and streams the shape's media through ExoPlayer. The constructor
 * builds the child views, then copies the state of the shared PlayerViewSingleton if it already
 * holds this shape. renderAudio then hands the last bookmark URL to setAudioPlayer, which fetches
 * request headers, picks a progressive or DASH source and passes it to startStreaming. Play, pause
 * and progress reads go through PlayerViewSingleton, and each result is reported through
 * currentPlayerDataCallback. playerStateForUI chooses the icon and what is visible, isPlaying
 * holds the play/pause toggle, and currentValue holds the position to resume from.
 */
package com.zoho.shapes.view

import Show.Fields
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.zoho.common.MediaAssociationProtos
import com.zoho.common.MediaPropertiesProtos
import com.zoho.shapes.AudioStatusCallBack
import com.zoho.shapes.R
import com.zoho.shapes.ShapeApiImpl
import com.zoho.shapes.ShapeNetworkRequestApi
import com.zoho.shapes.ShapeNodeTypeProtos
import com.zoho.shapes.ShapeProtos
import com.zoho.shapes.util.PlayerViewSingleton
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A view for one audio shape. Every geometry and lock value comes from the shape proto. Positions
 * and durations are handled in milliseconds throughout.
 */
internal class AudioView(
    private val audioViewListener: AudioViewListener,
    mediaAssociation: MediaAssociationProtos.MediaAssociation?,
    context: Context,
    shape: ShapeProtos.Shape,
    shapeNetworkRequestApi: ShapeNetworkRequestApi,
    scale: Float,
    isSlideshow: ShapeApiImpl.SlideType
) : BaseShapeView(context, shapeNetworkRequestApi, scale, isSlideshow) {
    /**
     * Replaced by updatePosition with a rebuilt copy. Every override getter below reads this
     * field, so it must be set before any of them is used.
     */
    var shape: ShapeProtos.Shape
    /**
     * Stays uninitialized until startStreaming runs. That needs the header callback to succeed and
     * the shape to carry a bookmark, so playAudio and resetPlayer check isInitialized first.
     */
    lateinit var simpleExoPlayer: SimpleExoPlayer
    /**
     * Position in milliseconds that playAudio passes to the singleton as its start point. It is
     * set by player callbacks and by seek-bar drags, and reset to 0 on end or on reset.
     */
    var currentValue: Long = 0
    /**
     * Names the icon shown, not what the player is doing. PAUSE is set while audio plays, so the
     * button offers a pause, and PLAY is set while it is stopped.
     */
    var playerStateForUI: PlayerStateForUI

    /**
     * The toggle the button flips on each accepted click. Seek-bar drags read it to decide whether
     * to resume, and it is cleared when playback ends or resets.
     */
    var isPlaying = false
    val audioActionHolder: LinearLayout
    val linearLayout: LinearLayout
    val audioDataHolder: LinearLayout
    val timeHolder: RelativeLayout
    val audioClip: TextView
    val currentTime: TextView
    val bufferingView: TextView
    val totalTime: TextView
    val audioName: TextView
    val seekBarHolder: RelativeLayout
    val seekBar: SeekBar
    private var isUploaded : Boolean = true
    /**
     * Pixel spacing used for margins. The seek bar's side padding is twice this value, and the
     * text column's left margin adds three times this value to the button size.
     */
    private val padding = 5
    private val audioShapeDim = 90
    private val playPauseDim = 60
    private val audioClipDrawable = ContextCompat.getDrawable(context, R.drawable.audio_clip)
    private val voiceNoteDrawable = ContextCompat.getDrawable(context, R.drawable.voice_note)
    private val playAudioDrawable = ContextCompat.getDrawable(context, R.drawable.ic_audio_play)
    private val pauseAudioDrawable = ContextCompat.getDrawable(context, R.drawable.ic_audio_pause)
    private val bufferAudioDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close)

    /**
     * Polls progress every 500 ms while the shared player is playing. When playback stops it
     * neither updates nor reposts, so the loop ends until updateProgress is called again.
     */
    private val runnableProgress = Runnable {
        if (PlayerViewSingleton.playerView != null && (PlayerViewSingleton.playerView!!.player as SimpleExoPlayer).isPlaying) {
            updateProgress()
        }
    }


    /**
     * INIT hides the time row and the seek bar. PLAY, INIT and ENDED show the play icon, PAUSE
     * shows the pause icon, and BUFFERING shows the close drawable and makes clicks on the button
     * do nothing.
     */
    enum class PlayerStateForUI {
        INIT,
        PLAY,
        PAUSE,
        BUFFERING,
        ENDED
    }


    /**
     * Receives playback changes for this shape, tagged with its shape id.
     */
    interface AudioViewListener {
        /**
         * progress defaults to -1 when a caller passes no position.
         */
        fun updatePlayerData(isPlaying: Boolean, shapeId: String, progress: Long = -1)

    }

    /**
     * Stores the reported position before notifying the listener, so a later playAudio resumes
     * from where the pause left the track.
     */
    internal fun currentPlayerDataCallback(isPlaying: Boolean, currentPosition: Long) {
        currentValue = currentPosition
        audioViewListener.updatePlayerData(
            isPlaying, shapeId, currentPosition
        )
    }

    init {
        // Must come first: shapeId, shapeLeft and shapeTop all read this.shape, and they are used
        // further down in this block.
        this.shape = shape
        playerStateForUI = PlayerStateForUI.INIT
        // Another view for the same shape id may already have started the shared player. Its
        // playing state is copied, so this view shows the pause icon and treats the next click as
        // a pause.
        if (PlayerViewSingleton.shapeId == this.shapeId && PlayerViewSingleton.playerView != null) {
            playerStateForUI =
                if ((PlayerViewSingleton.playerView!!.player as SimpleExoPlayer).isPlaying) PlayerStateForUI.PAUSE else PlayerStateForUI.PLAY
            isPlaying =
                playerStateForUI == PlayerStateForUI.PAUSE
        }

        // With no media association, isUploaded stays true and the view shows "Audio Clip" with
        // the audio-clip icon.
        if(mediaAssociation != null){
            isUploaded = mediaAssociation.mediaProps.type == MediaPropertiesProtos.MediaProperties.MediaInsertType.UPLOADED
        }
        // The card has a fixed pixel size of 400 by 100. translation then places it at the shape's
        // left and top.
        layoutParams = FrameLayout.LayoutParams(400, 100)
        background = ContextCompat.getDrawable(context, R.drawable.rounded_rect_for_audio)
        translationX = shapeLeft
        translationY = shapeTop

        val audioActionHolder = LinearLayout(context)
        val audioActionHolderLayoutParams = LinearLayout.LayoutParams(audioShapeDim, audioShapeDim)
        audioActionHolder.orientation = LinearLayout.VERTICAL
        audioActionHolderLayoutParams.setMargins(padding, padding, padding, padding)
        audioActionHolder.layoutParams = audioActionHolderLayoutParams
        audioActionHolder.background = ContextCompat.getDrawable(context, R.drawable.rounded_rect_for_audio)
        audioActionHolder.backgroundTintList = ColorStateList.valueOf(Color.BLUE)
        audioActionHolder.gravity = Gravity.CENTER

        audioActionHolder.setOnClickListener {
            // Clicks are ignored while the player is buffering. Otherwise the click sets the state
            // the icon should show next, starts or pauses playback, flips isPlaying and redraws
            // the icon.
            if (playerStateForUI == PlayerStateForUI.BUFFERING) return@setOnClickListener
            if (isPlaying) {
                playerStateForUI = PlayerStateForUI.PLAY
                pauseAudio()
            } else {
                playerStateForUI = PlayerStateForUI.PAUSE
                playAudio()
            }
            isPlaying = !isPlaying
            reRenderAudioUi()
        }
        this.audioActionHolder = audioActionHolder
        val linearLayout = LinearLayout(context)
        val linearLayoutParams = LinearLayout.LayoutParams(280, 90)
        linearLayout.orientation = LinearLayout.VERTICAL
        // The left margin of 90 + 5 * 3 = 105 starts the text column past the 90-pixel button and
        // its 5-pixel margins.
        linearLayoutParams.setMargins(audioShapeDim + (padding * 3), padding, 0, 0)
        linearLayout.layoutParams = linearLayoutParams
        this.linearLayout = linearLayout

        val audioDataHolder = LinearLayout(context)
        val audioDataHolderLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        audioDataHolder.orientation = LinearLayout.HORIZONTAL
        audioDataHolder.layoutParams = audioDataHolderLayoutParams
        this.audioDataHolder = audioDataHolder

        val timeHolder = RelativeLayout(context)
        val relativeLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Hidden until the state leaves INIT. reRenderAudioUi shows it.
        timeHolder.visibility = View.GONE
        timeHolder.layoutParams = relativeLayoutParams
        this.timeHolder = timeHolder

        val audioClip = TextView(context)
        audioClip.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        audioClip.text = if(isUploaded) "Audio Clip" else "Voice Note"
        audioClip.textSize = 4f
        this.audioClip = audioClip

        val currentTime = TextView(context)
        val currentTimeLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        currentTimeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        currentTime.layoutParams = currentTimeLayoutParams
        this.audioActionHolder.apply {
            // getReadableTime(0.0) gives "0:00" before any progress arrives.
            currentTime.text = this@AudioView.getReadableTime(0.0)
        }
        currentTime.textSize = 4f
        this.currentTime = currentTime

        val bufferingView = TextView(context)
        bufferingView.visibility = View.GONE
        val bufferingViewLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        bufferingViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        bufferingView.layoutParams = bufferingViewLayoutParams
        bufferingView.text = "Buffering..."
        bufferingView.textSize = 4f
        this.bufferingView = bufferingView

        val totalTime = TextView(context)
        val totalTimeLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        totalTimeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        totalTime.layoutParams = totalTimeLayoutParams
        // The duration is in milliseconds. For example, 125000 becomes "2:05", and a missing
        // duration shows "0:00".
        totalTime.text = this.getReadableTime(mediaAssociation?.mediaProps?.duration?.toDouble() ?: 0.0)
        totalTime.textSize = 4f
        this.totalTime = totalTime

        val audioName = TextView(context)
        // A single line is needed for the marquee that onIsPlayingChanged turns on while audio
        // plays.
        audioName.setSingleLine()
        val audioNameLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        audioName.layoutParams = audioNameLayoutParams
        audioName.text = this.shape.nvOProps.nvDProps.name
        audioName.setTextColor(Color.BLACK)
        audioName.textSize = 5f
        this.audioName = audioName

        val rlSeekBarHolder = RelativeLayout(context)
        // Hidden in the INIT state like the time row. reRenderAudioUi toggles both together.
        rlSeekBarHolder.visibility = View.GONE
        val rlSeekBarLayoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        rlSeekBarHolder.layoutParams = rlSeekBarLayoutParams
        this.seekBarHolder = rlSeekBarHolder

        val seekBar = SeekBar(context)
        val shapeDrawable = ShapeDrawable(OvalShape())
        shapeDrawable.paint.color = Color.BLUE
        shapeDrawable.intrinsicHeight = 20
        shapeDrawable.intrinsicWidth = 20
        seekBar.thumb = shapeDrawable
        seekBar.progressTintList = ColorStateList.valueOf(Color.BLUE)
        seekBar.secondaryProgressTintList = ColorStateList.valueOf(Color.DKGRAY)
        seekBar.setPadding(padding * 2, 0, padding * 2, 0)
        val seekBarLayoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        seekBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        seekBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        seekBar.layoutParams = seekBarLayoutParams
        val duration = mediaAssociation?.mediaProps?.duration?.toDouble()
        // The seek bar works in milliseconds, so its maximum is the rounded duration. It is 0 when
        // no duration is known, and the bar then cannot move.
        seekBar.max = duration?.roundToInt() ?: 0
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for both user drags and progress polling, so the elapsed label always
                // follows the thumb.
                this@AudioView.currentTime.text = this@AudioView.getReadableTime(progress.toDouble())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Pauses during a drag but leaves isPlaying true, so onStopTrackingTouch knows to
                // resume.
                if (this@AudioView.isPlaying) {
                    playerStateForUI = PlayerStateForUI.PLAY
                    this@AudioView.reRenderAudioUi()
                    this@AudioView.pauseAudio()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The dropped position becomes the resume point before playAudio runs. If the
                // audio was paused, it is kept for the next click.
                this@AudioView.currentValue = seekBar!!.progress.toLong()
                if (this@AudioView.isPlaying) {
                    playerStateForUI = PlayerStateForUI.PAUSE
                    this@AudioView.reRenderAudioUi()
                    this@AudioView.playAudio()
                }
            }
        })
        this.seekBar = seekBar

        val audioImageView = ImageView(context)
        val audioImageParams = RelativeLayout.LayoutParams(playPauseDim, playPauseDim)
        audioImageView.layoutParams = audioImageParams
        val audioDrawable = when (playerStateForUI) {
            PlayerStateForUI.PAUSE -> pauseAudioDrawable
            PlayerStateForUI.PLAY, PlayerStateForUI.INIT, PlayerStateForUI.ENDED -> playAudioDrawable
            PlayerStateForUI.BUFFERING -> bufferAudioDrawable
        }
        audioImageView.setImageDrawable(audioDrawable)
        audioActionHolder.addView(audioImageView)
        // Sets time-row visibility from the state, possibly restored above, before renderAudio
        // starts loading. reRender then attaches all the children to the card.
        reRenderAudioUi()
        renderAudio()
        reRender()
        // ViewGroups skip onDraw by default; this turns drawing back on for the card.
        setWillNotDraw(false)
    }

    private fun getProgressiveMediaSource(originalUrl: String, dataSourceFactoryForAV: DataSource.Factory) : ProgressiveMediaSource? {
        // Returns null for a URL ExoPlayer infers as DASH, for example one ending in .mpd. The
        // caller then falls back to getDashMediaSource.
        if (Util.inferContentType(Uri.parse(originalUrl)) == C.TYPE_DASH) return null
        val mediaItemBuilder = MediaItem.fromUri(originalUrl).buildUpon()
        return ProgressiveMediaSource.Factory(dataSourceFactoryForAV).createMediaSource(mediaItemBuilder.build())
    }

    private fun startStreaming(mediaSource: MediaSource?)  {
        // Runs on the main thread, so the player is built there and its listener callbacks, which
        // update views, arrive on that thread too.
        GlobalScope.launch(Dispatchers.Main) {
            // If the singleton already holds this shape, its player is reused and the new source
            // and listener are not applied. Otherwise mediaSource must be non-null.
            if (PlayerViewSingleton.shapeId == shapeId) {
                simpleExoPlayer = PlayerViewSingleton.exoPlayer
            } else {
                simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
                simpleExoPlayer.setMediaSource(mediaSource!!)
                simpleExoPlayer.repeatMode = Player.REPEAT_MODE_OFF
                val attributes: AudioAttributes =
                    AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(
                        C.USAGE_MEDIA
                    ).build()
                // Passing false leaves audio focus unmanaged by the player.
                simpleExoPlayer.setAudioAttributes(attributes, false)
                simpleExoPlayer.prepare()
                simpleExoPlayer.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // Starts or refreshes the 500 ms progress loop on every play or stop
                        // change.
                        updateProgress()
                        if (isPlaying) {
                            // A marquee scrolls only while the TextView is selected, so both are
                            // set while playing and cleared when stopped.
                            audioName.ellipsize = TextUtils.TruncateAt.MARQUEE
                            audioName.isSelected = true
                        }
                        else {
                            audioName.ellipsize = null
                            audioName.isSelected = false
                        }
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // READY switches to PAUSE only when coming out of buffering. READY at
                        // other times keeps the current icon.
                        if (playbackState == Player.STATE_READY && playerStateForUI == PlayerStateForUI.BUFFERING)
                            playerStateForUI =
                            PlayerStateForUI.PAUSE
                        else if (playbackState == Player.STATE_ENDED) {
                            playerStateForUI =
                            PlayerStateForUI.ENDED
                            // At the end of playback, the toggle clears and the resume point goes
                            // back to 0, so the next click starts from the beginning.
                            isPlaying = false
                            currentValue = 0
                        }
                        else if (playbackState == Player.STATE_BUFFERING)
                            playerStateForUI =
                            PlayerStateForUI.BUFFERING
                        this@AudioView.reRenderAudioUi()
                        // The "Buffering..." label shows only in the BUFFERING playback state and
                        // is hidden on every other state change.
                        if (playbackState == Player.STATE_BUFFERING) {
                            bufferingView.visibility = View.VISIBLE
                        } else {
                            bufferingView.visibility = View.GONE
                        }
                    }
                })
            }
        }
    }

    private fun getDashMediaSource(url: String, dataSourceFactory: DataSource.Factory): DashMediaSource? {
        val mediaItemBuilder = MediaItem.fromUri(url).buildUpon()
        // Sets the MPD MIME type so the item is read as a DASH manifest whatever its URL ends
        // with.
        mediaItemBuilder.setMimeType(MimeTypes.APPLICATION_MPD)
        return DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItemBuilder.build())
    }

    // Formats a duration in milliseconds as m:ss, or h:m:ss from one hour on
    private fun getReadableTime(duration: Double): String {
        // Splits the value step by step. For example, 3725000 ms gives hour 1, then 125000 left
        // gives minute 2, then 5000 left gives 5 seconds, which formats as "1:2:05".
        var duration = duration
        val hour = (duration / (1000 * 60 * 60)).toLong()
        duration %= (1000 * 60 * 60).toDouble()
        val minute = (duration / (1000 * 60)).toLong()
        duration %= (1000 * 60).toDouble()
        val seconds = (duration / 1000).toLong()
        return if (hour < 1) String.format(
            Locale.getDefault(), "%d:%02d", minute, seconds
        )
        else String.format(
            Locale.getDefault(), "%d:%d:%02d", hour, minute, seconds
        )
    }

    private fun renderAudio() {
        // Returns without loading anything when there is no embed, no media object or no
        // bookmarks. simpleExoPlayer then stays uninitialized.
        if (!shape.nvOProps.nvProps.hasEmbed()) return
        val embed = shape.nvOProps.nvProps.embed
        if (!embed.hasMediaObject()) return
        val bookmarks = embed.mediaObject.bookMarksList
        if (bookmarks.isEmpty()) return
        val size = bookmarks.size
        // Only the last bookmark's name is used, and it is taken as the media URL.
        setAudioPlayer(bookmarks[size - 1].name)
    }

    private fun setAudioPlayer(url: String) {
        // Streaming starts only in onSuccess. Until then, playAudio returns early because the
        // player is not yet initialized.
        shapeNetworkRequestApi.getHeadersForAudio(object : AudioStatusCallBack {
            override fun onSuccess(headers: HashMap<String, String>) {
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                // The fetched headers are sent with every HTTP request the data source makes.
                dataSourceFactory.setDefaultRequestProperties(headers)
                val mediaSource =
                    getProgressiveMediaSource(
                        url,
                        dataSourceFactory
                    ) ?: getDashMediaSource(url, dataSourceFactory)
                startStreaming(mediaSource)
            }
        })
    }


    internal fun updateProgress() {
        // Copies the shared player's progress and buffered position onto the bar, then reschedules
        // the poll.
        PlayerViewSingleton.getProgress { progress, secondaryProgress ->
            seekBar.progress = progress.toInt()
            seekBar.secondaryProgress = secondaryProgress.toInt()
        }
        looper()
    }

    private fun looper() {
        // Removing the pending post first keeps at most one scheduled poll, however often this is
        // called.
        PlayerViewSingleton.handler.removeCallbacks(runnableProgress)
        PlayerViewSingleton.handler.postDelayed(runnableProgress, 500)
    }


    fun pauseAudio() {
        // The singleton's reply stores the paused position in currentValue and informs the
        // listener.
        PlayerViewSingleton.pause { isPlaying, currentPosition ->
            currentPlayerDataCallback(isPlaying, currentPosition)
        }
    }

    fun playAudio() {
        // Does nothing in the INIT state or before a player exists. Otherwise the singleton plays
        // this player from currentValue.
        if (playerStateForUI == PlayerStateForUI.INIT) return
        if (!::simpleExoPlayer.isInitialized) return
        PlayerViewSingleton.play(context, shapeId, simpleExoPlayer, currentValue) { isPlaying, currentPosition ->
            currentPlayerDataCallback(isPlaying, currentPosition)
        }
    }

    fun reRenderAudioUi() {
        // Both the time row and the seek bar stay hidden only in INIT.
        timeHolder.visibility = if (playerStateForUI == PlayerStateForUI.INIT) View.GONE else View.VISIBLE
        seekBarHolder.visibility =
            if (playerStateForUI == PlayerStateForUI.INIT) View.GONE else View.VISIBLE
        // The button is cleared and given a fresh icon, so it always holds exactly one image.
        audioActionHolder.removeAllViews()
        val audioImageView = ImageView(context)
        val audioImageParams = RelativeLayout.LayoutParams(playPauseDim, playPauseDim)
        audioImageView.layoutParams = audioImageParams
        val audioDrawable = when (playerStateForUI) {
            PlayerStateForUI.PAUSE -> pauseAudioDrawable
            PlayerStateForUI.PLAY, PlayerStateForUI.INIT, PlayerStateForUI.ENDED -> playAudioDrawable
            PlayerStateForUI.BUFFERING -> bufferAudioDrawable
        }
        audioImageView.setImageDrawable(audioDrawable)
        audioActionHolder.addView(audioImageView)
    }

    /**
     * Live property previews have no effect on this view. Each of the following overrides leaves
     * the view unchanged.
     */
    override fun fakeUpdateShapeLeft(viewLeft: Float) {
    }

    override fun fakeUpdateShapeTop(viewTop: Float) {
    }

    override fun fakeUpdateWidth(width: Float) {
    }

    override fun fakeUpdateHeight(height: Float) {
    }

    override fun fakeUpdateLeft(left: Int) {
    }

    override fun fakeUpdateTop(top: Int) {
    }

    override fun fakeUpdateRotation(rotation: Float) {
    }

    override fun fakeUpdateFlipH(flipH: Boolean) {
    }

    override fun fakeUpdateFlipV(flipV: Boolean) {
    }

    override fun fakeUpdateFillColor(color: Int) {
    }

    override fun fakeUpdateFillTransparency(transparency: Float) {
    }

    override fun fakeUpdateFillPatternBackgroundColor(color: Int) {
    }

    override fun fakeUpdateFillPatternForegroundColor(color: Int) {
    }

    override fun fakeUpdateFillPatternRotation(rotateAngle: Float) {
    }

    override fun fakeUpdateFillPatterScale(scale: Float) {
    }

    override fun fakeUpdateFillGradientColor(color: Int, gradientStop: Int) {
    }

    override fun fakeUpdateFillGradientTransparency(transparency: Float, gradientStop: Int) {
    }

    override fun fakeUpdateFillGradientStopPosition(positionValue: Float, position: Int) {
    }

    override fun fakeUpdateFillGradientAngle(angle: Int) {
    }

    override fun fakeUpdateBgLeft(value: Float) {
    }

    override fun fakeUpdateBgTop(value: Float) {
    }

    override fun fakeUpdateBgRight(value: Float) {
    }

    override fun fakeUpdateBgBottom(value: Float) {
    }

    override fun fakeUpdateBgOffsetX(offsetX: Float) {
    }

    override fun fakeUpdateBgOffsetY(offsetY: Float) {
    }

    override fun fakeUpdateBgScaleX(scaleX: Float) {
    }

    override fun fakeUpdateBgScaleY(scaleY: Float) {
    }

    override fun fakeUpdateStrokeColor(color: Int) {
    }

    override fun fakeUpdateStrokeTransparency(transparency: Float) {
    }

    override fun fakeUpdateStrokeWidth(width: Float) {
    }

    override fun fakeUpdateShadowAngle(angle: Float) {
    }

    override fun fakeUpdateShadowBlur(radius: Float) {
    }

    override fun fakeUpdateShadowTransparency(transparency: Float) {
    }

    override fun fakeUpdateShadowDistance(distance: Float) {
    }

    override fun fakeUpdateShadowFill(color: Int) {
    }

    override fun fakeUpdateReflectionDistance(distance: Float) {
    }

    override fun fakeUpdateReflectionSize(size: Float) {
    }

    override fun fakeUpdateReflectionTransparency(transparency: Float) {
    }

    override fun fakeUpdatePictureTransparency(transparency: Float) {
    }

    override fun fakeUpdateTextBoxLeft(value: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextBoxRight(value: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextBoxTop(value: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextBoxBottom(value: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateShapePictureTransparency(value: Float) {
    }

    override fun fakeUpdateTextParaSpaceBefore(value: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextParaSpaceAfter(value: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextLineSpace(value: Double, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextIndentBefore(value: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextIndentSpecial(value: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextShadowAngle(angle: Float) {
    }

    override fun fakeUpdateTextShadowDistance(distance: Float) {
    }

    override fun fakeUpdateTextShadowTransparency(transparency: Float) {
    }

    override fun fakeUpdateTextShadowColor(color: Int) {
    }

    override fun fakeUpdateTextFontColor(color: Int, startIndex: Int, endIndex: Int) {
    }

    override fun fakeUpdateTextFontSize(size: Int, startIndex: Int, endIndex: Int) {
    }

    override fun updatePosition(initLeft: Float, initTop: Float) {
        // Copies the view's current left and top into a rebuilt shape. buildPartial skips
        // protobuf's required-field check.
        val shapeCopyBuilder = shape.toBuilder()
        val positionCopyBuilder = shapeCopyBuilder.getPropsBuilder().getTransformBuilder().posBuilder
        positionCopyBuilder.setLeft(left.toFloat())
        positionCopyBuilder.setTop(top.toFloat())
        shape = shapeCopyBuilder.buildPartial()
    }

    fun setProgress(progress: Long) {
    }

    override fun reRender() {
        // Each container is emptied before anything is re-added. A view can have only one parent,
        // and adding an attached child again would throw.
        removeAllViews()
        // Moves the card to the shape's current position, which updatePosition may have changed.
        translationX = shapeLeft
        translationY = shapeTop
        audioActionHolder.removeAllViews()
        audioDataHolder.removeAllViews()
        linearLayout.removeAllViews()
        timeHolder.removeAllViews()
        seekBarHolder.removeAllViews()
        val audioImageView = ImageView(context)
        val audioImageParams = RelativeLayout.LayoutParams(playPauseDim, playPauseDim)
        audioImageView.layoutParams = audioImageParams
        val audioDrawable = when (playerStateForUI) {
            PlayerStateForUI.PAUSE -> pauseAudioDrawable
            PlayerStateForUI.PLAY, PlayerStateForUI.INIT, PlayerStateForUI.ENDED -> playAudioDrawable
            PlayerStateForUI.BUFFERING -> bufferAudioDrawable
        }
        audioImageView.setImageDrawable(audioDrawable)
        audioActionHolder.addView(audioImageView)

        val audioIcon = ImageView(context)
        val audioIconLayoutParams = RelativeLayout.LayoutParams(20,20)
        audioIconLayoutParams.setMargins(0, 0, padding, 0)
        audioIcon.layoutParams = audioIconLayoutParams
        audioIcon.setImageDrawable(if(isUploaded) audioClipDrawable else voiceNoteDrawable)
        audioDataHolder.addView(audioIcon)
        audioDataHolder.addView(audioClip)
        timeHolder.addView(currentTime)
        timeHolder.addView(bufferingView)
        timeHolder.addView(totalTime)
        seekBarHolder.addView(seekBar)
        // Refreshes the bar and restarts the 500 ms poll each time the view is rebuilt.
        updateProgress()
        linearLayout.addView(audioDataHolder)
        linearLayout.addView(audioName)
        linearLayout.addView(timeHolder)
        linearLayout.addView(seekBarHolder)
        addView(audioActionHolder)
        addView(linearLayout)
    }

    fun resetPlayer(){
        // Only acts once a player exists. It rewinds and stops the player, clears the toggle and
        // resume point, and returns to INIT, which hides the time row and the seek bar.
        if (::simpleExoPlayer.isInitialized){
            simpleExoPlayer.seekTo(0)
            simpleExoPlayer.playWhenReady = false
            isPlaying = false
            currentValue = 0L
            playerStateForUI = PlayerStateForUI.INIT
            this@AudioView.reRenderAudioUi()
        }
    }

    override val shapeHeight: Float
        get() = shape.props.transform.dim.height

    override val shapeWidth: Float
        get() = shape.props.transform.dim.width

    override val shapeLeft: Float
        get() = shape.props.transform.pos.left

    override val shapeTop: Float
        get() = shape.props.transform.pos.top

    override val shapeRotation: Float
        get() = if (shape.props.transform.hasRotAngle())
            shape.props.transform.rotAngle else
            if (shape.props.transform.hasRotate())
                shape.props.transform.rotate else 0.0f

    override val shapeType: ShapeNodeTypeProtos.ShapeNodeType
        get() = ShapeNodeTypeProtos.ShapeNodeType.SHAPE

    override val shapeId: String
        get() = shape.nvOProps.nvDProps.id

    override fun isShapeLocked(): Boolean {
        return shape.nvOProps.nvODProps.locks.noModify
    }

    override val flipH: Boolean?
        get() = shape.props.transform.fliph
    override val flipV: Boolean?
        get() = shape.props.transform.flipv

    override val rotationValue: Int
        get() = 0

    override val strokeWidth: Float?
        get() = if (shape.props.hasStroke() && shape.props.stroke.fill.type != Fields.FillField.FillType.NONE) shape.props.stroke.width else 0.0f

    override val shadowAngle: Float?
        get() = shape.props.effects.shadow.distance.angle

    override val shadowRadius: Float?
        get() = shape.props.effects.shadow.distance.radius

    override val reflectionSize: Float?
        get() = if (shape.props.hasEffects() && shape.props.effects.hasReflection()) shape.props.effects.reflection.pos.end * 100 + (shape.props.effects.reflection.distance.radius) else 0.0f

    override fun hasShadow(): Boolean? {
        // Gives false when the shape has no effects at all.
        return if (shape.props.hasEffects()) {
            shape.props.effects.hasShadow()
        } else {
            false
        }
    }

    override fun isAspectRatioMaintained(): Boolean {
        // Since && binds tighter than ||, this is true in three cases: a set no-aspect-change
        // lock, an embed object, or a media object.
        return shape.nvOProps.nvODProps.hasLocks()
            && shape.nvOProps.nvODProps.locks.hasNoAspectChange()
            && shape.nvOProps.nvODProps.locks.noAspectChange || shape.nvOProps.hasNvProps() && shape.nvOProps.nvProps.hasEmbed() && shape.nvOProps.nvProps.embed.hasEmbedObject() || shape.nvOProps.hasNvProps() && shape.nvOProps.nvProps.hasEmbed() && shape.nvOProps.nvProps.embed.hasMediaObject()
    }

    override fun isTouchOnShapePath(x: Float, y: Float): Boolean? {
        // Every touch point counts as being on the shape.
        return true
    }

    override fun removeFocus() {

    }

}
