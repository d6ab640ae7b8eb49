package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Notified when a connection attempt fails.
 */
public interface ConnectionFailedListener {

    /**
     * result carries the error code and, if one exists, a resolution for the failure.
     */
    public void onConnectionFailed(ConnectionResult result);

}
