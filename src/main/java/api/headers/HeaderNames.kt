package api.headers

import io.ktor.http.HttpHeaders

/** The two headers every notebook API call sends: the user's token and the calling client's info. */
object HeaderNames {
    val AUTHORIZATION = HttpHeaders.Authorization
    val CLIENT_ID = HttpHeaders.UserAgent
}
