/*
 * Narrows Flow so that collect takes a FlowCollector and a Continuation and returns an Object.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface SuspendFlow <T> extends Flow<T>{
    @Override
    Object collect(FlowCollector<? super T> collector, Continuation<?> continuation);
}
