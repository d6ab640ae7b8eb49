/*
 * Records an uncaught exception as a log entry, then hands the exception on to the previously
 * installed handler. If there was none, it exits the process with status 1.
 */
package unnamed;

import io.shipbook.shipbooksdk.Models.BaseLog;

import java.util.ArrayList;
import java.util.Date;

public final class CrashLoggingHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLoggingHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The stack trace is copied into a list, and the log entry takes the exception class name,
        // its message, that list and the current time.
        ArrayList<StackTraceElement> stackTraceElements =
                ArrayConversions.toArrayList(throwable.getStackTrace());
        ExceptionLog exceptionLog = new ExceptionLog(throwable.getClass().getName(),
                throwable.getMessage(), stackTraceElements, 0, new Date(), new BaseLog.ThreadInfo(0));
        LogDispatcher.dispatch(exceptionLog);
        // The entry is dispatched before delegating, because the previous handler may end the
        // process. Exiting with status 1 when there is none keeps the crash from being silently
        // ignored.
        if (this.defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            System.exit(1);
        }
    }
}
