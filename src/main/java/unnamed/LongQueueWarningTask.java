/*
 * Queued task that, when run, logs a warning that tasks have been queued for a long time through
 * the owner's service logger.
 */
package unnamed;

public final class LongQueueWarningTask extends QueueTask {

    @Override
    public final void run() {
        AppLogger logger = this.owner.service.logger;
        AppMeasurementImpl.requireInitialized(logger);
        logger.warn.log("Tasks have been queued for a long time");
    }

    public final CacheStore owner;

    public LongQueueWarningTask(CacheStore cacheStore, ContextProvider2 contextProvider) {
        super(contextProvider);
        this.owner = cacheStore;
    }
}
