package config

import app.theme.AutoFilterParser

/**
 * Addresses the preview builds its links and image requests from; set by ShowPreviewActivity.
 * The document's picture links (AutoFilterParser) follow them.
 */
object UrlConfig {
    var baseUrl: String = ""
        set(value) {
            field = value
            AutoFilterParser.serverUrl = value
            AutoFilterParser.browserServerUrl = value
        }

    var imagePath: String = ""
        set(value) {
            field = value
            AutoFilterParser.showPathSuffix = value
        }
}
