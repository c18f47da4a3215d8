/*
 * Maps a file's type and extension strings to integer type codes, MIME types and export-ready file
 * names. getFileExtensionType lowercases both inputs and tries the extension in one when. It falls
 * back to the type in a second when, then asks supportedDevFiles whether the extension is a
 * developer source file. getFileMIMEType follows a similar chain: type, then extension, then
 * supportedDevFiles through isDeveloperFiles. The lazily parsed supportedDevFiles object is the
 * only shared state and is only read; the getFileNameWithExtension overloads and getFileExtension
 * map zwriter, zslides and zsheet to docx, pptx and xlsx.
 */
package com.zoho.work.drive.kit.core.utils

import android.webkit.MimeTypeMap
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.meldalor.webservice.data.model.FileInfo
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

object FileExtensionUtils {
    /**
     * Type value that aar, apk, jar, tif, tiff, zip, epub and flac extensions must carry before
     * their extension-specific code is returned; with any other type they fall through to the type
     * check.
     */
    const val DOCS_FILE_TYPE_FILE = "file"
    /**
     * Used for the xlsx key in getFileMIMEType, while PPTX_MIME_TYPE is shared by the pptx,
     * zslides and zohoshow keys.
     */
    private const val XLSX_MIME_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    private const val PPTX_MIME_TYPE = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    /**
     * FileInfo to get FileExtensionType
     *
     * @param file File whose attributes give the type and extension
     * @return Extension Type
     */
    fun getFileExtensionType(file: FileInfo?): Int {
        // Both the FileInfo and its fileAttributes must be non-null; otherwise the result is 3999,
        // the same code the two-string overload gives when nothing matches.
        return if (file != null && file.fileAttributes != null) {
            // A null type or extn inside the attributes is passed on as is; the overload turns
            // each null into an empty string.
            getFileExtensionType(file.fileAttributes?.type, file.fileAttributes?.extn)
        } else {
            3999
        }
    }

    /**
     * @param fileType File Type to find extension type
     * @param fileExtn File Extension to find extension type
     * @return Extension Type
     */
    fun getFileExtensionType(fileType: String?, fileExtn: String?): Int {
        log("getFileExtensionType() called with: fileType = $fileType, fileExtn = $fileExtn")
        // Only returns early when both are missing; a single missing value becomes an empty string
        // below and simply matches no branch of its when.
        if (fileExtn.isNullOrEmpty() && fileType.isNullOrEmpty()) {
            return 3999
        }
        // Lowercasing makes both when blocks case-insensitive, so extension "XLSX" with type
        // "Spreadsheet" is matched like "xlsx" and "spreadsheet".
        val mType = fileType?.lowercase() ?: ""
        val mExtn = fileExtn?.lowercase() ?: ""
        // The extension decides first; when it gives no match, the file type is checked
        when (mExtn) {
            "numbers" -> return 3029
            "sketch" -> return 3030
            "zsheet", "ods", "sxc", "tsv", "xls", "xlsm", "xlsx" -> return 3001
            "zw", "doc", "docx", "dotx", "zfdoc" -> return 3002
            "aar" -> if (mType == DOCS_FILE_TYPE_FILE) return 3009
            "apk" -> if (mType == DOCS_FILE_TYPE_FILE) return 3016
            "csv" -> return if (mType == "zohosheet") 3019 else 3001
            "eml" -> return 3025
            "eps" -> return 3999
            "jar" -> if (mType == DOCS_FILE_TYPE_FILE) return 3017
            "key" -> return 3028
            "m4a" -> if (mType == "audio") return 3023
            "m4b", "wma" -> return 3023
            "msg" -> return 3026
            "odp", "pot", "pps", "ppt", "potm", "potx", "ppsm", "pptm", "show" -> return 3003
            "odt" -> return 3022
            "rtf" -> if (mType == "docs" || mType == "writer") return 3018
            "tif", "tiff" -> if (mType == DOCS_FILE_TYPE_FILE) return 3020
            "txt" -> return if (mType == "writer") 3002 else 3011
            "zip" -> if (mType == DOCS_FILE_TYPE_FILE) return 3015
            "zslides" -> if (mType == "zohoshow") return 3003
            "epub" -> if (mType == DOCS_FILE_TYPE_FILE) return 3024
            "flac" -> if (mType == DOCS_FILE_TYPE_FILE) return 3023
            "heic" -> return 3006
            "html" -> if (mType == "writer") return 3021
            "opus" -> return 3031
            "pptx" -> if (mType == "presentation") return 3003
            "pages" -> return 3027
            "zwriter" -> if (mType == "writer") return 3002
        }
        // Reached when the extension matched no branch or its extra type condition failed. For
        // example, extension "zip" with type "image" skips 3015 above and returns 3006 here;
        // extension "rtf" with type "pdf" returns 3005.
        when (mType) {
            "spreadsheet", "zohosheet" -> return 3001
            "folder" -> return 3014
            "writer" -> return 3002
            "ps", "eps", "pdf" -> return 3005
            "ra", "mid", "mp3", "wav", "wma", "audio" -> return 3008
            "3gp", "avi", "flv", "m4p", "mkv", "mp4", "video" -> return 3007
            "gif", "jpg", "png", "jpeg", "image" -> return 3006
            "txt" -> return 3011
            "zohoshow", "presentation" -> return if (fileExtn == "txt") 3010 else 3003
        }
        // Last resort: fileExtn, as passed in, is tested as a key of supportedDevFiles, so
        // extension "py" with type "file" matches no branch above and returns 3004 here.
        try {
            if (supportedDevFiles.has(fileExtn)) {
                return 3004
            }
        } catch (e: JSONException) {
            // A lookup error is logged with type 3 and treated as no match, so control falls
            // through to 3999.
            log("getFileExtensionType isDeveloperFiles throws: $e", 3)
        }
        // Returned for anything still unmatched, such as extension "abc" with type "file".
        return 3999
    }

