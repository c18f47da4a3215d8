package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base server-side stub for Binder-based services.
 *
 * In cooperation with {@link RemoteProxy}, it processes requests sent from a client via a Binder-based service
 * and sends back a reply.
 */
public class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    /**
     * Subclasses override this for each method code. Returning false tells Binder the code was not
     * handled.
     */
    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself.
        if (code > LAST_CALL_TRANSACTION) {
            // A system code the base class does not handle still reaches dispatchTransact, without
            // the token check.
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // Throws SecurityException unless the parcel starts with the token written by
            // obtainHeaderParcel.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply, flags);
    }
}
