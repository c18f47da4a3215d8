/*
 * Maps drive file metadata (extension, type and icon class, read from a Files or FileInfo model or
 * passed as strings) to drawable resource ids and to sized thumbnail URLs, and loads
 * header-authorized images into ImageViews through Glide. The thumbnail builders return null for
 * folders, for the suite document types and, in the FileInfo case, for a list of icon classes, so
 * a caller can show an icon from the resource mappers instead. The loaders that take a header map
 * first reject a null or empty URL. They then build a GlideUrl with an Authorization header plus
 * the map entries, subscribe on the io scheduler, observe on the main thread and hand the result
 * to Glide in onSuccess. All members are static and share no state.
 */
package com.zoho.work.drive.kit.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.zoho.teamdrive.sdk.model.Files;
import com.zoho.work.drive.kit.core.R;
import com.zoho.meldalor.webservice.data.model.FileInfo;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.HashMap;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class ImageUtils {

    /**
     * Checks run in a fixed order, and the first hit returns null: a null file (logged), an empty
     * type, a folder or suite type with no extension, a suite type even with an extension, then an
     * empty thumbnail URL. Only a file that passes all of them gets a URL. For example, type image
     * with thumbnail T and imageSize 3 returns T?size=l. Type comparisons ignore case, so FOLDER
     * and folder behave alike.
     */
    public static String configureFileThumbnailUrl(Files file, int imageSize) {
        if (file == null) {
            Logger.INSTANCE.print("-----Check ImageUtils configureFileThumbnailUrl NULL--------", "", 1);
            return null;
        }
        if (TextUtils.isEmpty(file.getType())) { // if type null no support available for thumbnail loading
            return null;
        } else if (TextUtils.isEmpty(file.getExtn()) && (file.getType().equalsIgnoreCase("folder") ||
                file.getType().equalsIgnoreCase("writer") ||
                file.getType().equalsIgnoreCase("zohosheet") ||
                file.getType().equalsIgnoreCase("zohoshow"))) {
            Logger.INSTANCE.print("-----Check ImageUtils configureFileThumbnailUrl Zoho Suite Files:" + file.name + ":" + file.getExtn() + ":" + file.getType() + ":" + file.getIconClass(), "", 1);
            return null;
        } else if (file.getType().equalsIgnoreCase("writer") ||
                file.getType().equalsIgnoreCase("zohosheet") ||
                file.getType().equalsIgnoreCase("zohoshow")) {
            // This second check catches the suite types that do carry an extension, so a suite
            // file returns null whether or not it has one.
            Logger.INSTANCE.print("-----Check ImageUtils configureFileThumbnailUrl Type Zoho Suite Files:" + file.name + ":" + file.getExtn() + ":" + file.getType() + ":" + file.getIconClass(), "", 1);
            return null;
        } else if (TextUtils.isEmpty(file.getThumbnailUrl())) {
            Logger.INSTANCE.print("-----Check ImageUtils configureFileThumbnailUrl EMPTY:" + file.name, "", 1);
            return null;
        } else {
            // The size parameter is joined with a question mark straight after the stored
            // thumbnail URL; for imageSize 2 and thumbnail T the result is T?size=m.
            StringBuilder builder = new StringBuilder();
            builder.append(file.getThumbnailUrl());
            // 2 is medium, 3 is large, anything else small
            switch (imageSize) {
                case 2:
                    builder.append("?size=m");
                    break;
                case 3:
                    builder.append("?size=l");
                    break;
                default:
                    builder.append("?size=s");
                    break;
            }
            Logger.INSTANCE.print("-----Check ImageUtils configureFileThumbnailUrl:" + file.name + ":" + file.getExtn() + ":" + file.getType() + ":" + file.getIconClass() + ":" + builder.toString(), "", 1);
            return builder.toString();
        }
    }

    /**
     * In the FileInfo variant, a null file or null attributes returns null. The same folder and
     * suite tests as the Files variant then run against the attributes' type, with null guards,
     * and after that the attributes' icon class is checked. The icon classes folder, writer, docs,
     * sheet, spreadsheet, show, presentation, script, text, zip and unknownfile all return null
     * even when a thumbnail exists. For example, thumbnail T with icon class zip gives null, while
     * a null or any other icon class gives T plus the size query.
     */
    public static String configureFileThumbnailUrl(FileInfo file, int imageSize) {
        if (file == null || file.getFileAttributes() == null) {
            Logger.INSTANCE.print("-----Check ImageUtils configureFileThumbnailUrl NULL--------", "", 1);
            return null;
        }
        // Read once. It may be null and every later test guards for that, so a missing icon class
        // never blocks the URL.
        String iconClass = file.getFileAttributes().getIconClass();
        // A non-empty type on the FileInfo itself is required to continue, but the folder and
        // suite tests below read the attributes' type instead, and a null attributes type simply
        // skips them.
        if (TextUtils.isEmpty(file.getType())) { // if type null no support available for thumbnail loading
            return null;
        } else if (TextUtils.isEmpty(file.getFileAttributes().getExtn()) && file.getFileAttributes().getType() != null && (file.getFileAttributes().getType().equalsIgnoreCase("folder") ||
                file.getFileAttributes().getType().equalsIgnoreCase("writer") ||
                file.getFileAttributes().getType().equalsIgnoreCase("zohosheet") ||
                file.getFileAttributes().getType().equalsIgnoreCase("zohoshow"))) {
            return null;
        } else if (file.getFileAttributes().getType() != null && (file.getFileAttributes().getType().equalsIgnoreCase("writer") ||
                file.getFileAttributes().getType().equalsIgnoreCase("zohosheet") ||
                file.getFileAttributes().getType().equalsIgnoreCase("zohoshow"))) {
            return null;
        } else if (TextUtils.isEmpty(file.getFileAttributes().getThumbnailUrl())) {
            return null;
        } else if (iconClass != null && iconClass.equalsIgnoreCase("folder")) {
            return null;
        } else if (iconClass != null && (iconClass.equalsIgnoreCase("writer") || iconClass.equalsIgnoreCase("docs"))) {
            return null;
        } else if (iconClass != null && (iconClass.equalsIgnoreCase("sheet") || iconClass.equalsIgnoreCase("spreadsheet"))) {
            return null;
        } else if (iconClass != null && (iconClass.equalsIgnoreCase("show") || iconClass.equalsIgnoreCase("presentation"))) {
            return null;
        } else if (iconClass != null && iconClass.equalsIgnoreCase("script")) {
            return null;
        } else if (iconClass != null && iconClass.equalsIgnoreCase("text")) {
            return null;
        } else if (iconClass != null && iconClass.equalsIgnoreCase("zip")) {
            return null;
        } else if (iconClass != null && iconClass.equalsIgnoreCase("unknownfile")) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(file.getFileAttributes().getThumbnailUrl());
            // 2 is medium, 3 is large, anything else small
            switch (imageSize) {
                case 2:
                    builder.append("?size=m");
                    break;
                case 3:
                    builder.append("?size=l");
                    break;
                default:
                    builder.append("?size=s");
                    break;
            }
            return builder.toString();
        }
    }

    /**
     * The String variant skips every file check and only adds the size query. StringBuilder.append
     * writes a null thumbNailUrl as the text null, so null with size 3 returns null?size=l rather
     * than a null reference.
     */
    public static String configureFileThumbnailUrl(String thumbNailUrl, int imageSize) {
        StringBuilder builder = new StringBuilder();
        builder.append(thumbNailUrl);
        // 2 is medium, 3 is large, anything else small
        switch (imageSize) {
            case 2:
                builder.append("?size=m");
                break;
            case 3:
                builder.append("?size=l");
                break;
            default:
                builder.append("?size=s");
                break;
        }
        Logger.INSTANCE.print("-----Check ImageUtils configureFileThumbnailUrl:" + builder.toString(), "", 1);
        return builder.toString();
    }    
    
    /**
     * Builds an GlideUrl with the Authorization header followed by every iamHashMap entry,
     * and emits it as a Single when subscribed.
     */
    public static Single<GlideUrl> getContactAPIUrlWithHeader(String authorizationToken, String url, final Context appContext, final HashMap<String, String> iamHashMap) {
        // A null token is swapped for an empty string because Single.just rejects null. The first
        // flatMap then passes the string on unchanged, so the header step below always receives a
        // non-null value.
        return Single.just(authorizationToken != null ? authorizationToken : "").flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                return Single.just(s);
            }
        }).flatMap(new Function<String, SingleSource<GlideUrl>>() {
            @Override
            public SingleSource<GlideUrl> apply(String idToken) throws Exception {
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                // Authorization is added before the map entries, so it comes first among the
                // request headers.
                builder.addHeader("Authorization", idToken);

                // A null map adds nothing more. Entries follow HashMap iteration order, which has
                // no defined sequence.
                if (iamHashMap != null) {
                    for (HashMap.Entry<String, String> entry : iamHashMap.entrySet()) {
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
                GlideUrl glideUrl = new GlideUrl(url, builder.build());
                return Single.just(glideUrl);
            }
        });
    }    
    
    
    /**
     * Grid-icon lookup. Whichever of extn and type is missing takes the other's value, first for
     * null and then for empty, so one argument alone is enough. At least one must be non-null,
     * since the emptiness tests dereference both. The name is then matched case-insensitively down
     * the chain, and the first match wins. For example, extn null and type jpg gives the grid
     * image icon, while extn abc and type folder falls to the final branch and gives the grid
     * folder icon.
     */
    public static int getDocumentGridImageResource(String extn, String type) {
        String localName = extn;
        String localType = type;
        if (localName == null && localType != null) {
            localName = localType;
        } else if (localName != null && localType == null) {
            localType = localName;
        }
        // This second pass covers empty strings left after the null pass; for example, extn empty
        // and type pdf becomes pdf for both.
        if (localName.isEmpty() && !localType.isEmpty()) {
            localName = localType;
        } else if (!localName.isEmpty() && localType.isEmpty()) {
            localType = localName;
        }

        // Reached when both were empty, or one was empty and the other null. For example, extn
        // empty and type null makes localType empty, which gives the unknown icon.
        if (localName.isEmpty() && localType.isEmpty()) {
            return R.drawable.wd_ic_grid_unknown;
        } else if (localName.equalsIgnoreCase("folder")) {
            return R.drawable.wd_ic_grid_folder;
        } else if (localName.equalsIgnoreCase("pdf")) {
            return R.drawable.wd_ic_grid_pdf;
        } else if (localName.equalsIgnoreCase("zohoshow") || localName.equalsIgnoreCase("show") || localName.equalsIgnoreCase("presentation") || localName.equalsIgnoreCase("ppt")) {
            return R.drawable.wd_ic_new_ppt;
        } else if (localName.equalsIgnoreCase("zohosheet") || localName.equalsIgnoreCase("sheet") || localName.equalsIgnoreCase("spreadsheet") || localName.equalsIgnoreCase("xls") || localName.equalsIgnoreCase("sxc")) {
            return R.drawable.wd_ic_grid_spreadsheet;
        } else if (localName.equalsIgnoreCase("zw") || localName.equalsIgnoreCase("docx") || localName.equalsIgnoreCase("html") || localName.equalsIgnoreCase("doc") || localName.equalsIgnoreCase("writer")) {
            return R.drawable.wd_ic_grid_docx;
        } else if (localName.equalsIgnoreCase("image") || localName.equalsIgnoreCase("jpg") || localName.equalsIgnoreCase("jpeg") ||
                localName.equalsIgnoreCase("gif") || localName.equalsIgnoreCase("png") || localName.equalsIgnoreCase("bmp")
                || localName.equalsIgnoreCase("HEIC")) {
            return R.drawable.wd_ic_grid_image;
        } else if (localName.equalsIgnoreCase("video") || localName.equalsIgnoreCase("mp4")) {
            return R.drawable.wd_ic_grid_video;
        } else if (localName.equalsIgnoreCase("audio") || localName.equalsIgnoreCase("MP3") || localName.equalsIgnoreCase("WMA") || localName.equalsIgnoreCase("WAV")|| localName.equalsIgnoreCase("m4a")) {
            return R.drawable.wd_ic_grid_audio;
        } else if (localName.equalsIgnoreCase("zip")) {
            return R.drawable.wd_ic_grid_zip;
        } else if (localName.equalsIgnoreCase("txt")) {
            return R.drawable.wd_ic_grid_text;
        } else if (localName.equalsIgnoreCase("html") || localName.equalsIgnoreCase("htm")) {
            return R.drawable.wd_ic_grid_script;
        } else if (localName.equalsIgnoreCase("apk")) {
            return R.drawable.wd_ic_grid_unknown;
        } else {
            if (localType == null) {
                Logger.INSTANCE.print("-----Check ImageUtils getDocumentImageResource:" + localName + ":" + localType, "", 1);
                return R.drawable.wd_ic_grid_unknown;
            } else if (localType.equalsIgnoreCase("folder")) {
                return R.drawable.wd_ic_grid_folder;
            } else {
                return R.drawable.wd_ic_grid_unknown;
            }
        }
    }
    
    /**
     * List-icon lookup from FileInfo attributes. data itself must be non-null, and null attributes
     * give the unknown icon. With no extension the result depends on type and icon class, and a
     * null type gives the upload icon. With an extension, the extension, type and icon-class tests
     * are interleaved and the first match wins, so moving a branch changes results. For example,
     * extn mp3 with type null and icon class null skips the audio branch, which needs a type, and
     * ends at the unknown icon.
     */
    public static int getDocumentImageResource(FileInfo data) {
        if (data.getFileAttributes() == null) {
            return R.drawable.wd_icn_unknowncopy;
        }

        String extn = data.getFileAttributes().getExtn();
        String type = data.getFileAttributes().getType();
        String iconClass = data.getFileAttributes().getIconClass();

        // TextUtils.isEmpty treats null and the empty string alike, so both take this branch.
        if (TextUtils.isEmpty(extn)) {
            if (type == null) {
                return R.drawable.wd_ic_new_upload;
            } else if (type.equalsIgnoreCase("writer") || (iconClass != null && iconClass.equalsIgnoreCase("writer"))) {
                return R.drawable.wd_ic_zwriter;
            } else if (type.equalsIgnoreCase("zohosheet") || (iconClass != null && iconClass.equalsIgnoreCase("sheet"))) {
                return R.drawable.wd_ic_zspreadsheet;
            } else if (type.equalsIgnoreCase("zohoshow") || (iconClass != null && iconClass.equalsIgnoreCase("show"))) {
                return R.drawable.wd_ic_zshow;
            } else if (type.equalsIgnoreCase("folder") || (iconClass != null && iconClass.equalsIgnoreCase("folder"))) {
                return R.drawable.wd_icn_foldercopy;
            } else {
                return R.drawable.wd_icn_unknowncopy;
            }
        } else {
            if (extn.equalsIgnoreCase("folder")) {
                return R.drawable.wd_icn_foldercopy;
            } else if (extn.equalsIgnoreCase("pdf")) {
                return R.drawable.wd_icn_pdfcopy;
            } else if (type != null && (type.equalsIgnoreCase("zohoshow") || type.equalsIgnoreCase("show") || type.equalsIgnoreCase("presentation") || type.equalsIgnoreCase("ppt"))) {
                return R.drawable.wd_ic_zshow;
            } else if (type != null && (type.equalsIgnoreCase("zohosheet") || type.equalsIgnoreCase("sheet") || type.equalsIgnoreCase("spreadsheet") || type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("sxc"))) {
                return R.drawable.wd_ic_zspreadsheet;
            } else if (type != null && (type.equalsIgnoreCase("zw") || type.equalsIgnoreCase("docx") || extn.equalsIgnoreCase("docx") || type.equalsIgnoreCase("html") || type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("writer"))) {
                return R.drawable.wd_ic_zwriter;
            } else if (extn.equalsIgnoreCase("odt")) {
                return R.drawable.wd_ic_zwriter;
            } else if (type != null && (type.equalsIgnoreCase("writer"))) {
                return R.drawable.wd_ic_zwriter;
            } else if (extn.equalsIgnoreCase("image") || extn.equalsIgnoreCase("jpg") || extn.equalsIgnoreCase("jpeg") || extn.equalsIgnoreCase("gif") ||
                    extn.equalsIgnoreCase("png") || extn.equalsIgnoreCase("bmp") || extn.equalsIgnoreCase("HEIC")) {
                return R.drawable.wd_icn_imagecopy;
            } else if (type != null && (extn.equalsIgnoreCase("video") || type.equalsIgnoreCase("video") || extn.equalsIgnoreCase("mp4"))) {
                return R.drawable.wd_icn_videocopy;
            } else if (type != null && (extn.equalsIgnoreCase("audio") || extn.equalsIgnoreCase("MP3") || extn.equalsIgnoreCase("WMA") || extn.equalsIgnoreCase("WAV")|| extn.equalsIgnoreCase("m4a") || extn.equalsIgnoreCase("ogg"))) {
                return R.drawable.wd_icn_audio;
            } else if (extn.equalsIgnoreCase("zip")) {
                return R.drawable.wd_icn_zipcopy;
            } else if (extn.equalsIgnoreCase("txt")) {
                return R.drawable.wd_icn_textcopy;
            } else if (extn.equalsIgnoreCase("html") || extn.equalsIgnoreCase("htm")) {
                return R.drawable.wd_icn_scriptcopy;
            } else if (iconClass != null && iconClass.equalsIgnoreCase("script")) {
                return R.drawable.wd_icn_scriptcopy;
            } else if (extn.equalsIgnoreCase("rtf")) {
                return R.drawable.wd_ic_docx;
            } else if (iconClass != null && iconClass.equalsIgnoreCase("docs")) {
                return R.drawable.wd_ic_zwriter;
            } else if (iconClass != null && iconClass.equalsIgnoreCase("spreadsheet")) {
                return R.drawable.wd_ic_zspreadsheet;
            } else if (extn.equalsIgnoreCase("apk")) {
                return R.drawable.wd_ic_android_apk;
            } else if (extn.equalsIgnoreCase("eml") || extn.equalsIgnoreCase("msg")) {
                return R.drawable.wd_ic_email_as_attachment;
            } else if (extn.equalsIgnoreCase("pages")) {
                return R.drawable.wd_ic_grid_docx;
            } else if (extn.equalsIgnoreCase("key")) {
                return R.drawable.wd_ic_new_ppt;
            } else if (extn.equalsIgnoreCase("numbers")) {
                return R.drawable.wd_ic_grid_spreadsheet;
            } else if (extn.equalsIgnoreCase("sketch")) {
                return R.drawable.wd_ic_grid_unknown;
            } else if (extn.equalsIgnoreCase("opus")) {
                return R.drawable.wd_ic_grid_audio;
            } else {
                return R.drawable.wd_icn_unknowncopy;
            }
        }
    }
    
    /**
     * List-style counterpart of getDocumentGridImageResource, with the same null and empty
     * normalization, non-null precondition and chain order, but it returns the copy-style
     * resources. It also accepts xlsx in the spreadsheet branch. For example, extn xlsx with type
     * null gives the spreadsheet icon here but the unknown icon from the grid method.
     */
    public static int getDocumentImageResource(String extn, String type) {
        String localName = extn;
        String localType = type;
        if (localName == null && localType != null) {
            localName = localType;
        } else if (localName != null && localType == null) {
            localType = localName;
        }
        if (localName.isEmpty() && !localType.isEmpty()) {
            localName = localType;
        } else if (!localName.isEmpty() && localType.isEmpty()) {
            localType = localName;
        }

        if (localName.isEmpty() && localType.isEmpty()) {
            return R.drawable.wd_icn_unknowncopy;
        } else if (localName.equalsIgnoreCase("folder")) {
            return R.drawable.wd_icn_foldercopy;
        } else if (localName.equalsIgnoreCase("pdf")) {
            return R.drawable.wd_icn_pdfcopy;
        } else if (localName.equalsIgnoreCase("zohoshow") || localName.equalsIgnoreCase("show") || localName.equalsIgnoreCase("presentation") || localName.equalsIgnoreCase("ppt")) {
            return R.drawable.wd_icn_pptcopy;
        } else if (localName.equalsIgnoreCase("zohosheet") || localName.equalsIgnoreCase("sheet") || localName.equalsIgnoreCase("spreadsheet") ||
                localName.equalsIgnoreCase("xlsx") || localName.equalsIgnoreCase("xls") || localName.equalsIgnoreCase("sxc")) {
            return R.drawable.wd_icn_spreadsheetcopy;
        } else if (localName.equalsIgnoreCase("zw") || localName.equalsIgnoreCase("docx") || localName.equalsIgnoreCase("html") || localName.equalsIgnoreCase("doc") || localName.equalsIgnoreCase("writer")) {
            return R.drawable.wd_icn_docx;
        } else if (localName.equalsIgnoreCase("image") || localName.equalsIgnoreCase("jpg") || localName.equalsIgnoreCase("jpeg") ||
                localName.equalsIgnoreCase("gif") || localName.equalsIgnoreCase("png") || localName.equalsIgnoreCase("bmp")
                || localName.equalsIgnoreCase("HEIC")) {
            return R.drawable.wd_icn_imagecopy;
        } else if (localName.equalsIgnoreCase("video") || localName.equalsIgnoreCase("mp4")) {
            return R.drawable.wd_icn_videocopy;
        } else if (localName.equalsIgnoreCase("audio") || localName.equalsIgnoreCase("MP3") || localName.equalsIgnoreCase("WMA") || localName.equalsIgnoreCase("WAV") || localName.equalsIgnoreCase("m4a")) {
            return R.drawable.wd_icn_audio;
        } else if (localName.equalsIgnoreCase("zip")) {
            return R.drawable.wd_icn_zipcopy;
        } else if (localName.equalsIgnoreCase("txt")) {
            return R.drawable.wd_icn_textcopy;
        } else if (localName.equalsIgnoreCase("html") || localName.equalsIgnoreCase("htm")) {
            return R.drawable.wd_icn_scriptcopy;
        } else if (localName.equalsIgnoreCase("apk")) {
            return R.drawable.wd_icn_unknowncopy;
        } else {
            // localType is non-null at this point, because the normalization above either filled
            // it or had already dereferenced it.
            if (localType.equalsIgnoreCase("folder")) {
                return R.drawable.wd_icn_foldercopy;
            } else {
                return R.drawable.wd_icn_unknowncopy;
            }
        }
    }

    /**
     * Files counterpart of the FileInfo list mapper, without its null guards. file must be
     * non-null. With an extension, the type must be non-null once folder and pdf are ruled out.
     * The icon class must be non-null whenever a test reaches it, since || evaluates it only when
     * the type test fails. For example, no extension with type writer returns the writer icon
     * without reading the icon class.
     */
    public static int getImageThumbnailIconFromFiles(Files file) {
        String extn = file.getExtn();
        String type = file.getType();
        String iconClass = file.getIconClass();

        if (TextUtils.isEmpty(extn)) {
            if (type == null) {
                return R.drawable.wd_ic_new_upload;
            } else if (type.equalsIgnoreCase("writer") || iconClass.equalsIgnoreCase("writer")) {
                return R.drawable.wd_ic_zwriter;
            } else if (type.equalsIgnoreCase("zohosheet") || iconClass.equalsIgnoreCase("sheet")) {
                return R.drawable.wd_ic_zspreadsheet;
            } else if (type.equalsIgnoreCase("zohoshow") || iconClass.equalsIgnoreCase("show")) {
                return R.drawable.wd_ic_zshow;
            } else if (type.equalsIgnoreCase("folder") || iconClass.equalsIgnoreCase("folder")) {
                return R.drawable.wd_icn_foldercopy;
            } else {
                return R.drawable.wd_icn_unknowncopy;
            }
        } else {
            if (extn.equalsIgnoreCase("folder")) {
                return R.drawable.wd_icn_foldercopy;
            } else if (extn.equalsIgnoreCase("pdf")) {
                return R.drawable.wd_icn_pdfcopy;
            } else if (type.equalsIgnoreCase("zohoshow") || type.equalsIgnoreCase("show") || type.equalsIgnoreCase("presentation") || type.equalsIgnoreCase("ppt")) {
                return R.drawable.wd_ic_zshow;
            } else if (type.equalsIgnoreCase("zohosheet") || type.equalsIgnoreCase("sheet") || type.equalsIgnoreCase("spreadsheet") || type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("sxc")) {
                return R.drawable.wd_ic_zspreadsheet;
            } else if (type.equalsIgnoreCase("zw") || type.equalsIgnoreCase("docx") || extn.equalsIgnoreCase("docx") || type.equalsIgnoreCase("html") || type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("writer")) {
                return R.drawable.wd_ic_zwriter;
            } else if (extn.equalsIgnoreCase("odt") && type.equalsIgnoreCase("writer")) {
                return R.drawable.wd_ic_zwriter;
            } else if (extn.equalsIgnoreCase("image") || extn.equalsIgnoreCase("jpg") || extn.equalsIgnoreCase("jpeg") || extn.equalsIgnoreCase("gif") ||
                    extn.equalsIgnoreCase("png") || extn.equalsIgnoreCase("bmp") || extn.equalsIgnoreCase("HEIC")) {
                return R.drawable.wd_icn_imagecopy;
            } else if (extn.equalsIgnoreCase("video") || type.equalsIgnoreCase("video") || extn.equalsIgnoreCase("mp4")) {
                return R.drawable.wd_icn_videocopy;
            } else if (extn.equalsIgnoreCase("audio") || extn.equalsIgnoreCase("MP3") || extn.equalsIgnoreCase("WMA") || extn.equalsIgnoreCase("WAV") || extn.equalsIgnoreCase("m4a") || extn.equalsIgnoreCase("ogg")) {
                return R.drawable.wd_icn_audio;
            } else if (extn.equalsIgnoreCase("zip")) {
                return R.drawable.wd_icn_zipcopy;
            } else if (extn.equalsIgnoreCase("txt")) {
                return R.drawable.wd_icn_textcopy;
            } else if (extn.equalsIgnoreCase("html") || extn.equalsIgnoreCase("htm")) {
                return R.drawable.wd_icn_scriptcopy;
            } else if (iconClass.equalsIgnoreCase("script")) {
                return R.drawable.wd_icn_scriptcopy;
            } else if (extn.equalsIgnoreCase("rtf") || iconClass.equalsIgnoreCase("docs")) {
                return R.drawable.wd_ic_docx;
            } else if (extn.equalsIgnoreCase("apk")) {
                return R.drawable.wd_icn_unknowncopy;
            } else {
                return R.drawable.wd_icn_unknowncopy;
            }
        }
    }

    /**
     * These toolbar getters return fixed resource ids only; the caller resolves and sets the
     * drawable.
     */
    public static int getToolbarBackButton() {
        return R.drawable.abc_ic_ab_back_material;
    }
    
    public static int getToolbarCloseButton() {
        return R.drawable.wd_icn_close_black;
    }

    public static int getToolbarCloseButtonWhite() {
        return R.drawable.wd_icn_close_white;
    }
    
    
    /**
     * Called by the seven-argument setImageViewWithGlideUrl. Unlike the private overload it adds
     * no oauth-scope or oauth-service headers, only Authorization and the map entries.
     */
    public static Single<GlideUrl> getUrlWithHeader(String url, String authorizationToken, final Context appContext, final HashMap<String, String> iamHashMap) {
        // The GlideUrl is built at once on the calling thread, not when the Single is
        // subscribed. The returned Single only carries the finished value.
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("Authorization", authorizationToken);
        if (iamHashMap != null) {
            for (HashMap.Entry<String, String> entry : iamHashMap.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        GlideUrl glideUrl = new GlideUrl(url, builder.build());
        return Single.just(glideUrl);
    }

    /**
     * Wraps url in an GlideUrl whose headers are, in order: Authorization, oauth-scope
     * "files", oauth-service "TeamDrive", then every entry of iamHashMap. Single.just rejects
     * null, so a null authorizationToken throws here when the method is called instead of reaching
     * the observer's onError.
     */
    private static Single<GlideUrl> getUrlWithHeader(String url, String authorizationToken, final HashMap<String, String> iamHashMap) {
        return Single.just(authorizationToken).flatMap(new Function<String, SingleSource<GlideUrl>>() {
            @Override
            public SingleSource<GlideUrl> apply(String idToken) throws Exception {
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                builder.addHeader("Authorization", idToken);
                // The two fixed headers come after Authorization and before the map, so a map
                // entry with the same key is added alongside them rather than replacing them.
                builder.addHeader("oauth-scope", "files");
                builder.addHeader("oauth-service", "TeamDrive");
                if (iamHashMap != null) {
                    for (HashMap.Entry<String, String> entry : iamHashMap.entrySet()) {
                        builder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
                GlideUrl glideUrl = new GlideUrl(url, builder.build());
                return Single.just(glideUrl);
            }
        });
    }
    
    /**
     * Uses the same null and empty normalization and non-null precondition as the icon mappers,
     * then matches the name case-insensitively against jpg, jpeg, png, gif and bmp only. For
     * example, extn null and type PNG returns true, while heic or image returns false here even
     * though the icon mappers give both the image icon. Each outcome is logged with the name.
     */
    public static boolean isImageFile(String extn, String type) {
        String localName = extn;
        String localType = type;
        if (localName == null && localType != null) {
            localName = localType;
        } else if (localName != null && localType == null) {
            localType = localName;
        }
        if (localName.isEmpty() && !localType.isEmpty()) {
            localName = localType;
        } else if (!localName.isEmpty() && localType.isEmpty()) {
            localType = localName;
        }
        if (localName.isEmpty() && localType.isEmpty()) {
            Logger.INSTANCE.print("-----Check ImageUtils isImageFile FALSE 1-------" + localName, "", 1);
            return false;
        } else if (localName.equalsIgnoreCase("jpg") ||
                localName.equalsIgnoreCase("JPG") ||
                localName.equalsIgnoreCase("jpeg") ||
                localName.equalsIgnoreCase("JPEG") ||
                localName.equalsIgnoreCase("png") ||
                localName.equalsIgnoreCase("PNG") ||
                localName.equalsIgnoreCase("gif") ||
                localName.equalsIgnoreCase("GIF") ||
                localName.equalsIgnoreCase("bmp") ||
                localName.equalsIgnoreCase("BMP")) {
            Logger.INSTANCE.print("-----Check ImageUtils isImageFile TRUE-------" + localName, "", 1);
            return true;
        } else {
            Logger.INSTANCE.print("-----Check ImageUtils isImageFile FALSE 2-------" + localName, "", 1);
            return false;
        }
    }    
    
    public static void setGridImagePreview(final String url, final ImageView avatarImage, final Context appContext, final int avatarImageRoundCorner) {
    }    
    
    /**
     * Loads url into avatarImage through the private header builder, so the request also carries
     * the fixed oauth headers. Glide decodes at w by h pixels because of override, rounds the
     * corners by avatarImageRoundCorner pixels and caches the transformed resource on disk; a
     * failed load shows the image drawable.
     */
    public static void setImagePreviewWithOverRide(final String url, final ImageView avatarImage, final String authorizationToken, final HashMap<String, String> iamHashMapV2, final int avatarImageRoundCorner, final int w, final int h, final Context appContext) {

        // This null test only produces its own log line; the TextUtils.isEmpty test below would
        // also catch null.
        if (url == null) {
            Logger.INSTANCE.print("-----Check ImageUtils setImagePreviewWithOverRide Url NUL------", "", 3);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Logger.INSTANCE.print("-----Check ImageUtils setImagePreviewWithOverRide Url isEmpty------", "", 3);
            return;
        }

        // A null authorizationToken makes Single.just throw out of this method before subscribing.
        // Otherwise the header step runs on the io scheduler, and onSuccess runs on the main
        // thread, where Glide's into must be called.
        getUrlWithHeader(url, authorizationToken, iamHashMapV2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GlideUrl>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.INSTANCE.print("-----Check ImageUtils setImagePreviewWithOverRide onError:" + e, "", 3);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GlideUrl authorizedUrl) {
                        // ResourcesCompat.getDrawable with a null theme resolves the fallback
                        // without theme attributes; it is shown only when the load fails.
                        com.bumptech.glide.Glide.with(appContext).load(authorizedUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).error(androidx.core.content.res.ResourcesCompat.getDrawable(appContext.getResources(), R.drawable.wd_new_ic_image, null)).override(w, h).apply(RequestOptions.bitmapTransform(new RoundedCorners(avatarImageRoundCorner))).into(avatarImage);
                    }
                });
    }    
    
    
    /**
     * Loads url as a rounded image, showing errorImage both while loading and on failure. The
     * signature is the GlideUrl cache key, which Glide takes from the URL string, so cached
     * entries do not vary with the headers. The listener resizes avatarImage to a 20 dp square on
     * failure and a 40 dp square on success, so the view must already have layout params.
     */
    public static void setImageViewGlideUrl(final String url, final ImageView avatarImage, final int errorImage, final Context appContext, final int avatarImageRoundCorner,
                                            final String authorizationToken, final HashMap<String, String> iamHashMapV2) {
        if (url == null) {
            Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlide Url NUL------", "", 3);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlide Url isEmpty------", "", 3);
            return;
        }
        getUrlWithHeader(url, authorizationToken, iamHashMapV2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GlideUrl>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlideUrl onError:" + e.toString(), getClass().getName(), 3);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GlideUrl authorizedUrl) {
                        com.bumptech.glide.Glide.with(appContext).load(authorizedUrl)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                                .placeholder(errorImage)
                                .error(errorImage)
                                .signature(new ObjectKey(authorizedUrl.getCacheKey()))
                                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException exception, Object o, Target<Drawable> target, boolean isFirstResource) {
                                        // The model o is logged only when Glide supplies an
                                        // exception; the resize below runs either way.
                                        if (exception != null) {
                                            Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlideUrl:" + o.toString(), getClass().getName(), 3);
                                            Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlideUrl onException:" + exception.toString(), getClass().getName(), 3);
                                        }
                                        int newsize = DisplayUtils.INSTANCE.dpToPx(20);
                                        ViewGroup.LayoutParams lparams = avatarImage.getLayoutParams();
                                        lparams.width = newsize;
                                        lparams.height = newsize;
                                        avatarImage.setLayoutParams(lparams);
                                        // Returning false lets Glide go on to show the error
                                        // drawable itself; returning true would leave the target
                                        // untouched.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlideUrl onResourceReady" + o.toString(), getClass().getName(), 3);
                                        // The success size is twice the failure size, so a loaded
                                        // image gets the larger square while errorImage keeps the
                                        // smaller one.
                                        int newsize = DisplayUtils.INSTANCE.dpToPx(40);
                                        ViewGroup.LayoutParams lparams = avatarImage.getLayoutParams();
                                        lparams.width = newsize;
                                        lparams.height = newsize;
                                        avatarImage.setLayoutParams(lparams);
                                        return false;
                                    }
                                })
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(avatarImageRoundCorner)))
                                .into(avatarImage);
                    }
                });
    }    

    /**
     * Works like setImageViewGlideUrl but uses the public header builder, so no oauth headers are
     * sent. dontAnimate drops the transition animation. The last apply sets the transformation to
     * center crop followed by rounded corners, replacing dontTransform and the lone centerCrop.
     * For example, with avatarImageRoundCorner 12 the image is cropped to fill the view and then
     * given a 12 pixel corner radius.
     */
    public static void setImageViewWithGlideUrl(final String url, final ImageView avatarImage, final int errorImage, final Context appContext, final int avatarImageRoundCorner,
                                                final String authorizationToken, final HashMap<String, String> iamHashMapV2) {
        if (url == null) {
            Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlide Url NUL------", "", 3);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlide Url isEmpty------", "", 3);
            return;
        }
        // The four-argument builder has already built the GlideUrl when it returns, so subscribeOn
        // moves only the emission, not the header building, to the io scheduler.
        getUrlWithHeader(url, authorizationToken, appContext, iamHashMapV2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GlideUrl>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.INSTANCE.print("-----Check ImageUtils setImageViewWithGlideUrl onError:" + e.toString(), getClass().getName(), 3);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GlideUrl authorizedUrl) {
                        com.bumptech.glide.Glide.with(appContext).load(authorizedUrl)
                                .skipMemoryCache(false)
                                .placeholder(errorImage)
                                .error(errorImage)
                                .dontAnimate()
                                .dontTransform()
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                                .signature(new ObjectKey(authorizedUrl.getCacheKey()))
                                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException exception, Object o, Target<Drawable> target, boolean isFirstResource) {
                                        // Unlike setImageViewGlideUrl, failures are not logged
                                        // here; only the 20 dp resize happens.
                                        int newsize = DisplayUtils.INSTANCE.dpToPx(20);
                                        ViewGroup.LayoutParams lparams = avatarImage.getLayoutParams();
                                        lparams.width = newsize;
                                        lparams.height = newsize;
                                        avatarImage.setLayoutParams(lparams);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        int newsize = DisplayUtils.INSTANCE.dpToPx(40);
                                        ViewGroup.LayoutParams lparams = avatarImage.getLayoutParams();
                                        lparams.width = newsize;
                                        lparams.height = newsize;
                                        avatarImage.setLayoutParams(lparams);
                                        return false;
                                    }
                                })
                                .centerCrop()
                                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(avatarImageRoundCorner))))
                                .into(avatarImage);
                    }
                });
    }
    
    
    public static void setImageViewWithGlideUrl(String url, String authorizationToken, ImageView avatarImage, Context appContext, int avatarImageRoundCorner) {
    }    
    
    /**
     * Loads a rounded user avatar through the private header builder, so the fixed oauth headers
     * are sent and a null token throws from this call. No placeholder, listener, signature or
     * cache strategy is set, so Glide's defaults apply. A failed load shows the contact avatar
     * drawable, fetched through Resources.getDrawable without a theme.
     */
    public static void setUserImageViewWithGlideUrl(final String url, final ImageView avatarImage, final Context appContext, final int avatarImageRoundCorner, final String authorizationToken, final HashMap<String, String> iamHashMapV2) {
        if (url == null) {
            Logger.INSTANCE.print("-----Check ImageUtils setUserImageViewWithGlideUrl Url NUL------", "", 3);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Logger.INSTANCE.print("-----Check ImageUtils setUserImageViewWithGlideUrl Url isEmpty------", "", 3);
            return;
        }

        getUrlWithHeader(url, authorizationToken, iamHashMapV2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GlideUrl>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.INSTANCE.print("-----Check ImageUtils setUserImageViewWithGlideUrl onError:" + e.toString(), getClass().getName(), 3);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GlideUrl authorizedUrl) {
                        com.bumptech.glide.Glide.with(appContext).load(authorizedUrl).error(appContext.getResources().getDrawable(R.drawable.wd_contact_avatar)).apply(RequestOptions.bitmapTransform(new RoundedCorners(avatarImageRoundCorner))).into(avatarImage);
                    }
                });
    }
    
}
