/*
 * Shows a preview of one file inside a callout screen and picks the viewer from the file's
 * extension and type. onCreateView takes its data from the current search result view model, or
 * else from a callout view model held by previewViewModel or SearchResultsHolder. It then binds
 * the views, shows the spinner and calls loadPreview, which routes the file to a web preview, the
 * on-disk cache, a writer-to-PDF download, or fetchCallout and showPreview for PDF, image, video
 * and audio. Downloaded bytes go to one cache file per entity and are then handed to Glide or a
 * child PdfFragment; the isShowing and previewPending flags defer that hand-off while the fragment
 * is stopped, and onResume retries it from the cache. Audio plays through MediaPlayer and video
 * through ExoPlayer with a DASH source, both sending the auth token as a header, and
 * audioPosition, videoPosition and the saved state carry playback positions across pauses and
 * recreation.
 */
package com.zoho.searchsdk.fragments.callout;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.analytics.ActionContext;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.imageviewer.view.photoview.PhotoView;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.LinkCopyFeedback;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel;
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

import app.crm.owner.FileInfoDialog;
import app.crm.owner.MeldaLorActionDialog;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.BytesCallback;

import analytics.provider.AnalyticsCallback;

import app.search.actions.ResultClickHandler;

import logging.ErrorLogger;


import services.ServiceNames;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Previews one MeldaLor file inside a callout. Depending on the extension and file type it loads
 * a web preview, converts a writer document to PDF, plays audio or video, or shows a cached or
 * downloaded image or PDF. The data comes from the current search result view model when one
 * exists, otherwise from a callout view model.
 */
