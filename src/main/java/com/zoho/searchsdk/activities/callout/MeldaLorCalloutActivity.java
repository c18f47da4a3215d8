/*
 * Previews one search result file inside the app. It takes the current result view model from a
 * shared holder and picks a loading path from the file extension and type. Depending on that path,
 * it downloads bytes with an auth token into a per-entity cache file, streams audio or video, or
 * loads an HTML preview. The result goes into one of several overlapping containers: a PDF
 * fragment, a zoomable image, a web view, a video player, an audio player, or an error panel.
 * Lifecycle callbacks save and restore playback positions, and the isActive flag makes late
 * network callbacks show an error instead of touching a stopped screen.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zoho.search.android.client.model.callout.MeldaLorCallout;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.callout.PdfFragment;
import com.zoho.searchsdk.imageviewer.view.photoview.PhotoView;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;

import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;

import app.client.CalloutClient;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.BytesCallback;

import app.search.actions.ResultClickHandler;

import analytics.provider.AnalyticsCallback;

import logging.ErrorLogger;

import services.ServiceNames;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import m9.l_2;
import m9.p_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every container and panel lives in the same layout, and only visibility decides which one the
 * user sees. All view fields are filled by bindViews in onCreate before any loader or show method
 * runs. resultViewModel stays null when the holder's current model is of another type.
 */
public class MeldaLorCalloutActivity extends AppCompatActivity {
    /**
     * Holds the fetcher for the latest PDF or writer download. It is replaced on every attempt and
     * every retry, so only the newest request is referenced.
     */
    private AuthFetcher downloader;
    private ZOSToolbar toolbar;
    private LinearLayout pdfContainer;
    private RelativeLayout imageLayout;
    private PhotoView photoView;
    private WebView webView;
    private SimpleExoPlayerView exoPlayerView;
    private MeldaLorResultViewModel resultViewModel;
    protected ImageView loadingImage;
    private LinearLayout progressBarLayout;
    private LinearLayout messageLayout;
    private ZOSTextView retryButton, filterChange;
    private ImageView image;
    private ZOSTextView message;
    private ZOSTextView messageInfo;
    private RelativeLayout videoLayout;
    /**
     * Set only when the callout reports a video. onResume uses a non-null value to rebuild the
     * player after the activity comes back.
     */
    private String videoUrl;
    private RelativeLayout audioLayout;
    private TextView audioName;
    private ImageView audioImage;
    private SeekBar seekBar;
    private ImageButton rewindButton;
    private ImageButton playButton;
    private ImageButton forwardButton;
    private LinearLayout playProgressBar;
    private MediaPlayer mediaPlayer;
    private ImageView playLoadingImage;
    private TextView currentTime;
    private TextView totalTime;
    /**
     * Created without a looper argument on the thread that builds the activity, so progressUpdater
     * runs on the UI thread and may touch views directly.
     */
    private Handler handler = new Handler();
    /**
     * True from onCreate or onResume until onStop. showImage and showPdfFragment check it so that
     * downloads finishing after stop show the error panel instead of loading content or committing
     * a fragment.
     */
    private boolean isActive = false;
    /**
     * Video position saved in onPause and handed to the player each time playVideo builds a new
     * one, so a rebuilt player can continue from it. Starts at zero for a fresh open.
     */
    private Long resumePosition = 0L;
    /**
     * Millisecond position that the play button seeks to before starting. progressUpdater and
     * onPause update it, and it goes back to 0 when playback comes within 500 ms of the end.
     */
    private int audioPosition = 0;

