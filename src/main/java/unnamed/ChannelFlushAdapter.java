package unnamed;

public class ChannelFlushAdapter extends ServiceDelegate {

    public ChannelFlushAdapter(AppMeasurementImpl appMeasurement) {
        super(appMeasurement, true);
        // Runs after super(), which Java requires to come first, so the parent constructor sees a
        // null argument before this check can throw.
        ArgumentChecks.checkNotNull(appMeasurement);
    }

    @Override
    public final void shutdown() {
        SessionLock sessionLock = service.sessionLock;
        AppMeasurementImpl.checkSession(sessionLock);
        sessionLock.release();
    }
}
