/*
 * A FlowableBase whose input and output element types are the same, built on a FlowableWrapper.
 */
package unnamed;

public final class IdentityTransformer<T> extends FlowableBase<T, T> {
    public IdentityTransformer(FlowableWrapper flowableWrapper) {
        super(flowableWrapper);
    }
}
