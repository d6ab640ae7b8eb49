/*
 * Cancels every work id returned by r().g(workSpecId) inside one database transaction, then
 * optionally asks the schedulers to reschedule.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.CancelWorkRunnable;

import java.util.Iterator;

public final class CancelWorkByTagRunnable extends CancelWorkRunnable {
    public final WorkManagerImpl workManager;
    public final String workSpecId;
    public final boolean rescheduleEligible;

    public CancelWorkByTagRunnable(WorkManagerImpl workManager, String workSpecId, boolean rescheduleEligible) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.rescheduleEligible = rescheduleEligible;
    }

    @Override
    public final void runInternal() {
        WorkDatabase workDatabase = workManager.workDatabase;
        workDatabase.beginTransaction();
        try {
            // Each element is cast to String and cancelled in turn. If any cancel throws,
            // setTransactionSuccessful is skipped, so endTransaction rolls back the cancels done
            // so far.
            Iterator iterator = workDatabase.r().g(workSpecId).iterator();
            while (iterator.hasNext()) {
                CancelWorkRunnable.cancel(workManager, (String) iterator.next());
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Rescheduling runs only after endTransaction, so the schedulers read the committed state.
        // It never runs when a cancel threw, because the exception leaves the method first.
        if (rescheduleEligible) {
            WorkerScheduler.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers);
        }
    }
}
