package unnamed;

import android.os.Build;

public final class AutoFocusCancelRunnable implements Runnable {
    @Override
    public final void run() {
        // Devices in either list skip cancelling the running auto-focus
        if (!CameraHolder.cancelFocusExcludedModels.contains(Build.MODEL) && !CameraHolder.focusExcludedModels.contains(Build.MODEL)) {
            CameraHolder.camera.cancelAutoFocus();
        }
        // Auto-focus is restarted on every run, whether or not the previous one was cancelled.
        CameraHolder.autoFocus();
    }
}
