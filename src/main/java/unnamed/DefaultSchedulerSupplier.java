/*
 * A shared, stateless supplier whose context is always the empty coroutine context.
 */
package unnamed;

public final class DefaultSchedulerSupplier implements SchedulerSupplier {
    public static final DefaultSchedulerSupplier INSTANCE = new DefaultSchedulerSupplier();

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
