package api.headers

import io.ktor.http.HttpMethod

object HttpMethods {
    val POST = HttpMethod.Post
}
