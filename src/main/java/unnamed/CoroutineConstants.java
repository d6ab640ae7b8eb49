package unnamed;

public final class CoroutineConstants {
    public static final SchedulerMode DEFAULT_MODE = SchedulerMode.DEFAULT;
    public static final DefaultDispatcher DEFAULT_DISPATCHER;

    static {
        // Reading this field makes sure its class is initialized first.
        int ignored = kotlinx.coroutines.b.c;
        // Assigned only after the read above, so that class is initialized first.
        DEFAULT_DISPATCHER = DefaultDispatcher.INSTANCE;
    }
}
