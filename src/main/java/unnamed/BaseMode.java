/*
 * Abstract RemoteBinderStub base, also a CallbackRemoteService, whose constructor passes null
 * upward.
 */
package unnamed;

public abstract class BaseMode extends RemoteBinderStub implements CallbackRemoteService {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected BaseMode() {
        super(null);
    }
}
