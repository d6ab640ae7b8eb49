/*
 * Looks up one pack's session record through the store, deletes that pack's folder for the given
 * session and version if it exists, then marks the record's state as 4.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PackCompletionTask implements Operation {

    public final String packName;

    public final int sessionId;

    public final long packVersion;

    public final SessionStore store;

    @Override // unnamed.Operation
    public final Object call() {
        List list = Arrays.asList(new String[]{this.packName});
        // The query returns a map keyed by pack name; only this pack's entry is read.
        Map records = (Map) this.store.execute(new SessionQuery(this.store, list, 5));
        SessionRecord sessionRecord = (SessionRecord) records.get(this.packName);
        // A missing record or a state of 4, 5 or 6 only logs an error; nothing returns early, so
        // the folder cleanup below still runs.
        if (sessionRecord == null || sessionRecord.storageInfo.state == 5 || sessionRecord.storageInfo.state == 6 || sessionRecord.storageInfo.state == 4) {
            SessionStore.logger.e(String.format("Could not find pack %s while trying to complete it", this.packName), new Object[0]);
        }
        CacheCleaner cacheCleaner = this.store.cleaner;
        int sessionId = this.sessionId;
        String packName = this.packName;
        long packVersion = this.packVersion;
        // The folder path is rebuilt for the delete from the same three values, so it names the
        // folder just checked.
        if (cacheCleaner.packFolder(sessionId, packName, packVersion).exists()) {
            CacheCleaner.deleteRecursively(cacheCleaner.packFolder(sessionId, packName, packVersion));
        }
        // State 4 is set only when a record was found; either way the call returns null.
        if (sessionRecord != null) {
            sessionRecord.storageInfo.state = 4;
        }
        return null;
    }

    public PackCompletionTask(SessionStore sessionStore, String str, int sessionId, long packVersion) {
        this.store = sessionStore;
        this.packName = str;
        this.sessionId = sessionId;
        this.packVersion = packVersion;
    }
}
