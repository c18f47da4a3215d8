package app.notebook

/** Outcome of one NotebookApi call: the decoded response (or raw body/bytes), or the failure. */
interface ResultCallback {
    fun onSuccess(responseBody: Any)
    fun onError(error: Throwable)
}
