/*
 * A scheduling contract taking a transport context and an int count, with a second form that adds
 * a boolean flag.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public interface TransportScheduler {

    void schedule(TransportContext transportContext, int count);

    void scheduleFlagged(TransportContext transportContext, int count, boolean runImmediately);
}