    /**
     * @param fileType      Type of the file to find the MIME type
     * @param fileExtension Extension of the file
     * @return MIME type
     */
    fun getFileMIMEType(fileType: String?, fileExtension: String?): String {
        log("getFileMIMEType() called with: fileType = $fileType, fileExtension = $fileExtension")
        // With both inputs missing the result is "application/json", the same value used as the
        // default at the end.
        if (fileType.isNullOrEmpty() && fileExtension.isNullOrEmpty()) {
            return "application/json"
        }
        // The table is rebuilt on every call. Its keys mix extensions with type names such as
        // "presentation", "document", "docs" and "zohoshow" because one map serves both the type
        // and the extension lookup.
        val fileExtensionMIMETypes = HashMap<String, String>()
        fileExtensionMIMETypes["html"] = "text/html"
        fileExtensionMIMETypes["htm"] = "text/html"
        fileExtensionMIMETypes["xml"] = "text/xml"
        fileExtensionMIMETypes["mht"] = "multipart/related"
        fileExtensionMIMETypes["doc"] = "application/msword"
        fileExtensionMIMETypes["odt"] = "application/x-vnd.oasis.opendocument.text"
        fileExtensionMIMETypes["rtf"] = "application/rtf"
        fileExtensionMIMETypes["txt"] = "text/plain"
        fileExtensionMIMETypes["java"] = "text/plain"
        fileExtensionMIMETypes["vcf"] = "text/plain"
        fileExtensionMIMETypes["pdf"] = "application/pdf"
        fileExtensionMIMETypes["gif"] = "image/gif"
        fileExtensionMIMETypes["png"] = "image/png"
        fileExtensionMIMETypes["heic"] = "image/png"
        fileExtensionMIMETypes["jpeg"] = "image/jpeg"
        fileExtensionMIMETypes["jpg"] = "image/jpeg"
        fileExtensionMIMETypes["bmp"] = "image/bmp"
        fileExtensionMIMETypes["tif"] = "image/tiff"
        fileExtensionMIMETypes["tiff"] = "image/tiff"
        fileExtensionMIMETypes["mov"] = "video/quicktime"
        fileExtensionMIMETypes["flv"] = "video/x-flv"
        fileExtensionMIMETypes["mp3"] = "audio/mpeg"
        fileExtensionMIMETypes["mpeg"] = "video/mpeg"
        fileExtensionMIMETypes["wav"] = "audio/wav"
        fileExtensionMIMETypes["wmv"] = "audio/x-wav"
        fileExtensionMIMETypes["m4a"] = "audio/mp4"
        fileExtensionMIMETypes["ogv"] = "video/ogg"
        fileExtensionMIMETypes["weba"] = "audio/webm"
        fileExtensionMIMETypes["webm"] = "video/webm"
        fileExtensionMIMETypes["webmv"] = "video/webm"
        fileExtensionMIMETypes["sxc"] = "application/nd.sun.xml.calc"
        fileExtensionMIMETypes["tsv"] = "text/tab-separated-values"
        fileExtensionMIMETypes["csv"] = "text/comma-separated-values"
        fileExtensionMIMETypes["ods"] = "application/vnd.oasis.opendocument.spreadsheet"
        fileExtensionMIMETypes["ppt"] = "application/vnd.ms-powerpoint"
        fileExtensionMIMETypes["pps"] = "application/vnd.ms-powerpoint"
        fileExtensionMIMETypes["presentation"] = "application/vnd.ms-powerpoint"
        fileExtensionMIMETypes["odp"] = "application/x-vnd.oasis.opendocument.presentation"
        fileExtensionMIMETypes["sxi"] = "application/vnd.sun.xml.impress"
        fileExtensionMIMETypes["document"] = "application/msword"
        fileExtensionMIMETypes["docs"] = "application/msword"
        fileExtensionMIMETypes["ppsx"] = "application/vnd.openxmlformats-officedocument.presentationml.slideshow"
        fileExtensionMIMETypes["docx"] = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        fileExtensionMIMETypes["zip"] = "application/zip"
        fileExtensionMIMETypes["mpd"] = "application/dash+xml"
        fileExtensionMIMETypes["xls"] = "application/vnd.ms-excel"
        fileExtensionMIMETypes["xlsx"] = XLSX_MIME_TYPE
        fileExtensionMIMETypes["xlsm"] = "application/vnd.ms-excel.sheet.macroEnabled.12"
        fileExtensionMIMETypes["pptx"] = PPTX_MIME_TYPE
        fileExtensionMIMETypes["zslides"] = PPTX_MIME_TYPE
        fileExtensionMIMETypes["zohoshow"] = PPTX_MIME_TYPE
        // fileType is looked up before fileExtension, so type "presentation" with extension "pdf"
        // gives "application/vnd.ms-powerpoint", not "application/pdf". Both lookups are exact and
        // case-sensitive, so "PDF" matches no key.
        val mimeType: String?
        mimeType = if (!fileType.isNullOrEmpty() && fileExtensionMIMETypes.containsKey(fileType)) {
            fileExtensionMIMETypes[fileType]
        } else if (!fileExtension.isNullOrEmpty() && fileExtensionMIMETypes.containsKey(fileExtension)) {
            fileExtensionMIMETypes[fileExtension]
        } else {
            // An extension found in neither table is sent as plain text when supportedDevFiles
            // lists it as a developer source file, or as "application/json" otherwise.
            if (isDeveloperFiles(fileExtension)) "text/plain" else "application/json"
        }

        // The Elvis operator turns the nullable map read into the non-null String the signature
        // requires.
        return mimeType ?: "application/json"
    }

