/*
 * Plays a video preview in one of two ways: it downloads the whole file through AuthFetcher into
 * the app cache and plays it there, or it streams a DASH manifest whose requests carry an OAuth
 * Authorization header. onCreateView reads the arguments and picks the path. downloadAndPlay hands
 * the bytes to saveToCache and then to playUri, while streamVideo builds its own player once the
 * token arrives. The shared videoPosition field carries the playback position across pause, resume
 * and saved instance state, and both ways of playing seek to it. The callbacks check that the
 * fragment is still attached before they create a player.
 */
package com.zoho.searchsdk.fragments.callout;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zoho.searchsdk.util.Logger2;

import app.prefs.AnimResources;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.ViewIds;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import com.google.android.exoplayer2.util.Util;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.BytesCallback;

import analytics.provider.AnalyticsCallback;

import logging.ErrorLogger;

public class VideoPreviewFragment extends Fragment {
    /**
     * Source URL for both paths; the "previewurl" argument replaces the empty default whenever
     * arguments exist, and it becomes null if that key is missing.
     */
    String previewUrl = "";
    String downloadUrl;
    String fileName;
    Boolean showDownload;
    Boolean stream;
    String entityId;
    /**
     * streamPlayer plays the DASH stream and localPlayer the cached file; onPause, onResume and
     * onStop do not use these fields but act on playerView.getPlayer(), which is whichever player
     * was attached last.
     */
    SimpleExoPlayer streamPlayer, localPlayer;
    LinearLayout progressBarLayout;
    ImageView loadingImage;
    SimpleExoPlayerView playerView;
    RelativeLayout videoLayout;
    /**
     * Playback position in milliseconds, as getCurrentPosition returns it, where 0 starts from the
     * beginning; onPause or the restored state fills it and both seekTo calls read it.
     */
    Long videoPosition = 0l;
    private static Context appContext = SearchSdk.getContext();

