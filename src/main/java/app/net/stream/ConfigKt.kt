/*
 * Builds ktor Headers by running the given block on a new HeadersBuilder.
 */
package app.net.stream

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

fun buildConfig(block: HeadersBuilder.() -> Unit): Headers {
    val builder = HeadersBuilder()
    builder.block()
    return builder.build()
}