    /**
     * Builds the name to use for a Files entry: a zwriter, zslides or zsheet extension gets a
     * .docx, .pptx or .xlsx suffix, and any other extension leaves the stored name unchanged.
     */
    fun getFileNameWithExtension(files: Files?): String? {
        if (files == null) {
            return null
        }
        val fileName: String? = files.name
        // A null extn returns the stored name at once, whether that name is null or not.
        val extension: String? = files.extn ?: return fileName
        var finalFileName = fileName
        // The match is exact and case-sensitive; with no else branch, any other extension leaves
        // finalFileName equal to files.name.
        when (extension) {
            "zwriter" -> {
                // files.name goes through FilePathUtils.getNameWithoutExtension before ".docx" is
                // appended; the two branches below do the same with ".pptx" and ".xlsx".
                finalFileName = FilePathUtils.getNameWithoutExtension(files.name) + ".docx"
            }

            "zslides" -> {
                finalFileName = FilePathUtils.getNameWithoutExtension(files.name) + ".pptx"
            }

            "zsheet" -> {
                finalFileName = FilePathUtils.getNameWithoutExtension(files.name) + ".xlsx"
            }
        }
        return finalFileName
    }


    /**
     * Same mapping as the Files overload but on plain strings. A null name returns null even when
     * an extension is given, and a null extension returns the name unchanged.
     */
    fun getFileNameWithExtension(mFileName: String?, fileExtension: String?): String? {
        log("getFileNameWithExtension() called with: mFileName = $mFileName, fileExtension = $fileExtension")
        if (mFileName == null) {
            return null
        }
        if (fileExtension == null) {
            return mFileName
        }
        var mFileNameWithExtension: String
        // Exact, case-sensitive match: "ZWriter" goes to the else branch and keeps mFileName as
        // is.
        when (fileExtension) {
            "zwriter" -> {
                mFileNameWithExtension = "${FilePathUtils.getNameWithoutExtension(mFileName)}.docx"
            }

            "zslides" -> {
                mFileNameWithExtension = "${FilePathUtils.getNameWithoutExtension(mFileName)}.pptx"
            }

            "zsheet" -> {
                mFileNameWithExtension = "${FilePathUtils.getNameWithoutExtension(mFileName)}.xlsx"
            }

            else -> {
                mFileNameWithExtension = mFileName
            }
        }
        return mFileNameWithExtension
    }


