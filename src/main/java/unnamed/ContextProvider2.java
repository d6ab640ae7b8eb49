/*
 * Declares getters returning a SessionLock, LogSink, Context, AppEventBus and ChannelConstants.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider2 {
    SessionLock getTaskScheduler();

    LogSink getRepository();

    Context getAppContext();

    AppEventBus getEventBus();

    ChannelConstants getClock();

}
