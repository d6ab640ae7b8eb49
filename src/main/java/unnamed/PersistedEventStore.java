/*
 * Contract for durable storage of transport events grouped by transport context. Events are
 * persisted, loaded in batches per context, then marked sent or deleted; per-context timing is
 * queried and recorded, cleanUp returns a count, and close releases the store.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.io.Closeable;

public interface PersistedEventStore extends Closeable {
     int cleanUp();

     void deleteEvents(Iterable<PersistedEvent> iterable);

     long getLastEventTime(TransportContext transportContext);

     boolean hasPendingEvents(TransportContext transportContext);

     Iterable<PersistedEvent> loadBatch(TransportContext transportContext);

     Iterable<TransportContext> loadTransportContexts();

     void markSent(Iterable<PersistedEvent> iterable);

     PersistedEvent persist(TransportContext transportContext, EventInternal eventInternal);

     /**
      * The time comes before the context in this call, unlike the other per-context methods.
      */
     void recordNextCallTime(long j, TransportContext transportContext);
}
