/*
 * When auto-focus reports back, whether or not it succeeded, cancels the pending scheduled task
 * without interrupting it, and resets focus only if that cancel took effect because the task had
 * not yet run or been cancelled.
 */
package unnamed;

import android.hardware.Camera;

import java.util.concurrent.ScheduledFuture;

public final class AutoFocusCancelCallback implements Camera.AutoFocusCallback {
    public final ScheduledFuture<?> future;

    public AutoFocusCancelCallback(ScheduledFuture<?> future) {

        this.future = future;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if(this.future.cancel(false)) {
            CameraHolder.resetFocus();
        }

    }
}
