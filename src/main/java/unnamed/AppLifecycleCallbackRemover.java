/*
 * A Runnable that unregisters one activity lifecycle tracker from the application when run, so the
 * removal can be deferred by passing this object to anything that runs Runnables.
 */
package unnamed;

import android.app.Application;

public final class AppLifecycleCallbackRemover implements Runnable {
    public final Application application;
    public final ActivityRecreateHelper.ActivityLifecycleTracker callbacks;

    public AppLifecycleCallbackRemover(Application application, ActivityRecreateHelper.ActivityLifecycleTracker callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