    /**
     * Builds a fresh player for a local file URI, attaches it to playerView and starts it at
     * videoPosition; it does nothing while the fragment is detached, because getContext() would be
     * null.
     */
    private void playUri(Uri uri) {
        if (getContext() != null && isAdded()) {

            progressBarLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            playerView.requestFocus();
            // The bandwidth meter drives adaptive track selection for the new player.
            DefaultBandwidthMeter extractorsFactory = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(extractorsFactory);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            localPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
            playerView.setPlayer(localPlayer);

            progressBarLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);

            // DefaultDataSourceFactory also serves file URIs, such as the cached copy that
            // saveToCache writes.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                    getContext(), Util.getUserAgent(getContext(), "exoplayer"), new DefaultBandwidthMeter());

            ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            // Setting playWhenReady before prepare starts playback as soon as enough is buffered,
            // and the seek resumes at the saved position, e.g. 12000 ms after a pause at 12
            // seconds.
            localPlayer.setPlayWhenReady(true);
            localPlayer.prepare(mediaSource);

            localPlayer.seekTo(videoPosition);
        }
    }

    /**
     * Copies the bytes to a file named fileName in the app cache directory and returns it, or
     * returns null when the fragment is detached. On a write failure the file is deleted, and the
     * failure is logged and thrown.
     */
    private File saveToCache(String fileName, byte[] fileBytes) throws IOException {
        if (getContext() != null && isAdded()) {

            BufferedOutputStream bos = null;
            File cacheDir = getContext().getCacheDir();
            File cachefile = new File(cacheDir.toString(), fileName);
            // The canonical path must lie strictly inside the cache directory: a name like "../x"
            // resolves outside it and is rejected, and the appended separator stops a sibling such
            // as "cache2/x" from passing a plain prefix test against "cache".
            if (!cachefile.getCanonicalPath().startsWith(cacheDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            // An existing cache file is reused as it is
            if (!cachefile.exists()) {
                try {
                    cachefile.createNewFile();
                    bos = new BufferedOutputStream(new FileOutputStream(cachefile));
                    bos.write(fileBytes);
                    bos.flush();
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                    Logger2.log("IOException", "Create File");
                    cachefile.delete();
                    throw e;
                } finally {
                    // Closing in finally releases the stream on success and on failure; bos stays
                    // null if opening the stream threw.
                    if (bos != null) {
                        bos.close();
                    }
                }
            }
            return cachefile;
        }

        return null;
    }

    /**
     * Shows a spinning loader, fetches the file bytes through AuthFetcher, caches them under
     * fileName and plays the cached copy; the outcome arrives only through the callback.
     */
    private void downloadAndPlay(String url) throws IOException {
        if (getContext() != null && isAdded()) {
            progressBarLayout.setVisibility(View.VISIBLE);
            Animation animMove = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
            loadingImage.startAnimation(animMove);

            // On error a log entry is written and the progress layout is hidden.
            new AuthFetcher().fetchBytes(url, "pdf", new BytesCallback() {
                @Override
                public void onSuccess(byte[] bytes) {
                    // cacheFile stays null when writing failed or the fragment was detached when
                    // the bytes arrived; in either case playback is skipped.
                    File cacheFile = null;
                    try {
                        cacheFile = saveToCache(fileName, bytes);
                    } catch (IOException e) {
                        ErrorLogger.logException(e);
                    }
                    if (cacheFile != null && getContext() != null && isAdded()) {

                        playUri(Uri.fromFile(cacheFile));
                    } else if (getContext() != null && isAdded()) {
                        loadingImage.clearAnimation();
                        progressBarLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(AuthError error) {
                    ErrorLogger.logMessage(String.valueOf(error));
                    if (getContext() != null && isAdded()) {
                        loadingImage.clearAnimation();
                        progressBarLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    /**
     * Streams a DASH manifest at url once SearchSdk supplies an OAuth token; no player exists
     * until onTrack runs.
     */
    private void streamVideo(final String url) {

        SearchSdk.fetchAuthToken( new AnalyticsCallback() {

            // A dismissed token request leaves the view without a player.
            @Override
            public void onDismiss() {

            }

            @Override
            public void onTrack(String oauthToken, Long tokenTimeStamp) {
                videoLayout.setVisibility(View.VISIBLE);
                HttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");

                // The stream is requested with the user's OAuth token
                dataSourceFactory.setDefaultRequestProperty("Authorization", "Zoho-oauthtoken " + oauthToken);
                Uri uri = Uri.parse(url);
                // The manifest and its chunks both load through the same factory, so every request
                // carries the Authorization header.
                DashMediaSource mediaSource = new DashMediaSource(uri, dataSourceFactory, new DefaultDashChunkSource.Factory(dataSourceFactory), null, null);


                DefaultBandwidthMeter extractorsFactory = new DefaultBandwidthMeter();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(extractorsFactory));
                // Creating and attaching a player needs a live context, so this step is skipped
                // after detach.
                if (getContext() != null && isAdded()) {
                    streamPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
                    playerView.setPlayer(streamPlayer);
                    streamPlayer.prepare(mediaSource);

                    streamPlayer.seekTo(videoPosition);
                    playerView.setShowShuffleButton(false);
                }
            }
        });

    }

    /**
     * Reads the arguments, binds the views, restores the saved position and then either streams or
     * downloads and plays, depending on the "stream" argument.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.searchsdk_fragment_video_preview, container, false);
        if (getArguments() != null) {
            previewUrl = getArguments().getString("previewurl");
            downloadUrl = getArguments().getString("downloadurl");
            fileName = getArguments().getString("name");
            showDownload = getArguments().getBoolean("showdownload");
            stream = getArguments().getBoolean("stream");
            entityId = getArguments().getString("entityID");
        }
        videoLayout = root.findViewById(ViewIds.video_layout);
        progressBarLayout = root.findViewById(ViewIds.progress_bar_layout);
        playerView = root.findViewById(ViewIds.exoplayer);
        loadingImage = root.findViewById(ViewIds.loading_image);
        // The key exists only when onSaveInstanceState saw a positive position, so a missing key
        // leaves playback at 0.
        if (savedInstanceState != null && savedInstanceState.containsKey("MeldaLor_videoPosition"))
            videoPosition = savedInstanceState.getLong("MeldaLor_videoPosition");

        if (stream)
            streamVideo(previewUrl);
        else {
            try {
                downloadAndPlay(previewUrl);

            } catch (IOException e) {
                ErrorLogger.logException(e);
            }
        }
        return root;
    }

    /**
     * Records the position before stopping, so that onResume and onSaveInstanceState can continue
     * from it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerView.getPlayer() != null) {
            videoPosition = playerView.getPlayer().getCurrentPosition();

            playerView.getPlayer().stop();
        }
    }

    /**
     * Rebuilds playback only when a player is already attached, meaning after an earlier load has
     * finished: it releases the old player and starts a new one at videoPosition. While the first
     * load is still pending, playerView has no player and nothing happens here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().release();
            // The local path rebuilds the URI from fileName in the cache directory, which is the
            // same file that saveToCache wrote.
            if (!stream)
                playUri(Uri.fromFile(new File(getContext().getCacheDir(), fileName)));
            else if (previewUrl != null)
                streamVideo(previewUrl);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Zero is not stored, so a playback that never moved saves nothing.
        if (videoPosition > 0)
            outState.putLong("MeldaLor_videoPosition", videoPosition);
    }

    /**
     * Releases the attached player once the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().release();
            playerView.getPlayer().stop();
        }
    }
}
