/*
 * Declares two operations: turning a backend request into a backend response, and mapping one
 * event to another.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

public interface EventProcessor {
    com.google.android.datatransport.runtime.backends.BackendResponse getBackend(com.google.android.datatransport.runtime.backends.BackendRequest request);

    EventInternal transform(EventInternal event);
}
