/*
 * Chooses MAIN_DISPATCHER once, at class initialization. It uses DefaultExecutor unless the
 * kotlinx.coroutines.main.delay property parses as true, and even then takes the main dispatcher
 * only if it is a MainDispatcherBridge.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    public static final MainDispatcherBridge MAIN_DISPATCHER;
    
    static {
        // Reading this field makes sure its class is initialized first.
        int availableProcessors = SystemProps.availableProcessors;
        String property = null;
        try {
            // A SecurityException leaves property null, which selects DefaultExecutor.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (final SecurityException ignored) {
        }
        MainDispatcherBridge dispatcher;
        // parseBoolean ignores case, so "TRUE" selects the main dispatcher path while "yes" does
        // not.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = kotlinx.coroutines.DefaultExecutor.INSTANCE;
        } else {
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            final MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            mainDispatcher.q0();
            dispatcher = !(mainDispatcher instanceof MainDispatcherBridge)
                    ? kotlinx.coroutines.DefaultExecutor.INSTANCE
                    : (MainDispatcherBridge) mainDispatcher;
        }
        MAIN_DISPATCHER = dispatcher;
    }
}
