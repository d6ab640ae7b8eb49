package unnamed;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.SyncRideInvitationsOfRideRetrofit;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Syncs the invitations of every active ride at startup, as soon as it is constructed. The map
 * holds ride ids under their ride type ("Passenger", "Rider"); each ride is synced from its last
 * synced time, with no progress dialog and no receiver.
 */
public final class SyncInvitationsTask {
    public final Map<String, List<String>> rideIdsByType;
    public final Context context;

    public SyncInvitationsTask(Map<String, List<String>> rideIdsByType, Context context) {
        this.rideIdsByType = rideIdsByType;
        this.context = context;
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        for (Map.Entry<String, List<String>> entry : rideIdsByType.entrySet()) {
            for (String rideIdText : entry.getValue()) {
                try {
                    long rideId = Long.parseLong(rideIdText);
                    Date lastSyncedTime = ridesCache != null ? ridesCache.getPassengerRideLastSyncedTime(rideId) : null;
                    new SyncRideInvitationsOfRideRetrofit(rideId, entry.getKey(), lastSyncedTime, false, null, context);
                } catch (Throwable e) {
                    Log.e(SyncInvitationsTask.class.getName(), "invitation sync of ride " + rideIdText + " failed", e);
                }
            }
        }
    }
}
