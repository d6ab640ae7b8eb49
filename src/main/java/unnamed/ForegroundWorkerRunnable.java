/*
 * Runnable that moves a running work item into the foreground and then completes its result
 * future. It looks up the work spec by id and rejects the request if the spec is missing or
 * already finished. It then marks the work as foreground in the processor and starts the service
 * with an intent built from the id and the foreground info. On success the future is set to null;
 * otherwise it receives the thrown error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;
import androidx.work.ForegroundUpdater;

public final class ForegroundWorkerRunnable implements Runnable {
    public final Context context;
    public final ForegroundInfo foregroundInfo;
    public final ForegroundUpdater updater;
    public final ResultFuture future;
    public final UUID id;

    public ForegroundWorkerRunnable(ForegroundUpdater foregroundUpdater, ResultFuture resultFuture, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
        this.context = context;
        this.foregroundInfo = foregroundInfo;
        this.updater = foregroundUpdater;
        this.future = resultFuture;
        this.id = uuid;
    }

    @Override
    public final void run() {
        try {
            // only start the foreground service while the future has not failed
            boolean z = this.future.value instanceof BaseFuture.Failure;
            if (!z) {
                String uuid = this.id.toString();
                WorkSpecRecord workSpec = this.updater.workSpecDao.getWorkSpec(uuid);
                // This IllegalStateException is caught below and delivered through the future
                // rather than thrown to the caller.
                if (workSpec == null || workSpec.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((WorkProcessor) this.updater.foregroundProcessor).startForeground(uuid, this.foregroundInfo);
                Context context = this.context;
                Intent intent = androidx.work.impl.foreground.a_2.a(context, uuid, this.foregroundInfo);
                context.startService(intent);
            }
            this.future.set(null);
        } catch (Throwable th) {
            this.future.setException(th);
        }
    }
}
