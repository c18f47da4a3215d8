package com.zoho.searchsdk.util;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.DrawableRes;
import analytics.provider.AnalyticsCallback;
import logging.ErrorLogger;

import java.net.URI;
import java.net.URISyntaxException;

public class DownloadUtils {
    /**
     * This is read once when the class is initialised, so SearchSdk must already hold a context
     * before this class is first used.
     */
    private static Context appContext = SearchSdk.getContext();
    /**
     * Holds the id of the most recently enqueued download. Each enqueue overwrites it, so status
     * reports always describe the latest request. It stays 0 until the first enqueue.
     */
    private static long downloadId;
    /**
     * Set only when a request is enqueued; showDownloadStatus queries through it.
     */
    private static DownloadManager downloadManager;

    /**
     * Asks the current top activity for write-storage permission with request code 0. Any
     * exception thrown while asking is swallowed, so the caller just sees the permission as still
     * missing.
     */
    private static void requestStoragePermission() {
        try {
            ActivityCompat.requestPermissions(com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } catch (Exception e) {
        }
    }

    /**
     * On TIRAMISU (API 33) and above it returns true without checking. Below that it returns true
     * when the permission is granted. Otherwise it fires a permission request and returns false at
     * once, so the current download attempt is dropped and must be started again after the user
     * grants access.
     */
    private static Boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true;
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestStoragePermission();
        return false;
    }

