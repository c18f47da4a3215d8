/*
 * Shows a PDF in a fragment, either from a File passed in the arguments or by fetching bytes from
 * a preview URL and caching them in the app cache directory under the entity id. onCreateView
 * binds the views, reads the arguments, then takes one of three paths: render the given file,
 * download (checking the cache first), or show the error state. The fetch callback writes the
 * bytes to a ".part" file, renames it onto the cache file, then renders it. A failed fetch, write
 * or rename ends in showErrorState. A download menu action, offered only outside multipane view,
 * hands downloadUrl and name to DownloadUtils.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.zoho.searchsdk.util.DownloadUtils;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.searchsdk.util.SearchServiceUtils;

import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import pdf.PdfEventHandler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.ErrorLogger;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.BytesCallback;

public class PdfFragment extends Fragment {
    File file = null;
    String downloadUrl;
    String name;
    ImageView photoView;
    View rootView;
    /**
     * Static and taken from SearchSdk when the class loads, so cache paths can be built even while
     * the fragment is not attached.
     */
    private static Context context = SearchSdk.getContext();
    /**
     * Page index passed to the viewer; 0 opens at the first page.
     */
    Integer defaultPage = 0;
    String previewUrl = "";
    PDFView pdfView;
    LinearLayout progressBarLayout, messageLayout;
    ImageView loadingImage,errorImage;
    TextView messageText,messageInfoText;
    Boolean showDownload=false;
    String entityId;

    // PDFs are cached in the cache directory under their entity id
    private boolean loadCachedPdf() {
        // Only the file's existence decides a cache hit. The method returns true even when showPdf
        // throws, so downloadPdf still skips the fetch in that case.
        File cacheFile = new File(context.getCacheDir().toString(), entityId);
        if (cacheFile.exists()) {
            try {
                showPdf(cacheFile);
            } catch (IOException e) {
                ErrorLogger.logException(e);
                Logger2.log("File Not Found", "PDF File");
            }
            return true;
        }
        return false;
    }

    private File getOrCreateCacheFile(String entityId) {
        File file = new File(context.getCacheDir().toString(), entityId);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                ErrorLogger.logException(e);
                Logger2.log("IOException", "Create File");
            }
        }
        return file;
    }

    private void showPdf(File file) throws IOException {
        // The spinner is hidden before the attach check, so it stops even when the fragment can no
        // longer render.
        progressBarLayout.setVisibility(View.GONE);
        // Rendering needs a live context, both for the view and for the link handler built from
        // getContext().
        if (getContext() != null && isAdded()) {
            pdfView.fromFile(file)
                    .defaultPage(defaultPage)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .linkHandler(new PdfEventHandler(getContext())).load();
        }
    }

    private void downloadPdf(String previewUrl) {
        // A cache hit returns before the spinner is shown. entityId must be non-null, because
        // java.io.File rejects a null child name.
        if (loadCachedPdf()) return;
        if (getContext() != null && isAdded()) {
            progressBarLayout.setVisibility(View.VISIBLE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), AnimResources.searchsdk_rotation);
            loadingImage.startAnimation(rotateAnimation);
        }

        new AuthFetcher().fetchBytes(previewUrl, "pdf", new BytesCallback() {
            @Override
            public void onSuccess(byte[] data) {
                File file = new File(context.getCacheDir().toString(), entityId);
                // Writing to a sibling ".part" file means the cache entry appears only after every
                // byte is written. An interrupted write therefore never leaves a file that
                // loadCachedPdf would treat as a hit.
                File tmp = new File(context.getCacheDir().toString(), entityId + ".part");
                String err = "Failed to open url connection";
                BufferedOutputStream bos = null;
                try {
                    bos = new BufferedOutputStream(new FileOutputStream(tmp));
                    bos.write(data);
                    bos.flush();
                    bos.close();
                    // Set to null after a clean close, so the finally block does not close the
                    // stream a second time.
                    bos = null;
                    // renameTo reports failure by returning false. Turning that into an
                    // IOException routes it to the same error path as a write failure.
                    if (!tmp.renameTo(file)) {
                        throw new IOException("Rename failed");
                    }
                    showPdf(file);
                } catch (FileNotFoundException e) {
                    ErrorLogger.logExceptionWithMessage(e, "File not found");
                    showErrorState();
                } catch (IOException e) {
                    ErrorLogger.logExceptionWithMessage(e, err);
                    showErrorState();
                } finally {
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // After a successful rename the temp file no longer exists, so this only
                    // removes leftovers from a failed write.
                    tmp.delete();
                }
            }

            @Override
            public void onError(AuthError error) {
                showErrorState();
            }
        });
    }
    public void showErrorState() {
        progressBarLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        // Hides the spinner again.
        progressBarLayout.setVisibility(View.GONE);
        // The message reflects connectivity at the moment of the error, not the actual cause. For
        // example, a server error while offline still shows the no-network text.
        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
            messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            errorImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
        } else {
            errorImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // This single-pane condition is checked again in onOptionsItemSelected, so the download
        // item is only shown and only handled in the same mode.
        if (!SearchSdk.isMultipaneView()) {
            menuInflater.inflate(MenuResources.fragment_download, menu);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(LayoutRes.searchsdk_fragment_pdf, viewGroup, false);
        photoView = (ImageView) rootView.findViewById(ViewIds.photoview);
        pdfView = (PDFView) rootView.findViewById(ViewIds.pdf_view);
        progressBarLayout=(LinearLayout) rootView.findViewById(ViewIds.progress_bar_layout);
        loadingImage=(ImageView) rootView.findViewById(ViewIds.loading_image);
        messageLayout=(LinearLayout) rootView.findViewById(ViewIds.message_layout);
        errorImage=(ImageView) rootView.findViewById(ViewIds.image);
        messageText=(TextView) rootView.findViewById(ViewIds.message);
        messageInfoText=(TextView) rootView.findViewById(ViewIds.message_info);

        // getString returns null for a missing key, which replaces the field defaults. So
        // "previewurl" absent and no "file" leads to the error branch below.
        if (getArguments() != null) {
            downloadUrl = getArguments().getString("downloadurl");
            file = (File) getArguments().getSerializable("file");
            previewUrl = getArguments().getString("previewurl");
            name = getArguments().getString("name");
            showDownload=getArguments().getBoolean("showdownload");
            entityId = getArguments().getString("entityID");
        }
        // A supplied file takes precedence over the preview URL. Neither path touches the cache
        // when a file is given.
        if (file != null) {
            try {
                showPdf(file);
            } catch (IOException e) {
                showErrorState();
            }
        } else if (previewUrl != null) {
            downloadPdf(previewUrl);
        } else {
            showErrorState();
        }
        return rootView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (!SearchSdk.isMultipaneView() && menuItem.getItemId() == ViewIds.download) {
            // Uses the separate "downloadurl" argument, not the preview URL, so what the user
            // saves can differ from what is displayed.
            DownloadUtils.downloadFile(Uri.parse(downloadUrl), name);
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }


}
