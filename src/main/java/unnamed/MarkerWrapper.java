/*
 * Wraps a map marker's remote delegate so that equality and hashing follow the delegate's own
 * remote comparison and hash value.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzo;

public final class MarkerWrapper {
    public final zzo delegate;

    public MarkerWrapper(zzo delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (!(obj instanceof MarkerWrapper)) {
            return false;
        }
        try {
            equal = delegate.zzz(((MarkerWrapper) obj).delegate);
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown unchecked, because equals and hashCode
            // cannot declare it.
            throw new RuntimeWrapperException(e);
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        try {
            return delegate.zzi();
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }
}