    /**
     * Does nothing when permission is missing. The receiver is registered and the downloading
     * toast shown before the token arrives. The request itself is built only in onTrack, so if
     * only onDismiss is called, nothing is enqueued.
     */
    public static void downloadFile(Uri uri, String fileName) {
        if (!hasStoragePermission()) return;
        // Registered unconditionally on each permitted call, before the token fetch, so the
        // completion broadcast for the coming download can be caught.
        appContext.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Toast.makeText(appContext, appContext.getString(StringRes.searchsdk_downloading), Toast.LENGTH_LONG).show();
        SearchSdk.fetchAuthToken(new AnalyticsCallback() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onTrack(String authToken, Long timeTaken) {
                // The extension decides the MIME type. An empty or unrecognised extension makes
                // MimeTypeMap return null, so the request carries no explicit type.
                String fileExtension = getFileExtension(fileName);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // Both Wi-Fi and mobile data are allowed, roaming included, so the download is not
                // held back for a Wi-Fi connection.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(true);
                request.setTitle(fileName);
                request.setMimeType(mimeType);
                // The description is the localised "downloading from" text, a space, then the
                // client id.
                request.setDescription(appContext.getString(StringRes.searchsdk_downloading_from) + " " + SearchSdk.getClientId());
                request.setVisibleInDownloadsUi(true);
                // The system notification shows progress and remains after the download completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // fileName is used as-is as the file name under the public Downloads directory.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // The token fetched above is sent as an Authorization header using the
                // Zoho-oauthtoken scheme.
                request.addRequestHeader("Authorization", "Zoho-oauthtoken " + authToken);
                downloadManager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue returns the id that the completion receiver later looks up. The manager
                // is stored as well because showDownloadStatus queries through it.
                downloadId = downloadManager.enqueue(request);
            }
        });
    }

    /**
     * Returns the text after the last dot. It returns an empty string when there is no dot or the
     * last dot is the first character. For example, "report.final.pdf" gives "pdf", ".bashrc"
     * gives "", "notes" gives "", and "file." gives "". A null fileName throws.
     */
    public static String getFileExtension(String fileName) {
        if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0) {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        return "";
    }


    public static String extractDomain(String urlString) {
        try {
            URI uri = new URI(urlString);
            String domain = uri.getHost();
            if (domain != null) {
                // Remove 'www.' prefix if present
                return domain.startsWith("www.") ? domain.substring(4) : domain;
            }
        } catch (URISyntaxException e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * Maps an extension to its category icon, with the unknown-document icon as the default.
     * Matching is exact and case-sensitive, so "JPG" gets the default, and a null fileType throws
     * because a String switch dereferences it. The lists differ from FileCategory: psd and svg get
     * the image icon here but are unknown there, and heic is the other way round.
     */
    public static int getFileTypeStringRes(String fileType) {
        switch (fileType) {
            case "ai":
            case "jpg":
            case "ttf":
            case "png":
            case "gif":
            case "jpeg":
            case "psd":
            case "bmp":
            case "svg":
                return DrawableRes.searchsdk_docs_image;
            case "zip":
                return DrawableRes.searchsdk_docs_zip;
            case "3gp":
            case "3g2":
            case "flv":
            case "mp4":
            case "m4v":
            case "webm":
            case "vcf":
            case "avi":
            case "webmv":
            case "mov":
            case "mkv":
            case "swf":
            case "wmv":
            case "mpeg":
            case "mpg":
            case "vlc":
            case "ogv":
            case "vob":
            case "fla":
                return DrawableRes.searchsdk_docs_video;
            case "pdf":
                return DrawableRes.searchsdk_docs_pdf;
            case "sxc":
            case "xlsm":
            case "xlsx":
            case "ods":
            case "xls":
            case "tsv":
            case "csv":
                return DrawableRes.searchsdk_docs_excel;
            case "sxi":
            case "pps":
            case "odp":
            case "ppsx":
            case "pptx":
            case "ppt":
                return DrawableRes.searchsdk_docs_powerpoint;
            case "docm":
            case "dotm":
            case "docx":
            case "doc":
            case "dotx":
            case "odt":
            case "sxw":
            case "tex":
            case "rtf":
            case "dot":
            case "ds":
                return DrawableRes.searchsdk_docs_word;
            case "html":
            case "js":
            case "sql":
            case "css":
            case "jsp":
            case "php":
            case "jspf":
            case "xml":
            case "htm":
                return DrawableRes.searchsdk_docs_code;
            case "m4a":
            case "webma":
            case "mp3":
            case "wav":
            case "ogg":
            case "oga":
                return DrawableRes.searchsdk_docs_music;
            case "txt":
                return DrawableRes.searchsdk_docs_text;
            default:
                return DrawableRes.searchsdk_docs_unknown;
        }
    }

    /**
     * Handles only ACTION_DOWNLOAD_COMPLETE broadcasts. It reports the status of the stored
     * downloadId, not of the id carried in the intent.
     */
    static BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                showDownloadStatus(downloadId);
            }
        }
    };

    /**
     * Looks up the download by id and shows one long toast. The text is the status prefix string
     * plus a status word, followed by " - " and a reason when a paused or failed download has a
     * listed reason code. For example, a failed download with ERROR_INSUFFICIENT_SPACE shows
     * prefix + failed text + " - " + insufficient-space text. An id of -1 shows the
     * unsupported-format message instead.
     */
    private static void showDownloadStatus(long downloadId) {
        String status = "";
        Toast t;
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            Cursor cursor = downloadManager.query(query);

            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);

                int downloadStatus = cursor.getInt(columnIndex);
                int downloadReason = cursor.getInt(columnReason);

                String statusText = "";
                String reasonText = "";

                switch (downloadStatus) {
                    case DownloadManager.STATUS_PENDING:
                        statusText = appContext.getString(StringRes.searchsdk_download_status_pending);
                        break;
                    case DownloadManager.STATUS_PAUSED:
                        statusText = appContext.getString(StringRes.searchsdk_download_status_paused);

                        // Reason codes not listed here leave reasonText empty, so only the status
                        // word is shown.
                        switch (downloadReason) {
                            case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                                reasonText = appContext.getString(StringRes.searchsdk_download_paused_for_wifi);
                                break;
                            case DownloadManager.PAUSED_UNKNOWN:
                                reasonText = appContext.getString(StringRes.searchsdk_download_paused_unknown);
                                break;
                            case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                                reasonText = appContext.getString(StringRes.searchsdk_download_waiting_for_netwok);
                                break;
                            case DownloadManager.PAUSED_WAITING_TO_RETRY:
                                reasonText = appContext.getString(StringRes.searchsdk_download_waiting_to_retry);
                                break;
                        }
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        statusText = appContext.getString(StringRes.searchsdk_download_status_running);
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        statusText = appContext.getString(StringRes.searchsdk_download_status_success);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        statusText = appContext.getString(StringRes.searchsdk_download_status_failed);
                        switch (downloadReason) {
                            case DownloadManager.ERROR_CANNOT_RESUME:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_cannot_resume);
                                break;
                            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_device_not_found);
                                break;
                            case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_file_exists);
                                break;
                            case DownloadManager.ERROR_FILE_ERROR:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_file_error);
                                break;
                            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_http_data_error);
                                break;
                            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_insufficient_space);
                                break;
                            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_to_many_redirects);
                                break;
                            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_unhandled_http_code);
                                break;
                            case DownloadManager.ERROR_UNKNOWN:
                                reasonText = appContext.getString(StringRes.searchsdk_download_error_unknown);
                                break;
                        }
                        break;
                }
                // A status outside the five handled cases leaves statusText empty, so the toast
                // shows just the prefix.
                status = reasonText.isEmpty() ? statusText : statusText + " - " + reasonText;
            } else {
                // No row exists for this id, so the cursor is closed and the method returns
                // without a toast.
                cursor.close();
                return;
            }
            cursor.close();
            t = Toast.makeText(appContext, appContext.getString(StringRes.searchsdk_download_status) + status, Toast.LENGTH_LONG);

        } else {
            // Uses the Toast overload that takes a string resource id directly rather than
            // resolved text.
            t = Toast.makeText(appContext, StringRes.searchsdk_download_unsupported_format, Toast.LENGTH_LONG);
        }
        t.show();
    }
}
