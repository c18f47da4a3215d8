package config

/**
 * Addresses the preview builds its links and image requests from; set by ShowPreviewActivity.
 */
object UrlConfig {
    var baseUrl: String = ""

    var imagePath: String = ""
}
