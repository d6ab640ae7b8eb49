/*
 * Declares a Flowable subtype that adds no members of its own.
 */
package unnamed;

import io.reactivex.Flowable;

public final class FlowableWrapper<T> extends Flowable<T> {
}
