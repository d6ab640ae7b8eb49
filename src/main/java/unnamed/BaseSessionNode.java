/*
 * Abstract stub base whose constructor passes null to its parent; its default kind is fixed at
 * zero.
 */
package unnamed;

public abstract class BaseSessionNode extends RemoteBinderStub implements IAppUpdateService {
    public static final int defaultKind;

    static {
        defaultKind = 0;
    }

    protected BaseSessionNode() {
        super(null);
    }
}
