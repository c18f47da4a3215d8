/*
 * Routes a file to a preview by the category that FileCategory gives its extension. showPreview
 * sends pdf, video, music and image to in-app fragments or PreviewActivity, and refuses unknown
 * and zip with a toast. For any other category it opens a copy from the cache directory or
 * previewFile. When neither exists, it pushes BasePreviewFragment as a loading placeholder, sets
 * placeholderShown and fetches previewUrl through AuthFetcher; the callbacks write the payload to
 * the cache under fileName and call openFile. openFile hands the file to the sheet reader or an
 * external viewer, and both it and the fetch error handlers pop the placeholder.
 */
package app.preview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.zoho.searchsdk.activities.search.PreviewActivity;
import com.zoho.searchsdk.fragments.callout.AudioFragment;
import com.zoho.searchsdk.fragments.callout.NoResultsFragment;
import com.zoho.searchsdk.fragments.callout.PdfFragment;
import com.zoho.searchsdk.fragments.callout.VideoPreviewFragment;
import com.zoho.searchsdk.util.FileCategory;
import com.zoho.searchsdk.util.Logger2;
import com.zoho.sheet.android.integration.SheetReaderMenu;
import com.zoho.sheet.android.integration.SheetReaderOffline;

import imagecallback.ErrorCallback;
import imagesdk.ImageLoader;
import app.imageviewer.ImageViewerFragment;
import logging.ErrorLogger;
import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.BytesCallback;
import app.network2.StringCallback;
import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PreviewLauncher {
    File previewFile;
    String previewUrl;
    boolean showDownload;
    String entityId;
    boolean stream;
    boolean openInActivity;
    String fileName;
    Context context;
    String extension;
    /**
     * Set after showPreview pushes the BasePreviewFragment placeholder onto the back stack.
     * openFile pops that entry only while this is true and then clears it; the fetch error
     * handlers clear it as they pop.
     */
    boolean placeholderShown;

    /**
     * Only stores the arguments, and no work starts until showPreview. context must be an
     * AppCompatActivity on every path that touches fragments, because those paths cast it.
     */
    public PreviewLauncher(Context context, String previewUrl, String extension, String fileName, String entityId, boolean showDownload, boolean stream, boolean openInActivity) {
        this.context = context;
        this.showDownload = showDownload;
        this.previewUrl = previewUrl;
        this.extension = extension;
        this.fileName = fileName;
        this.stream = stream;
        this.openInActivity = openInActivity;
        this.entityId = entityId;
    }

    /**
     * Returns null when the canonical path of name falls outside the cache directory; for example
     * "../prefs.xml" resolves to the cache's parent and is rejected. Appending File.separator
     * before the prefix test also rejects a sibling such as cache-old, and the name "." that
     * resolves to the directory itself. A canonicalisation IOException is logged and also gives
     * null.
     */
    private File resolveCacheFile(String name) {
        File cacheDir = this.context.getCacheDir();
        File file = new File(cacheDir.toString(), name);
        try {
            String basePath = cacheDir.getCanonicalPath();
            if (!file.getCanonicalPath().startsWith(basePath + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
            return null;
        }
        return file;
    }

    /**
     * A null return means resolveCacheFile rejected the name. A failed createNewFile is only
     * logged and the file is still returned; callers meet any such failure when they open the file
     * for writing, where they catch FileNotFoundException and IOException.
     */
    private File createCacheFile(String name) {
        File file = resolveCacheFile(name);
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                ErrorLogger.log(e);
                Logger2.log("IOException", "Create File");
            }
        }
        return file;
    }

    /**
     * Text and code are fetched as a String with type "text"; every other category is fetched as
     * raw bytes with type "file". Both success handlers write the payload to the cache file named
     * fileName and then open it. Both error handlers log the error, clear placeholderShown and pop
     * the back stack to remove the placeholder.
     */
    private File downloadFile(String url) {
        AuthFetcher authFetcher = new AuthFetcher();
        if (FileCategory.getFileCategory(this.extension).equals("text") || FileCategory.getFileCategory(this.extension).equals("code")) {
            authFetcher.fetch(url, "text", new StringCallback() {
                @Override
                public void onSuccess(String text) {
                    PreviewLauncher previewLauncher = PreviewLauncher.this;
                    File file = previewLauncher.createCacheFile(previewLauncher.fileName);
                    if (file == null) {
                        ErrorLogger.log("Invalid file name");
                        return;
                    }
                    String message = "Failed to open url connection";
                    try {
                        // try-with-resources closes the stream before openFile runs, so the viewer
                        // gets the fully written file; text.getBytes() encodes with the platform
                        // default charset.
                        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                            bufferedOutputStream.write(text.getBytes());
                            bufferedOutputStream.flush();
                        }
                        PreviewLauncher.this.openFile(file);
                    } catch (FileNotFoundException e) {
                        ErrorLogger.log((Throwable) e, "File not found");
                    } catch (IOException e) {
                        ErrorLogger.log((Throwable) e, message);
                    }
                }

                @Override
                public void onError(AuthError authError) {
                    ErrorLogger.log(authError.toString());
                    // Cleared before the pop, so a later openFile call does not pop a second
                    // entry.
                    PreviewLauncher.this.placeholderShown = false;
                    ((AppCompatActivity) PreviewLauncher.this.context).getSupportFragmentManager().popBackStack();
                }
            });
        } else {
            authFetcher.fetchBytes(url, "file", new BytesCallback() {
                @Override
                public void onSuccess(byte[] bytes) {
                    PreviewLauncher previewLauncher = PreviewLauncher.this;
                    File file = previewLauncher.createCacheFile(previewLauncher.fileName);
                    if (file == null) {
                        ErrorLogger.log("Invalid file name");
                        return;
                    }
                    String message = "Failed to open url connection";
                    try {
                        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                            bufferedOutputStream.write(bytes);
                            bufferedOutputStream.flush();
                        }
                        PreviewLauncher.this.openFile(file);
                    } catch (FileNotFoundException e) {
                        ErrorLogger.log((Throwable) e, "File not found");
                    } catch (IOException e) {
                        ErrorLogger.log((Throwable) e, message);
                    }
                }

                @Override
                public void onError(AuthError authError) {
                    ErrorLogger.log(authError.toString());
                    PreviewLauncher.this.placeholderShown = false;
                    ((AppCompatActivity) PreviewLauncher.this.context).getSupportFragmentManager().popBackStack();
                }
            });
        }
        // Returns previewFile as it stands at this point; neither callback above assigns it.
        return this.previewFile;
    }

    /**
     * Reuses an earlier download when a file named fileName already exists in the cache. The match
     * is by name alone, so a different URL with the same fileName gets the older copy. Returns
     * false for a rejected name or a missing file, and showPreview then goes on to its download
     * path.
     */
    private boolean openCachedFile() {
        File file = resolveCacheFile(this.fileName);
        if (file == null || !file.exists()) {
            return false;
        }
        openFile(file);
        return true;
    }

    /**
     * Sheets open in the sheet reader on the top activity, with SHARE as the only menu option.
     * Code, word, text and powerpoint go to an external app through a content URI. Any other
     * category returns at once, before the placeholder check at the end.
     */
    private void openFile(File file) {
        boolean hasViewer = true;
        if (FileCategory.getFileCategory(this.extension).equals("sheet")) {
            ArrayList supportedOptions = new ArrayList();
            supportedOptions.add(SheetReaderMenu.SHARE);
            SheetReaderOffline.INSTANCE.openFilePath(ActivityUtils.getTopActivity(), file.toString(), true, supportedOptions);
        } else {
            if (!FileCategory.getFileCategory(this.extension).equals("code") && !FileCategory.getFileCategory(this.extension).equals("word") && !FileCategory.getFileCategory(this.extension).equals("text") && !FileCategory.getFileCategory(this.extension).equals("powerpoint")) {
                return;
            }
            // The authority is the host package name plus ".searchsdk.fileprovider".
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // that authority is declared and its paths cover the cache directory.
            StringBuilder sb = new StringBuilder();
            sb.append(SearchSdk.getContext().getPackageName());
            sb.append(".searchsdk.fileprovider");
            Uri uriForFile = FileProvider.getUriForFile(this.context, sb.toString(), file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uriForFile);
            // Lets the external viewer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // An empty list of activities that can handle the intent means no viewer is installed,
            // and a toast is shown instead of starting the intent.
            if (this.context.getPackageManager().queryIntentActivities(intent, 0).size() <= 0) {
                hasViewer = false;
            }
            if (!hasViewer) {
                Toast.makeText(this.context, StringRes.searchsdk_no_application_found_to_preview_file, Toast.LENGTH_SHORT).show();
            } else {
                ActivityUtils.startActivity(intent);
            }
        }
        // Reached for sheets and for the external-viewer branch, whether or not a viewer was
        // found, so the loading placeholder is removed once the file has been handed off.
        if (this.placeholderShown) {
            this.placeholderShown = false;
            ((AppCompatActivity) this.context).getSupportFragmentManager().popBackStack();
        }
    }

    public void showPreview() {
        Fragment fragment;
        if (FileCategory.getFileCategory(this.extension).equals("pdf") || FileCategory.getFileCategory(this.extension).equals("video") || FileCategory.getFileCategory(this.extension).equals("music") || FileCategory.getFileCategory(this.extension).equals("image")) {
            Bundle bundle = new Bundle();
            // With openInActivity, each in-app category goes to PreviewActivity with the same
            // values as intent extras, and the bundle built above stays unused.
            if (this.openInActivity) {
                Intent intent = new Intent(this.context, PreviewActivity.class);
                intent.putExtra("name", this.fileName);
                intent.putExtra("showdownload", this.showDownload);
                intent.putExtra("previewurl", this.previewUrl);
                intent.putExtra("extension", this.extension);
                intent.putExtra("entityID", this.entityId);
                this.context.startActivity(intent);
                return;
            } else if (FileCategory.getFileCategory(this.extension).equals("pdf")) {
                Fragment pdfFragment = new PdfFragment();
                bundle.putString("name", this.fileName);
                bundle.putBoolean("showdownload", this.showDownload);
                bundle.putString("downloadurl", this.previewUrl);
                bundle.putString("previewurl", this.previewUrl);
                fragment = pdfFragment;
            } else if (FileCategory.getFileCategory(this.extension).equals("video")) {
                Fragment videoPreviewFragment = new VideoPreviewFragment();
                bundle.putString("previewurl", this.previewUrl);
                bundle.putString("name", this.fileName);
                bundle.putBoolean("showdownload", this.showDownload);
                bundle.putString("downloadurl", this.previewUrl);
                bundle.putBoolean("stream", this.stream);
                fragment = videoPreviewFragment;
            } else if (FileCategory.getFileCategory(this.extension).equals("music")) {
                Fragment audioFragment = new AudioFragment();
                bundle.putString("previewurl", this.previewUrl);
                bundle.putString("name", this.fileName);
                bundle.putBoolean("showdownload", this.showDownload);
                bundle.putString("downloadurl", this.previewUrl);
                bundle.putString("entityID", this.entityId);
                audioFragment.setArguments(bundle);
                FragmentTransaction transaction = ((AppCompatActivity) this.context).getSupportFragmentManager().beginTransaction();
                transaction.replace(ViewIds.preview_fragment_container, audioFragment);
                transaction.commit();
                return;
            } else if (FileCategory.getFileCategory(this.extension).equals("image")) {
                // Configures the image loader with the loading drawable and rotation animation
                // before the viewer fragment is added. Its error callback replaces the preview
                // container with a NoResultsFragment saying "No Preview Available" and returns
                // null.
                ImageLoader.with(this.context).load("com.zoho.searchsdk.auth.ImageViewerAuthImpl", DrawableRes.searchsdk_loading, AnimResources.searchsdk_rotation, new ErrorCallback() {
                    @Override
                    public String onError(String error) {
                        Bundle bundle = new Bundle();
                        Fragment noResultsFragment = new NoResultsFragment();
                        bundle.putString("message", "No Preview Available");
                        noResultsFragment.setArguments(bundle);
                        FragmentTransaction transaction = ((AppCompatActivity) PreviewLauncher.this.context).getSupportFragmentManager().beginTransaction();
                        transaction.replace(ViewIds.preview_fragment_container, noResultsFragment);
                        transaction.commit();
                        return null;
                    }
                });
                Bundle imageBundle = new Bundle();
                ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
                imageBundle.putString("previewurl", this.previewUrl);
                imageBundle.putBoolean("showdownload", this.showDownload);
                imageBundle.putString("entityID", this.entityId);
                imageViewerFragment.setArguments(imageBundle);
                FragmentTransaction transaction = ((AppCompatActivity) this.context).getSupportFragmentManager().beginTransaction();
                transaction.replace(ViewIds.preview_fragment_container, imageViewerFragment);
                transaction.commit();
                return;
            } else {
                return;
            }
            // Shared tail for pdf and video. commitAllowingStateLoss lets the replace go through
            // even after the activity has saved its state, where commit() would throw
            // IllegalStateException.
            bundle.putString("entityID", this.entityId);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = ((AppCompatActivity) this.context).getSupportFragmentManager().beginTransaction();
            transaction.replace(ViewIds.preview_fragment_container, fragment);
            transaction.commitAllowingStateLoss();
        } else if (FileCategory.getFileCategory(this.extension).equals("unknown") || FileCategory.getFileCategory(this.extension).equals("zip")) {
            Toast.makeText(this.context, StringRes.searchsdk_error_sorry_preview_not_supported, Toast.LENGTH_SHORT).show();
            return;
        } else if (!openCachedFile()) {
            File file = this.previewFile;
            if (file != null) {
                openFile(file);
            } else if (this.previewUrl != null) {
                BasePreviewFragment basePreviewFragment = new BasePreviewFragment();
                FragmentTransaction transaction = ((AppCompatActivity) this.context).getSupportFragmentManager().beginTransaction();
                // Multipane layouts put the placeholder in the detail pane, and single-pane
                // layouts put it in the callout container.
                transaction.replace(SearchSdk.isMultipaneView() ? ViewIds.detail_pane : ViewIds.callout_container, basePreviewFragment);
                // Adding to the back stack is what lets the popBackStack calls in openFile and the
                // fetch error handlers remove the placeholder.
                transaction.addToBackStack(null);
                transaction.commit();
                // Set before downloadFile runs, so openFile pops the placeholder once the
                // downloaded file is opened.
                this.placeholderShown = true;
                this.previewFile = downloadFile(this.previewUrl);
            }
        }
    }
}
