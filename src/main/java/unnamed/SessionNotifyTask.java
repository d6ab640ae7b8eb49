package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.tasks.zzi;

/**
 * Asks the remote service to complete the update for one session. The result is reported through a
 * callback built for the given task; a failed call fails that task.
 */
public final class SessionNotifyTask extends ServiceTaskBase {
    public final SessionManagerService sessionManagerService;
    public final int sessionId;
    public final zzi task;


    public SessionNotifyTask(SessionManagerService sessionManagerService, zzi baseTask, int sessionId, zzi task) {
        super(baseTask);
        this.sessionManagerService = sessionManagerService;
        this.sessionId = sessionId;
        this.task = task;
    }

    @Override
    public final void execute() {
        SessionManagerService s = this.sessionManagerService;
        try {
            CallbackRemoteService remoteService = (CallbackRemoteService) s.connection.service;
            String str = s.packageName;
            int i = this.sessionId;
            Bundle bundle = new Bundle();
            // The session id travels under the "session_id" key.
            bundle.putInt("session_id", i);
            remoteService.requestCompleteUpdate(str, bundle, SessionManagerService.defaultOptions(),
                    new ICompleteCallback(s, task));
        } catch (RemoteException e) {
            SessionManagerService.logger.error(e, "notifySessionFailed");
            task.b(new RuntimeException(e));
        }
    }
}
