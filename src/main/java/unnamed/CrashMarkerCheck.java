/*
 * Reports, as a Boolean, whether the previous run left evidence of a crash. call() first looks for
 * the marker file under the storage provider's root directory and, if present, logs at verbose
 * level, deletes it and returns true. Without the marker, it returns true only when a current
 * session id exists and the crash data store holds crash data for it.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

public final class CrashMarkerCheck implements Callable {

    public final CrashReportOwner owner;

    public CrashMarkerCheck(CrashReportOwner crashReportOwner) {
        this.owner = crashReportOwner;
    }

    @Override
    public final Object call() throws Exception {
        boolean exists;
        CrashReportRunner crashReportRunner = this.owner.controller;
        CrashMarker crashMarker = crashReportRunner.crashMarker;
        StorageProvider storageProvider = (StorageProvider) crashMarker.fileStore;
        String str = (String) crashMarker.markerName;
        if (!new File((File) storageProvider.rootDir, str).exists()) {
            String sessionId = crashReportRunner.getCurrentSessionId();
            exists = sessionId != null && crashReportRunner.crashDataStore.hasCrashData(sessionId);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            StorageProvider storageProvider2 = (StorageProvider) crashMarker.fileStore;
            String str2 = (String) crashMarker.markerName;
            // Deleting the marker means a later call returns true only through the session crash
            // data check.
            new File((File) storageProvider2.rootDir, str2).delete();
            exists = true;
        }
        return Boolean.valueOf(exists);
    }
}
