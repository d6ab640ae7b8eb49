/*
 * Forwards each LoggerFacade call to Android's Log under one tag fixed at construction.
 */
package unnamed;

import android.util.Log;

public final class LogAdapter implements LoggerFacade {
    public final String tag;

    public LogAdapter(String tag) {
        this.tag = tag;
    }

    @Override
    public final void logError(String message, Throwable th) {
        // message.toString() throws NullPointerException on a null message before anything is
        // logged.
        Log.w(this.tag, message.toString(), th);
    }

    @Override
    public final void logException(String message, Exception exc) {
        Log.e(this.tag, message.toString(), exc);
    }

    @Override
    public final void logDebug(String message) {
        Log.d(this.tag, message.toString());
    }

    @Override
    public final void logInfo(String message) {
        Log.i(this.tag, message.toString());
    }

    @Override
    public final boolean isDebugEnabled() {
        // Reports whether debug output is enabled for this tag; logDebug itself does not check it.
        return Log.isLoggable(this.tag, Log.DEBUG);
    }

    @Override
    public final void warn(String message) {
        Log.w(this.tag, message.toString());
    }
}
