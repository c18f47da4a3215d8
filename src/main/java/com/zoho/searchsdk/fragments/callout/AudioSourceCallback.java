/*
 * Once a media URL has been resolved with cookies, this builds a new MediaPlayer on the owning
 * AudioFragment, shows a rotating loading indicator, and prepares the stream asynchronously with
 * the cookies sent as request headers. It then wires the fragment's seek bar, play, rewind and
 * forward controls and the player's prepared, seek-complete and error listeners. These read and
 * write the fragment's views, player, handler and savedPosition directly rather than holding state
 * of their own. Both fields must be assigned before onResolved runs, because every step goes
 * through them. On-screen progress is kept moving by posting the fragment's progressRunnable on
 * its handler after each seek or start.
 */
package com.zoho.searchsdk.fragments.callout;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import logging.ErrorLogger;

import callback.UrlResolveCallback;

import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.NetworkUtils;

import java.io.IOException;

import app.prefs.StringRes;

class AudioSourceCallback implements UrlResolveCallback {

    /**
     * Fragment whose player and views this callback drives; the class has no constructor, so
     * whoever creates it must assign this.
     */
    AudioFragment fragment;
    /**
     * Stream address handed to setDataSource once resolution has produced the cookies.
     */
    String url;

    @Override
    public void onStart() {

    }

