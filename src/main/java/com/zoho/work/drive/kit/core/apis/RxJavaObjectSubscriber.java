/*
 * Forwards a single object result, or an error, to the listener; unlike the other two subscribers
 * it keeps no object or id, only the API type.
 */
package com.zoho.work.drive.kit.core.apis;

import com.zoho.teamdrive.sdk.exception.SDKException;
import com.zoho.work.drive.kit.core.interfaces.IWDApiResponseListener;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

public class RxJavaObjectSubscriber implements SingleObserver<Object> {
    private IWDApiResponseListener listener;
    private final int type;

    /**
     * SingleObserver implementation class constructor
     *
     * @param listener IWDApiResponseListener
     * @param type     REST API type
     */
    public RxJavaObjectSubscriber(IWDApiResponseListener listener, int type) {
        this.listener = listener;
        this.type = type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onError(Throwable e) {

        // With a null listener, errors are dropped without notice; onSuccess skips the same way.
        if (listener != null) {
            // SDK errors pass their title on; any other throwable goes to onApiException.
            if (e instanceof SDKException) {
                listener.onSDKException(e, ((SDKException) e).getTitle(), type);
            } else {
                listener.onApiException(e, type);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscribe(Disposable d) {
        listener.onRxDisposable(d);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess(Object o) {

        if (listener != null) {
            // Always passes true with the result, as the list subscriber does.
            listener.onSuccessAPIObject(o, true, type);
        }
    }
}
