package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * A single callback that receives a scheduler job together with a transport event and its
 * transport context for dispatch.
 */
public interface EventDispatcher {
  void dispatch(SchedulerJob schedulerJob, EventInternal eventInternal, TransportContext transportContext);
}
