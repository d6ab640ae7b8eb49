/*
 * A Binder interface for reading named flags across process boundaries, typed as boolean, int,
 * long or String. Each getter takes the flag name, a fallback value and an int source selector,
 * and any call may throw RemoteException if the remote side fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamiteFlagProvider extends IInterface {
    boolean getBooleanFlagValue(String flagName, boolean defaultValue, int source) throws RemoteException;

    int getIntFlagValue(String flagName, int defaultValue, int source) throws RemoteException;

    long getLongFlagValue(String flagName, long defaultValue, int source) throws RemoteException;

    String getStringFlagValue(String flagName, String defaultValue, int source) throws RemoteException;

    void init(IObjectWrapper iObjectWrapper) throws RemoteException;
}
