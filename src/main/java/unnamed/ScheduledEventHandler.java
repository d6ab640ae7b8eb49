package unnamed;

/**
 * Receives timed events with an error reason and details, and supplies the payload they relate to.
 */
public interface ScheduledEventHandler {


    void onEventReceived(long time, Item.PayloadErrorReason payloadErrorReason, String details);

    Payload getPayload();
}
