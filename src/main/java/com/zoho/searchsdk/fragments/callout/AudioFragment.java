/*
 * Plays one audio item inside a callout. The source is either a local file from the arguments, or
 * bytes fetched from the preview url and cached in the app cache directory under the entity id.
 * preparePlayer builds a MediaPlayer from that file and wires the play, seek bar, rewind and
 * forward controls to it. progressUpdater is reposted on the handler to keep the time label and
 * seek bar in step with playback. audioPosition and mediaIsPlaying survive recreation through
 * instance state, so a new player seeks back and can resume. The fields are package-visible
 * because AudioFragmentUrlCallback also drives them when it streams audio into the same views.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.DimenResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.ViewIds;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.BytesCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.ErrorLogger;

public class AudioFragment extends Fragment
{
    ImageButton playButton;
    ImageButton forwardButton;
    ImageButton rewindButton;
    TextView totalTimeText;
    TextView currentTimeText;
    SeekBar seekBar;
    ImageView thumbnailImage, loadingImage;
    ZOSTextView messageText, messageInfoText;
    LinearLayout progressBarLayout, playProgressBar, messageLayout;
    MediaPlayer mediaPlayer;
    RelativeLayout audioLayout;
    /**
     * Playback position in milliseconds, used as the seek target when a player is prepared.
     * onPause stores it and progressUpdater resets it to 0 near the end.
     */
    int audioPosition = 0;
    Handler handler = new Handler();
    /**
     * Set to true when onPause or onStop interrupts playback. preparePlayer starts the new player
     * at once when it is true, and the flag is kept in instance state.
     */
    private boolean mediaIsPlaying = false;
    private TextView audioNameText;
    private ImageView audioImage;
    /**
     * entityId names the cache file. previewUrl is the address fetched when no file argument is
     * given.
     */
    private String downloadUrl, previewUrl, fileName, entityId;
    Button retryButtonView;
    private boolean showDownload;
    /**
     * Local audio passed as a Serializable argument. When present it is played directly and
     * nothing is downloaded.
     */
    private File file;
    private View rootView;
    /**
     * Read from SearchSdk once, when the class is initialized. It serves the cache directory and
     * the animations without needing the fragment's own context.
     */
    static Context appContext = SearchSdk.getContext();
    /**
     * Refreshes the current time label and the seek bar from the player, then reposts itself after
     * the searchsdk_one_second resource delay while the fragment is attached.
     */
    Runnable progressUpdater = new Runnable()
    {

        @Override
        public void run()
        {
            // A null player or a position of 0 ends the loop. For that reason each control that
            // starts or moves playback posts this runnable again.
            if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0)
            {
                currentTimeText.setText(formatTime(mediaPlayer.getCurrentPosition()));
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                int timeLeft = mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition();
                // Example: a duration of 60,000 and a position of 59,600 leave 400. The icon goes
                // back to play, and the next prepare starts from 0.
                if (timeLeft   <= 500)
                {
                    playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
                    audioPosition = 0;
                }
                // Once the fragment is detached, getContext() is null, so the loop stops here
                // instead of failing in the repost below.
                if (getContext() == null || !isAdded())
                    return;
                handler.postDelayed(this, getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
            }
        }
    };


    /**
     * Returns a File named by the entity id in the cache directory, creating it empty if absent. A
     * failed creation is only logged, and the File is still returned.
     */
    private File createCacheFile(String entityid)
    {
        File cacheFile = new File(appContext.getCacheDir().toString(), entityid);
        if (!cacheFile.exists())
        {
            try
            {
                cacheFile.createNewFile();
            } catch (IOException e)
            {
                ErrorLogger.logException(e);
                Logger2.log("IOException", "Create File");
            }
        }
        return cacheFile;
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and joins them as two-digit fields
     * separated by colons.
     */
    final String formatTime(long milis)
    {
        StringBuilder sb = new StringBuilder();
        long hours = 0;
        long minutes;
        long seconds;
        // A detached fragment gets an empty string, because each resource lookup below needs a
        // context.
        if (getContext() == null || !isAdded())
        {
            return sb.toString();
        }
        hours = milis / (getContext().getResources().getInteger(DimenResources.searchsdk_one_second) * 60 * 60);
        // The minute divisor is a fixed 60,000 ms, while the hour and second terms scale with the
        // searchsdk_one_second resource.
        minutes = milis % ((getContext().getResources().getInteger(DimenResources.searchsdk_one_second) * 60 * 60)) / (60 * 1000);
        seconds = (milis % ((getContext().getResources().getInteger(DimenResources.searchsdk_one_second) * 60 * 60)) % ((getContext().getResources().getInteger(DimenResources.searchsdk_one_second)) * 60)) / (getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
        // Hours appear only when nonzero. With the resource at 1000, 65,000 ms gives "01:05" and
        // 3,725,000 ms gives "01:02:05".
        if (hours > 0)
        {
            sb.append(String.format("%02d", hours));
            sb.append(String.format(":"));
        }
        sb.append(String.format("%02d", minutes));
        sb.append(":");
        sb.append(String.format("%02d", seconds));
        return sb.toString();
    }

    /**
     * Needs rootView already inflated. Every control the player code touches is looked up here, so
     * this must run before any player setup.
     */
    private void bindViews()
    {
        currentTimeText = rootView.findViewById(ViewIds.currentTime);
        seekBar = rootView.findViewById(ViewIds.seekbar);
        playButton = rootView.findViewById(ViewIds.play);
        rewindButton = rootView.findViewById(ViewIds.rewind);
        forwardButton = rootView.findViewById(ViewIds.forward);
        playProgressBar = rootView.findViewById(ViewIds.play_progress_bar);
        loadingImage = rootView.findViewById(ViewIds.play_loading_image);
        audioLayout = rootView.findViewById(ViewIds.audio_layout);
        thumbnailImage = rootView.findViewById(ViewIds.image);
        audioNameText = rootView.findViewById(ViewIds.audio_name);
        totalTimeText = rootView.findViewById(ViewIds.totalTime);
        progressBarLayout = rootView.findViewById(ViewIds.progress_bar_layout);
        messageLayout = rootView.findViewById(ViewIds.message_layout);
        messageText = rootView.findViewById(ViewIds.message);
        messageInfoText = rootView.findViewById(ViewIds.message_info);
        audioImage = rootView.findViewById(ViewIds.audio_image);
    }

    private void downloadAudio(String downloadUrl)
    {
        final String pdf = "pdf";
        // A file already cached for the entity id skips the network entirely and goes straight to
        // preparePlayer.
        if (!loadCachedAudio())
        {
            // Loading state: the spinner replaces the play button. preparePlayer shows the button
            // again, and the seek-complete listener hides the spinner.
            playProgressBar.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(appContext, AnimResources.searchsdk_rotation);
            loadingImage.startAnimation(animation);

            // CREATE A FETCHER OBJECT
            AuthFetcher authFetcher = new AuthFetcher();

            // PASS THE STRING URL AND DATA TYPE IN BYTES AND CALLBACK
            authFetcher.fetchBytes(downloadUrl, pdf, new BytesCallback()
            {
                // Writes the whole byte array to the entity's cache file and closes it before
                // preparing the player, so MediaPlayer reads a complete file.
                @Override
                public void onSuccess(byte[] bytes)
                {
                    BufferedOutputStream out = null;
                    final File cacheFile = createCacheFile(entityId);
                    try
                    {
                        out = new BufferedOutputStream( // write the downloaded bytes into the cache file
                                new FileOutputStream(cacheFile));
                        out.write(bytes);
                        out.flush();
                        out.close();
                        // Cleared after a successful close, so the IOException branch does not
                        // close the stream a second time.
                        out = null;
                        preparePlayer(cacheFile);

                    } catch (FileNotFoundException e1)
                    {
                        ErrorLogger.logExceptionWithMessage(e1, "File not found");
                        // A partly written file is deleted, because loadCachedAudio treats any
                        // existing file as cached audio.
                        cacheFile.delete();
                    } catch (IOException e)
                    {
                        ErrorLogger.logExceptionWithMessage(e, "Failed to open url connection");
                        if (out != null)
                        {
                            try
                            {
                                out.close();
                            } catch (IOException ignored)
                            {
                            }
                        }
                        cacheFile.delete();
                    }
                }

                @Override
                public void onError(AuthError authError)
                {
                    // A failed fetch is only logged; the loading state on screen is left as it is.
                    ErrorLogger.logMessage(authError.toString());
                }
            });
        }
    }

    /**
     * Any existing file under entityId counts as cached, whatever its size. A true result means
     * preparePlayer has already run on it.
     */
    private boolean loadCachedAudio()
    {
        File cacheFile = new File(appContext.getCacheDir().toString(), entityId);
        if (cacheFile.exists())
        {
            preparePlayer(cacheFile);
            return true;
        } else
            return false;
    }

    /**
     * Prepares synchronously from a local file. On an IOException the failure is logged, the
     * player is released and setup stops. Time labels, the restore seek and auto-resume run only
     * while the fragment is attached.
     */
    private void preparePlayer(final File cacheFile)
    {
        if (cacheFile != null)
        {
            // The previous player is released before it is replaced, so its native resources are
            // not held by an unreachable object.
            if (mediaPlayer != null)
                mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            audioLayout.setVisibility(View.VISIBLE);
            try
            {
                mediaPlayer.setDataSource(cacheFile.toString());
                mediaPlayer.prepare();
            } catch (IOException e)
            {
                ErrorLogger.logException(e);
                Logger2.log("IOException", "audioplayer");
                mediaPlayer.release();
                mediaPlayer = null;
                return;
            }
            // The listeners below are set whether or not the fragment is attached.
            if (getContext() != null && isAdded())
            {
                totalTimeText.setText(formatTime(mediaPlayer.getDuration()));
                playButton.setVisibility(View.VISIBLE);
                // audioPosition is 0 on first open and holds the saved position after recreation.
                mediaPlayer.seekTo(audioPosition);
                currentTimeText.setText(formatTime(mediaPlayer.getCurrentPosition()));
                totalTimeText.setText(formatTime(mediaPlayer.getDuration()));
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(progressUpdater, getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                // The seek bar max is the duration in milliseconds, the same unit as
                // getCurrentPosition. For example, a progress of 30,000 on a 60,000 max is the
                // midpoint.
                seekBar.setMax(mediaPlayer.getDuration());
                if (mediaIsPlaying)
                {
                    mediaPlayer.start();
                    playButton.setImageResource(DrawableRes.searchsdk_audioplayer_pause);
                }
            }
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {

                // Only drags by the user seek the player. The setProgress calls from
                // progressUpdater arrive with fromUser false, so they do not loop back into a
                // seek.
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                {
                    if (fromUser)
                    {
                        mediaPlayer.seekTo(progress);
                        if (getContext() != null && isAdded())
                            handler.postDelayed(progressUpdater, getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                    }
                }

                public void onStartTrackingTouch(SeekBar seekBar)
                {

                }

                public void onStopTrackingTouch(SeekBar seekBar)
                {

                }
            });
            playButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Toggles playback. Starting again refreshes the labels and seek bar and
                    // restarts progressUpdater, which stops itself at position 0.
                    if (mediaPlayer.isPlaying())
                    {
                        playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
                        mediaPlayer.pause();
                    } else if (getContext() != null && isAdded())
                    {
                        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());
                        mediaPlayer.start();
                        playButton.setImageResource(DrawableRes.searchsdk_audioplayer_pause);
                        currentTimeText.setText(formatTime(mediaPlayer.getCurrentPosition()));
                        totalTimeText.setText(formatTime(mediaPlayer.getDuration()));
                        seekBar.setMax(mediaPlayer.getDuration());
                        seekBar.setProgress(mediaPlayer.getCurrentPosition());
                        handler.postDelayed(progressUpdater, getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                    }
                }
            });
            rewindButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (getContext() != null && isAdded())
                    {
                        // Moves back by the searchsdk_ten_second resource amount from the current
                        // position. Forward below adds the same amount.
                        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - getContext().getResources().getInteger(DimenResources.searchsdk_ten_second));
                        handler.postDelayed(progressUpdater, getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                    }
                }
            });
            forwardButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (getContext() != null && isAdded())
                    {
                        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + getContext().getResources().getInteger(DimenResources.searchsdk_ten_second));
                        handler.postDelayed(progressUpdater, getContext().getResources().getInteger(DimenResources.searchsdk_one_second));
                    }
                }
            });
            // Fires after every seek, including those from the controls. It hides the loading bar
            // and refreshes the total time.
            mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
            {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer)
                {
                    playProgressBar.setVisibility(View.GONE);
                    totalTimeText.setText(formatTime(mediaPlayer.getDuration()));
                }
            });
        }
    }

    /**
     * Order matters: inflate and bind, read the arguments, restore the saved state, tint the
     * controls, then choose a source.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        rootView = inflater.inflate(LayoutRes.searchsdk_fragment_audio, container, false);
        bindViews();

        if (getArguments() != null)
        {
            // Argument keys are read as given. Missing keys leave the fields null or false.
            downloadUrl = getArguments().getString("downloadurl");
            previewUrl = getArguments().getString("previewurl");
            fileName = getArguments().getString("name");
            showDownload = getArguments().getBoolean("showdownload");
            file = (File) getArguments().getSerializable("file");
            entityId = getArguments().getString("entityID");
        }
        // Reads the keys written by onSaveInstanceState. An absent position leaves audioPosition
        // at 0.
        if (savedInstanceState != null)
        {
            if (savedInstanceState.containsKey("MeldaLor_audioPosition"))
                audioPosition = savedInstanceState.getInt("MeldaLor_audioPosition");
            if (savedInstanceState.containsKey("media_is_playing"))
                mediaIsPlaying = savedInstanceState.getBoolean("media_is_playing");
        }
        // Both the audio image and the play button are tinted with a pastel form of the theme's
        // clickable color.
        audioImage.getBackground().setColorFilter(ThemeColors.toPastelColor(getResources().getColor(ThemeColors.getClickableColor())), PorterDuff.Mode.SRC_ATOP);
        playButton.getBackground().setColorFilter(ThemeColors.toPastelColor(getResources().getColor(ThemeColors.getClickableColor())), PorterDuff.Mode.SRC_ATOP);
        audioNameText.setText(fileName);
        // A file argument wins over previewUrl. With neither, nothing is loaded and the player
        // stays null.
        if (file != null)
            preparePlayer(file);
        else if (previewUrl != null)
            downloadAudio(previewUrl);
        return rootView;
    }

    /**
     * Records where playback stopped and that it was playing, so a later preparePlayer seeks there
     * and resumes.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            audioPosition = mediaPlayer.getCurrentPosition();
            mediaIsPlaying = true;
            mediaPlayer.pause();
            playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
        }
    }

    /**
     * Nothing beyond super; playback is not restarted here.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * The position is stored only when above 0, while the playing flag is always stored.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (audioPosition > 0)
            outState.putInt("MeldaLor_audioPosition", audioPosition);
        outState.putBoolean("media_is_playing", mediaIsPlaying);
    }

    /**
     * Releases the player only if it is still playing at this point. mediaIsPlaying is set first
     * so a rebuilt player resumes.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaIsPlaying = true;
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    /**
     * Releases any remaining player when the view goes, whether or not it is playing.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
