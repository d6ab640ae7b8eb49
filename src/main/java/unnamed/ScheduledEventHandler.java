/*
 * Interface pairing a callback for an event reported with a time, a drop reason and details with a
 * getter for a ClientMetrics payload.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface ScheduledEventHandler {


    void onEventReceived(long time, LogEventDropped.Reason payloadErrorReason, String details);

    ClientMetrics getPayload();
}
