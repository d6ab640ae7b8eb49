/*
 * WorkManager worker factory that never builds a worker itself.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public final class EmptyWorkerFactory extends WorkerFactory {
    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        // Returning null for every class name tells WorkManager that this factory cannot create
        // the requested worker.
        return null;
    }
}