    /**
     * Called by getFileMIMEType to choose "text/plain" for developer files. A JSONException is
     * logged with type 3 and reported as false, so callers get a Boolean and never an exception.
     */
    fun isDeveloperFiles(fileExtension: String?): Boolean {
        return try {
            supportedDevFiles.has(fileExtension)
        } catch (e: JSONException) {
            log("isDeveloperFiles throws: $e", 3)
            false
        }
    }

    /**
     * Keys are file extensions and values are names; the callers in this object only test keys
     * with has(), so the values are never read here. By lazy parses the literal once on first
     * access, the default lazy mode synchronizes that first parse, and later reads reuse the same
     * JSONObject.
     */
    val supportedDevFiles: JSONObject by lazy {
        JSONObject("{\"gms\":\"gms\",\"py\":\"python\",\"profile\":\"profile\",\"ruby\":\"ruby\",\"rb\":\"ruby\",\"irb\":\"ruby\",\"rbw\":\"ruby\",\"haml\":\"haml\",\"pl\":\"perl\",\"perl\":\"perl\",\"php\":\"php\",\"php3\":\"php\",\"php4\":\"php\",\"php5\":\"php\",\"php6\":\"php\",\"scala\":\"scala\",\"groovy\":\"groovy\",\"gvy\":\"groovy\",\"gy\":\"groovy\",\"gsh\":\"groovy\",\"go\":\"go\",\"golo\":\"golo\",\"gradle\":\"gradle\",\"xml\":\"xml\",\"xhtml\":\"xhtml\",\"rss\":\"xml\",\"atom\":\"xml\",\"xsl\":\"xml\",\"plist\":\"xml\",\"lasso\":\"lasso\",\"css\":\"css\",\"scss\":\"scss\",\"less\":\"less\",\"styl\":\"stylus\",\"md\":\"markdown\",\"mkdown\":\"markdown\",\"mkd\":\"markdown\",\"adoc\":\"asciidoc\",\"asciidoc\":\"asciidoc\",\"twig\":\"twig\",\"hbs\":\"handlebars\",\"handlebars\":\"handlebars\",\"dust\":\"dust\",\"dst\":\"dust\",\"json\":\"json\",\"nb\":\"mathematica\",\"mma\":\"mathematica\",\"typescript\":\"typescript\",\"ts\":\"typescript\",\"coffeescript\":\"coffeescript\",\"coffee\":\"coffeescript\",\"cson\":\"coffeescript\",\"iced\":\"iced\",\"js\":\"javascript\",\"dart\":\"dart\",\"ls\":\"livescript\",\"livescript\":\"livescript\",\"as\":\"actionscript\",\"hx\":\"haxe\",\"haxe\":\"haxe\",\"vbs\":\"vbscript\",\"vb\":\"vbnet\",\"proto\":\"protobuf\",\"capnp\":\"capnproto\",\"thrift\":\"thrift\",\"lua\":\"lua\",\"delphi\":\"delphi\",\"oxygene\":\"oxygene\",\"java\":\"java\",\"jsp\":\"jsp\",\"jspf\":\"jsp\",\"pde\":\"processing\",\"aj\":\"aspectj\",\"f90\":\"fortran\",\"f95\":\"fortran\",\"irpf90\":\"irpf90\",\"cpp\":\"cpp\",\"c\":\"cpp\",\"cc\":\"cpp\",\"h\":\"cpp\",\"c++\":\"cpp\",\"h++\":\"cpp\",\"hpp\":\"cpp\",\"mm\":\"objectivec\",\"objc\":\"objectivec\",\"vala\":\"vala\",\"cs\":\"csharp\",\"fs\":\"fsharp\",\"ml\":\"ocaml\",\"mli\":\"ocaml\",\"d\":\"d\",\"rsl\":\"rsl\",\"rib\":\"rib\",\"mel\":\"mel\",\"sql\":\"sql\",\"st\":\"smalltalk\",\"lisp\":\"lisp\",\"clj\":\"clojure\",\"scm\":\"scheme\",\"ss\":\"scheme\",\"ini\":\"ini\",\"diff\":\"diff\",\"dos\":\"dos\",\"bat\":\"bat\",\"cmd\":\"cmd\",\"sh\":\"bash\",\"bash\":\"bash\",\"zsh\":\"bash\",\"mk\":\"makefile\",\"mak\":\"makefile\",\"nsis\":\"nsis\",\"nsi\":\"nsis\",\"1c\":\"1c\",\"tex\":\"tex\",\"hs\":\"haskell\",\"elm\":\"elm\",\"erl\":\"erlang\",\"rs\":\"rust\",\"glsl\":\"glsl\",\"applescript\":\"applescript\",\"scpt\":\"applescript\",\"vim\":\"vim\",\"bf\":\"brainfuck\",\"ahk\":\"autohotkey\",\"swift\":\"swift\",\"nc\":\"gcode\",\"v\":\"verilog\",\"xq\":\"xpath\",\"xpath\":\"xpath\",\"log\":\"accesslog\",\"prop\":\"prolog\",\"ceylon\":\"ceylon\",\"scad\":\"openscad\",\"armasm\":\"armasm\",\"au3\":\"autoit\",\"cr\":\"crystal\",\"properties\":\"apache\",\"conf\":\"apache\",\"al\":\"deluge-ng\",\"alf\":\"deluge-ng\",\"ald\":\"deluge-ng\",\"html\":\"html\",\"htm\":\"html\",\"mht\":\"html\",\"xsd\":\"xsd\"}")
    }

    /**
     * For zwriter, zslides and zsheet it returns the extensions docx, pptx and xlsx. Any other
     * non-null value goes to Android's MimeTypeMap, whose getMimeTypeFromExtension returns a MIME
     * type string, or null when it has no mapping for that extension.
     */
    fun getFileExtension(fileExtension: String?):String?{
        log("getFileExtension() called with: fileExtension = $fileExtension")
        if (fileExtension == null){
            return null
        }
        if (fileExtension == "zwriter"){
            return "docx"
        }
        if (fileExtension == "zslides"){
            return "pptx"
        }
        if (fileExtension == "zsheet"){
            return "xlsx"
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
    }

    /**
     * Type defaults to 1, and each message is tagged with the simple class name
     * "FileExtensionUtils" before going to Logger.print.
     */
    private fun log(message: String, type: Int = 1) {
        Logger.print(message, FileExtensionUtils::class.java.simpleName, type)
    }

}
