/*
 * Holds two entry intents, two fallback intents, a start and end time, and picks one intent for a
 * given config. Update type 0 uses the exit pair and type 1 the enter pair. The first intent of a
 * pair wins whenever it is non-null. Its fallback is used only when config.allowAssetPackDeletion
 * is set and startTime is not after endTime.
 */
package unnamed;

import android.app.PendingIntent;

public final class GeofenceTransitionIntents {

    public final int mode;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final PendingIntent enterIntent;
    public final PendingIntent exitIntent;
    public final PendingIntent enterDwellIntent;
    public final PendingIntent exitDwellIntent;
    /**
     * The only mutable field. It starts false and selectIntent never reads it.
     */
    public boolean triggered;

    public GeofenceTransitionIntents(int mode, int flags, long startTime, long endTime, PendingIntent enterIntent, PendingIntent exitIntent, PendingIntent enterDwellIntent,
                                     PendingIntent exitDwellIntent) {

        this.triggered = false;
        this.mode = mode;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enterIntent = enterIntent;
        this.exitIntent = exitIntent;
        this.enterDwellIntent = enterDwellIntent;
        this.exitDwellIntent = exitDwellIntent;
    }

    /**
     * Example: updateType 1, enterIntent null, allowAssetPackDeletion true, startTime 5, endTime
     * 10 gives enterDwellIntent. With startTime 12 the result is null.
     */
    public final PendingIntent selectIntent(AppUpdateConfig config) {
        boolean equals = false;
        long endTime =  this.endTime;
        long startTime =  this.startTime;
        // Equal start and end times also allow the fallback, because the test is <=.
        if((config.allowAssetPackDeletion) && startTime <= endTime) {
            equals = true;
        }
        int type = config.updateType;
        if (type == 0) {
            PendingIntent exitIntent = this.exitIntent;
            if (exitIntent != null) {
                return exitIntent;
            }
            return equals ? this.exitDwellIntent : null;
        } else {
            if(type == 1) {
                PendingIntent enterIntent = this.enterIntent;
                if (enterIntent != null) {
                    return enterIntent;
                }
                return equals ? this.enterDwellIntent : null;
            }
            // Any update type other than 0 or 1 yields null, whatever intents are held.
            return null;
        }
    }
}
