package unnamed;

import android.content.Context;

/**
 * Application context of the log routing (see ShipBookLogRouter), set once when the app starts.
 * Only the application context is kept, so no activity is held.
 */
public final class AppLogContext {
    public static final AppLogContext INSTANCE = new AppLogContext();
    public static volatile Context context;

    public void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /**
     * Null until initialize has run.
     */
    public static Context getContext() {
        return context;
    }
}
