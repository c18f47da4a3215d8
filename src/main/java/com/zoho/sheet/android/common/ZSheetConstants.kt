/*
 * Supplies the sheet app's fixed values through the ZSheetConstantHandler interface: URL schemes
 * and paths, zoom limits, timing values, preference and intent keys, and selection, fill, freeze
 * and alignment codes. Each override is a getter that returns a literal, so callers that hold the
 * interface read these values without knowing this object. Two source-only annotations, backed by
 * the private constants above the object, let lint check that Int selection values and String fill
 * directions come from the allowed sets.
 */
package com.zoho.sheet.android.common

import androidx.annotation.IntDef
import androidx.annotation.StringDef

private const val CELL_SELECTION = 0
private const val ROW_HEADER_SELECTION = 1
private const val COLUMN_HEADER_SELECTION = 2
private const val SHEET_SELECTION = 4

private const val FILLDIRECTION_TO_TOP_CONST = "TO_TOP"
private const val FILLDIRECTION_TO_BOTTOM_CONST = "TO_BOTTOM"
private const val FILLDIRECTION_TO_LEFT_CONST = "TO_LEFT"
private const val FILLDIRECTION_TO_RIGHT_CONST = "TO_RIGHT"
/**
 * A Kotlin object, so there is exactly one instance, and it is the one callers get when they ask
 * for ZSheetConstantHandler values from here.
 */
object ZSheetConstants : ZSheetConstantHandler {

    /**
     * SOURCE retention keeps the annotation out of the compiled classes, so annotated parameters
     * are plain Int at runtime and nothing stops an unlisted number there.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CELL_SELECTION, ROW_HEADER_SELECTION, COLUMN_HEADER_SELECTION, SHEET_SELECTION)
    annotation class SelectionType

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(FILLDIRECTION_TO_TOP_CONST, FILLDIRECTION_TO_BOTTOM_CONST, FILLDIRECTION_TO_LEFT_CONST, FILLDIRECTION_TO_RIGHT_CONST)
    annotation class FillDirection

    /**
     * Each override has a getter and no backing field, so the literal is returned again on every
     * access.
     */
    override val URL_SCHEME: String
    get() {
        return "https"
    }
    override val URL_SCHEME_UNSECURED: String
    get() {
        return "http"
    }

    /**
     * Most paths here start with "/", but WMS_DOMAIN_FETCH_URL_PATH and VERSION_INFO_PATH_URL do
     * not, so code that joins them to a host has to add the separator for those two.
     */
    override val CONTEXT_PATH: String
    get() {
        return "/sheet"
    }
    override val AUTHENTICATED_ACESSS_TYPE: String
    get() {
        return "/h/a/"
    }
    override val FORMULA_DESCRIPTION_URL_PATH: String
    get() {
        return "/html/functions/en/"
    }
    override val CHART_VIEW_ACTION: String
    get() {
        return "/mchartviewaction.do"
    }
    override val PUBLICGRAPH_URL: String
    get() {
        return "/publicgraphs"
    }
    override val COOKBOOK_URL_PATH: String
    get() {
        return "/open"
    }
    override val REGISTER_APP_FOR_NOTIFICATION: String
    get() {
        return "/notificationRegister.do"
    }
    /**
     * MINSCALE 0.75 and MAXSCALE 2.0 bound the zoom range; both defaults, 1.0 and 1.2 for 600dp
     * layouts, fall inside it.
     */
    override val DEFAULTZOOM: Float
    get() {
        return 1f
    }
    override val MAXSCALE: Float
    get() {
        return 2.0f
    }

    override val MINSCALE: Float
    get() {
        return 0.75f
    }

