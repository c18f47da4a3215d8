/*
 * Classifies a file extension into a category name: image, zip, video, pdf, sheet, powerpoint,
 * word, code, music or text, with unknown for anything not listed.
 */
package com.zoho.searchsdk.util;

public class FileCategory {

    /**
     * Matching is exact and case-sensitive: "jpg" and "JPG" are both images, but "PNG" or "Pdf"
     * fall to unknown. A null extension throws, because a String switch dereferences it. The
     * extension must be passed without its dot, as DownloadUtils.getFileExtension returns it,
     * because ".pdf" also gives unknown.
     */
    public static String getFileCategory(String extension) {
        switch (extension) {
            case "ai":
            case "jpg":
            case "heic":
            case "ttf":
            case "png":
            case "gif":
            case "JPG":
            case "jpeg":
            case "bmp":
                return "image";
            case "zip":
                return "zip";
            case "3gp":
            case "3g2":
            case "mp4":
            case "m4v":
            case "webm":
            case "mov":
            case "mkv":
                return "video";
            case "pdf":
                return "pdf";
            case "sxc":
            case "xlsm":
            case "xlsx":
            case "ods":
            case "xls":
            case "tsv":
            case "csv":
                return "sheet";
            case "sxi":
            case "pps":
            case "odp":
            case "ppsx":
            case "pptx":
            case "ppt":
                return "powerpoint";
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
                return "word";
            case "html":
            case "js":
            case "sql":
            case "css":
            case "jsp":
            case "php":
            case "jspf":
            case "xml":
            case "htm":
                return "code";
            case "m4a":
            case "webma":
            case "mp3":
            case "wav":
            case "ogg":
            case "oga":
                return "music";
            case "txt":
                return "text";
            default:
                return "unknown";
        }
    }
}
