package com.zoho.work.drive.kit.core.customSwipeRefresh

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits [LottiePullToRefreshes.INSTANCE] each time a pull on the layout triggers a refresh, until
 * the subscriber disposes.
 */
class LottiePullToRefreshLayoutObservable(
    private val view: LottiePullToRefreshLayout
) : Observable<LottiePullToRefreshes>() {

    override fun subscribeActual(observer: Observer<in LottiePullToRefreshes>) {
        val disposable = object : MainThreadDisposable() {
            override fun onDispose() {}
        }
        observer.onSubscribe(disposable)
        view.onTriggerListener {
            if (!disposable.isDisposed) observer.onNext(LottiePullToRefreshes.INSTANCE)
        }
    }
}
