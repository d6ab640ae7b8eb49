/*
 * A single Runnable that carries two objects and an integer kind, and in run dispatches on kind to
 * one of eleven jobs. The jobs are binding a messenger queue, handling an app launch, clearing a
 * conditional property, storing a flag value, sending an app launch to a remote service, finishing
 * a service connection, chaining a task continuation, reporting a task failure, running an
 * extractor loop, forwarding a pack state, and applying a tagged payload. The types of first and
 * second depend on kind. Several jobs lock one of the two objects, so code sharing those objects
 * must use the same monitors.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.internal.Preconditions;

public final class TaskRunnable5 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 9 have their own cases, and every other value goes to
     * default, which casts first to PackPromoter and second to TaggedDelegate.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * obj becomes first and obj2 becomes second. Each branch casts them to the types its job
     * expects, so a mismatch throws ClassCastException when run executes.
     */
    public TaskRunnable5(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Runs while holding the AtomicReference's monitor, which notify requires. The finally block
     * makes sure the notify happens even when the flag lookup throws, so a waiting thread is not
     * left blocked. notify wakes only one waiting thread.
     */
    private final void storeFlagValue() {
        synchronized (((AtomicReference) this.first)) {
            try {
                AtomicReference atomicReference = (AtomicReference) this.first;
                CacheManager cacheManager = (CacheManager) this.second;
                atomicReference.set(cacheManager.measurement.config.getFlagValue(
                        cacheManager.measurement.identity().getAppId(), MeasurementFlags.REFERENCE_FLAG));
            } finally {
                // wakes the thread waiting on the reference
                ((AtomicReference) this.first).notify();
            }
        }
    }

    /**
     * Under the NotificationHolder's lock, connecting is cleared in every case. When the store is
     * already connected, the new service object is ignored and the existing connection is kept.
     */
    private final void onServiceConnected() {
        synchronized (((NotificationHolder) this.second)) {
            ((NotificationHolder) this.second).connecting = false;
            if (!((NotificationHolder) this.second).store.isConnected()) {
                LogSink logSink = ((NotificationHolder) this.second).store.measurement.logger;
                AppMeasurementImpl.requireInitialized(logSink);
                logSink.verbose.log("Connected to remote service");
                CacheStore cacheStore = ((NotificationHolder) this.second).store;
                MeasurementServiceInterface service = (MeasurementServiceInterface) this.first;
                // The order is: check the worker thread, require a non-null service, store it,
                // then start the idle timer and flush the queue. The service is in place before
                // the flush begins.
                cacheStore.ensureWorkerThread();
                Preconditions.checkNotNull(service);
                cacheStore.service = service;
                cacheStore.startIdleTimer();
                cacheStore.flushQueue();
            }
        }
    }

    private final void reportTaskException() {
        // The callback is read and invoked while holding the entry's lock. A null callback means
        // the failure is silently dropped. checkNotNull throws if the task reports no exception.
        synchronized (((FailureListenerEntry) this.second).lock) {
            FailureCallback callback = ((FailureListenerEntry) this.second).callback;
            if (callback != null) {
                Exception exception = ((Task) this.first).getException();
                Preconditions.checkNotNull(exception);
                callback.onFailure(exception);
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                MessengerQueue messengerQueue = (MessengerQueue) this.first;
                IBinder binder = (IBinder) this.second;
                synchronized (messengerQueue) {
                    // A null binder fails the queue with code 0 and leaves state unchanged.
                    if (binder == null) {
                        messengerQueue.fail(0, "Null service connection");
                    } else {
                        try {
                            // If building the messenger throws RemoteException, the queue fails
                            // with that message and run returns with state not advanced. Only on
                            // success is state set to 2 and a MessageDispatchRunnable handed to
                            // the owner's executor, still inside the queue's lock.
                            messengerQueue.messenger = new MessengerIpcClient2(binder);
                        } catch (RemoteException e) {
                            messengerQueue.fail(0, e.getMessage());
                            return;
                        }
                        messengerQueue.state = 2;
                        messengerQueue.owner.executor.execute(new MessageDispatchRunnable(messengerQueue, 0));
                    }
                }
                return;
            }
            case 1: {
                AppMeasurementService measurementService = (AppMeasurementService) this.second;
                // The host is prepared first. Then the worker-thread and initialization checks
                // run, and appInfo.a must be non-empty or checkNotEmpty throws before
                // handleAppLaunch is reached.
                measurementService.host.prepare();
                AppMeasurementHost host = measurementService.host;
                zzp appInfo = (zzp) this.first;
                host.scheduler().checkOnWorkerThread();
                host.ensureInitialized();
                Preconditions.checkNotEmpty(appInfo.a);
                host.handleAppLaunch(appInfo);
                return;
            }
            case 2: {
                CacheManager cacheManager = (CacheManager) this.second;
                Bundle bundle = (Bundle) this.first;
                // Clearing a conditional property requires the worker thread, an initialized
                // manager, a non-null bundle, and a non-empty "name" entry. Each check throws if
                // it fails.
                cacheManager.checkOnWorkerThread();
                cacheManager.checkInitialized();
                Preconditions.checkNotNull(bundle);
                String string = bundle.getString("name");
                Preconditions.checkNotEmpty(string);
                AppMeasurementImpl measurement = cacheManager.measurement;
                // When measurement is disabled, only a debug line is logged and nothing is sent.
                if (!measurement.isEnabled()) {
                    LogSink logSink = measurement.logger;
                    AppMeasurementImpl.requireInitialized(logSink);
                    logSink.debug.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    zzks property = new zzks(0L, null, string, "");
                    zzau expiredEvent;
                    try {
                        EventSink eventSink = measurement.eventUtils;
                        AppMeasurementImpl.requireActive(eventSink);
                        // If the expired event cannot be built and createEvent throws
                        // IllegalArgumentException, run returns quietly and no conditional
                        // property is sent.
                        expiredEvent = eventSink.createEvent(bundle.getString("app_id"),
                                bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "",
                                bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The values come from bundle keys. A missing long reads as 0, a missing
                    // boolean as false and a missing string as null, following the Bundle getters'
                    // defaults.
                    zzab conditionalProperty = new zzab(bundle.getString("app_id"), "", property,
                            bundle.getLong("creation_timestamp"), bundle.getBoolean("active"),
                            bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null,
                            bundle.getLong("time_to_live"), expiredEvent);
                    measurement.remoteService().sendConditionalProperty(conditionalProperty);
                }
                return;
            }
            case 3:
                storeFlagValue();
                return;
            case 4: {
                Object appInfo = this.first;
                CacheStore cacheStore = (CacheStore) this.second;
                MeasurementServiceInterface service = cacheStore.service;
                // Without a connected service, the app-launch data is logged as discarded and
                // dropped.
                if (service == null) {
                    LogSink logSink = cacheStore.measurement.logger;
                    AppMeasurementImpl.requireInitialized(logSink);
                    logSink.error.log("Discarding data. Failed to send app launch");
                } else {
                    try {
                        // The steps run in order: report the launch, clear the local store, send
                        // the payload, restart the idle timer. A RemoteException at any step is
                        // logged and skips the remaining steps. For example, if reportAppLaunch
                        // throws, the local store is not cleared.
                        Preconditions.checkNotNull((zzp) appInfo);
                        service.reportAppLaunch((zzp) appInfo);
                        cacheStore.measurement.localStore().clear();
                        cacheStore.sendPayload(service, null, (zzp) appInfo);
                        cacheStore.startIdleTimer();
                    } catch (RemoteException e) {
                        LogSink logSink = cacheStore.measurement.logger;
                        AppMeasurementImpl.requireInitialized(logSink);
                        logSink.error.logWithValue("Failed to send app launch to the service", e);
                    }
                }
                return;
            }
            case 5:
                onServiceConnected();
                return;
            case 6: {
                ContinuationListener listener = (ContinuationListener) this.second;
                Task task;
                try {
                    // The continuation's exception becomes the result task's failure. A
                    // WrappedException is unwrapped when its cause is an Exception; otherwise the
                    // wrapper itself is set.
                    task = (Task) listener.continuation.then((Task) this.first);
                } catch (WrappedException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    listener.resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    listener.resultTask.setException(e);
                    return;
                }
                // A null task from the continuation fails the listener with a
                // NullPointerException. Otherwise the listener is registered on the returned task
                // through h, e and a, all using executor a_2.b.
                if (task == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    TaskExecutor2 taskExecutor = com.google.android.gms.tasks.a_2.b;
                    task.h(taskExecutor, listener);
                    task.e(taskExecutor, listener);
                    task.a(taskExecutor, listener);
                }
                return;
            }
            case 7:
                reportTaskException();
                return;
            case 8: {
                PackSyncer packSyncer = (PackSyncer) this.first;
                Bundle bundle = (Bundle) this.second;
                SessionStore sessionStore = packSyncer.sessionStore;
                // The extractor runs only when runLocked returns true. The result is unboxed from
                // Boolean, so a null result would throw NullPointerException.
                if ((Boolean) sessionStore.runLocked(new ConditionalPropertyStore(sessionStore, bundle, 3))) {
                    PackSettings extractor = packSyncer.extractor;
                    DependencyProvider2 chunkServiceProvider = extractor.chunkServiceProvider;
                    PackLogger logger = PackSettings.logger;
                    logger.info("Run extractor loop", new Object[0]);
                    AtomicBoolean looping = extractor.looping;
                    // compareAndSet lets only one thread run the loop at a time. A second caller
                    // finds looping already true, logs a warning and returns.
                    if (looping.compareAndSet(false, true)) {
                        while (true) {
                            CompletionSignal task;
                            try {
                                // The loop ends when next returns null. A SessionDeleteException
                                // also ends it: when its sessionId is 0 or more the session is
                                // passed to zzi and handleFailure, and then task is set to null,
                                // which triggers the break.
                                task = extractor.taskQueue.next();
                            } catch (SessionDeleteException e) {
                                logger.error("Error while getting next extraction task: %s", e.getMessage());
                                int sessionId = e.sessionId;
                                if (sessionId >= 0) {
                                    ((ChunkService) chunkServiceProvider.zza()).zzi(sessionId);
                                    extractor.handleFailure(sessionId, e);
                                }
                                task = null;
                            }
                            if (task == null) {
                                break;
                            }
                            try {
                                // Each known task type goes to its own handler and the loop
                                // continues. An unknown type is logged, and the loop also moves on
                                // to the next task.
                                if (task instanceof ChunkExtractionTask) {
                                    extractor.chunkExtractionHandler.handle((ChunkExtractionTask) task);
                                    continue;
                                }
                                if (task instanceof TimestampedItem) {
                                    extractor.timestampedItemHandler.handle((TimestampedItem) task);
                                    continue;
                                }
                                if (task instanceof StatusResult2) {
                                    extractor.statusResultHandler.handle((StatusResult2) task);
                                    continue;
                                }
                                if (task instanceof TimedApiError) {
                                    extractor.timedErrorHandler.handle((TimedApiError) task);
                                    continue;
                                }
                                if (task instanceof SliceMergeTask) {
                                    extractor.sliceMergeHandler.handle((SliceMergeTask) task);
                                    continue;
                                }
                                if (task instanceof TaggedDelegate) {
                                    extractor.taggedDelegateHandler.handle((TaggedDelegate) task);
                                    continue;
                                }
                                logger.error("Unknown task type: %s", task.getClass().getName());
                            } catch (Exception e) {
                                // A handler exception is logged, its sessionId is passed to zzi
                                // and handleFailure, and the loop carries on with the next task.
                                logger.error("Error during extraction task: %s", e.getMessage());
                                ((ChunkService) chunkServiceProvider.zza()).zzi(task.sessionId);
                                extractor.handleFailure(task.sessionId, e);
                            }
                        }
                        // looping is cleared after a normal exit so a later run can start the loop
                        // again.
                        looping.set(false);
                        return;
                    }
                    logger.warn("runLoop already looping; return");
                }
                return;
            }
            case 9:
                ((PackSyncer) this.first).notifyStateUpdate((AssetPackState) this.second);
                return;
            default: {
                PackPromoter promoter = (PackPromoter) this.first;
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.second;
                // The tag is cast to String, so a tag of any other type throws ClassCastException.
                // The payload, tag and timestamp are then passed to the promoter's target.
                String tag = (String) taggedDelegate.tag;
                long timestamp = taggedDelegate.timestamp;
                promoter.target.apply(taggedDelegate.payload, tag, timestamp);
                return;
            }
        }
    }

    // Same as the three-argument constructor with the two objects given in reverse order.
    public TaskRunnable5(Object obj, Object obj2, int i, int variant) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
