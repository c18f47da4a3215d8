package notebook

/**
 * What the app hands the notebook SDK at start (app.prefs.SearchSdk.initNotebookClient): the notebook server's host
 * (no scheme) and the OAuth client id. Written from its callers; OAuthConfigHolder reads it.
 */
interface NotebookCallback {
    fun getServerHost(): String
    fun getClientId(): String
    fun getClientSecret(): String = ""
}
