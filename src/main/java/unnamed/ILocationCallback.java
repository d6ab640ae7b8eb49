/*
 * Binder-style interface with two callbacks, one taking a LocationResult and one taking a
 * LocationAvailability. Either may throw RemoteException across the process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface ILocationCallback extends IInterface {
    void onLocationResult(LocationResult locationResult) throws RemoteException;

    void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException;
}
