/*
 * Copies a byte channel into a new channel in a writer coroutine on the given context. After each
 * chunk it reports the running byte count and the total, or -1 when the total is unknown. The
 * source's close cause, if any, is passed on when the output closes. The pooled buffer is always
 * returned.
 */
package app.net.stream

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope

fun ByteReadChannel.copyWithProgress(
    context: CoroutineContext,
    total: Long?,
    listener: suspend (Long, Long) -> Unit,
): ByteReadChannel {
    val src = this
    return GlobalScope.writer(context, autoFlush = true) {
        val channel = this
        val pool = ByteArrayPool
        val buffer = pool.borrow()
        var copied = 0L

        try {
            while (true) {
                if (src.isClosedForRead) break

                val bytesRead = src.readAvailable(buffer)
                if (bytesRead == -1) break
                // The listener runs only after the chunk is written, so reported counts never
                // exceed bytes already sent on.
                channel.channel.writeFully(buffer, 0, bytesRead)
                copied += bytesRead
                listener(copied, total ?: -1)
            }

            val cause = src.closedCause
            channel.channel.close(cause)

            // An empty source still reports progress once.
            if (cause == null && copied == 0L) {
                listener(copied, total ?: -1)
            }
        } finally {
            pool.recycle(buffer)
        }
    }.channel
}
