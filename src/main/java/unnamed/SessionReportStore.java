/*
 * Session store contract: check for an open session or a given one, fetch a session's
 * SessionFileProvider, and write session data.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface SessionReportStore {
    boolean hasOpenSession();

    boolean hasSession(String str);

    SessionFileProvider fetchSession(String str);

    void writeSession(String str, String str2, long j, StaticSessionData staticSessionData);
}
