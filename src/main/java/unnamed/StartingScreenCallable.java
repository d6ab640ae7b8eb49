package unnamed;

import com.syvitia.quickride.androidapp.StartingScreen;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.concurrent.Callable;

/**
 * The launch screen's background step on the io scheduler: every session module refreshes its
 * data for the reopened app.
 */
public final class StartingScreenCallable implements Callable<Boolean> {
    public final StartingScreen screen;
    public final int kind;

    public StartingScreenCallable(StartingScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Boolean call() {
        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager == null) return Boolean.FALSE;
        sessionManager.refreshDataOnAppReopen();
        return Boolean.TRUE;
    }
}
