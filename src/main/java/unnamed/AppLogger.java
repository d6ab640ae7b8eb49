/*
 * Filters and forwards log messages: debug and error pair a tag, a message and an optional
 * throwable with a severity and pass them to LogDispatcher.dispatch. dispatch compares that
 * severity with the levels ShipBookLogRouter reports for the tag, may attach the current call
 * stack, and routes the finished LogEntry through ShipBookLogRouter.dispatch. A message that fails
 * the check is dropped and no entry is routed.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {

    public static final void debug(String str, String str2) {
        // The message must be non-null, and a null msg throws before anything is dispatched; the
        // tag may be null.
        Intrinsics.checkNotNullParameter(str2, "msg");
        LogDispatcher.dispatch(str, str2, LogSeverity.Debug, null);
    }

    /**
     * Follows the same path as debug at Error severity and carries th2 into the entry; th2 may be
     * null.
     */
    public static final void error(String str, String str2, Throwable th2) {
        Intrinsics.checkNotNullParameter(str2, "msg");
        LogDispatcher.dispatch(str, str2, LogSeverity.Error, th2);
    }

    public static final class LogDispatcher {
        public static void dispatch(String str, String str2, LogSeverity logSeverity, Throwable th2) {
            LogEntry logEntry;
            Intrinsics.checkNotNullParameter(str2, "msg");
            Intrinsics.checkNotNullParameter(logSeverity, "severity");
            ArrayList arrayList = null;
            // With no tag, the entry is built first and its tag field is read back; if that tag is
            // null the message is dropped without routing.
            if (str == null) {
                logEntry = new LogEntry(logSeverity, str2, null, null, th2, null, null, null, null);
                String str3 = logEntry.tag;
                if (str3 != null) {
                    // The message passes only when its severity's ordinal is no greater than the
                    // ordinal of the level set for the tag, so the configured level acts as a
                    // cutoff in LogSeverity's declaration order.
                    if (logSeverity.ordinal() <= ShipBookLogRouter.getSeverity(str3).ordinal()) {
                        if (logSeverity.ordinal() > ShipBookLogRouter.getCallStackSeverity(str3).ordinal()) {
                            arrayList = null;
                        } else {
                            // A new Throwable records the stack at this point, so the captured
                            // frames begin inside dispatch and include the logger's own calls
                            // above the caller.
                            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                            Intrinsics.checkNotNullExpressionValue(stackTrace, "Throwable().stackTrace");
                            arrayList = GlTextureUtils.toArrayList(stackTrace);
                        }
                        logEntry.callStack = arrayList;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (logSeverity.ordinal() <= ShipBookLogRouter.getSeverity(str).ordinal()) {
                if (logSeverity.ordinal() > ShipBookLogRouter.getCallStackSeverity(str).ordinal()) {
                    // The severity passes the log check but falls past the call-stack cutoff, so
                    // the entry gets the still-null list and carries no call stack.
                    logEntry = new LogEntry(logSeverity, str2, str, arrayList, th2, null, null, null, null);
                } else {
                    StackTraceElement[] stackTrace2 = new Throwable().getStackTrace();
                    Intrinsics.checkNotNullExpressionValue(stackTrace2, "Throwable().stackTrace");
                    logEntry = new LogEntry(logSeverity, str2, str, GlTextureUtils.toArrayList(stackTrace2), th2, null, null, null, null);
                }
            } else {
                return;
            }
            // Reached only after the severity check has passed on either path.
            ShipBookLogRouter.dispatch(logEntry);
        }
    }

    static {
        new LogDispatcher();
    }
}
