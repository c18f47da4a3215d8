/*
 * Receives the Boolean result of a delete call and forwards it, or its error, to the listener
 * together with the object and id given at construction.
 */
package com.zoho.work.drive.kit.core.apis;

import com.zoho.teamdrive.sdk.exception.SDKException;
import com.zoho.work.drive.kit.core.interfaces.IWDApiResponseListener;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

public class RxJavaBooleanSubscriber implements SingleObserver<Boolean> {
    private final IWDApiResponseListener listener;
    private final int type;
    /**
     * Passed back unchanged in onSuccess; callers may pass null for docsID, as the link and
     * permission deletes do.
     */
    private final Object mObject;
    private final String docsID;

    /**
     * SingleObserver implementation class constructor
     *
     * @param listener IWDApiResponseListener
     * @param type     REST API type
     */
    public RxJavaBooleanSubscriber(IWDApiResponseListener listener, Object object, String docsID, int type) {
        this.listener = listener;
        this.type = type;
        this.docsID = docsID;
        this.mObject = object;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onError(Throwable e) {
        // SDK errors pass their title on to onSDKException; any other throwable goes to
        // onApiException. The listener is not null-checked here.
        if (e instanceof SDKException) {
            listener.onSDKException(e, ((SDKException) e).getTitle(), type);
        } else {
            listener.onApiException(e, type);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSubscribe(Disposable d) {
        // Hands the Disposable to the listener; the fetch methods return nothing, so this is the
        // caller's only handle for cancelling the request.
        listener.onRxDisposable(d);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess(Boolean response) {
        listener.onSuccessAPIBoolean(response, mObject, docsID, type);
    }
}
