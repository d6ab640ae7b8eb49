/*
 * After readying the measurement runtime, checking the worker is initialized and confirming it is
 * on the worker thread, call always throws IllegalStateException, so it never returns a value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzau;

import java.util.concurrent.Callable;

public final class ClientUnsupportedCall implements Callable {
    public final MeasurementBinder binder;

    public ClientUnsupportedCall(MeasurementBinder binder, zzau event, String str) {
        this.binder = binder;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementBinder binder = this.binder;
        binder.runtime.ensureReady();
        WorkerComponent worker = binder.runtime.worker;
        MeasurementRuntime.checkInitialized(worker);
        worker.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
