/*
 * Pairs a HostController with a SessionState as a TaskCallbacks.TaskCallbackListener; the class
 * itself only stores the two references given to its constructor.
 */
package unnamed;

public final class HostSessionCallback
        implements TaskCallbacks.TaskCallbackListener {
    public final HostController hostController;
    public final SessionState sessionState;

    public HostSessionCallback(HostController hostController,
                               SessionState sessionState) {
        this.hostController = hostController;
        this.sessionState = sessionState;
    }
}
