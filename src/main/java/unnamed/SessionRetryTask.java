package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.startup.ModuleSessionHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * Scheduled after a successful session change: runs every module's post-initialization step for
 * that operation. A failing module is logged and the whole step is tried again on the next run;
 * once every module has passed, the task and its timer stop.
 */
public final class SessionRetryTask extends TimerTask {
    public final SessionManager sessionManager;
    public final int sessionChangeOperation;

    public SessionRetryTask(SessionManager sessionManager, int sessionChangeOperation) {
        this.sessionManager = sessionManager;
        this.sessionChangeOperation = sessionChangeOperation;
    }

    @Override
    public final void run() {
        boolean allPassed = true;
        for (ModuleSessionHandler handler : new ArrayList<>(sessionManager.moduleHandlers)) {
            try {
                handler.performPostSessionInitializationOperations(sessionChangeOperation);
            } catch (Throwable t) {
                allPassed = false;
                Log.e("SessionRetryTask", "Post session initialization failed on " + handler.getModuleName(), t);
            }
        }
        if (allPassed) {
            cancel();
            if (sessionManager.retryTimer != null) sessionManager.retryTimer.cancel();
        }
    }
}
