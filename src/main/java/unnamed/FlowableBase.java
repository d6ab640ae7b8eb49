/*
 * Abstract Flowable emitting R whose subclasses are constructed with a FlowableWrapper.
 */
package unnamed;

import io.reactivex.Flowable;

public abstract class FlowableBase<T, R> extends Flowable<R> {

    public FlowableBase(FlowableWrapper source) {

    }
}
