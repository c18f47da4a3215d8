package app.notebook

/** Codes a notebook response body may carry on success. */
object HttpStatusCodes {
    val successCodes = listOf(200, 201, 204)
}
