/*
 * Uncaught-exception handler that forwards each crashing thread and throwable to the application's
 * handleUncaughtException, always passing true as the last argument.
 */
package unnamed;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

public final class AppCrashHandler implements Thread.UncaughtExceptionHandler{

    public final QuickRideApplication application;

    public AppCrashHandler(QuickRideApplication application) {
        this.application = application;
    }
    @Override
    public final void uncaughtException(Thread paramThread, Throwable paramThrowable) {
        application.handleUncaughtException(paramThread, paramThrowable, true);
    }

}