    @Override
    public void onResolved(final String cookies, Long contentLength) {
        try {
            fragment.mediaPlayer = new MediaPlayer();
            fragment.mediaPlayer.reset();
            fragment.progressBarLayout.setVisibility(View.GONE);
            fragment.playButton.setVisibility(View.GONE);
            fragment.playProgressBar.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(AudioFragment.appContext, resources.AnimRes.searchsdk_rotation);
            fragment.playLoadingImage.startAnimation(animation);
            // The resolved cookies become HTTP request headers, so the stream request carries the
            // same session that resolution used.
            fragment.mediaPlayer.setDataSource(AudioFragment.appContext, Uri.parse(url), NetworkUtils.buildHeaders(cookies));
            fragment.audioLayout.setVisibility(View.VISIBLE);
            // This returns at once; the fragment stays on the loading indicator until the prepared
            // listener registered below hides it and shows the play button.
            fragment.mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A failed setDataSource hides the page loader and shows the message layout; only when
            // the device is offline are the text, image and retry button switched to the
            // no-network variant, otherwise the layout keeps whatever content it already holds.
            ErrorLogger.logException(e);
            Logger2.log("IOException", "audioplayer");
            fragment.progressBarLayout.setVisibility(View.GONE);
            fragment.messageLayout.setVisibility(View.VISIBLE);

            if (!NetworkUtils.isNetworkAvailable(AudioFragment.appContext)) {
                fragment.message.setText(StringRes.searchsdk_error_no_network_connectivity);
                fragment.messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                fragment.image.setImageResource(resources.DrawableRes.searchsdk_no_network_connectivity);
                fragment.retryButton.setVisibility(View.GONE);
            }
        }

        fragment.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls made while tracking playback also reach this
                // listener with fromUser false, so only real drags seek and the updates don't feed
                // back into seekTo.
                if (fromUser) {
                    fragment.mediaPlayer.seekTo(progress);
                    // Resources are read from the fragment's context, which exists only while the
                    // fragment is attached, so the delayed progress refresh is skipped otherwise.
                    if (fragment.getContext() != null && fragment.isAdded())
                        fragment.handler.postDelayed(fragment.progressRunnable, fragment.getContext().getResources().getInteger(resources.IntegerResources.searchsdk_one_second));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        fragment.mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                // After any seek the loading indicator is cleared and the total time redrawn from
                // the player's duration.
                fragment.playProgressBar.setVisibility(View.GONE);
                fragment.totalTime.setText(fragment.formatTime(mp.getDuration()));
            }
        });

        fragment.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                fragment.playProgressBar.setVisibility(View.GONE);
                fragment.totalTime.setText(fragment.formatTime(mp.getDuration()));
                // Seek bar units are milliseconds of playback, matching the values passed to
                // seekTo and setProgress elsewhere.
                fragment.seekbar.setMax(mp.getDuration());
                fragment.playButton.setVisibility(View.VISIBLE);
                // A positive savedPosition means playback is being restored, so it seeks there,
                // starts automatically and syncs the controls; at zero the player waits for a tap
                // on play.
                if (fragment.savedPosition > 0) {
                    mp.seekTo(fragment.savedPosition);
                    mp.start();
                    fragment.playButton.setImageResource(resources.DrawableRes.searchsdk_audioplayer_pause);
                    fragment.currentTime.setText(fragment.formatTime(mp.getCurrentPosition()));
                    fragment.totalTime.setText(fragment.formatTime(mp.getDuration()));
                    fragment.seekbar.setMax(mp.getDuration());
                    fragment.seekbar.setProgress(mp.getCurrentPosition());
                    fragment.handler.postDelayed(fragment.progressRunnable, 1000);

                }

                fragment.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The play button toggles: a playing stream is paused and the icon flips
                        // to play, a paused one resumes from where it stopped.
                        if (mp.isPlaying()) {
                            fragment.playButton.setImageResource(resources.DrawableRes.searchsdk_audioplayer_play);
                            mp.pause();
                        } else {
                            if (fragment.getContext() != null && fragment.isAdded()) {
                                mp.seekTo(mp.getCurrentPosition());
                                mp.start();
                                fragment.playButton.setImageResource(resources.DrawableRes.searchsdk_audioplayer_pause);
                                fragment.currentTime.setText(fragment.formatTime(mp.getCurrentPosition()));
                                fragment.totalTime.setText(fragment.formatTime(mp.getDuration()));
                                fragment.seekbar.setMax(mp.getDuration());
                                fragment.seekbar.setProgress(mp.getCurrentPosition());
                                // Restarts the periodic progress updates, which the pause branch
                                // does not post.
                                fragment.handler.postDelayed(fragment.progressRunnable, fragment.getContext().getResources().getInteger(resources.IntegerResources.searchsdk_one_second));
                            }
                        }
                    }
                });
            }
        });

        fragment.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(final MediaPlayer mediaPlayer, int what, int extra) {
                // Only these error codes replace the player with the message layout; any other
                // code leaves the UI as it is.
                if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN || what == MediaPlayer.MEDIA_ERROR_TIMED_OUT || what == MediaPlayer.MEDIA_ERROR_SERVER_DIED || what == 804) {
                    fragment.playProgressBar.setVisibility(View.GONE);
                    fragment.audioLayout.setVisibility(View.GONE);
                    fragment.progressBarLayout.setVisibility(View.GONE);
                    fragment.messageLayout.setVisibility(View.VISIBLE);

                    if (!NetworkUtils.isNetworkAvailable(AudioFragment.appContext)) {
                        fragment.message.setText(StringRes.searchsdk_error_no_network_connectivity);
                        fragment.messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                        fragment.image.setImageResource(resources.DrawableRes.searchsdk_no_network_connectivity);
                        fragment.retryButton.setVisibility(View.GONE);
                    }
                }
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call its completion listener if one is set.
                return false;
            }
        });

        fragment.rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.getContext() != null && fragment.isAdded()) {
                    // Steps back by the ten-second integer resource from the current position; for
                    // example, with that resource at 10000 and the player at 25000 ms, the target
                    // is 15000 ms.
                    fragment.mediaPlayer.seekTo(fragment.mediaPlayer.getCurrentPosition() - fragment.getContext().getResources().getInteger(resources.IntegerResources.searchsdk_ten_second));
                    fragment.handler.postDelayed(fragment.progressRunnable, fragment.getContext().getResources().getInteger(resources.IntegerResources.searchsdk_one_second));

                }
            }
        });
        fragment.forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment.getContext() != null && fragment.isAdded()) {
                    // Mirror of rewind: adds the same resource to the current position, then
                    // schedules a progress refresh one second-resource later.
                    fragment.mediaPlayer.seekTo(fragment.mediaPlayer.getCurrentPosition() + fragment.getContext().getResources().getInteger(resources.IntegerResources.searchsdk_ten_second));
                    fragment.handler.postDelayed(fragment.progressRunnable, fragment.getContext().getResources().getInteger(resources.IntegerResources.searchsdk_one_second));
                }
            }
        });
    }
}