public class MeldaLorCallOutFragment extends BaseCalloutFragment {
    /**
     * Set in onCreateView only when the current search result is a MeldaLorResultViewModel. When
     * it is non-null it wins over calloutViewModel for ids, titles, click handling and most menu
     * actions, and it makes loadPreview call fetchCallout instead of showPreview.
     */
    private MeldaLorResultViewModel resultViewModel;
    /**
     * Filled from previewViewModel, from SearchResultsHolder or from a fetched callout result. It
     * can stay null while resultViewModel is set and no callout has been fetched yet, which is why
     * the click handlers check it before use.
     */
    private MeldaLorCalloutViewModel calloutViewModel;
    private RelativeLayout imageLayout;
    private PhotoView photoView;
    private WebView webView;
    private RelativeLayout videoLayout;
    private String fileType;  // pdf, image, video, audio, writer
    private String fileExtension;
    private String entityId;
    /**
     * Set by showImage or showPdf when a result arrives while the fragment is not showing.
     * onResume then reloads the file from the cache and clears the flag, so a download that
     * finished while the fragment was stopped is still displayed.
     */
    private boolean previewPending = false;
    /**
     * True from onCreateView or onResume until onStop. It guards the Glide load and the
     * PdfFragment transaction, which both need a started fragment.
     */
    private boolean isShowing = false;
    private LinearLayout pdfContainer;
    private ZOSToolbar toolbar;
    private View rootView;
    private SimpleExoPlayerView exoPlayerView;
    /**
     * Last ExoPlayer position in milliseconds, taken in onPause or restored from saved state.
     * playVideo seeks to it and starts playing on its own only when the value is above zero.
     */
    private Long videoPosition = 0L;
    /**
     * Holds the fetcher of the latest PDF or writer request and is replaced on every retry.
     * downloadImage uses a local fetcher instead and does not touch this field.
     */
    private AuthFetcher authFetcher;
    private LinearLayout progressBarLayout;
    protected ImageView loadingImage;
    private LinearLayout messageLayout;
    private ZOSTextView retryView;
    private ZOSTextView openInAppView;
    private ImageView messageImage;
    private ZOSTextView messageView;
    private ZOSTextView messageInfoView;
    private RelativeLayout audioLayout;
    private TextView audioNameView;
    private ImageView audioImage;
    private SeekBar audioSeekBar;
    private ImageButton rewindButton;
    private ImageButton playButton;
    private ImageButton forwardButton;
    private LinearLayout playProgressBar;
    private ImageView playLoadingImage;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private MediaPlayer mediaPlayer;
    /**
     * Audio position in milliseconds, kept current by progressUpdater and onPause. Zero means the
     * track starts from the beginning and does not play on its own once prepared.
     */
    private int audioPosition = 0;
    /**
     * Created in playAudio. progressUpdater, the play button and the seek buttons all post to it,
     * so those paths rely on playAudio having run first.
     */
    private Handler progressHandler;
    /**
     * Set only for video, so that onResume can rebuild the ExoPlayer after onStop released it.
     */
    private String previewUrl;
    /**
     * Extensions that appear as keys here are previewed as web content by loadPreview. Only the
     * keys are consulted, through isInExtensionMap; this class never reads the values.
     */
    public static String extensionMapJson = "{\"gms\":\"gms\",\"py\":\"python\",\"profile\":\"profile\",\"ruby\":\"ruby\",\"rb\":\"ruby\",\"irb\":\"ruby\",\"rbw\":\"ruby\",\"haml\":\"haml\",\"pl\":\"perl\",\"perl\":\"perl\",\"php\":\"php\",\"php3\":\"php\",\"php4\":\"php\",\"php5\":\"php\",\"php6\":\"php\",\"scala\":\"scala\",\"groovy\":\"groovy\",\"gvy\":\"groovy\",\"gy\":\"groovy\",\"gsh\":\"groovy\",\"go\":\"go\",\"golo\":\"golo\",\"gradle\":\"gradle\",\"xml\":\"xml\",\"xhtml\":\"xhtml\",\"rss\":\"xml\",\"atom\":\"xml\",\"xsl\":\"xml\",\"plist\":\"xml\",\"lasso\":\"lasso\",\"css\":\"css\",\"scss\":\"scss\",\"less\":\"less\",\"styl\":\"stylus\",\"md\":\"markdown\",\"mkdown\":\"markdown\",\"mkd\":\"markdown\",\"adoc\":\"asciidoc\",\"asciidoc\":\"asciidoc\",\"twig\":\"twig\",\"hbs\":\"handlebars\",\"handlebars\":\"handlebars\",\"dust\":\"dust\",\"dst\":\"dust\",\"json\":\"json\",\"nb\":\"mathematica\",\"mma\":\"mathematica\",\"typescript\":\"typescript\",\"ts\":\"typescript\",\"coffeescript\":\"coffeescript\",\"coffee\":\"coffeescript\",\"cson\":\"coffeescript\",\"iced\":\"iced\",\"js\":\"javascript\",\"dart\":\"dart\",\"ls\":\"livescript\",\"livescript\":\"livescript\",\"as\":\"actionscript\",\"hx\":\"haxe\",\"haxe\":\"haxe\",\"vbs\":\"vbscript\",\"vb\":\"vbnet\",\"proto\":\"protobuf\",\"capnp\":\"capnproto\",\"thrift\":\"thrift\",\"lua\":\"lua\",\"delphi\":\"delphi\",\"oxygene\":\"oxygene\",\"java\":\"java\",\"jsp\":\"jsp\",\"jspf\":\"jsp\",\"pde\":\"processing\",\"aj\":\"aspectj\",\"f90\":\"fortran\",\"f95\":\"fortran\",\"irpf90\":\"irpf90\",\"cpp\":\"cpp\",\"c\":\"cpp\",\"cc\":\"cpp\",\"h\":\"cpp\",\"c++\":\"cpp\",\"h++\":\"cpp\",\"hpp\":\"cpp\",\"mm\":\"objectivec\",\"objc\":\"objectivec\",\"vala\":\"vala\",\"cs\":\"csharp\",\"fs\":\"fsharp\",\"ml\":\"ocaml\",\"mli\":\"ocaml\",\"d\":\"d\",\"rsl\":\"rsl\",\"rib\":\"rib\",\"mel\":\"mel\",\"sql\":\"sql\",\"st\":\"smalltalk\",\"lisp\":\"lisp\",\"clj\":\"clojure\",\"scm\":\"scheme\",\"ss\":\"scheme\",\"ini\":\"ini\",\"diff\":\"diff\",\"dos\":\"dos\",\"bat\":\"bat\",\"cmd\":\"cmd\",\"sh\":\"bash\",\"bash\":\"bash\",\"zsh\":\"bash\",\"mk\":\"makefile\",\"mak\":\"makefile\",\"nsis\":\"nsis\",\"nsi\":\"nsis\",\"1c\":\"1c\",\"tex\":\"tex\",\"hs\":\"haskell\",\"elm\":\"elm\",\"erl\":\"erlang\",\"rs\":\"rust\",\"glsl\":\"glsl\",\"applescript\":\"applescript\",\"scpt\":\"applescript\",\"vim\":\"vim\",\"bf\":\"brainfuck\",\"ahk\":\"autohotkey\",\"swift\":\"swift\",\"nc\":\"gcode\",\"v\":\"verilog\",\"xq\":\"xpath\",\"xpath\":\"xpath\",\"log\":\"accesslog\",\"prop\":\"prolog\",\"ceylon\":\"ceylon\",\"scad\":\"openscad\",\"armasm\":\"armasm\",\"au3\":\"autoit\",\"cr\":\"crystal\",\"properties\":\"apache\",\"conf\":\"apache\",\"al\":\"deluge-ng\",\"alf\":\"deluge-ng\",\"ald\":\"deluge-ng\",\"html\":\"html\",\"htm\":\"html\",\"mht\":\"html\",\"xsd\":\"xsd\",\"txt~\":\"text\"}";
    /**
     * Parsed lazily from extensionMapJson on the first lookup. The field is static, so every
     * instance of the fragment shares the parsed object.
     */
    private static JSONObject extensionMap;
    /**
     * Refreshes the audio clock and seek bar once a second and reschedules itself only while the
     * position is above zero, so the loop ends once the player is gone or back at zero. When the
     * position equals the duration, the button shows the play icon again while the task keeps
     * rescheduling for as long as the position stays positive.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0) {
                audioPosition = mediaPlayer.getCurrentPosition();
                currentTimeView.setText(formatTime(mediaPlayer.getCurrentPosition()));
                audioSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                if (mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                    playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
                }

                progressHandler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * The cache holds one file per entity, at cacheDir/meldalor/entityId, the same path
     * getCacheFile writes to. Anything that is not an image is shown as a PDF, which covers writer
     * documents fetched with format=pdf. Returns false when detached, when the folder or file is
     * missing, or when the file is unreadable.
     */
    private boolean loadFromCache() {// shows the cached file if present and reports whether it was found
        if (getContext() != null) {
            File baseCache = new File(getContext().getCacheDir().toString(), "meldalor");
            if (baseCache.exists()) {
                File entityCache = new File(baseCache, entityId);
                if (entityCache.exists() && entityCache.canRead()) {
                    // The cached file's type is decided by fileType and not by its contents. For
                    // example, a writer document cached as PDF bytes is opened through showPdf.
                    if (fileType.equals("image")) showImage(entityCache);
                    else showPdf(entityCache);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fetches the image bytes with a fresh AuthFetcher, writes them over the entity's cache file
     * and displays it. A null URL or a fetch error goes straight to showError, which offers retry
     * when the device is online.
     */
    private void downloadImage(String url) {
        if (url != null) {
            AuthFetcher authFetcher = new AuthFetcher();
            authFetcher.fetchBytes(url, " image",
                    new BytesCallback() {
                        @Override
                        public void onError(AuthError error) {
                            showError();
                        }

                        @Override
                        public void onSuccess(byte[] bytes) {
                            try {
                                File file = getCacheFile();
                                if (file != null) {
                                    // FileOutputStream truncates the file that getCacheFile
                                    // created, so an older cached copy for the same entity is
                                    // fully replaced.
                                    BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                                    try {
                                        outputStream.write(bytes);
                                        outputStream.flush();
                                    } catch (IOException e) {
                                        // A partly written file is deleted so that loadFromCache
                                        // never shows a truncated preview. The rethrow reaches the
                                        // IOException handler below, which logs the error and
                                        // shows the error screen.
                                        file.delete();
                                        throw e;
                                    } finally {
                                        outputStream.close();
                                    }
                                }
                                showImage(file);
                            } catch (FileNotFoundException e) {
                                ErrorLogger.log(e);
                                showError();
                            } catch (IOException e) {
                                ErrorLogger.log(e);
                                showError();
                            }
                        }
                    });
        } else {
            showError();
        }
    }

    /**
     * Follows the same download-and-cache flow as downloadImage, with two differences: the fetcher
     * is kept in the authFetcher field, and showPdf runs only once a file has actually been
     * written.
     */
    private void downloadPdf(String url) {
        if (url != null) {
            authFetcher = new AuthFetcher();
            authFetcher.fetchBytes(url, "pdf",
                    new BytesCallback() {
                        @Override
                        public void onError(AuthError error) {
                            showError();
                        }

                        @Override
                        public void onSuccess(byte[] bytes) {
                            try {
                                File file = getCacheFile();
                                if (file != null) {
                                    BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                                    try {
                                        outputStream.write(bytes);
                                        outputStream.flush();
                                    } catch (IOException e) {
                                        file.delete();
                                        throw e;
                                    } finally {
                                        outputStream.close();
                                    }
                                    showPdf(file);
                                }
                            } catch (FileNotFoundException e) {
                                ErrorLogger.log(e);
                                showError();
                            } catch (IOException e) {
                                ErrorLogger.log(e);
                                showError();
                            }
                        }
                    });
        } else {
            showError();
        }
    }

    /**
     * Gets an auth token first, because ExoPlayer's HTTP data source has to send it with the
     * manifest request and with every chunk request. A dismissed token request shows the error
     * screen instead.
     */
    private void playVideo(final String callOutUrl) {
        if (callOutUrl != null) {
            SearchSdk.fetchAuthToken(new AnalyticsCallback() {
                @Override
                public void onDismiss() {
                    showError();
                }

                @Override
                public void onTrack(String token, Long expiry) {
                    progressBarLayout.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    HttpDataSource.Factory mediaDataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
                    // The same factory serves both the DASH manifest and the chunk source below,
                    // so both kinds of request carry this Authorization header.
                    mediaDataSourceFactory.setDefaultRequestProperty("Authorization", "Zoho-oauthtoken " + token);
                    Uri resultUrl = Uri.parse(callOutUrl);
                    // The two nulls are the event handler and the event listener in this
                    // DashMediaSource constructor, so no load events are reported to the fragment.
                    DashMediaSource mediaSource = new DashMediaSource(resultUrl, mediaDataSourceFactory, new DefaultDashChunkSource.Factory(mediaDataSourceFactory), null, null);
                    DefaultBandwidthMeter mBandwidthMeter = new DefaultBandwidthMeter();
                    // Adaptive track selection, driven by the bandwidth meter, lets the player
                    // switch between DASH representations as throughput changes.
                    DefaultTrackSelector mTrackSelector = new DefaultTrackSelector(new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(mBandwidthMeter));
                    // The token callback can arrive after the fragment has detached. No player is
                    // created then, even though the progress and video layouts were already
                    // switched above.
                    if (getContext()!=null && isAdded()) {
                        SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(getContext(), mTrackSelector);
                        exoPlayerView.setPlayer(exoPlayer);
                        exoPlayer.prepare(mediaSource);
                        // A stored position means this is a resume after a pause or recreation, so
                        // playback continues on its own. On a fresh open the player stays paused
                        // until the user presses play.
                        if (videoPosition > 0) {
                            exoPlayer.seekTo(videoPosition);
                            exoPlayer.setPlayWhenReady(true);
                        }
                        exoPlayerView.setShowShuffleButton(false);
                    }
                }
            });
        } else {
            showError();
        }
    }

    /**
     * Loads the download server's previewdata endpoint for the entity into the WebView and sends
     * the auth token as a request header. A dismissed token request shows the error screen, and a
     * page load error swaps the WebView for the same screen.
     */
    private void loadWebPreview() {
        String server = SearchSdk.resolveUrl(getString(StringRes.searchsdk_download_server_url));
        final String url = server + "/v1/meldalor/previewdata/" + entityId + "?orig=true";
        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onDismiss() {
                showError();
            }

            @Override
            public void onTrack(String token, Long expiry) {
                // The WebView is made visible before the page loads, so the page renders in place;
                // onReceivedError hides it again if loading fails.
                webView.setVisibility(View.VISIBLE);
                Map<String, String> headersMap = new HashMap<>();
                headersMap.put("Authorization", "Zoho-oauthtoken " + token);
                webView.loadUrl(url, headersMap);
                webView.setWebViewClient(new WebViewClient() {
                    // Kept per client because onPageFinished also runs after a failed load, and in
                    // that case it must not hide the error screen that onReceivedError put up.
                    private boolean loadFailed = false;

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        progressBarLayout.setVisibility(View.GONE);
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
        });
    }

    /**
     * The layouts switch right away, but the Glide load into the PhotoView waits while the
     * fragment is stopped; onResume then loads the image again from the cache.
     */
    private void showImage(File cacheFile) {
        imageLayout.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        if (isShowing)
            com.bumptech.glide.Glide.with(getContext()).load(cacheFile).into(photoView);
        else previewPending = true;
    }

    /**
     * Passes the File and its name to a new PdfFragment, which replaces whatever pdf_container
     * holds. The transaction is committed only while the fragment is showing, because committing
     * after the state has been saved throws; otherwise previewPending defers it to onResume.
     */
    private void showPdf(File cacheFile) {
        Bundle bundle = new Bundle();
        Fragment fragment = new PdfFragment();
        bundle.putSerializable("file", cacheFile);
        bundle.putString("fileName", cacheFile.getName());
        fragment.setArguments(bundle);
        if (isShowing) {
            pdfContainer.setVisibility(View.VISIBLE);
            progressBarLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.pdf_container, fragment).commit();

        } else
            previewPending = true;
    }

    /**
     * Outside CalloutActivity the fragment's own toolbar shows the title. Inside CalloutActivity,
     * or when there is no activity, that toolbar is hidden and the activity's action bar shows the
     * title when it can.
     */
    private void updateTitle(String fileName) {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            toolbar.setTitle(fileName);
        } else {
            toolbar.setVisibility(View.GONE);
            if (getActivity() != null && getActivity() instanceof CalloutActivity) {
                ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(fileName);
            }
        }
    }

    /**
     * Picks the viewer from fileType and uses the callout's preview data URL. PDF and image files
     * are downloaded into the cache, while video and audio are streamed. Any other type that
     * reaches this method shows the no-preview message with an open-in-app button when online, or
     * the no-network message when offline.
     */
    private void showPreview(final MeldaLorCalloutViewModel calloutViewModel) {
        switch (fileType) {
            case "pdf":
                downloadPdf(calloutViewModel.getPreviewDataURL());
                break;

            case "image":
                downloadImage(calloutViewModel.getPreviewDataURL());
                break;

            case "video":
                // Stored so that onResume can start streaming again after onStop has released the
                // player.
                this.previewUrl = calloutViewModel.getPreviewDataURL();
                playVideo(calloutViewModel.getPreviewDataURL());
                break;

            case "audio":
                playAudio(calloutViewModel.getPreviewDataURL());
                break;

            default:
                progressBarLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.VISIBLE);
                // When offline the screen shows its own message and hides retry, since fetching
                // the preview again would not help without a connection.
                if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                    messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
                    messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                    messageImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                    retryView.setVisibility(View.GONE);
                } else {
                    messageImage.setImageResource(DrawableRes.searchsdk_preview_not_supported);
                    messageView.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
                    messageInfoView.setVisibility(View.GONE);
                    retryView.setVisibility(View.GONE);
                    openInAppView.setVisibility(View.VISIBLE);

                    // Set the text for the open in app button
                    if (getContext() != null && isAdded()) {
                        // The button label is the shared "open parent app" text followed by the
                        // MeldaLor app name from ServiceNames.appNames.
                        String openInAppText = getContext().getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.appNames.get("meldalor");
                        openInAppView.setText(openInAppText);
                        openInAppView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The search result model is preferred and is passed with the
                                // current metadata object; if neither model exists, the click does
                                // nothing.
                                ResultClickHandler clickHandler = null;
                                if (resultViewModel != null) {
                                    clickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                                } else {
                                    if (calloutViewModel == null) return;
                                    clickHandler = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                                }
                                clickHandler.performAction(pdfContainer);
                            }
                        });
                    }
                }
                break;

        }
    }

    /**
     * Builds the callback used by the writer-to-PDF fetches. It writes the bytes to the entity's
     * cache file and shows them through showPdf, so later visits are served by loadFromCache and
     * skip the conversion. Each request gets a new callback, including every retry.
     */
    private BytesCallback createDownloadCallback() {
        return new BytesCallback() {
            @Override
            public void onError(AuthError error) {
                showError();
            }

            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    File file = getCacheFile();
                    if (file != null) {
                        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                        try {
                            outputStream.write(bytes);
                            outputStream.flush();
                        } catch (IOException e) {
                            // The same partial-write cleanup as the download methods: the
                            // truncated file is removed so it cannot be served from the cache, and
                            // the rethrow lands in the IOException handler.
                            file.delete();
                            throw e;
                        } finally {
                            outputStream.close();
                        }
                        showPdf(file);
                    }
                } catch (FileNotFoundException e) {
                    ErrorLogger.log(e);
                    showError();
                } catch (IOException e) {
                    ErrorLogger.log(e);
                    showError();
                }
            }
        };
    }

    /**
     * Creates the meldalor folder and an empty file named after entityId if they are missing, so
     * the caller can always open it for writing. Returns null when detached; callers then skip
     * writing.
     */
    private File getCacheFile() throws IOException {
        if (getContext() != null && isAdded()) {
            File baseCache = new File(getContext().getCacheDir().toString(), "meldalor");
            if (!baseCache.exists()) {
                // A single mkdir is enough here because the parent is the app's cache directory,
                // which already exists.
                baseCache.mkdir();
            }

            // The file name is only the entity id, so each entity has exactly one cache slot
            // whatever its type, and loadFromCache reads the same path.
            File file = new File(baseCache, entityId);
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        }
        return null;
    }

    /**
     * Builds the callout URL for entityId. It then either fetches the callout or reuses the one
     * already stored in previewViewModel, which avoids a second network call when the preview is
     * shown again. In both cases the retry button is bound to a fresh fetch that runs after
     * showLoading resets the screen.
     */
    private void fetchCallout() {
        final CalloutUrl calloutUrl = new CalloutUrl.MeldaLorBuilder()
                .setMeldaLorId(entityId)
                .build();
        if (previewViewModel.getCalloutViewModel() == null) {
            search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutUrl, createCalloutCallback());
        } else {
            calloutViewModel = (MeldaLorCalloutViewModel) previewViewModel.getCalloutViewModel();
            showPreview(calloutViewModel);
        }
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutUrl, createCalloutCallback());
            }
        });

    }

    /**
     * On success the result is turned into a MeldaLorCalloutViewModel with resultViewModel's
     * service name, stored in previewViewModel for reuse by fetchCallout, and previewed. This
     * callback is created only in fetchCallout, which loadPreview calls only when resultViewModel
     * is non-null.
     */
    private ApiCallback createCalloutCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                showError();
            }

            @Override
            public void onSuccess(CalloutResultHolder resultHolder) {
                calloutViewModel = (MeldaLorCalloutViewModel) ViewModelFactory.createCalloutViewModel(resultHolder.getResult(), resultViewModel, resultViewModel.getServiceName());
                previewViewModel.setCalloutViewModel(calloutViewModel);
                showPreview(calloutViewModel);
            }
        };
    }

    /**
     * Asks the server's writer API for the document rendered as PDF, then caches and shows the
     * result through createDownloadCallback. loadPreview calls this only after a cache miss, so a
     * cached copy skips the conversion. Retry rebuilds the same URL and uses a new fetcher.
     */
    private void loadWriterDocument() {
        this.authFetcher = new AuthFetcher();
        String url = SearchSdk.resolveUrl(getString(StringRes.searchsdk_meldalor_server_url)) + "/writer/api/v1/documents/" + entityId + "?format=pdf";
        authFetcher.fetchPdf(url, createDownloadCallback());
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                authFetcher = new AuthFetcher();
                authFetcher.fetchPdf(SearchSdk.resolveUrl(getString(StringRes.searchsdk_meldalor_server_url)) + "/writer/api/v1/documents/" + entityId + "?format=pdf", createDownloadCallback());
            }
        });
    }

    /**
     * Formats milliseconds as mm:ss and adds an hh: prefix only when at least one full hour is
     * present. For example, 3,725,000 ms gives 1 h, 2 min and 5 s, printed as 01:02:05, while
     * 65,000 ms prints as 01:05. Hours are not wrapped, so 100 hours prints as 100:00:00.
     */
    private String formatTime(long milliseconds) {
        StringBuilder stringBuilder = new StringBuilder();
        long seconds = (milliseconds / 1000) % 60;
        long minutes = (milliseconds / (1000 * 60)) % 60;
        long hours = milliseconds / (1000 * 60 * 60);
        if (hours > 0) {
            stringBuilder.append(String.format("%02d", hours));
            stringBuilder.append(String.format(":"));
        }
        stringBuilder.append(String.format("%02d", minutes));
        stringBuilder.append(":");
        stringBuilder.append(String.format("%02d", seconds));
        return stringBuilder.toString();
    }

    /**
     * Routes by extension first and by type second. txt files use the web preview unless their
     * type is writer, writer-like extensions fall through to the cache and conversion at the end,
     * and other extensions found in the extension map use the web preview. Every other file goes
     * by fileType: pdf and image try the cache first, while video, audio and unknown types skip
     * it. With a resultViewModel the callout is fetched; without one, the calloutViewModel already
     * in hand is used.
     */
    private void loadPreview() {
        if (fileExtension.equals("txt")) {
            if (!fileType.equals("writer")) {
                loadWebPreview();
                return;
            }
        } else if (fileExtension.equals("writer") || fileExtension.equals("zw") || fileExtension.equals("zwriter") || fileExtension.equals("zfdoc") || fileExtension.equals("doc") || fileExtension.equals("docx") || fileExtension.equals("docm") || fileExtension.equals("dotx") || fileExtension.equals("odt") || fileExtension.equals("rtf") || fileExtension.equals("epub") || fileExtension.equals("pages")) {
            // Writer documents will be loaded only when cache miss
        } else if (isInExtensionMap(fileExtension)) {
            loadWebPreview();
            return;
        } else {
            if (fileType.equals("pdf") || fileType.equals("image")) {
                if (loadFromCache()) return;
                else if (resultViewModel != null) fetchCallout();
                else {
                    showPreview(calloutViewModel);
                }
                return;
            } else if (resultViewModel != null) {
                fetchCallout();
                return;
            } else {
                showPreview(calloutViewModel);
                return;
            }
        }

        // Reached only by writer-like extensions and by txt files whose type is writer. For
        // example, report.docx shows the cached PDF straight away when one exists, and otherwise
        // the document is converted.
        if (loadFromCache()) return;
        loadWriterDocument();
    }

    /**
     * Shared by the activity's options menu and the fragment's own toolbar. Most branches prefer
     * the search result model over the callout model. It returns true for copy, for action, and
     * for open in app when a model exists, and false for file info, for open in app without a
     * model, and for unknown ids.
     */
    private boolean handleMenuAction(MeldaLorResultViewModel meldaLorResultViewModel, MeldaLorCalloutViewModel meldaLorCalloutViewModel, int id) {
        if (id == ViewIds.open_in_app) {
            if (meldaLorResultViewModel != null)
                new ResultClickHandler(getContext(), meldaLorResultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout).performAction(pdfContainer);
            else if (meldaLorCalloutViewModel != null)
                new ResultClickHandler(getContext(), meldaLorCalloutViewModel, ActionContext.Callout).performAction(pdfContainer);
            else return false;
            return true;
        } else if (id == ViewIds.copy) {
            // The clip has an empty label and holds the deep-linking URI as plain text; a snackbar
            // then confirms the copy.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = null;
            if (meldaLorResultViewModel != null)
                clip = ClipData.newPlainText("", String.valueOf(meldaLorResultViewModel.getDeepLinkingURI()));
            else if (meldaLorCalloutViewModel != null)
                clip = ClipData.newPlainText("", String.valueOf(meldaLorCalloutViewModel.getDeepLinkingURI()));
            clipboard.setPrimaryClip(clip);
            LinkCopyFeedback.showLinkCopiedSnackbar(getView());
            return true;
        } else if (id == ViewIds.action) {
            // The action model is scoped to the activity, so any component asking the same
            // activity's ViewModelProvider for MeldalorActionViewModel gets this instance with
            // the context and model set here.
            MeldalorActionViewModel model = new ViewModelProvider(getActivity()).get(MeldalorActionViewModel.class);
            model.setContext(getContext());
            // Unlike the other branches, this one prefers the callout model when both models
            // exist.
            if (meldaLorCalloutViewModel != null) model.setCalloutViewModel(meldaLorCalloutViewModel);
            else if (meldaLorResultViewModel != null)
                model.setResultViewModel(meldaLorResultViewModel);
            MeldaLorActionDialog dialog = new MeldaLorActionDialog();
            dialog.show(getActivity().getSupportFragmentManager(), "action_Dialog");
            return true;
        } else if (id == ViewIds.file_info) {
            // When neither model exists, the dialog is still shown, with an empty bundle.
            Bundle bundle = new Bundle();
            if (meldaLorResultViewModel != null) {
                bundle.putString("file_type", meldaLorResultViewModel.getFileType());
                bundle.putString("title", meldaLorResultViewModel.getTitle());
                bundle.putString("file_type_icon", meldaLorResultViewModel.getFileTypeForIcon());
                bundle.putString("entity_Id", meldaLorResultViewModel.getEntityID());
                bundle.putString("extn", meldaLorResultViewModel.getFileExtension());
            } else if (meldaLorCalloutViewModel != null) {
                bundle.putString("file_type", meldaLorCalloutViewModel.getFileType());
                bundle.putString("title", meldaLorCalloutViewModel.getTitle());
                bundle.putString("file_type_icon", meldaLorCalloutViewModel.getFileTypeForIcon());
                bundle.putString("entity_Id", meldaLorCalloutViewModel.getEntityID());
                bundle.putString("extn", meldaLorCalloutViewModel.getFileExtension());
            }
            FileInfoDialog dialog = new FileInfoDialog();
            dialog.setArguments(bundle);
            // The dialog is shown through the child fragment manager, so it belongs to this
            // fragment rather than to the activity.
            dialog.show(getChildFragmentManager(), "test");
            return false;
        }
        return false;
    }

    /**
     * Looks up every view that the preview paths use. It has to run before showLoading or any
     * preview method, since those write to these fields directly. Inside CalloutActivity the
     * toolbar is hidden, because that activity's action bar carries the title and the menu.
     */
    private void bindViews(View itemView) {
        toolbar = itemView.findViewById(ViewIds.toolbar);
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
        }
        pdfContainer = itemView.findViewById(ViewIds.pdf_container);
        imageLayout = itemView.findViewById(ViewIds.image_layout);
        photoView = itemView.findViewById(ViewIds.photoview);
        webView = itemView.findViewById(ViewIds.web_view);
        exoPlayerView = itemView.findViewById(ViewIds.exoplayer);
        videoLayout = itemView.findViewById(ViewIds.video_layout);
        progressBarLayout = itemView.findViewById(ViewIds.progress_bar_layout);
        loadingImage = itemView.findViewById(ViewIds.loading_image);
        messageLayout = itemView.findViewById(ViewIds.message_layout);
        retryView = itemView.findViewById(ViewIds.retry);
        // The open-in-app button is the layout view whose id is filter_change.
        openInAppView = itemView.findViewById(ViewIds.filter_change);
        messageImage = itemView.findViewById(ViewIds.image);
        messageView = itemView.findViewById(ViewIds.message);
        messageInfoView = itemView.findViewById(ViewIds.message_info);
        audioLayout = itemView.findViewById(ViewIds.audio_layout);
        audioNameView = itemView.findViewById(ViewIds.audio_name);
        audioImage = itemView.findViewById(ViewIds.audio_image);
        audioSeekBar = itemView.findViewById(ViewIds.seekbar);
        rewindButton = itemView.findViewById(ViewIds.rewind);
        playButton = itemView.findViewById(ViewIds.play);
        forwardButton = itemView.findViewById(ViewIds.forward);
        playProgressBar = itemView.findViewById(ViewIds.play_progress_bar);
        playLoadingImage = itemView.findViewById(ViewIds.play_loading_image);
        currentTimeView = itemView.findViewById(ViewIds.currentTime);
        totalTimeView = itemView.findViewById(ViewIds.totalTime);
    }

    /**
     * Returns true only for a non-empty extension that is a key of the map. The lookup is
     * case-sensitive, so "js" matches while "JS" does not. A parse failure is logged and counts as
     * no match; because extensionMap then stays null, the next call tries to parse again.
     */
    private boolean isInExtensionMap(String extension) {
        if (extension == null) {
            return false;
        }
        if(TextUtils.isEmpty(extension)){
            return false;
        }

        try {
            if (extensionMap == null) {
                extensionMap = new JSONObject(extensionMapJson);
            }
            return extensionMap.has(extension);
        } catch (JSONException e) {
            ErrorLogger.log(e);
            return false;
        }

    }

    /**
     * Streams audio through MediaPlayer and sends the auth token as a request header. After the
     * token arrives it releases any earlier player, prepares a new one asynchronously, and wires
     * the seek bar, the prepare, error and seek listeners, and the rewind and forward buttons. The
     * play button stays hidden behind a spinner until onPrepared shows it and, when audioPosition
     * is above zero, resumes from that point.
     */
    private void playAudio(final String callOutUrl) {
        if (callOutUrl != null && getContext() != null && isAdded()) {
            SearchSdk.fetchAuthToken(new AnalyticsCallback() {
                @Override
                public void onDismiss() {
                    showError();
                }

                @Override
                public void onTrack(String token, Long expiry) {
                    Map<String, String> headerMap = new HashMap<>();
                    headerMap.put("Authorization", "Zoho-oauthtoken " + token);
                    try {
                        if (getContext() != null && isAdded()) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = new MediaPlayer();
                            // reset puts the new player in the idle state, which setDataSource
                            // requires.
                            mediaPlayer.reset();
                            // In the dark theme the image background is tinted with the result
                            // background color, and in the light theme with a pastel form of the
                            // clickable color.
                            if (ThemeUtils.isDarkTheme(getContext())) {
                                audioImage.getBackground().setColorFilter(getResources().getColor(ColorRes.searchsdk_result_background_color), PorterDuff.Mode.SRC_ATOP);
                            } else
                                audioImage.getBackground().setColorFilter(ThemeColors.toPastelColor(getResources().getColor(ThemeColors.getClickableColor())), PorterDuff.Mode.SRC_ATOP);
                            progressBarLayout.setVisibility(View.GONE);
                            playButton.setVisibility(View.GONE);
                            if (!ThemeUtils.isDarkTheme(getContext()))
                                audioImage.getBackground().setColorFilter(ThemeColors.toPastelColor(getResources().getColor(ThemeColors.getClickableColor())), PorterDuff.Mode.SRC_ATOP);
                            playButton.getBackground().setColorFilter(ThemeColors.toPastelColor(getResources().getColor(ThemeColors.getClickableColor())), PorterDuff.Mode.SRC_ATOP);
                            playProgressBar.setVisibility(View.VISIBLE);
                            // This Handler is bound to the looper of the thread that runs this
                            // callback, so every progress update posted through it runs on that
                            // thread.
                            progressHandler = new Handler();
                            Animation rotation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
                            playLoadingImage.startAnimation(rotation);
                            // The header map carries the Authorization header on the stream
                            // request.
                            mediaPlayer.setDataSource(getContext(), Uri.parse(callOutUrl), headerMap);
                            audioLayout.setVisibility(View.VISIBLE);
                            // The track name comes from the search result when there is one,
                            // otherwise from the callout.
                            if (resultViewModel != null) audioNameView.setText(resultViewModel.getTitle());
                            else audioNameView.setText(calloutViewModel.getTitle());
                            mediaPlayer.prepareAsync();
                        }
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                        progressBarLayout.setVisibility(View.GONE);
                        messageLayout.setVisibility(View.VISIBLE);
                        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                            messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
                            messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                            messageImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                            retryView.setVisibility(View.GONE);
                        } else {
                            messageImage.setImageResource(DrawableRes.searchsdk_preview_not_supported);
                            messageView.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
                            messageInfoView.setVisibility(View.GONE);
                            retryView.setVisibility(View.GONE);
                            openInAppView.setVisibility(View.VISIBLE);
                            String openInAppText = getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.appNames.get("meldalor");
                            openInAppView.setText(openInAppText);
                            openInAppView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ResultClickHandler clickHandler = null;
                                    if (resultViewModel != null) {
                                        clickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                                    } else {
                                        if (calloutViewModel == null) return;
                                        clickHandler = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                                    }
                                    clickHandler.performAction(pdfContainer);
                                }
                            });
                        }
                    }
                    // Only user drags cause a seek. The setProgress calls from progressUpdater
                    // report fromUser as false and are ignored here.
                    audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            if (fromUser) {
                                mediaPlayer.seekTo(progress);
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });

                    // Once a seek completes, the small spinner is hidden and the duration label is
                    // refreshed.
                    final MediaPlayer.OnSeekCompleteListener seekListener = new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mediaPlayer) {
                            playProgressBar.setVisibility(View.GONE);
                            totalTimeView.setText(formatTime(mediaPlayer.getDuration()));
                        }
                    };

                    // Stops here when no player exists, for example when the fragment was detached
                    // and none was created above.
                    if (mediaPlayer == null) return;
                    mediaPlayer.setOnSeekCompleteListener(seekListener);
                    final MediaPlayer.OnPreparedListener prepareListener = new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            // The seek bar's maximum is the duration in milliseconds, so its
                            // progress values are positions in milliseconds as well.
                            playProgressBar.setVisibility(View.GONE);
                            totalTimeView.setText(formatTime(mediaPlayer.getDuration()));
                            audioSeekBar.setMax(mediaPlayer.getDuration());
                            playButton.setVisibility(View.VISIBLE);
                            // A positive audioPosition means playback was interrupted by a pause
                            // or by recreation, so it resumes on its own and the once-a-second
                            // progress loop starts again.
                            if (audioPosition > 0) {
                                mediaPlayer.seekTo(audioPosition);
                                mediaPlayer.start();
                                playButton.setImageResource(DrawableRes.searchsdk_audioplayer_pause);
                                currentTimeView.setText(formatTime(mediaPlayer.getCurrentPosition()));
                                totalTimeView.setText(formatTime(mediaPlayer.getDuration()));
                                audioSeekBar.setMax(mediaPlayer.getDuration());
                                audioSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                                progressHandler.postDelayed(progressUpdater, 1000);
                            }
                            playButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Resuming always seeks to audioPosition first.
                                    // progressUpdater refreshed that value at most a second before
                                    // the pause, and onPause stores it, so playback continues
                                    // close to where it stopped.
                                    if (mediaPlayer.isPlaying()) {
                                        playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
                                        mediaPlayer.pause();
                                    } else {
                                        mediaPlayer.seekTo(audioPosition);
                                        mediaPlayer.start();
                                        playButton.setImageResource(DrawableRes.searchsdk_audioplayer_pause);
                                        currentTimeView.setText(formatTime(mediaPlayer.getCurrentPosition()));
                                        totalTimeView.setText(formatTime(mediaPlayer.getDuration()));
                                        audioSeekBar.setMax(mediaPlayer.getDuration());
                                        audioSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                                        progressHandler.postDelayed(progressUpdater, 1000);
                                    }
                                }
                            });
                        }
                    };

                    final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // The listed codes hide the player and show the no-preview or offline
                            // message, while other codes leave the screen as it is. Returning
                            // false lets MediaPlayer go on to its completion callback, though this
                            // class sets none.
                            switch (what) {
                                case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                                case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                                case 804:
                                case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                                    playProgressBar.setVisibility(View.GONE);
                                    audioLayout.setVisibility(View.GONE);
                                    progressBarLayout.setVisibility(View.GONE);
                                    messageLayout.setVisibility(View.VISIBLE);
                                    if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                                        messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
                                        messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                                        messageImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                                        retryView.setVisibility(View.GONE);
                                    } else {
                                        messageImage.setImageResource(DrawableRes.searchsdk_preview_not_supported);
                                        messageView.setText(StringRes.searchsdk_callout_meldalor_no_preview_available);
                                        messageInfoView.setVisibility(View.GONE);
                                        retryView.setVisibility(View.GONE);
                                        openInAppView.setVisibility(View.VISIBLE);
                                        // Returns early when the fragment is detached, because
                                        // building the button label needs a context.
                                        if (getContext() == null || !isAdded()) return false;
                                        String openInAppText = getContext().getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.appNames.get("meldalor");
                                        openInAppView.setText(openInAppText);
                                        openInAppView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ResultClickHandler clickHandler = null;
                                                if (resultViewModel != null) {
                                                    clickHandler = new ResultClickHandler(getContext(), resultViewModel, SearchResultsHolder.getInstance().getCurrentMetaDataObject(), ActionContext.Callout);
                                                } else {
                                                    if (calloutViewModel == null) return;
                                                    clickHandler = new ResultClickHandler(getContext(), calloutViewModel, ActionContext.Callout);
                                                }
                                                clickHandler.performAction(pdfContainer);
                                            }
                                        });
                                        break;
                                    }
                                    break;
                            }
                            return false;
                        }
                    };

                    mediaPlayer.setOnPreparedListener(prepareListener);
                    mediaPlayer.setOnErrorListener(errorListener);
                    rewindButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rewind jumps back 10,000 ms and forward jumps ahead 9,000 ms from
                            // the current position. Each button also posts another progress update
                            // so the clock and seek bar catch up.
                            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 10000);
                            progressHandler.postDelayed(progressUpdater, 1000);
                        }
                    });
                    forwardButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 9000);
                            progressHandler.postDelayed(progressUpdater, 1000);
                        }
                    });
                }
            });
        } else {
            showError();
        }
    }

    /**
     * Shows the shared failure screen. When offline it shows the no-network message without retry;
     * when online it shows a generic error and a retry button, using whatever retry listener the
     * loading path bound, if any.
     */
    public void showError() {
        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
            messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            messageImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            retryView.setVisibility(View.GONE);
        } else {
            messageImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfoView.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides the PDF container and the message, then shows and spins the loading image. It is used
     * at startup and before each retry.
     */
    public void showLoading() {
        pdfContainer.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation rotation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(rotation);
    }

    /**
     * Observes the model's file name LiveData with this fragment as owner and mirrors the name
     * into the fragment's toolbar, or into the action bar inside CalloutActivity. Each call
     * registers a new observer. onStop removes the observers of resultViewModel, or those of
     * calloutViewModel when there is no result model.
     */
    public void bindTitleLiveData() {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if (resultViewModel != null) {
                resultViewModel.getfName().observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String name) {
                        toolbar.setTitle(name);
                    }
                });
            } else {
                if (calloutViewModel == null) return;
                calloutViewModel.getNameLiveData().observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String name) {
                        toolbar.setTitle(name);
                    }
                });
            }
        } else {
            toolbar.setVisibility(View.GONE);
            if (getActivity() != null && getActivity() instanceof CalloutActivity) {
                if (resultViewModel != null) {
                    resultViewModel.getfName().observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String name) {
                            ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(name);
                        }
                    });
                }
                    // Inside CalloutActivity the callout model's name is also observed whenever
                    // that model exists, even if the result model is already being observed.
                    if(calloutViewModel == null) return;
                    calloutViewModel.getNameLiveData().observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String name) {
                            ((CalloutActivity) getActivity()).getSupportActionBar().setTitle(name);
                        }
                    });

                }

        }

    }

    /**
     * The fragment adds items to the activity's menu only inside CalloutActivity; elsewhere
     * onViewCreated puts the same menu on the fragment's own toolbar. The open-in-app title is the
     * shared label followed by the app name from ServiceNames.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(MenuResources.searchsdk_callout_menu, menu);
            menu.findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.appNames.get("meldalor"));
            menu.findItem(ViewIds.copy).setVisible(true);
            menu.findItem(ViewIds.action).setVisible(true);
            menu.findItem(ViewIds.file_info).setVisible(true);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    /**
     * When the fragment is not attached, nothing is inflated and rootView is returned as it
     * stands.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContext() != null && isAdded()) {
            super.onCreateView(inflater, container, savedInstanceState);
            rootView = inflater.inflate(LayoutRes.searchsdk_meldalor_callout, container, false);
            // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for this
            // fragment.
            setHasOptionsMenu(true);
            final SearchResultViewModel searchResultViewModel = SearchResultsHolder.getInstance().getCurrentResultViewModel();
            if (searchResultViewModel instanceof MeldaLorResultViewModel) {
                resultViewModel = (MeldaLorResultViewModel) searchResultViewModel;
            }
            bindViews(rootView);
            // isShowing is set before loading, so a cache hit inside loadPreview is displayed at
            // once instead of being deferred.
            isShowing = true;
            showLoading();
            // At most one position key is read, audio before video, in the same order that
            // onSaveInstanceState writes them.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("MeldaLor_audioPosition"))
                    audioPosition = savedInstanceState.getInt("MeldaLor_audioPosition");
                else if (savedInstanceState.containsKey("MeldaLor_videoPosition"))
                    videoPosition = savedInstanceState.getLong("MeldaLor_videoPosition");
            }
            if (resultViewModel != null) {
                entityId = resultViewModel.getEntityID();
                fileType = resultViewModel.getFileType();
                fileExtension = resultViewModel.getFileExtension();
                updateTitle(resultViewModel.getTitle());
                loadPreview();
            } else {
                // Without a search result, the callout comes from previewViewModel first and
                // SearchResultsHolder second. If neither exists, the error screen is shown and
                // nothing is loaded.
                if (previewViewModel.getCalloutViewModel() == null && SearchResultsHolder.getInstance().getCurrentCalloutViewModel() == null) {
                    showError();
                    return rootView;
                }
                if ((calloutViewModel = (MeldaLorCalloutViewModel) previewViewModel.getCalloutViewModel()) == null)
                    calloutViewModel = (MeldaLorCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                entityId = calloutViewModel.getEntityID();
                fileType = calloutViewModel.getFileType();
                fileExtension = calloutViewModel.getFileExtension();
                updateTitle(calloutViewModel.getTitle());
                loadPreview();
            }
        }
        return rootView;
    }

    /**
     * Handles items only inside CalloutActivity, where onCreateOptionsMenu added them. The result
     * of handleMenuAction is ignored and the superclass result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            handleMenuAction(resultViewModel, calloutViewModel, item.getItemId());
            bindTitleLiveData();
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Records the positions of both players, so that onSaveInstanceState, the prepare listener and
     * playVideo can continue from them.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Store the current position and pause playing
            audioPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
            playButton.setImageResource(DrawableRes.searchsdk_audioplayer_play);
        }
        // The ExoPlayer is still alive at this point, so its position is read here before onStop
        // releases it.
        if (exoPlayerView.getPlayer() != null)
            videoPosition = (exoPlayerView.getPlayer()).getCurrentPosition();
    }

    /**
     * Rebuilds the video player when one existed and a video URL is known, since onStop released
     * it; playVideo then seeks to videoPosition.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (exoPlayerView.getPlayer() != null && previewUrl != null) {
            playVideo(previewUrl);
        }
        isShowing = true;
        // A download that finished while the fragment was stopped left its file in the cache, and
        // loadFromCache shows it now that isShowing is true again.
        if (previewPending) {
            loadFromCache();
            previewPending = false;
        }
    }

    /**
     * At most one position is saved: the audio position when it is positive, otherwise the video
     * position when that is positive. When both are zero, nothing is written and the recreated
     * fragment starts at zero.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (audioPosition > 0) {
            savedInstanceState.putInt("MeldaLor_audioPosition", audioPosition);
        } else if (videoPosition > 0) {
            savedInstanceState.putLong("MeldaLor_videoPosition", videoPosition);
        }
    }

    /**
     * Releases the ExoPlayer, which onResume rebuilds, and releases the MediaPlayer only while it
     * is playing. It then marks the fragment as not showing and removes the title observers.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (exoPlayerView.getPlayer() != null) {
            (exoPlayerView.getPlayer()).release();
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isShowing = false;
        // Removing the observers needs an attached fragment, so the method ends here when the
        // fragment is detached.
        if (getContext() == null || !isAdded()) return;
        if (resultViewModel != null || calloutViewModel != null) {
            if (resultViewModel != null) {
                resultViewModel.getfName().removeObservers(MeldaLorCallOutFragment.this);
            } else {
                if (calloutViewModel == null) return;
                calloutViewModel.getNameLiveData().removeObservers(MeldaLorCallOutFragment.this);
            }
        }

    }

    /**
     * Final release of the MediaPlayer when one is still held, such as a player that was paused
     * rather than released in onStop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Outside CalloutActivity the menu lives on the fragment's own toolbar. The menu is cleared
     * first so a recreated view does not get duplicate items, then inflated with the same titles
     * and visibility as onCreateOptionsMenu sets. The click listener refreshes the title binding
     * before running the action and always returns false.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {
            if (toolbar.getMenu() != null) toolbar.getMenu().clear();
            toolbar.inflateMenu(MenuResources.searchsdk_callout_menu);
            toolbar.getMenu().findItem(ViewIds.open_in_app).setTitle(getString(StringRes.searchsdk_quick_actions_open_parent_app) + " " + ServiceNames.appNames.get("meldalor"));
            toolbar.getMenu().findItem(ViewIds.copy).setVisible(true);
            toolbar.getMenu().findItem(ViewIds.action).setVisible(true);
            toolbar.getMenu().findItem(ViewIds.file_info).setVisible(true);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    bindTitleLiveData();
                    handleMenuAction(resultViewModel, calloutViewModel, item.getItemId());
                    return false;
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Holds the context and the MeldaLor models for the action dialog. It is obtained from the
     * activity's ViewModelProvider in handleMenuAction, so it lives as long as that activity. Only
     * one of the two models is set per call, and a value set earlier is not cleared.
     */
    public static class MeldalorActionViewModel extends ViewModel {


        public Context getContext() {
            return context;
        }

        private Context context;

        public MeldaLorResultViewModel getResultViewModel() {
            return resultViewModel;
        }

        public MeldaLorCalloutViewModel getCalloutViewModel() {
            return calloutViewModel;
        }


        /**
         * Called on each action menu click, before the action dialog is shown.
         */
        public void setContext(Context context) {
            this.context = context;
        }

        public void setCalloutViewModel(MeldaLorCalloutViewModel calloutViewModel) {

            this.calloutViewModel = calloutViewModel;
        }

        public void setResultViewModel(MeldaLorResultViewModel resultViewModel) {
            this.resultViewModel = resultViewModel;
        }


        private MeldaLorCalloutViewModel calloutViewModel;
        private MeldaLorResultViewModel resultViewModel;


    }

}
