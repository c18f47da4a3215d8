/*
 * Forwards a list result, or an error, from a Single to the listener along with an object and id
 * fixed at construction, both of which callers may leave null.
 */
package com.zoho.work.drive.kit.core.apis;

import com.zoho.teamdrive.sdk.exception.SDKException;
import com.zoho.work.drive.kit.core.interfaces.IWDApiResponseListener;
import com.zoho.work.drive.kit.core.utils.Logger;

import io.reactivex.SingleObserver;

import java.util.List;
import java.util.concurrent.CancellationException;

import io.reactivex.disposables.Disposable;

public class RxJavaListSubscriber implements SingleObserver<List<Object>> {
    private IWDApiResponseListener listener;
    private final int type;
    private final String docsID;
    private final Object object;

    public RxJavaListSubscriber(IWDApiResponseListener listener, Object object, String docsID, int type) {
        this.listener = listener;
        this.type = type;
        this.object = object;
        this.docsID = docsID;
    }

    @Override
    public void onError(Throwable e) {
        // A CancellationException is only logged with the type and docsID, and the listener is not
        // told, so a cancelled request ends without any callback.
        if (e instanceof CancellationException) {
            Logger.INSTANCE.print("-----Check RxJavaListSubscriber onError CancellationException:" + type + ":" + docsID, getClass().getName(), 1);
            return;
        }
        // SDK errors pass their title on to onSDKException; every other throwable goes to
        // onApiException.
        if (e instanceof SDKException) {
            listener.onSDKException(e, ((SDKException) e).getTitle(), type);
        } else {
            listener.onApiException(e, type);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.onRxDisposable(d);
    }

    @Override
    public void onSuccess(List<Object> response) {
        // The flag true is passed on every success; what it means is up to the listener.
        listener.onSuccessAPIObjectList(response, object, docsID, true, type);
    }
}
