package remote;

import android.os.RemoteException;

/** Stand-in for Play services' RuntimeRemoteException: a failed binder call, unchecked. */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
