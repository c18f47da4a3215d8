package app.mailreply

import tl.a_2
import vl.f_2

/**
 * Any error disposes the held disposable. The error itself is never read.
 */
class ErrorDisposerFive<T>(private val disposable: a_2) : f_2<Throwable> {
    override fun accept(error: Throwable) {
        disposable.dispose()
    }
}