    override val DEFAULTZOOM_600DP: Float
    get() {
        return 1.2f
    }
    override val DEFAULT_BITMAP_ZOOM: Float
    get() {
        return 1.0f
    }
    override val DATAVALIDATION_WARN: String
    get() {
        return "WARN"
    }
    override val DATAVALIDATION_INTERRUPT: String
    get() {
        return "INTERRUPT"
    }
    override val UNAUTHENTICATED_REMOTE_URL_PATH: String
    get() {
        return "/officeapi/v1"
    }
    override val AUTHENTICATED_REMOTE_URL_PATH: String
    get() {
        return "/ar"
    }
    override val STATIC_SERVER_PATH: String
    get() {
        return "localjs.statichost.example/sheet/Apr_18_2018_4_1563544"
    }
    /**
     * Selection codes 1, 2, 4 and 0; the freeze codes further down reuse 1 and 2 with other
     * meanings, so values from the two sets must not be compared with each other.
     */
    override val ROW_HEADER: Int
    get() {
        return 1
    }
    override val COLUMN_HEADER: Int
    get() {
        return 2
    }
    override val SHEET_SELECT: Int
    get() {
        return 4
    }
    override val CELL_SELECT: Int
    get() {
        return 0
    }
    override val FILLDIRECTION_TO_TOP: String
    get() {
        return "TO_TOP"
    }
    override val FILLDIRECTION_TO_BOTTOM: String
    get() {
        return "TO_BOTTOM"
    }
    override val FILLDIRECTION_TO_LEFT: String
    get() {
        return "TO_LEFT"
    }
    override val FILLDIRECTION_TO_RIGHT: String
    get() {
        return "TO_RIGHT"
    }
    override val COMPRESSED_FILE_PATH: String
    get() {
        return "/appsheet/compressedJS/chart_compressed.js"
    }
    override val IMAGE_UPLOAD_PATH: String
    get() {
        return "/muploadimageaction.do"
    }
    /**
     * Four timing values returned as Long with no unit in the code; the two waiting times are
     * equal at 10000.
     */
    override val RESPONSE_SYNC_RETARD_TIME: Long
    get() {
        return 5000
    }
    override val RESPONSE_SYNC_CHECK_TIME: Long
    get() {
        return 30000
    }
    override val RESPONSE_WAITING_TIME: Long
    get() {
        return 10000
    }
    override val RESPONSE_UNORDERED_WAITING_TIME: Long
    get() {
        return 10000
    }
    /**
     * A comma-separated value for an HTTP Accept header, listing the JSON API media type with
     * UTF-8 first and HTML second.
     */
    override val WD_REQUEST_HEADER_ACCEPT: String
    get() {
        return "application/vnd.api+json;charset=UTF-8,text/html"
    }
    override val CONTACTS_PHOTO_DOWNLOAD_PATH: String
    get() {
        return "/file/download"
    }
    /**
     * AUTH, IMPORT_INTENT, REMOTE and AUTH_REMOTE are short mode tags compared as plain strings,
     * so any change has to match every place that reads them.
     */
    override val AUTH: String
    get() {
        return "auth"
    }
    override val IMPORT_INTENT: String
    get() {
        return "import"
    }
    override val REMOTE: String
    get() {
        return "remote"
    }
    override val AUTH_REMOTE: String
    get() {
        return "auth_remote"
    }
    /**
     * This and the following snake_case strings are keys and action names; stored values or
     * broadcasts made under an old key are not found after the key changes.
     */
    override val IMAGE_CACHE_DIRECTORY: String
    get() {
        return "ZS_IMG_CACHE_DIR"
    }
    override val LAST_UPDATED_VERSION: String
    get() {
        return "last_updated_version"
    }
    override val REMOTE_DOC_SUBMIT_COUNT: String
    get() {
        return "remote_doc_submit_count"
    }
    override val BROADCAST_ACTION_REOPEN_DOCUMENT: String
    get() {
        return "max_999_reopen_doc"
    }
    override val PRIVACY_DIALOG_SHOWN: String
    get() {
        return "privacy_dialog_display_status"
    }
    override val IAM_AUTH_TOKEN: String
    get() {
        return "IAMAUTHTOKEN"
    }
    override val PUBLISH_URL: String
    get() {
        return "/published.do"
    }
    override val PUBLISH_URL_PATH: String
    get() {
        return "/published"
    }
    override val HPUBLISH_URL: String
    get() {
        return "/hpublished.do"
    }
    override val WMS_DOMAIN_FETCH_URL_PATH: String
    get() {
        return "sheet/fetchWMSDomain.do"
    }
    override val IDC_EXTERNAL_PUBLISH_DOMAIN: String
    get() {
        return "https://sheet.localpublichost.example"
    }
    override val LOCAL_EXTERNAL_PUBLISH_DOMAIN: String
    get() {
        return "https://sheet.publichost.example"
    }
    override val ROW_COLUMN_FREEZED: Int
    get() {
        return 1
    }
    override val ROW_FREEZED: Int
    get() {
        return 2
    }
    override val COLUMN_FREEZED: Int
    get() {
        return 3
    }
    /**
     * Alignment names join a vertical word and a horizontal word with no separator, such as
     * "bottom" + "left" giving "bottomleft"; the middle position is just "center".
     */
    override val CENTER_ALIGN: String
    get() {
        return "center"
    }
    override val BOTTOM_CENTER_ALIGN: String
    get() {
        return "bottomcenter"
    }
    override val BOTTOM_LEFT_ALIGN: String
    get() {
        return "bottomleft"
    }
    override val BOTTOM_RIGHT_ALIGN: String
    get() {
        return "bottomright"
    }
    override val CENTER_LEFT_ALIGN: String
    get() {
        return "centerleft"
    }
    override val CENTER_RIGHT_ALIGN: String
    get() {
        return "centerright"
    }
    override val TOP_CENTER_ALIGN: String
    get() {
        return "topcenter"
    }
    override val TOP_LEFT_ALIGN: String
    get() {
        return "topleft"
    }
    override val TOP_RIGHT_ALIGN: String
    get() {
        return "topright"
    }
    override val ROOTED_MESSAGE_SHOWN: String
    get() {
        return "rooted_message_shown"
    }
    override val COLLAB_EVENT_BROADCAST_ACTION: String
    get() {
        return "COLLAB_EVENT_BROADCAST"
    }
    override val VERSION_INFO_PATH_URL: String
    get() {
        return "sheet/getAppVersionInfo.do"
    }
    /**
     * Mode parameter name and value for the version info request, "mode" and "android".
     */
    override val VERSON_INFO_PARAM_MODE: String
    get() {
        return "mode"
    }
    override val VERSION_INFO_PARAM_MODE_VALUE: String
    get() {
        return "android"
    }
    override val GET_ACS_API_INSTALLATION_ID: String
    get() {
        return "/pushNotification.do"
    }
    override val PUBLISHRANGE_URL: String
    get() {
        return "/publishedrange"
    }
    /**
     * An Int with no unit stated here, read only through this getter.
     */
    override val SLIDE_VIEW_ANIMATION_START_DELAY: Int
    get() {
        return 170
    }

    override val WIDGET_UPDATE_UI: String
    get() {
        return "update_ui"
    }
    /**
     * An Int identifier exposed through the interface; the code gives no other meaning for its
     * value.
     */
    override val APP_INDEXING_JOB_ID: Int
    get() {
        return 42
    }

    override val AUTH_REMOTE_WORKBOOK_URL: String
    get() {
        return "/sheet/mauthremoteview.do"
    }
}
