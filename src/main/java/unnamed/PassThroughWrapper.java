/*
 * Same-type FlowableBase that only forwards the wrapped flowable to its superclass.
 */
package unnamed;

public final class PassThroughWrapper<T> extends FlowableBase<T, T> {

    public PassThroughWrapper(FlowableWrapper flowable) {
        super(flowable);
    }

}
