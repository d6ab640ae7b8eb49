/*
 * Task continuation that, once app settings arrive, sends crash reports. Null settings log a
 * warning and produce a task with a null result. Otherwise it combines two tasks through
 * TaskResults.whenAll: one from sendPendingReports on the controller, and one from
 * reportSender.sendReports on the given executor.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.concurrent.Executor;

public final class CrashReportSettingsHandler implements TaskContinuation {
    public final CrashHandlingTask controller;
    public final Executor executor;

    @Override
    public final Task fetchSettingsTask(final Object settingsData) throws Exception {
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            // A null settings value still gives a result task instead of throwing, so the chain
            // that follows keeps running.
            return TaskResults.forResult(null);
        } else {
            return TaskResults.whenAll(Arrays.asList(CrashReportRunner.sendPendingReports(this.controller.crashController), this.controller.crashController.reportSender.sendReports(this.executor)));
        }
    }

    public CrashReportSettingsHandler(CrashHandlingTask controller, Executor executor) {
        this.controller = controller;
        this.executor = executor;
    }
}
