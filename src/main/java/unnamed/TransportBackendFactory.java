/*
 * Factory interface that builds an EventProcessor from a CreationContext.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.CreationContext;

public interface TransportBackendFactory {

    EventProcessor create(CreationContext creationContext);
}
