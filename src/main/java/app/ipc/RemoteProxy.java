package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base client-side proxy for Binder-based services.
 *
 * In cooperation with {@link RemoteStub}, it provides the methods to
 * send requests to a Binder-based service and read back the reply.
 */
public class RemoteProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Sends the call and returns the reply, which the caller then owns and must recycle. The data
     * parcel is always recycled here, so callers must not reuse it.
     */
    protected final Parcel transactAndRead(int method, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(method, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, before any result is read.
            reply.readException();
        } catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * The stub checks this token with enforceInterface, so arguments must be written after it.
     */
    protected final Parcel obtainHeaderParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }
}
