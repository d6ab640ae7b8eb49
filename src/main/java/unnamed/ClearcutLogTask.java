/*
 * Defers one logging call: when run, it passes the stored event code and event to the object that
 * DynamiteClearcutLogger.zza returns for the stored logger.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzfi;
import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogTask implements Runnable {
    public final zzfi.zzo event;
    public final DynamiteClearcutLogger logger;
    public final int eventCode;

    public ClearcutLogTask(DynamiteClearcutLogger logger, int eventCode, zzfi.zzo event) {
        this.logger = logger;
        this.eventCode = eventCode;
        this.event = event;
    }

    @Override
    public void run() {
        DynamiteClearcutLogger.zza(logger).zza(eventCode, event);
    }
}
