/*
 * Runnable that rebuilds a split install session state with a replacement status and error code,
 * then hands the result to the progress sink's notifyStateUpdate.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;

public final class SplitInstallStateForwarder implements Runnable {

    public final SplitInstallProgressSink progressSink;

    public final SplitInstallSessionState sessionState;

    public final int status;

    public final int errorCode;

    public SplitInstallStateForwarder(SplitInstallProgressSink progressSink, SplitInstallSessionState sessionState, int status, int errorCode) {
        this.progressSink = progressSink;
        this.sessionState = sessionState;
        this.status = status;
        this.errorCode = errorCode;
    }

    // Forwards a copy of the session state with the given status and error code.
    @Override
    public final void run() {
        int i = this.status;
        int i2 = this.errorCode;
        SplitInstallSessionState splitInstallSessionState = this.sessionState;
        // Only the second and third constructor arguments are replaced. The other seven come
        // unchanged from the original session state's accessors, in this order.
        this.progressSink.notifyStateUpdate(new SplitInstallProgressImpl(splitInstallSessionState.d(), i, i2, splitInstallSessionState.a(), splitInstallSessionState.f(), splitInstallSessionState.h(), splitInstallSessionState.g(), splitInstallSessionState.c(), splitInstallSessionState.i()));
    }
}
