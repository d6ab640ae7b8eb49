/*
 * Immutable holder that pairs a session id and a storage id with the session's info, which
 * SessionDeleteTask reads.
 */
package unnamed;

public final class SessionRecord {
    public final int sessionId;
    public final int storageId;
    public final SessionInfo info;

    public SessionRecord(int sessionId, int storageId, SessionInfo sessionInfo) {
        this.sessionId = sessionId;
        this.storageId = storageId;
        this.info = sessionInfo;
    }
}
