package unnamed;

/**
 * Reads owner.service when run, not when built, then calls stop on it.
 */
public final class ServiceStopRunnable implements Runnable {
	
    public final ServiceController owner;
	
	@Override
	public void run() {
		owner.service.stop();
	}

	public ServiceStopRunnable(ServiceController owner, boolean preserveService) {
		this.owner = owner;
	}
}
