package unnamed;

/**
 * Receives one event of a REST call (loading, success or failure) as it is published.
 */
public interface RestCallEventReceiver {
    void onRestEvent(Object event);
}
