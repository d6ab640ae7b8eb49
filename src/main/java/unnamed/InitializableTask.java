package unnamed;

/**
 * Base class for service delegates that are initialized once.
 */
public abstract class InitializableTask extends ServiceDelegate {
    public boolean initialized;

    public InitializableTask(final AppMeasurementImpl jobStore) {
        super(jobStore, 1);
        // Each delegate adds itself to the service's component count when constructed, whether or
        // not it is ever initialized.
        ++this.service.componentCount;
    }

    /**
     * Ensures that this delegate has been initialized.
     *
     * @throws IllegalStateException if {@link #initialize} was not called
     */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }


    /**
     * Hook run by {@link #initialize}; when it returns true the service is not notified and
     * the delegate is not marked as initialized.
     */
    public abstract boolean isAlreadyInitialized();

    /**
     * Initializes this delegate for use.
     *
     * @throws IllegalStateException if the delegate has already been initialized.
     */
    public final void initialize() {
        // The double-initialize check runs before the hook, so the hook never runs once the
        // delegate is marked initialized.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!this.isAlreadyInitialized()) {
            // Reached at most once per delegate, because the flag set next makes any later call
            // throw.
            this.service.componentInitialized();
            this.initialized = true;
        }
    }
}
