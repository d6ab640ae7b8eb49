package unnamed;

import android.util.Log;

/**
 * Forwards to android.util.Log under one tag.
 */
public final class LogAdapter implements LoggerFacade {
    public final String tag;

    public LogAdapter(String str) {
        this.tag = str;
    }

    @Override
    public final void logError(String str, Throwable th) {
        // toString() on a null message throws NullPointerException. The same holds in every method
        // here.
        Log.w(this.tag, str.toString(), th);
    }

    @Override
    public final void logException(String str, Exception exc) {
        Log.e(this.tag, str.toString(), exc);
    }

    @Override
    public final void logDebug(String str) {
        Log.d(this.tag, str.toString());
    }

    @Override
    public final void logInfo(String str) {
        Log.i(this.tag, str.toString());
    }

    @Override
    public final boolean isDebugEnabled() {
        return Log.isLoggable(this.tag, Log.DEBUG);
    }

    @Override
    public final void warn(String str) {
        Log.w(this.tag, str.toString());
    }
}
