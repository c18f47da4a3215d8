/*
 * Holds an HTTP response together with a throwable, both kept private.
 */
package app.net.stream

import io.ktor.client.statement.HttpResponse

class ResponseFailure(
    private val response: HttpResponse,
    private val cause: Throwable,
)
