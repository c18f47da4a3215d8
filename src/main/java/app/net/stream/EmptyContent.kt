/*
 * A single shared ktor request body with no content and length zero.
 */
package app.net.stream

import io.ktor.http.content.OutgoingContent

object EmptyContent : OutgoingContent.NoContent() {
    override val contentLength: Long = 0L
    override fun toString(): String = "EmptyContent"
}
