package unnamed;

import android.os.RemoteException;

/**
 * Two-argument callback whose body may make a remote call and throw RemoteException.
 */
public interface RemoteBiConsumer<T, U> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t The first function argument
     * @param u The second function argument
     * @throws RemoteException if the remote call fails
     */
    void accept(T t, U u) throws RemoteException;
}
