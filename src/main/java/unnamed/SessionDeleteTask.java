/*
 * Operation that removes a session's directories from disk once its status is terminal. It looks
 * up the record. For status 4, 5 or 6 it deletes the session directory if that exists, and for 5
 * or 6 it also deletes the extra directory. Any other status throws SessionDeleteException
 * carrying the session id.
 */
package unnamed;

public final class SessionDeleteTask implements Operation {
    public final SessionStore sessionStore;
    public final int sessionId;

    public SessionDeleteTask(SessionStore sessionStore, int sessionId) {
        this.sessionStore = sessionStore;
        this.sessionId = sessionId;
    }

    @Override
    public final Object execute() {
        SessionRecord record = this.sessionStore.getSessionRecord(this.sessionId);
        // record is dereferenced without a null check, so if getSessionRecord returns null for
        // this id, NullPointerException is thrown here.
        SessionInfo sessionInfo = record.info;
        int status = sessionInfo.status;
        boolean isTerminal = status == 5 || status == 6 || status == 4;
        if (isTerminal) {
            CacheCleaner cacheCleaner = this.sessionStore.cacheCleaner;
            int storageId = record.storageId;
            String name = sessionInfo.name;
            long version = sessionInfo.version;
            // Existence is checked first, so a directory that is already gone is not passed to
            // delete.
            if (cacheCleaner.getSessionDir(storageId, name, version).exists()) {
                CacheCleaner sessionCleaner = this.sessionStore.cacheCleaner;
                int sessionStorageId = record.storageId;
                String sessionName = sessionInfo.name;
                long sessionVersion = sessionInfo.version;
                CacheCleaner.delete(sessionCleaner.getSessionDir(sessionStorageId, sessionName, sessionVersion));
            }
            // Status 4 keeps the extra directory. Status 4 deletes only the session directory,
            // while status 6 deletes both when they exist.
            if ((sessionInfo.status == 5 || sessionInfo.status == 6) && this.sessionStore.cacheCleaner.getExtraDir(record.storageId, sessionInfo.name, sessionInfo.version).exists()) {
                CacheCleaner extraCleaner = this.sessionStore.cacheCleaner;
                int extraStorageId = record.storageId;
                String extraName = sessionInfo.name;
                long extraVersion = sessionInfo.version;
                CacheCleaner.delete(extraCleaner.getExtraDir(extraStorageId, extraName, extraVersion));
            }
            // Null is returned because the operation's only effect is on disk.
            return null;
        }
        // The id goes into the Object array as the single argument for %d, and is also passed to
        // the exception on its own.
        throw new SessionDeleteException(String.format("Could not safely delete session %d because it is not in a terminal state.", new Object[]{Integer.valueOf(this.sessionId)}), this.sessionId);
    }
}
