package app.mailreply

import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.functions.Consumer as f_2

/**
 * Any error disposes the held disposable. The error itself is never read.
 */
class ErrorDisposerFour<T>(private val disposable: a_2) : f_2<Throwable> {
    override fun accept(error: Throwable) {
        disposable.dispose()
    }
}
