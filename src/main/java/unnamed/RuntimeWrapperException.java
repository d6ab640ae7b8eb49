/*
 * Unchecked exception built from a RemoteException, a message with cause, or a message picked by
 * type code.
 */
package unnamed;

import android.os.RemoteException;

public class RuntimeWrapperException extends RuntimeException {
    public RuntimeWrapperException(RemoteException remoteException) {
        super(remoteException);
    }

    public RuntimeWrapperException(String message, int type) {
        // Only type 2 keeps the given message; any other type uses the fixed CursorWindow message.
        super(type != 2 ? "Could not add the value to a new CursorWindow. The size of value may be larger than what a CursorWindow can handle." : message);
    }

    public RuntimeWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
