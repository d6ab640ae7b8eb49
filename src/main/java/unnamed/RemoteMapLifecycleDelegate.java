/*
 * Binder interface (an IInterface) whose calls mirror a fragment's lifecycle: attach, create, view
 * creation, start, resume, pause, stop and destroy. It also covers state saving, low memory and
 * setting a ready listener, and every call can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.Nullable;

public interface RemoteMapLifecycleDelegate extends IInterface {
    /**
     * The Bundle may be null, as its annotation allows.
     */
    void attachFragment(com.google.android.gms.dynamic.a_2 a_2, @Nullable Bundle bundle) throws RemoteException;

    IObjectWrapper createView(com.google.android.gms.dynamic.a_2 a_2, com.google.android.gms.dynamic.a_2 a_22, Bundle bundle) throws RemoteException;

    void handleCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onReady() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void saveState(Bundle bundle) throws RemoteException;

    void setMapReadyListener(RemoteEventListener listener) throws RemoteException;
}
