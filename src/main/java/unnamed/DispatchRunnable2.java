package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several jobs picked by kind. Payload and target are cast per kind inside run(), so a
 * mismatched pair fails with ClassCastException only when run() executes.
 */
public final class DispatchRunnable2 implements Runnable
{
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchRunnable2(final Object o, final Object o2, final int type) {
        this.kind = type;
        this.payload = o;
        this.target = o2;
    }

    // Takes the target first; the last argument only selects this overload.
    public DispatchRunnable2(final Object o, final Object o2, final int type, final int overloadTag) {
        this.kind = type;
        this.target = o;
        this.payload = o2;
    }

    /**
     * Reads the listener under the relay's lock, so it cannot change between the null check and
     * the call. A null listener means nothing is delivered.
     */
    private final void notifyTaskComplete() {
        synchronized (((ListenerRelay)this.target).lock) {
            final TaskCompleteListener2 listener = ((ListenerRelay)this.target).listener;
            if (listener != null) {
                listener.onComplete((Task)this.payload);
            }
        }
    }

    /**
     * Same pattern as notifyTaskComplete: the listener is read and called under the lock, and a
     * null listener delivers nothing.
     */
    private final void notifyTaskResult() {
        synchronized (((TaskCompleteListener)this.target).lock) {
            final TaskResultListener listener = ((TaskCompleteListener)this.target).listener;
            if (listener != null) {
                listener.onResult(((com.google.android.play.core.tasks.Task)this.payload).c());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                this.notifyTaskResult();
                return;
            }
            // Handles every kind not listed below. Any Exception from firebaseMessaging.a() goes
            // to taskCompletionSource.a, so it never escapes run().
            default: {
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.payload;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.target;
                // A null payload throws NullPointerException here, outside the try, so it
                // propagates from run() instead of reaching the completion source.
                firebaseMessaging.getClass();
                try {
                    taskCompletionSource.b(firebaseMessaging.a());
                }
                catch (Exception ex) {
                    taskCompletionSource.a(ex);
                }
                return;
            }
            case 8: {
                final TimedErrorReporter reporter = (TimedErrorReporter)this.payload;
                final TimedApiError timedApiError = (TimedApiError)this.target;
                // Throws NullPointerException at once on a null reporter.
                reporter.getClass();
                final String s = (String)timedApiError.message;
                final long durationMillis = timedApiError.durationMillis;
                reporter.listener.onError(timedApiError.code, s, durationMillis);
                return;
            }
            case 7: {
                this.notifyTaskComplete();
                return;
            }
            case 6: {
                final AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService)this.target;
                final EventSink sink = appMeasurementDynamiteService.a.eventSink;
                AppMeasurementImpl.checkEventSink(sink);
                final zzcf callback = (zzcf)this.payload;
                final AppMeasurementImpl measurement = appMeasurementDynamiteService.a;
                // An unset enabled state is delivered as false.
                sink.deliverBoolean(callback, measurement.enabledState != null && (boolean)measurement.enabledState);
                return;
            }
            case 5: {
                CacheStore.handleDisconnect(((NotificationHolder)this.target).store, (ComponentName)this.payload);
                return;
            }
            case 4: {
                final Object o = this.payload;
                final Object target = this.target;
                final CacheStore cacheStore = (CacheStore)target;
                final MeasurementService service = cacheStore.service;
                // Without a service the request is only logged and dropped; it is not retried or
                // queued.
                if (service == null) {
                    final AppLogger3 logger = cacheStore.measurement.logger;
                    AppMeasurementImpl.checkLogger(logger);
                    logger.errorLog.log("Failed to send consent settings to service");
                }
                else {
                    try {
                        Preconditions.checkNotNull((zzp)o);
                        // onServiceCallComplete runs only when the remote call did not throw.
                        service.unregisterApp((zzp)o);
                        ((CacheStore)target).onServiceCallComplete();
                    }
                    catch (RemoteException ex2) {
                        final AppLogger3 logger2 = cacheStore.measurement.logger;
                        AppMeasurementImpl.checkLogger(logger2);
                        logger2.errorLog.logWithArg("Failed to send consent settings to the service", ex2);
                    }
                }
                return;
            }
            case 3: {
                // The monitor of the AtomicReference is held because notify() requires it.
                // Notifying in finally wakes a waiting thread even when reading the flag throws.
                synchronized (this.payload) {
                    try {
                        final AtomicReference atomicReference = (AtomicReference)this.payload;
                        atomicReference.set(((CacheManager)this.target).measurement.config.readFlag(((CacheManager)this.target).measurement.getIdentity().getAppId(), ConstantsHolder.settingFlag));
                    }
                    finally {
                        ((AtomicReference)this.payload).notify();
                    }
                }
                return;
            }
            case 2: {
                final Object o = this.target;
                final Object payload = this.payload;
                final Bundle bundle = (Bundle)payload;
                ((CacheManager)o).verifyThread();
                ((CacheManager)o).verifyInitialized();
                // The bundle must carry a non-empty name and origin and a non-null value.
                // Otherwise these checks throw before any event is built.
                Preconditions.checkNotNull(bundle);
                final String string = bundle.getString("name");
                final String string2 = bundle.getString("origin");
                Preconditions.checkNotEmpty(string);
                Preconditions.checkNotEmpty(string2);
                Preconditions.checkNotNull(bundle.get("value"));
                final AppMeasurementImpl measurement = ((CacheManager)o).measurement;
                // With measurement disabled, nothing is sent; only a debug line is logged.
                if (!measurement.isEnabled()) {
                    final AppLogger3 logger3 = measurement.logger;
                    AppMeasurementImpl.checkLogger(logger3);
                    logger3.debugLog.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // Bundle.getLong yields 0 for a missing key, so an absent timestamp becomes 0.
                final zzks property = new zzks(bundle.getLong("triggered_timestamp"), bundle.get("value"), string, string2);
                final zzau triggeredEvent;
                final zzau timedOutEvent;
                final zzau expiredEvent;
                try {
                    final EventSink sink2 = measurement.eventSink;
                    AppMeasurementImpl.checkEventSink(sink2);
                    triggeredEvent = sink2.buildEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), string2, 0L, true);
                    final EventSink sink3 = measurement.eventSink;
                    AppMeasurementImpl.checkEventSink(sink3);
                    timedOutEvent = sink3.buildEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), string2, 0L, true);
                    final EventSink sink4 = measurement.eventSink;
                    AppMeasurementImpl.checkEventSink(sink4);
                    expiredEvent = sink4.buildEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), string2, 0L, true);
                }
                catch (IllegalArgumentException ex3) {
                    return;
                }
                measurement.getServiceClient().sendConditionalProperty(new zzab(bundle.getString("app_id"), string2, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent));
                return;
            }
            case 1: {
                final MeasurementBinder measurementBinder = (MeasurementBinder)this.target;
                // prepare() runs before the app metadata is processed.
                measurementBinder.scheduler.prepare();
                measurementBinder.scheduler.processAppMetadata((zzp)this.payload);
                return;
            }
            case 0: {
                final ListenerHolder holder = (ListenerHolder)this.payload;
                final ListenerHolder.Notifier notifier = (ListenerHolder.Notifier)this.target;
                final Object listener = holder.b;
                // When holder.b is null, the notifier is told of failure instead of being called.
                if (listener == null) {
                    notifier.onNotifyListenerFailed();
                }
                else {
                    try {
                        notifier.notifyListener(listener);
                    }
                    catch (RuntimeException ex4) {
                        // The failure callback runs first, then the exception is rethrown so the
                        // caller still sees it.
                        notifier.onNotifyListenerFailed();
                        throw ex4;
                    }
                }
                return;
            }
        }
    }
}