    /**
     * Callback for the writer document download. On success it overwrites the entity's cache file
     * with the bytes and shows them as a PDF. Each call returns a fresh instance, so a retry never
     * shares state with the failed attempt.
     */
    private BytesCallback createFileCallback() {
        return new BytesCallback() {
            @Override
            public void onError(AuthError error) {
                ErrorLogger.logMessage(error.toString());
                showError();
            }

            @Override
            public void onSuccess(final byte[] data) {
                try {
                    // FileOutputStream without append truncates an existing cache file, so stale
                    // content from an earlier download is replaced rather than extended.
                    File cacheFile = createCacheFile();
                    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(cacheFile));
                    out.write(data);
                    out.flush();
                    out.close();
                    showPdfFragment(cacheFile);
                } catch (IOException ex) {
                    // The half-written file is deleted because loadCachedFile treats any existing
                    // readable file as a valid cache hit and would otherwise open it on the next
                    // visit.
                    new File(new File(getCacheDir().toString(), "meldalor"), resultViewModel.getEntityID()).delete();
                    showError();
                }

            }
        };
    }

    /**
     * Returns cacheDir/meldalor/<entityId>, one file per entity shared by the image, PDF and
     * writer paths. The mkdir result is ignored. If the directory cannot be made, createNewFile
     * throws IOException, which lands in the caller's catch block and shows the error panel.
     */
    private File createCacheFile() throws IOException {
        File cachePath = new File(getCacheDir().toString(), "meldalor");
        if (!cachePath.exists()) {
            cachePath.mkdir();
        }
        File cacheFile = new File(cachePath, resultViewModel.getEntityID());
        if (!cacheFile.exists()) {
            cacheFile.createNewFile();
        }
        return cacheFile;
    }

    /**
     * Builds the callout URL once so the first request and every retry ask for the same entity.
     * The retry listener is installed after the first request, and showError only makes the button
     * visible when the network is connected.
     */
    private void loadCalloutData() {
        final CalloutUrl calloutUrl = new CalloutUrl.MeldaLorBuilder()
                .entityId(resultViewModel.getEntityID())
                .build();
        CalloutClient.getInstance().fetchCallout(calloutUrl, createCalloutCallback());
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Each retry gets a new callback object, and showLoading first hides the message
                // panel and shows the spinner again.
                CalloutClient.getInstance().fetchCallout(calloutUrl, createCalloutCallback());
            }
        });
    }

    /**
     * Routes the callout result by file type with exact, case-sensitive string matches. Image and
     * PDF previews are downloaded and cached, video and audio are streamed, and any other type
     * gets a "no preview" panel with a button that opens the result in its parent app.
     */
    private ApiCallback createCalloutCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                showError();
            }

            @Override
            public void onSuccess(CalloutResultHolder result) {
                // The cast assumes this URL always yields a MeldaLorCallout. Any other result type
                // would throw ClassCastException inside the callback.
                MeldaLorCallout meldaLorCallout = (MeldaLorCallout) result.getResult();
                if (resultViewModel.getFileType().equals("image")) {
                    loadImage(meldaLorCallout.getPreviewDataURL());
                } else if (resultViewModel.getFileType().equals("pdf")) {
                    loadPdf(meldaLorCallout.getPreviewDataURL());
                } else if (resultViewModel.getFileType().equals("video")) {
                    // Stored before playback starts so onResume can rebuild the video player from
                    // the same URL.
                    videoUrl = meldaLorCallout.getPreviewDataURL();
                    playVideo(meldaLorCallout.getPreviewDataURL());
                } else if (resultViewModel.getFileType().equals("audio")) {
                    playAudio(meldaLorCallout.getPreviewDataURL());
                } else {
                    progressBarLayout.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);
                    // When offline, the network message replaces the "no preview" text and the
                    // retry button stays hidden. Retrying could not help without a connection.
                    if (!SearchServiceUtils.isNetworkConnected(MeldaLorCalloutActivity.this)) {
                        message.setText(StringRes.searchsdk_error_no_network_connectivity);
                        messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                        image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                        retryButton.setVisibility(View.GONE);
                    } else {
                        image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                        message.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
                        retryButton.setVisibility(View.GONE);
                        filterChange.setVisibility(View.VISIBLE);
                        // Button label is the localized "open parent app" text, a space, and the
                        // service name looked up under "meldalor". If the map has no entry, string
                        // concatenation prints "null".
                        String finalText = getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.services.get("meldalor");
                        filterChange.setText(finalText);
                        filterChange.setOnClickListener( new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds a click handler from the current view model and metadata
                                // in the Callout context. pdfContainer is only passed as the view
                                // the action is performed from.
                                ResultClickHandler resultClickHandler = new ResultClickHandler(MeldaLorCalloutActivity.this, resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(),ActionContext.Callout);
                                resultClickHandler.performAction(pdfContainer);
                            }
                        });
                    }
                }
            }
        };
    }

    /**
     * Requests the document converted to PDF. For entity id "abc", the URL is the resolved server
     * URL followed by "/writer/api/v1/documents/abc?format=pdf". The retry listener rebuilds the
     * same URL with a new fetcher and callback.
     */
    private void downloadWriterDocument() {
        String url = SearchSdk.resolveUrl(getString(StringRes.searchsdk_meldalor_server_url)) + "/writer/api/v1/documents/" + resultViewModel.getEntityID() + "?format=pdf";
        downloader = new AuthFetcher();
        downloader.fetchPdf(url, createFileCallback());
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                downloader = new AuthFetcher();
                String url = SearchSdk.resolveUrl(getString(StringRes.searchsdk_meldalor_server_url)) + "/writer/api/v1/documents/" + resultViewModel.getEntityID() + "?format=pdf";
                downloader.fetchPdf(url, createFileCallback());
            }
        });
    }

    /**
     * Splits milliseconds into hours, minutes and seconds with two-digit padding and leaves the
     * hour field out when it is zero. For example, 3,725,000 ms gives 1 h, 2 min and 5 s, so
     * "01:02:05", while 65,000 ms gives "01:05".
     */
    private String formatDuration(long mill) {
        StringBuilder stringBuilder = new StringBuilder();
        long hours = mill / (1000 * 60 * 60);
        long minutes = (mill % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mill % (1000 * 60)) / 1000;
        if (hours > 0) {
            stringBuilder.append(String.format("%02d", hours));
            stringBuilder.append(String.format(":"));
        }
        stringBuilder.append(String.format("%02d", minutes));
        stringBuilder.append(":").append(String.format("%02d", seconds));
        return stringBuilder.toString();
    }

    /**
     * Must run after setContentView, because every lookup searches the inflated layout. Every
     * later method uses these fields without null checks.
     */
    private void bindViews() {
        toolbar = findViewById(ViewIds.toolbar);
        pdfContainer = findViewById(ViewIds.pdf_container);
        imageLayout = findViewById(ViewIds.image_layout);
        photoView = findViewById(ViewIds.photoview);
        webView = findViewById(ViewIds.web_view);
        exoPlayerView = findViewById(ViewIds.exoplayer);
        videoLayout = findViewById(ViewIds.video_layout);
        progressBarLayout = findViewById(ViewIds.progress_bar_layout);
        loadingImage = findViewById(ViewIds.loading_image);
        messageLayout = findViewById(ViewIds.message_layout);
        retryButton = findViewById(ViewIds.retry);
        filterChange = findViewById(ViewIds.filter_change);
        image = findViewById(ViewIds.image);
        message = findViewById(ViewIds.message);
        messageInfo = findViewById(ViewIds.message_info);
        audioLayout = findViewById(ViewIds.audio_layout);
        audioName = findViewById(ViewIds.audio_name);
        audioImage = findViewById(ViewIds.audio_image);
        seekBar = findViewById(ViewIds.seekbar);
        rewindButton = findViewById(ViewIds.rewind);
        playButton = findViewById(ViewIds.play);
        forwardButton = findViewById(ViewIds.forward);
        playProgressBar = findViewById(ViewIds.play_progress_bar);
        playLoadingImage = findViewById(ViewIds.play_loading_image);
        currentTime = findViewById(ViewIds.currentTime);
        totalTime = findViewById(ViewIds.totalTime);
    }

    /**
     * Parsed from languageJson on first use and kept in a static field, so all instances of the
     * activity share one parse.
     */
    private static JSONObject languageMap = null;
    // File extensions mapped to languages; files with these extensions are previewed in the web view.
    public static String languageJson = "{\"gms\":\"gms\",\"py\":\"python\",\"profile\":\"profile\",\"ruby\":\"ruby\",\"rb\":\"ruby\",\"irb\":\"ruby\",\"rbw\":\"ruby\",\"haml\":\"haml\",\"pl\":\"perl\",\"perl\":\"perl\",\"php\":\"php\",\"php3\":\"php\",\"php4\":\"php\",\"php5\":\"php\",\"php6\":\"php\",\"scala\":\"scala\",\"groovy\":\"groovy\",\"gvy\":\"groovy\",\"gy\":\"groovy\",\"gsh\":\"groovy\",\"go\":\"go\",\"golo\":\"golo\",\"gradle\":\"gradle\",\"xml\":\"xml\",\"xhtml\":\"xhtml\",\"rss\":\"xml\",\"atom\":\"xml\",\"xsl\":\"xml\",\"plist\":\"xml\",\"lasso\":\"lasso\",\"css\":\"css\",\"scss\":\"scss\",\"less\":\"less\",\"styl\":\"stylus\",\"md\":\"markdown\",\"mkdown\":\"markdown\",\"mkd\":\"markdown\",\"adoc\":\"asciidoc\",\"asciidoc\":\"asciidoc\",\"twig\":\"twig\",\"hbs\":\"handlebars\",\"handlebars\":\"handlebars\",\"dust\":\"dust\",\"dst\":\"dust\",\"json\":\"json\",\"nb\":\"mathematica\",\"mma\":\"mathematica\",\"typescript\":\"typescript\",\"ts\":\"typescript\",\"coffeescript\":\"coffeescript\",\"coffee\":\"coffeescript\",\"cson\":\"coffeescript\",\"iced\":\"iced\",\"js\":\"javascript\",\"dart\":\"dart\",\"ls\":\"livescript\",\"livescript\":\"livescript\",\"as\":\"actionscript\",\"hx\":\"haxe\",\"haxe\":\"haxe\",\"vbs\":\"vbscript\",\"vb\":\"vbnet\",\"proto\":\"protobuf\",\"capnp\":\"capnproto\",\"thrift\":\"thrift\",\"lua\":\"lua\",\"delphi\":\"delphi\",\"oxygene\":\"oxygene\",\"java\":\"java\",\"jsp\":\"jsp\",\"jspf\":\"jsp\",\"pde\":\"processing\",\"aj\":\"aspectj\",\"f90\":\"fortran\",\"f95\":\"fortran\",\"irpf90\":\"irpf90\",\"cpp\":\"cpp\",\"c\":\"cpp\",\"cc\":\"cpp\",\"h\":\"cpp\",\"c++\":\"cpp\",\"h++\":\"cpp\",\"hpp\":\"cpp\",\"mm\":\"objectivec\",\"objc\":\"objectivec\",\"vala\":\"vala\",\"cs\":\"csharp\",\"fs\":\"fsharp\",\"ml\":\"ocaml\",\"mli\":\"ocaml\",\"d\":\"d\",\"rsl\":\"rsl\",\"rib\":\"rib\",\"mel\":\"mel\",\"sql\":\"sql\",\"st\":\"smalltalk\",\"lisp\":\"lisp\",\"clj\":\"clojure\",\"scm\":\"scheme\",\"ss\":\"scheme\",\"ini\":\"ini\",\"diff\":\"diff\",\"dos\":\"dos\",\"bat\":\"bat\",\"cmd\":\"cmd\",\"sh\":\"bash\",\"bash\":\"bash\",\"zsh\":\"bash\",\"mk\":\"makefile\",\"mak\":\"makefile\",\"nsis\":\"nsis\",\"nsi\":\"nsis\",\"1c\":\"1c\",\"tex\":\"tex\",\"hs\":\"haskell\",\"elm\":\"elm\",\"erl\":\"erlang\",\"rs\":\"rust\",\"glsl\":\"glsl\",\"applescript\":\"applescript\",\"scpt\":\"applescript\",\"vim\":\"vim\",\"bf\":\"brainfuck\",\"ahk\":\"autohotkey\",\"swift\":\"swift\",\"nc\":\"gcode\",\"v\":\"verilog\",\"xq\":\"xpath\",\"xpath\":\"xpath\",\"log\":\"accesslog\",\"prop\":\"prolog\",\"ceylon\":\"ceylon\",\"scad\":\"openscad\",\"armasm\":\"armasm\",\"au3\":\"autoit\",\"cr\":\"crystal\",\"properties\":\"apache\",\"conf\":\"apache\",\"al\":\"deluge-ng\",\"alf\":\"deluge-ng\",\"ald\":\"deluge-ng\",\"html\":\"html\",\"htm\":\"html\",\"mht\":\"html\",\"xsd\":\"xsd\",\"txt~\":\"text\"}";

    /**
     * Returns true only when the extension is a key of the language map. The mapped language names
     * are never read. Lookup is case-sensitive, so "py" matches and "PY" does not, and "txt" is
     * not a key, though onCreate handles it before this is reached. On a JSON parse failure the
     * exception is logged, false is returned and languageMap stays null, so the next call parses
     * again.
     */
    private boolean isKnownExtension(String extension) {
        if (extension == null) {
            return false;
        } else if (TextUtils.isEmpty(extension)) {
            return false;
        }
        boolean extensionExists = false;
        try {
            if(languageMap==null) {
                languageMap = new JSONObject(languageJson);
            }
            if (languageMap.has(extension)) {
                extensionExists = true;
            }
        } catch (JSONException e) {
            ErrorLogger.logException(e);
        }
        return extensionExists;
    }

    /**
     * Streams audio with the auth token sent as an Authorization header. The token arrives
     * asynchronously, and the player, its listeners and the control buttons are all set up inside
     * that callback. The spinner stays visible until onPrepared or onSeekComplete hides it. A null
     * URL goes straight to the error panel.
     */
    private void playAudio(String previewDataURL) {
        if (previewDataURL == null) {
            showError();
            return;
        }

        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onTrack(String authToken, Long time) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Zoho-oauthtoken " + authToken);
                try {
                    // A new MediaPlayer is created on every call and stored in the field, and the
                    // lifecycle methods and progressUpdater all read that field.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.reset();
                    progressBarLayout.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                    playProgressBar.setVisibility(View.VISIBLE);
                    Animation rotation = AnimationUtils.loadAnimation(MeldaLorCalloutActivity.this, AnimResources.searchsdk_rotation);
                    playLoadingImage.startAnimation(rotation);
                    // setDataSource with a header map is the overload that carries the
                    // Authorization header on the stream request.
                    mediaPlayer.setDataSource(MeldaLorCalloutActivity.this, Uri.parse(previewDataURL), headers);
                    audioLayout.setVisibility(View.VISIBLE);
                    audioName.setText(resultViewModel.getTitle());
                    // prepareAsync returns at once, and the play button only appears when
                    // onPrepared fires.
                    mediaPlayer.prepareAsync();
                    seekBar.setMax(mediaPlayer.getDuration());
                } catch (IOException e) {
                    progressBarLayout.setVisibility(View.GONE);
                    messageLayout.setVisibility(View.VISIBLE);
                    if (!SearchServiceUtils.isNetworkConnected(MeldaLorCalloutActivity.this)) {
                        message.setText(StringRes.searchsdk_error_no_network_connectivity);
                        messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                        image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                        retryButton.setVisibility(View.GONE);
                    } else {
                        image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                        message.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
                        retryButton.setVisibility(View.GONE);
                        filterChange.setVisibility(View.VISIBLE);
                        String finalText = getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.services.get("meldalor");
                        filterChange.setText(finalText);
                        filterChange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ResultClickHandler resultClickHandler = new ResultClickHandler(MeldaLorCalloutActivity.this, resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(),ActionContext.Callout);
                                resultClickHandler.performAction(pdfContainer);
                            }
                        });
                    }
                }
                // Only drags by the user seek. Progress is in milliseconds because the bar's
                // maximum is set to the duration. After a seek the updater is posted again to
                // resume refreshing the time.
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser) {
                            mediaPlayer.seekTo(progress);
                            handler.postDelayed(progressUpdater, 1000);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

                // Hides the loading bar and refreshes the total time once any seek finishes.
                mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        playProgressBar.setVisibility(View.GONE);
                        totalTime.setText(formatDuration(mp.getDuration()));
                    }
                });

                // Runs when the stream is ready. It hides the spinner, shows the total time and
                // reveals the play button. The click handler toggles playback on the prepared
                // player mp.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        playProgressBar.setVisibility(View.GONE);
                        totalTime.setText(formatDuration(mp.getDuration()));
                        playButton.setVisibility(View.VISIBLE);
                        playButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Pausing only swaps the icon. audioPosition is kept current by
                                // progressUpdater, so the next start seeks to roughly where
                                // playback stopped.
                                if (mp.isPlaying()) {
                                    playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
                                    mp.pause();
                                } else {
                                    // Starting always seeks to audioPosition first. That value is
                                    // 0 after playback reached the end, so the track restarts from
                                    // the beginning.
                                    mp.seekTo(audioPosition);
                                    mp.start();
                                    playButton.setImageResource(DrawableRes.searchsdk_audioplayer_pause);
                                    currentTime.setText(formatDuration(mp.getCurrentPosition()));
                                    totalTime.setText(formatDuration(mp.getDuration()));
                                    seekBar.setMax(mp.getDuration());
                                    seekBar.setProgress(mp.getCurrentPosition());
                                    handler.postDelayed(progressUpdater, 1000);
                                }
                            }
                        });
                    }
                });

                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Only these error codes switch to the message panel, and other codes
                        // leave the screen as it is. Returning false means the player treats the
                        // error as unhandled, which per MediaPlayer's contract leads to the
                        // completion listener being called.
                        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED || what == MediaPlayer.MEDIA_ERROR_TIMED_OUT || what == 804 || what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                            playProgressBar.setVisibility(View.GONE);
                            audioLayout.setVisibility(View.GONE);
                            progressBarLayout.setVisibility(View.GONE);
                            messageLayout.setVisibility(View.VISIBLE);
                            if (!SearchServiceUtils.isNetworkConnected(MeldaLorCalloutActivity.this)) {
                                message.setText(StringRes.searchsdk_error_no_network_connectivity);
                                messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                                image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                                retryButton.setVisibility(View.GONE);
                            } else {
                                image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                                message.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
                                retryButton.setVisibility(View.GONE);
                                filterChange.setVisibility(View.VISIBLE);
                                String finalText = getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.services.get("meldalor");
                                filterChange.setText(finalText);
                                filterChange.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ResultClickHandler resultClickHandler = new ResultClickHandler(MeldaLorCalloutActivity.this, resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(),ActionContext.Callout);
                                        resultClickHandler.performAction(pdfContainer);
                                    }
                                });
                            }
                        }
                        return false;
                    }
                });

                // Seeks 10,000 ms back, so at 25,000 ms it moves to 15,000 ms. The updater is
                // posted a second later so the labels and seek bar catch up.
                rewindButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 10000);
                        handler.postDelayed(progressUpdater, 1000);
                    }
                });

                // Seeks 9,000 ms forward, so at 25,000 ms it moves to 34,000 ms. The updater is
                // refreshed the same way as for rewind.
                forwardButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 9000);
                        handler.postDelayed(progressUpdater, 1000);
                    }
                });
            }

            // When the token request ends through onDismiss instead of onTrack, no player is built
            // and the generic error panel is shown.
            @Override
            public void onDismiss() {
                showError();
            }
        });
    }

    /**
     * Looks for cacheDir/meldalor/<entityId> and treats any existing readable file as a hit. Image
     * types are shown as an image, and every other type, including converted writer documents, is
     * shown as a PDF. Returning true tells onCreate to skip the network.
     */
    private boolean loadCachedFile() {
        File cachePath = new File(getCacheDir().toString(), "meldalor");
        if (cachePath.exists()) {
            File cacheFile = new File(cachePath, resultViewModel.getEntityID());
            if (cacheFile.exists() && cacheFile.canRead()) {
                if (resultViewModel.getFileType().equals("image")) {
                    showImage(cacheFile);
                } else {
                    showPdfFragment(cacheFile);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Downloads the image bytes with an authorized fetch, writes them to the entity's cache file
     * and shows them. A later open can then take the loadCachedFile path. A null URL or any fetch
     * or write failure shows the error panel.
     */
    private void loadImage(String previewDataURL) {
        if (previewDataURL == null) {
            showError();
            return;
        }
        AuthFetcher authFetcher = new AuthFetcher();
        authFetcher.fetchBytes(previewDataURL, " image", new BytesCallback() {
            @Override
            public void onError(AuthError error) {
                ErrorLogger.logMessage(error.toString());
                showError();
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    File cacheFile = createCacheFile();
                    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(cacheFile));
                    out.write(data);
                    out.flush();
                    out.close();
                    showImage(cacheFile);
                } catch (IOException ex) {
                    showError();
                }
            }
        });
    }

    /**
     * Same flow as loadImage, but the bytes are shown in the PDF fragment. The fetcher is kept in
     * downloader like the writer download.
     */
    private void loadPdf(String previewDataURL) {
        if (previewDataURL == null) {
            showError();
            return;
        }
        downloader = new AuthFetcher();
        downloader.fetchBytes(previewDataURL, "pdf", new BytesCallback() {
            @Override
            public void onError(AuthError error) {
                ErrorLogger.logMessage(error.toString());
                showError();
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    File cacheFile = createCacheFile();
                    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(cacheFile));
                    out.write(data);
                    out.flush();
                    out.close();
                    showPdfFragment(cacheFile);
                } catch (IOException ex) {
                    showError();
                }
            }
        });
    }

    /**
     * Builds a video player whose HTTP source sends the auth token as an Authorization header. It
     * attaches the player to the view, gives it the media source and passes resumePosition so a
     * rebuilt player can continue. onResume calls this again with the saved videoUrl. A null URL
     * shows the error panel.
     */
    private void playVideo(final String previewDataURL) {
        if (previewDataURL == null) {
            showError();
            return;
        }
        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onTrack(String authToken, Long time) {
                progressBarLayout.setVisibility(View.GONE);
                // The spinner is hidden and the video container shown before the player exists, so
                // the player view's own controls cover buffering from here on.
                videoLayout.setVisibility(View.VISIBLE);
                p_2 httpDataSourceFactory = new p_2("exoplayer_video");
                httpDataSourceFactory.d("Authorization", "Zoho-oauthtoken " + authToken);
                a9.d_2 videoSource = new a9.d_2(Uri.parse(previewDataURL), httpDataSourceFactory, new a9.g_2.a_2(httpDataSourceFactory), null, null);
                l_2 bandwidthMeter = new l_2();
                com.google.android.exoplayer2.trackselection.a_2.a_3 videoTrackSelectionFactory = new com.google.android.exoplayer2.trackselection.a_2.a_3(bandwidthMeter);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
                e0_2 player = j_2.a(MeldaLorCalloutActivity.this, trackSelector);
                exoPlayerView.setPlayer(player);
                player.c0(videoSource);
                player.B(resumePosition);
                // Shuffle makes no sense for a single media source, so its button is hidden.
                exoPlayerView.setShowShuffleButton(false);
            }

            @Override
            public void onDismiss() {
                showError();
            }
        });
    }

    /**
     * Loads an HTML rendering of the original file into the web view. For entity "abc", the URL is
     * the resolved download server URL followed by "/v1/meldalor/previewdata/abc?orig=true",
     * requested with an Authorization header that carries the fetched token.
     */
    private void loadWebPreview() {
        String url = SearchSdk.resolveUrl(getString(StringRes.searchsdk_download_server_url)) + "/v1/meldalor/previewdata/" + resultViewModel.getEntityID() + "?orig=true";
        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onTrack(String authToken, Long time) {
                webView.setVisibility(View.VISIBLE);
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Zoho-oauthtoken " + authToken);
                webView.loadUrl(url, headers);
                webView.setWebViewClient(new WebViewClient() {
                    // Set when the main load fails. onPageFinished can still fire after a failed
                    // load, and this flag stops it from hiding the error panel and showing a
                    // broken page.
                    private boolean loadFailed = false;

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        progressBarLayout.setVisibility(View.GONE);
                        // The spinner is hidden either way, but the web view is only revealed and
                        // the message panel hidden when no error arrived first.
                        if (!loadFailed) {
                            webView.setVisibility(View.VISIBLE);
                            messageLayout.setVisibility(View.GONE);
                        }
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        loadFailed = true;
                        webView.setVisibility(View.GONE);
                        showError();
                    }
                });
            }

            @Override
            public void onDismiss() {
                showError();
            }
        });
    }

    /**
     * Startup runs in a fixed order. The layout is inflated before bindViews, the toolbar is set
     * up before its title, and showLoading runs before any loader so a fast callback can replace
     * the spinner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.searchsdk_meldalor_callout);

        // FLAG_SECURE stops screenshots and screen recording of the preview whenever the SDK
        // disallows screen capture.
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // If the holder's current model is not a MeldaLorResultViewModel, resultViewModel stays
        // null and the dispatch below is skipped, so the screen keeps showing the loading spinner.
        SearchResultViewModel t = SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if (t instanceof MeldaLorResultViewModel) {
            resultViewModel = (MeldaLorResultViewModel) t;
        }

        bindViews();
        initToolbar();

        isActive = true;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.searchsdk_colorPrimary));
        // In night mode the light status bar flag is cleared so the status icons stay light on the
        // dark bar. Otherwise it is set so the icons turn dark.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        showLoading();

        // Writer documents are fetched as PDF, code files go to the web view, everything else uses the callout preview.
        if (resultViewModel != null) {
            toolbar.setTitle(resultViewModel.getTitle());
            // A "txt" extension goes through the web preview unless the type is "writer", which
            // uses the cached or downloaded PDF. getFileExtension and getFileType must be non-null
            // here, because equals is called on them.
            if (resultViewModel.getFileExtension().equals("txt")) {
                if (!resultViewModel.getFileType().equals("writer")) {
                    loadWebPreview();
                } else {
                    if (!loadCachedFile()) {
                        downloadWriterDocument();
                    }
                }
            } else if (resultViewModel.getFileExtension().equals("writer") || resultViewModel.getFileExtension().equals("zw") || resultViewModel.getFileExtension().equals("zwriter") || resultViewModel.getFileExtension().equals("zfdoc") || resultViewModel.getFileExtension().equals("doc") || resultViewModel.getFileExtension().equals("docx") || resultViewModel.getFileExtension().equals("docm") || resultViewModel.getFileExtension().equals("dotx") || resultViewModel.getFileExtension().equals("odt") || resultViewModel.getFileExtension().equals("rtf") || resultViewModel.getFileExtension().equals("epub") || resultViewModel.getFileExtension().equals("pages")) {
                if (!loadCachedFile()) {
                    downloadWriterDocument();
                }
            } else if (isKnownExtension(resultViewModel.getFileExtension())) {
                loadWebPreview();
            } else {
                // Only PDF and image types may open from the cache and return early. Everything
                // else, such as type "video" with extension "mp4", falls through to the callout
                // request, which then picks the player.
                if ((resultViewModel.getFileType().equals("pdf") || resultViewModel.getFileType().equals("image")) && loadCachedFile()) {
                    return;
                }
                loadCalloutData();
            }
        }
    }

    // Refreshes the audio position and seek bar every second while playback advances.
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Rescheduling stops once the player is null or the position is 0, so the loop ends
            // after onDestroy or onStop clears the player.
            if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0) {
                audioPosition = mediaPlayer.getCurrentPosition();
                currentTime.setText(formatDuration(mediaPlayer.getCurrentPosition()));
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                // Treats 500 ms or less remaining as finished. With a duration of 180,000 ms and a
                // position of 179,600 ms, 400 ≤ 500, so the icon resets and audioPosition returns
                // to 0 for the next play.
                if (mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition() <= 500) {
                    playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
                    audioPosition = 0;
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Installs the toolbar as the action bar and shows the up arrow. The action bar title is
     * cleared here, and onCreate sets the toolbar's own title to the result title afterwards.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The up arrow acts exactly like back and always reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The "open in app" title is built the same way as the no-preview button label. Copy and share
     * are forced visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.searchsdk_callout_menu, menu);
        MenuItem openInParentApp = menu.findItem(ViewIds.open_in_app);
        String someTitle = this.getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.services.get("meldalor");
        openInParentApp.setTitle(someTitle);
        menu.findItem(ViewIds.copy).setVisible(true);
        menu.findItem(ViewIds.share).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * All three actions read resultViewModel. Copy places the deep link string on the clipboard
     * with an empty label, and share sends the same text through an ACTION_SEND chooser as plain
     * text. String.valueOf turns a null link into "null".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.open_in_app) {
            ResultClickHandler resultClickHandler = new ResultClickHandler(this, resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(),ActionContext.Callout);
            resultClickHandler.performAction(pdfContainer);
            return true;
        } else if (id == ViewIds.copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", String.valueOf(resultViewModel.getDeepLinkingURI()));
            clipboard.setPrimaryClip(clip);
            LinkCopyFeedback.showLinkCopiedToast(com.blankj.utilcode.util.g_2.a());
            return true;
        } else if (id == ViewIds.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(resultViewModel.getDeepLinkingURI()));
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, null));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The image container is made visible before the isActive check. If the activity has already
     * stopped, the container is hidden again and the error panel is shown, so Glide is not started
     * for a stopped screen.
     */
    private void showImage(File cacheFile) {
        imageLayout.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        if (isActive) {
            Glide.with(this).load(cacheFile).into(photoView);
        } else {
            imageLayout.setVisibility(View.GONE);
            showError();
        }
    }

    /**
     * The PDF fragment receives the cache File as a serializable "file" argument and its name, the
     * entity id, under "fileName". The isActive check matters because committing a fragment
     * transaction after the state has been saved throws IllegalStateException.
     */
    private void showPdfFragment(File cacheFile) {
        Bundle bundle = new Bundle();
        Fragment pdfFragment = new PdfFragment();
        bundle.putSerializable("file", cacheFile);
        bundle.putString("fileName", cacheFile.getName());
        pdfFragment.setArguments(bundle);

        if (isActive) {
            pdfContainer.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(ViewIds.pdf_container, pdfFragment).commit();
        } else {
            pdfContainer.setVisibility(View.GONE);
            showError();
        }
    }

    /**
     * The network state picks the panel. Offline shows the connectivity message without retry, and
     * online shows the generic message with retry. The retry action is whatever loadCalloutData or
     * downloadWriterDocument last installed.
     */
    public void showError() {

        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(MeldaLorCalloutActivity.this)) {
            message.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            retryButton.setVisibility(View.GONE);
        } else {
            image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            message.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the PDF container and message panel, shows the spinner and restarts its rotation
     * animation. Loaders and retry handlers call it before each new request.
     */
    public void showLoading() {
        pdfContainer.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation rotation = AnimationUtils.loadAnimation(this, AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotation);
    }

    /**
     * Saves the audio position and pauses so the play button resumes from the same spot. The video
     * position is read from the attached player into resumePosition for the next playVideo.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
            playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
        }
        if (exoPlayerView.getPlayer() != null) {
            resumePosition = exoPlayerView.getPlayer().d();
        }
    }

    /**
     * When a video player exists and its URL is known, the old player is handled and a new one is
     * built through playVideo, which passes the position saved in onPause. isActive is restored so
     * finished downloads may show content again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (exoPlayerView.getPlayer() != null) {
            if (videoUrl != null) {
                exoPlayerView.getPlayer().a();
                playVideo(videoUrl);
            }
        }
        isActive = true;
    }

    /**
     * The MediaPlayer is released and cleared here only if it is still playing. Because onPause
     * has already paused it, release usually happens in onDestroy. Clearing isActive makes late
     * downloads show the error panel instead of content.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (exoPlayerView.getPlayer() != null) {
            exoPlayerView.getPlayer().a();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isActive = false;
    }

    /**
     * Releases any MediaPlayer still held and nulls the field, which also makes a pending
     * progressUpdater stop rescheduling.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
