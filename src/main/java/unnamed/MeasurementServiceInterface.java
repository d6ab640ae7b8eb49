/*
 * Declares the calls of a Binder service interface, since it extends android.os.IInterface. Every
 * method declares RemoteException, which callers must catch or rethrow. Most calls take a zzp as
 * their last argument.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {

    String getAppInstanceId(zzp app) throws RemoteException;

    /**
     * Declared void, so this method returns nothing to the caller despite its name.
     */
    void getSessionId(zzp app) throws RemoteException;

    byte[] getEventBytes(zzau event, String key) throws RemoteException;

    /**
     * The List results are raw types, so their element types go unchecked here and callers must
     * cast.
     */
    List getConditionalUserPropertiesForApp(String first, String second, String third) throws RemoteException;

    List getConditionalUserProperties(String first, String second, zzp app) throws RemoteException;

    List getUserProperties(String first, String second, boolean flag, zzp app) throws RemoteException;

    /**
     * Here the boolean comes first, but in getUserProperties it comes third, so the two signatures
     * order their arguments differently.
     */
    List getUserPropertiesForApp(boolean flag, String first, String second, String third) throws RemoteException;

    void logEventDirect(zzau event, zzp app) throws RemoteException;

    void recordEvent(long number, String first, String second, String third) throws RemoteException;

    void registerApp(zzp app) throws RemoteException;

    void resetAnalyticsData(zzp app) throws RemoteException;

    void setConditionalUserProperty(zzab property, zzp app) throws RemoteException;

    void setDefaultEventParams(Bundle params, zzp app) throws RemoteException;

    void setUserProperty(zzks property, zzp app) throws RemoteException;

    void unregisterApp(zzp app) throws RemoteException;
}
