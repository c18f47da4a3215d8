/*
 * Used as an AnalyticsCallback whose onTrack streams url into the fragment's player. The request
 * sends an Authorization header made of the fixed oauthtoken prefix followed by the orgID
 * argument. It works directly on the package-visible fields of AudioFragment: it replaces
 * mediaPlayer, shows the loading state, starts asynchronous preparation, and sets the seek bar,
 * seek-complete, prepared, error, rewind and forward listeners. The play button listener is
 * attached only inside onPrepared, so it cannot start an unprepared player. Both url and fragment
 * must be assigned before onTrack runs.
 */
package com.zoho.searchsdk.fragments.callout;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.SearchServiceUtils;

import app.prefs.AnimResources;
import app.prefs.DimenResources;
import app.prefs.DrawableRes;
import app.prefs.StringRes;

import java.io.IOException;
import java.util.HashMap;

import analytics.provider.AnalyticsCallback;

import logging.ErrorLogger;

/**
 * Streams the audio at the given url into the fragment's player, authorized with the received token.
 */
class AudioFragmentUrlCallback implements AnalyticsCallback
{
    /**
     * Address streamed by onTrack; parsed with Uri.parse when the data source is set.
     */
    String url;
    /**
     * Fragment whose views and player this callback drives. Each method dereferences it, so it
     * must be set first.
     */
    AudioFragment fragment;

    @Override
    public void onTrack(String orgID, Long aLong)
    {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Zoho-oauthtoken " + orgID);
        try
        {
            // A new player is created on every onTrack call and stored straight into the
            // fragment's field.
            fragment.mediaPlayer = new MediaPlayer();
            fragment.mediaPlayer.reset();
            fragment.progressBarLayout.setVisibility(View.GONE);
            fragment.playButton.setVisibility(View.GONE);
            fragment.playProgressBar.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(AudioFragment.appContext, AnimResources.searchsdk_rotation);
            fragment.loadingImage.startAnimation(animation);
            // setDataSource with a header map sends those headers with the stream request. The
            // audio layout is shown only after this call succeeds.
            fragment.mediaPlayer.setDataSource(AudioFragment.appContext, Uri.parse(url), headers);
            fragment.audioLayout.setVisibility(View.VISIBLE);
            // prepareAsync returns at once; the onPrepared listener below finishes the setup.
            fragment.mediaPlayer.prepareAsync();
        } catch (IOException e)
        {
            ErrorLogger.logException(e);
            Logger2.log("IOException", "audioplayer");
            fragment.progressBarLayout.setVisibility(View.GONE);
            fragment.messageLayout.setVisibility(View.VISIBLE);
            if (!SearchServiceUtils.isNetworkConnected(AudioFragment.appContext))
            {
                fragment.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                fragment.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                fragment.thumbnailImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                fragment.retryButtonView.setVisibility(View.GONE);
            }
        }
        // Same rule as in AudioFragment: only drags by the user seek, then the progress loop is
        // reposted while the fragment is attached.
        fragment.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (fromUser)
                {
                    fragment.mediaPlayer.seekTo(progress);
                    if (fragment.getContext() != null && fragment.isAdded())
                        fragment.handler.postDelayed(fragment.progressUpdater, fragment.getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });

        fragment.mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
        {
            @Override
            public void onSeekComplete(MediaPlayer mediaPlayer)
            {
                fragment.playProgressBar.setVisibility(View.GONE);
                fragment.totalTimeText.setText(fragment.formatTime(mediaPlayer.getDuration()));
            }
        });

        // Runs once the stream is ready. It hides the spinner, sets the duration as both the label
        // and the seek bar max, and shows the play button.
        fragment.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(final MediaPlayer mediaPlayer)
            {
                fragment.playProgressBar.setVisibility(View.GONE);
                fragment.totalTimeText.setText(fragment.formatTime(mediaPlayer.getDuration()));
                fragment.seekBar.setMax(mediaPlayer.getDuration());
                fragment.playButton.setVisibility(View.VISIBLE);
                // Playback resumes by itself only when a positive position was kept. Here the
                // progress loop is posted with a fixed 1000 ms delay instead of the resource.
                if (fragment.audioPosition > 0)
                {
                    mediaPlayer.seekTo(fragment.audioPosition);
                    mediaPlayer.start();
                    fragment.playButton.setImageResource(DrawableRes.searchsdk_audioplayer_pause);
                    fragment.currentTimeText.setText(fragment.formatTime(mediaPlayer.getCurrentPosition()));
                    fragment.totalTimeText.setText(fragment.formatTime(mediaPlayer.getDuration()));
                    fragment.seekBar.setMax(mediaPlayer.getDuration());
                    fragment.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    fragment.handler.postDelayed(fragment.progressUpdater, 1000);
                }
                fragment.playButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (mediaPlayer.isPlaying())
                        {
                            fragment.playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
                            mediaPlayer.pause();
                        } else if (fragment.getContext() != null && fragment.isAdded())
                        {
                            // Starting again seeks to fragment.audioPosition, which onPause and
                            // progressUpdater update, rather than reading the player's current
                            // position.
                            mediaPlayer.seekTo(fragment.audioPosition);
                            mediaPlayer.start();
                            fragment.playButton.setImageResource(DrawableRes.searchsdk_audioplayer_pause);
                            fragment.currentTimeText.setText(fragment.formatTime(mediaPlayer.getCurrentPosition()));
                            fragment.totalTimeText.setText(fragment.formatTime(mediaPlayer.getDuration()));
                            fragment.seekBar.setMax(mediaPlayer.getDuration());
                            fragment.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                            fragment.handler.postDelayed(fragment.progressUpdater, fragment.getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                        }
                    }
                });
            }
        });
        fragment.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra)
            {
                // For these four what codes, the player area is swapped for the message layout.
                // Any other code changes nothing on screen.
                if (what == 100 || what == -110 || what == 804 || what == 1)
                {
                    fragment.playProgressBar.setVisibility(View.GONE);
                    fragment.audioLayout.setVisibility(View.GONE);
                    fragment.progressBarLayout.setVisibility(View.GONE);
                    fragment.messageLayout.setVisibility(View.VISIBLE);
                    if (!SearchServiceUtils.isNetworkConnected(AudioFragment.appContext))
                    {
                        fragment.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                        fragment.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                        fragment.thumbnailImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                        fragment.retryButtonView.setVisibility(View.GONE);
                    }
                }
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call its completion listener; none is set in this class.
                return false;
            }
        });
        fragment.rewindButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (fragment.getContext() != null && fragment.isAdded())
                {
                    // Steps back by the searchsdk_ten_second resource amount. Forward below adds
                    // the same amount, and both repost the progress loop.
                    fragment.mediaPlayer.seekTo(fragment.mediaPlayer.getCurrentPosition() - fragment.getContext().getResources().getInteger(DimenResources.searchsdk_ten_second));
                    fragment.handler.postDelayed(fragment.progressUpdater, fragment.getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                }
            }
        });
        fragment.forwardButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (fragment.getContext() != null && fragment.isAdded())
                {
                    fragment.mediaPlayer.seekTo(fragment.mediaPlayer.getCurrentPosition() + fragment.getContext().getResources().getInteger(DimenResources.searchsdk_ten_second));
                    fragment.handler.postDelayed(fragment.progressUpdater, fragment.getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                }
            }
        });
    }

    /**
     * No work is done when the callback is dismissed.
     */
    @Override
    public void onDismiss()
    {

    }
}
